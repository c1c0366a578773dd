/*
 * Adjusts the base quick-actions view model's actions for this app and keeps their greyed-out
 * state in step with offline mode. getModifiedQuickAction rewrites selected actions by resource id
 * and gives each a state from the feature config and offline mode. onOfflineModeChanged greys a
 * freshly filtered section list. init and onProfileChanged publish a newly filtered list through
 * postValue.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.home.viewmodel.AbstractQuickActionsViewModel
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.actions.TransactActionsMapping
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

open class OrgQuickActionsViewModel(
    private val configurations: OrgConfigurationRepository<*>,
    val overdrawRepository: AbstractOverdrawRepository,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    transactActionsMapping: TransactActionsMapping,
    private val offlineModeDelegate: OfflineModeDelegate
) : AbstractQuickActionsViewModel(configurations, offlineModeConfiguration, transactActionsMapping) {

    init {
        _quickActions.postValue(getQuickActionsFiltered())
    }

    override fun getModifiedQuickAction(
        action: QuickAction,
        feature: FeatureType,
        categoryAction: QuickAction?,
        category: CategoryName
    ): QuickAction {

        val modifiedQuickAction = when (action.id) {
            // These two actions are active only when hasUserOptedIn is true.
            R.id.quick_action_credit_fuliza_id, R.id.quick_action_biashara_dashboard_id ->
                action.copy(isActive = overdrawRepository.hasUserOptedIn())

            R.id.quick_action_send_scan_qr_id -> {
                // The first true branch wins: with category PAY and a sell-fuel categoryAction,
                // the pay title is used, so the sell-fuel title applies only to other categories.
                val title = when {
                    category == CategoryName.WITHDRAW -> R.string.transact_action_scan_qr_code_withdraw
                    category == CategoryName.PAY -> R.string.transact_action_scan_qr_code_pay
                    categoryAction != null && categoryAction.id == R.id.quick_action_sell_fuel_id -> R.string.transact_action_scan_qr_code_sell_fuel
                    else -> action.title
                }

                // iconColor is null when there is no categoryAction.
                action.copy(
                    title = title,
                    icon = R.drawable.ic_icons_qr_thin,
                    backgroundColor = android.R.color.transparent,
                    quickActionType = QuickActionType.ScanQrCode,
                    iconColor = categoryAction?.color
                )
            }
            R.id.quick_action_airtime_id,
            R.id.quick_action_deposit_to_customer_id,
            R.id.quick_action_sell_package_id -> {
                // Agent users get a sky-blue background on these three actions; other users get
                // the same unchanged instance.
                if (configurations.isAgentUser())
                    action.copy(backgroundColor = R.color.sky_blue)
                else
                    action
            }
            else -> action
        }

        feature.let {
            // Disabling by config wins over offline mode. GREYED_OUT needs the offline-mode
            // feature on, offline mode active and the action id listed as unavailable. In the else
            // branch modifiedQuickAction is action itself, so the caller's object is changed.
            modifiedQuickAction.state = when {
                !configurations.isFeatureEnabled(
                    feature
                ) -> QuickActionState.DISABLED_BY_CONFIG
                configurations.isOfflineModeFeatureEnabled -> {
                    if (offlineModeDelegate.hasOfflineModeEnabled() && offlineModeConfiguration.quickActionsUnavailable.contains(
                            action.id
                        )
                    ) {
                        QuickActionState.GREYED_OUT
                    } else {
                        QuickActionState.DEFAULT
                    }
                }
                else -> QuickActionState.DEFAULT
            }
        }
        return modifiedQuickAction
    }

    override fun onOfflineModeChanged(isOfflineModeEnabled: Boolean) {
        val sectionList = getQuickActionsFiltered()
        val offlineConfigList = offlineModeConfiguration.quickActionsUnavailable
        // Each entry is a section head with its action list, and both are matched by id against
        // the unavailable list: when offline, a listed head is greyed, and once back online a
        // greyed head returns to DEFAULT.
        sectionList.forEach { (section, actionList) ->
            if (isOfflineModeEnabled && offlineConfigList.contains(section.id)) {
                section.state = QuickActionState.GREYED_OUT
            } else if (section.state == QuickActionState.GREYED_OUT) {
                // The head is a shared instance of the actions map; ungrey it once back online.
                section.state = QuickActionState.DEFAULT
            }

            actionList.forEach { action ->
                if (isOfflineModeEnabled && offlineConfigList.contains(action.id)) {
                    action.state = QuickActionState.GREYED_OUT
                }
            }
        }
        // This uses setValue, unlike the postValue calls elsewhere, so it must run on the main
        // thread.
        _quickActions.value = sectionList
    }

    fun onProfileChanged() {
        _quickActions.postValue(getQuickActionsFiltered())
    }
}
