/*
 * Sub-field IDs inside the language template, numbered "01" to "03".
 */
package com.obsarix.qrcode.constants;

public class LanguageTemplateID {
    public static final String LANGUAGE_PREFERENCE = "01";
    public static final String MERCHANT_NAME = "02";
    public static final String MERCHANT_CITY = "03";
}
