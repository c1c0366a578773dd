/*
 * Carries one account's updated balance as an optional add-on to a response. The values live in an
 * ExtendedBalanceElement, and a FieldSelector holds one presence flag per field. Each setter
 * except setCurrency stores its value and raises or clears the matching flag, so the flags record
 * what goes on the wire. normalizeMessage must pass before serialization, because internalToBytes
 * reads the currency whenever any balance flag is set. internalToBytes writes the selector byte
 * and then only the flagged fields in a fixed order. internalFromBytes reads the selector first
 * and follows the same order, so the two must change together.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.details;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ExtendedBalanceElement;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Additional response element carrying an updated balance; only fields that are set are serialized.
 */
public class BalanceUpdateResponse extends AdditionalResponseElement {


	/** the field selector */
	private final ExtendedBalanceElement.FieldSelector fieldSelector = new ExtendedBalanceElement.FieldSelector();

	/** the balance element */
	private final ExtendedBalanceElement balanceElement = new ExtendedBalanceElement();

	/**
	 * Gets the currency.
	 *
	 * @return the currency
	 */
	public Currency getCurrency() {
		return balanceElement.getCurrency();
	}

	/**
	 * Sets the currency.
	 *
	 * @param currency the currency
	 * @return this instance for chaining
	 */
	public BalanceUpdateResponse setCurrency(Currency currency) {
		// Setting the currency raises no flag; it is written only when at least one balance field
		// is flagged.
		balanceElement.setCurrency(currency);
		return this;
	}

	public boolean hasAccountNameField() {
		return fieldSelector.accountName;
	}

	public String getAccountName() {
		return balanceElement.getAccountName();
	}

	public BalanceUpdateResponse setAccountName(String accountName) {
		balanceElement.setAccountName(accountName);
		// Passing null clears the flag, so the name is then neither written nor read back.
		fieldSelector.accountName = (accountName != null);
		return this;
	}

	public boolean hasAccountNumberField() {
		return fieldSelector.accountNumber;
	}

	public String getAccountNumber() {
		return balanceElement.getAccountNumber();
	}

	/**
	 * As with the name, a null number clears its flag and drops it from the encoded form.
	 */
	public BalanceUpdateResponse setAccountNumber(String accountNumber) {
		balanceElement.setAccountNumber(accountNumber);
		fieldSelector.accountNumber = (accountNumber != null);
		return this;
	}

	public boolean hasAvailableBalanceField() {
		return fieldSelector.availableBalance;
	}

	public BigDecimal getAvailableBalance() {
		return balanceElement.getAvailableBalance();
	}

	public BalanceUpdateResponse setAvailableBalance(BigDecimal availableBalance) {
		balanceElement.setAvailableBalance(availableBalance);
		fieldSelector.availableBalance = (availableBalance != null);
		return this;
	}

	public boolean hasCurrentBalanceField() {
		return fieldSelector.currentBalance;
	}

	public BigDecimal getCurrentBalance() {
		return balanceElement.getCurrentBalance();
	}

	public BalanceUpdateResponse setCurrentBalance(BigDecimal currentBalance) {
		balanceElement.setCurrentBalance(currentBalance);
		fieldSelector.currentBalance = (currentBalance != null);
		return this;
	}

	public boolean hasOtherBalancesField() {
		return fieldSelector.otherBalances;
	}

	public BigDecimal getReservedBalance() {
		return balanceElement.getReservedBalance();
	}

	public BigDecimal getUnclearedBalance() {
		return balanceElement.getUnclearedBalance();
	}

	/**
	 * Both values are stored, but the flag is raised only when both are non-null. With reserved
	 * 5.00 and uncleared null, neither value is serialized.
	 */
	public BalanceUpdateResponse setOtherBalances(BigDecimal reservedBalance, BigDecimal unclearedBalance) {
		balanceElement.setReservedBalance(reservedBalance);
		balanceElement.setUnclearedBalance(unclearedBalance);
		fieldSelector.otherBalances = ((reservedBalance != null) && (unclearedBalance != null));
		return this;
	}

	/**
	 * Currency is required only when some balance amount will be written; a response carrying just
	 * an account name or number passes without one.
	 */
	protected void normalizeMessage() {
		if (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField()) {
			if (balanceElement.getCurrency() == null) {
				throw new IllegalStateException("Currency is required and was not set");
			}
		}
		// The superclass checks run only after this class's own check has passed.
		super.normalizeMessage();
	}

	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		// The selector byte goes first so the reader knows which optional fields follow.
		bBuf.put(fieldSelector.getFieldSelector());

		if (hasAccountNameField()) {
			bBuf.putShortString(balanceElement.getAccountName());
		}
		// One currency byte covers every flagged balance amount.
		if (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField()) {
			bBuf.put(balanceElement.getCurrency().getValue());
		}

		if (hasAvailableBalanceField()) {
			bBuf.putDecimal(balanceElement.getAvailableBalance());
		}
		if (hasCurrentBalanceField()) {
			bBuf.putDecimal(balanceElement.getCurrentBalance());
		}
		// Reserved and uncleared are always written as a pair under the single other-balances
		// flag.
		if (hasOtherBalancesField()) {
			bBuf.putDecimal(balanceElement.getReservedBalance());
			bBuf.putDecimal(balanceElement.getUnclearedBalance());
		}
		// The name comes before the amounts and the account number after them; internalFromBytes
		// must keep this order.
		if (hasAccountNumberField()) {
			bBuf.putShortString(balanceElement.getAccountNumber());
		}

		return bBuf;
	}

	protected void internalFromBytes(ByteBuf bBuf) {
		// The flags decoded here decide every following read, so a wrong selector shifts all later
		// fields.
		fieldSelector.setFieldSelector(bBuf.get());

		if (hasAccountNameField()) {
			balanceElement.setAccountName(bBuf.getShortString());
		}
		// When no balance flag is set, no currency byte is read and the currency keeps whatever
		// value it had.
		if (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField()) {
			balanceElement.setCurrency(Currency.fromEncodedValue(bBuf.get()));
		}

		if (hasAvailableBalanceField()) {
			balanceElement.setAvailableBalance(bBuf.getDecimal());
		}
		if (hasCurrentBalanceField()) {
			balanceElement.setCurrentBalance(bBuf.getDecimal());
		}
		if (hasOtherBalancesField()) {
			balanceElement.setReservedBalance(bBuf.getDecimal());
			balanceElement.setUnclearedBalance(bBuf.getDecimal());
		}
		if (hasAccountNumberField()) {
			balanceElement.setAccountNumber(bBuf.getShortString());
		}
	}

	/**
	 * Shows the flag set alongside the held element, then the superclass text.
	 */
	public String toString() {
		return "BalanceUpdateResponse : {fields: " + fieldSelector + ", balanceElement: " + balanceElement + "} " + super.toString();
	}

	/**
	 * Compares only the selector flags and the held element; unlike toString, it does not consult
	 * superclass state.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		// Matching on getClass rather than instanceof means a subclass instance never equals a
		// plain BalanceUpdateResponse.
		if ((o == null) || (getClass() != o.getClass())) return false;
		BalanceUpdateResponse response = (BalanceUpdateResponse) o;
		return ComparisonUtils.equals(fieldSelector, response.fieldSelector) &&
				ComparisonUtils.equals(balanceElement, response.balanceElement);
	}

	/**
	 * Hashes the same two objects that equals compares, keeping the two consistent.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[]{fieldSelector, balanceElement});
	}
}
