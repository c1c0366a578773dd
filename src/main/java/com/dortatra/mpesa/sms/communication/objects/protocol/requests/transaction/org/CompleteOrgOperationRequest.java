package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;
import com.dortatra.mpesa.sms.communication.utils.QRCodeUtils;

import java.util.Arrays;
import java.util.Map;

/**
 * Adds an optional QR map after the parent's body. Its presence is carried by
 * options.qrCodeDataFlag rather than inferred from remaining bytes.
 */
public class CompleteOrgOperationRequest extends StartOrgOperationRequest {

    public static final String FORCED_ONESHOT_SESSIONID = ".";

    private Map<Byte, String> qrCodeData;

    public CompleteOrgOperationRequest() {
        super(MessageType.COMPLETE_ORG_OPERATION);
    }

    public String getSessionID() {
        return sessionID;
    }

    public CompleteOrgOperationRequest setSessionID(final String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public Map<Byte, String> getQrCodeData() {
        return qrCodeData;
    }

    /**
     * Passing null clears the flag and any map stored earlier in the field.
     */
    public CompleteOrgOperationRequest setQrCodeData(final Map<Byte, String> qrCodeData) {
        this.options.qrCodeDataFlag = qrCodeData != null;
        this.qrCodeData = qrCodeData;
        return this;
    }

    /**
     * Examines the Message after loading and checks validity
     * @throws IllegalStateException : If the state of the message is not usable, this will be thrown
     */
    @Override
    public void normalizeMessage() {
        if (getPin() == null) {
            throw new IllegalStateException("CompleteOrgOperation requires a PIN");
        }

        if (sessionID == null) {
            throw new IllegalStateException("CompleteOrgOperation requires a SessionID");
        }

        // The setter keeps the flag and the map in step. This check guards against the flag being
        // set some other way.
        if (options.qrCodeDataFlag && qrCodeData == null) {
            throw new IllegalStateException("QRCodeData flag set as true, but no content was provided");
        }

        // A QR map is accepted only when the operation data declares QR support.
        if (options.qrCodeDataFlag && !requestData.hasQrCodeSupport()) {
            throw new IllegalStateException("Request Data not supported for QRCode transactions");
        }

        // The flag is re-derived from the field, so a map still held in the field turns the flag
        // back on.
        options.qrCodeDataFlag = qrCodeData != null;
        super.normalizeMessage();
    }

    /**
     * Method is invoked to ask the message to convert itself into bytes and update the buffer
     *
     * @param buf : Buffer for bytes
     * @return : Buffer
     */
    @Override
    public ByteBuf internalToBytes(final ByteBuf buf) {
        final ByteBuf out = super.internalToBytes(buf);
        // With the flag clear, the parent's body is the whole message.
        if (!this.options.qrCodeDataFlag) return out;

        // The map is resized to the space still free after the parent's body, and the field keeps
        // the resized map.
        this.qrCodeData = QRCodeUtils.resizeQrData(this.qrCodeData, out.remaining(), requestData.getOperation());
        return out.putMap(qrCodeData);
    }

    /**
     * Method is invoked to process the data section of the message
     *
     * @param buf : Buffer for bytes
     */
    @Override
    public void internalFromBytes(final ByteBuf buf) {
        super.internalFromBytes(buf);
        // The flag state left by the parent's read decides whether a map follows.
        if (this.options.qrCodeDataFlag) {
            qrCodeData = buf.getMap();
        }
    }

    /**
     * To String message method
     *
     * @return : Displays the message contents
     */
    @Override
    public String toString() {
        return "{\"CompleteOrgOperationRequest\" : {" +
                "\"sessionId\": \"" + sessionID +
                "\"}, \"qrCodeData\" : \"" + qrCodeData +
                "\", " + super.toString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This requires an exact class match, unlike the instanceof checks in the request data
        // classes.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        CompleteOrgOperationRequest that = (CompleteOrgOperationRequest) o;
        return ComparisonUtils.isMapEquals(qrCodeData, that.qrCodeData);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Arrays.hashCode(new Object[]{result, qrCodeData});
        return result;
    }

}
