/*
 * Shows a list of FAQ entries under a collapsible motion-layout header, with a footer that holds
 * support text and social or call-support actions. onViewCreated sets up the header, inflates the
 * footer, shows or hides each action according to ConfigurationRepository, and passes the view
 * model's FAQ list and the footer view to a FaqsAdapter. Tapping an entry logs an analytics event
 * and asks the hosting FaqsFragmentContainer to show a detail fragment. The header's motion
 * progress is kept in a field across pause and resume, and in the saved instance state bundle
 * across recreation.
 */
package com.obsarix.faqs.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.faqs.data.Faq
import com.obsarix.faqs.viewModel.FaqsViewModel
import com.obsarix.home.model.ActionType
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.onRestoreInstanceState
import com.obsarix.shared.extensions.onSaveInstanceState
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.styleLinksFromHtml
import com.obsarix.viewbinding.doOnFragmentViewValidState
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentCollapsibleHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.LayoutFaqFooterBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

open class FaqsFragment : Fragment(R.layout.fragment_collapsible_header) {

    companion object {
        //Analytic Related Fields
        const val FACEBOOK_BUTTON_NAME = "Facebook"
        const val INSTAGRAM_BUTTON_NAME = "Instagram"
        const val TWITTER_BUTTON_NAME = "Twitter"
        const val CALL_SUPPORT_BUTTON_NAME = "Call Support"

        private const val SHOW_AS_MODAL_ARG = "SHOW_AS_MODAL"

        /**
         * Stores the modal flag in the arguments. The flag only picks the close or back icon, and
         * both icons call the activity's back press.
         */
        fun newInstance(showAsModal: Boolean = false): FaqsFragment =
            FaqsFragment().setArguments {
                putBoolean(SHOW_AS_MODAL_ARG, showAsModal)
            }
    }

    /**
     * The host must implement this contract; parent looks for it on the parent fragment first,
     * then on the activity.
     */
    interface FaqsFragmentContainer {
        fun setCanPopBackStack(canPopBackStack: Boolean)
        fun showFragment(fragment: Fragment)
    }

    open val viewModel: FaqsViewModel by viewModel()

    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Read once, on first access; with no arguments it defaults to false, so a fragment built with
     * the plain constructor shows the back icon.
     */
    private val showAsModal by lazy {
        arguments?.getBoolean(SHOW_AS_MODAL_ARG) ?: false
    }

    protected val binding: FragmentCollapsibleHeaderBinding by viewBinding(
        FragmentCollapsibleHeaderBinding::bind)
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var footerBinding: LayoutFaqFooterBinding

    /**
     * Header progress captured in onPause; it stays 0f until the first pause.
     */
    private var motionProgress = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = getStringRes(R.string.faq_title)

            closeIcon.setImageResource(
                if (showAsModal) R.drawable.ic_icon_close
                else R.drawable.ic_icon_back
            )
            closeIcon.visibility = View.VISIBLE
            closeIcon.setSingleClickListener {
                activity?.onBackPressed()
            }
        }

        with(binding) {
            // Inflated against contentList for layout params but not attached (false); the adapter
            // gets its root and places it in the list.
            footerBinding = LayoutFaqFooterBinding.inflate(layoutInflater, contentList, false)
            with(footerBinding) {
                val ctx = requireContext()
                val footerTextRes = configurationRepository.getFaqsFooterText()

                // The resource is set as plain text only when it is not faq_agent_supportFooter
                // and dynamic text is off; if getFaqsFooterText returns faq_agent_supportFooter,
                // the formatted branch runs even with the dynamic flag false.
                if (footerTextRes != R.string.faq_agent_supportFooter &&
                    !configurationRepository.setFaqsFooterTextDynamically()
                )
                    footerText.setText(footerTextRes)
                else {
                    // Needed so links in the styled HTML text respond to taps.
                    footerText.movementMethod = LinkMovementMethod.getInstance()
                    footerText.styleLinksFromHtml(
                        viewModel.formatTextDynamically(footerTextRes, ctx)
                    )
                }

                //Handles visibility of social icons according to the configuration
                if (configurationRepository.isActionEnabled(ActionType.FACEBOOK)) {
                    // Enabled actions log an analytics event before launching their intent;
                    // disabled ones are set to GONE so they take no space.
                    actionFacebook.setSingleClickListener {
                        ctx.run {
                            // ctx.run supplies the Context receiver that sendAnalyticEvent is
                            // called on, as onItemClick does explicitly.
                            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("FAQ",
                                AnalyticsScreen.Faq.screenName,
                                FACEBOOK_BUTTON_NAME))
                            IntentUtils.startFacebook(this)
                        }
                    }
                } else actionFacebook.visibility = View.GONE
                if (configurationRepository.isActionEnabled(ActionType.INSTAGRAM)) {
                    actionInstagram.setSingleClickListener {
                        ctx.run {
                            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("FAQ",
                                AnalyticsScreen.Faq.screenName,
                                INSTAGRAM_BUTTON_NAME
                            ))
                            IntentUtils.startInstagram(this)
                        }
                    }
                } else actionInstagram.visibility = View.GONE
                if (configurationRepository.isActionEnabled(ActionType.TWITTER)) {
                    actionTwitter.setSingleClickListener {
                        ctx.run {
                            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("FAQ",
                                AnalyticsScreen.Faq.screenName,
                                TWITTER_BUTTON_NAME))
                            IntentUtils.composeMessageTwitter(this)
                        }
                    }
                } else actionTwitter.visibility = View.GONE

                // Goes through the open handleCallSupport so a subclass can replace how the call
                // action is wired.
                if (configurationRepository.isActionEnabled(ActionType.CALL_SUPPORT))
                    handleCallSupport()
                else actionCallSupport.visibility = View.GONE
            }

            with(binding) {
                // The footer root and a reference to onItemClick go to the adapter together with
                // the view model's faqs.
                contentList.setAdapter(
                    FaqsAdapter(viewModel.faqs,
                        footerBinding.root,
                        this@FaqsFragment::onItemClick
                    )
                )
                ViewHelperUtils.applyCollapsibleHeaderMotionLayoutKeyFrames(motionLayout, textView = title)
            }
        }
    }

    /**
     * On tap, logs analytics first, then takes the support number from the view model and starts a
     * call intent with it.
     */
    open fun LayoutFaqFooterBinding.handleCallSupport() {
        actionCallSupport.setSingleClickListener {
            requireContext().run {
                sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("FAQ",
                    AnalyticsScreen.Faq.screenName,
                    CALL_SUPPORT_BUTTON_NAME
                ))
            }
            val context = requireContext()
            val supportNumber = viewModel.getSupportNumber()
            IntentUtils.startCall(context, supportNumber)
        }
    }

    // Keeps the header progress to restore it when the view comes back without saved state
    override fun onPause() {
        super.onPause()
        // Read here while the view still exists, so onViewStateRestored can reapply it later.
        motionProgress = binding.motionLayout.progress
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; parent throws a RuntimeException if neither the parent fragment
        // nor the activity implements the container.
        parent.setCanPopBackStack(true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no bundle, the progress captured in onPause is applied; otherwise the motion layout
        // restores its own state from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            binding.motionLayout.setProgress(motionProgress)
        } else {
            binding.motionLayout.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only through doOnFragmentViewValidState, because binding is tied to the view and
        // this callback can run separately from the view's lifecycle.
        doOnFragmentViewValidState {
            binding.motionLayout.onSaveInstanceState(outState)
        }
    }

    /**
     * Resolved again on each access rather than cached, and open so subclasses can supply another
     * container.
     */
    open val parent: FaqsFragmentContainer
        get() = ((parentFragment as? FaqsFragmentContainer)
            ?: (activity as? FaqsFragmentContainer)
            ?: throw RuntimeException("Either parent fragment or parent activity must implement FaqsFragmentContainer"))

    private fun onItemClick(faq: Faq) {
        // With no context (fragment detached) the analytics event is skipped, but showFragment
        // still runs.
        context?.let {
        it.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                "FAQ",
                AnalyticsScreen.Faq.screenName,
                "FAQ Details"
            )
        )
        }

        parent.showFragment(FaqsDetailsFragment.newInstance(faq))
    }
}
