/*
 * Turns a plain lambda into a LiveData Observer; equality and hashing use only the wrapped
 * function, so separate adapters for one function are treated as the same observer.
 */
package com.obsarix.exportstatements.file

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ExportStatementsByFileActivityGetEntries(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(o: Any?) {
        function(o)
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
}
