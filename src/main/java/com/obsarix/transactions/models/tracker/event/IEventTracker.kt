/*
 * Contract for anything that accepts a TrackEvent through trackEvent; the handling is left to
 * implementations.
 */
package com.obsarix.transactions.models.tracker.event

interface IEventTracker {
    fun trackEvent(event: TrackEvent)
}
