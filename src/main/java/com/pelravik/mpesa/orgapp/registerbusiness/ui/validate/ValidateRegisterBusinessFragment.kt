/*
 * Runs the validation screen from a container fetched as an activity-scoped view model. Any
 * showLoading emission starts a looping Lottie animation and disables the back icon. At each loop
 * repeat, if hasError is false, a switch to the success animation, texts and a fade-in of the
 * continue button is posted. successShown records that the switch has finished, so later calls
 * jump to the last frame instead of replaying it.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui.validate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.UIUtils
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.databinding.FragmentValidateRegisterBusinessBinding

/**
 * Shows a loading animation while the business registration is validated, then switches to the
 * success state with a button to continue.
 */
internal class ValidateRegisterBusinessFragment : Fragment(R.layout.fragment_validate_register_business) {

    private val binding by viewBinding(FragmentValidateRegisterBusinessBinding::bind)

    /**
     * Null when the fragment has no arguments or no entry under this key, and then no screen
     * analytics are applied; the key must match the one newInstance writes.
     */
    private val analyticsScreen by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<AnalyticsScreen>("analytics_screen_data")
    }

    /**
     * Resolved on first use, in onViewCreated. If the activity's view model under this key does
     * not implement the container interface, the safe cast gives null and a RuntimeException is
     * thrown.
     */
    private val container by lazy {
        ViewModelProvider(
            requireActivity()
        )["NAVIGABLE_VIEW_MODEL", ViewModel::class.java]
            as? ValidateRegisterBusinessContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements ValidateRegisterBusinessContainer")
    }

    private val successLottieId: Int = getAttributeId(R.attr.loadingSuccessLottie)

    private val loopLottieId: Int = getAttributeId(R.attr.loadingLoopLottie)

    /**
     * Stay null until the background loads started in onViewCreated finish, which is why each use
     * falls back to loading by raw resource id.
     */
    private var successComposition: LottieComposition? = null
    private var loopComposition: LottieComposition? = null
    /**
     * False until the first fade-in ends; once true, showSuccessState skips playback and the fade
     * and goes straight to the idle state.
     */
    private var successShown = false
    private var retryPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply analytics for this screen
        analyticsScreen?.let { applyScreenAnalytics(it) }

        // Results arrive only through these listeners, so a load still running when an animation
        // is needed leaves its field null.
        LottieCompositionFactory
            .fromRawRes(requireContext(), successLottieId)
            .addListener { successComposition = it }
        LottieCompositionFactory
            .fromRawRes(requireContext(), loopLottieId)
            .addListener { loopComposition = it }

        with(binding) {
            headerBar.setLeftIconClickListener { container.onBackPressed() }
            container.headerBarInfo?.let { headerBar.setHeaderBarInfo(it) }
        }

        // The emitted value is never read, so true and false both start the loading loop and
        // disable the back icon.
        observe(container.showLoading) {
            val composition = loopComposition
            if (composition != null) {
                binding.loadingAnimation.setComposition(composition)
            } else {
                binding.loadingAnimation.setAnimation(loopLottieId)
            }

            binding.headerBar.enableLeftIcon(false)

            UIUtils.applyInfiniteLoop(binding.loadingAnimation)
            binding.loadingAnimation.playAnimation()

            // Switch to the success state at the end of a loop unless the validation failed
            binding.loadingAnimation.addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationRepeat(animation: Animator) {
                        super.onAnimationRepeat(animation)
                        if (!container.hasError()) {
                            showSuccessState()
                        }
                    }
                }
            )
            binding.loadingAnimation.playAnimation()
        }
    }

    /**
     * Resting state: label and button fully opaque and visible, back icon enabled again, and
     * successShown set so any later success call skips the animations.
     */
    private fun showIdleState() {
        binding.apply {
            loadingLabel.alpha = 1.0f
            validateButton.apply {
                alpha = 1.0f
                visibility = View.VISIBLE
            }
            headerBar.enableLeftIcon(true)
        }
        successShown = true
        retryPending = false
    }

    private fun showSuccessState() {
        binding.apply {
            // Posting to the root view moves the UI changes to a later main-thread pass instead of
            // running them inside the animator callback that triggered this method.
            root.post(LifecycleRunnable(lifecycle) {
                transactionDescription.setTextOrGone(container.successDescriptionText)
                loadingLabel.setText(container.successMessage)
                loadingLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        getAttributeId(R.attr.transactionIdBackgroundColor)
                    )
                )
                val composition = successComposition
                if (composition != null) {
                    loadingAnimation.setComposition(composition)
                } else {
                    loadingAnimation.setAnimation(successLottieId)
                }
                // The first time, the success animation plays once (repeatCount 0). On later
                // calls, progress is set to 1 so the finished frame shows without a replay.
                if (successShown) {
                    loadingAnimation.progress = 1f
                } else {
                    loadingAnimation.repeatCount = 0
                    loadingAnimation.playAnimation()
                }
                if (successShown) {
                    showIdleState()
                } else {
                    validateButton.visibility = View.VISIBLE
                    val fadeIn = AnimatorSet()
                    fadeIn.play(ObjectAnimator.ofFloat(loadingLabel, View.ALPHA, 0f, 1f))
                        .with(ObjectAnimator.ofFloat(validateButton, View.ALPHA, 0f, 1f))
                        .with(
                            ObjectAnimator.ofFloat(
                                validateButton,
                                View.TRANSLATION_Y,
                                validateButton.height.toFloat(),
                                0f
                            )
                        )
                    fadeIn.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            LifecycleRunnable(lifecycle) {
                                super.onAnimationEnd(animation)
                                showIdleState()
                            }.run()
                        }
                    })
                    // All three animators run together for 500 ms, and then onAnimationEnd moves
                    // to the idle state.
                    fadeIn.duration = 500L
                    fadeIn.start()
                }
            })
            // Unlike the posted block, these lines run at once, so the button already has its text
            // and click handler before the fade-in shows it.
            validateButton.apply {
                setText(container.successButtonText)
                setSingleClickListener {
                    container.onDoneClicked()
                }
            }
        }
    }

    companion object {
        fun newInstance(analyticsScreen: AnalyticsScreen) =
            ValidateRegisterBusinessFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("analytics_screen_data", analyticsScreen)
                }
            }
    }

    /**
     * Contract the activity's view model must meet: showLoading starts the loop, and hasError is
     * checked at each loop repeat.
     */
    interface ValidateRegisterBusinessContainer {
        val successButtonText: TextResource
        val successMessage: TextResource
        val successDescriptionText: TextResource
        val headerBarInfo: HeaderData?
        val showLoading: MutableLiveData<Boolean>
        fun onBackPressed()
        fun onDoneClicked()
        fun hasError(): Boolean
    }
}
