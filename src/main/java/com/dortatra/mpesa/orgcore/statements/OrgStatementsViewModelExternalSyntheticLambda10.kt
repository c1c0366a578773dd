package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda10(
    private val value: Long,
    private val model: OrgStatementsViewModel,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed stays 1, so sum is always 94 and only the final call runs.
        val sum = branchSeed + 93
        branchState = sum % 128
        if (sum % 2 != 0) {
            OrgStatementsViewModel.selectStatement(value, model, arg as Long)
            throw NullPointerException()
        }
        // The argument order is value, then model, then arg, which must be a Long.
        return OrgStatementsViewModel.selectStatement(value, model, arg as Long)
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
