/*
 * The isActive and isNotEligible helpers for OverdrawInformation compare its status text to these
 * names, ignoring case.
 */
package com.dortatra.mpesa.commons.model.overdraw

enum class OverdrawStatus {
    NOT_ELIGIBLE, ACTIVE, INACTIVE
}
