/*
 * Binds one repository to the view model's class-level configuration check and exposes the pair as
 * a function from String to Boolean.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.shared.ConfigurationRepository

/**
 * Checks the input against the configuration repository.
 */
internal class ConfigCheck(
    private val repository: ConfigurationRepository
) : (String) -> Boolean {
    override fun invoke(input: String): Boolean = WithdrawToOtherBankViewModel.hasConfig(repository, input)
}
