/*
 * Bottom sheet that asks the user about biometrics for transactions and reports the choice through
 * a listener. onCreate sets the style, and onCreateView inflates the layout. onViewCreated then
 * fills the title, description, button labels and illustration, and wires both buttons to the
 * listener. That listener is supplied through setTransactionBiometricsDisclaimer. The sheet never
 * dismisses itself, so the listener decides what happens after a tap.
 */
package com.obsarix.biometrics.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetBiometricsDisclaimerBinding

class TransactionBiometricsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Bound to the view returned by onCreateView, so it is usable only from onViewCreated onward.
     */
    private val binding by viewBinding(BottomSheetBiometricsDisclaimerBinding::bind)

    /**
     * A plain field that starts as null, and a recreated fragment starts with null again. While it
     * is null, button taps do nothing because of the safe calls.
     */
    private var dismissListener: TransactionBiometricsDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_biometrics_disclaimer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expands the sheet fully when shown instead of stopping at the peek height; the cast
        // assumes the dialog is a BottomSheetDialog.
        dialog?.setOnShowListener { (it as BottomSheetDialog).behavior.state = STATE_EXPANDED }
        binding.biometricsDisclaimerTitle.setText(TextResource(R.string.biometricsTransactionDisclaimerDialog_title))
        binding.biometricsDisclaimerDescription.setText(TextResource(R.string.biometricsTransactionDisclaimerDialog_description))
        binding.biometricsBtnNegative.setText(TextResource(R.string.biometricsTransactionDisclaimerDialog_negativeButtonText))
        binding.biometricsBtnNegative.setSingleClickListener {
            dismissListener?.onNegativeButtonClick()
        }
        binding.biometricsBtnPositive.setText(TextResource(R.string.biometricsTransactionDisclaimerDialog_positiveButtonText))
        binding.biometricsBtnPositive.setSingleClickListener {
            dismissListener?.onPositiveButtonClick()
        }
        binding.biometricsDisclaimerImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_illustrations_enable_biometrics
            )
        )
    }

    /**
     * Replaces any earlier listener and can be called before or after the view exists.
     */
    fun setTransactionBiometricsDisclaimer(transactionBiometricsDisclaimer: TransactionBiometricsDismissListener) {
        dismissListener = transactionBiometricsDisclaimer
    }

    companion object {
        fun newInstance() = TransactionBiometricsBottomSheetDialog()
    }

    /**
     * Callbacks for the two buttons; the implementer must dismiss the sheet if needed.
     */
    interface TransactionBiometricsDismissListener {
        fun onNegativeButtonClick()
        fun onPositiveButtonClick()
    }
}
