/*
 * Adapts a Kotlin function to a LiveData Observer and passes every changed value straight to it.
 */
package com.obsarix.profile

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeObserver<T>(private val block: (T) -> Unit) : Observer<T>,FunctionAdapter
    {

        override fun onChanged(value: T) = block(value)

        override fun hashCode() = getFunctionDelegate().hashCode()

        override fun getFunctionDelegate(): Function<*> = block

        // Equality and hash come from the wrapped function, so two wrappers around the same
        // function count as the same observer.
        override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    }
