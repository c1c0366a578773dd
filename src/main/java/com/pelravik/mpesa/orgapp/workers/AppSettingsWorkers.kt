package com.pelravik.mpesa.orgapp.workers

import android.os.Parcel
import android.os.Parcelable

/**
 * Interface to help in running app configurations
 */
interface AppSettingsWorkers {

    /**
     * An enum class showing where the request to start the workers came from.
     * Implements parcelable so it can be written to a Parcel.
     * APP_START - the workers were requested on app start.
     * LOGIN - the workers were requested from the login flow.
     */
    enum class OperationFlow : Parcelable {
      LOGIN, APP_START;

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<OperationFlow> {
            override fun newArray(size: Int): Array<OperationFlow?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): OperationFlow =
                valueOf(parcel.readString()!!)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OperationFlow> = Creator()
        }
    }

    /**
     * Method is in charge of starting respective workers depending on the requesting flow.
     * @param operationFlow an instance of @see[OperationFlow] showing what initiated the request.
     */
    fun startAppSettingWorkers(operationFlow: OperationFlow)
}
