package cn.js.hqyl.view.home.entity

class ProductListHomeBean {
    private val total //总数
            = 0
    private val realTotal //总数
            = 0
    var list: List<ShowListHome> = ArrayList()

    class ShowListHome {
        // Nullable, so null means the field was absent, which differs from 0.
        var isJdWarehouse //是否京东仓 0-不是 1-是
                : Int? = null
        var id //商品
                = ""
        var code //商品编号
                = ""
        var proName //商品名称
                = ""
        var image //主图
                = ""
        var certificate //证书编号
                = ""
        var hashCountValue //铸证晶石类型
                = ""
        var totalCount //商品总数
                = ""
        var sellPrice //价格
                = ""
        // state is a String; compare it with "0", "1" or "2", not with Ints.
        var state //状态 0-下架 1-正常出售 2-售尽
                = ""
        var userName = ""
        var unit //计量单位  系统：多个 盒：盒
                = ""
        // Starts as an empty list; image holds only the main picture.
        var images //商品图片
                : List<String> = ArrayList()
    }
}
