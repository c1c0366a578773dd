package com.obsarix.home.model

/** Type of statements loading used at that time */
data class StatementsLoadingType(
    val shouldShowSwipeRefresh: Boolean,
    val shouldLoad: Boolean
)
