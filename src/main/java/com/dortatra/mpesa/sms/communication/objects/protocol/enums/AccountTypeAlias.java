/*
 * Lists account types, each with a byte code, a display name and an alias; the two-argument
 * constructor makes the alias the same as the display name. fromEncodedValue looks a type up by
 * code and throws a shared exception when none matches. fromName matches the display name ignoring
 * case, and fromAlias matches the alias exactly; both return UNDEFINED for empty or unknown input.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.enums;

import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

public enum AccountTypeAlias {
    MPESA_ACCOUNT(0, "M-PESA Account"),
    SECONDARY_WALLET(1, "Secondary Wallet"),
    MPESA_ACCOUNT_FOR_CUSTOMER(2, "M-Pesa Account For Customer"),
    SPECIAL_ACCOUNT(3, "Special Account"),
    BONUS_ACCOUNT(4, "Bonus Account"),
    MERCHANT_ACCOUNT(5, "Merchant Account"),
    MMF_ACCOUNT_FOR_ORGANIZATION(6, "MMF Account for Organization", "Working Account"),
    CHARGES_PAID_ACCOUNT(7, "Charges Paid Account"),
    UTILITY_ACCOUNT(8, "Utility Account"),
    FLOAT_ACCOUNT_FOR_ORGANIZATION(9, "Float Account For Organization", "Float Account"),
    AGENCY_COMMISSION_ACCOUNT(10, "Agency Commission Account", "Commission Account"),
    UNDEFINED(255, "Undefined");

    /**
     * A single exception instance is created once and thrown by every failed lookup, so its stack
     * trace shows where the class was initialised, not the failing call.
     */
    private static EnumConstantNotPresentException notPresentException = new EnumConstantNotPresentException(AccountTypeAlias.class, "<encoded value>");

    private final byte value;
    private final String displayName;
    private final String alias;

    AccountTypeAlias(int value, String alias) {
        // Codes are narrowed to a byte, so UNDEFINED's 255 is stored as -1; fromEncodedValue
        // widens it back to int -1 when comparing.
        this.value = (byte) value;
        this.displayName = alias;
        this.alias = alias;
    }

    AccountTypeAlias(int value, String name, String alias) {
        this.value = (byte) value;
        this.displayName = name;
        this.alias = alias;
    }

    public static AccountTypeAlias fromEncodedValue(int value) {

        for (AccountTypeAlias aType : AccountTypeAlias.values()) {
            if (aType.value == value) {
                return aType;
            }
        }

        throw notPresentException;
    }

    public static AccountTypeAlias fromName(String name) {
        if (ComparisonUtils.isStringEmpty(name)) {
            return UNDEFINED;
        }

        for (AccountTypeAlias alias : AccountTypeAlias.values()) {
            // Matches against getName, the display name, so "merchant account" finds
            // MERCHANT_ACCOUNT; a short alias such as "Working Account" only matches when the
            // display name is the same text.
            if (alias.getName().equalsIgnoreCase(name)) {
                return alias;
            }
        }

        return UNDEFINED;
    }

    public static AccountTypeAlias fromAlias(String alias) {
        if (ComparisonUtils.isStringEmpty(alias)) {
            return UNDEFINED;
        }

        for (AccountTypeAlias accountType : AccountTypeAlias.values()) {
            // Case-sensitive exact match: "Working Account" gives MMF_ACCOUNT_FOR_ORGANIZATION,
            // while "working account" gives UNDEFINED.
            if (accountType.getAlias().equals(alias)) {
                return accountType;
            }
        }

        return UNDEFINED;
    }

    public final byte getValue() {
        return value;
    }

    public final String getName() {
        return displayName;
    }

    public final String getAlias() {
        return alias;
    }
}
