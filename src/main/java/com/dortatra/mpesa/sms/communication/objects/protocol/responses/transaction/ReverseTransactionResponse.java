/*
 * Empty payload for the REVERSE_TRANSACTION operation response. Encoding writes nothing and
 * decoding reads nothing, so the buffer passes through unchanged in both directions.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

public class ReverseTransactionResponse extends OperationResponseData {
    public ReverseTransactionResponse() {
        super(TransactionOperation.REVERSE_TRANSACTION);
    }

    @Override
    public String toString() {
        return "{\"ReverseTransactionResponse\" : {}, " + super.toString() + '}';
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
