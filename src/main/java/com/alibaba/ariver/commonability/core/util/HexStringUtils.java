/*
 * Converts between byte arrays and uppercase hexadecimal text, two characters per byte with the
 * high nibble first.
 */
package com.alibaba.ariver.commonability.core.util;

public class HexStringUtils {

    private static final String hexString = "0123456789ABCDEF";

    /**
     * Null or empty input gives "". Otherwise each byte becomes exactly two uppercase digits, so
     * the output is twice the input length.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF keeps negative bytes from sign-extending: -128 gives "80"
                // rather than "ffffff80".
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                if (hex.length() < 2) {
                    // Single-digit values get a leading zero, so 0x0A becomes "0A".
                    sb.append(0);
                }
                sb.append(hex.toUpperCase());
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public static byte[] hexStringToBytes(String hexStr) {
        // Null or "" returns null rather than an empty array, and uppercasing lets lowercase
        // digits match the table.
        hexStr = (hexStr == null || hexStr.equals("")) ? null : hexStr.toUpperCase();
        if (hexStr == null) {
            return null;
        }
        // After uppercasing, only the "0X" test can match, and it strips the prefix before the
        // digits are paired.
        if (hexStr.startsWith("0X") || hexStr.startsWith("0x")) {
            hexStr = hexStr.substring(2);
        }
        // An odd digit count drops the last digit: "0x1A2" becomes "1A2", and the result is
        // {0x1A}.
        int length = hexStr.length() / 2;
        char[] hextChars = hexStr.toCharArray();
        byte[] byteData = new byte[length];
        for (int i = 0; i < length; i++) {
            int position = i << 1;
            // A character outside 0-9A-F gives indexOf -1, whose bits cover the whole result: "G1"
            // becomes (-1 << 4) | 1, which is 0xF1.
            byte hight = (byte) (hexString.indexOf(hextChars[position]));
            byte low = (byte) (hexString.indexOf(hextChars[position + 1]));
            byteData[i] = (byte) (hight << 4 | low);
        }
        return byteData;
    }
}
