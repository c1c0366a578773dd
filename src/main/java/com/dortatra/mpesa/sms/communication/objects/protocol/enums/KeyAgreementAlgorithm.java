/*
 * Lists the key-agreement algorithms, each with a byte code and a description: 0 for
 * elliptic-curve Diffie-Hellman and 1 for plain Diffie-Hellman. fromEncodedValue searches the
 * constants for the code and throws one shared exception instance for anything else, e.g. 2.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

public enum KeyAgreementAlgorithm {
    ECDH(0, "Elliptic Curve Diffie-Hellman algorithm (ANSI X9.63)"),
    DH(1, "Diffie-Hellman algorithm");

    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(KeyAgreementAlgorithm.class, "<encoded value>");

    private byte value;
    private String description;

    KeyAgreementAlgorithm(int value, String description) {
        this.value = (byte) value;
        this.description = description;
    }

    public static final KeyAgreementAlgorithm fromEncodedValue(int value) {
        for (KeyAgreementAlgorithm aType : KeyAgreementAlgorithm.values()) {
            if (aType.value == value) {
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
