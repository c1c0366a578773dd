/*
 * Compares two list elements by the position of their document type, so a sort puts lower
 * positions first.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import kotlin.comparisons.compareValues

/**
 * Sorts document input infos by [NewOperatorViewModel.DocumentInputInfo.type] position
 */
class DocumentsListComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast without a check, so any element that is not a DocumentInputInfo
     * throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as NewOperatorViewModel.DocumentInputInfo).type.position,
            (o2 as NewOperatorViewModel.DocumentInputInfo).type.position
        )
    }
}
