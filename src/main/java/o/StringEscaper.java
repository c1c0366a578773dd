/*
 * Turns a sequence of bytes into a printable, quoted-string-safe text form. Callers supply bytes
 * through the ByteSource interface, for example ByteStringSequence. escape walks the bytes once,
 * giving some control bytes and the quote and backslash characters their own cases, writing other
 * bytes outside the printable range as backslash plus three octal digits, and copying the rest
 * unchanged.
 */
package o;

final class StringEscaper {

    /**
     * Minimal indexed byte view; escape calls length on every loop pass and byteAt once per index,
     * so both must stay consistent while escaping runs.
     */
    interface ByteSource {
        int length();

        byte byteAt(int i);
    }

    static String escape(ByteSource src) {
        // The capacity is only a starting size; escapes make the result longer and the builder
        // grows as needed.
        StringBuilder builder = new StringBuilder(src.length());
        for (int i = 0; i < src.length(); i++) {
            byte b = src.byteAt(i);
            switch (b) {
                // Bytes 7 through 13 are matched by their own cases and so never reach the octal
                // branch in default.
                case (byte) 7:
                    builder.append("");
                    continue;
                case (byte) 8:
                    builder.append("");
                    continue;
                case 9:
                    builder.append("");
                    continue;
                case 10:
                    builder.append("");
                    continue;
                case (byte) 11:
                    builder.append("");
                    continue;
                case 12:
                    builder.append("");
                    continue;
                case 13:
                    builder.append("");
                    continue;
                // Single quote, double quote and backslash each get a backslash in front, so the
                // output can sit inside either kind of quoted literal.
                case '\'':
                    builder.append("\\'");
                    continue;
                case '"':
                    builder.append("\\\"");
                    continue;
                case '\\':
                    builder.append("\\\\");
                    continue;
                default:
                    // Non-printable bytes are written as three-digit octal escapes.
                    if (b < (byte) 32 || b > (byte) 126) {
                        builder.append('\\');
                        // The unsigned shift is taken on the sign-extended int, and the masks keep
                        // only the byte's own bits; byte 200 (0xC8) gives 3, 1, 0 and prints as
                        // backslash-310, while byte 31 prints as backslash-037.
                        builder.append((char) (((b >>> 6) & 3) + '0'));
                        builder.append((char) (((b >>> 3) & 7) + '0'));
                        builder.append((char) ((b & 7) + '0'));
                        break;
                    }
                    // Only bytes 32 to 126 reach here, and each is appended as the char of the
                    // same code.
                    builder.append((char) b);
                    continue;
            }
        }
        return builder.toString();
    }
}
