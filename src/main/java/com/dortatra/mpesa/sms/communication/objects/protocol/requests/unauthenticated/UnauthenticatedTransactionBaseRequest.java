package com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;

import java.util.Arrays;

/**
 * Unauthenticated Transaction operation request.
 * <p>In order to provide support for operations enumerated in {@link UnauthenticatedTransactionOperation}, the request data
 * for the operation is isolated into a derived class of {@link UnauthenticatedOperationRequestData} class.
 * <p>{@link UnauthenticatedTransactionBaseRequest} provides easy transport between the various supported operations.
 *
 * @see com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType#UNAUTHENTICATED_TRANSACTION
 *
 */
public class UnauthenticatedTransactionBaseRequest extends BaseMessage implements ProtocolMessage {

    private UnauthenticatedOperationRequestData requestData;

    /**
     * Constructor
     */
    public UnauthenticatedTransactionBaseRequest() {
        super(MessageType.UNAUTHENTICATED_TRANSACTION, false);
    }

    /**
     * Constructor taking operation request data object
     *
     * @param requestData request data object
     */
    public UnauthenticatedTransactionBaseRequest(UnauthenticatedOperationRequestData requestData) {
        // this() runs first so the message type is set before the request data is attached.
        this();
        this.requestData = requestData;
    }

    /**
     * Provides access to the requestData
     *
     * @return requestData
     */
    public UnauthenticatedOperationRequestData getRequestData() {
        return requestData;
    }

    /**
     * Mutator for requestData
     *
     * @param requestData to set
     */
    public void setRequestData(UnauthenticatedOperationRequestData requestData) {
        this.requestData = requestData;
    }

    /**
     * Provides access to {@link BaseMessage#normalizeMessage()}.
     * <p>Called just prior to call to {@link #internalToBytes(ByteBuf)}
     */
    public void normalizeMessage() {
        // requestData must be set before serialization. Failing here gives a clear message instead
        // of a NullPointerException in internalToBytes.
        if (null == requestData) {
            throw new IllegalStateException("No transaction requestData specified");
        }
        super.normalizeMessage();
    }

    /**
     * Provides access to {@link BaseMessage#internalToBytes(ByteBuf)}
     *
     * @param out Buffer where contents appended
     * @return Buffer where data appended
     */
    public ByteBuf internalToBytes(ByteBuf out) {
        // toBytes writes the operation byte and then the payload; the request data's own
        // normalizeMessage runs inside that call.
        return requestData.toBytes(out);
    }

    /**
     * Provides access to {@link BaseMessage#internalFromBytes(ByteBuf)}
     *
     * @param in Buffer to read bytes from
     */
    public void internalFromBytes(ByteBuf in) {
        // Replaces any existing requestData with a new subclass chosen by the leading operation
        // byte. Unsupported operations throw UnsupportedOperationException.
        requestData = UnauthenticatedOperationRequestData.buildFromBytes(in);
    }

    /**
     * {@inheritDoc}
     *
     * @return String representation of object
     */
    public String toString() {
        return String.format(
                "{\"UnauthenticatedTransactionBaseRequest\" : {" +
                        "\"requestData\" : \"%s\"" +
                        "}, " +
                        "%s" +
                        "}",
                requestData,
                super.toString()
        );
    }

    /**
     * Compares requestData objects for equality
     *
     * @param o object to compare
     * @return boolean - true of equal, false if NOT
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof UnauthenticatedTransactionBaseRequest)) return false;

        UnauthenticatedTransactionBaseRequest that = (UnauthenticatedTransactionBaseRequest) o;

        // Equality depends only on requestData; BaseMessage state is ignored.
        return requestData != null ? requestData.equals(that.requestData) : that.requestData == null;

    }

    /**
     * Hash code computed using requestData
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // This matches equals. A null requestData gives 31 * 1 + 0 = 31.
        return Arrays.hashCode(new Object[]{requestData});
    }
}
