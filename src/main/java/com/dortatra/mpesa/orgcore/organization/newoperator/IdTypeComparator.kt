/*
 * Gives an ascending ordering of elements by the position of their document type when passed to a
 * sort.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import kotlin.comparisons.compareValues

/**
 * Sorts document input infos by [NewOperatorViewModel.DocumentInputInfo.type] position
 */
class IdTypeComparator<T> : Comparator<T> {
    /**
     * Each argument is force-cast to DocumentInputInfo, which throws on other element types; equal
     * positions compare as zero.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as NewOperatorViewModel.DocumentInputInfo).type.position,
            (o2 as NewOperatorViewModel.DocumentInputInfo).type.position
        )
    }
}
