/*
 * The callback CustomDialog invokes when its confirm button is tapped, before dismissing.
 */
package cn.js.hqyl.view.login

interface CustomDialogClickListener {
    fun buttonClicked()
}
