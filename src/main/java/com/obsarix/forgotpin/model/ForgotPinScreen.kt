/*
 * Models each step of a forgot-PIN flow as a Parcelable subtype of one abstract base, so a step
 * and its data can travel in a Bundle or saved state. Data-carrying steps write their fields in a
 * fixed order, and their CREATOR reads them back in that same order, so any change to one side
 * must be matched on the other. Singleton steps write a single int marker; their creator reads and
 * discards it and returns the same instance. Nested models are written inline through their own
 * writeToParcel and read through their own creators. No class name is stored for them, so the
 * reader must know the exact type to expect.
 */
package com.obsarix.forgotpin.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity.ErrorScreenInfo
import com.obsarix.login.signin.model.SignInFlow
import com.obsarix.transactions.ui.custominput.CustomInputFragment.CustomInputData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment.NumberData
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.parcelize.parcelableCreator

/**
 * Subtypes without their own tag pass a fixed string here. Data classes call the constructor with
 * no arguments, so the base receives an empty string, but their overriding property returns the
 * tag given to the subclass.
 */
abstract class ForgotPinScreen(open val tag: String = "") : Parcelable {
    /**
     * An empty companion gives the type a Companion receiver that extension functions can target.
     */
    companion object

    data object Home : ForgotPinScreen(tag = "ForgotPinHome") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value is never checked on read; it only keeps the byte count written equal to
            // the byte count read.
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                // Consumes the marker int so the parcel position lines up with what writeToParcel
                // wrote; the instance itself is not rebuilt.
                parcel.readInt()
                return Home
            }
            override fun newArray(size: Int): Array<Home?> = arrayOfNulls(size)
        }
    }

    data class SignIn(
        override val tag: String,
        val flow: SignInFlow
    ) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // writeParcelable records the class name before the flow's data, which is why the
            // reader needs a class loader.
            parcel.writeParcelable(flow, flags)
        }
        override fun describeContents(): Int = 0
        /**
         * A companion object named CREATOR is exposed as a static field of that name, which
         * satisfies the Parcelable lookup.
         */
        companion object CREATOR : Parcelable.Creator<SignIn> {
            /**
             * Both reads are non-null asserted, so a parcel holding a null tag or flow makes this
             * throw a NullPointerException instead of building a SignIn.
             */
            override fun createFromParcel(parcel: Parcel): SignIn =
                SignIn(
                    tag = parcel.readString()!!,
                    flow = parcel.readParcelable(SignIn::class.java.classLoader)!!
                )
            override fun newArray(size: Int): Array<SignIn?> = arrayOfNulls(size)
        }
    }

    data class ValidateYOB(override val tag: String, val numberData: NumberData) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // Written inline with no class name, so the reader must call NumberData's creator
            // directly, right after the tag.
            numberData.writeToParcel(parcel, flags)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ValidateYOB> {
            override fun createFromParcel(parcel: Parcel): ValidateYOB =
                ValidateYOB(tag = parcel.readString()!!, numberData = NumberData.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<ValidateYOB?> = arrayOfNulls(size)
        }
    }

    data class ValidateSecurityQuestion(
        override val tag: String,
        val screenData: CustomInputData
    ) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // Same inline scheme as ValidateYOB: tag first, then CustomInputData's own fields with
            // no type header.
            screenData.writeToParcel(parcel, flags)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ValidateSecurityQuestion> {
            override fun createFromParcel(parcel: Parcel): ValidateSecurityQuestion =
                ValidateSecurityQuestion(
                    tag = parcel.readString()!!,
                    screenData = CustomInputData.CREATOR.createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<ValidateSecurityQuestion?> =
                arrayOfNulls(size)
        }
    }

    data class NewPin(
        override val tag: String,
        val sessionArguments: SessionArguments,
        val yearOfBirth: String? = null,
        val isActivation: Boolean = false,
        val successfulTitle: TextResource,
        val successfulMessage: TextResource,
        val isModal: Boolean = false
    ) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The seven fields are written in constructor order, and createFromParcel must read
            // them in exactly this sequence.
            parcel.writeString(tag)
            parcel.writeParcelable(sessionArguments, flags)
            // Nullable: writeString accepts null, and readString returns null again, so a missing
            // year of birth survives the round trip.
            parcel.writeString(yearOfBirth)
            // Booleans travel as ints. For example, isActivation true writes 1, and the reader's 1
            // != 0 restores true; false writes 0 and reads back false.
            parcel.writeInt(if (isActivation) 1 else 0)
            parcel.writeParcelable(successfulTitle, flags)
            parcel.writeParcelable(successfulMessage, flags)
            parcel.writeInt(if (isModal) 1 else 0)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<NewPin> {
            /**
             * Every nested Parcelable is resolved with NewPin's class loader. The tag,
             * sessionArguments and both TextResources are non-null asserted, so a null in any of
             * them throws.
             */
            override fun createFromParcel(parcel: Parcel): NewPin =
                NewPin(
                    tag = parcel.readString()!!,
                    sessionArguments = parcel.readParcelable(NewPin::class.java.classLoader)!!,
                    yearOfBirth = parcel.readString(),
                    isActivation = parcel.readInt() != 0,
                    successfulTitle = parcel.readParcelable(NewPin::class.java.classLoader)!!,
                    successfulMessage = parcel.readParcelable(NewPin::class.java.classLoader)!!,
                    isModal = parcel.readInt() != 0
                )
            override fun newArray(size: Int): Array<NewPin?> = arrayOfNulls(size)
        }
    }

    /**
     * Its tag is the same string Close uses, so code that compares tags alone cannot tell these
     * two steps apart.
     */
    data object CloseSuccessfully : ForgotPinScreen(tag = "Close") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<CloseSuccessfully> = object : Parcelable.Creator<CloseSuccessfully> {
            override fun createFromParcel(parcel: Parcel): CloseSuccessfully {
                parcel.readInt()
                return CloseSuccessfully
            }
            override fun newArray(size: Int): Array<CloseSuccessfully?> = arrayOfNulls(size)
        }
    }

    data class ForgotPinIncorrectYOBError(override val tag: String, val screenInfo: ErrorScreenInfo) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // ErrorScreenInfo is written inline with no class header, matching the
            // parcelableCreator read in createFromParcel.
            screenInfo.writeToParcel(parcel, flags)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ForgotPinIncorrectYOBError> {
            override fun createFromParcel(parcel: Parcel): ForgotPinIncorrectYOBError =
                ForgotPinIncorrectYOBError(tag = parcel.readString()!!, screenInfo = parcelableCreator<ErrorScreenInfo>().createFromParcel(parcel))
            override fun newArray(size: Int): Array<ForgotPinIncorrectYOBError?> = arrayOfNulls(size)
        }
    }

    data class ForgotPinIncorrectAnswerError(override val tag: String, val screenInfo: ErrorScreenInfo) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // Same layout as the incorrect-YOB error: the tag, then the inline ErrorScreenInfo
            // fields.
            screenInfo.writeToParcel(parcel, flags)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ForgotPinIncorrectAnswerError> {
            override fun createFromParcel(parcel: Parcel): ForgotPinIncorrectAnswerError =
                ForgotPinIncorrectAnswerError(tag = parcel.readString()!!, screenInfo = parcelableCreator<ErrorScreenInfo>().createFromParcel(parcel))
            override fun newArray(size: Int): Array<ForgotPinIncorrectAnswerError?> = arrayOfNulls(size)
        }
    }

    data class ForgotPinYOBLockedError(override val tag: String, val screenInfo: ErrorScreenInfo) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // Same layout again, so these three error steps differ only in their Kotlin type,
            // which the Parcelable class name tells apart.
            screenInfo.writeToParcel(parcel, flags)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ForgotPinYOBLockedError> {
            override fun createFromParcel(parcel: Parcel): ForgotPinYOBLockedError =
                ForgotPinYOBLockedError(tag = parcel.readString()!!, screenInfo = parcelableCreator<ErrorScreenInfo>().createFromParcel(parcel))
            override fun newArray(size: Int): Array<ForgotPinYOBLockedError?> = arrayOfNulls(size)
        }
    }

    /**
     * The only error step without ErrorScreenInfo: its parcel holds just the tag string, which the
     * reader non-null asserts.
     */
    data class ForgotPinIncorrectAnswerLockedError(override val tag: String) : ForgotPinScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
        }
        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<ForgotPinIncorrectAnswerLockedError> {
            override fun createFromParcel(parcel: Parcel): ForgotPinIncorrectAnswerLockedError =
                ForgotPinIncorrectAnswerLockedError(tag = parcel.readString()!!)
            override fun newArray(size: Int): Array<ForgotPinIncorrectAnswerLockedError?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other singletons, this is a plain object, so its toString is the default identity
     * form rather than the object's name; parceling works the same way.
     */
    object ForgotPinError : ForgotPinScreen(tag = "ForgotPinError") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<ForgotPinError> = object : Parcelable.Creator<ForgotPinError> {
            override fun createFromParcel(parcel: Parcel): ForgotPinError {
                parcel.readInt()
                return ForgotPinError
            }
            override fun newArray(size: Int): Array<ForgotPinError?> = arrayOfNulls(size)
        }
    }

    /**
     * Also tagged "Close"; the two singletons are distinguished only by their identity or type.
     */
    data object Close : ForgotPinScreen(tag = "Close") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<Close> = object : Parcelable.Creator<Close> {
            override fun createFromParcel(parcel: Parcel): Close {
                parcel.readInt()
                return Close
            }
            override fun newArray(size: Int): Array<Close?> = arrayOfNulls(size)
        }
    }

    /**
     * Singleton handled the same way as Home, with a single ignored int marker and the same
     * instance returned on read.
     */
    data object LoginScreen : ForgotPinScreen(tag = "ForgotPinLogin") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
        @JvmField
        val CREATOR: Parcelable.Creator<LoginScreen> = object : Parcelable.Creator<LoginScreen> {
            override fun createFromParcel(parcel: Parcel): LoginScreen {
                parcel.readInt()
                return LoginScreen
            }
            override fun newArray(size: Int): Array<LoginScreen?> = arrayOfNulls(size)
        }
    }
}
