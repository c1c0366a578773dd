/*
 * Feeds two values into mapAsync and holds back the older value's mapping until the newer result
 * has shown, then checks that the late older result does not overwrite it.
 */
package com.dortatra.mpesa.commons.livedata

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch

/** Statements: the list mapped off the main thread from the stored transactions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransformationExtensionsTest {

    @Test
    fun aSlowEarlierMappingDoesNotReplaceTheLatestOne() {
        val scope = CoroutineScope(Job())
        val jobsTaken = CountDownLatch(1)
        val firstMayFinish = CountDownLatch(1)
        val source = MutableLiveData<String>()
        // Both mappings wait on jobsTaken, so both are launched before either can finish.
        val mapped = TransformationExtensions.mapAsync(scope, source) { value ->
            jobsTaken.await()
            if (value == "old") firstMayFinish.await()
            value.uppercase()
        }
        mapped.observeForever { }

        source.value = "old"
        source.value = "new"
        // These are taken while both mappings are still waiting, so joinAll below also waits for
        // the held-back old one.
        val jobs = scope.coroutineContext[Job]!!.children.toList()
        jobsTaken.countDown()
        // The newer value is mapped and shown first; only then does the older mapping finish.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to 5 s, idling the main looper so that results delivered there reach
        // mapped.
        while (mapped.value != "NEW" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        firstMayFinish.countDown()
        runBlocking { jobs.joinAll() }
        // Flushes any delivery of the old result before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("NEW", mapped.value)
    }
}
