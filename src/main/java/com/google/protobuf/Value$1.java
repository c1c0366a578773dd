/*
 * Builds a table that maps each GeneratedMessageLite.MethodToInvoke constant's ordinal to a case
 * number from 1 to 7. The static initializer first fills the shared charTable and longKey through
 * initTables, then calls decodeString to produce a method name. It invokes that name on Enum
 * through reflection for each constant, and the int it gets back is the table index. Any failure
 * other than a missing constant is rethrown unchecked and aborts class initialization.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import obfuscation.LoopCounter;
import obfuscation.ReflectionCache;

class Value$1 {
   /**
    * Source characters that decodeString reads starting at its offset argument; set only by
    * initTables.
    */
   private static char[] charTable;
   /**
    * Key passed to the per-character reflective transform in decodeString; set only by initTables.
    */
   private static long longKey;
   /**
    * Indexed by the ordinal of a MethodToInvoke constant; a slot holds 1 to 7 for the constants
    * assigned below and stays 0 for any constant not assigned here.
    */
   static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

   static {
      try {
         // Must run first, since decodeString reads charTable and longKey.
         initTables();
         // length sets how many characters decodeString produces, offset is where it starts
         // reading in charTable, and seed is passed to every per-character transform.
         int length = 6 - ImageFormat.getBitsPerPixel(0);
         int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
         double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         // The nested conditional is a three-way sign of degrees: 1 when positive, 0 when zero and
         // -1 when negative, so seed is 55549 minus that sign.
         char seed = (char) (55549 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
         // decodeString returns its string through the first slot of this one-element array.
         Object[] result = new Object[1];
         decodeString(length, offset, seed, result);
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
               // present and the real error reaches the catches further out.
               ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(constant, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Case number 1; each following block repeats this for the next constant with the next
            // number.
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
         // Rethrows the original throwable without wrapping; the throw keyword only lets the
         // compiler see that the block ends here.
         throw rethrow(thrown);
      }
   }

   // Decodes a string from the char table through reflectively loaded helpers.
   private static void decodeString(int length, int offset, char seed, Object[] out) {
      try {
         // The loops read counter.index after each reflective step call, which receives the
         // counter object as both arguments; no other line inside the loops changes index.
         LoopCounter counter = new LoopCounter();
         long[] decoded = new long[length];
         counter.index = 0;
         Throwable failure;
         // Two phases: first each charTable entry from offset onward goes through two reflective
         // transforms into decoded; once index reaches length, the second phase narrows each
         // decoded long to a char and builds the string.
         while (true) {
            if (counter.index >= length) {
               char[] chars = new char[length];
               counter.index = 0;
               while (true) {
                  if (counter.index >= length) {
                     // With length 0 both phases exit at once and the result is an empty string.
                     out[0] = new String(chars);
                     return;
                  }
                  chars[counter.index] = (char) (int) decoded[counter.index];
                  try {
                     Object[] args = {counter, counter};
                     // Looked up by a fixed key in ReflectionCache.methods and loaded and cached
                     // on first use, so later iterations skip the class load; the first phase uses
                     // the same key.
                     Object method = ReflectionCache.methods.get(-1013946521);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (33201
                              - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                              ExpandableListView.getPackedPositionGroup(0L) + 71,
                              (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61958))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Any failure leaves the loops and goes to the unwrapping code after them.
                     failure = e;
                     break;
                  }
               }
               // Reached only when the step call failed, since success returns above.
               break;
            }
            // Index is captured before the calls so the result lands in the slot this iteration
            // started with.
            int target = counter.index;
            // Reads charTable at offset plus index, so the table needs at least offset plus length
            // entries.
            char encoded = charTable[offset + counter.index];
            long mapped;
            try {
               // The character is widened to int to match the single int parameter of the
               // looked-up method, whose result is cast to Long.
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.methods.get(-557190452);
               if (method == null) {
                  char classSeed = (char) TextUtils.getOffsetAfter("", 0);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) ReflectionCache.loadClass(classSeed,
                        55 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        61222 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("", int.class);
                  ReflectionCache.methods.put(-557190452, method);
               }
               mapped = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            long position = counter.index;
            long key = longKey;
            long value;
            try {
               // Slots hold the mapped value, the position, longKey and the seed as an int,
               // matching the long, long, long, int signature looked up below.
               Object[] args = new Object[4];
               args[3] = (int) seed;
               args[2] = key;
               args[1] = position;
               args[0] = mapped;
               Object method = ReflectionCache.methods.get(-1442191299);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 7716),
                        TextUtils.lastIndexOf("", '0') + 54, 77926 - TextUtils.indexOf("", '0')))
                        .getMethod("", long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(-1442191299, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }
            decoded[target] = value;
            try {
               Object[] args = {counter, counter};
               Object method = ReflectionCache.methods.get(-1013946521);
               if (method == null) {
                  char classSeed = (char) (33201 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  int classLength = 71 - Color.green(0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61957))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1013946521, method);
               }
               ((Method) method).invoke(null, args);
               // On success the loop moves to the next character; falling past the catch means the
               // step call failed.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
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
    * Fills the two fields decodeString reads; called from the static initializer before any
    * decoding.
    */
   static void initTables() {
      charTable = new char[]{};
      longKey = -983112483907811023L;
   }

   /**
    * Because T is erased, the cast is unchecked at run time and a checked throwable leaves without
    * being declared or wrapped; the RuntimeException return type lets callers write throw
    * rethrow(x) so the compiler treats the path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
