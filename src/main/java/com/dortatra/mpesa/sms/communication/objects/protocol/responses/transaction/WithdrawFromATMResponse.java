/*
 * Payload for the WITHDRAW_FROM_ATM operation response: a voucher code and a receipt number,
 * preceded on the wire by a field selector byte. Encoding always writes selector 1 followed by
 * both strings. Decoding accepts selector 0, after which nothing more is read, or 1, after which
 * both strings are read, and rejects any other value.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class WithdrawFromATMResponse extends OperationResponseData {
	private String voucherCode;
	private String receiptNumber;

	public WithdrawFromATMResponse() {
		super(TransactionOperation.WITHDRAW_FROM_ATM);
	}

	public String getVoucherCode() {
		return voucherCode;
	}

	public WithdrawFromATMResponse setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
		return this;
	}

	public String getReceiptNumber() {
		return receiptNumber;
	}

	public WithdrawFromATMResponse setReceiptNumber(String receiptNumber) {
		this.receiptNumber = receiptNumber;
		return this;
	}

	@Override
	protected ByteBuf internalToBytes(ByteBuf buf) {
		buf.put((byte) 1); // field selector | voucherCode + receiptNumber
		buf.putShortString(this.voucherCode);
		buf.putShortString(this.receiptNumber);

		return buf;
	}

	@Override
	protected void internalFromBytes(ByteBuf buf) {
		// Selector 0 leaves both fields as they were and consumes no more bytes. A selector byte
		// of 2 raises IllegalArgumentException before any string is read.
		byte fieldSelector = buf.get();
		if (fieldSelector == 0 || (fieldSelector == 1)) {
			if (fieldSelector == 1) {
				this.voucherCode = buf.getShortString();
				this.receiptNumber = buf.getShortString();
			}
		} else {
			throw new IllegalArgumentException("At the moment we only support responses with fieldSelector=1");
		}
	}

	@Override
	public String toString() {
		return "WithdrawFromATMResponse: {voucherCode: '" + this.voucherCode + "', receiptNumber: '"
				+ this.receiptNumber + "'} " + super.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}
		// Requires the exact class and equal base-class state before comparing the two strings;
		// hashCode folds in the inherited hash the same way.
		if (!super.equals(o)) {
			return false;
		}

		WithdrawFromATMResponse that = (WithdrawFromATMResponse) o;

		return ComparisonUtils.equals(voucherCode, that.voucherCode)
				&& ComparisonUtils.equals(receiptNumber, that.receiptNumber);
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		return Arrays.hashCode(new Object[] { result, voucherCode, receiptNumber });
	}
}
