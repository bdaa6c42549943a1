/*
 * Suspending fetch of a paged NoticeVo, with searchContent passed on as given even when null,
 * unwrapped with data().
 */
package cn.js.hqyl.vm

import cn.js.hqyl.vo.NoticeVo

import com.belviro.collect_library.http.RetrofitManager

suspend fun requestNoticeList(searchContent: String?,pageNum: Int,pageSize: Int): NoticeVo {
    return RetrofitManager.getApiService(LoginServer::class.java).getNoticeList(searchContent,pageNum,
        pageSize).data()
}
