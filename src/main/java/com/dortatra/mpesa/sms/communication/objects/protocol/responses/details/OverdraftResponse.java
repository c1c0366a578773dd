/*
 * Detail block describing an overdraft: currency, amount overdrawn, access fee and interest rate.
 * All four fields must be set, or normalizeMessage stops toBytes with an IllegalStateException
 * before anything is written. On the wire the currency byte comes first, then three decimals in a
 * fixed order that the decoder mirrors. Changing either side alone misaligns every later field.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.details;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class OverdraftResponse extends AdditionalResponseElement {
    private Currency currency;
    private BigDecimal overdrawAmount;
    private BigDecimal accessFee;
    private BigDecimal interestRate;

    @Override
    protected void normalizeMessage() {
        // Every field is dereferenced during encoding, so any null is rejected here rather than
        // failing partway through a write.
        if (this.currency == null || this.overdrawAmount == null || this.accessFee == null || this.interestRate == null) {
            throw new IllegalStateException("Currency, Overdraw, AccessFee and InterestRate are mandatory");
        }
        super.normalizeMessage();
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        buffer.put(this.currency.getValue());
        // The order is overdraw amount, access fee, then interest rate, and internalFromBytes
        // reads the same sequence.
        buffer.putDecimal(this.overdrawAmount).putDecimal(this.accessFee).putDecimal(this.interestRate);
        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        // Currency comes from the first byte, and each getDecimal call then consumes one encoded
        // amount in the order written.
        this.currency = Currency.fromEncodedValue(buffer.get());
        this.overdrawAmount = buffer.getDecimal();
        this.accessFee = buffer.getDecimal();
        this.interestRate = buffer.getDecimal();
    }

    @Override
    public String toString() {
        return "OverdraftResponse: {currency: " + this.currency + ", overdrawAmount: " + this.overdrawAmount +
                ", accessFee: " + this.accessFee + ", interestRate: " + this.interestRate + "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        OverdraftResponse that = (OverdraftResponse) o;
        // Each of the three amounts is compared through its own ComparisonUtils call, and the
        // currency by enum identity; how a null amount is treated is left to that helper.
        return this.currency == that.currency && ComparisonUtils.isBigDecimalEqual(this.overdrawAmount, that.overdrawAmount) &&
                ComparisonUtils.isBigDecimalEqual(this.accessFee, that.accessFee) &&
                ComparisonUtils.isBigDecimalEqual(this.interestRate, that.interestRate);
    }

    @Override
    public int hashCode() {
        // The hash covers the same four fields that equals compares.
        return Arrays.hashCode(new Object[]{currency, overdrawAmount, accessFee, interestRate});
    }

    /*Setters*/

    public OverdraftResponse setOverdrawAmount(BigDecimal overdrawAmount) {
        this.overdrawAmount = overdrawAmount;
        return this;
    }

    public OverdraftResponse setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
        return this;
    }

    public OverdraftResponse setCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    public OverdraftResponse setAccessFee(BigDecimal accessFee) {
        this.accessFee = accessFee;
        return this;
    }

    /*Getters*/

    public BigDecimal getOverdrawAmount() {
        return overdrawAmount;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public Currency getCurrency() {
        return currency;
    }

    public BigDecimal getAccessFee() {
        return accessFee;
    }
}
