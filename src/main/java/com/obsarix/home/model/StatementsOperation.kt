package com.obsarix.home.model

/**
 * Class used as an abstraction layer between presenter which requires statements and its caller interested in
 * getting more or latest statements.
 * */
sealed class StatementsOperation {

    /**
     * Carries the timestamp of the oldest statement already held, which marks where the older page
     * starts.
     */
    class GetOldestStatements(val oldestTransactionTimestamp: Long) : StatementsOperation()

    object GetLatestStatements : StatementsOperation()
}
