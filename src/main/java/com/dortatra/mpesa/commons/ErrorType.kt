/*
 * Models every failure the app reports as a tree of Parcelable types. Objects stand for fixed
 * states, data classes carry the details a screen needs, and Network.Generic holds anything that
 * came from the server. Most leaves get their parcelling from the Parcelize plugin. Generic writes
 * its own, because its constructor takes alias parameters that are merged into fewer stored
 * fields.
 */
package com.dortatra.mpesa.commons

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Why a request or an operation failed. Network errors carry the server's codes; the others name a
 * state of the device, the account or the SMS channel that the screens handle on their own.
 * Parcelable, so an error can be handed to an error screen.
 */
abstract class ErrorType : Parcelable {

    /** Errors of the internet channel. */
    abstract class Network : ErrorType() {
        /**
         * Short id of the error for reporting: the server's error code when there is one, else
         * [default].
         */
        open fun getShortDescription(default: String): String? = default

        /**
         * The server answered with an error, or the request failed. [errorCode] is the server's
         * code (or the SMS result code); [httpCode] the HTTP status.
         *
         * Callers name the code in several ways: `code`, `mappedCode`, `resultCode` and `cause`
         * all give [errorCode], and `errorMessage` gives [message].
         */
        class Generic(
            httpCode: Int? = null,
            errorCode: String? = null,
            message: String? = null,
            additionalFields: AdditionalFields? = null,
            val timeOutReached: Boolean = false,
            code: String? = null,
            mappedCode: String? = null,
            resultCode: String? = null,
            cause: String? = null,
            errorMessage: String? = null,
        ) : Network() {
            val httpCode: Int? = httpCode
            /**
             * The aliases are tried in this order and the first non-null one wins: errorCode,
             * code, mappedCode, resultCode, cause. Example: Generic(code = "A1", cause = "B2")
             * gives errorCode "A1", while Generic(cause = "B2") gives "B2".
             */
            val errorCode: String? = errorCode ?: code ?: mappedCode ?: resultCode ?: cause
            /**
             * An explicit message wins over errorMessage; when both are null, message stays null.
             */
            val message: String? = message ?: errorMessage
            val additionalFields: AdditionalFields? = additionalFields

            /**
             * These are renamed on the JVM because a Kotlin function named getHttpCode would clash
             * with the property's own getter of the same signature; Java sees httpCodeCall and
             * errorCodeCall.
             */
            @JvmName("httpCodeCall")
            fun getHttpCode(): Int? = httpCode

            @JvmName("errorCodeCall")
            fun getErrorCode(): String? = errorCode

            /**
             * Falls back only when no alias supplied a code. Example: Generic(httpCode =
             * 500).getShortDescription("net") returns "net".
             */
            override fun getShortDescription(default: String): String? = errorCode ?: default

            /**
             * Compares only the merged fields, since the aliases are not stored. So Generic(code =
             * "X") equals Generic(errorCode = "X").
             */
            override fun equals(other: Any?): Boolean =
                this === other || other is Generic && httpCode == other.httpCode && errorCode == other.errorCode &&
                    message == other.message && additionalFields == other.additionalFields &&
                    timeOutReached == other.timeOutReached

            /**
             * Hashes the same five values that equals compares, so equal errors always produce
             * equal hashes.
             */
            override fun hashCode(): Int =
                listOf(httpCode, errorCode, message, additionalFields, timeOutReached).hashCode()

            override fun toString(): String =
                "Generic(httpCode=$httpCode, errorCode=$errorCode, message=$message, " +
                    "additionalFields=$additionalFields, timeOutReached=$timeOutReached)"

            /**
             * Nothing here writes file descriptors, so the content flags are zero.
             */
            override fun describeContents(): Int = 0

            /**
             * The write order must match the read order in createFromParcel exactly. The nullable
             * Int goes through writeValue so that null survives, and the Boolean is written as 1
             * or 0 to be read back with readInt() == 1.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(httpCode)
                parcel.writeString(errorCode)
                parcel.writeString(message)
                parcel.writeParcelable(additionalFields, flags)
                parcel.writeInt(if (timeOutReached) 1 else 0)
            }

            companion object {
                /**
                 * Android looks up this static field by name when unparcelling; JvmField exposes
                 * it as a plain static field instead of a companion getter.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Generic> = object : Parcelable.Creator<Generic> {
                    // Rebuilds through the primary constructor using only the merged names, so the
                    // aliases stay null and each field comes back unchanged.
                    override fun createFromParcel(parcel: Parcel): Generic = Generic(
                        httpCode = parcel.readValue(Int::class.java.classLoader) as Int?,
                        errorCode = parcel.readString(),
                        message = parcel.readString(),
                        additionalFields = parcel.readParcelable(AdditionalFields::class.java.classLoader),
                        timeOutReached = parcel.readInt() == 1
                    )

                    override fun newArray(size: Int): Array<Generic?> = arrayOfNulls(size)
                }
            }
        }

        /** The device has no internet connection. */
        @Parcelize
        object NoConnection : Network()

        /** The server certificate did not pass the pinning check. */
        @Parcelize
        object SslCertificate : Network()
    }

    /** Errors of the SMS channel. */
    abstract class Sms : ErrorType() {
        /**
         * A failure of the SMS channel with no detail; unlike Network.Generic it carries no codes.
         * A Parcelize object reads back as the same single instance, so identity checks still
         * match after a parcel round trip.
         */
        @Parcelize
        object Generic : Sms()

        /** The SMS permission is not granted. */
        @Parcelize
        object MissingPermission : Sms()

        /** The SMS channel refused the number in use. */
        @Parcelize
        object WrongMsisdn : Sms()

        /** The request needs the SMS channel but offline mode is off. */
        @Parcelize
        object OfflineModeDisabled : Sms()

        @Parcelize
        object HeaderEnrichmentOfflineModeMissingPermission : Sms()
    }

    /** The account cannot be used as it is; each one has its own error screen. */
    abstract class AccountError : ErrorType() {
        @Parcelize
        object InvalidMsisdn : AccountError()

        @Parcelize
        object InvalidMsisdnSmsChannel : AccountError()

        /**
         * Declared under AccountError, so checks for account errors catch it, while checks for
         * Network errors do not.
         */
        @Parcelize
        object UnexpectedError : AccountError()

        @Parcelize
        object MaliciousUserRequest : AccountError()

        @Parcelize
        object AccountInvalid : AccountError()

        @Parcelize
        object NotWhiteListed : AccountError()

        @Parcelize
        object AccountInactive : AccountError()

        /** [text] and [subText] are the server's own wording for the screen, when it sent any. */
        @Parcelize
        data class AccountSuspended(val text: String? = null, val subText: String? = null) : AccountError()

        /**
         * Both texts default to null, like AccountSuspended. Being data classes, two frozen errors
         * with the same texts are equal, whereas each object error is a single instance.
         */
        @Parcelize
        data class AccountFrozen(val text: String? = null, val subText: String? = null) : AccountError()

        /** [tillNumber] is the till whose pre-created owner operator is missing. */
        @Parcelize
        data class PreCreatedOwnerOperatorMissing(val tillNumber: String = "") : AccountError()

        @Parcelize
        object AccountLocked : AccountError()

        /** [msisdn] is the number that is not registered. */
        @Parcelize
        data class AccountNotRegistered(val msisdn: String = "") : AccountError()

        @Parcelize
        object AccountNotAvailable : AccountError()

        @Parcelize
        object PendingActivation : AccountError()

        @Parcelize
        object NoSecurityCredential : AccountError()

        @Parcelize
        object AccessForbidden : AccountError()

        @Parcelize
        object MsisdnLimitation : AccountError()
    }

    /** The agent is not where the operation may be done. */
    abstract class VicinityError : ErrorType() {
        /**
         * A separate type from the top-level Vicinity object further down; a check for
         * VicinityError does not match that object.
         */
        @Parcelize
        object AgentLocation : VicinityError()

        @Parcelize
        object VicinityWithdraw : VicinityError()

        @Parcelize
        object VicinityDeposit : VicinityError()
    }

    /** Errors of the mini apps SDK. */
    abstract class MiniAppsSDKError : ErrorType() {
        /** Fetching the mini apps failed; [statusCode] is the SDK's code when it gave one. */
        @Parcelize
        data class FetchMiniApps(val statusCode: Int? = null, val error: String? = null) : MiniAppsSDKError()

        @Parcelize
        object InvalidAppSigning : MiniAppsSDKError()
    }

    /** Loading or syncing notifications failed in the given sync mode. */
    @Parcelize
    data class NotificationError(val syncMode: String) : ErrorType()

    /** Reading or writing the local storage failed. */
    @Parcelize
    object Storage : ErrorType()

    @Parcelize
    object AppVersionOutdated : ErrorType()

    /**
     * Three separate objects stand for one missing-SIM state and are told apart only by type. The
     * same pattern repeats for the local-network SIM and mobile-network groups below.
     */
    @Parcelize
    object MissingSimCard : ErrorType()

    @Parcelize
    object MissingSimCardForgotPin : ErrorType()

    @Parcelize
    object MissingSimCardChangePin : ErrorType()

    @Parcelize
    object NotLocalNetworkSimCard : ErrorType()

    @Parcelize
    object NotLocalNetworkSimCardForgotPin : ErrorType()

    @Parcelize
    object NotLocalNetworkSimCardChangePin : ErrorType()

    @Parcelize
    object TurnMobileNetwork : ErrorType()

    @Parcelize
    object TurnMobileNetworkOverWifi : ErrorType()

    @Parcelize
    object TurnMobileNetworkForgotPin : ErrorType()

    @Parcelize
    object TurnMobileNetworkChangePin : ErrorType()

    @Parcelize
    object WrongSimCard : ErrorType()

    @Parcelize
    object SimSwapped : ErrorType()

    @Parcelize
    object AccountIdentityNotValidated : ErrorType()

    @Parcelize
    object OverdrawInactiveAccount : ErrorType()

    @Parcelize
    object OverdrawOptIn : ErrorType()

    @Parcelize
    object RequiresOTPValidation : ErrorType()

    @Parcelize
    object RequiresOffNetActivation : ErrorType()

    @Parcelize
    object ActivationLoginError : ErrorType()

    @Parcelize
    object Unregistered : ErrorType()

    @Parcelize
    object TillNumberError : ErrorType()

    /**
     * Not a VicinityError subtype, so it needs its own branch wherever errors are matched by type.
     */
    @Parcelize
    object Vicinity : ErrorType()

    @Parcelize
    object MultipleAttempts : ErrorType()
}
