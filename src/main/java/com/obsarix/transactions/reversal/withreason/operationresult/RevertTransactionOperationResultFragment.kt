/*
 * Shows the result screen of a transaction reversal, a Lottie animation with a message and buttons
 * that changes as the host activity's state LiveData moves from Loading to Success or Error.
 * Button labels and the analytics screen come from a parcelable argument. Header data, state and
 * every button action go through the hosting activity, which must implement the container
 * interface. On a result, one shared AnimatorSet fades and slides the message and buttons in, and
 * its end listener re-enables the header's back icon. Back presses are swallowed while the state
 * is Loading.
 */
package com.obsarix.transactions.reversal.withreason.operationresult

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.UIUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.reversal.withreason.models.RevertTransactionOperationResultState
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentReverseTransactionOperationResultBinding

import kotlinx.parcelize.Parcelize

class RevertTransactionOperationResultFragment :
    Fragment(R.layout.fragment_reverse_transaction_operation_result) {

    /**
     * The `as` cast throws ClassCastException if the hosting activity does not implement the
     * container. Because it is lazy, the cast happens on first use in onViewCreated, not at
     * construction.
     */
    private val container: RevertTransactionOperationResultContainer by lazy {
        requireActivity() as RevertTransactionOperationResultContainer
    }

    private val data by lazy {
        // requireArguments throws if no arguments were set, and the !! throws if the parcelable is
        // missing under REVERSE_TRANSACTION_DATA. newInstance sets up this argument.
        requireArguments().getParcelable<RevertTransactionOperationResultData>(REVERSE_TRANSACTION_DATA)!!
    }


    /**
     * These stay null until the asynchronous loads started in onViewCreated complete. The show
     * methods then fall back to setAnimation with the raw resource id.
     */
    private var loadingComposition: LottieComposition? = null
    private var successComposition: LottieComposition? = null
    private var errorComposition: LottieComposition? = null


    /**
     * Enabled from creation, so it always consumes the press. While Loading it does nothing.
     * Otherwise listeners are removed before end(), because end() would fire onAnimationEnd and
     * run showContentViews or setErrorAlphas while leaving.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentState != RevertTransactionOperationResultState.Loading) {
                set.removeAllListeners()
                set.end()
                set.cancel()

                sendButtonClickEvent(AnalyticsScreen.RevertReason.RevertConfirmation, "Back")

                container.onBackClicked()
            }
        }
    }


    /**
     * Resolved once at construction. Each id is used both to preload a composition and as the
     * setAnimation fallback when that preload has not finished.
     */
    private val loadingSuccessLottieAttr = R.attr.loadingSuccessLottie.getAttributeId()
    private val loadingLoopLottieAttr = R.attr.loadingLoopLottie.getAttributeId()
    private val loadingErrorLottieAttr = R.attr.loadingErrorLottie.getAttributeId()

    /**
     * Starts as Loading, so back is blocked until the first non-loading state arrives through
     * setState.
     */
    private var currentState: RevertTransactionOperationResultState =
        RevertTransactionOperationResultState.Loading
    /**
     * One set is shared by both result paths so the back handler can stop whichever animation is
     * running.
     */
    val set = AnimatorSet()
    private val binding by viewBinding(FragmentReverseTransactionOperationResultBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Preloads the three animations. Each listener stores its composition when parsing
        // finishes, so a later state switch can apply it without loading again.
        LottieCompositionFactory.fromRawRes(requireContext(), loadingSuccessLottieAttr)
            .addListener { composition ->
                successComposition = composition
            }

        LottieCompositionFactory.fromRawRes(requireContext(), loadingLoopLottieAttr)
            .addListener { composition ->
                loadingComposition = composition
            }

        LottieCompositionFactory.fromRawRes(requireContext(), loadingErrorLottieAttr)
            .addListener { composition ->
                errorComposition = composition
            }

        applyScreenAnalytics(requireActivity(), data.screen)

        setupButtons()

        // The header bar is redrawn for each non-null HeaderData the container emits.
        nonNullObserve(container.headerData) {
            binding.reverseTransactionOperationResultHeaderBar.setHeaderBarInfo(it)
        }
        // Each non-null state from the container goes through setState, including repeats of the
        // same state.
        nonNullObserve(container.revertTransactionOperationResultState, this::setState)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // cannot touch a stale binding.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun setupButtons() {
        // Routes the header icon through the dispatcher, so it obeys the same Loading check as the
        // system back button.
        binding.reverseTransactionOperationResultHeaderBar
            .setLeftIconClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

        // The buttons stay hidden until a Success or Error state makes the relevant ones visible.
        binding.reverseTransactionOperationResultButtonContainer.isVisible = false
        binding.reverseTransactionCancelButton.isVisible = false
        binding.reverseTransactionDoneButton.isVisible = false

        binding.reverseTransactionCancelButton.setSingleClickListener {
            container.onCancelClicked()
        }

        binding.reverseTransactionDoneButton.setSingleClickListener {
            container.onDoneClicked()
        }

        binding.reverseTransactionCancelButton.setText(data.closeButtonLabel)
        binding.reverseTransactionDoneButton.setText(data.doneButtonLabel)
    }

    /**
     * currentState is recorded before rendering so the back handler sees the state now on screen.
     */
    private fun setState(state: RevertTransactionOperationResultState) {
        currentState = state

        when (state) {
            RevertTransactionOperationResultState.Loading -> showLoading()
            is RevertTransactionOperationResultState.Success -> showSuccess(state)
            is RevertTransactionOperationResultState.Error -> showError(state)
        }
    }

    private fun showLoading() {
        // Uses the preloaded composition if ready, otherwise loads the same raw resource directly.
        loadingComposition?.let {
            binding.reverseTransactionAnimation.setComposition(it)
        } ?: run {
            binding.reverseTransactionAnimation.setAnimation(loadingLoopLottieAttr)
        }

        // Disabled while loading. Only the animation end listeners turn it back on.
        binding.reverseTransactionOperationResultHeaderBar.enableLeftIcon(enable = false)

        // The label starts transparent so the result fade-in runs from 0 to 1.
        binding.reverseTransactionLoadingLabel.alpha = 0.0f

        UIUtils.applyInfiniteLoop(binding.reverseTransactionAnimation)

        binding.reverseTransactionAnimation.playAnimation()

        binding.reverseTransactionOperationResultButtonContainer.isVisible = false
        binding.reverseTransactionCancelButton.isVisible = false
        binding.reverseTransactionDoneButton.isVisible = false
    }

    private fun showSuccess(state: RevertTransactionOperationResultState.Success) {
        successComposition?.let {
            binding.reverseTransactionAnimation.setComposition(successComposition!!)
        } ?: run {
            binding.reverseTransactionAnimation.setAnimation(loadingSuccessLottieAttr)
        }
        // A count of 0 overrides the infinite loop from showLoading, so the result animation plays
        // once.
        binding.reverseTransactionAnimation.repeatCount = 0

        binding.reverseTransactionAnimation.playAnimation()

        // Runs in parallel: the label and Done button fade in, and Done slides up from its own
        // height to 0. For a 120 px button, translationY goes from 120 to 0 over 500 ms.
        set.play(
            ObjectAnimator.ofFloat(binding.reverseTransactionLoadingLabel, View.ALPHA, 0.0f, 1.0f)
        )
            .with(ObjectAnimator.ofFloat(binding.reverseTransactionDoneButton, View.ALPHA, 0.0f, 1.0f))
            .with(
                ObjectAnimator.ofFloat(
                    binding.reverseTransactionDoneButton,
                    View.TRANSLATION_Y,
                    binding.reverseTransactionDoneButton.height.toFloat(),
                    0.0f
                )
            )
        set.duration = 500L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // After the fade, alphas are pinned at 1 and the back icon is enabled again.
                showContentViews()
            }
        })

        set.start()

        // Visibility changes right after start(), while the animators hold the views near alpha 0.
        // Only Done is offered on success.
        binding.reverseTransactionOperationResultButtonContainer.isVisible = true
        binding.reverseTransactionCancelButton.isVisible = false
        binding.reverseTransactionDoneButton.isVisible = true

        // The success message takes the color resolved from the transactionIdBackgroundColor
        // attribute.
        binding.reverseTransactionLoadingLabel.setText(state.successMessage)
        binding.reverseTransactionLoadingLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.attr.transactionIdBackgroundColor.getAttributeId()
            )
        )
    }

    private fun showError(state: RevertTransactionOperationResultState.Error) {
        errorComposition?.let {
            binding.reverseTransactionAnimation.setComposition(errorComposition!!)
        } ?: run {
            binding.reverseTransactionAnimation.setAnimation(loadingErrorLottieAttr)
        }
        binding.reverseTransactionAnimation.repeatCount = 0

        binding.reverseTransactionAnimation.playAnimation()

        // Same as the success animation, plus the Cancel button fading and sliding in with the
        // same timing.
        set.play(
            ObjectAnimator.ofFloat(binding.reverseTransactionLoadingLabel, View.ALPHA, 0.0f, 1.0f)
        )
            .with(ObjectAnimator.ofFloat(binding.reverseTransactionDoneButton, View.ALPHA, 0.0f, 1.0f))
            .with(
                ObjectAnimator.ofFloat(
                    binding.reverseTransactionDoneButton,
                    View.TRANSLATION_Y,
                    binding.reverseTransactionDoneButton.height.toFloat(),
                    0.0f
                )
            )
            .with(ObjectAnimator.ofFloat(binding.reverseTransactionCancelButton, View.ALPHA, 0.0f, 1.0f))
            .with(
                ObjectAnimator.ofFloat(
                    binding.reverseTransactionCancelButton,
                    View.TRANSLATION_Y,
                    binding.reverseTransactionCancelButton.height.toFloat(),
                    0.0f
                )
            )
        set.duration = 500L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setErrorAlphas()
            }
        })
        set.start()

        // On error only Cancel is shown. Done is animated but hidden.
        binding.reverseTransactionOperationResultButtonContainer.isVisible = true
        binding.reverseTransactionCancelButton.isVisible = true
        binding.reverseTransactionDoneButton.isVisible = false

        // The error message takes the color resolved from the generalErrorColor attribute.
        binding.reverseTransactionLoadingLabel.setText(state.errorMessage)
        binding.reverseTransactionLoadingLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.attr.generalErrorColor.getAttributeId()
            )
        )
    }

    /**
     * Runs at the end of the error animation. It leaves every view fully opaque and re-enables the
     * back icon.
     */
    private fun setErrorAlphas() {
        binding.reverseTransactionLoadingLabel.alpha = 1.0f

        binding.reverseTransactionDoneButton.alpha = 1.0f

        binding.reverseTransactionCancelButton.alpha = 1.0f

        binding.reverseTransactionOperationResultHeaderBar.enableLeftIcon(enable = true)
    }

    /**
     * Runs at the end of the success animation. It does the same work as setErrorAlphas.
     */
    private fun showContentViews() {
        binding.reverseTransactionLoadingLabel.alpha = 1.0f

        binding.reverseTransactionDoneButton.alpha = 1.0f

        binding.reverseTransactionCancelButton.alpha = 1.0f

        binding.reverseTransactionOperationResultHeaderBar.enableLeftIcon(enable = true)
    }

    companion object {

        /**
         * The key under which newInstance stores the data and from which the lazy data property
         * reads it.
         */
        const val REVERSE_TRANSACTION_DATA = "reverse_transaction_data"

        /**
         * Builds the fragment with its data in the arguments Bundle, so the data survives fragment
         * recreation.
         */
        fun newInstance(revertTransactionOperationResultData: RevertTransactionOperationResultData) =
            RevertTransactionOperationResultFragment().setArguments {
                putParcelable(REVERSE_TRANSACTION_DATA, revertTransactionOperationResultData)
            }
    }

    /**
     * The hosting activity must implement this. It supplies the header and state streams and
     * receives the Done, Cancel and Back actions.
     */
    interface RevertTransactionOperationResultContainer {
        val headerData: LiveData<HeaderData>
        val revertTransactionOperationResultState: LiveData<RevertTransactionOperationResultState>
        fun onDoneClicked()
        fun onCancelClicked()
        fun onBackClicked()
    }

    /**
     * Carried through the arguments Bundle, so every field type must itself be parcelable.
     */
    @Parcelize
    data class RevertTransactionOperationResultData(
        val revertTransactionDetails: RevertTransactionData,
        val doneButtonLabel: TextResource,
        val closeButtonLabel: TextResource,
        val screen: AnalyticsScreen
    ) :
        Parcelable
}
