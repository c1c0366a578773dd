/*
 * Sorts winning codes newest date first by swapping the arguments; null dates sort last.
 */
package com.obsarix.promoterekbempesa.viewmodel

import com.obsarix.promoterekbempesa.model.WinningCode

internal class WinningDateComparator : Comparator<WinningCode> {
    override fun compare(o1: WinningCode?, o2: WinningCode?) = compareValues(o2?.date, o1?.date)
}
