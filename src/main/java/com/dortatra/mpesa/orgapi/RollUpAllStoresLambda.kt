/*
 * Function object that hands a RollUpAllStoresPayloadDTO to OrgApiLayer.rollUpAllStores and
 * returns its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.RollUpAllStoresPayloadDTO

class RollUpAllStoresLambda : (RollUpAllStoresPayloadDTO) -> Any {
    override fun invoke(data: RollUpAllStoresPayloadDTO) = OrgApiLayer.rollUpAllStores(data)
}
