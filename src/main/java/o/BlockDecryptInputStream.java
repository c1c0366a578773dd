/*
 * Decrypts a stream built from 8-byte blocks and hands out plaintext through the usual InputStream
 * reads. fill pulls one block at a time from a buffered source and decrypts it with BlockCipher,
 * using the tables in BlockCipherState. It also reads one byte ahead so it can spot the last block
 * and drop its padding. read, skip and available all take bytes from the current block through
 * fill. Mode 2 chains each block with the previous ciphertext, and the cycle settings let some
 * blocks pass through without decryption.
 */
package o;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockDecryptInputStream extends FilterInputStream {
    private final int rounds;
    private byte[] block;
    private byte[] iv;
    private byte[] savedIv;
    private BlockCipherState state;
    private int[] out;
    private int blockPos;
    private int blockLen;
    private int mode;
    private final int cycleLength;
    private final int cycleMax;
    /**
     * Position of the current block within a cycle, counting from 1 up to cycleMax.
     */
    private int cycleIndex = 0x01;
    /**
     * Integer.MAX_VALUE means the look-ahead byte has not been read yet; a real read gives 0 to
     * 255 or -1.
     */
    private int nextByte = Integer.MAX_VALUE;

    public BlockDecryptInputStream(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean sanitize, int mode) throws IOException {
        // Both cycle values default to 100, so cycleLength equals cycleMax and every block is
        // decrypted.
        this(inputStream, key, iv, rounds, sanitize, mode, 100, 100);
    }

    public BlockDecryptInputStream(InputStream inputStream,
                                   int[] key, byte[] iv,
                                   int rounds, boolean sanitize,
                                   int enableCycle, int cycleLength, int cycleMax) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // Limits the round count to the range 3 to 16; for example 1 becomes 3 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 0x03), 0x10);
        block = new byte[8];
        this.iv = new byte[8];
        savedIv = new byte[8];
        out = new int[2];
        // Setting both positions to 8 marks the block as used up, so the first fill loads real
        // data.
        blockLen = blockPos = 0x08;

        mode = enableCycle;
        // Only mode 2 chains blocks, so the caller's IV is copied only then.
        if (enableCycle == 0x02) System.arraycopy(iv, 0, this.iv, 0, 0x08);

        state = new BlockCipherState(key, this.rounds, true, sanitize);
        this.cycleLength = cycleLength;
        this.cycleMax = cycleMax;
    }

    /**
     * Read a single byte
     */
    @Override
    public int read() throws IOException {
        fill();
        if (blockPos >= blockLen) return -1;
        return block[blockPos++] & 0xff;
    }

    /**
     * Read multiple bytes
     */
    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        for (int k = off, p = len + off; k < p; k++) {
            fill();
            if (blockPos >= blockLen) {
                // Returns -1 only when no byte was copied; otherwise it returns the count so far,
                // which is k - off.
                if (k == off) return -1;
                return len - (p - k);
            }
            buffer[k] = block[blockPos++];
        }
        return len;
    }

    @Override
    public long skip(long count) throws IOException {
        long i;
        // Skips by reading byte by byte, so skipped blocks are still decrypted and the chaining
        // state stays in step.
        for (i = 0; i < count && read() != -1; i++) ;
        return i;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int available() throws IOException {
        // Because fill runs first, available may read and decrypt the next block from the source.
        fill();
        return blockLen - blockPos;
    }

    // Decrypts the current 8-byte block in place; in mode 2 the result is chained with the previous ciphertext block.
    private void decryptBlock() {
        if (mode == 0x02) {
            // Saves the ciphertext before it is overwritten, because it becomes the chaining value
            // for the next block.
            System.arraycopy(block, 0, savedIv, 0, block.length);
        }

        // Packs the eight bytes big-endian into two ints, with masks that stop the sign of the
        // byte values from spreading.
        BlockCipher.decipher(((block[0] << 0x18) & 0xff000000) +
                        ((block[0x01] << 0x10) & 0x00ff0000) +
                        ((block[0x02] << 0x08) & 0x0000ff00) +
                        (block[0x03] & 0x000000ff), ((block[0x04] << 0x18) & 0xff000000) +
                        ((block[0x05] << 0x10) & 0x00ff0000) +
                        ((block[0x06] << 0x08) & 0x0000ff00) + (block[0x07] & 0x000000ff),
                false, rounds, state.tableA, state.tableB, out);

        int left = out[0];
        int right = out[0x01];
        block[0] = (byte)(left >> 0x18);
        block[0x01] = (byte)(left >> 0x10);
        block[0x02] = (byte)(left >> 0x08);
        block[0x03] = (byte) left;
        block[0x04] = (byte)(right >> 0x18);
        block[0x05] = (byte)(right >> 0x10);
        block[0x06] = (byte)(right >> 0x08);
        block[0x07] = (byte) right;

        if (mode == 0x02) {
            for (int k = 0; k < 0x08; k++) {
                block[k] ^= iv[k];
            }
            System.arraycopy(savedIv, 0, iv, 0, savedIv.length);
        }
    }

    // Loads the next block once the current one is used up and returns the number of valid bytes in it.
    private int fill() throws IOException {
        if (nextByte == Integer.MAX_VALUE) nextByte = in.read();
        if (blockPos == 0x08) {
            block[0] = (byte) nextByte;
            // End of stream where a new block should start is reported as a bad block size.
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");

            int i = 0x01;
            while (true) {
                int j = in.read(block, i, 0x08 - i);
                if (j <= 0) break;
                i += j;
                if (i >= 0x08) break;
            }

            // A block cut short by end of stream also fails, so the encrypted input must be a
            // multiple of 8 bytes long.
            if (i < 0x08) throw new IllegalStateException("unexpected block size");

            // Only the first cycleLength blocks of every cycleMax blocks are decrypted.
            if (cycleLength == cycleMax) decryptBlock();
            else {
                if (cycleIndex <= cycleLength) decryptBlock();
                // With cycleLength 10 and cycleMax 100, blocks 1 to 10 are decrypted, blocks 11 to
                // 100 pass through unchanged, and then the index goes back to 1.
                if (cycleIndex < cycleMax) cycleIndex++;
                else cycleIndex = 0x01;
            }

            // The byte after this block shows whether this block is the last one.
            nextByte = in.read();

            blockPos = 0x00;
            // In the last block the final byte gives the padding count: if it is 3, blockLen is 5
            // and only the first five bytes are returned.
            blockLen = (nextByte < 0) ? 0x08 - (block[0x07] & 0xff) : 0x08;
        }
        return blockLen;
    }
}
