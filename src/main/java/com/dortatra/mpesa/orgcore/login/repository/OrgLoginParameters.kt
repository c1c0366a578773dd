/*
 * Holds the inputs for an organisation login and carries them across Android Parcel boundaries.
 * The data class keeps the organisation, operator and phone-number fields plus behaviour flags,
 * and hands the shared subset to LoginParameters. writeToParcel writes every field in a fixed
 * order, and the nested Creator reads them back in that same order. CREATOR exposes that reader to
 * the Android framework, so adding, removing or reordering a field means changing both methods
 * together.
 */
package com.dortatra.mpesa.orgcore.login.repository

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.login.shared.LoginParameters
import com.obsarix.login.shared.LoginTrackerConfigurations
import com.obsarix.login.shared.PinState
import com.obsarix.login.shared.SmsConfiguration
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.model.organization.Organisation

/**
 * smsConfiguration and loginAuthenticationType are var, so they can change after construction and
 * after being handed to LoginParameters, while every other field is fixed.
 */
data class OrgLoginParameters(
    val organisation: Organisation?,
    val operatorId: String?,
    val msisdn: String?,
    val localActions: Boolean = true,
    val pinNumber: PinState,
    val createUserDatabase: Boolean,
    override val authenticationType: PinPadViewModel.AuthenticationMethod,
    val isActivation: Boolean,
    val postActions: Boolean = true,
    val trackerConfigurations: LoginTrackerConfigurations,
    val localLoginAllowed: Boolean,
    val imei: String? = null,
    val requestBalance: Boolean = true,
    override val appSignatureId: String? = null,
    var smsConfiguration: SmsConfiguration,
    override val correlationData: CorrelationData? = null,
    val useOfflineMode: Boolean = false,
    val shouldRequestMiniAppsUserId: Boolean = false,
    var loginAuthenticationType: String? = null
) : LoginParameters(
    localActions,
    pinNumber,
    createUserDatabase,
    authenticationType,
    trackerConfigurations,
    localLoginAllowed,
    appSignatureId,
    correlationData
) {

    /**
     * Returns true only when msisdn, organisation and operatorId are all non-null, and no other
     * field is checked, so an empty msisdn still passes.
     */
    override fun isValid(): Boolean {
        return msisdn != null && organisation != null && operatorId != null
    }

    /**
     * Booleans go out as 1 or 0 and come back as nonzero-means-true, and nullable strings and
     * parcelables may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(organisation, flags)
        dest.writeString(operatorId)
        dest.writeString(msisdn)
        dest.writeInt(if (localActions) 1 else 0)
        dest.writeParcelable(pinNumber, flags)
        dest.writeInt(if (createUserDatabase) 1 else 0)
        dest.writeParcelable(authenticationType, flags)
        dest.writeInt(if (isActivation) 1 else 0)
        dest.writeInt(if (postActions) 1 else 0)
        dest.writeParcelable(trackerConfigurations, flags)
        dest.writeInt(if (localLoginAllowed) 1 else 0)
        dest.writeString(imei)
        dest.writeInt(if (requestBalance) 1 else 0)
        dest.writeString(appSignatureId)
        dest.writeParcelable(smsConfiguration, flags)
        dest.writeParcelable(correlationData, flags)
        dest.writeInt(if (useOfflineMode) 1 else 0)
        dest.writeInt(if (shouldRequestMiniAppsUserId) 1 else 0)
        dest.writeString(loginAuthenticationType)
    }

    class Creator : Parcelable.Creator<OrgLoginParameters> {

        /**
         * Each read must match the position of its write, because one mismatch shifts every later
         * value. The !! reads throw NullPointerException if a null was stored for pinNumber,
         * authenticationType, trackerConfigurations or smsConfiguration, while organisation and
         * correlationData may come back null.
         */
        override fun createFromParcel(parcel: Parcel): OrgLoginParameters {
            return OrgLoginParameters(
                organisation = parcel.readParcelable(OrgLoginParameters::class.java.classLoader),
                operatorId = parcel.readString(),
                msisdn = parcel.readString(),
                localActions = parcel.readInt() != 0,
                pinNumber = parcel.readParcelable(OrgLoginParameters::class.java.classLoader)!!,
                createUserDatabase = parcel.readInt() != 0,
                authenticationType = parcel.readParcelable(OrgLoginParameters::class.java.classLoader)!!,
                isActivation = parcel.readInt() != 0,
                postActions = parcel.readInt() != 0,
                trackerConfigurations = parcel.readParcelable(OrgLoginParameters::class.java.classLoader)!!,
                localLoginAllowed = parcel.readInt() != 0,
                imei = parcel.readString(),
                requestBalance = parcel.readInt() != 0,
                appSignatureId = parcel.readString(),
                smsConfiguration = parcel.readParcelable(OrgLoginParameters::class.java.classLoader)!!,
                correlationData = parcel.readParcelable(OrgLoginParameters::class.java.classLoader),
                useOfflineMode = parcel.readInt() != 0,
                shouldRequestMiniAppsUserId = parcel.readInt() != 0,
                loginAuthenticationType = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<OrgLoginParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgLoginParameters> = Creator()
    }
}
