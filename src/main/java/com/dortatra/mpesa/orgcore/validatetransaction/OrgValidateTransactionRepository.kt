package com.dortatra.mpesa.orgcore.validatetransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.account.AccountInfo
import com.obsarix.account.BulkAccountInfo
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.hakikisha.HakikishaManager
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.bireporting.ReportEvent
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.transaction.BusinessDepositDetails
import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails
import com.dortatra.mpesa.commons.model.transaction.PayCustomerDetails
import com.dortatra.mpesa.commons.model.transaction.PayToManyDetails
import com.dortatra.mpesa.commons.model.transaction.PreValidationTransactionDetails
import com.dortatra.mpesa.commons.model.transaction.RollUpOfficeDetails
import com.dortatra.mpesa.commons.model.transaction.SellAirtimeDetails
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.TransactionDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawAtAgentDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawToBankDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.commons.model.transaction.WithdrawType
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Organisation-side validate and confirm operations. Each public method either returns a LiveData
 * fed by a coroutine launched in the caller's scope, or a cold Flow that does nothing until it is
 * collected. orgSessionRepository is handed to the base class as sessionRepository and also kept
 * here under its own type.
 */
internal class OrgValidateTransactionRepository(
    private val networkApi: IOrgApiLayer,
    sharedApiLayer: SharedApiLayer,
    private val orgSessionRepository: OrgSessionRepository,
    balanceRepository: AbstractBalanceRepository,
    private val overdrawRepository: AbstractOverdrawRepository,
    hakikishaManager: HakikishaManager,
    transactionsInfoRepository: AbstractTransactionsInfoRepository,
    configurationRepository: ConfigurationRepository,
    popularBusinessRepository: PopularBusinessRepository,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val pinProvider: OrgPinProvider,
    transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper,
) : AbstractValidateTransactionRepository(
    balanceRepository = balanceRepository,
    sessionRepository = orgSessionRepository,
    sharedApiLayer = sharedApiLayer,
    hakikishaManager = hakikishaManager,
    configurationRepository = configurationRepository,
    popularBusinessRepository = popularBusinessRepository,
    transactionsInfoRepository = transactionsInfoRepository,
    offlineModeRepository = offlineModeRepository,
    transactionTypeToHakikishaOperationIdMapper = transactionTypeToHakikishaOperationIdMapper,
) {

    /**
     * The MSISDN is formatted synchronously on the calling thread, and only the request runs on
     * IO. This method emits nothing before the launch, so the first value observers get comes from
     * fetchCustomerKycRequest.
     */
    fun fetchCustomerKyc(
        msisdn: String,
        viewModelScope: CoroutineScope,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        correlationData: CorrelationData? = null
    ): LiveData<Resource<AccountInfo>> =
        MutableLiveData<Resource<AccountInfo>>().apply {

            // The same country code is passed both to add and to strip. The raw msisdn and this
            // formatted form are both forwarded to the request.
            val kycMsisdn: String = MsisdnHelper.formatMsisdnToE164(
                msisdnToFormat = msisdn,
                defaultCountryBccCountryCode = configurationRepository.countryCode,
                defaultCountryBccCountryCodeToStrip = configurationRepository.countryCode,
                addCountryCodeConditionally = true,
            )

            // The request is tied to viewModelScope. Cancelling the scope cancels it, and the
            // LiveData keeps whatever value it last held.
            viewModelScope.launch(Dispatchers.IO) {
                fetchCustomerKycRequest(
                    liveData = this@apply,
                    hakikishaEnabled = hakikishaEnabled,
                    msisdn = msisdn,
                    formattedMsisdn = kycMsisdn,
                    transactionType = transactionType,
                    correlationData = correlationData
                )
            }
        }

    fun fetchCustomerBatchKYC(
        givenScope: CoroutineScope,
        customerMsisdns: List<String>,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        shouldNotify: Boolean = true,
        isFlowWithMultipleRequests: Boolean = false,
        correlationData: CorrelationData
    ): LiveData<Resource<List<BulkAccountInfo>>> {
        // The numbers are formatted once, up front, so the strings used for the Hakikisha state
        // and for the request are identical.
        val formattedMsisdns = customerMsisdns.map {
            MsisdnHelper.formatMsisdnToE164(
                msisdnToFormat = it,
                defaultCountryBccCountryCode = configurationRepository.countryCode,
                defaultCountryBccCountryCodeToStrip = configurationRepository.countryCode,
                addCountryCodeConditionally = true,
            )
        }
        return MutableLiveData<Resource<List<BulkAccountInfo>>>().apply {
            // postValue may be called from any thread, but only the latest pending value is
            // delivered. If the IO request posts its result before the main thread handles this
            // loading value, observers never see loading.
            postValue(Resource.loading(data = null))
            // The KYC state is marked IN_PROGRESS before the request is launched, so it is already
            // set when any result arrives. It is keyed by the formatted numbers. For an empty list
            // nothing is marked, but the request is still launched.
            hakikishaEnabled.onHakikishaEnabled {
                formattedMsisdns.forEach {
                    hakikishaManager.setKycState(it, HakikishaManager.RequestState.IN_PROGRESS)
                }
            }
            givenScope.launch(Dispatchers.IO) {
                fetchCustomerBatchKYCRequest(
                    formattedMsisdns = formattedMsisdns,
                    transactionType = transactionType,
                    hakikishaEnabled = hakikishaEnabled,
                    shouldNotify = shouldNotify,
                    isFlowWithMultipleRequests = isFlowWithMultipleRequests,
                    correlationData = correlationData,
                    liveData = this@apply,
                )
            }

        }

    }

    /**
     * Withdraw To OWNER VALIDATE
     *
     * @param amount
     * @param forceSmsChannel
     */
    fun withdrawToOwnerVerification(
        givenScope: CoroutineScope,
        amount: Double,
        currency: String,
        forceSmsChannel: Boolean = false,
        correlationData: CorrelationData?
    ): LiveData<Resource<Pair<TransactionDetails, AccountInfo>>> = MutableLiveData<Resource<Pair<TransactionDetails, AccountInfo>>>().apply {
        // Loading is posted before the launch so that a result posted later from IO replaces it.
        postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            withdrawToOwnerVerificationRequest(
                amount = amount,
                currency = currency,
                forceSmsChannel = forceSmsChannel,
                correlationData = correlationData,
                liveData = this@apply,
            )
        }
    }


    /**
     * WithdrawToOwnerConfirmation
     *
     * @param confirmationData
     * @param forceSmsChannel
     */
    fun withdrawToOwnerConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOwner>,
        forceSmsChannel: Boolean = false,
        correlationData: CorrelationData?
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // Assigning value calls setValue, which LiveData only allows on the main thread and throws
        // otherwise. The confirmation methods must therefore be called from the main thread,
        // unlike the verification methods that use postValue.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            withdrawToOwnerConfirmationRequest(
                liveData = this@apply,
                confirmationData = confirmationData,
                correlationData = correlationData,
                forceSmsChannel = forceSmsChannel,
            )
        }
    }


    /**
     * Cold flow: the request runs once per collection, so collecting twice sends it twice. There
     * is no flowOn, so it runs in the collector's coroutine context, and the collector must choose
     * a dispatcher suitable for network work.
     */
    fun withdrawToBankVerification(
        amount: Double,
        currency: String,
        withdrawType: WithdrawType = WithdrawType.UNDEFINED,
        accountNumber: String?
    ): Flow<Resource<WithdrawToBankDetails>> =
        flow {
            withdrawToBankVerificationRequest(
                flow = this,
                withdrawType = withdrawType,
                amount = amount,
                currency = currency,
                accountNumber = accountNumber,
            )
        }

    /**
     * Cold flow run in the collector's context. Every collection repeats the confirmation request.
     */
    fun withdrawToBankConfirmation(confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBank>): Flow<Resource<Transaction>> {
        return flow {
            withdrawToBankConfirmationRequest(
                flow = this,
                confirmationData = confirmationData,
            )
        }
    }


    fun payCustomerVerification(
        givenScope: CoroutineScope,
        customerMsisdn: String,
        amount: Double,
        currency: String,
        shouldNotify: Boolean = true,
        forceSmsChannel: Boolean = false,
        checkOverdraw: Boolean,
        correlationData: CorrelationData
    ): LiveData<Resource<PayCustomerDetails>> {
        val formattedMsisdn: String = MsisdnHelper.formatMsisdnToE164(
                msisdnToFormat = customerMsisdn,
                defaultCountryBccCountryCode = configurationRepository.countryCode,
                defaultCountryBccCountryCodeToStrip = configurationRepository.countryCode,
                addCountryCodeConditionally = true,
            )
        return MutableLiveData<Resource<PayCustomerDetails>>().apply {
            postValue(Resource.loading(null))
            // Hakikisha state is keyed by the raw customerMsisdn, not by formattedMsisdn, so
            // anything reading this state must use the number exactly as the caller passed it.
            hakikishaManager.setPreValidationState(customerMsisdn, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                payCustomerVerificationRequest(
                    msisdn = customerMsisdn,
                    amount = amount,
                    correlationData = correlationData,
                    formattedMsisdn = formattedMsisdn,
                    currency = currency,
                    checkOverdraw = checkOverdraw,
                    forceSmsChannel = forceSmsChannel,
                    shouldNotify = shouldNotify,
                    liveData = this@apply,
                )
            }
        }
    }

    fun payCustomerConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayCustomer>,
        forceSmsChannel: Boolean = false
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            payCustomerConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
                forceSmsChannel = forceSmsChannel,
            )
        }
    }

    override fun buyGoodsPreValidation(
        givenScope: CoroutineScope,
        businessTillNumber: String,
        amount: Double,
        currency: String,
        smsChannelEnabled: Boolean,
        checkOverdraw: Boolean,
        forceSmsChannel: Boolean,
        reportTransactionEventBuyGoods: ReportEvent.TransactionPreValidationEvent.BuyGoods?,
        correlationData: CorrelationData
    ): LiveData<Resource<BuyGoodsDetails>> =
        MutableLiveData<Resource<BuyGoodsDetails>>().apply {
            postValue(Resource.loading(null))
            // Pre-validation state for buy goods is keyed by the till number.
            hakikishaManager.setPreValidationState(businessTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                buyGoodsPreValidationRequest(
                    businessTillNumber = businessTillNumber,
                    amount = amount,
                    currency = currency,
                    checkOverdraw = checkOverdraw,
                    smsChannelEnabled = smsChannelEnabled,
                    forceSmsChannel = forceSmsChannel,
                    reportTransactionEventBuyGoods = reportTransactionEventBuyGoods,
                    correlationData = correlationData,
                    liveData = this@apply,
                )
            }
        }

    override fun buyGoodsConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            buyGoodsConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
                smsChannelEnabled = smsChannelEnabled,
                forceSmsChannel = forceSmsChannel,
            )
        }

    }

    override fun payBillPreValidation(
        givenScope: CoroutineScope,
        businessTillNumber: String,
        billReferenceNumber: String?,
        amount: Double,
        currency: String,
        smsChannelEnabled: Boolean,
        checkOverdraw: Boolean,
        forceSmsChannel: Boolean,
        reportTransactionEventPayBill: ReportEvent.TransactionPreValidationEvent.PayBill?,
        correlationData: CorrelationData
    ): LiveData<Resource<PreValidationTransactionDetails>> =
        MutableLiveData<Resource<PreValidationTransactionDetails>>().apply {
            postValue(Resource.loading(null))
            // Pre-validation state for pay bill is keyed by the till number only. The bill
            // reference is not part of the key, so two bills to the same till share one entry.
            hakikishaManager.setPreValidationState(businessTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                payBillPreValidationRequest(
                    businessTillNumber = businessTillNumber,
                    billReferenceNumber = billReferenceNumber,
                    amount = amount,
                    currency = currency,
                    smsChannelEnabled = smsChannelEnabled,
                    forceSmsChannel = forceSmsChannel,
                    checkOverdraw = checkOverdraw,
                    reportTransactionEventPayBill = reportTransactionEventPayBill,
                    correlationData = correlationData,
                    liveData = this@apply
                )
            }

        }

    override fun payBillConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {

        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            payBillConfirmationRequest(
                liveData = this@apply,
                confirmationData = confirmationData,
                smsChannelEnabled = smsChannelEnabled,
                forceSmsChannel = forceSmsChannel,
            )
        }

    }

    /**
     * Here amount arrives as text and is forwarded unchanged. The other operations take a Double.
     */
    override fun sendToBankPreValidation(
        businessTillNumber: String,
        bankAccountNumber: String,
        amount: String,
        currency: String,
        checkOverdraw: Boolean,
        reportTransactionEventSendToBank: ReportEvent.TransactionPreValidationEvent.SendToBank,
        correlationData: CorrelationData
    ): Flow<Resource<PreValidationTransactionDetails>> = flow {
        // Runs in the collector's context on each collection.
        sendToBankPreValidationRequest(
            flow = this,
            reportTransactionEventSendToBank = reportTransactionEventSendToBank,
            correlationData = correlationData,
            businessTillNumber = businessTillNumber,
            bankAccountNumber = bankAccountNumber,
            amount = amount,
            currency = currency,
            checkOverdraw = checkOverdraw,
        )
    }

    override fun sendToBankConfirmation(confirmationData: TransactionConfirmationData<TransactionData.SendToBank>): Flow<Resource<Transaction>> =
        flow {
            // Cold flow in the collector's context. Each collection sends the request again.
            sendToBankConfirmationRequest(flow = this, confirmationData = confirmationData)
        }

    fun businessWithdrawalPreValidation(
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
        correlationData: CorrelationData?
    ): Flow<Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails>> = flow {
        // Cold flow. storeNumber and correlationData may be null and are passed through as given.
        businessWithdrawalPreValidationRequest(
            flow = this,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber,
            amount = amount,
            currency = currency,
            correlationData = correlationData,
        )

    }

    fun businessWithdrawalConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.BusinessWithdrawal>,
        correlationData: CorrelationData?
    ): Flow<Resource<Transaction>> = flow {
        // Cold flow in the collector's context. Each collection sends the request again.
        businessWithdrawalConfirmationRequest(
            flow = this,
            confirmationData = confirmationData,
            correlationData = correlationData,
        )
    }

    fun businessDepositPreValidation(
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String
    ): Flow<Resource<BusinessDepositDetails>> = flow {
        businessDepositPreValidationRequest(
            flow = this,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber,
            amount = amount,
            currency = currency,
        )
    }

    fun businessDepositConfirmation(confirmationData: TransactionConfirmationData<TransactionData.BusinessDeposit>): Flow<Resource<Transaction>> =
        flow {
            // Cold flow in the collector's context. Each collection sends the request again.
            businessDepositConfirmationRequest(
                flow = this,
                confirmationData = confirmationData,
            )
        }

    override fun withdrawAtAgentPreValidation(
        givenScope: CoroutineScope,
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
        reason: String?,
        smsChannelEnabled: Boolean,
        checkOverdraw: Boolean,
        forceSmsChannel: Boolean,
        apiVersion: String,
        correlationData: CorrelationData,
        reportTransactionEventWithdrawAtAgent: ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent?
    ): LiveData<Resource<WithdrawAtAgentDetails>> =
        MutableLiveData<Resource<WithdrawAtAgentDetails>>().apply {
            postValue(Resource.loading(null))
            // Pre-validation state is keyed by agentTillNumber. storeNumber does not take part in
            // the key.
            hakikishaManager.setPreValidationState(agentTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                withdrawAtAgentPreValidationRequest(
                    agentTillNumber = agentTillNumber,
                    storeNumber = storeNumber,
                    amount = amount,
                    currency = currency,
                    reason = reason,
                    apiVersion = apiVersion,
                    correlationData = correlationData,
                    checkOverdraw = checkOverdraw,
                    liveData = this@apply,
                )
            }
        }

    override fun withdrawAtAgentConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawAtAgent>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            withdrawAtAgentConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    fun rollUpFundsVerification(
        givenScope: CoroutineScope,
        amount: Double,
        currency: String
    ): LiveData<Resource<RollUpOfficeDetails>> = MutableLiveData<Resource<RollUpOfficeDetails>>().apply {
        postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            rollUpFundsVerificationRequest(
                amount = amount,
                currency = currency,
                liveData = this@apply,
            )
        }
    }

    fun rollUpFundsConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpFunds>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpFundsConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    fun rollUpOneStore(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpOneStore>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpOneStoreRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }

    }

    fun sellAirtimeVerification(
        givenScope: CoroutineScope,
        amount: Double,
        currency: String,
        customerMsisdn: String,
        forceSmsChannel: Boolean = false,
        correlationData: CorrelationData?
    ): LiveData<Resource<SellAirtimeDetails>> =
        MutableLiveData<Resource<SellAirtimeDetails>>().apply {
            postValue(Resource.loading(null))
            // Keyed by the raw customerMsisdn. This method does no E.164 formatting.
            hakikishaManager.setPreValidationState(customerMsisdn, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                sellAirtimeVerificationRequest(
                    customerMsisdn = customerMsisdn,
                    amount = amount,
                    correlationData = correlationData,
                    currency = currency,
                    forceSmsChannel = forceSmsChannel,
                    liveData = this@apply,
                )
            }

        }

    fun sellAirtimeConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.SellAirtime>,
        forceSmsChannel: Boolean = false,
        correlationData: CorrelationData?
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            sellAirtimeConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
                correlationData = correlationData,
                forceSmsChannel = forceSmsChannel,
            )
        }
    }

    fun rollUpAllStores(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpAllStores>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpAllStoresRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }

    }

    fun withdrawToOtherBankPreValidation(
        givenScope: CoroutineScope,
        receiver: String,
        accountNumber: String,
        amount: Double,
        currency: String
    ): LiveData<Resource<WithdrawToOtherBankDetails>> =
        MutableLiveData<Resource<WithdrawToOtherBankDetails>>().apply {
            postValue(Resource.loading(null))
            // Keyed by receiver, not by accountNumber.
            hakikishaManager.setPreValidationState(receiver, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                withdrawToOtherBankPreValidationRequest(
                    receiver = receiver,
                    accountNumber = accountNumber,
                    amount = amount,
                    currency = currency,
                    liveData = this@apply,
                )
            }
        }

    fun withdrawToOtherBankConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOtherBank>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            withdrawToOtherBankConfirmationRequest(
                liveData = this@apply,
                confirmationData = confirmationData,
            )
        }

    }

    fun payToManyVerification(
        scope: CoroutineScope,
        customerMsisdn: String,
        amount: Double,
        currency: String,
        correlationData: CorrelationData,
    ): LiveData<Resource<PayToManyDetails>> =
        MutableLiveData<Resource<PayToManyDetails>>().apply {
            // No Hakikisha state is set for pay-to-many, unlike the other verifications that mark
            // IN_PROGRESS first.
            postValue(Resource.loading(null))
            scope.launch(Dispatchers.IO) {
                payToManyVerificationRequest(
                    customerMsisdn = customerMsisdn,
                    amount = amount,
                    currency = currency,
                    correlationData = correlationData,
                    liveData = this@apply,
                )
            }
        }

    fun payToManyConfirmation(
        scope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayToMany>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // setValue again: call from the main thread only.
        value = Resource.loading(null)
        scope.launch(Dispatchers.IO) {
            payToManyConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    fun moveMoneyBetweenAccountsConfirmation(
        scope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.MoveMoneyBetweenAccounts>,
    ): LiveData<Resource<Transaction>> =
        MutableLiveData<Resource<Transaction>>().apply {
            // setValue again: call from the main thread only.
            value = Resource.loading(null)
            scope.launch(Dispatchers.IO) {
                moveMoneyBetweenAccountsConfirmationRequest(
                    confirmationData = confirmationData,
                    liveData = this@apply,
                )
            }
        }

    fun giveCashToUnregisteredUsersConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.GiveCashToUnregisteredUsers>
    ): LiveData<Resource<Transaction>> =
        MutableLiveData<Resource<Transaction>>().apply {
            // setValue again: call from the main thread only.
            value = Resource.loading(null)
            givenScope.launch(Dispatchers.IO) {
                giveCashToUnregisteredUsersConfirmationRequest(
                    confirmationData = confirmationData,
                    liveData = this@apply
                )
            }
        }

    /**
     * Cash Up Report
     *
     * @param confirmationData
     * @return Flow
     */
    fun cashUpReportConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.CashUpReport>,
    ): Flow<Resource<Transaction>> = flow {
        // Cold flow in the collector's context. Each collection sends the request again.
        cashUpReportConfirmationRequest(flow = this, confirmationData = confirmationData)
    }

    fun depositToCustomerVerification(
        amount: Double,
        currency: String,
        customerMsisdn: String,
        receiverIdNumber: String? = null,
        receiverRegistered: Boolean? = null,
        correlationData: CorrelationData?
    ): Flow<Resource<String>> = flow {
        // flowOn(Dispatchers.IO) moves the request onto IO whatever the collector's dispatcher is,
        // while values still reach the collector in its own context.
        depositToCustomerVerificationRequest(
            flow = this,
            customerMsisdn = customerMsisdn,
            amount = amount,
            currency = currency,
            receiverIdNumber = receiverIdNumber,
            receiverRegistered = receiverRegistered,
            correlationData = correlationData,
        )
    }.flowOn(Dispatchers.IO)

    fun depositToCustomerConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.DepositToCustomer>,
        correlationData: CorrelationData?
    ): Flow<Resource<Transaction>> = flow {
        // Like the verification above, this runs on IO, and each collection sends the confirmation
        // again.
        depositToCustomerConfirmationRequest(
            flow = this,
            confirmationData = confirmationData,
            correlationData = correlationData,
        )
    }.flowOn(Dispatchers.IO)

    fun floatAdministrationConfirmation(confirmationData: TransactionConfirmationData<TransactionData.FloatAdministration>): Flow<Resource<Transaction>> =
        flow {
            // Cold flow in the collector's context. Each collection sends the request again.
            floatAdministrationConfirmationRequest(
                flow = this,
                confirmationData = confirmationData
            )
        }

    /**
     * Read from the session on every access rather than cached, so a change of the current till is
     * seen without rebuilding this repository.
     */
    private val currentTillNumber: String
        get() = sessionRepository.getCurrentTillNumber()
}
