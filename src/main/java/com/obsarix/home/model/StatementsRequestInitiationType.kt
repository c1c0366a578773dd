package com.obsarix.home.model

/** Represents the initiation type for statements request. */
enum class StatementsRequestInitiationType {

    /**
     * Tells the handler what started the statements request, so each trigger can be handled
     * differently.
     */
    REFRESH,
    RETRY,
    LOAD_MORE,
    REQUEST
}
