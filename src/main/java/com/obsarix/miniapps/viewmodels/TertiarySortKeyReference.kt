/*
 * Uppercases with the default locale, so names that differ only in case compare equal; the
 * resulting order can change with the device locale.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.MiniApp
import java.util.Locale

/** Last sort key of the search results: the name, ignoring case. */
internal object TertiarySortKeyReference {
    val instance: (MiniApp) -> Comparable<*>? = { it.name.uppercase(Locale.getDefault()) }
}
