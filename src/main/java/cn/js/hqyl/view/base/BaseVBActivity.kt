/*
 * Lets subclasses give a ViewBinding instead of a layout id: setContentLayout builds the binding,
 * uses its root as content, then runs initView and initData, and onDestroy drops the binding.
 */
package cn.js.hqyl.view.base

import android.os.Bundle

import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    private var _binding: VB? = null

    /**
     * Reading this before setContentLayout or after onDestroy throws.
     */
    val mViewBinding get() = _binding!!

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setContentLayout(savedInstanceState: Bundle?) {
        _binding = getViewBinding()
        setContentView(mViewBinding.root)
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    abstract fun getViewBinding(): VB

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
