package com.dortatra.mpesa.orgcore.transactions.businessdeposit

/**
 * Function object that forwards a list to the second lambda declared in [BusinessDepositActivity].
 */
class BusinessDepositActivityLambda1(private val activity: BusinessDepositActivity) :
    (List<String>) -> Unit {

    /**
     * Passes the list unchanged, with the held activity, to handleLambda1.
     */
    override fun invoke(it: List<String>) {
        BusinessDepositActivity.handleLambda1(activity, it)
    }

}
