/*
 * Inflates the shopping cart layout for a home tab and does nothing more. initView and onClick are
 * empty, and newInstance attaches only an empty Bundle.
 */
package cn.js.hqyl.view.home.fragment

import android.os.Bundle
import android.view.View
import cn.js.hqyl.databinding.FragmentShoppingCartBinding
import cn.js.hqyl.view.base.BaseVBFragment

class ShoppingCartFragment : BaseVBFragment<FragmentShoppingCartBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            ShoppingCartFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is non-null after newInstance, so this block runs, but it reads no keys.
        arguments?.let {
        }
    }

    override fun getViewBinding(): FragmentShoppingCartBinding {
        return FragmentShoppingCartBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onClick(view: View) {
    }
}
