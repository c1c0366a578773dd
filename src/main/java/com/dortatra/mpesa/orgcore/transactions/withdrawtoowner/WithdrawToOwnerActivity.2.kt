/*
 * Hosts the withdraw-to-owner transaction screen in a fragment container and connects its view
 * model to the UI. onCreate builds the view model through a Koin-scoped factory, may show the
 * offline-mode warning, restores saved state and then subscribes to the view model's streams for
 * navigation, loading, errors, notifications and toasts. Two activity-result launchers react when
 * a launched activity returns. Session, network and shake-to-report delegates are attached last.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier

class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {

    private lateinit var viewModel: WithdrawToOwnerViewModel

    private val errorObserver by lazy { CommonErrorHandlingObserver(this) }
    private val networkProvider by inject<NetworkInformationProvider>()
    private val flow: WithdrawToOwnerFlow by lazy(WithdrawToOwnerActivitySpecialInlinedSafeLazy1(this, true, this))
    private val binding by lazy { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * Launchers must be registered during construction, before the activity reaches STARTED, so
     * both are field initializers. This callback finishes with success without reading the
     * returned result code.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        finishWithSuccess(flow.flowNameInAnalyticsConfig)
    }
    private val resultLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
        // Only editable flows re-run the offline-mode warning when the launched activity returns.
        if (flow.isEditableFlow) {
            viewModel.handleOfflineModeWarning(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding inflates the layout here, so the container view exists before
        // any screen transition is observed.
        setContentView(binding.root)

        // The factory comes from the Koin scope and receives the flow, the default fee
        // and whether the state is being restored.
        val qualifier: Qualifier = TypeQualifier(WithdrawToOwnerViewModel::class)
        val factory = getKoinScope().get<ViewModelProvider.Factory>(qualifier) {
            parametersOf(flow, this.resources.getInteger(R.integer.transaction_default_fee), savedInstanceState != null)
        }
        // The fixed key makes the provider return the same stored instance after a configuration
        // change instead of building a new one.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", WithdrawToOwnerViewModel::class.java)
        AndroidUtils.setWhiteStatusBar(this)

        viewModel.apply {
            // The warning is shown only on a fresh start; after recreation savedInstanceState is
            // non-null and it is skipped.
            if (savedInstanceState == null && this@WithdrawToOwnerActivity.flow.isEditableFlow) {
                handleOfflineModeWarning(this@WithdrawToOwnerActivity)
            }
            // Restoration runs before the observers are attached below.
            savedInstanceState?.let { restoreInstanceState(it) }

            observe(screenTransition, { navigateToScreen(it) })

            observe(showFullLoading, { showFullLoading(it) })

            observe(errorState, errorObserver)

            nonNullObserve(notification, { showNotification(it) })

            nonNullObserve(showOfflineModeWarning, { showOfflineModeWarning(it) })

            nonNullObserve(showOfflineToast, { displayOfflineToast() })

            nonNullObserve(showOverdrawToast, { showOverdrawToast(it) })
        }
        SessionStateDelegate(this as BaseActivity)
        // The delegate reports network level through a view model method reference, so it must be
        // created after viewModel is assigned.
        NetworkConnectionDelegate(binding.actionToast, this, this, viewModel::reportNetworkLevel)
        ShakeToReportDelegate(this, lifecycle)
    }
}
