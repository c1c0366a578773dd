/*
 * Runs the organisation side of transaction verification and confirmation: each screen request
 * becomes one call on networkApi, and the Resource that call returns goes back through a LiveData
 * or a cold Flow. Each public method builds its container and often posts a loading value. Many of
 * them also mark the receiver as in progress in hakikishaManager, then hand the work to a private
 * request method of the same name with a Request suffix. That method looks up the logged-in
 * Operator, sends the request and publishes the result. LiveData methods launch this work on
 * Dispatchers.IO in the caller's scope, while Flow methods run it only when the flow is collected.
 * Some confirmations depend on state this object keeps from their verification: the roll-up
 * validation id and the pay-to-many validation ids.
 */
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
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Collaborators kept as private fields are used only by this class; the rest are handed to the
 * base class, and this class reads its sessionRepository, configurationRepository,
 * hakikishaManager and transactionTypeToHakikishaOperationIdMapper. orgSessionRepository is passed
 * on as the base sessionRepository too, so both names reach the same session object.
 */
class OrgValidateTransactionRepository(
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
     * Returns at once a LiveData that holds no value yet. Its first value is posted by
     * fetchCustomerKycRequest once the coroutine in viewModelScope runs: a Storage error when no
     * operator is logged in, or loading. The number is passed both as typed and in E.164 form, so
     * the cache can be filled under both keys.
     */
    fun fetchCustomerKyc(
        msisdn: String,
        viewModelScope: CoroutineScope,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        correlationData: CorrelationData? = null
    ): LiveData<Resource<AccountInfo>> =
        MutableLiveData<Resource<AccountInfo>>().apply {

            // The configured country code is given both as calling code and as default region, so
            // a number typed without an international prefix is read as a number of that country.
            // Formatting runs on the calling thread, before the coroutine starts.
            val kycMsisdn: String = MsisdnHelper.formatMsisdnToE164(
                msisdn = msisdn,
                countryCode = configurationRepository.countryCode,
                defaultRegion = configurationRepository.countryCode,
            )

            // Dispatchers.IO keeps the network call off the main thread. Because of that, every
            // value reaches the LiveData through postValue, the LiveData setter allowed from a
            // background thread.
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

    /**
     * Unlike the single lookup, this posts loading and marks every formatted number as in progress
     * before it launches. Observers and cached states therefore show the lookup as running from
     * the moment this returns. correlationData is required here because the batch request sends
     * its correlationId directly, with no random fallback.
     */
    fun fetchCustomerBatchKYC(
        givenScope: CoroutineScope,
        customerMsisdns: List<String>,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        shouldNotify: Boolean = true,
        isFlowWithMultipleRequests: Boolean = false,
        correlationData: CorrelationData
    ): LiveData<Resource<List<BulkAccountInfo>>> {
        // Keeps the input order and any duplicates: formattedMsisdns[i] is the E.164 form of
        // customerMsisdns[i].
        val formattedMsisdns = customerMsisdns.map {
            MsisdnHelper.formatMsisdnToE164(
                msisdn = it,
                countryCode = configurationRepository.countryCode,
                defaultRegion = configurationRepository.countryCode,
            )
        }
        return MutableLiveData<Resource<List<BulkAccountInfo>>>().apply {
            postValue(Resource.loading(data = null))
            // These in-progress marks use the formatted numbers as keys, the same keys that the
            // failure path of fetchCustomerBatchKYCRequest moves to FAILED.
            onHakikishaEnabled(hakikishaEnabled) {
                formattedMsisdns.forEach {
                    hakikishaManager.setKycState(it, HakikishaManager.RequestState.IN_PROGRESS)
                }
            }
            // The request lives only as long as givenScope. When the scope is cancelled first, the
            // LiveData keeps the loading value posted above.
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
        // postValue is used even on the calling thread, so loading reaches observers on a later
        // main-thread pass rather than at once. A result posted before that pass replaces it, and
        // observers then see only the result.
        postValue(Resource.loading(null))
        givenScope.launch(Dispatchers.IO) {
            // Reads the operator, sends the verification and posts either the details paired with
            // the owner's account info, or an error.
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
        // Assigning value sets loading synchronously. LiveData allows this only on the main
        // thread, so this confirmation, like the other confirmations that assign value, must be
        // called from there.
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
     * Returns a cold flow. Nothing is sent until it is collected, and each collection sends a new
     * verification. No flowOn is applied, so the request runs in the collector's coroutine
     * context.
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
     * Cold as well: collecting this flow twice sends two confirmations with the same validation id
     * and PIN.
     */
    fun withdrawToBankConfirmation(confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBank>): Flow<Resource<Transaction>> {
        return flow {
            withdrawToBankConfirmationRequest(
                flow = this,
                confirmationData = confirmationData,
            )
        }
    }


    /**
     * The in-progress mark and the later pre-validation result both use customerMsisdn as typed
     * for their key, while the network request receives the E.164 form. Screens therefore look
     * this pre-validation up by the typed number.
     */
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
        // Formatted before the LiveData exists, on the calling thread, with the configured country
        // code serving as both calling code and region.
        val formattedMsisdn: String = MsisdnHelper.formatMsisdnToE164(
                msisdn = customerMsisdn,
                countryCode = configurationRepository.countryCode,
                defaultRegion = configurationRepository.countryCode,
            )
        return MutableLiveData<Resource<PayCustomerDetails>>().apply {
            postValue(Resource.loading(null))
            // Set before the launch, so the receiver shows as pending as soon as this returns and
            // before any network work starts.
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

    /**
     * Takes no correlation data of its own. The request method reads the correlation id and
     * journey from the confirmation info.
     */
    fun payCustomerConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayCustomer>,
        forceSmsChannel: Boolean = false
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        // Synchronous loading on the main thread, then the confirmation runs on Dispatchers.IO.
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            payCustomerConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
                forceSmsChannel = forceSmsChannel,
            )
        }
    }

    /**
     * The till number is this pre-validation's key in hakikishaManager. It is marked in progress
     * here and, after the request, onPreValidationResult gives it the resolved name or the FAILED
     * state.
     */
    override fun buyGoodsPreValidation(
        givenScope: CoroutineScope,
        businessTillNumber: String,
        amount: Double,
        currency: String,
        smsChannelEnabled: Boolean,
        checkOverdraw: Boolean,
        forceSmsChannel: Boolean,
        reportTransactionEventBuyGoods: ReportEvent.TransactionPreValidationEvent.BuyGoods?,
        correlationData: CorrelationData?
    ): LiveData<Resource<BuyGoodsDetails>> =
        MutableLiveData<Resource<BuyGoodsDetails>>().apply {
            postValue(Resource.loading(null))
            hakikishaManager.setPreValidationState(businessTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
            // smsChannelEnabled and forceSmsChannel come from the caller and go straight to the
            // request, together with the report event that becomes analytics tags.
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

    /**
     * Here the SMS channel flags come from the caller. The pay-customer, withdraw-to-owner and
     * sell-airtime paths read smsChannelEnabled from configuration instead.
     */
    override fun buyGoodsConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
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

    /**
     * billReferenceNumber may be null, in which case the request sends an empty account number.
     * The till number is both the business short code and the key that holds the resolved name.
     */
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
        correlationData: CorrelationData?
    ): LiveData<Resource<PreValidationTransactionDetails>> =
        MutableLiveData<Resource<PreValidationTransactionDetails>>().apply {
            postValue(Resource.loading(null))
            hakikishaManager.setPreValidationState(businessTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
            givenScope.launch(Dispatchers.IO) {
                // The same flow as buy goods: the operator is checked, the request goes out,
                // handleOverdrawError is applied with checkOverdraw, the cache is updated, and
                // then the LiveData receives the result.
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

    /**
     * Confirms a pay-bill pre-validation whose id, till, reference, amount and overdraw need all
     * come from the confirmation info.
     */
    override fun payBillConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {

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
     * Returns a cold flow whose in-progress mark is set only once collection starts, after the
     * loading value is emitted. The amount arrives as a String and is sent on unchanged, while the
     * other verifications format a Double with toString.
     */
    override fun sendToBankPreValidation(
        businessTillNumber: String,
        bankAccountNumber: String,
        amount: String,
        currency: String,
        checkOverdraw: Boolean,
        reportTransactionEventSendToBank: ReportEvent.TransactionPreValidationEvent.SendToBank,
        correlationData: CorrelationData?
    ): Flow<Resource<PreValidationTransactionDetails>> = flow {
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

    /**
     * Emits loading, then the confirmation result, each time the flow is collected.
     */
    override fun sendToBankConfirmation(confirmationData: TransactionConfirmationData<TransactionData.SendToBank>): Flow<Resource<Transaction>> =
        flow {
            sendToBankConfirmationRequest(flow = this, confirmationData = confirmationData)
        }

    /**
     * Emits the API's BusinessWithdrawalDetails as they arrive. A null storeNumber becomes an
     * empty store number, and null correlation data becomes a random id with the NONE journey.
     */
    fun businessWithdrawalPreValidation(
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
        correlationData: CorrelationData?
    ): Flow<Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails>> = flow {
        businessWithdrawalPreValidationRequest(
            flow = this,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber,
            amount = amount,
            currency = currency,
            correlationData = correlationData,
        )

    }

    /**
     * Correlation data passed in here wins over the one stored in the confirmation info. When both
     * are null, a random id is generated.
     */
    fun businessWithdrawalConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.BusinessWithdrawal>,
        correlationData: CorrelationData?
    ): Flow<Resource<Transaction>> = flow {
        businessWithdrawalConfirmationRequest(
            flow = this,
            confirmationData = confirmationData,
            correlationData = correlationData,
        )
    }

    /**
     * Takes no correlation data, and the deposit verification request sends none.
     */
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

    /**
     * The PIN must encrypt to a non-empty string. Otherwise the flow emits loading and then a
     * Storage error without contacting the network.
     */
    fun businessDepositConfirmation(confirmationData: TransactionConfirmationData<TransactionData.BusinessDeposit>): Flow<Resource<Transaction>> =
        flow {
            businessDepositConfirmationRequest(
                flow = this,
                confirmationData = confirmationData,
            )
        }

    /**
     * The agent till number is the key for the pre-validation state and the resolved name.
     * apiVersion and reason are forwarded to the request; a null reason and a null store number
     * are sent as empty strings.
     */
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
        correlationData: CorrelationData?,
        reportTransactionEventWithdrawAtAgent: ReportEvent.TransactionPreValidationEvent.WithdrawAtAgent
    ): LiveData<Resource<WithdrawAtAgentDetails>> =
        MutableLiveData<Resource<WithdrawAtAgentDetails>>().apply {
            postValue(Resource.loading(null))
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

    /**
     * The request method takes only the confirmation data. The PIN must encrypt to a non-empty
     * value, otherwise the LiveData receives a Storage error instead of a request.
     */
    override fun withdrawAtAgentConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawAtAgent>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            withdrawAtAgentConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    /**
     * Must run before rollUpFundsConfirmation on the same repository instance. The validation id
     * returned here is kept in rollUpValidationId and read by the confirmation.
     */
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

    /**
     * Confirms the most recent roll-up verification. When none is held, the LiveData receives a
     * Storage error and nothing is sent.
     */
    fun rollUpFundsConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpFunds>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpFundsConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    /**
     * Has no separate verification step. The single-store roll-up is sent in one request, together
     * with the encrypted PIN.
     */
    fun rollUpOneStore(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpOneStore>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpOneStoreRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }

    }

    /**
     * customerMsisdn is both the key for the pre-validation state and the number sent in the
     * request, unformatted in both cases, unlike pay customer, which formats it first.
     */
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

    /**
     * Correlation data passed in here wins over the data held in the confirmation info.
     */
    fun sellAirtimeConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.SellAirtime>,
        forceSmsChannel: Boolean = false,
        correlationData: CorrelationData?
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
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

    /**
     * Sends no amount or store. The request carries only operator identity and the encrypted PIN.
     */
    fun rollUpAllStores(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.RollUpAllStores>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            rollUpAllStoresRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }

    }

    /**
     * receiver is this pre-validation's key in hakikishaManager; the account number goes only to
     * the request.
     */
    fun withdrawToOtherBankPreValidation(
        givenScope: CoroutineScope,
        receiver: String,
        accountNumber: String,
        amount: Double,
        currency: String
    ): LiveData<Resource<WithdrawToOtherBankDetails>> =
        MutableLiveData<Resource<WithdrawToOtherBankDetails>>().apply {
            postValue(Resource.loading(null))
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

    /**
     * Sends only the validation id from the info, the operator and the encrypted PIN.
     */
    fun withdrawToOtherBankConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOtherBank>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        givenScope.launch(Dispatchers.IO) {
            withdrawToOtherBankConfirmationRequest(
                liveData = this@apply,
                confirmationData = confirmationData,
            )
        }

    }

    /**
     * Called once for each receiver of a group. Each successful call with the same correlation id
     * adds one validation id to the set that payToManyConfirmation later goes through.
     */
    fun payToManyVerification(
        scope: CoroutineScope,
        customerMsisdn: String,
        amount: Double,
        currency: String,
        correlationData: CorrelationData,
    ): LiveData<Resource<PayToManyDetails>> =
        MutableLiveData<Resource<PayToManyDetails>>().apply {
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

    /**
     * Confirms every pay-to-many validation id still held, not just one, so it must follow the
     * verifications of its group.
     */
    fun payToManyConfirmation(
        scope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.PayToMany>
    ): LiveData<Resource<Transaction>> = MutableLiveData<Resource<Transaction>>().apply {
        value = Resource.loading(null)
        scope.launch(Dispatchers.IO) {
            payToManyConfirmationRequest(
                confirmationData = confirmationData,
                liveData = this@apply,
            )
        }
    }

    /**
     * Sends one confirmation with the sender and receiver accounts and the validation id taken
     * from the info.
     */
    fun moveMoneyBetweenAccountsConfirmation(
        scope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.MoveMoneyBetweenAccounts>,
    ): LiveData<Resource<Transaction>> =
        MutableLiveData<Resource<Transaction>>().apply {
            value = Resource.loading(null)
            scope.launch(Dispatchers.IO) {
                moveMoneyBetweenAccountsConfirmationRequest(
                    confirmationData = confirmationData,
                    liveData = this@apply,
                )
            }
        }

    /**
     * Sends the voucher code, the receiver's phone number and the info's analytics event along
     * with the encrypted PIN.
     */
    fun giveCashToUnregisteredUsersConfirmation(
        givenScope: CoroutineScope,
        confirmationData: TransactionConfirmationData<TransactionData.GiveCashToUnregisteredUsers>
    ): LiveData<Resource<Transaction>> =
        MutableLiveData<Resource<Transaction>>().apply {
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
        // Cold flow: loading, then the report confirmation, on each collection.
        cashUpReportConfirmationRequest(flow = this, confirmationData = confirmationData)
    }

    /**
     * flowOn moves the request to Dispatchers.IO whatever context collects the flow, while
     * emissions still reach the collector in its own context. The flow ends with the deposit's
     * validation id as a String.
     */
    fun depositToCustomerVerification(
        amount: Double,
        currency: String,
        customerMsisdn: String,
        receiverIdNumber: String? = null,
        receiverRegistered: Boolean? = null,
        correlationData: CorrelationData?
    ): Flow<Resource<String>> = flow {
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

    /**
     * Also runs on Dispatchers.IO through flowOn. Correlation data from the caller wins over the
     * data held in the info.
     */
    fun depositToCustomerConfirmation(
        confirmationData: TransactionConfirmationData<TransactionData.DepositToCustomer>,
        correlationData: CorrelationData?
    ): Flow<Resource<Transaction>> = flow {
        depositToCustomerConfirmationRequest(
            flow = this,
            confirmationData = confirmationData,
            correlationData = correlationData,
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Cold flow with no flowOn, so the request runs in the collector's context.
     */
    fun floatAdministrationConfirmation(confirmationData: TransactionConfirmationData<TransactionData.FloatAdministration>): Flow<Resource<Transaction>> =
        flow {
            floatAdministrationConfirmationRequest(
                flow = this,
                confirmationData = confirmationData
            )
        }

    /**
     * Read again on each access, so a change of till in the session shows in the next KYC request.
     * A session with no till gives an empty string.
     */
    private val currentTillNumber: String
        get() = sessionRepository.getCurrentTillNumber().orEmpty()

    /** The validation id of the last roll-up verification, confirmed by the next confirmation. */
    @Volatile
    private var rollUpValidationId: String? = null

    /**
     * The validation ids of the pay-to-many verifications of the latest journey not confirmed yet,
     * in order.
     */
    private val payToManyValidationIds = LinkedHashSet<String>()

    /** The correlation id of the journey whose pay-to-many validation ids are held. */
    private var payToManyCorrelationId: String? = null

    /** The operator that is logged in, or null when no session is open. */
    private fun operator(): Operator? = orgSessionRepository.getCurrentOperator() as? Operator

    /** The msisdn that asks for the transaction: the requester's, else the operator's own. */
    private val Operator.requester: String
        get() = requesterMsisdn ?: msisdn

    /**
     * For null data, each read makes a new random UUID, so two reads give two different ids. The
     * request methods read it once per request.
     */
    private val CorrelationData?.id: String
        get() = this?.correlationId ?: UUID.randomUUID().toString()

    /**
     * Null data, or data with no journey, gives the name of UserJourney.NONE.
     */
    private val CorrelationData?.journey: String
        get() = (this?.userJourney ?: UserJourney.NONE).name

    /** The parameters of a pre-validation report, sent as analytics tags of the request. */
    private fun ReportEvent.TransactionPreValidationEvent?.tags(): Map<String, String> =
        this?.toPreValidationParameters()?.associate { it.key to it.value } ?: emptyMap()

    /** The custom analytics event a transaction carries, sent as the tags of its request. */
    private fun AnalyticsEvent?.tags(): Map<String, String> = this?.params ?: emptyMap()

    /**
     * What the overdraw lends for a transaction of [amount] when the balance held [balance]; empty
     * when the transaction needs no overdraw.
     */
    private fun overdrawData(needsOverdraw: Boolean, amount: Double, balance: Double?, receiver: String) =
        if (needsOverdraw) {
            // The loan amount is the part of the amount the balance does not cover, never below
            // zero. An amount of 150 against a balance of 100 lends 50, and against a balance of
            // 200 it lends 0. A null balance leaves the loan amount null.
            ConfirmationOverdrawData(
                amount = amount,
                loanAmount = balance?.let { (amount - it).coerceAtLeast(0.0) },
                receiver = receiver
            )
        } else {
            // An empty ConfirmationOverdrawData is used when needsOverdraw is false. Several
            // confirmations also pass this same default directly.
            ConfirmationOverdrawData()
        }

    /** The encrypted PIN of a confirmation, or null when there is none to send. */
    private suspend fun encryptedPin(pin: PinPadViewModel.PinNumber): String? =
        pinProvider.getPin(pin).encryptedPin.takeIf { it.isNotEmpty() }

    /**
     * Stores the name the pre-validation of [identifier] resolved, or marks it failed, so that the
     * screens show the receiver's name.
     */
    private fun onPreValidationResult(identifier: String, resource: Resource<*>, nameResolution: NameResolution?) {
        // A success refreshes the cache entry for the identifier. A failure keeps any cached name
        // and changes only the pre-validation state.
        if (resource.isSuccess) {
            // Starts from the cached entry, so fields this method does not set keep their values.
            // An identifier seen for the first time starts from a new HakikishaInfo.
            val info = hakikishaManager.getInfo(identifier) ?: HakikishaManager.HakikishaInfo(identifier)
            // Each name-resolution field replaces the cached one only when it is not null, so a
            // null nameResolution keeps name, blockRisk and unregistered as cached. isError and
            // errorType are reset so that an earlier failure no longer shows.
            hakikishaManager.addToCache(
                identifier,
                info.copy(
                    name = nameResolution?.name ?: info.name,
                    blockRisk = nameResolution?.blockRisk ?: info.blockRisk,
                    unregistered = nameResolution?.unregistered ?: info.unregistered,
                    isError = false,
                    errorType = null,
                    preValidationState = HakikishaManager.RequestState.DONE
                ),
                true
            )
        } else {
            // The cached name, if any, stays visible next to the FAILED state.
            hakikishaManager.setPreValidationState(identifier, HakikishaManager.RequestState.FAILED)
        }
    }

    /**
     * Posts loading, marks the formatted number in progress, sends the KYC request, and then
     * either caches and posts the account info or marks the number failed and posts the error.
     */
    private suspend fun fetchCustomerKycRequest(
        liveData: MutableLiveData<Resource<AccountInfo>>,
        hakikishaEnabled: Boolean,
        msisdn: String,
        formattedMsisdn: String,
        transactionType: TransactionType,
        correlationData: CorrelationData?
    ) {
        // Without a logged-in Operator nothing is sent and observers get a Storage error. Every
        // request method here starts with this same guard.
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Posted from the IO thread. When the result is posted before the main thread delivers
        // this loading value, observers see only the result.
        liveData.postValue(Resource.loading(null))
        onHakikishaEnabled(hakikishaEnabled) {
            hakikishaManager.setKycState(formattedMsisdn, HakikishaManager.RequestState.IN_PROGRESS)
        }
        // ownerMsisdn is the operator's own number and agentTillNumber is the session's till,
        // empty when there is none. The mapper is passed on so the request can turn the
        // transaction type into its operation id.
        val result = networkApi.fetchBusinessCustomerKyc(
            msisdn = formattedMsisdn,
            ownerMsisdn = operator.msisdn,
            transactionType = transactionType,
            hakikishaEnabled = hakikishaEnabled,
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
            transactionTypeToHakikishaOperationIdMapper = transactionTypeToHakikishaOperationIdMapper,
            agentTillNumber = currentTillNumber,
        )
        val kyc = result.data
        // A success with null data counts as a failure.
        if (result.isSuccess && kyc != null) {
            val nameResolution = kyc.getNameResolution()
            // The resolved name wins; otherwise the first and last names that are not null are
            // joined by a space and trimmed. First "Amina" with a null last name gives "Amina",
            // and two null names give an empty string.
            val name = nameResolution?.name
                ?: listOfNotNull(kyc.getFirstName(), kyc.getLastName()).joinToString(" ").trim()
            // profileUrl is empty when the response has no photo. Without a name resolution,
            // unregistered defaults to false and blockRisk to UNDEFINED.
            val accountInfo = AccountInfo(
                name = name,
                profileUrl = kyc.getPhotoUrl().orEmpty(),
                unregistered = nameResolution?.unregistered ?: false,
                blockRisk = nameResolution?.blockRisk ?: BlockRisk.UNDEFINED
            )
            // The cache is filled before the success is posted, so an observer reacting to the
            // success already finds the name in hakikishaManager.
            onHakikishaEnabled(hakikishaEnabled) {
                // The number is stored both as typed and as formatted, since screens look it up
                // by either.
                listOf(msisdn, formattedMsisdn).distinct().forEach {
                    hakikishaManager.addToCache(
                        it,
                        HakikishaManager.HakikishaInfo(
                            identifier = it,
                            name = accountInfo.name,
                            blockRisk = accountInfo.blockRisk,
                            unregistered = accountInfo.unregistered,
                            kycState = HakikishaManager.RequestState.DONE
                        ),
                        true
                    )
                }
            }
            // Posts the same AccountInfo that was cached.
            liveData.postValue(Resource.success(accountInfo))
        } else {
            // On failure only the formatted number is marked FAILED, the key that the in-progress
            // mark used.
            onHakikishaEnabled(hakikishaEnabled) {
                hakikishaManager.setKycState(formattedMsisdn, HakikishaManager.RequestState.FAILED)
            }
            // A failure that carries no error type becomes a generic network error.
            liveData.postValue(Resource.error(result.errorType ?: ErrorType.Network.Generic()))
        }
    }

    /**
     * Sends all numbers in one request and posts one list entry per customer in the response. When
     * Hakikisha is enabled, each customer is cached as done or failed.
     */
    private suspend fun fetchCustomerBatchKYCRequest(
        formattedMsisdns: List<String>,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        shouldNotify: Boolean,
        isFlowWithMultipleRequests: Boolean,
        correlationData: CorrelationData,
        liveData: MutableLiveData<Resource<List<BulkAccountInfo>>>,
    ) {
        // Returns before the request is built, posting only the Storage error.
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // The operator's msisdn, operator id and short code identify the sender, and every
        // receiver travels in one request under the caller's correlation id.
        val result = networkApi.fetchCustomerBatchKyc(
            receiverMsisdns = formattedMsisdns,
            ownerMsisdn = operator.msisdn,
            ownerOperatorId = operator.operatorId,
            ownerShortCode = operator.shortCode,
            transactionType = transactionType,
            hakikishaEnabled = hakikishaEnabled,
            correlationId = correlationData.correlationId,
            transactionTypeToHakikishaOperationIdMapper = transactionTypeToHakikishaOperationIdMapper
        )
        val details = result.data
        // A failed request, or a success without data, marks every formatted number FAILED and
        // posts the error; no partial list is published.
        if (!result.isSuccess || details == null) {
            onHakikishaEnabled(hakikishaEnabled) {
                formattedMsisdns.forEach {
                    hakikishaManager.setKycState(it, HakikishaManager.RequestState.FAILED)
                }
            }
            liveData.postValue(Resource.error(result.errorType ?: ErrorType.Network.Generic()))
            return
        }
        // Follows the order of the response's list, not customerMsisdns. A customer with a KYC
        // error stays in the list, carrying its errorCode, and is cached as FAILED.
        val accounts = details.list.map { customer ->
            val failed = customer.customerKycInfoDataError != null
            // blockRisk comes from the whole batch response, so every customer of one response
            // gets the same value. Each entry's key is the msisdn the response returns.
            onHakikishaEnabled(hakikishaEnabled) {
                hakikishaManager.addToCache(
                    customer.msisdn,
                    HakikishaManager.HakikishaInfo(
                        identifier = customer.msisdn,
                        name = customer.name,
                        blockRisk = details.blockRisk ?: BlockRisk.UNDEFINED,
                        unregistered = customer.unregistered ?: false,
                        isError = failed,
                        kycState = if (failed) HakikishaManager.RequestState.FAILED else HakikishaManager.RequestState.DONE
                    ),
                    // In a flow that sends several requests, the screens are told once, by the last.
                    shouldNotify && !isFlowWithMultipleRequests
                )
            }
            // A missing name or picture becomes an empty string, and a missing unregistered flag
            // becomes false.
            BulkAccountInfo(
                msisdn = customer.msisdn,
                accountInfo = AccountInfo(
                    name = customer.name.orEmpty(),
                    profileUrl = customer.pictureUrl.orEmpty(),
                    unregistered = customer.unregistered ?: false,
                    blockRisk = details.blockRisk ?: BlockRisk.UNDEFINED
                ),
                errorCode = customer.customerKycInfoDataError?.errorCode
            )
        }
        // Posted after every customer has been cached.
        liveData.postValue(Resource.success(accounts))
    }

    /**
     * Verifies a withdrawal to the operator's own account and posts the details together with an
     * AccountInfo built for the owner.
     */
    private suspend fun withdrawToOwnerVerificationRequest(
        amount: Double,
        currency: String,
        forceSmsChannel: Boolean,
        correlationData: CorrelationData?,
        liveData: MutableLiveData<Resource<Pair<TransactionDetails, AccountInfo>>>,
    ) {
        // Same operator guard: a Storage error, and no request.
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Overdraw checking follows overdrawRepository, and name resolution and the SMS channel
        // follow configuration, not caller flags. Only forceSmsChannel comes from the caller.
        val result = networkApi.requestWithdrawToOwnerVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            amount = amount.toString(),
            currency = currency,
            msisdn = operator.msisdn,
            checkOverdraw = overdrawRepository.isOverdrawEnabled(),
            doNameResolution = configurationRepository.isHakikishaEnabled(),
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            requesterMsisdn = operator.requester,
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
        )
        // Details are needed on success to build the owner, so a success without data is posted as
        // an error.
        val details = result.data
        liveData.postValue(
            if (result.isSuccess && details != null) {
                // The owner is the receiver: its name is the receiving party of the verification.
                val owner = AccountInfo(
                    name = details.nameResolution?.name ?: details.receiverParty,
                    profileUrl = "",
                    unregistered = details.nameResolution?.unregistered ?: false,
                    blockRisk = details.nameResolution?.blockRisk ?: BlockRisk.UNDEFINED
                )
                // Pairs the verification details with the owner, so the confirmation screen has
                // both from a single value.
                Resource.success(details to owner)
            } else {
                // A failure with no error type becomes a generic network error.
                Resource.error(result.errorType ?: ErrorType.Network.Generic())
            }
        )
    }

    /**
     * Sends the confirmation for the validation id held in the info and posts the API's Resource
     * as it comes, errors included.
     */
    private suspend fun withdrawToOwnerConfirmationRequest(
        liveData: MutableLiveData<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOwner>,
        correlationData: CorrelationData?,
        forceSmsChannel: Boolean,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // Confirms with shouldConfirm true, empty overdraw data, a blank description and no
        // analytics tags. Correlation data passed in wins over the info's.
        val result = networkApi.requestWithdrawToOwnerConfirmation(
            shouldConfirm = true,
            validationId = info.transactionId,
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            pinInfo = pinProvider.getPin(confirmationData.pin),
            overdrawData = ConfirmationOverdrawData(),
            additionalDescription = "",
            analyticsTags = emptyMap(),
            msisdn = operator.msisdn,
            amount = info.amount.toString(),
            currency = info.currency,
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            correlationId = (correlationData ?: info.correlationData).id,
            userJourney = (correlationData ?: info.correlationData).journey,
        )
        liveData.postValue(result)
    }

    /**
     * Emits loading, then the verification result. Without an operator, only a Storage error is
     * emitted.
     */
    private suspend fun withdrawToBankVerificationRequest(
        flow: FlowCollector<Resource<WithdrawToBankDetails>>,
        withdrawType: WithdrawType,
        amount: Double,
        currency: String,
        accountNumber: String?,
    ) {
        // Without an operator the flow emits only a Storage error, with no loading value before
        // it.
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // A null account number is sent as empty. The withdraw type is sent by its enum name,
        // UNDEFINED by default.
        val result = networkApi.requestWithdrawToBankVerification(
            operatorId = operator.operatorId,
            operatorType = operator.operatorType.orEmpty(),
            shortCode = operator.shortCode,
            amount = amount.toString(),
            currency = currency,
            withdrawType = withdrawType.name,
            accountNumber = accountNumber.orEmpty(),
            msisdn = operator.msisdn,
            requesterMsisdn = operator.requester,
            transformation = OrgValidateTransactionRepositoryWithdrawToBankVerification11ExternalSyntheticLambda0()
        )
        @Suppress("UNCHECKED_CAST")
        flow.emit(result as Resource<WithdrawToBankDetails>)
    }

    /**
     * Emits loading, then either a Storage error for an empty PIN or the confirmation result.
     */
    private suspend fun withdrawToBankConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBank>,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // A PIN that encrypts to an empty string stops the confirmation with a Storage error,
        // after loading has already been emitted.
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // Sends the info's transaction id as validation id, with a blank description and no
        // analytics tags.
        val result = networkApi.requestWithdrawToBankConfirmation(
            validationId = info.transactionId,
            amount = info.amount.toString(),
            currency = info.currency,
            operatorId = operator.operatorId,
            operatorType = operator.operatorType,
            shortCode = operator.shortCode,
            encryptedPin = pin,
            additionalDescription = "",
            analyticsTags = emptyMap(),
            transformation = OrgValidateTransactionRepositoryWithdrawToBankConfirmation11ExternalSyntheticLambda0()
        )
        @Suppress("UNCHECKED_CAST")
        flow.emit(result as Resource<Transaction>)
    }

    /**
     * Sends the pay-customer verification for the formatted number, passes the result through
     * handleOverdrawError, and optionally records the name under the typed number.
     */
    private suspend fun payCustomerVerificationRequest(
        msisdn: String,
        amount: Double,
        correlationData: CorrelationData,
        formattedMsisdn: String,
        currency: String,
        checkOverdraw: Boolean,
        forceSmsChannel: Boolean,
        shouldNotify: Boolean,
        liveData: MutableLiveData<Resource<PayCustomerDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // correlationData is not nullable here, so its own id and journey are sent rather than the
        // UUID fallback. Name resolution follows configuration rather than a caller flag.
        val result = networkApi.requestPayCustomerVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            customerMsisdn = formattedMsisdn,
            amount = amount.toString(),
            currency = currency,
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            checkOverdraw = checkOverdraw,
            correlationId = correlationData.correlationId,
            userJourney = correlationData.userJourney.name,
            requesterMsisdn = operator.requester
        ).handleOverdrawError(checkOverdraw)
        // With shouldNotify false, the result leaves the hakikishaManager cache as it was.
        if (shouldNotify) {
            // Keyed by the typed msisdn, matching the in-progress mark set by
            // payCustomerVerification.
            onPreValidationResult(msisdn, result, result.data?.nameResolution)
        }
        liveData.postValue(result)
    }

    /**
     * Sends the confirmation with the unencrypted PIN info from pinProvider, overdraw data built
     * from the info, and the info's correlation.
     */
    private suspend fun payCustomerConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.PayCustomer>,
        liveData: MutableLiveData<Resource<Transaction>>,
        forceSmsChannel: Boolean,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // overdrawData receives no balance here, so a needed overdraw is sent with the full amount
        // and a null loan amount. The receiver comes from the info, not from the earlier typed or
        // formatted number.
        val result = networkApi.requestPayCustomerConfirmation(
            shouldConfirm = true,
            validationId = info.transactionId,
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            pin = pinProvider.getPin(confirmationData.pin),
            ownerMsisdn = operator.msisdn,
            receiverMsisdn = info.receiver,
            amount = info.amount.toString(),
            currency = info.currency,
            overdrawData = overdrawData(info.needsOverdraw, info.amount, null, info.receiver),
            additionalDescription = info.description.orEmpty(),
            analyticsTags = emptyMap(),
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            correlationId = info.correlationData.correlationId,
            userJourney = info.correlationData.userJourney.name,
        )
        liveData.postValue(result)
    }

    /**
     * Pre-validates a buy-goods payment, passes the result through handleOverdrawError, caches the
     * outcome under the till number and posts it.
     */
    private suspend fun buyGoodsPreValidationRequest(
        businessTillNumber: String,
        amount: Double,
        currency: String,
        checkOverdraw: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        reportTransactionEventBuyGoods: ReportEvent.TransactionPreValidationEvent.BuyGoods?,
        correlationData: CorrelationData?,
        liveData: MutableLiveData<Resource<BuyGoodsDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Analytics tags come from the report event's pre-validation parameters, and a null event
        // sends none. Null correlation data is sent as a random id with the NONE journey.
        val result = networkApi.requestBuyGoodsPreValidation(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            businessTillNumber = businessTillNumber,
            amount = amount.toString(),
            currency = currency,
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            checkOverdraw = checkOverdraw,
            smsChannelEnabled = smsChannelEnabled,
            forceSmsChannel = forceSmsChannel,
            analyticsTags = reportTransactionEventBuyGoods.tags(),
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
            requesterMsisdn = operator.requester
        ).handleOverdrawError(checkOverdraw)
        // The cache is updated before the LiveData, so a screen reacting to the result already
        // finds the name.
        onPreValidationResult(businessTillNumber, result, result.data?.nameResolution)
        liveData.postValue(result)
    }

    private suspend fun buyGoodsConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.BuyGoods>,
        liveData: MutableLiveData<Resource<Transaction>>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // An operator id and short code in the confirmation info win over the logged-in
        // operator's, which are used only when the info has none.
        val result = networkApi.requestBuyGoodsConfirmation(
            ownerMsisdn = operator.msisdn,
            operatorId = info.operatorId ?: operator.operatorId,
            shortCode = info.shortCode ?: operator.shortCode,
            validationId = info.transactionId,
            confirmationStatus = true,
            pinInfo = pinProvider.getPin(confirmationData.pin),
            amount = info.amount,
            currency = info.currency,
            receiver = info.receiver,
            overdrawData = overdrawData(info.needsOverdraw, info.amount.toDouble(), info.sessionBalance, info.receiver),
            additionalDescription = info.description.orEmpty(),
            analyticsTags = emptyMap(),
            smsChannelEnabled = smsChannelEnabled,
            forceSmsChannel = forceSmsChannel,
            correlationId = info.correlationData.correlationId,
            userJourney = info.correlationData.userJourney.name
        )
        liveData.postValue(result)
    }

    /**
     * Pre-validates a pay-bill payment against a business short code with an optional bill
     * reference, then caches and posts the result.
     */
    private suspend fun payBillPreValidationRequest(
        businessTillNumber: String,
        billReferenceNumber: String?,
        amount: Double,
        currency: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        checkOverdraw: Boolean,
        reportTransactionEventPayBill: ReportEvent.TransactionPreValidationEvent.PayBill?,
        correlationData: CorrelationData?,
        liveData: MutableLiveData<Resource<PreValidationTransactionDetails>>
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // The operator's own msisdn is sent both as customer and as msisdn. The till is sent as
        // the business short code, and a null bill reference as an empty account number.
        val result = networkApi.requestPayBillPreValidation(
            shortCode = operator.shortCode,
            operatorId = operator.operatorId,
            customerMsisdn = operator.msisdn,
            businessShortCode = businessTillNumber,
            accountNumber = billReferenceNumber.orEmpty(),
            amount = amount,
            currency = currency,
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            smsChannelEnabled = smsChannelEnabled,
            forceSmsChannel = forceSmsChannel,
            checkOverdraw = checkOverdraw,
            analyticsTags = reportTransactionEventPayBill.tags(),
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
            requesterMsisdn = operator.requester
        ).handleOverdrawError(checkOverdraw)
        // Keyed by the till number, the same key that payBillPreValidation marked in progress.
        onPreValidationResult(businessTillNumber, result, result.data?.nameResolution)
        liveData.postValue(result)
    }

    private suspend fun payBillConfirmationRequest(
        liveData: MutableLiveData<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The bill reference comes from info.accountNumber and the receiver till from
        // info.receiver. The loan amount uses the info's session balance, as in buy goods.
        val result = networkApi.requestPayBillConfirmation(
            shortCode = operator.shortCode,
            operatorId = operator.operatorId,
            validationId = info.transactionId,
            ownerMsisdn = operator.msisdn,
            amount = info.amount.toDouble(),
            currency = info.currency,
            receiverTillNumber = info.receiver,
            billReferenceNumber = info.accountNumber.orEmpty(),
            pinInfo = pinProvider.getPin(confirmationData.pin),
            overdrawData = overdrawData(info.needsOverdraw, info.amount.toDouble(), info.sessionBalance, info.receiver),
            additionalDescription = info.description.orEmpty(),
            analyticsTags = emptyMap(),
            smsChannelEnabled = smsChannelEnabled,
            forceSmsChannel = forceSmsChannel,
            correlationId = info.correlationData.correlationId,
            userJourney = info.correlationData.userJourney.name,
        )
        liveData.postValue(result)
    }

    /**
     * Emits loading, marks the till in progress, sends the pre-validation, caches the outcome and
     * emits the result.
     */
    private suspend fun sendToBankPreValidationRequest(
        flow: FlowCollector<Resource<PreValidationTransactionDetails>>,
        reportTransactionEventSendToBank: ReportEvent.TransactionPreValidationEvent.SendToBank,
        correlationData: CorrelationData?,
        businessTillNumber: String,
        bankAccountNumber: String,
        amount: String,
        currency: String,
        checkOverdraw: Boolean,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // Set inside the flow, after loading, so the mark appears only once a collector starts,
        // and each new collection sets it again.
        hakikishaManager.setPreValidationState(businessTillNumber, HakikishaManager.RequestState.IN_PROGRESS)
        // The amount string is forwarded unchanged, and the operator's msisdn is both customer and
        // msisdn.
        val result = networkApi.requestSendToBankPreValidation(
            shortCode = operator.shortCode,
            operatorId = operator.operatorId,
            customerMsisdn = operator.msisdn,
            businessShortCode = businessTillNumber,
            bankAccountNumber = bankAccountNumber,
            amount = amount,
            currency = currency,
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            checkOverdraw = checkOverdraw,
            analyticsTags = reportTransactionEventSendToBank.tags(),
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
            requesterMsisdn = operator.requester
        ).handleOverdrawError(checkOverdraw)
        // The cache is updated before the result is emitted.
        onPreValidationResult(businessTillNumber, result, result.data?.nameResolution)
        flow.emit(result)
    }

    private suspend fun sendToBankConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.SendToBank>,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val info = confirmationData.info
        // The bank is taken from bankBusinessNumber and the account number from info.receiver. The
        // validation id is info.validationId, not a transactionId, and overdraw data is always
        // empty.
        val result = networkApi.requestSendToBankConfirmation(
            shortCode = operator.shortCode,
            operatorId = operator.operatorId,
            validationId = info.validationId,
            ownerMsisdn = operator.msisdn,
            amount = info.amount.toDouble(),
            currency = info.currency,
            receiver = info.bankBusinessNumber,
            bankAccountNumber = info.receiver,
            pinInfo = pinProvider.getPin(confirmationData.pin),
            overdrawData = ConfirmationOverdrawData(),
            additionalDescription = info.additionalDescription.orEmpty(),
            analyticsTags = emptyMap(),
            correlationId = info.correlationData.correlationId,
            userJourney = info.correlationData.userJourney.name,
        )
        flow.emit(result)
    }

    /**
     * Emits loading and then the business withdrawal details for the agent till and optional
     * store.
     */
    private suspend fun businessWithdrawalPreValidationRequest(
        flow: FlowCollector<Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails>>,
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
        correlationData: CorrelationData?,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // storeNumber and operatorType are sent as empty strings when null.
        val result = networkApi.requestBusinessWithdrawalVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber.orEmpty(),
            amount = amount.toString(),
            currency = currency,
            operatorType = operator.operatorType.orEmpty(),
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
        )
        flow.emit(result)
    }

    /**
     * Confirms a business withdrawal with the encrypted PIN; an empty encryption ends with a
     * Storage error.
     */
    private suspend fun businessWithdrawalConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.BusinessWithdrawal>,
        correlationData: CorrelationData?,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The validation id is info.verificationId. Analytics tags come from
        // posNestedTransactionMetadata, and correlation data passed in wins over the info's.
        val result = networkApi.requestBusinessWithdrawalConfirmation(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            validationId = info.verificationId,
            encryptedPin = pin,
            agentNumber = info.agentNumber,
            agentMsisdn = operator.msisdn,
            storeNumber = info.storeNumber.orEmpty(),
            currency = info.currency,
            amount = info.amount.toString(),
            operatorType = operator.operatorType.orEmpty(),
            additionalDescription = "",
            analyticsTags = info.posNestedTransactionMetadata.tags(),
            correlationId = (correlationData ?: info.correlationData).id,
            userJourney = (correlationData ?: info.correlationData).journey,
        )
        flow.emit(result)
    }

    /**
     * Emits loading, then the deposit verification for the agent till and optional store.
     */
    private suspend fun businessDepositPreValidationRequest(
        flow: FlowCollector<Resource<BusinessDepositDetails>>,
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // This verification sends no correlation id or journey.
        val result = networkApi.requestBusinessDepositVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            msisdn = operator.msisdn,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber.orEmpty(),
            amount = amount.toString(),
            currency = currency,
            operatorType = operator.operatorType.orEmpty()
        )
        flow.emit(result)
    }

    /**
     * Confirms a business deposit with the encrypted PIN and the info's transaction id.
     */
    private suspend fun businessDepositConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.BusinessDeposit>,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // Tags come from posNestedTransactionMetadata, and no description or correlation is sent.
        val result = networkApi.requestBusinessDepositConfirmation(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            validationId = info.transactionId,
            encryptedPin = pin,
            agentNumber = info.agentNumber,
            amount = info.amount.toString(),
            currency = info.currency,
            msisdn = operator.msisdn,
            operatorType = operator.operatorType.orEmpty(),
            analyticsTags = info.posNestedTransactionMetadata.tags(),
        )
        flow.emit(result)
    }

    /**
     * Verifies a withdrawal at an agent, caches the outcome under the agent till and posts it.
     */
    private suspend fun withdrawAtAgentPreValidationRequest(
        agentTillNumber: String,
        storeNumber: String?,
        amount: Double,
        currency: String,
        reason: String?,
        apiVersion: String,
        correlationData: CorrelationData?,
        checkOverdraw: Boolean,
        liveData: MutableLiveData<Resource<WithdrawAtAgentDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // checkOverdraw reaches only handleOverdrawError, not the request. A null reason and a
        // null store number are sent as empty strings.
        val result = networkApi.requestWithdrawAtAgentVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            agentTillNumber = agentTillNumber,
            storeNumber = storeNumber.orEmpty(),
            amount = amount.toString(),
            currency = currency,
            reason = reason.orEmpty(),
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            apiVersion = apiVersion,
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
            requesterMsisdn = operator.requester
        ).handleOverdrawError(checkOverdraw)
        onPreValidationResult(agentTillNumber, result, result.data?.nameResolution)
        liveData.postValue(result)
    }

    /**
     * Confirms a withdrawal at an agent with the encrypted PIN and the info's correlation data.
     */
    private suspend fun withdrawAtAgentConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawAtAgent>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The overdraw is built without a balance, so when one is needed its loan amount is null.
        val result = networkApi.requestWithdrawAtAgentConfirmation(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            validationId = info.transactionId,
            amount = info.amount,
            currency = info.currency,
            encryptedPin = pin,
            overdrawData = overdrawData(info.needsOverdraw, info.amount.toDouble(), null, info.receiver),
            additionalDescription = "",
            analyticsTags = emptyMap(),
            correlationId = info.correlationData.correlationId,
            userJourney = info.correlationData.userJourney.name,
        )
        liveData.postValue(result)
    }

    /**
     * Sends the roll-up verification and keeps its validation id for the confirmation.
     */
    private suspend fun rollUpFundsVerificationRequest(
        amount: Double,
        currency: String,
        liveData: MutableLiveData<Resource<RollUpOfficeDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val result = networkApi.requestRollUpOfficeVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            amount = amount.toString(),
            currency = currency
        )
        // Stored whatever the outcome: a failed verification without data clears any earlier id,
        // so a later confirmation cannot pick up a stale one.
        rollUpValidationId = result.data?.validationId
        liveData.postValue(result)
    }

    /**
     * Confirms the roll-up whose id rollUpFundsVerificationRequest stored. Only the amount,
     * currency and description are read from the info.
     */
    private suspend fun rollUpFundsConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpFunds>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // The roll-up's transaction data carries no validation id: it is the one its verification
        // returned.
        val validationId = rollUpValidationId ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // The id is checked before the PIN, so a missing verification fails without asking
        // pinProvider for the PIN.
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        val result = networkApi.requestRollUpOfficeConfirmation(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            validationId = validationId,
            amount = info.amount.toString(),
            currency = info.currency,
            confirmationStatus = true,
            encryptedPin = pin,
            additionalDescription = info.description.orEmpty(),
            analyticsTags = emptyMap()
        )
        // Cleared only on success. A failed confirmation can be retried against the same
        // verification, and a confirmed one cannot be sent twice.
        if (result.isSuccess) rollUpValidationId = null
        liveData.postValue(result)
    }

    /**
     * Rolls up one store in a single request and posts the API's Resource as it comes.
     */
    private suspend fun rollUpOneStoreRequest(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpOneStore>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The store short code is the info's childNumber, and the requester is the operator's
        // requester msisdn, or its own msisdn when that is null.
        liveData.postValue(
            networkApi.requestRollUpOneStore(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                msisdn = operator.msisdn,
                requesterMsisdn = operator.requester,
                encryptedPin = pin,
                storeShortCode = info.childNumber,
                amount = info.amount.toString(),
                currency = info.currency,
                additionalDescription = info.description.orEmpty()
            )
        )
    }

    /**
     * Verifies an airtime sale to customerMsisdn, caches the outcome under that number and posts
     * it.
     */
    private suspend fun sellAirtimeVerificationRequest(
        customerMsisdn: String,
        amount: Double,
        correlationData: CorrelationData?,
        currency: String,
        forceSmsChannel: Boolean,
        liveData: MutableLiveData<Resource<SellAirtimeDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Name resolution and the SMS channel follow configuration. Null correlation data is sent
        // as a random id with the NONE journey.
        val result = networkApi.requestSellAirtimeVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            amount = amount.toString(),
            currency = currency,
            customerMsisdn = customerMsisdn,
            resolveName = configurationRepository.isHakikishaEnabled(),
            msisdn = operator.msisdn,
            requesterMsisdn = operator.requester,
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
        )
        onPreValidationResult(customerMsisdn, result, result.data?.nameResolution)
        liveData.postValue(result)
    }

    /**
     * Confirms an airtime sale with the PIN info rather than an encrypted string.
     */
    private suspend fun sellAirtimeConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.SellAirtime>,
        liveData: MutableLiveData<Resource<Transaction>>,
        correlationData: CorrelationData?,
        forceSmsChannel: Boolean,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // operatorType is passed as it is, null included. The customer number comes from
        // info.receiver.
        val result = networkApi.requestSellAirtimeConfirmation(
            operatorId = operator.operatorId,
            operatorType = operator.operatorType,
            shortCode = operator.shortCode,
            validationId = info.transactionId,
            amount = info.amount.toString(),
            currency = info.currency,
            customerMsisdn = info.receiver,
            pinInfo = pinProvider.getPin(confirmationData.pin),
            shouldConfirm = true,
            analyticsTags = emptyMap(),
            msisdn = operator.msisdn,
            smsChannelEnabled = configurationRepository.isSmsChannelEnabled(),
            forceSmsChannel = forceSmsChannel,
            correlationId = (correlationData ?: info.correlationData).id,
            userJourney = (correlationData ?: info.correlationData).journey,
        )
        liveData.postValue(result)
    }

    /**
     * Rolls up all stores with the encrypted PIN and posts the API's Resource directly.
     */
    private suspend fun rollUpAllStoresRequest(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpAllStores>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        liveData.postValue(
            networkApi.requestRollUpAllStores(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                msisdn = operator.msisdn,
                requesterMsisdn = operator.requester,
                encryptedPin = pin
            )
        )
    }

    /**
     * Verifies a withdrawal to another bank, caches the outcome under receiver and posts it.
     */
    private suspend fun withdrawToOtherBankPreValidationRequest(
        receiver: String,
        accountNumber: String,
        amount: Double,
        currency: String,
        liveData: MutableLiveData<Resource<WithdrawToOtherBankDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // The requester is the operator's requester msisdn, or its own msisdn when that is null.
        val result = networkApi.requestWithdrawToOtherBankVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            accountNumber = accountNumber,
            receiver = receiver,
            amount = amount.toString(),
            currency = currency,
            msisdn = operator.msisdn,
            requesterMsisdn = operator.requester
        )
        onPreValidationResult(receiver, result, result.data?.nameResolution)
        liveData.postValue(result)
    }

    /**
     * Confirms a withdrawal to another bank with the encrypted PIN.
     */
    private suspend fun withdrawToOtherBankConfirmationRequest(
        liveData: MutableLiveData<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOtherBank>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Only the info's transaction id, the operator and the PIN are sent.
        liveData.postValue(
            networkApi.requestWithdrawToOtherBankConfirmation(
                validationId = confirmationData.info.transactionId,
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                encryptedPin = pin,
            )
        )
    }

    /**
     * Verifies one payment of a group and adds its validation id to the set held for the group's
     * correlation id.
     */
    private suspend fun payToManyVerificationRequest(
        customerMsisdn: String,
        amount: Double,
        currency: String,
        correlationData: CorrelationData,
        liveData: MutableLiveData<Resource<PayToManyDetails>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // A verification for a different correlation id starts a new group: the previous ids are
        // dropped before the request is sent. Both fields change under the set's lock, so
        // concurrent verifications of one group reset it only once.
        synchronized(payToManyValidationIds) {
            if (payToManyCorrelationId != correlationData.correlationId) {
                payToManyValidationIds.clear()
                payToManyCorrelationId = correlationData.correlationId
            }
        }
        // The sender is the operator's own msisdn and the receiver is customerMsisdn as given,
        // unformatted, under the group's correlation id.
        val result = networkApi.requestPayToManyVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            customerMsisdn = operator.msisdn,
            amount = amount.toString(),
            currency = currency,
            receiverMsisdn = customerMsisdn,
            correlationId = correlationData.correlationId,
            requesterMsisdn = operator.requester,
        )
        // Only a response with data adds its id, so a failed verification adds nothing, and the
        // set ignores an id it already holds.
        result.data?.let { synchronized(payToManyValidationIds) { payToManyValidationIds.add(it.transactionId) } }
        liveData.postValue(result)
    }

    /**
     * The transaction data of a group only names the group: its payments are the ones verified
     * and not confirmed yet, each confirmed by its own request with the PIN entered once.
     */
    private suspend fun payToManyConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.PayToMany>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        // Without an operator, nothing is confirmed and the held ids stay.
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        // Copied under the lock, so the loop works on a snapshot. Ids verified during the loop
        // stay held for the next confirmation.
        val validationIds = synchronized(payToManyValidationIds) { payToManyValidationIds.toList() }
        // Nothing verified means nothing to confirm, which is reported as a Storage error.
        if (validationIds.isEmpty()) return liveData.postValue(Resource.error(ErrorType.Storage))
        var last: Resource<Transaction> = Resource.error(ErrorType.Storage)
        // Ids are confirmed in verification order. With A, B and C held and B failing, A is
        // confirmed and removed, B's error is posted, and B and C stay held for a retry.
        for (validationId in validationIds) {
            // Each payment gets a new random correlation id, and the group name is sent as the
            // description of every payment, empty when null.
            last = networkApi.requestPayToManyConfirmation(
                shouldConfirm = true,
                validationId = validationId,
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                encryptedPin = pin,
                additionalDescription = confirmationData.info.groupName.orEmpty(),
                analyticsTags = emptyMap(),
                correlationId = UUID.randomUUID().toString(),
            )
            // Stops at the first failure, and the failed id stays in the set.
            if (!last.isSuccess) break
            synchronized(payToManyValidationIds) { payToManyValidationIds.remove(validationId) }
        }
        // Only the last response is posted: either the error that stopped the loop or the success
        // of the final payment.
        liveData.postValue(last)
    }

    /**
     * Moves money between the sender and receiver accounts of the info with one confirmation
     * request.
     */
    private suspend fun moveMoneyBetweenAccountsConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.MoveMoneyBetweenAccounts>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The info amount goes as a Double and its validation id as given, and a null operator
        // type is sent as empty.
        liveData.postValue(
            networkApi.moveMoneyBetweenAccountsConfirmation(
                shouldConfirm = true,
                operatorId = operator.operatorId,
                operatorType = operator.operatorType.orEmpty(),
                shortCode = operator.shortCode,
                amount = info.amount.toDouble(),
                currency = info.currency,
                senderAccount = info.senderAccount,
                receiverAccount = info.receiverAccount,
                encryptedPin = pin,
                validationId = info.validationId,
            )
        )
    }

    /**
     * Confirms a cash hand-out to an unregistered user with the encrypted PIN.
     */
    private suspend fun giveCashToUnregisteredUsersConfirmationRequest(
        confirmationData: TransactionConfirmationData<TransactionData.GiveCashToUnregisteredUsers>,
        liveData: MutableLiveData<Resource<Transaction>>,
    ) {
        val operator = operator() ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val pin = encryptedPin(confirmationData.pin) ?: return liveData.postValue(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The info's analytics event is sent as the custom event name, and the receiver is the
        // info's phone number.
        liveData.postValue(
            networkApi.giveCashToUnregisteredUsersConfirmation(
                shouldConfirm = true,
                operatorId = operator.operatorId,
                operatorType = operator.operatorType.orEmpty(),
                shortCode = operator.shortCode,
                encryptedPin = pin,
                validationId = info.validationId,
                voucherCode = info.voucherCode,
                msisdn = operator.msisdn,
                receiverMsisdn = info.phoneNumber,
                currency = info.currency,
                customEventName = info.analyticsEvent
            )
        )
    }

    /**
     * Emits loading, then only the deposit's validation id or the error, not the full response.
     */
    private suspend fun depositToCustomerVerificationRequest(
        flow: FlowCollector<Resource<String>>,
        customerMsisdn: String,
        amount: Double,
        currency: String,
        receiverIdNumber: String?,
        receiverRegistered: Boolean?,
        correlationData: CorrelationData?,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        // receiverRegistered is passed on as given, null included, and a null id number is sent as
        // empty.
        val result = networkApi.depositToCustomerVerification(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            msisdn = operator.msisdn,
            operatorType = operator.operatorType.orEmpty(),
            amount = amount.toString(),
            currency = currency,
            receiver = customerMsisdn,
            receiverIdNumber = receiverIdNumber.orEmpty(),
            receiverRegistered = receiverRegistered,
            correlationId = correlationData.id,
            userJourney = correlationData.journey,
        )
        // The flow goes on with the validation id of the deposit.
        flow.emit(
            if (result.isSuccess) Resource.success(result.data?.validationId)
            else Resource.error(result.errorType ?: ErrorType.Network.Generic())
        )
    }

    /**
     * Confirms a deposit to a customer with the encrypted PIN and the verification's id.
     */
    private suspend fun depositToCustomerConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.DepositToCustomer>,
        correlationData: CorrelationData?,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The validation id is info.id and the receiver is info.customerNumber. Correlation data
        // passed in wins over the info's.
        flow.emit(
            networkApi.depositToCustomerConfirmation(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                msisdn = operator.msisdn,
                operatorType = operator.operatorType.orEmpty(),
                encryptedPin = pin,
                validationId = info.id,
                receiver = info.customerNumber,
                amount = info.amount.toString(),
                currency = info.currency,
                confirmationStatus = true,
                correlationId = (correlationData ?: info.correlationData).id,
                userJourney = (correlationData ?: info.correlationData).journey,
            )
        )
    }

    /**
     * Confirms a float administration with the encrypted PIN, the info's sender and receiver, and
     * tags from its analytic feature.
     */
    private suspend fun floatAdministrationConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.FloatAdministration>,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // isAggregator is true when the sender is the operator's own short code. Sender S1 with
        // short code S1 gives true, and any other sender gives false.
        flow.emit(
            networkApi.floatAdministrationConfirmation(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                msisdn = operator.msisdn,
                operatorType = operator.operatorType.orEmpty(),
                encryptedPin = pin,
                validationId = info.id,
                amount = info.amount.toString(),
                currency = info.currency,
                receiver = info.receiver,
                sender = info.sender,
                analyticsTags = info.analyticFeature.tags(),
                isAggregator = info.sender == operator.shortCode,
            )
        )
    }

    /**
     * Confirms a cash-up report over the info's date range with the encrypted PIN.
     */
    private suspend fun cashUpReportConfirmationRequest(
        flow: FlowCollector<Resource<Transaction>>,
        confirmationData: TransactionConfirmationData<TransactionData.CashUpReport>,
    ) {
        val operator = operator() ?: return flow.emit(Resource.error(ErrorType.Storage))
        flow.emit(Resource.loading(null))
        val pin = encryptedPin(confirmationData.pin) ?: return flow.emit(Resource.error(ErrorType.Storage))
        val info = confirmationData.info
        // The user segment is read only from an OrgConfigurationRepository. Any other
        // configuration type, or a null segment, sends an empty string.
        flow.emit(
            networkApi.cashUpReportConfirmation(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                userSegment = (configurationRepository as? OrgConfigurationRepository<*>)?.getUserSegment()?.name.orEmpty(),
                // The report is of the operator the user entered, else of the user.
                identifier = info.operatorId ?: operator.operatorId,
                startDate = info.startDate,
                endDate = info.endDate,
                encryptedPin = pin
            )
        )
    }
}

