/*
 * Maps an operator role to the resources it is displayed with. Only two roles have entries, and
 * each call builds a fresh value from string and drawable resources.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import androidx.annotation.DrawableRes
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.orgcore.R
import com.obsarix.commons.TextResource

/**
 * How an operator role is shown in the role picker and the operator details: its name, icon and
 * an optional description and icon tint.
 */
data class OperatorRoleDetails(
    val roleName: TextResource,
    @DrawableRes val roleIcon: Int,
    val roleDescription: TextResource? = null,
    val roleIconTint: Int? = null
) {
    companion object {
        /**
         * @return the details of [role], or null for a role the app has no name for.
         */
        fun getDetailsForRole(role: OperatorRole?): OperatorRoleDetails? = when (role) {
            // Both known roles use the same operators icon and leave the description and tint at
            // their null defaults; a null role and every other role fall to the else branch.
            OperatorRole.FINANCE_MERCHANT_OPERATOR ->
                OperatorRoleDetails(TextResource(R.string.operator_role_financeMerchant), R.drawable.ic_operators)
            OperatorRole.MERCHANT_ASSISTANT_OPERATOR ->
                OperatorRoleDetails(TextResource(R.string.operator_role_merchantAssistant), R.drawable.ic_operators)
            else -> null
        }
    }
}
