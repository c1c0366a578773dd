package com.dortatra.mpesa.orgcore.transactions.businessdeposit

/**
 * Function object that forwards to the first lambda declared in [BusinessDepositActivity].
 */
class BusinessDepositActivityLambda0(private val activity: BusinessDepositActivity) :
    () -> Any? {

    /**
     * Returns whatever handleLambda0 yields for the held activity, untyped as Any?.
     */
    override fun invoke(): Any? {
        return BusinessDepositActivity.handleLambda0(activity)
    }
}
