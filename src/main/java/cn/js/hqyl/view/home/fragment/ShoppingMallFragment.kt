/*
 * Inflates the shopping mall layout for a home tab. newInstance attaches an empty Bundle, and
 * initView and onClick add no behaviour.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import cn.js.hqyl.databinding.FragmentShoppingMallBinding
import cn.js.hqyl.view.base.BaseVBFragment

class ShoppingMallFragment : BaseVBFragment<FragmentShoppingMallBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            ShoppingMallFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Inflated from the fragment's own layoutInflater with no parent container.
     */
    override fun getViewBinding(): FragmentShoppingMallBinding {
        return FragmentShoppingMallBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onClick(view: View) {
    }
}
