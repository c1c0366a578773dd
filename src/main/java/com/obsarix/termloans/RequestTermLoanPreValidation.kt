package com.obsarix.termloans

// Runs the loan pre-validation request and routes each result to the collector.
internal suspend fun RequestTermLoanViewModel.collectLoanPreValidation() {
	// Suspends until the flow completes. One collector handles every emission.
	termLoansRepository.requestLoanPreValidation(
		transactionData
	).collect(RequestTermLoanPreValidationCollector(this))
}
