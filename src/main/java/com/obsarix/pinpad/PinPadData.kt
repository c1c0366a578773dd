/*
 * Bundles the PIN screen's settings into a Parcelable so they can travel to that screen. Parcelize
 * handles every field except the biometric prompt texts, which go through
 * FingerprintDialogDataParceler. That parceler writes a presence flag and then the five strings in
 * a fixed order, and create reads them back in the same order.
 */
package com.obsarix.pinpad

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * What [PinPadActivity] asks the PIN for: the request made with it ([requestType]), the header it
 * shows, whether it comes up as a modal (slides up, closes with a cross), the texts of the
 * biometric prompt (when null the view model gives them) and the screen reported to analytics.
 */
@Parcelize
data class PinPadData(
    val showAsModal: Boolean = false,
    val headerBar: HeaderBar,
    val requestType: RequestPinPadViewModel.RequestType,
    val fingerprintDialogData: @WriteWith<FingerprintDialogDataParceler> BiometricsDelegator.FingerprintDialogData? = null,
    val analyticsScreen: AnalyticsScreen? = null
) : Parcelable {

    /** The texts of the biometric prompt, when the caller gave them. */
    val biometricsData: BiometricsDelegator.FingerprintDialogData?
        get() = fingerprintDialogData

    /**
     * Writes the prompt texts field by field (the texts class is no Parcelable).
     */
    object FingerprintDialogDataParceler : Parceler<BiometricsDelegator.FingerprintDialogData?> {
        /**
         * A leading 0 means no texts were written. Title and cancel text come back as empty
         * strings when they are read as null, while the other three stay nullable.
         */
        override fun create(parcel: Parcel): BiometricsDelegator.FingerprintDialogData? =
            if (parcel.readInt() == 0) {
                null
            } else {
                BiometricsDelegator.FingerprintDialogData(
                    title = parcel.readString().orEmpty(),
                    subtitle = parcel.readString(),
                    description = parcel.readString(),
                    errorHint = parcel.readString(),
                    cancelButtonText = parcel.readString().orEmpty()
                )
            }

        override fun BiometricsDelegator.FingerprintDialogData?.write(parcel: Parcel, flags: Int) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                // The flag 1 tells create that five strings follow. Write and read must keep the
                // same order, or each later field is read into the wrong slot.
                parcel.writeInt(1)
                parcel.writeString(title)
                parcel.writeString(subtitle)
                parcel.writeString(description)
                parcel.writeString(errorHint)
                parcel.writeString(cancelButtonText)
            }
        }
    }
}
