/*
 * Payload for a pay-bill operation result with no fields of its own; encoding adds no bytes and
 * decoding consumes none.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

/**
 * The Class PayBillResponse.
 */
public class PayBillResponse extends OperationResponseData {

	public PayBillResponse() {
		super(TransactionOperation.PAY_BILL);
	}

	public String toString() {
		return "{\"PayBillResponse\" : {}, " + super.toString() + '}';
	}

	protected void internalFromBytes(ByteBuf bBuf) {
	}

	/**
	 * The buffer is returned exactly as received, with nothing appended.
	 */
	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		return bBuf;
	}
}
