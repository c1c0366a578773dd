/*
 * Models the error states the app can show as a closed set of parcelable variants, so an error can
 * travel between Android components inside a Parcel. Each variant keeps its own fields and hands
 * some of them to the base constructor. Of those base parameters, only showRetryButton and
 * analyticsScreen become properties, readable on any ErrorInfo. Every variant writes its fields in
 * a fixed order in writeToParcel, and its CREATOR reads them back in that same order, so both
 * lists must change together.
 */
package com.obsarix.error

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen

/**
 * Because the class is sealed, every subtype is known at compile time, so a when over ErrorInfo
 * can be exhaustive. The two open var properties let UtilityPaymentError replace them with its own
 * stored values.
 */
sealed class ErrorInfo(
    errorTitle: TextResource? = null,
    errorDescription: TextResource? = null,
    errorCloseButton:Boolean = true,
    open var showRetryButton:Boolean = true,
    isBackPressedRequired: Boolean = false,
    isRetryParentProcess: Boolean = false,
    open var analyticsScreen: AnalyticsScreen? = null,
    openScreenTitle: TextResource? = null,
) : Parcelable {

    /**
     * Built with every base default, so any send-to-bank error reports showRetryButton as true and
     * analyticsScreen as null.
     */
    sealed class SendToBankError : ErrorInfo() {
        /**
         * As a data class, onErrorCloseButtonClick takes part in equals and hashCode. Changing it
         * after the object has gone into a hash set or map changes its hash.
         */
        data class NonBlockingSendToBankError(val errorTitle: TextResource?=null, val errorDescription: TextResource?=null, var onErrorCloseButtonClick: Boolean = false) :
            SendToBankError() {
            companion object CREATOR : Parcelable.Creator<NonBlockingSendToBankError> {
                override fun createFromParcel(parcel: Parcel): NonBlockingSendToBankError {
                    // Reads the title, the description and then the flag, matching writeToParcel;
                    // any nonzero int becomes true.
                    return NonBlockingSendToBankError(
                        parcel.readParcelable(NonBlockingSendToBankError::class.java.classLoader),
                        parcel.readParcelable(NonBlockingSendToBankError::class.java.classLoader),
                        parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<NonBlockingSendToBankError?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Booleans go out as 1 or 0 because Parcel is written here with ints rather than
             * booleans.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(errorTitle, flags)
                dest.writeParcelable(errorDescription, flags)
                dest.writeInt(if (onErrorCloseButtonClick) 1 else 0)
            }

            override fun describeContents(): Int {
                // Zero means the parcel carries no file descriptors.
                return 0
            }
        }
    }

    /**
     * The fourth positional argument lands on the base showRetryButton, so errorRetryButton
     * decides that property; for example, SystemFailure(errorRetryButton = false).showRetryButton
     * is false.
     */
    data class SystemFailure(val errorTitle: TextResource?=null, val errorDescription: TextResource?=null, var errorCloseButton: Boolean = true, val errorRetryButton: Boolean = true) :
        ErrorInfo(
            errorTitle,
            errorDescription,
            errorCloseButton,
            errorRetryButton
        ), Parcelable {
        companion object CREATOR : Parcelable.Creator<SystemFailure> {
            override fun createFromParcel(parcel: Parcel): SystemFailure {
                // Reads two parcelables and then two ints, the same order writeToParcel uses.
                return SystemFailure(
                    parcel.readParcelable(SystemFailure::class.java.classLoader),
                    parcel.readParcelable(SystemFailure::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            /**
             * Gives the Parcelable framework a typed array with one null slot per requested
             * element.
             */
            override fun newArray(size: Int): Array<SystemFailure?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            // errorCloseButton is a var, so this writes whatever it holds at parcel time, not
            // necessarily the constructor value.
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }
    /**
     * errorAnalyticsScreen is non-null with no default, so every UnregisteredUser carries an
     * analytics screen, which it forwards to the base analyticsScreen by name.
     */
    data class UnregisteredUser(val errorTitle: TextResource?=null, val errorDescription: TextResource?=null, var errorCloseButton: Boolean = true, val errorRetryButton: Boolean = true, val errorAnalyticsScreen: AnalyticsScreen) :
        ErrorInfo(
            errorTitle,
            errorDescription,
            errorCloseButton,
            errorRetryButton,
            analyticsScreen = errorAnalyticsScreen
        ), Parcelable {
        companion object CREATOR : Parcelable.Creator<UnregisteredUser> {
            override fun createFromParcel(parcel: Parcel): UnregisteredUser {
                return UnregisteredUser(
                    parcel.readParcelable(UnregisteredUser::class.java.classLoader),
                    parcel.readParcelable(UnregisteredUser::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(UnregisteredUser::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<UnregisteredUser?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
            dest.writeParcelable(errorAnalyticsScreen, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * Replaces showRetryButton and analyticsScreen with its own vars and defaults showRetryButton
     * to false instead of the base true. isValidation, isUtilityPackages and analyticsScreen have
     * no defaults and must be passed.
     */
    data class UtilityPaymentError(
        val errorTitle: TextResource?=null,
        val errorSubTitle: TextResource?=null,
        val errorDescription: TextResource?=null,
        val isValidation: Boolean,
        val isUtilityPackages: Boolean,
        val isInputError: Boolean = false,
        override var showRetryButton: Boolean = false,
        override var analyticsScreen: AnalyticsScreen?) :
        // The subtitle is shown as the base title; the title goes to the screen title.
        ErrorInfo(
            errorSubTitle,
            errorDescription,
            showRetryButton = showRetryButton,
            analyticsScreen = analyticsScreen,
            openScreenTitle = errorTitle
        ), Parcelable {
        companion object CREATOR : Parcelable.Creator<UtilityPaymentError> {
            override fun createFromParcel(parcel: Parcel): UtilityPaymentError {
                // Makes eight reads: three parcelables, four boolean ints and then the analytics
                // screen, mirroring writeToParcel item by item.
                return UtilityPaymentError(
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<UtilityPaymentError?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * This order is the wire format CREATOR expects; adding a field in only one of the two
         * places shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorSubTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            dest.writeInt(if (isValidation) 1 else 0)
            dest.writeInt(if (isUtilityPackages) 1 else 0)
            dest.writeInt(if (isInputError) 1 else 0)
            // Writes the overridden property, so a change to showRetryButton made after
            // construction survives the round trip.
            dest.writeInt(if (showRetryButton) 1 else 0)
            dest.writeParcelable(analyticsScreen, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

}
