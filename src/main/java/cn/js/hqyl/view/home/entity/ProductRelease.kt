/*
 * Gathers every field of a product being released into one mutable object with defaults, so it can
 * be filled in step by step. Specification data is held as two ModeNameT names plus separate lists
 * of ModeNameO value/sku pairs for attributes, price, stock, hash count and template. Both
 * user-name fields read LoginUtils when the object is created.
 */
package cn.js.hqyl.view.home.entity

import cn.js.hqyl.utils.LoginUtils

import java.math.BigDecimal

class ProductRelease {

    var proName: String = ""

    var storeCateId: String = ""

    var brandId: String = ""

    var copyright: String = ""

    var certificate: String = ""

    var state: Int = 0

    var type: Int = 0

    /**
     * Starts at one, not zero, so an untouched object carries a price of 1.
     */
    var sellPrice: BigDecimal = BigDecimal.ONE

    var parallelHashCount: Int? = null

    var totalCount: Int = 0

    var hashCountValue: Int = 0

    /**
     * Read once at construction, with null becoming ""; a later change in LoginUtils does not
     * reach an existing object.
     */
    var separateAccountsName: String = LoginUtils.userName ?: ""

    var specId: String = ""

    var modeName1: ModeNameT = ModeNameT()

    var modeName2: ModeNameT = ModeNameT()

    var modeAttr1: MutableList<ModeNameO> = ArrayList()

    var modeAttr2: MutableList<ModeNameO> = ArrayList()

    var modePrice: MutableList<ModeNameO> = ArrayList()

    var modeStock: MutableList<ModeNameO> = ArrayList()

    var modeHashCount: MutableList<ModeNameO> = ArrayList()

    var specTemp: MutableList<ModeNameO> = ArrayList()

    var images: MutableList<String?> = ArrayList()

    var userName: String = LoginUtils.userName ?: ""

    var storeId: String = ""

    var unit: String = "件"

    var descript: String = ""

    var caseCount: Int? = null

    var copyrightCount: Int? = null

    var isJdWarehouse: Int? = null

    var storeCateCode: String = ""

    var deliveryType: String = "1"

    /**
     * ModeNameT has defaults so it can be built empty, while ModeNameO needs both values given.
     */
    class ModeNameT(var value: String = "", var sku: String = "")

    class ModeNameO(var value: String, var sku: String)

    override fun toString(): String {
        return "ProductRelease(proName='$proName', storeCateId='$storeCateId', brandId='$brandId', copyright='$copyright', certificate='$certificate', state=$state, type=$type, sellPrice=$sellPrice, parallelHashCount='$parallelHashCount', totalCount='$totalCount', hashCountValue='$hashCountValue', separateAccountsName='$separateAccountsName', specId='$specId', modeName1=$modeName1, modeName2=$modeName2, modeAttr1=$modeAttr1, modeAttr2=$modeAttr2, modePrice=$modePrice, modeStock=$modeStock, modeHashCount=$modeHashCount, specTemp=$specTemp, images=$images, userName='$userName', storeId='$storeId', unit='$unit')"
    }


}
