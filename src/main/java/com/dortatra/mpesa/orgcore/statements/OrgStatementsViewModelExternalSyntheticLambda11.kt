package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.commons.ErrorType

class OrgStatementsViewModelExternalSyntheticLambda11(
    private val model: OrgStatementsViewModel,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is 92 and nextSum 102 on every call.
        val sum = branchSeed + 91
        branchState = sum % 128
        val parity = sum % 2
        // arg must be an ErrorType. Anything else, including null, makes the cast throw.
        val unit = OrgStatementsViewModel.onError(model, arg as ErrorType)
        val nextSum = branchSeed + 101
        branchState = nextSum % 128
        val nextParity = nextSum % 2
        return unit
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
