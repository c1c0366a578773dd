/*
 * Extends the shared transact home view model with a profile selector and quick actions that
 * reflect automatic settlements. When the view is created, it either reloads transact data on each
 * automatic settlements status emission or runs the base start-up. It then pushes any selector
 * info into a replaying shared flow, exposed as LiveData, and forwards profile position changes
 * from the listener. Roll up and withdraw quick actions get a state and an on/off label from the
 * repository's current status, while other actions go to the base class. The analytics screen name
 * is computed once, at construction.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.shared.customviews.SelectorView
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.home.profileselector.IProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.home.profileselector.ProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.automaticsettlements.AutomaticSettlementsRepository
import com.dortatra.mpesa.orgcore.automaticsettlements.models.SettlementType
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.home.viewmodel.HomeTransactViewModel
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EtOrgHomeTransactViewModel(
  overdrawRepository: OverdrawRepository,
  private val configurations: SFCOrgConfigurationRepository,
  transactActionsMapping: TransactActionsMapping,
  offlineModeConfiguration: AbstractOfflineModeConfiguration,
  offlineModeRepository: AbstractOfflineModeRepository,
  private val automaticSettlementsRepository: AutomaticSettlementsRepository,
  transactActions: TransactActions,
  sessionRepository: OrgSessionRepository,
  private val onProfileChangeListener: OnProfileChangeListener,
) : HomeTransactViewModel(
  overdrawRepository,
  configurations,
  transactActionsMapping,
  offlineModeConfiguration,
  offlineModeRepository,
  transactActions,
  sessionRepository
), IProfileSelectorDelegate {

  /**
   * One delegate, fixed to the transact tab, serves both onProfileSelected and getSelectorData, so
   * selection and displayed selector data come from the same source.
   */
  private val profileSelectorDelegate = ProfileSelectorDelegate(InitiationType.TRANSACT_TAB)
  /**
   * replay = 1 lets an observer that attaches after onViewCreated still get the last selector
   * info. With one extra buffer slot and DROP_OLDEST, tryEmit never fails, and a newer value
   * displaces an older unconsumed one.
   */
  private val selectorInfoFlow =
    MutableSharedFlow<SelectorView.SelectorData.SelectorInfo>(
      replay = 1,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
  private val showProfileSelectorLive = selectorInfoFlow.asLiveData()
  val showProfileSelector: LiveData<SelectorView.SelectorData.SelectorInfo>
    get() = showProfileSelectorLive

  override fun onViewCreated() {
    // super.onViewCreated() is skipped in this branch, so the base start-up does not run here and
    // data loads come only from status emissions.
    if (configurations.isAutomaticSettlementsEnabled()) {
      // Reload the transact data whenever the automatic settlements status changes
      automaticSettlementsRepository
        .automaticSettlementsStatus
        .onEach { loadTransactData() }
        .flowOn(Dispatchers.IO)
        .launchIn(viewModelScope)
    } else {
      super.onViewCreated()
    }
    // For NotAvailable nothing is emitted, so showProfileSelector never gets a value and observers
    // receive nothing.
    getSelectorData().let {
      when (it) {
        is SelectorView.SelectorData.SelectorInfo -> selectorInfoFlow.tryEmit(it)
        SelectorView.SelectorData.NotAvailable -> Unit
      }
    }
    // Assigning value directly relies on viewModelScope running on the main dispatcher. Each
    // onViewCreated call starts another collector on the same scope.
    onProfileChangeListener.onProfilePositionChanged
      .onEach { position ->
        onProfilePositionChangedLive.value = position
      }
      .launchIn(
        viewModelScope,
      )
  }

  override fun onProfileSelected(position: Int) {
    profileSelectorDelegate.onProfileSelected(position)
  }

  /**
   * Set once during construction and not written again here, so a later profile switch does not
   * change the reported screen name.
   */
  private val analyticsScreenLive = MutableLiveData<AnalyticsScreen>(currentAnalyticsScreen())
  val analyticsScreen: LiveData<AnalyticsScreen>
    get() = analyticsScreenLive

  private val onProfilePositionChangedLive = MutableLiveData<Int>()
  /**
   * Exposed as MutableLiveData, so observers can also write to it.
   */
  val onProfilePositionChanged: MutableLiveData<Int>
    get() = onProfilePositionChangedLive

  /**
   * Example: a current profile of "MERCHANT" is lowercased to "merchant", then the first letter is
   * titlecased, giving "Transact - Unified Merchant". With a single profile, the default Home() is
   * used.
   */
  private fun currentAnalyticsScreen(): AnalyticsScreen =
    if (!configurations.hasMultipleProfiles()) {
      AnalyticsScreen.Transact.Home()
    } else {
      val current = configurations.getCurrentUserProfile().lowercase(Locale.getDefault())
      AnalyticsScreen.Transact.Home(
        "Transact - Unified ${
          current.replaceFirstChar { character ->
            character.titlecase(Locale.getDefault())
          }
        }"
      )
    }

  override fun getSelectorData(): SelectorView.SelectorData = profileSelectorDelegate.getSelectorData()

  override fun getModifiedQuickAction(
    action: QuickAction,
    feature: FeatureType,
    categoryColor: Int
  ): QuickAction {
    return when (action.id) {
      R.id.quick_action_automatic_roll_up_id,
      R.id.quick_action_automatic_withdraw_id,
      -> {
        // State and label are set on this copy, so the passed action's own state is left as it
        // was.
        val modifiedAction = action.copy(color = categoryColor)
        // A disabled feature wins over any settlement status, including Loading.
        if (!configurations.isFeatureEnabled(feature)) { // applies to roll up & withdraw
          modifiedAction.also { it.state = QuickActionState.DISABLED_BY_CONFIG }
        } else {
          when (val status = automaticSettlementsRepository.getCurrentAutomaticSettlementStatus()) {
            AutomaticSettlementsRepository.AutomaticSettlementsStatus.Loading ->
              modifiedAction.also {
                it.state = QuickActionState.LOADING
              }
            is AutomaticSettlementsRepository.AutomaticSettlementsStatus.Succeeded ->
              modifiedAction.also {
                it.state = QuickActionState.DEFAULT
                // If settlements are inactive, both actions read off. If active, only the action
                // matching the settlement type reads on. For example, active with WITHDRAW_TO_BANK
                // shows withdraw on and roll up off.
                it.labelText =
                  if (!status.data.isActive) {
                    TextResource(R.string.common_off)
                  } else {
                    if (action.id == R.id.quick_action_automatic_withdraw_id) {
                      TextResource(
                        if (status.data.settlementType == SettlementType.WITHDRAW_TO_BANK) {
                          R.string.common_on
                        } else {
                          R.string.common_off
                        }
                      )
                    } else {
                      TextResource(
                        if (status.data.settlementType == SettlementType.ROLL_UP) {
                          R.string.common_on
                        } else {
                          R.string.common_off
                        }
                      )
                    }
                  }
              }
            else ->
              modifiedAction.also {
                // Any status other than Loading or Succeeded keeps the action in its default state
                // but labels it not updated.
                it.state = QuickActionState.DEFAULT
                it.labelText = TextResource(R.string.common_notUpdated)
              }
          }
        }
      }
      else -> super.getModifiedQuickAction(action, feature, categoryColor)
    }
  }

}
