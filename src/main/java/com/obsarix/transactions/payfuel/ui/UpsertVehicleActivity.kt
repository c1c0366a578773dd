/*
 * Runs the add-or-edit vehicle flow in a single fragment container, driven by a view model. The
 * flow read from the launching intent, this activity and the resources resolved for that flow are
 * passed to a Koin-scoped factory to build the view model. The activity then observes three
 * streams from it: screen navigation, the fullscreen loading state and the discard confirmation.
 * Navigation events either show a CustomInputFragment, start transaction validation and hand its
 * result code back, or finish the activity with a result. Back presses go to the view model, so
 * the screen closes only when the view model emits a finishing screen.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.getStringRes
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.TransactionScreen.CloseTransaction
import com.obsarix.transactions.models.TransactionScreen.FinishAll
import com.obsarix.transactions.models.TransactionScreen.FinishSuccess
import com.obsarix.transactions.models.TransactionScreen.FinishWithError
import com.obsarix.transactions.models.TransactionScreen.ValidateTransaction
import com.obsarix.transactions.payfuel.flow.IResourceDelegate
import com.obsarix.transactions.payfuel.flow.ResourcesDelegate
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.model.AddVehicleDiscardBottomSheetData
import com.obsarix.transactions.payfuel.model.AddVehicleScreen
import com.obsarix.transactions.payfuel.model.UpsertVehicleResources
import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Also serves as the IResourceDelegate passed to the view model factory, answering resource
 * lookups through the private ResourcesDelegate.
 */
internal class UpsertVehicleActivity : BaseActivity(), IResourceDelegate {
    private lateinit var viewModel: UpsertVehicleViewModel
    private lateinit var loadingDialog: FullscreenLoadingDialog
    private val resourcesDelegate = ResourcesDelegate()

    /**
     * Read first inside onCreate while the factory is built, so launching without the extra throws
     * a NullPointerException at creation; use createIntent to set it.
     */
    private val upsertFlow by lazy { intent.getParcelableExtra<UpsertVehicleFlow>(ADD_CAR_FLOW_KEY)!! }

    /**
     * The binding is built without synchronization and is first used by setContentView in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up by the view model's class as qualifier and receives the flow,
        // this activity and the resolved resources, in that order.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(UpsertVehicleViewModel::class)) {
            parametersOf(upsertFlow, this, getResources(upsertFlow, this))
        }
        // With a fixed key, the provider hands back the same view model instance for this
        // activity's store, including after a configuration change.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", UpsertVehicleViewModel::class.java)

        // Observers are attached before the helper delegates and the back callback are set up.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)

        nonNullObserve(viewModel.showFullLoading, ::onShowLoadingScreen)

        nonNullObserve(viewModel.showDiscardBottomSheet, ::showDiscardBottomSheet)
        // These helpers are built only for what their constructors do with the activity, binding
        // or lifecycle; no references are kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
        handleBackPressButton()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun handleBackPressButton() {
        // The callback is enabled from the start and bound to this lifecycle, so it takes over
        // system back for as long as the activity lives.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    /**
     * Any call to finish plays a slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // The dialog is created only on the first SHOW, so this check avoids touching an
        // uninitialized property when loading was never shown.
        if (::loadingDialog.isInitialized) {
            loadingDialog.dismiss()
        }
        super.onDestroy()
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

    private fun onTransactionScreen(screen: ScreenInformation<TransactionScreen>) {
        // Each screen type maps to one action. For example, a FinishWithError sets an error result
        // carrying its data and finishes with a right-to-left slide.
        when (val transactionScreen = screen.screen) {
            is ValidateTransaction -> {
                // The result of this launch comes back through validateTransactionLauncher and is
                // forwarded to the view model.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, transactionScreen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            CloseTransaction -> {
                finishCanceled()
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
            }

            is FinishSuccess -> {
                finishSuccessfully()
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
            }

            is FinishWithError -> {
                finishWithError(transactionScreen.data)
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
            }

            is FinishAll -> finishAffinity()

            is AddVehicleScreen.AddVehicleForm -> {
                val customInputFragment = CustomInputFragment.newInstance(transactionScreen.data)
                // The screen and its direction go with the fragment so showFragment can choose the
                // transition.
                supportFragmentManager.showFragment(screen.screen, screen.direction, customInputFragment)
            }
            else -> L.d("Invalid screen $screen")
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onValidateTransactionActivityResult(it)
        }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Only the result code is forwarded; any data Intent returned by the validation screen is
        // not used.
        viewModel.onValidateTransactionActivityResult(result.resultCode)
    }

    /**
     * The dialog is created on the first SHOW and reused after that. Any other state dismisses it,
     * but only if it was ever created.
     */
    private fun onShowLoadingScreen(loadingScreenState: FullscreenLoadingDialog.LoadingScreenState) {
        if (loadingScreenState == FullscreenLoadingDialog.LoadingScreenState.SHOW) {
            if (!::loadingDialog.isInitialized) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog.show()
        } else {
            if (::loadingDialog.isInitialized) loadingDialog.dismiss()
        }
    }

    /**
     * The negative button only records its analytics event. The positive button records its event
     * and then tells the view model to discard.
     */
    private fun showDiscardBottomSheet(data: AddVehicleDiscardBottomSheetData) {
        BottomSheetDialog
            .Builder()
            .setTitle(getStringRes(data.discardBottomSheetResources.title))
            .setMessage(getStringRes(data.discardBottomSheetResources.message))
            .setAnalyticsScreen(data.analyticsScreen)
            .setNegativeButton(getStringRes(data.discardBottomSheetResources.negativeText))
            .setNegativeAction {
                sendAnalyticEvent(data.negativeAnalyticEvent)
            }
            .setPositiveButton(getStringRes(data.discardBottomSheetResources.positiveText))
            .setPositiveBackground(data.discardBottomSheetResources.positiveBackground)
            .setPositiveAction {
                sendAnalyticEvent(data.positiveAnalyticEvent)
                viewModel.onDiscardPositiveActionClicked()
            }
            .disableDialogRecreation()
            .build()
            .show(supportFragmentManager, DISCARD_BOTTOM_SHEET_TAG)
    }

    /**
     * Called from onCreate to build the factory parameters, with this activity as the context.
     */
    override fun getResources(flow: UpsertVehicleFlow, context: Context): UpsertVehicleResources {
        return resourcesDelegate.getResources(flow, context)
    }

    companion object {
        private const val ADD_CAR_FLOW_KEY = "ADD_CAR_FLOW_KEY"
        private const val DISCARD_BOTTOM_SHEET_TAG = "DISCARD_BOTTOM_SHEET_TAG"

        /**
         * The flow is stored under ADD_CAR_FLOW_KEY, which upsertFlow reads back when the activity
         * is created.
         */
        fun createIntent(context: Context, flow: UpsertVehicleFlow): Intent =
            Intent(context, UpsertVehicleActivity::class.java).putExtra(ADD_CAR_FLOW_KEY, flow)
    }
}
