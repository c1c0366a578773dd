/*
 * Answers the fast login check from the configuration repository's flag. The constructor argument
 * is used when given; otherwise Koin is asked for the repository each time the check runs.
 */
package com.obsarix.pinhandling

import com.obsarix.shared.ConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Fast login is offered to a transaction when the app's configuration turns the feature on.
 */
class TransactionFastLoginDelegate(
    private val configurationRepository: ConfigurationRepository? = null
) : ITransactionFastLoginDelegate, KoinComponent {

    override fun isFastLoginFeatureEnabled(): Boolean =
        (configurationRepository ?: get<ConfigurationRepository>()).isFastLoginFeatureEnabled
}
