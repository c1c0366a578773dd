/*
 * Turns a config path into an enabled flag through isEnabled; the repository may be null and is
 * passed on as is.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

internal class BusinessWithdrawalConfigCheck(private val repository: OrgConfigurationRepository<*>?) : (String) -> Boolean {
    override fun invoke(path: String) = BusinessWithdrawalViewModel.isEnabled(repository, path)
}
