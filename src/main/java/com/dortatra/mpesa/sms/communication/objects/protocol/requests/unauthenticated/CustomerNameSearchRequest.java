/*
 * Request message for the customer-name-search operation, whose payload is only the recipient
 * MSISDN. The constructor fixes the operation code through the superclass. internalToBytes writes
 * the MSISDN as a single identifier field, and internalFromBytes reads it back from the same
 * position, so the two must stay symmetric.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

/**
 * This is used to search for a customer name based on a recipient MSISDN.
 */
public class CustomerNameSearchRequest extends UnauthenticatedOperationRequestData {

    private String recipientMsisdn;

    public CustomerNameSearchRequest() {
        super(UnauthenticatedTransactionOperation.CUSTOMER_NAME_SEARCH);
    }

    public String getRecipientMsisdn() {
        return recipientMsisdn;
    }

    /**
     * Returns this so the setter can be chained straight after construction.
     */
    public CustomerNameSearchRequest setRecipientMsisdn(final String recipientMsisdn) {
        this.recipientMsisdn = recipientMsisdn;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(final ByteBuf byteBuf) {
        // The MSISDN is the entire operation-specific payload, and no null check is made before it
        // is handed to putIdentifier.
        byteBuf.putIdentifier(recipientMsisdn);

        return byteBuf;
    }

    @Override
    protected void internalFromBytes(final ByteBuf byteBuf) {
        this.recipientMsisdn = byteBuf.getIdentifier();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("{\"CustomerNameSearchRequest\" : {");

        // The superclass text is appended after this class's object is closed, so inherited fields
        // appear as a sibling entry in the output.
        sb.append("\"recipientMsisdn\" : \"").append(recipientMsisdn).append("\"")
                .append("}, ")
                .append(super.toString());

        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerNameSearchRequest)) {
            return false;
        }
        // Inherited state is compared first, so two requests are equal only when both the
        // superclass fields and the MSISDN match.
        if (!super.equals(o)) {
            return false;
        }

        final CustomerNameSearchRequest rhs = (CustomerNameSearchRequest) o;
        return ComparisonUtils.equals(recipientMsisdn, rhs.recipientMsisdn);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The superclass hash and the MSISDN are combined, which keeps hashCode consistent with
        // equals since equals checks both.
        result = Arrays.hashCode(new Object[]{result, recipientMsisdn});
        return result;
    }
}
