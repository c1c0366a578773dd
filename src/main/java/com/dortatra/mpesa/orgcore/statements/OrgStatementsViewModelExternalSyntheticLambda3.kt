package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda3(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed stays odd: odd plus 41 is even, and even plus 89 is odd. On the first call
        // sum is 42, nextSum 131 and branchSeed becomes 3. Neither guarded branch is taken.
        val sum = branchSeed + 41
        branchState = sum % 128
        val unit = if (sum % 2 != 0) {
            val unit = OrgStatementsViewModel.clearSearch(model)
            val trap = 11 / 0
            unit
        } else {
            OrgStatementsViewModel.clearSearch(model)
        }
        val nextSum = branchState + 89
        branchSeed = nextSum % 128
        if (nextSum % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
