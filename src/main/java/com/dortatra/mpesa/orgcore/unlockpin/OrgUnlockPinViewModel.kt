/*
 * Validates an entered PIN by looking up the stored access token and operator id for an
 * organisation session and asking the org API to unlock that operator. The caller gets a LiveData
 * at once, and a coroutine on the IO dispatcher later posts a loading state, then either a generic
 * network error or the API's own result.
 */
package com.dortatra.mpesa.orgcore.unlockpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.unlockpin.viewmodel.UnlockPinViewModel
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class OrgUnlockPinViewModel(
    private val arguments: SessionArguments.Org?,
    private val networkApi: IOrgApiLayer,
    private val sessionRepository: AbstractSessionRepository,
    errorHandler: CommonErrorsHandler, offlineModeDelegate: OfflineModeDelegate,
) : UnlockPinViewModel(2, sessionRepository, errorHandler, offlineModeDelegate) {

    override fun validateData(
        givenScope: CoroutineScope,
        data: String,
    ): LiveData<Resource<String>> {
        val invokeResult = MutableLiveData<Resource<String>>()

        givenScope.launch(Dispatchers.IO) {
            invokeResult.postValue(Resource.loading(null))
            // Without explicit arguments, the current session's arguments are used.
            val unlockPinData =
                sessionRepository.getUnlockPinData(arguments ?: sessionRepository.getSessionArguments())
            val accessToken = unlockPinData.first
            val operatorId: String? = unlockPinData.second

            // Both values are needed for the unlock call, so if either is missing the request is
            // never sent and a generic network error is posted instead.
            if (accessToken == null || operatorId == null) {
                invokeResult.postValue(Resource.error(ErrorType.Network.Generic()))
                return@launch
            }
            invokeResult.postValue(networkApi.unlockOperatorById(accessToken, operatorId, data))
        }
        // The LiveData is returned before the coroutine finishes, so observers first see loading
        // and only later the final state.
        return invokeResult
    }
}
