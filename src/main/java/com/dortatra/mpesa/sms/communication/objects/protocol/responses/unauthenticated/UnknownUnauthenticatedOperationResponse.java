/*
 * Placeholder payload for the UNDEFINED_REQUEST operation tag; it carries no data of its own.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;

public class UnknownUnauthenticatedOperationResponse extends UnauthenticatedOperationResponseData {
    public UnknownUnauthenticatedOperationResponse() {
        super(UnauthenticatedTransactionOperation.UNDEFINED_REQUEST);
    }

    @Override
    public String toString() {
        return '"' + "UnknownUnauthenticatedOperationResponse" + '"' + " : {}, " + super.toString() + '}';
    }

    /**
     * Reads nothing, so any bytes that follow stay unread in the buffer.
     */
    @Override
    protected void internalFromBytes(ByteBuf buf) {
    }

    /**
     * Writes nothing and returns the buffer unchanged.
     */
    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        return buf;
    }
}
