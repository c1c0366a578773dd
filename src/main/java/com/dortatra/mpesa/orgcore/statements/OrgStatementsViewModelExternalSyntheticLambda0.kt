package com.dortatra.mpesa.orgcore.statements

/**
 * Forwards to handleStatementId. arg must be a Long or the cast throws.
 */
class OrgStatementsViewModelExternalSyntheticLambda0(
    private val model: OrgStatementsViewModel,
    private val value: Long,
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        val zero = 2 % 2
        // branchSeed is never written, so sum is always 64 and parity 0, and the division below
        // never runs.
        val sum = branchSeed + 63
        branchState = sum % 128
        val parity = sum % 2
        val unit = OrgStatementsViewModel.handleStatementId(model, value, arg as Long)
        if (parity != 0) {
            val trap = 0 / 0
        }
        return unit
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
