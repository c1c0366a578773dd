package com.dortatra.mpesa.orgcore.statements

class OrgStatementsViewModelExternalSyntheticLambda1 : () -> Any? {
    override operator fun invoke(): Any? {
        val zero = 2 % 2
        // branchSeed stays 1, so sum is always 70 and even. The throwing branch is skipped, and
        // loadStatements runs once per call.
        val sum = branchSeed + 69
        branchState = sum % 128
        if (sum % 2 != 0) {
            OrgStatementsViewModel.loadStatements()
            throw NullPointerException()
        }
        val list = OrgStatementsViewModel.loadStatements()
        val nextSum = branchSeed + 115
        branchState = nextSum % 128
        val nextParity = nextSum % 2
        return list
    }

    companion object {
        private var branchState: Int = 0
        private var branchSeed = 1
    }
}
