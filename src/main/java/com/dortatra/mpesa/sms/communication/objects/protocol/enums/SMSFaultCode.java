/*
 * Maps the one-byte fault codes carried in protocol error messages to constants with readable
 * descriptions, and looks up a constant from its encoded number.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

public enum SMSFaultCode {

    UNKNOWN_MESSAGE(0x00, "Unknown Message"), DECODE_ERROR(0x01, "Unable to decode message: bad format"), INVALID_MESSAGEID(0x02, "Invalid MessageID received: maybe re-used ID"), FORBIDDEN_ACCESS(0x20, "Access forbidden for the combination of SMS originator and M-Pesa initiator"), INTERNAL_ERROR_PIN_ENCRYPT(0x30, "Internal server error while trying to encrypt the PIN to G2"), ENCRYPTION_FAULT(0x3F, "Unable to decrypt the message: forcing a Key Negotiation");

    /**
     * One instance is created when the class loads and is thrown by every failed lookup, so its
     * stack trace points at class initialization rather than at the caller.
     */
    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(SMSFaultCode.class, "<encoded value>");

    private byte value;

    private String description;

    SMSFaultCode(int encodedValue, String description) {
        this.value = (byte) encodedValue;
        this.description = description;
    }

    public static final SMSFaultCode fromEncodedValue(int encodedValue) {
        for (SMSFaultCode smsFaultCode : SMSFaultCode.values()) {
            // The stored byte is widened to int before the comparison. Every code is below 0x80,
            // so for example 0x3F matches ENCRYPTION_FAULT.
            if (smsFaultCode.value == encodedValue) {
                return smsFaultCode;
            }
        }
        throw notPresentException;
    }

    public final byte getValue() {
        return value;
    }

    public final String getDescription() {
        return description;
    }
}
