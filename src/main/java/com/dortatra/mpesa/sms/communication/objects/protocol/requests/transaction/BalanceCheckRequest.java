/*
 * Describes the balance-check operation, which carries no payload of its own: it passes
 * BALANCE_CHECK to the base class, writes no bytes and reads none.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

public class BalanceCheckRequest extends OperationRequestData {
    /**
     * Constructs a new BalanceCheckRequest
     */
    public BalanceCheckRequest() {
        super(TransactionOperation.BALANCE_CHECK);
    }

    @Override
    protected ByteBuf internalToBytes(final ByteBuf buffer) {
        // Returned unchanged because a balance check adds no bytes after the base data.
        return buffer;
    }

    @Override
    protected void internalFromBytes(final ByteBuf buffer) {
        /* No data contained */
    }

    @Override
    public String toString() {
        return "{\"BalanceCheckRequest\" : " + "{}, " + super.toString() + '}';
    }
}
