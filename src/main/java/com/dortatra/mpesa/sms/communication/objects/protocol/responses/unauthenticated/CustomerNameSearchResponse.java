/*
 * Carries the result of an unauthenticated customer name search: a first name, last name and
 * network string. The inherited operation tag is fixed to CUSTOMER_NAME_SEARCH. The
 * internalToBytes and internalFromBytes overrides write and read the three strings as short
 * strings in one fixed order. Setters return this so calls can be chained.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.util.Arrays;

public class CustomerNameSearchResponse extends UnauthenticatedOperationResponseData {
    private String network;
    private String firstName;
    private String lastName;

    public CustomerNameSearchResponse() {
        super(UnauthenticatedTransactionOperation.CUSTOMER_NAME_SEARCH);
    }

    public String getFirstName() {
        return firstName;
    }

    public CustomerNameSearchResponse setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public String getLastName() {
        return lastName;
    }

    public CustomerNameSearchResponse setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public String getNetwork() {
        return network;
    }

    public CustomerNameSearchResponse setNetwork(String network) {
        this.network = network;
        return this;
    }

    @Override
    protected ByteBuf internalToBytes(ByteBuf buf) {
        // Writes first name, then last name, then network, which is not the field declaration
        // order; internalFromBytes must use this same order, since nothing else marks which string
        // is which.
        buf.putShortString(firstName).putShortString(lastName).putShortString(network);
        return buf;
    }

    @Override
    protected void internalFromBytes(ByteBuf buf) {
        // Reads in the order internalToBytes writes, so swapping two of these lines would silently
        // exchange the values.
        firstName = buf.getShortString();
        lastName = buf.getShortString();
        network = buf.getShortString();
    }

    @Override
    public String toString() {
        return "{\"CustomerNameSearchResponse\" : {" +
                "\"firstName\" : \"" + firstName + '\"' +
                ", \"lastName\" : \"" + lastName + '\"' +
                ", \"network\" : \"" + network + '\"' +
                "}, " + super.toString() + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerNameSearchResponse)) return false;
        CustomerNameSearchResponse that = (CustomerNameSearchResponse) o;
        // Equality looks only at the three strings, through ComparisonUtils.isStringEqual;
        // inherited state is not compared here.
        return ComparisonUtils.isStringEqual(firstName, that.firstName) &&
                ComparisonUtils.isStringEqual(lastName, that.lastName) &&
                ComparisonUtils.isStringEqual(network, that.network);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, and Arrays.hashCode accepts null
        // entries.
        return Arrays.hashCode(new Object[] {firstName, lastName, network});
    }
}
