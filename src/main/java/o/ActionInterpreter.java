/*
 * Runs one opcode at a time over five parallel six-slot stacks that share a single top index, and
 * passes results back in intResult and objectResult. Callers set constantInt before opcodes 1 and
 * 9. Opcode 1 rewinds the stack so that opcodes 2 and 12 can then step through the dropped slots.
 * Object slots 4 and 5 hold the constructor arguments, which opcodes 4, 32 and 38 copy upward, so
 * object pushes beyond slot 3 overwrite them. Any index outside 0 to 5 throws
 * ArrayIndexOutOfBoundsException.
 */
package o;

/**
 * Small stack machine: {@link #execute(int)} runs one instruction against the int and
 * object stacks and returns 0, or returns the opcode itself when it is not handled.
 */
public class ActionInterpreter {
   /**
    * Operand for opcodes 1 and 9: the number of slots to drop, or the int to push.
    */
   public int constantInt;
   public double doubleResult;
   public double doubleValue;
   public float floatResult;
   public float floatValue;
   /**
    * Pushed by opcode 3 and kept alone at the bottom by opcode 23; neither constructor assigns it,
    * so it stays null unless set from outside.
    */
   public Object initialValue;
   public long longResult;
   public long longValue;
   public Object objectResult;
   /**
    * Starts at -1, so opcode 2 or 12 before any opcode 1 indexes -1 and throws; opcode 1 sets it
    * to the new top and each read moves it up by one.
    */
   private int readIndex;
   public int intResult;
   private final double[] doubleStack = new double[6];
   private final float[] floatStack = new float[6];
   private final int[] intStack = new int[6];
   private final long[] longStack = new long[6];
   private final Object[] objectStack = new Object[6];
   /**
    * One top index serves every stack, so a push to the int stack leaves the object slot at the
    * same index untouched, and the reverse.
    */
   private int top;

   /**
    * Puts scratch in slot 4 and initialValue in slot 5 without moving top, so the first pushes
    * land in slots 0 to 3 below them.
    */
   public ActionInterpreter(Object scratch, Object initialValue) {
      this.objectStack[4] = scratch;
      this.objectStack[5] = initialValue;
      this.top = 0;
      this.readIndex = -1;
   }

   /**
    * Only slot 4 receives the argument; slot 5 stays null, so opcodes 32 and 38 push null for it.
    */
   public ActionInterpreter(Object initialValue) {
      this.objectStack[4] = initialValue;
      this.top = 0;
      this.readIndex = -1;
   }

   /**
    * Returns 0 for a handled opcode and the opcode itself otherwise, so execute(0) also returns 0
    * through the default branch and cannot be told apart from a handled step.
    */
   public int execute(int action) {
      switch(action) {
      case 1:
         // Drops constantInt slots and points readIndex at the first dropped one: with top 5 and
         // constantInt 3, top and readIndex both become 2, and later reads take slots 2, 3 and 4
         // in order.
         this.top -= this.constantInt;
         this.readIndex = this.top;
         return 0;
      case 2: {
         Object[] objects = this.objectStack;
         int index = this.readIndex;
         this.readIndex = index + 1;
         Object value = objects[index];
         objects[index] = null;
         this.objectResult = value;
         return 0;
      }
      case 3:
         this.objectStack[this.top++] = this.initialValue;
         return 0;
      case 4: {
         Object[] objects = this.objectStack;
         objects[this.top++] = objects[4];
         return 0;
      }
      case 5: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 2;
         ints[t + 1] = 2;
         this.top = t + 1;
         ints[t] %= ints[t + 1];
         return 0;
      }
      case 6: {
         int t = this.top - 1;
         this.top = t;
         this.objectStack[t] = null;
         return 0;
      }
      case 7: {
         Object[] objects = this.objectStack;
         int t = this.top;
         Object value = objects[t - 1];
         objects[t - 1] = null;
         this.objectResult = value;
         return 0;
      }
      case 8:
         return 0;
      case 9:
         this.intStack[this.top++] = this.constantInt;
         return 0;
      case 10: {
         int[] ints = this.intStack;
         int t = this.top;
         // The free slot at top serves as scratch for the constant, and the sum is made in place:
         // a top value of 5 becomes 32 while top stays put.
         ints[t] = 27;
         ints[t - 1] = ints[t - 1] + ints[t];
         return 0;
      }
      case 11: {
         int[] ints = this.intStack;
         int t = this.top;
         this.top = t + 1;
         ints[t] = ints[t - 1];
         return 0;
      }
      case 12:
         this.intResult = this.intStack[this.readIndex++];
         return 0;
      case 13: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 128;
         ints[t - 1] = ints[t - 1] % ints[t];
         return 0;
      }
      case 14: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 2;
         ints[t - 1] = ints[t - 1] % ints[t];
         return 0;
      }
      case 15: {
         // Pops and yields 1 for zero and 0 for anything else; opcode 27 gives the reverse.
         int t = this.top - 1;
         this.top = t;
         this.intResult = this.intStack[t] != 0 ? 0 : 1;
         return 0;
      }
      case 16: {
         int[] ints = this.intStack;
         int t = this.top;
         // Adds 109 to the top value and then duplicates it, so [1] becomes [110, 110].
         ints[t] = 109;
         ints[t - 1] = ints[t - 1] + ints[t];
         this.top = t + 1;
         ints[t] = ints[t - 1];
         return 0;
      }
      case 17:
         this.intStack[this.top++] = 2;
         return 0;
      case 18: {
         // Pops the divisor and replaces the value below it with the remainder, so [7, 3] becomes
         // [1]; a zero divisor throws ArithmeticException.
         int t = this.top;
         this.top = t - 1;
         int[] ints = this.intStack;
         ints[t - 2] = ints[t - 2] % ints[t - 1];
         return 0;
      }
      case 19:
         this.objectStack[this.top++] = null;
         return 0;
      case 20:
         this.intResult = this.intStack[--this.top];
         return 0;
      case 21:
         this.intStack[this.top++] = 1;
         return 0;
      case 22:
         this.intStack[this.top++] = 0;
         return 0;
      case 23: {
         // Clears every object slot below top, including slots 4 and 5 when top was above them,
         // then leaves initialValue alone at slot 0 with top 1.
         int i = this.top - 1;

         while(true) {
            if(i < 0) {
               this.top = 1;
               this.objectStack[0] = this.initialValue;
               return 0;
            }

            this.objectStack[i] = null;
            i--;
         }
      }
      case 24: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 2;
         ints[t - 1] = ints[t - 1] % ints[t];
         this.top = t - 1;
         this.objectStack[t - 1] = null;
         return 0;
      }
      case 25: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 63;
         ints[t - 1] = ints[t - 1] + ints[t];
         return 0;
      }
      case 26: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = ints[t - 1];
         this.top = t + 2;
         ints[t + 1] = 128;
         return 0;
      }
      case 27: {
         int t = this.top - 1;
         this.top = t;
         this.intResult = this.intStack[t] == 0 ? 0 : 1;
         return 0;
      }
      case 28: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 91;
         ints[t - 1] = ints[t - 1] + ints[t];
         return 0;
      }
      case 29: {
         int[] ints = this.intStack;
         int t = this.top;
         Object[] objects = this.objectStack;
         // The top object must be an int[], or the cast throws ClassCastException, and
         // NullPointerException for null; its length goes into the int slot of the same index, and
         // top then moves below that slot.
         Object array = objects[t - 1];
         objects[t - 1] = null;
         ints[t - 1] = ((int[]) array).length;
         this.top = t - 1;
         objects[t - 1] = null;
         return 0;
      }
      case 30:
         this.intStack[this.top++] = 3;
         return 0;
      case 31:
         this.intStack[this.top++] = 88;
         return 0;
      case 32: {
         Object[] objects = this.objectStack;
         objects[this.top++] = objects[5];
         return 0;
      }
      case 33: {
         int t = this.top;
         this.top = t - 1;
         int[] ints = this.intStack;
         ints[t - 2] = ints[t - 2] % ints[t - 1];
         this.top = t - 2;
         this.objectStack[t - 2] = null;
         return 0;
      }
      case 34:
         this.intStack[this.top++] = 15;
         return 0;
      case 35: {
         // Sums the top two values into the lower slot and copies that sum up while keeping top,
         // so [3, 4] becomes [7, 7].
         int t = this.top;
         int[] ints = this.intStack;
         ints[t - 2] = ints[t - 2] + ints[t - 1];
         ints[t - 1] = ints[t - 2];
         return 0;
      }
      case 36:
         this.intStack[this.top++] = 128;
         return 0;
      case 37:
         this.intStack[this.top++] = 117;
         return 0;
      case 38: {
         Object[] objects = this.objectStack;
         int t = this.top;
         objects[t] = objects[4];
         this.top = t + 2;
         objects[t + 1] = objects[5];
         return 0;
      }
      case 39: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 2;
         this.top = t + 2;
         ints[t + 1] = 2;
         return 0;
      }
      case 40: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 49;
         ints[t - 1] = ints[t - 1] + ints[t];
         return 0;
      }
      case 41: {
         int[] ints = this.intStack;
         int t = this.top;
         ints[t] = 103;
         ints[t - 1] = ints[t - 1] + ints[t];
         return 0;
      }
      case 42: {
         int[] ints = this.intStack;
         int t = this.top;
         // Duplicates the top value and reduces the copy modulo 128, so [300] becomes [300, 44].
         ints[t] = ints[t - 1];
         ints[t + 1] = 128;
         this.top = t + 1;
         ints[t] %= ints[t + 1];
         return 0;
      }
      case 43:
         this.intStack[this.top++] = 74;
         return 0;
      case 44:
         this.intStack[this.top++] = 42;
         return 0;
      default:
         return action;
      }
   }
}
