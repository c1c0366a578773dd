package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.commons.ErrorType

class OrgStatementsViewModelExternalSyntheticLambda7(
    private val model: OrgStatementsViewModel,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is 11 and nextSum 63 on every call. The parity
        // values are unused.
        val sum = branchSeed + 11
        branchState = sum % 128
        val parity = sum % 2
        // arg must be an ErrorType or the cast throws.
        val unit = OrgStatementsViewModel.onStatementsError(model, arg as ErrorType)
        val nextSum = branchSeed + 63
        branchState = nextSum % 128
        val nextParity = nextSum % 2
        return unit
    }

    companion object {
        private var branchState: Int = 1
        private var branchSeed: Int = 0
    }
}
