/*
 * Defines the closed set of destinations and actions for a security-questions flow, each one
 * Parcelable so it can travel through a Parcel. The three objects (Close, FinishAll,
 * FinishSuccess) write a single placeholder int. Their creators read that int back and return the
 * same singleton, so identity and when-matching still hold after restoring. Each data class writes
 * its tag string first and then lets its payload write itself into the same Parcel. Each creator
 * reads those values back in the same order, so writer and reader must stay in step.
 */
package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.activation.model.CompleteActivationFragmentData
import com.obsarix.pinpad.PinPadData
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import kotlinx.parcelize.parcelableCreator

/**
 * The base tag defaults to "" and the objects pass fixed tags. The data classes override tag with
 * their constructor value, so the base constructor gets "" but reads of tag return the overridden
 * value.
 */
sealed class SecurityQuestionsScreen(open val tag: String = "") : Parcelable {

    companion object

    /*
     * ********************************************
     * ## Global Actions
     * ********************************************
     */

    object Close : SecurityQuestionsScreen("Close") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int exists only to be consumed by createFromParcel below. If either side
            // changes, every later read from a shared Parcel shifts.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Close> = object : Parcelable.Creator<Close> {
            override fun newArray(size: Int): Array<Close?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Close {
                // The value is discarded; the read just advances the Parcel position. Returning
                // the object itself keeps equality with Close true after unparceling.
                parcel.readInt()
                return Close
            }
        }
    }

    data class OperationResult(
        override val tag: String,
        val screenData: CompleteActivationFragmentData
    ) : SecurityQuestionsScreen() {
        /**
         * A companion named CREATOR becomes the static CREATOR field that Parcelable lookup
         * expects. The tag is read before the payload, matching writeToParcel. readString()!!
         * throws if a null string was stored.
         */
        companion object CREATOR : Parcelable.Creator<OperationResult> {
            override fun newArray(size: Int) = arrayOfNulls<OperationResult>(size)
            override fun createFromParcel(source: Parcel) = OperationResult(
                source.readString()!!, CompleteActivationFragmentData.CREATOR.createFromParcel(source)
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The tag is a non-null String, so the !! in createFromParcel never fails on data
            // written here.
            dest.writeString(tag)
            screenData.writeToParcel(dest, flags)
        }
    }


    /**
     * The tag is "CloseAll", not the object name, so any code comparing tags must use "CloseAll".
     */
    object FinishAll : SecurityQuestionsScreen("CloseAll") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FinishAll> = object : Parcelable.Creator<FinishAll> {
            override fun newArray(size: Int): Array<FinishAll?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FinishAll {
                // This consumes the placeholder int written by writeToParcel, the same way as in
                // Close.
                parcel.readInt()
                return FinishAll
            }
        }
    }

    /**
     * The tag is "CloseSuccess", which again differs from the object name.
     */
    object FinishSuccess : SecurityQuestionsScreen("CloseSuccess") {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FinishSuccess> = object : Parcelable.Creator<FinishSuccess> {
            override fun newArray(size: Int): Array<FinishSuccess?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FinishSuccess {
                parcel.readInt()
                return FinishSuccess
            }
        }

    }

    /*
     * ********************************************
     * ## Screens
     * ********************************************
     */

    data class SecurityQuestionsWelcome(override val tag: String) : SecurityQuestionsScreen() {
        companion object CREATOR : Parcelable.Creator<SecurityQuestionsWelcome> {
            override fun newArray(size: Int) = arrayOfNulls<SecurityQuestionsWelcome>(size)
            /**
             * Only the tag is stored. For example, a welcome screen with tag "w" unparcels as an
             * equal data-class instance.
             */
            override fun createFromParcel(source: Parcel) = SecurityQuestionsWelcome(source.readString()!!)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
        }
    }

    data class Confirmation(
        override val tag: String,
        val screenData: PinPadData
    ) : SecurityQuestionsScreen() {

        companion object CREATOR : Parcelable.Creator<Confirmation> {
            override fun newArray(size: Int) = arrayOfNulls<Confirmation>(size)
            /**
             * parcelableCreator from kotlinx.parcelize supplies the PinPadData creator here, where
             * the other screens call a CREATOR directly.
             */
            override fun createFromParcel(source: Parcel) = Confirmation(
                source.readString()!!, parcelableCreator<PinPadData>().createFromParcel(source)
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            // The payload is written with no length prefix or marker. Its creator must read back
            // exactly what this writes.
            screenData.writeToParcel(dest, flags)
        }
    }

    data class PickSecurityQuestions(
        override val tag: String,
        val pickerResources: PickSecurityQuestionsResources
    ) : SecurityQuestionsScreen() {
        companion object CREATOR : Parcelable.Creator<PickSecurityQuestions> {
            override fun newArray(size: Int) = arrayOfNulls<PickSecurityQuestions>(size)
            /**
             * The resources are read after the tag, mirroring the write order in writeToParcel.
             */
            override fun createFromParcel(source: Parcel) = PickSecurityQuestions(
                source.readString()!!,
                PickSecurityQuestionsResources.CREATOR.createFromParcel(source)
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            pickerResources.writeToParcel(dest, flags)
        }
    }

    data class SecurityQuestions(
        override val tag: String,
        val screenData: CustomInputFragment.CustomInputData
    ) : SecurityQuestionsScreen() {
        companion object CREATOR : Parcelable.Creator<SecurityQuestions> {
            override fun newArray(size: Int) = arrayOfNulls<SecurityQuestions>(size)
            /**
             * The CustomInputData creator consumes the bytes that screenData.writeToParcel wrote
             * after the tag.
             */
            override fun createFromParcel(source: Parcel) = SecurityQuestions(
                source.readString()!!, CustomInputFragment.CustomInputData.CREATOR.createFromParcel(source)
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            // Any field added to this class must be written and read at the same position on both
            // sides.
            screenData.writeToParcel(dest, flags)
        }
    }
}
