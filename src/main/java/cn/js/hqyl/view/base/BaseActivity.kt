/*
 * Base activity. onCreate optionally enables edge-to-edge and registers with EventBus, both chosen
 * by overridable switches. It then calls setContentLayout, which sets the layout and calls
 * initView before initData. Helpers cover system-bar inset padding, debounced click listeners, a
 * lazily built loading dialog and the soft keyboard. onDestroy dismisses the dialog and
 * unregisters from EventBus if useEventBus is true. That switch is read in both onCreate and
 * onDestroy, so it must return the same value each time.
 */
package cn.js.hqyl.view.base

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import cn.js.hqyl.R
import cn.js.hqyl.utils.EventBusUtil

/**
 *  BaseActivity
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Starts at -1, and the check in isFastDoubleClick needs an id above zero. Views with no id or
     * a zero id are therefore never debounced.
     */
    private var lastClickId: Int = -1
    private var lastClickTime: Long = 0L

    /**
     * Built on first showLoadingDialog and set back to null on hide, so the next show builds it
     * again.
     */
    private var loadingDialog : Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentLayout, so EventBus subscribers are registered before initView
        // runs.
        if (useEdgeToEdge()){
            enableEdgeToEdge()
        }
        if (useEventBus()){
            EventBusUtil.register(this)
        }
        setContentLayout(savedInstanceState)
    }
    abstract fun getLayoutId(): Int

    /**
     * 初始化View和Data
     */
    open fun setContentLayout(savedInstanceState: Bundle?) {
        setContentView(getLayoutId())
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun initData(savedInstanceState: Bundle?){

    }
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 边衬区防护
     */
    fun setNotEnterSystemBars(view: View) {
        // Acts only with edge-to-edge on. It replaces any earlier insets listener on the view and
        // overwrites its padding with the system-bar sizes. The insets are returned unconsumed, so
        // child views still receive them.
        if (useEdgeToEdge()){
            ViewCompat.setOnApplyWindowInsetsListener(view) { _view, insetsCompat ->
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                _view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                insetsCompat
            }
        }

    }

    /**
     * 状态栏防护
     */
    fun setNotEnterStatusBar(view: View) {
        // Same as setNotEnterSystemBars but pads for the status bar only. For example, a 24px
        // status bar gives a top padding of 24.
        if (useEdgeToEdge()){
            ViewCompat.setOnApplyWindowInsetsListener(view) { _view, insetsCompat ->
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
                _view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                insetsCompat
            }
        }

    }

    /**
     * 手势区防护
     */
    fun setNotEnterNavigationBar(view: View) {
        // Same as setNotEnterSystemBars but pads for the navigation or gesture bar only.
        if (useEdgeToEdge()){
            ViewCompat.setOnApplyWindowInsetsListener(view) { _view, insetsCompat ->
                val insets = insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())
                _view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
                insetsCompat
            }
        }

    }

    /**
     * Override to return true. The inset helpers are no-ops while this is false.
     */
    open fun useEdgeToEdge(): Boolean = false
    open fun useEventBus(): Boolean = false

    /**
     * 判断是否快速点击
     */
    @Synchronized
    fun isFastDoubleClick(viewIdOrPosition: Int,diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeDuration = time - lastClickTime
        Log.e("test","double--$timeDuration")
        // Example with diff 500: id 5 at t=1000 is recorded and returns false. At t=1300 it is
        // blocked (300<500) and the time is not updated. At t=1600 the gap is 600, so the click is
        // allowed. A different id always passes and becomes the new record.
        if (lastClickId == viewIdOrPosition && lastClickId > 0 && timeDuration<diff) {
            return true
        }
        lastClickTime = time
        lastClickId = viewIdOrPosition
        return false
    }


    /**
     * 设置点击监听事件
     */
    fun onClick(listener: View.OnClickListener, vararg views: View){
        // Each view gets its own wrapper, but all of them share the activity's single last-click
        // record with a 500ms window.
        views.forEach {
            it.setOnClickListener { v ->
                if (isFastDoubleClick(v.id,500L)){
                    return@setOnClickListener
                }else{
                    listener.onClick(v)
                }
            }
        }

    }

    /**
     * 显示Loading加载框
     */
    fun showLoadingDialog(msg : String = "加载中...") {
        // The dialog is built once and reused. Back press or an outside touch cancels it, and it
        // shows a transparent background with no dimming.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this, R.style.MyDialogStyle)
            val contentView: View = LayoutInflater.from(this).inflate(R.layout.loading_dialog, null)
            loadingDialog?.setContentView(contentView)
            loadingDialog?.setCancelable(true)
            loadingDialog?.setCanceledOnTouchOutside(true)
            loadingDialog?.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )
            loadingDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The message is set on every call, even when the dialog is reused.
        val mTvLoadingText: TextView? = loadingDialog?.findViewById(R.id.tipTextView)
        mTvLoadingText?.text = msg
        loadingDialog?.show()
    }

    /**
     * 隐藏loading加载框
     */
    fun hideLoadingDialog() {
        // Does nothing when no dialog exists.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 显示键盘
     */
    open fun showSoftInput(editText: View) {
        // Makes the view focusable first, since requestFocus does nothing on a view that cannot
        // take focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(editText, 2)
    }

    /**
     * 隐藏虚拟键盘
     */
    fun clearEditFocus() {
        // Only an EditText loses focus, but the keyboard is hidden either way.
        val view = window.decorView.findFocus()
        if (view is EditText) {
            view.clearFocus()
        }
        hideSoftInputView()
    }
    /**
     * 隐藏虚拟键盘
     */
    open fun hideSoftInputView() {
        // Sets the window's soft input mode to always hidden. If nothing has focus, this mode
        // change is the only effect.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed and the activity unregistered after the framework's onDestroy.
        super.onDestroy()
        hideLoadingDialog()
        if (useEventBus()){
            EventBusUtil.unregister(this)
        }
    }
}
