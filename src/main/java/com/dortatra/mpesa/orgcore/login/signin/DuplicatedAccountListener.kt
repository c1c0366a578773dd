/*
 * Reacts to the choice made on a duplicated-account action for the operator ID form. A positive
 * choice picks or builds an operator for the typed ID and submits it. A negative choice clears the
 * field.
 */
package com.dortatra.mpesa.orgcore.login.signin

import com.obsarix.account.interfaces.IDuplicatedAccountListener
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import com.dortatra.mpesa.commons.model.user.Operator
import kotlin.collections.emptyList

internal class DuplicatedAccountListener(
    private val binding: FragmentSingleInputBinding,
    private val fragment: OperatorIdFormFragment,
) : IDuplicatedAccountListener {
    public override fun actionClicked(p1: Boolean): Unit {
      if (p1) {
        val input = binding.inputCustomTextInputLayout.inputEditText.text.toString()
        val args = fragment.activityViewModel.getValidateArguments_2(false)
        // A missing organisation yields an empty short code, and that empty value is still used
        // for the lookup and for any new operator.
        val organisationId = (args.organisation)?.getShortCode() ?: ""
        // If no duplicated operator matches the input and organisation, a new Operator is built
        // whose two MSISDN fields both fall back to "".
        val selectedOp = fragment.activityViewModel.getDuplicatedOperator(input, organisationId)
            ?: Operator(
          input, organisationId, fragment.viewModel.getCurrentMSISDN() ?: "", roles = emptyList(),
            msisdn = fragment.viewModel.getCurrentMSISDN() ?: "")
        args.operator = selectedOp
        // The updated arguments are stored in the activity view model before submission, so later
        // screens read the chosen operator.
        fragment.activityViewModel.updateArguments(args)
        fragment.viewModel.onSubmit(input, args, true)
      } else {
        binding.inputCustomTextInputLayout.inputEditText.text.clear()
      }
    }
}
