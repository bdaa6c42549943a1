/*
 * Acts as the ViewModel behind login, registration, profile, notice, product, brand, message and
 * QR-code screens. Each public request method forwards its arguments to one shared
 * LoginRequestRepo, together with a matching pair of success and error MutableLiveData fields that
 * screens observe. Several pairs are shared by more than one request, so an observer of such a
 * pair cannot tell which call produced a value. Separately, it runs a one-second CountDownTimer
 * and publishes the remaining seconds and a finished flag as read-only LiveData. onCleared stops
 * that timer.
 */
package cn.js.hqyl.vm

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.js.hqyl.http.ApiException
import cn.js.hqyl.http.BaseViewModel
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

class LoginViewModel : BaseViewModel() {

    /**
     * Built with this ViewModel's viewModelScope, which the lifecycle library cancels when the
     * ViewModel is cleared, and with the errorLiveData inherited from BaseViewModel.
     */
    private val loginRequestRepo = LoginRequestRepo(viewModelScope,errorLiveData)

    /**
     * At most one timer is held here; startCountdown cancels the previous one before replacing it,
     * and the field stays null until the first start.
     */
    private var countDownTimer: CountDownTimer? = null

    // 倒计时剩余秒数与完成状态
    private val _countdownTime = MutableLiveData<Long>()
    /**
     * Exposed as LiveData so observers can read the remaining seconds but only this class can
     * write them.
     */
    val countdownTime: LiveData<Long> = _countdownTime
    private val _isCountdownFinished = MutableLiveData<Boolean>()
    /**
     * Stays unset until the first start or cancel, so an observer sees no value before then.
     */
    val isCountdownFinished: LiveData<Boolean> = _isCountdownFinished

    /**
     * 启动倒计时
     * @param totalTime 总时长，单位毫秒
     */
    fun startCountdown(totalTime: Long) {
        // Cancels a running timer first so two timers never write into the same LiveData; on the
        // first call the field is null and nothing happens.
        countDownTimer?.cancel()
        // Cleared before the new run so an observer that saw true from an earlier run now sees a
        // running state.
        _isCountdownFinished.value = false
        // Ticks every 1000 ms. LiveData.value may only be set on the main thread, so this method
        // must be called from the main thread for the callbacks below to be allowed to write.
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            // Integer division truncates toward zero. For example, totalTime 60000 gives about 60
            // on the first tick, and a tick at 59987 ms remaining publishes 59.
            override fun onTick(millisUntilFinished: Long) {
                // 将剩余秒数发布到LiveData
                _countdownTime.value = millisUntilFinished / 1000
            }

            // The last tick can leave a value of 1 or more, so 0 is published here before the flag
            // turns true.
            override fun onFinish() {
                // 计时结束时发布一个事件
                _countdownTime.value = 0
                _isCountdownFinished.value = true
            }
        }.start()
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // Publishes 0 and true even when no timer was ever started or it had already finished.
        // Observers therefore cannot tell a cancel from a natural finish.
        countDownTimer?.cancel()
        _countdownTime.value = 0 // 重置计时
        _isCountdownFinished.value = true // 重置状态
    }

    /**
     * 在ViewModel销毁时取消计时器
     */
    override fun onCleared() {
        // Calls cancelCountdown so the timer stops ticking once the ViewModel is gone.
        super.onCleared()
        cancelCountdown()
    }

    /**
     * Holds the user returned by a password login; failures go to loginError instead.
     */
    val loginSuccess = MutableLiveData<UserInfoVo>()
    val loginError = MutableLiveData<ApiException>()
    fun login(userName : String , password : String ){
        // The repo call receives both LiveData fields, so results arrive through them and not as a
        // return value.
        loginRequestRepo.login(userName,password,loginSuccess,loginError)
    }

    val loginCodeSuccess = MutableLiveData<UserInfoVo>()
    val loginCodeError = MutableLiveData<ApiException>()
    /**
     * Arguments are passed on in the same order, code first and phone second.
     */
    fun loginCode(code : String , phone : String ){
        loginRequestRepo.loginCode(code,phone,loginCodeSuccess,loginCodeError)
    }

    /**
     * Typed Any? because the result is not used here, only whether the call succeeded.
     */
    val registerSuccess = MutableLiveData<Any?>()
    val registerError = MutableLiveData<ApiException>()

    fun register(registerParam: RegisterParam){
        loginRequestRepo.register(registerParam,registerSuccess,registerError)
    }

    /**
     * Holds the usability answer for the last name checked; rapid checks of different names all
     * report into this one field.
     */
    val checkUserNameUsableSuccess = MutableLiveData<Boolean>()
    val checkUserNameUsableError = MutableLiveData<ApiException>()

    fun checkUserNameUsable(userName: String){
        loginRequestRepo.checkUserNameUsable(userName,checkUserNameUsableSuccess,checkUserNameUsableError)
    }

    /**
     * Holds the picture-check data for getCode, getPhoneLoginValidateCode and getCodePath, which
     * all take a token and checkCode.
     */
    val codeImageSuccess = MutableLiveData<CodeImageVo>()
    val codeImageError = MutableLiveData<ApiException>()

    fun getCodeImage(){
        loginRequestRepo.getCodeImage(codeImageSuccess,codeImageError)
    }

    /**
     * Shared by getCode, getPhoneLoginValidateCode and getCodePath, so a screen that uses more
     * than one of them sees all their results here.
     */
    val codeSuccess = MutableLiveData<String>()
    val codeError = MutableLiveData<ApiException>()

    fun getCode(phone: String, token: String, checkCode: String){
        loginRequestRepo.getCode(phone,token,checkCode,codeSuccess,codeError)
    }

    fun getPhoneLoginValidateCode(phone: String, token: String, checkCode: String){
        loginRequestRepo.getPhoneLoginValidateCode(phone,token,checkCode,codeSuccess,codeError)
    }

    fun getCodePath(phone: String, token: String, checkCode: String){
        loginRequestRepo.getCodePath(phone,token,checkCode,codeSuccess,codeError)
    }

    val forgotPassWordSuccess = MutableLiveData<Any?>()
    val forgotPassWordError = MutableLiveData<ApiException>()

    /**
     * Both passwords are forwarded unchanged; no comparison between them is made in this class.
     */
    fun forgotPassWord(passWord: String, confirmPassword: String, validateCode: String , phone:String){
        loginRequestRepo.forgotPassWord(passWord,confirmPassword,validateCode,phone,forgotPassWordSuccess,forgotPassWordError)
    }

    val selectAddressSuccess = MutableLiveData<List<SelectAddressVo>>()
    val selectAddressError = MutableLiveData<ApiException>()

    /**
     * fatherLayer is passed through as given, with no check for an empty value.
     */
    fun selectAddress(fatherLayer: String){
        loginRequestRepo.selectAddress(fatherLayer,selectAddressSuccess,selectAddressError)
    }

    /**
     * Shared by updateInfo and updatePhone.
     */
    val updateInfoSuccess = MutableLiveData<Any?>()
    val updateInfoError = MutableLiveData<ApiException>()

    /**
     * nickname and headpic are nullable and forwarded as they are.
     */
    fun updateInfo(userName: String, nickname: String?, headpic: String?){
        loginRequestRepo.updateInfo(userName,nickname,headpic,updateInfoSuccess,updateInfoError)
    }

    fun updatePhone(userName: String, phone: String, validateCode: String){
        loginRequestRepo.updatePhone(userName,phone,validateCode,updateInfoSuccess,updateInfoError)
    }

    val uploadImageSuccess = MutableLiveData<UpImageVo>()
    val uploadImageError = MutableLiveData<ApiException>()

    /**
     * callbacks defaults to null, so upload progress is reported only when a caller supplies it.
     */
    fun uploadImage(path: String ,  callbacks: ProgressRequestBody.UploadCallbacks? = null,){
        loginRequestRepo.uploadImage(path,uploadImageSuccess,uploadImageError,callbacks)
    }

    val noticeListSuccess = MutableLiveData<NoticeVo>()
    val noticeListError = MutableLiveData<ApiException>()

    /**
     * Passes null as the search content and uses its own LiveData pair, apart from the search
     * variant below.
     */
    fun getNoticeList(pageNum: Int , pageSize: Int){
        loginRequestRepo.getNoticeList(null,pageNum,pageSize,noticeListSuccess,noticeListError)
    }

    val searchNoticeListSuccess = MutableLiveData<NoticeVo>()
    val searchNoticeListError = MutableLiveData<ApiException>()

    /**
     * Uses the same repo method as getNoticeList(Int, Int) but reports into a separate pair, so
     * plain and searched lists do not overwrite each other.
     */
    fun getSearchNoticeList(searchContent:String?, pageNum: Int , pageSize: Int){
        loginRequestRepo.getNoticeList(searchContent,pageNum,pageSize,searchNoticeListSuccess,searchNoticeListError)
    }

    val shopInfoSuccess = MutableLiveData<ShopInfoVo>()
    val shopInfoError = MutableLiveData<ApiException>()

    fun getShopInfo(){
        loginRequestRepo.getShopInfo(shopInfoSuccess,shopInfoError)
    }

    val upShopInfoSuccess = MutableLiveData<Any?>()
    val upShopInfoError = MutableLiveData<ApiException>()

    fun upShopInfo(shopInfoVo: ShopInfoVo){
        loginRequestRepo.upShopInfo(shopInfoVo,upShopInfoSuccess,upShopInfoError)
    }

    val storeAddressSuccess = MutableLiveData<List<StoreAddressVo>>()
    val storeAddressError = MutableLiveData<ApiException>()

    /**
     * parentCode defaults to null and is passed on as null.
     */
    fun getStoreAddress(parentCode:String? = null){
        loginRequestRepo.getStoreAddress(parentCode,storeAddressSuccess,storeAddressError)
    }

    val getNoticeListSuccess = MutableLiveData<NoticeListBean>()
    val getNoticeListError = MutableLiveData<ApiException>()
    /**
     * Overload with String paging and a NoticeListBean result; Kotlin chooses between it and the
     * Int overload by argument types, so passing Int page numbers reaches the NoticeVo version
     * instead.
     */
    fun getNoticeList(searchContent: String?, pageNum: String, pageSize: String){
        loginRequestRepo.getNoticeList(searchContent,pageNum,pageSize,getNoticeListSuccess,getNoticeListError)
    }

    val getProductListHomeSuccess = MutableLiveData<ProductListHomeBean>()
    val getProductListHomeError = MutableLiveData<ApiException>()
    /**
     * searchKey is nullable and passed after the paging values.
     */
    fun getProductListHome(pageNum: String, pageSize: String, searchKey: String?){
        loginRequestRepo.getProductListHome(pageNum, pageSize, searchKey,getProductListHomeSuccess,getProductListHomeError)
    }

    val getProductProListSuccess = MutableLiveData<ProductProListBean>()
    val getProductProListError = MutableLiveData<ApiException>()
    /**
     * Paging values are Strings here, matching the other home-list requests.
     */
    fun getProductProList(pageNum: String, pageSize: String){
        loginRequestRepo.getProductProList(pageNum, pageSize, getProductProListSuccess,getProductProListError)
    }

    val getAssetsStatisticSuccess = MutableLiveData<ReleaseAssetsStatisticBean>()
    val getAssetsStatisticError = MutableLiveData<ApiException>()
    /**
     * Takes no arguments; all input is left to the repo.
     */
    fun getAssetsStatistic(){
        loginRequestRepo.getAssetsStatistic(getAssetsStatisticSuccess,getAssetsStatisticError)
    }

    val getPublishOrEditSuccess = MutableLiveData<Any?>()
    val getPublishOrEditError = MutableLiveData<ApiException>()
    /**
     * The bean is passed as given, for both publishing and editing.
     */
    fun publishOrEdit(mData: ReleasePublishOrEditBean){
        loginRequestRepo.publishOrEdit(mData,getPublishOrEditSuccess,getPublishOrEditError)
    }

    /**
     * Shared by getUsableHashCount and getValidCountt, both of which accept a nullable
     * certificate.
     */
    val getUsableHashCountSuccess = MutableLiveData<UsableHashCount>()
    val getUsableHashCountError = MutableLiveData<ApiException>()
    fun getUsableHashCount(certificate: String?){
        loginRequestRepo.getUsableHashCount(certificate,getUsableHashCountSuccess,getUsableHashCountError)
    }

    /**
     * Adds a nullable nodeType but reports into the same pair as getUsableHashCount.
     */
    fun getValidCountt(certificate: String?, nodeType:String?){
        loginRequestRepo.getValidCountt(certificate,nodeType,getUsableHashCountSuccess,getUsableHashCountError)
    }

    val getListCertificateByUserNameSuccess = MutableLiveData<List<CertificateByUserName>>()
    val getListCertificateByUserNameError = MutableLiveData<ApiException>()
    /**
     * userName may be null and is forwarded unchanged.
     */
    fun getListCertificateByUserName(userName: String?){
        loginRequestRepo.getListCertificateByUserName(userName,getListCertificateByUserNameSuccess,getListCertificateByUserNameError)
    }

    val getPassThroughInfoSuccess = MutableLiveData<PassThroughInfo>()
    val getPassThroughInfoError = MutableLiveData<ApiException>()
    fun getPassThroughInfo(){
        loginRequestRepo.getPassThroughInfo(getPassThroughInfoSuccess,getPassThroughInfoError)
    }

    val getBrandShowListSuccess = MutableLiveData<List<BrandShowList>>()
    val getBrandShowListError = MutableLiveData<ApiException>()
    fun getBrandShowList(){
        loginRequestRepo.getBrandShowList(getBrandShowListSuccess,getBrandShowListError)
    }

    val getClassificationAllListSuccess = MutableLiveData<List<ClassificationAllList>>()
    val getClassificationAllListError = MutableLiveData<ApiException>()
    fun getClassificationAllList(){
        loginRequestRepo.getClassificationAllList(getClassificationAllListSuccess,getClassificationAllListError)
    }

    /**
     * Shared by productReleaseService, productRelease and productReleaseExchange; all three take a
     * ProductRelease and report here.
     */
    val registerParamSuccess = MutableLiveData<Any?>()
    val registerParamError = MutableLiveData<ApiException>()
    fun productReleaseService(release: ProductRelease){
        loginRequestRepo.productReleaseService(release,registerParamSuccess,registerParamError)
    }

    fun productRelease(release: ProductRelease){
        loginRequestRepo.productRelease(release,registerParamSuccess,registerParamError)
    }

    fun productReleaseExchange(release: ProductRelease){
        loginRequestRepo.productReleaseExchange(release,registerParamSuccess,registerParamError)
    }

    val getAppStatisticSuccess = MutableLiveData<AppStatistic>()
    val getAppStatisticError = MutableLiveData<ApiException>()
    fun getAppStatistic(){
        loginRequestRepo.getAppStatistic(getAppStatisticSuccess,getAppStatisticError)
    }

    val getBrandListSuccess = MutableLiveData<BrandListBean>()
    val getBrandListError = MutableLiveData<ApiException>()
    /**
     * pageNum is an Int here, unlike the String paging of the home lists.
     */
    fun getBrandList(pageNum: Int,searchContent: String){
        loginRequestRepo.getBrandList(pageNum,searchContent,getBrandListSuccess,getBrandListError)
    }

    val updateBrandAddSuccess = MutableLiveData<Any?>()
    val updateBrandAddError = MutableLiveData<ApiException>()
    /**
     * isAdd is forwarded with the query, so adding and updating report into the same pair.
     */
    fun updateBrandAdd(isAdd : Boolean,addBrandQuery: AddBrandQuery){
        loginRequestRepo.updateBrandAdd(isAdd,addBrandQuery,updateBrandAddSuccess,updateBrandAddError)
    }

    val updateBrandDeleteSuccess = MutableLiveData<Any?>()
    val updateBrandDeleteError = MutableLiveData<ApiException>()
    /**
     * Only the id is sent; the result is typed Any? because only success or failure matters here.
     */
    fun updateBrandDelete(id : String){
        loginRequestRepo.updateBrandDelete(id,updateBrandDeleteSuccess,updateBrandDeleteError)
    }

    val readMsgSuccess = MutableLiveData<Any?>()
    val readMsgError = MutableLiveData<ApiException>()

    /**
     * readMsg and deleteMsg each have their own pair, so both results can be watched at once.
     */
    fun readMsg(id: String){
        loginRequestRepo.readMsg(id,readMsgSuccess,readMsgError)
    }

    val deleteMsgSuccess = MutableLiveData<Any?>()
    val deleteMsgError = MutableLiveData<ApiException>()

    fun deleteMsg(id: String){
        loginRequestRepo.deleteMsg(id,deleteMsgSuccess,deleteMsgError)
    }

    val messageListSuccess = MutableLiveData<List<MessageVo>>()
    val messageListError = MutableLiveData<ApiException>()

    /**
     * type is an Int passed straight through.
     */
    fun getMessageList(type: Int){
        loginRequestRepo.getMessageList(type,messageListSuccess,messageListError)
    }

    val messageTwoListSuccess = MutableLiveData<MsgVo>()
    val messageTwoListError = MutableLiveData<ApiException>()

    /**
     * types is a String while roleType and pageNum are Ints, and they are passed in that order.
     */
    fun getMessageTwoList(roleType: Int,pageNum: Int, types: String){
        loginRequestRepo.getMessageTwoList(roleType,pageNum,types,messageTwoListSuccess,messageTwoListError)
    }

    val getClassificationHzSuccess = MutableLiveData<List<RegionVo>>()
    val getClassificationHzError = MutableLiveData<ApiException>()

    /**
     * code may be null; the results are RegionVo entries from the collect library.
     */
    fun getClassification(code: String?,type: Int){
        loginRequestRepo.getClassification(code,type,getClassificationHzSuccess,getClassificationHzError)
    }

    val getExchangeListHomeSuccess = MutableLiveData<ExchangeHomeListBean>()
    val getExchangeListHomeError = MutableLiveData<ApiException>()
    /**
     * Reports ExchangeHomeListBean, while getListServiceHome with the same String paging reports
     * ProductListHomeBean.
     */
    fun getExchangeListHome(pageNum: String, pageSize: String){
        loginRequestRepo.getExchangeListHome(pageNum,pageSize,getExchangeListHomeSuccess,getExchangeListHomeError)
    }

    val getListServiceHomeSuccess = MutableLiveData<ProductListHomeBean>()
    val getListServiceHomeError = MutableLiveData<ApiException>()
    fun getListServiceHome(pageNum: String, pageSize: String){
        loginRequestRepo.getListServiceHome(pageNum,pageSize,getListServiceHomeSuccess,getListServiceHomeError)
    }

    val getShareKeySuccess = MutableLiveData<String>()
    val getShareKeyError = MutableLiveData<ApiException>()
    /**
     * The key arrives as a plain String in getShareKeySuccess.
     */
    fun getShareKey(){
        loginRequestRepo.getShareKey(getShareKeySuccess,getShareKeyError)
    }

    val getListAllWorkSuccess = MutableLiveData<ExchangeFicateByUserName>()
    val getListAllWorkError = MutableLiveData<ApiException>()
    fun getListAllWork(){
        loginRequestRepo.getListAllWork(getListAllWorkSuccess,getListAllWorkError)
    }

    val scanQRCodeSuccessSuccess = MutableLiveData<Any?>()
    val scanQRCodeSuccessError = MutableLiveData<ApiException>()
    /**
     * scanQRCodeSuccess, qrCodeloginFail and qrCodeAuthorize all take the same k value and report
     * into separate pairs.
     */
    fun scanQRCodeSuccess(k: String){
        loginRequestRepo.scanQRCodeSuccess(k,scanQRCodeSuccessSuccess,scanQRCodeSuccessError)
    }

    val qrCodeloginFailSuccess = MutableLiveData<Any?>()
    val qrCodeloginFailError = MutableLiveData<ApiException>()
    fun qrCodeloginFail(k : String){
        loginRequestRepo.qrCodeloginFail(k,qrCodeloginFailSuccess,qrCodeloginFailError)
    }

    val qrCodeAuthorizeSuccess = MutableLiveData<Any?>()
    val qrCodeAuthorizeError = MutableLiveData<ApiException>()
    /**
     * ticketKey is passed after k.
     */
    fun qrCodeAuthorize(k: String,ticketKey: String){
        loginRequestRepo.qrCodeAuthorize(k,ticketKey,qrCodeAuthorizeSuccess,qrCodeAuthorizeError)
    }

    val getProductDetailSuccess = MutableLiveData<ProductRelease>()
    val getProductDetailError = MutableLiveData<ApiException>()
    /**
     * proId is an Int and the result is a ProductRelease, the same type the release methods send.
     */
    fun getProductDetail(proId: Int){
        loginRequestRepo.getProductDetail(proId,getProductDetailSuccess,getProductDetailError)
    }

}
