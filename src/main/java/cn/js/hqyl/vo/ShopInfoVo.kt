/*
 * Mutable shop profile whose fields are all nullable. Province, city and district are each held
 * twice: once as the plain field and once as the matching ...Name field.
 */
package cn.js.hqyl.vo

/**
 * 店铺信息; read from digitalShop/details and posted back to digitalShop/edit.
 */
class ShopInfoVo {
    var name: String? = null
    var contactName: String? = null
    var email: String? = null
    var phone: String? = null
    var introduce: String? = null
    var address: String? = null
    var shopPhotoUrl: String? = null
    var province: String? = null
    var provinceName: String? = null
    var city: String? = null
    var cityName: String? = null
    var district: String? = null
    var districtName: String? = null
}
