/*
 * Holds the first and last name returned for the customer KYC transaction operation and converts
 * them to and from a ByteBuf. The constructor tags the instance with
 * TransactionOperation.CUSTOMER_KYC through OperationResponseData. The two protected overrides
 * handle only this class's payload: both names are written and read as short strings, firstName
 * first, so the write order and the read order must stay matched. equals and hashCode both use the
 * same two names.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

/**
 * Response to Customer KYC Operation.
 */
public class CustomerKYCResponse extends OperationResponseData{

    private String firstName;
    private String lastName;

    public CustomerKYCResponse(){
        super(TransactionOperation.CUSTOMER_KYC);
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buffer) {
        // The order here, firstName then lastName, must match internalFromBytes, or a round trip
        // swaps the names.
        buffer.putShortString(this.firstName).putShortString(this.lastName);
        return buffer;
    }

    @Override
    protected void internalFromBytes(ByteBuf buffer) {
        this.firstName = buffer.getShortString();
        this.lastName = buffer.getShortString();
    }

    @Override
    public String toString() {
        // Builds JSON-like text: a null name prints as "null" inside quotes, and the superclass
        // text is appended inside the outer braces.
        return "{" +
                "\"CustomerKYCResponse\" : " +
                "{" +
                    "\"firstName\" : \"" + this.firstName + '\"' + ", " +
                    "\"lastName\" : \"" + this.lastName + '\"' +
                "}, " +
                super.toString() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }

        if(!(o instanceof CustomerKYCResponse)){
            return false;
        }

        CustomerKYCResponse that = (CustomerKYCResponse) o;

        // Only the two names are compared, through ComparisonUtils; state held by
        // OperationResponseData does not take part in equality.
        return ComparisonUtils.isStringEqual(this.firstName, that.firstName) && ComparisonUtils.isStringEqual(this.lastName, that.lastName);

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hashes;
        // Arrays.hashCode accepts null elements.
        return Arrays.hashCode(new Object[]{this.firstName, this.lastName});
    }

    /**
     * Returns this so that calls to the setters can be chained.
     */
    public CustomerKYCResponse setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public CustomerKYCResponse setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getFirstName() {
        return this.firstName;
    }

}
