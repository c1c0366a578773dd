/*
 * Shows the error screen of account activation when the entered ID or birth date does not match.
 * Three boolean arguments, packed by newInstance and read lazily from the arguments bundle, choose
 * the layout. The start-PIN flag and the invalid-ID flag pick the title, texts and buttons, and
 * the max-attempts flag decides whether retry and support are still offered. Every button, and the
 * clickable part of one message, first sends a click analytics event. It then either finishes the
 * activity or calls the activity-scoped OrgActivationViewModel, which is fetched in onViewCreated
 * before any listener is bound.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.setDrawableEnd
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentInvalidIdBinding

import org.koin.android.ext.android.inject

class OrgInvalidDataFragment : Fragment(R.layout.fragment_invalid_id) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OrgActivationViewModel
    private val binding by viewBinding(FragmentInvalidIdBinding::bind)

    private val sessionRepository: AbstractSessionRepository by inject()
    /**
     * requireArguments throws if the fragment was built without arguments (not via newInstance); a
     * missing key reads as false.
     */
    private val invalidIdFlag: Boolean by lazy {
        requireArguments().getBoolean(PARAM_IS_INVALID_ID)
    }

    private val flowWithStartPin: Boolean by lazy {
        requireArguments().getBoolean(PARAM_IS_FLOW_WITH_START_PIN)
    }

    private val maxAttemptsFlag: Boolean by lazy {
        requireArguments().getBoolean(PARAM_MAX_ATTEMPTS_REACHED)
    }

    /**
     * Lazy so one Client instance serves the screen analytics and every later click event.
     */
    private val activationAccountLazy: Lazy<AnalyticsScreen.ActivationAccount> = lazy {
        AnalyticsScreen.ActivationAccount.Client()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity under a fixed key, so any fragment of the same activity asking
        // for this key and class gets the same instance.
        viewModel = ViewModelProvider(requireActivity())["NAVIGABLE_VIEW_MODEL", OrgActivationViewModel::class.java]

        setupViews()
    }

    private fun setupViews() {
        applyScreenAnalytics(activationAccount())
        binding.run {
            topCloseButton.setSingleClickListener {
                sendAnalyticsEvent(getString(R.string.analytics_close_button))
                requireActivity().finish()
            }
            // Only outside the start-PIN flow is the close icon replaced; otherwise the layout's
            // own image stays.
            if (!flowWithStartPin) {
                topCloseButton.setImageResource(R.drawable.ic_icon_close)
            }
            if (flowWithStartPin) {
                // Start-PIN flow with a wrong ID: the description carries a tappable action phrase
                // that dials the call center.
                if (isInvalidId()) {
                    errorTitle.text = getStringRes(R.string.activateAccount_invalidID_title)
                    errorSubtext.text = getStringRes(R.string.activateAccount_invalidID_subtitle)

                    val actionText = getStringRes(R.string.activateAccount_invalidID_description_actionText)
                    val finalMessageWithAction = getStringRes(R.string.activateAccount_invalidID_description, actionText)
                    // The formatted description must contain actionText verbatim; e.g. a
                    // 12-character phrase found at index 30 gives a span of 30 to 42, end
                    // exclusive.
                    val actionStart = finalMessageWithAction.indexOf(actionText)
                    val actionEnd = actionStart + actionText.length
                    val finalFormattedMessage = SpannableString(finalMessageWithAction)

                    finalFormattedMessage.setSpan(
                        CustomClickableSpannable(
                            ContextCompat.getColor(requireContext(), R.color.reddish_pink),
                            SafeClickListener {
                                sendAnalyticsEvent(getString(R.string.analytics_call_customer_button))
                                viewModel.startCallCenterDialing()
                            },
                            true
                        ),
                        actionStart,
                        actionEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Bold is applied over exactly the same range as the clickable span.
                    finalFormattedMessage.setSpan(
                        TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)),
                        actionStart,
                        actionEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Without LinkMovementMethod the clickable span never receives taps; the
                    // transparent highlight hides the selection tint on press.
                    errorSubtextMessage.movementMethod = LinkMovementMethod.getInstance()
                    errorSubtextMessage.highlightColor = Color.TRANSPARENT
                    errorSubtextMessage.text = finalFormattedMessage
                    // Here retry leads to birthday validation instead of closing, and keeps its
                    // end drawable.
                    showRetry(
                        titleRes = R.string.activateAccount_invalidID_validateBirthday,
                        closeOnClick = false,
                        centerText = false
                    )
                    // Passing false leaves the support button untouched, so it keeps whatever
                    // visibility the layout declares.
                    showSupport(false)
                } else {
                    // Start-PIN flow with a wrong birth date: retry is hidden and support dials
                    // the call center under its own label.
                    errorTitle.text = getStringRes(R.string.activateAccount_invalidDOB_title)
                    errorSubtext.text = getStringRes(R.string.activateAccount_invalidDOB_subtitle)
                    errorSubtextMessage.text = getStringRes(R.string.activateAccount_invalidDOB_description)
                    showRetry(false)
                    showSupport(titleRes = R.string.activateAccount_invalidDOB_support)
                }
            } else {
                // Outside the start-PIN flow errorSubtext is never set, and the description is
                // plain text with no clickable span.
                if (isInvalidId()) {
                    errorTitle.text = getStringRes(R.string.activateAccount_invalidID_title)
                    errorSubtextMessage.text = if (hasMaxAttemptsReached()) {
                        getStringRes(R.string.activateAccount_invalidID_maxAttempts_description)
                    } else {
                        getStringRes(R.string.activateAccount_invalidID_description, getStringRes(R.string.activateAccount_invalidID_description_actionText))
                    }
                    // With max attempts reached, retry is hidden, support is left as the layout
                    // has it, and the social buttons appear. Otherwise retry closes the activity.
                    showRetry(!hasMaxAttemptsReached())
                    showSupport(!hasMaxAttemptsReached())

                    if (hasMaxAttemptsReached()) {
                        setupSocialButtons()
                    }
                } else {
                    // Year-of-birth case: once attempts run out, support switches from dialing to
                    // the document chooser with a matching label.
                    errorTitle.text = getStringRes(R.string.activateAccount_invalidYOB_title)
                    errorSubtextMessage.text = if (hasMaxAttemptsReached()) {
                        getStringRes(R.string.activateAccount_invalidYOB_maxAttempts_description)
                    } else {
                        getStringRes(R.string.activateAccount_invalidYOB_description)
                    }
                    showRetry(!hasMaxAttemptsReached())
                    showSupport(
                        titleRes = if (hasMaxAttemptsReached()) R.string.activateAccount_invalidData_documentIdValidation else R.string.activateAccount_invalidData_callCustomerCare,
                        chooseDocument = hasMaxAttemptsReached()
                    )
                }
            }
        }
    }

    /**
     * Extension on the binding so the views are reachable directly; it is only called in the
     * non-start-PIN, wrong-ID, max-attempts case.
     */
    private fun FragmentInvalidIdBinding.setupSocialButtons() {
        socialNetworksContainer.visibility = View.VISIBLE
        actionFacebook.setSingleClickListener {
            sendAnalyticsEvent(getString(R.string.analytics_mpesa_facebook))
            // Both social buttons hand a fixed address to the session repository rather than
            // opening it here.
            sessionRepository.openExternalSite("https://social.example/facebook")
        }
        actionTwitter.setSingleClickListener {
            sendAnalyticsEvent(getString(R.string.analytics_mpesa_twitter))
            sessionRepository.openExternalSite("https://social.example/twitter")
        }
        actionCallSupport.setSingleClickListener {
            sendAnalyticsEvent(getString(R.string.analytics_call_customer_button))
            viewModel.startCallCenterDialing()
        }
    }

    /**
     * Thin accessors over the lazy argument flags, so each bundle key is read at most once.
     */
    private fun isInvalidId(): Boolean = invalidIdFlag

    private fun isFlowWithStartPin(): Boolean = flowWithStartPin

    private fun hasMaxAttemptsReached(): Boolean = maxAttemptsFlag

    private fun activationAccount(): AnalyticsScreen.ActivationAccount = activationAccountLazy.value

    /**
     * Builds a ButtonClickEvent from the screen's feature and screen names plus the given button
     * label.
     */
    private fun sendAnalyticsEvent(buttonName: String) {
        requireContext().sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                activationAccount().featureName,
                activationAccount().screenName,
                buttonName
            )
        )
    }

    // Retry either closes the screen or moves on to the birthday validation
    private fun bindRetryButton(show: Boolean, titleRes: Int, closeOnClick: Boolean, centerText: Boolean) {
        // When shown, visibility is not set here, so the button relies on the layout being
        // visible; only the hide path changes it, to GONE.
        binding.retryButton.apply {
            if (show) {
                setText(titleRes)
                setSingleClickListener {
                    // The label logged is the button's text at click time, i.e. the resolved
                    // titleRes string.
                    sendAnalyticsEvent(text.toString())
                    if (closeOnClick) {
                        requireActivity().finish()
                    } else {
                        viewModel.startValidateBirthday(isFlowWithStartPin())
                    }
                }
                // centerText removes the end drawable; it is false only in the start-PIN wrong-ID
                // case.
                if (centerText) {
                    this.setDrawableEnd(null)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * When show is false takeIf yields null and nothing changes, unlike retry, which is set to
     * GONE. When true, the button is made visible and its click target is chosen by
     * chooseDocument.
     */
    private fun bindSupportButton(show: Boolean, titleRes: Int, chooseDocument: Boolean) = binding.supportButton.takeIf { show }?.run {
        visibility = View.VISIBLE
        setText(titleRes)
        setSingleClickListener {
            sendAnalyticsEvent(text.toString())
            if (chooseDocument) {
                viewModel.goToDocumentIdChooserDialog()
            } else {
                viewModel.startCallCenterDialing()
            }
        }
    }

    /**
     * Defaults: shown, generic retry label, closes the activity, end drawable removed.
     */
    private fun showRetry(
        show: Boolean = true,
        @StringRes titleRes: Int = R.string.generalError_action_retry,
        closeOnClick: Boolean = true,
        centerText: Boolean = true
    ) = bindRetryButton(show, titleRes, closeOnClick, centerText)

    /**
     * Defaults: shown, call-customer-care label, dials the call center.
     */
    private fun showSupport(
        enable: Boolean = true,
        @StringRes titleRes: Int = R.string.activateAccount_invalidData_callCustomerCare,
        chooseDocument: Boolean = false
    ) = bindSupportButton(enable, titleRes, chooseDocument)

    companion object {
        private const val PARAM_IS_INVALID_ID = "PARAM_IS_INVALID_ID"
        private const val PARAM_IS_FLOW_WITH_START_PIN = "PARAM_IS_FLOW_WITH_START_PIN"
        private const val PARAM_MAX_ATTEMPTS_REACHED = "PARAM_MAX_ATTEMPTS_REACHED"

        // Intended way to build the fragment so the arguments bundle exists; maxAttemptsReached
        // defaults to false, leaving retry and support available.
        fun newInstance(
            isInvalidId: Boolean,
            isFlowWithStartPin: Boolean,
            maxAttemptsReached: Boolean = false
        ) = OrgInvalidDataFragment().apply {
            arguments = bundleOf(
                PARAM_IS_INVALID_ID to isInvalidId,
                PARAM_IS_FLOW_WITH_START_PIN to isFlowWithStartPin,
                PARAM_MAX_ATTEMPTS_REACHED to maxAttemptsReached
            )
        }
    }
}
