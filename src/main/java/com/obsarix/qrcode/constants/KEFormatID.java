/*
 * A separate ID set, numbered "00" to "19" without gaps, whose codes from "04" onward name
 * different fields than QRPayloadID does for the same codes.
 */
package com.obsarix.qrcode.constants;

public class KEFormatID {
    public static final String QR_VERSION = "00";
    public static final String QR_TYPE = "01";
    public static final String TRX_CODE = "02";
    public static final String CPI = "03";
    /**
     * "04" here is MERCHANT_NAME; in QRPayloadID the same code is CREDIT_PARTY_NAME.
     */
    public static final String MERCHANT_NAME = "04";
    public static final String AMOUNT = "05";
    public static final String REF_NO = "06";
    public static final String CASHIER_ID = "07";
    public static final String PURPOSE = "08";
    public static final String STORE_ID = "09";
    public static final String LOYALTY_NO = "10";
    public static final String TERMINAL_ID = "11";
    public static final String MERCHANT_LOC = "12";
    public static final String MERCHANT_C_CODE = "13";
    public static final String COUNTRY_CODE = "14";
    public static final String CURRENCY_CODE = "15";
    /**
     * A single convenience-fee ID here, while AdditionalParameterID splits the fee into indicator,
     * fixed and percentage entries.
     */
    public static final String CONVENIENCE_FEE = "16";
    public static final String DISCOUNT = "17";
    public static final String TIP = "18";
    public static final String EMAIL = "19";
}
