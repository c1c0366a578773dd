package com.obsarix.shared.errorhandler

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType

/**
 * What a screen shows after a request failed: nothing more ([ErrorHandled], [Cleared]), a blocking
 * error screen for the error type ([ErrorScreen]) or the data of an error shown on the screen
 * itself ([ErrorData]).
 */
sealed class ErrorState {

    /** The error was already dealt with; nothing is shown. */
    object ErrorHandled : ErrorState()

    /** The previous error is gone. */
    object Cleared : ErrorState()

    /** A message shown in an alert on the screen. */
    data class Alert(val alert: AlertMessage) : ErrorState()

    data class AlertMessage(val title: TextResource? = null, val message: String)

    /** A blocking screen for the error type (account locked, outdated app...). */
    data class ErrorScreen(val errorType: ErrorType) : ErrorState()

    sealed class ErrorData : ErrorState() {

        /**
         * An error no handler knew; the screen shows its generic error.
         */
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
            val showSessionExpiredErrorAtTimeout: Boolean = false
        ) : ErrorData()

        /** Errors of a transaction, shown on its error screen. */
        sealed class Transaction : ErrorData() {
            data class Info(val error: ErrorInfo) : Transaction()

            data class GeneralError(val header: TextResource, val description: TextResource) : Transaction()

            class InvalidNumber : Transaction()
        }

        /** Errors shown as a message on the screen (under the PIN pad, in a toast...). */
        sealed class InScreenInfo(open val message: TextResource) : ErrorData() {
            data class NoConnection(val infoMessageText: TextResource) : InScreenInfo(infoMessageText)
            data class WrongPin(override val message: TextResource) : InScreenInfo(message)
            data class ToastError(override val message: TextResource) : InScreenInfo(message)
            data class MatchingError(override val message: TextResource) : InScreenInfo(message)
            data class PinNotAllowed(override val message: TextResource) : InScreenInfo(message)
            data class PinAlreadyUsed(override val message: TextResource) : InScreenInfo(message)
            data class RoleNotSupported(override val message: TextResource) : InScreenInfo(message)
            data class OperatorDoesNotExist(override val message: TextResource) : InScreenInfo(message)
            data class UserSegmentNotSupported(val infoMessageText: TextResource) : InScreenInfo(infoMessageText)
            data class DuplicatedUserWarning(override val message: TextResource) : InScreenInfo(message)
        }

        data class InvalidTillNumber(val error: ErrorInfo? = null) : ErrorData()
        object InvalidShortCode : ErrorData()
        object InvalidRecipient : ErrorData()
        object CustomerNotRegistered : ErrorData()
        object KycError : ErrorData()
        object OTTValidationFailed : ErrorData()
        object OTPValidationFailed : ErrorData()
        object InvalidValidateId : ErrorData()
        object InvalidDOBId : ErrorData()
        object InvalidYearOfBirth : ErrorData()
        object InvalidMSISDNNumber : ErrorData()
        object GeneralError : ErrorData()
        object SimSwapped : ErrorData()
        object NoCustomerRecord : ErrorData()
        object LockSmartKey : ErrorData()
        object DeviceNotFound : ErrorData()
        object ActivationSmartKeyError : ErrorData()
        object ActivationLoginError : ErrorData()
        object OperatorStatusNotFound : ErrorData()
        object BusinessNotActive : ErrorData()
        object BankAccountsNotFound : ErrorData()

        /** Statements could not load; first = whether statements were already shown. */
        data class LoadingStatement(val errorInfo: Pair<Boolean, ErrorType?>) : ErrorData()

        data class TransactionReversal(val errorType: ErrorType) : ErrorData()
        data class OverdrawOptIn(val errorType: ErrorType) : ErrorData()
        data class OverdrawBalance(val error: ErrorInfo) : ErrorData()
        data class ResetOperatorPin(val error: ErrorInfo) : ErrorData()
        data class RemoveOperator(val error: ErrorInfo) : ErrorData()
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

            class MPesaErrorSide(title: TextResource, description: TextResource, @DrawableRes icon: Int) :
                RegisterBusiness(title, description, icon, retryButtonText = R.string.generalReceipt_retry, showRetryButton = true, showCustomerCareButton = true)

            class ServerErrorSide(title: TextResource, description: TextResource, @DrawableRes icon: Int) :
                RegisterBusiness(title, description, icon, retryButtonText = R.string.generalReceipt_retry, showRetryButton = true, showCustomerCareButton = true)

            class MaxAccountsLimitReached(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText)

            class PendingAccountCreation(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText)

            class NotRegisteredOnMPesa(title: TextResource, description: TextResource, @DrawableRes icon: Int, @StringRes closeButtonText: Int) :
                RegisterBusiness(title, description, icon, closeButtonText, showRegisterButton = true)
        }
    }

    sealed class OptIn : ErrorState() {
        object OptInFailed : OptIn()
        object NotEligible : OptIn()
    }

    sealed class OptOut : ErrorState() {
        data class OptOutFailed(val requestName: String) : OptOut()
        object OptOutPendingLoanError : OptOut()
    }

    sealed class OverdrawOptIn : ErrorState() {
        object OptInPendingConfirmation : OverdrawOptIn()
    }

    sealed class SecurityQuestions : ErrorState() {
        object UpdateSecurityQuestionsFailed : SecurityQuestions()
    }

    sealed class MyDetails : ErrorState() {
        object UpdateMyDetailsFailed : MyDetails()
        object UpdateMyDetailsInvalidKYC : MyDetails()
    }
}
