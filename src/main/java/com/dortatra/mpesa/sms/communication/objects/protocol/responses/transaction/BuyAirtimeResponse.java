package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

/**
 * The Class BuyAirtimeResponse.
 */
public class BuyAirtimeResponse extends OperationResponseData {

	/**
	 * Instantiates a new buy airtime response.
	 */
	public BuyAirtimeResponse() {
		// Binds this response to BUY_AIRTIME. The operation-specific body is empty.
		super(TransactionOperation.BUY_AIRTIME);
	}

	/**
	 * Gets the string representation.
	 *
	 * @return string representation
	 */
	public String toString() {
		return "{\"BuyAirtimeResponse\" : {}, " + super.toString() + '}';
	}

	/**
	 * Init from byte representation.
	 *
	 * @param bBuf buffer to use
	 */
	protected void internalFromBytes(ByteBuf bBuf) {
	}

	/**
	 * Get byte representation.
	 *
	 * @param bBuf pre-initialized buffer to use
	 * @return byte representation
	 */
	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		// Nothing is written, so the buffer comes back unchanged and the matching read consumes no
		// bytes.
		return bBuf;
	}
}
