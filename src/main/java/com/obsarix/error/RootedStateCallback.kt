/*
 * Forwards each Long it receives to the activity's onRootedStateChanged.
 */
package com.obsarix.error

internal class RootedStateCallback(private val activity: TemporaryErrorActivity) :
    (Long) -> Unit {
    override fun invoke(p1: Long) = activity.onRootedStateChanged(p1)
}
