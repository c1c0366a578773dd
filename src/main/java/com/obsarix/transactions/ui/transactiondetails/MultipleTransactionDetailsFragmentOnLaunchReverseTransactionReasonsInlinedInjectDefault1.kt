/*
 * Supplies an ActivityProvider on demand from the Koin scope attached to the captured
 * ComponentCallbacks, passing along the optional qualifier and parameters producer. Nothing is
 * cached in this object, so each invoke does a fresh lookup, and the scope decides whether the
 * same instance comes back.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.content.ComponentCallbacks
import com.obsarix.shared.ActivityProvider
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class `MultipleTransactionDetailsFragment$onLaunchReverseTransactionReasons$$inlined$inject$default$1`(
    private val `this$0`: ComponentCallbacks,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: Function0<ParametersHolder>?,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // counter is never assigned in this class, so i1 is always 93; that is odd, so this branch
        // returns the resolved instance, and slot ends at 93.
        val i1 = counter + 93
        slot = i1 % 128
        if (i1 % 2 != 0) {
            val callbacks = `this$0`
            val qualifier = `$qualifier`
            val function = `$parameters`
            // Koin throws if the scope has no ActivityProvider definition matching this class and
            // qualifier.
            return callbacks.getKoinScope().get<ActivityProvider>(ActivityProvider::class, qualifier, function)
        }
        val callbacks = `this$0`
        val qualifier = `$qualifier`
        val function = `$parameters`
        callbacks.getKoinScope().get<ActivityProvider>(ActivityProvider::class, qualifier, function)
        (null as Any?)!!.hashCode()
        throw NullPointerException()
    }

    companion object {
        // Invocation counters
        private var counter = 0
        private var slot = 1
    }
}
