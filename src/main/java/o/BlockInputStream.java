/*
 * Decodes a stream of fixed-size blocks of 4 to 8 bytes by XORing chosen blocks with bytes of a
 * key that SeedUtil.mix advances before each decoded block. Every read path goes through fill,
 * which loads a new block only once the current one is used up. fill also reads one byte ahead, so
 * it can tell when a block is the last. The last block's final decoded byte says how many trailing
 * bytes to drop. Blocks are counted in cycles of maxPeriod, and only the first period blocks of
 * each cycle are decoded.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private final int blockSize;
    private final int maxPeriod;
    private final int period;
    private long[] keyA = new long[4];
    private long[] keyB = new long[4];
    private byte[] buffer;
    private int pos;
    private int limit;
    /**
     * First byte of the next block, -1 once the source is exhausted, or Integer.MAX_VALUE before
     * any lookahead.
     */
    private int nextByte;
    private int currentBlock;
    /**
     * Chooses which of keyA's four words supplies the XOR bytes; cycles 0 to 3.
     */
    private short rotation;

    public BlockInputStream(InputStream in, int keySeedA, int keySeedB, short size, int seedL, int seedR, int period, int maxPeriod) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.currentBlock = 1;
        this.nextByte = Integer.MAX_VALUE;
        // Clamps the size to 4..8 so one long key word covers a block: 2 becomes 4, 12 becomes 8.
        this.blockSize = Math.min(Math.max(size, 4), 8);
        this.buffer = new byte[this.blockSize];
        // Starting pos at blockSize marks the buffer as used up, so the first read makes fill load
        // a block.
        this.pos = this.blockSize;
        this.limit = this.blockSize;
        this.keyA = SeedUtil.combine(keySeedA ^ seedR, this.blockSize ^ seedR);
        this.keyB = SeedUtil.combine(keySeedB ^ seedR, seedL ^ seedR);
        this.period = period;
        this.maxPeriod = maxPeriod;
    }

    public BlockInputStream(InputStream in, int keySeedA, int keySeedB, short size, int seedL, int seedR) throws IOException {
        // Equal period and maxPeriod make fill decode every block.
        this(in, keySeedA, keySeedB, size, seedL, seedR, 100, 100);
    }

    @Override
    public int read() throws IOException {
        this.fill();
        if (this.pos >= this.limit) {
            return -1;
        } else {
            byte value = this.buffer[this.pos++];
            return value & 255;
        }
    }

    @Override
    public int read(byte[] b, int offset, int len) throws IOException {
        int end = offset + len;

        for(int i = offset; i < end; ++i) {
            this.fill();
            if (this.pos >= this.limit) {
                // Returns -1 only when nothing was copied, otherwise i - offset: offset 2, len 10,
                // stopping at i 5 gives 3.
                return i == offset ? -1 : len - (end - i);
            }

            b[i] = this.buffer[this.pos++];
        }

        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long k = 0L;

        while(k < n && this.read() != -1) {
            ++k;
        }

        return k;
    }

    @Override
    public int available() throws IOException {
        // May block, since fill can read the next block; counts only bytes left in the current
        // decoded block.
        this.fill();
        return this.limit - this.pos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void updateKeystream() {
        SeedUtil.mix(this.keyA, this.keyB, this.rotation);

        for(int i = 0; i < this.blockSize; ++i) {
            // Takes byte i of the key word, lowest byte first: for i 2 the shift is 16, giving
            // bits 16 to 23.
            long ki = this.keyA[this.rotation] >> (i << 3) & 255L;
            this.buffer[i] = (byte)((int)((long)this.buffer[i] ^ ki));
        }

        // Rotation advances only on decoded blocks, so raw blocks use no key word.
        this.rotation = (short)((this.rotation + 1) % 4);
    }

    // Reads and decodes the next block once the current one is used up; the last block's final byte holds the padding length.
    private int fill() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }

        // Compares with blockSize, not limit, so a shortened last block never triggers another
        // load.
        if (this.pos == this.blockSize) {
            this.buffer[0] = (byte)this.nextByte;
            // With no byte ahead at a block boundary, for example on an empty source, this throws
            // instead of reporting end of stream.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int i = 1;

            int b;
            do {
                b = this.in.read(this.buffer, i, this.blockSize - i);
                if (b <= 0) {
                    break;
                }

                i += b;
            } while(i < this.blockSize);

            // A block cut short is rejected: with blockSize 8, five bytes and then end of input
            // throw.
            if (i < this.blockSize) {
                throw new IllegalStateException("unexpected block size");
            }

            // Example: period 3 and maxPeriod 5 decode blocks 1 to 3, pass blocks 4 and 5 through
            // raw, then restart at 1.
            if (this.period == this.maxPeriod) {
                this.updateKeystream();
            } else {
                if (this.currentBlock <= this.period) {
                    this.updateKeystream();
                }

                if (this.currentBlock < this.maxPeriod) {
                    ++this.currentBlock;
                } else {
                    this.currentBlock = 1;
                }
            }

            b = this.nextByte = this.in.read();
            this.pos = 0;
            if (b < 0) {
                // The final decoded byte sets the cut: blockSize 8 with a final byte of 3 gives
                // limit 5, so bytes 0 to 4 are returned.
                this.limit = this.blockSize - (this.buffer[this.blockSize - 1] & 255);
            } else {
                this.limit = this.blockSize;
            }
        }

        return this.limit;
    }
}
