/*
 * Holds one page of product rows as ShowListHome entries, whose fields are all strings that
 * default to empty, so a missing value reads as "" rather than null.
 */
package cn.js.hqyl.view.home.entity

class ProductProListBean {

    private var total = 0
    private var realTotal = 0

    var list: MutableList<ShowListHome> = ArrayList()

    class ShowListHome{
        var id = ""
        var code = ""
        var publishLocation = ""
        var copyright = ""
        var certificate = ""
        var sellPrice = ""
        var sellCount = ""
        var hashCountValue = ""
        var userName = ""
        var proName = ""
        var hashStr = ""
        var inventory = ""//库存
        var image = ""
    }
}
