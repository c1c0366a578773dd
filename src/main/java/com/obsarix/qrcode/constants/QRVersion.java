/*
 * Payload format version; two characters, as Lengths.QR_VERSION gives.
 */
package com.obsarix.qrcode.constants;

public class QRVersion {
    public static final String VERSION = "02";
}
