/*
 * Formats bar chart values as text using a DecimalFormat whose fraction part the constructor
 * builds once, one digit at a time, from strings produced by buildLabel. getBarStackedLabel
 * applies that format and appends the suffix. For stacked entries with includeStacked false, it
 * labels only the value that equals the entry's last stack value. buildLabel looks up helper
 * methods by reflection, caches them in ReflectionBridge.methodCache, and writes its decoded
 * string into out[0]. The static counters formatCursor and formatCounter are stepped modulo 128 by
 * both the constructor and getBarStackedLabel, so every instance shares them.
 */
package com.github.mikephil.charting.formatter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.github.mikephil.charting.data.BarEntry;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

import runtime.DecodeState;
import runtime.ReflectionBridge;

/**
 * Formats bar values with a fixed number of decimal digits and a suffix. For
 * stacked entries it can label either every stack value or only the top one.
 */
public class StackedValueFormatter extends ValueFormatter {
   /**
    * Built once by the constructor and reused for every label, so the number of decimal digits
    * cannot change after construction.
    */
   private DecimalFormat decimalFormat;

   /**
    * if true, all stack values of the stacked bar entry are drawn, else only top
    */
   private boolean includeStacked;
   /**
    * Appended verbatim after every non-empty label. Java string concatenation would render a null
    * suffix as the text null.
    */
   private String suffix;

   public StackedValueFormatter(boolean includeStacked, String suffix,
                                int digits) {
      this.includeStacked = includeStacked;
      this.suffix = suffix;

      // Collects the fraction part of the pattern. When digits is zero or negative the loop does
      // not run, so the pattern has no fraction and values round to whole numbers with grouping,
      // e.g. 1234.6 gives 1,235.
      StringBuffer b = new StringBuffer();
      for (int i = 0; i < digits; i++) {
         // Advances the shared counter by 51 and keeps it within 0..127 through the remainder by
         // 128.
         int counter = formatCounter;
         int step = counter + 51;
         formatCursor = step % 128;
         if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         // The decimal point is added only on the first pass, so it appears once however many
         // digits are requested.
         if (i == 0) {
            counter += 27;
            formatCursor = counter % 128;
            if (counter % 2 == 0) {
               b.append(".");
               int failure = 94 / 0;
            } else {
               b.append(".");
            }
            int parity = 2 % 2;
         }
         // These five arguments come from platform calls and are passed straight to buildLabel as
         // its offset, seeds, mask and start index.
         short length = (short) (Color.rgb(0, 0, 0) + 16777179);
         int lengthSeed = -58 - TextUtils.lastIndexOf("", '0', 0, 0);
         int stateSeed = View.getDefaultSize(0, 0) + 2075653468;
         byte mask = (byte) (119 - Color.red(0));
         long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
         int index = -1155240427 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
         // A one-element array carries the string back, because buildLabel returns void and writes
         // its result into out[0].
         Object[] result = new Object[1];
         buildLabel(length, lengthSeed, stateSeed, mask, index, result);
         b.append(((String) result[0]).intern());
      }

      // The integer part has group separators every three digits and at least one digit before the
      // point, so 0.5 still shows a leading 0.
      decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
      int step = formatCounter + 79;
      formatCursor = step % 128;
      int parity = step % 2;
   }

   @Override
   public String getBarStackedLabel(float value, BarEntry entry) {
      int parity = 2 % 2;

      // With includeStacked true, or for an entry with no stack values, control skips to the plain
      // formatting at the end.
      if (!includeStacked) {
         int step = formatCursor + 93;
         formatCounter = step % 128;
         int stepParity = step % 2;
         float[] yVals = entry.getYVals();

         // A null yVals sends the entry to the plain formatting below, just like the
         // includeStacked case.
         if(yVals != null) {
            int next = formatCursor + 5;
            int counter = next % 128;
            formatCounter = counter;
            int nextParity = next % 2;
            // only draw top value
            if(yVals[yVals.length -1] == value)
               return decimalFormat.format(entry.getY()) + suffix;
            // The exact float comparison above treats only the last stack value as the top. For
            // yVals {2, 3, 5}, only the call with value 5 gets a label, and that label shows
            // entry.getY() rather than 5.
            counter += 61;
            formatCursor = counter % 128;
            if (counter % 2 == 0) {
               int failure = 33 / 0;
            }
            // Segments other than the top return an empty string, so no text is produced for them.
            return "";
         }
      }

      // The normal path formats the given segment value itself, e.g. 3.0 with one digit and suffix
      // " kg" gives "3.0 kg" if the decoded digit piece is 0.
      String label = decimalFormat.format(value) + suffix;
      int step = formatCursor + 9;
      formatCounter = step % 128;
      int stepParity = step % 2;
      return label;
   }


   // counters for the parity checks in the decoder
   private static int decodeCounter = 0;
   /**
    * Shared static state stepped modulo 128 by buildLabel. It is not tied to any instance.
    */
   private static int decodeCursor = 1;
   // counters for the parity checks in the label methods
   private static int formatCursor = 1;
   /**
    * Stepped by both the constructor and getBarStackedLabel, so creating or using any instance
    * changes it for all instances.
    */
   private static int formatCounter = 0;
   /**
    * These three keys are passed to the reflective helpers and combined with the XOR constant in
    * buildLabel's index and length arithmetic.
    */
   private static int lengthKey = -95737655;
   private static int stateKey = 2114134567;
   private static int indexKey = -1097811681;
   private static short[] shortTable;
   /**
    * Because this table is non-null, buildLabel takes its byte-based branches rather than the
    * shortTable ones.
    */
   private static byte[] byteTable = new byte[]{-13};


   /**
    * Rethrows any Throwable, checked or not, without declaring it. The cast to T is erased at
    * runtime, so no ClassCastException occurs. The return type lets callers write throw
    * sneakyThrow(...) so the compiler sees the path end.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes a string from the encoded tables and stores it in out[0].
   private static void buildLabel(short offset, int lengthSeed, int stateSeed, byte mask, int index, Object[] out) {
      try {
         int parity = 2 % 2;
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int key = lengthKey;
         int length;
         try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = lengthSeed;
            // Methods are cached under fixed integer keys. On a miss, the class is resolved
            // through ReflectionBridge.resolveClass, the method is found by name and signature,
            // and it is stored so later calls skip the lookup.
            Object method = ReflectionBridge.methodCache.get(-2112946726);
            if (method == null) {
               method = ((Class) ReflectionBridge.resolveClass((char) (58719 - TextUtils.lastIndexOf("", '0', 0)), 77 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 14132 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("B", int.class, int.class);
               ReflectionBridge.methodCache.put(-2112946726, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable error) {
            // Method.invoke wraps failures in InvocationTargetException, so the underlying cause
            // is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         int missing;
         // A result of -1 sets missing to 1. That selects the table-based recomputation of length
         // below and adds 1 to the starting index.
         if (length == -1) {
            missing = 1;
         } else {
            missing = 0;
         }
         Throwable failure;
         decode: {
            // The block runs only when missing is 1, that is, when the first lookup returned -1.
            if ((missing ^ 1) == 0) {
               byte[] table = byteTable;
               if (table != null) {
                  int step = decodeCounter + 13;
                  int cursor = decodeCursor = step % 128;
                  int stepParity = step % 2;
                  int tableLength = table.length;
                  byte[] decoded = new byte[tableLength];
                  int next = cursor + 99;
                  decodeCounter = next % 128;
                  if (next % 2 != 0) {
                     int unusedParity = 3 % 3;
                  }
                  // Maps each table byte through the reflective helper A into a fresh array; a
                  // failure ends decoding through the labelled block.
                  for (int j = 0; j < tableLength; j++) {
                     int loopStep = decodeCursor + 97;
                     decodeCounter = loopStep % 128;
                     int loopParity = loopStep % 2;
                     byte encoded = table[j];
                     byte decodedByte;
                     try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionBridge.methodCache.get(-63910087);
                        if (method == null) {
                           method = ((Class) ReflectionBridge.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L) + 37777), TextUtils.lastIndexOf("", '0', 0, 0) + 62, 71765 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("A", int.class);
                           ReflectionBridge.methodCache.put(-63910087, method);
                        }
                        decodedByte = (Byte) ((Method) method).invoke(null, args);
                     } catch (Throwable error) {
                        failure = error;
                        break decode;
                     }
                     decoded[j] = decodedByte;
                  }
                  table = decoded;
               }
               if (table != null) {
                  byte[] source = byteTable;
                  int indexSeed = indexKey;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = indexSeed;
                     args[0] = index;
                     Object method = ReflectionBridge.methodCache.get(-2112946726);
                     if (method == null) {
                        char classKey = (char) (58720 - KeyEvent.getDeadChar(0, 0));
                        int classIndex = 77 - (android.os.Process.myTid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionBridge.resolveClass(classKey, classIndex, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14132)).getMethod("B", int.class, int.class);
                        ReflectionBridge.methodCache.put(-2112946726, method);
                     }
                     position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
                  // The recomputed length is read from the byte table at the position returned by
                  // helper B and adjusted by lengthKey.
                  length = (byte) ((byte) (int) (source[position] ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
               } else {
                  length = (short) ((short) (int) (shortTable[index + (int) (indexKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
               }
            }
            // When length is zero or negative nothing is decoded, and out[0] receives an empty
            // string.
            if (length > 0) {
               // The start index for the backwards read depends on index, length, indexKey and
               // missing.
               state.index = index + length - 2 + (int) (indexKey ^ 0x49ce085ffa4b28f3L) + missing;
               int seed = stateKey;
               Object appended;
               try {
                  Object[] args = new Object[4];
                  args[3] = builder;
                  args[2] = seed;
                  args[1] = stateSeed;
                  args[0] = state;
                  Object method = ReflectionBridge.methodCache.get(1541101638);
                  if (method == null) {
                     method = ((Class) ReflectionBridge.resolveClass((char) Color.blue(0), View.getDefaultSize(0, 0) + 58, 63389 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("C", Object.class, int.class, int.class, Object.class);
                     ReflectionBridge.methodCache.put(1541101638, method);
                  }
                  // Helper C receives the state, seeds and builder. state.current is appended to
                  // the StringBuilder that C returns and becomes previous, the base for the next
                  // character.
                  appended = ((Method) method).invoke(null, args);
               } catch (Throwable error) {
                  failure = error;
                  break decode;
               }
               ((StringBuilder) appended).append(state.current);
               state.previous = state.current;
               byte[] table = byteTable;
               if (table != null) {
                  int step = decodeCounter + 63;
                  decodeCursor = step % 128;
                  int tableLength;
                  byte[] decoded;
                  if (step % 2 == 0) {
                     tableLength = table.length;
                     decoded = new byte[tableLength];
                  } else {
                     tableLength = table.length;
                     decoded = new byte[tableLength];
                  }
                  int j = 0;
                  while (j < tableLength) {
                     decoded[j] = (byte) (int) (table[j] ^ 0x49ce085ffa4b28f3L);
                     j++;
                     int loopStep = decodeCounter + 61;
                     decodeCursor = loopStep % 128;
                     if (loopStep % 2 == 0) {
                        int unusedParity = 2 / 2;
                     }
                  }
                  table = decoded;
               }
               // Fixes for the whole loop whether characters come from byteTable or shortTable.
               int useBytes = table != null ? 1 : 0;
               state.count = 1;
               // Reads the table backwards. Each character is the previous one plus ((encoded +
               // offset) ^ mask), so characters are chained deltas. For example, previous 97 with
               // encoded 1, offset 0 and mask 0 gives 98.
               while (state.count < length) {
                  if (useBytes != 0) {
                     byte encoded = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                     state.current = (char) (state.previous + ((byte) (encoded + offset) ^ mask));
                  } else {
                     short encoded = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                     state.current = (char) (state.previous + ((short) (encoded + offset) ^ mask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }
            // The finished text goes to out[0], which the constructor reads as result[0].
            out[0] = builder.toString();
            return;
         }
         // Failures from the labelled block are unwrapped the same way as the first reflective
         // call.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
