/*
 * Lists time units for bundle validity, from minutes to years.
 */
package com.obsarix.bundle.model

enum class BundleValidityUnit {
    MINUTE,
    HOUR,
    DAY,
    WEEK,
    MONTH,
    YEAR;

    companion object {
        /**
         * Returns null for null or unmatched names such as "day", because valueOf is
         * case-sensitive; it does not throw.
         */
        fun from(name: String?): BundleValidityUnit? {
            return try {
                name?.let { valueOf(name) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
