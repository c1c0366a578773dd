/*
 * Detail block giving the fee for an operation, written as one currency byte followed by a decimal
 * amount; both are required before encoding.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.details;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class ChargesResponse extends AdditionalResponseElement {
    private Currency currency;
    private BigDecimal chargeAmount;

    @Override
    protected void normalizeMessage() {
        // internalToBytes dereferences both fields, so a half-filled object is rejected here
        // before any byte is written.
        if (this.currency == null || this.chargeAmount == null) {
            throw new IllegalStateException("Both Currency and ChargeAmount are required");
        }
        super.normalizeMessage();
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        // The currency byte comes first and then the amount, and internalFromBytes reads in this
        // order.
        return buffer.put(this.currency.getValue()).putDecimal(this.chargeAmount);
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        // Masking with 0xFF turns the signed byte into a value from 0 to 255, so a stored 0x90 is
        // looked up as 144, not -112.
        this.currency = Currency.fromEncodedValue(buffer.get() & 0xFF);
        this.chargeAmount = buffer.getDecimal();
    }

    @Override
    public String toString() {
        return "ChargesResponse: {currency:" + this.currency + ", chargeAmount:" + this.chargeAmount + "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChargesResponse that = (ChargesResponse) o;

        // Amounts are compared through ComparisonUtils rather than BigDecimal.equals, and
        // currencies by enum identity.
        return this.currency == that.currency && ComparisonUtils.isBigDecimalEqual(this.chargeAmount, that.chargeAmount);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{currency, chargeAmount});
    }

    /*Setters*/
    public ChargesResponse setCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    public ChargesResponse setChargeAmount(BigDecimal chargeAmount) {
        this.chargeAmount = chargeAmount;
        return this;
    }

    /*Getters*/

    public Currency getCurrency() {
        return currency;
    }

    public BigDecimal getChargeAmount() {
        return chargeAmount;
    }
}
