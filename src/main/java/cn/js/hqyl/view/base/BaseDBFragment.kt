/*
 * Inflates the fragment layout through data binding once per view lifetime and caches its root in
 * mRootView. The binding follows the view lifecycle owner. onDestroy unbinds it if it was ever
 * created.
 */
package cn.js.hqyl.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBFragment<D:ViewDataBinding> : BaseFragment() {
    protected lateinit var mDataBind:D

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mRootView is cleared in onDestroyView, so a new view gets a fresh binding after the old
        // one is unbound.
        if (mRootView == null){
            if(::mDataBind.isInitialized){
                mDataBind.unbind()
            }
            mDataBind = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
            mDataBind.lifecycleOwner = viewLifecycleOwner
            mRootView = mDataBind.root
        }
        return mRootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if(::mDataBind.isInitialized){
            mDataBind.unbind()
        }
    }

}
