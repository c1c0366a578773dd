package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import guard.BlockCipherState;
import guard.ReflectionCache;
import guard.StreamCipherState;

@SuppressWarnings({"unchecked", "cast"})
public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {
  private static char keyCharFirst;
  private static char keyCharSecond;
  private static int[] keyTable;
  private static char keyCharThird;
  private static char keyCharFourth;
  private static int branchSeed;
  private static int branchState;

  static final class BalanceRealmColumnInfo extends ColumnInfo {
    private static final byte[] nameTable = {};
    private static int branchSeed;
    private static int branchState;
    private static int counterState;
    private static int counterSeed;
    private static int[] cipherKeys;
    private static long xorMaskLong;
    private static int xorMaskInt;
    private static char xorMaskChar;
    long unclearedBalanceColKey;
    long currentBalanceColKey;
    long reservedBalanceColKey;
    long currencyColKey;
    long availableBalanceColKey;
    long accountTypeNameColKey;
    long accountTypeAliasColKey;
    long accountHolderPublicNameColKey;
    long accountNameColKey;
    long accountHolderIdColKey;
    long accountNoColKey;
    long accountStatusColKey;
    long accountRuleProfileNameColKey;
    long accountRuleProfileIdColKey;

    @Override
    public final ColumnInfo copy(boolean mutable) {
      int i = 2 % 2;
      BalanceRealmColumnInfo info = new BalanceRealmColumnInfo(this, mutable);
      int step = counterSeed + 63;
      counterState = step % 128;
      int parity = step % 2;
      return info;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int i = 2 % 2;
      int seed = counterSeed;
      int step = seed + 59;
      counterState = step % 128;
      int parity = step % 2;
      final BalanceRealmColumnInfo src = (BalanceRealmColumnInfo) rawSrc;
      final BalanceRealmColumnInfo dst = (BalanceRealmColumnInfo) rawDst;
      dst.unclearedBalanceColKey = src.unclearedBalanceColKey;
      dst.currentBalanceColKey = src.currentBalanceColKey;
      dst.reservedBalanceColKey = src.reservedBalanceColKey;
      dst.currencyColKey = src.currencyColKey;
      dst.availableBalanceColKey = src.availableBalanceColKey;
      dst.accountTypeNameColKey = src.accountTypeNameColKey;
      dst.accountTypeAliasColKey = src.accountTypeAliasColKey;
      dst.accountHolderPublicNameColKey = src.accountHolderPublicNameColKey;
      dst.accountNameColKey = src.accountNameColKey;
      dst.accountHolderIdColKey = src.accountHolderIdColKey;
      dst.accountNoColKey = src.accountNoColKey;
      dst.accountStatusColKey = src.accountStatusColKey;
      dst.accountRuleProfileNameColKey = src.accountRuleProfileNameColKey;
      dst.accountRuleProfileIdColKey = src.accountRuleProfileIdColKey;
      int endStep = seed + 101;
      counterState = endStep % 128;
      int endParity = endStep % 2;
    }

    // Decodes packed int pairs into a string through 16 rounds keyed by cipherKeys.
    private static void decodeBlocks(int outputLength, int[] encoded, Object[] result) {
      try {
        int i = 2 % 2;
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] keys = BalanceRealmColumnInfo.cipherKeys;
        Throwable e;
        decode: {
          if (keys != null) {
            int step = branchSeed + 43;
            branchState = step % 128;
            int length;
            int[] mapped;
            int k;
            if (step % 2 == 0) {
              length = keys.length;
              mapped = new int[length];
              k = 1;
            } else {
              length = keys.length;
              mapped = new int[length];
              k = 0;
            }
            while (k < length) {
              int loopStep = branchSeed + 43;
              branchState = loopStep % 128;
              if (loopStep % 2 == 0) {
                int key = keys[k];
                int intValue;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methods.get(1475278742);
                  if (method == null) {
                    char c = (char) View.MeasureSpec.getMode(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.loadClass(c,
                        28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        Color.red(0) + 820);
                    byte seed = (byte) 0;
                    byte offset = (byte) seed;
                    Object[] nameOut = new Object[1];
                    decodeName(seed, offset, (byte) offset, nameOut);
                    method = holder.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(1475278742, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break decode;
                }
                mapped[k] = intValue;
                continue;
              }
              int key = keys[k];
              int intValue;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1475278742);
                if (method == null) {
                  char c = (char) Gravity.getAbsoluteGravity(0, 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class holder = (Class) ReflectionCache.loadClass(c,
                      (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                          + 27, (KeyEvent.getMaxKeyCode() >> 16) + 820);
                  byte seed = (byte) 0;
                  byte offset = (byte) seed;
                  Object[] nameOut = new Object[1];
                  decodeName(seed, offset, (byte) offset, nameOut);
                  method = holder.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(1475278742, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break decode;
              }
              mapped[k] = intValue;
              k++;
            }
            keys = mapped;
          }
          int length = keys.length;
          int[] roundKeys = new int[length];
          int[] sourceKeys = BalanceRealmColumnInfo.cipherKeys;
          if (sourceKeys != null) {
            int step = branchSeed + 53;
            branchState = step % 128;
            int sourceLength;
            int[] mappedSource;
            if (step % 2 == 0) {
              sourceLength = sourceKeys.length;
              mappedSource = new int[sourceLength];
            } else {
              sourceLength = sourceKeys.length;
              mappedSource = new int[sourceLength];
            }
            for (int k = 0; k < sourceLength; k++) {
              int key = sourceKeys[k];
              int intValue;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1475278742);
                if (method == null) {
                  char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class holder = (Class) ReflectionCache.loadClass(c,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27,
                      821 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                  byte seed = (byte) 0;
                  byte offset = (byte) seed;
                  Object[] nameOut = new Object[1];
                  decodeName(seed, offset, (byte) offset, nameOut);
                  method = holder.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(1475278742, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              mappedSource[k] = intValue;
            }
            sourceKeys = mappedSource;
          }
          System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
          state.index = 0;
          rounds: while (true) {
            if (state.index < encoded.length) {
              block[0] = (char) (encoded[state.index] >> 16);
              block[1] = (char) encoded[state.index];
              block[2] = (char) (encoded[state.index + 1] >> 16);
              block[3] = (char) encoded[state.index + 1];
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              BlockCipherState.prepareKeys(roundKeys);
              int step = branchSeed + 85;
              branchState = step % 128;
              int parity = step % 2;
              for (int round = 0; round < 16; round++) {
                int roundStep = branchSeed + 21;
                branchState = roundStep % 128;
                int roundParity = roundStep % 2;
                state.left ^= roundKeys[round];
                int mixed = BlockCipherState.roundFunction(state.left);
                int intValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1326162404);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (46264
                        - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.argb(0, 0, 0, 0) + 68,
                        81858 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(-1326162404, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break rounds;
                }
                state.left = state.right;
                state.right = intValue;
              }
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= roundKeys[16];
              state.left ^= roundKeys[17];
              int leftValue = state.left;
              int rightValue = state.right;
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              BlockCipherState.prepareKeys(roundKeys);
              output[state.index * 2] = block[0];
              output[state.index * 2 + 1] = block[1];
              output[state.index * 2 + 2] = block[2];
              output[state.index * 2 + 3] = block[3];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(952260705);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (30923
                      - Color.blue(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 53,
                      58770 - (android.os.Process.myTid() >> 22)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(952260705, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            result[0] = new String(output, 0, outputLength);
            return;
          }
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Decodes a char stream by mixing it with a keyed table and the xor masks.
    private static void decodeChars(char keyChar, char[] table, char[] input, char[] seedChars, int shift,
        Object[] result) {
      try {
        int i = 2 % 2;
        StreamCipherState state = new StreamCipherState();
        int seedLength = seedChars.length;
        char[] seed = new char[seedLength];
        int tableLength = table.length;
        char[] work = new char[tableLength];
        System.arraycopy(seedChars, 0, seed, 0, seedLength);
        System.arraycopy(table, 0, work, 0, tableLength);
        seed[0] ^= keyChar;
        work[2] += (char) shift;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        state.index = 0;
        while (state.index < inputLength) {
          int step = branchSeed + 13;
          branchState = step % 128;
          int parity = step % 2;
          int tableIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.methods.get(1479094806);
            if (method == null) {
              char c = (char) View.combineMeasuredStates(0, 0);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ((Class) ReflectionCache.loadClass(c,
                  (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                      + 64, 94648 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class);
              ReflectionCache.methods.put(1479094806, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seedIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.methods.get(54284564);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method = ((Class) ReflectionCache.loadClass((char) (10743
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                  105 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                  7039 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                  .getMethod("", Object.class);
              ReflectionCache.methods.put(54284564, method);
            }
            seedIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int product = seed[state.index % 4] * 32718;
          char tableChar = work[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = product;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-690698515);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                  > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43236),
                  75 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                  100225 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methods.put(-690698515, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seedProduct = seed[seedIndex] * 32718;
          char nextChar = work[tableIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextChar;
            args[0] = seedProduct;
            Object method = ReflectionCache.methods.get(1275198598);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              int classCode = Color.red(0) + 83;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.loadClass(c, classCode,
                  123744 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methods.put(1275198598, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          work[seedIndex] = charValue;
          seed[seedIndex] = state.current;
          int position = state.index;
          char inputChar = input[state.index];
          output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (xorMaskLong ^ 0xc0b5adc7530679beL)
              ^ (int) (xorMaskInt ^ 0xc0b5adc7530679beL) ^ (char) (int) (xorMaskChar ^ 0xc0b5adc7530679beL));
          state.index++;
          int endStep = branchSeed + 121;
          branchState = endStep % 128;
          int endParity = endStep % 2;
        }
        result[0] = new String(output);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Builds a method name from running sums over nameTable.
    private static void decodeName(int seed, int offset, byte lengthCode, Object[] result) {
      int length = 1 - lengthCode * 3;
      int index = offset * 3 + 4;
      byte[] table = nameTable;
      int value = 99 - seed * 2;
      byte[] bytes = new byte[length];
      int written;
      if (table == null) {
        value = length + index;
        index++;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == length) {
          result[0] = new String(bytes, 0);
          return;
        }
        value += table[index];
        index++;
        written = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "BalanceRealm";
  }
}
