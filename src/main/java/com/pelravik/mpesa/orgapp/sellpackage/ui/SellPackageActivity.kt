/*
 * Hosts the package sale in one fragment container and follows the screens the view model posts.
 * The category and package lists, number entry and confirmation are fragments. PIN validation is a
 * separate activity whose result code goes back to the view model, and closing finishes with a
 * slide-down. Back goes first to the visible fragment, then to the view model, and a full-screen
 * loading dialog is shown and hidden on request.
 */
package com.pelravik.mpesa.orgapp.sellpackage.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.bundle.model.BundlesScreen
import com.obsarix.bundle.ui.BundleCategoriesFragment
import com.obsarix.bundle.ui.BundlesListFragment
import com.obsarix.commons.TextResource
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageFlow
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageResources
import com.pelravik.mpesa.orgapp.sellpackage.viewmodel.SellPackageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Sells a data or voice package to a customer: the package category, the package, the customer's
 * number, the confirmation and the PIN (ValidateTransactionActivity). [SellPackageViewModel] drives
 * the steps; the step fragments find it in this activity under "NAVIGABLE_VIEW_MODEL".
 */
class SellPackageActivity : BaseActivity() {

    companion object {
        private const val SELL_PACKAGE_FLOW = "sell_package_flow_data"

        /** Opens the sale; [flow] says where it was started from (transact tab, announcement, app link). */
        fun createIntent(context: Context, flow: SellPackageFlow = SellPackageFlow.RegularFlow): Intent =
            Intent(context, SellPackageActivity::class.java).putExtra(SELL_PACKAGE_FLOW, flow)
    }

    /**
     * Read once from the launch intent, using the typed getParcelableExtra on API 33 and above and
     * the deprecated form below that.
     */
    private val flowData: SellPackageFlow by lazy {
        val flow = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(SELL_PACKAGE_FLOW, SellPackageFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<SellPackageFlow>(SELL_PACKAGE_FLOW)
        }
        // An intent without the extra is treated as a regular sale.
        flow ?: SellPackageFlow.RegularFlow
    }

    /**
     * Built without synchronisation, since it is created from onCreate on the main thread.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate; the launcher callback and the back handling expect it to be set already.
     */
    private lateinit var viewModel: SellPackageViewModel

    /**
     * Registered while the activity is being constructed, because the activity result API requires
     * registration before the activity starts; only the result code is passed on.
     */
    private val validateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onValidateTransactionActivityResult(it.resultCode)
        }

    /**
     * Created on the first request to show and reused afterwards.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory comes from the activity's Koin scope, qualified by the view model class, and
        // is given this activity, the screen resources and the launch flow.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(SellPackageViewModel::class)) {
            parametersOf(this, sellPackageResources(), flowData)
        }
        // Changing this key would give the step fragments a view model of their own, detached from
        // the one driving navigation.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", SellPackageViewModel::class.java)

        // Only non-null values reach the handlers for navigation, the loading dialog and analytics
        // events.
        nonNullObserve(viewModel.navigateTo, ::onTransactionScreen)
        nonNullObserve(viewModel.showFullLoading, ::showLoadingScreen)
        nonNullObserve(viewModel.onAnalyticsEvent) { sendAnalyticEvent(this, it) }

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /** The texts, icons and colours of the sale's screens. */
    private fun sellPackageResources() = SellPackageResources(
        title = TextResource(R.string.sellPackage_title),
        enterNumberHint = TextResource(R.string.common_phoneNumber),
        enterNumberSubmit = TextResource(R.string.common_continue),
        confirmationButtonText = R.string.confirmTransaction_confirm,
        emptyAvatarIcon = R.drawable.ic_avatar_empty,
        headerPhoneNumberText = TextResource(R.string.confirmTransaction_phoneNumber),
        packageTitle = getString(R.string.common_package),
        validityPeriodTitle = TextResource(R.string.sellPackage_confirmTransaction_validityPeriod),
        priceTitle = TextResource(R.string.sellPackage_confirmTransaction_price),
        editIcon = R.drawable.ic_icon_edit,
        packageTypeTitle = TextResource(R.string.sellPackage_confirmTransaction_packageType),
        currencyFormatterText = R.string.common_custom_currencyFormat,
        highlightColor = R.color.cool_green
    )

    /**
     * Maps a screen to its step. Branches that do not show a fragment return early, so the
     * fragment transaction at the end is skipped.
     */
    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${information.screen} going ${information.direction}")
        val fragment = when (val screen = information.screen) {
            is BundlesScreen.BundleCategories -> BundleCategoriesFragment.newInstance(screen.data)
            is BundlesScreen.ListBundles -> BundlesListFragment.newInstance(screen.data)
            is TransactionScreen.EnterNumber -> EnterNumberFragment.newInstance(screen.numberData)
            is TransactionScreen.ConfirmTransaction -> {
                // The keyboard left open by number entry is hidden before the confirmation
                // appears.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }
            is TransactionScreen.ValidateTransaction -> {
                // Opened with a slide-up; its result comes back through validateLauncher.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
                return
            }
            is TransactionScreen.CloseTransaction, is TransactionScreen.CloseTransactionAsFlow -> {
                // finish also plays the slide-down exit animation.
                finish()
                return
            }
            else -> {
                // Any other screen is logged and ignored, leaving the current fragment in place.
                L.d("Invalid screen $information")
                return
            }
        }
        supportFragmentManager.showFragment(information.screen, information.direction, fragment)
    }

    /**
     * Hiding before the dialog was ever created does nothing.
     */
    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment in the container handles back first; only when it declines does the view
        // model step back.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is IFragmentBackPressHandler && fragment.onFragmentBackPressed()) {
            return
        }
        viewModel.previousScreen()
    }

    /**
     * Every way of closing, including the close screen, slides this activity down after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }
}
