/*
 * Checks SellFuelWithCodeParser, invoked as a function on a pre-validation DTO. It must return
 * consumer data when the DTO names a customer and business data when it names only a business, and
 * throw IllegalArgumentException when it names neither. Amount and fee strings become doubles, and
 * a fee that is not a number becomes NaN instead of failing.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.helper

import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.BusinessInfo
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.ConsumerInfo
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData.SellFuelByCodeFromBusinessData
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelByCodeData.SellFuelByCodeFromConsumerData
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto.BusinessInfo as BusinessDto
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto.CustomerInfo as CustomerDto
import com.dortatra.mpesa.orgapi.fuel.sell.code.prevalidation.SellFuelWithCodePreValidationPayloadDto.SellFuelWithCodeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sell fuel by code: who pays for the sale a fuel code stands for, its amount and fee. */
class SellFuelWithCodeParserTest {

    /**
     * Fixes the plate, validation id, amount and currency, so only the payer blocks and the fee
     * vary between cases.
     */
    private fun code(customer: Boolean, business: Boolean, fee: String?) = SellFuelWithCodeData().apply {
        carInfo.plateNumber = "B12345"
        if (customer) customerInfo = CustomerDto().apply { name = "Abebe"; phoneNumber = "251912345678" }
        if (business) businessInfo = BusinessDto().apply { name = "Fleet"; shortCode = "600100"; operatorId = "op1" }
        validationId = "V1"
        amount = "1500.50"
        currency = "ETB"
        this.fee = fee
    }

    @Test
    fun theConsumerPaysWhenNamedElseTheBusiness() {
        // Both customer and business are set here, and the consumer still wins, so the customer
        // block takes precedence.
        val consumer = SellFuelWithCodeParser()(code(customer = true, business = true, fee = "12.5")) as SellFuelByCodeFromConsumerData
        assertEquals(ConsumerInfo("Abebe", "251912345678"), consumer.consumerInfo)
        // Amount "1500.50" and fee "12.5" come back as the doubles 1500.5 and 12.5, and the plate
        // number is copied from carInfo.
        assertEquals(listOf(1500.50, 12.5, "B12345"), listOf(consumer.amount, consumer.fee, consumer.carInfo.plateNumber))

        val business = SellFuelWithCodeParser()(code(customer = false, business = true, fee = "n/a")) as SellFuelByCodeFromBusinessData
        assertEquals(BusinessInfo("Fleet", "600100", "op1"), business.businessInfo)
        // The fee "n/a" gives NaN rather than an exception, and the business data is still
        // returned.
        assertTrue(business.fee.isNaN())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aCodeWithoutPayerIsRefused() {
        // With neither block set, the test passes only if IllegalArgumentException is thrown.
        SellFuelWithCodeParser()(code(customer = false, business = false, fee = null))
    }
}
