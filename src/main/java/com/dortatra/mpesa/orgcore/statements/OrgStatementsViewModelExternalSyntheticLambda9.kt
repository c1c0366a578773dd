package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda9(
    private val model: OrgStatementsViewModel,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed stays even: even plus 49 is odd, and odd plus 99 is even. On the first call
        // sum is 49, nextSum 148 and branchSeed becomes 20. Neither throwing branch is taken.
        val sum = branchSeed + 49
        branchState = sum % 128
        if (sum % 2 == 0) {
            OrgStatementsViewModel.showSearch(model)
            val `object` = null
            `object`.hashCode()
            throw NullPointerException()
        }
        val unit = OrgStatementsViewModel.showSearch(model)
        val nextSum = branchState + 99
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
