/*
 * Hosts the business picker and number entry for paying with M-PESA, then hands off to the
 * matching payment activity. The view model is built through Koin from the flow extra, the saved
 * state, a character limit and the texts for an empty search. It drives the screen through
 * LiveData: screenInformation swaps fragments or launches the add-favourite and QR screens,
 * enabled toggles a loading dialog, and buyGoodsFlow, payBillFlow and utilityFlow each start a
 * payment activity. Saved state goes the other way: onSaveInstanceState lets the view model write
 * into the bundle, and the factory receives that bundle again on recreation.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.favorites.ui.AddFavoriteActivity
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.qrCode.ui.QrCodeActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.buygoods.BuyGoodsActivity
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paybill.PayBillActivity
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Pays a business with M-PESA: the user picks or types the business, the view model finds out
 * whether it is a till, a pay bill or a utility, and the matching payment screen takes over. Its
 * result ends this screen too.
 */
class PayWithMpesaActivity : BaseActivity() {

    /**
     * Internal like the handlers below, and set in onCreate, so touching it earlier throws.
     */
    internal lateinit var viewModel: PayWithMpesaViewModel

    private var fullscreenDialog: FullscreenLoadingDialog? = null

    /**
     * Injected lazily with this activity, handleErrorStateReceived and null as parameters. It
     * becomes the errorState observer in onCreate.
     */
    private val commonErrorHandlingObserver by inject<CommonErrorHandlingObserver> {
        parametersOf(this, ::handleErrorStateReceived, null)
    }

    /**
     * FlowLazy is the initialiser, and NONE skips synchronisation. The first read happens in the
     * factory parameters in onCreate, and the later isEditableFlow check reuses that same value.
     */
    private val payWithMpesaFlow: PayWithMpesaFlow by lazy(
        LazyThreadSafetyMode.NONE,
        FlowLazy(this, true, this)
    )

    /**
     * The cast throws on first access if ViewBindingInflater yields another binding type. That
     * first access is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingInflater(this).invoke() as ActivityFragmentContainerBinding
    }

    /**
     * Only a cancelled QR scan tells the view model to finishModal; any other result is ignored
     * here.
     */
    private val qrCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CANCELED) {
                viewModel.finishModal()
            }
        }

    /**
     * Whatever AddFavoriteActivity returns, the view model's finishModal runs.
     */
    private val addFavoriteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.finishModal()
        }

    // The payment screens this one hands over to; their result ends this screen too.
    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onPaymentResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // Gives the restored bundle this app's class loader so that custom Parcelables in it can
        // be unmarshalled when the view model reads it.
        savedInstanceState?.classLoader = classLoader

        // The factory gets, in this order: the flow, the saved bundle (null on a fresh start), the
        // favorites_max_chars integer, and the empty-result texts and image for the popular
        // business search.
        val factory: ViewModelProvider.Factory = get(TypeQualifier(PayWithMpesaViewModel::class)) {
            parametersOf(
                payWithMpesaFlow,
                savedInstanceState,
                resources.getInteger(R.integer.favorites_max_chars),
                PayWithMpesaResources(
                    PopularBusinessEmptyResources(
                        TextResource(R.string.common_noBusinessFound),
                        TextResource(R.string.common_picker_emptySearch_description),
                        R.drawable.ic_avatar_empty
                    )
                )
            )
        }
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", PayWithMpesaViewModel::class.java)

        // Runs only on a fresh start, not after recreation, and only for an editable flow, so the
        // offline warning check does not repeat on rotation.
        if (savedInstanceState == null && payWithMpesaFlow.isEditableFlow()) {
            viewModel.handleOfflineModeWarning(this)
        }

        observe(viewModel.screenInformation) { onTransactionScreen(it) }
        observe(viewModel.enabled) { showLoadingScreen(it) }
        observe(viewModel.errorState, commonErrorHandlingObserver)
        // Each non-null flow goes through launchPayment, so all three payment screens report back
        // to onPaymentResult.
        nonNullObserve(viewModel.buyGoodsFlow) { onBuyGoodsFlow(it) }
        nonNullObserve(viewModel.payBillFlow) { onPayBillFlow(it) }
        nonNullObserve(viewModel.utilityFlow) { onUtilityPaymentFlow(it) }
        nonNullObserve(viewModel.showOfflineModeWarning) { showOfflineModeWarning(it) }

        // Tied to this lifecycle, so the callback is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        SessionStateDelegate(this)
        // The view model's setOfflineModeStatus is handed to the network delegate as a callback.
        NetworkConnectionDelegate(binding.actionToast, this, this, viewModel::setOfflineModeStatus)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onDestroy() {
        fullscreenDialog?.dismiss()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its state after super has filled the bundle; that bundle comes
        // back to the factory as savedInstanceState.
        viewModel.saveInstanceState(outState)
    }

    /**
     * Fragment screens fall through to showFragment with the requested direction. Screens that are
     * activities (add favourite, QR scan) and CloseTransaction return early, and any other screen
     * type is dropped without effect.
     */
    internal fun onTransactionScreen(screen: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screen.screen} going ${screen.direction}")
        val nextFragment = when (val nextScreen = screen.screen) {
            is TransactionScreen.ChooseContact -> ContactPickerFragment.newInstance(nextScreen.contactData)
            is TransactionScreen.EnterNumber ->
                EnterNumberFragment.newInstance(nextScreen.numberData).apply {
                    // The keyboard is hidden as the fragment is created, before it is shown.
                    AndroidUtils.hideKeyboard(this@PayWithMpesaActivity, this@PayWithMpesaActivity.window.currentFocus)
                }
            is TransactionScreen.AddFavorite -> {
                addFavoriteLauncher.launch(
                    AddFavoriteActivity.createIntent(this, nextScreen.addFavouriteData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.ScanQrCode -> {
                qrCodeLauncher.launch(
                    QrCodeActivity.newIntent(this, nextScreen.qrFlow),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is PayWithMpesaViewModel.PayWithMpesaTransactionScreen.SearchPopularBusiness ->
                ContactPickerPopularBusinessFragment.newInstance(
                    popularBusinessParameters = nextScreen.popularBusinessParameters
                ).apply {
                    AndroidUtils.hideKeyboard(this@PayWithMpesaActivity, this@PayWithMpesaActivity.window.currentFocus)
                }
            is TransactionScreen.CloseTransaction -> {
                // The screen closes here without starting a payment.
                finishCanceled()
                return
            }
            else -> {
                L.d("Invalid screen $screen")
                return
            }
        }
        supportFragmentManager.showFragment(
            screen = screen.screen,
            direction = screen.direction,
            nextFragment = nextFragment
        )
    }

    /**
     * Driven by the enabled LiveData: true shows the dialog, which is created once and reused,
     * while false or null dismiss it. Error states also hide it through handleErrorStateReceived.
     */
    internal fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            if (fullscreenDialog == null) {
                fullscreenDialog = FullscreenLoadingDialog(this)
            }
            fullscreenDialog?.show()
        } else {
            fullscreenDialog?.dismiss()
        }
    }

    internal fun handleErrorStateReceived(errorState: ErrorState) {
        L.d("handleErrorStateReceived $errorState")
        showLoadingScreen(false)
    }

    /**
     * False is ignored. The dashboard is started without asking for a result, so nothing here
     * reacts when it closes.
     */
    internal fun showOfflineModeWarning(show: Boolean) {
        if (show) {
            startActivity(
                OfflineModeDashboardActivity.newIntent(this),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim).toBundle()
            )
        }
    }

    internal fun onBuyGoodsFlow(buyGoodsFlow: BuyGoodsFlow) {
        launchPayment(BuyGoodsActivity.createIntent(this, buyGoodsFlow))
    }

    internal fun onPayBillFlow(payBillFlow: PayBillFlow) {
        launchPayment(PayBillActivity.createIntent(this, payBillFlow))
    }

    internal fun onUtilityPaymentFlow(utilityPaymentsFlow: UtilityPaymentsFlow) {
        launchPayment(UtilityPaymentsActivity.createIntent(this, utilityPaymentsFlow))
    }

    /**
     * All payment screens share this launcher and its slide-in animation, so their results land in
     * onPaymentResult.
     */
    private fun launchPayment(intent: Intent) {
        paymentLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.no_anim)
        )
    }

    /**
     * A payment that ended (paid, or closed) ends this screen with its result; one the user went
     * back from returns to the business picker.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == RESULT_CANCELED) {
            return
        }
        // The code and data pass through unchanged, so this screen's caller sees exactly what the
        // payment screen returned.
        setResult(result.resultCode, result.data)
        finish()
    }

    companion object {
        /**
         * Without a flow argument, a RegularFlow is put under EXTRA_PAY_WITH_MPESA_FLOW.
         */
        fun createIntent(
            context: Context,
            flow: PayWithMpesaFlow = PayWithMpesaFlow.RegularFlow()
        ): Intent = Intent(context, PayWithMpesaActivity::class.java)
            .putExtra("EXTRA_PAY_WITH_MPESA_FLOW", flow)
    }
}
