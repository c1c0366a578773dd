/*
 * Exposes OrgApiLayer.lenderTransactionsResource as a Function1 that captures nothing. It casts
 * the argument and returns the resulting resource unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.termloans.transactions.LenderTransactionsPayloadDto

class OrgApiLayerExternalSyntheticLambda62 : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val resource: Resource<*>
        // The cast throws if the argument is null or of another type.
        resource = OrgApiLayer.lenderTransactionsResource(obj as LenderTransactionsPayloadDto)
        return resource
    }
}
