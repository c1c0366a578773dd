/*
 * Payload for the WITHDRAW_TO_OWNER operation response, holding an optional ownerMsisdn written
 * with the buffer's identifier encoding.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

public class WithdrawToOwnerResponse extends OperationResponseData {
    private String ownerMsisdn;

    public WithdrawToOwnerResponse() {
        super(TransactionOperation.WITHDRAW_TO_OWNER);
    }

    public String getOwnerMsisdn() {
        return ownerMsisdn;
    }

    public WithdrawToOwnerResponse setOwnerMsisdn(String ownerMsisdn) {
        this.ownerMsisdn = ownerMsisdn;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        // A null ownerMsisdn writes nothing, leaving the payload empty on the wire.
        if (this.ownerMsisdn != null) {
            buf.putIdentifier(this.ownerMsisdn);
        }

        return buf;
    }

    @Override
    protected void internalFromBytes(ByteBuf buf) {
        // Presence is inferred from leftover bytes rather than from a flag, so this field must be
        // the last item in the buffer. With no bytes left, ownerMsisdn stays null.
        if (buf.hasRemaining()) {
            this.ownerMsisdn = buf.getIdentifier();
        }
    }

    @Override
    public String toString() {
        return "WithdrawToOwnerResponse{" + "ownerMsisdn='" + ownerMsisdn + "'} " + super.toString();
    }
}
