/*
 * Turns SMS protocol responses from organisation operations into the typed Resource DTOs of the
 * org API, and builds the start and complete SMS requests those operations send. A
 * StartOrgOperationRequest made by createSmsRequest gets a StartOrgOperationResponse, which
 * parseMessageResponse or createStartOperationResponse routes by the runtime type of its
 * responseData to a pre-validation builder. The sessionID of that response becomes each DTO's
 * validationId, and createConfirmationSmsRequest writes a validateId back into sessionID for the
 * CompleteOrgOperationRequest. Its response is routed to a confirmation builder. Log prefixes and
 * some fixed values come from decodeString, which reads the shared stringTable through
 * runtime-resolved static methods cached in MethodResolver.methodCache.
 */
package com.dortatra.mpesa.orgapi.sms

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.balance.dto.OrganizationBalancePayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.SellAirtimeVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.TransactionDetailsDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.login.dto.WithdrawToOwnerVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillConfirmationPayloadDTO
import com.dortatra.mpesa.orgapi.transactions.dto.PayBillVerificationPayloadDTO
import com.dortatra.mpesa.sharedapi.models.balance.BalanceData
import com.dortatra.mpesa.sharedapi.models.transactions.OverdrawResponseData
import com.dortatra.mpesa.sharedapi.shared.NameResolutionDto
import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.OperationRequestData
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.CompleteOrgOperationRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org.StartOrgOperationRequest
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.BuyAirtimeResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.BuyGoodsResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CompleteOperationResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.CustomerKYCResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.ExtendedBalanceCheckResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.PayBillResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.SendMoneyResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.StartOperationResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.WithdrawToOwnerResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org.CompleteOrgOperationResponse
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction.org.StartOrgOperationResponse
import decoder.CipherCursor
import decoder.DecodeCursor
import decoder.MethodResolver
import java.lang.reflect.Method
import java.nio.ByteBuffer

/**
 * Holds no per-call state: every builder works only on its argument, and the only mutable shared
 * state it touches is the method cache used by invokeResolved.
 */
object OrgSmsParser {

    // Keys of the character cipher used by decodeCipher
    private val cipherKeyLong = -4560547976039728706L
    /**
     * Like cipherKeyLong, this key is XORed with cipherMask inside decodeCipher, and the result is
     * narrowed to Int before it enters the final XOR.
     */
    private val cipherKeyInt = 1392933310
    /**
     * After the XOR with cipherMask, this key is narrowed to Int and then to Char, so only its low
     * 16 bits take part.
     */
    private val cipherKeyChar = '\ueef4'
    /**
     * This is the unsigned literal reinterpreted as a signed Long with the same bits, so it can be
     * XORed with the other keys.
     */
    private val cipherMask = 0xc0b5adc7530679beuL.toLong()

    // Encoded character table read by decodeString
    private val stringTable: CharArray = CharArray(1101).also {
        // Fills all 1101 chars from the wrapped bytes, two bytes per char in big-endian order, so
        // every start + length passed to decodeString must stay within 1101.
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1101)
    }
    /**
     * Passed unchanged to the mixing method for every character that decodeString produces,
     * alongside the per-call key.
     */
    private val stringTableKey = 8518515323765039693L

    /**
     * The cast is unchecked because every branch yields a concrete Resource type; a caller that
     * asks for a T that does not match the routed builder gets a ClassCastException only when it
     * reads the data.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : GlobalResponseDTO> parseMessageResponse(message: BaseMessage): Resource<T> {
        // Logs the raw incoming message before any type checks, so unsupported messages are logged
        // too.
        OrgApiLayer.networkLogger?.d(decodeString(1053, 24, 0) + message)

        // Only two message classes are handled. Anything else falls through to a generic SMS
        // error, and so does any unexpected responseData inside the two handled classes.
        return when (message) {
            is CompleteOrgOperationResponse -> with(message) {
                // Failure is checked before routing, so a failed response turns into a network
                // error that carries its resultCode. Because of this check, the confirmation
                // builders reached from here always see isSuccessful true, and their failure
                // branches only matter when they are called directly.
                if (!isSuccessful) {
                    // return@with leaves only the lambda, so the error becomes the value of this
                    // when branch and still goes through the final cast.
                    return@with Resource.error(
                        ErrorType.Network.Generic(resultCode = resultCode)
                    )
                }

                // The CustomerKYCResponse case goes to createLogin, and the other cases pick the
                // confirmation builder that matches the operation. The order does not matter
                // because each check is on a distinct type.
                when (responseData) {
                    is CustomerKYCResponse -> createLogin(this)
                    is BuyGoodsResponse -> createBuyGoodsConfirmation(message)
                    is PayBillResponse -> createPayBillConfirmation(this)
                    is WithdrawToOwnerResponse -> createWithdrawToOwnerConfirmation(this)
                    is SendMoneyResponse -> createPayCustomerConfirmation(this)
                    is BuyAirtimeResponse -> createSellAirtimeConfirmation(this)
                    else -> Resource.error(ErrorType.Sms.Generic)
                }
            }

            is StartOrgOperationResponse -> with(message) {
                // Same failure rule as the complete branch: no pre-validation DTO is built for an
                // unsuccessful start response.
                if (!isSuccessful) {
                    return@with Resource.error(
                        ErrorType.Network.Generic(resultCode = resultCode)
                    )
                }

                // The val snapshots responseData so smart casts work; createBalanceCheck is the
                // only builder that gets the inner data rather than the whole response.
                when (val responseData = responseData) {
                    is ExtendedBalanceCheckResponse -> createBalanceCheck(responseData)
                    is PayBillResponse -> createPreValidationPayBill(this)
                    is BuyGoodsResponse -> createPreValidationBuyGoods(this)
                    is WithdrawToOwnerResponse -> createWithdrawToOwnerPreValidation(this)
                    is BuyAirtimeResponse -> createSellAirtimePreValidation(this)
                    is SendMoneyResponse -> createPayCustomerPreValidation(this)
                    else -> {
                        // Logs the unmatched responseData so an unsupported start operation can be
                        // identified before the generic error is returned.
                        OrgApiLayer.networkLogger?.d(decodeString(826, 26, 0) + responseData)
                        Resource.error(ErrorType.Sms.Generic)
                    }
                }
            }

            else -> {
                // A message of neither handled class is logged without its contents, since the
                // message itself was already logged on entry.
                OrgApiLayer.networkLogger?.d(decodeString(1077, 24, 0))
                Resource.error(ErrorType.Sms.Generic)
            }
        } as Resource<T>
    }

    /**
     * pin defaults to null and is assigned as given. validateId becomes the sessionID, which ties
     * this completion to the earlier start response whose sessionID the verification DTOs exposed
     * as validationId.
     */
    fun createConfirmationSmsRequest(
        operationData: OperationRequestData,
        msisdn: String,
        shortCode: String,
        operatorId: String,
        pin: String? = null,
        validateId: String,
        doOverdraw: Boolean,
        nameResolution: Boolean = false
    ) = CompleteOrgOperationRequest().also {
        // with(it) lets the assignments below target the new request, and also returns that
        // request from createConfirmationSmsRequest.
        with(it) {
            this.requestData = operationData
            this.msisdn = msisdn
            this.shortcode = shortCode
            this.operatorId = operatorId
            this.pin = pin
            this.sessionID = validateId
            // Unlike the start request, there is no charges inquiry here; only the overdraft and
            // name-resolution flags are set.
            setOverdraftInquiry(doOverdraw)
            setNameResolutionInquiry(nameResolution)
        }
    }

    /**
     * msisdn, shortCode and operatorId may be null. Name resolution and charges are requested by
     * default, while the overdraft check must always be chosen by the caller.
     */
    fun createSmsRequest(
        operationData: OperationRequestData,
        msisdn: String?,
        shortCode: String?,
        operatorId: String?,
        doNameResolution: Boolean = true,
        doCharges: Boolean = true,
        checkOverdraw: Boolean
    ) = StartOrgOperationRequest().also {
        with(it) {
            this.shortcode = shortCode
            this.operatorId = operatorId
            setNameResolutionInquiry(doNameResolution)
            setChargesInquiry(doCharges)
            setOverdraftInquiry(checkOverdraw)
            this.requestData = operationData

            // The msisdn property is assigned only when a value is given, so a null argument
            // leaves whatever default the request already holds rather than writing null.
            msisdn?.let {
                this.msisdn = msisdn
            }
        }
    }

    /**
     * Applies the same start-response routing as parseMessageResponse to a response the caller
     * already knows is a StartOrgOperationResponse, without the entry logging. The two mappings
     * have to be changed together to stay consistent.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createStartOperationResponse(
        responseData: StartOrgOperationResponse
    ): Resource<T> = with(responseData) {
        (if (!isSuccessful) {
            Resource.error(
                ErrorType.Network.Generic(resultCode = resultCode)
            )
        } else {
            // Shadows the outer parameter name with the inner data so the balance case can pass
            // ExtendedBalanceCheckResponse directly while the other cases pass the whole response
            // through this.
            when (val responseData = this.responseData) {
                is ExtendedBalanceCheckResponse -> createBalanceCheck(responseData)
                is PayBillResponse -> createPreValidationPayBill(this)
                is BuyGoodsResponse -> createPreValidationBuyGoods(this)
                is WithdrawToOwnerResponse -> createWithdrawToOwnerPreValidation(this)
                is BuyAirtimeResponse -> createSellAirtimePreValidation(this)
                is SendMoneyResponse -> createPayCustomerPreValidation(this)
                else -> {
                    // Unknown data is logged with its contents and becomes a generic SMS error,
                    // matching the behaviour of parseMessageResponse.
                    OrgApiLayer.networkLogger?.d(decodeString(826, 26, 0) + responseData)
                    Resource.error(ErrorType.Sms.Generic)
                }
            }
        }) as Resource<T>
    }

    /**
     * Always returns success: missing balances and missing fields become defaults rather than
     * errors.
     */
    fun createBalanceCheck(balanceResponse: ExtendedBalanceCheckResponse): Resource<OrganizationBalancePayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(3, 35, 0) + balanceResponse)

        with(balanceResponse) {
            // A null balanceElements list gives an empty dataItemList instead of failing.
            val balances = balanceElements?.map {
                with(it) {
                    // accountHolderId and accountName both take accountName. Each missing amount
                    // becomes 0.0 before conversion to a string, so a null availableBalance gives
                    // "0.0" and 1500.5 gives "1500.5". A missing currency falls back to the KSH
                    // symbol.
                    BalanceData(
                        accountHolderId = accountName,
                        accountName = accountName,
                        accountNo = accountNumber,
                        currency = currency?.symbol ?: Currency.KSH.symbol,
                        availableBalance = (availableBalance ?: 0.0).toString(),
                        currentBalance = (currentBalance ?: 0.0).toString(),
                        reservedBalance = (reservedBalance ?: 0.0).toString(),
                        unclearedBalance = (unclearedBalance ?: 0.0).toString(),
                        accountTypeAlias = accountTypeAlias.name
                    )
                }
            } ?: listOf()
            // Wraps the list in the three nested payload levels expected by the balance DTO, then
            // logs the result before wrapping it in success.
            return OrganizationBalancePayloadDTO(
                OrganizationBalancePayloadDTO.OrganizationBalanceDTO(
                    OrganizationBalancePayloadDTO.Data(
                        dataItemList = balances,
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(38, 29, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * The login payload is built empty: nothing from loginResponse is copied into it, and the
     * response is only logged.
     */
    fun createLogin(loginResponse: CompleteOrgOperationResponse): Resource<LoginPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(158, 27, 30960) + loginResponse)

        return LoginPayloadDTO(
            LoginPayloadDTO.LoginDTO()
        ).also {
            OrgApiLayer.networkLogger?.d(decodeString(185, 21, 22614) + it)
        }.let { Resource.success(it) }
    }

    /**
     * Accepts any StartOperationResponse, so it works for both the org start response routed here
     * and other subclasses. Missing name resolution, charges or session become empty or default
     * values instead of errors.
     */
    fun createPreValidationBuyGoods(preValidationResponse: StartOperationResponse): Resource<BuyGoodsVerificationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(467, 46, 0) + preValidationResponse)

        // with exposes nameResolution, charges, sessionID and overdraft of the response, so the
        // unqualified names below all read from it.
        with(preValidationResponse) {
            // chargeAmount falls back to a fixed decoded value when charges or its amount is
            // missing, and currency falls back to the KSH symbol.
            return BuyGoodsVerificationPayloadDTO(
                BuyGoodsVerificationPayloadDTO.BuyGoodsVerificationDTO(
                    BuyGoodsVerificationPayloadDTO.BuyGoodsDetailsDTO(
                        businessInfo = nameResolution?.name ?: "",
                        chargeAmount = charges?.chargeAmount?.toString() ?: decodeString(0, 3, 49081),
                        validationId = sessionID ?: "",
                        currency = charges?.currency?.symbol ?: Currency.KSH.symbol,
                        necessaryOverdraw = preValidationResponse.hasOverdraft(),
                        overdrawData = overdraft?.run {
                            // Arguments are positional: interest rate, overdraw amount, then
                            // access fee, each defaulting to 0.0. overdrawData is null when no
                            // overdraft block exists, independently of necessaryOverdraw, which
                            // comes from hasOverdraft().
                            OverdrawResponseData(
                                interestRate?.toDouble() ?: 0.0,
                                overdrawAmount?.toDouble() ?: 0.0,
                                accessFee?.toDouble() ?: 0.0,
                            )
                        },
                        nameResolution = nameResolution?.let { resolution ->
                            val blockRisk = BlockRisk.values().find {
                                // Matches enum constants by comparing accessor values
                                // case-insensitively. Kotlin's nullable equals treats two nulls as
                                // equal, so a null blockRisk only matches a constant whose
                                // accessor also yields null; with no match the result is
                                // BlockRisk.UNDEFINED.
                                it.decodedAccessorValue().equals(
                                    resolution.blockRisk?.decodedAccessorValue(),
                                    true
                                )
                            } ?: BlockRisk.UNDEFINED
                            // A null resolution name becomes an empty string, so the DTO always
                            // holds a non-null name when nameResolution is present.
                            NameResolutionDto(
                                blockRisk,
                                resolution.name ?: "",
                                resolution.isUnregistered
                            )
                        }
                    )
                ).apply {
                    // The status is set after construction with apply. The same decoded value is
                    // used for the pay-bill verification status.
                    status = decodeString(513, 9, 0)
                }.also {
                    // Logs the inner verification DTO before it is wrapped in the payload, so the
                    // log shows the object with its status set.
                    OrgApiLayer.networkLogger?.d(decodeString(522, 40, 16879) + it)
                }
            ).let { Resource.success(it) }
        }
    }

    /**
     * Takes a CompleteOperationResponse; parseMessageResponse passes the same
     * CompleteOrgOperationResponse here as it does to the other confirmation builders.
     */
    fun createBuyGoodsConfirmation(confirmationResponse: CompleteOperationResponse): Resource<BuyGoodsConfirmationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(67, 44, 18546) + confirmationResponse)

        return with(confirmationResponse) {
            // The transaction number is copied as is. The status is empty on failure and a fixed
            // decoded value on success, and the result is wrapped in success either way.
            BuyGoodsConfirmationPayloadDTO(
                buyGoodsConfirmation = BuyGoodsConfirmationPayloadDTO.BuyGoodsConfirmationDTO(
                    BuyGoodsConfirmationPayloadDTO.BuyGoodsConfirmationData(
                        transactionNumber = transactionID,
                        status = if (!isSuccessful) "" else decodeString(111, 9, 0),
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(120, 38, 17036) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * Unlike the buy-goods version it requires a StartOrgOperationResponse, and validationId takes
     * sessionID without an empty-string fallback.
     */
    fun createPreValidationPayBill(preValidationResponse: StartOrgOperationResponse): Resource<PayBillVerificationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(562, 45, 26681) + preValidationResponse)

        with(preValidationResponse) {
            // orgInfo holds the resolved name or an empty string; charges, currency and overdraft
            // follow the same defaults as buy goods.
            return PayBillVerificationPayloadDTO(
                PayBillVerificationPayloadDTO.PayBillVerificationDTO(
                    PayBillVerificationPayloadDTO.PayBillDetailsDTO(
                        orgInfo = nameResolution?.name ?: "",
                        chargeAmount = charges?.chargeAmount?.toString() ?: decodeString(0, 3, 49081),
                        validationId = sessionID,
                        currency = charges?.currency?.symbol ?: Currency.KSH.symbol,
                        necessaryOverdraw = preValidationResponse.hasOverdraft(),
                        overdrawData = overdraft?.run {
                            OverdrawResponseData(
                                interestRate?.toDouble() ?: 0.0,
                                overdrawAmount?.toDouble() ?: 0.0,
                                accessFee?.toDouble() ?: 0.0,
                            )
                        },
                        nameResolution = nameResolution?.let { resolution ->
                            val blockRisk = BlockRisk.values().find {
                                // Same case-insensitive BlockRisk lookup as the other
                                // pre-validation builders, falling back to UNDEFINED.
                                it.decodedAccessorValue().equals(
                                    resolution.blockRisk?.decodedAccessorValue(),
                                    true
                                )
                            } ?: BlockRisk.UNDEFINED
                            NameResolutionDto(
                                blockRisk,
                                resolution.name ?: "",
                                resolution.isUnregistered
                            )
                        }
                    )
                ).apply {
                    // Sets the same decoded status value as the buy-goods verification DTO.
                    status = decodeString(513, 9, 0)
                }.also {
                    OrgApiLayer.networkLogger?.d(decodeString(607, 39, 0) + it)
                }
            ).let { Resource.success(it) }
        }
    }

    /**
     * Copies transactionID and the raw resultCode without checking isSuccessful, so the caller
     * must read the result code itself to tell outcomes apart.
     */
    fun createPayBillConfirmation(confirmationResponse: CompleteOrgOperationResponse): Resource<PayBillConfirmationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(206, 43, 0) + confirmationResponse)

        return with(confirmationResponse) {
            PayBillConfirmationPayloadDTO(
                payBillConfirmationPayload = PayBillConfirmationPayloadDTO.PayBillConfirmationDTO(
                    PayBillConfirmationPayloadDTO.PayBillConfirmationData(
                        transactionId = transactionID,
                        resultCode = resultCode,
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(249, 37, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * Combines balanceUpdate, charges, nameResolution and overdraft from the start response into
     * TransactionDetailsDTO. A missing current balance becomes an empty string, while a missing
     * charge takes the shared decoded default.
     */
    fun createWithdrawToOwnerPreValidation(response: StartOperationResponse): Resource<WithdrawToOwnerVerificationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(951, 54, 0) + response)

        with(response) {
            // ownerMsisdn is read only when responseData really is a WithdrawToOwnerResponse; a
            // safe-cast failure or a null msisdn gives an empty string.
            return WithdrawToOwnerVerificationPayloadDTO(
                WithdrawToOwnerVerificationPayloadDTO.WithdrawToOwnerVerificationDTO(
                    transactionDetails = TransactionDetailsDTO(
                        validationId = sessionID,
                        debitPartyAccountBalance = balanceUpdate?.currentBalance?.toString() ?: "",
                        debitPartyChargeAmount = charges?.chargeAmount?.toString() ?: decodeString(0, 3, 49081),
                        receiverPartyCNS = nameResolution?.name ?: "",
                        ownerMsisdn = (responseData as? WithdrawToOwnerResponse)?.ownerMsisdn
                            ?: "",
                        necessaryOverdraw = response.hasOverdraft(),
                        overdrawData = overdraft?.run {
                            OverdrawResponseData(
                                interestRate?.toDouble() ?: 0.0,
                                overdrawAmount?.toDouble() ?: 0.0,
                                accessFee?.toDouble() ?: 0.0,
                            )
                        },
                        nameResolution = nameResolution?.let { resolution ->
                            val blockRisk = BlockRisk.values().find {
                                // Same case-insensitive BlockRisk lookup as the other
                                // pre-validation builders, falling back to UNDEFINED.
                                it.decodedAccessorValue().equals(
                                    resolution.blockRisk?.decodedAccessorValue(),
                                    true
                                )
                            } ?: BlockRisk.UNDEFINED
                            NameResolutionDto(
                                blockRisk,
                                resolution.name ?: "",
                                resolution.isUnregistered
                            )
                        }
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(1005, 48, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * Returns success for both outcomes and encodes the outcome as a one-character decoded
     * resultCode, so a caller has to inspect resultCode rather than the Resource status.
     */
    fun createWithdrawToOwnerConfirmation(response: CompleteOrgOperationResponse): Resource<WithdrawToOwnerConfirmationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(852, 52, 0) + response)

        with(response) {
            // The success code reuses the same one-character table entry as the airtime and
            // pay-customer confirmations, while the failure code reads a separate entry.
            return WithdrawToOwnerConfirmationPayloadDTO(
                WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationDTO(
                    WithdrawToOwnerConfirmationPayloadDTO.WithdrawToOwnerConfirmationData(
                        transactionId = transactionID,
                        resultCode = if (!isSuccessful) decodeString(904, 1, 0) else decodeString(333, 1, 61385),
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(905, 46, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * The charge amount is exposed as commission. There are no overdraft fields in this DTO, only
     * the validation id and name resolution.
     */
    fun createSellAirtimePreValidation(response: StartOperationResponse): Resource<SellAirtimeVerificationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(734, 49, 4955) + response)

        with(response) {
            // validationId takes sessionID as is, and the charge fallback is the same decoded
            // default used by the other pre-validation builders.
            return SellAirtimeVerificationPayloadDTO(
                SellAirtimeVerificationPayloadDTO.SellCustomerAirtimeResponseDTO(
                    SellAirtimeVerificationPayloadDTO.SellAirtimeData(
                        validationId = sessionID,
                        commission = charges?.chargeAmount?.toString() ?: decodeString(0, 3, 49081),
                        nameResolution = nameResolution?.let { resolution ->
                            val blockRisk = BlockRisk.values().find {
                                it.decodedAccessorValue().equals(
                                    resolution.blockRisk?.decodedAccessorValue(),
                                    true
                                )
                            } ?: BlockRisk.UNDEFINED
                            // Unlike the other builders, the resolution name is passed as is, so a
                            // null name stays null here.
                            NameResolutionDto(
                                blockRisk,
                                resolution.name,
                                resolution.isUnregistered
                            )
                        }
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(783, 43, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * Failure gives an empty resultCode and success gives the shared one-character decoded code,
     * and both are wrapped in success.
     */
    fun createSellAirtimeConfirmation(response: CompleteOrgOperationResponse): Resource<SellAirtimeConfirmationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(646, 47, 8633) + response)

        return with(response) {
            SellAirtimeConfirmationPayloadDTO(
                SellAirtimeConfirmationPayloadDTO.SellCustomerAirtimeConfirmationDTO(
                    SellAirtimeConfirmationPayloadDTO.SellCustomerAirtimeConfirmationData(
                        transactionId = transactionID,
                        resultCode = if (!isSuccessful) "" else decodeString(333, 1, 61385),
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(693, 41, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * Builds the pay-customer verification with the same defaults as buy goods: empty
     * customerInfo, the decoded charge fallback, overdraft values defaulting to 0.0, and UNDEFINED
     * block risk when nothing matches.
     */
    fun createPayCustomerPreValidation(response: StartOperationResponse): Resource<PayCustomerVerificationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(375, 49, 18296) + response)

        with(response) {
            // validationId takes sessionID without a fallback, unlike the buy-goods builder, which
            // maps a null sessionID to an empty string.
            return PayCustomerVerificationPayloadDTO(
                PayCustomerVerificationPayloadDTO.PayCustomerVerificationDTO(
                    PayCustomerVerificationPayloadDTO.PayCustomerVerificationData(
                        validationId = sessionID,
                        customerInfo = nameResolution?.name ?: "",
                        chargeAmount = charges?.chargeAmount?.toString() ?: decodeString(0, 3, 49081),
                        necessaryOverdraw = response.hasOverdraft(),
                        overdrawData = overdraft?.run {
                            OverdrawResponseData(
                                interestRate?.toDouble() ?: 0.0,
                                overdrawAmount?.toDouble() ?: 0.0,
                                accessFee?.toDouble() ?: 0.0,
                            )
                        },
                        nameResolution = nameResolution?.let { resolution ->
                            val blockRisk = BlockRisk.values().find {
                                it.decodedAccessorValue().equals(
                                    resolution.blockRisk?.decodedAccessorValue(),
                                    true
                                )
                            } ?: BlockRisk.UNDEFINED
                            NameResolutionDto(
                                blockRisk,
                                resolution.name ?: "",
                                resolution.isUnregistered
                            )
                        }
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(424, 43, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    /**
     * status holds the shared one-character decoded code on success and an empty string on
     * failure, and transactionNumber is copied as is.
     */
    fun createPayCustomerConfirmation(response: CompleteOrgOperationResponse): Resource<PayCustomerConfirmationPayloadDTO> {
        OrgApiLayer.networkLogger?.d(decodeString(286, 47, 56525) + response)

        return with(response) {
            PayCustomerConfirmationPayloadDTO(
                PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationDTO(
                    PayCustomerConfirmationPayloadDTO.PayCustomerConfirmationData(
                        transactionNumber = transactionID,
                        status = if (!isSuccessful) "" else decodeString(333, 1, 61385),
                    )
                )
            ).also {
                OrgApiLayer.networkLogger?.d(decodeString(334, 41, 0) + it)
            }.let { Resource.success(it) }
        }
    }

    // Calls a no-argument accessor of java.lang.Enum whose name is decoded at runtime
    private fun Enum<*>.decodedAccessorValue(): String? {
        // The method name is produced by decodeCipher, looked up on java.lang.Enum and invoked on
        // this constant. Its result is cast to String?, so a non-string return would throw a
        // ClassCastException.
        try {
            val methodName = decodeCipher(charArrayOf(), charArrayOf(), 57757.toChar(), 0, charArrayOf())
            return Enum::class.java.getMethod(methodName).invoke(this) as String?
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
            // surfaces the original exception, and the throwable itself is rethrown when it has no
            // cause.
            throw e.cause ?: e
        }
    }

    // Looks up (and caches) a static method of a runtime-resolved class and invokes it
    private fun invokeResolved(
        cacheKey: Int,
        classKey: Char,
        classLength: Int,
        classOffset: Int,
        parameterTypes: Array<out Class<*>>,
        vararg args: Any?
    ): Any? {
        // Keys of the cache are the cacheKey values, so two call sites sharing a cacheKey would
        // share one resolved method even if their class arguments differ.
        try {
            var method = MethodResolver.methodCache.get(cacheKey)
            // Resolution runs only on a cache miss. Later calls with the same key skip class
            // loading and method lookup and invoke the cached Method directly.
            if (method == null) {
                method = (MethodResolver.loadClass(classKey, classLength, classOffset) as Class<*>)
                    .getMethod("", *parameterTypes)
                MethodResolver.methodCache.put(cacheKey, method)
            }
            // A null receiver means the resolved method is invoked as static; args must match
            // parameterTypes in count and boxing.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Same unwrapping as decodedAccessorValue: callers see the exception thrown inside the
            // invoked method instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }

    // Decodes `length` characters of the embedded table starting at `start`
    private fun decodeString(start: Int, length: Int, key: Int): String {
        // The cursor is passed to the resolved methods, and both loops rely on the third resolved
        // call to move cursor.position forward, since nothing else in either loop changes it.
        val cursor = DecodeCursor()
        val decoded = LongArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            val position = cursor.position
            val encoded = stringTable[start + cursor.position]
            // Each encoded table char is passed as its Int code to the first resolved method,
            // whose Long result feeds the second.
            val expanded = invokeResolved(
                -557190452, 0.toChar(), 55, 61221,
                arrayOf(Int::class.javaPrimitiveType!!),
                encoded.code
            ) as Long
            // The mixing step takes the expanded value, the current position, stringTableKey and
            // the per-call key, so the same table slice decodes differently under different keys.
            val mixed = invokeResolved(
                -1442191299, 7715.toChar(), 53, 77927,
                arrayOf(
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Long::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                expanded, cursor.position.toLong(), stringTableKey, key
            ) as Long
            // The index is read into position before the advancing call, so the value is stored at
            // the slot it was computed for.
            decoded[position] = mixed
            invokeResolved(
                -1013946521, 33201.toChar(), 71, 61958,
                arrayOf(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }
        // The second pass narrows each Long to Int and then to Char, keeping only its low 16 bits.
        val chars = CharArray(length)
        cursor.position = 0
        while (cursor.position < length) {
            chars[cursor.position] = decoded[cursor.position].toInt().toChar()
            invokeResolved(
                -1013946521, 33201.toChar(), 71, 61958,
                arrayOf(Any::class.java, Any::class.java),
                cursor, cursor
            )
        }
        // Interning makes repeated decodes of the same slice give one shared String instance.
        return String(chars).intern()
    }

    // Decodes `data` with a keyed character cipher
    private fun decodeCipher(seed: CharArray, data: CharArray, seedMask: Char, shift: Int, table: CharArray): String {
        // The seed and table are copied before any change, so the caller's arrays are never
        // modified.
        val cursor = CipherCursor()
        val seedCopy = CharArray(seed.size)
        val tableCopy = CharArray(table.size)
        System.arraycopy(seed, 0, seedCopy, 0, seed.size)
        System.arraycopy(table, 0, tableCopy, 0, table.size)
        // Only seedCopy[0] is masked and only tableCopy[2] is shifted; both writes need arrays of
        // at least one and three elements.
        seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + shift).toChar()
        val result = CharArray(data.size)
        cursor.position = 0
        while (cursor.position < data.size) {
            // first and second come from resolved methods that read the cursor and are used as
            // indices into tableCopy and seedCopy, so they must fall within those arrays.
            val first = invokeResolved(
                1479094806, 0.toChar(), 64, 94648,
                arrayOf(Any::class.java),
                cursor
            ) as Int
            val second = invokeResolved(
                54284564, 10742.toChar(), 105, 7039,
                arrayOf(Any::class.java),
                cursor
            ) as Int
            // The seed index cycles through 0 to 3 with the position, so the seed is expected to
            // hold at least four chars.
            val product = seedCopy[cursor.position % 4].code * 32718
            val tableChar = tableCopy[first]
            // This call receives the cursor together with the product and table char;
            // cursor.current, read a few lines below, is taken from the cursor after this call.
            invokeResolved(
                -690698515, 43236.toChar(), 74, 100225,
                arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                cursor, product, tableChar.code
            )
            val secondProduct = seedCopy[second].code * 32718
            val secondTableChar = tableCopy[first]
            val mixed = invokeResolved(
                1275198598, 0.toChar(), 83, 123743,
                arrayOf(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                secondProduct, secondTableChar.code
            ) as Char
            // The mixed char replaces the table entry at second, and the cursor's current char
            // replaces the seed entry, so later positions see the updated state.
            tableCopy[second] = mixed
            seedCopy[second] = cursor.current
            val position = cursor.position
            val encoded = data[cursor.position]
            // Each output char is the XOR of the updated seed char, the input char and the three
            // keys, each masked with cipherMask. The int and char keys are narrowed before the
            // XOR, and the final value keeps its low 16 bits.
            result[position] = (seedCopy[second].code.toLong()
                xor encoded.code.toLong()
                xor (cipherKeyLong xor cipherMask)
                xor (cipherKeyInt.toLong() xor cipherMask).toInt().toLong()
                xor (cipherKeyChar.code.toLong() xor cipherMask).toInt().toChar().code.toLong()).toInt().toChar()
            // The position advances only here, so each data char is decoded exactly once, in
            // order.
            cursor.position++
        }
        // Returns a new string of the same length as data; unlike decodeString, the result is not
        // interned.
        return String(result)
    }

}
