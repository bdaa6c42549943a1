package cn.js.hqyl.view.home.entity

class CertificateByUserName {
    var id = ""
    var name = "" //商标名称
    var dCI = "" //国际分类
    var dci = "" //国际分类
    var applicantUserName = "" //申请人
    /**
     * url and certificateImageUrl are separate fields; setting one leaves the other unchanged.
     */
    var url = "" //证书图片地址
    var certificateImageUrl = "" //证书图片地址
    var certificateImageName = "" //证书图片名称
    var whitePaperUrl = "" //白皮书地址
    var whitePaperName = "" //白皮书名称
}
