/*
 * Writes one verbose log entry marking the end of retrieving information by fuel code.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel

import com.pelravik.mpesa.logging.L

internal fun logEntriesFinished() {
    L.v("Finished to Retrieving Information by Fuel Code")
}
