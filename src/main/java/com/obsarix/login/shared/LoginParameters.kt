/*
 * Bundles the settings for one login attempt and makes them Parcelable so they can travel through
 * worker input data. writeToParcel and createFromParcel must keep the same field order. Booleans
 * travel as 0 or 1 ints, and nested objects are written by their own writeToParcel.
 */
package com.obsarix.login.shared

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData

/**
 * Open so subclasses can override authenticationType, appSignatureId, correlationData and isValid.
 * CREATOR always rebuilds this base type, and subclass-only fields are not written here.
 */
open class LoginParameters(
    val doLocalActions: Boolean,
    val pinState: PinState,
    var shouldCreateUserDatabase: Boolean,
    open val authenticationType: PinPadViewModel.AuthenticationMethod,
    val loginTrackerConfigurations: LoginTrackerConfigurations,
    val isLocalLoginAllowed: Boolean,
    open val appSignatureId: String?,
    open val correlationData: CorrelationData?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (doLocalActions) 1 else 0)
        // Nested values are written inline without a class name, so the reader must call each
        // type's CREATOR at exactly this position.
        pinState.writeToParcel(parcel, flags)
        parcel.writeInt(if (shouldCreateUserDatabase) 1 else 0)
        authenticationType.writeToParcel(parcel, flags)
        loginTrackerConfigurations.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLocalLoginAllowed) 1 else 0)

        parcel.writeString(appSignatureId)
        // correlationData may be null; writeParcelable records that and readParcelable returns
        // null for it.
        parcel.writeParcelable(correlationData, flags)
    }

    /**
     * Base parameters are always valid; subclasses may override this with their own checks.
     */
    open fun isValid(): Boolean = true

    companion object CREATOR : Parcelable.Creator<LoginParameters> {
        override fun createFromParcel(parcel: Parcel) = LoginParameters(
            parcel.readInt() != 0,
            PinState.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            PinPadViewModel.AuthenticationMethod.CREATOR.createFromParcel(parcel),
            LoginTrackerConfigurations.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(LoginParameters::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<LoginParameters>(size)
    }
}
