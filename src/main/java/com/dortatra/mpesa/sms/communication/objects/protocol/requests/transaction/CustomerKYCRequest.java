package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

/**
 * <p>
 * Represents the <code>Customer</code> Know Your Customer (KYC) transaction. It carries no additional data
 * </p>
 *
 */
public class CustomerKYCRequest extends OperationRequestData {

    /**
     * Creates a new CustomerKYCRequest
     */
    public CustomerKYCRequest() {
        super(TransactionOperation.CUSTOMER_KYC);
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        // A KYC request carries no payload. The buffer is returned unchanged, and decoding reads
        // nothing from it.
        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        /* No additional data for this type of transaction */
    }

    @Override
    public String toString() {
        return "{\"CustomerKYCRequest\" : " + "{}, " + super.toString() + '}';
    }
}
