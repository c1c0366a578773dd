/*
 * Binds the failure screen's texts and buttons to the activation view model. Each button only
 * calls the model, which posts the next screen, and the fragment keeps no state of its own.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentCreateOwnerOperatorFailedBinding

/**
 * The activation step shown when the owner operator could not be created: retry shows the
 * activation PIN step again, customer care dials the support number and close goes back a screen.
 * It shares the activity's OrgActivationViewModel, like the other activation screens.
 */
class CreateOwnerOperatorCreationFailedFragment : Fragment(R.layout.fragment_create_owner_operator_failed) {

    private lateinit var viewModel: OrgActivationViewModel
    private val binding by viewBinding(FragmentCreateOwnerOperatorFailedBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The abstract view model cannot be built by the default factory, so the activity must
        // have stored it under this key before this fragment starts; the same key returns that
        // shared instance.
        viewModel = ViewModelProvider(requireActivity())["NAVIGABLE_VIEW_MODEL", OrgActivationViewModel::class.java]

        binding.errorTitle.setText(R.string.createOwnerOperator_genericErrorTitle)
        binding.errorMessage.setText(R.string.createOwnerOperator_genericErrorMessage)
        binding.retryButton.setText(R.string.common_retry)
        binding.retryButton.setSingleClickListener { viewModel.retryActivation() }
        binding.customerCareButton.setText(R.string.activateAccount_invalidData_callCustomerCare)
        binding.customerCareButton.setSingleClickListener { viewModel.startCallCenterDialing() }
        // previousScreen goes by the current screen; from CREATION_FAILED, or any screen other
        // than the three invalid-check ones, it posts CANCEL.
        binding.topCloseButton.setSingleClickListener { viewModel.previousScreen() }
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the shared view model.
         */
        fun newInstance(): CreateOwnerOperatorCreationFailedFragment = CreateOwnerOperatorCreationFailedFragment()
    }
}
