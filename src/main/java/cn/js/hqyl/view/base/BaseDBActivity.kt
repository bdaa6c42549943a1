/*
 * Replaces the plain setContentView with data binding while keeping the initView-then-initData
 * order. mDataBind is ready before initView. onDestroy unbinds only if setContentLayout has
 * created the binding.
 */
package cn.js.hqyl.view.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB:ViewDataBinding> : BaseActivity() {
    protected lateinit var mDataBind:DB

    override fun setContentLayout(savedInstanceState: Bundle?) {
        mDataBind = DataBindingUtil.setContentView(this,getLayoutId())
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(::mDataBind.isInitialized){
            mDataBind.unbind()
        }
    }
}
