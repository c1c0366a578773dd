/*
 * Payload for a buy-goods operation result that has no fields of its own, so both byte conversions
 * leave the buffer untouched.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

/**
 * The Class BuyGoodsResponse.
 */
public class BuyGoodsResponse extends OperationResponseData {

	public BuyGoodsResponse() {
		super(TransactionOperation.BUY_GOODS);
	}

	public String toString() {
		return "{\"BuyGoodsResponse\" : {}, " + super.toString() + '}';
	}

	/**
	 * Nothing is read here, so decoding consumes no bytes for this payload.
	 */
	protected void internalFromBytes(ByteBuf bBuf) {
	}

	protected ByteBuf internalToBytes(ByteBuf bBuf) {
		return bBuf;
	}
}
