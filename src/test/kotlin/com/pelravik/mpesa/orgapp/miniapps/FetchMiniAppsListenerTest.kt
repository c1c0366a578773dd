/*
 * Calls FetchMiniAppsListener directly with a bare Continuation instead of a coroutine, so the
 * value it resumes with is captured straight into answer. An empty FetchAppsResult must resume
 * with a successful Resource whose data is an empty list rather than null.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.app.Application
import com.alibaba.griver.core.model.applist.FetchAppInfo
import com.alibaba.griver.core.model.applist.FetchAppsResult
import com.dortatra.mpesa.commons.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Mini apps: the container's answer to the listing of mini apps resumes the waiting fetch, also when the
 * answer carries no list (the app then pages no further, as MiniAppsRepository does for a success without data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FetchMiniAppsListenerTest {

    @Test
    fun anAnswerWithoutAListResumesTheFetchWithNoMiniApps() {
        var answer: Result<Resource<List<FetchAppInfo>>>? = null
        // The Continuation's lambda runs inside onResultSuccess, so answer is set before the next
        // line reads it. If the listener never resumed, answer!! would throw.
        FetchMiniAppsListener(Continuation(EmptyCoroutineContext) { answer = it })
            .onResultSuccess(FetchAppsResult())

        val resource = answer!!.getOrThrow()
        assertTrue(resource.isSuccess)
        assertEquals(emptyList<FetchAppInfo>(), resource.data)
    }
}
