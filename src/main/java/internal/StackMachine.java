/*
 * Runs single integer opcodes against small fixed-size stacks, one call to step per opcode. A
 * single index, stackTop, is shared by the int and object stacks, so every push or pop moves both
 * even when only one array is written. Values leave through the result and output fields. Callers
 * set input and operand before the opcodes that read them, and read result or output afterwards.
 * Opcode 2 followed by 3 or 13 lets a block of slots just dropped from the stack be read back from
 * the bottom up.
 */
package internal;

/**
 * Small stack machine: each opcode passed to {@link #step(int)} pushes, pops or
 * combines values on the int and object stacks.
 */
public class StackMachine {
    /**
     * Pushed by opcode 4, and placed in slot 0 by opcode 22.
     */
    public Object input;
    /**
     * Receives objects taken off the stack by opcodes 3 and 7.
     */
    public Object output;
    /**
     * Set by opcodes 13, 15, 19, 29 and 60; it keeps its last value until one of them runs again.
     */
    public int result;
    /**
     * Each stack has six slots, so a push when stackTop is already 6 throws
     * ArrayIndexOutOfBoundsException, as does a pop at stackTop 0 that reads the slot below.
     */
    private final int[] intStack = new int[6];
    private final long[] longStack = new long[6];
    private final float[] floatStack = new float[6];
    private final double[] doubleStack = new double[6];
    /**
     * Slot 4 holds the constructor argument for opcode 1 and slot 5 is a spare register for
     * opcodes 24 and 25, so object pushes that reach those slots overwrite them.
     */
    private final Object[] objectStack = new Object[6];
    /**
     * Points at the next free slot and counts slots in intStack and objectStack alike.
     */
    private int stackTop = 0;
    /**
     * Meaningful only after opcode 2 sets it; at its initial -1, opcodes 3 and 13 throw
     * ArrayIndexOutOfBoundsException.
     */
    private int readIndex = -1;
    /**
     * Pushed by opcode 9, and used by opcode 2 as the number of slots to drop.
     */
    public int operand = 0;
    public long longValue2 = 0;
    public long longValue = 0;
    public float floatValue = 0.0f;
    public float floatValue2 = 0.0f;
    public double doubleValue = 0.0d;
    public double doubleValue2 = 0.0d;

    /**
     * Handled opcodes return 0 and any other value is returned unchanged, so an unknown nonzero
     * code shows in the return value; opcode 0 itself also returns 0 and does nothing.
     */
    public int step(int i) {
        switch (i) {
            // Pushes the object given to the constructor.
            case 1:
                Object[] objArr = this.objectStack;
                int i2 = this.stackTop;
                this.stackTop = i2 + 1;
                objArr[i2] = objArr[4];
                return 0;
            // Drops operand slots and marks where they began. For example, stackTop 5 and operand
            // 3 give stackTop 2 and readIndex 2, so the next three reads return slots 2, 3 and 4.
            case 2:
                int i3 = this.stackTop;
                int i4 = this.operand;
                this.stackTop = i3 - i4;
                this.readIndex = i3 - i4;
                return 0;
            // Moves the object at readIndex to output and clears the slot so the stack no longer
            // holds it.
            case 3:
                Object[] objArr2 = this.objectStack;
                this.output = objArr2[this.readIndex];
                objArr2[this.readIndex] = null;
                this.readIndex++;
                return 0;
            case 4:
                Object[] objArr3 = this.objectStack;
                int i5 = this.stackTop;
                this.stackTop = i5 + 1;
                objArr3[i5] = this.input;
                return 0;
            // Writes 2 into two slots and advances by two, the same as two pushes of 2.
            case 5:
                int[] iArr = this.intStack;
                int i6 = this.stackTop;
                iArr[i6] = 2;
                this.stackTop = i6 + 2;
                iArr[i6 + 1] = 2;
                return 0;
            // Pops two values and clears the object slot. With stackTop 3 and slots 1 and 2
            // holding 7 and 3, slot 1 gets 7 % 3 = 1 and stackTop becomes 1, so the remainder sits
            // in the next free slot. A zero divisor throws ArithmeticException.
            case 6:
                int i7 = this.stackTop;
                this.stackTop = i7 - 1;
                int[] iArr2 = this.intStack;
                iArr2[i7 - 2] = iArr2[i7 - 2] % iArr2[this.stackTop];
                Object[] objArr4 = this.objectStack;
                this.stackTop = i7 - 2;
                objArr4[i7 - 2] = null;
                return 0;
            // Copies the top object to output and clears it without lowering stackTop, so the slot
            // still counts as used.
            case 7:
                Object[] objArr5 = this.objectStack;
                int i8 = this.stackTop;
                this.output = objArr5[i8 - 1];
                objArr5[i8 - 1] = null;
                return 0;
            case 8:
                return 0;
            case 9:
                int[] iArr3 = this.intStack;
                int i9 = this.stackTop;
                this.stackTop = i9 + 1;
                iArr3[i9] = this.operand;
                return 0;
            // Adds 85 to the top value and pushes a copy of the sum; for example, a top of 10
            // becomes 95 and a second 95 is pushed. Sums wrap on int overflow.
            case 10:
                int[] iArr4 = this.intStack;
                int i10 = this.stackTop;
                iArr4[i10] = 85;
                iArr4[i10 - 1] = iArr4[i10 - 1] + iArr4[i10];
                this.stackTop = i10 + 1;
                iArr4[i10] = iArr4[i10 - 1];
                return 0;
            case 11:
                int[] iArr5 = this.intStack;
                int i11 = this.stackTop;
                this.stackTop = i11 + 1;
                iArr5[i11] = 128;
                return 0;
            // Pops the divisor and leaves the remainder in the slot below; Java's % keeps the
            // dividend's sign, so -7 and 3 give -1.
            case 12:
                int i12 = this.stackTop;
                this.stackTop = i12 - 1;
                int[] iArr6 = this.intStack;
                iArr6[i12 - 2] = iArr6[i12 - 2] % iArr6[this.stackTop];
                return 0;
            // Reads the next int of the block marked by opcode 2 into result and advances
            // readIndex.
            case 13:
                int[] iArr7 = this.intStack;
                int i13 = this.readIndex;
                this.readIndex = i13 + 1;
                this.result = iArr7[i13];
                return 0;
            case 14:
                int[] iArr8 = this.intStack;
                int i14 = this.stackTop;
                this.stackTop = i14 + 1;
                iArr8[i14] = 2;
                return 0;
            // Pops the top into result as a flag: 1 for any nonzero value, 0 for zero.
            case 15:
                int[] iArr9 = this.intStack;
                int i15 = this.stackTop - 1;
                this.stackTop = i15;
                this.result = iArr9[i15] == 0 ? 0 : 1;
                return 0;
            case 16:
                int[] iArr10 = this.intStack;
                int i16 = this.stackTop;
                this.stackTop = i16 + 1;
                iArr10[i16] = 39;
                return 0;
            case 17:
                int[] iArr11 = this.intStack;
                int i17 = this.stackTop;
                this.stackTop = i17 + 1;
                iArr11[i17] = 0;
                return 0;
            // Like opcode 6 but with integer division, which truncates toward zero: 7 and 2 give
            // 3, and -7 and 2 give -3.
            case 18:
                int i18 = this.stackTop;
                this.stackTop = i18 - 1;
                int[] iArr12 = this.intStack;
                iArr12[i18 - 2] = iArr12[i18 - 2] / iArr12[this.stackTop];
                Object[] objArr6 = this.objectStack;
                this.stackTop = i18 - 2;
                objArr6[i18 - 2] = null;
                return 0;
            // Pops the top value into result.
            case 19:
                int[] iArr13 = this.intStack;
                int i19 = this.stackTop - 1;
                this.stackTop = i19;
                this.result = iArr13[i19];
                return 0;
            case 20:
                int[] iArr14 = this.intStack;
                int i20 = this.stackTop;
                this.stackTop = i20 + 1;
                iArr14[i20] = 0;
                return 0;
            case 21:
                int[] iArr15 = this.intStack;
                int i21 = this.stackTop;
                this.stackTop = i21 + 1;
                iArr15[i21] = 1;
                return 0;
            // Clears every object slot below stackTop, then resets the stack to one slot holding
            // input. With stackTop at 5 or more this also clears slot 4, so opcode 1 then pushes
            // null.
            case 22:
                for (int i22 = this.stackTop - 1; i22 >= 0; i22--) {
                    this.objectStack[i22] = null;
                }
                Object[] objArr7 = this.objectStack;
                this.stackTop = 1;
                objArr7[0] = this.input;
                return 0;
            case 23:
                int[] iArr16 = this.intStack;
                int i23 = this.stackTop;
                this.stackTop = i23 + 1;
                iArr16[i23] = 80;
                return 0;
            // Pops the top object into slot 5, where opcode 25 can push it again.
            case 24:
                int i24 = this.stackTop - 1;
                this.stackTop = i24;
                Object[] objArr8 = this.objectStack;
                Object obj = objArr8[i24];
                objArr8[i24] = null;
                objArr8[5] = obj;
                return 0;
            case 25:
                Object[] objArr9 = this.objectStack;
                int i25 = this.stackTop;
                this.stackTop = i25 + 1;
                objArr9[i25] = objArr9[5];
                return 0;
            // Pops and clears the top object slot.
            case 26:
                Object[] objArr10 = this.objectStack;
                int i26 = this.stackTop - 1;
                this.stackTop = i26;
                objArr10[i26] = null;
                return 0;
            case 27:
                int[] iArr17 = this.intStack;
                int i27 = this.stackTop;
                this.stackTop = i27 + 1;
                iArr17[i27] = 31;
                return 0;
            // Adds the top to the value below and writes the sum into both slots, leaving stackTop
            // unchanged; for example, 4 and 6 become 10 and 10.
            case 28:
                int i28 = this.stackTop;
                this.stackTop = i28 - 1;
                int[] iArr18 = this.intStack;
                iArr18[i28 - 2] = iArr18[i28 - 2] + iArr18[this.stackTop];
                this.stackTop = i28;
                iArr18[i28 - 1] = iArr18[i28 - 2];
                return 0;
            // Pops the top into result as its logical negation: 1 for zero, 0 otherwise.
            case 29:
                int[] iArr19 = this.intStack;
                int i29 = this.stackTop - 1;
                this.stackTop = i29;
                this.result = iArr19[i29] == 0 ? 1 : 0;
                return 0;
            // Pushes 9 then 0 in one step.
            case 30:
                int[] iArr20 = this.intStack;
                int i30 = this.stackTop;
                iArr20[i30] = 9;
                this.stackTop = i30 + 2;
                iArr20[i30 + 1] = 0;
                return 0;
            case 31:
                int[] iArr21 = this.intStack;
                int i31 = this.stackTop;
                this.stackTop = i31 + 1;
                iArr21[i31] = 27;
                return 0;
            case 32:
                int[] iArr22 = this.intStack;
                int i32 = this.stackTop;
                this.stackTop = i32 + 1;
                iArr22[i32] = 59;
                return 0;
            // Reduces the top value mod 2 in place, using the free slot above as scratch; for
            // example, 7 becomes 1 and -7 becomes -1.
            case 33:
                int[] iArr23 = this.intStack;
                int i33 = this.stackTop;
                iArr23[i33] = 2;
                this.stackTop = i33;
                iArr23[i33 - 1] = iArr23[i33 - 1] % iArr23[i33];
                return 0;
            case 34:
                int[] iArr24 = this.intStack;
                int i34 = this.stackTop;
                this.stackTop = i34 + 1;
                iArr24[i34] = 125;
                return 0;
            // Reduces the top value mod 128 in place; for example, 200 becomes 72.
            case 35:
                int[] iArr25 = this.intStack;
                int i35 = this.stackTop;
                iArr25[i35] = 128;
                this.stackTop = i35;
                iArr25[i35 - 1] = iArr25[i35 - 1] % iArr25[i35];
                return 0;
            case 36:
                Object[] objArr11 = this.objectStack;
                int i36 = this.stackTop;
                this.stackTop = i36 + 1;
                objArr11[i36] = null;
                int[] iArr26 = this.intStack;
                Object obj2 = objArr11[i36];
                objArr11[i36] = null;
                iArr26[i36] = ((int[]) obj2).length;
                return 0;
            // Reduces the top mod 2, then pops it and clears its object slot.
            case 37:
                int[] iArr27 = this.intStack;
                int i38 = this.stackTop;
                iArr27[i38] = 2;
                this.stackTop = i38;
                iArr27[i38 - 1] = iArr27[i38 - 1] % iArr27[i38];
                Object[] objArr12 = this.objectStack;
                this.stackTop = i38 - 1;
                objArr12[i38 - 1] = null;
                return 0;
            // Adds 123 to the top value in place, wrapping on overflow.
            case 38:
                int[] iArr28 = this.intStack;
                int i39 = this.stackTop;
                iArr28[i39] = 123;
                this.stackTop = i39;
                iArr28[i39 - 1] = iArr28[i39 - 1] + iArr28[i39];
                return 0;
            // Duplicates the top and pushes 128 above the copy, so [x] becomes [x, x, 128], ready
            // for opcode 12 to leave x mod 128.
            case 39:
                int[] iArr29 = this.intStack;
                int i40 = this.stackTop;
                iArr29[i40] = iArr29[i40 - 1];
                this.stackTop = i40 + 2;
                iArr29[i40 + 1] = 128;
                return 0;
            case 40:
                Object[] objArr13 = this.objectStack;
                int i41 = this.stackTop;
                this.stackTop = i41 + 1;
                objArr13[i41] = null;
                int[] iArr30 = this.intStack;
                Object obj3 = objArr13[i41];
                objArr13[i41] = null;
                iArr30[i41] = ((int[]) obj3).length;
                this.stackTop = i41;
                objArr13[i41] = null;
                return 0;
            case 41:
                int[] iArr31 = this.intStack;
                int i43 = this.stackTop;
                this.stackTop = i43 + 1;
                iArr31[i43] = 66;
                return 0;
            case 42:
                int[] iArr32 = this.intStack;
                int i44 = this.stackTop;
                this.stackTop = i44 + 1;
                iArr32[i44] = 11;
                return 0;
            // Pushes 0, computed as 2 mod 2 in the new slot.
            case 43:
                int[] iArr33 = this.intStack;
                int i45 = this.stackTop;
                iArr33[i45] = 2;
                iArr33[i45 + 1] = 2;
                this.stackTop = i45 + 1;
                iArr33[i45] = iArr33[i45] % iArr33[i45 + 1];
                return 0;
            // Adds 89 to the top value in place.
            case 44:
                int[] iArr34 = this.intStack;
                int i46 = this.stackTop;
                iArr34[i46] = 89;
                this.stackTop = i46;
                iArr34[i46 - 1] = iArr34[i46 - 1] + iArr34[i46];
                return 0;
            // Pushes the top value mod 128 and keeps the original below it; for example, a top of
            // 300 pushes 44.
            case 45:
                int[] iArr35 = this.intStack;
                int i47 = this.stackTop;
                iArr35[i47] = iArr35[i47 - 1];
                iArr35[i47 + 1] = 128;
                this.stackTop = i47 + 1;
                iArr35[i47] = iArr35[i47] % iArr35[i47 + 1];
                return 0;
            case 46:
                int[] iArr36 = this.intStack;
                int i48 = this.stackTop;
                this.stackTop = i48 + 1;
                iArr36[i48] = 10;
                return 0;
            case 47:
                int[] iArr37 = this.intStack;
                int i49 = this.stackTop;
                iArr37[i49] = 0;
                this.stackTop = i49;
                iArr37[i49 - 1] = iArr37[i49 - 1] / iArr37[i49];
                Object[] objArr14 = this.objectStack;
                this.stackTop = i49 - 1;
                objArr14[i49 - 1] = null;
                return 0;
            // Adds 65 to the top value in place.
            case 48:
                int[] iArr38 = this.intStack;
                int i50 = this.stackTop;
                iArr38[i50] = 65;
                this.stackTop = i50;
                iArr38[i50 - 1] = iArr38[i50 - 1] + iArr38[i50];
                return 0;
            // Pushes 10 then 0 in one step.
            case 49:
                int[] iArr39 = this.intStack;
                int i51 = this.stackTop;
                iArr39[i51] = 10;
                this.stackTop = i51 + 2;
                iArr39[i51 + 1] = 0;
                return 0;
            // Pops the divisor and leaves the truncated quotient in the slot below; a zero divisor
            // throws ArithmeticException.
            case 50:
                int i52 = this.stackTop;
                this.stackTop = i52 - 1;
                int[] iArr40 = this.intStack;
                iArr40[i52 - 2] = iArr40[i52 - 2] / iArr40[this.stackTop];
                return 0;
            case 51:
                int[] iArr41 = this.intStack;
                int i53 = this.stackTop;
                this.stackTop = i53 + 1;
                iArr41[i53] = 36;
                return 0;
            case 52:
                int[] iArr42 = this.intStack;
                int i54 = this.stackTop;
                this.stackTop = i54 + 1;
                iArr42[i54] = 14;
                return 0;
            case 53:
                int[] iArr43 = this.intStack;
                int i55 = this.stackTop;
                this.stackTop = i55 + 1;
                iArr43[i55] = 99;
                return 0;
            // Adds the top to the value below, copies the sum to the top, then pushes 128; for
            // example, [3, 4] becomes [7, 7, 128].
            case 54:
                int[] iArr44 = this.intStack;
                int i56 = this.stackTop;
                iArr44[i56 - 2] = iArr44[i56 - 2] + iArr44[i56 - 1];
                iArr44[i56 - 1] = iArr44[i56 - 2];
                this.stackTop = i56 + 1;
                iArr44[i56] = 128;
                return 0;
            case 55:
                int[] iArr45 = this.intStack;
                int i57 = this.stackTop;
                this.stackTop = i57 + 1;
                iArr45[i57] = 107;
                return 0;
            case 56:
                int[] iArr46 = this.intStack;
                int i58 = this.stackTop;
                this.stackTop = i58 + 1;
                iArr46[i58] = 53;
                return 0;
            case 57:
                int[] iArr47 = this.intStack;
                int i59 = this.stackTop;
                this.stackTop = i59 + 1;
                iArr47[i59] = 5;
                return 0;
            // Pops the top and adds it into the value below.
            case 58:
                int i60 = this.stackTop;
                this.stackTop = i60 - 1;
                int[] iArr48 = this.intStack;
                iArr48[i60 - 2] = iArr48[i60 - 2] + iArr48[this.stackTop];
                return 0;
            // Pushes a copy of the top value.
            case 59:
                int[] iArr49 = this.intStack;
                int i61 = this.stackTop;
                this.stackTop = i61 + 1;
                iArr49[i61] = iArr49[i61 - 1];
                return 0;
            // Copies the top value into result without popping it.
            case 60:
                this.result = this.intStack[this.stackTop - 1];
                return 0;
            // Adds 23 to the top value in place.
            case 61:
                int[] iArr50 = this.intStack;
                int i62 = this.stackTop;
                iArr50[i62] = 23;
                this.stackTop = i62;
                iArr50[i62 - 1] = iArr50[i62 - 1] + iArr50[i62];
                return 0;
            // Pushes null onto the object stack, moving stackTop like any other push.
            case 62:
                Object[] objArr15 = this.objectStack;
                int i63 = this.stackTop;
                this.stackTop = i63 + 1;
                objArr15[i63] = null;
                return 0;
            case 63:
                int[] iArr51 = this.intStack;
                int i64 = this.stackTop;
                this.stackTop = i64 + 1;
                iArr51[i64] = 69;
                return 0;
            case 64:
                int[] iArr52 = this.intStack;
                int i65 = this.stackTop;
                this.stackTop = i65 + 1;
                iArr52[i65] = 49;
                return 0;
            default:
                return i;
        }
    }

    /**
     * Puts the object in slot 4 for opcode 1 to push; it stays there until a push or opcode 22
     * reaches that slot.
     */
    public StackMachine(Object obj) {
        this.objectStack[4] = obj;
    }
}
