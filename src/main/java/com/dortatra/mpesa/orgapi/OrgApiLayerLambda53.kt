/*
 * Casts its argument to ChildStoreInfoV2DTO and returns OrgApiLayer.childStoreInfoV2Request's
 * result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoV2DTO

class OrgApiLayerLambda53 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.childStoreInfoV2Request(p1 as ChildStoreInfoV2DTO)
}
