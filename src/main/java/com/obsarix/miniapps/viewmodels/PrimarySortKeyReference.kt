/*
 * Exposes a mini app's promoted order as a nullable comparable, used as the first sort key.
 */
package com.obsarix.miniapps.viewmodels

import com.obsarix.miniapps.model.objects.MiniApp

/** First sort key of the search results: the promoted order. */
internal object PrimarySortKeyReference {
    val instance: (MiniApp) -> Comparable<*>? = { it.promotedOrder }
}
