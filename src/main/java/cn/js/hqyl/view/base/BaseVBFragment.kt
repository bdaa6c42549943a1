/*
 * Gives fragments a ViewBinding-based view that is built once and kept in mRootView, so a later
 * onCreateView returns the same root. It registers with EventBusUtil when useEventBus returns
 * true, and onDestroyView clears the binding, closes the loading dialog and unregisters. The
 * loading dialog is built on first use and dropped whenever it is hidden.
 */
package cn.js.hqyl.view.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import cn.js.hqyl.R
import cn.js.hqyl.utils.EventBusUtil

abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    protected val mViewBinding get() = _binding!!

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is only created when no root is cached, so a repeated onCreateView does not
        // inflate again.
        if (mRootView == null) {
            _binding = getViewBinding()
            mRootView = mViewBinding.root
            if (useEventBus()) {
                EventBusUtil.register(this)
            }
        }
        return mRootView
    }

    abstract fun getViewBinding(): VB

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        hideLoadingDialog()
        if (useEventBus()) {
            EventBusUtil.unregister(this)
        }
    }

    private var loadingDialog: Dialog? = null

    /**
     * An existing dialog is reused, and only its message text is replaced on each call.
     */
    fun showLoadingDialog(message: String = "加载中...") {
        if (null == loadingDialog) {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.loading_dialog, null)
            loadingDialog = Dialog(mActivity, R.style.MyDialogStyle)
            loadingDialog?.setContentView(view)
            loadingDialog?.setCancelable(true)
            loadingDialog?.setCanceledOnTouchOutside(true)
            loadingDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            loadingDialog?.window?.clearFlags(FLAG_DIM_BEHIND)
        }
        loadingDialog?.findViewById<TextView>(R.id.tipTextView)?.text = message
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the reference means the next showLoadingDialog builds a new dialog.
        loadingDialog = null
    }

    /**
     * 是否使用evenBus 默认关闭，如果使用则将此方法 override 并返回 true
     */
    open fun useEventBus(): Boolean {
        return false
    }
}
