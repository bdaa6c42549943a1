package cn.js.hqyl.view.home.entity

/**
 * Every field starts as an empty string until filled.
 */
class BrandShowList {
    var id = "" //品牌id
    var userName = "" //创建人账号
    var storeId = "" //店铺id
    var brandLogoUrl = "" //品牌LOGO
    var brandName = "" //品牌名称
}
