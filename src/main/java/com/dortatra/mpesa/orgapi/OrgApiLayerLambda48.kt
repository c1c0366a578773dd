/*
 * Casts its argument to ChildStoreExportStatementsPayloadDto and returns
 * OrgApiLayer.childStoreExportStatementsList's result; a null argument fails the non-null cast.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsPayloadDto

class OrgApiLayerLambda48 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.childStoreExportStatementsList(p1 as ChildStoreExportStatementsPayloadDto)
    }
}
