/*
 * Declares the contract for organization-side API calls. It has one non-suspending init step and a
 * set of suspend operations, each returning a Resource. init receives the Android context, the
 * shared API, two optional loggers, a token provider, an authorization definition and a device
 * type provider. None of the operations take those collaborators as arguments, so they rely on
 * what init was given. Many money flows come in pairs: a verification or pre-validation call
 * returns a details model, then a confirmation call takes a validationId string plus a PIN or
 * encrypted PIN. Generic operations pass the response DTO to a caller-supplied lambda, so each
 * caller chooses the result type T.
 */
package com.dortatra.mpesa.orgapi

import android.content.Context
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.TransactionTypeToHakikishaOperationIdMapper
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.commons.model.notifications.NotificationSettings
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.commons.model.overdraw.ConfirmationOverdrawData
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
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
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.network.authorization.IAuthorizationDefinition
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto
import com.dortatra.mpesa.orgapi.announcements.UpdateOption
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto
import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto
import com.dortatra.mpesa.orgapi.biashara.termsconditions.FetchBiasharaTermsAndConditionsDTO
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto
import com.dortatra.mpesa.orgapi.customerkyc.BusinessCustomerKycDTO
import com.dortatra.mpesa.orgapi.deposittocustomer.verification.DepositToCustomerVerificationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToBankVerificationPayloadDto
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO
import com.dortatra.mpesa.orgapi.statements.OrgRequiredTransactionBody
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.termloans.termsconditions.FetchTermLoansTermsAndConditionsDto
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationsDataDto
import java.math.BigDecimal

/**
 * Default argument values declared here are the ones callers get: in Kotlin an overriding
 * implementation may not redeclare defaults, so changing a default here changes it for every
 * implementation at once.
 */
interface IOrgApiLayer {
    /**
     * The only member that is not a suspend function, so it can be called from ordinary startup
     * code; the two loggers default to null and may be omitted, while the token provider,
     * authorization definition and device type provider must always be supplied.
     */
    fun init(
        context: Context,
        api: ISharedApi,
        orgApiLogger: OrgApiLogger? = null,
        orgNetworkLogger: OrgNetworkLogger? = null,
        tokenProvider: TokenProvider,
        authorizationDefinition: IAuthorizationDefinition,
        deviceTypeProvider: DeviceTypeProvider
    )
    /**
     * Logout is addressed by the pair of operator ID and organization short code, the same pair
     * most operations below take to identify who is acting.
     */
    suspend fun logout(operatorId: String, shortCode: String): Resource<Boolean>
    /**
     * Activation inputs other than shortCode and contactNumber are nullable with null defaults, so
     * a caller can identify the operator by ID, birthdate, ID number or any mix of them;
     * apiVersion has no default and is annotated with ActivateOperatorApiVersion.
     */
    suspend fun activateOperator(
        shortCode: String,
        contactNumber: String,
        operatorId: String? = null,
        birthdate: String? = null,
        idNumber: String? = null,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<AccountActivationResponseDTO.ActivateOperatorData>
    /**
     * The confirmation DTO reaches the transformation as nullable, so the lambda must handle a
     * null payload; whatever it returns, including null, becomes the T? inside the Resource.
     */
    suspend fun <T> activationConfirmation(
        newPin: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
        transformation: (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData?) -> T?
    ): Resource<T?>
    /**
     * Unlike the two-step activateOperator then activationConfirmation pair, this takes old and
     * new PINs together with identification and birthday in one call and reports only a Boolean
     * outcome.
     */
    suspend fun activate(
        oldPin: String,
        newPin: String,
        identification: String,
        birthday: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<Boolean>
    /**
     * Same shape as activateOperator but with no operatorId or apiVersion, and the response goes
     * through a caller transformation instead of being returned as a DTO.
     */
    suspend fun <T> createOwnerOperator(
        shortCode: String,
        contactNumber: String,
        birthdate: String? = null,
        idNumber: String? = null,
        transformation: (ActivateOwnerOperatorDto.CreateOwnerOperatorData?) -> T?
    ): Resource<T?>
    /**
     * The mapper here receives a non-null AnnouncementsDto, unlike the nullable-input
     * transformations elsewhere, yet may still return null, so the result is Resource<T?>.
     */
    suspend fun <T> getAnnouncements(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        mapper: (AnnouncementsListPayloadDto.AnnouncementsDto) -> T?
    ): Resource<T?>
    /**
     * The result lists only announcements reported as failed, so a successful Resource holding an
     * empty list means nothing failed for this update.
     */
    suspend fun updateAnnouncement(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        announcementId: String,
        option: UpdateOption
    ): Resource<List<AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements>>
    /**
     * correlationId and userJourney default to null here, while several later operations require
     * both as non-null strings.
     */
    suspend fun validateBusinessIdentifier(
        identifier: String,
        msisdn: String,
        correlationId: String? = null,
        userJourney: String? = null,
    ): Resource<ValidateBusinessIdentifier>
    /**
     * The category change is tied to a specific transactionId and must also carry the operator's
     * type and a correlationId; the updated DTO is handed nullable to the transformation.
     */
    suspend fun <T> updateCategory(
        shortCode: String,
        operatorID: String,
        msisdn: String,
        operatorType: String,
        newCategory: Category,
        transactionId: String,
        correlationId: String,
        transformation: (UpdateCategoryPayloadDto.UpdateCategoryDto?) -> T?
    ): Resource<T?>
    /**
     * PINs are passed here as plain strings named previousPin and newPin, not as a PinInfo or an
     * encrypted PIN string as in the transaction calls.
     */
    suspend fun changePin(
        orgShortCode: String,
        operatorId: String,
        previousPin: String,
        newPin: String,
        msisdn: String,
    ): Resource<Boolean>
    /**
     * amount is a String, so callers pass it already formatted rather than as a number;
     * transactionType is also a free string rather than one of the transaction type models.
     */
    suspend fun reverseTransaction(
        msisdn: String,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        transactionId: String,
        transactionType: String,
        pinInfo: PinInfo,
        analyticsTags: Map<String, String>,
        correlationId: String,
        amount: String,
    ): Resource<Boolean>
    /**
     * Read and delete IDs are sent as two separate lists in one call, and notificationsVersion
     * accompanies them; either list may be empty if only the other action is wanted.
     */
    suspend fun <T> bulkUpdateNotifications(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        notificationsReadIds: List<String>,
        notificationsDeleteIds: List<String>,
        transformation: (BulkUpdateNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?>
    /**
     * All filtering inputs travel inside OrgRequiredTransactionBody, so new filter fields are
     * added there rather than to this signature.
     */
    suspend fun fetchTransactions(
        requiredBody: OrgRequiredTransactionBody,
        correlationId: String,
        userJourney: String,
    ): Resource<TransactionPayloadDTO.TransactionResourceDTO>
    /**
     * Fetches notifications for the operator; the nullable DataDto goes to the transformation.
     */
    suspend fun <T> getNotifications(
        shortCode: String,
        operatorId: String,
        transformation: (GetNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?>
    /**
     * Takes notificationsVersion like bulkUpdateNotifications, so a summary and a bulk update can
     * be requested against the same version string.
     */
    suspend fun <T> getNotificationSummary(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        transformation: (NotificationsDataDto?) -> T?
    ): Resource<T?>
    /**
     * Takes no identifying arguments at all, so it can be called before any operator has logged
     * in.
     */
    suspend fun <T> getAppProperties(transformation: (GetAppPropertiesResponseDto.AppProperties?) -> T?): Resource<T?>
    /**
     * targetOrgList is a single string while accountTypes is a nullable list defaulting to null;
     * smsChannelEnabled has no default and must be stated on every call.
     */
    suspend fun organizationBalance(
        msisdn: String,
        operatorId: String,
        orgShortCode: String,
        targetOrgList: String,
        accountTypes: List<String>? = null,
        smsChannelEnabled: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<List<Balance.OrgBalance>>
    /**
     * Returns the DTO resource directly; getChildStoreTransactionDetails below returns the same
     * type but also takes storeShortCode for a child store.
     */
    suspend fun transactionDetails(
        orgShortCode: String,
        operatorId: String,
        transactionId: String,
        accountNumber: String,
    ): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO>
    /**
     * Child store variant of requestExportStatements: it adds customShortCode and otherwise
     * mirrors its parameters, including the optional operatorType and accountTypes, and returns
     * the same Resource<String>.
     */
    suspend fun childStoreExportStatements(
        shortCode: String,
        customShortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String? = null,
        accountTypes: List<String>? = null
    ): Resource<String>
    /**
     * Asks for statements to go to the given email for the date range, giving back only a Boolean,
     * with no transaction type or file type filters.
     */
    suspend fun requestStatementsByEmail(
        shortCode: String,
        organizationName: String,
        email: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
    ): Resource<Boolean>
    /**
     * transactionTypes is required and non-null, so a caller wanting no narrowing must still pass
     * a list; the String result is whatever the export call yields.
     */
    suspend fun requestExportStatements(
        shortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String? = null,
        accountTypes: List<String>? = null
    ): Resource<String>
    /**
     * Both the old and the new device token are sent, so the caller must still hold the previous
     * token when the platform issues a new one.
     */
    suspend fun refreshDeviceToken(oldToken: String, newToken: String): Resource<Boolean>
    /**
     * Login carries consent data (terms and privacy names and versions), channel choice flags and
     * optional device and journey data. Several Booleans have no default and must always be given:
     * forceNetworkChannel, forceSmsChannel and shouldUseSmsChannel. networkChannelUsedCallback is
     * an optional hook with no arguments; transformation is last, so callers can pass it as a
     * trailing lambda.
     */
    suspend fun <T> login(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        msisdn: String,
        termsConditionsName: String,
        termsConditionsVersion: String,
        privacyPolicyName: String,
        privacyPolicyVersion: String,
        appSignatureId: String? = null,
        correlationId: String? = null,
        userJourney: String? = null,
        forceNetworkChannel: Boolean,
        forceSmsChannel: Boolean,
        imei: String? = null,
        shouldUseSmsChannel: Boolean,
        msisdnVerified: Boolean? = null,
        shouldRequestMiniAppsUserId: Boolean = false,
        loginAuthenticationType: String? = null,
        networkChannelUsedCallback: (() -> Unit)? = null,
        apiVersion: String,
        transformation: (LoginPayloadDTO.LoginDTO?) -> T?
    ): Resource<T?>
    /**
     * Acts on another operator: the first operatorId, shortCode and pinInfo identify and authorize
     * the caller, while operatorIdToReset and shortCodeToReset name the target.
     */
    suspend fun childStoreResetOperatorPin(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToReset: String,
        shortCodeToReset: String,
    ): Resource<Transaction>
    /**
     * Same split as the reset call, with the caller's own credentials first and the operator to
     * remove named by operatorIdToRemove and shortCodeToRemove.
     */
    suspend fun childStoreRemoveOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operatorIdToRemove: String,
        shortCodeToRemove: String,
    ): Resource<Transaction>
    /**
     * The new operator is passed as a full OrganizationOperator model; operatorType and
     * userSegment default to null, and apiVersion is required here but not annotated as it is on
     * the activation calls.
     */
    suspend fun childStoreCreateOperator(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        operator: OrganizationOperator,
        apiVersion: String,
        operatorType: String? = null,
        userSegment: String? = null,
    ): Resource<CreateOperatorPayloadDTO.OperatorData>
    /**
     * One of two unlock routes that differ only in the proof string: a year here, an ID number in
     * unlockOperatorById; both return a String.
     */
    suspend fun unlockOperatorByYob(
        operatorId: String,
        orgShortCode: String,
        year: String,
    ): Resource<String>
    suspend fun unlockOperatorById(
        operatorId: String,
        orgShortCode: String,
        id: String
    ): Resource<String>
    /**
     * Status codes are passed as strings, for example newStatus, so callers must send the exact
     * value the API expects; the acting operator's PinInfo comes last.
     */
    suspend fun childStoreChangeOperatorStatus(
        shortCode: String,
        operatorId: String,
        statusShortCode: String,
        statusOperatorId: String,
        newStatus: String,
        pinInfo: PinInfo,
    ): Resource<Transaction>
    /**
     * Loan calls take the PIN as encryptedPin, a String, so the caller encrypts before calling
     * rather than passing PinInfo.
     */
    suspend fun payLoan(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        encryptedPin: String,
        statementId: String,
        amount: String,
        currency: String
    ): Resource<Transaction>
    /**
     * Fetches loans with the named lender for this operator and organization.
     */
    suspend fun getMyLoans(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<List<LoanDetails>>
    /**
     * Lists loan transactions for one lender, addressed in the same way as getMyLoans.
     */
    suspend fun getLenderTransactions(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<List<LoanTransaction>>
    /**
     * Returns every lender visible to the organization, with no lender filter, unlike the calls on
     * either side.
     */
    suspend fun getLendersList(
        shortCode: String,
        operatorId: String,
        msisdn: String,
    ): Resource<List<LenderInfo>>
    /**
     * Single-lender counterpart of getLendersList, returning one LenderInfo.
     */
    suspend fun getLenderInfo(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        lenderId: String,
    ): Resource<LenderInfo>
    /**
     * The pre-validation result is a Double rather than a details model; the amount goes in as a
     * String, for example "5000", and comes back numeric.
     */
    suspend fun requestLoanPreValidation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        loanOfferId: String,
        amount: String,
        currency: String
    ): Resource<Double>
    /**
     * Requests the loan against an offer ID with the encrypted PIN, without any validationId.
     */
    suspend fun requestLoan(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        encryptedPin: String,
        loanOfferId: String,
        amount: String,
        currency: String
    ): Resource<Transaction>
    /**
     * Opt-in and opt-out share the same parameters and return Boolean.
     */
    suspend fun termLoanOptIn(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String,
        encryptedPin: String
    ): Resource<Boolean>
    suspend fun termLoanOptOut(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String,
        encryptedPin: String,
    ): Resource<Boolean>
    /**
     * The data type inside the Resource is itself nullable, so a successful result may still hold
     * no terms document.
     */
    suspend fun fetchTermLoansTermsAndConditions(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        lenderId: String
    ): Resource<FetchTermLoansTermsAndConditionsDto.TermLoansTermsAndConditionsData?>
    /**
     * The overdraft calls take pin as a plain String named pin rather than encryptedPin or
     * PinInfo.
     */
    suspend fun biasharaInformation(
        msisdn: String,
        operatorId: String,
        shortCode: String,
        pin: String
    ): Resource<OverdrawInformation>
    /**
     * Lists overdraft transactions, using the same inputs as biasharaInformation.
     */
    suspend fun biasharaTransactions(
        msisdn: String,
        operatorId: String,
        shortCode: String,
        pin: String
    ): Resource<List<OverdrawTransaction>>
    /**
     * Opting out needs a reason string and the PIN but no msisdn.
     */
    suspend fun biasharaOptOut(
        shortCode: String,
        operatorId: String,
        reason: String,
        pin: String
    ): Resource<Boolean>
    /**
     * The accepted documents are keyed by AppDocumentType, so at most one document per type can be
     * sent; the response is the updated OverdrawInformation.
     */
    suspend fun biasharaOptIn(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        pin: String,
        documentsAccepted: Map<AppDocumentType, AppDocument>
    ): Resource<OverdrawInformation>
    /**
     * Keyed only by apiVersion, with no operator or organization identity, and may hold null data
     * on success.
     */
    suspend fun fetchBiasharaTermsAndConditionsLegalDocuments(
        apiVersion: String
    ): Resource<FetchBiasharaTermsAndConditionsDTO.BiasharaTermsAndConditionsData?>
    /**
     * Both correlationId and userJourney are required here, so a caller has to start or carry a
     * journey before checking status.
     */
    suspend fun operatorStatus(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        correlationId: String,
        userJourney: String,
    ): Resource<OperatorStatus>
    /**
     * Takes the abstract ITransactionType and a mapper to a Hakikisha operation ID alongside
     * hakikishaEnabled, so the mapper travels with each call instead of being fixed at init.
     */
    suspend fun fetchBusinessCustomerKyc(
        msisdn: String,
        ownerMsisdn: String,
        transactionType: ITransactionType,
        hakikishaEnabled: Boolean,
        correlationId: String,
        userJourney: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper,
        agentTillNumber: String,
    ): Resource<BusinessCustomerKycDTO.CustomerKycInfoData?>
    /**
     * Batch form of the KYC lookup: it takes several receiver MSISDNs at once and the concrete
     * TransactionType rather than ITransactionType.
     */
    suspend fun fetchCustomerBatchKyc(
        receiverMsisdns: List<String>,
        ownerMsisdn: String,
        ownerOperatorId: String,
        ownerShortCode: String,
        transactionType: TransactionType,
        hakikishaEnabled: Boolean,
        correlationId: String,
        transactionTypeToHakikishaOperationIdMapper: TransactionTypeToHakikishaOperationIdMapper
    ): Resource<CustomerBatchKycDTO.CustomerBatchDetails>
    /**
     * amount is a String here while requestPayBillPreValidation takes a Double; a caller holding
     * "1500.50" must pass it as is here and as 1500.5 there.
     */
    suspend fun requestSendToBankPreValidation(
        shortCode: String,
        operatorId: String,
        customerMsisdn: String,
        businessShortCode: String,
        bankAccountNumber: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        checkOverdraw: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PreValidationTransactionDetails>
    /**
     * Confirmation is keyed by validationId, with amount as a Double, overdrawData and the PinInfo
     * supplied again.
     */
    suspend fun requestSendToBankConfirmation(
        shortCode: String,
        operatorId: String,
        validationId: String,
        ownerMsisdn: String,
        amount: Double,
        currency: String,
        receiver: String,
        bankAccountNumber: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Adds smsChannelEnabled and forceSmsChannel to the send-to-bank pre-validation inputs, so the
     * channel choice is made per call.
     */
    suspend fun requestPayBillPreValidation(
        shortCode: String,
        operatorId: String,
        customerMsisdn: String,
        businessShortCode: String,
        accountNumber: String,
        amount: Double,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        checkOverdraw: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PreValidationTransactionDetails>
    /**
     * Channel flags are repeated on the confirmation, so a confirmation can travel over a
     * different channel from its pre-validation if the caller passes different flags.
     */
    suspend fun requestPayBillConfirmation(
        shortCode: String,
        operatorId: String,
        validationId: String,
        ownerMsisdn: String,
        amount: Double,
        currency: String,
        receiverTillNumber: String,
        billReferenceNumber: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Verification returns the generic TransactionDetails, and checkOverdraw and doNameResolution
     * ask for those checks on this call.
     */
    suspend fun requestWithdrawToOwnerVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String,
        msisdn: String,
        checkOverdraw: Boolean,
        doNameResolution: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        requesterMsisdn: String,
        correlationId: String,
        userJourney: String,
    ): Resource<TransactionDetails>
    /**
     * shouldConfirm is the first argument, so the same call can carry an accept or a decline for
     * the given validationId.
     */
    suspend fun requestWithdrawToOwnerConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        msisdn: String,
        amount: String,
        currency: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Sell airtime verification names the customer's number separately from the acting operator's
     * msisdn and the requester's.
     */
    suspend fun requestSellAirtimeVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String,
        customerMsisdn: String,
        resolveName: Boolean,
        msisdn: String,
        requesterMsisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<SellAirtimeDetails>
    /**
     * amount, currency, customerMsisdn and operatorType default to null, so a confirmation may
     * rely on the validationId alone; shouldConfirm still decides accept or decline.
     */
    suspend fun requestSellAirtimeConfirmation(
        operatorId: String,
        operatorType: String? = null,
        shortCode: String,
        validationId: String,
        amount: String? = null,
        currency: String? = null,
        customerMsisdn: String? = null,
        pinInfo: PinInfo,
        shouldConfirm: Boolean,
        analyticsTags: Map<String, String>,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Mirrors the other verifications with the customer MSISDN as the receiver and returns
     * PayCustomerDetails.
     */
    suspend fun requestPayCustomerVerification(
        operatorId: String,
        shortCode: String,
        customerMsisdn: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        checkOverdraw: Boolean,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<PayCustomerDetails>
    /**
     * The PIN parameter is named pin here but typed PinInfo, like pinInfo elsewhere; both owner
     * and receiver MSISDNs are repeated on confirmation.
     */
    suspend fun requestPayCustomerConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        pin: PinInfo,
        ownerMsisdn: String,
        receiverMsisdn: String,
        amount: String,
        currency: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Agent withdrawal verification takes an agent till number and a store number plus a free
     * reason string, and is versioned by apiVersion.
     */
    suspend fun requestWithdrawAtAgentVerification(
        operatorId: String,
        shortCode: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        reason: String,
        resolveName: Boolean,
        msisdn: String,
        apiVersion: String,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<WithdrawAtAgentDetails>
    /**
     * amount is a nullable BigDecimal defaulting to null; BigDecimal keeps decimal values such as
     * 0.10 exact, which a Double cannot.
     */
    suspend fun requestWithdrawAtAgentConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        amount: BigDecimal? = null,
        currency: String? = null,
        encryptedPin: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * Uses no correlation or journey identifiers, unlike most other verification calls.
     */
    suspend fun requestWithdrawToOtherBankVerification(
        operatorId: String,
        shortCode: String,
        accountNumber: String,
        receiver: String,
        amount: String,
        currency: String,
        msisdn: String,
        requesterMsisdn: String
    ): Resource<WithdrawToOtherBankDetails>
    /**
     * Confirms solely by validationId and encryptedPin, without amount or a confirm flag.
     */
    suspend fun requestWithdrawToOtherBankConfirmation(
        validationId: String,
        operatorId: String,
        shortCode: String,
        encryptedPin: String,
    ): Resource<Transaction>
    /**
     * The caller passes its locally held banks version, so the request is tied to what is already
     * stored.
     */
    suspend fun fetchBanksList(banksLocalVersion: String): Resource<BanksData>
    /**
     * Returns the organization's bank accounts through the nullable-input transformation.
     */
    suspend fun <T> requestBankAccountsList(
        operatorId: String,
        shortCode: String,
        transformation: (BankAccountsResponseDto.BankAccountData?) -> T?
    ): Resource<T?>
    /**
     * withdrawType selects the kind of bank withdrawal as a string; the verification DTO is handed
     * nullable to the transformation.
     */
    suspend fun <T> requestWithdrawToBankVerification(
        operatorId: String,
        operatorType: String,
        shortCode: String,
        amount: String,
        currency: String,
        withdrawType: String,
        accountNumber: String,
        msisdn: String,
        requesterMsisdn: String,
        transformation: (WithdrawToBankVerificationPayloadDto.WithdrawToBankVerificationData?) -> T?
    ): Resource<T?>
    /**
     * amount, currency and operatorType default to null, so only validationId, identity,
     * encryptedPin and descriptive fields are mandatory.
     */
    suspend fun <T> requestWithdrawToBankConfirmation(
        validationId: String,
        amount: String? = null,
        currency: String? = null,
        operatorId: String,
        operatorType: String? = null,
        shortCode: String,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        transformation: (WithdrawToBankConfirmationPayloadDto.WithdrawToBankConfirmationData?) -> T?
    ): Resource<T?>
    /**
     * accountsWithCurrency supplies the AvailableAccount list next to plain accountTypes strings
     * for the child store being queried.
     */
    suspend fun requestChildStoreInfo(
        operatorId: String,
        shortCode: String,
        childShortCode: String,
        accountTypes: List<String>,
        apiVersion: String,
        accountsWithCurrency: List<AvailableAccount>
    ): Resource<ChildStoreInfo>
    /**
     * Lists operators of the child store named by childStoreShortCode, using the parent's
     * shortCode and operatorId as the caller.
     */
    suspend fun getChildStoreOperators(
        shortCode: String,
        operatorId: String,
        childStoreShortCode: String
    ): Resource<List<OrganizationOperator>>
    /**
     * Date range values are strings, so their format is the caller's responsibility.
     */
    suspend fun getChildStoreAggregatedStatements(
        operatorId: String,
        shortCode: String,
        startDate: String,
        endDate: String,
        storeShortCode: String
    ): Resource<List<AggregatedTransaction>>
    /**
     * Same result type as transactionDetails but scoped to storeShortCode.
     */
    suspend fun getChildStoreTransactionDetails(
        orgShortCode: String,
        operatorId: String,
        storeShortCode: String,
        transactionId: String,
        accountNumber: String
    ): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO>
    /**
     * limit caps the page size; date is nullable with no default, so a caller without a date must
     * pass null explicitly. Currency defaults to null.
     */
    suspend fun getChildStoreTransactions(
        limit: Int,
        date: Long?,
        shortcode: String,
        operatorId: String,
        childStoreShortCode: String,
        accountType: String,
        currency: String? = null,
    ): Resource<TransactionPayloadDTO.TransactionResourceDTO>
    /**
     * receiverRegistered is a nullable Boolean, leaving three states: registered, not registered,
     * or unknown (null).
     */
    suspend fun depositToCustomerVerification(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        amount: String,
        currency: String,
        receiver: String,
        receiverIdNumber: String,
        receiverRegistered: Boolean?,
        correlationId: String,
        userJourney: String,
    ): Resource<DepositToCustomerVerificationPayloadDto.DepositToCustomerVerificationData>
    /**
     * confirmationStatus is the accept or decline flag, and the validationId from the customer
     * deposit flow is passed with receiver, amount and currency again.
     */
    suspend fun depositToCustomerConfirmation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        encryptedPin: String,
        validationId: String,
        receiver: String,
        amount: String,
        currency: String,
        confirmationStatus: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>
    /**
     * isAggregator is required and has no default; both sender and receiver are named, unlike
     * other confirmations that name only a receiver.
     */
    suspend fun floatAdministrationConfirmation(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        operatorType: String,
        encryptedPin: String,
        validationId: String,
        amount: String,
        currency: String,
        receiver: String,
        sender: String,
        analyticsTags: Map<String, String>,
        isAggregator: Boolean,
    ): Resource<Transaction>
    /**
     * Buy goods pre-validation identifies the payee by businessTillNumber and returns
     * BuyGoodsDetails.
     */
    suspend fun requestBuyGoodsPreValidation(
        operatorId: String,
        shortCode: String,
        businessTillNumber: String,
        amount: String,
        currency: String,
        resolveName: Boolean,
        msisdn: String,
        checkOverdraw: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
        requesterMsisdn: String
    ): Resource<BuyGoodsDetails>
    /**
     * amount is a non-null BigDecimal here, whereas the buy goods pre-validation took it as a
     * String.
     */
    suspend fun requestBuyGoodsConfirmation(
        ownerMsisdn: String,
        operatorId: String,
        shortCode: String,
        validationId: String,
        confirmationStatus: Boolean,
        pinInfo: PinInfo,
        amount: BigDecimal,
        currency: String,
        receiver: String,
        overdrawData: ConfirmationOverdrawData,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        correlationId: String,
        userJourney: String
    ): Resource<Transaction>
    /**
     * Checks one receiver in a pay-to-many batch; the result is PayToManyDetails.
     */
    suspend fun requestPayToManyVerification(
        operatorId: String,
        shortCode: String,
        customerMsisdn: String,
        amount: String,
        currency: String,
        receiverMsisdn: String,
        correlationId: String,
        requesterMsisdn: String,
    ): Resource<PayToManyDetails>
    /**
     * amount and currency default to null and come last, after correlationId, so they can be left
     * out.
     */
    suspend fun requestPayToManyConfirmation(
        shouldConfirm: Boolean,
        validationId: String,
        operatorId: String,
        shortCode: String,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        amount: String? = null,
        currency: String? = null,
    ): Resource<Transaction>
    /**
     * Business deposit verification uses an agent till number and a store number, as the agent
     * withdrawal call does.
     */
    suspend fun requestBusinessDepositVerification(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        operatorType: String
    ): Resource<BusinessDepositDetails>
    /**
     * currency is required but amount may be null, the reverse of several other confirmations
     * where both are optional.
     */
    suspend fun requestBusinessDepositConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        encryptedPin: String,
        agentNumber: String,
        amount: String? = null,
        currency: String,
        msisdn: String,
        operatorType: String,
        analyticsTags: Map<String, String>,
    ): Resource<Transaction>
    /**
     * Needs only identity, amount and currency; no MSISDN is passed.
     */
    suspend fun requestRollUpOfficeVerification(
        operatorId: String,
        shortCode: String,
        amount: String,
        currency: String
    ): Resource<RollUpOfficeDetails>
    /**
     * Optional amount and currency plus a required confirmationStatus flag and encryptedPin
     * complete the roll-up keyed by validationId.
     */
    suspend fun requestRollUpOfficeConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        amount: String? = null,
        currency: String? = null,
        confirmationStatus: Boolean,
        encryptedPin: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>
    ): Resource<Transaction>
    /**
     * Rolls up every store in one call without a validationId, so there is no separate
     * verification step in this signature.
     */
    suspend fun requestRollUpAllStores(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        requesterMsisdn: String,
        encryptedPin: String
    ): Resource<Transaction>
    /**
     * Single-store roll-up names the store by storeShortCode and carries amount, currency and a
     * description, again without a validationId.
     */
    suspend fun requestRollUpOneStore(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        requesterMsisdn: String,
        encryptedPin: String,
        storeShortCode: String,
        amount: String,
        currency: String,
        additionalDescription: String
    ): Resource<Transaction>
    /**
     * Returns the business withdrawal details model nested in the
     * WithdrawAtAgentVerificationPayloadDTO type.
     */
    suspend fun requestBusinessWithdrawalVerification(
        operatorId: String,
        shortCode: String,
        agentTillNumber: String,
        storeNumber: String,
        amount: String,
        currency: String,
        operatorType: String,
        correlationId: String,
        userJourney: String,
    ): Resource<WithdrawAtAgentVerificationPayloadDTO.BusinessWithdrawalDetails>
    /**
     * The agent is named three ways here (agentNumber, agentMsisdn and storeNumber), and all must
     * be consistent with the verification that produced validationId.
     */
    suspend fun requestBusinessWithdrawalConfirmation(
        operatorId: String,
        shortCode: String,
        validationId: String,
        encryptedPin: String,
        agentNumber: String,
        agentMsisdn: String,
        storeNumber: String,
        currency: String,
        amount: String,
        operatorType: String,
        additionalDescription: String,
        analyticsTags: Map<String, String>,
        correlationId: String,
        userJourney: String,
    ): Resource<Transaction>

    /**
     * A voucherCode and the receiver's MSISDN accompany the validationId; customEventName is
     * passed in by the caller.
     */
    suspend fun giveCashToUnregisteredUsersConfirmation(
        shouldConfirm: Boolean,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        encryptedPin: String,
        validationId: String,
        voucherCode: String,
        msisdn: String,
        receiverMsisdn: String,
        currency: String,
        customEventName: String
    ): Resource<Transaction>

    /**
     * senderAccount, receiverAccount and direction all default to null, so an account move can be
     * described by accounts or by a direction string.
     */
    suspend fun moveMoneyBetweenAccountsConfirmation(
        shouldConfirm: Boolean,
        operatorId: String,
        operatorType: String,
        shortCode: String,
        amount: Double,
        currency: String,
        senderAccount: String? = null,
        receiverAccount: String? = null,
        encryptedPin: String,
        validationId: String,
        direction: String? = null
    ): Resource<Transaction>

    /**
     * Produces a Transaction for the cash-up report over the date range, authorized by
     * encryptedPin.
     */
    suspend fun cashUpReportConfirmation(
        operatorId: String,
        shortCode: String,
        userSegment: String,
        identifier: String,
        startDate: String,
        endDate: String,
        encryptedPin: String
    ): Resource<Transaction>

    /**
     * Reads the operator's notification settings model.
     */
    suspend fun getOperatorNotificationsSettings(
        operatorId: String,
        shortCode: String,
        msisdn: String
    ): Resource<NotificationSettings>

    /**
     * Sends only the desired next state of the real-time transactions setting, true or false, and
     * reports the outcome as a Boolean.
     */
    suspend fun updateOperatorNotificationsSettings(
        operatorId: String,
        shortCode: String,
        msisdn: String,
        realTimeTransactionsNextState: Boolean
    ): Resource<Boolean>

    /**
     * Lists child stores of the organization using just the short code and operator ID.
     */
    suspend fun getStores(shortCode: String, operatorId: String): Resource<List<ChildStore>>
}
