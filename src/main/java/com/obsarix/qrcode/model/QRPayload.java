/*
 * Holds one payment QR code as a mutable bean, with flat fields for the top-level values. Grouped
 * values sit in two nested objects, AdditionalParameters and LanguageTemplate. Every member is
 * public and also exposed through a getter and setter pair, both reaching the same field. The only
 * non-string values are the BigDecimal amount and the int size.
 */
package com.obsarix.qrcode.model;

import java.math.BigDecimal;

/**
 * The fields of a payment QR code under their MPA keys (the names the QR schemas map the
 * code's fields to). decodeQR fills it from a QR text; getEncodedQRString writes one out.
 */
public class QRPayload {
    /** Fields nested under the additional data template. */
    public AdditionalParameters additionalParameters;

    /** The amount, kept as an exact decimal. */
    public BigDecimal amount;

    /**
     * Like most fields here, a plain string stored as given, and null until set, since the
     * constructor assigns nothing.
     */
    public String channelID;

    /**
     * countryCode and currencyCode are separate strings; nothing here checks that they agree or
     * have any particular length.
     */
    public String countryCode;

    /** Checksum of the QR text. */
    public String crc;

    /** Till, paybill, agent number or MSISDN that receives the money. */
    public String creditPartyIdentifier;

    public String creditPartyName;

    public String currencyCode;

    /** Merchant name and city in an alternate language. */
    public LanguageTemplate languageTemplate;

    /** Merchant category code. */
    public String merchantCCode;

    /** Merchant location. */
    public String merchantLoc;

    public String networkID;

    public String postalCode;

    /** The format of the schema the code was read with. */
    public String qrFormat;

    /** Static (01) or dynamic (02), see QrType. */
    public String qrType;

    /**
     * qrVersion and qrFormat are independent strings, with no checks linking them.
     */
    public String qrVersion;

    /** Account or reference number. */
    public String refNo;

    /** Length of the QR text the payload was read from. */
    public int size;

    /** Transaction code (01 buy goods, 02 withdraw, 03 pay bill, 04 send money, 05 send to business). */
    public String trxCode;

    /**
     * Starts empty: object fields are null and size is 0. The nested objects must be created and
     * set before their fields can be filled through the getters, or a null dereference follows.
     */
    public QRPayload() {
    }

    public AdditionalParameters getAdditionalParameters() {
        return additionalParameters;
    }

    /**
     * Stores the reference as given, so later changes to that AdditionalParameters object show
     * through this payload too; setLanguageTemplate behaves the same way.
     */
    public void setAdditionalParameters(AdditionalParameters additionalParameters) {
        this.additionalParameters = additionalParameters;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Keeps the caller's BigDecimal as is, so its scale is preserved. 10 and 10.00 differ under
     * equals but not under compareTo.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public String getCreditPartyIdentifier() {
        return creditPartyIdentifier;
    }

    public void setCreditPartyIdentifier(String creditPartyIdentifier) {
        this.creditPartyIdentifier = creditPartyIdentifier;
    }

    public String getCreditPartyName() {
        return creditPartyName;
    }

    public void setCreditPartyName(String creditPartyName) {
        this.creditPartyName = creditPartyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public LanguageTemplate getLanguageTemplate() {
        return languageTemplate;
    }

    public void setLanguageTemplate(LanguageTemplate languageTemplate) {
        this.languageTemplate = languageTemplate;
    }

    public String getMerchantCCode() {
        return merchantCCode;
    }

    public void setMerchantCCode(String merchantCCode) {
        this.merchantCCode = merchantCCode;
    }

    public String getMerchantLoc() {
        return merchantLoc;
    }

    public void setMerchantLoc(String merchantLoc) {
        this.merchantLoc = merchantLoc;
    }

    public String getNetworkID() {
        return networkID;
    }

    public void setNetworkID(String networkID) {
        this.networkID = networkID;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getQrFormat() {
        return qrFormat;
    }

    public void setQrFormat(String qrFormat) {
        this.qrFormat = qrFormat;
    }

    public String getQrType() {
        return qrType;
    }

    /**
     * Held as text, so a check for a dynamic code must compare with the two-digit string; "2" does
     * not equal "02".
     */
    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getQrVersion() {
        return qrVersion;
    }

    public void setQrVersion(String qrVersion) {
        this.qrVersion = qrVersion;
    }

    public String getRefNo() {
        return refNo;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public int getSize() {
        return size;
    }

    /**
     * Stored without checks; nothing here recomputes it from a QR text, and any int, negative
     * included, is accepted.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public String getTrxCode() {
        return trxCode;
    }

    /**
     * Also text, so a code such as 03 must be matched as a string with its leading zero.
     */
    public void setTrxCode(String trxCode) {
        this.trxCode = trxCode;
    }
}
