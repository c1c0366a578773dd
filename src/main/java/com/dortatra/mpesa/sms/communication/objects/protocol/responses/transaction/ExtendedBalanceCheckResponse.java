/*
 * Answers an extended balance check with a list of balance entries. One FieldSelector, shared by
 * every entry, chooses which optional fields are present. Unlike the balance-update element, the
 * flags are set explicitly through the set...Field methods and do not depend on which values the
 * entries hold. normalizeMessage checks the list, and each entry's currency when amounts are
 * flagged, before serialization. internalToBytes writes the selector byte, a one-byte entry count,
 * and then each entry's flagged fields in a fixed order ending with the account type alias.
 * internalFromBytes reads the selector first and mirrors that order.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ExtendedBalanceElement;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.AccountTypeAlias;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Class ExtendedBalanceCheckResponse.
 */
public class ExtendedBalanceCheckResponse extends OperationResponseData {

	/** the field selector */
	private final ExtendedBalanceElement.FieldSelector fieldSelector = new ExtendedBalanceElement.FieldSelector();

	/** the balance elements */
	private List<ExtendedBalanceElement> balanceElements;

	/**
	 * Instantiates a new extended balance check response.
	 */
	public ExtendedBalanceCheckResponse() {
		// Registers this payload with the parent as the extended balance check operation.
		super(TransactionOperation.BALANCE_CHECK_EXTENDED);
	}

	public boolean hasAccountNameField() {
		return fieldSelector.accountName;
	}

	/**
	 * Each flag applies to every entry; turning one on means that field is written for each
	 * element.
	 */
	public ExtendedBalanceCheckResponse setAccountNameField(boolean accountName) {
		fieldSelector.accountName = accountName;
		return this;
	}

	public boolean hasAccountNumberField() {
		return fieldSelector.accountNumber;
	}

	public ExtendedBalanceCheckResponse setAccountNumberField(boolean accountNumber) {
		fieldSelector.accountNumber = accountNumber;
		return this;
	}

	public boolean hasAvailableBalanceField() {
		return fieldSelector.availableBalance;
	}

	public ExtendedBalanceCheckResponse setAvailableBalanceField(boolean availableBalance) {
		fieldSelector.availableBalance = availableBalance;
		return this;
	}

	public boolean hasCurrentBalanceField() {
		return fieldSelector.currentBalance;
	}

	public ExtendedBalanceCheckResponse setCurrentBalanceField(boolean currentBalance) {
		fieldSelector.currentBalance = currentBalance;
		return this;
	}

	public boolean hasOtherBalancesField() {
		return fieldSelector.otherBalances;
	}

	public ExtendedBalanceCheckResponse setOtherBalancesField(boolean otherBalances) {
		fieldSelector.otherBalances = otherBalances;
		return this;
	}

	public boolean hasAccountTypeAliasField() {
		return fieldSelector.accountTypeAlias;
	}

	/**
	 * The alias is the last field of each entry and, unlike the amounts, does not call for a
	 * currency byte.
	 */
	public ExtendedBalanceCheckResponse setAccountTypeAliasField(boolean accountTypeAlias) {
		fieldSelector.accountTypeAlias = accountTypeAlias;
		return this;
	}

	/**
	 * Gets the balance elements.
	 *
	 * @return the balance elements or null if none exist
	 */
	public List<ExtendedBalanceElement> getBalanceElements() {
		return balanceElements;
	}

	/**
	 * Adds the balance element.
	 *
	 * @param element the element to add
	 * @return this instance for chaining
	 */
	public ExtendedBalanceCheckResponse addBalanceElement(ExtendedBalanceElement element) {
		// The list is created lazily, so getBalanceElements returns null until an element or a
		// list is supplied.
		if (balanceElements == null) balanceElements = new ArrayList<ExtendedBalanceElement>(2);
		balanceElements.add(element); //NOSONAR - list always initialized
		return this;
	}

	/**
	 * Sets the balance elements.
	 *
	 * @param list the elements
	 * @return this instance for chaining
	 */
	public ExtendedBalanceCheckResponse setBalanceElements(List<ExtendedBalanceElement> list) {
		// The caller's elements are copied into the held list, so later additions or removals on
		// the caller's list are not seen here.
		if (list != null) {
			if (balanceElements == null) balanceElements = new ArrayList<ExtendedBalanceElement>(list.size());
			// Skipping the copy when given the held list itself matters: clearing it and then
			// adding from the now-empty list would lose every entry.
			if (list != balanceElements) {
				balanceElements.clear();
				balanceElements.addAll(list);
			}
		}
		else {
			// A null list makes normalizeMessage fail until elements are set again.
			balanceElements = null;
		}
		return this;
	}

	/**
	 * Checks if fields are normalized.
	 */
	protected void normalizeMessage() {
		if (balanceElements == null) {
			throw new IllegalStateException("Balance elements are not initialized");
		}

		// Computed once because the flags are shared. With only name, number or alias flagged, no
		// entry needs a currency.
		boolean currencyRequired = (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField());
		for (ExtendedBalanceElement element : balanceElements) {
			if (element == null) {
				throw new IllegalStateException("There are null Balance elements, which is not allowed");
			}
			if (currencyRequired && (element.getCurrency() == null)) {
				throw new IllegalStateException("Currency is required and was not set");
			}
		}
		// Superclass checks run only after every element has passed.
		super.normalizeMessage();
	}

	/**
	 * Get byte representation.
	 *
	 * @param bBuf pre-initialized buffer to use
	 * @return byte representation
	 */
	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		// The selector precedes the count because it fixes the layout of each entry that follows.
		bBuf.put(fieldSelector.getFieldSelector());
		// The count is cast to a byte and read back as an unsigned 8-bit value, so it spans 0 to
		// 255. A list of 300 would be counted as 44 (300 minus 256).
		bBuf.put((byte) balanceElements.size());
		for (final ExtendedBalanceElement element : balanceElements) {

			if (hasAccountNameField()) {
				bBuf.putShortString(element.getAccountName());
			}
			// One currency byte per entry precedes that entry's amounts.
			if (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField()) {
				bBuf.put(element.getCurrency().getValue());
			}

			if (hasAvailableBalanceField()) {
				bBuf.putDecimal(element.getAvailableBalance());
			}
			if (hasCurrentBalanceField()) {
				bBuf.putDecimal(element.getCurrentBalance());
			}
			if (hasOtherBalancesField()) {
				bBuf.putDecimal(element.getReservedBalance());
				bBuf.putDecimal(element.getUnclearedBalance());
			}
			if (hasAccountNumberField()) {
				bBuf.putShortString(element.getAccountNumber());
			}
			// The alias is written from each entry's getValue, so every entry needs an alias
			// whenever this flag is on.
			if (hasAccountTypeAliasField()) {
				bBuf.put(element.getAccountTypeAlias().getValue());
			}
		}

		return bBuf;
	}

	/**
	 * Init from byte representation.
	 *
	 * @param bBuf buffer to use
	 */
	protected void internalFromBytes(ByteBuf bBuf) {
		// Decoded flags replace any set through the setters and steer every read below.
		fieldSelector.setFieldSelector(bBuf.get());

		short size = bBuf.getUInt8();
		// A fresh list replaces any held one, so decoding discards previously set entries.
		balanceElements = new ArrayList<ExtendedBalanceElement>(size);

		for (int i = 0; i < size; i++) {
			final ExtendedBalanceElement element = new ExtendedBalanceElement();

			if (hasAccountNameField()) {
				element.setAccountName(bBuf.getShortString());
			}
			// Without any amount flag there is no currency byte, and the entry's currency stays
			// unset.
			if (hasAvailableBalanceField() || hasCurrentBalanceField() || hasOtherBalancesField()) {
				element.setCurrency(Currency.fromEncodedValue(bBuf.get()));
			}

			if (hasAvailableBalanceField()) {
				element.setAvailableBalance(bBuf.getDecimal());
			}
			if (hasCurrentBalanceField()) {
				element.setCurrentBalance(bBuf.getDecimal());
			}
			if (hasOtherBalancesField()) {
				element.setReservedBalance(bBuf.getDecimal());
				element.setUnclearedBalance(bBuf.getDecimal());
			}
			if (hasAccountNumberField()) {
				element.setAccountNumber(bBuf.getShortString());
			}
			if (hasAccountTypeAliasField()) {
				element.setAccountTypeAlias(AccountTypeAlias.fromEncodedValue(bBuf.get()));
			}

			// Entries are appended in wire order, so the list order matches the encoded order.
			balanceElements.add(element);
		}
	}

	/**
	 * Gets the string representation.
	 *
	 * @return string representation
	 */
	public String toString() {
		// Combines the selector flags, the entries and the superclass text.
		return "{\"ExtendedBalanceCheckResponse\" : " + fieldSelector + ", " +
				"\"balanceElements\" : \"" + balanceElements + "\"}, " + super.toString() + '}';
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ExtendedBalanceCheckResponse)) return false;
		// Unlike BalanceUpdateResponse, equality here also requires the superclass state to match.
		if (!super.equals(o)) return false;
		ExtendedBalanceCheckResponse that = (ExtendedBalanceCheckResponse) o;
		return fieldSelector.equals(that.fieldSelector) &&
				ComparisonUtils.equals(balanceElements, that.balanceElements);
	}

	/**
	 * Includes the superclass hash, matching the super.equals check in equals.
	 */
	public int hashCode() {
		return Arrays.hashCode(new Object[]{super.hashCode(), fieldSelector, balanceElements});
	}
}
