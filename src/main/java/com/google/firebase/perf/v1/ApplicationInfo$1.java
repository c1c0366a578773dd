/*
 * Builds a table that assigns the case numbers 1 to 7 to seven GeneratedMessageLite.MethodToInvoke
 * constants, and fills it once when the class is initialized. The table's indexes are ints
 * returned by calling, through reflection, a no-argument Enum method whose name decode produces
 * from encodedChars. decode passes each char through a cached one-argument helper, then through
 * one of two two-argument helpers picked by a per-char flag, and finally applies the optional
 * rotation, reversal and shift. initEncodedChars must run before decode, and decode must run
 * before the table is filled; rethrow lets any failure escape without a throws clause.
 */
package com.google.firebase.perf.v1;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import support.IndexCursor;
import support.ReflectionCache;

/**
 * All members are static, so the work happens once per class load, and the table is complete when
 * class initialization finishes.
 */
class ApplicationInfo$1 {
   /**
    * Source data for decode, which reads this field directly rather than taking it as a parameter;
    * it is null until initEncodedChars runs.
    */
   private static char[] encodedChars;
   /**
    * Indexed by the int the decoded Enum method returns for a constant, holding that constant's
    * case number 1 to 7; a slot stays 0 for any constant not listed or whose block hit
    * NoSuchFieldError.
    */
   static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

   /**
    * Must run before decode, which copies from this array and would get a null source otherwise.
    */
   static void initEncodedChars() {
      encodedChars = new char[]{'\ub623', '\ub664', '\ub67f', '\ub672', '\ub67f', '\ub673', '\ub672'};
   }

   // The switch map is filled through an enum method whose name is decoded at runtime.
   static {
      try {
         // Runs first because decode depends on encodedChars being set.
         initEncodedChars();
         // Read by decode as offset, length, shift and rotation: offset 0 and length 7 take all
         // seven chars, and shift 0 and rotation 0 skip those two stages, so only the two mapping
         // passes change the text.
         int[] layout = new int[]{0, 7, 0, 0};
         // One flag per output char, so it needs at least layout[1] entries; a 1 selects one
         // two-argument helper and a 0 selects the other, so here index 2 alone takes the second
         // path.
         byte[] flags = new byte[]{1, 1, 0, 1, 1, 1, 1};
         // decode returns void and writes its String into slot 0 of this one-element holder.
         Object[] out = new Object[1];
         decode(layout, flags, false, out);
         String methodName = (String)out[0];
         // Sized from values() at run time, so the array matches the enum as loaded rather than as
         // compiled.
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            int index;
            try {
               // Passing null for both the parameter types and the arguments means a no-argument
               // method; the boxed Integer result is unboxed to become the table index.
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               // Method.invoke wraps the callee's exception in an InvocationTargetException, so
               // the cause is rethrown when present, which lets the callee's own error reach the
               // catch clauses.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
         } catch (NoSuchFieldError ignored) {
         }

         // Each constant has its own block: a NoSuchFieldError skips only that entry, while any
         // other Throwable leaves the block and aborts the whole initializer.
         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
         } catch (NoSuchFieldError ignored) {
         }

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
         } catch (NoSuchFieldError ignored) {
         }

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
         } catch (NoSuchFieldError ignored) {
         }

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
         } catch (NoSuchFieldError ignored) {
         }

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
         } catch (NoSuchFieldError ignored) {
         }

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
            int index;
            try {
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
         } catch (NoSuchFieldError ignored) {
         }
      } catch (Throwable thrown) {
         // A Throwable escaping a static initializer makes class initialization fail, so the class
         // and its table cannot be used afterwards.
         throw rethrow(thrown);
      }
   }

   // Maps each encoded char through reflectively resolved helpers, then applies rotation, optional reversal and shift.
   private static void decode(int[] layout, byte[] flags, boolean reverse, Object[] out) {
      // The stages run in a fixed order (per-char map, slice, flag pass, rotation, reversal,
      // shift), and each stage works on the previous stage's output.
      try {
         // One cursor serves the flag pass, the reversal and the shift, and its index is reset to
         // 0 before each of those loops.
         IndexCursor cursor = new IndexCursor();
         int offset = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] source = encodedChars;
         // If encodedChars is null the mapping pass is skipped and source stays null, so the copy
         // below would throw NullPointerException.
         if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];

            for(int i = 0; i < sourceLength; ++i) {
               char current = source[i];

               try {
                  Object[] args = new Object[]{(int)current};
                  // The first lookup misses, so the method is resolved and stored; later
                  // iterations and later calls reuse it. Each helper has its own int key.
                  Object method = ReflectionCache.methodCache.get(-1354644115);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 115078, (char)(37071 - (ViewConfiguration.getEdgeSlop() >> 16)), 42 - View.MeasureSpec.getMode(0))).getMethod("m", Integer.TYPE);
                     ReflectionCache.methodCache.put(-1354644115, method);
                  }

                  // The helper is static, so the receiver is null; its Character result is unboxed
                  // into mapped.
                  Character value = (Character)((Method)method).invoke((Object)null, args);
                  mapped[i] = value;
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            // The mapped chars go into a new array, so encodedChars itself is left unchanged.
            source = mapped;
         }

         char[] result = new char[length];
         // Needs offset + length <= source.length or arraycopy throws; here 0 + 7 equals the seven
         // available chars.
         System.arraycopy(source, offset, result, 0, length);
         if (flags != null) {
            char[] decoded = new char[length];
            cursor.index = 0;
            // The first char is passed '\0' as its predecessor; every later char is passed the
            // decoded output of the one before it, so the loop order matters.
            char previous = '\0';

            while(cursor.index < length) {
               if (flags[cursor.index] == 1) {
                  int position = cursor.index;
                  char current = result[cursor.index];

                  try {
                     Object[] args = new Object[2];
                     // The helper gets the current char first and the previous decoded char
                     // second.
                     args[1] = (int)previous;
                     args[0] = (int)current;
                     Object method = ReflectionCache.methodCache.get(1843699987);
                     if (method == null) {
                        method = ((Class)ReflectionCache.loadClass(TextUtils.indexOf("", "") + 15645, (char)((byte)KeyEvent.getModifierMetaStateMask() + 1), 51 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("k", Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1843699987, method);
                     }

                     Character value = (Character)((Method)method).invoke((Object)null, args);
                     decoded[position] = value;
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw thrown;
                  }
               } else {
                  int position = cursor.index;
                  char current = result[cursor.index];

                  try {
                     Object[] args = new Object[2];
                     args[1] = (int)previous;
                     args[0] = (int)current;
                     Object method = ReflectionCache.methodCache.get(601172907);
                     if (method == null) {
                        method = ((Class)ReflectionCache.loadClass(View.resolveSize(0, 0) + 10729, (char)(ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 60)).getMethod("l", Integer.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(601172907, method);
                     }

                     Character value = (Character)((Method)method).invoke((Object)null, args);
                     decoded[position] = value;
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw thrown;
                  }
               }

               // Takes the decoded output, not the input char, which is what the next iteration
               // receives.
               previous = decoded[cursor.index];

               try {
                  // This loop has no other increment of cursor.index, so it ends only if this call
                  // changes the index; the same cursor object is passed as both arguments.
                  Object[] args = new Object[]{cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(-1578861207);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass(9988 - TextUtils.indexOf("", '0'), (char)(30563 - TextUtils.lastIndexOf("", '0')), 45 - Color.red(0))).getMethod("n", Object.class, Object.class);
                     ReflectionCache.methodCache.put(-1578861207, method);
                  }

                  ((Method)method).invoke((Object)null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            result = decoded;
         }

         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            // Rotates left by rotation places: with length 7 and rotation 2, split is 5 and
            // ABCDEFG becomes CDEFGAB. rotation must not exceed length.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
         }

         // Writes the chars back to front into a new array, so ABC becomes CBA; here reverse is
         // false and this stage is skipped.
         if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;

            while(cursor.index < length) {
               reversed[cursor.index] = result[length - cursor.index - 1];
               ++cursor.index;
            }

            result = reversed;
         }

         if (shift > 0) {
            cursor.index = 0;

            while(cursor.index < length) {
               // Subtracts layout[2], which equals shift; for example, with a shift of 3 a char of
               // value 100 becomes 97.
               result[cursor.index] = (char)(result[cursor.index] - layout[2]);
               ++cursor.index;
            }
         }

         // The String goes into out[0] for the caller to read.
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Every failure in decode, including ones already unwrapped from reflection, is passed to
         // the caller unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * T is inferred as RuntimeException at each call site, so no throws clause is needed, and the
    * erased cast throws the original Throwable unchanged. Declaring a return type lets callers
    * write throw rethrow(...), so the compiler sees that the path ends.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
