/*
 * Runs a withdraw-to-bank transaction whose navigation is driven by a view model. onCreate builds
 * that view model through a Koin-scoped factory, handing it this activity and the flow read from
 * the launching intent, then observes its screen, disclaimer and slider streams. Screen events
 * launch the validation activity for a result, show the confirmation fragment, or close the
 * activity, and the validation result is mapped back into view-model calls. Back presses go to the
 * current fragment first, then to the view model. createIntent stores the flow under the same key
 * that flowLazy reads.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.getStringRes
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.viewmodels.WithdrawToBankFromAllStoresViewModel
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo
import com.dortatra.mpesa.orgcore.disclaimer.ui.InfoActivity
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class WithdrawToBankFromAllStoresActivity : BaseActivity() {

    private lateinit var viewModel: WithdrawToBankFromAllStoresViewModel

    /**
     * The intent is read only on first access, in onCreate. The value is null if the extra is
     * absent or was passed as null, which createIntent allows.
     */
    private val flowLazy: WithdrawToBankFromAllStoresFlow? by lazy {
        intent.getParcelableExtra<WithdrawToBankFromAllStoresFlow>("withdraw_to_bank_from_all_stores_flow_key")
    }

    /**
     * Synchronization is skipped; the binding is first read in onCreate on the activity's thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onValidateTransactionActivityResult(result)
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        // Screens not matched by these branches are only logged, so navigation stays where it is.
        when (val screen = screenInformation.screen) {
            is TransactionScreen.ValidateTransaction -> {
                // The validation screen's result comes back through the launcher to
                // onValidateTransactionActivityResult.
                launcher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        screen.validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is TransactionScreen.ConfirmTransaction -> {
                val newFragment = ConfirmTransactionFragment.newInstance(screen.confirmationData)
                // The helper receives the screen and direction along with the new fragment.
                supportFragmentManager.showFragment(
                    screenInformation.screen,
                    screenInformation.direction,
                    newFragment
                )
            }
            is TransactionScreen.CloseTransaction -> {
                // Goes through the overridden finish below, so the slide-down exit animation
                // plays.
                finish()
            }
            else -> L.d("Invalid screen $screenInformation")
        }
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // -2 is outside the standard result codes and triggers a retry. Cancel steps back one
        // screen. Any other code, for example RESULT_FIRST_USER (1), closes the modal through
        // finishModal.
        when (result.resultCode) {
            -2 -> viewModel.onRetry()
            Activity.RESULT_OK -> finishSuccessfully()
            Activity.RESULT_CANCELED -> viewModel.previousScreen()
            else -> viewModel.finishModal()
        }
    }

    private fun showDisclaimer(bottomSheetInfo: BottomSheetInfo) {
        // Title and message are uppercased. Only the negative button gets an action here, and it
        // forwards to onLearnMoreClicked.
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(bottomSheetInfo.title).uppercase())
            .setMessage(getStringRes(bottomSheetInfo.message).uppercase())
            .setImage(bottomSheetInfo.image)
            .setPositiveButton(getStringRes(bottomSheetInfo.positiveButton))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainBackground))
            .setNegativeButton(getStringRes(bottomSheetInfo.negativeButton))
            .setNegativeAction {
                viewModel.onLearnMoreClicked()
            }
            .build()
            .show(supportFragmentManager, "tag_withdraw_to_bank_from_all_stores_disclaimer")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The factory is looked up in the Koin scope by the view-model type and receives this
        // activity and flowLazy. Because the instance is requested under a fixed key, the
        // ViewModelStore returns the existing instance across configuration changes instead of
        // creating a new one.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(
                qualifier = TypeQualifier(WithdrawToBankFromAllStoresViewModel::class),
                parameters = { parametersOf(this, flowLazy) }
            )
        ).get("NAVIGABLE_VIEW_MODEL", WithdrawToBankFromAllStoresViewModel::class.java).apply {
            observe(transactionScreen, ::onTransactionScreen)
            nonNullObserve(showDisclaimerScreen, ::showDisclaimer)
            nonNullObserve(showSliderScreen) {
                // Two slider pages, each pairing a description string with a slide image resolved
                // from a theme attribute.
                val list = listOf(
                    R.string.withdrawToBankFromAllStores_learnMore_description_page1 to getAttributeId(R.attr.withdrawToBankFromAllStoresSlideOne),
                    R.string.withdrawToBankFromAllStores_learnMore_description_page2 to getAttributeId(R.attr.withdrawToBankFromAllStoresSlideTwo)
                )

                startActivity(
                    InfoActivity.newIntent(
                        this@WithdrawToBankFromAllStoresActivity,
                        SliderInfo(R.string.withdrawToBankFromAllStores_learnMore_title, list, AnalyticsScreen.WithdrawToBankFromAllStoresLearnMore)
                    )
                )
                // Called right after startActivity so the slide-up animation applies to the opened
                // info screen.
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // The delegates are created for their side effects, and no references to them are kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(
            binding.actionToast,
            this,
            this
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        // The safe cast yields null when the container holds no fragment or the fragment does not
        // implement the handler. Either case falls through to previousScreen.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler
        if (currentFragment?.onFragmentBackPressed() == true) {
            return
        } else {
            viewModel.previousScreen()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish; 0 means no enter animation for the activity underneath while
        // this one slides down.
        overridePendingTransition(0, R.anim.slide_down)
    }

    companion object {
        /**
         * Defaults to the Regular flow. An explicit null is accepted and reaches the view model as
         * a null flow.
         */
        fun createIntent(
            context: Context,
            withdrawToBankFromAllStoresFlow: WithdrawToBankFromAllStoresFlow? = WithdrawToBankFromAllStoresFlow.Regular()
        ): Intent =
            Intent(
                context,
                WithdrawToBankFromAllStoresActivity::class.java
            ).putExtra("withdraw_to_bank_from_all_stores_flow_key", withdrawToBankFromAllStoresFlow)
    }
}
