/*
 * Wraps tillNumberList as a function value returning non-nullable ListData, matching the parameter
 * of TillNumbersResourceFunction.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto

class TillNumbersListFunction: (TillNumbersListPayloadDto) -> List<ListData> {
    override fun invoke(p1: TillNumbersListPayloadDto): List<ListData> {
        return tillNumberList(p1)
    }
}
