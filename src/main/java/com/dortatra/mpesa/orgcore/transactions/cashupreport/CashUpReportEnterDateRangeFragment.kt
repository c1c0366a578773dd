/*
 * Lets the user pick the first and last day of a cash-up report. Each spinner opens a date picker
 * whose choice goes to the activity's shared CashUpReportViewModel. The fragment then mirrors that
 * model's start date, end date and range validity back into the fields, the submit button and the
 * progress bar. Back, from the icon or the system, goes to the model's previousScreen. The step's
 * data reaches it only through the bundle set by newInstance.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentCashUpReportDateRangeBinding
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

/**
 * Picks the first and the last day of a cash-up report; [CashUpReportViewModel] checks the range
 * and moves on to the PIN.
 */
class CashUpReportEnterDateRangeFragment : Fragment(R.layout.fragment_cash_up_report_date_range), IFragmentBackPressHandler {

    /**
     * Arguments of the step.
     *
     * @param analyticsScreen the analytics screen
     * @param progress progress of the flow shown when the step opens
     * @param endProgress progress the bar moves to once the range is valid
     */
    @Parcelize
    data class EnterDateRangeData(
        val analyticsScreen: AnalyticsScreen,
        val progress: Int = 0,
        val endProgress: Int = 0
    ) : Parcelable

    /**
     * Read on first access, once the arguments are attached. A fragment created without
     * newInstance fails here with the message given.
     */
    private val data: EnterDateRangeData by lazy {
        requireNotNull(requireArguments().getParcelable(KEY_DATA)) { "The step needs its EnterDateRangeData" }
    }

    private val viewModel: CashUpReportViewModel by lazy {
        // Scoped to the activity under the navigable key, so every step of the flow works on the
        // same model instance.
        ViewModelProvider(requireActivity())[NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, CashUpReportViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(data.analyticsScreen)
        val binding = FragmentCashUpReportDateRangeBinding.bind(view)
        with(binding) {
            progressBar.progress = data.progress
            startDateSpinner.hint = getString(R.string.cashierMode_filter_startDate_label)
            endDateSpinner.hint = getString(R.string.cashierMode_filter_endDate_label)
            // The picker opens on the date already chosen, or on today when none is chosen.
            startDateSpinner.spinnerOnClickListener = { pickDate(viewModel.startDate.value) { viewModel.onStartDateSelected(it) } }
            endDateSpinner.spinnerOnClickListener = { pickDate(viewModel.endDate.value) { viewModel.onEndDateSelected(it) } }
            backIcon.setOnClickListener { viewModel.previousScreen() }
            submitButton.setOnClickListener { viewModel.onDateRangeContinueClick() }
        }
        // Example: with progress 20 and endProgress 40, a valid range sets the bar to 40 and
        // enables submit, while an invalid range sets it back to 20 and disables submit.
        nonNullObserve(viewModel.validRange) { valid ->
            binding.submitButton.isEnabled = valid
            binding.progressBar.progress = if (valid) data.endProgress else data.progress
        }
        // A null date clears the field; any other date is written in the model's date format.
        viewModel.startDate.observe(viewLifecycleOwner) { date ->
            binding.startDateSpinner.inputEditText.setText(date?.let { CashUpReportViewModel.dateFormat().format(it) }.orEmpty())
        }
        viewModel.endDate.observe(viewLifecycleOwner) { date ->
            binding.endDateSpinner.inputEditText.setText(date?.let { CashUpReportViewModel.dateFormat().format(it) }.orEmpty())
        }
    }

    /**
     * Returns true so the host does not handle the back press as well.
     */
    override fun onFragmentBackPressed(): Boolean {
        viewModel.previousScreen()
        return true
    }

    private fun pickDate(current: Date?, onPicked: (Date) -> Unit) {
        // Months are zero-based in both Calendar and the picker callback, so they pass through
        // unchanged. The picked Date keeps the current time of day, because set changes only the
        // year, month and day of a calendar that starts from now.
        val calendar = Calendar.getInstance().apply { time = current ?: Date() }
        // maxDate keeps every day after today from being picked.
        DatePickerDialog(
            requireContext(),
            { _, year, month, day -> onPicked(Calendar.getInstance().apply { set(year, month, day) }.time) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    companion object {
        private const val KEY_DATA = "cash_up_report_date_range_data"

        fun newInstance(data: EnterDateRangeData): CashUpReportEnterDateRangeFragment =
            CashUpReportEnterDateRangeFragment().apply { arguments = bundleOf(KEY_DATA to data) }
    }
}
