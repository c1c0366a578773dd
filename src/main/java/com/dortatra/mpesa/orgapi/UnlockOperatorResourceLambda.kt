/*
 * Forwards each UnlockOperatorDTO to OrgApiLayer.unlockOperatorResource and returns that call's
 * result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO

class UnlockOperatorResourceLambda : (UnlockOperatorDTO) -> Any {
    override fun invoke(data: UnlockOperatorDTO) = OrgApiLayer.unlockOperatorResource(data)
}
