/*
 * Carries the single identifier of a pay-by-M-Pesa request and writes it, or reads it back, as the
 * whole operation body. Equality and hashing add the identifier to the superclass's.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class PayByMpesaRequest extends OperationRequestData {
    private String identifier;

    public PayByMpesaRequest() {
        super(TransactionOperation.PAY_BY_MPESA);
    }

    public String getIdentifier() {
        return identifier;
    }

    public PayByMpesaRequest setIdentifier(final String identifier) {
        this.identifier = identifier;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf outBuf) {
        // The identifier is the entire body, so nothing follows it.
        outBuf.putIdentifier(identifier);
        return outBuf;
    }

    @Override
    protected void internalFromBytes(ByteBuf inBuf) {
        identifier = inBuf.getIdentifier();
    }

    @Override
    public String toString() {
        return "{" +
                "\"PayByMpesaRequest\" : {" +
                "\"identifier\" : \"" + identifier + "\"}" +
                ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof PayByMpesaRequest)) return false;
        if (!super.equals(o)) return false;
        final PayByMpesaRequest request = (PayByMpesaRequest) o;
        // The superclass check has already passed, so only the identifier is left to compare.
        return ComparisonUtils.equals(identifier, request.identifier);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), identifier});
    }
}
