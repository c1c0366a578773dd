/*
 * Shows the term loans welcome screen: it fills the title, description and button text from string
 * resources and wires two buttons. Close sends an analytics click event and hands off to the host
 * activity's back handling; continue sends its own click event and asks the activity-shared view
 * model to move to the next screen. Each time the screen resumes it also reports a
 * non-transactional term loans welcome event.
 */
package com.obsarix.termloans.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentTermLoansWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class TermLoansWelcomeFragment : Fragment(R.layout.fragment_term_loans_welcome) {

    /**
     * Binds the view inflated from the layout given to the Fragment constructor, so it is only
     * touched from onViewCreated on.
     */
    private val binding by viewBinding(FragmentTermLoansWelcomeBinding::bind)

    // Shared with the hosting activity
    private val viewModel: TermLoansViewModel by sharedViewModel()

    companion object {
        fun newInstance() = TermLoansWelcomeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            termLoansWelcomeTitle.text = getStringRes(R.string.termLoans_welcome_title)
            termLoansWelcomeDescription.text = getStringRes(R.string.termLoans_welcome_description)
            termLoansWelcomeContinueButton.text = getString(R.string.termLoans_welcome_continueButton)
            termLoansWelcomeCloseButton.setSingleClickListener {
                // The safe call skips the event when the fragment has no context.
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.TermLoans.Welcome, "Close")
                )
                activity?.onBackPressed()
            }
            termLoansWelcomeContinueButton.setSingleClickListener {
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.TermLoans.Welcome, "Get Started")
                )
                // The shared view model decides what comes next; this fragment never replaces
                // itself.
                viewModel.nextScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Placed in onResume, so returning to this screen reports again, not just first creation.
        viewModel.reportEvent(ReportEvent.NonTransactionEvent.TermLoans(OperationType.TermLoans.Welcome))
    }
}
