/*
 * Casts its argument to ChildStoreInfoV2DTO and returns OrgApiLayer.childStoreInfoV2List's result
 * for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoV2DTO

class OrgApiLayerLambda52 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.childStoreInfoV2List(p1 as ChildStoreInfoV2DTO)
    }
}
