/*
 * Fetches one page of notices from LoginServer, passing the search text, page number and page size
 * through unchanged as strings.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.view.home.entity.NoticeListBean
import com.belviro.collect_library.http.RetrofitManager

suspend fun LoginRequestRepo.fetchNoticeList(searchContent: String?, pageNum:String,pageSize:String):NoticeListBean {
    return RetrofitManager.getApiService(LoginServer::class.java).getNoticeList(
        searchContent,
        pageNum,
        pageSize
    ).data()
}
