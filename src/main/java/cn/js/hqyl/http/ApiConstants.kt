/*
 * Server addresses and endpoint paths kept as compile-time constants. Full addresses are either
 * written out or built by prefixing H5_URL or BASE_URL, while bare paths carry no host and no
 * leading slash. Constants ending in a query key and "=" leave the value for the caller to append.
 */
package cn.js.hqyl.http

/**
 * H5_URL, BASE_URL and IMAGE_URL below are the hosts other constants build on: H5_URL and
 * IMAGE_URL end without a slash, so paths joined to them bring their own leading slash, while
 * BASE_URL ends with one and the bare paths start without one, so BASE_URL + LOGIN_APP_PATH joins
 * with exactly one separator. OPEN_DEBUG is a const, so changing it needs a rebuild.
 */
object ApiConstants {
    /**
     * 是否开启调试模式
     */
    const val OPEN_DEBUG = true
    /**
     * H5地址
     */
    const val H5_URL = "http://app.example"
    /**
     * 采用测试数据地址
     */
    const val TEST_URL = "http://192.168.18.211:8851"
    /**
     * 版本信息接口
     */
    const val APP_UPDATE_PATH = "http://app.example/app/client/android_version.xml" //app更新接口
    /**
     * 数权云平台基础接口
     */
    const val BASE_URL = "http://app.example/apis/"
    /**
     * 上传图片存放路径，前缀
     */
    const val IMAGE_URL = "http://sso.example"
    /**
     * A bare path like the others; IMAGE_URL just above is a host without a trailing slash, so
     * plain concatenation with this path needs a slash added between them.
     */
    const val UPLOAD_IMAGE = "hmcsHmdcShop/image/upload" //上传图片
    /**
     * 当APP请求网页内容时，往网页传参数。
     */
    const val HEAD_NAME = "head"
    /**
     * HEAD_NAME and HEAD_TEST are plain values, not paths, and carry no host.
     */
    const val HEAD_TEST = "test"
    /**
     * 获取验证码接口
     */
    const val CODE_IMAGE = "hmcsHmdc/copyrightUser/getCheckCode" //获取图片验证码
    const val GET_CODE = "hmcsHmdc/copyrightUser/getValidateCode"
    const val GET_CODE_LOGIN = "hmcsHmdc/copyrightUser/getPhoneLoginValidateCode"
    const val GET_CODE_PATH = "hmcsHmdc/copyrightUser/getValidateCodePassWord"
    const val FORGOT_PW = "hmcsHmdc/copyrightUser/forgotPassWord" //忘记密码
    /**
     * 注册接口
     */
    const val CLOUD_REGISTER = "hmcsHmdc/copyrightUser/checkUserNameUsable" //验证用户名是否可用
    const val REGISTER_APP_PATH = "hmcsHmdc/copyrightUser/addV2" //注册接口
    /**
     * Unlike the bare paths, this is a full address: BASE_URL plus the page path, joined with one
     * slash.
     */
    const val REGISTER_AGREEMENT = BASE_URL + "hmcsHmdc/mobile_agreements.html" //注册协议
    /**
     * 登录接口
     */
    const val LOGIN_APP_PATH = "hmcsHmdc/copyrightUser/loginApp" //登录接口
    /**
     * Password login and phone-code login are two separate paths, while LOGIN_PATH below is an H5
     * page address.
     */
    const val LOGIN_APP_PATH_CODE = "hmcsHmdc/copyrightUser/loginByPhoneAndCode" //验证码登录
    /**
     * Built at compile time as H5_URL + "/login", so it always follows whatever H5_URL holds.
     */
    const val LOGIN_PATH = H5_URL + "/login"
    // 扫码登录
    const val LOGIN_SCANQRCODESUCCESS = "hmcsHmdc/copyrightUser/mobile/scanQRCodeSuccess"
    const val LOGIN_QRCODEAUTHORIZE = "hmcsHmdc/copyrightUser/mobile/qrCodeAuthorize"
    const val LOGIN_QRCODELOGINFAIL = "hmcsHmdc/copyrightUser/mobile/qrCodeloginFail"
    /**
     * 消息推送
     */
    const val MESSAGE_LIST = "hmcsJpushService/push/searchLatestByRoleAndUser"
    /**
     * Message paths use a different service prefix from the account paths above.
     */
    const val MESSAGE_TWO_LIST = "hmcsJpushService/push/list"
    const val MESSAGE_DELETE = "hmcsJpushService/push/deleteByEsId"
    const val MESSAGE_READ = "hmcsJpushService/push/updateIsReadByEsId"

    /**
     * 基础
     */
    const val CONTACT_CUSTOMER_SERVICE = "https://server.i369.com/webCompany.do?buddyName=YOUR_BUDDY_NAME&ticketKey="//联系客户服务
    /**
     * The contact address above is complete, on a host of its own, and ends in an empty ticketKey=
     * whose value is left for the caller to append.
     */
    const val APPSTATISTIC = "hmcsHmdc/assets/appStatistic"//首页资产统计
    const val ASSETS_STATISTIC = "hmcsHmdc/assets/statistic"//数权管理，资产统计
    // 提交 企业认证信息
    const val UPDATE_INFO = "hmcsHmdc/copyrightUser/updateInfo" //版权用户更新接口
    const val PASSTHROUGH_INFO = "hmcsHmdc/enterpriseAptitude/passThroughInfo" //CA审核信息接口
    const val UPDATE_PHONE = "hmcsHmdc/copyrightUser/updatePhone"

    //通知公告
    const val NOTICE_LIST = "hmcsHmdc/notice/list"
    /**
     * Ends in "id=", so a notice id is appended, e.g. NOTICE_DETAIL + 42 ends in
     * "/announcementDetail?id=42".
     */
    const val NOTICE_DETAIL = H5_URL + "/announcementDetail?id=" //通知公告
    //隐私协议
    const val PRIVACY_POLICY = BASE_URL + "hmcsHmdc/privatePolicy.html" //隐私政策

    /**
     * 版权模块
     */
    //H5
    const val COPYRIGHT_REGISTRATION = H5_URL + "/copyrightRegistration" //著作权登记
    /**
     * Every constant in this block is a full page address, H5_URL plus a path.
     */
    const val COPYRIGHT_PROTECTION = H5_URL + "/copyprotection" //著作权保护
    const val EMPOWERING_ENTITIES = H5_URL + "/empoweringentities" //赋权主体
    const val COPYRIGHT_BUY = H5_URL + "/admin/DCIDataCenter" //购买联盟版权
    const val COPYRIGHT_CERTIFICATE = H5_URL + "/copycertificate" //版权证书
    const val COPYRIGHT_QRCODELINKE = H5_URL + "/seller/qRCodeLinke" //版权二维码

    /**
     * 商城模块
     * 这一部分没有(copyright)
     */
    //H5
    const val STOCK_MANAGEMENT = H5_URL + "/seller/inventory"
    /**
     * orderType is left open: BUYER_ORDER + "1" gives "/seller/myOrder?orderType=1" after H5_URL.
     */
    const val BUYER_ORDER = H5_URL + "/seller/myOrder?orderType="
    const val SELLER_ORDER = H5_URL + "/seller/order?orderType="

    /**
     * 商城模块
     * 这一部分有copyright
     */
    //H5
    const val STOCK_MANAGEMENT_COPYRIGHT = H5_URL + "/admin/shopData"
    /**
     * Same page as STOCK_MANAGEMENT_COPYRIGHT, with propShowModel preset to 1 here and 2 in ORDER,
     * and orderType left for the caller to append.
     */
    const val ORDER_COPYRIGHT = H5_URL + "/admin/shopData?propShowModel=1&orderType="
    const val ORDER = H5_URL + "/admin/shopData?propShowModel=2&orderType="
    const val BECOME_A_SELLER = H5_URL + "/admin/qualificationReview"
    const val SHOP_INDEX = H5_URL + "/shopIndex"


    /**
     * 商城模块
     * 商品管理模块
     */
    //版权流转模块
    //已有证书
    const val LISTCERTIFICATEBYUSERNAME = "hmcsHmdc/product/listCertificateByUserName" //已有证书查询
    const val GETUSABLEHASHCOUNT = "hmcsHmdc/product/getUsableHashCount" //查询可用哈希次数
    //关联作品查询
    const val RELATIONWORK_LISTALLWORK = "hmcsHmdc/out/relationWork/listAllWork" //获取所有关联作品
    //商品分类
    const val CLASSIFICATION_ALLLIST = "hmcsHmdcShop/seller/classification/allList" //商品分类查询
    const val GETCLASSIFICATIONHZ = "hmcsHmdcShop/classificationHz/getTree" //车机分类树
    //商品品牌
    const val BRAND_ADD = "hmcsHmdcShop/seller/brand/add" //品牌新增
    const val BRAND_DELETE = "hmcsHmdcShop/seller/brand/delete" //品牌删除
    const val BRAND_EDIT = "hmcsHmdcShop/seller/brand/edit" //品牌修改
    const val BRAND_LIST = "hmcsHmdcShop/seller/brand/list" //品牌列表查询(分页)
    const val BRAND_SHOWLIST = "hmcsHmdcShop/seller/brand/showList" //品牌列表查询(下拉框)
    //可用算力
    const val HASH_VALIDCOUNTT = "hmcsHmdcShop/seller/hash/validCount" //查询可用算力创建商品

    //商品管理
    const val PRODUCT_LISTHOME = "hmcsHmdcShop/product/listHome" //商品列表查询(管理端)
    const val PRODUCT_LISTSERVICEHOME = "hmcsHmdcShop/product/listServiceHome" //服务商品列表查询(管理端)
    const val PRODUCT_EXCHANGELISTHOME = "hmcsHmdcShop/product/exchangeListHome" //兑换商品列表查询(管理端)
    const val SELLER_PRODUCT_DETAIL = "hmcsHmdcShop/product/detail" //商品详情(管理端)
    const val PRODUCT_DETAILS = H5_URL + "/productDetails?productId" //商品详情
    const val PRODUCT_RELEASE = "hmcsHmdcShop/seller/product/release" //发布商品
    const val PRODUCT_RELEASEEXCHANGE = "hmcsHmdcShop/seller/product/releaseExchange" //发布兑换商品
    const val PRODUCT_RELEASESERVICE = "hmcsHmdcShop/seller/product/releaseService" //发布服务商品
    const val DIGITAL_ASSET = H5_URL + "/admin/digitalAsset"

    //新闻任务版本
    const val PRODUCT_PROLIST = "hmcsHmdc/product/proList"
    const val PRODUCT_PUBLISHOREDIT = "hmcsHmdc/product/publishOrEdit"

    //店铺信息
    const val SHOP_INFO = "hmcsHmdcShop/seller/digitalShop/details"
    const val UPDATE_SHOP_INFO = "hmcsHmdcShop/seller/digitalShop/edit"
    /*【商家】版权管理*/
    const val INCOME_RECORDS = H5_URL + "/seller/incomeRecords" //收益记录
    /**
     * The seller pages below are H5_URL plus a /seller path with no query, so each opens as a full
     * address.
     */
    const val EVALUATION_MANAGEMENT = H5_URL + "/seller/appraise" //评价管理
    const val MY_EVALUATION = H5_URL + "/seller/myAppraise" //我的评价
    const val SHOPPING_CART = H5_URL + "/seller/carData" //购物车
    const val ORDERSERVICES = H5_URL + "/seller/orderServices" //服务订单
    const val STOCK_INVENTORYSERVICES = H5_URL + "/seller/inventoryServices" //服务库存管理(外版)
    const val BUYER_MYORDERSERVICES = H5_URL + "/seller/myOrderServices" //我的服务订单(外版)
    const val BUYER_ORDERPROT = H5_URL + "/seller/orderProt" //订单防撤(外版)
    const val BUYER_MYORDERPROT = H5_URL + "/seller/myOrderProt" //我的订单(防撤)
    const val STOCK_INVENTORYPROT = H5_URL + "/seller/inventoryProt" //库存管理(防撤)
    /*交易*/
    const val SELECT_ADDRESS = "hmcscommonapp/kq/sons" //获取行政区域
    /**
     * Written out in full rather than built from H5_URL, so changing H5_URL leaves it unchanged.
     */
    const val ADDRESS = "http://app.example/seller/shippingAddress" //收货地址(收货人信息等)
    const val SELECT_STORE_ADDRESS = "hmcsBill/administrativeDivisions/provinces" //省一级的查询
    /**
     * 买卖规则
     */
    const val BUY_SELL_RULE = H5_URL + "/pdf"
    /**
     * 经济活动上下游公开给外部的密钥
     */
    const val OUT_ECONOMIC_SHAREKEY = "apis/hmcsHmdc/out/economic/shareKey"
}
