package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda6(
    private val value: Long,
    private val model: OrgStatementsViewModel,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed stays 1, so sum is always 2 and only the else branch runs.
        val sum = branchSeed + 1
        branchState = sum % 128
        val unit = if (sum % 2 != 0) {
            val unit = OrgStatementsViewModel.openStatement(value, model, arg as Long)
            val trap = 21 / 0
            unit
        } else {
            // The argument order is value, model, then arg, which must be a Long.
            OrgStatementsViewModel.openStatement(value, model, arg as Long)
        }
        return unit
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
