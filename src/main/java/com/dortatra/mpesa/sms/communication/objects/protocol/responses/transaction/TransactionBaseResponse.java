/*
 * Models a payment-transaction reply: the operation code, a transaction id, a status byte holding
 * success and authorization bits, a result code and, on success, an operation-specific payload
 * built through OperationResponseData. normalizeMessage checks that a payload is attached before
 * encoding. internalToBytes and internalFromBytes walk the fields in the same order. Success lives
 * in this status byte rather than in an option selector.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class TransactionBaseResponse extends BaseMessage implements ProtocolMessage {

    /**
     * These are distinct bits of the status byte, so adding them gives the same result as OR-ing
     * them.
     */
    protected static final byte TRANSACTION_STATUS_SUCCESS_BIT = 0x01;
    protected static final byte TRANSACTION_STATUS_AUTHORIZED_BIT = 0x02;
    private OperationResponseData responseData;
    private String transactionId;
    private boolean authorized;
    private boolean successful;
    private String resultCode;

    public TransactionBaseResponse() {
        super(MessageType.PAYMENT_TRANSACTION, true);
    }

    /**
     * Builds a response with its payload already attached; the payload's operation supplies the
     * code that is written first.
     */
    public TransactionBaseResponse(OperationResponseData responseData) {
        this();
        this.responseData = responseData;
    }

    public OperationResponseData getResponseData() {
        return responseData;
    }

    public TransactionBaseResponse setResponseData(OperationResponseData responseData) {
        this.responseData = responseData;
        return this;
    }

    public String getTransactionID() {
        return transactionId;
    }

    public TransactionBaseResponse setTransactionID(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public TransactionBaseResponse setAuthorized(boolean isAuthorized) {
        this.authorized = isAuthorized;
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public TransactionBaseResponse setSuccessful(boolean successful) {
        this.successful = successful;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public TransactionBaseResponse setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    @Override
    public void normalizeMessage() {
        // Encoding reads the operation code from responseData even when the payload is skipped, so
        // a missing one fails here rather than midway through encoding.
        if (responseData == null) {
            throw new IllegalStateException("No transaction responseData specified");
        }
        super.normalizeMessage();
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf buf) {
        buf.put(responseData.getOperation().getValue());
        buf.putShortString(this.transactionId);

        // For example, successful and authorized gives 0x01 + 0x02 = 0x03, authorized alone gives
        // 0x02, and neither gives 0x00.
        byte transactionStatus = (byte) ((this.successful ? TRANSACTION_STATUS_SUCCESS_BIT : 0)
                + (this.authorized ? TRANSACTION_STATUS_AUTHORIZED_BIT : 0));
        buf.put(transactionStatus);

        buf.putShortString(this.resultCode);

        // Payload bytes follow only on success; the decoder checks the same bit before reading
        // them.
        return this.successful ? responseData.toBytes(buf) : buf;
    }

    @Override
    public void internalFromBytes(ByteBuf buf) {
        // The operation code comes first and is held until the status is known, since it chooses
        // the payload type either way.
        TransactionOperation operation = TransactionOperation.fromEncodedValue(buf.get());

        this.transactionId = buf.getShortString();
        byte transactionStatus = buf.get();
        // Each flag is tested against its own mask, so a status byte of 0x02 yields authorized but
        // not successful.
        this.successful = isBitSet(transactionStatus, TRANSACTION_STATUS_SUCCESS_BIT);
        this.authorized = isBitSet(transactionStatus, TRANSACTION_STATUS_AUTHORIZED_BIT);
        this.resultCode = buf.getShortString();

        if (this.successful) {
            this.responseData = OperationResponseData.buildFromBytes(operation, buf);
        } else {
            // A failed response carries no payload bytes, so null is passed instead of the buffer.
            this.responseData = OperationResponseData.buildFromBytes(operation, null);
        }
    }

    @Override
    public String toString() {
        return "{\"TransactionBaseResponse\" : {\"transactionID\" : \"" + this.transactionId + "\", \"authorized\" : \"" + this.authorized + "\", \"successful\" : \"" + this.successful + "\", \"resultCode\" : \"" + this.resultCode + "\", \"responseData\" : \"" + this.responseData + "\"}, " + super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to this class, and inherited
        // BaseMessage state is not compared.
        if (!(o instanceof TransactionBaseResponse)) {
            return false;
        }

        TransactionBaseResponse that = (TransactionBaseResponse) o;

        return authorized == that.authorized && successful == that.successful && ComparisonUtils.isStringEqual(transactionId, that.transactionId) && ComparisonUtils.isStringEqual(resultCode, that.resultCode) && ComparisonUtils.equals(responseData, that.responseData);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Arrays.hashCode(new Object[]{transactionId, authorized, successful, resultCode, responseData});
    }

}
