/*
 * Passes a change-PIN response to OrgApiLayer.changePinResource, and the result is typed as a
 * non-null Resource of any content.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.changepin.ChangePinResponseDTO

class OrgApiLayerLambda211 : Function1<ChangePinResponseDTO, Resource<*>> {
    override fun invoke(changePinResponseDTO: ChangePinResponseDTO): Resource<*> {
        return OrgApiLayer.changePinResource(changePinResponseDTO)
    }
}
