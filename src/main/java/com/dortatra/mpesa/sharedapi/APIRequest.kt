/*
 * Models each backend endpoint as a subclass of APIRequest that carries only a request path
 * string. Callers tell endpoints apart by subclass type and read the path from the base class. No
 * subclass adds behaviour except PublicKey, which fills a version placeholder into its path during
 * construction. Unknown is an object, not a class, so it is a single shared instance that takes no
 * path argument.
 */
package com.dortatra.mpesa.sharedapi

import com.dortatra.mpesa.commons.settings.SecureChannelVersion

/**
 * The path is read-only and set once in the constructor. Every subclass except PublicKey passes
 * its argument through unchanged, so the path a caller supplies is the one the request exposes.
 */
abstract class APIRequest(val path: String) {

    /**
     * Because this is a singleton, code can compare a request against it by identity.
     */
    object Unknown : APIRequest("")

    /**
     * These subclasses differ only in type. Code that dispatches with a when on is-checks can
     * tell, for example, ValidateOTPCode from ValidateOTTCode even if both hold the same path.
     */
    class Activation(path: String) : APIRequest(path)
    class RequestOTPCode(path: String) : APIRequest(path)
    class RequestOTTCode(path: String) : APIRequest(path)
    class ValidateOTPCode(path: String) : APIRequest(path)
    class ValidateOTTCode(path: String) : APIRequest(path)
    class ActivateOperator(path: String) : APIRequest(path)
    /**
     * For a path of "keys/{publicKeyVersion}" and a version whose path is "v2", the stored path
     * becomes "keys/v2". String.replace substitutes every occurrence of the placeholder and leaves
     * the path unchanged if the placeholder is absent. The version itself is not kept as a
     * property.
     */
    class PublicKey(path: String, publicKeyVersion: SecureChannelVersion) : APIRequest(
        path.replace(
            "{publicKeyVersion}",
            publicKeyVersion.path
        )
    )

    /**
     * The two PayBill types stay separate classes so that pre-validation and confirmation calls
     * can be told apart by type, whatever paths they are given.
     */
    class PayByMpesaIdentifierTypeRequest(path: String) : APIRequest(path)
    class PayBillPreValidationRequest(path: String) : APIRequest(path)
    class PayBillConfirmationRequest(path: String) : APIRequest(path)

    class FetchVehicleConfigurations(path: String) : APIRequest(path)
    class ListVehicles(path: String) : APIRequest(path)

    // account management
    class ChangeUserPin(path: String) : APIRequest(path)
    class ValidateSecurityQuestion(path: String) : APIRequest(path)

    class CategorizedTransactionsRequest(path: String) : APIRequest(path)
    class FetchAggregatedStatements(path: String) : APIRequest(path)
    class ValidateSimCard(path: String) : APIRequest(path)
    class SecurityQuestionsDetails(path: String) : APIRequest(path)
    class SecurityQuestionsItems(path: String) : APIRequest(path)
    class UpdateSecurityQuestions(path: String) : APIRequest(path)

    class CustomerKyc(path: String) : APIRequest(path)

    class FetchAppSettingsVersions(path: String) : APIRequest(path)
    class FetchTermsAndConditionsRequest(path: String) : APIRequest(path)
    class FetchPrivacyPolicyRequest(path: String) : APIRequest(path)

    // Business Customer KYC
    class BusinessCustomerKyc(path: String) : APIRequest(path)
    class ValidateBusinessKycRequest(path: String) : APIRequest(path)

    /**
     * The Chat group continues through ChatUnregister. Each of these types holds only its path,
     * like the other requests.
     */
    class ChatGetBusiness(path: String) : APIRequest(path)
    class ChatGetBusinessCredentials(path: String) : APIRequest(path)
    class ChatGetUserCredentials(path: String) : APIRequest(path)

    class ChatLookupContact(path: String) : APIRequest(path)
    class ChatSearchBusiness(path: String) : APIRequest(path)

    class ChatEditUserProfile(path: String) : APIRequest(path)
    class ChatUserProfile(path: String) : APIRequest(path)

    class ChatCatalogInfo(path: String) : APIRequest(path)
    class ChatCatalogListProducts(path: String) : APIRequest(path)
    class ChatCatalogAddProduct(path: String) : APIRequest(path)
    class ChatCatalogEditProduct(path: String) : APIRequest(path)
    class ChatCatalogDeleteProduct(path: String) : APIRequest(path)
    class ChatCatalogDeleteAllProducts(path: String) : APIRequest(path)
    class ChatCatalogReorderProduct(path: String) : APIRequest(path)
    class ChatBusinessProfile(path: String) : APIRequest(path)

    class ChatRegister(path: String) : APIRequest(path)
    class ChatUnregister(path: String) : APIRequest(path)

    /**
     * RetrieveSyncData, SyncVersions and UpdateSyncData each carry their own path, so each can be
     * set to a different endpoint.
     */
    class RetrieveSyncData(path: String) : APIRequest(path)
    class SyncVersions(path: String) : APIRequest(path)
    class UpdateSyncData(path: String) : APIRequest(path)
    class GenerateChatLink(path: String) : APIRequest(path)

    class OAuth(path: String) : APIRequest(path)

    class CustomerDetails(path: String) : APIRequest(path)

    class GetMsisdn(path: String) : APIRequest(path)
    class GetMsisdnOverWifi(path: String) : APIRequest(path)
    class GetDecryptedMsisdn(path: String) : APIRequest(path)

    /* Traveller Module Section */
    class TravelerLoginRequest(path: String) : APIRequest(path)
    class TravelerCreateAccountRequest(path: String) : APIRequest(path)
    class TravelerLogoutRequest(path: String) : APIRequest(path)
    class TravelerChangePinRequest(path: String) : APIRequest(path)

    class TravelerFetchAppSettingsVersionsRequest(path: String) : APIRequest(path)
    class TravelerFetchTermsAndConditionsRequest(path: String) : APIRequest(path)
    class TravelerFetchPrivacyPolicyRequest(path: String) : APIRequest(path)

    class TravelerOTPRequest(path: String) : APIRequest(path)
    class TravelerOTPVerificationRequest(path: String) : APIRequest(path)

    /* Biashara Title Section */
    class PopularBusinessRequest(path: String) : APIRequest(path)
    class TransactionRequest(path: String) : APIRequest(path)
    class BiasharaTermsAndConditionsRequest(path: String) : APIRequest(path)
    class BiasharaOptIn(path: String) : APIRequest(path)
    class BiasharaOptOut(path: String) : APIRequest(path)

    /* Term Loans Title Section */
    class TermLoansTermsAndConditionsRequest(path: String) : APIRequest(path)
    class TermLoansOptIn(path: String) : APIRequest(path)
    class TermLoansOptOut(path: String) : APIRequest(path)
}
