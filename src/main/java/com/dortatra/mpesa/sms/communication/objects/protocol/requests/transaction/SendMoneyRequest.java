/*
 * Describes a money transfer to a receiver number with currency, amount and an optional remark.
 * The three required fields are written in a fixed order, and the remark is appended only when
 * present. Reading mirrors writing, taking the remark only if bytes remain. Equality and hashing
 * extend the superclass's.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class SendMoneyRequest extends OperationRequestData {

    private String receiverMsisdn;
    private Currency currency;
    private BigDecimal amount;
    private String remarkOrReason;

    public SendMoneyRequest() {
        super(TransactionOperation.SEND_MONEY);
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public SendMoneyRequest setReceiverMsisdn(final String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    public SendMoneyRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public SendMoneyRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public String getRemarkOrReason() {
        return remarkOrReason;
    }

    public SendMoneyRequest setRemarkOrReason(final String remarkOrReason) {
        this.remarkOrReason = remarkOrReason;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf outBuf) {
        // Receiver, currency byte and amount are always written. currency must be non-null, since
        // getValue is called on it.
        outBuf.putIdentifier(receiverMsisdn)
                .put(currency.getValue())
                .putDecimal(amount);

        // Since the remark is optional and trailing, adding any later field would make it
        // ambiguous for the reader.
        if (remarkOrReason != null)
            outBuf.putShortString(remarkOrReason);

        return outBuf;
    }

    @Override
    protected void internalFromBytes(ByteBuf inBuf) {
        receiverMsisdn = inBuf.getIdentifier();
        currency = Currency.fromEncodedValue(inBuf.get());
        amount = inBuf.getDecimal();

        // A body that stops after the amount leaves the remark as it was.
        if (inBuf.hasRemaining())
            remarkOrReason = inBuf.getShortString();
    }

    @Override
    public String toString() {
        return "{" +
                "\"SendMoneyRequest\" : {" +
                "\"receiverMsisdn\" : \"" + receiverMsisdn +
                "\", \"currency\" : \"" + currency +
                "\", \"amount\" : \"" + amount +
                "\", \"remarkOrReason\" : \"" + remarkOrReason + "\"}" +
                ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SendMoneyRequest)) return false;
        if (!super.equals(o)) return false;
        final SendMoneyRequest request = (SendMoneyRequest) o;
        // true only when receiver, currency, amount and remark all match.
        return !(!ComparisonUtils.equals(receiverMsisdn, request.receiverMsisdn) || currency != request.currency
                || !ComparisonUtils.isBigDecimalEqual(amount, request.amount)
                || !ComparisonUtils.isStringEqual(remarkOrReason, request.remarkOrReason));
    }

    @Override
    public int hashCode() {
        // The hash covers the superclass hash and all four fields, matching what equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), receiverMsisdn, currency, amount, remarkOrReason});
    }
}
