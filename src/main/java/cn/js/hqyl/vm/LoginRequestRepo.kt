/*
 * Starts network requests for login, registration, verification codes, profile, shop, product,
 * brand, message and QR-code authorization screens, handing each outcome to LiveData that the
 * caller owns. Every public method only wires three pieces into launchOnIO or launchOnIONoToast,
 * both inherited from BaseRepository: a request block, a success handler and an error handler. The
 * helpers these lambdas or function objects call are defined elsewhere. The caller observes the
 * success and error LiveData it passes in, so a method must not be called before those observers
 * are ready if the first value matters.
 */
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

/**
 * The constructor passes the scope and the shared error LiveData up to BaseRepository, separate
 * from the per-call error LiveData that each method takes. The blocks of updateInfo, upShopInfo,
 * updateBrandAdd and updateBrandDelete call same-named functions with fewer arguments, so overload
 * resolution sends them to other functions rather than back into these wrappers. Giving such a
 * call the wrapper's full argument list would make it recurse. The error handlers of register,
 * updateInfo, upShopInfo, readMsg and deleteMsg also receive the success LiveData. The two
 * getNoticeList overloads differ by Int versus String paging arguments and by result type.
 */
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
        success = { loginSuccess(it, success) },
        error = { loginError(it, error) }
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
        success = { loginCodeSuccess(it, success) },
        error = { loginCodeError(it, error) }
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
        success = { registerSuccess(success, it) },
        error = { registerError(success, error, it) }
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
        block = { CheckUserNameUsableRequest(userName)() },
        success = { CheckUserNameUsableSuccess(success)(it) },
        error = { CheckUserNameUsableError(error)(it) }
    )

    /**
     * 获取验证码图片
     */
    fun getCodeImage(
        success: MutableLiveData<CodeImageVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { fetchCodeImage() },
        success = { postCodeImageSuccess(success, it) },
        error = { postCodeImageError(error, it) }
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
        block = { fetchCode(phone, token, checkCode) },
        success = { postCodeSuccess(success, it) },
        error = { postCodeError(error, it) }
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
        block = { fetchCodePath(phone, token, checkCode) },
        success = { GetCodePathSuccess(success)(it) },
        error = { GetCodePathFailure(error)(it) }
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
        block = { fetchPhoneLoginValidateCode(phone, token, checkCode) },
        success = { postPhoneLoginValidateCode(success, it) },
        error = { postPhoneLoginValidateCodeError(error, it) }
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
        block = { ForgotPassWordRequest(passWord, confirmPassword, validateCode, phone)() },
        success = { ForgotPassWordSuccess(success)(it) },
        error = { ForgotPassWordError(error)(it) }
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
        success = { selectAddressSuccess(success, it) },
        error = { selectAddressError(error, it) }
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
        block = { updateInfo(userName, nickname, headpic) },
        success = { postUpdateInfoSuccess(success, it) },
        error = { handleUpdateInfoResult(it, success, error) }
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
        block = { requestUpdatePhone(userName, phone, validateCode) },
        success = { postUpdatePhoneSuccess(it, success) },
        error = { postUpdatePhoneError(it, error) }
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
        block = { requestUploadImage(path, callbacks) },
        success = { postUploadImageSuccess(it, success) },
        error = { postUploadImageError(it, error) }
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
            requestNoticeList(
                searchContent,
                pageNum,
                pageSize
            )
        },
        success = { postNoticeListSuccess(success, it) },
        error = { postNoticeListError(error, it) }
    )


    /**
     * 获取店铺信息
     */
    fun getShopInfo(
        success: MutableLiveData<ShopInfoVo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = {
            ShopInfoFetcher()()
        },
        success = { shopInfoSuccess(it, success) },
        error = { shopInfoError(it, error) }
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
            upShopInfo(shopInfoVo)
        },
        success = { postUpShopInfoSuccess(success, it) },
        error = { postUpShopInfoResult(it, success, error) }
    )

    /**
     * 获取地址
     */
    fun getStoreAddress(
        parentCode: String?,
        success: MutableLiveData<List<StoreAddressVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { storeAddressRequest(parentCode) },
        success = { storeAddressSuccess(it, success) },
        error = { storeAddressError(it, error) }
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
        block = { fetchNoticeList(searchContent, pageNum, pageSize) },
        success = { postNoticeList(success, it) },
        error = { postNoticeListError(error, it) }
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
        block = ProductListHomeFetcher(pageNum, pageSize, searchKey),
        success = ProductListHomeSuccessHandler(success),
        error = ProductListHomeErrorHandler(error)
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
        block = ProductProListFetcher(pageNum, pageSize),
        success = ProductProListSuccessHandler(success),
        error = ProductProListErrorHandler(error)
    )

    /**
     * 获取 统计
     */
    fun getAssetsStatistic(
        success: MutableLiveData<ReleaseAssetsStatisticBean>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { requestAssetsStatistic() },
        success = { postAssetsStatisticSuccess(success, it) },
        error = { postAssetsStatisticError(error, it) }
    )

    /**
     * 发布/编辑
     */
    fun publishOrEdit(
        mData: ReleasePublishOrEditBean,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { PublishOrEditCall(mData)() },
        success = { PublishOrEditSuccess(success)(it) },
        error = { PublishOrEditError(error)(it) }
    )

    /**
     * 可发布数量
     */
    fun getUsableHashCount(certificate:String?,
        success: MutableLiveData<UsableHashCount>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { usableHashCountRequest(certificate) },
        success = { usableHashCountSuccess(it, success) },
        error = { usableHashCountError(it, error) }
    )

    /**
     * 可发布数量
     */
    fun getValidCountt(certificate:String?,nodeType:String?,
        success: MutableLiveData<UsableHashCount>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { validCounttRequest(certificate,nodeType) },
        success = { validCounttSuccess(it, success) },
        error = { validCounttError(it, error) }
    )


    /**
     * 上架产品
     */
    fun productReleaseService(
        release: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { ProductReleaseServiceCall(release)() },
        success = { ProductReleaseServiceSuccess(success)(it) },
        error = { ProductReleaseServiceError(error)(it) }
    )

    /**
     * 获取证书所有  防伪验证
     */
    fun getListCertificateByUserName(
        userName:String?,
        success: MutableLiveData<List<CertificateByUserName>>,
    error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { GetListCertificateByUserNameRequest(userName)() },
        success = { GetListCertificateByUserNameSuccess(success)(it) },
        error = { GetListCertificateByUserNameFailure(error)(it) }
    )

    /**
     * 上架产品：获得游戏所属通道
     */
    fun getPassThroughInfo(
        success: MutableLiveData<PassThroughInfo>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { fetchPassThroughInfo() },
        success = { postPassThroughInfo(success, it) },
        error = { postPassThroughInfoError(error, it) }
    )

    /**
     * 品牌列表
     */
    fun getBrandShowList(
        success: MutableLiveData<List<BrandShowList>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { requestBrandShowList() },
        success = { postBrandShowListSuccess(success, it) },
        error = { postBrandShowListError(error, it) }
    )

    /**
     * 游戏 分类列表
     */
    fun getClassificationAllList(
        success: MutableLiveData<List<ClassificationAllList>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { fetchClassificationAllList() },
        success = { postClassificationAllListSuccess(success, it) },
        error = { postClassificationAllListError(error, it) }
    )


    /**
     * 上架  交易
     */
    fun productRelease(
        release: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { productReleaseRequest(release) },
        success = { productReleaseSuccess(it, success) },
        error = { productReleaseError(it, error) }
    )

    /**
     * 上架  交换
     */
    fun productReleaseExchange(
        release: ProductRelease,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { productReleaseExchangeRequest(release) },
        success = { productReleaseExchangeSuccess(it, success) },
        error = { productReleaseExchangeError(it, error) }
    )


    /**
     *  进去请求 返回参数
     */
    fun getAppStatistic(
        success: MutableLiveData<AppStatistic>,
        error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { AppStatisticRequest()() },
        success = { AppStatisticSuccess(success)(it) },
        error = { postAppStatisticError(error, it) }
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
        block = { requestBrandList(pageNum,searchContent) },
        success = { postBrandListSuccess(success, it) },
        error = { postBrandListError(error, it) }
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
        block = { updateBrandAdd(isAdd,addBrandQuery) },
        success = { postUpdateBrandAddSuccess(success, it) },
        error = { postUpdateBrandAddError(it, error) }
    )


    /**
     * 品牌删除
     */
    fun updateBrandDelete(
        id:String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { updateBrandDelete(id) },
        success = { postUpdateBrandDeleteSuccess(success, it) },
        error = { postUpdateBrandDeleteError(it, error) }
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
        success = { readMsgSuccess(success, it) },
        error = { readMsgError(success, error, it) }
    )

    /**
     * 消息--一键清空
     */
    fun deleteMsg(
        id:String,
        success: MutableLiveData<Any?>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { DeleteMsgRequest(id)() },
        success = { DeleteMsgSuccess(success, id)() },
        error = { DeleteMsgError(success, id, error)(it) }
    )


    /**
     * 消息 一级列表
     */
    fun getMessageList(
        type:Int,
        success: MutableLiveData<List<MessageVo>>,
        error: MutableLiveData<ApiException>
    ) = launchOnIO(
        block = { requestMessageList(type) },
        success = { postMessageListSuccess(success, it) },
        error = { postMessageListError(error, it) }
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
        block = { requestMessageTwoList(roleType,pageNum,types) },
        success = { postMessageTwoListSuccess(success, it) },
        error = { postMessageTwoListError(error, it) }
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
        block = { requestClassification(code,type) },
        success = { postClassificationSuccess(success, it) },
        error = { postClassificationError(error, it) }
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
        block = { GetExchangeListHomeRequest(pageNum,pageSize)() },
        success = { GetExchangeListHomeSuccess(success)(it) },
        error = { GetExchangeListHomeFailure(error)(it) }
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
        block = { requestListServiceHome(pageNum,pageSize) },
        success = { postListServiceHomeSuccess(success, it) },
        error = { postListServiceHomeError(error, it) }
    )

    /**
     * 个人中心分享
     */
    fun getShareKey(success: MutableLiveData<String>,
                    error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = ShareKeyFetcher(),
        success = ShareKeySuccessHandler(success),
        error = ShareKeyErrorHandler(error)
    )

    /**
     * 个人中心证书
     */
    fun getListAllWork(success: MutableLiveData<ExchangeFicateByUserName>,
                    error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { GetListAllWorkRequest()() },
        success = { GetListAllWorkSuccess(success)(it) },
        error = { GetListAllWorkFailure(error)(it) }
    )

    /**
     * 个人中心交易 --扫码
     */
    fun scanQRCodeSuccess(k: String, success: MutableLiveData<Any?>,
                       error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { scanQRCodeSuccessRequest(k) },
        success = { scanQRCodeSuccessSuccess(success, it) },
        error = { scanQRCodeSuccessError(error, it) }
    )

    /**
     * 被用户取消
     */
    fun qrCodeloginFail(k: String, success: MutableLiveData<Any?>,
                          error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { QrCodeloginFailCall(k)() },
        success = { QrCodeloginFailSuccess(success)(it) },
        error = { QrCodeloginFailError(error)(it) }
    )

    /**
     * 确认授权
     */
    fun qrCodeAuthorize(k: String,ticketKey: String, success: MutableLiveData<Any?>,
                             error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { QrCodeAuthorizeCall(k,ticketKey)() },
        success = { QrCodeAuthorizeSuccess(success)(it) },
        error = { QrCodeAuthorizeError(error)(it) }
    )


    /**
     * 查询详情
     */
    fun getProductDetail(proId:Int,
                      success: MutableLiveData<ProductRelease>,
                   error: MutableLiveData<ApiException>
    ) = launchOnIONoToast(
        block = { fetchProductDetail(proId) },
        success = ProductDetailSuccessHandler(success),
        error = ProductDetailErrorHandler(error)
    )
}
