/*
 * Groups two text resources and an integer image value into one immutable value.
 */
package com.obsarix.transactions.paywithmpesa

import com.obsarix.commons.TextResource

data class PopularBusinessEmptyResources(
    val emptyTitle: TextResource,
    val emptyDescription: TextResource,
    val emptyImage: Int,
)
