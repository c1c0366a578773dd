/*
 * Builds the same ordinal-to-case table for GeneratedMessageLite.MethodToInvoke, numbering seven
 * constants 1 to 7, with the Enum method that reads each ordinal named by a string from
 * decodeString. The initializer assigns byteOffset, fills charTable, intKey and the two mode flags
 * through initTables, and then decodes. decodeString maps every charTable entry through a
 * reflective method and gets a key value from intKey. It then builds the result from the byte,
 * char or int source, with the flags checked in that order. fillByteString supplies the name of
 * one reflective method from byteTable, and failures are rethrown unchecked, stopping class
 * initialization.
 */
package com.google.rpc;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import obfuscation.ArrayCursor;
import obfuscation.ReflectionCache;

class QuotaFailure$1 {
   private static final int byteOffset;
   /**
    * Delta table read by fillByteString for every byte after its first.
    */
   private static final byte[] byteTable = {};
   /**
    * Passed to a reflective method in decodeString, whose result is subtracted from every output
    * character.
    */
   private static int intKey;
   /**
    * Characters that decodeString maps entry by entry before indexing into the mapped copy.
    */
   private static char[] charTable;
   /**
    * Together with useByteArray, selects the source array in decodeString; useByteArray is checked
    * first, so when both are true the byte source is used.
    */
   private static boolean useCharArray;
   private static boolean useByteArray;
   static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

   static {
      try {
         // A static final field must be assigned exactly once on every path through the
         // initializer; here that happens before initTables.
         byteOffset = 158;
         initTables();
         byte[] encoded = {};
         // offset is added to byte values and subtracted from char or int values when indexing the
         // mapped table.
         int offset = TextUtils.indexOf("", '0') + 128;
         Object[] result = new Object[1];
         // Only the byte source is non-null, and initTables sets useByteArray, so the byte branch
         // is the one taken.
         decodeString(encoded, null, offset, null, result);
         String methodName = (String) result[0];
         // Sized from the enum as loaded at run time, so every ordinal of that enum fits as an
         // index.
         $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
         // Ordinals are read reflectively through the decoded method name.
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
            int ordinal;
            try {
               // Reflection wraps exceptions thrown by the target, so the cause is rethrown when
               // present.
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 3;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 4;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 5;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 6;
         } catch (NoSuchFieldError e) {}
         try {
            GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
            int ordinal;
            try {
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 7;
         } catch (NoSuchFieldError e) {}
      } catch (Throwable thrown) {
         // Rethrows the original throwable unwrapped; the throw keyword only ends the path for the
         // compiler.
         throw rethrow(thrown);
      }
   }

   // Decodes a string from the byte, char or int source selected by the flags.
   private static void decodeString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
      try {
         // cursor holds the index and length that the loops read and that the reflective step
         // method receives twice.
         ArrayCursor cursor = new ArrayCursor();
         // Working on a local copy lets the mapped array replace it without changing the static
         // field.
         char[] table = charTable;
         Throwable failure;
         // Every failure leaves this labeled block with break decode to reach the unwrapping code
         // below; each successful branch returns from inside it.
         decode: {
            // Each entry goes through a reflective int-to-Character method, and the mapped copy
            // replaces table for the lookups below.
            if (table != null) {
               int length = table.length;
               char[] mapped = new char[length];
               for (int position = 0; position < length; position++) {
                  char encoded = table[position];
                  char mappedChar;
                  try {
                     Object[] args = {(int) encoded};
                     Object method = ReflectionCache.methods.get(1383774819);
                     if (method == null) {
                        // The method name comes from fillByteString rather than a literal; the
                        // method is cached under the same key, so this runs only on the first
                        // lookup.
                        Class loaded = (Class) ReflectionCache.loadClass((char) (Color.rgb(0,
                              0, 0) + 16831854), KeyEvent.normalizeMetaState(0) + 15, Color.alpha(0) + 1248);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] nameOut = new Object[1];
                        // All three arguments are zero; see fillByteString for how they set the
                        // name's length and starting position.
                        fillByteString(first, second, second, nameOut);
                        method = loaded.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1383774819, method);
                     }
                     mappedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[position] = mappedChar;
               }
               table = mapped;
            }
            int key = intKey;
            int keyValue;
            try {
               Object[] args = {key};
               Object method = ReflectionCache.methods.get(-1364280498);
               if (method == null) {
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class) ReflectionCache.loadClass((char) ((fraction
                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 62495),
                        View.combineMeasuredStates(0, 0) + 99,
                        (ViewConfiguration.getTapTimeout() >> 16) + 109591)).getMethod("", int.class);
                  ReflectionCache.methods.put(-1364280498, method);
               }
               // keyValue is subtracted from every looked-up character in all three branches.
               keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break decode;
            }
            if (useByteArray) {
               cursor.length = bytes.length;
               char[] result = new char[cursor.length];
               cursor.index = 0;
               // The reflective call advances the cursor.
               while (cursor.index < cursor.length) {
                  // The source is read from its end: with length 3, index 0 reads bytes[2] and
                  // index 2 reads bytes[0]; the byte plus offset selects the mapped table entry.
                  result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - keyValue);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = ReflectionCache.methods.get(-1557063294);
                     if (method == null) {
                        char classSeed = (char) ExpandableListView.getPackedPositionType(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                              92 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                              26257 - AndroidCharacter.getMirror('0')))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1557063294, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               // With an empty source the loop never runs and the result is an empty string.
               out[0] = new String(result);
               return;
            }
            if (useCharArray) {
               cursor.length = chars.length;
               char[] result = new char[cursor.length];
               cursor.index = 0;
               // The reflective call advances the cursor.
               while (cursor.index < cursor.length) {
                  // Same reversed read as the byte branch, but offset is subtracted from the char
                  // value.
                  result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - keyValue);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = ReflectionCache.methods.get(-1557063294);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                              '0') + 1), View.resolveSizeAndState(0, 0, 0) + 91,
                              26209 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1557063294, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }
               out[0] = new String(result);
               return;
            }
            // Fallback when neither flag is set; here the index advances directly instead of
            // through a reflective call.
            cursor.length = ints.length;
            final char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - keyValue);
               cursor.index++;
            }
            out[0] = new String(result);
            return;
         }
         // Reflection wraps target exceptions, so the cause is thrown when present, otherwise the
         // failure itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sets the state decodeString reads; must run before it.
    */
   static void initTables() {
      charTable = new char[]{};
      intKey = -1831845497;
      useCharArray = true;
      useByteArray = true;
   }

   /**
    * The string's length is 1 - 2*third; its first byte comes from value, and each later byte adds
    * the next byteTable delta, read from index 4 - 4*second onward. With all zeros, count is 1, so
    * one byte is written and the loop returns before reading byteTable.
    */
   private static void fillByteString(byte first, byte second, byte third, Object[] out) {
      int value = first * 3 + 107;
      int count = 1 - third * 2;
      byte[] table = byteTable;
      int position = 4 - second * 4;
      // A third argument of 1 or more makes count negative and this allocation throws
      // NegativeArraySizeException.
      byte[] result = new byte[count];
      int written;
      // byteTable is initialized to an array, so the else path is taken; the null path would
      // replace value with the start position plus count.
      if (table == null) {
         int start = position;
         position++;
         value = start + count;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         int next = written + 1;
         result[written] = (byte) value;
         if (next == count) {
            // String(byte[], int) forms each char from the high byte argument shifted left eight
            // bits, combined with the unsigned byte; with 0 each char equals the unsigned byte.
            out[0] = new String(result, 0);
            return;
         }
         // Deltas are signed bytes, so value can fall as well as rise between characters.
         byte delta = table[position];
         position++;
         value += delta;
         written = next;
      }
   }

   /**
    * Because T is erased, the cast is unchecked and a checked throwable escapes undeclared; the
    * return type lets callers write throw rethrow(x).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
