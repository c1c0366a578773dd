/*
 * Carries the payload of a PAY_BY_MPESA operation response, which is one identifier-type string.
 * The string is written and read as a single short string inside whatever framing the base class
 * adds.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class PayByMpesaResponse extends OperationResponseData {

    private String identifierType;

    public PayByMpesaResponse() {
        super(TransactionOperation.PAY_BY_MPESA);
    }

    public String getIdentifierType() {
        return identifierType;
    }

    public PayByMpesaResponse setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        // The identifier type is the whole payload. internalFromBytes reads it back with
        // getShortString from the same position.
        buf.putShortString(identifierType);

        return buf;
    }

    @Override
    protected void internalFromBytes(ByteBuf buf) {
        identifierType = buf.getShortString();
    }

    @Override
    public String toString() {
        return "{\"PayByMpesaResponse\" : {\"identifierType\" : \"" + identifierType + "\"}, " + super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayByMpesaResponse)) return false;
        PayByMpesaResponse that = (PayByMpesaResponse) o;

        // Only identifierType takes part here and in hashCode, so inherited OperationResponseData
        // state is not compared.
        return ComparisonUtils.isStringEqual(identifierType, that.identifierType);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{identifierType});
    }

}
