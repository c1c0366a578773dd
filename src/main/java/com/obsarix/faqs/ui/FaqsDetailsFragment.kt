/*
 * Shows one FAQ entry that arrives as a Parcelable argument, with a fixed title, the question as
 * subtitle and the answer formatted by the view model. The view model decides whether the answer
 * is shown as styled HTML with tappable links or as plain text.
 */
package com.obsarix.faqs.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.obsarix.commons.getStringRes
import com.obsarix.faqs.data.Faq
import com.obsarix.faqs.viewModel.FaqsViewModel
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.styleLinksFromHtml
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentFaqDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment

class FaqsDetailsFragment : Fragment(R.layout.fragment_faq_details) {

    companion object {
        private const val PARAM_FAQ_DETAILS = "PARAM_FAQ_DETAILS"

        /**
         * Use this factory so the arguments hold the Faq, because the faq property throws without
         * it.
         */
        fun newInstance(faqDetails: Faq) = FaqsDetailsFragment().setArguments {
            it.putParcelable(PARAM_FAQ_DETAILS, faqDetails)
        }
    }

    private val viewModel: FaqsViewModel by viewModel()

    /**
     * Read on first access in onViewCreated; a missing argument throws RuntimeException.
     */
    private val faq: Faq by lazy {
        requireArguments().getParcelable(PARAM_FAQ_DETAILS) ?: throw RuntimeException(
            "Details cannot be null")
    }

    private val binding by viewBinding(FragmentFaqDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setSingleClickListener {
            activity?.onBackPressed()
        }

        binding.title.text = getStringRes(R.string.faq_title)
        binding.subtitle.text = getStringRes(faq.question)

        if (viewModel.shouldParseAsHtml()) {
            binding.body.movementMethod =
                LinkMovementMethod.getInstance() // make the link clickable
            binding.body.styleLinksFromHtml(viewModel.formatTextDynamically(faq.answer,
                binding.body.context))
        } else {
            // If context is null, the body text is set to null.
            binding.body.text = context?.let { viewModel.formatTextDynamically(faq.answer, it) }
        }
    }
}
