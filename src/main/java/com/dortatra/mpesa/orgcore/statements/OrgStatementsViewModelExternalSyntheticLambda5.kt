package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda5(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed stays even: even plus 9 is odd, and odd plus 69 is even. On the first call
        // sum is 9 and nextSum 78, so both guarded branches are skipped.
        val sum = branchSeed + 9
        branchState = sum % 128
        val unit = if (sum % 2 == 0) {
            val unit = OrgStatementsViewModel.hideSearch(model)
            val trap = 65 / 0
            unit
        } else {
            OrgStatementsViewModel.hideSearch(model)
        }
        val nextSum = branchState + 69
        branchSeed = nextSum % 128
        if (nextSum % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        private var branchState: Int = 1
        private var branchSeed: Int = 0
    }
}
