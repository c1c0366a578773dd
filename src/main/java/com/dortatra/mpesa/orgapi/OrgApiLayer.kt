package com.dortatra.mpesa.orgapi

import android.content.Context
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.IAuthorizationDefinition
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.orgapi.receipt.IPaymentReceiptApiLayer
import com.dortatra.mpesa.orgapi.miniapps.IMiniAppsApiLayer
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.applySessionToken
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.dortatra.mpesa.sharedapi.updateSessionToken
import com.pelravik.mpesa.messaging.commons.TokenProvider
import java.net.URI
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.commons.model.statements.Category
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOperator
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperator
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activateoperator.CreateOwnerOperator
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgapi.activation.OperatorActivationBody
import com.dortatra.mpesa.orgapi.activation.OperatorActivationConfirmationBody
import com.dortatra.mpesa.orgapi.announcements.AnnouncementStatus
import com.dortatra.mpesa.orgapi.announcements.AnnouncementStatusItem
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdateBodyDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementUpdatePayloadDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsListPayloadDto
import com.dortatra.mpesa.orgapi.announcements.AnnouncementsServiceDefinition
import com.dortatra.mpesa.orgapi.announcements.UpdateOption
import com.dortatra.mpesa.orgapi.appproperties.AppPropertiesServiceDefinition
import com.dortatra.mpesa.orgapi.appproperties.GetAppPropertiesResponseDto
import com.dortatra.mpesa.orgapi.balance.OrgBalanceServiceDefinition
import com.dortatra.mpesa.orgapi.balance.body.OrganizationBalanceBody
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO
import com.dortatra.mpesa.orgapi.categories.CategoryDataDto
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryBodyDto
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto
import com.dortatra.mpesa.orgapi.changepin.ChangePinBody
import com.dortatra.mpesa.orgapi.changepin.ChangePinDefinition
import com.dortatra.mpesa.orgapi.changepin.ChangePinResponseDTO
import com.dortatra.mpesa.orgapi.devicetoken.OrgSwapDeviceTokenDefinition
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenBody
import com.dortatra.mpesa.orgapi.devicetoken.SwapDeviceTokenPayloadDTO
import com.dortatra.mpesa.orgapi.export.DateRange
import com.dortatra.mpesa.orgapi.export.ExportFilter
import com.dortatra.mpesa.orgapi.export.ExportStatementsBody
import com.dortatra.mpesa.orgapi.export.ExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.RequestExportStatementsBody
import com.dortatra.mpesa.orgapi.export.RequestExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.export.email.RequestStatementsByEmailPayloadDto
import com.dortatra.mpesa.orgapi.export.file.ExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.login.LoginServiceDefinition
import com.dortatra.mpesa.orgapi.login.body.LoginBody
import com.dortatra.mpesa.orgapi.login.body.ValidateBusinessIdentifierBody
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.ValidateBusinessIdentifierPayloadDTO
import com.dortatra.mpesa.orgapi.logout.LogoutBody
import com.dortatra.mpesa.orgapi.logout.LogoutPayloadDto
import com.dortatra.mpesa.orgapi.notifications.BulkUpdateNotificationsBodyDto
import com.dortatra.mpesa.orgapi.notifications.GetNotificationsBodyDto
import com.dortatra.mpesa.orgapi.notifications.GetNotificationsSummaryBodyDto
import com.dortatra.mpesa.orgapi.notifications.NotificationsServiceDefinition
import com.dortatra.mpesa.orgapi.operator.OperatorServiceDefinition
import com.dortatra.mpesa.orgapi.operator.OperatorStatusBody
import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto
import com.dortatra.mpesa.orgapi.organization.OrganizationDefinition
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsBody
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsBodyDto
import com.dortatra.mpesa.orgapi.organization.stores.ChildStoreExportStatementsPayloadDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionBodyDto
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionData
import com.dortatra.mpesa.orgapi.reversal.ReverseTransactionPayloadDto
import com.dortatra.mpesa.orgapi.sms.OrgSmsParser
import com.dortatra.mpesa.orgapi.statements.OrgRequiredTransactionBody
import com.dortatra.mpesa.orgapi.statements.OrgTransactionBodyDto
import com.dortatra.mpesa.orgapi.statements.OrgTransactionsContainer
import com.dortatra.mpesa.orgapi.statements.StatementsServiceDefinition
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsBody
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsDefinition
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsInfo
import com.dortatra.mpesa.orgapi.statements.details.TransactionDetailsPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.TransactionServiceDefinition
import com.dortatra.mpesa.sharedapi.models.announcements.AnnouncementsBodyDto
import com.dortatra.mpesa.sharedapi.models.statements.FilterContainer
import com.dortatra.mpesa.sharedapi.notifications.BulkUpdateNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsPayloadDto
import com.dortatra.mpesa.sharedapi.notifications.GetNotificationsSummaryResponseDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationUpdateRequestDto
import com.dortatra.mpesa.sharedapi.notifications.NotificationsDataDto
import com.dortatra.mpesa.sharedapi.shared.ChangePin
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.CustomerKYCRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.ExtendedBalanceCheckRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.CompleteOrgOperationRequest

/**
 * The organisation app's API layer: the requests of [IOrgApiLayer] (and of the mini apps and
 * payment receipts), on top of the shared ones of [SharedApiLayer]. Each request resolves its
 * path from the endpoints the app configures, sends its body through the Retrofit service that
 * defines it (run by [NetworkLayer.NetworkExecutor]), and maps the answer to the app's model. The
 * mapping members below (the `...List` ones name the operation results the executor checks, the
 * `...Resource` ones turn the answer into the result) are the functions its lambdas call.
 * [init] must run before any request.
 */
object OrgApiLayer : SharedApiLayer(), IOrgApiLayer, IMiniAppsApiLayer, IPaymentReceiptApiLayer {

    private var orgApiLogger: OrgApiLogger? = null
    private lateinit var tokenProvider: TokenProvider
    private lateinit var authorizationDefinition: IAuthorizationDefinition
    private lateinit var context: Context

    override fun init(
        context: Context,
        api: ISharedApi,
        orgApiLogger: OrgApiLogger?,
        orgNetworkLogger: OrgNetworkLogger?,
        tokenProvider: TokenProvider,
        authorizationDefinition: IAuthorizationDefinition,
        deviceTypeProvider: DeviceTypeProvider
    ) {
        this.context = context.applicationContext ?: context
        this.api = api
        this.deviceTypeProvider = deviceTypeProvider
        this.orgApiLogger = orgApiLogger
        this.networkLogger = OrgNetworkLoggerAdapter(orgNetworkLogger)
        this.tokenProvider = tokenProvider
        this.authorizationDefinition = authorizationDefinition
        orgApiLogger?.d("OrgApiLayer initialised")
    }

    /** The gateway the requests go to. */
    fun gatewayBaseEndpoint(): String = api.gatewayBaseEndpoint()

    /** The organisation requests that the feature APIs send by address. */
    val orgApiService: OrgApiService
        get() = OrgApiService

    // ---- helpers ----

    /** The address of the request [R], with [ApiConstants.API_VERSION] replaced when a version is given. */
    private inline fun <reified R : APIRequest> endpoint(apiVersion: String? = null): URI {
        val path = api.endpointPaths.first { it is R }.path
        return URI(api.gatewayBaseEndpoint())
            .resolve(if (apiVersion == null) path else path.replace(ApiConstants.API_VERSION, apiVersion))
    }

    private inline fun <reified S> service(): S = NetworkLayer.retrofitInstance(S::class.java)

    private fun deviceTypeName(): String = deviceTypeProvider.getDeviceType().name

    private suspend fun token(): String = tokenProvider.getToken()

    private fun headers(): Map<String, String> = api.headerManager.getHeaders()

    private fun headers(correlationId: String?, userJourney: String?): Map<String, String> =
        api.getHeadersWithCorrelationId(correlationId, userJourney)

    /** One of the mapping lambdas as the executor's list of operation results. */
    @Suppress("UNCHECKED_CAST")
    private fun <D> responses(lambda: Function1<*, *>): (D) -> List<BaseResponseDTO?> =
        lambda as (D) -> List<BaseResponseDTO?>

    /** One of the mapping lambdas as the mapper of the answer to the result. */
    @Suppress("UNCHECKED_CAST")
    private fun <D, R> mapped(lambda: Function1<*, *>): (D) -> Resource<R> = lambda as (D) -> Resource<R>

    private fun <T> failure(source: Resource<*>?): Resource<T> =
        Resource.error(source?.errorType ?: ErrorType.Network.Generic())

    // ---- session: login, logout, activation, PIN ----

    override suspend fun logout(operatorId: String, shortCode: String): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.Logout>()
        val headers = headers()
        val body = LogoutBody(token(), deviceTypeName(), operatorId, shortCode)
        val resource = NetworkLayer.NetworkExecutor<LogoutPayloadDto>()
            .httpSpecification({ service<LoginServiceDefinition>().logout(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda203()))
            .analyticsName("logout")
            .avoidTerminateWithLogout()
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda204()))
    }

    fun logoutPayload(dto: LogoutPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.logoutResponse)

    /** The logout succeeded when the server removed the device's push token. */
    fun logoutResource(dto: LogoutPayloadDto): Resource<Boolean> =
        dto.logoutResponse?.data?.let { Resource.success(it.deviceTokenRemoved) } ?: failure(null)

    override suspend fun activateOperator(
        shortCode: String,
        contactNumber: String,
        operatorId: String?,
        birthdate: String?,
        idNumber: String?,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<AccountActivationResponseDTO.ActivateOperatorData> {
        val uri = endpoint<OrgAPIRequests.OperatorActivation>(apiVersion)
        val headers = headers()
        val body = OperatorActivationBody(
            token = token(),
            msisdn = contactNumber,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            accountActivation = OperatorActivationBody.AccountActivationBody(idNumber, birthdate)
        )
        val resource = NetworkLayer.NetworkExecutor<AccountActivationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activate(uri.toString(), headers, body) },
                responses(AccountActivationListLambda()))
            .analyticsName("activate_operator")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda157()))
    }

    fun accountActivationList(dto: AccountActivationResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getAccountActivationResponse())

    /** The activated operator, or a generic error when the answer carries none. */
    fun mapAccountActivation(dto: AccountActivationResponseDTO): Resource<AccountActivationResponseDTO.ActivateOperatorData> =
        dto.getAccountActivationResponse()?.data?.let { Resource.success(it.from()) } ?: failure(null)

    /** Whether the account was activated. */
    fun accountActivationResource(dto: AccountActivationResponseDTO): Resource<Boolean> =
        dto.getAccountActivationResponse()?.data?.let { Resource.success(it.getAccountActivated()) } ?: failure(null)

    override suspend fun <T> activationConfirmation(
        newPin: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
        transformation: (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.OperatorActivationConfirmation>(apiVersion)
        val headers = headers()
        val body = OperatorActivationConfirmationBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            accountActivationConfirmation = OperatorActivationConfirmationBody.AccountActivationConfirmationBody(Pin(newPin))
        )
        val resource = NetworkLayer.NetworkExecutor<AccountActivationConfirmationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activationConfirmation(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda163()))
            .analyticsName("activate_operator_confirmation")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda174(transformation as (Any?) -> Any?)))
    }

    fun accountActivationConfirmationList(dto: AccountActivationConfirmationResponseDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.accountActivationConfirmationResponse)

    /** The confirmation data given to [mapper]; a generic error when the answer carries none. */
    fun mapAccountActivationConfirmation(mapper: (Any?) -> Any?, dto: AccountActivationConfirmationResponseDTO): Resource<Any?> =
        dto.accountActivationConfirmationResponse?.data?.let { Resource.success(mapper(it)) } ?: failure(null)

    override suspend fun activate(
        oldPin: String,
        newPin: String,
        identification: String,
        birthday: String,
        msisdn: String,
        operatorId: String,
        shortCode: String,
        @ActivateOperatorApiVersion apiVersion: String,
    ): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.OperatorActivation>(apiVersion)
        val headers = headers()
        val body = OperatorActivationBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            operatorId = operatorId,
            pin = Pin(oldPin),
            accountActivation = OperatorActivationBody.AccountActivationBody(identification, birthday, Pin(newPin))
        )
        val resource = NetworkLayer.NetworkExecutor<AccountActivationResponseDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().activate(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda208()))
            .analyticsName("activate_operator")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda209()))
    }

    override suspend fun <T> createOwnerOperator(
        shortCode: String,
        contactNumber: String,
        birthdate: String?,
        idNumber: String?,
        transformation: (ActivateOwnerOperatorDto.CreateOwnerOperatorData?) -> T?
    ): Resource<T?> {
        val uri = endpoint<APIRequest.ActivateOperator>()
        val headers = headers()
        val body = ActivateOperator(
            token = token(),
            deviceType = deviceTypeName(),
            shortCode = shortCode,
            createOwnerOperator = CreateOwnerOperator(contactNumber, birthdate, idNumber)
        )
        val resource = NetworkLayer.NetworkExecutor<ActivateOwnerOperatorDto>()
            .httpSpecification({ service<ActivateOwnerOperator>().activateOperator(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda25()))
            .analyticsName("create_owner_operator")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda26(transformation as (Any?) -> Any?)))
    }

    fun activateOwnerOperatorList(dto: ActivateOwnerOperatorDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.createOwnerOperatorResponse)

    fun activateOwnerOperatorResource(function: (Any?) -> Any?, dto: ActivateOwnerOperatorDto): Resource<Any?> =
        dto.createOwnerOperatorResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    override suspend fun validateBusinessIdentifier(
        identifier: String,
        msisdn: String,
        correlationId: String?,
        userJourney: String?,
    ): Resource<ValidateBusinessIdentifier> {
        val uri = endpoint<OrgAPIRequests.ValidateBusinessId>()
        val headers = headers(correlationId, userJourney)
        val body = ValidateBusinessIdentifierBody(
            token(), msisdn, deviceTypeName(), ValidateBusinessIdentifierBody.BusinessIdentifier(identifier)
        )
        val resource = NetworkLayer.NetworkExecutor<ValidateBusinessIdentifierPayloadDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().validateBusinessIdentifier(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda114()))
            .analyticsName("validate_business_identifier")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda115()))
    }

    fun validateBusinessIdentifierList(dto: ValidateBusinessIdentifierPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.validateBusinessIdentifierResponse)

    fun validateBusinessIdentifierResourceMapper(dto: ValidateBusinessIdentifierPayloadDTO): Resource<ValidateBusinessIdentifier> =
        dto.from()?.let { Resource.success(it) } ?: failure(null)

    override suspend fun changePin(
        orgShortCode: String,
        operatorId: String,
        previousPin: String,
        newPin: String,
        msisdn: String,
    ): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.ChangePinRequest>()
        val headers = headers()
        val body = ChangePinBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            shortCode = orgShortCode,
            operatorId = operatorId,
            pin = Pin(previousPin),
            changePin = ChangePin(Pin(newPin))
        )
        val resource = NetworkLayer.NetworkExecutor<ChangePinResponseDTO>()
            .httpSpecification({ service<ChangePinDefinition>().changePin(uri.toString(), headers, body) as retrofit2.Response<ChangePinResponseDTO> },
                responses(OrgApiLayerLambda210()))
            .analyticsName("change_pin")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda211()))
    }

    fun changePinList(dto: ChangePinResponseDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.changePinResponse)

    fun changePinResource(dto: ChangePinResponseDTO): Resource<Boolean> =
        dto.changePinResponse?.data?.let { Resource.success(it.pinChanged) } ?: failure(null)

    override suspend fun <T> login(
        operatorId: String,
        shortCode: String,
        pinInfo: PinInfo,
        msisdn: String,
        termsConditionsName: String,
        termsConditionsVersion: String,
        privacyPolicyName: String,
        privacyPolicyVersion: String,
        appSignatureId: String?,
        correlationId: String?,
        userJourney: String?,
        forceNetworkChannel: Boolean,
        forceSmsChannel: Boolean,
        imei: String?,
        shouldUseSmsChannel: Boolean,
        msisdnVerified: Boolean?,
        shouldRequestMiniAppsUserId: Boolean,
        loginAuthenticationType: String?,
        networkChannelUsedCallback: (() -> Unit)?,
        apiVersion: String,
        transformation: (LoginPayloadDTO.LoginDTO?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.LoginRequest>(apiVersion)
        val headers = headers(correlationId, userJourney)
        val body = LoginBody(
            token = token(),
            msisdn = msisdn,
            deviceType = deviceTypeName(),
            operatorId = operatorId,
            shortCode = shortCode,
            pin = Pin(pinInfo.encryptedPin),
            termsAndConditionName = termsConditionsName,
            termsAndConditionVersion = termsConditionsVersion,
            privacyPolicyName = privacyPolicyName,
            imei = imei,
            privacyPolicyVersion = privacyPolicyVersion,
            appSignatureId = appSignatureId,
            msisdnVerified = msisdnVerified,
            loginAuthenticationType = loginAuthenticationType,
        )
        val smsRequest = OrgSmsParser.createConfirmationSmsRequest(
            operationData = CustomerKYCRequest(),
            msisdn = msisdn,
            shortCode = shortCode,
            operatorId = operatorId,
            pin = pinInfo.pin,
            validateId = CompleteOrgOperationRequest.FORCED_ONESHOT_SESSIONID,
            doOverdraw = false
        )
        val resource = NetworkLayer.NetworkExecutor<LoginPayloadDTO>()
            .httpSpecification({ service<LoginServiceDefinition>().login(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda31()))
            .smsSpecification(smsRequest) { message -> OrgSmsParser.parseMessageResponse(message!!) }
            .analyticsName("login")
            .run(
                whichChannel = getRequestChannel(shouldUseSmsChannel, forceSmsChannel, forceNetworkChannel),
                networkChannelUsedCallback = networkChannelUsedCallback
            )
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda32(resource, transformation as (Any?) -> Any?)))
    }

    fun loginList(dto: LoginPayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.loginPayload)

    /** The login data given to [function]; without it, the error of [base]. */
    fun loginResource(base: Resource<*>, function: (Any?) -> Any?, dto: LoginPayloadDTO): Resource<Any?> =
        dto.loginPayload?.let { Resource.success(function(it)) } ?: failure(base)

    override suspend fun operatorStatus(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        correlationId: String,
        userJourney: String,
    ): Resource<OperatorStatus> {
        val uri = endpoint<OrgAPIRequests.OperatorStatus>()
        val headers = headers(correlationId, userJourney)
        val body = OperatorStatusBody(token(), msisdn, deviceTypeName(), operatorId, shortCode)
        val resource = NetworkLayer.NetworkExecutor<OperatorStatusPayloadDto>()
            .httpSpecification({ service<OperatorServiceDefinition>().operatorStatus(uri.toString(), headers, body) },
                responses(OperatorStatusListLambda()))
            .analyticsName("operator_status")
            .run()
        return resource.flatMap(mapped(OperatorStatusResourceLambda()))
    }

    fun operatorStatusList(dto: OperatorStatusPayloadDto): ArrayList<BaseResponseDTO?> = arrayListOf(dto.operatorStatusResponse)

    fun operatorStatusResource(dto: OperatorStatusPayloadDto): Resource<OperatorStatus> =
        dto.operatorStatusResponse?.data?.let { Resource.success(it.status) } ?: failure(null)

    // ---- announcements, categories, notifications, statements, balance ----

    override suspend fun <T> getAnnouncements(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        mapper: (AnnouncementsListPayloadDto.AnnouncementsDto) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.ListAnnouncements>()
        val headers = headers()
        val body = AnnouncementsBodyDto(token(), msisdn, deviceTypeName(), shortCode, operatorId)
        val resource = NetworkLayer.NetworkExecutor<AnnouncementsListPayloadDto>()
            .httpSpecification({ service<AnnouncementsServiceDefinition>().getAnnouncements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda41()))
            .analyticsName("list_announcements")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda42(mapper as (Any?) -> Any?)))
    }

    fun announcementsListRequest(dto: AnnouncementsListPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.announcementsResponse)

    fun announcementsListResource(function: (Any?) -> Any?, dto: AnnouncementsListPayloadDto): Resource<Any?> =
        dto.announcementsResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    override suspend fun updateAnnouncement(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        announcementId: String,
        option: UpdateOption
    ): Resource<List<AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements>> {
        val uri = endpoint<OrgAPIRequests.UpdateAnnouncement>()
        val headers = headers()
        val body = AnnouncementUpdateBodyDto(
            token(), msisdn, deviceTypeName(), shortCode, operatorId,
            AnnouncementStatus(listOf(AnnouncementStatusItem(announcementId, option)))
        )
        val resource = NetworkLayer.NetworkExecutor<AnnouncementUpdatePayloadDto>()
            .httpSpecification({ service<AnnouncementsServiceDefinition>().updateAnnouncement(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda212()))
            .analyticsName("update_announcement")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda213()))
    }

    fun announcementUpdateList(dto: AnnouncementUpdatePayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.announcementUpdateResponse)

    /** The announcements whose update failed; none when the answer lists none. */
    fun announcementUpdateResource(dto: AnnouncementUpdatePayloadDto): Resource<List<AnnouncementUpdatePayloadDto.AnnouncementUpdateResponseDto.FailedAnnouncements>> =
        dto.announcementUpdateResponse?.let { Resource.success(it.data?.failedAnnouncements.orEmpty()) } ?: failure(null)

    override suspend fun <T> updateCategory(
        shortCode: String,
        operatorID: String,
        msisdn: String,
        operatorType: String,
        newCategory: Category,
        transactionId: String,
        correlationId: String,
        transformation: (UpdateCategoryPayloadDto.UpdateCategoryDto?) -> T?
    ): Resource<T?> {
        val path = api.endpointPaths.first { it is OrgAPIRequests.UpdateCategory }.path
        val uri = URI(api.gatewayBaseEndpoint()).resolve(path.replace(SharedApiLayer.TRANSACTION_ID, transactionId))
        val headers = headers(correlationId, null)
        val body = UpdateCategoryBodyDto(token(), msisdn, deviceTypeName(), operatorID, shortCode, operatorType, CategoryDataDto(newCategory))
        val resource = NetworkLayer.NetworkExecutor<UpdateCategoryPayloadDto>()
            .httpSpecification({ service<StatementsServiceDefinition>().updateCategory(uri.toString(), headers, body) as retrofit2.Response<UpdateCategoryPayloadDto> },
                { dto -> arrayListOf(dto.getUpdateCategoryPayload()) })
            .analyticsName("update_category")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda113(transformation as (Any?) -> Any?)))
    }

    fun updateCategoryResourceMapper(function: (Any?) -> Any?, dto: UpdateCategoryPayloadDto): Resource<Any?> =
        dto.getUpdateCategoryPayload()?.let { Resource.success(function(it)) } ?: failure(null)

    override suspend fun reverseTransaction(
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
    ): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.BusinessReverseTransaction>()
        val headers = headers(correlationId, null)
        val body = ReverseTransactionBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, operatorType, shortCode, Pin(pinInfo.encryptedPin),
            ReverseTransactionData(transactionId, transactionType, amount), analyticsTags
        )
        val resource = NetworkLayer.NetworkExecutor<ReverseTransactionPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().reverseTransaction(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda57()))
            .analyticsName("reverse_transaction")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda58(resource)))
    }

    fun reverseTransactionList(dto: ReverseTransactionPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.reverseTransactionResponse)

    fun reverseTransactionResource(resource: Resource<*>, dto: ReverseTransactionPayloadDto): Resource<Boolean> =
        dto.reverseTransactionResponse?.let { Resource.success(it.data?.reversed ?: true) } ?: failure(resource)

    override suspend fun <T> bulkUpdateNotifications(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        notificationsReadIds: List<String>,
        notificationsDeleteIds: List<String>,
        transformation: (BulkUpdateNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.NotificationsBulkUpdate>()
        val headers = headers()
        val body = BulkUpdateNotificationsBodyDto(
            token(), deviceTypeName(), shortCode, operatorId,
            NotificationUpdateRequestDto(notificationsReadIds, notificationsDeleteIds)
        )
        val resource = NetworkLayer.NetworkExecutor<BulkUpdateNotificationsPayloadDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().bulkUpdateNotifications(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda87()))
            .analyticsName("bulk_update_notifications")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(OrgApiLayerLambda89(transformation as (Any) -> Any)))
    }

    fun _bulkUpdateNotificationsLambda87(dto: BulkUpdateNotificationsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationUpdateResponseResponse)

    fun _bulkUpdateNotificationsWithLambda89(function: (Any) -> Any, dto: BulkUpdateNotificationsPayloadDto): Resource<Any?> =
        dto.notificationUpdateResponseResponse?.data?.let { Resource.success(function(it)) } ?: failure(null)

    override suspend fun fetchTransactions(
        requiredBody: OrgRequiredTransactionBody,
        correlationId: String,
        userJourney: String,
    ): Resource<TransactionPayloadDTO.TransactionResourceDTO> {
        val uri = endpoint<APIRequest.CategorizedTransactionsRequest>()
        val headers = headers(correlationId, userJourney)
        val container = OrgTransactionsContainer(
            FilterContainer(requiredBody.limit, requiredBody.date?.let { formatTransactionsDate(it) }),
            requiredBody.accountType,
            requiredBody.aggregateSellAirtime,
            requiredBody.currency
        )
        val body = OrgTransactionBodyDto(token(), deviceTypeName(), requiredBody.shortcode, requiredBody.operatorId, container)
        val resource = NetworkLayer.NetworkExecutor<TransactionPayloadDTO>()
            .httpSpecification({ service<StatementsServiceDefinition>().fetchStatements(uri.toString(), headers, body) as retrofit2.Response<TransactionPayloadDTO> },
                responses(OrgApiLayerLambda17()))
            .analyticsName("fetch_statements")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda18(resource)))
    }

    /** [millis] as the date-time text the statements filter takes (UTC). */
    private fun formatTransactionsDate(millis: Long): String =
        java.text.SimpleDateFormat(SharedApiLayer.TRANSACTIONS_FORMATTED_DATE, java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
            .format(java.util.Date(millis))

    fun transactionList(dto: TransactionPayloadDTO): ArrayList<BaseResponseDTO?> = arrayListOf(dto.transactionResource)

    fun transactionPayloadToResource(captured: Resource<*>, dto: TransactionPayloadDTO): Resource<TransactionPayloadDTO.TransactionResourceDTO> =
        dto.transactionResource?.let { Resource.success(it) } ?: failure(captured)

    override suspend fun <T> getNotifications(
        shortCode: String,
        operatorId: String,
        transformation: (GetNotificationsPayloadDto.DataDto?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.NotificationList>()
        val headers = headers()
        val body = GetNotificationsBodyDto(token(), deviceTypeName(), shortCode, operatorId)
        val resource = NetworkLayer.NetworkExecutor<GetNotificationsPayloadDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().getNotifications(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda180()))
            .analyticsName("get_notifications")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda181(transformation)))
    }

    fun notificationsPayloadToList(dto: GetNotificationsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getNotificationsResponse)

    @Suppress("UNCHECKED_CAST")
    fun notificationsPayloadToResource(transform: Function1<*, *>, dto: GetNotificationsPayloadDto): Resource<Any?> =
        dto.getNotificationsResponse?.data?.let { Resource.success((transform as (Any?) -> Any?)(it)) } ?: failure(null)

    override suspend fun <T> getNotificationSummary(
        shortCode: String,
        operatorId: String,
        notificationsVersion: String,
        transformation: (NotificationsDataDto?) -> T?
    ): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.NotificationSummary>()
        val headers = headers()
        val body = GetNotificationsSummaryBodyDto(token(), deviceTypeName(), shortCode, operatorId, notificationsVersion)
        val resource = NetworkLayer.NetworkExecutor<GetNotificationsSummaryResponseDto>()
            .httpSpecification({ service<NotificationsServiceDefinition>().getNotificationSummary(uri.toString(), headers, body) },
                responses(NotificationsSummaryListLambda()))
            .analyticsName("notifications_summary")
            .run()
        @Suppress("UNCHECKED_CAST")
        return resource.flatMap(mapped(NotificationsSummaryResourceLambda(transformation as (GetNotificationsSummaryResponseDto) -> Any?)))
    }

    fun notificationsSummaryList(dto: GetNotificationsSummaryResponseDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.notificationsSummaryResponse)

    @Suppress("UNCHECKED_CAST")
    fun notificationsSummaryResource(innerFunction: Function1<*, *>, dto: GetNotificationsSummaryResponseDto): Resource<Any?> =
        dto.notificationsSummaryResponse?.notificationsDataDto?.let { Resource.success((innerFunction as (Any?) -> Any?)(it)) }
            ?: failure(null)

    override suspend fun <T> getAppProperties(transformation: (GetAppPropertiesResponseDto.AppProperties?) -> T?): Resource<T?> {
        val uri = endpoint<OrgAPIRequests.GetAppProperties>()
        val headers = headers()
        val resource = NetworkLayer.NetworkExecutor<GetAppPropertiesResponseDto>()
            .httpSpecification({ service<AppPropertiesServiceDefinition>().getAppProperties(uri.toString(), headers) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda125`()))
            .analyticsName("app_properties")
            .run()
        return resource.flatMap(mapped(`OrgApiLayer$$ExternalSyntheticLambda126`(transformation)))
    }

    fun `$r8$lambda$Am2hrW4Sgu1HgwXvOpc0luzKyOs`(dto: GetAppPropertiesResponseDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.appPropertiesResponse)

    @Suppress("UNCHECKED_CAST")
    fun `$r8$lambda$1RDMJfnM5AOZykJ6VEbbHpWzir8`(transformation: Function1<*, *>, dto: GetAppPropertiesResponseDto): Resource<Any?> =
        dto.appPropertiesResponse?.data?.let { Resource.success((transformation as (Any?) -> Any?)(it)) } ?: failure(null)

    override suspend fun organizationBalance(
        msisdn: String,
        operatorId: String,
        orgShortCode: String,
        targetOrgList: String,
        accountTypes: List<String>?,
        smsChannelEnabled: Boolean,
        correlationId: String,
        userJourney: String,
    ): Resource<List<Balance.OrgBalance>> {
        val uri = endpoint<OrgAPIRequests.OrganizationBalanceRequest>()
        val headers = headers(correlationId, userJourney)
        val body = OrganizationBalanceBody(token(), deviceTypeName(), operatorId, orgShortCode, accountTypes, targetOrgList)
        val smsRequest = OrgSmsParser.createSmsRequest(
            operationData = ExtendedBalanceCheckRequest(),
            msisdn = msisdn,
            shortCode = orgShortCode,
            operatorId = operatorId,
            doNameResolution = false,
            doCharges = false,
            checkOverdraw = false
        )
        val resource = NetworkLayer.NetworkExecutor<OrganizationBalancePayloadDTO>()
            .httpSpecification({ service<OrgBalanceServiceDefinition>().organizationBalance(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda88()))
            .smsSpecification(smsRequest) { message -> OrgSmsParser.parseMessageResponse(message!!) }
            .analyticsName("organization_balance")
            .run(whichChannel = getRequestChannel(smsChannelEnabled))
        return resource.flatMap(mapped(OrgApiLayerLambda99()))
    }

    fun _organizationBalanceListLambda88(dto: OrganizationBalancePayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.getResponseContent())

    fun _organizationBalanceLambda99(dto: OrganizationBalancePayloadDTO): Resource<List<Balance.OrgBalance>> =
        dto.getResponseContent()?.from()?.let { Resource.success(it) } ?: failure(null)

    override suspend fun transactionDetails(
        orgShortCode: String,
        operatorId: String,
        transactionId: String,
        accountNumber: String,
    ): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> {
        val uri = endpoint<OrgAPIRequests.TransactionDetailsRequest>()
        val headers = headers()
        val body = TransactionDetailsBody(token(), deviceTypeName(), orgShortCode, operatorId, TransactionDetailsInfo(transactionId, accountNumber))
        val resource = NetworkLayer.NetworkExecutor<TransactionDetailsPayloadDTO>()
            .httpSpecification({ service<TransactionDetailsDefinition>().transactionDetails(uri.toString(), headers, body) },
                responses(`OrgApiLayer$$ExternalSyntheticLambda13`()))
            .analyticsName("transaction_details")
            .run()
        return resource.flatMap(mapped(TransactionDetailsResourceLambda()))
    }

    fun `$r8$lambda$VgzqOwvBxSxKPs5yHHvZo7viyYg`(dto: TransactionDetailsPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.transactionDetailsResource)

    fun transactionDetailsResource(dto: TransactionDetailsPayloadDTO): Resource<TransactionDetailsPayloadDTO.TransactionDetailsResourceDTO> =
        dto.transactionDetailsResource?.let { Resource.success(it) } ?: failure(null)

    override suspend fun childStoreExportStatements(
        shortCode: String,
        customShortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String?,
        accountTypes: List<String>?
    ): Resource<String> {
        val uri = endpoint<OrgAPIRequests.ChildStoreExportStatements>()
        val headers = headers()
        val body = ChildStoreExportStatementsBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType,
            ChildStoreExportStatementsBody(customShortCode, organizationName,
                ExportFilter(DateRange(startDate, endDate), transactionTypes, fileType), accountTypes)
        )
        val resource = NetworkLayer.NetworkExecutor<ChildStoreExportStatementsPayloadDto>()
            .httpSpecification({ service<OrganizationDefinition>().childStoreExportStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda48()))
            .analyticsName("child_store_export_statements")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda49()))
    }

    fun childStoreExportStatementsList(dto: ChildStoreExportStatementsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.exportChildStoreStatementsResponse)

    /** The exported file, encoded as text. */
    fun childStoreExportStatementsResource(dto: ChildStoreExportStatementsPayloadDto): Resource<String> =
        dto.pdf?.let { Resource.success(it) } ?: failure(null)

    override suspend fun requestStatementsByEmail(
        shortCode: String,
        organizationName: String,
        email: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
    ): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.RequestStatementsByEmail>()
        val headers = headers()
        val body = RequestExportStatementsBodyDto(
            token(), deviceTypeName(), operatorId, shortCode,
            RequestExportStatementsBody(organizationName, email, DateRange(startDate, endDate))
        )
        val resource = NetworkLayer.NetworkExecutor<RequestStatementsByEmailPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().requestStatementsByEmail(uri.toString(), headers, body) },
                responses(OrgApiLayerExternalSyntheticLambda101()))
            .analyticsName("request_statements_by_email")
            .run()
        return resource.flatMap(mapped(OrgApiLayerExternalSyntheticLambda102()))
    }

    fun statementsByEmailList(dto: RequestStatementsByEmailPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.requestStatementsByEmailResponse)

    fun statementsByEmailResource(dto: RequestStatementsByEmailPayloadDto): Resource<Boolean> =
        dto.requestStatementsByEmailResponse?.let { Resource.success(it.data?.requested ?: true) } ?: failure(null)

    override suspend fun requestExportStatements(
        shortCode: String,
        organizationName: String,
        msisdn: String,
        operatorId: String,
        startDate: String,
        endDate: String,
        transactionTypes: List<String>,
        fileType: String,
        operatorType: String?,
        accountTypes: List<String>?
    ): Resource<String> {
        val uri = endpoint<OrgAPIRequests.ExportStatements>()
        val headers = headers()
        val body = ExportStatementsBodyDto(
            token(), msisdn, deviceTypeName(), operatorId, shortCode, operatorType,
            ExportStatementsBody(organizationName, ExportFilter(DateRange(startDate, endDate), transactionTypes, fileType), accountTypes)
        )
        val resource = NetworkLayer.NetworkExecutor<ExportStatementsPayloadDto>()
            .httpSpecification({ service<TransactionServiceDefinition>().requestExportStatements(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda96()))
            .analyticsName("export_statements")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda97()))
    }

    fun _exportStatementsLambda96(dto: ExportStatementsPayloadDto): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.exportStatementsResponse)

    fun _exportStatementsResourceLambda97(dto: ExportStatementsPayloadDto): Resource<String> =
        dto.pdf?.let { Resource.success(it) } ?: failure(null)

    override suspend fun refreshDeviceToken(oldToken: String, newToken: String): Resource<Boolean> {
        val uri = endpoint<OrgAPIRequests.SwapDeviceToken>()
        val headers = headers()
        val body = SwapDeviceTokenBody(newToken, deviceTypeName(), SwapDeviceTokenBody.SwapDeviceToken(oldToken, newToken))
        val resource = NetworkLayer.NetworkExecutor<SwapDeviceTokenPayloadDTO>()
            .httpSpecification({ service<OrgSwapDeviceTokenDefinition>().swapDeviceToken(uri.toString(), headers, body) },
                responses(OrgApiLayerLambda81()))
            .analyticsName("swap_device_token")
            .run()
        return resource.flatMap(mapped(OrgApiLayerLambda82()))
    }

    fun _swapDeviceTokenListLambda81(dto: SwapDeviceTokenPayloadDTO): ArrayList<BaseResponseDTO?> =
        arrayListOf(dto.swapDeviceTokenResponse)

    fun _swapDeviceTokenLambda82(dto: SwapDeviceTokenPayloadDTO): Resource<Boolean> =
        dto.swapDeviceTokenResponse?.let { Resource.success(it.data?.tokenSwapped ?: true) } ?: failure(null)

}
