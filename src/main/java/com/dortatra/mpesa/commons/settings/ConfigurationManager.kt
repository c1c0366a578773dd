/*
 * Supplies the app's network, secure-channel, OAuth, SMS and event-reporting settings. Subclasses
 * must supply the abstract values: certificates, credentials, MCC/MNC and header-enrichment data.
 * Open members carry defaults that a subclass may override. environmentPath pairs each Path
 * subtype with a relative endpoint string. Some of those strings still hold brace-wrapped tokens
 * from the companion object, left unresolved here.
 */
package com.dortatra.mpesa.commons.settings

import java.io.InputStream

abstract class ConfigurationManager {

    /**
     * Defaults to 10 between event sends and 999 as the event cap below; a subclass overrides
     * either to change it.
     */
    open fun intervalToSendEvents(): Int {
        return 10
    }

    open fun maxBIReportsEvents(): Int {
        return 999
    }

    abstract fun secureChannelEnabled(): Boolean

    abstract fun certificatePinningEnabled(): Boolean
    abstract fun oauthEnabled(): Boolean
    abstract fun headerEnrichmentUrl(): String?
    abstract fun headerEnrichmentPath(): String?
    abstract fun mockedMSISDN(): String?
    abstract fun pinningCertificate(): Map<String, InputStream?>
    /**
     * Defaults to V2 with the OCTET content type; both are open, so a subclass can switch version
     * and payload format independently.
     */
    open val secureChannelVersion: SecureChannelVersion
        get() = SecureChannelVersion.V2
    open val secureChannelContentType: SecureChannelContentType
        get() = SecureChannelContentType.OCTET

    /**
     * Default timeouts are connect 10, read 30, write 10 and overall request 60; no unit is
     * attached to these numbers, so overrides must use the same scale.
     */
    open fun connectTimeout(): Long {
        return 10
    }

    open fun readTimeout(): Long {
        return 30
    }

    open fun writeTimeout(): Long {
        return 10
    }

    open fun requestTimeout(): Long {
        return 60
    }

    open fun shouldAddExtraSecureHeader(): Boolean {
        return false
    }

    abstract fun oauthBasicAuthPassword(): String
    abstract fun oauthBasicAuthUsername(): String
    abstract fun getMCC(): Int
    abstract fun getMNC(): Int

    /**
     * The SMS defaults are an overall timeout of 60 and an interval of 3, on the same unitless
     * scale as the network timeouts.
     */
    open fun smsTimeout(): Long {
        return 60
    }

    open fun smsTimeInterval(): Long {
        return 3
    }

    /**
     * The whitelist and destination default to the same single number.
     */
    open val whitelistSmsOriginator: List<String>
        get() = listOf("254700000000")
    open val smsDestinationAddress: String
        get() = "254700000000"
    /**
     * Unlike the members above, sendSmsPort and receiveSmsPort are not open, so no subclass can
     * change them. Both carry 12345, one typed as Short and the other as String.
     */
    val sendSmsPort: Short
        get() = 12345
    val receiveSmsPort: String
        get() = "12345"

    /**
     * Entries such as SyncFavorites embed {msisdn}, and GetMsisdn is made only of the
     * header-enrichment token, so those strings are incomplete until the tokens are replaced.
     */
    open val environmentPath: List<Path> = listOf(
        Path.CustomerDetails("v1/customer/details"),
        Path.CustomerKyc("v1/customer/kyc"),
        Path.Fallback("v1/fallback"),
        Path.FetchAppSettingsVersionsRequest("v1/app/settings/versions"),
        Path.FetchPrivacyPolicyRequest("$DOCUMENT_API_VERSION/app/settings/privacyPolicy"),
        Path.FetchTermsAndConditionsRequest("$DOCUMENT_API_VERSION/app/settings/terms"),
        Path.GetMsisdn(HEADER_ENRICHMENT_PATH),
        Path.GetMsisdnOverWifi("v1/authentication/sms/msisdn"),
        Path.OAuth("oauth/v1/generate"),
        Path.PayByMpesaIdentifier("v1/payment/pay-by-mpesa"),
        Path.PopularBusinessRequest("$POPULAR_BUSINESS_API_VERSION/business/popular"),
        Path.PublicKey("$PUBLIC_KEY_VERSION/server/publicKey"),
        Path.RequestOTTCode("v1/ott/code"),
        Path.RetrieveSyncData("v2/synchronization/retrieve"),
        Path.SecurityQuestionsDetails("v1/account/security-question/details"),
        Path.SecurityQuestionsItems("v2/account/security-question/items"),
        Path.SyncFavorites("v1/synchronization/$MSISDN/favourites"),
        Path.SyncMiniAppsFrequents("v1/synchronization/$MSISDN/miniAppFrequents"),
        Path.SyncVersions("v2/synchronization/versions"),
        Path.SyncVersionsLegacy("v1/synchronization/$MSISDN/versions"),
        Path.UpdateSecurityQuestions("v1/account/security-question/update"),
        Path.UpdateSyncData("v2/synchronization"),
        Path.ValidateBusinessKycRequest("v1/business/info"),
        Path.ValidateOTTCode("v1/ott/code/validate"),
        Path.ValidateSecurityQuestion("v1/account/forgot-pin"),
        Path.ValidateSimCard("v1/ott/sim/validate"),
        Path.GetDecryptedMsisdn("v1/authentication/msisdn")
    )

    // dynamic variables
    companion object {
        // Each constant is a literal token in braces, and it appears inside path strings exactly
        // as written here.
        const val LENDER_ID = "{lenderID}"
        const val TRANSACTION_ID = "{transactionId}"
        const val CREATE_OPERATOR_API_VERSION = "{createOperatorApiVersion}"
        const val ACTIVATE_OPERATOR_API_VERSION = "{activateOperatorApiVersion}"
        const val REGISTER_CUSTOMER_API_VERSION = "{registerCustomerApiVersion}"
        const val WITHDRAW_AT_AGENT_API_VERSION = "{withdrawAtAgentApiVersion}"
        const val CHILD_STORE_INFO_API_VERSION = "{childStoreInfoApiVersion}"
        const val MSISDN = "{msisdn}"
        const val AGGREGATED_STATEMENTS_API_VERSION = "{aggregatedStatementsApiVersion}"
        const val LANGUAGE = "{language}"
        const val USER_TYPE = "{userType}"
        const val REQUEST_MONEY_ID = "{requestMoneyId}"
        const val PUBLIC_KEY_VERSION = "{publicKeyVersion}"
        const val HEADER_ENRICHMENT_PATH = "{headerEnrichmentPath}"
        const val DOCUMENT_API_VERSION = "{documentApiVersion}"
        const val POPULAR_BUSINESS_API_VERSION = "{popularBusinessApiVersion}"
    }
}
