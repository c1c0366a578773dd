/*
 * Carries the organisation operator who starts a transaction and fills in the serialization hooks
 * of StartOperationRequest. validateInitiator passes only when both shortcode and operatorId are
 * set. identifierToBytes then writes them as one identifier sequence, short code first, and
 * identifierFromBytes reads them back in that order. equals and hashCode extend the superclass's
 * versions with these two fields.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.org;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;
import com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction.StartOperationRequest;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

/**
 * Start of an operation of an organisation. The initiator is the operator {@link #operatorId} of
 * the organisation {@link #shortcode}, written as an identifier sequence (short code, then operator
 * id) where StartOperationRequest writes the initiator's MSISDN.
 */
public class StartOrgOperationRequest extends StartOperationRequest {

    private String shortcode;
    private String operatorId;

    /**
     * Lets a subclass start the request under its own MessageType; the no-argument constructor
     * uses START_ORG_OPERATION.
     */
    public StartOrgOperationRequest(final MessageType type) {
        super(type);
    }

    public StartOrgOperationRequest() {
        this(MessageType.START_ORG_OPERATION);
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setShortcode(final String shortcode) {
        this.shortcode = shortcode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(final String operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    protected void validateInitiator() {
        // Both parts are required, but only null fails this check; an empty string passes.
        if (shortcode == null || operatorId == null) {
            throw new IllegalStateException("Unspecified organisation operator initiating the transaction");
        }
    }

    @Override
    protected ByteBuf identifierToBytes(final ByteBuf outBuf) {
        return outBuf.putIdentifiers(shortcode, operatorId);
    }

    @Override
    protected void identifierFromBytes(final ByteBuf inBuf) {
        final String[] identifiers = inBuf.getIdentifierSequence();
        // Missing entries become null and entries after the second are ignored, so a sequence
        // holding only "A" gives shortcode "A" and operatorId null.
        shortcode = identifiers.length > 0 ? identifiers[0] : null;
        operatorId = identifiers.length > 1 ? identifiers[1] : null;
    }

    @Override
    public String toString() {
        return "{\"StartOrgOperationRequest\" : {\"shortcode\" : \"" + shortcode + "\", \"operatorId\" : \""
                + operatorId + "\"}, " + super.toString() + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain StartOrgOperationRequest.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        final StartOrgOperationRequest that = (StartOrgOperationRequest) o;
        return ComparisonUtils.isStringEqual(shortcode, that.shortcode)
                && ComparisonUtils.isStringEqual(operatorId, that.operatorId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{super.hashCode(), shortcode, operatorId});
    }
}
