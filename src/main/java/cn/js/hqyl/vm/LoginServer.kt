/*
 * Declares the app's HTTP endpoints as one Retrofit service interface, covering account login and
 * registration, QR-code authorization, messages, notices, products, brands, shop data and image
 * upload. Retrofit builds the implementation at runtime from the annotations. Every method is a
 * suspend function, so callers must invoke it from a coroutine. Each method returns a
 * TinyApiResponse that wraps that endpoint's payload type. The interface holds no fields, so no
 * state is shared between calls and no call order is enforced here.
 */
package cn.js.hqyl.vm

import cn.js.hqyl.http.TinyApiResponse
import cn.js.hqyl.view.home.entity.AddBrandQuery
import cn.js.hqyl.view.home.entity.AppStatistic
import cn.js.hqyl.view.home.entity.BrandListBean
import cn.js.hqyl.view.home.entity.BrandShowList
import cn.js.hqyl.view.home.entity.CertificateByUserName
import cn.js.hqyl.view.home.entity.ClassificationAllList
import cn.js.hqyl.view.home.entity.ExchangeFicateByUserName
import cn.js.hqyl.view.home.entity.ExchangeHomeListBean
import cn.js.hqyl.view.home.entity.NoticeListBean
import cn.js.hqyl.view.home.entity.PassThroughInfo
import cn.js.hqyl.view.home.entity.ProductListHomeBean
import cn.js.hqyl.view.home.entity.ProductProListBean
import cn.js.hqyl.view.home.entity.ProductRelease
import cn.js.hqyl.view.home.entity.ReleaseAssetsStatisticBean
import cn.js.hqyl.view.home.entity.ReleasePublishOrEditBean
import cn.js.hqyl.view.home.entity.UsableHashCount
import cn.js.hqyl.vo.CodeImageVo
import cn.js.hqyl.vo.MessageVo
import cn.js.hqyl.vo.MsgVo
import cn.js.hqyl.vo.NoticeVo
import cn.js.hqyl.vo.RegisterParam
import cn.js.hqyl.vo.SelectAddressVo
import cn.js.hqyl.vo.ShopInfoVo
import cn.js.hqyl.vo.StoreAddressVo
import cn.js.hqyl.vo.UpImageVo
import cn.js.hqyl.vo.UserInfoVo

import com.belviro.collect_library.comm.entity.RegionVo

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LoginServer {

    /**
     * 二维码扫码成功
     */
    @GET("hmcsHmdc/copyrightUser/mobile/scanQRCodeSuccess")
    suspend fun scanQRCodeSuccess(@Query("k") k:String): TinyApiResponse<Any>

    /**
     * 二维码登录失败
     */
    @GET("hmcsHmdc/copyrightUser/mobile/qrCodeloginFail")
    suspend fun qrCodeloginFail(@Query("k") k:String): TinyApiResponse<Any>

    /**
     * PC端授权
     */
    @GET("hmcsHmdc/copyrightUser/mobile/qrCodeAuthorize")
    suspend fun qrCodeAuthorize(@Query("k") k:String,
                                @Query("ticketKey") ticketKey:String): TinyApiResponse<Any>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("hmcsHmdc/copyrightUser/loginApp")
    suspend fun login(@Field("userName") userName: String,
                      @Field("passWord") password: String): TinyApiResponse<UserInfoVo>

    /**
     * 登录
     */
    @GET("hmcsHmdc/copyrightUser/loginByPhoneAndCode")
    suspend fun loginCode(@Query("code") code: String,
                      @Query("phone") phone: String): TinyApiResponse<UserInfoVo>

    /**
     * 发送手机登录验证码
     */
    @GET("hmcsHmdc/copyrightUser/getPhoneLoginValidateCode")
    suspend fun getPhoneLoginValidateCode(@Query("phone") phone:String,
                                          @Query("token") token:String,
                                          @Query("checkCode") checkCode:String): TinyApiResponse<String>

    /**
     * 查询验证码
     */
    @GET("hmcsHmdc/copyrightUser/getCheckCode")
    suspend fun getCodeImage(): TinyApiResponse<CodeImageVo>

    /**
     * 注册
     */
    @POST("hmcsHmdc/copyrightUser/addV2")
    suspend fun register(@Body registerParam: RegisterParam): TinyApiResponse<Any>

    /**
     * 发送验证码
     */
    @GET("hmcsHmdc/copyrightUser/getValidateCode")
    suspend fun getCode(@Query("phone") phone:String,
                        @Query("token") token:String,
                        @Query("checkCode") checkCode:String): TinyApiResponse<String>

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("hmcsHmdc/copyrightUser/updatePhone")
    suspend fun updatePhone(@Field("userName") userName: String,
                            @Field("phone") phone: String,
                            @Field("validateCode") validateCode: String): TinyApiResponse<Any>

    /**
     * 产品详情
     *  proId 产品id
     */
    @GET("hmcsHmdcShop/product/detail")
    suspend fun getProductDetail(@Query("proId")proId:Int): TinyApiResponse<ProductRelease>

    /**
     * 进入生存证商城
     */
    @GET("hmcsHmdcShop/product/listHome")
    suspend fun getProductListHome(@Query("pageNum")pageNum:String,
                                   @Query("pageSize")pageSize:String,
                                   @Query("searchKey")searchKey:String?): TinyApiResponse<ProductListHomeBean>

    /**
     * 资产统计
     */
    @GET("hmcsHmdc/assets/statistic")
    suspend fun getAssetsStatistic() :TinyApiResponse<ReleaseAssetsStatisticBean>

    /**
     * 发送验证码
     */
    @GET("hmcsHmdc/copyrightUser/getValidateCodePassWord")
    suspend fun getCodePath(@Query("phone") phone:String,
                            @Query("token") token:String,
                            @Query("checkCode") checkCode:String): TinyApiResponse<String>

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("hmcsHmdc/copyrightUser/forgotPassWord")
    suspend fun forgotPassWord(@Field("passWord") passWord:String,
                                @Field("confirmPassword") confirmPassword:String,
                                @Field("validateCode") validateCode:String,
                                @Field("phone") phone:String) :TinyApiResponse<Any>

    /**
     * 修改昵称 头像
     */
    @FormUrlEncoded
    @POST("hmcsHmdc/copyrightUser/updateInfo")
    suspend fun updateInfo(@Field("userName") userName: String,
                            @Field("nickname") nickname: String?,
                            @Field("headpic") headpic: String?): TinyApiResponse<Any>

    /**
     * 授权  删除授权
     */
    @GET("hmcsHmdc/out/relationWork/listAllWork")
    suspend fun getListAllWork():TinyApiResponse<ExchangeFicateByUserName>

    /**
     * 个人 企业 证书
     */
    @GET("hmcsHmdc/product/listCertificateByUserName")
    suspend fun getListCertificateByUserName(@Query("userName")userName:String?):TinyApiResponse<List<CertificateByUserName>>
    /**
     *  产品发布
     */
    @POST("hmcsHmdcShop/seller/product/release")
    suspend fun productRelease(@Body release: ProductRelease): TinyApiResponse<Any>

    /**
     *  自动释放
     */
    @POST("hmcsHmdc/product/publishOrEdit")
    suspend fun publishOrEdit(@Body release: ReleasePublishOrEditBean): TinyApiResponse<Any>

    /**
     * 查询通道
     */
    @GET("hmcsHmdc/enterpriseAptitude/passThroughInfo")
    suspend fun getPassThroughInfo(@Query("appType")appType:Int,
                                   @Query("userName")userName:String,
                                   @Query("SSOID")ssoId:String?):TinyApiResponse<PassThroughInfo>

    /**
     * 查询产品通道
     */
    @GET("hmcsHmdc/product/proList")
    suspend fun getProductProList(@Query("state")state:Int,
                                   @Query("pageNum")pageNum:String,
                                   @Query("pageSize")pageSize:String):TinyApiResponse<ProductProListBean>

    /**
     *  产品发布
     */
    @POST("hmcsHmdcShop/seller/product/releaseService")
    suspend fun productReleaseService(@Body release: ProductRelease): TinyApiResponse<Any>

    /**
     *  产品发布
     */
    @POST("hmcsHmdcShop/seller/product/releaseExchange")
    suspend fun productReleaseExchange(@Body release: ProductRelease): TinyApiResponse<Any>

    /**
     * 企业 日历
     */
    @GET("hmcsHmdc/assets/appStatistic")
    suspend fun getAppStatistic(): TinyApiResponse<AppStatistic>

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("hmcsJpushService/push/deleteByEsId")
    suspend fun deleteMsg(@Field("esId") esId: String): TinyApiResponse<Any>

    /**
     * 阅读消息
     */
    @FormUrlEncoded
    @POST("hmcsJpushService/push/updateIsReadByEsId")
    suspend fun readMsg(@Field("esId") esId: String): TinyApiResponse<Any>

    /**
     * 分切消息
     */
    @GET("hmcsJpushService/push/searchLatestByRoleAndUser")
    suspend fun getMessageList(@Query("roleType")roleType:Int,
                               @Query("userName")userName:String): TinyApiResponse<List<MessageVo>>

    /**
     * 获取消息
     */
    @GET("hmcsJpushService/push/list")
    suspend fun getMessageTwoList(@Query("roleType")roleType:Int,
                                  @Query("userName")userName:String,
                                  @Query("page")page:Int,
                                  @Query("size")size:Int,
                                  @Query("types")types:String): TinyApiResponse<MsgVo>

    /**
     * 获取分享的key
     */
    @GET("apis/hmcsHmdc/out/economic/shareKey")
    suspend fun getShareKey(): TinyApiResponse<String>

    /**
     * 公告列表
     */
    @GET("hmcsHmdc/notice/list")
    suspend fun getNoticeList(@Query("searchContent") searchContent: String?,
                               @Query("pageNum") pageNum: Int,
                               @Query("pageSize") pageSize: Int): TinyApiResponse<NoticeVo>

    /**
     * 公告列表
     */
    @GET("hmcsHmdc/notice/list")
    suspend fun getNoticeList(@Query("searchContent") searchContent: String?,
                              @Query("pageNum") pageNum: String,
                              @Query("pageSize") pageSize: String): TinyApiResponse<NoticeListBean>

    /**
     * 获取可用的hash数
     */
    @GET("hmcsHmdcShop/seller/hash/validCount")
    suspend fun getValidCountt(@Query("dci") dci: String?,
                                @Query("nodeType") nodeType: String?): TinyApiResponse<UsableHashCount>

    /**
     * 上传图片
     */
    @Multipart
    @POST("hmcsHmdcShop/image/upload")
    suspend fun uploadImage(@Part part: MultipartBody.Part): TinyApiResponse<UpImageVo>

    /**
     * 是否存在
     */
    @GET("hmcsHmdc/copyrightUser/checkUserNameUsable")
    suspend fun checkUserNameUsable(@Query("userName") userName: String): TinyApiResponse<Boolean>

    /**
     * 获取地址 hmcscommonapp/kq/sons
     */
    @GET("hmcscommonapp/kq/sons")
    suspend fun getAddress(@Query("fatherLayer") fatherLayer: String): TinyApiResponse<List<SelectAddressVo>>

    /**
     * 可用Hash
     */
    @GET("hmcsHmdc/product/getUsableHashCount")
    suspend fun getUsableHashCount(@Query("certificate") certificate: String?,@Query("userName") userName: String): TinyApiResponse<UsableHashCount>

    /**
     * 供货商品列表
     */
    @GET("hmcsHmdcShop/seller/classification/allList")
    suspend fun getClassificationAllList(@Query("SSOID") ssoId: String?): TinyApiResponse<List<ClassificationAllList>>

    /**
     * 拉商品的品牌
     */
    @GET("hmcsHmdcShop/seller/brand/showList")
    suspend fun getBrandShowList(@Query("SSOID") ssoId: String?): TinyApiResponse<List<BrandShowList>>

    /**
     * 店铺信息
     */
    @GET("hmcsHmdcShop/seller/digitalShop/details")
    suspend fun getShopInfo(@Query("userName") userName: String,@Query("SSOID") ssoId: String?): TinyApiResponse<ShopInfoVo>

    /**
     * 查询商品分类树
     */
    @GET("hmcsHmdcShop/classificationHz/getTree")
    suspend fun getClassification(@Query("code") code: String?,@Query("type") type: Int): TinyApiResponse<List<RegionVo>>

    /**
     * 查询行政区划
     */
    @GET("hmcsBill/administrativeDivisions/provinces")
    suspend fun getStoreAddress(@Query("parentCode") parentCode: String?,@Query("SSOID") ssoId: String?): TinyApiResponse<List<StoreAddressVo>>

    /**
     * 品牌列表
     */
    @GET("hmcsHmdcShop/seller/brand/list")
    suspend fun getBrandList(@Query("pageNum") pageNum: Int,
                             @Query("pageSize") pageSize: Int,
                             @Query("searchContent") searchContent: String): TinyApiResponse<BrandListBean>

    /**
     * 删除品牌
     */
    @GET("hmcsHmdcShop/seller/brand/delete")
    suspend fun updateBrandDelete(@Query("id") id: String): TinyApiResponse<Any>

    /**
     * 添加品牌
     */
    @POST("hmcsHmdcShop/seller/brand/add")
    suspend fun updateBrandAdd(@Body addBrandQuery: AddBrandQuery): TinyApiResponse<Any>

    /**
     * 编辑品牌
     */
    @POST("hmcsHmdcShop/seller/brand/edit")
    suspend fun updateBrandEdit(@Body addBrandQuery: AddBrandQuery): TinyApiResponse<Any>

    /**
     * 商店信息
     */
    @POST("hmcsHmdcShop/seller/digitalShop/edit")
    suspend fun upShopInfo(@Body shopInfoVo: ShopInfoVo): TinyApiResponse<Any>

    /**
     * 兑换大厅
     */
    @GET("hmcsHmdcShop/product/exchangeListHome")
    suspend fun getExchangeListHome(@Query("pageNum") pageNum: String,
                              @Query("pageSize") pageSize: String): TinyApiResponse<ExchangeHomeListBean>

    /**
     * 服务商品列表
     */
    @GET("hmcsHmdcShop/product/listServiceHome")
    suspend fun getListServiceHome(@Query("pageNum") pageNum: String,
                              @Query("pageSize") pageSize: String): TinyApiResponse<ProductListHomeBean>

}
