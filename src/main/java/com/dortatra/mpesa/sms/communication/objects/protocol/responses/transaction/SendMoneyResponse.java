/*
 * Response for SEND_MONEY that carries no payload of its own. internalToBytes returns the buffer
 * unchanged and internalFromBytes reads nothing, so only what OperationResponseData handles goes
 * on the wire.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

/**
 * Response for SEND_MONEY operation.
 */
public class SendMoneyResponse extends OperationResponseData {

    public SendMoneyResponse(){
        super(TransactionOperation.SEND_MONEY);
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {

    }

    @Override
    public String toString() {
        // The empty braces stand for the payload this class lacks; the superclass text follows.
        return "{" +
                "\"SendMoneyResponse\" : " +
                "{}, " +
                super.toString() +
                '}';
    }

}
