/*
 * Turns offlineMode of a single ErrorActivity into a () -> Unit that callers invoke without
 * arguments.
 */
package com.obsarix.error

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ErrorActivity.offlineMode
internal class OfflineModeValuesRef(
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
     * Each call runs offlineMode again on the same activity.
     */
    public override fun invoke() {
        (receiver as ErrorActivity).offlineMode()
    }
}
