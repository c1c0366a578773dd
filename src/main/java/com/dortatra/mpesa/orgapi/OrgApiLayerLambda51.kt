/*
 * Casts its argument to ChildStoreInfoDTO and returns OrgApiLayer.childStoreInfoResource's result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.childstoreinfo.ChildStoreInfoDTO

class OrgApiLayerLambda51 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.childStoreInfoResource(p1 as ChildStoreInfoDTO)
}
