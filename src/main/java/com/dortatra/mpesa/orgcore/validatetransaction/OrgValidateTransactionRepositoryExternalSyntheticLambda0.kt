/*
 * Holds a list and a repository captured at construction, and on each no-argument call passes
 * both, in that order, to a static method of OrgValidateTransactionRepository and returns its
 * result.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

class OrgValidateTransactionRepositoryExternalSyntheticLambda0(
    @JvmField val `f$0`: List<*>,
    @JvmField val `f$1`: OrgValidateTransactionRepository,
) : () -> Any? {

    override fun invoke(): Any? {
        return OrgValidateTransactionRepository.`$r8$lambda$6mwp76wbEV4X4Ua_s1BCCioQQV0`(this.`f$0`, this.`f$1`)
    }
}
