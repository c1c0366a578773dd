/*
 * Holds a person-to-person payment: receiver number, currency, amount and network. The four fields
 * are serialized in a fixed order and read back in the same order. None of them is optional, so
 * the reader never checks how many bytes remain. Equality adds these fields to the superclass
 * comparison.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class PayPersonRequest extends OperationRequestData {

    private String receiverMsisdn;
    private Currency currency;
    private BigDecimal amount;
    private String network;

    public PayPersonRequest() {
        super(TransactionOperation.PAY_PERSON);
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public PayPersonRequest setReceiverMsisdn(final String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    public PayPersonRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PayPersonRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public String getNetwork() {
        return network;
    }

    public PayPersonRequest setNetwork(final String network) {
        this.network = network;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf outBuf) {
        // Each of the four fields is always written, and a null currency fails at getValue. The
        // order here must mirror internalFromBytes.
        outBuf.putIdentifier(receiverMsisdn)
                .put(currency.getValue())
                .putDecimal(amount)
                .putShortString(network);
        return outBuf;
    }

    @Override
    protected void internalFromBytes(ByteBuf inBuf) {
        receiverMsisdn = inBuf.getIdentifier();
        currency = Currency.fromEncodedValue(inBuf.get());
        amount = inBuf.getDecimal();
        // network is read unconditionally because the writer always emits it, even when it is the
        // last field.
        network = inBuf.getShortString();
    }

    @Override
    public String toString() {
        return "{" +
                "\"PayPersonRequest\" : {" +
                "\"receiverMsisdn\" : \"" + receiverMsisdn +
                "\", \"currency\" : \"" + currency +
                "\", \"amount\" : \"" + amount +
                "\", \"network\" : \"" + network + "\"}" +
                ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PayPersonRequest)) return false;
        if (!super.equals(o)) return false;
        final PayPersonRequest request = (PayPersonRequest) o;
        // The result is true only when none of the four field comparisons finds a difference.
        return !(!ComparisonUtils.equals(receiverMsisdn, request.receiverMsisdn) || currency != request.currency
                || !ComparisonUtils.isBigDecimalEqual(amount, request.amount) || !ComparisonUtils.isStringEqual(network, request.network));
    }

    @Override
    public int hashCode() {
        // The hash uses only this class's fields. Objects that pass equals also match on these
        // fields, so they still get the same hash.
        return Arrays.hashCode(new Object[]{receiverMsisdn, currency, amount, network});
    }
}
