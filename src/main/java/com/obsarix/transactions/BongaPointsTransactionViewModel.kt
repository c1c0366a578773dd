package com.obsarix.transactions

import com.obsarix.transactions.models.TransactionData

/**
 * This interface is to implement handling of Bonga points.
 * */
interface BongaPointsTransactionViewModel {

    /**
     * The conversion rate applied to Bonga Points.
     * */
    var currentBongaPointsConversionRate: Double

    /**
     * This stores the conversion rate and selects Bonga Points as payment method,
     * using the value from [calculateBongaPoints].
     * @param bongaBalance The current balance
     * @param bongaPoints The current Bonga Point balance
     * @param conversionRate The Bonga Points conversion rate
     * */
    fun setBongaPointsData(
        bongaBalance: Double,
        bongaPoints: Long,
        conversionRate: Double
    ) {
        // Stored before calculateBongaPoints runs, so the calculation can read the new rate.
        currentBongaPointsConversionRate = conversionRate
        currentPaymentMethod = TransactionData.ConsumerPaymentMethod.BongaPoints(
            calculateBongaPoints()
        )
    }

    /**
     * Calculates the value passed to [TransactionData.ConsumerPaymentMethod.BongaPoints].
     * */
    fun calculateBongaPoints(): Int

    /**
     * Undoes setBongaPointsData: a rate of 1.0 and MPesaBalance as the payment method.
     */
    fun resetBongaPointsConversionRate() {
        currentBongaPointsConversionRate = 1.0
        currentPaymentMethod =
            TransactionData.ConsumerPaymentMethod.MPesaBalance
    }

    /**
     * Implementers hold this state; both default methods above overwrite it.
     */
    var currentPaymentMethod: TransactionData.ConsumerPaymentMethod

}
