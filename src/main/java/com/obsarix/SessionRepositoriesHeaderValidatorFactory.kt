/*
 * Koin factory function that builds a HeaderEnrichmentMsisdnValidator from the
 * AbstractSessionRepository resolved in the given scope, ignoring any parameters passed to the
 * definition.
 */
package com.obsarix

import com.obsarix.knowyourcustomer.HeaderEnrichmentMsisdnValidator
import com.obsarix.session.AbstractSessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionRepositoriesHeaderValidatorFactory : (Scope, ParametersHolder) -> HeaderEnrichmentMsisdnValidator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HeaderEnrichmentMsisdnValidator =
        HeaderEnrichmentMsisdnValidator(scope.get<AbstractSessionRepository>())
}
