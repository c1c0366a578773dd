/*
 * Function object that checks a number by handing it, with the configuration repository, to the
 * view model's static check.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

class MsisdnCheckLambda(
    private val repository: OrgConfigurationRepository<*>,
) : (String) -> Boolean {

    override fun invoke(msisdn: String): Boolean = GiveCashToUnregisteredUsersViewModel.checkMsisdn(repository, msisdn)
}
