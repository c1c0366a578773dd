/*
 * Models error states as Parcelable objects that error screens receive, so they can travel in a
 * Bundle or Intent between components. Each concrete error extends the sealed ErrorInfo and passes
 * some of its constructor values up to shared base fields: subtitle, description, button flags,
 * analytics screen and title message. Code that works with any ErrorInfo reads those base fields.
 * Parceling comes in two styles: @Parcelize classes get generated code, while the rest write and
 * read their fields by hand, so each hand-written writeToParcel and its CREATOR must agree on
 * field order and encoding. Base values are copied once at construction, so assigning a subclass
 * var later leaves the base field as it was.
 */
package com.obsarix.error

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

/**
 * Subclasses fill these base fields mostly by position, so the argument order decides where a
 * value lands: subtitle, description, close, retry, customer care, done, analytics screen, title
 * message. Only AddVehicleError and UtilityPaymentError give errorTitleMessage a value; every
 * other subclass reads null there.
 */
sealed class ErrorInfo(
    open val subtitle: TextResource? = null,
    var description: TextResource? = null,
    var showCloseButton: Boolean = true,
    open var showRetryButton: Boolean = true,
    var showCustomerCareButton: Boolean = false,
    var isDoneButton: Boolean = false,
    open var analyticsScreen: AnalyticsScreen? = null,
    open val errorTitleMessage: TextResource? = null
) : Parcelable {

    /**
     * Parcelize generates parcel code from this primary constructor only, so base fields are never
     * written directly; after unparceling they are rebuilt from these properties.
     * errorTitleMessage overrides the base property, so reads return this class's value rather
     * than the base's null.
     */
    @Parcelize
    data class AddVehicleError(
        override val errorTitleMessage: TextResource,
        val errorSubtitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true,
        val errorAnalyticsScreen: AnalyticsScreen? = null,
    ) : ErrorInfo(
        subtitle = errorSubtitle,
        description = errorDescription,
        showCloseButton = errorCloseButton,
        showRetryButton = errorRetryButton,
        analyticsScreen = errorAnalyticsScreen,
    )

    /**
     * errorTitle goes into the base subtitle, and the four flags fill close, retry, customer care
     * and done in that order. The parcel holds the title, the description, then the four flags as
     * 0/1 ints.
     */
    data class Info(
        val errorTitle: TextResource? = null,
        val errorDescription: TextResource?,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true,
        val errorCustomerCareButton: Boolean = false,
        val errorDoneButton: Boolean = false
    ) : ErrorInfo(
        errorTitle,
        errorDescription,
        errorCloseButton,
        errorRetryButton,
        errorCustomerCareButton,
        errorDoneButton
    ) {
        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field holding it, which
         * is where the Android framework looks for a Parcelable's creator.
         */
        companion object CREATOR : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // Reads must mirror writeToParcel exactly: two parcelables, then four ints. A null
                // written by writeParcelable reads back as null, so absent texts survive the round
                // trip.
                val errorTitle = parcel.readParcelable<TextResource>(Info::class.java.classLoader)
                val errorDescription = parcel.readParcelable<TextResource>(Info::class.java.classLoader)
                // Any non-zero int counts as true; writeToParcel only ever writes 1 or 0.
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                val errorCustomerCareButton = parcel.readInt() != 0
                val errorDoneButton = parcel.readInt() != 0
                return Info(
                    errorTitle,
                    errorDescription,
                    errorCloseButton,
                    errorRetryButton,
                    errorCustomerCareButton,
                    errorDoneButton
                )
            }

            /**
             * The framework calls this to allocate a typed array when unparceling arrays of this
             * type; every entry starts null.
             */
            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The write order here is the parcel format that CREATOR.createFromParcel reads back, so a
         * new field must go at the same position in both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(errorTitle, flags)
            parcel.writeParcelable(errorDescription, flags)
            parcel.writeInt(if (errorCloseButton) 1 else 0)
            parcel.writeInt(if (errorRetryButton) 1 else 0)
            parcel.writeInt(if (errorCustomerCareButton) 1 else 0)
            parcel.writeInt(if (errorDoneButton) 1 else 0)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Carries an optional availableAmount beside the texts; only the title, description and the
     * two button flags reach the base fields, while the amount is read from this class.
     */
    data class InsufficientFunds(
        val errorTitle: TextResource?,
        val errorDescription: TextResource?,
        val availableAmount: Double? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true
    ) : ErrorInfo(
            errorTitle,
            errorDescription,
            errorCloseButton,
            errorRetryButton
        ) {
        companion object CREATOR : Parcelable.Creator<InsufficientFunds> {
            override fun createFromParcel(parcel: Parcel): InsufficientFunds {
                val errorTitle =
                    parcel.readParcelable<TextResource>(InsufficientFunds::class.java.classLoader)
                val errorDescription =
                    parcel.readParcelable<TextResource>(InsufficientFunds::class.java.classLoader)
                // availableAmount travels as a presence int followed by the double. For example,
                // 250.0 is written as 1 then 250.0, and reading that 1 makes this line consume the
                // double. null is written as a lone 0, so no double is read.
                val availableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return InsufficientFunds(
                    errorTitle,
                    errorDescription,
                    availableAmount,
                    errorCloseButton,
                    errorRetryButton
                )
            }

            override fun newArray(size: Int): Array<InsufficientFunds?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Write order: title, description, amount marker plus the optional double, close flag,
         * retry flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(errorTitle, flags)
            parcel.writeParcelable(errorDescription, flags)
            // The marker lets the reader tell null from a value; removing it here without removing
            // the matching readInt in CREATOR would shift every later field by one slot.
            if (availableAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(availableAmount)
            }
            parcel.writeInt(if (errorCloseButton) 1 else 0)
            parcel.writeInt(if (errorRetryButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Same four-field parcel layout as MaximumDaily and MaximumBalance: two texts, then the close
     * and retry flags. Every parameter has a default, so InvalidCodeFuel() is a valid call.
     */
    data class InvalidCodeFuel(
        val errorTitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true
    ) : ErrorInfo(
        errorTitle,
        errorDescription,
        errorCloseButton,
        errorRetryButton
    ) {
        companion object CREATOR : Parcelable.Creator<InvalidCodeFuel> {
            override fun createFromParcel(parcel: Parcel): InvalidCodeFuel {
                val errorTitle = parcel.readParcelable<TextResource>(InvalidCodeFuel::class.java.classLoader)
                val errorDescription = parcel.readParcelable<TextResource>(InvalidCodeFuel::class.java.classLoader)
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return InvalidCodeFuel(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
            }

            override fun newArray(size: Int): Array<InvalidCodeFuel?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(errorTitle, flags)
            parcel.writeParcelable(errorDescription, flags)
            parcel.writeInt(if (errorCloseButton) 1 else 0)
            parcel.writeInt(if (errorRetryButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    public data class MaximumLimit(
        public val errorTitle: TextResource?,
        public val errorDescription: TextResource?,
        public val availableAmount: Double? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle, flags)
            dest.writeParcelable(this.errorDescription, flags)
            // Presence flag, then the amount itself when there is one
            if (this.availableAmount != null) {
                dest.writeInt(1)
                dest.writeDouble(this.availableAmount)
            } else {
                dest.writeInt(0)
            }

            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        /**
         * The read order must mirror writeToParcel above: title, description, amount marker (plus
         * the double when the marker is non-zero), close, retry.
         */
        public class Creator : Parcelable.Creator<MaximumLimit> {
            override fun newArray(size: Int): Array<MaximumLimit?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MaximumLimit {
                // readParcelable is typed as Parcelable and then cast. A different Parcelable type
                // in this slot fails here with ClassCastException, while null passes through the
                // nullable cast.
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumLimit::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumLimit::class.java.classLoader) as TextResource?
                val availableAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumLimit(errorTitle, errorDescription, availableAmount, errorCloseButton, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumLimit> = Creator()
        }
    }

    /**
     * Parcel layout is title, description, close flag, retry flag; unlike MaximumLimit there is no
     * amount.
     */
    public data class MaximumDaily(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle, flags)
            dest.writeParcelable(this.errorDescription, flags)
            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<MaximumDaily> {
            override fun newArray(size: Int): Array<MaximumDaily?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MaximumDaily {
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumDaily::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumDaily::class.java.classLoader) as TextResource?
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumDaily(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumDaily> = Creator()
        }
    }

    /**
     * Matches MaximumDaily in fields and parcel layout; being a separate type lets a when over
     * ErrorInfo tell the two apart.
     */
    public data class MaximumBalance(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource? = null,
        public var errorCloseButton: Boolean = true,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle, flags)
            dest.writeParcelable(this.errorDescription, flags)
            dest.writeInt((if (this.errorCloseButton) 1 else 0))
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<MaximumBalance> {
            override fun newArray(size: Int): Array<MaximumBalance?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): MaximumBalance {
                val errorTitle = parcel.readParcelable<Parcelable>(MaximumBalance::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(MaximumBalance::class.java.classLoader) as TextResource?
                val errorCloseButton = parcel.readInt() != 0
                val errorRetryButton = parcel.readInt() != 0
                return MaximumBalance(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<MaximumBalance> = Creator()
        }
    }

    /**
     * Three-field parcel: title, description, then the retry flag as one int. errorDescription has
     * no default, so callers must pass it even when it is null.
     */
    public data class InvalidMsisdn(
        public val errorTitle: TextResource? = null,
        public val errorDescription: TextResource?,
        public val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorRetryButton),
        Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(this.errorTitle, flags)
            dest.writeParcelable(this.errorDescription, flags)
            dest.writeInt((if (this.errorRetryButton) 1 else 0))
        }

        public class Creator : Parcelable.Creator<InvalidMsisdn> {
            override fun newArray(size: Int): Array<InvalidMsisdn?> {
                return arrayOfNulls(size)
            }

            /**
             * Reads the three values in the order writeToParcel writes them; the class has no
             * close flag to restore.
             */
            override fun createFromParcel(parcel: Parcel): InvalidMsisdn {
                val errorTitle = parcel.readParcelable<Parcelable>(InvalidMsisdn::class.java.classLoader) as TextResource?
                val errorDescription = parcel.readParcelable<Parcelable>(InvalidMsisdn::class.java.classLoader) as TextResource?
                val errorRetryButton = parcel.readInt() != 0
                return InvalidMsisdn(errorTitle, errorDescription, errorRetryButton)
            }
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<InvalidMsisdn> = Creator()
        }
    }

    /**
     * Same parcel layout as MaximumLimit: two texts, the amount marker with an optional double,
     * then the close and retry flags.
     */
    data class MinimumLimit(
        val errorTitle: TextResource?,
        val errorDescription: TextResource?,
        val availableAmount: Double? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true
    ) : ErrorInfo() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            if (availableAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(availableAmount)
            }
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MinimumLimit> {
                // Arguments are evaluated left to right, so their order is the read order and must
                // match writeToParcel. The third argument consumes a double only when the marker
                // int is non-zero.
                override fun createFromParcel(parcel: Parcel) = MinimumLimit(
                    parcel.readParcelable(MinimumLimit::class.java.classLoader),
                    parcel.readParcelable(MinimumLimit::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<out MinimumLimit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A sealed sub-hierarchy that hands only subtitle to the base. The base description and flags
     * keep their defaults (null description, close and retry shown), while this class holds its
     * own description and button flags. Defaults are TextResource.empty, so
     * NonBlockingSendToBankError has non-null texts.
     */
    sealed class SendToBankError(
        override val subtitle: TextResource = TextResource.empty,
        open val errorDescription: TextResource = TextResource.empty,
        open var errorCloseButton: Boolean = true,
        open var errorRetryButton: Boolean = true
    ) : ErrorInfo(subtitle) {
        /**
         * A single stateless instance: with no constructor properties Parcelize writes nothing for
         * it, and unparceling yields the same object, so equality checks against it keep working.
         */
        @Parcelize
        data object NonBlockingSendToBankError : SendToBankError()

        /**
         * Parcelize writes all six constructor properties, including the nullable resultRetryCode.
         * The overrides of subtitle, errorDescription and both flags replace the parent's defaults
         * with values the caller must supply.
         */
        @Parcelize
        data class BlockingSendToBankError(
            override val subtitle: TextResource,
            override val errorDescription: TextResource,
            override var errorCloseButton: Boolean,
            override var errorRetryButton: Boolean,
            val errorImage: Int,
            val resultRetryCode: Int? = null
        ) : SendToBankError(subtitle, errorDescription, errorCloseButton, errorRetryButton)
    }

    /**
     * Uses the standard four-field layout. Its CREATOR passes each read directly as a constructor
     * argument, so argument order is the read order.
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
                return SystemFailure(
                    parcel.readParcelable(SystemFailure::class.java.classLoader),
                    parcel.readParcelable(SystemFailure::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SystemFailure?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            dest.writeInt(if (errorCloseButton) 1 else 0)
            dest.writeInt(if (errorRetryButton) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }
    /**
     * analyticsScreen is required here and written last, after the two flags; it also fills the
     * base analyticsScreen by name.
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
                // The final read uses !!, so a parcel holding null in the analytics slot throws
                // NullPointerException. writeToParcel never writes null there because the property
                // is non-null.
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
     * Field order here is the Parcel format: writeToParcel must write title, subtitle,
     * description, the four flags, then analyticsScreen (and last roundedTopOnly), and CREATOR must read them back in
     * exactly that order or values land in the wrong fields.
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
            errorTitleMessage = errorTitle
        ), Parcelable {

        /** The error sheet has rounded top corners only (it sits on top of the screen's content). */
        var roundedTopOnly: Boolean = false
            /**
             * The private setter limits writes to the secondary constructor and CREATOR. The
             * property sits outside the primary constructor, so equals, hashCode, toString and
             * copy ignore it, and a copy() has it false.
             */
            private set

        /**
         * The form the utility payment error handlers of the app build: [errorTextResource] is the error text
         * (shown as the subtitle), [footNote] the note under it (the description), [tryAnotherNumber] offers
         * to enter another number (a validation error), [retryOnTryAnotherNumber] makes that action retry the
         * packages request, [retryOnFooterNote] shows the retry action.
         */
        constructor(
            title: TextResource? = null,
            errorTextResource: TextResource? = null,
            footNote: TextResource? = null,
            tryAnotherNumber: Boolean,
            retryOnTryAnotherNumber: Boolean,
            retryOnFooterNote: Boolean = false,
            analyticsScreen: AnalyticsScreen?,
            _roundedTopOnly: Boolean = false,
        ) : this(
            errorTitle = title,
            errorSubTitle = errorTextResource,
            errorDescription = footNote,
            isValidation = tryAnotherNumber,
            isUtilityPackages = retryOnTryAnotherNumber,
            showRetryButton = retryOnFooterNote,
            analyticsScreen = analyticsScreen,
        ) {
            // Runs after the primary constructor has already set roundedTopOnly to false. This
            // form never passes isInputError, so that field keeps its default false.
            roundedTopOnly = _roundedTopOnly
        }

        /**
         * Can assign roundedTopOnly despite the private setter, because a companion object shares
         * its class's private access.
         */
        companion object CREATOR : Parcelable.Creator<UtilityPaymentError> {
            override fun createFromParcel(parcel: Parcel): UtilityPaymentError {
                // Eight positional arguments match the primary constructor: three texts,
                // isValidation, isUtilityPackages, isInputError, showRetryButton, analyticsScreen.
                // roundedTopOnly is read afterwards in apply, matching its last position in
                // writeToParcel.
                return UtilityPaymentError(
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(UtilityPaymentError::class.java.classLoader),
                ).apply { roundedTopOnly = parcel.readInt() != 0 }
            }

            override fun newArray(size: Int): Array<UtilityPaymentError?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(errorSubTitle, flags)
            dest.writeParcelable(errorDescription, flags)
            dest.writeInt(if (isValidation) 1 else 0)
            dest.writeInt(if (isUtilityPackages) 1 else 0)
            dest.writeInt(if (isInputError) 1 else 0)
            dest.writeInt(if (showRetryButton) 1 else 0)
            dest.writeParcelable(analyticsScreen, flags)
            dest.writeInt(if (roundedTopOnly) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * Parcelize writes the four constructor properties, and the base fields receive the same
     * values at construction, including after unparceling.
     */
    @Parcelize
    data class ValidationIdExpired(
        val errorTitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton)

    /**
     * displayForgotPinButton is parcelled with the rest but has no base field, so only code that
     * checks for WrongPin can read it.
     */
    @Parcelize
    data class WrongPin(
        val errorTitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        var errorCloseButton: Boolean = true,
        val errorRetryButton: Boolean = true,
        val displayForgotPinButton: Boolean = false,
    ) : ErrorInfo(errorTitle, errorDescription, errorCloseButton, errorRetryButton)
}
