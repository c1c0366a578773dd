/*
 * Turns button clicks on a general error screen into one-shot action values for observers of
 * generalErrorActions, and exposes a customer care number taken from configuration. Each click
 * handler assigns one GeneralErrorAction. The call-support and open-app handlers read their string
 * from the session or configuration repository when the click happens. The actions form a sealed
 * Parcelable hierarchy with hand-written CREATOR fields, so an action can be written to a Parcel
 * and rebuilt as the same case.
 */
package com.obsarix.error.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository

class GeneralErrorViewModel(
    private val sessionRepository: AbstractSessionRepository,
    private val configurationRepository: ConfigurationRepository
): ViewModel() {
    /**
     * Holds only the latest action, which LiveData replays to observers that attach later; each
     * assignment through setValue must happen on the main thread.
     */
    private val actions = MutableLiveData<GeneralErrorAction>()
    val generalErrorActions: LiveData<GeneralErrorAction> = actions

    /**
     * Read once from configuration when the view model is built, so later changes to supportNumber
     * do not reach this LiveData.
     */
    private val customerCareNumberData: MutableLiveData<String> =
        MutableLiveData(configurationRepository.supportNumber)
    val customerCareNumber: LiveData<String> = customerCareNumberData

    fun onFacebookClicked() {
        actions.value = GeneralErrorAction.FacebookAction
    }

    fun onTwitterClicked() {
        actions.value = GeneralErrorAction.TwitterAction
    }

    fun onCallSupportClicked() {
        // A null number from the session repository becomes an empty string, so CallSupportAction
        // always receives a non-null value.
        actions.value = GeneralErrorAction.CallSupportAction(sessionRepository.getSupportNumber().orEmpty())
    }

    fun onUpdateClicked() {
        actions.value = GeneralErrorAction.GooglePlayPageAction
    }

    fun onRegisterClicked() {
        // The register and parallel-app handlers both emit OpenApp and differ only in which
        // configured app id they pass.
        actions.value = GeneralErrorAction.OpenApp(configurationRepository.complementaryAppId)
    }

    fun onStartParallelAppType() {
        actions.value = GeneralErrorAction.OpenApp(configurationRepository.parallelAppTypeId)
    }

    /**
     * Singleton cases write a single int and read it back, so each case consumes exactly what it
     * wrote; cases carrying data write one string instead.
     */
    sealed class GeneralErrorAction: Parcelable {
        object FacebookAction: GeneralErrorAction() {
            @JvmField
            val CREATOR: Parcelable.Creator<FacebookAction> = object : Parcelable.Creator<FacebookAction> {
                override fun createFromParcel(source: Parcel): FacebookAction {
                    // Reads and discards the int written by writeToParcel, then returns the
                    // existing singleton rather than creating a new object.
                    source.readInt()
                    return FacebookAction
                }

                override fun newArray(size: Int): Array<FacebookAction?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        object TwitterAction: GeneralErrorAction() {
            @JvmField
            val CREATOR: Parcelable.Creator<TwitterAction> = object : Parcelable.Creator<TwitterAction> {
                override fun createFromParcel(source: Parcel): TwitterAction {
                    source.readInt()
                    return TwitterAction
                }

                override fun newArray(size: Int): Array<TwitterAction?> {
                    return arrayOfNulls(size)
                }
            }
            override fun describeContents(): Int {
                return 0
            }
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class CallSupportAction(val supportNumber: String): GeneralErrorAction() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CallSupportAction> = object : Parcelable.Creator<CallSupportAction> {
                    override fun createFromParcel(source: Parcel): CallSupportAction {
                        // The non-null assertion throws if the parcel yields null here;
                        // writeToParcel writes the non-null supportNumber, so a matching write
                        // gives a string back.
                        return CallSupportAction(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<CallSupportAction?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(supportNumber)
            }
        }

        object GooglePlayPageAction: GeneralErrorAction() {
            @JvmField
            val CREATOR: Parcelable.Creator<GooglePlayPageAction> = object : Parcelable.Creator<GooglePlayPageAction> {
                override fun createFromParcel(source: Parcel): GooglePlayPageAction {
                    source.readInt()
                    return GooglePlayPageAction
                }

                override fun newArray(size: Int): Array<GooglePlayPageAction?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class OpenApp(val appId: String): GeneralErrorAction() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenApp> = object : Parcelable.Creator<OpenApp> {
                    override fun createFromParcel(source: Parcel): OpenApp {
                        // Uses the same one-string layout as CallSupportAction: appId is written,
                        // then read back with a non-null assertion.
                        return OpenApp(source.readString()!!)
                    }

                    override fun newArray(size: Int): Array<OpenApp?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(appId)
            }
        }
    }
}
