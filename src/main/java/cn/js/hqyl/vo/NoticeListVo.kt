package cn.js.hqyl.vo

import cn.js.hqyl.view.home.entity.NoticeListBean

/**
 * One notice of hmcsHmdc/notice/list; the same item as the home page's NoticeListBean.ShowList.
 */
typealias NoticeListVo = NoticeListBean.ShowList
