/*
 * Function object that forwards an UnlockOperatorDTO to OrgApiLayer.unlockOperatorList and returns
 * its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.unlockoperator.UnlockOperatorDTO

class UnlockOperatorListLambda : (UnlockOperatorDTO) -> Any {
    override fun invoke(data: UnlockOperatorDTO) = OrgApiLayer.unlockOperatorList(data)
}
