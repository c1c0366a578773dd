/*
 * Turns a Bouncy Castle ASN.1 object into its encoded bytes, converting the checked IOException
 * into an unchecked error.
 */
package internal;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1Encoding {
    Asn1Encoding() {
    }

    public static byte[] encode(ASN1Primitive primitive) {
        try {
            byte[] encoded = primitive.getEncoded();
            return encoded;
        } catch (IOException caught) {
            IOException cause = caught;
            StringBuilder message = new StringBuilder("Cannot get encoding: ");
            message.append(cause.getMessage());
            // The anonymous subclass reports the original IOException through getCause, and the
            // message carries its text after a fixed prefix.
            throw new IllegalStateException(message.toString()) {
                @Override
                public final Throwable getCause() {
                    return cause;
                }
            };
        }
    }
}
