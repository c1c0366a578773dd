/*
 * Callback for the two outcomes: a successful msisdn, or the ActivityResult returned from an error
 * screen.
 */
package com.obsarix.knowyourcustomer

import androidx.activity.result.ActivityResult

interface IHeaderEnrichmentListener {
    fun onHeaderEnrichmentSucceeded(msisdn: String)
    fun onHeaderEnrichmentErrorResult(result: ActivityResult)
}
