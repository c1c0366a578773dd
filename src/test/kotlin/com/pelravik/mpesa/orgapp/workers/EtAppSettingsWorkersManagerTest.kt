/*
 * Queues the app settings work through EtAppSettingsWorkersManager on a WorkManager set up in the
 * test, then reads back the unique work named AppSettingsVersionsWork. The app-start run enqueues
 * seven requests: one head carrying none of the listed tags and six tagged workers blocked behind
 * it. A login while that chain is unfinished replaces it with seven new requests, none of them
 * finished, whose ids all differ from the first chain's.
 */
package com.pelravik.mpesa.orgapp.workers

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * App settings and reference data sync at start/login: the work chain the app's settings workers manager
 * (OrgConfigurationKoinManager: EtAppSettingsWorkersManager(WorkManager.getInstance(context))) queues. The backend
 * can't be had; the main looper is never run here, so the first worker does not finish and the chain stays pending.
 * WorkManager is initialised as androidx.startup does in the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EtAppSettingsWorkersManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val workManager: WorkManager = run {
        // getInstance throws unless initialize ran first, because the plain Application here
        // supplies no Configuration.Provider.
        WorkManager.initialize(context, Configuration.Builder().build())
        WorkManager.getInstance(context)
    }
    private val manager: AppSettingsWorkers = EtAppSettingsWorkersManager(workerManager = workManager)
    private val tags = listOf(
        "AppDocumentsUpdateCoroutinesWorker", "PopularBusinessUpdateCoroutineWorker", "BanksUpdateCoroutineWorker",
        "AppPropertiesCoroutineWorker", "VehicleConfigurationsCoroutineWorker", "BundlesCoroutineWorker",
    )

    /**
     * get() blocks until the infos of every request under the unique name are available.
     */
    private fun chain() = workManager.getWorkInfosForUniqueWork("AppSettingsVersionsWork").get()

    @Test
    fun startQueuesTheWholeSyncAndALoginBeforeItSucceededQueuesItAgainInItsPlace() {
        manager.startAppSettingWorkers(AppSettingsWorkers.OperationFlow.APP_START)
        val first = chain()
        // The settings versions worker first, then the six reference-data workers after it.
        assertEquals(7, first.size)
        // The head is the only request with none of the six tags. It may be ENQUEUED or RUNNING
        // depending on scheduling, but never finished.
        assertTrue(first.single { it.tags.none { tag -> tag in tags } }.state in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
        // Each tag is on exactly one request, so no reference-data worker is queued twice.
        tags.forEach { tag -> assertEquals(tag, 1, first.count { tag in it.tags }) }
        // BLOCKED means each tagged worker is waiting on an unfinished prerequisite, here the
        // head.
        assertTrue(first.filter { it.tags.any { tag -> tag in tags } }.all { it.state == WorkInfo.State.BLOCKED })

        // The start's run has not succeeded, so login runs the whole sync again, replacing the pending chain.
        manager.startAppSettingWorkers(AppSettingsWorkers.OperationFlow.LOGIN)
        val second = chain()
        assertEquals(7, second.size)
        assertTrue(second.none { it.state.isFinished })
        // No id survives, so login queued new requests instead of keeping the pending ones.
        assertTrue(first.map { it.id }.none { id -> second.any { it.id == id } })
        // The replaced chain is cancelled (or already pruned).
        first.forEach { assertTrue(workManager.getWorkInfoById(it.id).get()?.state in listOf(null, WorkInfo.State.CANCELLED)) }
    }
}
