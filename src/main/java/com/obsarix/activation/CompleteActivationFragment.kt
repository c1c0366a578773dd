/*
 * Shows the closing success screen of an activation flow. It reads a parcelable
 * CompleteActivationFragmentData from its arguments and plays a Lottie animation while fading in
 * the label and primary button. The header, close, primary and secondary buttons are set up from
 * that same data. Every button click goes to the host context, which onAttach requires to
 * implement ICompletePinFlowContainer. A language selector is wired to LanguageSelectViewModel
 * only when the view model reports multi-language support and the data asks for the toggle.
 */
package com.obsarix.activation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.activation.model.CompleteActivationActionsData
import com.obsarix.activation.model.CompleteActivationDescriptionData
import com.obsarix.activation.model.CompleteActivationFragmentData
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.home.ui.setDrawableEnd
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationCompletedBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompleteActivationFragment : Fragment() {

    /**
     * Binds to the view returned by onCreateView, so it is only read from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentActivationCompletedBinding::bind)
    /**
     * The LOCAL update method is passed to the view model through Koin when it is created.
     */
    private val languageViewModel: LanguageSelectViewModel by viewModel { parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL) }

    // Falls back to empty data when the arguments are missing, reports it and shows the generic error screen
    private val fragmentData: CompleteActivationFragmentData by lazy {
        // The key must match the one newInstance writes.
        requireArguments().getParcelable<CompleteActivationFragmentData>("PARAM_FRAGMENT_DATA")
            ?: CompleteActivationFragmentData(
                HeaderData(),
                CompleteActivationDescriptionData(-1, TextResource.empty, -1),
                CompleteActivationActionsData(TextResource.empty, "", TextResource.empty)
            ).also {
                inject<RemoteLogger>().value.remoteLogMessage(
                    "Parcelable with null value of type [${CompleteActivationFragmentData::class.java}]"
                )
                L.e("Parcelable with null value of type [${CompleteActivationFragmentData::class.java}]")
                // If the fragment has no activity yet, the fallback data is still returned but no
                // error screen is shown. Otherwise the current activity is finished before the
                // error activity starts, and the slide-up transition applies to that start.
                activity?.let { activity ->
                    activity.finish()
                    startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            showCloseButton = true
                        )
                    )
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
    }
    /**
     * Assigned in onAttach; click handlers use safe calls because it is null before attachment.
     */
    private var pinFlowContainer: ICompletePinFlowContainer? = null
    /**
     * Filled by the load listener in onViewCreated, possibly after the view has already been set
     * up.
     */
    private var lottieComposition: LottieComposition? = null
    /**
     * Stays -1 until onViewCreated copies the resource id from the description data.
     */
    private var lottieRes: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_activation_completed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(analyticsScreen = fragmentData.analyticsScreen)
        // Both observers are registered only when both conditions hold. The toggle setup further
        // down still runs either way, but without these observers nothing here reacts to
        // languageToggle.
        if (languageViewModel.hasMultiLanguageSupport() && fragmentData.showLanguageToggle) {
            observe(languageViewModel.selectedLanguage) {
                // Each selected-language change repeats the avatar lowering and toggle setup done
                // once below.
                binding.headerBar.lowerAvatar()
                languageViewModel.onSetupLanguageToggle(fragmentData.showLanguageToggle)
            }

            observe(languageViewModel.languageToggle, Observer(::onLanguageToggle))
        }
        lottieRes = fragmentData.descriptionData.lottieRes
        // The listener may fire later than the check below, so this load does not guarantee the
        // composition is ready when the view is configured.
        LottieCompositionFactory.fromRawRes(requireContext(), lottieRes)
            .addListener { result -> lottieComposition = result }
        binding.headerBar.lowerAvatar()
        languageViewModel.onSetupLanguageToggle(fragmentData.showLanguageToggle)
        binding.successLabel.setText(fragmentData.descriptionData.description)
        binding.successLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                fragmentData.descriptionData.textColor
            )
        )
        binding.successDescription.setTextOrGone(fragmentData.descriptionData.detailedDescription)
        // Uses the preloaded composition only if the listener has already delivered it; otherwise
        // the animation view loads the raw resource by id itself.
        if (lottieComposition != null) {
            binding.successAnimation.setComposition(lottieComposition!!)
        } else {
            binding.successAnimation.setAnimation(lottieRes)
        }
        // The label and primary button fade together from alpha 0 to 1 over 500 ms, while the
        // Lottie animation plays once because repeatCount is 0.
        val animSet = AnimatorSet()
        animSet.play(ObjectAnimator.ofFloat(binding.successLabel, View.ALPHA, 0f, 1f))
            .with(ObjectAnimator.ofFloat(binding.primaryButton, View.ALPHA, 0f, 1f))
        animSet.duration = 500
        binding.successAnimation.repeatCount = 0
        binding.successAnimation.playAnimation()
        animSet.start()
        // The header bar is made visible only when headerData is non-null, and its left icon leads
        // to the same close callback as the close button.
        fragmentData.headerData?.let {
            binding.headerBar.visibility = View.VISIBLE
            binding.headerBar.setHeaderBarInfo(it)
            binding.headerBar.setLeftIconClickListener { view ->
                pinFlowContainer?.onCloseButtonClick()
            }
        }
        // A header title shows a separate title container whose close button also calls
        // onCloseButtonClick.
        fragmentData.headerTitle?.let {
            binding.activationCompletedHeaderBarContainer.visibility = View.VISIBLE
            binding.activationCompletedTitle.setText(it)
            binding.closeButton.setOnClickListener {
                pinFlowContainer?.onCloseButtonClick()
            }
        }
        binding.primaryButton.setText(fragmentData.actions.primaryActionTitle)
        binding.primaryButton.setOnClickListener {
            // The analytics event is sent before the host callback runs.
            sendButtonClickEvent(analyticsScreen = fragmentData.analyticsScreen, buttonName = "Done")
            pinFlowContainer?.onPrimaryActionClick()
        }
        val secondaryActionTitle = fragmentData.actions.secondaryActionTitle
        // The secondary button is shown only when it has a title. The arrow on the primary button
        // applies only when there is no secondary title and the nullable flag is exactly true, so
        // null counts as false.
        if (secondaryActionTitle != null) {
            binding.secondaryButton.setText(secondaryActionTitle)
            binding.secondaryButton.isVisible = true
            binding.secondaryButton.setOnClickListener {
                sendButtonClickEvent(
                    analyticsScreen = fragmentData.analyticsScreen,
                    buttonName = "Close"
                )
                pinFlowContainer?.onSecondaryActionClick()
            }
        } else if (fragmentData.actions.showPrimaryButtonDrawableEnd == true) {
            binding.primaryButton.setDrawableEnd(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_white
                )
            )
            // The left padding uses the counter margin and the right padding the arrow margin, so
            // the text stays balanced against the end drawable.
            binding.primaryButton.setPadding(
                resources.getDimensionPixelSize(R.dimen.button_arrow_icon_counter_margin), 0,
                resources.getDimensionPixelSize(R.dimen.button_arrow_right_margin), 0
            )
        }

    }

    /**
     * Runs for each languageToggle value and rebuilds the selector in the child fragment manager.
     * The chosen locale is forwarded to the view model together with the current activity.
     */
    private fun onLanguageToggle(languageToggleInfo: LanguageSelectViewModel.LanguageToggleInfo) {
        childFragmentManager.setupLanguageSelector(
            binding.languageToggle,
            languageItems = languageToggleInfo.languageItems,
            selectedLocale = languageToggleInfo.selectedLocale,
            showFlags = languageToggleInfo.showFlags,
            showIcon = languageToggleInfo.showIcon,
            selectLanguage = { selectedLocale ->
                languageViewModel.selectLanguage(selectedLocale, requireActivity())
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast turns a host without the interface into null, which is rethrown as a
        // ClassCastException naming the context.
        pinFlowContainer = context as? ICompletePinFlowContainer
        if (pinFlowContainer == null)
            throw ClassCastException("$context must implement ICompletePinFlowContainer")
    }

    /**
     * Host callbacks. Primary maps to the "Done" analytics click, secondary to "Close", and close
     * comes from either header close control.
     */
    interface ICompletePinFlowContainer {
        fun onPrimaryActionClick()
        fun onSecondaryActionClick()
        fun onCloseButtonClick()
    }

    companion object {
        /**
         * Stores the data under the same key the lazy fragmentData reads back.
         */
        fun newInstance(completeActivationFragmentData: CompleteActivationFragmentData) =
            CompleteActivationFragment().setArguments { putParcelable("PARAM_FRAGMENT_DATA", completeActivationFragmentData) }
    }
}
