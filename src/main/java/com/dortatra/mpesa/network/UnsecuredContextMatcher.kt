/*
 * Matches a RequestContext to a scope by comparing their coroutine contexts for equality.
 */
package com.dortatra.mpesa.network

import kotlinx.coroutines.CoroutineScope

private class UnsecuredContextMatcher(private val scope: CoroutineScope) : (RequestContext) -> Boolean {
    override fun invoke(contextInfo: RequestContext): Boolean = contextInfo.coroutineContext == scope.coroutineContext
}
