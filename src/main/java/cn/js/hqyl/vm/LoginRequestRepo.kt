package cn.js.hqyl.vm

import androidx.lifecycle.MutableLiveData

import cn.js.hqyl.http.ApiException
import cn.js.hqyl.http.BaseRepository
import cn.js.hqyl.http.ProgressRequestBody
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

import kotlinx.coroutines.CoroutineScope

class LoginRequestRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 账号密码登录 获取用户信息
     * @param userName
     * @param password
     */
    fun login(
        userName: String,
        password: String,
        success: MutableLiveData<UserInfoVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { loginRequest(userName, password) },
        success = { loginSuccess(success) },
        error = { loginError(error) }
    )

    /**
     * 账号验证码登录 获取用户信息
     * @param code
     * @param phone
     */
    fun loginCode(
        code: String,
        phone: String,
        success: MutableLiveData<UserInfoVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { loginCodeRequest(code, phone) },
        success = { loginCodeSuccess(success) },
        error = { loginCodeError(error) }
    )

    /**
     * 注册
     * @param registerParam
     */
    fun register(
        registerParam: RegisterParam,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { registerRequest(registerParam) },
        success = { registerSuccess(success) },
        error = { registerError(success, error) }
    )

    /**
     * 判断用户名是否可用
     * @param userName
     */
    fun checkUserNameUsable(
        userName: String,
        success: MutableLiveData<Boolean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { checkUserNameUsableRequest(userName) },
        success = { checkUserNameUsableSuccess(success) },
        error = { checkUserNameUsableError(error) }
    )

    /**
     * 获取验证码图片
     */
    fun getCodeImage(
        success: MutableLiveData<CodeImageVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getCodeImageRequest() },
        success = { getCodeImageSuccess(success) },
        error = { getCodeImageError(error) }
    )

    /**
     * 获取验证码
     */
    fun getCode(
        phone: String,
        token: String,
        checkCode: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getCodeRequest(phone, token, checkCode) },
        success = { getCodeSuccess(success) },
        error = { getCodeError(error) }
    )
    /**
     * 获取验证码
     */
    fun getCodePath(
        phone: String,
        token: String,
        checkCode: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getCodePathRequest(phone, token, checkCode) },
        success = { getCodePathSuccess(success) },
        error = { getCodePathError(error) }
    )

    /**
     * 获取验证码
     */
    fun getPhoneLoginValidateCode(
        phone: String,
        token: String,
        checkCode: String,
        success: MutableLiveData<String>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getPhoneLoginValidateCodeRequest(phone, token, checkCode) },
        success = { getPhoneLoginValidateCodeSuccess(success) },
        error = { getPhoneLoginValidateCodeError(error) }
    )

    /**
     * 忘记密码
     */
    fun forgotPassWord(
        passWord: String,
        confirmPassword: String,
        validateCode: String,
        phone: String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { forgotPassWordRequest(passWord, confirmPassword, validateCode, phone) },
        success = { forgotPassWordSuccess(success) },
        error = { forgotPassWordError(error) }
    )

    /**
     * 获取地址
     */
    fun selectAddress(
        fatherLayer: String,
        success: MutableLiveData<List<SelectAddressVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { selectAddressRequest(fatherLayer) },
        success = { selectAddressSuccess(success) },
        error = { selectAddressError(error) }
    )


    /**
     * 个人信息修改
     */
    fun updateInfo(
        userName: String,
        nickname: String?,
        headpic: String?,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { updateInfoRequest(userName, nickname, headpic) },
        success = { updateInfoSuccess(success) },
        error = { updateInfoError(success, error) }
    )

    /**
     * 修改手机号
     */
    fun updatePhone(
        userName: String,
        phone: String,
        validateCode: String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { updatePhoneRequest(userName, phone, validateCode) },
        success = { updatePhoneSuccess(success) },
        error = { updatePhoneError(error) }
    )

    /**
     * 上传图片
     */
    fun uploadImage(
        path: String,
        success: MutableLiveData<UpImageVo>,
        error: MutableLiveData<ApiException>,
        callbacks: ProgressRequestBody.UploadCallbacks?
    ) = launchOnIO(
        block = { uploadImageRequest(path, callbacks) },
        success = { uploadImageSuccess(success) },
        error = { uploadImageError(error) }
    )


    /**
     * 获取通知列表
     */
    fun getNoticeList(
        searchContent: String?,
        pageNum: Int,
        pageSize: Int,
        success: MutableLiveData<NoticeVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = {
            getNoticeListRequest(
                searchContent,
                pageNum,
                pageSize
            )
        },
        success = { getNoticeListSuccess(success) },
        error = { getNoticeListError(error) }
    )


    /**
     * 获取店铺信息
     */
    fun getShopInfo(
        success: MutableLiveData<ShopInfoVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = {
            getShopInfoRequest()
        },
        success = { getShopInfoSuccess(success) },
        error = { getShopInfoError(error) }
    )

    /**
     * 修改店铺信息
     */
    fun upShopInfo(
        shopInfoVo: ShopInfoVo,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = {
            upShopInfoRequest(shopInfoVo)
        },
        success = { upShopInfoSuccess(success) },
        error = { upShopInfoError(success, error) }
    )

    /**
     * 获取地址
     */
    fun getStoreAddress(
        parentCode: String?,
        success: MutableLiveData<List<StoreAddressVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getStoreAddressRequest(parentCode) },
        success = { getStoreAddressSuccess(success) },
        error = { getStoreAddressError(error) }
    )

    /**
     * 获取通知列表
     */
    fun getNoticeList(
        searchContent: String?,
        pageNum: String,
        pageSize: String,
        success: MutableLiveData<NoticeListBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getNoticeListRequest(searchContent, pageNum, pageSize) },
        success = { getNoticeListSuccess(success) },
        error = { getNoticeListError(error) }
    )

    /**
     * 首页获取产品列表
     */
    fun getProductListHome(
        pageNum: String,
        pageSize: String,
        searchKey:String?,
        success: MutableLiveData<ProductListHomeBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getProductListHomeRequest(pageNum, pageSize,searchKey) },
        success = { getProductListHomeSuccess(success) },
        error = { getProductListHomeError(error) }
    )
    /**
     * 获取发产品 列表
     */
    fun getProductProList(
        pageNum: String,
        pageSize: String,
        success: MutableLiveData<ProductProListBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getProductProListRequest(pageNum, pageSize) },
        success = { getProductProListSuccess(success) },
        error = { getProductProListError(error) }
    )

    /**
     * 获取 统计
     */
    fun getAssetsStatistic(
        success: MutableLiveData<ReleaseAssetsStatisticBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getAssetsStatisticRequest() },
        success = { getAssetsStatisticSuccess(success) },
        error = { getAssetsStatisticError(error) }
    )

    /**
     * 发布/编辑
     */
    fun publishOrEdit(
        mData: ReleasePublishOrEditBean,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { publishOrEditRequest(mData) },
        success = { publishOrEditSuccess(success) },
        error = { publishOrEditError(error) }
    )

    /**
     * 可发布数量
     */
    fun getUsableHashCount(certificate:String?,
        success: MutableLiveData<UsableHashCount?>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getUsableHashCountRequest(certificate) },
        success = { getUsableHashCountSuccess(success) },
        error = { getUsableHashCountError(error) }
    )

    /**
     * 可发布数量
     */
    fun getValidCountt(certificate:String?,nodeType:String?,
        success: MutableLiveData<UsableHashCount?>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getValidCounttRequest(certificate,nodeType) },
        success = { getValidCounttSuccess(success) },
        error = { getValidCounttError(error) }
    )


    /**
     * 上架产品
     */
    fun productReleaseService(
        registerParam: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { productReleaseServiceRequest(registerParam) },
        success = { productReleaseServiceSuccess(success) },
        error = { productReleaseServiceError(error) }
    )

    /**
     * 获取证书所有  防伪验证
     */
    fun getListCertificateByUserName(
        userName:String?,
        success: MutableLiveData<List<CertificateByUserName?>>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getListCertificateByUserNameRequest(userName) },
        success = { getListCertificateByUserNameSuccess(success) },
        error = { getListCertificateByUserNameError(error) }
    )

    /**
     * 上架产品：获得游戏所属通道
     */
    fun getPassThroughInfo(
        success: MutableLiveData<PassThroughInfo?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getPassThroughInfoRequest() },
        success = { getPassThroughInfoSuccess(success) },
        error = { getPassThroughInfoError(error) }
    )

    /**
     * 品牌列表
     */
    fun getBrandShowList(
        success: MutableLiveData<List<BrandShowList?>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getBrandShowListRequest() },
        success = { getBrandShowListSuccess(success) },
        error = { getBrandShowListError(error) }
    )

    /**
     * 游戏 分类列表
     */
    fun getClassificationAllList(
        success: MutableLiveData<List<ClassificationAllList?>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getClassificationAllListRequest() },
        success = { getClassificationAllListSuccess(success) },
        error = { getClassificationAllListError(error) }
    )


    /**
     * 上架  交易
     */
    fun productRelease(
        registerParam: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { productReleaseRequest(registerParam) },
        success = { productReleaseSuccess(success) },
        error = { productReleaseError(error) }
    )

    /**
     * 上架  交换
     */
    fun productReleaseExchange(
        registerParam: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { productReleaseExchangeRequest(registerParam) },
        success = { productReleaseExchangeSuccess(success) },
        error = { productReleaseExchangeError(error) }
    )


    /**
     *  进去请求 返回参数
     */
    fun getAppStatistic(
        success: MutableLiveData<AppStatistic?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getAppStatisticRequest() },
        success = { getAppStatisticSuccess(success) },
        error = { getAppStatisticError(error) }
    )

    /**
     * 品牌主页列表
     */
    fun getBrandList(
        pageNum:Int,
        searchContent:String,
        success: MutableLiveData<BrandListBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getBrandListRequest(pageNum,searchContent) },
        success = { getBrandListSuccess(success) },
        error = { getBrandListError(error) }
    )


    /**
     * 品牌
     */
    fun updateBrandAdd(
        isAdd:Boolean,
        addBrandQuery: AddBrandQuery,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { updateBrandAddRequest(isAdd,addBrandQuery) },
        success = { updateBrandAddSuccess(success) },
        error = { updateBrandAddError(error) }
    )


    /**
     * 品牌删除
     */
    fun updateBrandDelete(
        id:String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { updateBrandDeleteRequest(id) },
        success = { updateBrandDeleteSuccess(success) },
        error = { updateBrandDeleteError(error) }
    )


    /**
     * 消息
     */
    fun readMsg(
        id:String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { readMsgRequest(id) },
        success = { readMsgSuccess(success) },
        error = { readMsgError(success,error) }
    )

    /**
     * 消息--一键清空
     */
    fun deleteMsg(
        id:String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { deleteMsgRequest(id) },
        success = { deleteMsgSuccess(success,id) },
        error = { deleteMsgError(success,id,error) }
    )


    /**
     * 消息 一级列表
     */
    fun getMessageList(
        type:Int,
        success: MutableLiveData<List<MessageVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getMessageListRequest(type) },
        success = { getMessageListSuccess(success) },
        error = { getMessageListError(error) }
    )

    /**
     * 消息 二级列表
     */
    fun getMessageTwoList(
        roleType:Int,
        pageNum:Int,
        types:String,
        success: MutableLiveData<MsgVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getMessageTwoListRequest(roleType,pageNum,types) },
        success = { getMessageTwoListSuccess(success) },
        error = { getMessageTwoListError(error) }
    )

    /**
     * 交易大厅  获取地址
     */
    fun getClassification(
        code:String?,
        type: Int,
        success: MutableLiveData<List<RegionVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getClassificationRequest(code,type) },
        success = { getClassificationSuccess(success) },
        error = { getClassificationError(error) }
    )

    /**
     * 商品详情--查看交易
     */
    fun getExchangeListHome(
        pageNum:String,
        pageSize:String,
        success: MutableLiveData<ExchangeHomeListBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getExchangeListHomeRequest(pageNum,pageSize) },
        success = { getExchangeListHomeSuccess(success) },
        error = { getExchangeListHomeError(error) }
    )

    /**
     * 商品详情-- 发起交易
     */
    fun getListServiceHome(
        pageNum:String,
        pageSize:String,
        success: MutableLiveData<ProductListHomeBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { getListServiceHomeRequest(pageNum,pageSize) },
        success = { getListServiceHomeSuccess(success) },
        error = { getListServiceHomeError(error) }
    )

    /**
     * 个人中心分享
     */
    fun getShareKey(success: MutableLiveData<String?>,
                    error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getShareKeyRequest() },
        success = { getShareKeySuccess(success) },
        error = { getShareKeyError(error) }
    )

    /**
     * 个人中心证书
     */
    fun getListAllWork(success: MutableLiveData<ExchangeFicateByUserName>,
                    error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getListAllWorkRequest() },
        success = { getListAllWorkSuccess(success) },
        error = { getListAllWorkError(error) }
    )

    /**
     * 个人中心交易 --扫码
     */
    fun scanQRCodeSuccess(k: String, success: MutableLiveData<Any?>,
                       error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { scanQRCodeSuccessRequest(k) },
        success = { scanQRCodeSuccessSuccess(success) },
        error = { scanQRCodeSuccessError(error) }
    )

    /**
     * 被用户取消
     */
    fun qrCodeloginFail(k: String, success: MutableLiveData<Any?>,
                          error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { qrCodeloginFailRequest(k) },
        success = { qrCodeloginFailSuccess(success) },
        error = { qrCodeloginFailError(error) }
    )

    /**
     * 确认授权
     */
    fun qrCodeAuthorize(k: String,ticketKey: String, success: MutableLiveData<Any?>,
                             error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { qrCodeAuthorizeRequest(k,ticketKey) },
        success = { qrCodeAuthorizeSuccess(success) },
        error = { qrCodeAuthorizeError(error) }
    )


    /**
     * 查询详情
     */
    fun getProductDetail(proId:Int,
                      success: MutableLiveData<ProductRelease>,
                   error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { getProductDetailRequest(proId) },
        success = { getProductDetailSuccess(success) },
        error = { getProductDetailError(error) }
    )
}
