/*
 * Models the payload of a transaction response, with one subclass per TransactionOperation.
 * Writing goes through toBytes, which runs the normalizeMessage hook and then the subclass's
 * internalToBytes. Reading goes through buildFromBytes, which picks the subclass from the
 * operation and lets it fill its fields with internalFromBytes. The operation is fixed at
 * construction, and it is all that equals and hashCode look at in this class.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

import java.util.Arrays;

/**
 * The data a transaction response carries for its {@link TransactionOperation}; the response side of
 * OperationRequestData. Each operation has its own subclass, which serializes its fields in
 * {@link #internalToBytes(ByteBuf)} and reads them back in {@link #internalFromBytes(ByteBuf)}.
 */
public abstract class OperationResponseData implements ProtocolMessage {

	private final TransactionOperation operation;

	/**
	 * @param operation
	 *            Transaction operation the data answers
	 */
	public OperationResponseData(TransactionOperation operation) {
		this.operation = operation;
	}

	/**
	 * @return {@link #operation}
	 */
	public TransactionOperation getOperation() {
		return operation;
	}

	/**
	 * Normalizes the data and serializes it into the given buffer
	 *
	 * @param buf
	 *            Buffer to serialize into
	 * @return buffer with the serialized data
	 */
	protected final ByteBuf toBytes(ByteBuf buf) {
		// toBytes is final, so normalization always runs before any subclass writes its fields;
		// the default hook does nothing.
		normalizeMessage();
		return internalToBytes(buf);
	}

	/**
	 * Creates the data of the response to {@code operation} and reads it from {@code buf}. A failed
	 * transaction carries no data, so with a null buffer the data is created empty.
	 *
	 * @param operation
	 *            {@link TransactionOperation} of the response
	 * @param buf
	 *            Buffer with the data, or null when the transaction failed
	 * @return {@link OperationResponseData} constructed
	 */
	protected static final OperationResponseData buildFromBytes(TransactionOperation operation, ByteBuf buf) {
		OperationResponseData data;
		// A null operation makes this enum switch throw NullPointerException. An operation with no
		// case here throws UnsupportedOperationException with its value in upper-case hex, so an
		// operation of value 26 reads 0x1A.
		switch (operation) {
		case BALANCE_CHECK:
			data = new BalanceCheckResponse();
			break;
		case CUSTOMER_KYC:
			data = new CustomerKYCResponse();
			break;
		case SEND_MONEY:
			data = new SendMoneyResponse();
			break;
		case WITHDRAW_FROM_AGENT:
			data = new WithdrawFromAgentResponse();
			break;
		case BUY_GOODS:
			data = new BuyGoodsResponse();
			break;
		case PAY_BILL:
			data = new PayBillResponse();
			break;
		case PAY_PERSON:
			data = new PayPersonResponse();
			break;
		case BUY_AIRTIME:
			data = new BuyAirtimeResponse();
			break;
		case WITHDRAW_FROM_ATM:
			data = new WithdrawFromATMResponse();
			break;
		case REVERSE_TRANSACTION:
			data = new ReverseTransactionResponse();
			break;
		case BALANCE_CHECK_EXTENDED:
			data = new ExtendedBalanceCheckResponse();
			break;
		case WITHDRAW_TO_OWNER:
			data = new WithdrawToOwnerResponse();
			break;
		case PAY_BY_MPESA:
			data = new PayByMpesaResponse();
			break;
		case UNDEFINED_REQUEST:
			// UNDEFINED_REQUEST still yields data, an UnknownOperationResponse, rather than an
			// exception.
			data = new UnknownOperationResponse();
			break;
		default:
			throw new UnsupportedOperationException(String.format(
					"Response for Transaction Operation (0x%X) is NOT supported", operation.getValue()));
		}
		// With a null buffer nothing is read, so the data keeps whatever its no-argument
		// constructor set.
		if (buf != null) {
			data.internalFromBytes(buf);
		}
		return data;
	}

	/**
	 * Deserialization of the subclass's fields.
	 *
	 * @param buf
	 *            Buffer with the data to be deserialized
	 */
	protected abstract void internalFromBytes(ByteBuf buf);

	/**
	 * Serialization of the subclass's fields.
	 *
	 * @param buf
	 *            Buffer with the current data to be serialized
	 * @return buffer with the serialized data
	 */
	protected abstract ByteBuf internalToBytes(ByteBuf buf);

	/**
	 * Normalizes the data before it is serialized; subclasses override it when they need to.
	 */
	protected void normalizeMessage() {
	}

	@Override
	public String toString() {
		return "{\"OperationResponseData\" : {\"operation\" : \"" + operation + "\"}}";
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OperationResponseData)) {
			return false;
		}
		// Only the operation is compared, and instanceof admits any subclass, so two data objects
		// for the same operation are equal here whatever their fields hold. A subclass must
		// override equals and hashCode to tell them apart.
		return operation == ((OperationResponseData) o).operation;
	}

	@Override
	public int hashCode() {
		// Hashes the operation alone, which keeps it consistent with equals.
		return Arrays.hashCode(new Object[]{operation});
	}
}
