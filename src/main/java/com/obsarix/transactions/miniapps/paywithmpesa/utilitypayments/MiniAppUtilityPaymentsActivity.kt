/*
 * Bridges a mini-app request into the utility payments screen. It reads parcelled arguments from
 * its launching intent, builds a view model through a Koin-provided factory that receives those
 * arguments, and then reacts to three observed streams. A loading flag shows or hides a fullscreen
 * dialog, an error finishes with a failed PIN result, and an emitted flow launches the utility
 * payments activity. Whatever result that activity returns is copied onto this activity before it
 * finishes, so the original caller receives the downstream outcome directly.
 */
package com.obsarix.transactions.miniapps.paywithmpesa.utilitypayments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.miniapps.errors.MiniAppAPIError
import com.obsarix.miniapps.model.arguments.UtilityPaymentsArguments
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
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.UtilityPaymentsActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class MiniAppUtilityPaymentsActivity : BaseActivity() {

    companion object {

        /**
         * Stores the arguments under the "arguments" key, which the lazy property reads back;
         * renaming one key without the other breaks that read.
         */
        fun createIntent(context: Context, arguments: UtilityPaymentsArguments): Intent =
            Intent(context, MiniAppUtilityPaymentsActivity::class.java)
                .putExtra("arguments", arguments)
    }

    private lateinit var viewModel: MiniAppUtilityPaymentsViewModel
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Registered during construction because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val nextActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onNextActivityResultLauncher(it)
        }

    private val arguments: UtilityPaymentsArguments by lazy {
        // The double-bang throws if the extra is missing, so an intent built without createIntent
        // crashes on first access in onCreate.
        intent.getParcelableExtra<UtilityPaymentsArguments>("arguments")!!
    }

    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is resolved by a type qualifier on the view model class, and the arguments
        // reach it as Koin parameters.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(MiniAppUtilityPaymentsViewModel::class)
        ) { parametersOf(arguments) }
        // The fixed key makes the provider return the same stored instance to this activity after
        // a configuration change.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", MiniAppUtilityPaymentsViewModel::class.java)

        observe(viewModel.showFullLoading) { showLoadingScreen(it) }
        observe(viewModel.errorState) { onError() }
        nonNullObserve(viewModel.flow) { onUtilityPaymentFlow(it) }

        // These delegates are created only for their side effects; no reference to them is kept.
        SessionStateDelegate(this@MiniAppUtilityPaymentsActivity)
        NetworkConnectionDelegate(
            binding.actionToast,
            this@MiniAppUtilityPaymentsActivity,
            this@MiniAppUtilityPaymentsActivity
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onDestroy() {
        // Dismisses a dialog that may still be showing, so its window is not left attached to a
        // destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun onError() {
        L.e("onError no utility payment found for businessId, will throw an error")
        // Always reports PreValidationFailed under "PIN_RESULT", whatever error value was
        // observed.
        finishWithError(
            Intent().putExtra(
                "PIN_RESULT",
                PinAuthenticationResult.Failed(MiniAppAPIError.PreValidationFailed)
            )
        )
    }

    private fun onNextActivityResultLauncher(result: ActivityResult) {
        // Passes the downstream result code and data through unchanged.
        setResult(result.resultCode, result.data)
        finish()
    }

    private fun showLoadingScreen(showLoading: Boolean?) {
        // A null value is treated like false and hides the dialog; the dialog is created once and
        // reused on later shows.
        if (showLoading == true) {
            if (loadingDialog == null) loadingDialog = FullscreenLoadingDialog(this, lifecycle)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onUtilityPaymentFlow(flow: UtilityPaymentsFlow) {
        L.d("onUtilityPaymentFlow calling activity with flow: $flow")
        // Uses anim_in_left as the enter animation and no_anim as the exit animation.
        nextActivityResultLauncher.launch(
            UtilityPaymentsActivity.createIntent(this, flow),
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                com.ixvoza.mpesa.sharedui.R.anim.anim_in_left,
                com.ixvoza.mpesa.sharedui.R.anim.no_anim
            )
        )
    }
}
