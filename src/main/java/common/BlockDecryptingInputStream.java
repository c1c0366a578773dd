/*
 * Decrypts a stream of 8-byte blocks with a round cipher run backwards, optionally chaining each
 * block to the previous ciphertext, and serves the plaintext through the usual InputStream reads.
 * Every read path goes through fillBuffer. It keeps one byte of lookahead so it can tell when the
 * block just read is the last one and trim its padding. The subkeys and round count are fixed in
 * the constructor, while block, iv, bufferPos, bufferLimit and blockCounter carry state between
 * calls, so one instance serves one stream from its start.
 */
package common;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockDecryptingInputStream extends FilterInputStream {
    /**
     * (sqrt(5) - 1) * 2^15 is about 40503, which overflows a short. The stored value is therefore
     * -25033, and it enters all arithmetic as a negative number.
     */
    private static final short DELTA = (short)(int)((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0));
    private final int checkInterval;
    private int blockCounter;
    private byte[] block;
    private int bufferLimit;
    private int bufferPos;
    private final int wrapAt;
    /**
     * Holds the lookahead byte read after each full block: -1 means the stream has ended, and
     * Integer.MAX_VALUE means nothing has been read yet.
     */
    private int currentByte;
    private int mode;
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int rounds;
    private byte[] iv;
    private byte[] ivCopy;

    public BlockDecryptingInputStream(InputStream stream, int[] keyWords, int keyVariant, byte[] initialIv, int rounds, int mode, int checkInterval, int wrapAt) throws IOException {
       super(new BufferedInputStream(stream, 4096));
       this.currentByte = Integer.MAX_VALUE;
       this.blockCounter = 1;
       this.block = new byte[8];
       this.iv = new byte[8];
       this.ivCopy = new byte[8];
       // Starting both positions at 8 makes the first read fetch a block.
       this.bufferPos = 8;
       this.bufferLimit = 8;
       // Clamps the round count to 5..16, so 3 becomes 5 and 32 becomes 16.
       this.rounds = Math.min(Math.max(rounds, 5), 16);
       this.mode = mode;
       // Mode 3 chains each decrypted block with the previous ciphertext block
       if (mode == 3) {
          System.arraycopy(initialIv, 0, this.iv, 0, 8);
       }

       // Joins the two words into one 64-bit value with the first word high; the masks stop sign
       // extension of the low word from overwriting the high half.
       long key = ((long)keyWords[0] & 4294967295L) << 32 | (long)keyWords[1] & 4294967295L;
       // Variant 0 derives two subkeys from the key shifted right by three and the negative DELTA.
       // Any other variant mixes the low word with the variant number itself.
       if (keyVariant == 0) {
          this.key0 = (int)key;
          long shifted = key >> 3;
          this.key1 = (int)(DELTA * shifted >> 32);
          this.key2 = (int)(key >> 32);
          this.key3 = (int)(shifted + DELTA);
       } else {
          int low = (int)key;
          this.key0 = low;
          this.key1 = low * keyVariant;
          this.key2 = keyVariant ^ low;
          this.key3 = (int)(key >> 32);
       }

       this.checkInterval = checkInterval;
       this.wrapAt = wrapAt;
    }

    public BlockDecryptingInputStream(InputStream stream, int[] keyWords, int keyVariant, byte[] initialIv, int rounds, int mode) throws IOException {
       this(stream, keyWords, keyVariant, initialIv, rounds, mode, 100, 100);
    }

    @Override
    public int read() throws IOException {
       this.fillBuffer();
       int position = this.bufferPos;
       if (position >= this.bufferLimit) {
          return -1;
       } else {
          byte[] source = this.block;
          this.bufferPos = position + 1;
          return source[position] & 255;
       }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
       // Copies byte by byte and refills across block boundaries. It returns -1 only when nothing
       // was copied, otherwise the count copied before the end, and 0 for a zero length.
       int end = offset + length;
       for(int target = offset; target < end; ++target) {
          this.fillBuffer();
          int position = this.bufferPos;
          if (position >= this.bufferLimit) {
             if (target == offset) {
                return -1;
             }

             return length - (end - target);
          }

          byte[] source = this.block;
          this.bufferPos = position + 1;
          buffer[target] = source[position];
       }

       return length;
    }

    @Override
    public long skip(long count) throws IOException {
       long skipped;
       for(skipped = 0L; skipped < count && this.read() != -1; ++skipped) {
       }

       return skipped;
    }

    @Override
    public int available() throws IOException {
       // Can read and decrypt the next block, so this call may block on the underlying stream.
       this.fillBuffer();
       return this.bufferLimit - this.bufferPos;
    }

    private void decryptBlock() {
       if (this.mode == 3) {
          // Saves the ciphertext before it is overwritten; it becomes the chaining value for the
          // next block.
          System.arraycopy(this.block, 0, this.ivCopy, 0, this.block.length);
       }

       byte[] bytes = this.block;
       int left = (bytes[0] << 24 & -16777216) + (bytes[1] << 16 & 16711680) + (bytes[2] << 8 & 65280) + (bytes[3] & 255);
       int right = (bytes[4] << 24 & -16777216) + (bytes[5] << 16 & 16711680) + (bytes[6] << 8 & 65280) + (bytes[7] & 255);

       // Runs the rounds backwards: the multiple of DELTA counts down from rounds to 1, and right
       // is undone before left. Because + binds tighter than ^, each line XORs three sums.
       for(int round = 0; round < this.rounds; ++round) {
          right -= (this.rounds - round) * DELTA + left ^ (left << 4) + this.key2 ^ (left >>> 5) + this.key3;
          left -= (right << 4) + this.key0 ^ DELTA * (this.rounds - round) + right ^ (right >>> 5) + this.key1;
       }

       bytes = this.block;
       bytes[0] = (byte)(left >> 24);
       bytes[1] = (byte)(left >> 16);
       bytes[2] = (byte)(left >> 8);
       bytes[3] = (byte)left;
       bytes[4] = (byte)(right >> 24);
       bytes[5] = (byte)(right >> 16);
       bytes[6] = (byte)(right >> 8);
       bytes[7] = (byte)right;
       if (this.mode == 3) {
          for(int i = 0; i < 8; ++i) {
             this.block[i] ^= this.iv[i];
          }

          byte[] previous = this.ivCopy;
          System.arraycopy(previous, 0, this.iv, 0, previous.length);
       }

    }

    private int fillBuffer() throws IOException {
       if (this.currentByte == Integer.MAX_VALUE) {
          this.currentByte = this.in.read();
       }

       // A position of 8 means the current block is used up. After a final short block the
       // position stays below 8, so no further block is fetched and reads report the end.
       if (this.bufferPos == 8) {
          this.block[0] = (byte)this.currentByte;
          // An empty stream, or one that ends inside a block, throws IllegalStateException instead
          // of returning a short block.
          if (this.currentByte >= 0) {
             int filled = 1;

             do {
                int count = this.in.read(this.block, filled, 8 - filled);
                if (count <= 0) {
                   break;
                }

                filled += count;
             } while(filled < 8);

             if (filled >= 8) {
                if (this.checkInterval == this.wrapAt) {
                   this.decryptBlock();
                } else {
                   // Only the first checkInterval blocks of every wrapAt blocks are encrypted
                   if (this.blockCounter <= this.checkInterval) {
                      this.decryptBlock();
                   }

                   // Example with checkInterval 2 and wrapAt 5: blocks 1 and 2 are decrypted and
                   // blocks 3 to 5 pass through unchanged. The counter then returns to 1, so
                   // blocks 6 and 7 are decrypted again.
                   int counter = this.blockCounter;
                   if (counter < this.wrapAt) {
                      this.blockCounter = counter + 1;
                   } else {
                      this.blockCounter = 1;
                   }
                }

                // Reads one byte ahead so the end of input is known while this block is still
                // current.
                this.currentByte = this.in.read();
                this.bufferPos = 0;
                int limit;
                // The final block carries its padding length in its last byte
                if (this.currentByte < 0) {
                   // The padding count is taken after decryption; a last byte of 3 leaves 5
                   // readable bytes.
                   limit = 8 - (this.block[7] & 255);
                } else {
                   limit = 8;
                }

                this.bufferLimit = limit;
             } else {
                throw new IllegalStateException("unexpected block size");
             }
          } else {
             throw new IllegalStateException("unexpected block size");
          }
       }

       return this.bufferLimit;
    }

    @Override
    public boolean markSupported() {
       return false;
    }
 }
