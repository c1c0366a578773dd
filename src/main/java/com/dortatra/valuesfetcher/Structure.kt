package com.dortatra.valuesfetcher

/**
 * Shares integer values with Keys entries; the two sets must not be mixed.
 */
class Structure {
    companion object {
        // constants for values structure
        val ENCRYPTION = 0
        val AUTH = 1
    }
}
