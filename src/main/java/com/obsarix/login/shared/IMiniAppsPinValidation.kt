/*
 * Contract for validating a pin-pad PIN on behalf of mini apps, reporting the Boolean outcome as a
 * Resource through LiveData.
 */
package com.obsarix.login.shared

import androidx.lifecycle.LiveData
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.CoroutineScope

interface IMiniAppsPinValidation {
    /**
     * smsChannelEnabled and authenticationType have no defaults, so every caller must pass them.
     */
    fun miniAppsValidatePin(
        givenScope: CoroutineScope,
        pin: PinPadViewModel.PinNumber,
        sendDocumentsAccepted: Boolean = true,
        requestBalance: Boolean = true,
        requestOverdraw: Boolean = false,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean = false,
        doPostLoginActions: Boolean = true,
        doLocalLoginActions: Boolean = true,
        authenticationType: PinPadViewModel.AuthenticationMethod
    ): LiveData<Resource<Boolean>>
}
