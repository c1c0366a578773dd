/*
 * Builds the transact tab's quick-action sections from the configured mapping and turns a tap on
 * an action into one of three outcomes. buildSections resolves each configured category and its
 * feature types through actionsMapping, and getModifiedQuickAction applies the overdraw opt-in,
 * the category colour and the config-enabled state to each action. Offline mode rebuilds the
 * sections and greys out listed actions. A click then signals a greyed-out tap, emits the action's
 * sub-actions for a sheet, or publishes an Intent from the TransactActions factory.
 */
package com.dortatra.mpesa.orgcore.home.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.shared.adapters.Section
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class HomeTransactViewModel(
    private val overdraw: OverdrawRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val actionsMapping: TransactActionsMapping,
    private val offlineConfiguration: AbstractOfflineModeConfiguration,
    private val offlineRepository: AbstractOfflineModeRepository,
    private val transactActionFactory: TransactActions,
    private val session: OrgSessionRepository,
) : ViewModel() {
    private val sectionsLiveData: MutableLiveData<List<Section<QuickAction>>> = MutableLiveData()
    val actionsList: LiveData<List<Section<QuickAction>>>
        get() = sectionsLiveData

    private val quickActionSelectedLiveData = MutableLiveData<Intent>()
    val quickActionSelected: LiveData<Intent>
        get() = quickActionSelectedLiveData

    private val greyedOutLiveData = MutableLiveData<Unit>()
    val quickActionGreyedOut: LiveData<Unit>
        get() = greyedOutLiveData

    data class ActionsData(val actions: List<QuickAction>, val title: TextResource)

    /**
     * A replay of 1 plus one extra slot with DROP_OLDEST means tryEmit always succeeds, and an
     * observer that starts or restarts gets the latest sub-action set again.
     */
    private val actionsDataFlow = MutableSharedFlow<ActionsData>(
        1,
        1,
        BufferOverflow.DROP_OLDEST
    )

    val showSubActions: LiveData<ActionsData> = actionsDataFlow.asLiveData()

    open fun onViewCreated() {
        loadTransactData()
    }

    fun loadTransactData() {
        // postValue lets this run off the main thread, and each call rebuilds fresh copies of
        // every action.
        sectionsLiveData.postValue(buildSections())
    }

    private fun buildSections(): List<Section<QuickAction>> {
        // A category key with no entry in actionsMap drops its whole section, and a feature type
        // missing from the map drops only that action. So a category whose features are all
        // unmapped still yields an empty section.
        val transactActionsMap = configurationRepository.getTransactActionsMapping()
        return transactActionsMap.mapNotNull { entry ->
            actionsMapping.actionsMap[entry.key]?.let { sectionTitleQuickAction ->
                val sectionTitle = TextResource(
                    sectionTitleQuickAction.title
                )
                val quickActions = entry.value.mapNotNull { featureType ->
                    actionsMapping.actionsMap[featureType]?.let { quickAction ->
                        getModifiedQuickAction(
                            action = quickAction,
                            feature = featureType,
                            categoryColor = sectionTitleQuickAction.color
                        )
                    }
                }
                Section(sectionTitle, quickActions, id = sectionTitleQuickAction.id)
            }
        }
    }

    open fun getModifiedQuickAction(
        action: QuickAction,
        feature: FeatureType,
        categoryColor: Int
    ): QuickAction {
        // Overdraw-backed actions are only active once the user has opted in
        if (action.id == R.id.quick_action_credit_fuliza_id ||
            action.id == R.id.quick_action_biashara_dashboard_id
        ) {
            // This sets isActive on the instance taken from actionsMapping before the copy below,
            // so the opt-in result is read again on every rebuild.
            action.isActive = overdraw.hasUserOptedIn()
        }
        // The category colour replaces the action's own colour. The state reflects only the
        // configuration: DEFAULT when the feature is enabled, otherwise DISABLED_BY_CONFIG.
        return action.copy(color = categoryColor).apply {
            state = if (configurationRepository.isFeatureEnabled(feature)) {
                QuickActionState.DEFAULT
            } else {
                QuickActionState.DISABLED_BY_CONFIG
            }
        }
    }

    fun onOfflineModeChanged(isOfflineModeEnabled: Boolean) {
        // This assigns value rather than posting it, so it must be called on the main thread. It
        // starts from freshly built sections, which means leaving offline mode restores DEFAULT or
        // DISABLED_BY_CONFIG states.
        sectionsLiveData.value = buildSections().map { section ->
            section.content.forEach { quickAction ->
                if (!offlineRepository.isOfflineModeFeatureEnabled()) return@forEach
                if (isOfflineModeEnabled && offlineConfiguration.quickActionsUnavailable
                    .contains(quickAction.id)
                ) {
                    // Greying mutates the copies in place. This is safe here because buildSections
                    // produced them just now.
                    quickAction.state = QuickActionState.GREYED_OUT
                }
            }
            section
        }
    }

    private fun subActionsFor(quickAction: QuickAction): List<QuickAction> {
        val transactActionsMap = configurationRepository.getSubTransactActionsMapping()
        // Only sub-mapping entries whose key resolves to an action with the clicked action's id
        // contribute. For example, if key K maps to an action with that id and lists [A, B], the
        // result is A and B in K's colour. Several matching entries are concatenated by flatten.
        return transactActionsMap.mapNotNull { entry ->
            actionsMapping.actionsMap[entry.key]?.takeIf { it.id == quickAction.id }
                ?.let { sectionTitleQuickAction ->
                    entry.value.mapNotNull { featureType ->
                        actionsMapping.actionsMap[featureType]?.let { quickAction ->
                            getModifiedQuickAction(
                                action = quickAction,
                                feature = featureType,
                                categoryColor = sectionTitleQuickAction.color
                            )
                        }
                    }
                }
        }.flatten()
    }

    fun onActionClicked(quickAction: QuickAction, context: Context) {
        // Sub-actions are resolved before the state check, so this runs even for greyed-out taps.
        val subActions = subActionsFor(quickAction)

        // A greyed-out state takes precedence, so an action with sub-actions still only signals
        // quickActionGreyedOut while offline.
        if (quickAction.state == QuickActionState.GREYED_OUT) {
            greyedOutLiveData.value = Unit
        } else if (subActions.isNotEmpty()) {
            actionsDataFlow.tryEmit(
                ActionsData(
                    subActions,
                    title = TextResource(quickAction.title)
                )
            )
        } else {
            // This runs only for actions without sub-actions, and the tap is reported with the
            // screen name "Transact Tab".
            quickActionSelectedLiveData.value =
                transactActionFactory.getTransactActionIntent(
                    quickAction = quickAction,
                    applicationContext = context,
                    screenName = "Transact Tab",
                    overdrawRepository = overdraw,
                    orgSessionRepository = session,
                    orgConfigurationRepository = configurationRepository
                )
        }
    }
}
