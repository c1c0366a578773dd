/*
 * Gives the shared token service its work manager, know-your-customer repository and token
 * callbacks, and plugs in this app's own settings workers.
 */
package com.pelravik.mpesa.orgapp.services

import androidx.work.WorkManager
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.pelravik.mpesa.orgapp.workers.AppSettingsWorkers
import com.dortatra.mpesa.orgcore.services.ITokenServices
import com.dortatra.mpesa.orgcore.services.TokenService

class EtOrgTokenService constructor(
    workerManager: WorkManager,
    knownYourCustomerService: AbstractKnowYourCustomerRepository,
    tokenServices: ITokenServices,
    private val appSettingsWorkers: AppSettingsWorkers
) : TokenService(workerManager, knownYourCustomerService, tokenServices) {

    /**
     * When the base class asks for the settings workers, they start in the app-start operation
     * flow.
     */
    override fun startAppSettingWorkers() {
        appSettingsWorkers.startAppSettingWorkers(AppSettingsWorkers.OperationFlow.APP_START)
    }
}
