/*
 * Empty payload for the WITHDRAW_FROM_AGENT operation response. Encoding writes nothing and
 * decoding reads nothing, so the buffer passes through unchanged in both directions.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

public class WithdrawFromAgentResponse extends OperationResponseData {
    public WithdrawFromAgentResponse() {
        super(TransactionOperation.WITHDRAW_FROM_AGENT);
    }

    @Override
    public String toString() {
        return "{\"WithdrawFromAgentResponse\" : {}, " + super.toString() + '}';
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
