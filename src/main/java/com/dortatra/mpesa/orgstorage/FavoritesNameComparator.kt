/*
 * Compares recipients by name through the given string comparator, so a null name sorts as an
 * empty string.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient

class FavoritesNameComparator(val comparator: Comparator<String>) : Comparator<Recipient> {
    override fun compare(p0: Recipient, p1: Recipient): Int {
        return comparator.compare(p0.name ?: "", p1.name ?: "")
    }
}
