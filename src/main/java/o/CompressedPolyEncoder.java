/*
 * Packs one bit per index into a byte array from two short arrays, using branch-free integer
 * arithmetic. splitRounded is a separate rounding split that returns a distance.
 */
package o;

import org.bouncycastle.util.Arrays;

public final class CompressedPolyEncoder {
  // Sets bit i of output from the four coefficients at i, i + 256, i + 512 and i + 768.
  public static        void encode(byte[] output, short[] poly, short[] hint) {
    // The array is zeroed first because each bit is ORed in, and the loop never clears any bits.
    Arrays.fill(output, (byte) 0);
    for (int i = 0; i < 256; i++) {
      int[] diff = new int[4];
      short a0 = poly[i];
      short h0 = hint[i];
      int idx3 = i + 768;
      short h3 = hint[idx3];
      int idx1 = i + 256;
      short a1 = poly[idx1];
      short h1 = hint[idx1];
      int idx2 = i + 512;
      short a2 = poly[idx2];
      short h2 = hint[idx2];
      short a3 = poly[idx3];
      diff[0] = (a0 << 3) + 196624 - ((h0 << 1) + h3) * 12289;
      diff[1] = (a1 << 3) + 196624 - ((h1 << 1) + h3) * 12289;
      diff[2] = (a2 << 3) + 196624 - ((h2 << 1) + h3) * 12289;
      diff[3] = (a3 << 3) + 196624 - h3 * 12289;
      int byteIndex = i >>> 3;
      byte current = output[byteIndex];
      int d0 = diff[0];
      int d1 = diff[1];
      int d2 = diff[2];
      int d3 = diff[3];
      // The bit is 1 only when the four distances sum to less than 98312, because the subtraction
      // is then negative and >>> 31 yields 1. poly and hint need 1024 entries and output needs 32
      // bytes.
      output[byteIndex] = (byte) ((short) (absolute(d0) + absolute(d1) + absolute(d2) + absolute(d3) - 98312 >>> 31) << (i & 7)
          | current);
    }
  }
  
  CompressedPolyEncoder() {}
  
  // Branch-free absolute distance of x from a rounded multiple of 98312.
  private static int absolute(int x) {
    int q = x * 2730 >> 27;
    int r = q - (49155 - (x - 49156 * q) >> 31);
    int d = ((r >> 1) + (r & 1)) * 98312 - x;
    int mask = d >> 31;
    return (d ^ mask) - mask;
  }
  
  /**
   * x must be small enough that x * 2730 fits in an int. Example: x = 30000 gives q = 2, remainder
   * 5422, r = 2, out[index0] = 1, out[index1] = 1, and a return of |30000 - 24578| = 5422.
   */
  public static int splitRounded(int[] out, int index0, int index1, int x) {
    int q = x * 2730 >> 25;
    int r = q - (12288 - (x - q * 12289) >> 31);
    out[index0] = (r >> 1) + (r & 1);
    int rMinusOne = r - 1;
    out[index1] = (rMinusOne >> 1) + (rMinusOne & 1);
    int d = x - out[index0] * 24578;
    int mask = d >> 31;
    return (d ^ mask) - mask;
  }
}
