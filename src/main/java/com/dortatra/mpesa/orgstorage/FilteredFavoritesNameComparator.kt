/*
 * Orders filtered recipients by name with the supplied string comparator, with a null name
 * compared as empty.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient

class FilteredFavoritesNameComparator(val comparator: Comparator<String>) :
    Comparator<Recipient> {
    override fun compare(p0: Recipient, p1: Recipient): Int {
        return comparator.compare(p0.name ?: "", p1.name ?: "")
    }
}
