/*
 * Hosts the overdraw opt-in flow by forwarding three view-model streams: each emitted screen shows
 * itself against this activity, loading flags toggle a full-screen loader, and error states go to
 * a shared error observer.
 */
package com.obsarix.overdraw.optin.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obsarix.overdraw.optin.viewmodel.AbstractOverdrawOptInViewModel
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityOverdrawOptInBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdrawOptInActivity : AppCompatActivity() {

    private val errorHandlingObserver: CommonErrorHandlingObserver by inject()

    private val activityProvider: ActivityProvider by inject()

    private val binding by viewBinding(ActivityOverdrawOptInBinding::inflate)

    private val viewModel: AbstractOverdrawOptInViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the observers are registered, so a screen emitted on
        // first observation has a layout to draw into.
        setContentView(binding.root)
        viewModel.currentScreen.observe(this, ::changeScreenTo)
        viewModel.isLoading.observe(this, ::handleShowFullLoading)
        viewModel.errorHandlingReceiver.observe(this, ::handleErrorStateReceived)
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        errorHandlingObserver.onErrorStateReceived(errorState)
    }

    /**
     * The screen object decides how it is presented; the activity only hands itself over as the
     * host.
     */
    private fun changeScreenTo(optInScreen: AbstractOverdrawOptInViewModel.OverdrawOptScreen) {
        optInScreen.show(this)
    }

    private fun handleShowFullLoading(isLoading: Boolean?) {
        // A null value counts as false, so the loader stays hidden until true is emitted.
        activityProvider.showFullLoading(isLoading == true)
    }
}
