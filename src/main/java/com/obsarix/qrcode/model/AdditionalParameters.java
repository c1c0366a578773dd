/*
 * Holds the sub-fields of the additional data part of a payment QR code as nullable strings. Each
 * can be read directly as a public field or through its getter and setter, which touch the same
 * storage. QRPayload keeps one instance of it in its additionalParameters field. No method here
 * checks, trims or converts a value, so whatever is set is exactly what the getters return.
 */
package com.obsarix.qrcode.model;

/**
 * The fields of a QR code's additional data template (AdditionalParameterID), under their MPA keys.
 */
public class AdditionalParameters {
    /**
     * Every field starts as null, since the constructor assigns nothing; readers must treat null
     * as unset rather than as an empty value.
     */
    public String additionalConsumerDataRequest;

    public String cashierID;

    public String consumerLabel;

    /**
     * Discount, tax and the convenience fee values are kept as text, not numbers. A caller doing
     * arithmetic has to parse them and handle text that is not a number.
     */
    public String discount;

    public String discountIndicator;

    public String email;

    /**
     * The date-time fields are plain strings too; their format is whatever was set, and nothing
     * here parses or compares them.
     */
    public String expiryDateTime;

    public String generatedDateTime;

    public String loyaltyNo;

    public String mobileNumber;

    public String orgShortCode;

    public String purpose;

    public String status;

    public String storeID;

    public String tax;

    public String terminalID;

    /**
     * The indicator is a separate string from the two fee values, and no code here ties them
     * together; setting one leaves the others as they were.
     */
    public String tipConvenienceFeeIndicator;

    public String valueOfConvenienceFeeFixed;

    public String valueOfConvenienceFeePercentage;

    /**
     * An explicit empty constructor, so the object can be made first and then filled in field by
     * field.
     */
    public AdditionalParameters() {
    }

    public String getAdditionalConsumerDataRequest() {
        return additionalConsumerDataRequest;
    }

    /**
     * Like every setter here, this stores the argument as given, null included, with no checks.
     */
    public void setAdditionalConsumerDataRequest(String additionalConsumerDataRequest) {
        this.additionalConsumerDataRequest = additionalConsumerDataRequest;
    }

    public String getCashierID() {
        return cashierID;
    }

    public void setCashierID(String cashierID) {
        this.cashierID = cashierID;
    }

    public String getConsumerLabel() {
        return consumerLabel;
    }

    public void setConsumerLabel(String consumerLabel) {
        this.consumerLabel = consumerLabel;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountIndicator() {
        return discountIndicator;
    }

    public void setDiscountIndicator(String discountIndicator) {
        this.discountIndicator = discountIndicator;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpiryDateTime() {
        return expiryDateTime;
    }

    public void setExpiryDateTime(String expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    public String getGeneratedDateTime() {
        return generatedDateTime;
    }

    public void setGeneratedDateTime(String generatedDateTime) {
        this.generatedDateTime = generatedDateTime;
    }

    public String getLoyaltyNo() {
        return loyaltyNo;
    }

    public void setLoyaltyNo(String loyaltyNo) {
        this.loyaltyNo = loyaltyNo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOrgShortCode() {
        return orgShortCode;
    }

    public void setOrgShortCode(String orgShortCode) {
        this.orgShortCode = orgShortCode;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getTerminalID() {
        return terminalID;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public String getTipConvenienceFeeIndicator() {
        return tipConvenienceFeeIndicator;
    }

    public void setTipConvenienceFeeIndicator(String tipConvenienceFeeIndicator) {
        this.tipConvenienceFeeIndicator = tipConvenienceFeeIndicator;
    }

    public String getValueOfConvenienceFeeFixed() {
        return valueOfConvenienceFeeFixed;
    }

    public void setValueOfConvenienceFeeFixed(String valueOfConvenienceFeeFixed) {
        this.valueOfConvenienceFeeFixed = valueOfConvenienceFeeFixed;
    }

    public String getValueOfConvenienceFeePercentage() {
        return valueOfConvenienceFeePercentage;
    }

    public void setValueOfConvenienceFeePercentage(String valueOfConvenienceFeePercentage) {
        this.valueOfConvenienceFeePercentage = valueOfConvenienceFeePercentage;
    }
}
