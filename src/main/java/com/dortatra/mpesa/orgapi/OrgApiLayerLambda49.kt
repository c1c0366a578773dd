/*
 * Holds no state; it casts its argument to ChildStoreExportStatementsPayloadDto and returns
 * OrgApiLayer.childStoreExportStatementsResource's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsPayloadDto

class OrgApiLayerLambda49 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.childStoreExportStatementsResource(p1 as ChildStoreExportStatementsPayloadDto)
}
