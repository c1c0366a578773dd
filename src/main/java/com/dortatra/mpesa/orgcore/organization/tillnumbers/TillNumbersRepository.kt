/*
 * Loads an organization's till numbers from local storage or the network and publishes the number
 * at position 1 as a loading, success or error Resource. requestState decides the path: calls
 * return early while a request runs, read storage once one has finished, and otherwise use stored
 * data or call the API with tillNumbersOf as the mapper. A successful fetch is saved, updates the
 * session's current organization and sets the state to DONE.
 */
package com.dortatra.mpesa.orgcore.organization.tillnumbers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.IOrganizationApi
import com.dortatra.mpesa.orgapi.organization.tillnumbers.TillNumbersListPayloadDto
import com.dortatra.mpesa.orgcore.organization.tillnumbers.model.TillNumber
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage

open class TillNumbersRepository(
    private val networkApi: IOrganizationApi,
    private val storage: IOrganizationTillNumbersStorage,
    private val sessionRepository: OrgSessionRepository
) {
    /**
     * DOING makes overlapping calls return at once, and DONE sends later calls to storage instead
     * of the network.
     */
    @get:Synchronized
    var requestState: TillNumberRequestState = TillNumberRequestState.NOT_DONE
        private set

    private val _tillNumber = MutableLiveData<Resource<String?>>()
    val tillNumber: LiveData<Resource<String?>>
        get() = _tillNumber

    suspend fun requestTillNumbers(operatorId: String, shortCode: String) {
        L.v("requestTillNumbers called with: operatorId = $operatorId, shortCode = $shortCode")

        if (requestState.isBeingRequest()) {
            L.d("requestTillNumbers() already being done")
            return
        }

        // After a successful fetch, storage is always the source, even when the stored list is
        // empty.
        if (requestState.isDone()) {
            val storedTillNumber = fetchTillNumbers()
            storedTillNumbers(storedTillNumber)
            return
        }

        // With the default false, a non-empty stored list is posted and an empty one falls through
        // to the network; overriding this to return true always goes to the network.
        if (!requestTillListOnEachLogin()) {
            val storedTillNumbers = fetchTillNumbers()
            if (storedTillNumbers.isNotEmpty()) {
                storedTillNumbers(storedTillNumbers)
                return
            }
        }

        _tillNumber.postValue(Resource.loading(null))
        requestState = TillNumberRequestState.DOING

        val result = networkApi.getOrganizationTillNumbers(
            operatorId,
            shortCode,
            ::tillNumbersOf
        )
        val dto = result.data
        L.d("requestTillNumbers() done with result=$dto")

        // Going back to NOT_DONE lets the next call retry, and a missing errorType becomes a
        // generic network error.
        if (result.isSuccess().not()) {
            requestState = TillNumberRequestState.NOT_DONE
            _tillNumber.postValue(Resource.error(result.errorType ?: ErrorType.Network.Generic()))
            return
        }

        requestState = TillNumberRequestState.DONE
        // A null list still counts as success and posts a null till number.
        val tillNumbers = dto?.let { storedValue(it) }
        storage.setTillNumbersList(dto, ::tillNumberToRealm)
        sessionRepository.updateCurrentOrganization(tillNumbers)
        _tillNumber.postValue(Resource.success(tillNumbers))
    }

    open fun requestTillListOnEachLogin(): Boolean = false

    private suspend fun fetchTillNumbers() = storage.getTillNumbersList(::realmToTillNumber)

    private fun storedTillNumbers(storedTillNumbers: List<TillNumber>) {
        L.d("requestTillNumbers() already stored storedTillNumber=$storedTillNumbers")
        _tillNumber.postValue(Resource.success(storedValue(storedTillNumbers)))
    }

    /**
     * Returns null when no entry has positionOrder 1, for example on an empty list.
     */
    private fun storedValue(list: List<TillNumber>): String? {
        return list.find { it.positionOrder == 1 }?.tillNumber
    }

    /**
     * Orders are 1-based in API order, so indices 0, 1 and 2 become 1, 2 and 3; missing fields
     * become empty strings.
     */
    private fun tillNumbersOf(dto: TillNumbersListPayloadDto.TillNumbersListData): List<TillNumber>? {
        return dto.tillNumbers?.mapIndexed { index, item ->
            TillNumber(
                item.tillNumber ?: "",
                item.msisdn ?: "",
                index + 1
            )
        }
    }

    private fun tillNumberToRealm(tillNumber: TillNumber): TillNumbersRealm {
        return TillNumbersRealm(tillNumber.tillNumber, tillNumber.msisdn, tillNumber.positionOrder)
    }


    private fun realmToTillNumber(realm: TillNumbersRealm): TillNumber {
        return TillNumber(realm.tillNumber ?: "", realm.msisdn ?: "", realm.positionOrder)
    }
}
