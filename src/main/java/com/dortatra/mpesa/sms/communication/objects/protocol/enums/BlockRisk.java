/*
 * Maps block-risk levels to byte codes 0 to 3, each with a readable description. fromEncodedValue
 * searches the constants in turn and throws one shared exception instance for any other code, e.g.
 * 4 or -1.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

public enum BlockRisk {
    LOW(0, "Low Risk"),
    MEDIUM(1, "Medium Risk"),
    HIGH(2, "High Risk"),
    BLOCKED(3, "Already Blocked");

    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(BlockRisk.class, "<encoded value>");

    private byte value;
    private String description;

    BlockRisk(int value, String description) {
        this.value = (byte) value;
        this.description = description;
    }

    public static final BlockRisk fromEncodedValue(int value) {
        for (BlockRisk aType : BlockRisk.values()) {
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
