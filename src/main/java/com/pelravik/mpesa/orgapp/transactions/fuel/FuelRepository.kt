/*
 * Builds cold flows for selling fuel in two ways, by vehicle plate details or by a fuel code, each
 * as a validation step followed by a PIN-confirmed step. Each flow first emits a loading resource,
 * then gets the current operator through sessionRepository.runIfHasOperator and calls
 * ISellFuelApi. Before sending, it formats MSISDNs to E.164 without the plus sign, using the
 * configured country code. A validation returns a validationId, which the caller passes back
 * inside the confirmation data for the matching confirmation flow. Failed responses map to the
 * response's own error type or a generic network error, and the operator lookup's error path maps
 * to a Storage error.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel

import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.helper.SellFuelWithCodeParser
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelResponseData
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.fuel.sell.ISellFuelApi
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no mutable state, so every collection of a returned flow reads configuration, session and
 * PIN again and repeats the network request.
 */
class FuelRepository(
    private val sellFuelApi: ISellFuelApi,
    private val sessionRepository: OrgSessionRepository,
    private val pinProvider: OrgPinProvider,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val vehicleConfigurationRepository: VehicleConfigurationRepository
) {
    /**
     * Takes the plate region as a code and sends the matching configured region's id, while the
     * other vehicle fields are passed through as given; mileage may be null.
     */
    fun sellFuelPreValidation(
        customerMsisdn: String,
        amount: String,
        plateCode: String,
        plateRegion: String,
        plateNumber: String,
        fuelType: String,
        fuelCapacity: String,
        mileage: String?,
    ): Flow<Resource<SellFuelResponseData>> = flow {
        emit(Resource.loading(null))
        // A null region list or no region with a matching code emits a Storage error and ends the
        // flow before any network call. For example, plateRegion "AA" with a configured region
        // {code "AA", id 3} sends vehiclePlateRegion 3.
        val region = vehicleConfigurationRepository.getConfiguration().plateRegions?.firstOrNull { it.code == plateRegion } ?: run {
            L.e("Failed to start Sell Fuel Validation. Region $plateRegion not in the configurations")
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }
        // onSuccess receives the current operator, whose msisdn, shortCode and operatorId identify
        // the merchant side of the request, and onError emits a Storage error.
        sessionRepository.runIfHasOperator(
            onSuccess = { operator ->
                val response = sellFuelApi.sellFuelPreValidation(
                    receiverMsisdn = MsisdnHelper.formatToE164(
                        msisdn = customerMsisdn,
                        defaultCountryIso = configurationRepository.countryCode,
                        regionCode = configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    merchantMsisdn = MsisdnHelper.formatToE164(
                        msisdn = operator.msisdn,
                        defaultCountryIso = configurationRepository.countryCode,
                        regionCode = configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    shortCode = operator.shortCode,
                    operatorId = operator.operatorId,
                    amount = amount,
                    currency = configurationRepository.currency,
                    vehiclePlateCode = plateCode,
                    vehiclePlateRegion = region.id,
                    vehiclePlateNumber = plateNumber,
                    vehicleFuelType = fuelType,
                    vehicleMake = fuelCapacity,
                    vehicleMileage = mileage,
                    responseMap = { data ->
                        SellFuelResponseData(
                            customerDisplayName = data.getCustomerDisplayName(),
                            validationId = data.getValidationId().orEmpty()
                        )
                    }
                )
                if (response.isSuccess && response.data != null) {
                    // Success needs both isSuccess and non-null data, and a successful response
                    // without data falls through to the error branch. The responseMap turns a
                    // missing validationId into an empty string, so the emitted validationId can
                    // be empty.
                    emit(Resource.success(response.data))
                } else {
                    // Uses the response's error type when present, otherwise a generic network
                    // error.
                    emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
                }
            },
            onError = { emit(Resource.error(ErrorType.Storage)) }
        )
    }

    /**
     * Confirms a plate-based sale using the validationId and amount carried in confirmationData,
     * along with the encrypted PIN.
     */
    fun sellFuelConfirmation(confirmationData: TransactionConfirmationData<TransactionData.SellFuel>): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        // The PIN is resolved before the operator lookup, so a PIN failure is reported even when
        // no operator is available.
        val pin = pinProvider.getPin(confirmationData.pin)
        // An empty encrypted PIN emits a generic network error and stops the flow without calling
        // the API.
        if (pin.encryptedPin.isEmpty()) {
            emit(Resource.error(ErrorType.Network.Generic()))
            return@flow
        }
        // The resulting Transaction has a null id, and succeeded defaults to false when the server
        // omits it.
        sessionRepository.runIfHasOperator(
            onSuccess = { operator ->
                val response = sellFuelApi.sellFuelConfirmation(
                    validationId = confirmationData.info.validationId,
                    amount = confirmationData.info.amount.toString(),
                    currency = configurationRepository.currency,
                    operatorMsisdn = MsisdnHelper.formatToE164(
                        msisdn = operator.msisdn,
                        defaultCountryIso = configurationRepository.countryCode,
                        regionCode = configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    shortCode = operator.shortCode,
                    operatorId = operator.operatorId,
                    encryptedPin = pin.encryptedPin,
                    extraTags = confirmationData.info.toTransactionEvent().getAnalyticsTags()
                ) { transaction -> Transaction(null, transaction.succeeded ?: false) }
                if (response.isSuccess && response.data != null) {
                    // As in validation, a successful response must also carry mapped data, or it
                    // is reported as an error.
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
                }
            },
            onError = { emit(Resource.error(ErrorType.Storage)) }
        )
    }

    /**
     * Validates a fuel code on its own, with no vehicle details. The API call and the parser are
     * wrapped in runCatching, so a thrown exception becomes an error resource instead of failing
     * the flow.
     */
    fun sellFuelWithCodePreValidation(fuelCode: String): Flow<Resource<SellFuelByCodeData>> = flow {
        emit(Resource.loading(null))
        sessionRepository.runIfHasOperator(
            onSuccess = { operator ->
                val response = runCatching {
                    // SellFuelWithCodeParser builds the SellFuelByCodeData Resource from the
                    // response, so the result is emitted as the parser returns it, whether success
                    // or error.
                    sellFuelApi.sellFuelWithCodePreValidation(
                        MsisdnHelper.formatToE164(
                            msisdn = operator.msisdn,
                            defaultCountryIso = configurationRepository.countryCode,
                            regionCode = configurationRepository.countryCode,
                            removePlusSign = true
                        ),
                        operator.shortCode,
                        operator.operatorId,
                        fuelCode,
                        SellFuelWithCodeParser()::invoke
                    )
                }
                if (response.isSuccess) {
                    // Emitted as-is, with no check of data or status here, unlike the other flows.
                    emit(response.getOrThrow())
                }
                response.exceptionOrNull()?.let {
                    // Any exception, from the request or from parsing, is logged as a warning and
                    // turned into a generic network error.
                    L.w("Exception caught while parsing: $it")
                    emit(Resource.error(ErrorType.Network.Generic()))
                }
            },
            onError = { emit(Resource.error(ErrorType.Storage)) }
        )
    }

    /**
     * Confirms a code-based sale, sending the fuel code, capacity and mileage from the validation
     * step instead of an amount. The Transaction keeps the server's transactionId and succeeded as
     * returned.
     */
    fun sellFuelByCodeConfirmation(confirmationData: TransactionConfirmationData<TransactionData.SellFuelByCode>): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        val pin = pinProvider.getPin(confirmationData.pin)
        // Same PIN guard as sellFuelConfirmation: with an empty encrypted PIN, no request is made.
        if (pin.encryptedPin.isEmpty()) {
            emit(Resource.error(ErrorType.Network.Generic()))
            return@flow
        }
        sessionRepository.runIfHasOperator(
            onSuccess = { operator ->
                val response = sellFuelApi.sellFuelWithCodeConfirmation(
                    validationId = confirmationData.info.validationId,
                    fuelCode = confirmationData.info.fuelCode,
                    fuelCapacity = confirmationData.info.fuelCapacity,
                    fuelMileage = confirmationData.info.mileage,
                    operatorMsisdn = MsisdnHelper.formatToE164(
                        msisdn = operator.msisdn,
                        defaultCountryIso = configurationRepository.countryCode,
                        regionCode = configurationRepository.countryCode,
                        removePlusSign = true
                    ),
                    shortCode = operator.shortCode,
                    operatorId = operator.operatorId,
                    encryptedPin = pin.encryptedPin,
                    extraTags = confirmationData.info.toTransactionEvent().getAnalyticsTags()
                ) { transaction ->
                    Transaction(
                        transaction.transactionId,
                        transaction.succeeded,
                    )
                }
                if (response.isSuccess && response.data != null) {
                    // The emitted Transaction comes straight from the mapping lambda, so its id
                    // and status are exactly what the server reported.
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.errorType ?: ErrorType.Network.Generic()))
                }
            },
            onError = { emit(Resource.error(ErrorType.Storage)) }
        )
    }
}
