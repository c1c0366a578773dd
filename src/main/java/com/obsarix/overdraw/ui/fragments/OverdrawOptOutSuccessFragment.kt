/*
 * Shows the screen that confirms an overdraw opt-out succeeded. The system back gesture, the back
 * button and the close button all call the same doSuccessFinish on the view model. Koin's
 * sharedViewModel takes that view model from the host activity, so the rest of the opt-out flow
 * decides what finishing does.
 */
package com.obsarix.overdraw.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOverdrawOptOutSuccessBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OverdrawOptOutSuccessFragment : Fragment(R.layout.fragment_overdraw_opt_out_success) {

    companion object {
        fun newInstance() = OverdrawOptOutSuccessFragment()
    }
    private val viewModel: OverdrawOptOutViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentOverdrawOptOutSuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Passing
        // true enables it, so back runs doSuccessFinish instead of simply popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.doSuccessFinish()
            }
        })

        binding.backButton.setOnClickListener { viewModel.doSuccessFinish() }
        binding.closeButton.setOnClickListener { viewModel.doSuccessFinish() }
    }
}
