package com.obsarix.login

import com.obsarix.account.ChooseAccountInfo
import kotlin.comparisons.compareValues

// Orders the most recently chosen account first
class StartChooseAccountComparator : Comparator<ChooseAccountInfo> {
    /**
     * Arguments are swapped, so later times come first and null times last.
     */
    override fun compare(a: ChooseAccountInfo, b: ChooseAccountInfo): Int =
        compareValues(b.lastChoosedAccountTime, a.lastChoosedAccountTime)
}
