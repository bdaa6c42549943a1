/*
 * Nests nine empty marker classes and three data-carrying classes in one interface; none of them
 * implement it.
 */
package cn.js.hqyl.vo

interface Event {

    class PrivacyAgree

    class SendCode
    class StartShopCart
    class StartRelease
    /**
     * type defaults to null when omitted.
     */
    class TsScanResult(var result: String, var type: String? = null)

    class LoginSuccess(var userInfoVo: UserInfoVo)
    class UpUser
    class RefreshHomepage
    class StartShop
    class ShopWebFragment
    class UpdateIdentity
    class FrDialogVo(var mCode:String,var mName: String)

}
