/*
 * Parses scanned barcode text into an email result. Text that starts with mailto: or MAILTO: is
 * split into recipient, cc, bcc, subject and body fields; other text becomes a single-address
 * result if it passes a basic address check. parse delegates to parseEmailAddress, and both step
 * shared static counters whose parity picks the branch taken. The split pattern COMMA is built
 * once in the static initializer. That initializer must call initEncodedData before decodeString,
 * because decodeString reads the alphabet and width it sets and maps them through methods found by
 * reflection and cached in ReflectionCache.
 */
package com.google.zxing.client.result;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.zxing.Result;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Pattern;

import codec.DecodeState;
import codec.ReflectionCache;

public final class EmailAddressResultParser extends ResultParser {
   /**
    * Compiled once in the static initializer from the string decodeString produces; splits the to,
    * cc and bcc address lists.
    */
   private static final Pattern COMMA;
   // Counters updated along each path; their parity selects the branch taken.
   private static int decodeIndex;
   private static int decodeCounter = 1;
   private static int controlIndex;
   private static int controlCounter = 1;
   private static char[] decodeAlphabet;
   private static char decodeWidth;


   /**
    * Each call adds 115 to controlCounter and keeps the result modulo 128 in controlIndex. On the
    * first call controlCounter is 45 after the static initializer, so 45 + 115 = 160, which gives
    * 32; that is even, so the parsed result is returned.
    */
   @Override
   public final ParsedResult parse(Result result) {
      int parity = 2 % 2;
      int counter = controlCounter + 115;
      controlIndex = counter % 128;
      if(counter % 2 == 0) {
         return this.parseEmailAddress(result);
      } else {
         this.parseEmailAddress(result);
         throw null;
      }
   }

   /**
    * Continuing the first-call example, controlIndex 32 + 33 = 65 is stored in controlCounter;
    * that is odd, so the else branch does the real parsing.
    */
   public final EmailAddressParsedResult parseEmailAddress(Result result) {
      int parity = 2 % 2;
      int counter = controlIndex + 33;
      controlCounter = counter % 128;
      if(counter % 2 == 0) {
         String massagedText = getMassagedText(result);
         boolean isMailto = massagedText.startsWith("mailto:");
         throw null;
      } else {
         String massagedText = getMassagedText(result);
         if(massagedText.startsWith("mailto:") || massagedText.startsWith("MAILTO:")) {
            // Both accepted prefixes are seven characters long, so one substring call strips
            // either of them.
            String hostEmail = massagedText.substring(7);
            // Everything from the first character with code 63 onward is dropped, so only the
            // address part before any parameters is URL-decoded.
            int queryStart = hostEmail.indexOf(63);
            if(queryStart >= 0) {
               counter = controlIndex + 107;
               controlCounter = counter % 128;
               int branchParity = counter % 2;
               hostEmail = hostEmail.substring(0, queryStart);
            }

            String decoded;
            try {
               // A malformed escape makes urlDecode throw IllegalArgumentException, and the whole
               // parse then yields null rather than a partial result.
               decoded = urlDecode(hostEmail);
            } catch (IllegalArgumentException e) {
               return null;
            }

            String[] tos = null;
            // An empty address part leaves tos null, which lets a to parameter supply the
            // recipients below.
            if(!decoded.isEmpty()) {
               counter = controlCounter + 35;
               controlIndex = counter % 128;
               int branchParity = counter % 2;
               tos = COMMA.split(decoded);
            }

            // Parameters are read from the full massaged text, not from the trimmed hostEmail, so
            // they survive the cut made above.
            Map<String, String> nameValues = parseNameValuePairs(massagedText);
            String[] ccs = null;
            String[] bccs;
            String subject;
            String body;
            if(nameValues != null) {
               counter = controlIndex + 23;
               controlCounter = counter % 128;
               int branchParity = counter % 2;
               // Addresses before the parameters take precedence; the to parameter is used only
               // when the address part was empty.
               if(tos == null) {
                  String toValue = nameValues.get("to");
                  if(toValue != null) {
                     counter = controlCounter + 9;
                     controlIndex = counter % 128;
                     int toParity = counter % 2;
                     tos = COMMA.split(toValue);
                  }
               }

               String ccValue = nameValues.get("cc");
               String[] ccList;
               // A missing cc or bcc parameter leaves that list null instead of an empty array.
               if(ccValue == null) {
                  ccList = null;
               } else {
                  ccList = COMMA.split(ccValue);
               }

               String bccValue = nameValues.get("bcc");
               if(bccValue == null) {
                  bccs = null;
               } else {
                  bccs = COMMA.split(bccValue);
               }

               subject = nameValues.get("subject");
               ccs = ccList;
               body = nameValues.get("body");
            } else {
               // ccs stays at its initial null here, so without parameters only tos can be
               // non-null.
               bccs = null;
               subject = null;
               body = null;
            }

            return new EmailAddressParsedResult(tos, ccs, bccs, subject, body);
         } else {
            // Non-mailto text must pass the DoCoMo parser's basic address check; text that fails
            // returns null so other parsers can try it.
            return !EmailDoCoMoResultParser.isBasicallyValidEmailAddress(massagedText)?null:new EmailAddressParsedResult(massagedText);
         }
      }
   }

   static {
      // Must run first: decodeString reads decodeAlphabet and decodeWidth, and with them unset it
      // would index a null array and take a remainder by zero.
      initEncodedData();
      // The offset is later subtracted from encoded characters that are decoded without the table.
      byte offset = (byte)(66 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      char[] encoded = new char[]{'\u35f8'};
      long elapsed = SystemClock.elapsedRealtime();
      int length;
      // The sign of the elapsed time picks the decoded length; a positive uptime gives 1, matching
      // the single encoded character.
      if(elapsed < 0L) {
         length = -1;
      } else if(elapsed == 0L) {
         length = 0;
      } else {
         length = 1;
      }

      Object[] out = new Object[1];
      // With length 1, decodeString skips the pair loop, so only the offset subtraction and the
      // final XOR shape this character.
      decodeString(encoded, offset, length, out);
      // The decoded text is interned and compiled into the split pattern used by
      // parseEmailAddress.
      COMMA = Pattern.compile(((String)out[0]).intern());
      // Sets controlCounter to 45 before any parse call, which fixes the parity of the first
      // parse.
      int counter = controlIndex + 45;
      controlCounter = counter % 128;
      int parity = counter % 2;
   }

   // Decodes pairs of characters through a table lookup over the decoded alphabet,
   // then applies an XOR mask; the resulting string is stored in out[0].
   private static void decodeString(char[] encoded, byte offset, int length, Object[] out) {
      try {
         int parity = 2 % 2;
         DecodeState state = new DecodeState();
         char[] table = decodeAlphabet;
         char[] alphabet = table;
         // Each table entry is passed through the reflected method v, so alphabet is a mapped copy
         // and decodeAlphabet itself is left unchanged.
         if(table != null) {
            int tableLength = table.length;
            alphabet = new char[tableLength];
            int index = 0;

            while(true) {
               if(index >= tableLength) {
                  break;
               }

               char entry = table[index];

               try {
                  Object[] args = new Object[]{Integer.valueOf(entry)};
                  // The reflected Method is cached under a fixed int key, so the class load and
                  // lookup happen only on the first use of each key.
                  Object method = ReflectionCache.methodCache.get(-1045268735);
                  if(method == null) {
                     Class codecClass = (Class)ReflectionCache.loadClass((char)View.combineMeasuredStates(0, 0), 95 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 91473);
                     Class[] parameterTypes = new Class[1];
                     parameterTypes[0] = Integer.TYPE;
                     method = codecClass.getMethod("v", parameterTypes);
                     ReflectionCache.methodCache.put(-1045268735, method);
                  }

                  entry = ((Character)((Method)method).invoke(null, args)).charValue();
               } catch (Throwable e) {
                  // Reflective calls wrap failures; rethrowing the cause surfaces the exception
                  // the invoked method actually threw.
                  Throwable cause = e.getCause();
                  if(cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               alphabet[index] = entry;
               ++index;
            }
         }

         // The width is mapped through the same method v and then used as the row length of the
         // alphabet grid, so index = row * width + column.
         char width = decodeWidth;

         try {
            Object[] args = new Object[]{Integer.valueOf(width)};
            Object method = ReflectionCache.methodCache.get(-1045268735);
            if(method == null) {
               Class codecClass = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.blue(0) + 96, 91472 - Color.green(0));
               Class[] parameterTypes = new Class[1];
               parameterTypes[0] = Integer.TYPE;
               method = codecClass.getMethod("v", parameterTypes);
               ReflectionCache.methodCache.put(-1045268735, method);
            }

            width = ((Character)((Method)method).invoke(null, args)).charValue();
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }

            throw e;
         }

         char[] decoded = new char[length];
         int pairEnd;
         // An odd length leaves a final unpaired character, which is decoded by subtracting the
         // offset alone; the loop then covers only the even prefix up to pairEnd.
         if(length % 2 != 0) {
            pairEnd = length - 1;
            decoded[pairEnd] = (char)(encoded[pairEnd] - offset);
         } else {
            pairEnd = length;
         }

         if(pairEnd > 1) {
            int step = decodeCounter + 47;
            decodeIndex = step % 128;
            int stepParity = step % 2;
            state.position = 0;

            while(true) {
               if(state.position >= pairEnd) {
                  break;
               }

               step = decodeIndex + 63;
               decodeCounter = step % 128;
               stepParity = step % 2;
               state.firstChar = encoded[state.position];
               state.secondChar = encoded[state.position + 1];
               // Two equal characters in a pair bypass the table and each just has the offset
               // subtracted.
               if(state.firstChar == state.secondChar) {
                  decoded[state.position] = (char)(state.firstChar - offset);
                  decoded[state.position + 1] = (char)(state.secondChar - offset);
               } else {
                  int column;
                  try {
                     // The reflected method w receives the shared state; the row and column fields
                     // read afterwards are not set anywhere in this method before that read.
                     Object[] args = new Object[]{state, state, Integer.valueOf(width), state, state, Integer.valueOf(width), state, state, Integer.valueOf(width), state, state, Integer.valueOf(width), state};
                     Object method = ReflectionCache.methodCache.get(-1449363889);
                     if(method == null) {
                        Class codecClass = (Class)ReflectionCache.loadClass((char)(ViewConfiguration.getLongPressTimeout() >> 16), 102 - ExpandableListView.getPackedPositionChild(0L), 90300 - ExpandableListView.getPackedPositionChild(0L));
                        Class[] parameterTypes = new Class[13];
                        parameterTypes[0] = Object.class;
                        parameterTypes[1] = Object.class;
                        parameterTypes[2] = Integer.TYPE;
                        parameterTypes[3] = Object.class;
                        parameterTypes[4] = Object.class;
                        parameterTypes[5] = Integer.TYPE;
                        parameterTypes[6] = Object.class;
                        parameterTypes[7] = Object.class;
                        parameterTypes[8] = Integer.TYPE;
                        parameterTypes[9] = Object.class;
                        parameterTypes[10] = Object.class;
                        parameterTypes[11] = Integer.TYPE;
                        parameterTypes[12] = Object.class;
                        method = codecClass.getMethod("w", parameterTypes);
                        ReflectionCache.methodCache.put(-1449363889, method);
                     }

                     column = ((Integer)((Method)method).invoke(null, args)).intValue();
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  // When the returned column matches the second column, the first index comes from
                  // method x and the second is computed directly from the second row and column.
                  if(column == state.secondColumn) {
                     int firstIndex;
                     try {
                        Object[] args = new Object[]{state, state, Integer.valueOf(width), Integer.valueOf(width), state, state, Integer.valueOf(width), Integer.valueOf(width), state, Integer.valueOf(width), state};
                        Object method = ReflectionCache.methodCache.get(-2055468986);
                        if(method == null) {
                           char classKey = (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54147);
                           float maxVolume = AudioTrack.getMaxVolume();
                           Class codecClass = (Class)ReflectionCache.loadClass(classKey, (maxVolume > 0.0F?1:(maxVolume == 0.0F?0:-1)) + 102, 125898 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                           Class[] parameterTypes = new Class[11];
                           parameterTypes[0] = Object.class;
                           parameterTypes[1] = Object.class;
                           parameterTypes[2] = Integer.TYPE;
                           parameterTypes[3] = Integer.TYPE;
                           parameterTypes[4] = Object.class;
                           parameterTypes[5] = Object.class;
                           parameterTypes[6] = Integer.TYPE;
                           parameterTypes[7] = Integer.TYPE;
                           parameterTypes[8] = Object.class;
                           parameterTypes[9] = Integer.TYPE;
                           parameterTypes[10] = Object.class;
                           method = codecClass.getMethod("x", parameterTypes);
                           ReflectionCache.methodCache.put(-2055468986, method);
                        }

                        firstIndex = ((Integer)((Method)method).invoke(null, args)).intValue();
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }

                        throw e;
                     }

                     int secondIndex = state.secondRow * width + state.secondColumn;
                     decoded[state.position] = alphabet[firstIndex];
                     decoded[state.position + 1] = alphabet[secondIndex];
                  } else if(state.firstRow == state.secondRow) {
                     step = decodeCounter + 61;
                     decodeIndex = step % 128;
                     stepParity = step % 2;
                     state.firstColumn = (state.firstColumn + width - 1) % width;
                     state.secondColumn = (state.secondColumn + width - 1) % width;
                     int firstIndex = state.firstRow * width + state.firstColumn;
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     decoded[state.position] = alphabet[firstIndex];
                     decoded[state.position + 1] = alphabet[secondIndex];
                  } else {
                     // When rows and columns both differ, each character takes its own row with
                     // the other character's column, swapping the columns of the pair.
                     int firstIndex = state.firstRow * width + state.secondColumn;
                     int secondIndex = state.secondRow * width + state.firstColumn;
                     decoded[state.position] = alphabet[firstIndex];
                     decoded[state.position + 1] = alphabet[secondIndex];
                  }
               }

               state.position += 2;
            }
         }

         // Every decoded character, from pairs or the odd tail, is finally XORed with the same
         // constant before the string is built.
         for(int position = 0; position < length; ++position) {
            int step = decodeCounter + 93;
            decodeIndex = step % 128;
            int stepParity = step % 2;
            decoded[position] = (char)(decoded[position] ^ 13722);
         }

         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         // Wraps nothing: rethrowUnchecked throws the original throwable unchanged, so checked
         // exceptions from reflection escape without a throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Sets the alphabet table and grid width that decodeString reads; called from the static
    * initializer before the only decodeString call.
    */
   static void initEncodedData() {
      decodeAlphabet = new char[]{'\u526a'};
      decodeWidth = '\u67dd';
   }

   /**
    * The unchecked cast to the type parameter T is erased at runtime, so any Throwable is thrown
    * as is; the method never returns normally, and the declared return type only lets callers
    * write throw.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
