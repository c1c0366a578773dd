/*
 * Holds two stateless helpers. One derives a tag by running a MAC over a key plus an encoded block
 * position; the other XORs data in place with a ChaCha keystream.
 */
package common;

import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Pack;

public final class CryptoUtil {
    CryptoUtil() {
    }

    public static void computeTag(TagGenerator generator, byte[] out, int outOffset, byte[] key, BlockLayout.Position position) {
       byte[] input = new byte[40];

       for(int i = 0; i < 32; ++i) {
          input[i] = key[i];
       }

       long kind = position.kind;
       long index = position.index;
       // Packs flag from bit 59 up, index from bit 4 and kind into the low bits, little-endian
       // after the 32 key bytes; a kind of 16 or more would spill into index.
       Pack.longToLittleEndian(position.flag << 59 | (kind | index << 4), input, 32);
       generator.mac.update(input, 0, 40);
       generator.mac.doFinal(out, outOffset);
    }

    public static void applyChaCha(byte[] data, int offset, long length, byte[] key, int keyOffset) {
       byte[] iv = new byte[8];
       // Twelve-round ChaCha with a fresh zero IV restarts the keystream on every call, so
       // applying it twice restores the data; the length is cast to int.
       StreamCipher cipher = new ChaChaEngine(12);
       cipher.init(true, new ParametersWithIV(new KeyParameter(key, keyOffset, 32), iv));
       cipher.processBytes(data, offset, (int)length, data, offset);
    }
 }
