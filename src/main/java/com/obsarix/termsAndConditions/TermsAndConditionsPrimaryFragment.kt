/*
 * Shows a terms-and-conditions screen whose body text holds two bold, colored, tappable phrases,
 * each opening InformationActivity for its own document type. The screen reports the user's choice
 * to the host activity through TermsAndConditionsContainer. newInstance packs the display options
 * into the arguments bundle. onViewCreated reads them back to pick a plain title or a
 * profile-based header, set the left icon, show or hide the continue button and optionally wire a
 * language toggle. The host activity must implement TermsAndConditionsContainer, or onViewCreated
 * throws.
 */
package com.obsarix.termsAndConditions

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.shared.profile.ProfileViewModel
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentTermsAndConditionsBinding
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Open so that a subclass can replace what the continue button does through
 * onTermsAndConditionsContinueButtonClicked; the layout is passed to the Fragment constructor and
 * bound lazily.
 */
open class TermsAndConditionsPrimaryFragment : Fragment(R.layout.fragment_terms_and_conditions), ICloseButtonDefinition {
    private val binding by viewBinding(FragmentTermsAndConditionsBinding::bind)
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * The language view model is built with the LOCAL update method as its parameter.
     */
    private val languageViewModel: LanguageSelectViewModel by viewModel(parameters = {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    })
    /**
     * These lazy reads give false or null when the fragment has no arguments bundle, for example
     * when it is created without newInstance.
     */
    private val showLanguageToggle: Boolean by lazy { arguments?.getBoolean(SHOW_LANGUAGE_TOGGLE_KEY) ?: false }
    /**
     * The key is a literal rather than a constant, so it must stay in step with the putBoolean
     * call in newInstance.
     */
    private val showCloseIcon: Boolean by lazy { arguments?.getBoolean("showCloseIcon") ?: false }
    private val analyticsScreen: AnalyticsScreen? by lazy {
        arguments?.getParcelable(ANALYTICS_SCREEN)
    }

    companion object {
        const val IMAGE_KEY = "image"
        const val SHOW_TITLE_KEY = "showTitle"
        private const val SHOW_ACCEPT_BUTTON_KEY = "showAcceptButton"
        const val SHOW_LANGUAGE_TOGGLE_KEY = "showLanguageToggle"
        const val ANALYTICS_SCREEN = "analyticsScreen"
        /**
         * An image of -1 means no custom image; onViewCreated checks this before replacing the
         * layout's image, and showAcceptButton defaults to visible.
         */
        fun newInstance(
            showTitle: Boolean,
            image: Int = -1, // custom image integer
            showLanguageToggle: Boolean = false,
            showCloseIcon: Boolean = false,
            analyticsScreen: AnalyticsScreen = AnalyticsScreen.SignIn.TermsConditions,
            showAcceptButton: Boolean = true
        ): TermsAndConditionsPrimaryFragment {
            val instance = TermsAndConditionsPrimaryFragment()
            val bundle = Bundle()

            bundle.putBoolean(SHOW_TITLE_KEY, showTitle)
            bundle.putInt(IMAGE_KEY, image)
            bundle.putBoolean(SHOW_LANGUAGE_TOGGLE_KEY, showLanguageToggle)
            bundle.putBoolean("showCloseIcon", showCloseIcon)
            bundle.putParcelable(ANALYTICS_SCREEN, analyticsScreen)
            bundle.putBoolean(SHOW_ACCEPT_BUTTON_KEY, showAcceptButton)
            instance.arguments = bundle

            return instance
        }
    }

    /**
     * termsAndConditionsFinished gets true from the continue button and false from the header's
     * left icon.
     */
    interface TermsAndConditionsContainer {
        fun termsAndConditionsFinished(accepted: Boolean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host is checked here, at view creation, so a wrong host fails when the view is built
        // rather than when the fragment is attached.
        if (activity !is TermsAndConditionsContainer) {
            throw RuntimeException("This fragment must be contained in a activity that implements TermsAndConditionsContainer")
        }

        analyticsScreen?.let { applyScreenAnalytics(it) }

        // The observers are registered only when several languages exist and the caller asked for
        // the toggle; each selected-language emission lowers the avatar again and re-runs the
        // toggle setup with the same flag.
        if (languageViewModel.hasMultiLanguageSupport() && showLanguageToggle) {
            observe(languageViewModel.selectedLanguage) {
                // Lower the HeaderBar Avatar
                binding.headerBar.lowerAvatar()

                languageViewModel.onSetupLanguageToggle(showLanguageToggle)
            }
            observe(languageViewModel.languageToggle, ::onLanguageToggle)
        }

        // The avatar is lowered and the toggle setup runs once on every creation, whether or not
        // the observers above were registered.
        binding.headerBar.lowerAvatar()
        languageViewModel.onSetupLanguageToggle(showLanguageToggle)

        val text = getString(R.string.termsAndConditions_text)
        val linkPrivacyPolicyActionText = getString(R.string.termsAndConditions_privacyPolicy_action)
        val linkTermsAndConditionsActionText = getString(R.string.termsAndConditions_termsAndConditions_action)
        // The format string takes the privacy-policy phrase as its first argument and the terms
        // phrase as its second.
        val textWithSpans: String = String.format(text,
                               linkPrivacyPolicyActionText,
                               linkTermsAndConditionsActionText)

        val spannableText = SpannableString(textWithSpans)
        // indexOf finds the first occurrence; if the phrase is absent it returns -1, and setSpan
        // rejects a negative start. For a formatted text "See Privacy and Terms" with phrase
        // "Privacy", start is 4 and end is 11.
        val startIndex: Int = spannableText.indexOf(linkPrivacyPolicyActionText)
        val endIndex = (startIndex + linkPrivacyPolicyActionText.length)
        val spanColor = ContextCompat.getColor(requireContext(), getAttributeId(R.attr.termsAndConditionsSpanColor))

        // This is a var that is reassigned below; the first span has already captured this
        // listener object, so the reassignment does not change it.
        var clickListener = SafeClickListener {

            startActivity(
                InformationActivity.createIntent(
                    requireContext(),
                    getString(R.string.termsAndConditions_privacyPolicy_action),
                AppDocumentType.PrivacyPolicy
                )
            )
            requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span; the color
        // span and the bold span share the same range.
        spannableText.setSpan(
            CustomClickableSpannable(
                spanColor,
                clickListener
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            TypefaceSpan(
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The range is searched in textWithSpans, whose content matches spannableText. If both
        // phrases were identical, both spans would land on the first occurrence.
        val termsAndConditionStartIndex = textWithSpans.indexOf(linkTermsAndConditionsActionText)
        // The end is recomputed with a second indexOf rather than reusing the start, so it gives
        // the same index plus the phrase length.
        val termsAndConditionEndIndex = textWithSpans.indexOf(linkTermsAndConditionsActionText) + linkTermsAndConditionsActionText.length
        clickListener = SafeClickListener {
            startActivity(InformationActivity.createIntent(
                requireContext(),
                getString(R.string.termsAndConditions_title),
                appDocumentType = AppDocumentType.TermsAndConditions))
            requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
        }
        spannableText.setSpan(
            CustomClickableSpannable(
                spanColor,
                clickListener
            ),
            termsAndConditionStartIndex,
            termsAndConditionEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableText.setSpan(
            TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)),
            termsAndConditionStartIndex,
            termsAndConditionEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.termsAndConditionsText.run {
            // Clickable spans only receive taps under LinkMovementMethod; the transparent
            // highlight removes the tint on a tapped phrase.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        // The outer ?. skips this when there are no arguments; -1 leaves the layout's image in
        // place.
        arguments?.getInt(IMAGE_KEY)
            ?.let { imagen ->
                if(imagen != -1)
                    binding.termsAndConditionsImage.setImageResource(imagen)
            }

        // The styled text is assigned through a runnable posted to the view and wrapped with the
        // fragment's lifecycle.
        binding.termsAndConditionsText.post(LifecycleRunnable(lifecycle) {
            // Any UI changes need to be done after the view has been laid out.
            binding.termsAndConditionsText.text = spannableText
        })

        // When showTitle is true, a fixed title replaces the avatar; otherwise the header shows
        // the user's name, number and picture.
        val showTitle = arguments?.getBoolean(SHOW_TITLE_KEY) ?: false
        if (showTitle) {
            binding.headerBar.setCircularImageVisibility(false)
            binding.termsAndConditionsTitle.visibility = View.VISIBLE
            binding.termsAndConditionsTitle.text = getString(R.string.termsAndConditions_title)
        } else {
            // An empty name falls back to an empty string, and takeIf then gives null placeholder
            // colors.
            val userName = profileViewModel.userName ?: ""
            binding.headerBar.setHeaderBarInfo(HeaderData(
                    titlesList = arrayListOf(HeaderBarTitle.PrimaryTitle(title = TextResource(userName)), HeaderBarTitle.SecondaryTitleBlack(title = profileViewModel.userMsisdn?.let { TextResource(it) })),
                    pictureLocation = profileViewModel.userPicture,
                    placeholder = PlaceHolderInfo(
                            placeholderText = userName,
                            placeholderColors = PlaceholderUtils.getPlaceholderColor(userName).takeIf { userName.isNotNullOrEmpty() },

                    )
                )
            )
        }
        binding.headerBar.run {
            // getExitIcon receives the negation of showCloseIcon; the left icon always reports
            // false, meaning not accepted.
            setLeftIcon(getExitIcon(!showCloseIcon))
            setLeftIconClickListener {
                (activity as? TermsAndConditionsContainer)?.termsAndConditionsFinished(false)
            }
        }

         // Without the accept (continue) button the screen only shows the terms.
         binding.termsAndConditionsContinueButton.visibility =
             if (arguments?.getBoolean(SHOW_ACCEPT_BUTTON_KEY, true) != false) View.VISIBLE else View.GONE
         // The continue button is wired even when hidden, so it acts the same if it is later
         // shown.
         binding.termsAndConditionsContinueButton.setSingleClickListener {
             onTermsAndConditionsContinueButtonClicked()
         }
    }

    /**
     * By default accepting reports true to the host; the safe cast quietly does nothing if the
     * activity is not a container.
     */
    protected open fun onTermsAndConditionsContinueButtonClicked() {
        (activity as? TermsAndConditionsContainer)?.termsAndConditionsFinished(true)
    }

    /**
     * Sets up to show the language toggle if user can change language
     */
    private fun onLanguageToggle(languageToggleInfo: LanguageSelectViewModel.LanguageToggleInfo) = childFragmentManager.setupLanguageSelector(
            languageToggle = binding.languageToggle,
            languageItems = languageToggleInfo.languageItems,
            selectedLocale = languageToggleInfo.selectedLocale,
            showFlags = languageToggleInfo.showFlags,
            showIcon = languageToggleInfo.showIcon,
            selectLanguage = { languageCode: String
        -> languageViewModel.selectLanguage(languageCode, requireActivity()) })
}
