/*
 * Error reply that names the message type that failed and the reason, written as two bytes.
 * Callers fill it through the chaining setters. normalizeMessage checks the fault code before the
 * base class runs its own step, and the byte codec reads fields back in the order it writes them.
 * Decoding turns the second byte into an SMSFaultCode, so an unlisted code stops the read with an
 * exception.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.SMSFaultCode;

import java.util.Arrays;

public class TransportProtocolError extends BaseMessage implements ProtocolMessage {
    private byte faultyMessageType;
    private SMSFaultCode faultCode;

    public TransportProtocolError() {
        super(MessageType.ERROR, true);
    }

    @Override
    public void normalizeMessage() {
        // Only the fault code is checked because internalToBytes dereferences it;
        // faultyMessageType defaults to 0 if never set.
        if (this.faultCode == null) {
            throw new IllegalStateException("SMS Fault Code has not been filled");
        }
        super.normalizeMessage();
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf buffer) {
        // The faulty type goes first and the fault code second, and internalFromBytes relies on
        // this order.
        buffer.put(this.faultyMessageType);
        buffer.put(this.faultCode.getValue());
        return buffer;
    }

    @Override
    public void internalFromBytes(ByteBuf buffer) {
        this.faultyMessageType = buffer.get();
        this.faultCode = SMSFaultCode.fromEncodedValue(buffer.get());
    }

    @Override
    public String toString() {
        return "{\"TransportProtocolError\" : {\"faultyMessageType\" : \"" + this.faultyMessageType +
                "\", \"faultCode\" : \"" + this.faultCode + "\"}, " + super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportProtocolError)) {
            return false;
        }

        TransportProtocolError that = (TransportProtocolError) o;

        // Only these two fields count, so any state kept by BaseMessage is ignored, and the enum
        // is compared by identity.
        return this.faultyMessageType == that.faultyMessageType && this.faultCode == that.faultCode;
    }

    @Override
    public int hashCode() {
        // The byte is boxed to a Byte so it can sit in the array beside the enum.
        return Arrays.hashCode(new Object[]{faultyMessageType, faultCode});
    }

    /*Setters*/

    public TransportProtocolError setFaultyMessageType(byte faultyMessageType) {
        this.faultyMessageType = faultyMessageType;
        return this;
    }

    public TransportProtocolError setFaultCode(SMSFaultCode faultCode) {
        this.faultCode = faultCode;
        return this;
    }

    /*Getters*/

    public byte getFaultyMessageType() {
        return faultyMessageType;
    }

    public SMSFaultCode getFaultCode() {
        return faultCode;
    }
}
