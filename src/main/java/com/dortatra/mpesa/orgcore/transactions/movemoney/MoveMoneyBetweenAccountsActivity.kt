package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.transactions.flows.MoveMoneyBetweenAccountsFlow
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Activity responsible for handling the Move Money Between Accounts feature for organizations.
 * It hosts the fragments of the transfer process in a fragment container.
 */
class MoveMoneyBetweenAccountsActivity : AppCompatActivity() {

    private val binding by viewBinding(ActivityFragmentContainerBinding::inflate)

    private val orgAccountsViewModel: OrgAccountsViewModel by viewModel()

    /**
     * The flow passed in the intent extras; falls back to [MoveMoneyBetweenAccountsFlow.RegularFlow]
     * when none is present.
     */
    private val moveMoneyFlow: MoveMoneyBetweenAccountsFlow by safeLazy(showError = false, defaultValue = { MoveMoneyBetweenAccountsFlow.RegularFlow }) {
        // On API 33 and up the typed overload is used, because the untyped one is deprecated
        // there. Either one returns null when the extra is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(ExtraFlow, MoveMoneyBetweenAccountsFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ExtraFlow)
        }
    }

    /**
     * View model managing the state and data related to the Move Money flow.
     */
    private lateinit var moveMoneyViewModel: MoveMoneyBetweenAccountsViewModel

    /**
     * Called when the activity is first created. This method initializes the UI and the view model,
     * and registers the back press handling.
     *
     * @param savedInstanceState The saved instance state from the activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using View Binding
        setContentView(binding.root)

        // The flow is passed to the Koin definition as a parameter. This must run before the back
        // callback is registered, because that callback reads this lateinit property.
        moveMoneyViewModel = getViewModel { parametersOf(moveMoneyFlow) }

        handleBackPressButton()
    }

    /**
     * Registers a back press callback that delegates the event to the current fragment,
     * if it implements [IFragmentBackPressHandler], or otherwise to the [MoveMoneyBetweenAccountsViewModel].
     */
    private fun handleBackPressButton() {
        // The callback is always enabled and is removed with this activity's lifecycle, so the
        // default back behaviour does not run while it is registered.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

                // Attempt to cast the fragment to IFragmentBackPressHandler and delegate the back press event
                val backPressHandler: IFragmentBackPressHandler? = currentFragment as? IFragmentBackPressHandler

                // If the fragment does not handle the back press or does not support it, delegate to the MoveMoneyViewModel
                if (backPressHandler == null || !backPressHandler.onFragmentBackPressed()) {
                    // Reached when the container holds no fragment, the fragment is not a handler,
                    // or it reports the press as not consumed.
                    moveMoneyViewModel.onBackPressed()
                }
            }
        })
    }

    companion object {
        fun createIntent(
            context: Context,
            flow: MoveMoneyBetweenAccountsFlow
        ): Intent = Intent(
            context, MoveMoneyBetweenAccountsActivity::class.java
        ).also {
            it.putExtra(ExtraFlow, flow)
        }

        private const val ExtraFlow = "move_money_flow_key"
    }
}
