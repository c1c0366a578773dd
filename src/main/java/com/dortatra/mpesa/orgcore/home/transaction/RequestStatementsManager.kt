/*
 * Keeps a synchronized map from account type to request state, so callers on several threads can
 * check, mark and reset statements requests per account type.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import com.obsarix.home.model.StatementsRequestInitiationType
import com.pelravik.mpesa.logging.L

/**
 * Tracks, per account type, whether its statements may be requested, are being requested or were
 * requested, so that one account type is not asked for twice at the same time.
 */
class RequestStatementsManager {

    /**
     * Where the statements request of one account type stands.
     */
    enum class RequestState {
        CAN_REQUEST,
        REQUESTING,
        REQUESTED
    }

    /**
     * An account type missing from the map counts as requestable but not requesting; a null
     * account type is looked up as the empty string.
     */
    private val requestStates = mutableMapOf<String, RequestState>()

    /**
     * Starts tracking [accountTypes], each of which may be requested.
     */
    @Synchronized
    fun setupManager(accountTypes: List<String>) {
        // Overwrites any existing state, so calling this again for a type that was REQUESTED makes
        // it requestable again; types not listed keep their state.
        accountTypes.forEach { accountType -> requestStates[accountType] = RequestState.CAN_REQUEST }
    }

    @Synchronized
    fun setRequestState(
        accountType: String,
        requestState: RequestState,
        initiationType: StatementsRequestInitiationType,
        displayCurrency: String
    ) {
        // Logs the old state, which is null for an untracked type, then accepts any transition; a
        // type that was not set up becomes tracked here.
        L.v("Statements of $accountType ($displayCurrency, $initiationType): ${requestStates[accountType]} -> $requestState")
        requestStates[accountType] = requestState
    }

    /**
     * True when the statements of [accountType] may be requested: it is untracked or not asked yet.
     */
    @Synchronized
    fun shouldRequestStatementsForAccountType(accountType: String?): Boolean =
        requestStates[accountType.orEmpty()]?.let { it == RequestState.CAN_REQUEST } ?: true

    @Synchronized
    fun isRequestingStatements(accountType: String?): Boolean =
        requestStates[accountType.orEmpty()] == RequestState.REQUESTING

    /**
     * Requests that were still running (and will not be answered any more) may be made again.
     */
    @Synchronized
    fun resetPendingRequests() {
        // Only REQUESTING entries go back to CAN_REQUEST; REQUESTED entries stay, so account types
        // already answered are not asked again.
        requestStates.entries
            .filter { it.value == RequestState.REQUESTING }
            .forEach { it.setValue(RequestState.CAN_REQUEST) }
    }

    /**
     * Forgets every account type.
     */
    @Synchronized
    fun resetManager() {
        requestStates.clear()
    }
}
