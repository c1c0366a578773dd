/*
 * Runs one opcode per call to execute against five fixed-size typed stacks that share a single
 * stack pointer. Results leave through the public intResult and objectResult fields. A mark index,
 * set by opcode 3, lets opcodes 4 and 13 read forward from a saved position.
 */
package internal;

/** Interprets single opcodes against small typed value stacks. */
public class StackMachine {
    /**
     * Each stack has five slots and there are no bounds checks, so a push past index 4 throws
     * ArrayIndexOutOfBoundsException. Because the pointer is shared, a push on one stack skips
     * that slot on the others.
     */
    private final int[] intStack = new int[5];
    private final long[] longStack = new long[5];
    private final float[] floatStack = new float[5];
    private final double[] doubleStack = new double[5];
    private final Object[] objectStack = new Object[5];
    private int stackPointer;
    /**
     * Starts at -1, and only opcode 3 sets it. Running opcode 4 or 13 first indexes -1 and throws.
     */
    private int markIndex;
    public Object objectResult;
    public int intResult;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public int operand;
    public long longOperand;
    public float floatOperand;
    public double doubleOperand;
    public Object initialObject;

    /**
     * Returns 0 for every opcode it handles and returns any other opcode unchanged, so a nonzero
     * result means the opcode was not recognized.
     */
    public int execute(int opcode) {
        int[] tmp;
        switch (opcode) {
            case 1:
                this.objectStack[this.stackPointer++] = this.initialObject;
                return 0;
            case 2:
                this.objectStack[this.stackPointer++] = this.objectStack[4];
                return 0;
            case 3:
                // Drops operand slots and saves the new top as the mark. For example, pointer 3
                // with operand 2 leaves both the pointer and the mark at 1.
                this.markIndex = this.stackPointer -= this.operand;
                return 0;
            case 4:
                this.objectResult = this.objectStack[this.markIndex];
                this.objectStack[this.markIndex++] = null;
                return 0;
            // Stores 2 % 2 = 0 in the pushed slot, so the net effect is one push of 0. The second
            // 2 sits just above the top and is not counted.
            case 5: {
                tmp = this.intStack;
                int n = this.stackPointer;
                tmp[n] = 2;
                this.stackPointer = n + 1;
                tmp[this.stackPointer] = 2;
                tmp[n] = tmp[n] % tmp[this.stackPointer];
                return 0;
            }
            case 6: {
                // Pops one object slot and clears it.
                this.objectStack[--this.stackPointer] = null;
                return 0;
            }
            case 7: {
                return 0;
            }
            case 22: {
                this.intStack[this.stackPointer++] = 1;
                return 0;
            }
            case 23: {
                this.intStack[this.stackPointer++] = 0;
                return 0;
            }
            case 9: {
                this.intStack[this.stackPointer++] = this.operand;
                return 0;
            }
            case 10: {
                this.intStack[this.stackPointer++] = 95;
                return 0;
            }
            case 11: {
                tmp = this.intStack;
                int n = --this.stackPointer;
                // n is the pointer after the pop, and the top two ints become their sum, so [3,4]
                // becomes [7].
                tmp[n - 1] = tmp[n - 1] + tmp[this.stackPointer];
                return 0;
            }
            // Pushes two 2s.
            case 25: {
                tmp = this.intStack;
                int n = this.stackPointer;
                tmp[n] = 2;
                this.stackPointer = n + 1;
                tmp[this.stackPointer++] = 2;
                return 0;
            }
            case 14: {
                tmp = this.intStack;
                int n = --this.stackPointer;
                // Pops two ints and keeps the remainder, so [7,2] becomes [1].
                tmp[n - 1] = tmp[n - 1] % tmp[this.stackPointer];
                return 0;
            }
            case 16: {
                --this.stackPointer;
                // Pops one int and gives 1 if it was zero, otherwise 0.
                this.intResult = this.intStack[this.stackPointer] != 0 ? 0 : 1;
                return 0;
            }
            case 15: {
                this.intStack[this.stackPointer++] = 2;
                return 0;
            }
            case 20: {
                this.intStack[this.stackPointer++] = 128;
                return 0;
            }
            case 18: {
                this.intStack[this.stackPointer++] = 99;
                return 0;
            }
            case 13: {
                // Reads the int at the mark without popping, then moves the mark up one.
                this.intResult = this.intStack[this.markIndex++];
                return 0;
            }
            case 8: {
                // Takes the top object and clears its slot but leaves the pointer unchanged.
                this.objectResult = this.objectStack[this.stackPointer - 1];
                this.objectStack[this.stackPointer - 1] = null;
                return 0;
            }
            case 21: {
                this.intResult = this.intStack[--this.stackPointer];
                return 0;
            }
            case 17: {
                this.objectStack[this.stackPointer++] = null;
                return 0;
            }
            case 24: {
                // Clears every live object slot, then resets the stack to the single slot holding
                // initialObject.
                int idx = this.stackPointer - 1;
                while (idx >= 0) {
                    this.objectStack[idx] = null;
                    --idx;
                }
                this.stackPointer = 1;
                this.objectStack[0] = this.initialObject;
                return 0;
            }
            case 12: {
                tmp = this.intStack;
                int n = this.stackPointer;
                // Duplicates the top and pushes 128, so [5] becomes [5,5,128].
                tmp[n] = tmp[n - 1];
                this.stackPointer = n + 1;
                tmp[this.stackPointer++] = 128;
                return 0;
            }
            case 27: {
                tmp = this.intStack;
                int n = this.stackPointer;
                // Sums the top two into both slots and pushes 128, so [3,4] becomes [7,7,128].
                tmp[n - 2] = tmp[n - 2] + tmp[n - 1];
                tmp[n - 1] = tmp[n - 2];
                this.stackPointer = n + 1;
                tmp[n] = 128;
                return 0;
            }
            case 19: {
                tmp = this.intStack;
                int n = this.stackPointer;
                // Sums the top two into both slots without changing the pointer, so [3,4] becomes
                // [7,7].
                tmp[n - 2] = tmp[n - 2] + tmp[n - 1];
                this.stackPointer = n;
                tmp[n - 1] = tmp[n - 2];
                return 0;
            }
            case 28: {
                this.objectStack[this.stackPointer++] = null;
                int n = this.stackPointer - 1;
                Object object = this.objectStack[n];
                this.objectStack[n] = null;
                this.intStack[n] = ((int[]) object).length;
                return 0;
            }
            case 26: {
                this.intStack[this.stackPointer++] = 7;
                return 0;
            }
        }
        return opcode;
    }

    public StackMachine() {
        // Starts with an empty stack and no mark.
        this.stackPointer = 0;
        this.markIndex = -1;
    }

    public StackMachine(Object object) {
        // Opcode 2 copies this slot onto the top, and any push that reaches slot 4 overwrites it.
        this.objectStack[4] = object;
        this.stackPointer = 0;
        this.markIndex = -1;
    }

}
