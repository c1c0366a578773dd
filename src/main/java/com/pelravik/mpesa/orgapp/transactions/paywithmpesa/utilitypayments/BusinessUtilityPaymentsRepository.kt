/*
 * Runs utility and DSTV payments for the signed-in organisation operator through
 * BusinessUtilityPaymentApi. Each operation returns a cold Flow that first emits loading, then
 * reads the current operator from the session and emits a Storage error if there is none.
 * Otherwise it calls the API with a mapping lambda that turns the response DTO into a domain
 * model, and emits the resulting Resource. Validation flows reset and then store validationId, and
 * package lookups reset and then store packagesOrderId, so both fields are state shared across
 * calls on one instance. Confirmations also need a PIN whose encrypted form is not empty.
 */
package com.pelravik.mpesa.orgapp.transactions.paywithmpesa.utilitypayments

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.home.ui.takeUnlessIsNull
import com.obsarix.transactions.models.TransactionConfirmationData
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentOffers
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsPackages
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgapi.transactions.BusinessUtilityPaymentApi
import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto
import com.dortatra.mpesa.orgapi.transactions.dto.DstvValidationDto
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import decoder.DecoderState
import decoder.ReflectionLoader
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The constructor is internal, so instances can only be built inside this module.
 */
class BusinessUtilityPaymentsRepository internal constructor(
    private val sessionRepository: OrgSessionRepository,
    private val pinProvider: OrgPinProvider,
    private val api: BusinessUtilityPaymentApi,
) : UtilityPaymentsRepository {
    /**
     * Set to null when a validation flow starts and to the id from the validation response when it
     * ends. A failed validation therefore leaves it null.
     */
    override var validationId: String? = null
    /**
     * getUtilityPackages clears this field and then stores the order id it receives.
     * getDstvSubscriptionDetails clears it and does not set it again.
     */
    override var packagesOrderId: String? = null
    override fun payUtilityValidate(
        provider: String,
        orderId: String?,
        cardNumber: String?,
        offerCode: String?,
    ): Flow<Resource<UtilityPaymentsDetails>> = flow {
        // Cleared before anything is emitted, so an id from an earlier validation cannot outlive
        // this request.
        validationId = null
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        // Without an operator there is no operatorId or shortCode to send, so the flow ends with a
        // Storage error and no network call is made.
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        // Any Exception thrown by the call or by the mapping lambda is logged and turned into a
        // generic network error, so the collector always receives a Resource.
        val resource = try {
            api.payUtilityValidate(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                provider = provider,
                orderId = orderId,
                cardNumber = cardNumber,
                offerCode = offerCode,
            ) {
                // The lambda runs with the response as receiver. this.orderId picks the response's
                // order id rather than the orderId parameter.
                val details = UtilityPaymentsDetails(
                    amount = amount,
                    currency = currency,
                    chargeAmount = chargeAmount,
                    validationId = validationId,
                    orderId = this.orderId,
                    customerName = customerName,
                    billMonth = billMonth,
                    sufficientBalance = balanceInfo?.sufficientBalance == true
                )
                details
            }
        } catch (e: Exception) {
            L.e("Could not parse pre validation", e)
            Resource.error(ErrorType.Network.Generic())
        }
        // An error Resource carries no data, which leaves validationId null.
        validationId = resource.data?.validationId
        emit(resource)
    }.flowOn(Dispatchers.IO)

    override fun payUtilityConfirmation(
        confirmationData: TransactionConfirmationData<EtTransactionData.PayUtility>,
    ): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }
        // takeIf turns a PIN with an empty encrypted value into null, and that case is reported as
        // a Storage error.
        val pinData = pinProvider.getPin(confirmationData.pin)
            .takeIf { it.encryptedPin.isNotEmpty() }
        if (pinData == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val utilityPaymentInfo = confirmationData.info as EtTransactionData.PayUtility

        // The name of the enum method that yields the provider value is decoded at runtime
        val providerName = try {
            // decodeString writes its result into decoded[0]. That string is used as the name of a
            // public no-argument method looked up on Enum and invoked on the provider enum, and
            // the returned String becomes the provider sent to the API.
            val decoded = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
                View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                (Process.getGidForName("") + 1).toChar(),
                decoded,
            )
            Enum::class.java.getMethod(decoded[0] as String).invoke(utilityPaymentInfo.provider) as String
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
            // when present. This throw is not caught inside the flow and reaches the collector.
            throw e.cause ?: e
        }

        // The API result is emitted as returned. There is no try/catch here, unlike the validation
        // flows, so an exception from the call propagates to the collector.
        emit(
            api.payUtilityConfirmation(
                provider = providerName,
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                orderId = utilityPaymentInfo.orderId,
                cardNumber = utilityPaymentInfo.cardNumber,
                amount = utilityPaymentInfo.amount.toDouble().toString(),
                currency = utilityPaymentInfo.currency,
                validationId = utilityPaymentInfo.validationId,
                pin = pinData.encryptedPin to pinData.pin,
                customTags = (confirmationData.info.toTransactionEvent() as ReportEvent.TransactionEvent.PayUtility)
                    .getAnalyticsTags(),
            ) {
                // The response is mapped only when the confirmation succeeded.
                Transaction(
                    transactionId = transactionId,
                    wasSuccess = true,
                    category = category,
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This flow has no flowOn and no try/catch. It runs on the collector's dispatcher, and API
     * exceptions reach the collector.
     */
    override fun getUtilityPackages(
        provider: String,
        cardNumber: String,
    ): Flow<Resource<UtilityPaymentsPackages>> = flow {
        packagesOrderId = null
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val resource = api.payUtilityGetPackages(
            provider = provider,
            cardNumber = cardNumber,
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
        ) {
            UtilityPaymentsPackages(
                packagesOrderId = orderId,
                offers = offers?.map {
                    PackagesOffer(
                        offerCode = it.offerCode,
                        name = it.name,
                        amount = it.amount,
                        currency = it.currency,
                    )
                }
            )
        }
        // The order id is kept only when the response has data. On error the field stays at the
        // null set at the start.
        packagesOrderId = resource.data?.packagesOrderId
        emit(resource)
    }

    override fun getDstvSubscriptionDetails(
        smartCardNumber: String,
    ): Flow<Resource<DstvSubscriptionDetails>> = flow {
        // Clears the stored package order id. This flow never writes it back.
        packagesOrderId = null
        emit(Resource.loading(null))
        // The elvis branch emits the Storage error and leaves the flow, so operator is non-null
        // below.
        val operator = sessionRepository.currentOperator ?: run {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val resource = api.getDstvInfo(
            smartCardNumber = smartCardNumber,
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
        ) {
            DstvSubscriptionDetails(
                customerName = customerDetails.customerName,
                currentPackage = with(subscription.currentPackage) {
                    DstvSubscriptionDetails.DstvPackage(
                        code = code,
                        description = description,
                        price = price,
                        packageType = DstvSubscriptionDetails.DstvPackageType.Regular,
                    )
                },
                currentAddOns = subscription.currentAddOns.map {
                    DstvSubscriptionDetails.DstvPackage(
                        code = it.code,
                        description = it.description,
                        price = it.price,
                        packageType = DstvSubscriptionDetails.DstvPackageType.AddOn,
                    )
                }
            )
        }

        emit(resource)
    }

    override fun getDstvPackages(
        smartCardNumber: String,
    ): Flow<Resource<UtilityPaymentOffers>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        // runCatching catches any Throwable, including the IllegalStateException that getAddOns or
        // getPackages throw for an unknown period. All of these become a generic network error.
        runCatching {
            api.getDstvPackages(
                smartCardNumber = smartCardNumber,
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
            ) {
                // Add-ons are parsed before packages, so an unknown add-on period fails the whole
                // response even when the package period is valid.
                val addOns = getAddOns(this)
                val packages = getPackages(this)
                UtilityPaymentOffers(
                    packages = packages,
                    addons = addOns
                )
            }
        }.onSuccess {
            emit(it)
        }.onFailure {
            emit(Resource.error(ErrorType.Network.Generic()))
        }
    }

    override fun dstvTopUpValidate(
        smartCardNumber: String,
        amount: String,
    ): Flow<Resource<UtilityPaymentsDetails>> = validateWithOperator {
        // ::getUtilityPaymentsDetails is passed as the API's mapping function, so all three DSTV
        // validations produce the same UtilityPaymentsDetails shape.
        api.dstvTopUpValidation(
            operatorId = it.operatorId,
            shortCode = it.shortCode,
            smartCardNumber = smartCardNumber,
            amount = amount,
            ::getUtilityPaymentsDetails,
        )
    }

    override fun dstvCurrentPackageValidate(
        smartCardNumber: String,
    ): Flow<Resource<UtilityPaymentsDetails>> = validateWithOperator {
        api.dstvCurrentPackageValidation(
            operatorId = it.operatorId,
            shortCode = it.shortCode,
            smartCardNumber = smartCardNumber,
            ::getUtilityPaymentsDetails,
        )
    }

    override fun dstvChangePackageValidate(
        smartCardNumber: String,
        packageCode: String,
        option: String,
        optionUnit: String,
    ): Flow<Resource<UtilityPaymentsDetails>> = validateWithOperator {
        api.dstvChangePackageValidation(
            operatorId = it.operatorId,
            shortCode = it.shortCode,
            smartCardNumber = smartCardNumber,
            packageCode = packageCode,
            optionAmount = option,
            optionUnit = optionUnit,
            ::getUtilityPaymentsDetails,
        )
    }

    override fun dstvConfirmation(
        confirmationData: TransactionConfirmationData<EtTransactionData.PayUtility>,
    ): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val pinData = pinProvider.getPin(confirmationData.pin)
            .takeIf { it.encryptedPin.isNotEmpty() }
        if (pinData == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val utilityPaymentInfo = confirmationData.info as EtTransactionData.PayUtility

        emit(
            api.dstvConfirmation(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                cardNumber = utilityPaymentInfo.cardNumber,
                validationId = utilityPaymentInfo.validationId,
                pin = pinData.encryptedPin to pinData.pin,
                customTags = (confirmationData.info.toTransactionEvent() as ReportEvent.TransactionEvent.PayUtility)
                    .getAnalyticsTags(),
            ) {
                // The response is mapped only when the confirmation succeeded.
                Transaction(
                    transactionId = transactionId,
                    wasSuccess = true,
                    category = category,
                )
            }
        )
    }

    /**
     * Holds the flow shape shared by the DSTV validations. It clears validationId, emits loading,
     * checks the operator, runs the given API call and maps any Exception to a generic network
     * error. It then stores the returned validationId for later confirmation.
     */
    private fun validateWithOperator(
        function: suspend (Operator) -> Resource<UtilityPaymentsDetails>,
    ): Flow<Resource<UtilityPaymentsDetails>> = flow {
        validationId = null
        emit(Resource.loading(null))
        val operator = sessionRepository.currentOperator
        if (operator == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val resource = try {
            // function is a suspend lambda that takes the operator, so each caller supplies only
            // its own API call and parameters.
            function(operator)
        } catch (e: Exception) {
            L.e("Could not parse pre validation", e)
            Resource.error(ErrorType.Network.Generic())
        }
        validationId = resource.data?.validationId
        emit(resource)
    }

    private fun getAddOns(data: DstvPackagesPayloadDto.Data): OffersData {
        // An unrecognized period config throws IllegalStateException. getDstvPackages catches it
        // and reports it as a generic network error.
        if (DurationUnit.from(data.addOns.subscriptionDetails.config) == DurationUnit.UNKNOWN) {
            error("Offer period ${data.addOns.subscriptionDetails.config} is not recognized!")
        }

        // The period is parsed again here. It is already known not to be UNKNOWN.
        val period = DurationUnit.from(data.addOns.subscriptionDetails.config)
        val options = data.addOns.subscriptionDetails.options
        val packages = data.addOns.packagesList.map {
            DstvSubscriptionDetails.DstvPackage(
                code = it.code,
                price = it.price,
                description = it.description,
                packageType = DstvSubscriptionDetails.DstvPackageType.AddOn,
            )
        }
        return OffersData(period, options, packages)
    }

    private fun getPackages(data: DstvPackagesPayloadDto.Data): OffersData {
        // Same checks as getAddOns, with the period parsed once before the check. Packages built
        // here are tagged Regular instead of AddOn.
        val period = DurationUnit.from(data.packages.subscriptionDetails.config)
        if (period == DurationUnit.UNKNOWN) {
            error("Offer period ${data.packages.subscriptionDetails.config} is not recognized!")
        }

        val options = data.packages.subscriptionDetails.options
        val packages = data.packages.packagesList.map {
            DstvSubscriptionDetails.DstvPackage(
                code = it.code,
                price = it.price,
                description = it.description,
                packageType = DstvSubscriptionDetails.DstvPackageType.Regular,
            )
        }
        return OffersData(period, options, packages)
    }

    /**
     * Maps a DSTV validation response. The numeric amount is turned into a String, and the
     * transaction fee becomes the charge amount.
     */
    private fun getUtilityPaymentsDetails(data: DstvValidationDto.Data): UtilityPaymentsDetails =
        UtilityPaymentsDetails(
            validationId = data.validationId,
            amount = data.amount.toString(),
            chargeAmount = data.transactionFee,
            customerName = data.customerDetails.customerName,
            sufficientBalance = data.balanceInfo.sufficientBalance,
            packageName = data.packageName.takeUnlessIsNull(),
            dueDate = data.dueDate.takeUnlessIsNull()
        )

    /**
     * Holds the character table and the long key that decodeString reads. They are only used by
     * decodeString.
     */
    private companion object {
        private val encodedChars = charArrayOf('\u945b', '\u8e1b', '\ua0c6', '\udabd')
        private val decodeKey = -6519428860922458502L

        // Decodes a string from encodedChars through reflectively loaded helper methods
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // DecoderState carries the loop index, and decoded holds one long per output
            // character.
            val state = DecoderState()
            val decoded = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + state.index]
                    // Each helper method is resolved once with ReflectionLoader.loadClass and
                    // getMethod, then kept in methodCache under a fixed integer key. Later
                    // characters and later calls then skip the lookup.
                    var decodeMethod = ReflectionLoader.methodCache.get(-557190452)
                    if (decodeMethod == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        decodeMethod = (ReflectionLoader.loadClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            55 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 61221,
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(-557190452, decodeMethod)
                    }
                    // The static method "d" is invoked with the code of the current table
                    // character, and its long result feeds the next step.
                    val charValue = (decodeMethod as Method).invoke(null, encoded.code) as Long
                    val index = state.index.toLong()
                    var mixMethod = ReflectionLoader.methodCache.get(-1442191299)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionLoader.loadClass(
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 7715).toChar(),
                            52 - Process.getGidForName(""),
                            (Process.myTid() shr 22) + 77927,
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionLoader.methodCache.put(-1442191299, mixMethod)
                    }
                    // The static method "e" combines the value from "d" with the position,
                    // decodeKey and the code of the key argument, and the result is stored at that
                    // position.
                    decoded[position] = (mixMethod as Method).invoke(null, charValue, index, decodeKey, key.code) as Long
                    var advanceMethod = ReflectionLoader.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        advanceMethod = (ReflectionLoader.loadClass(
                            (33201 - TextUtils.indexOf("", "")).toChar(),
                            TextUtils.indexOf("", "") + 71,
                            61958 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The second pass narrows each long to an Int and then to a Char. It reuses the
                // same cached "f" method to step through the indexes.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = decoded[state.index].toInt().toChar()
                    var advanceMethod = ReflectionLoader.methodCache.get(-1013946521)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionLoader.loadClass(
                            (33201 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
                            View.getDefaultSize(0, 0) + 61958,
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1013946521, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // The string is returned through out[0], which is how the caller gets its result.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Reflection failures arrive wrapped, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
        }
    }
}
