/*
 * Shows security questions supplied by an activity-scoped bridge, lets the user pick some and
 * hands the picked list back to that bridge. The bridge is a view model held by the activity under
 * the key "NAVIGABLE_VIEW_MODEL", and its input validator is passed into this fragment's own view
 * model. Questions from the bridge go both to the view model and to the list adapter, and taps in
 * the list go to the view model. The view model then emits whether the input is valid, which
 * enables Continue, the picked list, which goes back to the bridge, and analytics events. The
 * title and close icon come from the arguments set by newInstance.
 */
package com.obsarix.forgotpin.securityquestions

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.forgotpin.securityquestions.model.PickSecurityQuestionsResources
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSecurityQuestionsPickerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SecurityQuestionsPickerFragment : Fragment(R.layout.fragment_security_questions_picker) {

    private val binding by viewBinding(FragmentSecurityQuestionsPickerBinding::bind)

    /**
     * Resolved on first use in onViewCreated. API 33 and later use the typed getParcelable, older
     * versions use the deprecated form. If the arguments or the "picker_resources" entry are
     * absent, the default add-security-questions title and back icon are used, and the gap is sent
     * to the remote logger and logged locally.
     */
    private val pickerResources by lazy {
        val args = arguments
        val resources = when {
            args == null -> null
            Build.VERSION.SDK_INT >= 33 -> args.getParcelable("picker_resources", PickSecurityQuestionsResources::class.java)
            else -> @Suppress("DEPRECATION") args.getParcelable<PickSecurityQuestionsResources>("picker_resources")
        }
        // Missing argument: log it and fall back to default resources
        resources ?: PickSecurityQuestionsResources(
            R.string.homeProfile_action_add_security_questions,
            R.drawable.ic_icon_back
        ).also {
            val message = "Parcelable with null value of type [${PickSecurityQuestionsResources::class.java}]"
            inject<RemoteLogger>().value.remoteLogMessage(message)
            L.e(message)
        }
    }

    /**
     * Looked up in the activity's ViewModelProvider, so the instance is shared with the activity
     * rather than owned by this fragment. If the view model stored under the key does not
     * implement SecurityQuestionsPickerViewBridge, the first access throws a RuntimeException.
     */
    private val viewBridge by lazy {
        val model = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
        model as? SecurityQuestionsPickerViewBridge
            ?: throw RuntimeException("This fragment must be contained in a activity that implements SecurityQuestionsPickerContainer")
    }

    /**
     * Creating this view model reads viewBridge first, so the same activity requirement applies
     * here.
     */
    private val viewModel by viewModel<SecurityQuestionsPickerViewModel> {
        parametersOf(viewBridge.securityQuestionsPickerInputValidator)
    }

    /**
     * Assigned in onViewCreated before any observer is registered. onSecurityQuestions calls
     * submitList on it, so it must be set first.
     */
    private lateinit var questionsAdapter: SecurityQuestionsPickerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyScreenAnalytics(AnalyticsScreen.SecurityQuestions.PickSecurityQuestions)
        with(binding) {
            securityQuestionsPickerBackButton.setSingleClickListener(buttonName = "Back") {
                viewBridge.onSecurityQuestionsPickerBackButtonClicked()
            }
            securityQuestionsPickerBackButton.setImageResource(pickerResources.closeIcon)
            securityQuestionsPickerTitle.setTextOrGone(TextResource(pickerResources.title))
            questionsAdapter = SecurityQuestionsPickerAdapter {
                L.v("Security Questions Picked: $it")
                viewModel.onSecurityQuestionPicked(it)
            }

            securityQuestionsPickerQuestionList.adapter = questionsAdapter

            securityQuestionsPickerContinueButton.apply {
                setText(R.string.common_continue)

                setSingleClickListener(buttonName = "Continue") {
                    viewModel.onSecurityQuestionsPickerPositiveButtonClicked()
                }
            }

            // These observers are registered after questionsAdapter is assigned, so a question
            // list delivered at once still finds an adapter.
            nonNullObserve(viewBridge.securityQuestions, ::onSecurityQuestions)
            nonNullObserve(viewBridge.numberOfSecurityQuestionsToPick, ::onNumberOfSecurityQuestionsToPick)
            nonNullObserve(viewModel.validInput, ::onValidInput)
            nonNullObserve(viewModel.pickedSecurityQuestions, ::onPickedSecurityQuestions)
            nonNullObserve(viewModel.analyticEvent, ::onAnalyticEvent)
        }
    }

    private fun onAnalyticEvent(event: AnalyticsEvent) {
        sendAnalyticEvent(requireContext(), event)
    }

    private fun onNumberOfSecurityQuestionsToPick(numberToPick: Int) {
        with(binding) {
            securityQuestionsPickerSubTitle.setText(
                TextResource(
                    R.string.securityQuestions_picker_subtitle,
                    TextResource(numberToPick.toString())
                )
            )
        }
    }

    /**
     * Each picked list emitted by the view model is passed straight to the bridge, and the bridge
     * decides what happens next.
     */
    private fun onPickedSecurityQuestions(pickedSecurityQuestions: List<SecurityQuestionsPickerItem>) {
        viewBridge.onSecurityQuestionsPickerPositiveButtonClicked(pickedSecurityQuestions)
    }

    /**
     * The view model receives the full list before the adapter shows it, so taps on the displayed
     * items refer to questions it already knows.
     */
    private fun onSecurityQuestions(securityQuestions: List<SecurityQuestionsPickerItem>) {
        viewModel.onSecurityQuestions(securityQuestions)
        questionsAdapter.submitList(securityQuestions)
    }

    /**
     * Continue stays usable only while the view model reports the current picks as valid.
     */
    private fun onValidInput(validInput: Boolean) {
        binding.securityQuestionsPickerContinueButton.isEnabled = validInput
    }

    companion object {

        /**
         * The key "picker_resources" must match the one read in pickerResources; with any other
         * key the defaults are used.
         */
        fun newInstance(pickerResources: PickSecurityQuestionsResources) = SecurityQuestionsPickerFragment().setArguments {
            putParcelable("picker_resources", pickerResources)
        }
    }
}
