/*
 * Runs an overdraw dashboard screen by wiring an injected view model to a view binding and feeding
 * its emitted values into views. View-model values flow through small private handler classes,
 * each holding the activity and forwarding one value to a private UI method. Those values are
 * booleans for the refresh indicators, an error state and navigation commands. The binding is
 * assigned first in onCreate, and every handler and the transition listener later read it. The
 * transition listener fades three header views as the MotionLayout transition progresses.
 */
package com.obsarix.overdraw.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isVisible
import com.obsarix.overdraw.OverdrawDashboardViewModel
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.ixvoza.mpesa.sharedui.databinding.ActivityOverdrawDashboardBinding
import org.koin.android.ext.android.inject

class OverdrawDashboardActivity : AppCompatActivity() {

    private val dashboardViewModel: OverdrawDashboardViewModel by inject()
    private val errorObserver: CommonErrorHandlingObserver by inject()
    private val configurationRepository: ConfigurationRepository by inject()

    private lateinit var binding: ActivityOverdrawDashboardBinding

    //region AppCompatActivity Callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before anything else in this method, since setContentView and every listener
        // set up below read the binding.
        this.binding = ActivityOverdrawDashboardBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        DefaultActivity.onCreate(this)
        // Observers are attached before the view model is told the view is ready, so values it
        // sets are delivered to these handlers once the activity reaches the started state.
        this.initViewModelObservers()
        dashboardViewModel.onViewPrepared()
        this.applyMotionLayoutKeyFrames()
        this.initEventListeners()

    }

    override fun onResume() {
        super.onResume()
        this.checkForUpdate()
        DefaultActivity.onResume(this)
        // On a first launch this follows the call made in onCreate, so the view model receives
        // onViewPrepared twice before the user acts.
        dashboardViewModel.onViewPrepared()
    }
    //endregion

    //region ViewModel Initialization Methods

    private fun initViewModelObservers() {
        dashboardViewModel.pullToRefreshState.observe(this, PullToRefreshStateHandler(this))
        dashboardViewModel.refreshButtonState.observe(this, RefreshButtonStateHandler(this))
        dashboardViewModel.navigationCommand.observe(this, NavigationHandler(this))
        dashboardViewModel.errorState.observe(this, ErrorStateHandler(this))
        // Unlike the other streams, this one goes straight to the shared error observer with no
        // local handler.
        dashboardViewModel.overdrawError.observe(this, errorObserver)
    }

    private fun applyMotionLayoutKeyFrames() {
        binding.reloadoverdrawDashboardLayout.addTransitionListener(MotionKeyFrameListener(this))
    }

    private fun initEventListeners() {
        binding.headerStepsView.setOnClickListener {
            dashboardViewModel.onDashboardPost()
        }
        binding.headerToolbar.setOnLeftIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.reloadoverdrawDashboardLayout.finalStatusView.setOnActionClickListener {
            dashboardViewModel.onFinalStatusButtonClicked()
        }
    }
    //endregion

    //region UI Update Methods

    private fun onPullToRefreshState(state: Boolean) {
        binding.reloadoverdrawSwipeRefresh.isRefreshing = state
    }

    private fun onRefreshButtonState(state: Boolean) {
        // The flag is inverted before being passed on: a true state reaches the header view as
        // false.
        binding.headerStepsView.updateRefreshButtonState(!state)
    }

    private fun handleErrorState(errorState: ErrorState) {
        // Cleared only hides the error view, leaving its last icon, texts and listener in place;
        // Alert rebuilds all of them before showing it.
        when (errorState) {
            is ErrorState.Cleared -> {
                binding.reloadoverdrawDashboardErrorview.isVisible = false
            }

            is ErrorState.Alert -> {
                binding.reloadoverdrawDashboardErrorview.setIcon(R.drawable.ic_network_error)
                binding.reloadoverdrawDashboardErrorview.setTitle(getString(R.string.reloadoverdraw_error_view_title))
                binding.reloadoverdrawDashboardErrorview.setRetryButtonTitle(
                    getString(R.string.reloadoverdraw_error_view_ok)
                )
                binding.reloadoverdrawDashboardErrorview.setSubTitle(errorState.alert.message)
                // Each Alert installs a new listener, so the latest alert decides what the button
                // does.
                binding.reloadoverdrawDashboardErrorview.setOnActionClickListener {
                    dashboardViewModel.onNetworkOkButtonClicked()
                }
                binding.reloadoverdrawDashboardErrorview.isVisible = true
            }
        }
    }

    //endregion

    //region Navigation & App Lifecycle Methods
    private fun navigateTo(navigation: OverdrawDashboardViewModel.Navigation) {
        // The privacy policy lookup either yields content used to build a deep-link intent, or
        // yields a failure that is handed to the same shared error observer used for
        // overdrawError.
        when (navigation) {
            is OverdrawDashboardViewModel.Navigation.ToPrivacyPolicy -> when (
                val checkResult = configurationRepository.getCurrentCountryPrivacyPolicy()
            ) {
                is Either.Right -> {
                    val mpesaDeepLinkHelper = MpesaDeepLinkHelper()
                    val deepLinkIntent = mpesaDeepLinkHelper.buildPrivacyPolicyDeeplink(
                        this,
                        checkResult.content
                    )
                    // The request code comes from DefaultActivity, so any result handling keyed on
                    // it is shared with that helper.
                    startActivityForResult(deepLinkIntent, DefaultActivity.RESULT_REQUEST_CODE)
                }

                is Either.Left -> errorObserver.onChanged(checkResult.failure)
            }
        }
    }
    //endregion

    private class RefreshButtonStateHandler(private val activity: OverdrawDashboardActivity) :
        (Boolean) -> Unit {
        override fun invoke(state: Boolean) {
            activity.onRefreshButtonState(state)
        }
    }

    /**
     * Each handler class is a function object that LiveData can observe, and it only forwards the
     * value to the matching private method of the activity.
     */
    private class PullToRefreshStateHandler(private val activity: OverdrawDashboardActivity) :
        (Boolean) -> Unit {
        override fun invoke(state: Boolean) {
            activity.onPullToRefreshState(state)
        }
    }

    private class NavigationHandler(
        private val activity: OverdrawDashboardActivity
    ) : (OverdrawDashboardViewModel.Navigation) -> Unit {
        override fun invoke(navigation: OverdrawDashboardViewModel.Navigation) {
            activity.navigateTo(navigation)
        }
    }

    private class ErrorStateHandler(
        private val activity: OverdrawDashboardActivity
    ) : (ErrorState) -> Unit {
        override fun invoke(errorState: ErrorState) {
            activity.handleErrorState(errorState)
        }
    }

    private class MotionKeyFrameListener(
        private val activity: OverdrawDashboardActivity
    ) : TransitionAdapter() {

        // Share of the transition after which the header views are fully faded out
        private val progressThreshold = 0.45f

        //region MotionLayout Callbacks
        override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
            // A completed transition snaps the header to an endpoint: at progress 1 the argument
            // is 1 and the headers become transparent, otherwise the argument is 0 and they become
            // fully opaque.
            updateAlphaValues(if (motionLayout.progress == 1f) 1f else 0f)
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            // The endpoints are skipped here because onTransitionCompleted sets them.
            if (progress != 0f && progress != 1f) {
                // Progress is scaled so the fade finishes early: at progress 0.225 the argument is
                // 0.225/0.45 = 0.5, giving header alpha 0.5, and any progress of 0.45 or more is
                // capped at 1, giving alpha 0.
                updateAlphaValues((progress / progressThreshold).coerceAtMost(1f))
            }
        }
        //endregion

        //region Alpha Update Methods
        private fun updateAlphaValues(alpha: Float) {
            // The argument is how far the fade has gone, so each view's alpha is its complement;
            // all three views always share one alpha.
            activity.binding.headerOverdrawTakenContainer.alpha = 1 - alpha
            activity.binding.headerOverdrawLimitContainer.alpha = 1 - alpha
            activity.binding.headerOverdrawProgress.alpha = 1 - alpha
        }
        //endregion
    }
}
