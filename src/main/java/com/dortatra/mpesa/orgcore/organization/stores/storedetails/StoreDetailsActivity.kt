/*
 * Hosts the details flow for one store in a single fragment container, driven by
 * StoreDetailsViewModel. The launching intent carries a short code, and on a fresh start the
 * activity looks it up in the stores list held by the StoresViewModel companion, then initialises
 * the view model with the match or finishes if there is none. The view model's screenTransition
 * stream drives changeScreen, which reports an event and asks OrgFragmentProvider for the target
 * fragment. It then hides the visible fragment and adds or re-shows the target by tag. Back
 * presses go to the view model, and the current tag and view-model state are saved and restored
 * across recreation.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsScreen
import com.dortatra.mpesa.orgcore.organization.stores.StoreDetailsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.StoresViewModel
import com.dortatra.mpesa.orgcore.organization.stores.statements.ChildStoreStatementsActivity
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.LazyThreadSafetyMode

open class StoreDetailsActivity : BaseActivity() {

    /**
     * Tag of the fragment now on screen, looked up on the next transition to hide it; it is
     * written to the saved state and read back in onCreate.
     */
    private var currentTag: String = ""

    /**
     * Read from the launching intent on first access, so it is only used once the intent is in
     * place.
     */
    private val shortCode: String by lazy { readShortCodeExtra(this@StoreDetailsActivity) }

    val viewModel: StoreDetailsViewModel by viewModel()

    private val repository: OrgConfigurationRepository<*> by inject()

    /**
     * Inflated once without synchronisation; it is only touched from onCreate on the main thread.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // Only a fresh start looks up the store, because after recreation the view model rebuilds
        // its state from the bundle instead.
        if (savedInstanceState == null) {
            // Look up the store matching the short code
            val store = StoresViewModel.Companion.orgStoresList.find { it.shortCode == shortCode } ?: run {
                // Returning here skips the observer and delegate setup, since the activity is
                // closing.
                finish()
                return
            }
            viewModel.init(store)
        } else {
            // The restored fragment of the current screen is hidden on the next screen change
            currentTag = savedInstanceState.getString(CURRENT_TAG_KEY).orEmpty()
            viewModel.onRestoreInstanceState(savedInstanceState)
        }

        // Set an observer to detect this screen needs to be moved from one fragment to another.
        observe(viewModel.screenTransition) {
            changeScreen(it)
        }

        // These helpers are created and not kept in fields; each is handed this activity or its
        // lifecycle.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this as Activity, this as LifecycleOwner)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun finish() {
        super.finish()
        // Every finish, including the Close screen and the missing-store case, uses the left exit
        // animation with no enter animation.
        overridePendingTransition(0, R.anim.anim_out_left)
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity directly; the view model
        // decides the next transition, which may be Close.
        viewModel.previousScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state first, then the current tag is added, before the base
        // class saves fragments and views.
        viewModel.saveInstanceState(outState)
        outState.putString(CURRENT_TAG_KEY, currentTag)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * Change to a new screen by adding or showing its fragment within the activity's container.
     *
     * The currently visible fragment is hidden and the new one is added, or shown again if it
     * already exists. Tags make it possible to keep track of the active fragment.
     *
     * @param information Where to move to and in what direction
     */
    private fun changeScreen(information: ScreenInformation<StoreDetailsScreen>?) {
        // Move between screens.
        if (information == null) {
            return
        }
        L.d("changeScreen moving to ${information.screen} going forward ${information.direction}")

        // Each branch either returns early (Close, missing store info, statements in a separate
        // activity) or yields a fragment; any other screen yields null and nothing changes.
        val fragment = if (information.screen == StoreDetailsScreen.Close) {
            finish()
            return
        } else if (information.screen is StoreDetailsScreen.StoreDetails) {
            val childStore = viewModel.storeInfo.value
                ?: run {
                    L.d("Child Store info can't be null.")
                    return
                }
            // The event carries the store's hierarchy model as text alongside the short code.
            viewModel.reportEvent(ReportEvent.NonTransactionEvent.Stores(OperationType.Stores.Details, shortCode, childStore.hierarchyModel.toString()))
            get<OrgFragmentProvider>().getStoreDetailsFragment((information.screen as StoreDetailsScreen.StoreDetails).data)
        } else if (information.screen == StoreDetailsScreen.OperatorsList) {
            viewModel.reportEvent(
                ReportEvent.NonTransactionEvent.Operators(
                    InitiationType.STORES,
                    OperationType.Operators.List,
                    shortCode
                )
            )
            get<OrgFragmentProvider>().getStoreOperatorsFragment(viewModel.shortCode)
        } else if (information.screen is StoreDetailsScreen.OperatorDetails) {
            val screen = information.screen as StoreDetailsScreen.OperatorDetails
            viewModel.reportEvent(
                ReportEvent.NonTransactionEvent.Operators(
                    InitiationType.STORES,
                    OperationType.Operators.Details,
                    shortCode,
                    screen.operatorId,
                )
            )
            get<OrgFragmentProvider>().getStoreOperatorDetailsFragment(screen.operatorId)
        } else if (information.screen == StoreDetailsScreen.Statements) {
            val childStore = viewModel.storeInfo.value
                ?: run {
                    L.d("Child Store info can't be null.")
                    return
                }
            viewModel.reportEvent(ReportEvent.NonTransactionEvent.Stores(OperationType.Stores.Statements, shortCode, childStore.hierarchyModel.toString()))
            // With the new search and filter UI on, statements open in their own activity for this
            // child store, and no fragment transaction or tag update happens.
            if (repository.isNewSearchAndFilterUiEnabled().not()) get<OrgFragmentProvider>().getStoreStatementsFragment()
            else {
                ChildStoreStatementsActivity.createIntent(this, childStore).also(::startActivity)
                return
            }
        } else null

        if (fragment == null) return
        val tag = information.screen.tag

        // The transaction animation follows the direction, so forward and backward moves look
        // different.
        val t = supportFragmentManager.beginTransaction()
            .animate(information.direction)

        // Hiding rather than removing keeps earlier fragments alive, so a backward move can show
        // them again with their state.
        val visible = supportFragmentManager.findFragmentByTag(currentTag)
        visible?.let {
            t.hide(it)
        }

        // Moving forward adds the new fragment; moving back reuses a fragment already registered
        // under the target tag and only adds the new one when none is found.
        if (information.direction == ScreenDirection.FORWARD) t.add(R.id.container, fragment, tag)
        else {
            val frag = supportFragmentManager.findFragmentByTag(tag)
            if (frag == null) t.add(R.id.container, fragment, tag)
            else t.show(frag)
        }
        L.d("Substituting fragment with success")
        t.commit()
        // The tag is recorded after commit so the next transition hides this fragment.
        currentTag = information.screen.tag
    }

    companion object {
        private const val SHORT_CODE_KEY = "short_code_key"
        private const val CURRENT_TAG_KEY = "current_tag_key"

        /**
         * Builds the intent that starts this screen; the short code must match a store in the
         * shared stores list, or the activity closes itself on a fresh start.
         */
        fun createIntent(context: Context, shortCode: String): Intent {
            return Intent(context, StoreDetailsActivity::class.java).apply { putExtra(SHORT_CODE_KEY, shortCode) }
        }

        /**
         * A missing extra becomes an empty string through orEmpty rather than null.
         */
        private fun readShortCodeExtra(context: StoreDetailsActivity): String {
            return context.intent.getStringExtra(SHORT_CODE_KEY).orEmpty()
        }
    }
}
