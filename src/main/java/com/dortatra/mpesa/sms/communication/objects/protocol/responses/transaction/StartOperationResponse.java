/*
 * Models the reply to a start-operation message: a session id, a result code, up to four optional
 * detail blocks and, on success, an operation-specific payload. Whether each optional block is
 * present is tracked as a flag in a shared option selector byte. The setters keep those flags in
 * step with the fields, and the decoder reads the byte first to learn which blocks follow. The
 * success state also travels in that byte, as its PIN flag, which normalizeMessage copies in
 * before encoding. Encoding and decoding walk one fixed order: operation code, selector, session
 * id, result code, charges, name resolution, overdraft, balance update, then the payload.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.AdditionalResponseElement;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.BalanceUpdateResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.ChargesResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.NameResolutionResponse;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.details.OverdraftResponse;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class StartOperationResponse extends BaseMessage implements ProtocolMessage {
    /**
     * Holds the presence flags for the optional blocks and the success bit sent on the wire. It is
     * final so every setter and the decoder update the same instance.
     */
    private final AdditionalResponseElement.OptionSelector optionSelector = new AdditionalResponseElement.OptionSelector();
    private OperationResponseData responseData;
    private boolean successful;
    private String sessionID;
    private String resultCode;

    private ChargesResponse charges;
    private NameResolutionResponse nameResolution;
    private OverdraftResponse overdraft;
    private BalanceUpdateResponse balanceUpdate;

    /**
     * Lets the same layout be sent under another message type; the no-argument constructor passes
     * START_OPERATION.
     */
    public StartOperationResponse(MessageType messageType) {
        super(messageType, true);
    }

    public StartOperationResponse() {
        this(MessageType.START_OPERATION);
    }

    public OperationResponseData getResponseData() {
        return responseData;
    }

    public StartOperationResponse setResponseData(OperationResponseData responseData) {
        this.responseData = responseData;
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public StartOperationResponse setSuccessful(boolean isSuccessful) {
        this.successful = isSuccessful;
        return this;
    }

    public boolean hasCharges() {
        return optionSelector.chargesFlag;
    }

    public ChargesResponse getCharges() {
        return charges;
    }

    public StartOperationResponse setCharges(ChargesResponse charges) {
        this.charges = charges;
        // A null argument clears the flag, so the block is left out of the encoding rather than
        // written empty. The other three detail setters follow the same rule.
        optionSelector.chargesFlag = charges != null;
        return this;
    }

    public boolean hasNameResolution() {
        return optionSelector.nameResolutionFlag;
    }

    public NameResolutionResponse getNameResolution() {
        return nameResolution;
    }

    public StartOperationResponse setNameResolution(NameResolutionResponse nameResolution) {
        this.nameResolution = nameResolution;
        optionSelector.nameResolutionFlag = nameResolution != null;
        return this;
    }

    public boolean hasOverdraft() {
        return optionSelector.overdraftFlag;
    }

    public OverdraftResponse getOverdraft() {
        return overdraft;
    }

    public StartOperationResponse setOverdraft(OverdraftResponse overdraft) {
        this.overdraft = overdraft;
        optionSelector.overdraftFlag = overdraft != null;
        return this;
    }

    public boolean hasBalanceUpdate() {
        return optionSelector.balanceUpdateFlag;
    }

    public BalanceUpdateResponse getBalanceUpdate() {
        return balanceUpdate;
    }

    public StartOperationResponse setBalanceUpdate(BalanceUpdateResponse balanceUpdate) {
        this.balanceUpdate = balanceUpdate;
        optionSelector.balanceUpdateFlag = balanceUpdate != null;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }

    public StartOperationResponse setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getResultCode() {
        return resultCode;
    }

    public StartOperationResponse setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    @Override
    public void normalizeMessage() {
        // Encoding needs responseData for the operation code even when the payload itself is
        // skipped, so a missing one is rejected here.
        if (responseData == null) {
            throw new IllegalStateException("No transaction responseData specified");
        }

        // Success has no byte of its own; it rides in the selector's PIN bit, so it is copied
        // before the selector gets written.
        optionSelector.pinFlag = successful;

        super.normalizeMessage();
    }

    @Override
    public ByteBuf internalToBytes(ByteBuf buf) {
        // The operation code leads even on failure, so the decoder can still pick the payload
        // type.
        buf.put(getResponseData().getOperation().getValue());

        buf.put(optionSelector.getOptionSelector());
        buf.putShortString(sessionID);
        buf.putShortString(resultCode);

        // Blocks follow in this fixed order and only when flagged. internalFromBytes reads them in
        // the same order, so reordering either side shifts every later field.
        if (hasCharges()) {
            charges.toBytes(buf);
        }
        if (hasNameResolution()) {
            nameResolution.toBytes(buf);
        }
        if (hasOverdraft()) {
            overdraft.toBytes(buf);
        }

        if (hasBalanceUpdate()) {
            balanceUpdate.toBytes(buf);
        }

        // A failed response ends after the detail blocks; the payload is written only when
        // successful.
        return this.successful ? responseData.toBytes(buf) : buf;
    }

    @Override
    public void internalFromBytes(ByteBuf buf) {
        // The operation byte is read first because it was written first. It stays local until the
        // payload can be built.
        TransactionOperation operation = TransactionOperation.fromEncodedValue(buf.get());

        optionSelector.setOptionSelector(buf.get());

        // Success is recovered from the selector's PIN bit, mirroring what normalizeMessage set
        // before encoding.
        successful = optionSelector.pinFlag;

        sessionID = buf.getShortString();
        resultCode = buf.getShortString();

        // Each flagged block gets a fresh object that consumes its own bytes. Unflagged blocks
        // leave their fields as they were.
        if (hasCharges()) {
            this.charges = new ChargesResponse();
            this.charges.fromBytes(buf);
        }

        if (hasNameResolution()) {
            this.nameResolution = new NameResolutionResponse();
            this.nameResolution.fromBytes(buf);
        }

        if (hasOverdraft()) {
            this.overdraft = new OverdraftResponse();
            this.overdraft.fromBytes(buf);
        }

        if (hasBalanceUpdate()) {
            this.balanceUpdate = new BalanceUpdateResponse();
            this.balanceUpdate.fromBytes(buf);
        }

        if (this.successful) {
            this.responseData = OperationResponseData.buildFromBytes(operation, buf);
        } else {
            // On failure no payload bytes were written, so null is passed in place of the buffer.
            this.responseData = OperationResponseData.buildFromBytes(operation, null);
        }
    }

    @Override
    public String toString() {
        return "{\"" + this.getClass().getSimpleName() + "\" : {" + this.optionSelector + ", \"successful\": " + this.successful + ", \"sessionID\": '" + this.sessionID + "', \"resultCode\": '" + this.resultCode + "', \"charges\": " + this.charges + ", \"nameResolution\": " + this.nameResolution + ", \"overdraft\": " + this.overdraft + ", \"balance\": " + this.balanceUpdate + ", \"responseData\": " + responseData + "} " + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance never equals this class, and
        // BaseMessage equality must also hold.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        StartOperationResponse that = (StartOperationResponse) o;

        return successful == that.successful && ComparisonUtils.equals(optionSelector, that.optionSelector) && ComparisonUtils.equals(sessionID, that.sessionID) && ComparisonUtils.equals(resultCode, that.resultCode) && ComparisonUtils.equals(responseData, that.responseData)
                && ComparisonUtils.equals(charges, that.charges) && ComparisonUtils.equals(nameResolution, that.nameResolution) && ComparisonUtils.equals(overdraft, that.overdraft) && ComparisonUtils.equals(balanceUpdate, that.balanceUpdate);
    }

    @Override
    public int hashCode() {
        // Folds the inherited hash together with every field that equals compares, keeping the two
        // consistent.
        int result = super.hashCode();

        return Arrays.hashCode(new Object[]{result, optionSelector, sessionID, resultCode, responseData, successful, charges, nameResolution, overdraft, balanceUpdate});
    }


}
