/*
 * newInstance stores the four strings as fragment arguments, so they survive the fragment being
 * recreated. onViewCreated reads them back into the views, and requireArguments throws if the
 * sheet was built without any arguments. The binding exists only between onCreateView and
 * onDestroyView. The continue button notifies the host activity, if it implements the listener,
 * and then closes the sheet.
 */
package com.obsarix.shared.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.OperatorDetailsBottomSheetBinding

/**
 * Shows the details of the operator that is being activated (name, role and operator id) before the
 * PIN is created. Its button hands over to the host, which implements [OperatorDetailsListener].
 */
class OperatorDetailsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * This is null outside the view's lifetime, so nothing holds views after onDestroyView.
     */
    private var binding: OperatorDetailsBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        OperatorDetailsBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Missing parts are dropped and the rest are joined with a space, so "A" and "B" give "A
        // B". An empty last name leaves a trailing space, which trim removes.
        val fullName = listOfNotNull(
            arguments.getString(ARG_FIRST_NAME),
            arguments.getString(ARG_LAST_NAME)
        ).joinToString(" ").trim()

        binding?.apply {
            // Only placeholderText is passed, built from the joined full name.
            operatorInitialsImage.setImageUrl(placeholderText = fullName)
            operatorName.text = fullName
            roleLabel.setText(R.string.operator_role)
            // A missing role or operator id shows as empty text.
            role.text = arguments.getString(ARG_ROLE).orEmpty()
            operatorInitialsLabel.setText(R.string.operator_operatorId)
            // The operator id is shown in operatorInitials, under the label set just before it.
            operatorInitials.text = arguments.getString(ARG_OPERATOR_ID).orEmpty()
            createPinButton.setText(R.string.common_continue)
            createPinButton.setSingleClickListener {
                (activity as? OperatorDetailsListener)?.proceedAfterOperatorDetails()
                // The host is notified before dismissal. A host activity that does not implement
                // the listener hears nothing, and the sheet still closes.
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment itself lives on.
        binding = null
    }

    /** Implemented by the host screen, which goes on once the operator saw the details. */
    interface OperatorDetailsListener {
        /**
         * This is looked up on the host activity only, never on a parent fragment.
         */
        fun proceedAfterOperatorDetails()
    }

    companion object {
        /**
         * The keys are private, so from outside only newInstance fills them.
         */
        private const val ARG_FIRST_NAME = "ARG_FIRST_NAME"
        private const val ARG_LAST_NAME = "ARG_LAST_NAME"
        private const val ARG_ROLE = "ARG_ROLE"
        private const val ARG_OPERATOR_ID = "ARG_OPERATOR_ID"

        fun newInstance(
            firstName: String,
            lastName: String,
            role: String,
            operatorId: String,
        ) = OperatorDetailsBottomSheetDialog().apply {
            arguments = bundleOf(
                ARG_FIRST_NAME to firstName,
                ARG_LAST_NAME to lastName,
                ARG_ROLE to role,
                ARG_OPERATOR_ID to operatorId,
            )
        }
    }
}
