/*
 * Wraps one unauthenticated-operation response payload in an UNAUTHENTICATED_TRANSACTION message.
 * Encoding hands off entirely to the payload's toBytes. Decoding asks
 * UnauthenticatedOperationResponseData.buildFromBytes to choose and fill the payload subclass from
 * the buffer. normalizeMessage requires a payload to be set before the base normalization runs.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class UnauthenticatedTransactionBaseResponse extends BaseMessage implements ProtocolMessage {
    private UnauthenticatedOperationResponseData responseData;

    public UnauthenticatedTransactionBaseResponse() {
        super(MessageType.UNAUTHENTICATED_TRANSACTION, true);
    }

    public UnauthenticatedTransactionBaseResponse(UnauthenticatedOperationResponseData responseData) {
        // Chains to the no-argument constructor so the message type is set before the payload is
        // stored.
        this();
        this.responseData = responseData;
    }

    public UnauthenticatedOperationResponseData getResponseData() {
        return responseData;
    }

    public UnauthenticatedTransactionBaseResponse setResponseData(UnauthenticatedOperationResponseData responseData) {
        this.responseData = responseData;
        return this;
    }

    @Override
    public void normalizeMessage(){
        // Throws IllegalStateException early because internalToBytes would otherwise dereference a
        // null payload.
        if (responseData == null) {
            throw new IllegalStateException("No transaction responseData specified");
        }
        super.normalizeMessage();
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf buf) {
        return responseData.toBytes(buf);
    }

    @Override
    public void internalFromBytes(ByteBuf buf) {
        // Replaces any existing payload with whatever subclass buildFromBytes produces from the
        // buffer.
        responseData = UnauthenticatedOperationResponseData.buildFromBytes(buf);
    }

    @Override
    public String toString() {
        return "{\"UnauthenticatedTransactionBaseResponse\" : {" +
                "\"responseData\" : \"" + responseData +
                "\"}, " + super.toString() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Requires an exact class match rather than instanceof, so an instance of a subclass is
        // never equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UnauthenticatedTransactionBaseResponse that = (UnauthenticatedTransactionBaseResponse) o;
        return ComparisonUtils.equals(responseData, that.responseData);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), responseData});
    }
}
