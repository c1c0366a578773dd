/*
 * Produces one cipher feedback segment per call. The block cipher encrypts the shift register into
 * a keystream, and the first blockSize keystream bytes are XORed with the input. The output bytes
 * are then shifted into the end of the register, so the register carries state between calls and
 * segments must be processed in order.
 */
package app;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public final class CfbMode {
    public BlockCipher cipher;
    public byte[] iv;
    public byte[] register;
    public int blockSize;
    private byte[] keyStream;

    public CfbMode(BlockCipher cipher, int bitBlockSize) {
        this.cipher = cipher;
        // Segment size in bytes: 64 bits gives 8 on a 16-byte cipher block. It must not exceed the
        // cipher block size, or the register shift below gets a negative length.
        blockSize = bitBlockSize/8;
        iv = new byte[cipher.getBlockSize()];
        register = new byte[cipher.getBlockSize()];
        keyStream = new byte[cipher.getBlockSize()];
    }

    public int process(byte[] in, int inOff, byte[] out)
            throws DataLengthException, IllegalStateException {
        if (inOff + blockSize > in.length) {
            throw new DataLengthException("input buffer too short");
        }

        if (blockSize > out.length) {
            throw new OutputLengthException("output buffer too short");
        }

        cipher.processBlock(register, 0, keyStream, 0);

        for (int i = 0; i < blockSize; i++) {
            out[i] = (byte) (keyStream[i] ^ in[inOff + i]);
        }

        // change over the input block.
        System.arraycopy(register, blockSize, register, 0,
                register.length - blockSize);
        // copy ciphertext to the vector.
        System.arraycopy(out, 0, register, register.length - blockSize,
                blockSize);

        return blockSize;
    }

}
