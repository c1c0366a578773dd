/*
 * Declares the Realm accessor pairs for per-user preferences. Most of them are boolean flags that
 * switch tooltips, disclaimers and guides on or off, alongside a few counters, string settings and
 * one link to notification version data. Each boolean is primitive, so a flag that was never
 * written reads as false rather than null.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;

public interface com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    public boolean realmGet$biometrics();
    public void realmSet$biometrics(boolean value);
    public boolean realmGet$isBalanceHidden();
    public void realmSet$isBalanceHidden(boolean value);
    public boolean realmGet$showMySpendTooltip();
    public void realmSet$showMySpendTooltip(boolean value);
    public boolean realmGet$showBalanceTooltip();
    public void realmSet$showBalanceTooltip(boolean value);
    public boolean realmGet$showTransactionDetailTooltip();
    public void realmSet$showTransactionDetailTooltip(boolean value);
    public boolean realmGet$showTransactionSuccessTooltip();
    public void realmSet$showTransactionSuccessTooltip(boolean value);
    public boolean realmGet$showWithdrawToBankDisclaimer();
    public void realmSet$showWithdrawToBankDisclaimer(boolean value);
    public boolean realmGet$showPaymentsDisclaimer();
    public void realmSet$showPaymentsDisclaimer(boolean value);
    public boolean realmGet$showTransactionsMyServicesTooltip();
    public void realmSet$showTransactionsMyServicesTooltip(boolean value);
    public boolean realmGet$showWithdrawToBankFromAllStoresDisclaimer();
    public void realmSet$showWithdrawToBankFromAllStoresDisclaimer(boolean value);
    /**
     * loginCount is a primitive int, so it starts at 0, and any increment is left to the code that
     * calls the setter.
     */
    public int realmGet$loginCount();
    public void realmSet$loginCount(int value);
    /**
     * selectedProfile and the other String fields can return null, unlike the primitive flags.
     */
    public String realmGet$selectedProfile();
    public void realmSet$selectedProfile(String value);
    public boolean realmGet$showBiometricsDisclaimer();
    public void realmSet$showBiometricsDisclaimer(boolean value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public boolean realmGet$showOfflineModeRestrictionWarning();
    public void realmSet$showOfflineModeRestrictionWarning(boolean value);
    public String realmGet$languageToUpdate();
    public void realmSet$languageToUpdate(String value);
    public boolean realmGet$showMultipleWalletTooltip();
    public void realmSet$showMultipleWalletTooltip(boolean value);
    /**
     * The tracker is an int counter, separate from the boolean showMultipleWalletTooltip flag
     * above it.
     */
    public int realmGet$multipleWalletTooltipTracker();
    public void realmSet$multipleWalletTooltipTracker(int value);
    public boolean realmGet$firstSuccessfulTransactionDone();
    public void realmSet$firstSuccessfulTransactionDone(boolean value);
    /**
     * This is a single link to a versions object, and it is null until one is assigned.
     */
    public NotificationsVersionsRealm realmGet$notificationsVersions();
    public void realmSet$notificationsVersions(NotificationsVersionsRealm value);
    public boolean realmGet$showMultipleAccountGuide();
    public void realmSet$showMultipleAccountGuide(boolean value);
}
