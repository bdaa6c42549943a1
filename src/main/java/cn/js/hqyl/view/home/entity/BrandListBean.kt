package cn.js.hqyl.view.home.entity

class BrandListBean {
    /**
     * Starts as an empty list rather than null, so callers can loop without a check.
     */
    var list: List<ListBean> = ArrayList()

    class ListBean {
        var id = "" //品牌id
        var userName = "" //添加人账号
        var storeId = "" //店铺id
        var brandLogoUrl = "" //品牌LOGO
        var brandName = "" //品牌名称
        var usedGoodsNum = "" //已使用商品数量
        var state: Int = 1 //状态 0-已删除 1-正常
        var createTime = "" //创建时间
    }
}
