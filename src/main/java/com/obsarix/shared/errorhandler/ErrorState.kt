/*
 * Defines the sealed hierarchy of error outcomes that a screen reacts to. The hierarchy is grouped
 * into sealed subclasses, so a when over ErrorState, ErrorData or one of the groups can cover
 * every case. Most cases are @Parcelize objects or data classes, whose parcel code is generated.
 * RegisterBusiness instead writes its parcel by hand and gives each subclass a CREATOR built from
 * the shared Creator, so a subclass is rebuilt from the same four values its constructor takes.
 * OptIn, OptOut, OverdrawOptIn, SecurityQuestions and MyDetails sit beside ErrorData as direct
 * states of their flows.
 */
package com.obsarix.shared.errorhandler

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

/**
 * What a screen shows after a request failed: nothing more ([ErrorHandled], [Cleared]), a blocking
 * error screen for the error type ([ErrorScreen]) or the data of an error shown on the screen
 * itself ([ErrorData]). Parcelable, so a state can travel with the data of a screen.
 */
sealed class ErrorState : Parcelable {

    /** The error was already dealt with; nothing is shown. */
    @Parcelize
    object ErrorHandled : ErrorState()

    /** The previous error is gone. */
    @Parcelize
    object Cleared : ErrorState()

    /** A message shown in an alert on the screen. */
    @Parcelize
    data class Alert(val alert: AlertMessage) : ErrorState()

    /**
     * Not an ErrorState itself. It is Parcelable so that it can travel inside Alert.
     */
    @Parcelize
    data class AlertMessage(val title: TextResource? = null, val message: String) : Parcelable

    /** A blocking screen for the error type (account locked, outdated app...). */
    @Parcelize
    data class ErrorScreen(val errorType: ErrorType) : ErrorState()

    /**
     * The states here carry details for the screen. DefaultError's defaults describe a dialog with
     * close and retry buttons and no navigation or logout.
     */
    sealed class ErrorData : ErrorState() {

        /**
         * An error no handler knew; the screen shows its generic error.
         */
        @Parcelize
        data class DefaultError(
            val errorType: ErrorType,
            val requestName: String = "",
            val showBottomSheet: Boolean = false,
            val shouldGoBack: Boolean = false,
            val shouldLogout: Boolean = false,
            val isPinLabelVisible: Boolean = false,
            val shouldDisplayError: Boolean = false,
            val isDialog: Boolean = true,
            val showErrorResolve: Boolean = false,
            val showSessionExpiredErrorAtTimeout: Boolean = false,
            val showCloseButton: Boolean = true,
            val showRetryButton: Boolean = true
        ) : ErrorData()

        /** Errors of a transaction, shown on its error screen. */
        sealed class Transaction : ErrorData() {
            @Parcelize
            data class Info(val error: ErrorInfo) : Transaction()

            @Parcelize
            data class GeneralError(val header: TextResource, val description: TextResource) : Transaction()

            /**
             * A plain class rather than an object or a data class. Every instance is distinct and
             * equality is by identity, so two InvalidNumber states never compare equal.
             */
            @Parcelize
            class InvalidNumber : Transaction()
        }

        /** Errors shown as a message on the screen (under the PIN pad, in a toast...). */
        sealed class InScreenInfo(open val message: TextResource) : ErrorData() {
            /**
             * NoConnection and UserSegmentNotSupported pass their own property up as the parent's
             * message, so the same text is reachable under both names. The other cases override
             * message instead.
             */
            @Parcelize
            data class NoConnection(val infoMessageText: TextResource) : InScreenInfo(infoMessageText)
            @Parcelize
            data class WrongPin(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class ToastError(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class MatchingError(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class PinNotAllowed(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class PinAlreadyUsed(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class RoleNotSupported(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class OperatorDoesNotExist(override val message: TextResource) : InScreenInfo(message)
            @Parcelize
            data class UserSegmentNotSupported(val infoMessageText: TextResource) : InScreenInfo(infoMessageText)
            @Parcelize
            data class DuplicatedUserWarning(override val message: TextResource) : InScreenInfo(message)
        }

        /**
         * Here the ErrorInfo is optional, unlike in OverdrawBalance and the operator cases below.
         */
        @Parcelize
        data class InvalidTillNumber(val error: ErrorInfo? = null) : ErrorData()
        /**
         * States with nothing to carry are objects: each has a single instance, so a when matches
         * it with is or with plain equality.
         */
        @Parcelize
        object InvalidShortCode : ErrorData()
        @Parcelize
        object InvalidRecipient : ErrorData()
        @Parcelize
        object CustomerNotRegistered : ErrorData()
        @Parcelize
        object KycError : ErrorData()
        @Parcelize
        object OTTValidationFailed : ErrorData()
        @Parcelize
        object OTPValidationFailed : ErrorData()
        @Parcelize
        object InvalidValidateId : ErrorData()
        @Parcelize
        object InvalidDOBId : ErrorData()
        @Parcelize
        object InvalidYearOfBirth : ErrorData()
        @Parcelize
        object InvalidMSISDNNumber : ErrorData()
        /**
         * Not the same type as Transaction.GeneralError, which carries a header and a description.
         * This one carries nothing.
         */
        @Parcelize
        object GeneralError : ErrorData()
        @Parcelize
        object SimSwapped : ErrorData()
        @Parcelize
        object NoCustomerRecord : ErrorData()
        @Parcelize
        object LockSmartKey : ErrorData()
        @Parcelize
        object DeviceNotFound : ErrorData()
        @Parcelize
        object ActivationSmartKeyError : ErrorData()
        @Parcelize
        object ActivationLoginError : ErrorData()
        @Parcelize
        object OperatorStatusNotFound : ErrorData()
        @Parcelize
        object BusinessNotActive : ErrorData()
        @Parcelize
        object BankAccountsNotFound : ErrorData()

        /** Statements could not load; first = whether statements were already shown. */
        @Parcelize
        data class LoadingStatement(val errorInfo: Pair<Boolean, ErrorType?>) : ErrorData()

        @Parcelize
        data class TransactionReversal(val errorType: ErrorType) : ErrorData()
        /**
         * Not the same type as the sealed ErrorState.OverdrawOptIn further down. Inside ErrorData,
         * the short name OverdrawOptIn refers to this class.
         */
        @Parcelize
        data class OverdrawOptIn(val errorType: ErrorType) : ErrorData()
        @Parcelize
        data class OverdrawBalance(val error: ErrorInfo) : ErrorData()
        @Parcelize
        data class ResetOperatorPin(val error: ErrorInfo) : ErrorData()
        @Parcelize
        data class RemoveOperator(val error: ErrorInfo) : ErrorData()
        @Parcelize
        data class OperatorNotFound(val message: TextResource) : ErrorData()

        /**
         * Errors of the business registration, shown on the general error screen. A server side
         * error can be retried; the others end the registration.
         */
        sealed class RegisterBusiness(
            val title: TextResource,
            val description: TextResource,
            @DrawableRes val icon: Int,
            @StringRes val closeButtonText: Int? = null,
            @StringRes val retryButtonText: Int? = null,
            val showCloseButton: Boolean = true,
            val showRetryButton: Boolean = false,
            val showCustomerCareButton: Boolean = false,
            val showRegisterButton: Boolean = false,
            val closeResultCode: Int = Activity.RESULT_OK,
            val retryResultCode: Int = Activity.RESULT_CANCELED
        ) : ErrorData() {

            /**
             * Written as the arguments its subclass is built with (title, description, icon,
             * close button text); the flags follow from the subclass.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Only four values are written. The flags, the retry text and the result codes are
                // not written because each subclass constructor supplies them again from fixed
                // arguments.
                dest.writeParcelable(title, flags)
                dest.writeParcelable(description, flags)
                dest.writeInt(icon)
                // writeValue accepts the nullable Int and writes a null marker when
                // closeButtonText is null.
                dest.writeValue(closeButtonText)
            }

            /**
             * Nothing in the parcel is a file descriptor, so no content flags are reported.
             */
            override fun describeContents(): Int = 0

            /**
             * The creator of a subclass: reads the arguments written by writeToParcel and builds
             * the subclass with [build].
             */
            protected class Creator<T : RegisterBusiness>(
                private val build: (TextResource, TextResource, Int, Int) -> T,
                private val newArray: (Int) -> Array<T?>
            ) : Parcelable.Creator<T> {
                override fun createFromParcel(source: Parcel): T {
                    // The class loader of TextResource is used to resolve the Parcelable class
                    // named in the parcel.
                    val loader = TextResource::class.java.classLoader
                    // Values are read in the order writeToParcel wrote them. A missing title or
                    // description makes requireNotNull throw IllegalArgumentException.
                    val title = requireNotNull(source.readParcelable<TextResource>(loader))
                    val description = requireNotNull(source.readParcelable<TextResource>(loader))
                    val icon = source.readInt()
                    // For the two retryable subclasses, the value written is null because they
                    // never pass one. It comes back as 0, and their build lambdas ignore it, so
                    // closeButtonText is null again after the round trip.
                    val closeButtonText = source.readValue(Int::class.java.classLoader) as Int?
                    return build(title, description, icon, closeButtonText ?: 0)
                }

                /**
                 * An array of T needs its concrete type, which only the subclass's lambda knows.
                 */
                override fun newArray(size: Int): Array<T?> = newArray.invoke(size)
            }

            /**
             * Offers retry and customer care. closeResultCode stays RESULT_OK and retryResultCode
             * stays RESULT_CANCELED from the defaults.
             */
            class MPesaErrorSide(title: TextResource, description: TextResource, @DrawableRes icon: Int) :
                RegisterBusiness(title, description, icon, retryButtonText = R.string.generalReceipt_retry, showRetryButton = true, showCustomerCareButton = true) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<MPesaErrorSide> =
                        Creator({ title, description, icon, _ -> MPesaErrorSide(title, description, icon) }, { arrayOfNulls(it) })
                }
            }

            /**
             * Same buttons and flags as the class above. Only the type differs, which lets a when
             * tell the two apart.
             */
            class ServerErrorSide(title: TextResource, description: TextResource, @DrawableRes icon: Int) :
                RegisterBusiness(title, description, icon, retryButtonText = R.string.generalReceipt_retry, showRetryButton = true, showCustomerCareButton = true) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ServerErrorSide> =
                        Creator({ title, description, icon, _ -> ServerErrorSide(title, description, icon) }, { arrayOfNulls(it) })
                }
            }

            /**
             * The constructor reference has exactly the four parameters that build expects, so the
             * close button text survives the parcel round trip.
             */
            class MaxAccountsLimitReached(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<MaxAccountsLimitReached> =
                        Creator(::MaxAccountsLimitReached, { arrayOfNulls(it) })
                }
            }

            class PendingAccountCreation(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<PendingAccountCreation> =
                        Creator(::PendingAccountCreation, { arrayOfNulls(it) })
                }
            }

            /**
             * The only case that sets showRegisterButton. Like the two cases above, it keeps its
             * close button text across parcelling.
             */
            class NotRegisteredOnMPesa(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText, showRegisterButton = true) {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<NotRegisteredOnMPesa> =
                        Creator(::NotRegisteredOnMPesa, { arrayOfNulls(it) })
                }
            }
        }
    }

    sealed class OptIn : ErrorState() {
        @Parcelize
        data class OptInFailed(val requestName: String) : OptIn()
        /**
         * The user may not opt in; the error screen shows [title], [description] and [image], and
         * offers [retryButtonText] when set.
         */
        @Parcelize
        data class NotEligible(
            val requestName: String = "",
            val description: TextResource = TextResource.empty,
            val title: TextResource? = null,
            @DrawableRes val image: Int? = null,
            val analyticsScreen: AnalyticsScreen? = null,
            @StringRes val retryButtonText: Int? = null
        ) : OptIn()
    }

    sealed class OptOut : ErrorState() {
        @Parcelize
        data class OptOutFailed(val requestName: String) : OptOut()
        @Parcelize
        object OptOutPendingLoanError : OptOut()
    }

    sealed class OverdrawOptIn : ErrorState() {
        @Parcelize
        object OptInPendingConfirmation : OverdrawOptIn()
    }

    sealed class SecurityQuestions : ErrorState() {
        @Parcelize
        object UpdateSecurityQuestionsFailed : SecurityQuestions()
    }

    sealed class MyDetails : ErrorState() {
        @Parcelize
        object UpdateMyDetailsFailed : MyDetails()
        @Parcelize
        object UpdateMyDetailsInvalidKYC : MyDetails()
    }
}
