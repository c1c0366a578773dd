/*
 * Statuses an announcement can have; LIVE is the only one.
 */
package com.dortatra.mpesa.commons.model.announcement

/**
 * Publication state of an announcement; only live ones are sent to the app.
 */
enum class AnnouncementStatus {
    LIVE
}
