/*
 * Declares the Realm accessor pairs for app-wide preferences held under an int key. They cover
 * appearance, language, analytics results and several one-time flags.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm;

public interface com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface {
    public int realmGet$key();
    public void realmSet$key(int value);
    public int realmGet$appearanceMode();
    public void realmSet$appearanceMode(int value);
    public String realmGet$language();
    public void realmSet$language(String value);
    /**
     * The success and error fields share the same AnalyticsDataRealm type, and each is a separate
     * link that may be null.
     */
    public AnalyticsDataRealm realmGet$analyticsSentSuccessData();
    public void realmSet$analyticsSentSuccessData(AnalyticsDataRealm value);
    public AnalyticsDataRealm realmGet$analyticsSentErrorData();
    public void realmSet$analyticsSentErrorData(AnalyticsDataRealm value);
    public boolean realmGet$tnpsDialogShown();
    public void realmSet$tnpsDialogShown(boolean value);
    /**
     * The boxed Boolean allows three states: true, false, or null when nothing has been recorded.
     * Unboxing a null value throws.
     */
    public Boolean realmGet$termsAndConditionsAccepted();
    public void realmSet$termsAndConditionsAccepted(Boolean value);
    public boolean realmGet$isTokenRenewed();
    public void realmSet$isTokenRenewed(boolean value);
    /**
     * The primitive long always holds a value, so a preference that was never set reads as 0.
     */
    public long realmGet$appRatingLastShownDate();
    public void realmSet$appRatingLastShownDate(long value);
}
