package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;
import com.dortatra.mpesa.sms.communication.utils.QRCodeUtils;

import java.util.Arrays;
import java.util.Map;

import lombok.Getter;

/**
 * A request to complete the operation.
 * 
 * <p>
 * The request will contain the following properties:
 * <ul>
 * <li>PIN: The PIN of the user for the transaction</li>
 * <li>Session ID: The session of the operation to complete</li>
 * <li>QRCodeData: If available, the QR Code data as a key/value map</li>
 * </ul>
 * </p>
 */
@Getter
public class CompleteOperationRequest extends StartOperationRequest implements ProtocolMessage {
    public static final String FORCED_ONESHOT_SESSIONID = ".";

    private Map<Byte, String> qrCodeData;

    public CompleteOperationRequest() {
        this(MessageType.COMPLETE_OPERATION);
    }

    /**
     * This lets subclasses reuse the session, PIN and QR handling under a different MessageType.
     */
    protected CompleteOperationRequest(final MessageType type) {
        super(type);
    }

    public String getSessionID() {
        return sessionID;
    }

    /**
     * Sets the session ID for this request
     * 
     * @param sessionID
     * @return this.
     */
    public CompleteOperationRequest setSessionID(final String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    /**
     * Sets the QRCode data for this transaction. The QRCodeDataFlag is set according to whether data is given;
     * <code>null</code> removes any previous data.
     * 
     * @param qrCodeData
     * @return this
     */
    public CompleteOperationRequest setQrCodeData(final Map<Byte, String> qrCodeData) {
        options.qrCodeDataFlag = null != qrCodeData;
        this.qrCodeData = qrCodeData;

        return this;
    }

    /**
     * @see StartOperationRequest#normalizeMessage()
     * 
     *      Validation done by this message:
     *      <ul>
     *      <li>PIN is provided</li>
     *      <li>Session ID is provided</li>
     *      <li>QRCodeData is provided if the flag is <code>true</code></li>
     *      <li>QRCode data is only supported for {@link PayBillRequest} request data</li>
     *      </ul>
     */
    @Override
    public void normalizeMessage() {
        /* Ensure PIN is provided by the user */
        if (null == getPin()) {
            // The validation runs before the flag is recomputed. So the PayBillRequest check
            // applies to the flag as last set by setQrCodeData.
            throw new IllegalStateException("CompleteOperation requires a PIN");
        }

        /* Check if the session ID is available */
        if (null == sessionID) {
            throw new IllegalStateException("CompleteOperation requires a SessionID");
        }

        /* Ensure QRCode data is provided */
        if (options.qrCodeDataFlag && (null == qrCodeData)) {
            throw new IllegalStateException("QRCodeData flag set as true, but no content was provided");
        }

        /* Ensure QRCode data is only supported for PayBillRequests */
        if (options.qrCodeDataFlag && (!(requestData instanceof PayBillRequest))) {
            throw new IllegalStateException("Request Data not supported for QRCode transactions");
        }

        /* Set the qr code data flag if we have any data */
        options.qrCodeDataFlag = null != (qrCodeData);

        // The parent is called last so it sees the final qrCodeDataFlag.
        super.normalizeMessage();
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf buffer) {
        // The parent body is written first. The QR map always follows it, which is the order
        // internalFromBytes reads.
        ByteBuf messageBuffer = super.internalToBytes(buffer);

        /* If no QR Code available, nothing more to write */
        if (!options.qrCodeDataFlag) {
            return messageBuffer;
        }

        // The map is resized to the space remaining after the body, using requestData.values. The
        // result replaces the field, so serialising changes this object's qrCodeData.
        qrCodeData = QRCodeUtils.resizeQrData(this.qrCodeData, messageBuffer.remaining(), requestData.getOperation());
        return messageBuffer.putMap(qrCodeData);
    }

    @Override
    public void internalFromBytes(final ByteBuf buffer) {
        super.internalFromBytes(buffer);

        /* Read the qr code data if the flag marks it as present */
        if (options.qrCodeDataFlag) {
            // The map is read only when the decoded flag says it is present. Otherwise qrCodeData
            // keeps its current value.
            qrCodeData = buffer.getMap();
        }
    }

    @Override
    public String toString() {
        return "{\"CompleteOperationRequest\" : " + "{\"sessionId\": \"" + sessionID + "\"}, " + "\"qrCodeData\" : " + "\"" + qrCodeData + "\"" + ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() is used instead of instanceof, so an instance of a subclass built with
        // another MessageType never equals a plain CompleteOperationRequest.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CompleteOperationRequest other = (CompleteOperationRequest) o;
        return ComparisonUtils.isMapEquals(qrCodeData, other.qrCodeData);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), qrCodeData});
    }
}
