package com.obsarix.transactions.ui.entertext

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.extensions.observe
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterTextFragment : Fragment(R.layout.fragment_single_input), IFragmentBackPressHandler {
    companion object {
        fun newInstance(textData: EnterTextData): EnterTextFragment {
            return EnterTextFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAM_TEXT_DATA", textData)
                }
            }
        }
    }

    private val viewModel by viewModel<SingleInputViewViewModel>()
    private val textData: EnterTextData by lazy {
        // Must use the same key as newInstance; a fragment created any other way has no such
        // argument, and the !! throws on first access.
        requireArguments().getParcelable<EnterTextData>("PARAM_TEXT_DATA")!!
    }
    private val binding by viewBinding(FragmentSingleInputBinding::bind)
    private lateinit var container: EnterTextContainer

    /**
     * The back press is always consumed, so the host never handles it itself.
     */
    override fun onFragmentBackPressed(): Boolean {
        goToAction()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        applyScreenAnalytics(textData.screen)

        // The container is the navigation view model shared by the hosting activity or parent fragment.
        val owner: ViewModelStoreOwner = if (parentFragment == null) requireActivity() else requireParentFragment()
        // Looks up whatever the owner stored under this key; if that object is not an
        // EnterTextContainer, the safe cast gives null and the fragment fails fast with an
        // exception.
        container = ViewModelProvider(owner).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
                as? EnterTextContainer
                ?: throw RuntimeException("This fragment must be contained in a activity that implements EnterTextContainer")

        viewModel.setInputValidator(container.getInputTextValidator())

        setupViews()

        observe(container.headerInfo, ::onHeaderInfoChanged)
        observe(container.showError, ::handleErrorMessage)

        observe(viewModel.errorMessage, ::onErrorMessageChanged)
        observe(viewModel.errorState, ::onErrorStateChanged)
        observe(viewModel.validInput, ::onValidInput)
        observe(viewModel.nonEmptyInput, ::onNonEmptyInput)

        // Called last, after every observer is registered, so updates triggered by the container
        // reach this fragment.
        container.onTextFragmentViewCreated()
    }
}
