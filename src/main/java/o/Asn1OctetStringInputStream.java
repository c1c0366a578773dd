/*
 * Joins the contents of consecutive octet strings read from an ASN.1 stream parser into one
 * continuous byte stream. Both read methods open the first octet string lazily, drain its stream,
 * and fetch the next one through nextOctetStringParser whenever the current stream ends. The flag
 * first is cleared once a string is opened, and current is set to null when the parser runs out,
 * so every later read returns -1.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetStringParser;
import org.bouncycastle.asn1.ASN1StreamParser;

public final class Asn1OctetStringInputStream extends InputStream {
    private InputStream current;
    private boolean first;
    private final ASN1StreamParser streamParser;

    public Asn1OctetStringInputStream(ASN1StreamParser streamParser) {
        this.first = true;
        this.streamParser = streamParser;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        ASN1OctetStringParser parser;
        if (this.current == null) {
            // A null current with first already cleared means the parser was exhausted earlier, so
            // nothing more is read from it.
            if (!this.first) {
                return -1;
            }
            parser = this.nextOctetStringParser();
            if (parser == null) {
                return -1;
            }
            this.first = false;
            this.current = parser.getOctetStream();
        }
        int total = 0;
        while (true) {
            int count;
            // A short read stays on the same stream; with octet strings of 3 and 2 bytes and
            // length 10, this loop copies 3, sees -1, switches to the next string, copies 2, finds
            // no more parsers and leaves with total 5.
            if ((count = this.current.read(buffer, offset + total, length - total)) >= 0) {
                if ((total += count) == length) {
                    return total;
                }
                continue;
            }
            parser = this.nextOctetStringParser();
            if (parser == null) break;
            this.current = parser.getOctetStream();
        }
        this.current = null;
        // Bytes already copied are returned even though the input ended; -1 is reported only when
        // nothing was read.
        if (total <= 0) {
            total = -1;
        }
        return total;
    }

    @Override
    public final int read() throws IOException {
        int value;
        ASN1OctetStringParser parser;
        if (this.current == null) {
            if (!this.first) {
                return -1;
            }
            parser = this.nextOctetStringParser();
            if (parser == null) {
                return -1;
            }
            this.first = false;
            this.current = parser.getOctetStream();
        }
        while ((value = this.current.read()) < 0) {
            parser = this.nextOctetStringParser();
            if (parser == null) {
                this.current = null;
                return -1;
            }
            this.current = parser.getOctetStream();
        }
        return value;
    }

    private ASN1OctetStringParser nextOctetStringParser() throws IOException {
        ASN1Encodable encodable = this.streamParser.readObject();
        if (encodable == null) {
            return null;
        }
        // Anything other than an octet string is rejected with an IOException whose message names
        // its class.
        if (!(encodable instanceof ASN1OctetStringParser)) {
            StringBuilder message = new StringBuilder("unknown object encountered: ");
            message.append(encodable.getClass());
            throw new IOException(message.toString());
        }
        return (ASN1OctetStringParser)encodable;
    }
}
