/*
 * Runs the network login in the background through WorkManager. run packs both PINs and the login
 * parameters into the worker's input Data as parcelables and enqueues one unique job. doWork later
 * unpacks them and calls the login repository resolved from Koin. A successful login maps to
 * Result.success. A missing input or a failed login maps to Result.failure with an error type
 * under KEY_ON_FAIL_WORKER_ERROR_TYPE. The parcel keys are shared constants, so both sides read
 * and write the same names.
 */
package com.obsarix.login.shared

import android.content.Context
import android.os.Parcelable
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.obsarix.shared.extensions.getParcelable
import com.obsarix.shared.extensions.putParcelable
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class LoginCoroutinesWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params),
    KoinComponent {

    /**
     * The companion is itself a KoinComponent so run can resolve WorkManager without a worker
     * instance.
     */
    companion object : KoinComponent {
        fun run(pin: MPesaPin, g2Sha: MPesaPin, loginParameters: LoginParameters): OneTimeWorkRequest {
            val workerData = Data.Builder().build()
                .putParcelable(PARAM_PIN, pin)
                .putParcelable(PARAM_G2_SHA_PIN, g2Sha)
                .putParcelable(PARAM_LOGIN_PARAMETERS, loginParameters)
            val request =
                OneTimeWorkRequestBuilder<LoginCoroutinesWorker>()
                    .setInputData(workerData).addTag("MP_TAG").build()
            val workManager: WorkManager = get()
            // REPLACE with a fixed unique name cancels any pending or running login job of that
            // name before enqueuing this one, so only the newest request proceeds.
            workManager.enqueueUniqueWork("LoginCoroutinesWorker",
                ExistingWorkPolicy.REPLACE,
                request)
            // The request is returned so callers can observe its state by its id.
            return request
        }

        private const val PARAM_PIN = "PARAM_PIN"
        private const val PARAM_G2_SHA_PIN = "PARAM_G2_SHA_PIN"
        private const val PARAM_LOGIN_PARAMETERS = "PARAM_LOGIN_PARAMETERS"
    }

    override suspend fun doWork(): Result {
        val pin = inputData.getParcelable(PARAM_PIN) as? MPesaPin
        val g2ShaPin = inputData.getParcelable(PARAM_G2_SHA_PIN) as? MPesaPin
        val loginParameters = inputData.getParcelable(PARAM_LOGIN_PARAMETERS) as? LoginParameters
        // If any of the three inputs is absent or of the wrong type, the as? casts yield null and
        // the work fails with a Storage error instead of attempting a login.
        if (pin == null || g2ShaPin == null || loginParameters == null) {
            L.d("LoginCoroutinesWorker: Error getting data from parcelable")
            val data = Data.Builder().build()
            data.putParcelable("KEY_ON_FAIL_WORKER_ERROR_TYPE", ErrorType.Storage as Parcelable)
            return Result.failure(data)
        }

        val repository: AbstractLoginRepository = get()
        val resource = repository.doNetworkLogin(loginParameters, pin, g2ShaPin, true)
        L.v("LoginCoroutinesWorker process result=${resource.isSuccess}")
        return if (resource.isSuccess) {
            Result.success()
        } else {
            val data = Data.Builder().build()
            data.putParcelable("KEY_ON_FAIL_WORKER_ERROR_TYPE", resource.errorType as Parcelable)
            Result.failure(data)
        }
    }
}
