package cn.js.hqyl.view.home.entity

class ExchangeHomeListBean {
    private val total //总数
            = 0
    private val realTotal //总数
            = 0
    var list: List<ShowListHome> = ArrayList()

    class ShowListHome {
        // proType is an Int, while state, prices and counts below are Strings.
        var proType //商品类型 0-系统 1-用户 2-商家
                = 0
        var id //商品
                = ""
        var code //商品编号
                = ""
        var proName //商品名称
                = ""
        var image //主图
                = ""
        var copyright //版权方名称/自定义
                = ""
        var certificate //证书编号
                = ""
        var hashCountValue //铸证晶石类型
                = ""
        var totalCount //商品总数
                = ""
        var sellPrice //价格
                = ""
        // Compare with string codes such as "1", since state is a String.
        var state //状态 0-下架 1-正常出售 2-售尽
                = ""
        var copyrightCount //版权
                = ""
        var unit //计量单位  系统：多个 盒：盒
                = ""
        // images holds the whole picture list; image holds only the main picture.
        var images //商品图片
                : List<String> = ArrayList()
    }
}
