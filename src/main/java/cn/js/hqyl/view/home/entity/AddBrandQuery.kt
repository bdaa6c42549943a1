package cn.js.hqyl.view.home.entity

class AddBrandQuery {
    /**
     * Left null when adding a brand; set only when editing one.
     */
    var id //修改是传递
        : String? = null
    var brandLogoUrl = "" //品牌LOGO
    var brandName = "" //品牌名称
    /**
     * Defaults to 1, so a new brand starts as normal.
     */
    var state //状态 0-已删除 1-正常
        : Int = 1
}
