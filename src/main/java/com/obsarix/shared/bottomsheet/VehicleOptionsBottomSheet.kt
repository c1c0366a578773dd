/*
 * Shows a bottom sheet with two vehicle actions, edit and delete, each of which calls the listener
 * given through setListener and then closes the sheet. The layout is inflated in onCreateView,
 * bound lazily, and expanded fully once the dialog shows. When state is saved, a flag is written
 * so that a sheet recreated from that state dismisses itself in onCreate. The listener is a plain
 * field and does not survive recreation, so it must be set on each new instance before a tap.
 */
package com.obsarix.shared.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetVehicleOptionsBinding

class VehicleOptionsBottomSheet : BaseBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the BottomSheetDialog theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

        if (savedInstanceState != null) {
            // The flag is true only when this class wrote it in onSaveInstanceState, so a restored
            // sheet closes instead of showing with no listener.
            if (savedInstanceState.getBoolean(DISABLE_RECREATION_STATE, false)) {
                dismiss()
            }
        }
    }

    /**
     * The binding wraps the view returned by onCreateView, so it can be used only from
     * onViewCreated onwards.
     */
    private val binding by viewBinding(BottomSheetVehicleOptionsBinding::bind)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(DISABLE_RECREATION_STATE, true)
    }

    companion object {
        private const val DISABLE_RECREATION_STATE = "DISABLE_RECREATION_STATE"

        fun createDialog(): VehicleOptionsBottomSheet {
            return VehicleOptionsBottomSheet()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.bottom_sheet_vehicle_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the state when the dialog appears so the sheet opens fully expanded rather than at
        // its collapsed height.
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.state =
                BottomSheetBehavior.STATE_EXPANDED
        }


        binding.apply {
            editActionImage.apply {
                setImageResource(R.drawable.ic_icon_edit, resources.getColor(R.color.deep_blue, null))
                this.setBackgroundTint(R.color.pastels_blue_safaricom)
            }

            editActionLabel.setText(R.string.manageVehicles_editAction)

            // The listener is called before dismissing; if none was set, the tap only closes the
            // sheet.
            editAction.setSingleClickListener {
                listener?.editVehicle()
                this@VehicleOptionsBottomSheet.dismiss()
            }

            deleteActionImage.apply {
                setImageResource(R.drawable.ic_trash_light_pink)
                this.setBackgroundTint(R.color.pastel_red_safaricom)
            }

            deleteActionLabel.setText(R.string.manageVehicles_removeAction)

            deleteAction.setSingleClickListener {
                listener?.deleteVehicle()
                this@VehicleOptionsBottomSheet.dismiss()
            }
        }
    }

    /**
     * Set from outside after creation and never saved, so it is null after the system recreates
     * the fragment.
     */
    private var listener: IVehicleOptionsBridge? = null

    fun setListener(vehicleOptionsBridge: IVehicleOptionsBridge) {
        listener = vehicleOptionsBridge
    }

    /**
     * The host implements this interface to receive the chosen action.
     */
    interface IVehicleOptionsBridge {
        fun editVehicle()
        fun deleteVehicle()
    }
}
