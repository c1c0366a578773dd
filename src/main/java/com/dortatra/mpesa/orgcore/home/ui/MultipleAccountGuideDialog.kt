/*
 * Shows a guide dialog whose continue button passes the tap to the caller's listener and then
 * closes the dialog. The view binding is built on first use, inside onCreate, and becomes the
 * content view.
 */
package com.dortatra.mpesa.orgcore.home.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.obsarix.shared.BaseDialog
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentMultipleAccountGuideBinding
import kotlin.LazyThreadSafetyMode

class MultipleAccountGuideDialog(
    context: Context,
    private val clickListener: View.OnClickListener
) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)) {

    /**
     * NONE skips locking, since the binding is only first read in onCreate on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentMultipleAccountGuideBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The caller's listener runs before dismiss, so each tap both notifies the caller and
        // closes the dialog.
        binding.continueButton.setOnClickListener {
            clickListener.onClick(it)
            dismiss()
        }
    }
}
