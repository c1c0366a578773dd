/*
 * Maps bottom-navigation item ids to the fragments of an organization home screen, and sets which
 * menu items are visible, with what title and icon. It also decides whether notifications are
 * listed or acted on, and translates between home tabs, unavailable screens and item ids. Each
 * decision re-reads the configuration, offline-mode and session repositories, so no state is
 * cached between calls. Organization and Discover are swapped for an unavailable screen only when
 * the caller's offline status and the offline feature flag are both true.
 */
package com.dortatra.mpesa.orgcore.home

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obsarix.commons.getStringRes
import com.obsarix.home.flow.HomeTab
import com.obsarix.home.flow.IHomeTab
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.HomeActivityHelperDelegate
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.miniapps.ui.MiniAppsListingFragment
import com.obsarix.notifications.NotificationPayload
import com.obsarix.notifications.isValidTransaction
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.unavailable.UnavailableScreen
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.notifications.NotificationType
import com.dortatra.mpesa.orgcore.R
import com.obsarix.miniapps.model.objects.MiniAppCategory
import com.dortatra.mpesa.orgcore.organization.OrganizationMainFragment
import com.dortatra.mpesa.orgcore.organization.OrganizationTabs
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import guard.RuntimeStandIn
import org.koin.core.qualifier.TypeQualifier

open class OrgHomeActivityHelperDelegate<UserSegmentType : Enum<UserSegmentType>>(
    private val configurationRepository: OrgConfigurationRepository<UserSegmentType>,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val orgSessionRepository: OrgSessionRepository,
) : HomeActivityHelperDelegate() {

    /**
     * Returns null for the Organization and Discover items when their content is turned off in
     * configuration. Ids not matched here go to the base class.
     */
    override fun getFragment(itemId: Int, offlineModeStatus: Boolean): Fragment? {
        return when (itemId) {
            R.id.bottomNavigationHome -> {
                OrgCoreHomeFragment.newInstance()
            }

            R.id.bottomNavigationOrganization -> {
                // Both flags must be true, so an offline status with the feature off still builds
                // the real organization screen when tabs exist.
                if (offlineModeStatus && offlineModeRepository.isOfflineModeFeatureEnabled()) {
                    getUnavailableFragment(UnavailableScreen.ORGANIZATION)
                } else if (configurationRepository.getOrganizationTabs().isNotEmpty()) {
                    OrganizationMainFragment.newInstance()
                } else {
                    null
                }
            }

            R.id.bottomNavigationDiscover -> {
                // Here the mini-apps flag is checked before offline mode, the reverse of
                // Organization, so a disabled Discover yields null even while offline.
                if (configurationRepository.isMiniAppsEnabled()) {
                    if (offlineModeStatus && offlineModeRepository.isOfflineModeFeatureEnabled()) {
                        getUnavailableFragment(UnavailableScreen.DISCOVER)
                    } else {
                        MiniAppsListingFragment.newInstance(
                            flow = MiniAppListingFlow.ServiceFlow(category = MiniAppCategory.DISCOVER),
                        )
                    }
                } else {
                    null
                }
            }

            R.id.bottomNavigationTransactions -> {
                HomeTransactFragment.newInstance()
            }

            R.id.bottomNavigationAccount -> {
                // Passes the Koin type qualifier string of HomeViewModel as the key.
                OrgHomeAccountFragment.newInstance(
                    viewModelKey = TypeQualifier(HomeViewModel::class).value,
                )
            }

            else -> super.getFragment(itemId, offlineModeStatus)
        }
    }

    /**
     * Visibility follows the same rules getFragment uses for Organization and Discover.
     * Transactions is shown only when transact actions are mapped, although getFragment builds
     * that fragment unconditionally. Menu items with other ids keep their current visibility.
     */
    override fun updateBottomNavigationView(
        bottomNavigationView: BottomNavigationView,
        owner: LifecycleOwner
    ) {
        bottomNavigationView.menu.run {
            for (index in 0 until size()) {
                val item = getItem(index)

                when (item.itemId) {
                    R.id.bottomNavigationOrganization -> {
                        item.isVisible = configurationRepository.getOrganizationTabs().isNotEmpty()
                        if (item.isVisible) {
                            // The title and icon change only when exactly one tab is configured.
                            // For example, [OPERATORS] gets the operators title and icon, [STORES]
                            // gets the stores title with the default icon, and [STORES, OPERATORS]
                            // keeps the menu defaults.
                            organizationTabTitle(bottomNavigationView.context)?.let { title ->
                                item.title = title
                            }
                            organizationTabIcon()?.let { iconId ->
                                item.setIcon(iconId)
                            }
                        }
                    }

                    R.id.bottomNavigationDiscover -> {
                        item.isVisible = configurationRepository.isMiniAppsEnabled()
                    }

                    R.id.bottomNavigationTransactions -> {
                        // Show the tab only when transact actions are configured
                        val hasAnyProperty = configurationRepository.getTransactActionsMapping().isNotEmpty()

                        item.isVisible = hasAnyProperty
                    }
                }
            }
        }
    }

    /**
     * The when has no else branch, so adding a constant to OrganizationTabs fails compilation
     * until it gets a title here. Both cashier-mode variants share one title.
     */
    private fun organizationTabTitle(context: Context): String? {
        val organizationTabs = configurationRepository.getOrganizationTabs()
        return if (organizationTabs.size == 1) {
            organizationTabs.first().let { tab ->
                when (tab) {
                    OrganizationTabs.STORES -> context.getStringRes(R.string.organization_stores)
                    OrganizationTabs.OPERATORS -> context.getStringRes(R.string.organization_operators)
                    OrganizationTabs.CASHIER_MODE_OPERATORS_LIST,
                    OrganizationTabs.CASHIER_MODE_OWN_REPORT -> {
                        context.getStringRes(R.string.organization_cashierMode)
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * Only OPERATORS has its own icon, read from a theme attribute. Every other single tab, and
     * any tab count other than one, returns null.
     */
    private fun organizationTabIcon(): Int? {
        val organizationTabs = configurationRepository.getOrganizationTabs()
        return if (organizationTabs.size == 1) {
            organizationTabs.first().let { tab ->
                when (tab) {
                    OrganizationTabs.OPERATORS -> {
                        R.attr.operatorsBottomBarIconSelector
                            .getAttributeId()
                    }

                    else -> null
                }
            }
        } else {
            null
        }
    }

    override val defaultFragment = R.id.bottomNavigationHome
    /**
     * Returns true for a null type as well, so HAKIKISHA is the only type that hides the list.
     */
    override fun showNotificationsList(type: NotificationType?): Boolean =
        type != NotificationType.HAKIKISHA

    /**
     * An org transaction needs to be valid, logged in for its short code and of a known account
     * type. The && stops early, so the account type is not checked when the user is not logged in.
     * Payload types not listed always return true.
     */
    override fun canShowNotificationAction(notificationPayload: NotificationPayload): Boolean {
        return when (notificationPayload) {
            is NotificationPayload.OrgTransactionReceived -> {
                if (notificationPayload.isValidTransaction()) {
                    // A null shortCode or accountType is passed on as an empty string rather than
                    // returning false directly.
                    orgSessionRepository.isUserLogged(notificationPayload.shortCode ?: "") &&
                        configurationRepository.hasAccountType(notificationPayload.accountType ?: "")
                } else {
                    false
                }
            }

            is NotificationPayload.PaymentInfoNotificationPayload -> {
                // Only the sender's short code decides here; no account-type check is made for
                // this payload.
                orgSessionRepository.isUserLogged(notificationPayload.paymentInfo.sender.shortCode)
            }

            else -> true
        }
    }

    /**
     * Screens without an entry map to null. CHAT maps to the chat item even though getFragment
     * here leaves that id to the base class.
     */
    override fun getItemIdFromUnavailableScreen(unavailableScreen: UnavailableScreen) = when (unavailableScreen) {
        UnavailableScreen.DISCOVER -> R.id.bottomNavigationDiscover
        UnavailableScreen.CHAT -> R.id.bottomNavigationChat
        UnavailableScreen.ORGANIZATION -> R.id.bottomNavigationOrganization
        else -> null
    }

    /**
     * Only the Account id is recognized. Every other id, including Discover and Transactions, maps
     * to a new HomeTab.Home(), so a tab turned into an id by getItemIdFromHomeTab does not always
     * map back to the same tab.
     */
    override fun getHomeTabFromItemId(itemId: Int): IHomeTab {
        return when (itemId) {
            R.id.bottomNavigationAccount -> HomeTab.Account
            else -> HomeTab.Home()
        }
    }

    /**
     * Chat and Grow are left to the base class. Any other IHomeTab implementation returns 0, which
     * is not a menu id.
     */
    override fun getItemIdFromHomeTab(tab: IHomeTab): Int {
        return when (tab) {
            is HomeTab.Home -> R.id.bottomNavigationHome
            is HomeTab.Discover -> R.id.bottomNavigationDiscover
            is HomeTab.Transact -> R.id.bottomNavigationTransactions
            is HomeTab.Account -> R.id.bottomNavigationAccount
            is HomeTab.Chat, is HomeTab.Grow -> super.getItemIdFromHomeTab(tab)
            else -> 0
        }
    }

    companion object {
        // The obfuscation runtime builds the state of its integrity checks through these three
        // (from a size or hash, an object of one of its hidden classes and a key). That part of the
        // runtime is not in the source, so each says so instead of building a state.

        @JvmStatic
        fun buildState(size: Int, seed: Any?, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrgHomeActivityHelperDelegate.buildState", size, key)

        @JvmStatic
        fun createStateArray(hash: Int, seed: Any?, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrgHomeActivityHelperDelegate.createStateArray", hash, key)

        @JvmStatic
        fun createCheckState(identity: Int, checker: Any?, key: Int): Array<Any?> =
            throw RuntimeStandIn.hiddenClass("OrgHomeActivityHelperDelegate.createCheckState", identity, key)
    }
}
