/*
 * Lists currencies, each with a byte code, a description and a symbol. Codes are read back by
 * fromEncodedValue, which throws a shared exception when none matches. Names are resolved in two
 * ways: fromName is exact and case-sensitive, returns null for empty input and throws for unknown
 * names, while matchWithName ignores case and falls back to UNDEFINED. KES and KSH both describe
 * the Kenyan shilling but carry separate codes 4 and 6.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

public enum Currency {
    USD(0,"United States Dollar", "$"),
    EUR(1,"Euro", "\u20AC"),
    TZS(2,"Tanzanian Shilling", "TSh"),
    MZN(3,"Mozambican Metical", "MT"),
    KES(4,"Kenyan Shilling", "Ksh"),
    CDF(5,"Congolese Franc", "FC"),
    KSH(6, "Kenyan Shilling", "KSH"),
    UGX(7,"Uganda Shilling", "UGX"),
    BIF(8, "Burundian Franc", "BIF"),
    LSL(9, "Lesotho Maloti", "M"),
    RWF(10, "Rwandan Franc", "RWF"),
    GHS(11,"Ghanaian Cedi", "GHS"),
    ETB(12,"Ethiopian Birr", "ETB"),
    UNDEFINED(255, "Undefined Currency", "");

    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(Currency.class, "<encoded value>");

    private byte value;
    private String description;
    private String symbol;

    Currency(int value, String description, String symbol) {
        this.value = (byte) value;
        this.description = description;
        this.symbol = symbol;
    }

    public static final Currency fromEncodedValue(int value) {
        for (Currency aType : Currency.values()) {
            if (aType.value == value) {
                return aType;
            }
        }

        // The same exception instance is reused by every failed lookup; UNDEFINED's 255 is stored
        // as byte -1, so code 255 itself matches no constant here.
        throw notPresentException;
    }

    public static final Currency fromName(String name) {
        try {
            // valueOf needs the exact constant name, so "KES" resolves but "kes" throws the shared
            // exception.
            return ComparisonUtils.isStringEmpty(name) ? null : Currency.valueOf(name);
        } catch (NullPointerException | IllegalArgumentException e) {
            throw notPresentException;
        }
    }

    public static Currency matchWithName(String name) {
        if (ComparisonUtils.isStringEmpty(name)) {
            return UNDEFINED;
        }

        for (Currency value : Currency.values()) {
            // Compares against the constant name, not the description or symbol: "ugx" finds UGX,
            // while "Ksh" finds KSH, not KES.
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }

        return UNDEFINED;
    }

    public final String getCurrencyCode() {

        // Returns the constant name, e.g. "TZS" for TZS, and an empty string for UNDEFINED.
        return UNDEFINED.equals(this) ? "" : String.valueOf(this);
    }

    public final byte getValue() {
        return value;
    }

    public final String getDescription() {
        return description;
    }

    public final String getSymbol() {
        return symbol;
    }
}
