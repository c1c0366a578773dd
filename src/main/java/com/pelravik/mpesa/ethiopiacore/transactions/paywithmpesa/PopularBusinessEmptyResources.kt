/*
 * Bundles a title text, a description text and an integer image value for an empty state.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.commons.TextResource

data class PopularBusinessEmptyResources(
    val emptyTitle: TextResource,
    val emptyDescription: TextResource,
    val emptyImage: Int
)
