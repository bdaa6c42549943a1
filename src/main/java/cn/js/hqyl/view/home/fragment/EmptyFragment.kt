/*
 * A fragment with no behaviour of its own that only shows the FragmentEmptyBinding layout, since
 * its view setup and click handler are empty.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View

import cn.js.hqyl.databinding.FragmentEmptyBinding
import cn.js.hqyl.view.base.BaseVBFragment

class EmptyFragment : BaseVBFragment<FragmentEmptyBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): EmptyFragment {
            val fragment = EmptyFragment()
            val args = Bundle()
            // An empty Bundle is set so that arguments is non-null from creation.
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun getViewBinding(): FragmentEmptyBinding {
        return FragmentEmptyBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View) {
    }
}
