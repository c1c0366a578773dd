/*
 * Formats bytes as hexadecimal text and computes the largest buffer a map can need. The class
 * holds only static helpers and cannot be instantiated, since even a reflective call to the
 * constructor throws.
 */
package com.dortatra.mpesa.sms.communication.utils;

/**
 * Helpers of the SMS protocol messages.
 */
public final class Utils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** One byte for the entry count of a map. */
    private static final int MAP_SIZE_LENGTH = 1;

    /** A map entry: one key byte and a short string (a length byte and up to 255 UTF-8 bytes). */
    private static final int MAX_MAP_ENTRY_LENGTH = 1 + 1 + 255;

    private Utils() {
        throw new AssertionError("Utils is not instantiated");
    }

    /**
     * @param bytes bytes to show, may be null
     * @return the bytes as upper-case hexadecimal digits, two per byte; "null" for null
     */
    public static String toHexString(final byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        final char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255. Without it, byte 0xFF would
            // become -1, and -1 >>> 4 would index far past the 16-entry table.
            final int value = bytes[i] & 0xFF;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(chars);
    }

    /**
     * @param entries number of entries of a map
     * @return the most bytes a map with that many entries can take when written with ByteBuf.putMap
     */
    public static int getMaxMapSize(final int entries) {
        // Each entry may take 257 bytes, so 3 entries give 1 + 3 * 257 = 772; the result stays
        // within int for up to 8,355,967 entries.
        return MAP_SIZE_LENGTH + entries * MAX_MAP_ENTRY_LENGTH;
    }
}
