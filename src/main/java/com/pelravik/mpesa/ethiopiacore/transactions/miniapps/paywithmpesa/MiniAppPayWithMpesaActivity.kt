/*
 * Turns a mini app request that only names a business number into a till or a pay bill payment.
 * onCreate builds the view model through Koin with the intent's arguments and watches three
 * LiveData streams. The loading flag drives a full-screen dialog, and any error state ends the
 * screen with a failed PIN result. The flow result picks the next payment screen, which is
 * launched for a result. Whatever that screen returns is passed on unchanged as this screen's
 * result, so the mini app hears only from the final payment screen or from onError.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.miniapps.paywithmpesa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.model.arguments.PayWithMpesaArguments
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.pin.PinAuthenticationResult
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.miniapps.buygoods.MiniAppBuyGoodsActivity
import com.obsarix.transactions.miniapps.paybill.MiniAppPayBillActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Pays a business on behalf of a mini app: finds out whether the business number is a till or a
 * pay bill, opens the matching mini app payment screen and hands its result (the PIN result) back
 * to the mini app.
 */
class MiniAppPayWithMpesaActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context, arguments: PayWithMpesaArguments): Intent =
            Intent(context, MiniAppPayWithMpesaActivity::class.java)
                .putExtra("arguments", arguments)
    }

    private lateinit var viewModel: MiniAppPayWithMpesaViewModel
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * This has to be a field initialiser, because the Activity Result API only allows registration
     * before the activity reaches STARTED, and registering later throws.
     */
    private val nextActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onNextActivityResult(it)
        }

    /**
     * Read on first use, which is while the Koin factory parameters are built in onCreate; the !!
     * turns a missing extra into a crash at that point.
     */
    private val arguments: PayWithMpesaArguments by lazy {
        intent.getParcelableExtra<PayWithMpesaArguments>("arguments")!!
    }

    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up by the view model's type qualifier and gets the intent
        // arguments as its parameter. The fixed key returns the same retained view model after a
        // configuration change, so its init lookup runs only once.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(MiniAppPayWithMpesaViewModel::class)
        ) { parametersOf(arguments) }
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", MiniAppPayWithMpesaViewModel::class.java)

        observe(viewModel.showFullLoading) { showLoadingScreen(it) }
        // The error value itself is ignored: every emission ends the screen the same way.
        observe(viewModel.errorState) { onError() }
        nonNullObserve(viewModel.onFlowResult) { onFlowResult(it) }

        SessionStateDelegate(this@MiniAppPayWithMpesaActivity)
        NetworkConnectionDelegate(
            binding.actionToast,
            this@MiniAppPayWithMpesaActivity,
            this@MiniAppPayWithMpesaActivity
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onDestroy() {
        // Dismissed before super so that a dialog still showing is not left behind when the
        // activity goes away.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Used both for a failed business lookup and for FlowResult.Unknown, so the mini app gets the
     * same PIN_RESULT of Failed(PreValidationFailed) in either case.
     */
    private fun onError() {
        L.e("onError the business of the mini app could not be found")
        finishWithError(
            Intent().putExtra(
                "PIN_RESULT",
                PinAuthenticationResult.Failed(MiniAppAPIError.PreValidationFailed)
            )
        )
    }

    /**
     * Passes on the next screen's result code and data unchanged, cancellations included, and
     * finishes at once, so this screen is never shown again once the payment screen closes.
     */
    private fun onNextActivityResult(result: ActivityResult) {
        setResult(result.resultCode, result.data)
        finish()
    }

    /**
     * Null and false both dismiss the dialog. It is created on the first true only and reused
     * afterwards, so repeated true values show the same instance.
     */
    private fun showLoadingScreen(showLoading: Boolean?) {
        if (showLoading == true) {
            if (loadingDialog == null) loadingDialog = FullscreenLoadingDialog(this, lifecycle)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onFlowResult(result: MiniAppPayWithMpesaViewModel.FlowResult) {
        L.d("onFlowResult $result")
        // The when is exhaustive over the sealed FlowResult, so a new subtype must be handled here
        // before this compiles.
        val intent = when (result) {
            is MiniAppPayWithMpesaViewModel.FlowResult.BuyGoodsResult ->
                MiniAppBuyGoodsActivity.createIntent(this, result.arguments)
            is MiniAppPayWithMpesaViewModel.FlowResult.PayBillResult ->
                MiniAppPayBillActivity.createIntent(this, result.arguments)
            // Unknown also covers utility short codes, which the view model reports this way. The
            // return skips the launch below because there is no intent to start.
            MiniAppPayWithMpesaViewModel.FlowResult.Unknown -> {
                onError()
                return
            }
        }
        // The new screen slides in with anim_in_left while this one stays in place behind it with
        // no_anim.
        nextActivityResultLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                com.ixvoza.mpesa.sharedui.R.anim.anim_in_left,
                com.ixvoza.mpesa.sharedui.R.anim.no_anim
            )
        )
    }
}
