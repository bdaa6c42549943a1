/*
 * Base fragment. It captures the host activity in onAttach and inflates the layout once per view
 * lifetime, caching it in mRootView. initView runs in onActivityCreated, after the view exists.
 * lazyLoadData runs on the first onResume of the fragment instance only. Click listeners are
 * debounced through doubleClick, which subclasses may override.
 */
package cn.js.hqyl.view.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.js.hqyl.view.home.listeners.RxViewUtil
import cn.js.hqyl.view.home.listeners.UserClickListener

/**
 * BaseFragment
 */
abstract class BaseFragment : Fragment(), UserClickListener {
    protected var mRootView: View? = null
    protected lateinit var mActivity: AppCompatActivity   //fragment所在Activity
    var _mActivity: FragmentActivity? = null
    private var mIsHasData = false
    //fragment生命周期：onAttach->onCreate->onCreateView->onActivityCreated->onStart->onResume->onPause->onStop->onDestroyView->onDestroy->onDetach

    override fun onAttach(context: Context){
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null){
            // Inflated with a null parent, so the root's layout_ attributes from the XML are not
            // applied.
            mRootView = View.inflate(mActivity,getLayoutId(),null)
        }
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        // The flag is never reset, not even when the view is destroyed. A fragment whose view is
        // recreated does not reload.
        if (!mIsHasData){
            lazyLoadData()
            mIsHasData = true
        }
    }
    /**
     * 布局layout
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 返回true，表示拦截快速点击；false，表示允许快速点击
     */
     open fun doubleClick(viewIdOrPosition: Int): Boolean {
         // A true result blocks the click. The check uses a 500ms window.
         return RxViewUtil.isFastDoubleClick(viewIdOrPosition,500L)
     }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next onCreateView inflates a new view instead of reusing one from the
        // destroyed hierarchy.
        mRootView = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView(savedInstanceState)
    }

    /**
     * init Data
     */
    open fun lazyLoadData() {
    }

    /**
     * 初始化控件
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 设置监听
     */
    open fun onClick(listener:View.OnClickListener, vararg views: View){
        // Each click goes through doubleClick with the view's id. A true result drops the click
        // before the listener runs.
        views.forEach {
            it.setOnClickListener { v ->
                if (doubleClick(v.id)){
                    return@setOnClickListener
                }else{
                    listener.onClick(v)
                }
            }
        }
    }

}
