/*
 * Accepts a new msisdn only when it equals the current operator's msisdn from the session
 * repository. Exactly one of the two callbacks runs.
 */
package com.obsarix.knowyourcustomer

import com.obsarix.session.AbstractSessionRepository
import com.pelravik.mpesa.logging.L

internal class HeaderEnrichmentMsisdnValidator(
    private val sessionRepository: AbstractSessionRepository,
) {

    @JvmInline
    internal value class Msisdn(val msisdn: String)

    operator fun invoke(
        newMsisdn: String?,
        onValidMsisdn: (Msisdn) -> Unit,
        onInvalidMsisdn: () -> Unit,
    ) {
        val oldMsisdn = sessionRepository.getCurrentOperator()?.msisdn
        L.v("Validating msisdn - newMsisdn: $newMsisdn | oldMsisdn: $oldMsisdn")
        /**
         * A null newMsisdn is invalid even when the operator or its msisdn is also null. A match
         * needs two equal non-null strings.
         */
        val isValid = (newMsisdn?.takeIf { it == oldMsisdn }) != null
        L.v("Validating msisdn - isValid: $isValid")
        if (isValid) {
            // isValid being true means newMsisdn was non-null.
            onValidMsisdn(Msisdn(newMsisdn!!))
        } else {
            onInvalidMsisdn()
        }
    }
}
