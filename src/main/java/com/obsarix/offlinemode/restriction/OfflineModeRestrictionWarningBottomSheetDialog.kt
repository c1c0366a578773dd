/*
 * Bottom sheet fragment that shows the offline restriction warning with a skip button and a
 * go-to-settings button. A caller creates it with newInstance and registers a listener with
 * setOfflineModeRestrictionWarning, and the sheet forwards each button tap to that listener. If no
 * listener is set, the taps do nothing.
 */
package com.obsarix.offlinemode.restriction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetOfflineModeWarningBinding

internal class OfflineModeRestrictionWarningBottomSheetDialog : BaseBottomSheetDialogFragment() {

    private val binding by viewBinding(BottomSheetOfflineModeWarningBinding::bind)
    /**
     * This is a plain field, so it is lost when the fragment is recreated and must be set again.
     */
    private var listener: OfflineModeRestrictionWarningListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the shared bottom sheet style here because setStyle has to run before the dialog
        // is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_offline_mode_warning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Opens the sheet fully expanded when it is shown, rather than at its peek height.
        dialog?.setOnShowListener { (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED }

        binding.offlineModeWarningTitle.setText(TextResource(R.string.offlineMode_restrictionWarningTitle))
        binding.offlineModeWarningDescription.setText(TextResource(R.string.offlineMode_restrictionWarningDescription))

        binding.offlineModeWarningNegativeButton.setText(TextResource(R.string.common_skip))
        // The listener is read at tap time, so a listener set after the view is created still
        // receives the clicks.
        binding.offlineModeWarningNegativeButton.setSingleClickListener {
            listener?.onNegativeButtonClicked()
        }

        binding.offlineModeWarningPositiveButton.setText(TextResource(R.string.offlineMode_restrictionGoToSettings))
        binding.offlineModeWarningPositiveButton.setSingleClickListener {
            listener?.onPositiveButtonClicked()
        }
    }

    fun setOfflineModeRestrictionWarning(listener: OfflineModeRestrictionWarningListener) {
        this.listener = listener
    }

    interface OfflineModeRestrictionWarningListener {
        fun onNegativeButtonClicked()
        fun onPositiveButtonClicked()
    }

    companion object {
        fun newInstance() = OfflineModeRestrictionWarningBottomSheetDialog()
    }
}
