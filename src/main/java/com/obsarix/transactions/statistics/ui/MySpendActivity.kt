/*
 * Hosts the my-spend screen in a single fragment container. onCreate wires the session,
 * shake-to-report and network delegates, and starts collecting the view model's screen flow.
 * Toast, offline and unavailable-screen events are forwarded to the view model or the shared toast
 * view. Every exit goes through finish, so it always uses the slide-down animation.
 */
package com.obsarix.transactions.statistics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import com.obsarix.home.flow.HomeFlow
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.statistics.MySpendToastEvents
import com.obsarix.transactions.statistics.viewModels.MySpendViewModel
import com.obsarix.unavailable.UnavailableScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class MySpendActivity : BaseActivity(), MySpendToastEvents,
    IOnUnavailableActionClicked {
    private val viewModel: MySpendViewModel by viewModel()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private fun observeScreenChanges() {
        viewModel.mySpendScreen
            .onEach { mySpendScreen ->
            }
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Passed to NetworkConnectionDelegate as its callback, so connectivity changes reach the view
     * model as an offline flag.
     */
    private fun onOfflineMode(isOnOfflineMode: Boolean) {
        L.d("onOfflineMode called with: isOnOfflineMode = $isOnOfflineMode")
        viewModel.isOnOfflineMode(isOnOfflineMode)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the delegates so that binding.actionToast is already
        // attached when NetworkConnectionDelegate receives it.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)

        NetworkConnectionDelegate(binding.actionToast, this, this, ::onOfflineMode)
        observeScreenChanges()
    }


    /**
     * Back presses and the unavailable screen's back button both end here, so they share the
     * no_anim/slide_down exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onShowToast(type: ToastView.Type) {
        binding.actionToast.show(type)
    }

    override fun hideToast() {
        binding.actionToast.hide()
    }

    /**
     * If the container's fragment handles back and returns true, the press is consumed and the
     * activity stays open. If it returns false, or the fragment is not a handler, the activity
     * finishes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        if (fragment is IFragmentBackPressHandler) {
            if (!fragment.onFragmentBackPressed()) {
                finish()
            }
        } else {
            finish()
        }
    }

    companion object {
        /**
         * The flow is stored under the "my_spend_flow" key, so any reader must use that same key.
         */
        fun createIntent(context: Context, mySpendFlow: HomeFlow.MySpendFlow) =
            Intent(context, MySpendActivity::class.java).apply {
                putExtra("my_spend_flow", mySpendFlow)
            }
    }

    /**
     * The screen argument is ignored, and every retry goes to the view model.
     */
    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        viewModel.onUnavailableTryAgainClicked()
    }

    override fun onUnavailableBackButtonClicked() {
        finish()
    }
}
