/*
 * Shows a screen for choosing a schedule's start date and recurrence, and switches between
 * loading, content, status-error and error layouts. Screen data comes from the arguments bundle.
 * The current selected time is passed to a view-model built by Koin, and an activity-scoped bridge
 * view model receives clicks and inset changes. User actions go to the view model, which replies
 * through observed streams that open dialogs, update inputs and enable the main button. State and
 * error events from the bridge pass through the view model before they reach the layout. Arguments
 * must be set before the view model is first used, because building the view model reads
 * screenData.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.qrCode.components.InsetFragment
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.models.ScheduleInfo
import com.dortatra.mpesa.orgcore.databinding.FragmentScheduleTimePickerBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScheduleTimePickerFragment : InsetFragment(), IDatePickerListener {

    /**
     * Binds to the root view inflated in onCreateView, so it is only usable once that view exists.
     */
    private val binding by viewBinding(FragmentScheduleTimePickerBinding::bind)
    /**
     * Koin builds the view model lazily with the argument's current selected time, so the first
     * access triggers the bundle read in screenData.
     */
    private val viewModel: ScheduleTimePickerViewModel by viewModel {
        parametersOf(screenData.currentSelectedTime)
    }
    /**
     * Resolved once when the fragment object is created; used both to preload the error animation
     * and as the fallback animation source.
     */
    private val lottieId: Int = getAttributeId(R.attr.loadingErrorLottie)
    /**
     * Assigned asynchronously by the load listener in onViewCreated; the Error state checks
     * isInitialized before using it.
     */
    private lateinit var composition: LottieComposition

    /**
     * requireArguments throws if no bundle was set, and requireNotNull throws if the key is
     * absent; the key must match the one written in newInstance.
     */
    private val screenData: ScheduleTimePickerData by lazy {
        requireNotNull(requireArguments().getParcelable<ScheduleTimePickerData>("schedule_time_picker_data"))
    }

    // The hosting activity shares this view model as the bridge to the flow
    private val viewBridge: IScheduleTimePickerViewBridge by lazy {
        // Fetches the view model the activity holds under the "NAVIGABLE_VIEW_MODEL" key, so every
        // fragment of that activity sees the same instance.
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        // Fails fast if the stored model does not implement the bridge; past this check Kotlin
        // smart-casts model to the interface.
        if (model !is IScheduleTimePickerViewBridge) {
            throw RuntimeException("This fragment must be contained in a activity that implements IScheduleTimePickerViewBridge")
        }
        model
    }

    companion object {
        /**
         * The only shown way to attach the required arguments; the key here and in screenData must
         * stay identical.
         */
        fun newInstance(data: ScheduleTimePickerData): ScheduleTimePickerFragment {
            return ScheduleTimePickerFragment().setArguments {
                putParcelable("schedule_time_picker_data", data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, as the fragment manager adds the view
        // itself.
        return inflater.inflate(
            R.layout.fragment_schedule_time_picker,
            container, false
        )
    }

    /**
     * Supplies the view that receives the window insets.
     */
    override fun getViewToInset(): View {
        return binding.rootConstraintContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(screenData.analyticsScreen)

        // Full-screen mode routes insets to applyInsetCallback, so both this view and the bridge
        // get them.
        requireActivity().window?.let { window ->
            AndroidUtils.setFullScreenActivity(window, applyInsetCallback = ::applyInsetCallback)
            AndroidUtils.changeStatusBarIcons(window, true)
        }

        // Starts loading the error animation early; if loading never succeeds, composition stays
        // unset and the Error state loads from the raw resource instead.
        LottieCompositionFactory.fromRawRes(requireContext(), lottieId).addListener {
            composition = it
        }

        binding.apply {
            scheduleTimePickerBackButton.setSingleClickListener {
                viewBridge.onScheduleTimePickerTimeBackClick()
            }

            scheduleTimePickerHeaderTitle.setText(screenData.headerTitle)
            // Placeholder text wins over the icon. With a placeholder, colours come from
            // PlaceholderUtils; without one, circleIcon is tinted white_two on circleColor.
            screenData.circlePlaceholder?.let {
                val placeHolderConfig = PlaceholderUtils.getPlaceholderColor(it)
                scheduleTimePickerCircleIcon.setImageUrl(placeholderText = it)
                scheduleTimePickerCircleIcon.setBackgroundTint(colorRes = placeHolderConfig.backgroundColor)
                scheduleTimePickerCircleIcon.setTextColor(textColor = placeHolderConfig.textColor)
            } ?: run {
                scheduleTimePickerCircleIcon.setImageResource(
                    iconRes = screenData.circleIcon,
                    drawableTintColor = ContextCompat.getColor(
                        requireContext(),
                        R.color.white_two
                    )
                )
                scheduleTimePickerCircleIcon.setBackgroundTint(colorRes = screenData.circleColor)
            }

            scheduleTimePickerTitle.setText(screenData.scheduleTitle)
            scheduleTimePickerDescription.setText(screenData.description)
            scheduleTimePickerButton.apply {
                setText(screenData.scheduleButtonText)
                // Clickability is forced on here, while enableMainButton controls isEnabled
                // separately from view-model events.
                isClickable = true
                isFocusable = true
                setSingleClickListener {
                    viewModel.onButtonClicked()
                }
            }

            startDateInput.hint = getString(R.string.automaticSettlement_startDate)
            startDateInput.setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
            // Spinner taps only notify the view model; the dialog appears when the view model
            // emits openStartDateBottomSheet.
            startDateInput.spinnerOnClickListener = ::openStartDateBottomSheet

            recurrenceInput.hint = getString(R.string.automaticSettlement_recurrence)
            recurrenceInput.setSpinnerBottomRightMargin(resources.getDimensionPixelSize(R.dimen.dimen_4))
            recurrenceInput.spinnerOnClickListener = ::openRecurrenceBottomSheet
            recurrenceInput.setRightIconTint(R.color.dark_grey)
            recurrenceInput.showSpinner(true)

            // Each view-model stream below drives exactly one handler in this fragment.
            nonNullObserve(
                viewModel.openStartDateBottomSheet,
                ::displayStartDateBottomSheet
            )

            nonNullObserve(
                viewModel.openRecurrenceBottomSheet,
                ::displayRecurrenceBottomSheet
            )

            nonNullObserve(
                viewModel.showBottomSheet,
                ::showBottomSheet
            )

            nonNullObserve(
                viewModel.onStateChanged,
                ::onStateChanged
            )

            nonNullObserve(
                viewModel.enableMainButton,
                ::enableMainButton
            )

            nonNullObserve(
                viewModel.updateStartDateHint,
                ::updateStartDateHint
            )

            nonNullObserve(
                viewModel.updateRecurrenceHint,
                ::updateRecurrenceHint
            )

            // Bridge state is fed into the view model rather than the layout, so the view model's
            // onStateChanged stream stays the single source of UI state.
            nonNullObserve(
                viewBridge.getOnScheduleTimePickerStateChanged(),
                { state -> viewModel.onStateChanged(state) },
            )

            // Null error info from the bridge is ignored; only non-null values reach the view
            // model.
            nonNullObserve(
                viewBridge.getShowScheduleTimePickerErrorScreen(),
                { info -> info?.let(::onErrorReceived) },
            )

            nonNullObserve(
                viewBridge.getShowScheduleTimePickerErrorContainer(),
                ::onShowScheduleTimePickerErrorContainer,
            )
        }
    }

    /**
     * Applies the insets to this fragment first, then reports the same values to the bridge.
     */
    private fun applyInsetCallback(top: Int, bottom: Int) {
        applyInsets(top, bottom)
        viewBridge.onReceivedInsets(top, bottom)
    }

    private fun openStartDateBottomSheet() {
        viewModel.openStartDateBottomSheet()
    }

    private fun openRecurrenceBottomSheet() {
        viewModel.openRecurrenceBottomSheet()
    }

    private fun onShowScheduleTimePickerErrorContainer(show: Boolean) {
        binding.scheduleTimePickerErrorContainer.isVisible = show
    }

    private fun onErrorReceived(info: ScheduleTimePickerViewModel.ErrorInfo) {
        viewModel.onErrorReceived(info)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
    }

    /**
     * Options come ready-made from the view model; a selection is reported back only by its
     * position in that list.
     */
    private fun displayStartDateBottomSheet(list: List<BottomSheetDialog.BottomSheetOption>) {
        val params = BottomSheetDialog.Params(
            true,
            getString(R.string.automaticSettlement_startDate),
            options = list
        )
        // Shown on the child fragment manager with this fragment's tag, and dialog recreation is
        // disabled.
        BottomSheetDialog.Builder()
            .setOptionsAction { position, _ ->
                viewModel.onStartDateSelected(position)
            }
            .disableDialogRecreation()
            .build(params)
            .show(childFragmentManager, tag)
    }

    private fun displayRecurrenceBottomSheet(information: ScheduleTimePickerViewModel.RecurrenceInformation) {
        // Seeded with the default time and default chip from the view model; the saved selection
        // returns to the view model unchanged.
        DateTimeBottomSheetDialog.Builder()
            .setTitle(getString(R.string.automaticSettlement_recurrence))
            .setType(DateTimeBottomSheetDialog.TYPE.TIME_RECURRENCE)
            .setPositiveButtonText(getString(R.string.automaticSettlement_bottomSheet_save))
            .setDefaultDate(information.pickerDefaultTime)
            .setChipsTitleList(information.recurrenceChipsTitle)
            .setDefaultChipsTitle(information.pickerDefaultChipTitle)
            .setPositiveButtonAction { selected ->
                viewModel.onRecurrenceSelected(selected)
            }
            .showHandle()
            .build()
            .show(childFragmentManager, tag)
    }

    private fun showBottomSheet(info: ScheduleInfo) {
        // The bridge turns the ScheduleInfo into the sheet's text resources; the disclaimer line
        // is added only when one is provided.
        val bottomSheetInfo = viewBridge.getScheduleTimePickerBottomSheetInfo(info)
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(bottomSheetInfo.title))
            .setMessage(getStringRes(bottomSheetInfo.message))
            .apply { bottomSheetInfo.disclaimerMessage?.let { setDisclaimerMessage(getStringRes(it)) } }
            .setNegativeButton(getStringRes(bottomSheetInfo.negativeButton))
            .setPositiveButton(getStringRes(bottomSheetInfo.positiveButton))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainBackground))
            .setPositiveAction {
                // Passes the same ScheduleInfo the sheet was built from back to the bridge.
                viewBridge.onScheduleTimePickerPositiveButtonClicked(info)
            }
            .build()
            .show(parentFragmentManager, "tag_schedule_picker_bottom_sheet_request")
    }

    private fun updateStartDateHint(resource: TextResource) {
        // Writes the view model's text into the input field itself, not into its hint attribute.
        binding.startDateInput.inputEditText.setText(resource)
    }

    private fun updateRecurrenceHint(resource: TextResource) {
        binding.recurrenceInput.inputEditText.setText(resource)
    }

    /**
     * Every branch sets all four containers, so exactly one of loading, success, empty or error is
     * visible after any state change.
     */
    private fun onStateChanged(state: ScheduleTimePickerViewModel.ScheduleState) {
        binding.apply {
            when (state) {
                is ScheduleTimePickerViewModel.ScheduleState.Loading -> {
                    scheduleTimePickerSuccessContainer.isVisible = false
                    scheduleTimePickerEmptyContainer.isVisible = false
                    scheduleTimePickerErrorContainer.isVisible = false
                    scheduleTimePickerLoading.isVisible = true
                }
                is ScheduleTimePickerViewModel.ScheduleState.Resolved -> {
                    scheduleTimePickerSuccessContainer.isVisible = true
                    scheduleTimePickerEmptyContainer.isVisible = false
                    scheduleTimePickerErrorContainer.isVisible = false
                    scheduleTimePickerLoading.isVisible = false
                }
                is ScheduleTimePickerViewModel.ScheduleState.StatusError -> {
                    scheduleTimePickerSuccessContainer.isVisible = false
                    scheduleTimePickerEmptyContainer.apply {
                        // StatusError fills the empty container from the static errorView
                        // arguments, not from the state object.
                        setIcon(screenData.errorView.errorIcon)
                        setSubtitle(screenData.errorView.errorTitle)
                        setDescription(screenData.errorView.errorDescription)
                        setActionText(screenData.errorView.errorButtonText)
                        setAction {
                            viewBridge.onEmptyButtonClicked()
                        }
                        // Made visible only after the icon, texts and action are set.
                        isVisible = true
                    }
                    scheduleTimePickerErrorContainer.isVisible = false
                    scheduleTimePickerLoading.isVisible = false
                }
                is ScheduleTimePickerViewModel.ScheduleState.Error -> {
                    scheduleTimePickerSuccessContainer.isVisible = false
                    scheduleTimePickerEmptyContainer.isVisible = false
                    scheduleTimePickerErrorContainer.apply {
                        isVisible = true
                    }
                    // Use the preloaded composition when ready, otherwise load the raw animation
                    if (::composition.isInitialized) {
                        scheduleTimePickerErrorAnimation.setComposition(composition)
                    } else {
                        scheduleTimePickerErrorAnimation.setAnimation(lottieId)
                    }
                    // A repeat count of zero plays the error animation once.
                    scheduleTimePickerErrorAnimation.repeatCount = 0
                    scheduleTimePickerErrorAnimation.playAnimation()
                    // Unlike StatusError, the texts here come from the state's errorInfo.
                    scheduleTimePickerErrorTitle.setText(state.errorInfo.errorTitle)
                    scheduleTimePickerErrorDescription.setText(state.errorInfo.errorDescription)
                    scheduleTimePickerErrorPrimaryButton.apply {
                        setText(state.errorInfo.errorPrimaryButtonText)
                        setSingleClickListener {
                            // Retry is handled by the bridge, not by this fragment's view model.
                            viewBridge.onErrorRetryClicked()
                        }
                    }
                    scheduleTimePickerErrorSecondaryButton.apply {
                        setText(state.errorInfo.errorSecondaryButtonText)
                        setSingleClickListener {
                            // The secondary button does the same as the header back button.
                            viewBridge.onScheduleTimePickerTimeBackClick()
                        }
                    }
                    scheduleTimePickerLoading.isVisible = false
                }
            }
        }
    }

    private fun enableMainButton(enabled: Boolean) {
        // Only the view model's enableMainButton stream changes this flag.
        binding.scheduleTimePickerButton.isEnabled = enabled
    }
}
