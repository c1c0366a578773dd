/*
 * Provides the shared base for the repositories that pre-validate and confirm buy goods, withdraw
 * at agent, pay bill and send to bank transactions; subclasses supply those steps and inherit the
 * helpers here. Name-resolution state lives in the hakikisha manager: lookups read it, failed
 * lookups are written into it, its notification LiveData is re-exposed, and bundle save and
 * restore are forwarded to it. Pre-validation results that need an overdraw can be turned into a
 * "400-9" error. Business numbers are matched against the popular business repository's static
 * businesses. Identifier types are fetched from the shared API on the IO dispatcher and posted
 * into a new LiveData.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.contacts.toContact
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.hakikisha.HakikishaManager
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.toBusinessType
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.bireporting.ReportEvent
import com.dortatra.mpesa.commons.CoroutineConcurrency
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.TransactionDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawAtAgentDetails
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessIdType
import com.dortatra.mpesa.sharedapi.models.businesskyc.BusinessInfo
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Takes every collaborator through the constructor and assigns each one to a field in init. Only
 * balanceRepository and transactionsInfoRepository are protected, and popularBusinessRepository
 * and offlineModeRepository are private, so subclasses reach those two only through the helpers
 * below.
 */
abstract class AbstractValidateTransactionRepository(
	balanceRepository: AbstractBalanceRepository,
	sessionRepository: AbstractSessionRepository,
	sharedApiLayer: SharedApiLayer,
	hakikishaManager: HakikishaManager,
	configurationRepository: ConfigurationRepository,
	popularBusinessRepository: PopularBusinessRepository,
	transactionsInfoRepository: AbstractTransactionsInfoRepository,
	offlineModeRepository: AbstractOfflineModeRepository,
	transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper
) {
	protected val balanceRepository: AbstractBalanceRepository
	val sessionRepository: AbstractSessionRepository
	val sharedApiLayer: SharedApiLayer
	val hakikishaManager: HakikishaManager
	val configurationRepository: ConfigurationRepository
	private val popularBusinessRepository: PopularBusinessRepository
	protected val transactionsInfoRepository: AbstractTransactionsInfoRepository
	private val offlineModeRepository: AbstractOfflineModeRepository
	val transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper

	/**
	 * Only subclasses can replace this instance, because the setter is protected; outside code can
	 * only read it.
	 */
	var coroutineConcurrency: CoroutineConcurrency<Unit> = CoroutineConcurrency<Unit>()
		protected set
	val notification: LiveData<Int>

	init {
		this.balanceRepository = balanceRepository
		this.sessionRepository = sessionRepository
		this.sharedApiLayer = sharedApiLayer
		this.hakikishaManager = hakikishaManager
		this.configurationRepository = configurationRepository
		this.popularBusinessRepository = popularBusinessRepository
		this.transactionsInfoRepository = transactionsInfoRepository
		this.offlineModeRepository = offlineModeRepository
		this.transactionTypeToHakikishaOperationIdMapper = transactionTypeToHakikishaOperationIdMapper

		// Exposes the manager's own LiveData object rather than a copy, so observers see each
		// value the manager emits.
		this.notification = hakikishaManager.notification
	}

	/**
	 * Pre-validation and confirmation for buy goods, withdraw at agent and pay bill return
	 * LiveData and take the coroutine scope they run in.
	 */
	abstract fun buyGoodsPreValidation(
		givenScope: CoroutineScope, businessTillNumber: String, amount: Double, currency: String,
		smsChannelEnabled: Boolean, checkOverdraw: Boolean, forceSmsChannel: Boolean = false,
		reportTransactionEventBuyGoods: ReportEvent.TransactionPreValidationEvent.BuyGoods? = null,
		correlationData: CorrelationData?
	): LiveData<Resource<BuyGoodsDetails>>

	abstract fun buyGoodsConfirmation(
		givenScope: CoroutineScope,
		confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>, smsChannelEnabled: Boolean,
		forceSmsChannel: Boolean = false
	): LiveData<Resource<Transaction>>

	abstract fun withdrawAtAgentPreValidation(
		givenScope: CoroutineScope, agentTillNumber: String, storeNumber: String? = null,
		amount: Double, currency: String, reason: String? = null,
		smsChannelEnabled: Boolean, checkOverdraw: Boolean, forceSmsChannel: Boolean = false, apiVersion: String,
		correlationData: CorrelationData?,
		reportTransactionEventWithdrawAtAgent: ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent
	): LiveData<Resource<WithdrawAtAgentDetails>>

	abstract fun withdrawAtAgentConfirmation(
		givenScope: CoroutineScope,
		confirmationData: TransactionConfirmationData<TransactionData.WithdrawAtAgent>,
		smsChannelEnabled: Boolean, forceSmsChannel: Boolean = false
	): LiveData<Resource<Transaction>>

	abstract fun payBillPreValidation(
		givenScope: CoroutineScope, businessTillNumber: String,
		billReferenceNumber: String? = null, amount: Double, currency: String,
		smsChannelEnabled: Boolean = false, checkOverdraw: Boolean, forceSmsChannel: Boolean = false,
		reportTransactionEventPayBill: ReportEvent.TransactionPreValidationEvent.PayBill? = null,
		correlationData: CorrelationData?
	): LiveData<Resource<PreValidationTransactionDetails>>

	/**
	 * The send to bank pair returns a Flow and takes no scope, so the code that collects it
	 * decides where it runs.
	 */
	abstract fun sendToBankPreValidation(
		businessTillNumber: String, bankAccountNumber: String, amount: String, currency: String,
		checkOverdraw: Boolean,
		reportTransactionEventSendToBank: ReportEvent.TransactionPreValidationEvent.SendToBank,
		correlationData: CorrelationData?
	): Flow<Resource<PreValidationTransactionDetails>>

	abstract fun sendToBankConfirmation(
		confirmationData: TransactionConfirmationData<TransactionData.SendToBank>
	): Flow<Resource<Transaction>>

	abstract fun payBillConfirmation(
		givenScope: CoroutineScope,
		confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
		smsChannelEnabled: Boolean = false, forceSmsChannel: Boolean = false
	): LiveData<Resource<Transaction>>

	/**
	 * Runs the action at once, on the caller's thread, only when enabled is true; when it is
	 * false, nothing happens.
	 */
	fun onHakikishaEnabled(enabled: Boolean, action: () -> Unit) {
		if (enabled) action.invoke()
	}

	/**
	 * Returns null when the manager has no info for the identifier; otherwise it copies blockRisk
	 * and unregistered, and a missing name becomes an empty string.
	 */
	open fun getNameResolution(identifier: String): NameResolution? {
		val hakikishaInfo: HakikishaManager.HakikishaInfo? = hakikishaManager.getInfo(identifier)
		return if (hakikishaInfo == null) null else NameResolution(
			hakikishaInfo.blockRisk,
			hakikishaInfo.name ?: "", hakikishaInfo.unregistered
		)

	}

	/**
	 * Passes the bundle on so the manager can restore its state after the screen is recreated.
	 */
	open fun onViewStateRestored(savedInstanceState: Bundle?) {
		hakikishaManager.onViewStateRestored(savedInstanceState)
	}

	/**
	 * Writes the manager's state into the bundle so that onViewStateRestored can read it back.
	 */
	open fun onSaveInstanceState(outState: Bundle) {
		hakikishaManager.onSaveInstanceState(outState)
	}

	/**
	 * Stores an entry flagged isError for the identifier. Only InvalidTillNumber maps to a typed
	 * error, Generic with code "400-28"; any other ErrorState is stored with a null errorType but
	 * is still flagged as an error.
	 */
	fun setHakikishaAsError(identifier: String?, error: ErrorState) {
		var errorType: ErrorType? = null
		if (error is ErrorState.ErrorData.InvalidTillNumber) errorType =
			ErrorType.Network.Generic(code = "400-28")
		hakikishaManager.addToCache(
			identifier, HakikishaManager.HakikishaInfo(
				identifier,
				isError = true,
				errorType = errorType
			), true
		)

	}

	// Replaces the resource with an overdraw error when its details require an overdraw,
	// unless checkOverdraw is set.
	@JvmName(name = "handleOverdrawError")
	fun <T> Resource<T>.handleOverdrawError(checkOverdraw: Boolean): Resource<T> {
		if (checkOverdraw) return this
		// Checks the five detail types in order and acts on the first one whose overdraw flag is
		// set. For example, BuyGoodsDetails with necessaryOverdraw true and checkOverdraw false
		// becomes an error carrying only code "400-9", so the details are dropped. Null data or
		// any other type passes through unchanged.
		return if (data is TransactionDetails && (data as TransactionDetails).necessaryOverdraw) {
			Resource.error(
				ErrorType.Network.Generic(code = "400-9")
			)
		} else if (data is PayCustomerDetails && (data as PayCustomerDetails).necessaryOverdraw) {
			Resource.error(
				ErrorType.Network.Generic(code = "400-9")
			)
		} else if (data is PreValidationTransactionDetails
			&& (data as PreValidationTransactionDetails).isNecessaryOverdraw
		) {
			Resource.error(
				ErrorType.Network.Generic(code = "400-9")
			)
		} else if (data is WithdrawAtAgentDetails
			&& (data as WithdrawAtAgentDetails).necessaryOverdraw
		) {
			Resource.error(
				ErrorType.Network.Generic(code = "400-9")
			)
		} else if (data is BuyGoodsDetails && (data as BuyGoodsDetails).necessaryOverdraw) {
			Resource.error(
				ErrorType.Network.Generic(code = "400-9")
			)
		} else this

	}

	/**
	 * Posts a success only when the number matches a static business. When nothing matches, the
	 * returned LiveData never gets a value, so observers should not wait on it for a failure.
	 */
	fun validateBusinessId(
		businessNumber: String, businessIdType: BusinessIdType, viewModelScope: CoroutineScope,
		transactionType: ITransactionType, hakikishaEnabled: Boolean,
		correlationData: CorrelationData? = null, additionalInfo: List<BusinessInfo>? = null
	): LiveData<Resource<com.obsarix.transactions.models.BusinessInfo>> {
		val businessResultLiveData = MutableLiveData<Resource<com.obsarix.transactions.models.BusinessInfo>>()
		// The lookup runs on the IO dispatcher, so the result is set with postValue, which can be
		// called off the main thread.
		viewModelScope.launch(Dispatchers.IO) {
			getStaticBusiness(businessNumber)?.let { staticBusiness ->
				businessResultLiveData.postValue(Resource.success(staticBusiness))
			}
		}
		// Returns at once, before the launched lookup finishes; the value, if any, arrives later.
		return businessResultLiveData
	}

	// Looks the business number up among the static businesses of the popular business repository.
	private suspend fun getStaticBusiness(businessNumber: String): com.obsarix.transactions.models.BusinessInfo? {
		// Collection ends only when the flow completes. Each emitted list that contains the short
		// code overwrites the result, so the last match wins, and a list without a match leaves an
		// earlier result in place.
		var staticBusiness: com.obsarix.transactions.models.BusinessInfo? = null
		val staticBusinesses: Flow<List<PopularBusinessesData.StaticBusiness>> =
			popularBusinessRepository.getStaticBusinesses()
		staticBusinesses.collect { businesses ->
			businesses.firstOrNull { it.shortCode == businessNumber }?.let {
				staticBusiness = it.toBusinessInfo()
			}
		}
		return staticBusiness
	}

	fun getIdentifierType(
		viewModelScope: CoroutineScope, identifier: String,
		correlationData: CorrelationData? = null
	): LiveData<Resource<PayByMpesaIdentifierType>> {
		// Posts whatever Resource the shared API returns, success or error, so each call delivers
		// exactly one value once the API call returns.
		val businessResultLiveData = MutableLiveData<Resource<PayByMpesaIdentifierType>>()
		viewModelScope.launch(Dispatchers.IO) {
			businessResultLiveData.postValue(
				sharedApiLayer.getPayByMpesaIdentifierType(
					msisdn = sessionRepository.getCurrentUserMsisdn(),
					identifier = identifier,
					// The SMS channel is offered only when it and the offline mode feature are on.
					smsChannelEnabled = configurationRepository.isSmsChannelEnabled() &&
						offlineModeRepository.isOfflineModeFeatureEnabled(),
					correlationId = correlationData?.correlationId,
					userJourney = correlationData?.userJourney?.name
				)
			)
		}
		return businessResultLiveData
	}
}

/**
 * The business of a static popular business (a government payment, an electricity bill): its
 * name and picture as the contact list shows them, and the kind of business it is.
 */
internal fun PopularBusinessesData.StaticBusiness.toBusinessInfo(): com.obsarix.transactions.models.BusinessInfo {
	// Name and picture come from the contact conversion, and null values become empty strings. The
	// identifier is the short code itself, the same value getStaticBusiness matches against.
	val contact = toContact()
	return com.obsarix.transactions.models.BusinessInfo(
		businessName = contact.displayName.orEmpty(),
		identifier = shortCode,
		pictureUrl = contact.photo.orEmpty(),
		businessType = type.toBusinessType()
	)
}
