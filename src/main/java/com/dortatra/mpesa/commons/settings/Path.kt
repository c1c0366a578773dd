/*
 * Holds one endpoint string. Each nested subclass exists so that an endpoint can be picked out by
 * its type rather than by its text. No subclass adds fields or behaviour.
 */
package com.dortatra.mpesa.commons.settings

/**
 * path is stored exactly as given, so it may still contain tokens such as {msisdn}.
 */
abstract class Path(val path: String) {

    class ValidateBusinessKycRequest(path: String) : Path(path)
    class FetchPrivacyPolicyRequest(path: String) : Path(path)
    class FetchTermsAndConditionsRequest(path: String) : Path(path)
    class PopularBusinessRequest(path: String) : Path(path)
    /**
     * RegisterBusiness has no entry in ConfigurationManager's default environmentPath list, so it
     * appears there only if a subclass overrides that list.
     */
    class RegisterBusiness(path: String) : Path(path)
    class GetMsisdn(path: String) : Path(path)
    class GetMsisdnOverWifi(path: String) : Path(path)
    class FetchAppSettingsVersionsRequest(path: String) : Path(path)
    class SyncVersions(path: String) : Path(path)
    class SyncVersionsLegacy(path: String) : Path(path)
    class RetrieveSyncData(path: String) : Path(path)
    class SyncFavorites(path: String) : Path(path)
    class SyncMiniAppsFrequents(path: String) : Path(path)
    class SecurityQuestionsDetails(path: String) : Path(path)
    class SecurityQuestionsItems(path: String) : Path(path)
    class UpdateSyncData(path: String) : Path(path)
    class ValidateSecurityQuestion(path: String) : Path(path)
    class RequestOTTCode(path: String) : Path(path)
    class ValidateSimCard(path: String) : Path(path)
    class ValidateOTTCode(path: String) : Path(path)
    class CustomerKyc(path: String) : Path(path)
    class CustomerDetails(path: String) : Path(path)
    class Fallback(path: String) : Path(path)
    class OAuth(path: String) : Path(path)
    class UpdateSecurityQuestions(path: String) : Path(path)
    class GetDecryptedMsisdn(path: String) : Path(path)
    class PayByMpesaIdentifier(path: String) : Path(path)
    class PublicKey(path: String) : Path(path)
}
