/*
 * Adjusts the shared operator details rules for quick actions and PIN reset. Both overrides
 * combine the configuration repository with the parent's child-store flag and the operator
 * returned by getOperator().
 */
package com.pelravik.mpesa.orgapp.organization.operators.operatordetails

import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.orgcore.organization.operatordetails.OperatorDetailsViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

/**
 * ET Operator Details viewmodel. Extends the common viewmodel as there are slight differences
 */
class EtOperatorDetailsViewModel(
    sessionRepository: OrgSessionRepository,
    private val configurationRepository: SFCOrgConfigurationRepository,
    organizationRepository: OrganizationRepository
) : OperatorDetailsViewModel(sessionRepository, configurationRepository,organizationRepository) {

    override fun canShowQuickActions(): Boolean {
        // Only finance logins hide quick actions, and only for primary operators. Every other
        // login always gets them.
        return if (configurationRepository.isFinanceOperator()) {
            // Finance logins
            when (isChildStore()) {
                // In a child store, primacy comes from the operator's isPrimary flag. Elsewhere,
                // it comes from the two primary till operator roles.
                true -> !getOperator().isPrimary // Hide quick actions for primary ops
                else -> getOperator().role !in listOf(
                        OperatorRole.MERCHANT_PRIMARY_TILL_OPERATOR,
                        OperatorRole.UNIFIED_PRIMARY_TILL_OPERATOR
                    ) // Hide quick actions for primary ops
            }
        } else {
            true
        }
    }

    override fun canResetPin(): Boolean {
        // Both conditions must hold. The feature flag must match the store kind (a child store
        // checks CHILD_STORE_RESET_OPERATOR_PIN), and the operator must be ACTIVE.
        return configurationRepository.isFeatureEnabled(if (isChildStore()) FeatureType.CHILD_STORE_RESET_OPERATOR_PIN else FeatureType.OPERATORS_RESET_OPERATOR_PIN) && getOperator().operatorStatus == OperatorStatus.ACTIVE
    }
}
