/*
 * Base type for components that run a synchronisation for one given sync kind.
 */
package com.obsarix.sync

abstract class SyncManager {
    abstract fun sync(syncType: SyncType)
}
