package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.BalanceElement;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Class BalanceCheckResponse.
 */
public class BalanceCheckResponse extends OperationResponseData {

	/** the balance elements */
	private List<BalanceElement> values;

	/**
	 * Instantiates a new balance check response.
	 */
	public BalanceCheckResponse() {
		super(TransactionOperation.BALANCE_CHECK);
	}

	/**
	 * Gets the balance elements.
	 *
	 * @return the balance elements or null if none exist
	 */
	public List<BalanceElement> getBalanceElements() {
		return values;
	}

	/**
	 * Adds the balance element.
	 *
	 * @param element the element to add
	 * @return this instance for chaining
	 */
	public BalanceCheckResponse addBalanceElement(BalanceElement element) {
		// The list is created lazily, so getBalanceElements returns null until an element is added
		// or a list is set.
		if (values == null) values = new ArrayList<BalanceElement>(2);
		values.add(element); //NOSONAR - list always initialized
		return this;
	}

	/**
	 * Sets the balance elements.
	 *
	 * @param list the elements
	 * @return this instance for chaining
	 */
	public BalanceCheckResponse setBalanceElements(List<BalanceElement> list) {
		// An existing list is cleared and refilled in place, so a list obtained earlier from
		// getBalanceElements sees the new contents. Null resets to the uninitialized state.
		if (list == values) return this;
		if (list != null) {
			if (values == null) values = new ArrayList<BalanceElement>(list.size());
			values.clear();
			values.addAll(list);
		}
		else {
			values = null;
		}
		return this;
	}

	/**
	 * Checks if fields are normalized.
	 */
	protected void normalizeMessage() {
		// An empty list is accepted and encodes as a zero count. Only a missing list or a null
		// entry is rejected.
		if (values == null) {
			throw new IllegalStateException("Balance elements are not initialized");
		}
		for (BalanceElement element : values) {
			if (element == null) {
				throw new IllegalStateException("There are null Balance elements, which is not allowed");
			}
		}
		super.normalizeMessage();
	}

	/**
	 * Get byte representation.
	 *
	 * @param bBuf pre-initialized buffer to use
	 * @return byte representation
	 */
	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		// The count is one byte and is read back unsigned, so 0 to 255 elements round-trip. Each
		// element is then a currency byte plus four decimals in fixed order.
		bBuf.put((byte) values.size());
		for (BalanceElement element : values) {
			bBuf.put(element.getCurrency().getValue());

			bBuf.putDecimal(element.getAvailableBalance());
			bBuf.putDecimal(element.getCurrentBalance());

			bBuf.putDecimal(element.getReservedBalance());
			bBuf.putDecimal(element.getUnclearedBalance());
		}

		return bBuf;
	}

	/**
	 * Init from byte representation.
	 *
	 * @param bBuf buffer to use
	 */
	protected void internalFromBytes(ByteBuf bBuf) {
		// The count is read unsigned, 0 to 255. The per-element read order matches
		// internalToBytes.
		short size = bBuf.getUInt8();
		values = new ArrayList<BalanceElement>(size);

		for (int i = 0; i < size; i++) {
			final BalanceElement element = new BalanceElement();
			element.setCurrency(Currency.fromEncodedValue(bBuf.get()));
			element.setAvailableBalance(bBuf.getDecimal());
			element.setCurrentBalance(bBuf.getDecimal());

			element.setReservedBalance(bBuf.getDecimal());
			element.setUnclearedBalance(bBuf.getDecimal());

			values.add(element); //NOSONAR - list always initialized
		}
	}

	/**
	 * Gets the string representation.
	 *
	 * @return string representation
	 */
	public String toString() {
		return "{\"BalanceCheckResponse\" : {\"balanceElements\" : \"" + values + "\"}, " + super.toString() + '}';
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BalanceCheckResponse)) return false;
		if (!super.equals(o)) return false;
		BalanceCheckResponse that = (BalanceCheckResponse) o;
		return ComparisonUtils.equals(values, that.values);
	}

	public int hashCode() {
		return Arrays.hashCode(new Object[]{super.hashCode(), values});
	}
}
