/*
 * Builds the account screen as titled sections of items and publishes them through accountItems,
 * along with events for the profile picture dialog, store launch, analytics and welcome screen.
 * setHomeAccountItemsState drives each rebuild: getAccountItemsForSections walks the configured
 * action mapping, completeInfo fills each item with live state (switch values, appearance, profile
 * data, quick action flags), and updateAccountItems marks items that are unavailable offline as
 * disabled. setOfflineModeChanged, onLocaleChanged and deleteProfilePicture all trigger a rebuild.
 * The instance registers as a locale listener in init and unregisters in onCleared. Notification
 * switch state arrives separately through transactionsNotificationsState.
 */
package com.obsarix.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.home.model.AccountActionsMapping
import com.obsarix.home.model.ActionType
import com.obsarix.home.model.ChangeProfilePicture
import com.obsarix.home.model.ChangeProfilePictureData
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.model.IActionType
import com.obsarix.home.model.InteractionType
import com.obsarix.home.model.SectionItem
import com.obsarix.home.model.SwitchState
import com.obsarix.locale.ILocaleListener
import com.obsarix.locale.LocaleRepository
import com.obsarix.locale.mapToLanguageResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.preferences.AbstractAppPreferencesRepository
import com.obsarix.profile.ProfilePictureActivity
import com.obsarix.root.AppSignatureService
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.AppearanceMode
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.adapters.Section
import com.obsarix.transactionsnotifications.AbstractTransactionsNotificationsRepository
import com.obsarix.transactionsnotifications.toSwitchState
import com.obsarix.transactionsnotifications.PushNotificationsState
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Coroutines
import com.dortatra.mpesa.commons.FileUtils
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.StoreUtils
import com.dortatra.mpesa.commons.session.LogoutReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Subclasses can change behaviour through the open members: the version number, switch check
 * status, item completion, consumer profile, label resolution, profile picture click handling and
 * analytics screen.
 */
abstract class HomeAccountViewModel(
    private val sessionRepository: AbstractSessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val biometricsDelegator: BiometricsDelegator,
    private val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val biReporting: BIReporting,
    private val transactionsNotificationsRepository: AbstractTransactionsNotificationsRepository,
    private val appSignatureService: AppSignatureService,
    private val appPreferencesRepository: AbstractAppPreferencesRepository,
    private val localeRepository: LocaleRepository
) : ViewModel(), ILocaleListener {

    enum class AccountWelcomeScreenState {
        VISIBLE, HIDDEN
    }

    /**
     * Set only by setOfflineModeChanged and read only by mapTransactionsNotificationsState. The
     * item list reads offline state from offlineModeRepository instead. The mapping runs once per
     * emission, so changing this flag does not re-map the value already emitted; it applies from
     * the next emission of the repository flow.
     */
    private var offlineMode = false
    /**
     * No sources are added to this mediator here. updateAccountItems assigns it directly with
     * value, so every rebuild must run on the main thread.
     */
    val accountItems = MediatorLiveData<List<Section<HomeAccountItem>>>()

    val accountWelcomeScreenState: LiveData<AccountWelcomeScreenState>
        get() = _accountWelcomeScreenState
    protected val _accountWelcomeScreenState = SingleLiveEvent<AccountWelcomeScreenState>()

    val onChangeProfilePicture: LiveData<ChangeProfilePicture>
        get() = _onChangeProfilePicture
    protected val _onChangeProfilePicture = SingleLiveEvent<ChangeProfilePicture>()

    protected val _launchStoreDetails = MutableLiveData<StoreUtils.Store>()
    val launchStoreDetails: LiveData<StoreUtils.Store> = _launchStoreDetails

    protected val _sendAnalyticEvent = MutableLiveData<AnalyticsEvent>()
    val sendAnalyticEvent: LiveData<AnalyticsEvent> = _sendAnalyticEvent

    /**
     * Starts with the Account screen. The field is open so subclasses can report a different
     * screen.
     */
    protected open val _analyticsScreen = MutableLiveData<AnalyticsScreen>(AnalyticsScreen.Account())
    open val analyticsScreen: LiveData<AnalyticsScreen> = _analyticsScreen

    /**
     * asLiveData collects the repository flow on the IO dispatcher only while this LiveData has
     * active observers. Each emission goes through mapTransactionsNotificationsState before it
     * reaches the UI.
     */
    val transactionsNotificationsState: LiveData<Resource<PushNotificationsState>> =
        transactionsNotificationsRepository.pushNotificationsStateFlow.asLiveData(Dispatchers.IO).map {
            mapTransactionsNotificationsState(it)
        }

    init {
        // The welcome screen starts hidden. No code shown here sets it to VISIBLE.
        _accountWelcomeScreenState.value = AccountWelcomeScreenState.HIDDEN
        // Registers this instance for onLocaleChanged callbacks. onCleared must unregister it so
        // the repository does not keep a cleared ViewModel.
        localeRepository.subscribeLocaleEvents(this)
    }

    // While offline, notifications are reported as offline if the feature is unavailable in that mode
    private fun mapTransactionsNotificationsState(
        resource: Resource<PushNotificationsState>
    ): Resource<PushNotificationsState> {
        // The whole resource is replaced, not just its data. For example, with offlineMode true
        // and TRANSACTIONS_NOTIFICATIONS unavailable offline, a loading or error resource from the
        // repository still becomes success(OFFLINE).
        return if (offlineMode && ActionType.TRANSACTIONS_NOTIFICATIONS in offlineModeConfiguration.actionTypeUnavailable) {
            Resource.success(PushNotificationsState.OFFLINE)
        } else {
            resource
        }
    }

    /**
     * Uses the repository's current offline status, not the offlineMode field. Because
     * updateAccountItems assigns LiveData.value, call this from the main thread.
     */
    fun setHomeAccountItemsState() {
        val isOffline = offlineModeRepository.onOfflineMode()
        L.d("Updating... Offline Mode $isOffline")
        updateAccountItems(isOffline)
    }

    public override fun onCleared() {
        localeRepository.unsubscribeLocaleEvents(this)
        super.onCleared()
    }

    /**
     * Sections follow the iteration order of the configured mapping. A section key missing from
     * actionsSectionsMap gives a null title. An action id missing from actionsMap, or one that
     * completeInfo rejects, is dropped. A section is still added when all of its actions are
     * dropped, so empty sections can appear. For example, ids ["a", "unknown"] give a section with
     * at most one item.
     */
    private fun getAccountItemsForSections(isOfflineMode: Boolean): List<Section<HomeAccountItem>> {
        val accountActionsMapping = configurationRepository.accountActionsMapping
        return buildList {
            for ((sectionKey, actions) in accountActionsMapping) {
                val title = AccountActionsMapping.actionsSectionsMap[sectionKey]?.let { getSectionTitle(it) }
                val content = buildList {
                    for (action in actions) {
                        val accountActionsMap = AccountActionsMapping.actionsMap[action]
                        completeInfo(isOfflineMode, accountActionsMap)?.let { add(it) }
                    }
                }
                add(Section(title, content))
            }
        }
    }

    /**
     * General and quick action sections use their stored title. The version section builds
     * formatted text from getVersionBuildNumber and a suffix that depends on the app signature
     * checks.
     */
    private fun getSectionTitle(p0: SectionItem): TextResource {
        return when (p0) {
            is SectionItem.GeneralSection -> TextResource(p0.title)
            is SectionItem.VersionSection -> {
                val signatureSuffix = when {
                    appSignatureService.isUpdatedAppSignature() -> ""
                    appSignatureService.isDebugAppSignature() -> ""
                    else -> ""
                }
                TextResource(String.format("", "", getVersionBuildNumber(), signatureSuffix))
            }
            is SectionItem.QuickActionSection -> TextResource(p0.title)
        }
    }

    /**
     * Returns an empty string unless a subclass supplies a build number.
     */
    open fun getVersionBuildNumber(): String {
        return ""
    }

    /**
     * Blocks the calling thread until the IO read finishes. A null biometrics setting counts as
     * unchecked. Any action other than OFFLINE_MODE or BIOMETRICS throws. completeInfo calls this
     * for every enabled Switch item, so a Switch item with another action type makes the whole
     * rebuild throw unless a subclass overrides this method.
     */
    @Throws(InterruptedException::class)
    open fun getCheckStatus(item: HomeAccountItem.Action): Boolean {
        return when (item.action) {
            ActionType.OFFLINE_MODE -> runBlocking(Dispatchers.IO) {
                offlineModeRepository.getOfflineModeSettingValue()
            }
            ActionType.BIOMETRICS -> runBlocking(Dispatchers.IO) {
                sessionRepository.getBiometricsEnable() ?: false
            }
            else -> throw IllegalArgumentException("$item is not a valid type")
        }
    }

    /**
     * Action items are the shared instances from AccountActionsMapping.actionsMap and are changed
     * in place, so their icon, description, colour and switch state persist between rebuilds.
     * Profile and quick action containers are created fresh. A null item or an unhandled type
     * returns null, and the caller drops it.
     */
    open fun completeInfo(isOfflineMode: Boolean, homeAccountItem: HomeAccountItem?): HomeAccountItem? {
        return when (homeAccountItem) {
            is HomeAccountItem.Action -> {
                if (homeAccountItem.action == ActionType.APPEARANCE) {
                    // The stored appearance mode picks the matching icon, description and
                    // background colour for the appearance row.
                    when (AppearanceMode.fromMode(appPreferencesRepository.getAppearanceMode())) {
                        AppearanceMode.DARK -> {
                            homeAccountItem.setIcon(R.drawable.ic_theme_dark)
                            homeAccountItem.setDescription(R.string.appearance_theme_dark)
                            homeAccountItem.setBackgroundColor(R.color.black_two)
                        }
                        AppearanceMode.SYSTEM -> {
                            homeAccountItem.setIcon(R.drawable.ic_theme_system)
                            homeAccountItem.setDescription(R.string.appearance_theme_system)
                            homeAccountItem.setBackgroundColor(R.color.deep_blue)
                        }
                        AppearanceMode.LIGHT -> {
                            homeAccountItem.setIcon(R.drawable.ic_theme_light)
                            homeAccountItem.setDescription(R.string.appearance_theme_light)
                            homeAccountItem.setBackgroundColor(R.color.warning_yellow)
                        }
                    }
                }
                when (homeAccountItem.interactionType) {
                    is InteractionType.Switch -> {

                        // A switch whose feature is not available is removed from the list
                        // entirely rather than shown off. Offline mode needs both the SMS channel
                        // and the offline feature, and biometrics needs the device to support it.
                        // Any other switch action is always kept.
                        val isEnable = when (homeAccountItem.action) {
                            ActionType.OFFLINE_MODE -> configurationRepository.isSmsChannelEnabled() && offlineModeRepository.isOfflineModeFeatureEnabled()
                            ActionType.BIOMETRICS -> biometricsDelegator.isBiometricsAvailable()
                            else -> true
                        }
                        if (isEnable) {
                            val checked = getCheckStatus(homeAccountItem)
                            (homeAccountItem.interactionType as InteractionType.Switch).checked = checked
                            homeAccountItem
                        } else null
                    }
                    is InteractionType.SwitchLoading -> {
                        // Shows OFFLINE only when the screen is offline and notifications are
                        // listed as unavailable offline. In every other case the repository's
                        // current push notification state is converted to a switch state.
                        val state = when {
                            isOfflineMode -> if (ActionType.TRANSACTIONS_NOTIFICATIONS in offlineModeConfiguration.actionTypeUnavailable) {
                                SwitchState.OFFLINE
                            } else {
                                transactionsNotificationsRepository.pushNotificationsState.toSwitchState()
                            }
                            else -> transactionsNotificationsRepository.pushNotificationsState.toSwitchState()
                        }

                        (homeAccountItem.interactionType as InteractionType.SwitchLoading).state = state
                        homeAccountItem
                    }
                    else -> resolveAccountItem(homeAccountItem)
                }
            }
            is HomeAccountItem.Profile.OrgProfile -> {
                // Rebuilt from the current operator on each pass. With no operator, the profile
                // row is left out.
                val operator = sessionRepository.getCurrentOperator()
                if (operator != null) {
                    HomeAccountItem.Profile.OrgProfile(
                        operator.profilePicture,
                        operator.username,
                        operator.roleTitle,
                    )
                } else null
            }
            is HomeAccountItem.Profile.ConsumerProfile -> onCompleteInfoConsumerProfile()
            is HomeAccountItem.AccountQuickActions -> {
                // actionsMap must hold QuickAction values under these three keys, otherwise the
                // cast throws. updateAccountItems disables only the container item, so the
                // disabled flag of each nested quick action is set here.
                val popchi = AccountActionsMapping.actionsMap["pochi_la_biashara"] as HomeAccountItem.QuickAction
                popchi.setDisabled(isQuickActionDisabled(popchi))
                val myStatements = AccountActionsMapping.actionsMap["my_statements"] as HomeAccountItem.QuickAction
                myStatements.setDisabled(isQuickActionDisabled(myStatements))
                val mySpend = AccountActionsMapping.actionsMap["my_spend"] as HomeAccountItem.QuickAction
                mySpend.setDisabled(isQuickActionDisabled(mySpend))

                HomeAccountItem.AccountQuickActions(
                    popchi,
                    myStatements,
                    mySpend,
                )
            }
            else -> null
        }
    }

    /**
     * Returns null when no operator is signed in, which removes the consumer profile row.
     */
    protected open fun onCompleteInfoConsumerProfile(): HomeAccountItem.Profile.ConsumerProfile? {
        val operator = sessionRepository.getCurrentOperator() ?: return null
        return HomeAccountItem.Profile.ConsumerProfile(
            operator.profilePicture,
            operator.username,
            operator.msisdn
        )
    }

    /**
     * All three conditions must hold, and each is read live from the repository and configuration.
     * Turning off the offline feature therefore enables every quick action even while offline.
     */
    private fun isQuickActionDisabled(p0: HomeAccountItem.QuickAction): Boolean {
        return offlineModeRepository.onOfflineMode() &&
                offlineModeRepository.isOfflineModeFeatureEnabled() &&
                p0.action in offlineModeConfiguration.actionTypeUnavailable
    }

    fun logout() {
        // The logout reason tells the session layer this was a manual logout, as distinct from the
        // account switch below.
        sessionRepository.logout(LogoutReason.MANUAL)
    }

    fun logoutToChooseAccount() {
        sessionRepository.logout(LogoutReason.SWITCH_ACCOUNT)
    }

    fun isActionEnabled(action: IActionType): Boolean {
        // Checks the configured list of enabled action types by equality and returns false when
        // the list is empty.
        return configurationRepository.getAccountActionsTypesEnabled().any { it == action }
    }

    /**
     * Writes on the IO dispatcher and returns the Job. The item list is not rebuilt here.
     */
    fun setBiometricsEnabled() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.setBiometricsEnabled()
    }

    fun setBiometricsDisabled() = viewModelScope.launch(Dispatchers.IO) {
        sessionRepository.setBiometricsDisabled()
    }

    /**
     * Deletes the local photo file first, on the calling thread, if a path exists. It then saves
     * the account data on IO and rebuilds the items afterwards so the profile row reflects the
     * change. The username passed can be null when no operator is signed in.
     */
    fun deleteProfilePicture() {
        val operator = sessionRepository.getCurrentOperator()
        operator?.profilePicture?.let { path -> FileUtils.removeTemporaryPhoto(path) }

        Coroutines.ioThenMain({
            sessionRepository.saveAccountData(operator?.username)
        }, {
            setHomeAccountItemsState()
        }, viewModelScope)
    }

    protected fun hasProfilePicture(): Boolean {
        val operator = sessionRepository.getCurrentOperator() ?: return false
        // A null or blank picture path counts as no picture.
        return operator.profilePicture?.isNotBlank() ?: false
    }

    open fun onProfilePictureClicked() {
        // When the change-picture action is disabled, an unavailable event is emitted and no
        // options are built.
        if (!isActionEnabled(ActionType.CHANGE_PICTURE)) {
            _onChangeProfilePicture.value =
                ChangeProfilePicture.ChangeProfilePictureUnavailable
        } else {
            // With a picture, the options are change and delete. Without one, the only option is
            // pick. Change and pick both use the ChangePicture action type.
            val actions = if (hasProfilePicture()) {
                listOf(
                    QuickAction(
                        title = R.string.changeProfilePicture_dropdownOption_changePicture,
                        icon = getAttributeId(R.attr.accountChangePictureIcon),
                        color = getAttributeId(R.attr.accountChangePictureColor),
                        quickActionType = QuickActionType.ChangeProfilePicture.ChangePicture,
                    ),
                    QuickAction(
                        title = R.string.changeProfilePicture_dropdownOption_deletePicture,
                        icon = getAttributeId(R.attr.accountDeletePictureIcon),
                        color = getAttributeId(R.attr.accountDeletePictureColor),
                        quickActionType = QuickActionType.ChangeProfilePicture.DeletePicture,
                    )
                )
            } else {
                listOf(
                    QuickAction(
                        title = R.string.changeProfilePicture_dropdownOption_pickPicture,
                        icon = getAttributeId(R.attr.accountChangePictureIcon),
                        color = getAttributeId(R.attr.accountChangePictureColor),
                        quickActionType = QuickActionType.ChangeProfilePicture.ChangePicture,
                    )
                )
            }

            // Bundles the dropdown title, the options above and the settings for
            // ProfilePictureActivity into one event for the view.
            val changeProfilePictureData = ChangeProfilePictureData(
                dialogTitle = TextResource(R.string.changeProfilePicture_dropdownTitle),
                quickActions = actions,
                profilePictureData = ProfilePictureActivity.ProfilePictureData(
                    false,
                    R.string.changeProfilePicture_title,
                    false,
                    true,
                )
            )
            _onChangeProfilePicture.value =
                ChangeProfilePicture.ChangeProfilePictureAvailable(changeProfilePictureData)
        }
    }

    /**
     * Only stores the setting. The item list and the offlineMode field are not updated, so callers
     * refresh through afterStatusChange or setOfflineModeChanged.
     */
    fun setOfflineMode(status: Boolean, afterStatusChange: (() -> Unit)? = null) {
        Coroutines.ioThenMain({
            offlineModeRepository.setOfflineModeSettingValue(status)
        }, {
            afterStatusChange?.invoke()
        }, viewModelScope)
    }

    fun uncheckOfflineModeFirstTime(afterStatusChange: (() -> Unit)? = null) {
        // Runs the repository update on IO, then calls the optional callback once it finishes.
        Coroutines.ioThenMain({
            offlineModeRepository.uncheckOfflineModeFirstTime()
        }, {
            afterStatusChange?.invoke()
        }, viewModelScope)
    }

    fun getOfflineModeFirstTime(): Boolean {
        // Blocks the calling thread until the stored first-time flag has been read on IO.
        return runBlocking(Dispatchers.IO) { offlineModeRepository.getOfflineModeFirstTime() }
    }

    fun updateTransactionsNotifications(state: Boolean) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The result
        // reaches the UI through pushNotificationsStateFlow, not through a return value.
        viewModelScope.launch {
            transactionsNotificationsRepository.updateTransactionsNotifications(state)
        }
    }

    fun getTransactionsNotifications() {
        viewModelScope.launch {
            transactionsNotificationsRepository.requestTransactionsNotifications()
        }
    }

    /**
     * Each item is mapped to an action type before the offline check. Profiles count as
     * CHANGE_PICTURE, and the quick actions and account details containers have their own types.
     * For example, offline with the feature enabled and ACCOUNT_DETAILS unavailable, the details
     * item is disabled. When online, every item is re-enabled. This when must list every
     * HomeAccountItem subtype.
     */
    private fun updateAccountItems(isOfflineMode: Boolean) {
        getAccountItemsForSections(isOfflineMode).onEach { section ->
            section.content.forEach { item ->
                val actionType: IActionType = when (item) {
                    is HomeAccountItem.Action -> item.action
                    is HomeAccountItem.Profile -> ActionType.CHANGE_PICTURE
                    is HomeAccountItem.QuickAction -> item.action
                    is HomeAccountItem.AccountQuickActions -> ActionType.ACCOUNT_QUICK_ACTIONS
                    is HomeAccountItem.AccountDetails -> ActionType.ACCOUNT_DETAILS
                }
                val isDisabled =
                    isOfflineMode &&
                            offlineModeRepository.isOfflineModeFeatureEnabled() &&
                            actionType in offlineModeConfiguration.actionTypeUnavailable

                item.setDisabled(isDisabled)
            }
        }.also { accountItems.value = it }
    }

    fun reportBIEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

    fun getSupportNumber(): String? = sessionRepository.getSupportNumber()

    fun setOfflineModeChanged(offlineMode: Boolean) {
        // The field only affects how notification state is mapped. The rebuild that follows still
        // reads offline status from the repository.
        this.offlineMode = offlineMode
        setHomeAccountItemsState()
    }

    override fun onLocaleChanged() {
        // Only the language label depends on the locale, so a rebuild is skipped when that row is
        // not enabled.
        if (isActionEnabled(ActionType.CHANGE_LANGUAGE_WITH_LABEL)) {
            setHomeAccountItemsState()
        }
    }

    /**
     * Called for Action items that are neither Switch nor SwitchLoading. Only the language row is
     * changed, by setting its label from the current locale, and every other item is returned
     * unchanged.
     */
    open fun resolveAccountItem(homeAccountItem: HomeAccountItem.Action): HomeAccountItem.Action {
        when (homeAccountItem.action) {
            ActionType.CHANGE_LANGUAGE_WITH_LABEL -> {
                val language = localeRepository.getLocale().mapToLanguageResource()
                homeAccountItem.setLabel(language)
            }
            else -> Unit
        }

        return homeAccountItem
    }

    fun onRateUsClicked() {
        _sendAnalyticEvent.value = AnalyticsEvent.ButtonClickEvent(
            "Home",
            "Account Tab",
            "Rate us",
        )
        // Emits the analytics click event first, then the store to open: the Huawei app gallery on
        // Huawei store builds, otherwise Google Play.
        _launchStoreDetails.value = if (StoreUtils.isHuaweiStore()) StoreUtils.Store.HUAWEI_APP_GALLERY else StoreUtils.Store.GOOGLE_PLAY_STORE
    }

    companion object
}
