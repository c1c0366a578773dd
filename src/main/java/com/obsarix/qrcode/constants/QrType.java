package com.obsarix.qrcode.constants;

/**
 * QR type codes; two characters each, as Lengths.QR_TYPE gives.
 */
public class QrType {
    public static final String STATIC = "01";
    public static final String DYNAMIC = "02";
}
