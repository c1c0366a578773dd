/*
 * Emits a successful OTTCodeValidationTimedOut state on the repository's activation step stream,
 * suspending during the emit call.
 */
package com.obsarix.offnetactivation

import com.obsarix.offnetactivation.model.OTTActivationState
import com.dortatra.mpesa.commons.Resource

internal suspend fun emitValidationTimedOut(repository: OTTActivationRepository) {
    repository._activationStep.emit(
        Resource.success(OTTActivationState.OTTCodeValidationTimedOut)
    )
}
