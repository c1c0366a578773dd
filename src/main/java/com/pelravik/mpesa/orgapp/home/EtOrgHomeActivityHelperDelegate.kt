/*
 * Picks the fragment for each bottom navigation item of the home. Four ids get this app's screens,
 * any other id goes to OrgHomeActivityHelperDelegate, and activity results are forwarded to the
 * chat library. The configuration and offline-mode repositories serve both the base class and the
 * discover tab's checks here.
 */
package com.pelravik.mpesa.orgapp.home

import android.content.Intent
import androidx.fragment.app.Fragment
import com.obsarix.home.model.HomeViewModel
import com.obsarix.miniapps.model.objects.MiniAppListingFlow
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.unavailable.UnavailableScreen
import com.pelravik.mpesa.chat.IChatLib
import com.pelravik.mpesa.orgapp.miniapps.EtOrgMiniAppsListingFragment
import com.pelravik.mpesa.orgapp.repository.EtUserSegmentType
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import com.obsarix.miniapps.model.objects.MiniAppCategory
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import org.koin.core.qualifier.TypeQualifier

/**
 * The home screen's tabs of the organisation app: its own home, transact, account and discover
 * screens; the organisation tab and the rest as in the organisation core. The chat tab is the chat
 * library's, which the app starts with the chat turned on.
 */
class EtOrgHomeActivityHelperDelegate(
    private val configurationRepository: SFCOrgConfigurationRepository,
    private val myOrgChatLib: IChatLib,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    sessionRepository: OrgSessionRepository,
) : OrgHomeActivityHelperDelegate<EtUserSegmentType>(
    configurationRepository,
    offlineModeRepository,
    sessionRepository,
) {

    /**
     * A new fragment is built on every call; none is cached.
     */
    override fun getFragment(fragmentItemId: Int, isOfflineMode: Boolean): Fragment? = when (fragmentItemId) {
        R.id.bottomNavigationHome -> EtOrgHomeFragment.newInstance()

        R.id.bottomNavigationTransactions -> EtOrgHomeTransactFragment.newInstance()

        // The key is HomeViewModel's Koin type qualifier value, so the account screen looks the
        // view model up under that type's name.
        R.id.bottomNavigationAccount -> EtOrgHomeAccountFragment.newInstance(
            viewModelKey = TypeQualifier(HomeViewModel::class).value,
        )

        // Checked in order. With mini apps turned off, the tab gets no fragment at all (null),
        // even when offline. Only when mini apps are on does offline mode, with its feature
        // enabled, show the unavailable screen; otherwise the discover listing opens.
        R.id.bottomNavigationDiscover -> when {
            !configurationRepository.isMiniAppsEnabled() -> null
            isOfflineMode && offlineModeRepository.isOfflineModeFeatureEnabled() ->
                getUnavailableFragment(UnavailableScreen.DISCOVER)
            else -> EtOrgMiniAppsListingFragment.newInstance(
                MiniAppListingFlow.ServiceFlow(category = MiniAppCategory.DISCOVER)
            )
        }

        else -> super.getFragment(fragmentItemId, isOfflineMode)
    }

    /**
     * Results of the screens the home opened for the chat (its backup) go to the chat library.
     */
    override fun notifyResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the chat library, whatever its request code; super is not called.
        myOrgChatLib.onBackupAction(requestCode, resultCode, data)
    }
}
