/*
 * Holds one account's balance details, namely the currency, four balance amounts, the account name
 * and number and the account type alias, behind setters that return this so calls can be chained.
 * equals and hashCode are built to agree on amounts that differ only in scale: equals delegates
 * amount checks to ComparisonUtils, and hashCode normalises each amount first. The nested
 * FieldSelector packs six boolean field flags into one byte and unpacks them again, one flag per
 * bit. A new selector starts with name, available balance and current balance switched on.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.datatypes;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.AccountTypeAlias;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;

public class ExtendedBalanceElement implements Serializable {

    private Currency currency;
    private BigDecimal reservedBalance;
    private BigDecimal availableBalance;
    private BigDecimal currentBalance;
    private BigDecimal unclearedBalance;
    private String accountName;
    private String accountNumber;
    private AccountTypeAlias accountTypeAlias;

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Setters return this, so a value can be built in one chain, e.g. new
     * ExtendedBalanceElement().setCurrency(Currency.KES).setAvailableBalance(amount).
     */
    public ExtendedBalanceElement setCurrency(Currency currency) {
        this.currency = currency;
        return this;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public ExtendedBalanceElement setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
        return this;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public ExtendedBalanceElement setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
        return this;
    }

    public BigDecimal getReservedBalance() {
        return reservedBalance;
    }

    public ExtendedBalanceElement setReservedBalance(BigDecimal reservedBalance) {
        this.reservedBalance = reservedBalance;
        return this;
    }

    public BigDecimal getUnclearedBalance() {
        return unclearedBalance;
    }

    public ExtendedBalanceElement setUnclearedBalance(BigDecimal unclearedBalance) {
        this.unclearedBalance = unclearedBalance;
        return this;
    }

    public String getAccountName() {
        return accountName;
    }

    public ExtendedBalanceElement setAccountName(String accountName) {
        this.accountName = accountName;
        return this;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public ExtendedBalanceElement setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        return this;
    }

    public AccountTypeAlias getAccountTypeAlias() {
        return accountTypeAlias;
    }

    public ExtendedBalanceElement setAccountTypeAlias(AccountTypeAlias accountTypeAlias) {
        this.accountTypeAlias = accountTypeAlias;
        return this;
    }

    /**
     * Resolves the text through AccountTypeAlias.fromName, which matches display names ignoring
     * case, so "float account for organization" gives FLOAT_ACCOUNT_FOR_ORGANIZATION. The short
     * alias "Float Account" gives UNDEFINED, as do empty or unknown strings; this setter never
     * stores null.
     */
    public ExtendedBalanceElement setAccountTypeAlias(String accountTypeAlias) {
        this.accountTypeAlias = AccountTypeAlias.fromName(accountTypeAlias);
        return this;
    }

    @Override
    public String toString() {
        return "ExtendedBalanceElement{" + "currency=" + currency + ", availableBalance=" + availableBalance + ", currentBalance=" + currentBalance + ", reservedBalance=" + reservedBalance + ", unclearedBalance=" + unclearedBalance + ", accountName='" + accountName + '\'' + ", accountNumber='" + accountNumber + '\'' + ", accountTypeAlias=" + accountTypeAlias + '}';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, and it lets subclass instances compare equal to this
        // class.
        if (!(other instanceof ExtendedBalanceElement)) {
            return false;
        }

        ExtendedBalanceElement otherObject = (ExtendedBalanceElement) other;
        // Enum fields are compared by identity and strings through ComparisonUtils; the four
        // amounts go through isBigDecimalEqual, so their check is not BigDecimal.equals, which
        // would also compare scale.
        return !(currency != otherObject.currency || !ComparisonUtils.equals(accountName, otherObject.accountName) || !ComparisonUtils.equals(accountNumber, otherObject.accountNumber) || !ComparisonUtils.isBigDecimalEqual(availableBalance, otherObject.availableBalance) || !ComparisonUtils.isBigDecimalEqual(currentBalance, otherObject.currentBalance) || !ComparisonUtils.isBigDecimalEqual(reservedBalance, otherObject.reservedBalance) || !ComparisonUtils.isBigDecimalEqual(unclearedBalance, otherObject.unclearedBalance) || accountTypeAlias != otherObject.accountTypeAlias);

    }

    @Override
    public int hashCode() {

        // Amounts are normalised before hashing so values that differ only in trailing zeros, such
        // as 10.50 and 10.5, hash the same.
        return Arrays.hashCode(new Object[]{currency, normalizeScale(availableBalance), normalizeScale(currentBalance), normalizeScale(reservedBalance), normalizeScale(unclearedBalance), accountName, accountNumber, accountTypeAlias});
    }

    /**
     * Null passes through so hashing still works for unset amounts.
     */
    private static BigDecimal normalizeScale(BigDecimal value) {
        if (value == null) {
            return null;
        }
        // Any zero, whatever its scale (0, 0.00), maps to BigDecimal.ZERO; other values lose
        // trailing zeros, e.g. 120.00 becomes 1.2E+2.
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }


    /**
     * Chooses which balance fields are wanted and converts between six public flags and a one-byte
     * bitmask.
     */
    public static class FieldSelector implements ProtocolMessage {

        /**
         * Each mask is a distinct power of two, so the six flags use bits 0 to 5 and can be
         * combined with OR.
         */
        protected static final short ACCOUNT_NAME_FIELD_MASK = 1;
        protected static final short AVAILABLE_BALANCE_FIELD_MASK = 2;
        protected static final short CURRENT_BALANCE_FIELD_MASK = 4;
        protected static final short OTHER_BALANCES_FIELD_MASK = 8;
        protected static final short ACCOUNT_NUMBER_FIELD_MASK = 16;
        protected static final short ACCOUNT_TYPE_ALIAS_FIELD_MASK = 32;
        /**
         * 7 is 1|2|4: account name, available balance and current balance.
         */
        public static final byte DEFAULT_FIELDS = 7;

        public boolean accountName;
        public boolean availableBalance;
        public boolean currentBalance;
        public boolean otherBalances;
        public boolean accountNumber;
        public boolean accountTypeAlias;

        public FieldSelector() {
            setFieldSelector(DEFAULT_FIELDS);
        }

        /**
         * ORs the mask of every true flag into one byte. With accountName and currentBalance set,
         * the result is 1|4 = 5; the largest possible value, 63, fits in a byte.
         */
        public byte getFieldSelector() {

            int fieldsSelector = 0;

            // Plain assignment here rather than |=; it is the first bit set into a zeroed value,
            // so the result is the same.
            fieldsSelector = accountName ? ACCOUNT_NAME_FIELD_MASK : 0;
            fieldsSelector |= availableBalance ? AVAILABLE_BALANCE_FIELD_MASK : 0;
            fieldsSelector |= currentBalance ? CURRENT_BALANCE_FIELD_MASK : 0;
            fieldsSelector |= otherBalances ? OTHER_BALANCES_FIELD_MASK : 0;
            fieldsSelector |= accountNumber ? ACCOUNT_NUMBER_FIELD_MASK : 0;
            fieldsSelector |= accountTypeAlias ? ACCOUNT_TYPE_ALIAS_FIELD_MASK : 0;

            return (byte) fieldsSelector;
        }

        /**
         * Sets every flag from its bit, so flags left over from an earlier call are overwritten.
         * Bits 6 and 7 are ignored: 0x47 selects the same fields as 7, and getFieldSelector
         * afterwards returns the input ANDed with 63.
         */
        public FieldSelector setFieldSelector(byte fieldSelector) {
            accountName = (fieldSelector & ACCOUNT_NAME_FIELD_MASK) != 0;
            accountNumber = (fieldSelector & ACCOUNT_NUMBER_FIELD_MASK) != 0;
            availableBalance = (fieldSelector & AVAILABLE_BALANCE_FIELD_MASK) != 0;
            currentBalance = (fieldSelector & CURRENT_BALANCE_FIELD_MASK) != 0;
            otherBalances = (fieldSelector & OTHER_BALANCES_FIELD_MASK) != 0;
            accountTypeAlias = (fieldSelector & ACCOUNT_TYPE_ALIAS_FIELD_MASK) != 0;

            return this;
        }

        @Override
        public String toString() {

            // Renders a small JSON-shaped object whose single "fields" string lists the flags.
            return "{\"fields\" : \"accName=" + accountName + ", accNumber=" + accountNumber + ", availBalance=" + availableBalance + ", currBalance=" + currentBalance + ", otherBalances=" + otherBalances + ", accountTypeAlias=" + accountTypeAlias + "\"}";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // Uses getClass rather than instanceof, so a subclass never equals a plain
            // FieldSelector.
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            FieldSelector otherObject = (FieldSelector) other;
            return !(accountName != otherObject.accountName || accountNumber != otherObject.accountNumber || availableBalance != otherObject.availableBalance || currentBalance != otherObject.currentBalance || otherBalances != otherObject.otherBalances || accountTypeAlias != otherObject.accountTypeAlias);

        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{accountName, accountNumber, availableBalance, currentBalance, otherBalances, accountTypeAlias});
        }

    }
}
