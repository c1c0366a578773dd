/*
 * Shows a bottom sheet asking the user to opt in to term loans from a lender whose name comes from
 * a parcelable argument stored by createBottomSheet. onViewCreated records screen analytics, fills
 * the title, and builds a description in which the terms-and-conditions phrase is a bold, coloured
 * clickable span. It also wires the cancel and opt-in buttons. Each of these three actions calls
 * the matching method on the optional listener and then dismisses the sheet.
 */
package com.obsarix.termloans.ui.bottomsheets

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obsarix.commons.TextResource
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.termloans.ui.listeners.ITermLoanOptInBottomSheetListener
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.BottomSheetTermLoanOptInBinding

import kotlinx.parcelize.Parcelize

class TermLoanOptInBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private val binding by viewBinding(BottomSheetTermLoanOptInBinding::bind)

    /**
     * Read lazily on first use in onViewCreated; throws if the fragment was built without the
     * argument, for example without going through createBottomSheet.
     */
    private val sheetData by lazy {
        requireArguments().getParcelable<TermLoanOptInBottomSheetData>(PARAM_DATA_KEY)
            ?: throw RuntimeException("Requires argument of type TermLoanOptInBottomSheetData")
    }

    /**
     * Not stored in the arguments, so after the fragment is recreated it stays null until set
     * again; while null, taps still dismiss the sheet but notify no one.
     */
    var listener: ITermLoanOptInBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_term_loan_opt_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.TermLoans.OptIn)
        // Forces the sheet fully open each time the dialog shows instead of starting at its
        // collapsed peek height; the cast expects the dialog to be a BottomSheetDialog.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // With no attached context the views are left unfilled and the buttons unwired.
        context?.let { context ->
            binding.apply {
                val lenderName = sheetData.lenderTitle.getValue(context)
                title.text = getString(R.string.termLoans_opt_in_title, lenderName)
                description.run {
                    val termsAndConditions = getString(R.string.termLoans_opt_in_termsAndConditions_action)
                    val fullText = getString(R.string.termLoans_opt_in_description, lenderName, termsAndConditions)
                    // The span covers exactly the phrase inside the formatted text; for example, a
                    // 20-character phrase found at index 45 gives the range 45 to 65.
                    val start = fullText.indexOf(termsAndConditions)
                    val end = start + termsAndConditions.length
                    val text = SpannableString(fullText)

                    // The colour resource id is taken from the theme attribute through
                    // getAttributeId rather than a fixed colour resource.
                    val color = ContextCompat.getColor(requireContext(), R.attr.termLoansSpanColor.getAttributeId())
                    val clickListener = SafeClickListener {
                        listener?.onTermsAndConditionsClicked()
                        dismiss()
                    }
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase from
                    // picking up the click or bold styling.
                    text.setSpan(CustomClickableSpannable(color, clickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val style = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    text.setSpan(TypefaceSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // The clickable span only receives taps with a link movement method, and the
                    // transparent highlight hides the selection tint while it is pressed.
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    // Setting the text is posted to the view's message queue, wrapped with the
                    // fragment lifecycle.
                    post(LifecycleRunnable(lifecycle) {
                        description.text = text
                    })
                }
                cancelButton.apply {
                    text = getString(R.string.termLoans_opt_in_cancel_action)
                    setSingleClickListener {
                        listener?.onCancelClicked()
                        dismiss()
                    }
                }
                optInButton.apply {
                    text = getString(R.string.termLoans_opt_in_opt_in_action)
                    setSingleClickListener {
                        listener?.onOptInClicked()
                        dismiss()
                    }
                }
            }
        }
    }

    fun setTermLoansListener(listener: ITermLoanOptInBottomSheetListener) {
        this.listener = listener
    }

    @Parcelize
    data class TermLoanOptInBottomSheetData(
        val lenderTitle: TextResource
    ) : Parcelable

    companion object {
        private const val PARAM_DATA_KEY = "param_data_key"

        /**
         * Stores the data in the fragment arguments so that sheetData can read it back, including
         * after the fragment is recreated; the listener must be attached separately.
         */
        fun createBottomSheet(data: TermLoanOptInBottomSheetData) =
            TermLoanOptInBottomSheetDialogFragment().apply {
                setArguments { putParcelable(PARAM_DATA_KEY, data) }
            }
    }
}
