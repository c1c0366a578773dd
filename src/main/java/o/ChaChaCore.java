/*
 * Applies a 12-round ChaCha-style add, xor and rotate permutation to one 64-byte block.
 * chachaBlock unpacks sixteen little-endian 32-bit words, and permute mixes them in local
 * variables and stores them back into the same int array. The words are then packed little-endian
 * into output. All sixteen words are read before any output byte is written, so input and output
 * may even be the same array.
 */
package o;

import org.bouncycastle.util.Pack;

final   class ChaChaCore {
  /**
   * Both arrays need at least 64 bytes from offset zero, and a shorter array makes Pack throw. The
   * round count passed to permute is fixed at 12.
   */
  static        void chachaBlock(byte[] output, byte[] input) {
    int[] state = new int[16];
    int i = 0;
    for (int j = 0; j < 16; j++) {
      state[j] = Pack.littleEndianToInt(input, j << 2);
    }
    permute(12, state);
    // i is still zero here because the first loop used its own counter j, so packing starts at
    // word 0.
    for (; i < 16; i++) {
      Pack.intToLittleEndian(state[i], output, i << 2);
    }
  }
  
  // Each pass runs four column quarter-rounds followed by four diagonal quarter-rounds.
  private static        void permute(int rounds, int[] state) {
    int length = state.length;
    int parity = 12 % 2;
    int x0 = state[0];
    int x1 = state[1];
    int x2 = state[2];
    int x3 = state[3];
    int x4 = state[4];
    int x5 = state[5];
    int x6 = state[6];
    int x7 = state[7];
    int x8 = state[8];
    int x9 = state[9];
    int x10 = state[10];
    int x11 = state[11];
    int x12 = state[12];
    int x13 = state[13];
    int x14 = state[14];
    int x15 = state[15];
    // Each iteration does two rounds, so 12 gives six passes. An odd count such as 5 would run 5,
    // 3 and 1, which is six rounds, because the loop stops only when rounds reaches zero or below.
    for (; rounds > 0; rounds -= 2) {
      // This is the column quarter-round on words 0, 4, 8 and 12. The t values keep intermediate
      // results, so each column reads only the values from before this pass.
      int t0 = x0 + x4;
      int t1 = x12 ^ t0;
      // x >>> -16 | x << 16 is a left rotation by 16, because Java masks int shift counts to five
      // bits. In the same way -12 acts as 20, so the later steps rotate left by 12, 8 and 7.
      int t2 = t1 >>> -16 | t1 << 16;
      int t3 = x8 + t2;
      int t4 = x4 ^ t3;
      int t5 = t4 >>> -12 | t4 << 12;
      int t6 = t0 + t5;
      int t7 = t2 ^ t6;
      int t8 = t7 >>> -8 | t7 << 8;
      int t9 = t3 + t8;
      int t10 = t5 ^ t9;
      int t11 = t10 >>> -7 | t10 << 7;
      int t12 = x1 + x5;
      int t13 = x13 ^ t12;
      int t14 = t13 >>> -16 | t13 << 16;
      int t15 = x9 + t14;
      int t16 = x5 ^ t15;
      int t17 = t16 >>> -12 | t16 << 12;
      int t18 = t12 + t17;
      int t19 = t14 ^ t18;
      int t20 = t19 >>> -8 | t19 << 8;
      int t21 = t15 + t20;
      int t22 = t17 ^ t21;
      int t23 = t22 >>> -7 | t22 << 7;
      int t24 = x2 + x6;
      int t25 = x14 ^ t24;
      int t26 = t25 >>> -16 | t25 << 16;
      int t27 = x10 + t26;
      int t28 = x6 ^ t27;
      int t29 = t28 >>> -12 | t28 << 12;
      int t30 = t24 + t29;
      int t31 = t26 ^ t30;
      int t32 = t31 >>> -8 | t31 << 8;
      int t33 = t27 + t32;
      int t34 = t29 ^ t33;
      int t35 = t34 >>> -7 | t34 << 7;
      int t36 = x3 + x7;
      int t37 = x15 ^ t36;
      int t38 = t37 >>> -16 | t37 << 16;
      int t39 = x11 + t38;
      int t40 = x7 ^ t39;
      int t41 = t40 >>> -12 | t40 << 12;
      int t42 = t36 + t41;
      int t43 = t38 ^ t42;
      int t44 = t43 >>> -8 | t43 << 8;
      int t45 = t39 + t44;
      int t46 = t41 ^ t45;
      int t47 = t46 >>> -7 | t46 << 7;
      // The diagonal quarter-rounds start here on the column outputs, in groups (0,5,10,15),
      // (1,6,11,12), (2,7,8,13) and (3,4,9,14). Their final values go straight back into x0 to x15
      // for the next pass.
      int t48 = t6 + t23;
      int t49 = t44 ^ t48;
      int t50 = t49 >>> -16 | t49 << 16;
      int t51 = t33 + t50;
      int t52 = t23 ^ t51;
      int t53 = t52 >>> -12 | t52 << 12;
      x0 = t48 + t53;
      int t54 = t50 ^ x0;
      x15 = t54 >>> -8 | t54 << 8;
      x10 = t51 + x15;
      int t55 = t53 ^ x10;
      x5 = t55 >>> -7 | t55 << 7;
      int t56 = t18 + t35;
      int t57 = t8 ^ t56;
      int t58 = t57 >>> -16 | t57 << 16;
      int t59 = t45 + t58;
      int t60 = t35 ^ t59;
      int t61 = t60 >>> -12 | t60 << 12;
      x1 = t56 + t61;
      int t62 = t58 ^ x1;
      x12 = t62 >>> -8 | t62 << 8;
      x11 = t59 + x12;
      int t63 = t61 ^ x11;
      x6 = t63 >>> -7 | t63 << 7;
      int t64 = t30 + t47;
      int t65 = t20 ^ t64;
      int t66 = t65 >>> -16 | t65 << 16;
      int t67 = t9 + t66;
      int t68 = t47 ^ t67;
      int t69 = t68 >>> -12 | t68 << 12;
      x2 = t64 + t69;
      int t70 = t66 ^ x2;
      x13 = t70 >>> -8 | t70 << 8;
      x8 = t67 + x13;
      int t71 = t69 ^ x8;
      x7 = t71 >>> -7 | t71 << 7;
      int t72 = t42 + t11;
      int t73 = t32 ^ t72;
      int t74 = t73 >>> -16 | t73 << 16;
      int t75 = t21 + t74;
      int t76 = t11 ^ t75;
      int t77 = t76 >>> -12 | t76 << 12;
      x3 = t72 + t77;
      int t78 = t74 ^ x3;
      x14 = t78 >>> -8 | t78 << 8;
      x9 = t75 + x14;
      int t79 = t77 ^ x9;
      x4 = t79 >>> -7 | t79 << 7;
    }
    // The results are copied back into the caller's array, and that is how chachaBlock receives
    // the permuted words.
    state[0] = x0;
    state[1] = x1;
    state[2] = x2;
    state[3] = x3;
    state[4] = x4;
    state[5] = x5;
    state[6] = x6;
    state[7] = x7;
    state[8] = x8;
    state[9] = x9;
    state[10] = x10;
    state[11] = x11;
    state[12] = x12;
    state[13] = x13;
    state[14] = x14;
    state[15] = x15;
  }
}
