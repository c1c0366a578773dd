/*
 * Keeps the operator's preferences as one Realm object. It holds flags for which tooltips, guides,
 * disclaimers and warnings still have to be shown, balance hiding, biometrics, counters, the
 * chosen profile, a pending language and a linked NotificationsVersionsRealm. Each public property
 * forwards to a realmGet$/realmSet$ pair, which uses the private field on an unmanaged object and
 * the database on a managed proxy. The init block copies every constructor argument through the
 * setters, and that is where the effective defaults come from: the field initialisers below are
 * overwritten before construction ends.
 */
package com.dortatra.mpesa.orgstorage.model.preferences

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Preferences of the logged in operator: tooltips and disclaimers already shown, balance
 * visibility, biometrics, login count, selected profile... A single row is kept.
 */
open class UserPreferencesRealm(
    biometrics: Boolean = false,
    isBalanceHidden: Boolean = false,
    showMySpendTooltip: Boolean = true,
    showBalanceTooltip: Boolean = true,
    showTransactionDetailTooltip: Boolean = true,
    showTransactionSuccessTooltip: Boolean = true,
    showWithdrawToBankDisclaimer: Boolean = true,
    showPaymentsDisclaimer: Boolean = true,
    showTransactionsMyServicesTooltip: Boolean = true,
    showWithdrawToBankFromAllStoresDisclaimer: Boolean = true,
    loginCount: Int = 0,
    selectedProfile: String? = null,
    showBiometricsDisclaimer: Boolean = true,
    uuid: String = USER_PREFERENCES_ID,
    showOfflineModeRestrictionWarning: Boolean = true,
    languageToUpdate: String? = null,
    showMultipleWalletTooltip: Boolean = true,
    multipleWalletTooltipTracker: Int = 0,
    firstSuccessfulTransactionDone: Boolean = false,
    notificationsVersions: NotificationsVersionsRealm = NotificationsVersionsRealm(),
    showMultipleAccountGuide: Boolean = true
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    /**
     * The field initialisers in this class all say false or 0, but none survive construction: init
     * replaces them with the constructor arguments, whose defaults make every show flag true. To
     * change a default, change the constructor parameter list, not these initialisers.
     */
    @RealmField("biometrics")
    private var biometricsField: Boolean = false

    @RealmField("isBalanceHidden")
    private var isBalanceHiddenField: Boolean = false

    /**
     * Example: UserPreferencesRealm() first sets this field to false, then init calls
     * realmSet$showMySpendTooltip(true), so the new object shows the tooltip.
     */
    @RealmField("showMySpendTooltip")
    private var showMySpendTooltipField: Boolean = false

    @RealmField("showBalanceTooltip")
    private var showBalanceTooltipField: Boolean = false

    @RealmField("showTransactionDetailTooltip")
    private var showTransactionDetailTooltipField: Boolean = false

    @RealmField("showTransactionSuccessTooltip")
    private var showTransactionSuccessTooltipField: Boolean = false

    @RealmField("showWithdrawToBankDisclaimer")
    private var showWithdrawToBankDisclaimerField: Boolean = false

    @RealmField("showPaymentsDisclaimer")
    private var showPaymentsDisclaimerField: Boolean = false

    /**
     * Each show flag is independent; setting one to false after it was displayed leaves all the
     * others as they were.
     */
    @RealmField("showTransactionsMyServicesTooltip")
    private var showTransactionsMyServicesTooltipField: Boolean = false

    @RealmField("showWithdrawToBankFromAllStoresDisclaimer")
    private var showWithdrawToBankFromAllStoresDisclaimerField: Boolean = false

    /**
     * A plain Int with no bound check that starts at 0; nothing in this class increments it.
     */
    @RealmField("loginCount")
    private var loginCountField: Int = 0

    /**
     * null is the default, so a freshly built object has no selected profile.
     */
    @RealmField("selectedProfile")
    private var selectedProfileField: String? = null

    @RealmField("showBiometricsDisclaimer")
    private var showBiometricsDisclaimerField: Boolean = false

    /**
     * uuid is the primary key and defaults to USER_PREFERENCES_ID, so every instance built without
     * an explicit uuid targets the same row; passing another uuid makes a separate row with its
     * own preferences.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    @RealmField("showOfflineModeRestrictionWarning")
    private var showOfflineModeRestrictionWarningField: Boolean = false

    /**
     * null by default; the field only stores the string and does not check it against any list of
     * languages.
     */
    @RealmField("languageToUpdate")
    private var languageToUpdateField: String? = null

    @RealmField("showMultipleWalletTooltip")
    private var showMultipleWalletTooltipField: Boolean = false

    /**
     * multipleWalletTooltipTracker is separate from the showMultipleWalletTooltip flag; nothing in
     * this class ties the two together, so changing one never changes the other.
     */
    @RealmField("multipleWalletTooltipTracker")
    private var multipleWalletTooltipTrackerField: Int = 0

    @RealmField("firstSuccessfulTransactionDone")
    private var firstSuccessfulTransactionDoneField: Boolean = false

    /**
     * A non-null to-one link. Both this initialiser and the constructor default build a
     * NotificationsVersionsRealm, so a default construction creates two and keeps only the one
     * from the constructor.
     */
    @RealmField("notificationsVersions")
    private var notificationsVersionsField: NotificationsVersionsRealm = NotificationsVersionsRealm()

    /**
     * Follows the other show flags: false here, true after init unless the caller passes false.
     */
    @RealmField("showMultipleAccountGuide")
    private var showMultipleAccountGuideField: Boolean = false

    /**
     * The proxy check comes first so that a managed proxy's context exists before the realmSet$
     * calls below write through it; the setters then run in declaration order, each overwriting a
     * field initialiser.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$biometrics`(biometrics)
        `realmSet$isBalanceHidden`(isBalanceHidden)
        `realmSet$showMySpendTooltip`(showMySpendTooltip)
        `realmSet$showBalanceTooltip`(showBalanceTooltip)
        `realmSet$showTransactionDetailTooltip`(showTransactionDetailTooltip)
        `realmSet$showTransactionSuccessTooltip`(showTransactionSuccessTooltip)
        `realmSet$showWithdrawToBankDisclaimer`(showWithdrawToBankDisclaimer)
        `realmSet$showPaymentsDisclaimer`(showPaymentsDisclaimer)
        `realmSet$showTransactionsMyServicesTooltip`(showTransactionsMyServicesTooltip)
        `realmSet$showWithdrawToBankFromAllStoresDisclaimer`(showWithdrawToBankFromAllStoresDisclaimer)
        `realmSet$loginCount`(loginCount)
        `realmSet$selectedProfile`(selectedProfile)
        `realmSet$showBiometricsDisclaimer`(showBiometricsDisclaimer)
        `realmSet$uuid`(uuid)
        `realmSet$showOfflineModeRestrictionWarning`(showOfflineModeRestrictionWarning)
        `realmSet$languageToUpdate`(languageToUpdate)
        `realmSet$showMultipleWalletTooltip`(showMultipleWalletTooltip)
        `realmSet$multipleWalletTooltipTracker`(multipleWalletTooltipTracker)
        `realmSet$firstSuccessfulTransactionDone`(firstSuccessfulTransactionDone)
        `realmSet$notificationsVersions`(notificationsVersions)
        `realmSet$showMultipleAccountGuide`(showMultipleAccountGuide)
    }

    /**
     * Like every property below, this has no backing field; on a managed object each read goes
     * through the proxy's realmGet$ to the stored row.
     */
    var biometrics: Boolean
        get() = `realmGet$biometrics`()
        set(value) {
            `realmSet$biometrics`(value)
        }

    var isBalanceHidden: Boolean
        get() = `realmGet$isBalanceHidden`()
        set(value) {
            `realmSet$isBalanceHidden`(value)
        }

    var showMySpendTooltip: Boolean
        get() = `realmGet$showMySpendTooltip`()
        set(value) {
            `realmSet$showMySpendTooltip`(value)
        }

    var showBalanceTooltip: Boolean
        get() = `realmGet$showBalanceTooltip`()
        set(value) {
            `realmSet$showBalanceTooltip`(value)
        }

    var showTransactionDetailTooltip: Boolean
        get() = `realmGet$showTransactionDetailTooltip`()
        set(value) {
            `realmSet$showTransactionDetailTooltip`(value)
        }

    var showTransactionSuccessTooltip: Boolean
        get() = `realmGet$showTransactionSuccessTooltip`()
        set(value) {
            `realmSet$showTransactionSuccessTooltip`(value)
        }

    var showWithdrawToBankDisclaimer: Boolean
        get() = `realmGet$showWithdrawToBankDisclaimer`()
        set(value) {
            `realmSet$showWithdrawToBankDisclaimer`(value)
        }

    var showPaymentsDisclaimer: Boolean
        get() = `realmGet$showPaymentsDisclaimer`()
        set(value) {
            `realmSet$showPaymentsDisclaimer`(value)
        }

    var showTransactionsMyServicesTooltip: Boolean
        get() = `realmGet$showTransactionsMyServicesTooltip`()
        set(value) {
            `realmSet$showTransactionsMyServicesTooltip`(value)
        }

    var showWithdrawToBankFromAllStoresDisclaimer: Boolean
        get() = `realmGet$showWithdrawToBankFromAllStoresDisclaimer`()
        set(value) {
            `realmSet$showWithdrawToBankFromAllStoresDisclaimer`(value)
        }

    /**
     * On a managed object, assigning this or any other property here has to happen inside a Realm
     * write transaction; an unmanaged object accepts the new value at once.
     */
    var loginCount: Int
        get() = `realmGet$loginCount`()
        set(value) {
            `realmSet$loginCount`(value)
        }

    var selectedProfile: String?
        get() = `realmGet$selectedProfile`()
        set(value) {
            `realmSet$selectedProfile`(value)
        }

    var showBiometricsDisclaimer: Boolean
        get() = `realmGet$showBiometricsDisclaimer`()
        set(value) {
            `realmSet$showBiometricsDisclaimer`(value)
        }

    /**
     * Realm does not let the primary key of a managed object change, so assigning uuid on a
     * managed object fails; on an unmanaged object it simply replaces the field.
     */
    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    var showOfflineModeRestrictionWarning: Boolean
        get() = `realmGet$showOfflineModeRestrictionWarning`()
        set(value) {
            `realmSet$showOfflineModeRestrictionWarning`(value)
        }

    var languageToUpdate: String?
        get() = `realmGet$languageToUpdate`()
        set(value) {
            `realmSet$languageToUpdate`(value)
        }

    var showMultipleWalletTooltip: Boolean
        get() = `realmGet$showMultipleWalletTooltip`()
        set(value) {
            `realmSet$showMultipleWalletTooltip`(value)
        }

    var multipleWalletTooltipTracker: Int
        get() = `realmGet$multipleWalletTooltipTracker`()
        set(value) {
            `realmSet$multipleWalletTooltipTracker`(value)
        }

    var firstSuccessfulTransactionDone: Boolean
        get() = `realmGet$firstSuccessfulTransactionDone`()
        set(value) {
            `realmSet$firstSuccessfulTransactionDone`(value)
        }

    var notificationsVersions: NotificationsVersionsRealm
        get() = `realmGet$notificationsVersions`()
        set(value) {
            `realmSet$notificationsVersions`(value)
        }

    var showMultipleAccountGuide: Boolean
        get() = `realmGet$showMultipleAccountGuide`()
        set(value) {
            `realmSet$showMultipleAccountGuide`(value)
        }

    /**
     * After construction, these accessors are the only code here that touches the private fields;
     * a managed proxy overrides them, so logic added here would not run for stored preferences.
     */
    override fun `realmGet$biometrics`(): Boolean = biometricsField

    override fun `realmSet$biometrics`(value: Boolean) {
        biometricsField = value
    }

    override fun `realmGet$isBalanceHidden`(): Boolean = isBalanceHiddenField

    override fun `realmSet$isBalanceHidden`(value: Boolean) {
        isBalanceHiddenField = value
    }

    override fun `realmGet$showMySpendTooltip`(): Boolean = showMySpendTooltipField

    override fun `realmSet$showMySpendTooltip`(value: Boolean) {
        showMySpendTooltipField = value
    }

    override fun `realmGet$showBalanceTooltip`(): Boolean = showBalanceTooltipField

    override fun `realmSet$showBalanceTooltip`(value: Boolean) {
        showBalanceTooltipField = value
    }

    override fun `realmGet$showTransactionDetailTooltip`(): Boolean = showTransactionDetailTooltipField

    override fun `realmSet$showTransactionDetailTooltip`(value: Boolean) {
        showTransactionDetailTooltipField = value
    }

    override fun `realmGet$showTransactionSuccessTooltip`(): Boolean = showTransactionSuccessTooltipField

    override fun `realmSet$showTransactionSuccessTooltip`(value: Boolean) {
        showTransactionSuccessTooltipField = value
    }

    override fun `realmGet$showWithdrawToBankDisclaimer`(): Boolean = showWithdrawToBankDisclaimerField

    override fun `realmSet$showWithdrawToBankDisclaimer`(value: Boolean) {
        showWithdrawToBankDisclaimerField = value
    }

    override fun `realmGet$showPaymentsDisclaimer`(): Boolean = showPaymentsDisclaimerField

    override fun `realmSet$showPaymentsDisclaimer`(value: Boolean) {
        showPaymentsDisclaimerField = value
    }

    override fun `realmGet$showTransactionsMyServicesTooltip`(): Boolean = showTransactionsMyServicesTooltipField

    override fun `realmSet$showTransactionsMyServicesTooltip`(value: Boolean) {
        showTransactionsMyServicesTooltipField = value
    }

    override fun `realmGet$showWithdrawToBankFromAllStoresDisclaimer`(): Boolean = showWithdrawToBankFromAllStoresDisclaimerField

    override fun `realmSet$showWithdrawToBankFromAllStoresDisclaimer`(value: Boolean) {
        showWithdrawToBankFromAllStoresDisclaimerField = value
    }

    override fun `realmGet$loginCount`(): Int = loginCountField

    override fun `realmSet$loginCount`(value: Int) {
        loginCountField = value
    }

    override fun `realmGet$selectedProfile`(): String? = selectedProfileField

    override fun `realmSet$selectedProfile`(value: String?) {
        selectedProfileField = value
    }

    override fun `realmGet$showBiometricsDisclaimer`(): Boolean = showBiometricsDisclaimerField

    override fun `realmSet$showBiometricsDisclaimer`(value: Boolean) {
        showBiometricsDisclaimerField = value
    }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }

    override fun `realmGet$showOfflineModeRestrictionWarning`(): Boolean = showOfflineModeRestrictionWarningField

    override fun `realmSet$showOfflineModeRestrictionWarning`(value: Boolean) {
        showOfflineModeRestrictionWarningField = value
    }

    override fun `realmGet$languageToUpdate`(): String? = languageToUpdateField

    override fun `realmSet$languageToUpdate`(value: String?) {
        languageToUpdateField = value
    }

    override fun `realmGet$showMultipleWalletTooltip`(): Boolean = showMultipleWalletTooltipField

    override fun `realmSet$showMultipleWalletTooltip`(value: Boolean) {
        showMultipleWalletTooltipField = value
    }

    override fun `realmGet$multipleWalletTooltipTracker`(): Int = multipleWalletTooltipTrackerField

    override fun `realmSet$multipleWalletTooltipTracker`(value: Int) {
        multipleWalletTooltipTrackerField = value
    }

    override fun `realmGet$firstSuccessfulTransactionDone`(): Boolean = firstSuccessfulTransactionDoneField

    override fun `realmSet$firstSuccessfulTransactionDone`(value: Boolean) {
        firstSuccessfulTransactionDoneField = value
    }

    override fun `realmGet$notificationsVersions`(): NotificationsVersionsRealm = notificationsVersionsField

    override fun `realmSet$notificationsVersions`(value: NotificationsVersionsRealm) {
        notificationsVersionsField = value
    }

    override fun `realmGet$showMultipleAccountGuide`(): Boolean = showMultipleAccountGuideField

    override fun `realmSet$showMultipleAccountGuide`(value: Boolean) {
        showMultipleAccountGuideField = value
    }


    /**
     * This value is also the uuid default, so changing it points newly built default objects at a
     * different primary key than rows already stored.
     */
    companion object {
        /** Primary key of the single user preferences row. */
        const val USER_PREFERENCES_ID = "user_preferences"
    }
}
