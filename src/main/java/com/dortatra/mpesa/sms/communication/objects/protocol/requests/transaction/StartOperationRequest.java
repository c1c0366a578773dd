/*
 * Builds the outer message that starts or completes an operation: initiator number, optional PIN,
 * option flags and a nested request body. normalizeMessage must run before encoding, because it
 * checks the initiator and request data and derives the PIN flag. The encoding is: operation byte,
 * option selector byte, initiator identifier, PIN when flagged, session ID for completion message
 * types, then the nested body. Decoding follows the same order and uses the operation byte to
 * choose the body's type.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.AdditionalResponseElement;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class StartOperationRequest extends BaseMessage implements ProtocolMessage {

    /**
     * The flags are packed into the single option selector byte written after the operation code.
     * The query and set methods read and write its fields.
     */
    public final AdditionalResponseElement.OptionSelector options = new AdditionalResponseElement.OptionSelector();

    private String msisdn;
    private String pin;
    public OperationRequestData requestData;
    /**
     * Encoded and decoded only when the message type is COMPLETE_OPERATION or
     * COMPLETE_ORG_OPERATION.
     */
    public String sessionID;

    /**
     * Taking the type as a parameter lets completion message types share this encoding. The
     * no-argument constructor uses START_OPERATION.
     */
    public StartOperationRequest(MessageType type) {
        super(type, false);
    }

    public StartOperationRequest() {
        this(MessageType.START_OPERATION);
    }

    public OperationRequestData getRequestData() {
        return requestData;
    }

    public StartOperationRequest setRequestData(final OperationRequestData requestData) {
        this.requestData = requestData;
        return this;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public StartOperationRequest setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
        return this;
    }

    public String getPin() {
        return pin;
    }

    public StartOperationRequest setPin(final String pin) {
        this.pin = pin;
        return this;
    }

    public boolean queryCharges() {
        return options.chargesFlag;
    }

    public StartOperationRequest setChargesInquiry(final boolean flag) {
        options.chargesFlag = flag;
        return this;
    }

    public boolean queryNameResolution() {
        return options.nameResolutionFlag;
    }

    public StartOperationRequest setNameResolutionInquiry(final boolean flag) {
        options.nameResolutionFlag = flag;
        return this;
    }

    public boolean queryOverdraft() {
        return options.overdraftFlag;
    }

    public StartOperationRequest setOverdraftInquiry(final boolean flag) {
        options.overdraftFlag = flag;
        return this;
    }

    public boolean queryBalanceUpdate() {
        return options.balanceUpdateFlag;
    }

    public StartOperationRequest setBalanceUpdateInquiry(final boolean flag) {
        options.balanceUpdateFlag = flag;
        return this;
    }

    public boolean queryQrCodeData() {
        return options.qrCodeDataFlag;
    }

    public StartOperationRequest setQrCodeInquiry(final boolean flag) {
        options.qrCodeDataFlag = flag;
        return this;
    }

    /**
     * Overridable check that the initiator exists. The default requires msisdn to be set.
     */
    protected void validateInitiator() {
        if (msisdn == null) throw new IllegalStateException("Unspecified transaction initiator");
    }

    @Override
    public void normalizeMessage() {
        validateInitiator();
        if (requestData == null) throw new IllegalStateException("No transaction requestData specified");
        // The PIN flag always follows whether a PIN is set. Any value set directly on options is
        // overwritten here, so the selector byte and the PIN digits stay consistent.
        options.pinFlag = pin != null;

        super.normalizeMessage();
    }

    protected ByteBuf identifierToBytes(ByteBuf outBuf) {
        return outBuf.putIdentifier(msisdn);
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf outBuf) {
        // The operation code comes first, because the reader needs it to pick the body's concrete
        // type once the header is read.
        outBuf.put(getRequestData().getOperation().getValue());
        outBuf.put(options.getOptionSelector());
        // Overridable hook for writing the initiator. identifierFromBytes must read whatever it
        // writes.
        identifierToBytes(outBuf);

        // PIN is encoded as 6 BCD digits
        if (options.pinFlag) outBuf.putBCDDigits(6, pin);

        // Only the completion types carry a session ID, and sessionID is written without a null
        // check.
        if (getMessageType().equals(MessageType.COMPLETE_OPERATION) || getMessageType().equals(MessageType.COMPLETE_ORG_OPERATION))
            outBuf.putShortString(sessionID);

        // The nested body is appended to the same buffer, and its result is returned as this
        // message's output.
        return requestData.toBytes(outBuf);
    }

    protected void identifierFromBytes(ByteBuf inBuf) {
        msisdn = inBuf.getIdentifier();
    }

    @Override
    public void internalFromBytes(ByteBuf inBuf) {
        // Kept until the end so that buildFromBytes can build the matching request subclass.
        final TransactionOperation operation = TransactionOperation.fromEncodedValue(inBuf.get());

        options.setOptionSelector(inBuf.get());
        identifierFromBytes(inBuf);

        // pin is cleared when the flag is off, so a reused instance keeps no stale PIN.
        if (options.pinFlag) pin = inBuf.getBCDDigits(6);
        else pin = null;

        if (getMessageType().equals(MessageType.COMPLETE_OPERATION) || getMessageType().equals(MessageType.COMPLETE_ORG_OPERATION))
            sessionID = inBuf.getShortString();

        // Must stay last, because the body uses all remaining bytes after the header.
        requestData = OperationRequestData.buildFromBytes(operation, inBuf);
    }

    @Override
    public String toString() {
        // The real PIN never appears in the text output, only whether one is present.
        final String pinStr = pin == null ? "<null>" : "<pin>";
        return "{" + "\"" +
                (getMessageType().equals(MessageType.COMPLETE_OPERATION) ? "Complete" : "Start") +
                "OperationRequest\" : {" +
                options + ", \"msisdn\": \"" + msisdn + "\", \"pin\" : \"" + pinStr + "\", " +
                "\"requestData\" : \"" + requestData + "\"}" +
                ", " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final StartOperationRequest request = (StartOperationRequest) o;
        // Compares options, initiator, PIN and request data. sessionID is not part of the
        // comparison.
        return !(!options.equals(request.options) || !ComparisonUtils.equals(msisdn, request.msisdn)
                || !ComparisonUtils.equals(pin, request.pin) || !ComparisonUtils.equals(requestData, request.requestData));
    }

    @Override
    public int hashCode() {
        // The hash covers the superclass hash plus the same fields that equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(), options, msisdn, pin, requestData});
    }

}
