/*
 * Narrows which operators in the list can be swiped for removal. The configuration repository is
 * overridden with the app's own type so that the remove-operator flag and the finance-operator
 * check are reachable.
 */
package com.pelravik.mpesa.orgapp.organization.operators

import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.organization.OperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class EtOperatorsViewModel(
    repository: OrganizationRepository,
    sessionRepository: OrgSessionRepository,
    override val configurationRepository: SFCOrgConfigurationRepository,
    errorHandler: CommonErrorsHandler,
) : OperatorsViewModel(repository, sessionRepository, configurationRepository, errorHandler,) {

    override fun isSwipeActionEnabled(operator: OrganizationOperator): Boolean {
        if (!configurationRepository.isRemoveOperatorEnabled) return false

        // With no signed-in operator the ID becomes empty, so only an operator with an empty ID
        // counts as current.
        val currentOperatorId = sessionRepository.currentOperator?.operatorId.orEmpty()

        val isCurrentOperator = operator.operatorId == currentOperatorId
        val isFinancePrimary =
            configurationRepository.isFinanceOperator() &&
                    operator.role == OperatorRole.MERCHANT_PRIMARY_TILL_OPERATOR

        // Swipe is refused for the signed-in operator and, for a finance user, for the primary
        // till operator.
        return !(isCurrentOperator || isFinancePrimary)
    }

}
