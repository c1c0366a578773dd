package com.obsarix.session

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Forwards each observed value to the wrapped function; equality follows the wrapped function.
 */
internal class SessionStateObserverChangeListener(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two listeners wrapping the same function are equal, so LiveData matches a fresh wrapper to
     * the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so it stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
