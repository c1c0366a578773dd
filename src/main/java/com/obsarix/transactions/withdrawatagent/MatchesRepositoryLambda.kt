/*
 * Captures a ConfigurationRepository, not the model, and tests each String argument with static
 * matchesRepository.
 */
package com.obsarix.transactions.withdrawatagent

import com.obsarix.shared.ConfigurationRepository

private class MatchesRepositoryLambda(
    private val repository: ConfigurationRepository,
) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean =
        WithdrawAtAgentViewModel.matchesRepository(repository, p1 as String)
}
