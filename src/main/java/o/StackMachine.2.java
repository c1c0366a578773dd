/*
 * Interprets one integer opcode per call against five fixed-size stacks, one each for int, long,
 * float, double and object values, all sharing one stack pointer sp. The constructors park one or
 * two object arguments in object slots 4 and 5. Callers set public inputs such as intArg and
 * argument before calling execute, then read result or intResult afterwards. Opcodes outside the
 * handled set come back unchanged so the caller can deal with them.
 */
package o;

public class StackMachine {


    /**
     * All five arrays use the same sp, so a slot holds a value in whichever array the opcode uses.
     * Six slots bound the depth, and going past them throws ArrayIndexOutOfBoundsException.
     */
    private final int[] stack0 = new int[6];
    private final long[] stack1 = new long[6];
    private final float[] stack2 = new float[6];
    private final double[] stack3 = new double[6];
    private final Object[] stack4 = new Object[6];
    private int sp;
    /**
     * Stays -1 until opcode 2 sets it. Opcodes 3 and 13 read at pc and then advance it.
     */
    private int pc;

    public Object result;

    public int intArg;
    public long longValue;
    public float floatA;
    public double doubleValue;
    public Object argument;

    public int intResult;
    public long longResult;
    public float floatResult;
    public double doubleResult;

    public StackMachine(Object argument, Object argument2) {
        // These slots lie inside the shared index range, so an object push at depth 4 or 5
        // overwrites the stored arguments.
        stack4[4] = argument;
        stack4[5] = argument2;
        sp = 0;
        pc = -1;
    }

    public StackMachine(Object argument) {
        stack4[4] = argument;
        sp = 0;
        pc = -1;
    }


    // Runs one opcode on the stacks; returns 0 when it was handled, otherwise the opcode itself.
    public int execute(int task) {
        switch (task) {
            case 1 : stack4[sp++] = stack4[4]; return 0;
            // Drops intArg entries and points pc at the new top. For example, sp 3 with intArg 2
            // gives sp = pc = 1.
            case 2 : sp -= intArg; pc = sp; return 0;
            // Takes the object at pc, clears that slot and moves pc up. After the example above,
            // it reads slot 1 and leaves pc at 2.
            case 3 : result = stack4[pc] ;stack4[pc++] = null; return 0 ;
            case 4 : stack4[sp++] = argument; return 0;
            case 5 : stack0[sp++] = 2; stack0[sp++] = 2; return 0;
            // Binary remainder: pops the right operand and replaces the left one. For example, 7,
            // 3 becomes 2, with sp one lower.
            case 6 : sp--; stack0[sp-1] = stack0[sp-1] % stack0[sp]; return 0;
            case 7 : stack4[--sp] = null; return 0;
            case 8 : result = stack4[sp-1]; stack4[sp-1] = null; return 0;
            case 9 : break;
            case 10 : stack0[sp++] = (intArg); break;
            // Uses the free slot at sp as scratch for the constant and changes the top in place
            // without moving sp. Cases 14, 19, 51 and others follow the same pattern.
            case 11 : stack0[sp] = 3; stack0[sp-1] = stack0[sp-1] + stack0[sp]; return 0;
            case 12 : stack0[sp] = stack0[sp-1]; sp++; return 0;
            case 13 : intResult = stack0[pc++]; return 0 ;
            case 14 : stack0[sp] = 128; stack0[sp-1] = stack0[sp-1] % stack0[sp]; return 0 ;
            case 15 : stack0[sp++] = 2; return 0;
            // Pops the top and sets intResult to 1 when it was zero, 0 otherwise; case 20 is the
            // inverse.
            case 16 : --sp; intResult = stack0[sp] != 0 ? 0 : 1; return 0;
            case 17 : stack0[sp++] = 105; return 0;
            case 18 : sp--; stack0[sp-1] = stack0[sp-1] + stack0[sp]; return 0;
            case 19 : stack0[sp] = 2; stack0[sp-1] = stack0[sp-1] % stack0[sp]; return 0;
            case 20 : --sp; intResult = stack0[sp] == 0 ? 0 : 1; return 0;
            case 21 : { sp++; stack4[sp-1] = null; Object top = stack4[sp-1]; stack4[sp-1] = null; stack0[sp - 1] = ((int[]) top).length; return 0; }
            case 22 : intResult = stack0[--sp]; return 0;
            case 23 : stack0[sp++] = 1; return 0;
            case 24 : stack0[sp++] = 0; return 0;
            // Clears every object slot below sp, then leaves argument as the only entry with sp 1.
            case 25 : for(int i = sp-1; i>=0; i--){stack4[i] = null;} stack4[0] = argument; sp = 1; return 0;
            case 26 : stack0[sp] = 2 ;sp++ ;stack0[sp] = 2 ;stack0[sp-1] = stack0[sp-1] % stack0[sp]; return 0;
            // Adds 71 to the top, then duplicates it. For example, 10 becomes 81, 81 with sp one
            // higher.
            case 27 : stack0[sp] = 71; stack0[sp-1] = stack0[sp-1] + stack0[sp]; sp++; stack0[sp-1] = stack0[sp-2]; return 0;
            case 28 : stack0[sp++] = 55; ; return 0;
            case 29 : sp++; stack0[sp-1] = stack0[sp-2]; stack0[sp] = 128 ;stack0[sp-1] = stack0[sp-1] % stack0[sp]; return 0;
            case 30 : stack0[sp++] = 6; return 0;
            case 31 : stack0[sp++] = 41; return 0;
            case 32 : stack0[sp++] = 57; return 0;
            // Adds the top two into the lower slot, copies the sum over the upper one and pushes
            // 128. For example, 5, 6 becomes 11, 11, 128.
            case 33 : stack0[sp-2] = stack0[sp-2] + stack0[sp-1]; stack0[sp-1] = stack0[sp-2]; sp++; stack0[sp-1] = 128; return 0;
            case 34 : stack0[sp] = 123; stack0[sp-1] = stack0[sp - 1] + stack0[sp]; sp++; stack0[sp-1] = stack0[sp-2]; return 0;
            case 35 : stack0[sp++] = 128 ;; return 0;
            case 36 : stack0[sp] = 115; stack0[sp-1] = stack0[sp - 1] + stack0[sp]; sp++; stack0[sp-1] = stack0[sp-2]; return 0;
            case 37 : stack0[sp++] = 22; return 0;
            case 38 : stack0[sp] = 0; stack0[sp-1] = stack0[sp-1] / stack0[sp]; return 0;
            case 39 : stack0[sp] = 87; stack0[sp-1] = stack0[sp-1] + stack0[sp]; sp++; stack0[sp-1] = stack0[sp-2]; return 0;
            case 40 : stack0[sp++] = 91; return 0;
            case 41 : stack0[sp++] = 40; return 0;
            case 42 : stack4[sp++] = stack4[5]; return 0;
            case 43 : stack0[sp++] = 27; return 0;
            // Pushes both stored arguments, slot 4 first and then slot 5.
            case 44 : stack4[sp] = stack4[4]; stack4[sp+1] = stack4[5]; sp += 2; return 0;
            case 45 : stack4[sp++] = null;; return 0;
            // Replaces the top object, which must be an int array, with its length in the int
            // stack at the same slot.
            case 46 : { Object top = stack4[sp-1]; stack4[sp-1] = null; stack0[sp - 1] = ((int[]) top).length; return 0; }
            case 47 : stack0[sp++] = 65; return 0;
            case 48 : stack0[sp++] = 68; return 0;
            case 49 : stack0[sp++] = 123; return 0;
            case 50 : stack0[sp++] = 103; return 0;
            case 51 : stack0[sp] = 99; stack0[sp-1] = stack0[sp-1] + stack0[sp]; return 0;
            case 52 : stack0[sp++] = 99; return 0;
            case 53 : sp++; stack0[sp-1] = stack0[sp-2]; stack0[sp] = 128 ; sp++; return 0;
            case 54 : { sp++; stack4[sp-1] = null; Object top = stack4[sp-1]; stack4[sp-1] = null; stack0[sp - 1] = ((int[]) top).length; sp -= 1; stack4[sp] = null; return 0; }
            // Like case 46, but it then pops the length and clears the object slot, leaving sp one
            // lower.
            case 55 : { Object top = stack4[sp-1]; stack4[sp-1] = null; stack0[sp - 1] = ((int[]) top).length; sp -= 1; stack4[sp] = null; return 0; }
            case 56 : stack0[sp++] = 9; return 0;
            // Unhandled opcodes return themselves. Every handled case, including the two that
            // break, returns 0.
            default : return task;
        }
        return 0;
    }

}
