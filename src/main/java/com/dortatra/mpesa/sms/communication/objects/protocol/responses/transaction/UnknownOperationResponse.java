/*
 * Empty payload bound to UNDEFINED_REQUEST. Encoding writes nothing and decoding reads nothing, so
 * the buffer passes through unchanged in both directions.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

public class UnknownOperationResponse extends OperationResponseData {
    public UnknownOperationResponse() {
        super(TransactionOperation.UNDEFINED_REQUEST);
    }

    @Override
    public String toString() {
        return "{\"UnknownOperationResponse\" : {}, " + super.toString() + '}';
    }

    @Override
    protected void internalFromBytes(ByteBuf buf) {
        //no data
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        return buf;
    }
}
