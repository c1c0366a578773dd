/*
 * Flags whether each payload field and sub-field must be present. Exactly seven flags are true:
 * QR_VERSION, QR_TYPE, TRX_CODE, CPI, CREDIT_PARTY_NAME, COUNTRY_CODE and CRC. In QRPayloadID
 * these are the first five IDs, "00" to "04", then "11" and "16".
 */
package com.obsarix.qrcode.constants;

public class IsRequired {
    public static final boolean QR_VERSION = true;
    public static final boolean QR_TYPE = true;
    public static final boolean TRX_CODE = true;
    public static final boolean CPI = true;
    public static final boolean CREDIT_PARTY_NAME = true;
    /**
     * The rest of the first block up to NETWORK_ID is optional, except COUNTRY_CODE.
     */
    public static final boolean MERCHANT_C_CODE = false;
    public static final boolean AMOUNT = false;
    public static final boolean CURRENCY_CODE = false;
    public static final boolean REF_NO = false;
    public static final boolean MERCHANT_LOCATION = false;
    public static final boolean POSTAL_CODE = false;
    public static final boolean COUNTRY_CODE = true;
    public static final boolean CHANNEL_ID = false;
    public static final boolean NETWORK_ID = false;

    /**
     * This block has a single TIP flag, where Format and Lengths keep separate indicator and fee
     * entries.
     */
    public static final boolean MOBILE_NUMBER = false;
    public static final boolean PURPOSE = false;
    public static final boolean LOYALTY_NO = false;
    public static final boolean TIP = false;
    public static final boolean TAX = false;
    public static final boolean CONSUMER_LABEL = false;
    public static final boolean ADDITIONAL_PARAMETER = false;
    /**
     * Required, though the additional-parameter field just above it is optional.
     */
    public static final boolean CRC = true;

    /**
     * Every flag from here to the end of the class is false.
     */
    public static final boolean ORG_SHORT_CODE = false;
    public static final boolean STATUS = false;
    public static final boolean EMAIL = false;
    public static final boolean EXPIRY_DATE_TIME = false;
    public static final boolean GENERATED_DATE_TIME = false;
    public static final boolean DISCOUNT = false;
    public static final boolean DISCOUNT_INDICATOR = false;
    public static final boolean VALUE_OF_CONVENIENCE_FEE_PERCENTAGE = false;
    public static final boolean VALUE_OF_CONVENIENCE_FEE_FIXED = false;
    public static final boolean TIP_CONVENIENCE_FEE_INDICATOR = false;
    public static final boolean STORE_ID = false;
    public static final boolean CASHIER_ID = false;
    public static final boolean TERMINAL_ID = false;
    public static final boolean MERCHANT_NAME = false;
    public static final boolean MERCHANT_CITY = false;
    public static final boolean LANGUAGE_TEMPLATE = false;
    public static final boolean ADDITIONAL_CONSUMER_DATA_REQUEST = false;

}
