/*
 * Exposes a mini app's order within its category as a nullable comparable, used as the second sort
 * key.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.MiniApp

/** Second sort key of the search results: the order within the category. */
internal object SecondarySortKeyReference {
    val instance: (MiniApp) -> Comparable<*>? = { it.order }
}
