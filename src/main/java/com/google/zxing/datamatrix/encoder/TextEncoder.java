package com.google.zxing.datamatrix.encoder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.ClassResolver;
import support.DecodeState;

final class TextEncoder extends C40Encoder {
   private static int decodeStep;
   private static int decodeTurn = 1;
   private static final byte[] memberNameData = {};
   private static final int memberNameSeed;
   private static final byte[] fieldNameData;
   private static final int fieldNameSeed;
   private static int stepCounter;
   private static int turnCounter;
   private static long stringKey;

   static {
      memberNameSeed = 100;
      fieldNameData = new byte[]{};
      fieldNameSeed = 88;
      stepCounter = 0;
      turnCounter = 1;
      stringKey = -1832185737616537422L;
   }

   @Override
   final int encodeChar(char c, StringBuilder buffer) {
      int length = 2;
      int parity = 2 % 2;
      if (c == ' ') {
         buffer.append('\u0003');
         return 1;
      }
      if (c >= '0' && c <= '9') {
         int next = turnCounter + 37;
         stepCounter = next % 128;
         int nextParity = next % 2;
         buffer.append((char) (c - 44));
         int after = stepCounter + 69;
         turnCounter = after % 128;
         if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
         }
         return 1;
      }
      if (c >= 'a' && c <= 'z') {
         buffer.append((char) (c - 83));
         return 1;
      }
      if (c >= '\0' && c <= '\u001f') {
         int next = stepCounter + 35;
         turnCounter = next % 128;
         int nextParity = next % 2;
         buffer.append('\0');
         buffer.append(c);
         return 2;
      }
      if (c >= '!' && c <= '/') {
         int next = stepCounter + 29;
         turnCounter = next % 128;
         if (next % 2 == 0) {
            buffer.append('\0');
            buffer.append((char) (c + 37));
            length = 5;
         } else {
            buffer.append('\u0001');
            buffer.append((char) (c - 33));
         }
         return length;
      }
      if (c >= ':') {
         int next = stepCounter + 55;
         int turn = turnCounter = next % 128;
         int nextParity = next % 2;
         if (c <= '@') {
            int after = turn + 123;
            stepCounter = after % 128;
            int afterParity = after % 2;
            buffer.append('\u0001');
            buffer.append((char) (c - 43));
            return 2;
         }
      }
      if (c >= '[') {
         int next = stepCounter + 63;
         turnCounter = next % 128;
         if (next % 2 == 0 ? c <= 'i' : c <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (c - 69));
            return 2;
         }
      }
      if (c == '`') {
         int next = stepCounter + 53;
         turnCounter = next % 128;
         if (next % 2 == 0) {
            buffer.append('\u0005');
            buffer.append((char) (c >> 43));
            length = 4;
         } else {
            buffer.append('\u0002');
            buffer.append((char) (c - 96));
         }
         return length;
      }
      if (c >= 'A' && c <= 'Z') {
         buffer.append('\u0002');
         buffer.append((char) (c - 64));
         return 2;
      }
      if (c >= '{' && c <= '\u007f') {
         buffer.append('\u0002');
         buffer.append((char) (c - 96));
         return 2;
      }
      if (c >= '\u0080') {
         int next = stepCounter + 81;
         turnCounter = next % 128;
         if (next % 2 == 0) {
            buffer.append("");
            return encodeChar((char) (c / 12959), buffer) << 4;
         }
         buffer.append("");
         return encodeChar((char) (c - 128), buffer) + 2;
      }
      HighLevelEncoder.illegalCharacter(c);
      return -1;
   }

   // Decodes an encoded character sequence into a string stored in out[0].
   private static void decodeString(int key, char[] encoded, Object[] out) {
      try {
         int parity = 2 % 2;
         DecodeState state = new DecodeState();
         state.key = key;
         int length = encoded.length;
         long[] decoded = new long[length];
         state.position = 0;
         Throwable e;
         decode: while (true) {
            if (state.position >= encoded.length) {
               char[] chars = new char[length];
               state.position = 0;
               int next = decodeStep + 85;
               decodeTurn = next % 128;
               int nextParity = next % 2;
               while (state.position < encoded.length) {
                  chars[state.position] = (char) (int) decoded[state.position];
                  try {
                     Object[] args = {state, state};
                     Object method = ClassResolver.methodCache.get(-2007556291);
                     if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) Color.alpha(0),
                              ImageFormat.getBitsPerPixel(0) + 72, View.getDefaultSize(0, 0) + 44431))
                              .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-2007556291, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable failure) {
                     e = failure;
                     break decode;
                  }
                  int step = decodeStep + 107;
                  decodeTurn = step % 128;
                  int stepParity = step % 2;
               }
               String result = new String(chars);
               int last = decodeTurn + 35;
               decodeStep = last % 128;
               int lastParity = last % 2;
               out[0] = result;
               return;
            }
            int index = state.position;
            char c = encoded[state.position];
            long longValue;
            try {
               Object[] args = new Object[3];
               args[2] = state;
               args[1] = state;
               args[0] = (int) c;
               Object method = ClassResolver.methodCache.get(122266030);
               if (method == null) {
                  method = ((Class) ClassResolver.resolveClass((char) (29451
                        - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        TextUtils.indexOf("", "", 0) + 49,
                        55746 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("", int.class, Object.class, Object.class);
                  ClassResolver.methodCache.put(122266030, method);
               }
               longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable failure) {
               e = failure;
               break;
            }
            decoded[index] = longValue ^ (stringKey ^ 0xc8080e7a6cec0080L);
            try {
               Object[] args = {state, state};
               Object method = ClassResolver.methodCache.get(-2007556291);
               if (method == null) {
                  char tag = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) ClassResolver.resolveClass(tag,
                        71 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("", Object.class, Object.class);
                  ClassResolver.methodCache.put(-2007556291, method);
               }
               ((Method) method).invoke(null, args);
               continue;
            } catch (Throwable failure) {
               e = failure;
            }
            break;
         }
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int getEncodingMode() {
      try {
         int parity = 2 % 2;
         Throwable e;
         failed: {
            Object[] entries;
            loaded: {
               byte[] nameData;
               refresh: {
                  try {
                     Class holder = (Class) ClassResolver.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                           0), 43 - TextUtils.getTrimmedLength(""), 517 - (android.os.Process.myTid() >> 22));
                     nameData = fieldNameData;
                     byte seedPart = nameData[19];
                     byte offsetPart = (byte) -nameData[7];
                     Object[] name = new Object[1];
                     decodeFieldName(seedPart, seedPart, offsetPart, name);
                     long stamp = holder.getField((String) name[0]).getLong(null);
                     if (stamp == -1L) {
                        break refresh;
                     }
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     int classKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45190;
                     char[] className = {};
                     Object[] classOut = new Object[1];
                     decodeString(classKey, className, classOut);
                     Class<?> stampSource = Class.forName((String) classOut[0]);
                     int methodKey = 35963 - View.getDefaultSize(0, 0);
                     char[] methodName = {};
                     Object[] methodOut = new Object[1];
                     decodeString(methodKey, methodName, methodOut);
                     if (stamp + 2017L < ((Long) stampSource.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                        break refresh;
                     }
                  } catch (Exception failure) {
                     throw new RuntimeException();
                  }
                  Class holder = (Class) ClassResolver.resolveClass((char) (Color.rgb(0, 0,
                        0) + 16777216), 43 - View.resolveSize(0, 0), 517 - Color.green(0));
                  byte seedPart = (byte) -nameData[7];
                  byte offsetPart = nameData[19];
                  Object[] name = new Object[1];
                  decodeFieldName(seedPart, seedPart, offsetPart, name);
                  Object cached = holder.getField((String) name[0]).get(null);
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = -1832887915;
                     args[0] = cached;
                     Object method = ClassResolver.methodCache.get(859386865);
                     if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (14656
                              - TextUtils.getCapsMode("", 0, 0)),
                              12 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                              1954 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                              .getMethod("getEntries", Object[].class, int.class, int.class);
                        ClassResolver.methodCache.put(859386865, method);
                     }
                     entries = (Object[]) ((Method) method).invoke(null, args);
                     break loaded;
                  } catch (Throwable failure) {
                     e = failure;
                     break failed;
                  }
               }
               int contextKey = Color.rgb(0, 0, 0) + 16783643;
               char[] contextClassName = {};
               Object[] contextClassOut = new Object[1];
               decodeString(contextKey, contextClassName, contextClassOut);
               Class<?> contextSource = Class.forName((String) contextClassOut[0]);
               int getterKey = Color.argb(0, 0, 0, 0) + 32687;
               char[] getterName = {};
               Object[] getterOut = new Object[1];
               decodeString(getterKey, getterName, getterOut);
               Context context = (Context) contextSource.getMethod((String) getterOut[0]).invoke(null, null);
               if (context != null) {
                  int next = stepCounter + 37;
                  turnCounter = next % 128;
                  if (next % 2 == 0) {
                     context.getApplicationContext();
                     throw null;
                  }
                  context = context.getApplicationContext();
               }
               int keyClassKey = 3643 - TextUtils.getOffsetBefore("", 0);
               char[] keyClassName = {};
               Object[] keyClassOut = new Object[1];
               decodeString(keyClassKey, keyClassName, keyClassOut);
               Class<?> objectKeyClass = Class.forName((String) keyClassOut[0]);
               int keyMethodKey = 50086 - (byte) KeyEvent.getModifierMetaStateMask();
               char[] keyMethodName = {};
               Object[] keyMethodOut = new Object[1];
               decodeString(keyMethodKey, keyMethodName, keyMethodOut);
               int objectKey = ((Integer) objectKeyClass.getMethod((String) keyMethodOut[0], Object.class).invoke(null, this)).intValue();
               try {
                  Object[] args = new Object[4];
                  args[3] = -1832887915;
                  args[2] = 0;
                  args[1] = objectKey;
                  args[0] = context;
                  Object method = ClassResolver.methodCache.get(1333043502);
                  if (method == null) {
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     Class loader = (Class) ClassResolver.resolveClass((char) (35356
                           - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                           ExpandableListView.getPackedPositionGroup(0L) + 68,
                           42363 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                     byte[] memberData = memberNameData;
                     byte lengthPart = memberData[5];
                     byte offsetPart = memberData[21];
                     Object[] name = new Object[1];
                     decodeMemberName((byte) 82, lengthPart, offsetPart, name);
                     method = loader.getMethod((String) name[0], Context.class, int.class, int.class, int.class);
                     ClassResolver.methodCache.put(1333043502, method);
                  }
                  entries = (Object[]) ((Method) method).invoke(null, args);
               } catch (Throwable failure) {
                  e = failure;
                  break failed;
               }
               Class holder = (Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                     '0') + 1), (byte) KeyEvent.getModifierMetaStateMask() + 44,
                     517 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
               byte seedPart = (byte) -nameData[7];
               byte offsetPart = nameData[19];
               Object[] name = new Object[1];
               decodeFieldName(seedPart, seedPart, offsetPart, name);
               holder.getField((String) name[0]).set(null, entries);
               long longValue;
               try {
                  int classKey = 45190 - TextUtils.indexOf("", '0', 0);
                  char[] className = {};
                  Object[] classOut = new Object[1];
                  decodeString(classKey, className, classOut);
                  Class<?> stampSource = Class.forName((String) classOut[0]);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  int methodKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 35962;
                  char[] methodName = {};
                  Object[] methodOut = new Object[1];
                  decodeString(methodKey, methodName, methodOut);
                  longValue = ((Long) stampSource.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
               } catch (Exception failure) {
                  throw new RuntimeException();
               }
               Long stamp = longValue;
               char tag = (char) (Color.rgb(0, 0, 0) + 16777216);
               long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
               Class stampHolder = (Class) ClassResolver.resolveClass(tag,
                     (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 42,
                     Color.rgb(0, 0, 0) + 16777733);
               byte stampSeedPart = nameData[19];
               byte stampOffsetPart = (byte) -nameData[7];
               Object[] stampName = new Object[1];
               decodeFieldName(stampSeedPart, stampSeedPart, stampOffsetPart, stampName);
               stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            int expected = ((int[]) entries[1])[0];
            int actual = ((int[]) entries[0])[0];
            if (actual == expected) {
               int mode = ((int[]) entries[4])[0];
               try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = mode;
                  args[0] = entries;
                  Object method = ClassResolver.methodCache.get(859386865);
                  if (method == null) {
                     method = ((Class) ClassResolver.resolveClass((char) (14656
                           - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                           12 - TextUtils.indexOf("", "", 0, 0), 1954 - (KeyEvent.getMaxKeyCode() >> 16)))
                           .getMethod("getEntries", Object[].class, int.class, int.class);
                     ClassResolver.methodCache.put(859386865, method);
                  }
                  ((Method) method).invoke(null, args);
                  return 2;
               } catch (Throwable failure) {
                  e = failure;
               }
            } else {
               List list = new ArrayList<>();
               Object firstEntry;
               try {
                  Object[] args = {entries};
                  Object method = ClassResolver.methodCache.get(371158913);
                  if (method == null) {
                     method = ((Class) ClassResolver.resolveClass((char) (TextUtils.getCapsMode("",
                           0, 0) + 14656), View.combineMeasuredStates(0, 0) + 12,
                           1954 - TextUtils.indexOf("", "")))
                           .getMethod("UtilityPaymentFeatureType", Object[].class);
                     ClassResolver.methodCache.put(371158913, method);
                  }
                  firstEntry = ((Method) method).invoke(null, args);
               } catch (Throwable failure) {
                  e = failure;
                  break failed;
               }
               list.add(firstEntry);
               Object secondEntry;
               try {
                  Object[] args = {entries};
                  Object method = ClassResolver.methodCache.get(1320248017);
                  if (method == null) {
                     method = ((Class) ClassResolver.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                           + 14656), (android.os.Process.myTid() >> 22) + 12,
                           (ViewConfiguration.getTapTimeout() >> 16) + 1954))
                           .getMethod("getEntries", Object[].class);
                     ClassResolver.methodCache.put(1320248017, method);
                  }
                  secondEntry = ((Method) method).invoke(null, args);
               } catch (Throwable failure) {
                  e = failure;
                  break failed;
               }
               list.add(secondEntry);
               long report = expected ^ actual ^ 0x6b2270d300000000L;
               int next = stepCounter + 17;
               turnCounter = next % 128;
               int nextParity = next % 2;
               try {
                  Object[] args = new Object[2];
                  args[1] = 1797419227L;
                  args[0] = report;
                  byte[] memberData = memberNameData;
                  byte lengthPart = memberData[30];
                  byte offsetPart = memberData[14];
                  Object[] className = new Object[1];
                  decodeMemberName((byte) 75, lengthPart, offsetPart, className);
                  Class<?> targetClass = Class.forName((String) className[0]);
                  byte methodSeedPart = memberData[30];
                  byte methodLengthPart = (byte) -memberData[22];
                  byte methodOffsetPart = (byte) -memberData[36];
                  Object[] methodName = new Object[1];
                  decodeMemberName(methodSeedPart, methodLengthPart, methodOffsetPart, methodName);
                  targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
               } catch (Throwable failure) {
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw failure;
               }
               int mode = ((int[]) entries[4])[0];
               try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = mode;
                  args[0] = entries;
                  Object method = ClassResolver.methodCache.get(859386865);
                  if (method == null) {
                     method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                           >> 16) + 14656), 12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                           1953 - TextUtils.lastIndexOf("", '0', 0, 0)))
                           .getMethod("getEntries", Object[].class, int.class, int.class);
                     ClassResolver.methodCache.put(859386865, method);
                  }
                  ((Method) method).invoke(null, args);
                  return 2;
               } catch (Throwable failure) {
                  e = failure;
               }
            }
         }
         Throwable cause = e.getCause();
         if (cause != null) {
            throw cause;
         }
         throw e;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Builds a field name from fieldNameData and stores it in out[0].
   private static void decodeFieldName(short seed, short lengthFactor, byte offset, Object[] out) {
      int index = 27 - offset * 24;
      byte[] data = fieldNameData;
      int scaled = lengthFactor * 19;
      int value = seed * 33 + 85;
      byte[] result = new byte[25 - scaled];
      int last = 24 - scaled;
      int position = -1;
      if (data == null) {
         value = last + -value - 4;
         position = -1;
      }
      while (true) {
         index++;
         position++;
         result[position] = (byte) value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         value = value + -data[index] - 4;
      }
   }

   // Builds a class or method name from memberNameData and stores it in out[0].
   private static void decodeMemberName(byte seed, byte lengthFactor, short offset, Object[] out) {
      int value = seed + 36;
      int scaled = lengthFactor * 3;
      int index = offset + 4;
      byte[] data = memberNameData;
      byte[] result = new byte[33 - scaled];
      int last = 32 - scaled;
      int position = -1;
      if (data == null) {
         value = index + last + 2;
      }
      while (true) {
         position++;
         index++;
         result[position] = (byte) value;
         if (position == last) {
            out[0] = new String(result, 0);
            return;
         }
         value = value + data[index] + 2;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
