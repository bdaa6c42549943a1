package cn.js.hqyl.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.js.hqyl.R
import cn.js.hqyl.databinding.DialogListLayoutBinding

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Bottom sheet dialog that shows the given adapter's list. Picking an item is handled by the
 * adapter's own click listener; cancel and confirm close the dialog.
 */
class PopupDialog(context: Context, private val adapter: BaseQuickAdapter<*, *>?) :
    Dialog(context, R.style.dialog_bottom_full) {
    private lateinit var binding: DialogListLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { dismiss() }
    }
}
