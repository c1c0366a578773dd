/*
 * Builds quick-action sections from the configured feature-to-subfeature mapping. Each feature is
 * resolved through TransactActionsMapping, and subclasses can substitute actions via
 * getModifiedQuickAction. onOfflineModeChanged rebuilds the sections, sets each action's state
 * from the offline-unavailable id list and publishes them on quickActions. onActionClicked turns a
 * tap into one of three LiveData events: a greyed-out notice, a direct selection, or a bottom
 * sheet. Second-level sub actions come from subQuickActionsMapping and are matched by resolved
 * action id.
 */
package com.obsarix.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.TransactActionsMapping
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType

abstract class AbstractQuickActionsViewModel(
    private val configurations: ConfigurationRepository,
    protected val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val transactActionsMapping: TransactActionsMapping
) : ViewModel() {

    protected val _quickActions = MutableLiveData<List<QuickActionSection>>()
    private val _showBottomSheet = MutableLiveData<QuickActionSection>()
    private val _quickActionSelected = MutableLiveData<QuickAction>()
    private val _quickActionGreyedOut = MutableLiveData<Unit>()

    val quickActions: LiveData<List<QuickActionSection>>
        get() = _quickActions
    val showBottomSheet: LiveData<QuickActionSection>
        get() = _showBottomSheet
    val quickActionSelected: LiveData<QuickAction>
        get() = _quickActionSelected
    val quickActionGreyedOut: LiveData<Unit>
        get() = _quickActionGreyedOut

    /**
     * A feature missing from actionsMap is dropped, and so is any sub feature missing from it. A
     * section whose sub features all fail to resolve yields null and is removed by mapNotNull.
     */
    fun getQuickActionsFiltered(): List<QuickActionSection> =
        configurations.getQuickActionMapping().entries.mapNotNull { (feature, featureSubFeatures) ->
            transactActionsMapping.actionsMap[feature]?.let { featureAction ->
                val subActions = featureSubFeatures.mapNotNull { transactActionsMapping.actionsMap[it]?.let { action -> getModifiedQuickAction(action, it, featureAction, feature) ?: action } }
                when {
                    // With exactly one resolved sub action, that action becomes the head and its
                    // own second-level actions become the sub actions, so the feature level is
                    // skipped.
                    subActions.size == 1 -> QuickActionSection(subActions[0], subActionsFor(subActions[0], feature))
                    // With two or more, the feature action heads the section, and each sub
                    // action's second-level list is kept in secondarySubActions under that sub
                    // action's id.
                    subActions.size > 1 -> QuickActionSection(featureAction, subActions, secondarySubActions = buildSubActionsMap(subActions, feature))
                    else -> null
                }
            }
        }

    /**
     * Only mapping entries whose resolved action id is among selected get an entry. A later entry
     * resolving to the same id overwrites an earlier one. The resolved first-level action, not the
     * feature action, is passed to getModifiedQuickAction as the category action.
     */
    private fun buildSubActionsMap(selected: List<QuickAction>, category: CategoryName): Map<Int, List<QuickAction>> {
        val map = mutableMapOf<Int, List<QuickAction>>()
        for ((action, sub) in configurations.subQuickActionsMapping) {
            transactActionsMapping.actionsMap[action]?.let { quickAction ->
                if (selected.map { it.id }.contains(quickAction.id)) {
                    map[quickAction.id] = sub.mapNotNull { transactActionsMapping.actionsMap[it]?.let { action -> getModifiedQuickAction(action, it, quickAction, category) ?: action } }
                }
            }
        }
        return map
    }

    /**
     * Concatenates the sub lists of every mapping entry whose resolved action id equals action.id.
     * Keys or sub features that fail to resolve contribute nothing, so the result can be empty.
     */
    private fun subActionsFor(action: QuickAction, category: CategoryName): List<QuickAction> = configurations.subQuickActionsMapping.flatMap { entry ->
        transactActionsMapping.actionsMap[entry.key]?.let { transaction ->
            if (action.id == transaction.id) {
                entry.value.mapNotNull { transactActionsMapping.actionsMap[it]?.let { action -> getModifiedQuickAction(action, it, transaction, category) ?: action } }
            } else emptyList()
        } ?: emptyList()
    }

    /**
     * Greys out the quick actions that are unavailable while the app is in offline mode;
     * sub actions that are not greyed out are reset to their default state.
     */
    open fun onOfflineModeChanged(isOfflineModeEnabled: Boolean) {
        // Sections are rebuilt from configuration on each call rather than taken from
        // _quickActions.
        val quickActions = getQuickActionsFiltered()
        val offlineModeUnavailableQuickActionIds = offlineModeConfiguration.quickActionsUnavailable

        quickActions.forEach { quickActionSection ->
            val action = quickActionSection.action
            val subActions = quickActionSection.subActions

            // The head action is set to GREYED_OUT when unavailable offline; a head greyed out by
            // an earlier call is reset, other states (e.g. DISABLED_BY_CONFIG) are kept.
            if (isOfflineModeEnabled && offlineModeUnavailableQuickActionIds.contains(action.id)) {
                action.state = QuickActionState.GREYED_OUT
            } else if (action.state == QuickActionState.GREYED_OUT) {
                action.state = QuickActionState.DEFAULT
            }

            // Unlike the head, every sub action that is still available offline is forced to
            // DEFAULT, whatever state it had. secondarySubActions are not updated here.
            subActions.forEach { subAction ->
                when {
                    isOfflineModeEnabled &&
                        offlineModeUnavailableQuickActionIds.contains(subAction.id) ->
                        subAction.state = QuickActionState.GREYED_OUT
                    else -> subAction.state = QuickActionState.DEFAULT
                }
            }
        }

        // Uses setValue, so this must run on the main thread.
        _quickActions.value = quickActions
    }

    fun onActionClicked(quickActionSection: QuickActionSection) {
        // Order matters: a greyed-out head is reported even when it has sub actions.
        when {
            // Show a message to the user if the selected action is greyed out.
            quickActionSection.action.state == QuickActionState.GREYED_OUT ->
                _quickActionGreyedOut.value = Unit
            // Navigate to the action view if no sub actions are associated.
            quickActionSection.subActions.isEmpty() ->
                _quickActionSelected.value = quickActionSection.action
            // Show a bottom sheet with sub actions.
            else ->
                _showBottomSheet.value = quickActionSection
        }
    }

    /**
     * Publishes the chosen action on the same event used for a head without sub actions; no
     * greyed-out check is made here.
     */
    fun onSetQuickOptionsAction(quickAction: QuickAction) {
        _quickActionSelected.value = quickAction
    }

    /**
     * Can be implemented to provide a quick action bases on the [action] collected from
     * [TransactActionsMapping].
     */
    abstract fun getModifiedQuickAction(
        action: QuickAction,
        feature: FeatureType,
        categoryAction: QuickAction? = null,
        category: CategoryName
    ): QuickAction?
}
