/*
 * Holds the per-market values and feature switches that screens read, as an abstract class with
 * two kinds of members. Abstract methods must be supplied by each market's subclass: currency,
 * country, support number, amount limits, transaction rules, the phone-number rule and pattern,
 * hidden values and the PIN certificate. Everything else has a fallback here: zero for counts, an
 * empty string for contacts and links, null for optional values and empty collections for
 * mappings. A few fallbacks derive from other methods, so overriding one method can change several
 * values.
 */
package com.obsarix.shared;

import com.dortatra.mpesa.commons.model.login.FavoriteTab;
import androidx.annotation.StringRes;

import com.dortatra.mpesa.commons.model.ITransactionType;
import com.dortatra.mpesa.commons.model.login.CategoryName;
import com.dortatra.mpesa.commons.model.login.FeatureType;
import com.dortatra.mpesa.commons.model.login.IFeatureType;
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher;
import com.ixvoza.mpesa.sharedui.R;
import com.obsarix.commons.DisplayCurrency;
import com.obsarix.home.model.ActionType;
import com.obsarix.home.model.IActionType;
import com.obsarix.shared.actions.QuickAction;
import com.obsarix.shared.sliderviewpager.SliderPage;
import com.obsarix.shared.validators.Rule;
import com.obsarix.transactions.TransactionConfiguration;
import com.obsarix.transactions.TransactionRules;
import com.obsarix.transactions.payfuel.model.AddVehicleRules;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The app's configuration: the market's values (currency, country, support contacts, limits) and
 * the switches of its features. Each app supplies the values of its market in a subclass; a
 * feature switch is off unless the subclass turns it on.
 *
 * Written in Java so that Kotlin callers read each value either as a property
 * ({@code displayCurrency}) or through its getter ({@code getDisplayCurrency()}).
 */
public abstract class ConfigurationRepository {

    // region Market values

    /** The currency as shown next to amounts. */
    public abstract String getDisplayCurrency();

    /** The ISO country code (region) used to format and check phone numbers. */
    public abstract String getCountryCode();

    /** The currency code of the amounts sent to the backend. */
    public abstract String getCurrency();

    /**
     * Follows getCurrency, so a market that overrides only getCurrency gets the same code here;
     * override this method to tell the two apart.
     */
    public String getCurrencyCode() {
        return getCurrency();
    }

    /** The other currencies the app can show amounts in. */
    public List<DisplayCurrency> getCurrencyList() {
        // The empty collections returned by this class are the immutable shared ones from
        // Collections, so callers must copy them before adding anything.
        return Collections.emptyList();
    }

    public boolean isCurrencyAllCaps() {
        return false;
    }

    public CurrencyLabelPosition getCurrencyLabelPosition() {
        return CurrencyLabelPosition.START;
    }

    /** The country calling code, e.g. "+254". */
    public abstract String getCountryPhoneIndicator();

    /**
     * No fallback: every market must supply a support number, unlike the support email.
     */
    public abstract String getSupportNumber();

    public String getSupportEmail() {
        // An empty string, not null, when a market has no support email.
        return "";
    }

    public String getFeedbackEmail() {
        // Falls back to the support email, so a subclass that overrides only getSupportEmail gets
        // both values.
        return getSupportEmail();
    }

    public String getShareAppUrl() {
        // The contact, link and store identifiers around here default to an empty string, not
        // null.
        return "";
    }

    public String getSignUpWebsite() {
        return "";
    }

    public String getPlayStoreId() {
        return "";
    }

    public String getComplementaryAppId() {
        return "";
    }

    public String getParallelAppTypeId() {
        return "";
    }

    public String getDefaultLanguage() {
        // The first supported language, or "en" when the list is empty: ["am", "en"] gives "am".
        // getSupportedLanguages is called twice, so both calls must return the same order.
        return getSupportedLanguages().isEmpty() ? "en" : getSupportedLanguages().get(0);
    }

    public List<String> getSupportedLanguages() {
        // Empty unless overridden, which makes getDefaultLanguage answer "en".
        return Collections.emptyList();
    }

    /** A value the app keeps hidden (keys, signatures), looked up by its structure and key. */
    public abstract String getValuesFetcher(ValuesFetcher.Structure structure, ValuesFetcher.Keys key);

    /** The certificate the PIN is encrypted with. */
    public abstract InputStream g2Cert();

    /** The sender the SMS channel's answers must come from; null when not checked. */
    public String getSmsSenderVerification() {
        return null;
    }

    // endregion

    // region Transactions

    public abstract double getMinAmountForTransaction(ITransactionType transactionType, String currency);

    /**
     * Implementations of both limit methods must accept a null currency, which the one-argument
     * forms below pass.
     */
    public abstract double getMaxAmountForTransaction(ITransactionType transactionType, String currency);

    public double getMinAmountForTransaction(ITransactionType transactionType) {
        return getMinAmountForTransaction(transactionType, null);
    }

    public double getMaxAmountForTransaction(ITransactionType transactionType) {
        return getMaxAmountForTransaction(transactionType, null);
    }

    /**
     * Abstract with no fallback, so every market supplies rules for each transaction type it is
     * asked about.
     */
    public abstract TransactionRules getTransactionRules(ITransactionType transactionType);

    public abstract TransactionConfiguration getTransactionConfiguration();

    /** The character limits of the add-vehicle form (nickname, plate number); set per market. */
    public abstract AddVehicleRules getAddVehicleRules();

    /** The rule a phone number typed by the user must follow. */
    public abstract Rule<String, InputState> getDefaultMsisdnRule();

    /**
     * Abstract, so every market supplies a pattern even while validateMsisdnWithRegex stays false.
     */
    public abstract Pattern getMsisdnRegex();

    public boolean validateMsisdnWithRegex() {
        return false;
    }

    /**
     * Thirty statements unless overridden, while reducedStatementsLimit gives ten; both read the
     * public constants at the end of the class.
     */
    public int defaultStatementsLimit() {
        return DEFAULT_STATEMENTS_LIMIT;
    }

    public int reducedStatementsLimit() {
        return REDUCED_STATEMENTS_LIMIT;
    }

    public boolean useBillReferenceInsteadOfAccountNumber() {
        return false;
    }

    public boolean shouldAllowQRCodeDecimalAmount() {
        return false;
    }

    public int getPayWithMpesaCloseResultCode() {
        return 0;
    }

    public List<QuickAction> getPayBillPickerActions() {
        return Collections.emptyList();
    }

    /** The categories a transaction can be given. */
    public List<QuickAction> getTransactionCategories() {
        return Collections.emptyList();
    }

    // endregion

    // region Features

    /** Whether the feature is on for the user (from the login configuration). */
    public abstract boolean isFeatureEnabled(IFeatureType feature, boolean checkOnMultipleProfiles);

    public boolean isFeatureEnabled(IFeatureType feature) {
        // The one-argument form checks without multiple profiles, passing false.
        return isFeatureEnabled(feature, false);
    }

    /** Whether the app offers the feature at all. */
    public boolean isFeatureSupported(IFeatureType feature) {
        // Unlike the switches below, this one is true unless a market withdraws the feature.
        return true;
    }

    public boolean isActionEnabled(ActionType action) {
        // False for every action until a subclass overrides it, so a market must list each action
        // it allows.
        return false;
    }

    /** The transact screen's sections and the features in each. */
    public Map<CategoryName, List<FeatureType>> getQuickActionMapping() {
        // An empty map here means no sections unless a subclass supplies its own mapping.
        return Collections.emptyMap();
    }

    /** The features reached from another feature's action. */
    public Map<FeatureType, List<FeatureType>> getSubQuickActionsMapping() {
        return Collections.emptyMap();
    }

    /** The tabs of the manage-favourites screen (transaction type, title, search hint) of the current profile. */
    public List<FavoriteTab> getFavoritesTabs() {
        return Collections.emptyList();
    }

    /** The account screen's sections and the actions in each. */
    public Map<String, List<String>> getAccountActionsMapping() {
        return Collections.emptyMap();
    }

    public List<IActionType> getAccountActionsTypesEnabled() {
        // An empty list, so no account action types are enabled until a subclass lists them.
        return Collections.emptyList();
    }

    public List<SliderPage> getOfflineModeScreens() {
        return Collections.emptyList();
    }

    @StringRes
    public int getFaqsFooterText() {
        // A string resource id from the shared UI resources, used unless a market overrides it.
        return R.string.faq_agent_supportFooter;
    }

    public boolean setFaqsFooterTextDynamically() {
        return false;
    }

    public boolean isSmsChannelEnabled() {
        return false;
    }

    public boolean isOfflineModeFeatureEnabled() {
        return false;
    }

    public boolean shouldEnabledOfflineMode() {
        return false;
    }

    /**
     * Both day counts are zero unless overridden, as is every count and limit in this class.
     */
    public int getDaysToShowOfflineModeRestrictionWarning() {
        return 0;
    }

    public int getDaysToShowOfflineModeRestrictionError() {
        return 0;
    }

    public boolean isHomeBalanceEnabled() {
        return false;
    }

    public boolean isPopularBusinessEnabled() {
        return false;
    }

    /** The category the popular businesses are fetched for; null fetches every category. */
    public String fetchPopularBusinessFilteredByCategory() {
        return null;
    }

    public boolean isHakikishaEnabled() {
        return false;
    }

    public boolean isRemoteLoginEnabled() {
        return false;
    }

    public boolean isFastLoginFeatureEnabled() {
        return false;
    }

    public boolean isChangePinInLoginEnabled() {
        return false;
    }

    public int getMaxSuccessfulLogins() {
        return 0;
    }

    public boolean areBiometricsEnabled() {
        return false;
    }

    public boolean logoutUserOnTokenInvalidated() {
        return false;
    }

    public boolean shouldAuthenticateMsisdn() {
        return false;
    }

    public boolean isOffNetActivationEnabled() {
        return false;
    }

    public boolean isOtpFallbackForHeaderEnrichmentEnabled() {
        return false;
    }

    public boolean forceHeaderEnrichmentErrorsToBeCloseable() {
        return false;
    }

    public boolean isDualSimWarningEnabled() {
        return false;
    }

    public boolean validateCertificateExpirationDate() {
        return false;
    }

    public boolean isDataMinimizationEnabled() {
        return false;
    }

    public boolean isPayWithMpesaEnabled() {
        return false;
    }

    public boolean isOverdrawEnabled() {
        return false;
    }

    public boolean useOverdrawAsyncUi() {
        return false;
    }

    public boolean showOverdrawExtraInfo() {
        return false;
    }

    public boolean isDescriptionEnabledForOverdraw() {
        return false;
    }

    public boolean isTermLoansTransactionsEnabled() {
        return false;
    }

    public boolean isTippingBottomSheetEnabled() {
        return false;
    }

    public boolean canScanQrCode() {
        // canScanQrCode and isReceiptQrCodeScanningEnabled are separate switches; turning one on
        // leaves the other false.
        return false;
    }

    public boolean isReceiptQrCodeScanningEnabled() {
        return false;
    }

    public boolean isDueBillsEnabled() {
        return false;
    }

    public boolean isPaymentEnabled() {
        return false;
    }

    public boolean isPaymentNotificationEnabled() {
        return false;
    }

    public boolean isSayThanksEnabled() {
        return false;
    }

    public boolean isChatEnabled() {
        return false;
    }

    public boolean isAnnouncementsEnabled() {
        return false;
    }

    public boolean isTillNumberRequestEnabled() {
        return false;
    }

    public boolean isNotificationsSettingsEnabled() {
        return false;
    }

    public boolean isNotificationsInboxEnabled() {
        return false;
    }

    public boolean isLanguageSyncEnabled() {
        return false;
    }

    public boolean isCashierModeAssignAndRemoveEnabled() {
        return false;
    }

    public boolean isCashierModeLoginFeatureEnabled() {
        // The cashier-mode switches are independent: turning on login leaves assign-and-remove
        // off.
        return false;
    }

    public boolean canCreateLinkedAccount() {
        return false;
    }

    public boolean shouldShowUserInfo() {
        return false;
    }

    public boolean isCustomMonthNamingEnabled() {
        return false;
    }

    public boolean isTransactionReversalUsingPin() {
        return false;
    }

    public boolean isAdjustEnabled() {
        return false;
    }

    public boolean isAdjustDeeplinkEnabled() {
        // The deeplink switch is independent of isAdjustEnabled; nothing here ties the two
        // together, so a market sets each one.
        return false;
    }

    // Mini apps

    public boolean isMiniAppsEnabled() {
        // The mini-app switches and limit are independent: turning isMiniAppsEnabled on leaves the
        // services limit at zero until it is overridden too.
        return false;
    }

    public int getHomeMiniAppsServicesLimit() {
        return 0;
    }

    public boolean isMiniAppsFrequentsEnabled() {
        return false;
    }

    public boolean isMiniAppsFrequentsSyncEnabled() {
        // The sync switches are separate from the feature switches beside them and also default to
        // false.
        return false;
    }

    public boolean miniAppTranslationsEnabled() {
        return false;
    }

    // Favourites and payment groups

    public boolean shouldShowFavorites() {
        return false;
    }

    public boolean isFavoritesSyncEnabled() {
        // Favourites sync stays off even when shouldShowFavorites is turned on, unless it is
        // overridden separately.
        return false;
    }

    public boolean isPaymentGroupsEnabled() {
        // Turning payment groups on leaves the list, contact and input-length limits below at
        // zero; a market overrides them together.
        return false;
    }

    public boolean isPaymentGroupsSyncEnabled() {
        return false;
    }

    public int paymentGroupListLimit() {
        return 0;
    }

    public int paymentGroupContactLimit() {
        return 0;
    }

    public int getPaymentGroupMaxInputLength() {
        return 0;
    }

    // App rating

    public boolean isAppRatingEnabled() {
        // The rating intervals and the minimum rate stay zero unless they are overridden along
        // with the switch.
        return false;
    }

    public int getMonthsBetweenShowingAppRate() {
        return 0;
    }

    public int getMaxMonthsAfterAppRatingPrompt() {
        return 0;
    }

    public int getMinLikelyUserRate() {
        return 0;
    }

    // Language picker

    public boolean shouldShowFlags() {
        // Each language-picker option is its own switch, and all of them are false unless
        // overridden.
        return false;
    }

    public boolean showLanguageIcon() {
        return false;
    }

    public boolean showLanguagePickerInLogin() {
        return false;
    }

    public boolean showLanguagePickerInSignin() {
        return false;
    }

    // Social networks

    public String getFacebookPageId() {
        // The social network identifiers are empty strings unless a market supplies them.
        return "";
    }

    public String getFacebookPageName() {
        return "";
    }

    public String getFacebookMessengerId() {
        return "";
    }

    public String getTwitterUserId() {
        return "";
    }

    public String getTwitterRecipientId() {
        return "";
    }

    public String getInstagramPageName() {
        return "";
    }

    public String getTikTokPageName() {
        return "";
    }

    public String getLinkedinRecipientId() {
        return "";
    }

    public String getTelegramId() {
        return "";
    }

    public String getYoutubeUrl() {
        return "";
    }

    // Debug values set in the developer settings

    public boolean getMockedOffNetActivation() {
        // The debug values default to no mock: false for the switches and null for the header
        // value, the same convention getMockedImei documents.
        return false;
    }

    public String getMockedHeaderEnrichment() {
        return null;
    }

    public boolean getMockedSimCardValues() {
        return false;
    }

    /** The device id sent instead of the real one; null sends the real one. */
    public String getMockedImei() {
        return null;
    }

    // endregion

    public static final int DEFAULT_STATEMENTS_LIMIT = 30;
    /**
     * Public, so code outside the class can read the stock limits directly; the statement-limit
     * methods return them unless overridden.
     */
    public static final int REDUCED_STATEMENTS_LIMIT = 10;
}
