/*
 * Shows a confirmation dialog with the style_dialog_tips theme. The confirm button calls the
 * listener's buttonClicked and then closes the dialog. The delete and cancel buttons only close
 * it.
 */
package cn.js.hqyl.view.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import cn.js.hqyl.R
import cn.js.hqyl.databinding.DialogCustomBinding

class CustomDialog(context: Context, val listener: CustomDialogClickListener) :
    Dialog(context, R.style.style_dialog_tips) {
    /**
     * Set in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mDelete.setOnClickListener { dismiss() }
        binding.mCancel.setOnClickListener { dismiss() }
        binding.mSure.setOnClickListener {
            listener.buttonClicked()
            dismiss()
        }
    }
}
