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
import android.text.AndroidCharacter;
import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import android.graphics.PointF;
import android.view.Gravity;
import io.realm.internal.OsSchemaInfo;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import io.realm.internal.Table;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import android.view.MotionEvent;
import codec.CharIndex;
import codec.PairIndex;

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

    /**
     * These column keys are resolved for this table, and every accessor addresses its column only
     * through them.
     */
    
  private UserPreferencesRealmColumnInfo columnInfo;
    /**
     * This holds the backing Realm, the row and the construction status, and every accessor
     * branches on it.
     */
    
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
    return proxyState.getRow$realm().getBoolean(columnInfo.isBalanceHiddenColKey);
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
    // Counters stepped by every accessor; their parity picks the branches that throw.
    private static int operationCounter = 1;
    private static int stepCounter;

    @Override
    public void realmSet$showBalanceTooltip(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 29;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }

        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 47;
            operationCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.showBalanceTooltipColKey, row.getObjectKey(), value, true);
            } else {
                int exitStep = operationCounter + 79;
                stepCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
            }

            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showBalanceTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMultipleAccountGuide() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 51;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        if(entryParity == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleAccountGuideColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleAccountGuideColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 37;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return result;
    }

    @Override
    public void realmSet$showMultipleAccountGuide(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 55;
        stepCounter = entryStep % 128;
        notUnderConstruction: {
            if (entryStep % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                ignored = 78 / 0;
                if(!underConstruction) {
                    break notUnderConstruction;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break notUnderConstruction;
            }

            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showMultipleAccountGuideColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleAccountGuideColKey, value);
        int exitStep = operationCounter + 55;
        stepCounter = exitStep % 128;
        if(exitStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$showBiometricsDisclaimer() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 31;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showBiometricsDisclaimerColKey);
            throw null;
        }

        boolean result = false;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showBiometricsDisclaimerColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 17;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return result;
    }

    @Override
    public void realmSet$showBiometricsDisclaimer(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 73;
        stepCounter = entryStep % 128;
        if(entryStep % 2 != 0) {
            boolean underConstructed = this.proxyState.isUnderConstruction();
            ignored = 14 / 0;
            if (!underConstructed) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showBiometricsDisclaimerColKey, value);
                return;
            }

        } else if(!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showBiometricsDisclaimerColKey, value);
            return;
        }

        int innerStep = operationCounter + 65;
        stepCounter = innerStep % 128;
        if(innerStep % 2 != 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            throw null;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showBiometricsDisclaimerColKey, row.getObjectKey(), value, true);
        int exitStep = stepCounter + 107;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    @Override
    public boolean realmGet$firstSuccessfulTransactionDone() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 89;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.firstSuccessfulTransactionDoneColKey);
        if(stored) {
            result = true;
        }

        int exitStep = stepCounter + 101;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    @Override
    public void realmSet$firstSuccessfulTransactionDone(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 31;
        operationCounter = entryStep % 128;
        if (entryStep % 2 == 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            ignored = 52 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, value);
            return;
        }

        if(this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, row.getObjectKey(), value, true);
        } else {
            int exitStep = operationCounter + 85;
            stepCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }

            int crash = 68 / 0;
        }
    }

    @Override
    public NotificationsVersionsRealm realmGet$notificationsVersions() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 45;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(columnInfo.notificationsVersionsColKey)) {
            return null;
        }

        NotificationsVersionsRealm notificationsVersionsRealm = this.proxyState.getRealm$realm().get(NotificationsVersionsRealm.class, this.proxyState.getRow$realm().getLink(columnInfo.notificationsVersionsColKey), false, Collections.emptyList());
        int exitStep = operationCounter + 1;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }

        return notificationsVersionsRealm;
    }

    @Override
    public void realmSet$notificationsVersions(NotificationsVersionsRealm notificationsVersionsRealm) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 17;
        stepCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            Realm realm = (Realm) this.proxyState.getRealm$realm();
            this.proxyState.isUnderConstruction();
            throw null;
        }

        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            List<String> excludedFields = this.proxyState.getExcludeFields$realm();
            int encodedSize = Color.green(0) + 21;
            char[] encodedChars = new char[0];
            byte encodedKey = (byte) (114 - TextUtils.indexOf("", '0'));
            Object[] decoded = new Object[1];
            decodeWithAlphabet(encodedSize, encodedChars, encodedKey, decoded);
            if(excludedFields.contains(((String) decoded[0]).intern())) {
                return;
            }

            if (notificationsVersionsRealm != null) {
                int innerStep = operationCounter + 23;
                stepCounter = innerStep % 128;
                if(innerStep % 2 != 0) {
                    RealmObject.isManaged(notificationsVersionsRealm);
                    throw null;
                }

                if (!RealmObject.isManaged(notificationsVersionsRealm)) {
                    int fieldNameSize = 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] fieldNameChars = new char[0];
                    byte fieldNameKey = (byte) (AndroidCharacter.getMirror('0') + 67);
                    Object[] fieldName = new Object[1];
                    decodeWithAlphabet(fieldNameSize, fieldNameChars, fieldNameKey, fieldName);
                    NotificationsVersionsRealm managedCopy = realm.createEmbeddedObject(NotificationsVersionsRealm.class, this, ((String) fieldName[0]).intern());
                    com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsRealm, managedCopy, new HashMap<>(), Collections.EMPTY_SET);
                    notificationsVersionsRealm = managedCopy;
                }
            }

            Row row = this.proxyState.getRow$realm();
            if (notificationsVersionsRealm == null) {
                row.nullifyLink(columnInfo.notificationsVersionsColKey);
                return;
            }

            this.proxyState.checkValidObject(notificationsVersionsRealm);
            row.getTable().setLink(columnInfo.notificationsVersionsColKey, row.getObjectKey(), ((RealmObjectProxy) notificationsVersionsRealm).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        if (notificationsVersionsRealm == null) {
            this.proxyState.getRow$realm().nullifyLink(columnInfo.notificationsVersionsColKey);
            return;
        }

        if(RealmObject.isManaged(notificationsVersionsRealm)) {
            this.proxyState.checkValidObject(notificationsVersionsRealm);
        }

        float maxVolume = AudioTrack.getMaxVolume();
        int encodedSize = 22 - (maxVolume > 0.00f ? 1 : (maxVolume == 0.00f ? 0 : -1));
        char[] encodedChars = new char[0];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte encodedKey = (byte) (116 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
        Object[] decoded = new Object[1];
        decodeWithAlphabet(encodedSize, encodedChars, encodedKey, decoded);
        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsRealm, realm.createEmbeddedObject(NotificationsVersionsRealm.class, this, ((String) decoded[0]).intern()), new HashMap<>(), Collections.EMPTY_SET);
    }

    @Override
    public boolean realmGet$biometrics() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 113;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        boolean result = false;
        if(entryParity == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.biometricsColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.biometricsColKey);
        if(stored) {
            result = true;
        }

        int exitStep = operationCounter + 21;
        stepCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 7 / 0;
        }

        return result;
    }

    @Override
    public void realmSet$biometrics(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 107;
        stepCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }

        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 123;
            operationCounter = innerStep % 128;
            if (innerStep % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.biometricsColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.biometricsColKey, value);
    }

    @Override
    public boolean realmGet$showOfflineModeRestrictionWarning() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 57;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showOfflineModeRestrictionWarningColKey);
        int exitStep = stepCounter + 81;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            int crash = 86 / 0;
        }

        return stored;
    }

    @Override
    public void realmSet$showOfflineModeRestrictionWarning(boolean value) {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 97;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if(this.proxyState.isUnderConstruction()) {
            int innerStep = operationCounter + 93;
            stepCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            } else if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, row.getObjectKey(), value, true);
            int exitStep = stepCounter + 43;
            operationCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                int crash = 33 / 0;
            }
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, value);
    }

    @Override
    public boolean realmGet$showPaymentsDisclaimer() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 35;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if (entryParity != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showPaymentsDisclaimerColKey);
            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(columnInfo.showPaymentsDisclaimerColKey);
    }

    @Override
    public void realmSet$showPaymentsDisclaimer(boolean value) {
        int ignored = 2 % 2;
        if(this.proxyState.isUnderConstruction()) {
            int innerStep = stepCounter + 67;
            operationCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showPaymentsDisclaimerColKey, row.getObjectKey(), value, true);
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showPaymentsDisclaimerColKey, value);
        int exitStep = stepCounter + 73;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public boolean realmGet$showTransactionDetailTooltip() {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 87;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionDetailTooltipColKey);
        int exitStep = stepCounter + 23;
        operationCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return stored;
    }

    @Override
    public void realmSet$showTransactionDetailTooltip(boolean value) {
        int ignored = 2 % 2;
        int entryStep = operationCounter + 125;
        stepCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                int innerStep = operationCounter + 107;
                stepCounter = innerStep % 128;
                if (innerStep % 2 == 0) {
                    return;
                }

                throw null;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showTransactionDetailTooltipColKey, row.getObjectKey(), value, true);
            int exitStep = operationCounter + 65;
            stepCounter = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }

            throw null;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionDetailTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showTransactionSuccessTooltip() {
        int ignored = 2 % 2;
        int entryStep = stepCounter + 13;
        operationCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean stored = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionSuccessTooltipColKey);
        int exitStep = stepCounter + 13;
        operationCounter = exitStep % 128;
        if(exitStep % 2 == 0) {
            throw null;
        }

        return stored;
    }

    // Counters stepped by every accessor; some of their parities end in a deliberate throw.
    private static int guardCounter = 1;
    /**
     * guardState starts at 0 and guardCounter at 1. Each accessor adds an odd constant to one of
     * them and stores the sum modulo 128 in the other, so both always stay in the range 0 to 127.
     */
    private static int guardState;

    @Override
    public void realmSet$showTransactionSuccessTooltip(boolean value) {
        int zero = 2 % 2;
        // If this is the first accessor called, guardState is still 0. Then 0 + 41 gives 41, which
        // is odd, so this check passes.
        int first = guardState + 41;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // While the object is still being built, writes go straight to the table by object key
        // rather than through the managed-row path below.
        if (this.proxyState.isUnderConstruction()) {
            // When default values are not accepted, the value is dropped and the column keeps
            // whatever it already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardCounter + 31;
                guardState = second % 128;
                if (second % 2 != 0) {
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The final true marks this write as a default value rather than an explicit one.
            row.getTable().setBoolean(columnInfo.showTransactionSuccessTooltipColKey, row.getObjectKey(), value, true);
            return;
        }
        // This check rejects use of a closed Realm, or of a Realm from a thread other than its
        // own, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionSuccessTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMySpendTooltip() {
        int zero = 2 % 2;
        int first = guardCounter + 93;
        guardState = first % 128;
        boolean result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMySpendTooltipColKey);
            int trap = 52 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMySpendTooltipColKey);
        }
        return result;
    }

    @Override
    public void realmSet$showMySpendTooltip(boolean value) {
        int zero = 2 % 2;
        // The construction check comes first here, so the counters are stepped only on the
        // under-construction path.
        if (this.proxyState.isUnderConstruction()) {
            int first = guardCounter + 39;
            guardState = first % 128;
            if (first % 2 != 0) {
                boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
                int trap = 17 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The write happens before the second counter step, so the column is already set when
            // that step runs.
            row.getTable().setBoolean(columnInfo.showMySpendTooltipColKey, row.getObjectKey(), value, true);
            int second = guardCounter + 117;
            guardState = second % 128;
            if (second % 2 != 0) {
                int trap = 68 / 0;
            }
            return;
        }
        // Managed rows take this path only when the object is not under construction. Validity is
        // checked before the write.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showMySpendTooltipColKey, value);
    }

    @Override
    public boolean realmGet$showMultipleWalletTooltip() {
        int zero = 2 % 2;
        int first = guardState + 29;
        guardCounter = first % 128;
        boolean result;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleWalletTooltipColKey);
            int trap = 9 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showMultipleWalletTooltipColKey);
        }
        return result;
    }

    @Override
    public void realmSet$showMultipleWalletTooltip(boolean value) {
        int zero = 2 % 2;
        int first = guardCounter + 71;
        guardState = first % 128;
        if (first % 2 != 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 78 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleWalletTooltipColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showMultipleWalletTooltipColKey, value);
            return;
        }

        // This point is reached only while the object is under construction, because both branches
        // above return for a managed row.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int second = guardState + 71;
            guardCounter = second % 128;
            if (second % 2 == 0) {
                throw null;
            }
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showMultipleWalletTooltipColKey, row.getObjectKey(), value, true);
    }

    @Override
    public int realmGet$multipleWalletTooltipTracker() {
        int zero = 2 % 2;
        int first = guardCounter + 23;
        guardState = first % 128;
        int result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The column holds a long. The cast keeps only the low 32 bits, so 4294967297 reads
            // back as 1, and 2147483648 reads back as -2147483648.
            result = (int) this.proxyState.getRow$realm().getLong(columnInfo.multipleWalletTooltipTrackerColKey);
            int trap = 0 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = (int) this.proxyState.getRow$realm().getLong(columnInfo.multipleWalletTooltipTrackerColKey);
        }
        return result;
    }

    @Override
    public void realmSet$multipleWalletTooltipTracker(int value) {
        int zero = 2 % 2;
        int first = guardCounter + 111;
        guardState = first % 128;
        int parity = first % 2;
        // The counters are stepped once before this check, whichever path follows.
        if (this.proxyState.isUnderConstruction()) {
            int second = guardCounter + 21;
            guardState = second % 128;
            if (second % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // An int widens to long without loss, so any int written here reads back unchanged
            // through the getter's cast.
            row.getTable().setLong(columnInfo.multipleWalletTooltipTrackerColKey, row.getObjectKey(), value, true);
            int third = guardCounter + 101;
            guardState = third % 128;
            if (third % 2 != 0) {
                int trap = 75 / 0;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Here too the int is widened to long, so every int value round-trips through this column.
        this.proxyState.getRow$realm().setLong(columnInfo.multipleWalletTooltipTrackerColKey, value);
    }

    @Override
    public boolean realmGet$showWithdrawToBankFromAllStoresDisclaimer() {
        int zero = 2 % 2;
        int first = guardCounter + 41;
        guardState = first % 128;
        boolean result;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey);
            int trap = 34 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey);
        }
        // The read has already happened by this point, so this second step runs only after a
        // successful fetch.
        int second = guardCounter + 13;
        guardState = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public void realmSet$showWithdrawToBankFromAllStoresDisclaimer(boolean value) {
        int zero = 2 % 2;
        int first = guardState + 115;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 64 / 0;
            if (!underConstruction) {
                this.proxyState.getRealm$realm().checkIfValid();
                this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, value);
                return;
            }
        } else if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, value);
            return;
        }

        int second = guardState + 11;
        guardCounter = second % 128;
        if (second % 2 == 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        // This is reached only under construction. Both branches above return for a managed row.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, row.getObjectKey(), value, true);
    }

    @Override
    public boolean realmGet$showWithdrawToBankDisclaimer() {
        int zero = 2 % 2;
        int first = guardCounter + 9;
        guardState = first % 128;
        if (first % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankDisclaimerColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(columnInfo.showWithdrawToBankDisclaimerColKey);
    }

    @Override
    public void realmSet$showWithdrawToBankDisclaimer(boolean value) {
        int zero = 2 % 2;
        int first = guardState + 55;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardState + 51;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, value);
    }

    @Override
    public boolean realmGet$showTransactionsMyServicesTooltip() {
        int zero = 2 % 2;
        int first = guardCounter + 33;
        guardState = first % 128;
        int parity = first % 2;
        // Unlike the other getters, this one reads the column before its counter check. The parity
        // of first is computed but not used for branching.
        this.proxyState.getRealm$realm().checkIfValid();
        boolean result = this.proxyState.getRow$realm().getBoolean(columnInfo.showTransactionsMyServicesTooltipColKey);
        int second = guardCounter + 59;
        guardState = second % 128;
        if (second % 2 != 0) {
            int trap = 80 / 0;
        }
        return result;
    }

    @Override
    public void realmSet$showTransactionsMyServicesTooltip(boolean value) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int first = guardState + 75;
            guardCounter = first % 128;
            if (first % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, value);
        // This step runs only after a managed write has succeeded. The under-construction path
        // returns before reaching it.
        int first = guardState + 73;
        guardCounter = first % 128;
        int parity = first % 2;
    }

    @Override
    public int realmGet$loginCount() {
        int zero = 2 % 2;
        int first = guardState + 109;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(columnInfo.loginCountColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The cast narrows the stored long the same way as the tracker getter, so counts above
        // 2147483647 come back negative.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.loginCountColKey);
    }

    @Override
    public void realmSet$loginCount(int value) {
        int zero = 2 % 2;
        int first = guardState + 99;
        guardCounter = first % 128;
        if (first % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardCounter + 113;
                guardState = second % 128;
                if (second % 2 != 0) {
                    int trap = 54 / 0;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // The login count is widened to long for storage, so it round-trips unchanged for any
            // int.
            row.getTable().setLong(columnInfo.loginCountColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.loginCountColKey, value);
    }

    @Override
    public String realmGet$languageToUpdate() {
        int zero = 2 % 2;
        int first = guardCounter + 99;
        guardState = first % 128;
        int parity = first % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // The string column may hold null, and that null is returned as is.
        String result = this.proxyState.getRow$realm().getString(columnInfo.languageToUpdateColKey);
        int second = guardCounter + 21;
        guardState = second % 128;
        int secondParity = second % 2;
        return result;
    }

    @Override
    public void realmSet$languageToUpdate(String value) {
        int zero = 2 % 2;
        // Managed rows are handled first. The under-construction path follows, after the early
        // return.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the column through setNull. Only non-null values go through
            // setString.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(columnInfo.languageToUpdateColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(columnInfo.languageToUpdateColKey, value);
            int first = guardCounter + 123;
            guardState = first % 128;
            if (first % 2 != 0) {
                throw null;
            }
            return;
        }

        int first = guardCounter + 121;
        guardState = first % 128;
        int parity = first % 2;
        // With defaults refused, nothing is written, whether or not the value is null.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }

        Row row = this.proxyState.getRow$realm();
        // Null is stored as a cleared column on the table, marked as a default just like non-null
        // values.
        if (value == null) {
            int second = guardState + 35;
            guardCounter = second % 128;
            if (second % 2 == 0) {
                row.getTable().setNull(columnInfo.languageToUpdateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setNull(columnInfo.languageToUpdateColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.languageToUpdateColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$selectedProfile() {
        int zero = 2 % 2;
        int first = guardState + 61;
        guardCounter = first % 128;
        String result;
        if (first % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The read goes through the row's string accessor, so a null column value comes back
            // as null.
            result = this.proxyState.getRow$realm().getString(columnInfo.selectedProfileColKey);
            int trap = 77 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            result = this.proxyState.getRow$realm().getString(columnInfo.selectedProfileColKey);
        }
        return result;
    }

    @Override
    public void realmSet$selectedProfile(String value) {
        int zero = 2 % 2;
        // The construction case is tested first. Only the managed path below calls checkIfValid.
        if (this.proxyState.isUnderConstruction()) {
            int first = guardState + 41;
            guardCounter = first % 128;
            int parity = first % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int second = guardState + 23;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // A null value is routed to setNull on the table, and a non-null value is routed to
            // setString.
            if (value == null) {
                int second = guardState + 9;
                guardCounter = second % 128;
                if (second % 2 == 0) {
                    row.getTable().setNull(columnInfo.selectedProfileColKey, row.getObjectKey(), false);
                    return;
                }
                row.getTable().setNull(columnInfo.selectedProfileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.selectedProfileColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value clears the managed column, and any other value is stored unchanged by
        // setString.
        if (value == null) {
            int first = guardState + 109;
            guardCounter = first % 128;
            int parity = first % 2;
            this.proxyState.getRow$realm().setNull(columnInfo.selectedProfileColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.selectedProfileColKey, value);
    }

    // Counters stepped along the insert paths; on some parities a path aborts with an exception.
    
    private static int coroutineCreation = 1;
    private static int accessartificialFrame;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        if (2 % 2 == 0) {
            ;
        }
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "UserPreferencesRealm", false, 21, 0);
        // Property names are decoded at runtime from obfuscated character data.
        int length0 = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        char[] cArray0 = {};
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte key0 = (byte) (51 - (quartSecDegrees > 0.0D ? 1 : (quartSecDegrees == 0.0D ? 0 : -1)));
        Object[] objectArray0 = new Object[1];
        decodeWithAlphabet(length0, cArray0, key0, objectArray0);
        String nativeFindFirstString = ((String) objectArray0[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length1 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 1;
        char[] cArray1 = {'\u001a', '\u000e'};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte key1 = (byte) (67 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
        Object[] objectArray1 = new Object[1];
        decodeWithAlphabet(length1, cArray1, key1, objectArray1);
        builder.addPersistedProperty(nativeFindFirstString, ((String)objectArray1[0]).intern(),
                RealmFieldType.STRING, true, false, true);
        int length2 = View.resolveSizeAndState(0, 0, 0) + 17;
        char[] cArray2 = {};
        Object[] objectArray2 = new Object[1];
        decodeDigraphs(length2, cArray2, objectArray2);
        builder.addPersistedProperty("isBalanceHidden", ((String)objectArray2[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length3 = 19 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
        char[] cArray3 = {};
        byte key3 = (byte) (48 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] objectArray3 = new Object[1];
        decodeWithAlphabet(length3, cArray3, key3, objectArray3);
        builder.addPersistedProperty("showBalanceTooltip", ((String)objectArray3[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length4 = (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 27;
        char[] cArray4 = {};
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte key4 = (byte) ((threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)) + 118);
        Object[] objectArray4 = new Object[1];
        decodeWithAlphabet(length4, cArray4, key4, objectArray4);
        builder.addPersistedProperty("showMultipleAccountGuide", ((String)objectArray4[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        int length5 = 25 - android.os.Process.getGidForName("");
        char[] cArray5 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        byte key5 = (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 25);
        Object[] objectArray5 = new Object[1];
        decodeWithAlphabet(length5, cArray5, key5, objectArray5);
        builder.addPersistedProperty("showBiometricsDisclaimer", ((String)objectArray5[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int length6 = 34 - (elapsedRealtime1 < 0L ? -1 : (elapsedRealtime1 == 0L ? 0 : 1));
        char[] cArray6 = {};
        byte key6 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 96);
        Object[] objectArray6 = new Object[1];
        decodeWithAlphabet(length6, cArray6, key6, objectArray6);
        builder.addPersistedProperty("firstSuccessfulTransactionDone", ((String)objectArray6[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        int length7 = 21 - View.resolveSizeAndState(0, 0, 0);
        char[] cArray7 = {};
        byte key7 = (byte) (TextUtils.indexOf("", "", 0) + 115);
        Object[] objectArray7 = new Object[1];
        decodeWithAlphabet(length7, cArray7, key7, objectArray7);
        builder.addPersistedLinkProperty("", ((String)objectArray7[0]).intern(),
                RealmFieldType.OBJECT, "NotificationsVersionsRealm");
        int length8 = ExpandableListView.getPackedPositionType(0L) + 10;
        char[] cArray8 = {};
        Object[] objectArray8 = new Object[1];
        decodeDigraphs(length8, cArray8, objectArray8);
        builder.addPersistedProperty("", ((String)objectArray8[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int length9 = (scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)) + 32;
        char[] cArray9 = {};
        byte key9 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 87);
        Object[] objectArray9 = new Object[1];
        decodeWithAlphabet(length9, cArray9, key9, objectArray9);
        builder.addPersistedProperty("", ((String)objectArray9[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length10 = 21 - TextUtils.lastIndexOf("", '0', 0);
        char[] cArray10 = {};
        byte key10 = (byte) (20 - Gravity.getAbsoluteGravity(0, 0));
        Object[] objectArray10 = new Object[1];
        decodeWithAlphabet(length10, cArray10, key10, objectArray10);
        builder.addPersistedProperty("", ((String)objectArray10[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length11 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 27;
        char[] cArray11 = {};
        byte key11 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 98);
        Object[] objectArray11 = new Object[1];
        decodeWithAlphabet(length11, cArray11, key11, objectArray11);
        builder.addPersistedProperty("", ((String)objectArray11[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length12 = TextUtils.indexOf("", '0', 0) + 30;
        char[] cArray12 = {};
        byte key12 = (byte) (View.combineMeasuredStates(0, 0) + 94);
        Object[] objectArray12 = new Object[1];
        decodeWithAlphabet(length12, cArray12, key12, objectArray12);
        builder.addPersistedProperty("", ((String)objectArray12[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length13 = 19 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        char[] cArray13 = {};
        long uptimeMillis1 = SystemClock.uptimeMillis();
        byte key13 = (byte) (110 - (uptimeMillis1 < 0L ? -1 : (uptimeMillis1 == 0L ? 0 : 1)));
        Object[] objectArray13 = new Object[1];
        decodeWithAlphabet(length13, cArray13, key13, objectArray13);
        builder.addPersistedProperty("", ((String)objectArray13[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length14 = android.os.Process.getGidForName("") + 26;
        char[] cArray14 = {};
        Object[] objectArray14 = new Object[1];
        decodeDigraphs(length14, cArray14, objectArray14);
        builder.addPersistedProperty("", ((String)objectArray14[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length15 = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] cArray15 = {};
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        byte key15 = (byte) ((elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)) + 75);
        Object[] objectArray15 = new Object[1];
        decodeWithAlphabet(length15, cArray15, key15, objectArray15);
        builder.addPersistedProperty("", ((String)objectArray15[0]).intern(),
                RealmFieldType.INTEGER, false, false, true);
        int length16 = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
        char[] cArray16 = {};
        Object[] objectArray16 = new Object[1];
        decodeDigraphs(length16, cArray16, objectArray16);
        builder.addPersistedProperty("", ((String)objectArray16[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int length17 = (uptimeMillis2 < 0L ? -1 : (uptimeMillis2 == 0L ? 0 : 1)) + 27;
        char[] cArray17 = {};
        byte key17 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 42);
        Object[] objectArray17 = new Object[1];
        decodeWithAlphabet(length17, cArray17, key17, objectArray17);
        builder.addPersistedProperty("", ((String)objectArray17[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int length18 = 32 - (packedPositionForChild1 < 0L ? -1 : (packedPositionForChild1 == 0L ? 0 : 1));
        char[] cArray18 = {};
        byte key18 = (byte) (24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] objectArray18 = new Object[1];
        decodeWithAlphabet(length18, cArray18, key18, objectArray18);
        builder.addPersistedProperty("", ((String)objectArray18[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length19 = 9 - ExpandableListView.getPackedPositionChild(0L);
        char[] cArray19 = {};
        Object[] objectArray19 = new Object[1];
        decodeDigraphs(length19, cArray19, objectArray19);
        builder.addPersistedProperty("", ((String)objectArray19[0]).intern(), RealmFieldType.INTEGER,
                false, false, true);
        int length20 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
        char[] cArray20 = {};
        byte key20 = (byte) (77 - TextUtils.getCapsMode("", 0, 0));
        Object[] objectArray20 = new Object[1];
        decodeWithAlphabet(length20, cArray20, key20, objectArray20);
        builder.addPersistedProperty("", ((String)objectArray20[0]).intern(), RealmFieldType.STRING,
                false, false, false);
        int length21 = -16777201 - Color.rgb(0, 0, 0);
        char[] cArray21 = {};
        byte key21 = (byte) (99 - TextUtils.indexOf("", '0', 0));
        Object[] objectArray21 = new Object[1];
        decodeWithAlphabet(length21, cArray21, key21, objectArray21);
        builder.addPersistedProperty("", ((String)objectArray21[0]).intern(), RealmFieldType.STRING,
                false, false, false);
        OsObjectSchemaInfo out = builder.build();
        int next = coroutineCreation + 13;
        accessartificialFrame = next % 128;
        int con = next % 2;
        return out;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        if (2 % 2 == 0) {
            ;
        }
        int counter = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.coroutineCreation;
        int next = counter + 27;
        accessartificialFrame = next % 128;
        OsObjectSchemaInfo expectedObjectSchemaInfo;
        if (next % 2 != 0) {
            expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.expectedObjectSchemaInfo;
            int con = 13 / 0;
        } else {
            expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.expectedObjectSchemaInfo;
        }
        counter += 109;
        accessartificialFrame = counter % 128;
        if (counter % 2 != 0) {
            int con = 7 / 0;
        }
        return expectedObjectSchemaInfo;
    }

    public static UserPreferencesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        if (2 % 2 == 0) {
            ;
        }
        UserPreferencesRealmColumnInfo out = new UserPreferencesRealmColumnInfo(schemaInfo);
        int next = coroutineCreation + 27;
        accessartificialFrame = next % 128;
        int con = next % 2;
        return out;
    }

    public static String getSimpleClassName() {
        if (2 % 2 == 0) {
            ;
        }
        int out1 = accessartificialFrame + 65;
        int out2 = out1 % 128;
        coroutineCreation = out2;
        if (out1 % 2 == 0) {
            throw null;
        }
        out2 += 85;
        accessartificialFrame = out2 % 128;
        if (out2 % 2 != 0) {
            throw null;
        }
        return "UserPreferencesRealm";
    }
    private static int flowCounter;

    @SuppressWarnings("cast")
    public static UserPreferencesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int baseParity = 2 % 2;
        // Field names are decoded at run time
        int primaryKeyLength = TextUtils.lastIndexOf("", '0', 0) + 5;
        char[] primaryKeyChars = {};
        byte primaryKeySeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51);
        Object[] primaryKeyOut = new Object[1];
        decodeWithKey(primaryKeyLength, primaryKeyChars, primaryKeySeed, primaryKeyOut);
        final String primaryKeyField = ((String) primaryKeyOut[0]).intern();
        int embeddedLength = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char[] embeddedChars = {};
        byte embeddedSeed = (byte) (TextUtils.getOffsetAfter("", 0) + 115);
        Object[] embeddedOut = new Object[1];
        decodeWithKey(embeddedLength, embeddedChars, embeddedSeed, embeddedOut);
        final String embeddedField = ((String) embeddedOut[0]).intern();
        List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserPreferencesRealm.class);
            UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
            long pkColumnIndex = columnInfo.uuidColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(primaryKeyField)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPreferencesRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            int step = flowCounter + 57;
            coroutineCreation = step % 128;
            int parity = step % 2;
            if (json.has(embeddedField)) {
                excludeFields.add(embeddedField);
            }
            if (json.has(primaryKeyField)) {
                if (json.isNull(primaryKeyField)) {
                    int nullKeyStep = coroutineCreation + 37;
                    flowCounter = nullKeyStep % 128;
                    obj = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) (nullKeyStep % 2 != 0
                            ? realm.createObjectInternal(UserPreferencesRealm.class, null, false, excludeFields)
                            : realm.createObjectInternal(UserPreferencesRealm.class, null, true, excludeFields));
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) realm.createObjectInternal(UserPreferencesRealm.class, json.getString(primaryKeyField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        final com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) obj;
        if (json.has("isBalanceHidden")) {
            if (json.isNull("isBalanceHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBalanceHidden' to null.");
            } else {
                objProxy.realmSet$isBalanceHidden((boolean) json.getBoolean("isBalanceHidden"));
            }
        }
        if (json.has("showBalanceTooltip")) {
            if (json.isNull("showBalanceTooltip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showBalanceTooltip' to null.");
            } else {
                objProxy.realmSet$showBalanceTooltip((boolean) json.getBoolean("showBalanceTooltip"));
            }
        }
        if (json.has("showMultipleAccountGuide")) {
            if (json.isNull("showMultipleAccountGuide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleAccountGuide' to null.");
            } else {
                objProxy.realmSet$showMultipleAccountGuide((boolean) json.getBoolean("showMultipleAccountGuide"));
            }
        }
        if (json.has("showBiometricsDisclaimer")) {
            if (json.isNull("showBiometricsDisclaimer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showBiometricsDisclaimer' to null.");
            } else {
                objProxy.realmSet$showBiometricsDisclaimer((boolean) json.getBoolean("showBiometricsDisclaimer"));
            }
        }
        if (json.has("firstSuccessfulTransactionDone")) {
            if (json.isNull("firstSuccessfulTransactionDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstSuccessfulTransactionDone' to null.");
            } else {
                objProxy.realmSet$firstSuccessfulTransactionDone((boolean) json.getBoolean("firstSuccessfulTransactionDone"));
            }
        }
        if (json.has(embeddedField)) {
            if (json.isNull(embeddedField)) {
                objProxy.realmSet$notificationsVersions(null);
            } else {
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, embeddedField, json.getJSONObject(embeddedField), update);
            }
        }
        int biometricsLength = 10 - (android.os.Process.myPid() >> 22);
        char[] biometricsChars = {};
        Object[] biometricsOut = new Object[1];
        decode(biometricsLength, biometricsChars, biometricsOut);
        if (!!json.has(((String) biometricsOut[0]).intern())) {
            int nullLength = 9 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'biometrics' to null.");
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int valueLength = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$biometrics((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int offlineWarningLength = 33 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] offlineWarningChars = {};
        byte offlineWarningSeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 87);
        Object[] offlineWarningOut = new Object[1];
        decodeWithKey(offlineWarningLength, offlineWarningChars, offlineWarningSeed, offlineWarningOut);
        if (json.has(((String) offlineWarningOut[0]).intern())) {
            int step = coroutineCreation + 39;
            flowCounter = step % 128;
            Object nullName;
            if (step % 2 != 0) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int nullLength = 90 - (nanos < 1L ? -1 : nanos == 1L ? 0 : 1);
                char[] nullChars = {};
                byte nullSeed = (byte) (82 >>> ViewConfiguration.getScrollBarFadeDuration() + 110);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int nullLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 32;
                char[] nullChars = {};
                byte nullSeed = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 87);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineModeRestrictionWarning' to null.");
            } else {
                int valueLength = 33 - View.getDefaultSize(0, 0);
                char[] valueChars = {};
                byte valueSeed = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 87);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showOfflineModeRestrictionWarning((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int paymentsLength = TextUtils.indexOf("", "") + 22;
        char[] paymentsChars = {};
        byte paymentsSeed = (byte) (20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] paymentsOut = new Object[1];
        decodeWithKey(paymentsLength, paymentsChars, paymentsSeed, paymentsOut);
        if (json.has(((String) paymentsOut[0]).intern())) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int nullLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 21;
            char[] nullChars = {};
            byte nullSeed = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPaymentsDisclaimer' to null.");
            } else {
                int valueLength = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] valueChars = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte valueSeed = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showPaymentsDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int detailTooltipLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28;
        char[] detailTooltipChars = {};
        byte detailTooltipSeed = (byte) (TextUtils.indexOf("", "") + 98);
        Object[] detailTooltipOut = new Object[1];
        decodeWithKey(detailTooltipLength, detailTooltipChars, detailTooltipSeed, detailTooltipOut);
        if (json.has(((String) detailTooltipOut[0]).intern())) {
            int nullLength = 76 - AndroidCharacter.getMirror('0');
            char[] nullChars = {};
            byte nullSeed = (byte) (98 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionDetailTooltip' to null.");
            } else {
                int valueLength = 28 - KeyEvent.normalizeMetaState(0);
                char[] valueChars = {};
                byte valueSeed = (byte) (98 - (android.os.Process.myPid() >> 22));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showTransactionDetailTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int successTooltipLength = Gravity.getAbsoluteGravity(0, 0) + 29;
        char[] successTooltipChars = {};
        byte successTooltipSeed = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 94);
        Object[] successTooltipOut = new Object[1];
        decodeWithKey(successTooltipLength, successTooltipChars, successTooltipSeed, successTooltipOut);
        if (json.has(((String) successTooltipOut[0]).intern())) {
            int nullLength = View.resolveSize(0, 0) + 29;
            char[] nullChars = {};
            byte nullSeed = (byte) (93 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionSuccessTooltip' to null.");
            } else {
                int valueLength = 29 - (android.os.Process.myTid() >> 22);
                char[] valueChars = {};
                byte valueSeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 94);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showTransactionSuccessTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int mySpendLength = View.combineMeasuredStates(0, 0) + 18;
        char[] mySpendChars = {};
        byte mySpendSeed = (byte) (109 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] mySpendOut = new Object[1];
        decodeWithKey(mySpendLength, mySpendChars, mySpendSeed, mySpendOut);
        if (json.has(((String) mySpendOut[0]).intern())) {
            int step = flowCounter + 107;
            coroutineCreation = step % 128;
            Object nullName;
            if (step % 2 == 0) {
                int nullLength = 17 >>> Color.argb(0, 0, 1, 1);
                char[] nullChars = {};
                byte nullSeed = (byte) (56 - ViewConfiguration.getMinimumFlingVelocity() / 84);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                int nullLength = Color.argb(0, 0, 0, 0) + 18;
                char[] nullChars = {};
                byte nullSeed = (byte) (109 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMySpendTooltip' to null.");
            } else {
                int valueLength = TextUtils.indexOf("", '0', 0) + 19;
                char[] valueChars = {};
                byte valueSeed = (byte) (View.MeasureSpec.getSize(0) + 109);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showMySpendTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int walletTooltipLength = Drawable.resolveOpacity(0, 0) + 25;
        char[] walletTooltipChars = {};
        Object[] walletTooltipOut = new Object[1];
        decode(walletTooltipLength, walletTooltipChars, walletTooltipOut);
        if (json.has(((String) walletTooltipOut[0]).intern())) {
            int nullLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 25;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleWalletTooltip' to null.");
            } else {
                int step = flowCounter + 77;
                coroutineCreation = step % 128;
                int parity = step % 2;
                int valueLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$showMultipleWalletTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int walletTrackerLength = 29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char[] walletTrackerChars = {};
        byte walletTrackerSeed = (byte) (TextUtils.lastIndexOf("", '0', 0) + 77);
        Object[] walletTrackerOut = new Object[1];
        decodeWithKey(walletTrackerLength, walletTrackerChars, walletTrackerSeed, walletTrackerOut);
        if (json.has(((String) walletTrackerOut[0]).intern())) {
            int nullLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
            char[] nullChars = {};
            byte nullSeed = (byte) (TextUtils.indexOf("", '0', 0, 0) + 77);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multipleWalletTooltipTracker' to null.");
            } else {
                int step = flowCounter + 61;
                coroutineCreation = step % 128;
                int parity = step % 2;
                int valueLength = View.getDefaultSize(0, 0) + 28;
                char[] valueChars = {};
                byte valueSeed = (byte) (76 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$multipleWalletTooltipTracker((int) json.getInt(((String) valueOut[0]).intern()));
            }
        }
        int allStoresLength = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
        char[] allStoresChars = {};
        Object[] allStoresOut = new Object[1];
        decode(allStoresLength, allStoresChars, allStoresOut);
        if (json.has(((String) allStoresOut[0]).intern())) {
            int nullLength = 41 - TextUtils.getCapsMode("", 0, 0);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankFromAllStoresDisclaimer' to null.");
            } else {
                int valueLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$showWithdrawToBankFromAllStoresDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int bankDisclaimerLength = 28 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] bankDisclaimerChars = {};
        byte bankDisclaimerSeed = (byte) (42 - KeyEvent.keyCodeFromString(""));
        Object[] bankDisclaimerOut = new Object[1];
        decodeWithKey(bankDisclaimerLength, bankDisclaimerChars, bankDisclaimerSeed, bankDisclaimerOut);
        if (json.has(((String) bankDisclaimerOut[0]).intern())) {
            int step = coroutineCreation + 21;
            flowCounter = step % 128;
            Object nullName;
            if (step % 2 != 0) {
                int nullLength = 16777244 / Color.rgb(1, 1, 0);
                char[] nullChars = {};
                byte nullSeed = (byte) ((byte) KeyEvent.getModifierMetaStateMask() * 121);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                int nullLength = Color.rgb(0, 0, 0) + 16777244;
                char[] nullChars = {};
                byte nullSeed = (byte) (41 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankDisclaimer' to null.");
            } else {
                int valueLength = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char[] valueChars = {};
                byte valueSeed = (byte) (42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showWithdrawToBankDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int myServicesLength = Drawable.resolveOpacity(0, 0) + 33;
        char[] myServicesChars = {};
        byte myServicesSeed = (byte) (TextUtils.lastIndexOf("", '0') + 25);
        Object[] myServicesOut = new Object[1];
        decodeWithKey(myServicesLength, myServicesChars, myServicesSeed, myServicesOut);
        if (json.has(((String) myServicesOut[0]).intern())) {
            int nullLength = 33 - (ViewConfiguration.getTapTimeout() >> 16);
            char[] nullChars = {};
            byte nullSeed = (byte) (ExpandableListView.getPackedPositionType(0L) + 24);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionsMyServicesTooltip' to null.");
            } else {
                int step = flowCounter + 85;
                coroutineCreation = step % 128;
                Object valueName;
                if (step % 2 == 0) {
                    int valueLength = KeyEvent.getDeadChar(0, 0) + 90;
                    char[] valueChars = {};
                    byte valueSeed = (byte) ((ViewConfiguration.getFadingEdgeLength() + 86) * 82);
                    Object[] valueOut = new Object[1];
                    decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                    valueName = valueOut[0];
                } else {
                    int valueLength = 33 - KeyEvent.getDeadChar(0, 0);
                    char[] valueChars = {};
                    byte valueSeed = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24);
                    Object[] valueOut = new Object[1];
                    decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                    valueName = valueOut[0];
                }
                objProxy.realmSet$showTransactionsMyServicesTooltip((boolean) json.getBoolean(((String) valueName).intern()));
            }
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int loginCountLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
        char[] loginCountChars = {};
        Object[] loginCountOut = new Object[1];
        decode(loginCountLength, loginCountChars, loginCountOut);
        if (json.has(((String) loginCountOut[0]).intern())) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nullLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginCount' to null.");
            } else {
                int valueLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$loginCount((int) json.getInt(((String) valueOut[0]).intern()));
            }
        }
        int languageLength = Color.alpha(0) + 16;
        char[] languageChars = {};
        float languageFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte languageSeed = (byte) (77 - (languageFraction > 0.0F ? 1 : languageFraction == 0.0F ? 0 : -1));
        Object[] languageOut = new Object[1];
        decodeWithKey(languageLength, languageChars, languageSeed, languageOut);
        if (json.has(((String) languageOut[0]).intern())) {
            int step = flowCounter + 65;
            coroutineCreation = step % 128;
            int parity = step % 2;
            int nullLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
            char[] nullChars = {};
            byte nullSeed = (byte) (77 - Gravity.getAbsoluteGravity(0, 0));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$languageToUpdate(null);
            } else {
                int valueLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                char[] valueChars = {};
                byte valueSeed = (byte) (KeyEvent.keyCodeFromString("") + 77);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$languageToUpdate((String) json.getString(((String) valueOut[0]).intern()));
            }
        }
        int profileLength = 14 - ImageFormat.getBitsPerPixel(0);
        char[] profileChars = {};
        byte profileSeed = (byte) (100 - TextUtils.getOffsetAfter("", 0));
        Object[] profileOut = new Object[1];
        decodeWithKey(profileLength, profileChars, profileSeed, profileOut);
        if (json.has(((String) profileOut[0]).intern())) {
            int nullLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char[] nullChars = {};
            byte nullSeed = (byte) (ExpandableListView.getPackedPositionChild(0L) + 101);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int step = flowCounter + 41;
                coroutineCreation = step % 128;
                if (step % 2 == 0) {
                    objProxy.realmSet$selectedProfile(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$selectedProfile(null);
            } else {
                float minVolume = AudioTrack.getMinVolume();
                int valueLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char[] valueChars = {};
                byte valueSeed = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$selectedProfile((String) json.getString(((String) valueOut[0]).intern()));
            }
        }
        return obj;
    }
    // Counters that steer the opaque branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState;

    public static UserPreferencesRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int unusedParity = 2 % 2;
        UserPreferencesRealm obj;
        UserPreferencesRealm objToCopy = obj = new UserPreferencesRealm();
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int step = opaqueCounter + 1;
            opaqueState = step % 128;
            String name;
            // Property names are decoded at runtime.
            primaryKey: {
                if (step % 2 != 0) {
                    name = reader.nextName();
                    int keyLength = ImageFormat.getBitsPerPixel(0) * 2;
                    char[] keyChars = {};
                    byte keySeed = (byte) (114 / View.resolveSizeAndState(0, 1, 1));
                    Object[] keyResult = new Object[1];
                    decodeWithAlphabet(keyLength, keyChars, keySeed, keyResult);
                    if (!name.equals(((String) keyResult[0]).intern())) {
                        break primaryKey;
                    }
                } else {
                    name = reader.nextName();
                    int keyLength = ImageFormat.getBitsPerPixel(0) + 5;
                    char[] keyChars = {};
                    byte keySeed = (byte) (View.resolveSizeAndState(0, 0, 0) + 51);
                    Object[] keyResult = new Object[1];
                    decodeWithAlphabet(keyLength, keyChars, keySeed, keyResult);
                    if (!name.equals(((String) keyResult[0]).intern())) {
                        break primaryKey;
                    }
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("isBalanceHidden")) {
                int branchStep = opaqueState + 51;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBalanceHidden' to null.");
                }
                objProxy.realmSet$isBalanceHidden(reader.nextBoolean());
                continue;
            }
            if (name.equals("showBalanceTooltip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showBalanceTooltip' to null.");
                }
                objProxy.realmSet$showBalanceTooltip(reader.nextBoolean());
                continue;
            }
            if (name.equals("showMultipleAccountGuide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleAccountGuide' to null.");
                }
                objProxy.realmSet$showMultipleAccountGuide(reader.nextBoolean());
                continue;
            }
            if (name.equals("showBiometricsDisclaimer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showBiometricsDisclaimer' to null.");
                }
                int branchStep = opaqueState + 59;
                opaqueCounter = branchStep % 128;
                if (branchStep % 2 == 0) {
                    objProxy.realmSet$showBiometricsDisclaimer(reader.nextBoolean());
                    int trap = 30 / 0;
                    continue;
                }
                objProxy.realmSet$showBiometricsDisclaimer(reader.nextBoolean());
                continue;
            }
            if (name.equals("firstSuccessfulTransactionDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstSuccessfulTransactionDone' to null.");
                }
                objProxy.realmSet$firstSuccessfulTransactionDone(reader.nextBoolean());
                continue;
            }
            int keyLength1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
            char[] keyChars1 = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte keySeed1 = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 115);
            Object[] keyResult1 = new Object[1];
            decodeWithAlphabet(keyLength1, keyChars1, keySeed1, keyResult1);
            if (name.equals(((String) keyResult1[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int branchStep = opaqueState + 5;
                    opaqueCounter = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        reader.skipValue();
                        objProxy.realmSet$notificationsVersions(null);
                        throw null;
                    }
                    reader.skipValue();
                    objProxy.realmSet$notificationsVersions(null);
                    continue;
                }
                objProxy.realmSet$notificationsVersions(com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            int keyLength2 = 10 - Drawable.resolveOpacity(0, 0);
            char[] keyChars2 = {};
            Object[] keyResult2 = new Object[1];
            decodeDigraphs(keyLength2, keyChars2, keyResult2);
            if (name.equals(((String) keyResult2[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'biometrics' to null.");
                }
                objProxy.realmSet$biometrics(reader.nextBoolean());
                continue;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyLength3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32;
            char[] keyChars3 = {};
            byte keySeed3 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 87);
            Object[] keyResult3 = new Object[1];
            decodeWithAlphabet(keyLength3, keyChars3, keySeed3, keyResult3);
            if (name.equals(((String) keyResult3[0]).intern())) {
                int branchStep = opaqueCounter + 45;
                opaqueState = branchStep % 128;
                if (branchStep % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineModeRestrictionWarning' to null.");
                }
                objProxy.realmSet$showOfflineModeRestrictionWarning(reader.nextBoolean());
                continue;
            }
            int keyLength4 = Gravity.getAbsoluteGravity(0, 0) + 22;
            char[] keyChars4 = {};
            byte keySeed4 = (byte) (20 - Color.argb(0, 0, 0, 0));
            Object[] keyResult4 = new Object[1];
            decodeWithAlphabet(keyLength4, keyChars4, keySeed4, keyResult4);
            if (name.equals(((String) keyResult4[0]).intern())) {
                int branchStep = opaqueState + 119;
                opaqueCounter = branchStep % 128;
                if (branchStep % 2 == 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 94 / 0;
                    if (token != nullToken) {
                        objProxy.realmSet$showPaymentsDisclaimer(reader.nextBoolean());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showPaymentsDisclaimer(reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPaymentsDisclaimer' to null.");
            }
            int keyLength5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28;
            char[] keyChars5 = {};
            byte keySeed5 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 99);
            Object[] keyResult5 = new Object[1];
            decodeWithAlphabet(keyLength5, keyChars5, keySeed5, keyResult5);
            if (name.equals(((String) keyResult5[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionDetailTooltip' to null.");
                }
                objProxy.realmSet$showTransactionDetailTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength6 = TextUtils.lastIndexOf("", '0') + 30;
            char[] keyChars6 = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte keySeed6 = (byte) (95 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] keyResult6 = new Object[1];
            decodeWithAlphabet(keyLength6, keyChars6, keySeed6, keyResult6);
            if (name.equals(((String) keyResult6[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionSuccessTooltip' to null.");
                }
                objProxy.realmSet$showTransactionSuccessTooltip(reader.nextBoolean());
                continue;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyLength7 = 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char[] keyChars7 = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte keySeed7 = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 109);
            Object[] keyResult7 = new Object[1];
            decodeWithAlphabet(keyLength7, keyChars7, keySeed7, keyResult7);
            if (name.equals(((String) keyResult7[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMySpendTooltip' to null.");
                }
                int branchStep = opaqueCounter + 55;
                opaqueState = branchStep % 128;
                int branchParity = branchStep % 2;
                objProxy.realmSet$showMySpendTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength8 = TextUtils.getTrimmedLength("") + 25;
            char[] keyChars8 = {};
            Object[] keyResult8 = new Object[1];
            decodeDigraphs(keyLength8, keyChars8, keyResult8);
            if (name.equals(((String) keyResult8[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleWalletTooltip' to null.");
                }
                objProxy.realmSet$showMultipleWalletTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength9 = 27 - TextUtils.indexOf("", '0', 0, 0);
            char[] keyChars9 = {};
            byte keySeed9 = (byte) (76 - TextUtils.indexOf("", "", 0, 0));
            Object[] keyResult9 = new Object[1];
            decodeWithAlphabet(keyLength9, keyChars9, keySeed9, keyResult9);
            if (name.equals(((String) keyResult9[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multipleWalletTooltipTracker' to null.");
                }
                objProxy.realmSet$multipleWalletTooltipTracker(reader.nextInt());
                continue;
            }
            int keyLength10 = View.resolveSize(0, 0) + 41;
            char[] keyChars10 = {};
            Object[] keyResult10 = new Object[1];
            decodeDigraphs(keyLength10, keyChars10, keyResult10);
            if (name.equals(((String) keyResult10[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankFromAllStoresDisclaimer' to null.");
                }
                int branchStep = opaqueState + 35;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                objProxy.realmSet$showWithdrawToBankFromAllStoresDisclaimer(reader.nextBoolean());
                continue;
            }
            int keyLength11 = 28 - Color.red(0);
            char[] keyChars11 = {};
            byte keySeed11 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42);
            Object[] keyResult11 = new Object[1];
            decodeWithAlphabet(keyLength11, keyChars11, keySeed11, keyResult11);
            if (name.equals(((String) keyResult11[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankDisclaimer' to null.");
                }
                objProxy.realmSet$showWithdrawToBankDisclaimer(reader.nextBoolean());
                continue;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyLength12 = 32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] keyChars12 = {};
            byte keySeed12 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24);
            Object[] keyResult12 = new Object[1];
            decodeWithAlphabet(keyLength12, keyChars12, keySeed12, keyResult12);
            if (name.equals(((String) keyResult12[0]).intern())) {
                int branchStep = opaqueState + 99;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionsMyServicesTooltip' to null.");
                }
                objProxy.realmSet$showTransactionsMyServicesTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength13 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            char[] keyChars13 = {};
            Object[] keyResult13 = new Object[1];
            decodeDigraphs(keyLength13, keyChars13, keyResult13);
            if (name.equals(((String) keyResult13[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginCount' to null.");
                }
                objProxy.realmSet$loginCount(reader.nextInt());
                continue;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            int keyLength14 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
            char[] keyChars14 = {};
            float maxVolume1 = AudioTrack.getMaxVolume();
            byte keySeed14 = (byte) (78 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
            Object[] keyResult14 = new Object[1];
            decodeWithAlphabet(keyLength14, keyChars14, keySeed14, keyResult14);
            if (name.equals(((String) keyResult14[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languageToUpdate(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$languageToUpdate(null);
                continue;
            }
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int keyLength15 = 15 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            char[] keyChars15 = {};
            byte keySeed15 = (byte) (View.MeasureSpec.getSize(0) + 100);
            Object[] keyResult15 = new Object[1];
            decodeWithAlphabet(keyLength15, keyChars15, keySeed15, keyResult15);
            if (name.equals(((String) keyResult15[0]).intern())) {
                int branchStep = opaqueCounter + 43;
                opaqueState = branchStep % 128;
                if (branchStep % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedProfile(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$selectedProfile(null);
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(objToCopy);
    }
    // Counters updated across the class; their parity guards branches that are not meant to run.
    private static int creationCounter = 1;
    private static char[] charBuffer;
    private static int accessCounter;

    /**
     * Builds a proxy bound to an existing row. The row and column info are placed in the
     * thread-local object context first, so the constructor can pick them up.
     */
    static com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy newProxyInstance(
        BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(UserPreferencesRealm.class),
                false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not inherit
        // this row.
        objectContext.clear();
        int sum = accessCounter + 7;
        creationCounter = sum % 128;
        if (sum % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Returns a managed UserPreferencesRealm for the given object. An object already managed by
     * this same Realm file is returned unchanged. An object already handled in this pass comes
     * from the cache. With update set and a stored row holding the same uuid, that row is
     * overwritten; otherwise a new row is created.
     */
    public static UserPreferencesRealm copyOrUpdate(Realm realm, UserPreferencesRealmColumnInfo columnInfo,
            UserPreferencesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int guard = creationCounter + 47;
        accessCounter = guard % 128;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = null;
        if (guard % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Frozen proxies skip this shortcut and are always copied, even when they belong to this
        // Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int difference = accessCounter + 61;
            creationCounter = difference % 128;
            if (difference % 2 == 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object may only be reused from the thread that owns its Realm, so a
                // thread mismatch is rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int multiplied = accessCounter + 15;
                creationCounter = multiplied % 128;
                if (multiplied % 2 == 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    throw null;
                }
                // Same file and same thread means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. This makes a repeated source object within one
        // copy operation map to a single managed object.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (UserPreferencesRealm) cached;
        }
        boolean result = update;
        if (update) {
            int sum = creationCounter + 65;
            accessCounter = sum % 128;
            Table table = realm.getTable(UserPreferencesRealm.class);
            // Lookup by the uuid primary key. A result of -1 means no row holds this uuid.
            long rowKey = table.findFirstString(columnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object)
                    .realmGet$uuid());
            if (sum % 2 != 0) {
                int threshold = 5 / 0;
            }
            if (rowKey == -1L) {
                // No existing row to update, so this falls through to a plain copy.
                result = false;
            } else {
                // The finally block clears the object context even if proxy construction throws,
                // so a stale row is never left on this thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false,
                            Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // resolve to this row.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // result is true only when update was requested and a matching row was found. In every
        // other case a new row is created.
        return !result ? copy(realm, columnInfo, object, update, cache, flags)
                : update(realm, columnInfo, obj, object, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. All scalar fields are written in one builder
     * call, and then the embedded notificationsVersions object is attached.
     */
    public static UserPreferencesRealm copy(Realm realm, UserPreferencesRealmColumnInfo columnInfo,
                                             UserPreferencesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this pass is returned as its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int seed = creationCounter;
            int unvisitedSeek = seed + 69;
            accessCounter = unvisitedSeek % 128;
            UserPreferencesRealm cachedObj = (UserPreferencesRealm) cachedRealmObject;
            if (unvisitedSeek % 2 != 0) {
                int threshold = 86 / 0;
            }
            seed += 19;
            accessCounter = seed % 128;
            return cachedObj;
        }

        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(UserPreferencesRealm.class);
        // The builder collects every non-reference column so the row is created with all of them
        // at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, realmObjectCopy.realmGet$uuid());
        builder.addBoolean(columnInfo.isBalanceHiddenColKey, realmObjectCopy.realmGet$isBalanceHidden());
        builder.addBoolean(columnInfo.showBalanceTooltipColKey, realmObjectCopy.realmGet$showBalanceTooltip());
        builder.addBoolean(columnInfo.showMultipleAccountGuideColKey, realmObjectCopy.realmGet$showMultipleAccountGuide());
        builder.addBoolean(columnInfo.showBiometricsDisclaimerColKey, realmObjectCopy.realmGet$showBiometricsDisclaimer());
        builder.addBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, realmObjectCopy.realmGet$firstSuccessfulTransactionDone());
        builder.addBoolean(columnInfo.biometricsColKey, realmObjectCopy.realmGet$biometrics());
        builder.addBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, realmObjectCopy.realmGet$showOfflineModeRestrictionWarning());
        builder.addBoolean(columnInfo.showPaymentsDisclaimerColKey, realmObjectCopy.realmGet$showPaymentsDisclaimer());
        builder.addBoolean(columnInfo.showTransactionDetailTooltipColKey, realmObjectCopy.realmGet$showTransactionDetailTooltip());
        builder.addBoolean(columnInfo.showTransactionSuccessTooltipColKey, realmObjectCopy.realmGet$showTransactionSuccessTooltip());
        builder.addBoolean(columnInfo.showMySpendTooltipColKey, realmObjectCopy.realmGet$showMySpendTooltip());
        builder.addBoolean(columnInfo.showMultipleWalletTooltipColKey, realmObjectCopy.realmGet$showMultipleWalletTooltip());
        builder.addInteger(columnInfo.multipleWalletTooltipTrackerColKey, realmObjectCopy.realmGet$multipleWalletTooltipTracker());
        builder.addBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, realmObjectCopy.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
        builder.addBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, realmObjectCopy.realmGet$showWithdrawToBankDisclaimer());
        builder.addBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, realmObjectCopy.realmGet$showTransactionsMyServicesTooltip());
        builder.addInteger(columnInfo.loginCountColKey, realmObjectCopy.realmGet$loginCount());
        builder.addString(columnInfo.languageToUpdateColKey, realmObjectCopy.realmGet$languageToUpdate());
        builder.addString(columnInfo.selectedProfileColKey, realmObjectCopy.realmGet$selectedProfile());

        // The row must exist before the embedded object can be created under it, which is why
        // references are handled after this step.
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy realmObjectCopy2 = newProxyInstance(realm, builder.createNewObject());
        // Cached before the embedded object is processed, so any later reference back to this
        // source object finds the managed copy.
        cache.put(newObject, realmObjectCopy2);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        NotificationsVersionsRealm notificationsVersionsObj = realmObjectCopy.realmGet$notificationsVersions();
        // A null reference on the source leaves the new row without an embedded object.
        if (notificationsVersionsObj == null) {
            realmObjectCopy2.realmSet$notificationsVersions(null);
        } else {
            NotificationsVersionsRealm cachenotificationsVersions = (NotificationsVersionsRealm) cache.get(notificationsVersionsObj);
            if (cachenotificationsVersions != null) {
                // An embedded object may have only one parent. Finding it in the cache means
                // another parent already claimed it during this operation, so copying fails
                // instead of sharing it.
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cache" + "notificationsVersions" + ".toString()");
            } else {
                // The embedded row is created through the parent's column, so it is owned by and
                // stored under this parent row.
                long embeddedObjectKey = realmObjectCopy2.realmGet$proxyState().getRow$realm()
                        .createEmbeddedObject(columnInfo.notificationsVersionsColKey, RealmFieldType.OBJECT);
                Row embeddedRow = realm.getTable(NotificationsVersionsRealm.class).getUncheckedRow(embeddedObjectKey);
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy embeddedProxy = com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.newProxyInstance(realm, embeddedRow);
                // Cached before its own fields are filled, so a second parent referring to the
                // same object hits the check above.
                cache.put(notificationsVersionsObj, embeddedProxy);
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm,
                        notificationsVersionsObj, embeddedProxy, cache, flags);
                int nonce = creationCounter + 77;
                accessCounter = nonce % 128;
            }
        }

        return realmObjectCopy2;
    }

    /**
     * Writes the object straight to the table without returning a proxy. The result is the row
     * key. An object already managed by this Realm file and not frozen returns its own key and
     * nothing is written.
     */
    public static long insert(Realm realm, UserPreferencesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            int value = accessCounter + 65;
            creationCounter = value % 128;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath()
                        .equals(realm.getPath())) {
                    return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long primaryKeyColumnKey = columnInfo.uuidColKey;
        UserPreferencesRealm object_with_nan = object;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$uuid();
        long rowIndex = -1L;
        // A null uuid is never looked up. In that case rowIndex stays -1 and a row is created with
        // a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // Insert never overwrites. A uuid that already has a row goes to the duplicate primary key
        // exception.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            int value = creationCounter + 65;
            accessCounter = value % 128;
        }
        // Cached before the embedded object is inserted, so the embedded insert sees this parent
        // in the cache.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$isBalanceHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showBalanceTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMultipleAccountGuide(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showBiometricsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$firstSuccessfulTransactionDone(), false);
        NotificationsVersionsRealm notificationsVersions = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$notificationsVersions();
        if (notificationsVersions != null) {
            Long cacheNotificationsVersions = cache.get(notificationsVersions);
            // The single-parent rule applies here too: an embedded object already written in this
            // pass cannot be attached to a second parent.
            if (cacheNotificationsVersions != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + cacheNotificationsVersions.toString());
            }
            // The embedded row is created under this row through the notificationsVersions column.
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowIndex, notificationsVersions, cache);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$biometrics(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showOfflineModeRestrictionWarning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showPaymentsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionDetailTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionSuccessTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMySpendTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showMultipleWalletTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$multipleWalletTooltipTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showWithdrawToBankDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$showTransactionsMyServicesTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$loginCount(), false);
        String languageToUpdate = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$languageToUpdate();
        // A null string is not written, so the column keeps the value the new row was created
        // with.
        if (languageToUpdate != null) {
            int extractedSeed = creationCounter + 105;
            accessCounter = extractedSeed % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, languageToUpdate, false);
        }
        String selectedProfile = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object_with_nan).realmGet$selectedProfile();
        if (selectedProfile != null) {
            int base = creationCounter + 51;
            accessCounter = base % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, selectedProfile, false);
        }
        return rowIndex;
    }

    /**
     * Insert a preferences graph into Realm from a collection.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        // Table, column info and primary-key column are resolved once and reused for every object
        // in the iterator, so the schema must not change during the call.
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            UserPreferencesRealm object = (UserPreferencesRealm) objects.next();
            // The cache maps each model already written in this call to its row key; objects seen
            // before are skipped, so repeated references produce one row each.
            if (!cache.containsKey(object)) {
                coroutineCreation = (flowCounter + 61) % 128;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    coroutineCreation = (flowCounter + 5) % 128;
                    // An unfrozen managed object whose Realm has the same file path already has a
                    // row here; its key is recorded and nothing is written. Objects from another
                    // Realm file, or frozen ones, are copied like unmanaged ones.
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The uuid is the primary key and may be null; a null key skips the lookup and
                // goes straight to creating a row with a null key.
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$uuid();
                long rowKey;
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    flowCounter = (coroutineCreation + 81) % 128;
                    rowKey = -1L;
                }
                // A plain insert never overwrites: an existing row with the same uuid raises a
                // duplicate primary key exception instead of being reused.
                if (rowKey == -1L) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The row key is cached before the embedded child is written, so any later
                // reference to this object in the same call resolves to this row.
                cache.put(object, rowKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$isBalanceHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showBalanceTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMultipleAccountGuide(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showBiometricsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$firstSuccessfulTransactionDone(), false);
                NotificationsVersionsRealm notificationsVersionsObj = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$notificationsVersions();
                // NotificationsVersionsRealm is embedded and may have only one parent. Finding it
                // in the cache means another parent already wrote it, so it is rejected rather
                // than shared.
                if (notificationsVersionsObj != null) {
                    Long cacheNotificationsVersionsObj = cache.get(notificationsVersionsObj);
                    if (cacheNotificationsVersionsObj != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheNotificationsVersionsObj.toString());
                    }
                    int step = flowCounter + 111;
                    coroutineCreation = step % 128;
                    if (step % 2 == 0) {
                        // The child is written into this row's notificationsVersions link column,
                        // so the parent row must exist first.
                        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
                        int abort = 21 / 0;
                    } else {
                        com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insert(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$biometrics(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showOfflineModeRestrictionWarning(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showPaymentsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionDetailTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionSuccessTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMySpendTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showMultipleWalletTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$multipleWalletTooltipTracker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showWithdrawToBankDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$showTransactionsMyServicesTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$loginCount(), false);
                String languageToUpdate = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$languageToUpdate();
                // Null strings are simply not written here. A freshly created row keeps its column
                // default, which is why insert needs no explicit null, unlike insertOrUpdate.
                if (languageToUpdate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, languageToUpdate, false);
                }
                String selectedProfile = ((com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object).realmGet$selectedProfile();
                if (selectedProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, selectedProfile, false);
                    coroutineCreation = (flowCounter + 119) % 128;
                }
            }
        }
        int step = flowCounter + 15;
        coroutineCreation = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Insert or update a persisted preferences object.
     */
    public static long insertOrUpdate(Realm realm, UserPreferencesRealm object, Map<RealmModel, Long> cache) {
        // Insert or update also accepts managed objects. An unfrozen one from a Realm with the
        // same path already has its row, so its object key is returned without writing any field.
        if (object instanceof RealmObjectProxy) {
            flowCounter = (coroutineCreation + 67) % 128;
            if (!RealmObject.isFrozen(object)) {
                int step = flowCounter + 25;
                coroutineCreation = step % 128;
                if (step % 2 == 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                // The path comparison identifies the same Realm file; an object from a different
                // file falls through and is copied as a new or updated row.
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    step = flowCounter + 69;
                    coroutineCreation = step % 128;
                    if (step % 2 == 0) {
                        ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        // A null uuid gives -1, which forces creation of a row keyed by null. Otherwise the
        // existing row for that uuid is looked up.
        long rowKey = (primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L);
        // Unlike insert, a matching uuid is not an error: the found row is reused and every field
        // below overwrites its previous value.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowKey, objProxy.realmGet$isBalanceHidden(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowKey, objProxy.realmGet$showBalanceTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowKey, objProxy.realmGet$showMultipleAccountGuide(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowKey, objProxy.realmGet$showBiometricsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowKey, objProxy.realmGet$firstSuccessfulTransactionDone(), false);
        NotificationsVersionsRealm notificationsVersionsObj = objProxy.realmGet$notificationsVersions();
        // A duplicate embedded child is rejected here too, since one NotificationsVersionsRealm
        // object may belong to only one parent row.
        if (notificationsVersionsObj != null) {
            Long cacheNotificationsVersionsObj = cache.get(notificationsVersionsObj);
            if (cacheNotificationsVersionsObj != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheNotificationsVersionsObj.toString());
            }
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.notificationsVersionsColKey, rowKey, notificationsVersionsObj, cache);
        } else {
            // On update the row may already hold an embedded child, so a null value must clear the
            // link explicitly instead of leaving the old child in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationsVersionsColKey, rowKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowKey, objProxy.realmGet$biometrics(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowKey, objProxy.realmGet$showOfflineModeRestrictionWarning(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowKey, objProxy.realmGet$showPaymentsDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowKey, objProxy.realmGet$showTransactionDetailTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowKey, objProxy.realmGet$showTransactionSuccessTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowKey, objProxy.realmGet$showMySpendTooltip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowKey, objProxy.realmGet$showMultipleWalletTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowKey, objProxy.realmGet$multipleWalletTooltipTracker(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowKey, objProxy.realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowKey, objProxy.realmGet$showWithdrawToBankDisclaimer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowKey, objProxy.realmGet$showTransactionsMyServicesTooltip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowKey, objProxy.realmGet$loginCount(), false);
        String languageToUpdate = objProxy.realmGet$languageToUpdate();
        if (languageToUpdate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, languageToUpdate, false);
            flowCounter = (coroutineCreation + 11) % 128;
        } else {
            // An explicit null is written because the row may be an existing one. Skipping the
            // write, as insert does, would keep the stale language.
            Table.nativeSetNull(tableNativePtr, columnInfo.languageToUpdateColKey, rowKey, false);
        }
        String selectedProfile = objProxy.realmGet$selectedProfile();
        if (selectedProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, selectedProfile, false);
        } else {
            // The stale profile on an existing row is cleared the same way.
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedProfileColKey, rowKey, false);
        }
        // The returned key is the row that now holds this object's values, whether newly created
        // or updated.
        return rowKey;
    }

    private static int frameIndex = 1;
    private static int frameOffset;

    /**
     * Writes each object to the row whose uuid matches, and creates the row when none matches. The
     * cache maps each written object to its row key. An object that is already a key in the cache
     * is skipped whole, so an object that comes up twice, or one the caller has cached, gets its
     * fields written at most once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(UserPreferencesRealm.class);
        long tableNativePtr = table.getNativePtr();
        UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
        // uuid is the column used for row lookup and row creation, so a row is found or made
        // before any other field is set.
        long uuidColKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            int i1 = frameOffset + 99;
            frameIndex = i1 % 128;
            if (i1 % 2 == 0) {
                cache.containsKey((UserPreferencesRealm) objects.next());
                ((Object) null).hashCode();
                throw null;
            }
            UserPreferencesRealm object = (UserPreferencesRealm) objects.next();
            if (!cache.containsKey(object)) {
                int i2 = frameOffset + 97;
                int i3 = i2 % 128;
                frameIndex = i3;
                // Objects already managed by this Realm only need their row key cached.
                checkManaged: {
                    if (i2 % 2 == 0) {
                        boolean isProxy = object instanceof RealmObjectProxy;
                        int i4 = 80 / 0;
                        if (!isProxy) {
                            break checkManaged;
                        }
                    } else if (!(object instanceof RealmObjectProxy)) {
                        break checkManaged;
                    }
                    i3 += 17;
                    frameOffset = i3 % 128;
                    if (i3 % 2 != 0) {
                        RealmObject.isFrozen(object);
                        throw null;
                    }
                    // Only an unfrozen object that is managed by a Realm with the same path reuses
                    // its row, and no fields are written for it. A frozen object, or one from
                    // another Realm file, falls through and is copied by value through its uuid.
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int i4 = frameIndex + 31;
                            frameOffset = i4 % 128;
                            int i5 = i4 % 2;
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) object;
                String primaryKeyValue = source.realmGet$uuid();
                long objKey;
                // With a null uuid the lookup is skipped, so a row is always created with a null
                // primary key.
                if (primaryKeyValue != null) {
                    int i4 = frameIndex + 69;
                    frameOffset = i4 % 128;
                    if (i4 % 2 != 0) {
                        objKey = Table.nativeFindFirstString(tableNativePtr, uuidColKey, primaryKeyValue);
                        int i5 = 55 / 0;
                    } else {
                        objKey = Table.nativeFindFirstString(tableNativePtr, uuidColKey, primaryKeyValue);
                    }
                } else {
                    int i4 = frameOffset + 121;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    objKey = Table.NO_MATCH;
                }
                if (objKey == Table.NO_MATCH) {
                    int i4 = frameIndex + 91;
                    frameOffset = i4 % 128;
                    if (i4 % 2 != 0) {
                        OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, uuidColKey, primaryKeyValue);
                }
                long rowIndex = objKey;
                // The row key is cached before the embedded child is handled. The duplicate-parent
                // check below looks in this same cache.
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isBalanceHiddenColKey, rowIndex, source.realmGet$isBalanceHidden(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBalanceTooltipColKey, rowIndex, source.realmGet$showBalanceTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleAccountGuideColKey, rowIndex, source.realmGet$showMultipleAccountGuide(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBiometricsDisclaimerColKey, rowIndex, source.realmGet$showBiometricsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstSuccessfulTransactionDoneColKey, rowIndex, source.realmGet$firstSuccessfulTransactionDone(), false);
                NotificationsVersionsRealm notificationsVersionsObj = source.realmGet$notificationsVersions();
                // An embedded object may have only one parent. If the child is already in the
                // cache, an earlier parent has written it, and the call fails before anything is
                // written for this child. A null child clears the link on the row instead.
                if (notificationsVersionsObj != null) {
                    int i4 = frameOffset + 13;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    Long cachednotificationsVersions = cache.get(notificationsVersionsObj);
                    if (cachednotificationsVersions != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cachednotificationsVersions.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.notificationsVersionsColKey, rowIndex, notificationsVersionsObj, cache);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.notificationsVersionsColKey, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.biometricsColKey, rowIndex, source.realmGet$biometrics(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showOfflineModeRestrictionWarningColKey, rowIndex, source.realmGet$showOfflineModeRestrictionWarning(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showPaymentsDisclaimerColKey, rowIndex, source.realmGet$showPaymentsDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionDetailTooltipColKey, rowIndex, source.realmGet$showTransactionDetailTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionSuccessTooltipColKey, rowIndex, source.realmGet$showTransactionSuccessTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMySpendTooltipColKey, rowIndex, source.realmGet$showMySpendTooltip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showMultipleWalletTooltipColKey, rowIndex, source.realmGet$showMultipleWalletTooltip(), false);
                // The int value is widened to the column's 64-bit integer. The same applies to
                // loginCount below.
                Table.nativeSetLong(tableNativePtr, columnInfo.multipleWalletTooltipTrackerColKey, rowIndex, source.realmGet$multipleWalletTooltipTracker(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, rowIndex, source.realmGet$showWithdrawToBankFromAllStoresDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showWithdrawToBankDisclaimerColKey, rowIndex, source.realmGet$showWithdrawToBankDisclaimer(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showTransactionsMyServicesTooltipColKey, rowIndex, source.realmGet$showTransactionsMyServicesTooltip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.loginCountColKey, rowIndex, source.realmGet$loginCount(), false);
                // A null value is written as an explicit null, so any value the row held before is
                // cleared rather than kept.
                String languageToUpdateValue = source.realmGet$languageToUpdate();
                if (languageToUpdateValue != null) {
                    int i4 = frameOffset + 65;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, languageToUpdateValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageToUpdateColKey, rowIndex, false);
                    int i4 = frameOffset + 65;
                    frameIndex = i4 % 128;
                    int i5 = i4 % 2;
                }
                String selectedProfileValue = source.realmGet$selectedProfile();
                if (selectedProfileValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, selectedProfileValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedProfileColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns a plain copy of realmObject, or null when realmObject is null or currentDepth is
     * past maxDepth. The cache keeps one copy per source object, so shared references and cycles
     * map to a single instance. If the object is reached again at a depth no shallower than
     * before, the cached copy is returned as it is. If it is reached at a shallower depth, the
     * same copy is filled in again so its child can be copied as well. For example, with maxDepth
     * 1, an object first reached at depth 1 gets a null child, because the child would sit at
     * depth 2. When the object is later reached at depth 0, it is refilled, and its child is
     * copied at depth 1.
     */
    public static UserPreferencesRealm createDetachedCopy(UserPreferencesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            int i1 = frameOffset + 113;
            frameIndex = i1 % 128;
            if (i1 % 2 == 0) {
                cache.get(realmObject);
                ((Object) null).hashCode();
                throw null;
            }
            CacheData<RealmModel> cached = cache.get(realmObject);
            UserPreferencesRealm unmanagedObject;
            if (cached == null) {
                unmanagedObject = new UserPreferencesRealm();
                // The copy is cached before its fields are filled, so a cycle back to this object
                // finds the copy instead of recursing.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                int i2 = frameOffset + 35;
                frameIndex = i2 % 128;
                int i3 = i2 % 2;
            } else {
                if (currentDepth >= cached.minDepth) {
                    int i2 = frameIndex + 5;
                    frameOffset = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return (UserPreferencesRealm) cached.object;
                }
                unmanagedObject = (UserPreferencesRealm) cached.object;
                // Recording the shallower depth stops later visits at greater depth from refilling
                // the copy again.
                cached.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
            unmanagedCopy.realmSet$isBalanceHidden(realmSource.realmGet$isBalanceHidden());
            unmanagedCopy.realmSet$showBalanceTooltip(realmSource.realmGet$showBalanceTooltip());
            unmanagedCopy.realmSet$showMultipleAccountGuide(realmSource.realmGet$showMultipleAccountGuide());
            unmanagedCopy.realmSet$showBiometricsDisclaimer(realmSource.realmGet$showBiometricsDisclaimer());
            unmanagedCopy.realmSet$firstSuccessfulTransactionDone(realmSource.realmGet$firstSuccessfulTransactionDone());
            // The child is copied one level deeper. Past maxDepth it comes back null, so the copy
            // can lack notificationsVersions even when the stored object has one.
            unmanagedCopy.realmSet$notificationsVersions(com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$notificationsVersions(), currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$biometrics(realmSource.realmGet$biometrics());
            unmanagedCopy.realmSet$showOfflineModeRestrictionWarning(realmSource.realmGet$showOfflineModeRestrictionWarning());
            unmanagedCopy.realmSet$showPaymentsDisclaimer(realmSource.realmGet$showPaymentsDisclaimer());
            unmanagedCopy.realmSet$showTransactionDetailTooltip(realmSource.realmGet$showTransactionDetailTooltip());
            unmanagedCopy.realmSet$showTransactionSuccessTooltip(realmSource.realmGet$showTransactionSuccessTooltip());
            unmanagedCopy.realmSet$showMySpendTooltip(realmSource.realmGet$showMySpendTooltip());
            unmanagedCopy.realmSet$showMultipleWalletTooltip(realmSource.realmGet$showMultipleWalletTooltip());
            unmanagedCopy.realmSet$multipleWalletTooltipTracker(realmSource.realmGet$multipleWalletTooltipTracker());
            unmanagedCopy.realmSet$showWithdrawToBankFromAllStoresDisclaimer(realmSource.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
            unmanagedCopy.realmSet$showWithdrawToBankDisclaimer(realmSource.realmGet$showWithdrawToBankDisclaimer());
            unmanagedCopy.realmSet$showTransactionsMyServicesTooltip(realmSource.realmGet$showTransactionsMyServicesTooltip());
            unmanagedCopy.realmSet$loginCount(realmSource.realmGet$loginCount());
            unmanagedCopy.realmSet$languageToUpdate(realmSource.realmGet$languageToUpdate());
            unmanagedCopy.realmSet$selectedProfile(realmSource.realmGet$selectedProfile());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites every column of the managed realmObject's existing row with the values from
     * newObject, including uuid, and returns realmObject itself. No new top-level row is made. The
     * flags are passed to the builder and to the embedded update.
     */
    static UserPreferencesRealm update(Realm realm, UserPreferencesRealmColumnInfo columnInfo, UserPreferencesRealm realmObject, UserPreferencesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(UserPreferencesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addBoolean(columnInfo.isBalanceHiddenColKey, realmObjectSource.realmGet$isBalanceHidden());
        builder.addBoolean(columnInfo.showBalanceTooltipColKey, realmObjectSource.realmGet$showBalanceTooltip());
        builder.addBoolean(columnInfo.showMultipleAccountGuideColKey, realmObjectSource.realmGet$showMultipleAccountGuide());
        builder.addBoolean(columnInfo.showBiometricsDisclaimerColKey, realmObjectSource.realmGet$showBiometricsDisclaimer());
        builder.addBoolean(columnInfo.firstSuccessfulTransactionDoneColKey, realmObjectSource.realmGet$firstSuccessfulTransactionDone());
        NotificationsVersionsRealm notificationsVersionsObj = realmObjectSource.realmGet$notificationsVersions();
        // With no child, the link column is set to null.
        if (notificationsVersionsObj == null) {
            int i1 = frameIndex + 41;
            frameOffset = i1 % 128;
            if (i1 % 2 != 0) {
                builder.addNull(columnInfo.notificationsVersionsColKey);
                throw null;
            }
            builder.addNull(columnInfo.notificationsVersionsColKey);
        } else {
            NotificationsVersionsRealm cachednotificationsVersions = (NotificationsVersionsRealm) cache.get(notificationsVersionsObj);
            // An embedded child already in the cache has been placed under another parent, so
            // reusing it here fails before any row is created for it.
            if (cachednotificationsVersions != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenotificationsVersions.toString()");
            }
            int i1 = frameIndex + 17;
            frameOffset = i1 % 128;
            int i2 = i1 % 2;
            // A new embedded row is created under the parent right away and linked through
            // notificationsVersionsColKey. For that reason the builder adds no value for this
            // column in this branch.
            long embeddedObjKey = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm()
                    .createEmbeddedObject(columnInfo.notificationsVersionsColKey, RealmFieldType.OBJECT);
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy proxyObject = com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.newProxyInstance(realm,
                    realm.getTable(NotificationsVersionsRealm.class).getUncheckedRow(embeddedObjKey));
            // The child is cached before its own fields are copied, so a nested reuse of the same
            // object is caught by the check above.
            cache.put(notificationsVersionsObj, proxyObject);
            com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, notificationsVersionsObj, proxyObject, cache, flags);
        }
        builder.addBoolean(columnInfo.biometricsColKey, realmObjectSource.realmGet$biometrics());
        builder.addBoolean(columnInfo.showOfflineModeRestrictionWarningColKey, realmObjectSource.realmGet$showOfflineModeRestrictionWarning());
        builder.addBoolean(columnInfo.showPaymentsDisclaimerColKey, realmObjectSource.realmGet$showPaymentsDisclaimer());
        builder.addBoolean(columnInfo.showTransactionDetailTooltipColKey, realmObjectSource.realmGet$showTransactionDetailTooltip());
        builder.addBoolean(columnInfo.showTransactionSuccessTooltipColKey, realmObjectSource.realmGet$showTransactionSuccessTooltip());
        builder.addBoolean(columnInfo.showMySpendTooltipColKey, realmObjectSource.realmGet$showMySpendTooltip());
        builder.addBoolean(columnInfo.showMultipleWalletTooltipColKey, realmObjectSource.realmGet$showMultipleWalletTooltip());
        builder.addInteger(columnInfo.multipleWalletTooltipTrackerColKey, Integer.valueOf(realmObjectSource.realmGet$multipleWalletTooltipTracker()));
        builder.addBoolean(columnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey, realmObjectSource.realmGet$showWithdrawToBankFromAllStoresDisclaimer());
        builder.addBoolean(columnInfo.showWithdrawToBankDisclaimerColKey, realmObjectSource.realmGet$showWithdrawToBankDisclaimer());
        builder.addBoolean(columnInfo.showTransactionsMyServicesTooltipColKey, realmObjectSource.realmGet$showTransactionsMyServicesTooltip());
        builder.addInteger(columnInfo.loginCountColKey, Integer.valueOf(realmObjectSource.realmGet$loginCount()));
        builder.addString(columnInfo.languageToUpdateColKey, realmObjectSource.realmGet$languageToUpdate());
        builder.addString(columnInfo.selectedProfileColKey, realmObjectSource.realmGet$selectedProfile());
        // None of the builder's plain column values reach the row before this call writes them
        // together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    private static int decodeCounter;

    private static int decodeStep = 1;

    private static char encodedCharA;

    private static char encodedCharC;

    private static char encodedCharE;

    // Counters stepped on every call; they only drive branches that are never meant to be taken.
    private static int dataIndexB = 1;

    private static char encodedCharB;

    private static char[] encodedChars;

    private static char encodedCharD;

    private static int dataIndexA;

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = dataIndexA + 121;
        dataIndexB = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (tableName != null) {
            int i2 = dataIndexB + 3;
            dataIndexA = i2 % 128;
            int i3 = i2 % 2;
            nameHash = tableName.hashCode();
            int i4 = dataIndexB + 119;
            dataIndexA = i4 % 128;
            int i5 = i4 % 2;
        }
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            int i1 = dataIndexA + 105;
            dataIndexB = i1 % 128;
            if (i1 % 2 == 0) {
                o.getClass();
                throw null;
            }
            if (getClass() == o.getClass()) {
                com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy aUserPreferencesRealm = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) o;
                BaseRealm realm = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = aUserPreferencesRealm.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        int i2 = dataIndexB + 25;
                        dataIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aUserPreferencesRealm.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    int i2 = dataIndexA + 81;
                    dataIndexB = i2 % 128;
                    if (i2 % 2 == 0) {
                        tableName.equals(otherTableName);
                        throw null;
                    }
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                return this.proxyState.getRow$realm().getObjectKey() == aUserPreferencesRealm.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    static void initEncodedValues() {
        encodedChars = new char[]{};
        encodedCharA = '\u67db';
        encodedCharB = '\u970f';
        encodedCharC = '\u97cb';
        encodedCharD = '\u9d58';
        encodedCharE = '\u5223';
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserPreferencesRealm";
    }

    static final class UserPreferencesRealmColumnInfo extends ColumnInfo {
        private static final byte[] byteTable = {};

        private static final int bytesLength;

        private static int dataIndexC;

        private static int dataIndexD;

        private static int packageNameIndex;

        private static int flowIndex;

        private static char[] encodedChars;

        private static char encodedCharA;

        private static char encodedCharD;

        private static char encodedCharE;

        private static char encodedCharF;

        long uuidColKey;

        long isBalanceHiddenColKey;

        long showBalanceTooltipColKey;

        long showMultipleAccountGuideColKey;

        long showBiometricsDisclaimerColKey;

        long firstSuccessfulTransactionDoneColKey;

        long notificationsVersionsColKey;

        long biometricsColKey;

        long showOfflineModeRestrictionWarningColKey;

        long showPaymentsDisclaimerColKey;

        long showTransactionDetailTooltipColKey;

        long showTransactionSuccessTooltipColKey;

        long showMySpendTooltipColKey;

        long showMultipleWalletTooltipColKey;

        long multipleWalletTooltipTrackerColKey;

        long showWithdrawToBankFromAllStoresDisclaimerColKey;

        long showWithdrawToBankDisclaimerColKey;

        long showTransactionsMyServicesTooltipColKey;

        long loginCountColKey;

        long languageToUpdateColKey;

        long selectedProfileColKey;

        static {
            bytesLength = 122;
            dataIndexC = 0;
            dataIndexD = 1;
            packageNameIndex = 0;
            flowIndex = 1;
            encodedChars = new char[]{};
            encodedCharA = '\u90ea';
            encodedCharD = '\u09b0';
            encodedCharE = '\u7718';
            encodedCharF = '\u9866';
        }

        // Resolves the column keys; most field and column names are encoded and decoded at runtime.
        UserPreferencesRealmColumnInfo(OsSchemaInfo info) {
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("UserPreferencesRealm");
            int[] uuidFieldInts = {};
            byte[] uuidFieldBytes = {0, 0, 0, 1};
            Object[] uuidFieldArgs = new Object[1];
            decryptChars(uuidFieldInts, false, uuidFieldBytes, uuidFieldArgs);
            String uuidField = ((String) uuidFieldArgs[0]).intern();
            int[] uuidColumnInts = {};
            byte[] uuidColumnBytes = {1, 1};
            Object[] uuidColumnArgs = new Object[1];
            decryptChars(uuidColumnInts, true, uuidColumnBytes, uuidColumnArgs);
            uuidColKey = addColumnDetails(uuidField, ((String) uuidColumnArgs[0]).intern(), objectSchemaInfo);
            int[] isBalanceHiddenColumnInts = {};
            byte[] isBalanceHiddenColumnBytes = {1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1};
            Object[] isBalanceHiddenColumnArgs = new Object[1];
            decryptChars(isBalanceHiddenColumnInts, true, isBalanceHiddenColumnBytes, isBalanceHiddenColumnArgs);
            isBalanceHiddenColKey = addColumnDetails("isBalanceHidden", ((String) isBalanceHiddenColumnArgs[0]).intern(), objectSchemaInfo);
            int[] showBalanceTooltipColumnInts = {};
            byte[] showBalanceTooltipColumnBytes = {};
            Object[] showBalanceTooltipColumnArgs = new Object[1];
            decryptChars(showBalanceTooltipColumnInts, true, showBalanceTooltipColumnBytes, showBalanceTooltipColumnArgs);
            showBalanceTooltipColKey = addColumnDetails("showBalanceTooltip", ((String) showBalanceTooltipColumnArgs[0]).intern(),
                    objectSchemaInfo);
            int multipleAccountGuideOffset = 27 - View.MeasureSpec.getSize(0);
            char[] multipleAccountGuideChars = {};
            Object[] multipleAccountGuideArgs = new Object[1];
            decryptString(multipleAccountGuideOffset, multipleAccountGuideChars, multipleAccountGuideArgs);
            showMultipleAccountGuideColKey = addColumnDetails("showMultipleAccountGuide", ((String) multipleAccountGuideArgs[0]).intern(),
                    objectSchemaInfo);
            int[] biometricsDisclaimerColumnInts = {};
            byte[] biometricsDisclaimerColumnBytes = {};
            Object[] biometricsDisclaimerColumnArgs = new Object[1];
            decryptChars(biometricsDisclaimerColumnInts, false, biometricsDisclaimerColumnBytes, biometricsDisclaimerColumnArgs);
            showBiometricsDisclaimerColKey = addColumnDetails("showBiometricsDisclaimer", ((String) biometricsDisclaimerColumnArgs[0]).intern(),
                    objectSchemaInfo);
            int firstSuccessfulTransactionDoneOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33;
            char[] firstSuccessfulTransactionDoneChars = {};
            Object[] firstSuccessfulTransactionDoneArgs = new Object[1];
            decryptString(firstSuccessfulTransactionDoneOffset, firstSuccessfulTransactionDoneChars, firstSuccessfulTransactionDoneArgs);
            firstSuccessfulTransactionDoneColKey = addColumnDetails("firstSuccessfulTransactionDone",
                    ((String) firstSuccessfulTransactionDoneArgs[0]).intern(), objectSchemaInfo);
            int notificationsVersionsFieldOffset = 21 - KeyEvent.normalizeMetaState(0);
            char[] notificationsVersionsFieldChars = {};
            Object[] notificationsVersionsFieldArgs = new Object[1];
            decryptString(notificationsVersionsFieldOffset, notificationsVersionsFieldChars, notificationsVersionsFieldArgs);
            String notificationsVersionsField = ((String) notificationsVersionsFieldArgs[0]).intern();
            int notificationsVersionsColumnOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
            char[] notificationsVersionsColumnChars = {};
            Object[] notificationsVersionsColumnArgs = new Object[1];
            decryptString(notificationsVersionsColumnOffset, notificationsVersionsColumnChars, notificationsVersionsColumnArgs);
            notificationsVersionsColKey = addColumnDetails(notificationsVersionsField, ((String) notificationsVersionsColumnArgs[0]).intern(), objectSchemaInfo);
            int[] biometricsFieldInts = {};
            byte[] biometricsFieldBytes = {};
            Object[] biometricsFieldArgs = new Object[1];
            decryptChars(biometricsFieldInts, false, biometricsFieldBytes, biometricsFieldArgs);
            String biometricsField = ((String) biometricsFieldArgs[0]).intern();
            int[] biometricsColumnInts = {};
            byte[] biometricsColumnBytes = {};
            Object[] biometricsColumnArgs = new Object[1];
            decryptChars(biometricsColumnInts, false, biometricsColumnBytes, biometricsColumnArgs);
            biometricsColKey = addColumnDetails(biometricsField, ((String) biometricsColumnArgs[0]).intern(), objectSchemaInfo);
            int[] offlineModeRestrictionWarningFieldInts = {};
            byte[] offlineModeRestrictionWarningFieldBytes = {};
            Object[] offlineModeRestrictionWarningFieldArgs = new Object[1];
            decryptChars(offlineModeRestrictionWarningFieldInts, true, offlineModeRestrictionWarningFieldBytes, offlineModeRestrictionWarningFieldArgs);
            String offlineModeRestrictionWarningField = ((String) offlineModeRestrictionWarningFieldArgs[0]).intern();
            int[] offlineModeRestrictionWarningColumnInts = {};
            byte[] offlineModeRestrictionWarningColumnBytes = {};
            Object[] offlineModeRestrictionWarningColumnArgs = new Object[1];
            decryptChars(offlineModeRestrictionWarningColumnInts, true, offlineModeRestrictionWarningColumnBytes, offlineModeRestrictionWarningColumnArgs);
            showOfflineModeRestrictionWarningColKey = addColumnDetails(offlineModeRestrictionWarningField, ((String) offlineModeRestrictionWarningColumnArgs[0]).intern(),
                    objectSchemaInfo);
            float minVolume = AudioTrack.getMinVolume();
            int paymentsDisclaimerFieldOffset = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] paymentsDisclaimerFieldChars = {};
            Object[] paymentsDisclaimerFieldArgs = new Object[1];
            decryptString(paymentsDisclaimerFieldOffset, paymentsDisclaimerFieldChars, paymentsDisclaimerFieldArgs);
            String paymentsDisclaimerField = ((String) paymentsDisclaimerFieldArgs[0]).intern();
            int paymentsDisclaimerColumnOffset = 21 - TextUtils.indexOf("", '0');
            char[] paymentsDisclaimerColumnChars = {};
            Object[] paymentsDisclaimerColumnArgs = new Object[1];
            decryptString(paymentsDisclaimerColumnOffset, paymentsDisclaimerColumnChars, paymentsDisclaimerColumnArgs);
            showPaymentsDisclaimerColKey = addColumnDetails(paymentsDisclaimerField, ((String) paymentsDisclaimerColumnArgs[0]).intern(), objectSchemaInfo);
            int transactionDetailTooltipFieldOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 28;
            char[] transactionDetailTooltipFieldChars = {};
            Object[] transactionDetailTooltipFieldArgs = new Object[1];
            decryptString(transactionDetailTooltipFieldOffset, transactionDetailTooltipFieldChars, transactionDetailTooltipFieldArgs);
            String transactionDetailTooltipField = ((String) transactionDetailTooltipFieldArgs[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int transactionDetailTooltipColumnOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 27;
            char[] transactionDetailTooltipColumnChars = {};
            Object[] transactionDetailTooltipColumnArgs = new Object[1];
            decryptString(transactionDetailTooltipColumnOffset, transactionDetailTooltipColumnChars, transactionDetailTooltipColumnArgs);
            showTransactionDetailTooltipColKey = addColumnDetails(transactionDetailTooltipField, ((String) transactionDetailTooltipColumnArgs[0]).intern(), objectSchemaInfo);
            int[] transactionSuccessTooltipFieldInts = {};
            byte[] transactionSuccessTooltipFieldBytes = {};
            Object[] transactionSuccessTooltipFieldArgs = new Object[1];
            decryptChars(transactionSuccessTooltipFieldInts, false, transactionSuccessTooltipFieldBytes, transactionSuccessTooltipFieldArgs);
            String transactionSuccessTooltipField = ((String) transactionSuccessTooltipFieldArgs[0]).intern();
            int[] transactionSuccessTooltipColumnInts = {};
            byte[] transactionSuccessTooltipColumnBytes = {};
            Object[] transactionSuccessTooltipColumnArgs = new Object[1];
            decryptChars(transactionSuccessTooltipColumnInts, false, transactionSuccessTooltipColumnBytes, transactionSuccessTooltipColumnArgs);
            showTransactionSuccessTooltipColKey = addColumnDetails(transactionSuccessTooltipField, ((String) transactionSuccessTooltipColumnArgs[0]).intern(), objectSchemaInfo);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int mySpendTooltipFieldOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17;
            char[] mySpendTooltipFieldChars = {};
            Object[] mySpendTooltipFieldArgs = new Object[1];
            decryptString(mySpendTooltipFieldOffset, mySpendTooltipFieldChars, mySpendTooltipFieldArgs);
            String mySpendTooltipField = ((String) mySpendTooltipFieldArgs[0]).intern();
            int mySpendTooltipColumnOffset = ExpandableListView.getPackedPositionType(0L) + 18;
            char[] mySpendTooltipColumnChars = {};
            Object[] mySpendTooltipColumnArgs = new Object[1];
            decryptString(mySpendTooltipColumnOffset, mySpendTooltipColumnChars, mySpendTooltipColumnArgs);
            showMySpendTooltipColKey = addColumnDetails(mySpendTooltipField, ((String) mySpendTooltipColumnArgs[0]).intern(), objectSchemaInfo);
            int multipleWalletTooltipFieldOffset = 25 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char[] multipleWalletTooltipFieldChars = {};
            Object[] multipleWalletTooltipFieldArgs = new Object[1];
            decryptString(multipleWalletTooltipFieldOffset, multipleWalletTooltipFieldChars, multipleWalletTooltipFieldArgs);
            String multipleWalletTooltipField = ((String) multipleWalletTooltipFieldArgs[0]).intern();
            int multipleWalletTooltipColumnOffset = 25 - (ViewConfiguration.getTapTimeout() >> 16);
            char[] multipleWalletTooltipColumnChars = {};
            Object[] multipleWalletTooltipColumnArgs = new Object[1];
            decryptString(multipleWalletTooltipColumnOffset, multipleWalletTooltipColumnChars, multipleWalletTooltipColumnArgs);
            showMultipleWalletTooltipColKey = addColumnDetails(multipleWalletTooltipField, ((String) multipleWalletTooltipColumnArgs[0]).intern(), objectSchemaInfo);
            int[] walletTooltipTrackerFieldInts = {};
            byte[] walletTooltipTrackerFieldBytes = {};
            Object[] walletTooltipTrackerFieldArgs = new Object[1];
            decryptChars(walletTooltipTrackerFieldInts, false, walletTooltipTrackerFieldBytes, walletTooltipTrackerFieldArgs);
            String walletTooltipTrackerField = ((String) walletTooltipTrackerFieldArgs[0]).intern();
            int[] walletTooltipTrackerColumnInts = {};
            byte[] walletTooltipTrackerColumnBytes = {};
            Object[] walletTooltipTrackerColumnArgs = new Object[1];
            decryptChars(walletTooltipTrackerColumnInts, false, walletTooltipTrackerColumnBytes, walletTooltipTrackerColumnArgs);
            multipleWalletTooltipTrackerColKey = addColumnDetails(walletTooltipTrackerField, ((String) walletTooltipTrackerColumnArgs[0]).intern(), objectSchemaInfo);
            int[] withdrawAllStoresFieldInts = {};
            byte[] withdrawAllStoresFieldBytes = {0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1,
                    0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
            Object[] withdrawAllStoresFieldArgs = new Object[1];
            decryptChars(withdrawAllStoresFieldInts, false, withdrawAllStoresFieldBytes, withdrawAllStoresFieldArgs);
            String withdrawAllStoresField = ((String) withdrawAllStoresFieldArgs[0]).intern();
            int[] withdrawAllStoresColumnInts = {};
            byte[] withdrawAllStoresColumnBytes = {0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1,
                    0, 0, 0, 1, 1, 1, 1, 0, 0, 0};
            Object[] withdrawAllStoresColumnArgs = new Object[1];
            decryptChars(withdrawAllStoresColumnInts, false, withdrawAllStoresColumnBytes, withdrawAllStoresColumnArgs);
            showWithdrawToBankFromAllStoresDisclaimerColKey = addColumnDetails(withdrawAllStoresField, ((String) withdrawAllStoresColumnArgs[0]).intern(),
                    objectSchemaInfo);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int withdrawDisclaimerFieldOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27;
            char[] withdrawDisclaimerFieldChars = {};
            Object[] withdrawDisclaimerFieldArgs = new Object[1];
            decryptString(withdrawDisclaimerFieldOffset, withdrawDisclaimerFieldChars, withdrawDisclaimerFieldArgs);
            String withdrawDisclaimerField = ((String) withdrawDisclaimerFieldArgs[0]).intern();
            int withdrawDisclaimerColumnOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
            char[] withdrawDisclaimerColumnChars = {};
            Object[] withdrawDisclaimerColumnArgs = new Object[1];
            decryptString(withdrawDisclaimerColumnOffset, withdrawDisclaimerColumnChars, withdrawDisclaimerColumnArgs);
            showWithdrawToBankDisclaimerColKey = addColumnDetails(withdrawDisclaimerField, ((String) withdrawDisclaimerColumnArgs[0]).intern(), objectSchemaInfo);
            int myServicesTooltipFieldOffset = ExpandableListView.getPackedPositionGroup(0L) + 33;
            char[] myServicesTooltipFieldChars = {};
            Object[] myServicesTooltipFieldArgs = new Object[1];
            decryptString(myServicesTooltipFieldOffset, myServicesTooltipFieldChars, myServicesTooltipFieldArgs);
            String myServicesTooltipField = ((String) myServicesTooltipFieldArgs[0]).intern();
            int myServicesTooltipColumnOffset = (android.os.Process.myPid() >> 22) + 33;
            char[] myServicesTooltipColumnChars = {};
            Object[] myServicesTooltipColumnArgs = new Object[1];
            decryptString(myServicesTooltipColumnOffset, myServicesTooltipColumnChars, myServicesTooltipColumnArgs);
            showTransactionsMyServicesTooltipColKey = addColumnDetails(myServicesTooltipField, ((String) myServicesTooltipColumnArgs[0]).intern(),
                    objectSchemaInfo);
            int[] loginCountFieldInts = {};
            Object[] loginCountFieldArgs = new Object[1];
            decryptChars(loginCountFieldInts, true, null, loginCountFieldArgs);
            String loginCountField = ((String) loginCountFieldArgs[0]).intern();
            int[] loginCountColumnInts = {};
            Object[] loginCountColumnArgs = new Object[1];
            decryptChars(loginCountColumnInts, true, null, loginCountColumnArgs);
            loginCountColKey = addColumnDetails(loginCountField, ((String) loginCountColumnArgs[0]).intern(), objectSchemaInfo);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int languageToUpdateFieldOffset = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char[] languageToUpdateFieldChars = {};
            Object[] languageToUpdateFieldArgs = new Object[1];
            decryptString(languageToUpdateFieldOffset, languageToUpdateFieldChars, languageToUpdateFieldArgs);
            String languageToUpdateField = ((String) languageToUpdateFieldArgs[0]).intern();
            int languageToUpdateColumnOffset = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] languageToUpdateColumnChars = {};
            Object[] languageToUpdateColumnArgs = new Object[1];
            decryptString(languageToUpdateColumnOffset, languageToUpdateColumnChars, languageToUpdateColumnArgs);
            languageToUpdateColKey = addColumnDetails(languageToUpdateField, ((String) languageToUpdateColumnArgs[0]).intern(), objectSchemaInfo);
            int[] selectedProfileFieldInts = {};
            byte[] selectedProfileFieldBytes = {};
            Object[] selectedProfileFieldArgs = new Object[1];
            decryptChars(selectedProfileFieldInts, true, selectedProfileFieldBytes, selectedProfileFieldArgs);
            String selectedProfileField = ((String) selectedProfileFieldArgs[0]).intern();
            int[] selectedProfileColumnInts = {};
            byte[] selectedProfileColumnBytes = {};
            Object[] selectedProfileColumnArgs = new Object[1];
            decryptChars(selectedProfileColumnInts, true, selectedProfileColumnBytes, selectedProfileColumnArgs);
            selectedProfileColKey = addColumnDetails(selectedProfileField, ((String) selectedProfileColumnArgs[0]).intern(), objectSchemaInfo);
        }
        private static int nextIndex;
        private static int baseIndex;
        private static char keyTwo;
        private static char seedB;
        private static char keyOne;
        private static char seedA;

        // Decodes pairs of chars through 16 rounds of reflectively loaded mixing functions.
        private static void decryptString(int length, char[] encoded, Object[] result) {
            try {
                int ignored = 2 % 2;
                PairIndex pairIndex = new PairIndex();
                char[] decoded = new char[encoded.length];
                pairIndex.position = 0;
                char[] pair = new char[2];
                while (pairIndex.position < encoded.length) {
                    pair[0] = encoded[pairIndex.position];
                    pair[1] = encoded[pairIndex.position + 1];
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int counter = dataIndexC + 33;
                                dataIndexD = counter % 128;
                                int counterParity = counter % 2;
                                char second = pair[1];
                                char first = pair[0];
                                int mixed = first + sum ^ (first << 4) + (char) (int) (keyOne ^ 0xb19a12dd06432ff9L);
                                int shifted = first >>> 5;
                                char seed = seedA;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) seed;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    Object method = codec.ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) codec.ReflectionCache.loadClass((char) (9623
                                                - TextUtils.lastIndexOf("", '0', 0)),
                                                46 - View.resolveSizeAndState(0, 0, 0),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53857))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        codec.ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                pair[1] = newSecond;
                                char firstAgain = pair[0];
                                int mixedSecond = newSecond + sum
                                        ^ (newSecond << 4) + (char) (int) (keyTwo ^ 0xb19a12dd06432ff9L);
                                int shiftedSecond = newSecond >>> 5;
                                char secondSeed = seedB;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondSeed;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) firstAgain;
                                    Object method = codec.ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) (9624 - Color.green(0));
                                        int classLength = 45 - ExpandableListView.getPackedPositionChild(0L);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) codec.ReflectionCache.loadClass(classKey, classLength,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53856))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        codec.ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                pair[0] = newFirst;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            decoded[pairIndex.position] = pair[0];
                            decoded[pairIndex.position + 1] = pair[1];
                            try {
                                Object[] args = {pairIndex, pairIndex};
                                Object method = codec.ReflectionCache.methodCache.get(1063528200);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 72;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) codec.ReflectionCache.loadClass(classKey, classLength,
                                            92720
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    codec.ReflectionCache.methodCache.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int counter = dataIndexC + 19;
                            dataIndexD = counter % 128;
                            int counterParity = counter % 2;
                            break;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                String text = new String(decoded, 0, length);
                int counter = dataIndexD + 63;
                dataIndexC = counter % 128;
                int counterParity = counter % 2;
                result[0] = text;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        UserPreferencesRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo = new UserPreferencesRealmColumnInfo(this, z);
            int i2 = baseIndex + 33;
            nextIndex = i2 % 128;
            return userPreferencesRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i2 = baseIndex;
            int i3 = i2 + 31;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo = (UserPreferencesRealmColumnInfo) columnInfo;
            UserPreferencesRealmColumnInfo userPreferencesRealmColumnInfo2 = (UserPreferencesRealmColumnInfo) columnInfo2;
            userPreferencesRealmColumnInfo2.uuidColKey = userPreferencesRealmColumnInfo.uuidColKey;
            userPreferencesRealmColumnInfo2.isBalanceHiddenColKey = userPreferencesRealmColumnInfo.isBalanceHiddenColKey;
            userPreferencesRealmColumnInfo2.showBalanceTooltipColKey = userPreferencesRealmColumnInfo.showBalanceTooltipColKey;
            userPreferencesRealmColumnInfo2.showMultipleAccountGuideColKey = userPreferencesRealmColumnInfo.showMultipleAccountGuideColKey;
            userPreferencesRealmColumnInfo2.showBiometricsDisclaimerColKey = userPreferencesRealmColumnInfo.showBiometricsDisclaimerColKey;
            userPreferencesRealmColumnInfo2.firstSuccessfulTransactionDoneColKey = userPreferencesRealmColumnInfo.firstSuccessfulTransactionDoneColKey;
            userPreferencesRealmColumnInfo2.notificationsVersionsColKey = userPreferencesRealmColumnInfo.notificationsVersionsColKey;
            userPreferencesRealmColumnInfo2.biometricsColKey = userPreferencesRealmColumnInfo.biometricsColKey;
            userPreferencesRealmColumnInfo2.showOfflineModeRestrictionWarningColKey = userPreferencesRealmColumnInfo.showOfflineModeRestrictionWarningColKey;
            userPreferencesRealmColumnInfo2.showPaymentsDisclaimerColKey = userPreferencesRealmColumnInfo.showPaymentsDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showTransactionDetailTooltipColKey = userPreferencesRealmColumnInfo.showTransactionDetailTooltipColKey;
            userPreferencesRealmColumnInfo2.showTransactionSuccessTooltipColKey = userPreferencesRealmColumnInfo.showTransactionSuccessTooltipColKey;
            userPreferencesRealmColumnInfo2.showMySpendTooltipColKey = userPreferencesRealmColumnInfo.showMySpendTooltipColKey;
            userPreferencesRealmColumnInfo2.showMultipleWalletTooltipColKey = userPreferencesRealmColumnInfo.showMultipleWalletTooltipColKey;
            userPreferencesRealmColumnInfo2.multipleWalletTooltipTrackerColKey = userPreferencesRealmColumnInfo.multipleWalletTooltipTrackerColKey;
            userPreferencesRealmColumnInfo2.showWithdrawToBankFromAllStoresDisclaimerColKey = userPreferencesRealmColumnInfo.showWithdrawToBankFromAllStoresDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showWithdrawToBankDisclaimerColKey = userPreferencesRealmColumnInfo.showWithdrawToBankDisclaimerColKey;
            userPreferencesRealmColumnInfo2.showTransactionsMyServicesTooltipColKey = userPreferencesRealmColumnInfo.showTransactionsMyServicesTooltipColKey;
            userPreferencesRealmColumnInfo2.loginCountColKey = userPreferencesRealmColumnInfo.loginCountColKey;
            userPreferencesRealmColumnInfo2.languageToUpdateColKey = userPreferencesRealmColumnInfo.languageToUpdateColKey;
            userPreferencesRealmColumnInfo2.selectedProfileColKey = userPreferencesRealmColumnInfo.selectedProfileColKey;
            int i5 = i2 + 77;
            nextIndex = i5 % 128;
            int i6 = i5 % 2;
        }

        // Decodes a slice of encodedChars: maps each char, applies the per-char mask, rotates,
        // optionally reverses and finally shifts every char down by params[2].
        private static void decryptChars(int[] params, boolean reverse, byte[] mask, Object[] result) {
            try {
                int ignored = 2 % 2;
                CharIndex charIndex = new CharIndex();
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                Throwable error;
                failed: {
                    if (source != null) {
                        int sourceLength = source.length;
                        char[] mapped = new char[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            char current = source[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) current};
                                Object method = codec.ReflectionCache.methodCache.get(1548644703);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) codec.ReflectionCache.loadClass(classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38,
                                            59890
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    codec.ReflectionCache.methodCache.put(1548644703, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                        }
                        source = mapped;
                    }
                    char[] chars = new char[count];
                    System.arraycopy(source, offset, chars, 0, count);
                    if (mask != null) {
                        int counter = dataIndexC + 99;
                        dataIndexD = counter % 128;
                        int counterParity = counter % 2;
                        char[] masked = new char[count];
                        charIndex.position = 0;
                        char previous = '\0';
                        while (charIndex.position < count) {
                            if (mask[charIndex.position] == 1) {
                                int innerCounter = dataIndexC + 75;
                                dataIndexD = innerCounter % 128;
                                int innerParity = innerCounter % 2;
                                int target = charIndex.position;
                                char current = chars[charIndex.position];
                                char maskedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = codec.ReflectionCache.methodCache.get(-1736663975);
                                    if (method == null) {
                                        Class loaded = (Class) codec.ReflectionCache.loadClass((char) (-1
                                                - MotionEvent.axisFromString("")),
                                                (android.os.Process.myTid() >> 22) + 4,
                                                (byte) KeyEvent.getModifierMetaStateMask() + 1237);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = zero;
                                        Object[] nameHolder = new Object[1];
                                        decodeByteTable(zero, zeroCopy, zeroCopy, nameHolder);
                                        method = loaded.getMethod((String) nameHolder[0], int.class, int.class);
                                        codec.ReflectionCache.methodCache.put(-1736663975, method);
                                    }
                                    maskedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                masked[target] = maskedChar;
                            } else {
                                int target = charIndex.position;
                                char current = chars[charIndex.position];
                                char maskedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = codec.ReflectionCache.methodCache.get(-178555178);
                                    if (method == null) {
                                        float length = PointF.length(0.0F, 0.0F);
                                        method = ((Class) codec.ReflectionCache.loadClass((char) (25607
                                                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                                MotionEvent.axisFromString("") + 81,
                                                32347 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                .getMethod("", int.class, int.class);
                                        codec.ReflectionCache.methodCache.put(-178555178, method);
                                    }
                                    maskedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                masked[target] = maskedChar;
                            }
                            previous = masked[charIndex.position];
                            try {
                                Object[] args = {charIndex, charIndex};
                                Object method = codec.ReflectionCache.methodCache.get(1457873240);
                                if (method == null) {
                                    method = ((Class) codec.ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                            "", 0), KeyEvent.keyCodeFromString("") + 87,
                                            TextUtils.lastIndexOf("", '0') + 110294))
                                            .getMethod("", Object.class, Object.class);
                                    codec.ReflectionCache.methodCache.put(1457873240, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        chars = masked;
                    }
                    if (rotation > 0) {
                        int counter = dataIndexC + 13;
                        dataIndexD = counter % 128;
                        if (counter % 2 == 0) {
                            char[] copy = new char[count];
                            System.arraycopy(chars, 0, copy, 1, count);
                            System.arraycopy(copy, 1, chars, count >> rotation, rotation);
                            System.arraycopy(copy, rotation, chars, 0, count * rotation);
                        } else {
                            char[] copy = new char[count];
                            System.arraycopy(chars, 0, copy, 0, count);
                            int tail = count - rotation;
                            System.arraycopy(copy, 0, chars, tail, rotation);
                            System.arraycopy(copy, rotation, chars, 0, tail);
                        }
                    }
                    if (reverse) {
                        char[] reversed = new char[count];
                        charIndex.position = 0;
                        while (charIndex.position < count) {
                            reversed[charIndex.position] = chars[count - charIndex.position - 1];
                            charIndex.position++;
                        }
                        chars = reversed;
                    }
                    if (shift > 0) {
                        charIndex.position = 0;
                        while (charIndex.position < count) {
                            chars[charIndex.position] = (char) (chars[charIndex.position]
                                    - params[2]);
                            charIndex.position++;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static void decodeByteTable(int lengthKey, int startKey, byte indexKey, Object[] result) {
            int tableIndex = indexKey * 2 + 4;
            int length = 1 - lengthKey * 4;
            byte[] table = byteTable;
            int value = startKey * 4 + 112;
            byte[] bytes = new byte[length];
            int position;
            if (table == null) {
                value = tableIndex + -value;
                tableIndex++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                bytes[position] = (byte) value;
                if (++position == length) {
                    result[0] = new String(bytes, 0);
                    return;
                }
                value += -table[tableIndex];
                tableIndex++;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    private static int proxyIndexA;
    private static int proxyIndexB = 1;
    private static char proxyKeyA;
    private static char proxyKeyB;
    private static char proxySeedA;
    private static char proxySeedB;
    private static char[] proxyChars;
    private static char proxySeedC;

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initCipherKeys() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.initCipherKeys: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeWithAlphabet(int p0, char[] p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.decodeWithAlphabet: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeDigraphs(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.decodeDigraphs: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeWithKey(int p0, char[] p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.decodeWithKey: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decode(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.decode: the hidden string decoder is not in the source");
    }
}
