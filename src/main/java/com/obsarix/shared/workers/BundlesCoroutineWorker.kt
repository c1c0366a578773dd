/*
 * Runs a one-time background job that refreshes bundles unless the stored BUNDLES app setting is
 * already marked as updated. doWork reads that setting from the repository, asks the bundles
 * manager to update, and on success writes the setting back with its updated flag set, building a
 * new one if none was stored. run() enqueues the job under a fixed unique name. A private helper
 * builds the new setting's value by passing each character through two methods found by reflection
 * and cached in a shared map.
 */
package com.obsarix.shared.workers

import android.content.Context
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import codec.CodecLoader
import codec.CodecState
import com.obsarix.bundle.BundlesManager
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import java.lang.reflect.Method

class BundlesCoroutineWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {
    /**
     * Both dependencies resolve lazily through Koin, so they are fetched on first use inside
     * doWork.
     */
    private val appSettingsRepository: AppSettingsVersionsRepository by inject()
    private val bundlesManager: BundlesManager by inject()

    override suspend fun doWork(): Result {
        // A missing setting or missing data both leave appSetting null, which later leads to a
        // freshly built AppSetting.
        val appSetting = appSettingsRepository.getAppSettingsOnDatabase(AppSettingType.BUNDLES)?.data
        // A setting already flagged as updated ends the job with success without calling
        // updateBundles.
        if (appSetting != null && appSetting.appSettingUpdated) {
            return Result.success()
        }
        // The setting is written only when updateBundles returns true; otherwise the job returns
        // failure and nothing is stored.
        return if (bundlesManager.updateBundles()) {
            // An existing setting is copied with only the flag changed; with none stored, a new
            // one is built from the type name, the decoded value and true.
            appSettingsRepository.insertOrUpdateAppSettingsOnDatabase(
                appSetting?.copy(appSettingUpdated = true)
                    ?: AppSetting(
                        "BUNDLES",
                        decode(
                            6269 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            charArrayOf('\u8349', '\u9b2a', '\ub3b3')
                        ).intern(),
                        true
                    )
            )
            L.v("AppSetting BUNDLES updated...")
            Result.success()
        } else {
            Result.failure()
        }
    }

    companion object : KoinComponent {
        const val WORK_NAME = "BundlesCoroutineWorker"

        /**
         * It is xored with a second constant at each step of the first decode pass to form the
         * mask for every mixed value.
         */
        private const val CIPHER_KEY = -2418389478908787719L

        fun run() {
            val request = OneTimeWorkRequestBuilder<BundlesCoroutineWorker>().build()
            // REPLACE cancels any pending or running work with this name before the new request is
            // enqueued.
            get<WorkManager>().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        // Decodes an obfuscated string through cipher steps loaded by reflection.
        private fun decode(seed: Int, chars: CharArray): String {
            // The state object carries the key and index shared with the reflected methods;
            // neither loop increments index itself, so each loop advances only through the "D"
            // method.
            val state = CodecState()
            state.key = seed
            val length = chars.size
            val mixedValues = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before "D" runs, because "D" may change state.index.
                val position = state.index
                val code = chars[state.index]
                val mixed = try {
                    // Looked-up methods are cached by integer key, so reflection runs once per
                    // key; both loops use the same key for "D".
                    var method = CodecLoader.methodCache[122266030]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (CodecLoader.loadClass(
                            (29451 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            48 - TextUtils.lastIndexOf("", '0', 0),
                            55746 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>).getMethod("y", Int::class.java, Any::class.java, Any::class.java)
                        CodecLoader.methodCache[122266030] = method
                    }
                    (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper, so callers see the underlying
                    // exception.
                    throw e.cause ?: e
                }
                // The mixed value is masked with the key pair and stored at the captured position.
                mixedValues[position] = mixed xor (CIPHER_KEY xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    var method = CodecLoader.methodCache[-2007556291]
                    if (method == null) {
                        method = (CodecLoader.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            70 - TextUtils.indexOf("", '0'),
                            44431 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        CodecLoader.methodCache[-2007556291] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt keeps the low 32 bits and toChar keeps the low 16, giving each output
                // character.
                decoded[state.index] = mixedValues[state.index].toInt().toChar()
                try {
                    var method = CodecLoader.methodCache[-2007556291]
                    if (method == null) {
                        method = (CodecLoader.loadClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            71 - View.combineMeasuredStates(0, 0),
                            44431 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        CodecLoader.methodCache[-2007556291] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }
    }
}
