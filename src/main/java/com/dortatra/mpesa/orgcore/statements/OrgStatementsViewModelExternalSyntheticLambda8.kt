package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda8(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        val sum = branchSeed + 19
        branchState = sum % 128
        val parity = sum % 2
        val unit = OrgStatementsViewModel.resetSearch(model)
        // branchSeed stays 1, so nextSum is always 20 and the division below never runs.
        val nextSum = branchSeed + 19
        branchState = nextSum % 128
        if (nextSum % 2 != 0) {
            val trap = 56 / 0
        }
        return unit
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
