/*
 * Lists the available encryption ciphers, each with a 4-bit code and a description.
 * fromEncodedValue finds a cipher by that code and throws one shared exception instance for
 * unknown codes.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

public enum EncryptionCipher {

    AES_128_GCM(0, "AES 128-bit, GCM encryption mode"),
    AES_256_CBC(1, "AES 256-bit, CBC encryption mode"),
    NO_ENCRYPTION(0xF, "No encryption");

    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(EncryptionCipher.class, "<encoded value>");

    private byte value;
    private String description;

    EncryptionCipher(int value, String description) {
        // Only the low four bits are kept, so codes fit in a nibble; NO_ENCRYPTION stores 15.
        this.value = (byte) (value & 0xF);
        this.description = description;
    }

    public static final EncryptionCipher fromEncodedValue(int value) {
        for (EncryptionCipher aType : EncryptionCipher.values()) {
            // Compares against the whole int, so callers must pass only the nibble: 0x1F matches
            // nothing, while 0xF gives NO_ENCRYPTION.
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
