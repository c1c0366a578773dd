/*
 * Backs the organisation home screen on top of OrgHomeViewModel, adding profile selection, an
 * analytics screen name and top-bar actions. Property initializers run before the init block in
 * declaration order, so configRepo and the selector delegate exist before the analytics name and
 * the header are computed. Profile taps go to a ProfileSelectorDelegate fixed to
 * InitiationType.HOME. Position changes arrive from the OnProfileChangeListener flow and are
 * copied into LiveData for observers. The header is chosen once, at construction, from the
 * delegate's selector data.
 */
package com.pelravik.mpesa.orgapp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.orgcore.notifications.OrgNotificationsRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.customviews.SelectorView
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.home.balance.EtOrgAccountBalance
import com.pelravik.mpesa.orgapp.home.profileselector.IProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.home.profileselector.ProfileSelectorDelegate
import com.pelravik.mpesa.orgapp.multipleprofile.OnProfileChangeListener
import com.dortatra.mpesa.orgcore.appproperties.OrgAppPropertiesRepository
import com.dortatra.mpesa.orgcore.home.OrgHomeRepository
import com.dortatra.mpesa.orgcore.home.TransactActions
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.overdraw.OverdrawRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EtOrgHomeViewModel(
  balanceRepository: AbstractBalanceRepository,
  homeRepository: OrgHomeRepository,
  configurationRepository: OrgConfigurationRepository<*>,
  appPropertiesRepository: OrgAppPropertiesRepository,
  transactActions: TransactActions,
  overdrawRepository: OverdrawRepository,
  sessionRepository: OrgSessionRepository,
  onProfileChangeListener: OnProfileChangeListener,
  /**
   * Passed by the Koin definition (HomeViewModelDefinition) as the ninth argument; this class
   * itself does not read the notifications.
   */
  @Suppress("UNUSED_PARAMETER") notificationsRepository: OrgNotificationsRepository
) : OrgHomeViewModel(
  balanceRepository, homeRepository, configurationRepository, appPropertiesRepository,
  transactActions, overdrawRepository, sessionRepository
), IProfileSelectorDelegate {
  /**
   * Kept as a property so homeAnalyticsScreen can read it; it must stay declared above
   * mutableAnalyticsScreen, whose initializer calls that method.
   */
  private val configRepo: OrgConfigurationRepository<*> = configurationRepository

  private val profileSelectorDelegate = ProfileSelectorDelegate(InitiationType.HOME)
  private val mutableAnalyticsScreen: MutableLiveData<AnalyticsScreen> =
    MutableLiveData<AnalyticsScreen>(homeAnalyticsScreen())
  /**
   * Same object as mutableAnalyticsScreen, exposed read-only through getAnalyticsScreen.
   */
  private val analyticsScreenData = mutableAnalyticsScreen
  private val profilePositionData = MutableLiveData<Int>()
  /**
   * Same object as profilePositionData, so getOnProfilePositionChanged hands out the instance the
   * init collector writes to.
   */
  private val onProfilePositionChangedData = profilePositionData

  /**
   * The flow is collected in viewModelScope, which runs on the main dispatcher, so setting value
   * directly is allowed; collection ends when the view model is cleared.
   */
  init {

    // Republish profile position changes to observers of this view model
    onProfileChangeListener.onProfilePositionChanged.onEach { newPosition ->
      profilePositionData.value = newPosition
    }.launchIn(viewModelScope)

    _showHeader.value = when (val selectorData = getSelectorData()) {
      // With no selector data the header is left empty; otherwise the selector info is wrapped as
      // the header.
      SelectorView.SelectorData.NotAvailable -> HeaderInfo.Empty
      is SelectorView.SelectorData.SelectorInfo -> HeaderInfo.SelectorHeader(
        selectorData as SelectorView.SelectorData.SelectorInfo
      )
    }
  }

  private fun homeAnalyticsScreen(): AnalyticsScreen {
    if (configRepo.hasMultipleProfiles()) {
      // Casing uses the default locale, so "BUSINESS" becomes "Business", giving "Home - Unified
      // Business"; the result can differ with the device locale.
      val currentProfile =
        configRepo.getCurrentUserProfile().lowercase(Locale.getDefault())
          .replaceFirstChar({ it.titlecase(Locale.getDefault()) })
      return AnalyticsScreen.Home("Home - Unified $currentProfile")
    }
    return AnalyticsScreen.Home()
  }

  fun onBalanceUpdated(accountBalances: List<EtOrgAccountBalance>) {
    // An empty list leaves the base class unnotified.
    if (accountBalances.isNotEmpty())
      super.onBalanceUpdated()
  }

  override fun onProfileSelected(position: Int) {
    profileSelectorDelegate.onProfileSelected(position)
  }

  override fun get_analyticsScreen(): MutableLiveData<AnalyticsScreen> {
    return mutableAnalyticsScreen
  }

  override fun getSelectorData(): SelectorView.SelectorData {
    return profileSelectorDelegate.getSelectorData()
  }

  /**
   * Returns the mutable live data itself, so callers can also write positions into it.
   */
  fun getOnProfilePositionChanged(): MutableLiveData<Int> = onProfilePositionChangedData

  /**
   * The top bar: search on the left, the notifications inbox on the right.
   */
  val topBarActions: LiveData<TopBarActions> = MutableLiveData(
    TopBarActions(TopBarActions.ActionType.SEARCH, TopBarActions.ActionType.NOTIFICATIONS)
  )

  /**
   * What the home's top bar shows on its left and right side (the fragment's updateTopBar).
   */
  data class TopBarActions(val leftAction: ActionType, val rightAction: ActionType) {
    /** NONE leaves that side's button hidden. */
    enum class ActionType { NONE, SEARCH, NOTIFICATIONS }
  }

  override fun getAnalyticsScreen():
          @JvmSuppressWildcards LiveData<AnalyticsScreen> = analyticsScreenData
}
