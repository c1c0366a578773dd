/*
 * OutputStream that stores nothing and feeds each written byte into the given Mac. Streaming data
 * through it builds up a message authentication code, and this class never calls doFinal or reset
 * on the Mac.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public final class MacOutputStream extends OutputStream {
    private Mac mac;

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.mac.update(bytes, offset, length);
    }

    public MacOutputStream(Mac mac) {
        this.mac = mac;
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        this.mac.update(bytes);
    }

    @Override
    public final void write(int b) throws IOException {
        this.mac.update((byte) b);
    }
}
