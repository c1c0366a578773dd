/*
 * Holds the payload for a withdrawal to the owner, with a fixed layout: a currency code byte
 * followed by a decimal amount. There are no flags or optional fields, so the read and write
 * orders mirror each other exactly.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class WithdrawToOwnerRequest extends OperationRequestData {

    private Currency currency;
    private BigDecimal amount;

    public WithdrawToOwnerRequest() {
        super(TransactionOperation.WITHDRAW_TO_OWNER);
    }

    public Currency getCurrency() {
        return currency;
    }

    public WithdrawToOwnerRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public WithdrawToOwnerRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(final ByteBuf buf) {
        // Both fields are required here; currency is dereferenced, and the amount always follows
        // the currency byte.
        buf.put(currency.getValue()).putDecimal(amount);
        return buf;
    }


    @Override
    protected void internalFromBytes(final ByteBuf buf) {
        // Reads in the same order it writes, currency byte first, because nothing in the bytes
        // marks the field boundaries.
        currency = Currency.fromEncodedValue(buf.get());
        amount = buf.getDecimal();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WithdrawToOwnerRequest)) return false;
        if (!super.equals(o)) return false;

        WithdrawToOwnerRequest that = (WithdrawToOwnerRequest) o;
        // Currency is an enum, so comparing by identity is enough; amounts go through the
        // BigDecimal helper.
        return !(currency != that.currency
                || !ComparisonUtils.isBigDecimalEqual(amount, that.amount));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the parent hash with the two fields that equals checks, so equal objects get
        // the same hash.
        result = Arrays.hashCode(new Object[]{result, currency, amount});
        return result;
    }

    @Override
    public String toString() {
        return "WithdrawToOwnerRequest{" +
                "currency=" + currency +
                ", amount=" + amount +
            "} " + super.toString();
    }
}
