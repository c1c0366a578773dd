/*
 * Adapts a protobuf ByteString to StringEscaper.ByteSource by passing its size and indexed byte
 * reads straight through, so escape can walk it.
 */
package o;

import androidx.datastore.preferences.protobuf.ByteString;

final class ByteStringSequence implements StringEscaper.ByteSource {
    final ByteString byteString;

    ByteStringSequence(ByteString byteString) {
        this.byteString = byteString;
    }

    public int length() {
        return this.byteString.size();
    }

    public byte byteAt(int offset) {
        return this.byteString.byteAt(offset);
    }
}
