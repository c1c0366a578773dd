package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.commons.ErrorType

class OrgStatementsViewModelExternalSyntheticLambda4(
    private val model: OrgStatementsViewModel,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is 35 and nextSum 33 on every call. Since 33 is odd,
        // the null dereference below is skipped.
        val sum = branchSeed + 35
        branchState = sum % 128
        val parity = sum % 2
        // arg must be an ErrorType or the cast throws.
        val unit = OrgStatementsViewModel.onSearchError(model, arg as ErrorType)
        val nextSum = branchSeed + 33
        branchState = nextSum % 128
        if (nextSum % 2 == 0) {
            val `object` = null as Any
            `object`.hashCode()
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState = 1
    }
}
