/*
 * onCreate builds the screen: the delegate fills the bottom navigation, each selection swaps a tab
 * fragment into the content container, and a local receiver listens for links. Launch data reaches
 * openHomeData from onCreate (first creation only), from onNewIntent and from matching link
 * broadcasts. It picks a tab through selectTab, then hands over the notification and starts any
 * pending link. The offlineMode flag is shared by showTab and onOfflineModeChange, so every
 * fragment is built for the current mode.
 */
package com.obsarix.home.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obsarix.commons.TextResource
import com.obsarix.home.HomeBottomSheetManager
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.flow.IHomeTab
import com.obsarix.home.model.HomeActionListener
import com.obsarix.home.model.HomeData
import com.obsarix.home.ui.views.HomeAccountActivity
import com.obsarix.offlinemode.restriction.OfflineModeRestrictionErrorActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityHomeBinding
import com.dortatra.mpesa.commons.DEEP_LINK_INTENT_ACTION_FILTER
import org.koin.android.ext.android.inject

/**
 * The home screen of a logged-in user: a bottom navigation whose tabs (home, transact, discover,
 * account...) the market's [HomeActivityHelperDelegate] fills. It opens on the tab its
 * [HomeData] asks for, follows links sent by the running app as a local "deep_link" broadcast, and
 * tells the tabs when offline mode turns on or off.
 */
class HomeActivity : BaseActivity(), IHomeToastEvents, HomeActionListener {

    /**
     * An unsynchronized lazy, as it is only touched on the main thread. The first access inflates
     * the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    private val helperDelegate: HomeActivityHelperDelegate by inject()

    private val activityProvider: ActivityProvider by inject()

    private val bottomSheetManager: HomeBottomSheetManager by inject()

    /**
     * Passed to the delegate whenever a tab fragment is built. It stays false until
     * onOfflineModeChange sets it.
     */
    private var offlineMode = false

    /**
     * Kept as a field so the same instance can be unregistered in onDestroy.
     */
    private val deepLinkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onDeepLink(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The delegate sets up the menu before the listener is attached.
        helperDelegate.updateBottomNavigationView(binding.bottomNavigationView, this)
        // The listener returns showTab's result, and false leaves the tapped item unselected.
        binding.bottomNavigationView.setOnItemSelectedListener { item -> showTab(item.itemId) }

        bottomSheetManager.init(lifecycle, supportFragmentManager, this)

        NetworkConnectionDelegate(binding.connectionToast, this, this, OnOfflineModeChangeReference(this))
        ShakeToReportDelegate(this, lifecycle)

        // LocalBroadcastManager delivers only broadcasts sent within this process, and the filter
        // admits just the link action.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(deepLinkReceiver, IntentFilter(DEEP_LINK_INTENT_ACTION_FILTER))

        // On a recreation the restored fragment and selection stand, so the notification and
        // pending link are not handled twice.
        if (savedInstanceState == null) {
            openHomeData(homeData(intent))
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of the activity's intent see the new launch data.
        setIntent(intent)
        openHomeData(homeData(intent))
    }

    override fun onDestroy() {
        // Unregistered before super, so no link is delivered while the activity is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(deepLinkReceiver)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the delegate first, then to the fragment now in the content
        // container, if there is one.
        helperDelegate.notifyResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.contentContainer)?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens the tab the data asks for, then what is waiting for the user: the notification that
     * opened the app, or the screen of a link.
     */
    private fun openHomeData(homeData: HomeData) {
        // A link or announcements flow names its own tab and wins. Otherwise openAccountTab picks
        // the account item's tab, and failing that, initialTab is used.
        val tab: IHomeTab = when (val flow = homeData.flow) {
            is HomeFlow.DeepLinkFlow -> flow.tab
            is HomeFlow.AnnouncementsFlow -> flow.tab
            else -> if (homeData.openAccountTab) helperDelegate.getHomeTabFromItemId(ACCOUNT_ITEM) else homeData.initialTab
        }
        selectTab(tab)

        // The notification is handed to the delegate only after the tab is selected.
        homeData.notificationData?.notification?.let { helperDelegate.handleNotification(it) }

        // The pending link is cleared before it starts, so opening the same HomeData object again
        // doesn't start it twice.
        homeData.externalNavigationData?.pendingDeepLinkIntent?.let { pending ->
            homeData.externalNavigationData.pendingDeepLinkIntent = null
            startActivity(pending)
        }
    }

    private fun selectTab(tab: IHomeTab) {
        // A tab the delegate can't map gives 0 and falls back to the default item. For example, a
        // tab missing from this menu opens defaultFragment.
        val itemId = helperDelegate.getItemIdFromHomeTab(tab).takeIf { it != 0 } ?: helperDelegate.defaultFragment
        // When the item is already selected, the fragment is shown directly, so the tab is still
        // rebuilt with the new data.
        if (binding.bottomNavigationView.selectedItemId == itemId) {
            showTab(itemId)
        } else {
            binding.bottomNavigationView.selectedItemId = itemId
        }
    }

    /**
     * Shows the fragment of a tab; a tab without one (turned off for this market) stays unselected.
     */
    private fun showTab(itemId: Int): Boolean {
        val fragment = helperDelegate.getFragment(itemId, offlineMode) ?: return false
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentContainer, fragment)
            .commitAllowingStateLoss()
        return true
    }

    /**
     * A link sent by the running app: one for this screen switches the tab, any other opens its
     * screen.
     */
    private fun onDeepLink(intent: Intent) {
        L.d("Deep link received: $intent")
        // A broadcast aimed at this class carries HomeData and is opened here instead of being
        // started as a new activity.
        if (intent.component?.className == HomeActivity::class.java.name) {
            openHomeData(homeData(intent))
        } else {
            // The copy keeps the target and extras but drops the broadcast action before it
            // starts.
            startActivity(Intent(intent).setAction(null))
        }
    }

    /**
     * Offline mode turned on or off: the tab shown is built again for the new state.
     */
    fun onOfflineModeChange(offlineMode: Boolean) {
        // The same value twice leaves the current fragment alone.
        if (this.offlineMode == offlineMode) return
        this.offlineMode = offlineMode
        // The selected item stays; only its fragment is built again for the new mode.
        showTab(binding.bottomNavigationView.selectedItemId)
    }

    override fun onShowToast(type: ToastView.Type, duration: Long?) {
        binding.genericToast.show(type, duration)
    }

    override fun hideToast() {
        binding.genericToast.hide()
    }

    override fun onOfflineModePermissionToast(type: ToastView.Type) {
        binding.genericToast.show(type, TOAST_DURATION)
    }

    override fun onOfflineModeToast(message: TextResource) {
        binding.genericToast.show(ToastView.Type.Information(message), TOAST_DURATION)
    }

    override fun showEmailAppError() {
        binding.genericToast.show(ToastView.Type.Information(TextResource(R.string.error_email_app_not_found)), TOAST_DURATION)
    }

    override fun openAccountRestrictionError() {
        startActivity(OfflineModeRestrictionErrorActivity.newIntent(this))
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    override fun openHomeAccount() {
        startActivity(HomeAccountActivity.createIntent(this))
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
    }

    override fun openSecurityQuestions() {
        // When the provider gives no intent, nothing opens.
        activityProvider.getSecurityQuestionsIntent(this)?.let { startActivity(it) }
    }

    override fun setAccountProfileImage(imageURL: String) {
        // The account tab reads the picture when it is shown again
        if (binding.bottomNavigationView.selectedItemId == ACCOUNT_ITEM) {
            showTab(ACCOUNT_ITEM)
        }
    }

    /**
     * A launch without the extra, or a null intent, gets a default HomeData.
     */
    private fun homeData(intent: Intent?): HomeData =
        intent?.getParcelableExtra<HomeData>(EXTRA_HOME_DATA) ?: HomeData()

    companion object {
        private const val EXTRA_HOME_DATA = "HomeData"
        private const val TOAST_DURATION = 2000L
        private val ACCOUNT_ITEM = R.id.bottomNavigationAccount

        // Puts the data under the key that homeData reads back.
        fun newIntent(context: Context, homeData: HomeData = HomeData()): Intent =
            Intent(context, HomeActivity::class.java).putExtra(EXTRA_HOME_DATA, homeData)
    }
}
