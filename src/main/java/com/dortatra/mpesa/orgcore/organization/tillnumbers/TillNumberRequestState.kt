/*
 * A three-stage request state, with helpers for the two stages callers test: in progress and
 * finished.
 */
package com.dortatra.mpesa.orgcore.organization.tillnumbers

/** Where the request of the till numbers stands. */
enum class TillNumberRequestState {
    NOT_DONE,
    DOING,
    DONE;

    fun isBeingRequest(): Boolean = this == DOING

    fun isDone(): Boolean = this == DONE
}
