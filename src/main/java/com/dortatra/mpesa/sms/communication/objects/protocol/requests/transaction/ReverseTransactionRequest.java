/*
 * Asks for a reversal of an earlier transaction, identified by its ID, with an optional remark.
 * Normalization rejects a request with no transaction ID. The body is the ID as a short string,
 * followed by the remark only when one is set. The reader takes the remark only if bytes remain
 * after the ID.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class ReverseTransactionRequest extends OperationRequestData {

    private String transactionIdToReverse;
    private String remarkOrReason;

    public ReverseTransactionRequest() {
        super(TransactionOperation.REVERSE_TRANSACTION);
    }

    public String getTransactionIdToReverse() {
        return transactionIdToReverse;
    }

    public ReverseTransactionRequest setTransactionIdToReverse(final String transactionIdToReverse) {
        this.transactionIdToReverse = transactionIdToReverse;
        return this;
    }

    public String getRemarkOrReason() {
        return remarkOrReason;
    }

    public ReverseTransactionRequest setRemarkOrReason(final String remarkOrReason) {
        this.remarkOrReason = remarkOrReason;
        return this;
    }

    @Override
    protected void normalizeMessage() {
        // Fails before the superclass normalization, so a request without a transaction ID never
        // gets as far as encoding.
        if (transactionIdToReverse == null) throw new IllegalStateException("Need to specify the Transaction ID to reverse");
        super.normalizeMessage();
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf outBuf) {
        outBuf.putShortString(transactionIdToReverse);
        // When the remark is null nothing is written, and the body ends right after the ID.
        if (remarkOrReason != null) outBuf.putShortString(remarkOrReason);

        return outBuf;
    }

    @Override
    protected void internalFromBytes(ByteBuf inBuf) {
        transactionIdToReverse = inBuf.getShortString();
        // If the body ends after the ID, remarkOrReason keeps its current value.
        if (inBuf.hasRemaining()) remarkOrReason = inBuf.getShortString();
    }

    @Override
    public String toString() {
        return "ReverseTransactionRequest: {transactionIdToReverse: '" + transactionIdToReverse +
                "', remarkOrReason: '" + remarkOrReason + "'} " +
                super.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // An exact class match is required, unlike the instanceof checks in the other request
        // types, so a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final ReverseTransactionRequest request = (ReverseTransactionRequest) o;
        return !(!ComparisonUtils.equals(transactionIdToReverse, request.transactionIdToReverse)
                || !ComparisonUtils.equals(remarkOrReason, request.remarkOrReason));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), transactionIdToReverse, remarkOrReason});
    }
}
