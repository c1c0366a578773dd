/*
 * Holds the fields of a bill payment request and converts them to and from the binary body of an
 * operation message. The receiver identifier, currency byte, decimal amount, bill reference and
 * recharged number are always written, in that order. The remark is optional and always last.
 * internalFromBytes reads the fields back in the same order, so the two methods must change
 * together. Equality and hashing add these fields to what the superclass compares.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

public class PayBillRequest extends OperationRequestData {

    private String receiverIdentifier;
    private Currency currency;
    private BigDecimal amount;
    private String billReferenceNumber;
    private String rechargedMsisdn;
    private String remarkOrReason;

    public PayBillRequest() {
        super(TransactionOperation.PAY_BILL);
    }

    public String getReceiverIdentifier() {
        return receiverIdentifier;
    }

    public PayBillRequest setReceiverIdentifier(final String identifier) {
        receiverIdentifier = identifier;
        return this;
    }

    public Currency getCurrency() {
        return currency;
    }

    public PayBillRequest setCurrency(final Currency currency) {
        this.currency = currency;
        return this;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PayBillRequest setAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public String getBillReferenceNumber() {
        return billReferenceNumber;
    }

    public PayBillRequest setBillReferenceNumber(final String billReferenceNumber) {
        this.billReferenceNumber = billReferenceNumber;
        return this;
    }

    public String getRechargedMSISDN() {
        return rechargedMsisdn;
    }

    public PayBillRequest setRechargedMSISDN(final String rechargedMSISDN) {
        this.rechargedMsisdn = rechargedMSISDN;
        return this;
    }

    public String getRemarkOrReason() {
        return remarkOrReason;
    }

    public PayBillRequest setRemarkOrReason(final String remarkOrReason) {
        this.remarkOrReason = remarkOrReason;
        return this;
    }

    @Override
    protected void normalizeMessage() {
        // A missing recharged number becomes an empty string, so the field is written as a short
        // string like the others rather than left null. The superclass normalization then runs.
        if (rechargedMsisdn == null) rechargedMsisdn = "";
        super.normalizeMessage();
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf outBuf) {
        // The write order must match the read order in internalFromBytes, since the body has no
        // field tags. currency and amount are not null-checked here, so both must be set before
        // serializing.
        outBuf.putIdentifier(receiverIdentifier)
                .put(currency.getValue())
                .putDecimal(amount)
                .putShortString(billReferenceNumber)
                .putShortString(rechargedMsisdn);

        // The remark is the only optional field and is simply omitted when null. Because the
        // reader detects it only by leftover bytes, it must stay the last thing written.
        if (remarkOrReason != null)
            outBuf.putShortString(remarkOrReason);

        return outBuf;
    }

    @Override
    protected void internalFromBytes(ByteBuf inBuf) {
        receiverIdentifier = inBuf.getIdentifier();
        // The currency takes one byte, decoded through Currency.fromEncodedValue.
        currency = Currency.fromEncodedValue(inBuf.get());
        amount = inBuf.getDecimal();
        billReferenceNumber = inBuf.getShortString();
        rechargedMsisdn = inBuf.getShortString();

        // Any bytes left after the recharged number are taken as the remark. A body that ends here
        // leaves remarkOrReason unchanged.
        if (inBuf.hasRemaining())
            remarkOrReason = inBuf.getShortString();
    }

    @Override
    public String toString() {
        return "{" +
                "\"PayBillRequest\" : {" +
                "\"receiverIdentifier\" : \"" + receiverIdentifier +
                "\", \"currency\" : \"" + currency +
                "\", \"amount\" : \"" + amount +
                "\", \"billReferenceNumber\" : \"" + billReferenceNumber +
                "\", \"rechargedMSISDN\" : \"" + rechargedMsisdn +
                "\", \"remarkOrReason\" : \"" + remarkOrReason + "\"}" +
                ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PayBillRequest)) return false;
        if (!super.equals(o)) return false;
        final PayBillRequest request = (PayBillRequest) o;
        // Each field must match. Amounts and strings go through ComparisonUtils helpers, and
        // currency is compared by enum identity.
        return !(!ComparisonUtils.equals(receiverIdentifier, request.receiverIdentifier) || currency != request.currency
                || !ComparisonUtils.isBigDecimalEqual(amount, request.amount)
                || !ComparisonUtils.isStringEqual(billReferenceNumber, request.billReferenceNumber)
                || !ComparisonUtils.isStringEqual(rechargedMsisdn, request.rechargedMsisdn)
                || !ComparisonUtils.isStringEqual(remarkOrReason, request.remarkOrReason));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[]{super.hashCode(), receiverIdentifier, currency, amount, billReferenceNumber, rechargedMsisdn, remarkOrReason});
    }
}
