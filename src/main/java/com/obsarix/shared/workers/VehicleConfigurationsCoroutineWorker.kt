/*
 * Reads the stored VEHICLES setting, returns at once when its flag is set, and otherwise asks the
 * vehicle repository to update. Only a true result is written back as a flagged setting. Both
 * repositories are taken from Koin lazily, on their first use inside doWork.
 */
package com.obsarix.shared.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Updates the vehicle configurations (pay/sell fuel) once per version of the VEHICLES app setting.
 * Success is recorded in the setting's appSettingUpdated flag, and later runs check that flag.
 * It runs after AppSettingsVersionsCoroutinesWorker, which resets the flag when the server's version changes.
 */
class VehicleConfigurationsCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {
    private val appSettingsRepository: AppSettingsVersionsRepository by inject()
    private val vehicleConfigurationRepository: VehicleConfigurationRepository by inject()

    override suspend fun doWork(): Result {
        // Null when no VEHICLES setting is stored; that case still goes on to update.
        val appSetting = appSettingsRepository.getAppSettingsOnDatabase(AppSettingType.VEHICLES).data
        if (appSetting != null && appSetting.appSettingUpdated) {
            // Reports success although nothing ran, so WorkManager does not schedule a retry of
            // this run.
            return Result.success()
        }
        // updateVehicleConfiguration answers with a Boolean, and only true marks the setting, so
        // each version records a single success.
        return if (vehicleConfigurationRepository.updateVehicleConfiguration()) {
            // Keep the stored setting's other fields and set the flag; without a stored setting,
            // write a new VEHICLES entry that is already flagged.
            appSettingsRepository.insertOrUpdateAppSettingsOnDatabase(
                appSetting?.copy(appSettingUpdated = true)
                    ?: AppSetting(appSettingName = AppSettingType.VEHICLES.name, appSettingUpdated = true)
            )
            // Logged only after the flagged setting has been written.
            L.v("AppSetting VEHICLES updated...")
            Result.success()
        } else {
            // The flag stays unset (the local fallback may have been stored), so a later run tries again.
            Result.failure()
        }
    }
}
