/*
 * Wraps a comparator and breaks its ties by announcement title.
 */
package com.dortatra.mpesa.orgcore.announcements

class ThenByTitleComparator<T>(private val comparator: Comparator<T?>) : Comparator<T?> {

    override fun compare(first: T?, second: T?): Int {
        val comparison = comparator.compare(first, second)

        if (comparison == 0) {
            // On a tie, both values must be OrgAnnouncement; a null or any other type fails the
            // cast.
            val firstAnnouncement: OrgAnnouncement = first as OrgAnnouncement
            val secondAnnouncement: OrgAnnouncement = second as OrgAnnouncement
            // compareValues puts a null title first, so null against "A" gives a negative result.
            return compareValues(firstAnnouncement.title, secondAnnouncement.title)
        }

        return comparison
    }
}
