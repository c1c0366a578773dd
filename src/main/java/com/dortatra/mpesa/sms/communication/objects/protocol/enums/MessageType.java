/*
 * Lists the protocol message types, each with a byte code and a description. fromEncodedValue
 * turns a received code back into its constant and throws one shared exception instance when no
 * constant matches. The codes are not contiguous: 6 to 11 are unassigned.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

public enum MessageType {

    ERROR(0, "Error"),
    SC_NEGOTIATION(1, "Secure Channel Negotiation"),
    MSISDN_INFO(2, "MSISDN Info (Association)"),
    QUERY_MSISDN(3, "Query MSISDN"),
    PAYMENT_TRANSACTION(4, "Payment Backend (G2) Transaction"),
    UNAUTHENTICATED_TRANSACTION(5, "Unauthenticated Backend (G2) Transaction"),
    COMPLETE_OPERATION(12, "Complete an Operation in the Payment Backend (G2)"),
    START_OPERATION(13, "Start an Operation in the Payment Backend (G2)"),
    COMPLETE_ORG_OPERATION(14, "Complete an Org Operation in the Payment Backend (G2)"),
    START_ORG_OPERATION(15, "Start an Org Operation in the Payment Backend (G2)");

    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(MessageType.class, "<encoded value>");

    private byte value;
    private String description;

    MessageType(int value, String description) {
        this.value = (byte) value;
        this.description = description;
    }

    /**
     * Searches the constants in declaration order, comparing the byte code widened to int. Any
     * unassigned code, e.g. 7 or 16, reaches the shared throw.
     */
    public static final MessageType fromEncodedValue(int value) {
        for (MessageType aType : MessageType.values()) {
            if (aType.getValue() == value) {
                return aType;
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
