package com.dortatra.mpesa.sms.communication.objects.protocol.responses;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

/**
 * The Class QueryMsisdnResponse.
 */
public class QueryMsisdnResponse extends BaseMessage implements ProtocolMessage {

	/** the MSISDN */
	private String msisdn = null;

	/**
	 * Instantiates a new query msisdn response
	 */
	public QueryMsisdnResponse() {
		// Fixes the message type to QUERY_MSISDN. The boolean is passed to the base class as it
		// stands.
		super(MessageType.QUERY_MSISDN, true);
	}

	/**
	 * Gets the msisdn.
	 *
	 * @return the msisdn
	 */
	public String getMsisdn() {
		return msisdn;
	}

	/**
	 * Sets the msisdn.
	 *
	 * @param msisdn the msisdn
	 * @return this instance for chaining
	 */
	public QueryMsisdnResponse setMsisdn(String msisdn) {
		this.msisdn = msisdn;
		return this;
	}

	/**
	 * Checks if fields are normalized.
	 */
	public void normalizeMessage() {
		// Only null is rejected here, and the check runs before the base class normalization.
		if (msisdn == null) throw new IllegalStateException("MSISDN is not valid");
		super.normalizeMessage();
	}

	/**
	 * Get byte representation.
	 *
	 * @param bBuf pre-initialized buffer to use
	 * @return byte representation
	 */
	public ByteBuf internalToBytes(ByteBuf bBuf) {
		// The body is just the MSISDN identifier. internalFromBytes reads it back the same way, so
		// the two must stay in step.
		bBuf.putIdentifier(msisdn);
		return bBuf;
	}

	/**
	 * Init from byte representation.
	 *
	 * @param bBuf buffer to use
	 */
	public void internalFromBytes(ByteBuf bBuf) {
		// Replaces any MSISDN already held with the decoded one.
		msisdn = bBuf.getIdentifier();
	}

	/**
	 * Gets the string representation.
	 *
	 * @return string representation
	 */
	public String toString() {
		return "{\"QueryMsisdnResponse\" : {\"msisdn\" : \"" + msisdn + "\"}, " + super.toString() + '}';
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof QueryMsisdnResponse)) return false;
		QueryMsisdnResponse that = (QueryMsisdnResponse) o;
		// Only the MSISDN is compared. hashCode uses the same single field, so the two stay
		// consistent.
		return ComparisonUtils.equals(msisdn, that.msisdn);
	}

	public int hashCode() {
		return Arrays.hashCode(new Object[]{msisdn});
	}
}
