/*
 * Shows a bottom sheet that asks the user to confirm an overdraw transaction. Its content comes
 * from string resource ids and an optional amount stored in the fragment arguments. createDialog
 * packs an OverdrawBottomSheetInfo into those arguments, and onViewCreated reads it back to fill
 * the title, description and two buttons. When an amount is present, the description text comes
 * from the injected delegate rather than a plain resource. Each button dismisses the sheet and
 * then tells the listener set through setListener; if no listener is set, the click only
 * dismisses.
 */
package com.obsarix.overdraw.ui

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.getStringRes
import com.obsarix.overdraw.IOverdrawConfirmTransactionDelegate
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetOverdrawBinding
import org.koin.android.ext.android.inject

class OverdrawBottomSheetDialogFragment : BaseBottomSheetDialogFragment(){
    /**
     * The lazy read happens on first use in onViewCreated, after createDialog has stored the
     * arguments. The !! throws if no info was stored under EXTRA_INFO.
     */
    private val info by lazy { requireArguments().getParcelable<OverdrawBottomSheetInfo>(EXTRA_INFO)!! }
    private val transactionDelegate: IOverdrawConfirmTransactionDelegate by inject()
    private val binding: BottomSheetOverdrawBinding by viewBinding(BottomSheetOverdrawBinding::bind)

    private var listener: OverdrawBottomClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_overdraw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs when the dialog is shown and sets the sheet's behavior to expanded, so it opens at
        // full height instead of its default state.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.behavior
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.overdrawConfirmTitle.setText(getStringRes(info.title))

        info.overdrawAmount?.let { overdrawAmount ->
            binding.overdrawConfirmDescription.let {
                // LinkMovementMethod makes clickable spans in the delegate's message respond to
                // taps. The transparent highlight hides the colour flash on a tap.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setHighlightColor(Color.TRANSPARENT)
                // The message is built in a posted runnable wrapped with the fragment's lifecycle,
                // so it runs later from the view's queue, not during onViewCreated.
                it.post(LifecycleRunnable(lifecycle) {
                    binding.overdrawConfirmDescription.text =
                        transactionDelegate.getOverdrawConfirmationDescriptionMessage(
                            requireContext(),
                            info.description,
                            overdrawAmount
                        )
                })
            }
        }?: kotlin.run {
            // With no amount, the description is simply the resource text.
            binding.overdrawConfirmDescription.setText(getStringRes(info.description))
        }

        binding.overdrawConfirmSubmitButton.setText(getStringRes(info.submitButton))
        binding.overdrawConfirmSubmitButton.setOnClickListener {
            // The sheet is dismissed before the listener is told, so the listener's callback runs
            // after dismiss() has been called.
            dismiss()
            listener?.onSubmitClicked()
        }

        binding.overdrawConfirmCancelButton.setText(getStringRes(info.cancelButton))
        binding.overdrawConfirmCancelButton.setOnClickListener {
            dismiss()
            listener?.onCancelClicked()
        }

    }

    fun setListener(listener: OverdrawBottomClickListener) {
        this.listener = listener
    }

    data class OverdrawBottomSheetInfo(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val submitButton: Int,
        @StringRes val cancelButton: Int,
        val overdrawAmount: Double? = null
    ): Parcelable {
        /**
         * Writes the four ints, then a flag int: 0 for a null amount, or 1 followed by the double.
         * For example, an amount of 12.5 writes 1 and then 12.5, while null writes only 0.
         * createFromParcel must read in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(title)
            parcel.writeInt(description)
            parcel.writeInt(submitButton)
            parcel.writeInt(cancelButton)
            if (overdrawAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(overdrawAmount)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<OverdrawBottomSheetInfo> {
            /**
             * Reads the flag first and reads a double only when the flag is not 0, mirroring
             * writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): OverdrawBottomSheetInfo {
                return OverdrawBottomSheetInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<OverdrawBottomSheetInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Both callbacks default to doing nothing, so an implementer overrides only the clicks it
     * cares about.
     */
    interface OverdrawBottomClickListener {
        fun onCancelClicked() = Unit
        fun onSubmitClicked() = Unit
    }

    companion object {
        private const val EXTRA_INFO = "param_info"

        /**
         * Stores info under EXTRA_INFO, the same key the lazy info property reads, so build the
         * fragment here rather than with the bare constructor.
         */
        fun createDialog(info: OverdrawBottomSheetInfo): OverdrawBottomSheetDialogFragment {
            return OverdrawBottomSheetDialogFragment()
                .apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INFO, info)
                }
            }
        }
    }

}
