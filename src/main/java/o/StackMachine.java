/*
 * Interprets one opcode per execute call against six-slot typed stacks that all share one
 * stackPointer, so a given slot holds an int or an object depending on the opcode. Callers set
 * operand or input before opcodes that read them, and read register or objectRegister afterwards.
 * The constructors put their arguments in object slots 4 and 5, which opcodes 4 and 31 copy onto
 * the top. Because readIndex starts at -1, opcode 1 must run before opcode 2 or 13.
 */
package o;

/**
 * A small interpreter working on fixed-size typed stacks; each opcode performs one step.
 */
public class StackMachine 
{ 
    private final int[] intStack = new int[6]; 
    private final long[]    longStack = new long[6]; 
    private final float[]   floatStack = new float[6]; 
    private final double[]  doubleStack = new double[6]; 
    private final Object[]  objectStack = new Object[6]; 
    /**
     * Index of the next free slot in every stack; a push past index 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private int stackPointer; 
    private int readIndex; 

    public int  operand; 
    public int  register; 
    public long longField; 
    public float floatField; 
    public double doubleField; 
    public long longValue; 
    public float floatValue; 
    public double doubleValue; 

    public Object  objectRegister; 
    public Object  input; 

    /**
     * Returns 0 for every handled opcode and returns any other opcode unchanged, so a nonzero
     * result means it was not recognised.
     */
    public int execute(int opcode) 
    { 
        switch (opcode) 
        { 
            case 1:
                // Drops operand slots and points readIndex at the lowest dropped one, e.g.
                // stackPointer 4 with operand 3 leaves both at 1, so opcodes 2 and 13 then read
                // slots 1, 2, 3.
                readIndex = stackPointer -= operand; 
                return 0; 
            case 2:
                objectRegister = objectStack[readIndex]; 
                // The slot is cleared so the stack stops holding the reference once it is in
                // objectRegister.
                objectStack[readIndex++] = null; 
                return 0; 
            case 3:
                objectStack[stackPointer++] = input; 
                return 0; 
            case 4:
                objectStack[stackPointer++] = objectStack[4]; 
                return 0; 
            case 5:
                // Pushes 2 and reduces it modulo 2 using the slot above as scratch: from
                // stackPointer 0 it leaves 0 in slot 0 and stackPointer 1.
                intStack[stackPointer] = 2; 
                intStack[stackPointer + 1] = 2; 
                stackPointer++; 
                intStack[stackPointer - 1] %= intStack[stackPointer]; 
                return 0; 
            case 6:
                objectStack[--stackPointer] = null; 
                return 0; 
            case 7:
                objectRegister = objectStack[stackPointer - 1]; 
                objectStack[stackPointer - 1] = null; 
                return 0; 
            case 8:
                break; 
            case 9:
                intStack[stackPointer++] = operand; 
                break; 
            case 10:
                // Adds 73 to the top int in place, using the free slot above as scratch; opcodes
                // 21 and 32 do the same with 35 and 123.
                intStack[stackPointer] = 73; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                return 0; 
            case 11:
                // Duplicates the top and pushes 128, ready for opcode 12 to turn the copy into
                // copy % 128.
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                intStack[stackPointer + 1] = 128; 
                stackPointer += 2; 
                return 0; 
            case 12:
                // Pops the divisor and replaces the new top with the remainder; a zero divisor
                // throws ArithmeticException.
                stackPointer--; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] % intStack[stackPointer]; 
                return 0; 
            case 13:
                register = intStack[readIndex++]; 
                return 0; 
            case 14:
                intStack[stackPointer++] = 2; 
                return 0; 
            case 15:
                // Pops the top and sets register to 1 for any nonzero value; opcode 18 gives the
                // opposite result.
                register = intStack[--stackPointer] == 0 ? 0 : 1; 
                return 0; 
            case 16:
                // Adds 11 and duplicates the sum, e.g. [4] becomes [15, 15].
                intStack[stackPointer] = 11; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                stackPointer++; 
                return 0; 
            case 17:
                intStack[stackPointer++] = 128; 
                return 0; 
            case 18:
                register = intStack[--stackPointer] != 0 ? 0 : 1; 
                return 0; 
            case 19:
                // Clears the object slots below stackPointer, then restarts with input as the only
                // entry; slots at or above the old pointer, such as 4 and 5, keep their contents.
                for (int ptr = stackPointer - 1; ptr >= 0; ptr--) 
                { 
                    objectStack[ptr] = null; 
                } 
                stackPointer = 1; 
                objectStack[0] = input; 
                return 0; 
            case 20:
                intStack[stackPointer] = 2; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] % intStack[stackPointer]; 
                return 0; 
            case 21:
                intStack[stackPointer] = 35; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                return 0; 
            case 22:
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                stackPointer++; 
                return 0; 
            case 23:
                intStack[stackPointer++] = 33; 
                return 0; 
            case 24:
                // Adds the top into the slot below and copies the sum back over the top without
                // popping, e.g. [5, 3] becomes [8, 8].
                intStack[stackPointer - 2] = intStack[stackPointer - 2] + intStack[stackPointer - 1]; 
                intStack[stackPointer - 1] = intStack[stackPointer - 2]; 
                return 0; 
            case 25:
                intStack[stackPointer] = 128; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] % intStack[stackPointer]; 
                return 0; 
            case 26:
                objectStack[stackPointer++] = null; 
                return 0; 
            case 27:
            {
                // The top object must be an int array, otherwise a ClassCastException is thrown;
                // after the decrement its length sits just above the new top.
                Object array = objectStack[stackPointer - 1]; 
                objectStack[stackPointer - 1] = null; 
                intStack[stackPointer - 1] = ((int[])array).length; 
                stackPointer--; 
                objectStack[stackPointer] = null; 
                return 0; 
            }
            case 28:
                register = intStack[--stackPointer]; 
                return 0; 
            case 29:
                intStack[stackPointer++] = 1; 
                return 0; 
            case 30:
                intStack[stackPointer++] = 0; 
                return 0; 
            case 31:
                objectStack[stackPointer] = objectStack[4]; 
                objectStack[stackPointer + 1] = objectStack[5]; 
                stackPointer += 2; 
                return 0; 
            case 32:
                intStack[stackPointer] = 123; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                return 0; 
            case 33:
                intStack[stackPointer] = 7; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                stackPointer++; 
                return 0; 
            case 34:
                // Pops the divisor, stores the remainder in the next slot, then pops that too, so
                // stackPointer drops by two.
                stackPointer--; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] % intStack[stackPointer]; 
                stackPointer--; 
                objectStack[stackPointer] = null; 
                return 0; 
            case 35:
                intStack[stackPointer] = 37; 
                intStack[stackPointer - 1] = intStack[stackPointer - 1] + intStack[stackPointer]; 
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                stackPointer++; 
                return 0; 
            case 36:
                // Duplicates the top and reduces the copy modulo 128: [200] becomes [200, 72],
                // with stackPointer 2.
                intStack[stackPointer] = intStack[stackPointer - 1]; 
                intStack[stackPointer + 1] = 128; 
                stackPointer++; 
                intStack[stackPointer - 1] %= intStack[stackPointer]; 
                return 0; 
            case 37:
            {
                objectStack[stackPointer++] = null; 
                Object array = objectStack[stackPointer - 1]; 
                objectStack[stackPointer - 1] = null; 
                intStack[stackPointer - 1] = ((int[])array).length; 
                return 0; 
            }
            default:
                return opcode; 
        } 

        return 0; 
    } 

    /**
     * Stores both values in object slots 4 and 5; the one-argument constructor leaves slot 5 null.
     */
    public StackMachine(Object input, Object input2){ 
        objectStack[4] = input; 
        objectStack[5] = input2; 

        stackPointer = 0; 
        readIndex = -1; 
    }

    public StackMachine(Object input){ 
        objectStack[4] = input; 

        stackPointer = 0; 
        readIndex = -1; 
    }
}
