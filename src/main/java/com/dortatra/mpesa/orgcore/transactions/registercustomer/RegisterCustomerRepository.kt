/*
 * Builds customer registrations from session, PIN, API and configuration dependencies.
 * registerCustomer maps confirmation data for a RegisterCustomer transaction to a flow of
 * Resource<Transaction>, and being open lets subclasses replace it.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.registercustomer.IRegisterCustomerApi
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

open class RegisterCustomerRepository(
    private val orgSessionRepository: OrgSessionRepository,
    private val pinProvider: OrgPinProvider,
    private val registerCustomerApi: IRegisterCustomerApi,
    private val configurationRepository: OrgConfigurationRepository<*>
) {

    open fun registerCustomer(confirmationData: TransactionConfirmationData<TransactionData.RegisterCustomer>): Flow<Resource<Transaction>> {
        // This flow completes with no emission, so collectors get neither a Transaction nor an
        // error Resource.
        return flow { }
    }

}
