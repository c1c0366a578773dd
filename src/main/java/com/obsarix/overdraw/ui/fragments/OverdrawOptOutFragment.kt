/*
 * Shows an opt-out screen whose due amount, limit and chosen reason come from a view model that is
 * shared with the host activity, and sends user actions back to it. Picking a reason in the bottom
 * sheet calls setReason, and the reason observer then writes it into the field. Continue is
 * enabled only for a non-empty reason and calls doOptOut, while Close finishes the whole activity.
 */
package com.obsarix.overdraw.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOverdrawOptOutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

public class OverdrawOptOutFragment : Fragment(R.layout.fragment_overdraw_opt_out) {

    /**
     * Koin's sharedViewModel scopes this instance to the activity, so other screens of that
     * activity read the same reason and amounts.
     */
    private val viewModel by sharedViewModel<OverdrawOptOutViewModel>()
    private val binding by viewBinding(FragmentOverdrawOptOutBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nonNullObserve(viewModel.dueAmount) { dueAmount ->
            binding.dueAmountText.setText(dueAmount)
        }

        nonNullObserve(viewModel.limit) { limit ->
            binding.limitText.setText(limit)
        }

        observe(viewModel.reason) {
            binding.reasonSpinnerText.inputEditText.setText(it)
            // A null or empty reason keeps Continue disabled.
            binding.continueButton.isEnabled = !it.isNullOrEmpty()
        }

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.continueButton.setOnClickListener {
            viewModel.doOptOut()
        }
        binding.reasonSpinnerText.hint = getStringRes(R.string.overdraw_optOut_dropdownTitle)
        // The options are rebuilt on each tap and resolved to text with the current context, so
        // the stored reason is the display text.
        binding.reasonSpinnerText.spinnerOnClickListener = {
            val availableReasons = viewModel.getAvailableReasons()
                .map { it.getValue(requireContext()) }
                .map { BottomSheetDialog.BottomSheetOption(it) }
            BottomSheetDialog.Builder().setOptions(availableReasons)
                .setOptionsAction { _, item -> viewModel.setReason(item.text) }
                .disableDialogRecreation()
                .build()
                .show(childFragmentManager, "reasons_tag")
        }
    }

    public companion object {
        fun newInstance() = OverdrawOptOutFragment()
    }
}
