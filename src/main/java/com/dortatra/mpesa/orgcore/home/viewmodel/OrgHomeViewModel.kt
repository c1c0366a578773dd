/*
 * Holds the home screen's observable state and turns its button presses into one-off events.
 * Header, QR availability and tooltip state live in LiveData that the screen observes, while the
 * QR, search, to-do and quick-action events go through SingleLiveEvents. onResume refreshes the
 * app properties when they are enabled, and quick actions are resolved to Intents through
 * TransactActions together with the current analytics screen name. Subclasses supply the profile
 * selector by overriding getSelectorData, onProfileSelected and the analytics screen accessors,
 * and by posting to _showHeader.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.home.OrgHomeRepository
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.customviews.SelectorView
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.tooltip.TooltipType
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.coroutines.launch

/**
 * The organisation's home screen: its header, its analytics screen, the quick actions it opens and
 * the app properties it refreshes. Apps extend it with their own header (profile selector).
 */
open class OrgHomeViewModel(
    private val balanceRepository: AbstractBalanceRepository,
    private val homeRepository: OrgHomeRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val appPropertiesRepository: OrgAppPropertiesRepository,
    private val transactActions: TransactActions,
    private val overdrawRepository: OverdrawRepository,
    private val sessionRepository: OrgSessionRepository
) : ViewModel() {

    /** What the top of the home screen shows. */
    sealed class HeaderInfo {
        object Empty : HeaderInfo()
        data class SelectorHeader(val selectorData: SelectorView.SelectorData.SelectorInfo) : HeaderInfo()
    }

    /** Whether the floating QR button is offered. */
    enum class QrFlowStatus {
        ENABLED,
        DISABLED
    }

    /** Whether the home screen can be swiped to refresh. */
    enum class SwipeState {
        Enabled,
        Disabled
    }

    /**
     * Protected so that subclasses can post a SelectorHeader; it starts as Empty, so the screen
     * always has a value.
     */
    protected val _showHeader = MutableLiveData<HeaderInfo>(HeaderInfo.Empty)
    val showHeader: LiveData<HeaderInfo> = _showHeader

    /**
     * Starts at the Home screen. onQuickActionSelected reads this field directly, so an overriding
     * get_analyticsScreen does not change the screen name sent with quick actions.
     */
    private val analyticsScreenData = MutableLiveData<AnalyticsScreen>(AnalyticsScreen.Home())

    private val startIntentData = SingleLiveEvent<Intent>()

    /** The screen a quick action opens. */
    val startIntent: LiveData<Intent> = startIntentData

    /**
     * Read once when the view model is built; a later change of the QR feature flag is not
     * reflected until a new instance is created.
     */
    private val qrFlowStatusData = MutableLiveData(
        if (configurationRepository.hasQrCodeFeature()) QrFlowStatus.ENABLED else QrFlowStatus.DISABLED
    )

    /** The floating QR button is offered when the app has the QR code feature. */
    val qrFlowStatus: LiveData<QrFlowStatus> = qrFlowStatusData

    private val startQrFlowData = SingleLiveEvent<Unit>()

    /** The QR screen is to open. */
    val startQrFlow: LiveData<Unit> = startQrFlowData

    private val startSearchFlowData = SingleLiveEvent<Unit>()

    /** The transactions search is to open. */
    val startSearchFlow: LiveData<Unit> = startSearchFlowData

    private val showToDoData = SingleLiveEvent<Unit>()

    /** A feature this app does not offer yet was asked for. */
    val showToDo: LiveData<Unit> = showToDoData

    private val showHideBalanceTooltipData = MutableLiveData<TooltipBalloon.TooltipBalloonState>()

    /** The hide-balance tooltip: shown until the user has closed it once. */
    val showHideBalanceTooltip: LiveData<TooltipBalloon.TooltipBalloonState> = showHideBalanceTooltipData

    init {
        // The tooltip check is asynchronous, so showHideBalanceTooltip has no value until it
        // finishes, and it stays empty when the tooltip was already shown.
        viewModelScope.launch {
            if (homeRepository.shouldShowTooltip(TooltipType.BALANCE)) {
                // The tooltip state carries BALANCE_TOOLTIP_MILLIS, which is 5000 ms.
                showHideBalanceTooltipData.value = TooltipBalloon.TooltipBalloonState.Visible(BALANCE_TOOLTIP_MILLIS)
            }
        }
    }

    fun onFloatingActionButtonClicked() {
        startQrFlowData.value = Unit
    }

    /** Search opens the new search and filter screen where the app has it; elsewhere it is still to come. */
    fun onSearchButtonClick() {
        if (configurationRepository.isNewSearchAndFilterUiEnabled()) {
            startSearchFlowData.value = Unit
        } else {
            showToDoData.value = Unit
        }
    }

    open fun get_analyticsScreen(): MutableLiveData<AnalyticsScreen> = analyticsScreenData

    /**
     * Goes through get_analyticsScreen, so overriding that one method changes what the screen
     * observes.
     */
    open fun getAnalyticsScreen(): LiveData<AnalyticsScreen> = get_analyticsScreen()

    /** Without several profiles there is no selector. */
    open fun getSelectorData(): SelectorView.SelectorData = SelectorView.SelectorData.NotAvailable

    open fun onProfileSelected(position: Int) {
    }

    fun onBalanceUpdated() {
        // Only marks the repository's balance as updated; nothing is fetched here.
        balanceRepository.setBalanceAsUpdated()
    }

    fun onHideBalanceTooltipClosed() {
        // Stored first so that the tooltip is not offered again the next time the view model is
        // created, then hidden now.
        homeRepository.setTooltipShown(TooltipType.BALANCE)
        showHideBalanceTooltipData.value = TooltipBalloon.TooltipBalloonState.Gone
    }

    /** The My Spend tooltip was dismissed: it is not offered again. */
    fun onHideMySpendTooltipDismiss() {
        homeRepository.setTooltipShown(TooltipType.MY_SPEND)
    }

    /**
     * Refreshes the stored app properties when the app uses them.
     */
    fun onResume() {
        if (!configurationRepository.isAppPropertiesEnabled()) return
        // Each call launches another collection in viewModelScope, which lasts until the view
        // model is cleared or the flow completes.
        viewModelScope.launch {
            // Every emission is seen, but only a successful one that carries properties is stored;
            // loading and error emissions are ignored.
            appPropertiesRepository.fetchProperties().collect { resource ->
                val properties = resource.data
                if (resource.isSuccess && properties != null) {
                    appPropertiesRepository.storeAppProperties(properties)
                }
            }
        }
    }

    /**
     * Opens the screen of [quickAction]; an action that is disabled or has no screen opens nothing.
     */
    fun onQuickActionSelected(quickAction: QuickAction, context: Context) {
        // The intent is built with the application context and the current analytics screen name,
        // or Home when none is set; a null intent posts nothing.
        transactActions.getTransactActionIntent(
            quickAction,
            context.applicationContext,
            analyticsScreenData.value?.screenName ?: AnalyticsScreen.Home().screenName,
            overdrawRepository,
            sessionRepository,
            configurationRepository
        )?.let { startIntentData.value = it }
    }

    private companion object {
        const val BALANCE_TOOLTIP_MILLIS = 5000L
    }
}
