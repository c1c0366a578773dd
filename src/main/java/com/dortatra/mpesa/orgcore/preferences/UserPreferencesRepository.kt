package com.dortatra.mpesa.orgcore.preferences

import com.obsarix.preferences.AbstractUserPreferencesRepository
import com.obsarix.tooltip.TooltipType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.storage.models.DBState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * An abstraction over the Preferences Repository
 **/
class UserPreferencesRepository(
    private val userPreferencesStorage: UserPreferencesStorage,
    private val orgConfigurations: OrgConfigurationRepository<*>
) : AbstractUserPreferencesRepository(),
    NotificationsPreferences,
    UserOfflineModePreferences,
    UserBiometricsPreferences,
    OrgUserPreferences {

    /**
     * Manages the instance of all preferences
     **/
    private lateinit var userPreferences: UserPreferences

    private val _balanceHiddenObservable = MutableStateFlow(false)

    private val isBalanceHiddenFlow: StateFlow<Boolean> = _balanceHiddenObservable

    /**
     * The last state of the user database seen by the observer below; the preferences can be read
     * once it is [DBState.CREATED].
     */
    private val _userDatabaseState = MutableStateFlow<DBState?>(null)

    /**
     * Observe the UserDatabase lifecycle in order to update the user preferences
     * whenever the user database is instantiated
     *
     * It will also emit into the observables whenever ran
     * */
    init {
        userPreferencesStorage.observeUserDatabaseState().onEach {
            if (it == DBState.CREATED) {
                updateUserPreferences()
                _balanceHiddenObservable.emit(userPreferences.isBalanceHidden)
            }
            _userDatabaseState.emit(it)
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    /**
     * Update the [UserPreferences] instance
     **/
    private fun updateUserPreferences() {
        userPreferences = userPreferencesStorage.getUserPreferences { userPreferencesRealm ->

            // Create an empty instance of [UserPreferencesRealm] when no instance is yet available
            val updatedPreferencesRealm = userPreferencesRealm ?: UserPreferencesRealm()

            val newUserPreferences = createUserPreferences(updatedPreferencesRealm)

            // Log the result
            L.d("User Preferences updated:\nCurrent UserPreferences = ${if (::userPreferences.isInitialized) userPreferences else null}\nNew UserPreferences = $newUserPreferences\n")

            newUserPreferences
        }
    }

    /**
     * Waits until the user database is created and the [UserPreferences] are loaded, then returns
     * what [read] takes from them.
     */
    private suspend fun <T> waitForUserPreferences(read: () -> T): T {
        _userDatabaseState.first { it == DBState.CREATED }
        return read()
    }

    /**
     * Create a UserPreferences instance
     **/
    private fun createUserPreferences(userPreferencesRealm: UserPreferencesRealm) : UserPreferences {
        return with(userPreferencesRealm) {
            UserPreferences(
                isBalanceHidden = isBalanceHidden,
                showBalanceTooltip = showBalanceTooltip,
                showMultipleAccountsGuide = showMultipleAccountGuide,
                showBiometricsDisclaimer = showBiometricsDisclaimer,
                firstSuccessfulTransactionDone = firstSuccessfulTransactionDone,
                notificationsVersions =
                NotificationsVersions(
                    localNotificationsVersion = notificationsVersions.localNotificationsVersion,
                    serverNotificationsVersion = notificationsVersions.serverNotificationsVersion
                ),
                biometricsEnabled = biometrics,
                showOfflineModeRestrictionWarning = showOfflineModeRestrictionWarning,
                showPaymentsDisclaimer = showPaymentsDisclaimer,
                showTransactionDetailTooltip = showTransactionDetailTooltip,
                showTransactionSuccessTooltip = showTransactionSuccessTooltip,
                showMySpendTooltip = showMySpendTooltip,
                showMultipleWalletTooltip = showMultipleWalletTooltip,
                multipleWalletTooltipTracker = multipleWalletTooltipTracker,
                showWithdrawToBankFromAllStoresDisclaimer = showWithdrawToBankFromAllStoresDisclaimer,
                showWithdrawToBankDisclaimer = showWithdrawToBankDisclaimer,
                showTransactionsMyServicesTooltip = showTransactionsMyServicesTooltip,
                loginCount = loginCount,
                languageToUpdate = languageToUpdate,
                selectedUserProfile = selectedProfile,
            )
        }
    }

    /**
     * Checks if user is triggered to hide balance
     *
     * @return True if the user has triggered to hide their wallet balance
     * otherwise false
     */
    override suspend fun isBalanceHidden() = waitForUserPreferences {  userPreferences.isBalanceHidden }

    /**
     * Get a state flow that can be used to notify interest in balance hidden state changes
     *
     * @return StateFlow<Boolean> value
     */
    override fun isBalanceHiddenObservable(): StateFlow<Boolean> = isBalanceHiddenFlow

    /**
     * Save the visibility of balance
     */
    override fun setBalanceVisible() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.isBalanceHidden = false
            }
        }.let {
            _balanceHiddenObservable.tryEmit(false)
        }
    }

    /**
     * Save the visibility of balance
     */
    override fun setBalanceHidden() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.isBalanceHidden = true
            }
        }.let {
            _balanceHiddenObservable.tryEmit(true)
        }
    }


    /**
     * This mthod will be invoked to determine whether a tooltip should be shown or not
     *
     * @param tooltipType The value of one of the tooltip type
     *
     * @return True if the tooltip should be shown, otherwise false
     */
    override suspend fun shouldShowTooltip(tooltipType: TooltipType) = waitForUserPreferences {
        when (tooltipType) {
            TooltipType.TRANSACTION_DETAIL -> userPreferences.showTransactionDetailTooltip
            TooltipType.TRANSACTION_SUCCESS -> userPreferences.showTransactionSuccessTooltip
            TooltipType.BALANCE -> userPreferences.showBalanceTooltip
            TooltipType.MY_SPEND -> userPreferences.showMySpendTooltip
            TooltipType.MULTIPLE_WALLET -> userPreferences.showMultipleWalletTooltip && (userPreferences.multipleWalletTooltipTracker == 0 || userPreferences.multipleWalletTooltipTracker == 6)
            TooltipType.TRANSACTIONS_MY_SERVICES -> userPreferences.showTransactionsMyServicesTooltip
            else -> false
        }
    }

    /**
     * This function is invoked to punch if a tooltip has already been shown
     *
     * Calling this method will make all subsequent calls to [shouldShowTooltip]
     * with the corresponding [TooltipType] value return **false** until
     * the value has been updated
     *
     * @param tooltipType The type of tooltip that we have shown
     **/
    override fun setTooltipShown(tooltipType: TooltipType) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                when (tooltipType) {
                    TooltipType.TRANSACTION_DETAIL -> it.showTransactionDetailTooltip = false
                    TooltipType.TRANSACTION_SUCCESS -> it.showTransactionSuccessTooltip = false
                    TooltipType.BALANCE -> it.showBalanceTooltip = false
                    TooltipType.MY_SPEND -> it.showMySpendTooltip = false
                    TooltipType.MULTIPLE_WALLET -> it.showMultipleWalletTooltip = false
                    TooltipType.TRANSACTIONS_MY_SERVICES -> it.showTransactionsMyServicesTooltip = false

                    // Other tooltip types are not stored
                    else -> {}
                }
            }
        }
    }

    /**
     * This mthod will be invoked to determine whether multiple accounts should be shown or not
     *
     * @return True if the multiple account should be shown, otherwise false
     */
    override suspend fun shouldShowMultipleAccountsGuide() = waitForUserPreferences { !userPreferences.showMultipleAccountsGuide && orgConfigurations.getMultipleAccountsList().size > 1 }

    /**
     * This function is invoked to punch if multiple accounts have already been shown
     *
     * Calling this method will make all subsequent calls to [shouldShowMultipleAccountsGuide]
     * return **false** until the value has been updated
     **/
    override fun setShownMultipleAccountGuide() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showMultipleAccountGuide = true
            }
        }
    }

    /**
     * Get the stored local notifications version
     * @return [String] the local notifications version stored
     */
    override suspend fun getLocalNotificationsVersion() = waitForUserPreferences { userPreferences.notificationsVersions.localNotificationsVersion }

    /**
     * Get the stored server notifications version
     * @return [String] the server notifications version stored
     */
    override suspend fun getServerNotificationsVersion() = waitForUserPreferences { userPreferences.notificationsVersions.serverNotificationsVersion }

    /**
     * Store notifications local version
     * @param version [String] version of local notifications file
     */
    override fun saveNotificationsLocalVersion(version: String) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.notificationsVersions.localNotificationsVersion = version
            }
        }
    }

    /**
     * Store notifications server version
     * @param version [String] version of server notifications file
     */
    override fun saveNotificationsServerVersion(version: String) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.notificationsVersions.serverNotificationsVersion = version
            }
        }
    }

    /**
     * Check to see whether to display the offline mode restriction warning to the user
     *
     * @return True when we should show the offline mode restriction warning to the user.
     * Otherwise false
     *
     * Once [resetOfflineModeRestrictionWarning] is called, calls to this function return true
     *
     * Once the offline mode screen is shown [setOfflineModeRestrictionWarningShown]
     *  is called not to show the noted screen henceforth
     * */
    override suspend fun canShowOfflineModeRestrictionWarning() = waitForUserPreferences { userPreferences.showOfflineModeRestrictionWarning }

    /**
     * Reset the offline mode restriction warning to be shown to the user
     * */
    override fun resetOfflineModeRestrictionWarning() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showOfflineModeRestrictionWarning = true
            }
        }
    }

    /**
     * Don't show the offline mode restriction warning screen henceforth
     * */
    override fun setOfflineModeRestrictionWarningShown() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showOfflineModeRestrictionWarning = false
            }
        }
    }

    /**
     * Save biometrics enabled state
     */
    override fun setBiometricsEnable() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.biometrics = true
            }
        }
    }

    /**
     * Save biometrics disabled state
     */
    override fun setBiometricsDisable() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.biometrics = false
            }
        }
    }

    /**
     * Get the view state of the biometrics
     * @return [Boolean] True if biometrics are enabled, False if disabled.
     */
    override suspend fun getBiometricsState() = waitForUserPreferences { userPreferences.biometricsEnabled }

    override suspend fun shouldShowBiometricsDisclaimer() = waitForUserPreferences { userPreferences.showBiometricsDisclaimer }

    override fun setShownBiometricsDisclaimer() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showBiometricsDisclaimer = false
            }
        }
    }

    override fun setFirstTransactionSuccessfulDone() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.firstSuccessfulTransactionDone = true
            }
        }
    }

    /**
     * Check whether the first transaction to get completed successfully has passed
     *
     * @return True when transaction has been completed successfully
     * otherwise false
     * */
    override suspend fun isFirstTransactionSuccessfulDone() = waitForUserPreferences { userPreferences.firstSuccessfulTransactionDone }

    override suspend fun isPaymentsDisclaimerShown() = waitForUserPreferences { userPreferences.showPaymentsDisclaimer }

    override fun setPaymentsDisclaimerShown() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showPaymentsDisclaimer = false
            }
        }
    }

    suspend fun getIsFirstTimeOnAccountScreen(): Boolean {
        return false
    }

    fun setFirstTimeOnBongaPointsSupportedScreen() {
    }

    suspend fun isFirstTimeOnBongaPointsSupportedScreen(): Boolean {
        return false
    }

    override suspend fun isBuyGoodsTipUsed(): Boolean {
        return false
    }

    override fun incrementBuyGoodsTooltipShownCounter() {
    }

    override suspend fun getBuyGoodsTooltipShownCounter(): Int {
        return Int.MAX_VALUE
    }

    fun setAccountScreenShown() {
    }

    override suspend fun buyGoodsFirstTimeUsedTimeStamp(): Long {
        return 0L
    }

    override fun setBuyGoodsTipUsed() {

    }

    override fun setBuyGoodsFirstTimeUsedTimeStamp(timeStamp: Long) {

    }

    suspend fun getLatestSuccessfulPullToRefreshTimeStamp(): Long {
        return 0L
    }

    fun setLatestSuccessfulPullToRefreshTimeStamp(timestamp: Long) {

    }

    /**
     * Increment the multiple wallet tooltip tracker
     * */
    fun incrementMultipleWalletTooltipTracker(){
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.multipleWalletTooltipTracker += 1
            }
        }
    }

    override suspend fun isWithdrawToBankFromAllStoresDisclaimerShown() = waitForUserPreferences { userPreferences.showWithdrawToBankFromAllStoresDisclaimer }

    override fun setWithdrawToBankFromAllStoresDisclaimerShown() {

        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showWithdrawToBankFromAllStoresDisclaimer = false
            }
        }
    }

    override suspend fun isWithdrawToBankDisclaimerShown() = waitForUserPreferences { userPreferences.showWithdrawToBankDisclaimer }

    override fun setWithdrawToBankDisclaimerShown() {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.showWithdrawToBankDisclaimer = false
            }
        }
    }

    override suspend fun getSelectedProfile() = waitForUserPreferences { userPreferences.selectedUserProfile.orEmpty() }

    override fun setSelectedProfile(profile: String) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.selectedProfile = profile
            }
        }
    }
    suspend fun wasProfilePictureSkipped(): Boolean {
        return true
    }

    fun setProfilePictureAsSkipped() {
    }

    /**
     * Save the login count
     */
    fun saveLoginCount(loginCount: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.loginCount = loginCount
            }
        }
    }

    /**
     * Get the login count
     */
    suspend fun getLoginCount(): Int {
        return waitForUserPreferences { userPreferences.loginCount }
    }

    /**
     * Set the language to update text
     */
    fun setLanguageToUpdate(language: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            userPreferencesStorage.saveUserPreferences {
                it.languageToUpdate = language
            }
        }
    }

    /**
     * Get the language to update text
     */
    suspend fun getLanguageToUpdate(): String? {
        return waitForUserPreferences { userPreferences.languageToUpdate }
    }

    /**
     * Log the user preferences values
     */
    fun logUserPreferences() {
        L.v("Getting User Preferences = ${if (::userPreferences.isInitialized) userPreferences else null}\n")
    }

    companion object
}
