/*
 * Collects each Resource emitted by the device-token swap and hands it to Resource.fold. The fold
 * gets an error handler that closes the screen, a RefreshTokenResultHandler and a no-op handler,
 * all built anew for each emission.
 */
package com.dortatra.mpesa.orgcore.identityvalidation

import com.dortatra.mpesa.commons.Resource

internal class ResourceFoldCollector(
    private val model: OrgIdentityValidationViewModel
) : suspend (Resource<Boolean>) -> Unit {

    override suspend fun invoke(resource: Resource<Boolean>) {
        resource.fold(
            CloseScreenOnError(model),
            RefreshTokenResultHandler(model),
            SuccessNoOpHandler()
        )
    }
}
