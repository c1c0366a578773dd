/*
 * Builds a Resource for a till-numbers payload by passing it, with the injected non-nullable list
 * function, to tillNumberResource.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto

class TillNumbersResourceFunction(private val function: (TillNumbersListPayloadDto) -> List<ListData>): (TillNumbersListPayloadDto) -> Resource<*> {
    override fun invoke(p1: TillNumbersListPayloadDto): Resource<*> {
        return tillNumberResource(function, p1)
    }
}
