/*
 * Predicate matching a RequestContext whose coroutine context equals the given scope's context.
 */
package com.dortatra.mpesa.network

import kotlinx.coroutines.CoroutineScope

private class ExecutorContextMatcher(private val scope: CoroutineScope) : (RequestContext) -> Boolean {
    override fun invoke(contextInfo: RequestContext): Boolean = contextInfo.coroutineContext == scope.coroutineContext
}
