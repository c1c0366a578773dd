/*
 * Shows a fixed title, description and continue button. Continuing is handed to the hosting
 * activity through ISecurityQuestionsWelcomeContainer, so the fragment works only inside an
 * activity that implements it.
 */
package com.obsarix.forgotpin.securityquestions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSecurityQuestionsWelcomeBinding

/**
 * Tells the user that security questions will let them recover a forgotten PIN, before they pick
 * and answer them. Its host goes on when the user continues.
 */
class SecurityQuestionsWelcomeFragment : Fragment(R.layout.fragment_security_questions_welcome) {

    private val binding by viewBinding(FragmentSecurityQuestionsWelcomeBinding::bind)

    /**
     * Looked up on each click rather than when the fragment attaches. A host that does not
     * implement the interface fails with IllegalStateException only when continue is tapped.
     */
    private val container: ISecurityQuestionsWelcomeContainer
        get() = activity as? ISecurityQuestionsWelcomeContainer
            ?: throw IllegalStateException("The host of SecurityQuestionsWelcomeFragment must implement ISecurityQuestionsWelcomeContainer")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            screenTitle.setText(TextResource(R.string.homeProfile_action_add_security_questions))
            screenDescription.setText(TextResource(R.string.securityQuestions_subtitle))
            // The completion text in this layout stays hidden on the welcome screen.
            screenCompleteDescription.isVisible = false
            continueButton.setText(R.string.common_continue)
            continueButton.setSingleClickListener { container.onWelcomeContinueClick() }
        }
    }

    /** The screen that hosts the welcome page. */
    interface ISecurityQuestionsWelcomeContainer {
        fun onWelcomeContinueClick()
    }

    companion object {
        /**
         * Takes no arguments, since every text on the screen is fixed.
         */
        fun newInstance() = SecurityQuestionsWelcomeFragment()
    }
}
