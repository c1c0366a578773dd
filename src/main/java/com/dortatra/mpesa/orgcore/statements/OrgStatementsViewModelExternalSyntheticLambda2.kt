package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda2(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed only ever gets even values: even plus 79 is odd, and odd plus 33 is even
        // again. On the first call sum is 79 and nextSum 112, so the else branch always runs.
        val sum = branchSeed + 79
        branchState = sum % 128
        val isSearchVisible = if (sum % 2 == 0) {
            val isSearchVisible = OrgStatementsViewModel.isSearchVisible(model)
            val trap = 99 / 0
            isSearchVisible
        } else {
            OrgStatementsViewModel.isSearchVisible(model)
        }
        val nextSum = branchState + 33
        branchSeed = nextSum % 128
        val nextParity = nextSum % 2
        return isSearchVisible
    }

    companion object {
        private var branchSeed: Int = 0
        private var branchState = 1
    }
}
