/*
 * Shows the phone-number verification screen of the off-net activation flow. A looping loading
 * animation runs while validation is in progress and is replaced by a one-shot error animation and
 * error text when validation reports failure. State comes from a Koin view model shared across the
 * host activity: enableRetry drives the retry button and validationCompleted delivers a one-time
 * result. Both Lottie compositions are preloaded and cached so later swaps can skip loading by
 * resource id.
 */
package com.obsarix.offnetactivation.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentOttActivationValidateCodeBinding
import com.dortatra.mpesa.commons.Event
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class OffNetValidatePhoneNumberFragment : Fragment(R.layout.fragment_ott_activation_validate_code) {

    companion object {
        fun newInstance() = OffNetValidatePhoneNumberFragment()
    }

    private val binding by viewBinding(FragmentOttActivationValidateCodeBinding::bind)
    private val viewModel: OffNetActivationViewModel by sharedViewModel()

    private val loadingLoopLottieId = getAttributeId(R.attr.loadingLoopLottie)
    private val loadingErrorLottieId = getAttributeId(R.attr.loadingErrorLottie)
    /**
     * Null until the matching LottieCompositionFactory listener fires. Kept on the fragment
     * instance, so they outlive a recreated view.
     */
    private var loopComposition: LottieComposition? = null
    private var errorComposition: LottieComposition? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only when the view is restored from saved state; it is used solely to skip the
        // retry-button refresh below.
        val processStarted = savedInstanceState != null
        // Reuses the cached composition when an earlier view already loaded it, otherwise loads
        // the animation from its raw resource id.
        loopComposition?.let {
            binding.loadingAnimation.setComposition(it)
        } ?: run {
            binding.loadingAnimation.setAnimation(loadingLoopLottieId)
        }

        binding.verifyingSubtext.text = getString(R.string.offNet_verification_description, viewModel.msisdn)

        binding.loadingAnimation.repeatCount = LottieDrawable.INFINITE

        // Starts disabled and is enabled only when enableRetry emits true.
        binding.retryButton.isEnabled = false
        // On first creation, refresh the retry button's drawable state once it has been laid out
        if (!processStarted) binding.retryButton.post {
            LifecycleRunnable(lifecycle) {
                binding.retryButton.refreshDrawableState()
            }
        }

        binding.retryButton.setSingleClickListener {
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(
                AnalyticsScreen.OffNetActivation.ValidatePhoneNumber,
                "Retry"
            ))
            // Retry does not restart validation here; it cancels activation, and the view model
            // handles what comes next.
            viewModel.cancelActivation()
        }

        LottieCompositionFactory.fromRawRes(
            requireContext(),
            loadingLoopLottieId
        ).addListener {
            loopComposition = it
        }
        LottieCompositionFactory.fromRawRes(
            requireContext(),
            loadingErrorLottieId
        ).addListener {
            errorComposition = it
        }

        // Observers are registered last, so the animation, text and click listener are already set
        // up when the first values arrive.
        nonNullObserve(viewModel.enableRetry, this::onRetryEnabled)
        nonNullObserve(viewModel.validationCompleted, this::onValidationCompleted)
    }

    private fun onRetryEnabled(enabled: Boolean) {
        binding.retryButton.isEnabled = enabled
    }

    private fun onValidationCompleted(eventWrapper: Event<Boolean>) {
        // Yields the result only on first delivery and null once handled. A true result changes
        // nothing in this method.
        val success = eventWrapper.contentIfNotHandled
        if (success != null && !success) {
            errorComposition?.let {
                binding.loadingAnimation.setComposition(it)
            } ?: run {
                binding.loadingAnimation.setAnimation(loadingErrorLottieId)
            }

            // Overrides the INFINITE repeat set in onViewCreated, so the error animation plays
            // once and stops.
            binding.loadingAnimation.repeatCount = 0
            binding.loadingAnimation.playAnimation()

            binding.verifyingSubtext.setText(R.string.offNet_verification_description_error)
            binding.validationErrorText.visibility = View.VISIBLE
            binding.validationErrorText.setTextColor(ContextCompat.getColor(requireActivity(), getAttributeId(R.attr.generalErrorColor)))
        }
    }
}
