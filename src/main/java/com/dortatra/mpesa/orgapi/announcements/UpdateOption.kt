/*
 * There are only two constants, so a when over this enum needs just these two branches.
 */
package com.dortatra.mpesa.orgapi.announcements

/**
 * What the operator did with an announcement, as sent in its status update: it was opened and
 * watched, or dismissed.
 */
enum class UpdateOption {
    WATCHED,
    DISMISSED
}
