/*
 * Function value that passes a change-PIN response to OrgApiLayer.changePinList and returns its
 * nullable list.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.changepin.ChangePinResponseDTO

class OrgApiLayerLambda210 : Function1<ChangePinResponseDTO, ArrayList<*>?> {
    override fun invoke(changePinResponseDTO: ChangePinResponseDTO): ArrayList<*>? {
        return OrgApiLayer.changePinList(changePinResponseDTO)
    }
}
