/*
 * Wraps a nullable-argument lambda as a LiveData Observer whose equality and hash follow the
 * lambda, so wrappers of one lambda compare equal.
 */
package com.obsarix.offnetactivation

import androidx.lifecycle.Observer

private class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        this.function(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }
}
