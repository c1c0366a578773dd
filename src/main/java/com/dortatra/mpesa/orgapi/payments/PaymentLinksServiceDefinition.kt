/*
 * Keeps file-level state that a one-time initializer fills. loadTable stores a character array and
 * an integer key and sets both flags to true, and the initializer then derives counter from seed.
 */
package com.dortatra.mpesa.orgapi.payments

import android.view.ViewConfiguration

private var primaryFlag = false
private var seed = 0
private var secondaryFlag = false
private var charTable: CharArray? = null
private var tableKey = 0
private var counter = 1

// Runs once when the file class is loaded: fills the table and updates the counter
private val setup: Unit = run {
    loadTable()
    ViewConfiguration.getZoomControlsTimeout()
    ViewConfiguration.getMaximumFlingVelocity()
    ViewConfiguration.getMaximumFlingVelocity()
    // seed is never reassigned here, so next is 49 and counter becomes 49.
    val next = seed + 49
    counter = next % 128
}

internal fun loadTable() {
    charTable = charArrayOf('\u418c', '\u419f', '\u4185', '\u4183', '\u4191', '\u4187', '\u41b6', '\u41b3', '\u4180',
            '\u41b0', '\u41ff')
    tableKey = -1831845572
    primaryFlag = true
    secondaryFlag = true
}
