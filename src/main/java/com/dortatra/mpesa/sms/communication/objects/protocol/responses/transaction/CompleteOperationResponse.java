package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;

/**
 * The Class CompleteOperationResponse.
 */
public class CompleteOperationResponse extends StartOperationResponse implements ProtocolMessage {

	/** the forced one-shot session id */
	public static final String FORCED_ONESHOT_SESSIONID = ".";

	/**
	 * Instantiates a new complete operation response.
	 *
	 */
	public CompleteOperationResponse() {
		super(MessageType.COMPLETE_OPERATION);
	}

	/**
	 * Instantiates a new complete operation response, but allow to provide message type explicitly.
	 *
	 * @param messageType the messageType
	 */
	public CompleteOperationResponse(MessageType messageType) {
		super(messageType);
	}

	/**
	 * Gets the transaction ID, stored as the session ID of the parent.
	 *
	 * @return the transactionId
	 */
	public String getTransactionID() {
		// The transaction ID lives in the parent's session ID field. super is called explicitly
		// because this class overrides getSessionID to return null.
		return super.getSessionID();
	}

	/**
	 * Sets the transactionId.
	 *
	 * @param sessionId the transactionId to set
	 * @return this instance for chaining
	 */
	public CompleteOperationResponse setTransactionID(String sessionId) {
		// This must call super, since the override below ignores its argument.
		super.setSessionID(sessionId);
		return this;
	}

	/**
	 * Always null; the transaction ID is used instead.
	 *
	 * @return null
	 */
	public String getSessionID() {
		// The stored value is reachable only through getTransactionID.
		return null;
	}

	/**
	 * No-op; the transaction ID is used instead.
	 *
	 * @param sessionId the session id
	 * @return this instance for chaining
	 */
	public StartOperationResponse setSessionID(String sessionId) {
		return this;
	}
}
