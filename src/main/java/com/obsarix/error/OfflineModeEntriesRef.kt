/*
 * Wraps offlineMode on one ErrorActivity as a no-argument callback usable wherever a () -> Unit is
 * expected.
 */
package com.obsarix.error

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ErrorActivity.offlineMode
internal class OfflineModeEntriesRef(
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
     * Casts the stored receiver back to ErrorActivity before calling.
     */
    public override fun invoke(): Unit = (receiver as ErrorActivity).offlineMode()
}
