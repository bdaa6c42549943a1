package cn.js.hqyl.view.home.entity

class NoticeListBean {
    private val total //总数
            = 0
    private val realTotal //总数
            = 0
    /**
     * Starts as an empty list, so an empty response leaves no notices.
     */
    var list: List<ShowList> = ArrayList()

    class ShowList {
        var id = "" //id
        var title = "" //	标题
        var cover = "" //封面URL
        var content = "" //正文
        var createDate = "" //创建时间
        var updateDate = "" //更新时间
    }
}
