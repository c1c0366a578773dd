/*
 * Builds and parses the payment-transaction message: the initiator identifier, a PIN, an
 * operation-specific payload and an optional map of QR code entries. Writing puts the identifier,
 * then the PIN, then the operation's code byte, then the payload's own bytes, then the map if
 * there is one. Reading takes them back in that same order, so the two methods must change
 * together. normalizeMessage rejects a missing identifier, PIN or payload before it hands over to
 * the base check.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;
import com.dortatra.mpesa.sms.communication.utils.QRCodeUtils;

import java.util.Arrays;
import java.util.Map;

public class TransactionBaseRequest extends BaseMessage implements ProtocolMessage {

    private String msisdn;
    private String pin;

    private OperationRequestData requestData;
    /**
     * Optional: when null, nothing is written after the payload; when parsing, it is filled only
     * if bytes remain.
     */
    private Map<Byte, String> qrCodeData;

    public TransactionBaseRequest() {
        super(MessageType.PAYMENT_TRANSACTION, false);
    }

    public TransactionBaseRequest(final OperationRequestData requestData) {
        this();
        this.requestData = requestData;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public TransactionBaseRequest setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public TransactionBaseRequest setPin(final String pin) {
        this.pin = pin;
        return this;
    }

    public OperationRequestData getRequestData() {
        return requestData;
    }

    public TransactionBaseRequest setRequestData(final OperationRequestData requestData) {
        this.requestData = requestData;
        return this;
    }

    public Map<Byte, String> getQrCodeData() {
        return qrCodeData;
    }

    public void setQrCodeData(final Map<Byte, String> data) {
        this.qrCodeData = data;
    }

    /**
     * Examines the Message after loading and checks validity
     *
     * @throws IllegalStateException : If the state of the message is not usable, this will be thrown
     */
    @Override
    public void normalizeMessage() {
        // The checks run in a fixed order, so when several fields are missing only the first one
        // is reported.
        if (msisdn == null) {
            throw new IllegalStateException("Unspecified transaction initiator");
        }

        if (pin == null) {
            throw new IllegalStateException("No PIN specified");
        }

        if (requestData == null) {
            throw new IllegalStateException("No transaction requestData specified");
        }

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
        // The PIN width of 6 passed here must match the width read in internalFromBytes, or every
        // later field shifts.
        buf.putIdentifier(msisdn);
        buf.putBCDDigits(6, pin);
        // The wrapper writes the operation code before the payload, so the payload's toBytes never
        // writes it; internalFromBytes reads this byte to pick the payload type.
        buf.put(getRequestData().getOperation().getValue());

        ByteBuf b = requestData.toBytes(buf);
        if (this.qrCodeData != null) {
            // The field is replaced by the resized map, so serializing changes this object: the
            // map is fitted to the bytes left after the payload and to the operation.
            this.qrCodeData = QRCodeUtils.resizeQrData(this.qrCodeData, b.remaining(), requestData.getOperation());
            b.putMap(qrCodeData);
        }

        return b;
    }

    /**
     * Method is invoked to process the data section of the message
     *
     * @param buf : Buffer for bytes
     */
    @Override
    public void internalFromBytes(final ByteBuf buf) {
        msisdn = buf.getIdentifier();
        pin = buf.getBCDDigits(6);
        requestData = OperationRequestData.buildFromBytes(TransactionOperation.fromEncodedValue(buf.get()), buf);
        // No flag marks the map, so any bytes left after the payload are read as the QR map.
        if (buf.hasRemaining()) {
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
        return "{\"TransactionBaseRequest\" : {" +
                "\"msisdn\": \"" + msisdn +
                "\", \"pin\" : \"" + (pin == null ? "<null>" : "<pin>") +
                "\", \"requestData\" : \"" + requestData +
                "\"}, " +
                super.toString() + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransactionBaseRequest)) return false;

        TransactionBaseRequest that = (TransactionBaseRequest) obj;
        // requestData is dereferenced on this side, so both objects are expected to hold a payload
        // when compared.
        if (!ComparisonUtils.equals(msisdn, that.msisdn) || !ComparisonUtils.isStringEqual(pin, that.pin)
                || !requestData.equals(that.requestData)
                || !ComparisonUtils.isMapEquals(qrCodeData, that.qrCodeData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Arrays.hashCode(new Object[]{msisdn, pin, requestData, qrCodeData});
    }
}
