/*
 * Turns failures of buy-goods requests into an ErrorState for the screen. The owning view model
 * registers itself through setListener, so that the error text can include the transaction amount.
 * processError picks the lookup for the request name, publishes any result through the inherited
 * _errorState, and reports whether it handled the error. defaultError asks the same transaction
 * handler for a generic error.
 */
package com.obsarix.transactions.miniapps.buygoods

import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

class MiniAppBuyGoodsErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
	sessionRepository: AbstractSessionRepository
) : CommonErrorsHandler(sessionError, sessionRepository) {
	
	companion object {
		const val BUY_GOODS_VERIFICATION = "buy_goods_verification"
		const val BUY_GOODS_CONFIRMATION = "buy_goods_confirmation"
	}
	
	/**
	 * Stays null until setListener is called, and then both lookups below get an empty amount.
	 */
	private var listener: IBuyGoodsErrorHandlerListener? = null
	
	fun setListener(listener: IBuyGoodsErrorHandlerListener) {
		this.listener = listener
	}
	
	override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
		var errorState: ErrorState? = null
		
		// Only these two request names produce a state, so for any other name errorState stays
		// null and the method returns false.
		when (requestName) {
			BUY_GOODS_VERIFICATION -> {
				errorState = errorTransactionHandler.getPreValidationTransactionErrorInfo(
					errorType,
					TransactionType.BUY_GOODS,
					listener?.getTransactionAmount() ?: ""
				)
			}
				
			BUY_GOODS_CONFIRMATION -> {
				errorState = errorTransactionHandler.getConfirmationTransactionErrorInfo(
					errorType,
					TransactionType.BUY_GOODS,
					listener?.getTransactionAmount() ?: ""
				)
			}
		}
		
		// Writes only on a match, so an unhandled error leaves the previously published state in
		// place.
		if (errorState != null) {
			_errorState.value = errorState
		}
		
		return errorState != null
	}
	
	/**
	 * Needs no listener and no amount, so it works before setListener has been called.
	 */
	override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
		return errorTransactionHandler.getGenericError(
			errorType = errorType,
			requestName = requestName
		)
	}
	
	interface IBuyGoodsErrorHandlerListener {
		fun getTransactionAmount(): String
	}
}
