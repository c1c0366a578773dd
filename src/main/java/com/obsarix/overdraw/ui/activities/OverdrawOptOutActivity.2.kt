/*
 * Hosts the overdraw opt-out flow in a navigation-component fragment container. It builds the
 * graph from the fragment provider and navigates straight to the plain opt-out destination or the
 * opt-out-confirmed one, chosen by an intent flag. Loading, error and overdraw-error LiveData are
 * observed through small handler classes that call back into the activity.
 */
package com.obsarix.overdraw.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdrawOptOutActivity : AppCompatActivity() {

    private val viewModel: OverdrawOptOutViewModel by viewModel()
    private val fragmentProvider: FragmentProvider by inject()
    private val errorObserver: CommonErrorHandlingObserver by inject()

    private lateinit var binding: ActivityFragmentContainerBinding

    //region AppCompatActivity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so it exists before any base setup runs;
        // the cast is needed because BindingInflater returns a plain ViewBinding.
        binding = BindingInflater(this).invoke() as ActivityFragmentContainerBinding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        DefaultActivity.onCreate(this)
        initObservers()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        checkForUpdate()
        DefaultActivity.onResume(this)
    }
    //endregion

    //region Observer Setup Method
    private fun initObservers() {
        viewModel.showLoadingScreen.observe(this, ShowLoadingHandler(this))
        viewModel.errorState.observe(this, ErrorStateHandler(this))
        viewModel.overdrawError.observe(this, errorObserver)
    }
    //endregion

    //region UI Initialization Methods
    private fun initUI() {
        supportActionBar?.hide()

        val splashId: List<NavDestination> = listOf(FragmentProvider.NAV_GRAPH_ID)
        // true opens the confirmed destination; a missing or false flag opens the opt-out
        // destination.
        val destination = if (intent.getBooleanExtra(IS_OPT_OUT_CONFIRMED, false)) {
            FragmentProvider.DESTINATION_OVERDRAW_OPT_OUT_CONFIRMED
        } else {
            FragmentProvider.DESTINATION_OVERDRAW_OPT_OUT
        }
        // popUpTo with inclusive set to true removes the overdraw home destination, and everything
        // above it, from the back stack during the navigation below.
        val extras = NavOptions.Builder().setPopUpTo(
            destinationId = FragmentProvider.DESTINATION_OVERDRAW_HOME, inclusive = true
        ).build()

        val navController = findNavController(R.id.nav_host_fragment).apply {
            // The graph has to be set on the controller before the navigate call that follows.
            graph = getGraph(fragmentProvider.getLocalRef(), splashId)
        }
        navController.navigate(
            resId = destination, args = null, navOptions = extras, navigatorExtras = null
        )
    }
    //endregion

    //region Alert Handling Methods
    private fun handleErrorState(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.Alert -> showAlert(
                alert = errorState.alert,
                that = this,
            )

            ErrorState.Cleared -> {}
        }
    }
    //endregion

    //region Navigation Methods
    override fun onSupportNavigateUp() = when (val navResult =
        findNavController(R.id.nav_host_fragment).navigateUp()) {
        // Up is handled by the nav controller when it can pop a destination; otherwise the
        // activity's default handling runs.
        true -> navResult
        else -> super.onSupportNavigateUp()
    }
    //endregion

    //region Loading Screen Method
    private fun showLoadingScreen(showLoading: Boolean?) {
        // Only true starts the loading screen. false and null both tell the deep-link listener
        // that the loading screen was hidden.
        if (showLoading == true) {
            this.startActivity(Intent(this, LoadingActivity::class.java))
        } else {
            DeepLinkManager.onLoadingScreenShownListener?.onLoadingScreenHidden()
        }
    }
    //endregion

    //region Nested Classes
    private class ShowLoadingHandler(
        private val activity: OverdrawOptOutActivity
    ) : (Boolean?) -> Unit {
        override fun invoke(showLoading: Boolean?) {
            activity.showLoadingScreen(showLoading)
        }
    }

    /**
     * Typed as a function that returns a ViewBinding, so callers have to cast the result, as
     * onCreate does.
     */
    private class BindingInflater(
        private val activity: AppCompatActivity
    ) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
        }
    }

    private class ErrorStateHandler(
        private val activity: OverdrawOptOutActivity
    ) : (ErrorState) -> Unit {
        /**
         * Forwards each error state to the activity's private handler, so observers can take it as
         * a plain function.
         */
        override fun invoke(errorState: ErrorState) {
            activity.handleErrorState(errorState)
        }
    }
    //endregion
}
