package cn.js.hqyl.view.home.entity

/**
 * The total price is held twice: as whole cents in an Int and as yuan in a Double.
 */
class ReleaseAssetsStatisticBean {
    //总发券数量
    var totalHashCount = 0
    //总发券价格 分
    var totalPriceCent = 0
    //总发券价格 元
    var totalPriceYuan = 0.0
    //单位劵平均价 元
    var perPriceYuan = 0.0
    //总发产品数
    var totalProductCount = 0

    var dayAssetsList: MutableList<AssetsList> = ArrayList()

    /**
     * time stays as plain text and is never parsed here.
     */
    class AssetsList {
        var price: Double = 0.0  //今日价值  元
        var volume: Double = 0.0  //今日成交量

        var time = ""
    }
}
