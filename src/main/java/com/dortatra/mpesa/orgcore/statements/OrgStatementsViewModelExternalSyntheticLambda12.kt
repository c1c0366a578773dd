package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda12(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed stays 0, so sum is always 39 and parity 1, and the throwing branch is
        // skipped.
        val sum = branchSeed + 39
        branchState = sum % 128
        val parity = sum % 2
        val model = this.model
        if (parity == 0) {
            OrgStatementsViewModel.refreshStatements(model)
            throw NullPointerException()
        }
        return OrgStatementsViewModel.refreshStatements(model)
    }

    companion object {
        private var branchState: Int = 1
        private var branchSeed = 0
    }
}
