/*
 * One mutex serves two independent patterns: sharing a suspend call that is already running, and
 * letting the newest flow collection cancel the previous one. The mutex only guards reads and
 * writes of current and currentJob. The work itself runs outside the lock, so a long block never
 * holds it.
 */
package com.dortatra.mpesa.commons

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/**
 * Coordinates repeated runs of the same work: [joinPreviousOrRun] lets callers that arrive while a
 * run is going share its result, [executeNewCoroutineJob] lets a new run replace the one going on.
 */
class CoroutineConcurrency<T> {

    private val mutex = Mutex()
    private var current: Deferred<T>? = null
    private var currentJob: Job? = null

    /**
     * Runs [block], unless a run started earlier is still going: then waits for that one and
     * returns its result instead.
     */
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // Fast path: an active earlier run is awaited without opening a scope. The check is
        // repeated under the lock below, because another caller may start a run between the two
        // locks.
        mutex.withLock { current?.takeIf { it.isActive } }?.let { return it.await() }
        return coroutineScope {
            val deferred = mutex.withLock {
                current?.takeIf { it.isActive } ?: async { block() }.also { current = it }
            }
            deferred.await()
        }
    }

    /**
     * Collecting the returned flow cancels the collection started by an earlier call, so only the
     * latest run goes on.
     */
    fun <R> executeNewCoroutineJob(flow: Flow<R>): Flow<R> = flow {
        val job = coroutineContext[Job]
        mutex.withLock {
            // The job is compared first, so a collection never cancels itself.
            currentJob?.takeIf { it != job }?.cancel()
            currentJob = job
        }
        flow.collect { emit(it) }
    }
}
