/*
 * Fills a table that maps seven GeneratedMessageLite.MethodToInvoke constants to the case numbers
 * 1 to 7 while the class initializes, indexed by the int returned from a reflectively called
 * no-argument Enum method. That method's name comes from decode, which turns encodedChars into a
 * String in stages: a cached one-argument helper per char, a flag-selected two-argument helper
 * that also sees the previous decoded char, then rotation, reversal and a subtraction shift. Here
 * layout asks for a shift of 182, so the last stage runs, while rotation and reversal are skipped.
 * Helpers are resolved once through ReflectionCache and reused, and rethrow sends any failure out
 * unchecked.
 */
package com.google.firebase.perf.v1;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import support.IndexCursor;
import support.ReflectionCache;

/**
 * All state is static and is set inside the static initializer, so the table is usable only after
 * class initialization succeeds.
 */
class IosApplicationInfo$1 {
   /**
    * Input to decode, read directly from this field; it stays null until initEncodedChars runs.
    */
   private static char[] encodedChars;
   /**
    * The slot at each constant's returned index holds that constant's case number; slots for
    * constants not listed, or whose block failed with NoSuchFieldError, stay 0.
    */
   static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

   /**
    * Has to be called before decode, because decode copies from this array.
    */
   static void initEncodedChars() {
      encodedChars = new char[]{'\ub686', '\ub732', '\ub735', '\ub708', '\ub735', '\ub709', '\ub708'};
   }

   // The switch map is filled through an enum method whose name is decoded at runtime.
   static {
      try {
         // Sets encodedChars so that decode has its source.
         initEncodedChars();
         // offset 0 and length 7 use all seven chars, shift 182 is subtracted from every char at
         // the end, and rotation 0 skips rotating.
         int[] layout = new int[]{0, 7, 182, 0};
         // Must hold at least layout[1] entries, one per output char; a 1 picks one two-argument
         // helper and any other value picks the other.
         byte[] flags = new byte[]{1, 1, 0, 1, 1, 1, 1};
         Object[] out = new Object[1];
         // reverse is false, so the reversal stage does nothing; the String comes back in out[0].
         decode(layout, flags, false, out);
         String methodName = (String)out[0];
         // The length follows the enum as loaded at run time.
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];

         try {
            GeneratedMessageLite.MethodToInvoke value = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            int index;
            try {
               // Null parameter types and null arguments select and call a no-argument method; the
               // Integer result is unboxed to give the slot index.
               index = (Integer)Enum.class.getMethod(methodName, (Class[])null).invoke(value, (Object[])null);
            } catch (Throwable thrown) {
               // Unwraps the InvocationTargetException from Method.invoke so that the callee's own
               // exception propagates; a wrapper with no cause is rethrown as is.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw thrown;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
         } catch (NoSuchFieldError ignored) {
         }

         // Blocks are independent: a NoSuchFieldError drops only this constant's entry, while any
         // other Throwable stops the initializer.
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
         // When the static initializer fails, class initialization fails and the class cannot be
         // used.
         throw rethrow(thrown);
      }
   }

   // Maps each encoded char through reflectively resolved helpers, then applies rotation, optional reversal and shift.
   private static void decode(int[] layout, byte[] flags, boolean reverse, Object[] out) {
      // Produces exactly layout[1] chars taken from encodedChars starting at layout[0],
      // transformed stage by stage.
      try {
         // Shared by the flag pass, the reversal and the shift, with its index set to 0 before
         // each loop.
         IndexCursor cursor = new IndexCursor();
         int offset = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] source = encodedChars;
         if (source != null) {
            int sourceLength = source.length;
            char[] mapped = new char[sourceLength];

            for(int i = 0; i < sourceLength; ++i) {
               char current = source[i];

               try {
                  Object[] args = new Object[]{(int)current};
                  // Resolved and stored on the first miss, then reused for every remaining char
                  // and every later call.
                  Object method = ReflectionCache.methodCache.get(-1354644115);
                  if (method == null) {
                     // Only feeds the loadClass call below.
                     int classId = Color.rgb(0, 0, 0) + 16892294;
                     long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                     // The nested conditional reduces the long to its sign, -1, 0 or 1, so the
                     // char argument differs from its base by at most one.
                     method = ((Class)ReflectionCache.loadClass(classId, (char)(37071 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1))), Color.rgb(0, 0, 0) + 16777258)).getMethod("m", Integer.TYPE);
                     ReflectionCache.methodCache.put(-1354644115, method);
                  }

                  // A null receiver suits a static method; the returned Character is unboxed into
                  // mapped.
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

            // The mapped copy replaces source, and the encodedChars field is left unchanged.
            source = mapped;
         }

         char[] result = new char[length];
         // arraycopy throws unless offset + length <= source.length; 0 + 7 fits the seven chars
         // exactly.
         System.arraycopy(source, offset, result, 0, length);
         if (flags != null) {
            char[] decoded = new char[length];
            cursor.index = 0;
            // '\0' serves as the predecessor of the first char; each later char receives the
            // decoded result of the one before it.
            char previous = '\0';

            while(cursor.index < length) {
               // The byte flag at the cursor's position decides which helper handles this char.
               if (flags[cursor.index] == 1) {
                  int position = cursor.index;
                  char current = result[cursor.index];

                  try {
                     Object[] args = new Object[2];
                     args[1] = (int)previous;
                     args[0] = (int)current;
                     Object method = ReflectionCache.methodCache.get(1843699987);
                     if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0', 0) + 15646;
                        char classKey = (char)TextUtils.getOffsetBefore("", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // This conditional compares against -1 rather than 0: any time of -1 or
                        // more gives 0 or 1, so the third argument is 52 or 51, and only a value
                        // below -1 gives 53.
                        method = ((Class)ReflectionCache.loadClass(classId, classKey, 52 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)))).getMethod("k", Integer.TYPE, Integer.TYPE);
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
                        int classId = KeyEvent.normalizeMetaState(0) + 10729;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        long realtime = SystemClock.elapsedRealtime();
                        // Each conditional turns a time value into its sign; for example, a
                        // positive cpuTime gives a char argument of 0, and a positive realtime
                        // gives a third argument of 60.
                        method = ((Class)ReflectionCache.loadClass(classId, (char)(1 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))), (realtime < 0L ? -1 : (realtime == 0L ? 0 : 1)) + 59)).getMethod("l", Integer.TYPE, Integer.TYPE);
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

               // The decoded output, not the raw input, becomes the predecessor for the next char.
               previous = decoded[cursor.index];

               try {
                  // cursor.index is not advanced anywhere else in this loop, so termination
                  // depends on this call changing it.
                  Object[] args = new Object[]{cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(-1578861207);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 9989, (char)(View.MeasureSpec.getMode(0) + 30564), TextUtils.indexOf("", '0') + 46)).getMethod("n", Object.class, Object.class);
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
            // Moves the first rotation chars to the end: with length 5 and rotation 1, split is 4
            // and ABCDE becomes BCDEA.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
         }

         if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;

            while(cursor.index < length) {
               // Copies the chars from last to first, so XYZ becomes ZYX.
               reversed[cursor.index] = result[length - cursor.index - 1];
               ++cursor.index;
            }

            result = reversed;
         }

         if (shift > 0) {
            cursor.index = 0;

            while(cursor.index < length) {
               // Subtracts layout[2], here 182: a value of 300 becomes 118, and a value below 182
               // wraps when cast to char, so 100 becomes 65454.
               result[cursor.index] = (char)(result[cursor.index] - layout[2]);
               ++cursor.index;
            }
         }

         // Stores the finished String for the caller, which reads out[0].
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Exceptions leave decode unchanged, so the static initializer fails with the same error.
         throw rethrow(thrown);
      }
   }

   /**
    * Because T is inferred as RuntimeException at the call sites, no checked exception must be
    * declared, and the unchecked cast is erased, so the original Throwable is what gets thrown.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
