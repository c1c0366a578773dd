/*
 * Picks the utility-payment flow (DSTV, Canal+, electricity or airlines) to start, and fills its
 * model from a business in the popular-data provider. Each overload blocks the calling thread with
 * runBlocking, takes one emission from getPopularItems() and then reads popularBusinesses, so that
 * list is only read after a load attempt. One overload chooses by identifier type and copies the
 * matched business's own code, name and photo. The other matches by short code and builds the
 * model from the caller's number, name and photo. Both return null when nothing matches or the
 * type has no flow here.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.obsarix.contacts.toContact
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa.PayWithMpesaPopularDataProvider
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment.CanalPlus
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment.Dstv
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment.Electricity
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment.EthiopianAirlines
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow.CanalPlusFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow.DstvFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow.ElectricityFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow.EthiopianAirlinesFlow
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

class UtilityPaymentsBusinessProvider(
    val payWithMpesaPopularDataProvider: PayWithMpesaPopularDataProvider,
) {
    /**
     * Finds the first popular business whose paymentType maps to the requested identifier type,
     * then wraps it in the flow for that type.
     */
    operator fun invoke(
        payByMpesaIdentifierType: PayByMpesaIdentifierType,
        initiationType: InitiationType,
    ): UtilityPaymentsFlow? {
        // runBlocking holds the current thread until the lookup returns, so the caller gets a
        // plain value rather than a suspend result.
        return runBlocking {
            // Awaits the first emission of popular items before reading the popular businesses.
            payWithMpesaPopularDataProvider.getPopularItems().firstOrNull()
            payWithMpesaPopularDataProvider.popularBusinesses.filter {
                // A null paymentType is not skipped. It is passed to from as an empty string, and
                // the equality check decides whether it matches.
                PayByMpesaIdentifierType.from(it.paymentType ?: "") == payByMpesaIdentifierType
            }.firstOrNull()?.let {
                // The branch is chosen by the requested type, not by anything on the matched
                // business. Any identifier type not listed falls to else and gives null, even when
                // a business matched.
                when (payByMpesaIdentifierType) {
                    PayByMpesaIdentifierType.ETHIOPIAN_DSTV -> DstvFlow(
                        initiationType,
                        Dstv(
                            businessNumber = it.shortCode,
                            businessName = it.businessName,
                            pictureUrl = it.businessPhotoURL ?: ""
                        )
                    )

                    PayByMpesaIdentifierType.CANAL_PLUS -> CanalPlusFlow(
                        initiationType,
                        CanalPlus(
                            businessNumber = it.shortCode,
                            businessName = it.businessName,
                            pictureUrl = it.businessPhotoURL ?: ""
                        )
                    )

                    PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES -> ElectricityFlow(
                        initiationType,
                        Electricity(
                            businessNumber = it.shortCode,
                            businessName = it.businessName,
                            pictureUrl = it.businessPhotoURL ?: ""
                        )
                    )

                    PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES -> EthiopianAirlinesFlow(
                        initiationType,
                        EthiopianAirlines(
                            businessNumber = it.shortCode,
                            businessName = it.businessName,
                            pictureUrl = it.businessPhotoURL ?: ""
                        )
                    )

                    else -> null
                }
            }
        }
    }

    /**
     * The InterruptedException declaration is for Java callers, since runBlocking throws it if the
     * blocked thread is interrupted while waiting.
     */
    @Throws(InterruptedException::class)
    operator fun invoke(
        initiationType: InitiationType,
        displayName: String?,
        number: String,
        photo: String?,
    ): UtilityPaymentsFlow? {
        return runBlocking {
            // Awaits the first emission of popular items before reading the popular businesses.
            payWithMpesaPopularDataProvider.getPopularItems().firstOrNull()
            // The match needs the short code to equal number exactly. The first equal entry wins,
            // and no match yields null.
            payWithMpesaPopularDataProvider.popularBusinesses.find {
                it.shortCode == number
            }?.toContact()?.transactionType.let {
                when (it) {
                    TransactionType.DSTV -> DstvFlow(
                        initiationType,
                        Dstv(
                            businessNumber = number,
                            businessName = displayName.orEmpty(),
                            pictureUrl = photo.orEmpty(),
                        )
                    )

                    TransactionType.CANAL_PLUS -> CanalPlusFlow(
                        initiationType,
                        CanalPlus(
                            businessNumber = number,
                            businessName = displayName.orEmpty(),
                            pictureUrl = photo.orEmpty(),
                        )
                    )

                    TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> ElectricityFlow(
                        initiationType,
                        Electricity(
                            businessNumber = number,
                            businessName = displayName.orEmpty(),
                            pictureUrl = photo.orEmpty(),
                        )
                    )

                    TransactionType.ETHIOPIAN_AIRLINES -> EthiopianAirlinesFlow(
                        initiationType,
                        EthiopianAirlines(
                            businessNumber = number,
                            businessName = displayName.orEmpty(),
                            pictureUrl = photo.orEmpty(),
                        )
                    )

                    else -> null
                }
            }
        }
    }
}
