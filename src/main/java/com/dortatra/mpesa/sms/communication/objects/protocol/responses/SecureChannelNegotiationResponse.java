package com.dortatra.mpesa.sms.communication.objects.protocol.responses;

import com.dortatra.mpesa.sms.communication.objects.protocol.requests.SecureChannelNegotiationRequest;

/**
 * The Class SecureChannelNegotiationResponse.
 */
public class SecureChannelNegotiationResponse extends SecureChannelNegotiationRequest {

	/**
	 * Instantiates a new secure channel negotiation response.
	 */ 
	public SecureChannelNegotiationResponse() {
		// Reuses the request's fields and byte layout. Only the flag passed to the parent
		// constructor differs.
		super(true);
	}

	/**
	 * Gets the string representation.
	 *
	 * @return string representation
	 */
	public String toString() {
		return super.toString();
	}
}
