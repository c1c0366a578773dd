/*
 * Holds one immutable snapshot of per-user settings: whether the balance is hidden, whether
 * biometrics is enabled, many show-once tooltip and disclaimer flags, a login count, a tooltip
 * tracker counter, notification versions, and two optional strings.
 */
package com.dortatra.mpesa.orgcore.preferences

/**
 * Every property is a read-only val, so changing a setting means building a new instance, for
 * example with the generated copy(); equality is by value across all twenty fields.
 */
data class UserPreferences(
    val isBalanceHidden: Boolean,
    val showBalanceTooltip: Boolean,
    val showMultipleAccountsGuide: Boolean,
    val showBiometricsDisclaimer: Boolean,
    val firstSuccessfulTransactionDone: Boolean,
    val notificationsVersions: NotificationsVersions,
    val biometricsEnabled: Boolean,
    val showOfflineModeRestrictionWarning: Boolean,
    val showPaymentsDisclaimer: Boolean,
    val showTransactionDetailTooltip: Boolean,
    val showTransactionSuccessTooltip: Boolean,
    val showMySpendTooltip: Boolean,
    val showMultipleWalletTooltip: Boolean,
    val multipleWalletTooltipTracker:Int,
    val showWithdrawToBankFromAllStoresDisclaimer: Boolean,
    val showWithdrawToBankDisclaimer: Boolean,
    val showTransactionsMyServicesTooltip: Boolean,
    val loginCount: Int,
    val languageToUpdate: String?,
    val selectedUserProfile:String?
)
