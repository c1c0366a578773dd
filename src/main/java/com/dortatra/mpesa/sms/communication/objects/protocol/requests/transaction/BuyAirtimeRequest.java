/*
 * Holds an airtime purchase made of a receiver MSISDN, a currency and an amount, each set through
 * a chained setter that returns this. internalToBytes writes the three fields in a fixed order,
 * and internalFromBytes reads them back in that same order, so the two methods must change
 * together. equals and hashCode build on the base class's versions and add these three fields.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

import lombok.Getter;

/**
 * <p>
 * Represents an airtime purchase for a receiver MSISDN
 * </p>
 *
 */
@Getter
public class BuyAirtimeRequest extends OperationRequestData {

    /**
     * Written as an identifier, the first field of the payload.
     */
    private String receiverMsisdn;
    private Currency currency;
    private BigDecimal amount;

    /**
     * Constructs new BuyAirtimeRequest
     */
    public BuyAirtimeRequest() {
        super(TransactionOperation.BUY_AIRTIME);
    }

    /**
     * Sets the MSISDN of the receiver
     * 
     * @param receiverMsisdn
     * @return this.
     */
    public BuyAirtimeRequest setReceiverMsisdn(final String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
        return this;
    }

    /**
     * Sets the currency.
     * 
     * @param currency
     * @return this.
     */
    public BuyAirtimeRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Sets the amount to be transferred in the transaction.
     * 
     * @param amount
     * @return this.
     */
    public BuyAirtimeRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        // The order is identifier, then one currency byte, then decimal. All fields must be set
        // first, since a null currency throws NullPointerException at getValue.
        buffer.putIdentifier(receiverMsisdn)
                .put(currency.getValue())
                .putDecimal(amount);
        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        this.receiverMsisdn = buffer.getIdentifier();
        // The byte is mapped back through Currency.fromEncodedValue, the reverse of the getValue
        // call made on write.
        this.currency = Currency.fromEncodedValue(buffer.get());
        this.amount = buffer.getDecimal();
    }

    @Override
    public String toString() {
        return "{\"BuyAirtimeRequest\" : " +
                "{\"receiverMsisdn\" : \"" + receiverMsisdn +
                "\", \"currency\" : \"" + currency + 
                "\", \"amount\": \"" + amount + 
                "\"}, " + 
                super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuyAirtimeRequest)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BuyAirtimeRequest other = (BuyAirtimeRequest) o;
        // Currency is an enum, so an identity comparison is enough. The amount goes through
        // ComparisonUtils rather than BigDecimal.equals.
        return ComparisonUtils.equals(receiverMsisdn, other.receiverMsisdn)
                && currency == other.currency
                && ComparisonUtils.isBigDecimalEqual(amount, other.amount);
    }

    @Override
    public int hashCode() {
        // Includes the base hash alongside the three fields that equals checks.
        return Arrays.hashCode(new Object[]{super.hashCode(), receiverMsisdn, currency, amount});
    }
}
