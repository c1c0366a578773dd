package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import decoder.GridCursor;
import decoder.TeaBlockState;
import decoder.ReflectionCache;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy
    extends com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

  private static int decodeCounterA;
  private static int decodeCounterB = 1;
  private static char gridWidthKey;
  private static final String NO_ALIAS = "";
  private static char cipherKeyD;
  private static char cipherKeyB;
  private static int flowCounterA = 1;
  private static char cipherKeyC;
  private static char[] gridAlphabet;
  private static char cipherKeyA;
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private static int flowCounterB;

  private UserPreferencesRealmColumnInfo columnInfo;
  private ProxyState<UserPreferencesRealm> proxyState;

  static {
    initCipherKeys();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // If flowCounterA still holds its initial 1, step is 102 and the branch is not taken.
    int step = flowCounterA + 101;
    flowCounterB = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  // Decodes each pair of chars in 16 rounds through reflectively loaded helpers.
  private static void decodeBlocks(int length, char[] encoded, Object[] out) {
    try {
      int unused = 2 % 2;
      TeaBlockState state = new TeaBlockState();
      char[] decoded = new char[encoded.length];
      state.index = 0;
      char[] block = new char[2];
      // The loop ends only if the invoked "h" moves state.index forward, because nothing in this
      // method changes it. Each pass reads index and index + 1, so encoded must have an even
      // length.
      while (state.index < encoded.length) {
        block[0] = encoded[state.index];
        block[1] = encoded[state.index + 1];
        int step = decodeCounterA + 117;
        decodeCounterB = step % 128;
        int parity = step % 2;
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          fail: {
            if (round < 16) {
              char second = block[1];
              char first = block[0];
              // Precedence makes this (first + sum) XOR ((first << 4) + key). The casts keep only
              // the low 16 bits of the long, so the key term equals cipherKeyA XOR 0x2FF9.
              int mixed = first + sum ^ (first << 4) + (char) (int) (cipherKeyA ^ 0xb19a12dd06432ff9L);
              int shifted = first >>> 5;
              char keyB = cipherKeyB;
              char newSecond;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyB;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) second;
                // Both halves of a round use the same cache key. Whichever half runs first stores
                // the method, and every later lookup reuses it.
                Object method = ReflectionCache.CACHE.get(-1348062641);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionCache.loadClass((char) (9624
                      - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                      46 - TextUtils.indexOf("", "", 0), 53857 - TextUtils.getCapsMode("", 0, 0)))
                      .getMethod("i", int.class, int.class, int.class, int.class);
                  ReflectionCache.CACHE.put(-1348062641, method);
                }
                newSecond = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
              // block[1] is updated before the second half runs, so that half mixes the new value
              // and not the one read at the start of the round.
              block[1] = newSecond;
              char firstAgain = block[0];
              int mixed2 = newSecond + sum ^ (newSecond << 4) + (char) (int) (cipherKeyC ^ 0xb19a12dd06432ff9L);
              int shifted2 = newSecond >>> 5;
              char keyD = cipherKeyD;
              char newFirst;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyD;
                args[2] = shifted2;
                args[1] = mixed2;
                args[0] = (int) firstAgain;
                Object method = ReflectionCache.CACHE.get(-1348062641);
                if (method == null) {
                  char loaderKey = (char) (ExpandableListView.getPackedPositionType(0L) + 9624);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionCache.loadClass(loaderKey,
                      (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 46,
                      53857 - ExpandableListView.getPackedPositionGroup(0L)))
                      .getMethod("i", int.class, int.class, int.class, int.class);
                  ReflectionCache.CACHE.put(-1348062641, method);
                }
                newFirst = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
              block[0] = newFirst;
              // sum starts at 58224 and drops by 40503 each round. After the sixteenth round it is
              // 58224 - 16 * 40503 = -589824, well inside int range.
              sum -= 40503;
              round++;
              continue;
            }
            decoded[state.index] = block[0];
            decoded[state.index + 1] = block[1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.CACHE.get(1063528200);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                    ""), 72 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    92719 - (android.os.Process.myPid() >> 22)))
                    .getMethod("h", Object.class, Object.class);
                ReflectionCache.CACHE.put(1063528200, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            int step2 = decodeCounterB + 95;
            decodeCounterA = step2 % 128;
            int parity2 = step2 % 2;
            break;
          }
          // A reflective call wraps whatever its target throws, so the cause is rethrown when
          // there is one. Any other failure is thrown as it is.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // A length shorter than encoded drops the trailing decoded chars. A length above
      // encoded.length makes the String constructor throw.
      out[0] = new String(decoded, 0, length);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy() {
    // proxyState has no initializer, so realm$injectObjectContext must already have run during
    // superclass construction, or this line throws NullPointerException.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    int unused = 2 % 2;
    int step = flowCounterA + 105;
    int next = step % 128;
    flowCounterB = next;
    int parity = step % 2;
    // Once proxyState is set, later calls keep the first realm, row and column info.
    if (this.proxyState != null) {
      next += 99;
      flowCounterA = next % 128;
      int parity2 = next % 2;
      return;
    }
    // Reads the object context prepared for the calling thread and copies its realm, row,
    // default-value flag and excluded fields.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserPreferencesRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserPreferencesRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    int step2 = flowCounterA + 81;
    flowCounterB = step2 % 128;
    if (step2 % 2 != 0) {
      int crash = 50 / 0;
    }
  }

  @Override
  public String realmGet$uuid() {
    int unused = 2 % 2;
    int step = flowCounterA + 13;
    flowCounterB = step % 128;
    int parity = step % 2;
    // The realm is validated before the row is read, so a closed or invalid realm raises an error.
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    int step2 = flowCounterA + 103;
    flowCounterB = step2 % 128;
    int parity2 = step2 % 2;
    return value;
  }

  @Override
  public void realmSet$uuid(String value) {
    int unused = 2 % 2;
    int step = flowCounterA + 33;
    flowCounterB = step % 128;
    if (step % 2 != 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    // Outside construction a change is rejected after the realm is validated. During construction
    // the call is accepted, but value is never written here.
    if (!proxyState.isUnderConstruction()) {
      // Primary key fields are not allowed to be changed once an object has been created.
      proxyState.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    // default value of the primary key is always ignored.
    int step2 = flowCounterB + 13;
    flowCounterA = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public boolean realmGet$isBalanceHidden() {
    int unused = 2 % 2;
    int step = flowCounterA + 73;
    flowCounterB = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getBoolean(columnInfo.isBalanceHiddenColKey);
      throw null;
    }
    // checkIfValid throws on a closed or invalid realm, so the row is never read in that state.
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBalanceHiddenColKey);
  }

  @Override
  public void realmSet$isBalanceHidden(boolean value) {
    int unused = 2 % 2;
    int step = flowCounterA + 107;
    flowCounterB = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      // During construction a value is written only when the context accepts defaults; otherwise
      // the call is ignored.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        int step2 = flowCounterB + 11;
        flowCounterA = step2 % 128;
        if (step2 % 2 == 0) {
          int crash = 13 / 0;
        }
        return;
      }
      final Row row = proxyState.getRow$realm();
      // Writes through the table with the default flag set, because the object is still being
      // built.
      row.getTable().setBoolean(columnInfo.isBalanceHiddenColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is validated first, and then the row is written directly.
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.isBalanceHiddenColKey, value);
  }

  // Decodes pairs of chars through a grid substitution whose width comes from a reflectively loaded helper.
  private static void decodeGrid(int length, char[] encoded, byte offset, Object[] out) {
    try {
      int unused = 2 % 2;
      GridCursor cursor = new GridCursor();
      char[] table = gridAlphabet;
      Throwable failure;
      fail: {
        // When gridAlphabet is null the table stays null, so any pair that needs a grid lookup
        // would fail on table access.
        if (table != null) {
          int step = decodeCounterA + 47;
          decodeCounterB = step % 128;
          int tableLength;
          char[] mapped;
          if (step % 2 == 0) {
            tableLength = table.length;
            mapped = new char[tableLength];
          } else {
            tableLength = table.length;
            mapped = new char[tableLength];
          }
          for (int k = 0; k < tableLength; k++) {
            char source = table[k];
            char mappedChar;
            try {
              Object[] args = {(int) source};
              Object method = ReflectionCache.CACHE.get(-1045268735);
              if (method == null) {
                char loaderKey = (char) TextUtils.getCapsMode("", 0, 0);
                int loaderOffset = 96 - View.MeasureSpec.getSize(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                    91473 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("v", int.class);
                ReflectionCache.CACHE.put(-1045268735, method);
              }
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            mapped[k] = mappedChar;
          }
          // Each entry is remapped through "v" into a new array, and gridAlphabet itself is left
          // unchanged.
          table = mapped;
        }
        // The width goes through the same "v" as the table entries and shares their cache key.
        char widthSource = gridWidthKey;
        char width;
        try {
          Object[] args = {(int) widthSource};
          Object method = ReflectionCache.CACHE.get(-1045268735);
          if (method == null) {
            char loaderKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = ((Class) ReflectionCache.loadClass(loaderKey,
                97 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                91473 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                .getMethod("v", int.class);
            ReflectionCache.CACHE.put(-1045268735, method);
          }
          width = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break fail;
        }
        char[] decoded = new char[length];
        int pairLength;
        if (length % 2 != 0) {
          int step = decodeCounterB + 97;
          decodeCounterA = step % 128;
          if (step % 2 != 0) {
            pairLength = length + 97;
            decoded[pairLength] = (char) (encoded[pairLength] / offset);
          } else {
            // The lone last char is handled here, so pairs cover only the first length - 1 chars.
            // For length 5, decoded[4] is encoded[4] - offset and pairs start at 0 and 2.
            pairLength = length - 1;
            decoded[pairLength] = (char) (encoded[pairLength] - offset);
          }
        } else {
          pairLength = length;
        }
        if (pairLength > 1) {
          cursor.index = 0;
          while (cursor.index < pairLength) {
            int step = decodeCounterA + 85;
            decodeCounterB = step % 128;
            int parity = step % 2;
            cursor.first = encoded[cursor.index];
            cursor.second = encoded[cursor.index + 1];
            // Two equal chars skip the grid and only have offset taken off. offset is a byte and
            // may be negative, in which case the subtraction adds.
            if (cursor.first == cursor.second) {
              decoded[cursor.index] = (char) (cursor.first - offset);
              decoded[cursor.index + 1] = (char) (cursor.second - offset);
            } else {
              int sameColumnCheck;
              try {
                Object[] args = new Object[13];
                args[12] = cursor;
                args[11] = (int) width;
                args[10] = cursor;
                args[9] = cursor;
                args[8] = (int) width;
                args[7] = cursor;
                args[6] = cursor;
                args[5] = (int) width;
                args[4] = cursor;
                args[3] = cursor;
                args[2] = (int) width;
                args[1] = cursor;
                args[0] = cursor;
                Object method = ReflectionCache.CACHE.get(-1449363889);
                if (method == null) {
                  char loaderKey = (char) Color.blue(0);
                  int loaderOffset = (android.os.Process.myPid() >> 22) + 103;
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                      90302 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                      .getMethod("w", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectionCache.CACHE.put(-1449363889, method);
                }
                sameColumnCheck = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
              // Nothing in this method sets the rows or columns on cursor, so these branches rely
              // on the invoked "w" to fill them. When its result equals secondColumn, "x" gives
              // the first index and the second index is read from its own row and column.
              if (sameColumnCheck == cursor.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = cursor;
                  args[9] = (int) width;
                  args[8] = cursor;
                  args[7] = (int) width;
                  args[6] = (int) width;
                  args[5] = cursor;
                  args[4] = cursor;
                  args[3] = (int) width;
                  args[2] = (int) width;
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.CACHE.get(-2055468986);
                  if (method == null) {
                    char loaderKey = (char) (View.resolveSize(0, 0) + 54147);
                    int loaderOffset = 103 - ExpandableListView.getPackedPositionType(0L);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                        125899 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("x", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectionCache.CACHE.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
                // A grid index is row * width + column. With width 5, row 2 and column 3 give
                // index 13.
                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                decoded[cursor.index] = table[firstIndex];
                decoded[cursor.index + 1] = table[secondIndex];
              } else if (cursor.firstRow == cursor.secondRow) {
                // Chars in the same row each move one column left and wrap around. Adding width -
                // 1 before the modulo keeps the value non-negative, so with width 5, column 0
                // becomes 4.
                cursor.firstColumn = (cursor.firstColumn
                    + width - 1) % width;
                cursor.secondColumn = (cursor.secondColumn + width - 1) % width;
                int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                decoded[cursor.index] = table[firstIndex];
                decoded[cursor.index + 1] = table[secondIndex];
              } else {
                // Otherwise each char keeps its own row and takes the other char's column.
                int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                int secondIndex = cursor.secondRow * width
                    + cursor.firstColumn;
                decoded[cursor.index] = table[firstIndex];
                decoded[cursor.index + 1] = table[secondIndex];
              }
            }
            cursor.index += 2;
          }
        }
        // This XOR runs last and covers all length chars, including a lone final char.
        for (int k = 0; k < length; k++) {
          int step = decodeCounterB + 23;
          decodeCounterA = step % 128;
          int parity = step % 2;
          decoded[k] ^= 0x359a;
        }
        out[0] = new String(decoded);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  @Override
  public boolean realmGet$showBalanceTooltip() {
    int unused = 2 % 2;
    int step = flowCounterB + 11;
    flowCounterA = step % 128;
    boolean value;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getBoolean(columnInfo.showBalanceTooltipColKey);
      int crash = 13 / 0;
    } else {
      // The realm is validated before the column is read.
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getBoolean(columnInfo.showBalanceTooltipColKey);
    }
    return value;
  }
}
