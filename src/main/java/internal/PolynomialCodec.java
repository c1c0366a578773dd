/*
 * Static helpers for polynomials of 1024 short coefficients modulo 12289: two samplers, pointwise
 * multiplication, and a 14-bit packing of 1024 coefficients into 1792 bytes and back. Callers
 * supply every array, sized for the fixed counts used inside.
 */
package internal;

import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.util.Pack;

public final class PolynomialCodec {
   PolynomialCodec() {
   }

   // Constant-time reduction of a 16-bit value into [0, 12289).
   private static short reduce(short value) {
      int unsigned = value & '\uffff';
      short partial = (short)(unsigned - (unsigned * 5 >>> 16) * 12289);
      int difference = partial - 12289;
      // Branch-free select: when partial is below 12289, difference is negative, its sign mask is
      // all ones and the result is partial; otherwise the mask is zero and the result is
      // difference. For example, 12289 yields difference 0 and result 0, while 100 yields 100.
      return (short)((partial ^ difference) & difference >> 31 ^ difference);
   }

   // Samples 1024 noise coefficients from bit counts of the expanded seed, offset by 12289.
   public static void centeredBinomial(final short[] coefficients, final byte[] seed, final byte nonce) {
      final byte[] iv = new byte[8];
      // Only the first IV byte carries the nonce; the other seven stay zero.
      iv[0] = nonce;
      final byte[] buffer = new byte[4096];
      SeedExpander.expand(seed, iv, buffer, 4096);

      for(int i = 0; i < 1024; ++i) {
         int word = Pack.bigEndianToInt(buffer, i << 2);
         int counts = 0;

         for(int bit = 0; bit < 8; ++bit) {
            // Each byte of counts gathers the set bits of the matching byte of word, at most 8, so
            // lanes never carry into one another.
            counts += word >> bit & 16843009;
         }

         // Adds the bit counts of the top and bottom bytes and subtracts those of the middle two,
         // offset by 12289. An all-zero word gives 12289, and results span 12273 to 12305.
         coefficients[i] = (short)(((counts >>> 24) + counts & 255) + 12289 - ((counts >>> 16) + (counts >>> 8) & 255));
      }
   }

   // Rejection-samples 1024 coefficients below 61445 from a SHAKE128 stream of the seed.
   public static void fillUniformFromSeed(final short[] coefficients, final byte[] seed) {
      final SHAKEDigest digest = new SHAKEDigest(128);
      digest.update(seed, 0, seed.length);
      int count = 0;

      while(true) {
         final byte[] block = new byte[256];
         digest.doOutput(block, 0, 256);

         for(int offset = 0; offset < 256; offset += 2) {
            // Samples are little-endian 16-bit values; rejected ones are skipped, and further
            // 256-byte blocks are squeezed until 1024 are accepted.
            int sample = block[offset] & 255 | (block[offset + 1] & 255) << 8;
            if (sample < 61445) {
               int next = count + 1;
               // Accepted values above 32767 land as negative shorts; the other routines here mask
               // with 0xffff before use.
               coefficients[count] = (short)sample;
               if (next == 1024) {
                  return;
               }

               count = next;
            }
         }
      }
   }

   // Pointwise multiplication modulo 12289 with Montgomery reduction (R = 2^18).
   public static void multiplyPointwise(final short[] left, final short[] right, final short[] result) {
      for(int i = 0; i < 1024; ++i) {
         int leftValue = left[i] & '\uffff';
         int rightValue = right[i] & '\uffff';
         short rightMontgomery = (short)((rightValue * 39146382 & 262143) * 12289 + rightValue * 3186 >>> 18);
         int product = leftValue * (rightMontgomery & '\uffff');
         result[i] = (short)((product * 12287 & 262143) * 12289 + product >>> 18);
      }

   }

   // Packs reduced 14-bit coefficients, four into every seven bytes.
   public static void packShortsToBytes(final byte[] output, final short[] coefficients) {
      for(int i = 0; i < 256; ++i) {
         int index = i << 2;
         short c0 = reduce(coefficients[index]);
         short c1 = reduce(coefficients[index + 1]);
         short c2 = reduce(coefficients[index + 2]);
         short c3 = reduce(coefficients[index + 3]);
         int base = i * 7;
         output[base] = (byte)c0;
         // After reduce, each value fits 14 bits: c0 fills byte 0 and 6 bits of byte 1, c1 starts
         // at bit 6, c2 at bit 4 of byte 3, c3 at bit 2 of byte 5.
         output[base + 1] = (byte)(c0 >> 8 | c1 << 6);
         output[base + 2] = (byte)(c1 >> 2);
         output[base + 3] = (byte)(c1 >> 10 | c2 << 4);
         output[base + 4] = (byte)(c2 >> 4);
         output[base + 5] = (byte)(c2 >> 12 | c3 << 2);
         output[base + 6] = (byte)(c3 >> 6);
      }

   }

   // Unpacks every seven bytes into four 14-bit coefficients.
   public static void unpackBytesToShorts(final short[] coefficients, final byte[] input) {
      for(int i = 0; i < 256; ++i) {
         int base = i * 7;
         byte b0 = input[base];
         byte b1 = input[base + 1];
         byte b2 = input[base + 2];
         byte b3 = input[base + 3];
         byte b4 = input[base + 4];
         byte b5 = input[base + 5];
         byte b6 = input[base + 6];
         int index = i << 2;
         coefficients[index] = (short)(b0 & 255 | (b1 & 63) << 8);
         coefficients[index + 1] = (short)((b1 & 255) >>> 6 | (b2 & 255) << 2 | (b3 & 15) << 10);
         coefficients[index + 2] = (short)((b3 & 255) >>> 4 | (b4 & 255) << 4 | (b5 & 3) << 12);
         // Byte 5 holds c2's top 2 bits and c3's low 6, and byte 6 holds c3's top 8; the values
         // come back unreduced.
         coefficients[index + 3] = (short)((b6 & 255) << 6 | (b5 & 255) >>> 2);
      }

   }
}
