/*
 * Casts its argument to ChildStoreInfoDTO and returns OrgApiLayer.childStoreInfoList's result for
 * it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoDTO

class OrgApiLayerLambda50 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.childStoreInfoList(p1 as ChildStoreInfoDTO)
    }
}
