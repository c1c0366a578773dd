/*
 * Packages one ErrorActivity's offlineMode as a zero-arity callable that can be stored and run
 * later.
 */
package com.obsarix.error

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ErrorActivity.offlineMode
internal class OfflineModeFeatureRef(
    receiver: ErrorActivity,
) : FunctionReferenceImpl(
    0,
    receiver,
    ErrorActivity::class.java,
    "offlineMode",
    "offlineMode()V",
    0,
),
    () -> Unit {
    /**
     * The receiver is held as Any, so it is cast back first.
     */
    public override fun invoke() {
        (receiver as ErrorActivity).offlineMode()
    }
}
