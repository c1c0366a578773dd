/*
 * Lets the user pick a start and end date to filter cashier mode reports. The fragment owns a date
 * picker view model that holds the selected dates and their display text. It also shares a filter
 * view model, which handles leaving the screen and applying the filter. Tapping either date field
 * opens a bottom-sheet picker seeded with the current selection, and confirming passes the chosen
 * date to the date picker view model. The fragment observes that view model's start, end and
 * validity LiveData to fill both fields and enable the Go button, and Go hands both selected dates
 * to the filter view model.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.datepicker

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.extensions.getNavigableViewModel
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.filter.CashierModeFilterReportsViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentCashierModeDatePickerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashierModeDatePickerFragment : Fragment(R.layout.fragment_cashier_mode_date_picker),
    IFragmentBackPressHandler {

    companion object {
        fun newInstance(): CashierModeDatePickerFragment {
            return CashierModeDatePickerFragment()
        }
    }

    /**
     * Created through Koin's viewModel delegate, scoped to this fragment, while filterViewModel
     * comes from getNavigableViewModel.
     */
    private val datePickerViewModel: CashierModeDatePickerViewModel by viewModel()
    private val filterViewModel: CashierModeFilterReportsViewModel by getNavigableViewModel(
        CashierModeFilterReportsViewModel::class.java
    )

    private val binding by viewBinding(FragmentCashierModeDatePickerBinding::bind)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super, so the date picker's entries go into the same outgoing bundle as the
        // fragment's own saved state.
        datePickerViewModel.saveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The left button and onFragmentBackPressed both call filterViewModel.onBackPressed, so
        // both ways of going back act the same.
        binding.cashierFilterLeftButton.setOnClickListener {
            filterViewModel.onBackPressed()
        }

        with(binding.cashierFilterStartDateSpinner) {
            hint = this@CashierModeDatePickerFragment.getString(R.string.cashierMode_filter_startDate_label)
            setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
            // Observed with viewLifecycleOwner, so the observer is dropped when the view is
            // destroyed; setText is posted to the view's queue inside a LifecycleRunnable built
            // with lifecycle rather than run directly.
            datePickerViewModel.startDate.observe(viewLifecycleOwner) { // LifecycleRunnable
                post(LifecycleRunnable(lifecycle) {
                    inputEditText.setText(it)
                })
            }

            spinnerOnClickListener = {
                showStartDateBottomSheet()
            }
        }

        with(binding.cashierFilterEndDateSpinner) {
            hint = this@CashierModeDatePickerFragment.getString(R.string.cashierMode_filter_endDate_label)
            setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
            // Mirrors the start-date field: the end date text is posted into the input the same
            // way.
            datePickerViewModel.endDate.observe(viewLifecycleOwner) { // LifecycleRunnable
                post(LifecycleRunnable(lifecycle) {
                    inputEditText.setText(it)
                })
            }

            spinnerOnClickListener = {
                showEndDateBottomSheet()
            }
        }

        binding.cashierFilterGoButton.apply {
            text = this@CashierModeDatePickerFragment.getString(R.string.cashierMode_filter_goButtonLabel)
            // The enabled state follows validDate on each emission; until the first value arrives,
            // the button keeps the enabled state it had from the layout.
            datePickerViewModel.validDate.observe(viewLifecycleOwner) {
                setButtonEnabled(this, it)
            }
            setSingleClickListener {
                // Reads selectedStartDate and selectedEndDate at click time, not the text shown in
                // the fields.
                filterViewModel.onFilterSelected(datePickerViewModel.selectedStartDate, datePickerViewModel.selectedEndDate)
            }
        }
    }

    private fun showStartDateBottomSheet() {
        DateTimeBottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_filter_startDateBottomSheet_title))
            .setPositiveButtonText(getString(R.string.cashierMode_filter_startDateBottomSheet_action))
            .setDefaultDate(datePickerViewModel.selectedStartDate)
            .setPositiveButtonAction {
                onStartDateSelected(it)
            }
            .showHandle()
            .build()
            .show(childFragmentManager, "start_date_tag")
    }

    private fun showEndDateBottomSheet() {
        DateTimeBottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_filter_endDateBottomSheet_title))
            .setPositiveButtonText(getString(R.string.cashierMode_filter_endDateBottomSheet_action))
            .setDefaultDate(datePickerViewModel.selectedEndDate)
            .setPositiveButtonAction {
                onEndDateSelected(it)
            }
            .showHandle()
            .build()
            .show(childFragmentManager, "end_date_tag")
    }

    private fun onStartDateSelected(dateSelected: DateTimeBottomSheetDialog.DateSelected) {
        // Only the date from the DateSelected result is forwarded to the view model.
        datePickerViewModel.onStartDatePositiveAction(dateSelected.date)
    }

    private fun onEndDateSelected(dateSelected: DateTimeBottomSheetDialog.DateSelected) {
        datePickerViewModel.onEndDatePositiveAction(dateSelected.date)
    }

    private fun setButtonEnabled(doneButton: Button, isValidDate: Boolean) {
        doneButton.isEnabled = isValidDate
    }

    override fun onFragmentBackPressed(): Boolean {
        filterViewModel.onBackPressed()
        // Always returns true, after the filter view model has handled the back press.
        return true
    }
}
