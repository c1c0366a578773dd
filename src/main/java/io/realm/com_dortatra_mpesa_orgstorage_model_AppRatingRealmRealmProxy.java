/*
 * Realm proxy for AppRatingRealm. It extends the model so that every realmGet$ and realmSet$ call
 * reads or writes one table row through a ProxyState, using column keys held in
 * AppRatingRealmColumnInfo. Static helpers build the expected schema, create or update objects
 * from a JSONObject or a JsonReader, copy unmanaged objects into a Realm (copyOrUpdate, copy,
 * update), insert or upsert objects through native table calls, and make detached unmanaged
 * copies. A proxy constructor needs the thread-local BaseRealm.objectContext to be set just before
 * it runs and cleared afterwards; newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
 * follow that order. Many schema and JSON key names are not literals but are produced at run time
 * by decoder routines from int or char arrays, with helper methods looked up by reflection and
 * cached in ReflectionLoader.methodCache.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm;

import decoder.BlockCipherState;
import decoder.CharDecoderState;
import decoder.ReflectionLoader;
import decoder.ShiftDecoderState;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy extends AppRatingRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface {
  private static final String NO_ALIAS = "";
  /**
   * Key list read by decodeLookupName. initLookup assigns it in the static initializer, which must
   * happen before any name is decoded.
   */
  private static int[] lookupTable;
  /**
   * Source bytes walked by decodeMethodName. Each output byte after the first is the running value
   * minus the next byte taken from here.
   */
  private static final byte[] seedBytes = new byte[0];
  private static final int seedLength = 74;
  /**
   * Shared static counters. Throughout this class they are updated as (other counter + constant) %
   * 128, so they always stay in the range 0..127. Most methods read one counter and write the
   * other, and the parity of the step value picks between branches.
   */
  private static int counterA = 0;
  private static int counterB = 1;
  private static int indexA = 0;
  private static int indexB = 1;
  /**
   * Built once in the static initializer and then handed out by getExpectedObjectSchemaInfo. Every
   * caller gets the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the current Realm file. realm$injectObjectContext copies them from the
   * thread-local object context, and every accessor passes them to the row.
   */
  private AppRatingRealmColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm, its row, the default-value flag and the excluded fields. It
   * stays null until realm$injectObjectContext runs, and every accessor and equals/hashCode
   * dereference it.
   */
  private ProxyState<AppRatingRealm> proxyState;

  static {
    // Order matters here. createExpectedObjectSchemaInfo calls decodeLookupName, which reads
    // lookupTable, so the table must be assigned first or the decoder would see null keys.
    initLookup();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int step = indexB + 89;
    indexA = step % 128;
    int parity = step % 2;
  }

  // Decodes a block-enciphered name of the given length into result[0].
  private static void decodeLookupName(int outputLength, int[] encoded, Object[] result)
  {
    // Every failure inside is collected as a Throwable. If it is a reflective wrapper, it is
    // unwrapped to its cause and then rethrown unchecked through sneakyThrow, so callers never
    // have to declare checked exceptions.
    try {
      int zero = 2 % 2;
      BlockCipherState state = new BlockCipherState();
      char[] block = new char[4];
      char[] decoded = new char[encoded.length * 2];
      // First pass over the keys. Each entry of lookupTable is sent through a static int-to-int
      // method that is resolved by reflection. The resolved values replace the keys, and the array
      // length does not change.
      int[] keys = lookupTable;
      Throwable error;
      resolve: {
        if (keys != null) {
          int keyCount = keys.length;
          int[] resolvedKeys = new int[keyCount];
          for (int k = 0; k < keyCount; k++) {
            int key = keys[k];
            int resolvedKey;
            try {
              Object[] args = {key};
              // The Method is looked up once and stored in ReflectionLoader.methodCache under a
              // fixed int id. Later calls, for this key and for all later names, skip both class
              // loading and getMethod.
              Object method = ReflectionLoader.methodCache.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                    28 - TextUtils.indexOf("", ""), (ViewConfiguration.getTouchSlop() >> 8) + 820);
                byte first = (byte) 0;
                byte second = first;
                Object[] methodName = new Object[1];
                decodeMethodName(first, second, second, methodName);
                method = type.getMethod((String) methodName[0], int.class);
                ReflectionLoader.methodCache.put(1475278742, method);
              }
              // Method.invoke wraps any exception from the target in InvocationTargetException.
              // The catch below records it and leaves the resolve block, which leads to the
              // cause-unwrapping rethrow near the end.
              resolvedKey = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break resolve;
            }
            resolvedKeys[k] = resolvedKey;
          }
          // From here on, keys holds the resolved values. Only its length is used, to size
          // roundKeys.
          keys = resolvedKeys;
        }
        // roundKeys gets one slot per key. The 16-round block loop below reads roundKeys[0..17],
        // so the key list must have at least 18 entries or decoding fails with an index error.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        // Second pass, again starting from lookupTable. The values copied into roundKeys come from
        // this pass, not from the first one, and each entry goes through the same cached
        // reflective method.
        int[] sourceKeys = lookupTable;
        if (sourceKeys != null) {
          int step = counterB + 21;
          counterA = step % 128;
          int[] resolved;
          int resolvedCount;
          if (step % 2 != 0) {
            resolvedCount = sourceKeys.length;
            resolved = new int[resolvedCount];
          } else {
            resolvedCount = sourceKeys.length;
            resolved = new int[resolvedCount];
          }
          int k = 0;
          while (k < resolvedCount) {
            int step2 = counterB + 43;
            counterA = step2 % 128;
            if (step2 % 2 != 0) {
              int key = sourceKeys[k];
              int resolvedKey;
              try {
                Object[] args = {key};
                Object method = ReflectionLoader.methodCache.get(1475278742);
                if (method == null) {
                  Class type = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                      27 - ExpandableListView.getPackedPositionChild(0L),
                      820 - (android.os.Process.myPid() >> 22));
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] methodName = new Object[1];
                  decodeMethodName(first, second, second, methodName);
                  method = type.getMethod((String) methodName[0], int.class);
                  ReflectionLoader.methodCache.put(1475278742, method);
                }
                resolvedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break resolve;
              }
              resolved[k] = resolvedKey;
            } else {
              int key = sourceKeys[k];
              int resolvedKey;
              try {
                Object[] args = {key};
                Object method = ReflectionLoader.methodCache.get(1475278742);
                if (method == null) {
                  Class type = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                      KeyEvent.getDeadChar(0, 0) + 28, KeyEvent.keyCodeFromString("") + 820);
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] methodName = new Object[1];
                  decodeMethodName(first, second, second, methodName);
                  method = type.getMethod((String) methodName[0], int.class);
                  ReflectionLoader.methodCache.put(1475278742, method);
                }
                resolvedKey = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break resolve;
              }
              resolved[k] = resolvedKey;
              k++;
            }
          }
          sourceKeys = resolved;
        }
        // Both passes start from lookupTable, so sourceKeys and roundKeys have the same length and
        // the copy fills roundKeys completely.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // Each round of this loop deciphers one block made of two ints from encoded, which is four
        // 16-bit chars. state.index is not advanced here. The reflective call after the block
        // advances it, so encoded must hold a whole number of int pairs.
        blocks: while (true) {
          if (state.index < encoded.length) {
            int step = counterB + 81;
            counterA = step % 128;
            int parity = step % 2;
            // Each int is split into its high and low 16 bits. For example, encoded[state.index] =
            // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            // Rebuilds the two 32-bit halves from the four chars. Because char is unsigned and 16
            // bits wide, (high << 16) + low gives back exactly the original int.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The round keys are reshuffled by BlockCipherState.mixKeys before and after every
            // block. The same roundKeys array is changed in place, so each block sees a different
            // key state.
            BlockCipherState.mixKeys(roundKeys);
            // Sixteen rounds with a Feistel shape. The left half is XORed with that round's key
            // and fed to roundFunction. A reflective helper then mixes the result with the state
            // to give the new right half, and the old right half becomes the new left half.
            for (int round = 0; round < 16; round++) {
              int roundStep = counterA + 95;
              counterB = roundStep % 128;
              int roundParity = roundStep % 2;
              // Each round uses roundKeys[round], so this loop reads indices 0 through 15.
              state.left ^= roundKeys[round];
              int roundValue = BlockCipherState.roundFunction(state.left);
              int mixed;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = roundValue;
                args[0] = state;
                Object method = ReflectionLoader.methodCache.get(-1326162404);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  long secondZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionLoader.loadClass((char) (46265
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                      (secondZoomControlsTimeout < 0L ? -1 : secondZoomControlsTimeout == 0L ? 0 : 1) + 67,
                      (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 81857))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionLoader.methodCache.put(-1326162404, method);
                }
                // The mixing helper is resolved once and cached under its own id. If it throws,
                // the loop leaves the blocks label and the failure is rethrown below.
                mixed = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break blocks;
              }
              // Swaps the halves: the previous right half moves to the left, and the mixed value
              // becomes the right half for the next round.
              state.left = state.right;
              state.right = mixed;
            }
            // Undoes the swap made by the last round, then whitens the halves with roundKeys[16]
            // and roundKeys[17]. These are the two entries beyond the sixteen round keys.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            // The right half takes key 16 and the left half takes key 17, so the final key order
            // is crossed relative to the halves.
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftHalf = state.left;
            int rightHalf = state.right;
            // Splits the halves back into four chars with an unsigned shift (>>>), so negative
            // halves do not carry sign bits into the high char.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            // The second mixKeys of the block. The key state is left ready for the next block.
            BlockCipherState.mixKeys(roundKeys);
            // Output position is state.index * 2. The decoded array has encoded.length * 2 chars,
            // so the four writes stay in bounds as long as state.index stays below encoded.length
            // - 1.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              // Advances state.index to the next block through a cached reflective helper. After
              // it returns, continue goes back to the bounds check at the top of the loop.
              Object[] args = {state, state};
              Object method = ReflectionLoader.methodCache.get(952260705);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 30924),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 52, Color.alpha(0) + 58770))
                    .getMethod("", Object.class, Object.class);
                ReflectionLoader.methodCache.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
          // Only the first outputLength chars are kept. For example, one int pair produces four
          // chars, and outputLength 4 keeps all of them. An outputLength larger than
          // encoded.length * 2 makes the String constructor throw.
          result[0] = new String(decoded, 0, outputLength);
          return;
        }
      }
      // Reached after any reflective failure. The wrapped cause is thrown when present, so callers
      // see the target method's own exception instead of InvocationTargetException.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // sneakyThrow's generic cast is erased, so checked throwables pass through a method that
      // declares none.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Runs after the superclass constructor. proxyState must already be non-null at this point,
   * because realm$injectObjectContext builds it from the thread-local context. Marking
   * construction finished switches every setter from the default-value path to the normal write
   * path.
   */
  com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Idempotent: once proxyState exists the method returns at once. Otherwise it takes the realm,
   * row, column info, default-value flag and excluded fields from the thread-local
   * RealmObjectContext, which the caller must have filled with context.set just before
   * constructing the proxy.
   */
  @Override
  public void realm$injectObjectContext()
  {
    int zero = 2 % 2;
    if (this.proxyState != null) {
      int step = indexB + 121;
      indexA = step % 128;
      int parity = step % 2;
      return;
    }
    // Reads whatever the current thread last stored. If no context.set came first, the values read
    // here are not the intended row.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AppRatingRealmColumnInfo) context.getColumnInfo();
    // A fresh ProxyState per proxy. Construction stays marked unfinished until the constructor
    // body calls setConstructionFinished.
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    int step = indexB + 89;
    indexA = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Nullable integer column. After the validity check, which fails if the Realm is closed or used
   * from the wrong thread, the getter returns null for a null cell and a boxed long otherwise.
   */
  @Override
  public Long realmGet$appLastRunDate()
  {
    int zero = 2 % 2;
    int step = indexA + 75;
    indexB = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    // The null check must come before getLong, because a null cell has no long value to read.
    if (this.proxyState.getRow$realm().isNull(this.columnInfo.appLastRunDateColKey)) {
      return null;
    }
    // Autoboxes the primitive from the row into the Long that is returned.
    Long value = this.proxyState.getRow$realm().getLong(this.columnInfo.appLastRunDateColKey);
    int step2 = indexB + 111;
    indexA = step2 % 128;
    if (step2 % 2 != 0) {
      throw null;
    }
    return value;
  }

  /**
   * Two write paths. While the object is under construction, the value is written as a table
   * default, and only if default values are accepted. After construction, the realm is validated
   * and the row is written directly, with null clearing the cell.
   */
  @Override
  public void realmSet$appLastRunDate(Long value)
  {
    int zero = 2 % 2;
    int step = indexA + 49;
    indexB = step % 128;
    constructing: {
      if (step % 2 == 0) {
        boolean underConstruction = this.proxyState.isUnderConstruction();
        int trap = 29 / 0;
        if (!underConstruction) {
          break constructing;
        }
      } else if (!this.proxyState.isUnderConstruction()) {
        break constructing;
      }
      // When the object is created with acceptDefaultValue false, values assigned during
      // construction are dropped, so the column keeps whatever the row was created with.
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the row's table is written with isDefault true. A null value clears
      // the cell, and any other value is stored as a long.
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        int step2 = indexB + 113;
        indexA = step2 % 128;
        if (step2 % 2 != 0) {
          row.getTable().setNull(this.columnInfo.appLastRunDateColKey, row.getObjectKey(), true);
          return;
        }
        row.getTable().setNull(this.columnInfo.appLastRunDateColKey, row.getObjectKey(), true);
        return;
      }
      // Unboxes the Long. The null case has already returned above, so longValue cannot fail here.
      row.getTable().setLong(this.columnInfo.appLastRunDateColKey, row.getObjectKey(), value.longValue(), true);
      return;
    }
    // Normal write path after construction. The Realm must be valid and in a write transaction for
    // the row setter to succeed.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.appLastRunDateColKey);
      int step2 = indexB + 67;
      indexA = step2 % 128;
      int parity2 = step2 % 2;
      return;
    }
    this.proxyState.getRow$realm().setLong(this.columnInfo.appLastRunDateColKey, value.longValue());
  }

  /**
   * Required integer column, read as a primitive with no null check. The schema marks it
   * non-nullable, so a stored null is not expected.
   */
  @Override
  public long realmGet$consecutiveDaysCounter()
  {
    int zero = 2 % 2;
    int step = indexA + 31;
    indexB = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    // Reads the primitive straight from the row using the column key resolved at schema setup.
    long value = this.proxyState.getRow$realm().getLong(this.columnInfo.consecutiveDaysCounterColKey);
    int step2 = indexB + 119;
    indexA = step2 % 128;
    if (step2 % 2 != 0) {
      int trap = 30 / 0;
    }
    return value;
  }

  /**
   * Same two-path pattern as the nullable setters, but the argument is a primitive, so there is no
   * null branch.
   */
  @Override
  public void realmSet$consecutiveDaysCounter(long value)
  {
    int zero = 2 % 2;
    // After construction the value goes straight to the row once the Realm passes its validity
    // check.
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().setLong(this.columnInfo.consecutiveDaysCounterColKey, value);
      return;
    }
    int step = indexA + 9;
    indexB = step % 128;
    if (step % 2 == 0) {
      this.proxyState.getAcceptDefaultValue$realm();
      ((Object) null).hashCode();
      throw null;
    }
    // During construction the value is written as a default only when defaults are accepted.
    // Otherwise the call does nothing.
    if (!this.proxyState.getAcceptDefaultValue$realm()) {
      int step2 = indexA + 11;
      indexB = step2 % 128;
      if (step2 % 2 == 0) {
        throw null;
      }
      return;
    }
    // The default write goes through the table with the row's object key and isDefault true.
    Row row = this.proxyState.getRow$realm();
    row.getTable().setLong(this.columnInfo.consecutiveDaysCounterColKey, row.getObjectKey(), value, true);
  }

  /**
   * Nullable column. It returns null when the cell is null and otherwise boxes the stored long.
   * The validity check runs first, so a closed Realm fails before any read.
   */
  @Override
  public Long realmGet$lastSuccessfulLoginDate()
  {
    int zero = 2 % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    // The positive case is tested first, so the null return sits at the end of the method.
    if (!this.proxyState.getRow$realm().isNull(this.columnInfo.lastSuccessfulLoginDateColKey)) {
      Long value = this.proxyState.getRow$realm().getLong(this.columnInfo.lastSuccessfulLoginDateColKey);
      int step = indexB + 73;
      indexA = step % 128;
      int parity = step % 2;
      return value;
    }
    int step = indexB + 97;
    indexA = step % 128;
    int parity = step % 2;
    return null;
  }

  /**
   * Mirrors realmSet$appLastRunDate for this column: a default write while under construction, and
   * a validated direct write afterwards, where null clears the cell.
   */
  @Override
  public void realmSet$lastSuccessfulLoginDate(Long value)
  {
    int zero = 2 % 2;
    // The construction check comes first, so the Realm validity check runs only on the direct
    // write path.
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null) {
        int step = indexB + 19;
        indexA = step % 128;
        int parity = step % 2;
        row.getTable().setNull(this.columnInfo.lastSuccessfulLoginDateColKey, row.getObjectKey(), true);
        int step2 = indexB + 89;
        indexA = step2 % 128;
        if (step2 % 2 != 0) {
          throw null;
        }
        return;
      }
      row.getTable().setLong(this.columnInfo.lastSuccessfulLoginDateColKey, row.getObjectKey(), value.longValue(), true);
      int step = indexB + 37;
      indexA = step % 128;
      if (step % 2 != 0) {
        int trap = 82 / 0;
      }
      return;
    }
    // A direct write needs a valid Realm. Passing null calls setNull instead of unboxing.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(this.columnInfo.lastSuccessfulLoginDateColKey);
      return;
    }
    this.proxyState.getRow$realm().setLong(this.columnInfo.lastSuccessfulLoginDateColKey, value.longValue());
  }

  /**
   * Required integer column read as a primitive after the validity check.
   */
  @Override
  public long realmGet$successfulLoginCounter()
  {
    int zero = 2 % 2;
    int step = indexB + 49;
    indexA = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    long value = this.proxyState.getRow$realm().getLong(this.columnInfo.successfulLoginCounterColKey);
    int step2 = indexA + 55;
    indexB = step2 % 128;
    int parity2 = step2 % 2;
    return value;
  }

  /**
   * Primitive setter. After construction it writes directly. During construction it writes a
   * default only when defaults are accepted.
   */
  @Override
  public void realmSet$successfulLoginCounter(long value)
  {
    int zero = 2 % 2;
    int step = indexB + 59;
    indexA = step % 128;
    int parity = step % 2;
    // Objects that are already constructed skip the default-value handling entirely.
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().setLong(this.columnInfo.successfulLoginCounterColKey, value);
      return;
    }
    int step2 = indexB + 123;
    indexA = step2 % 128;
    int parity2 = step2 % 2;
    if (!this.proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = this.proxyState.getRow$realm();
    row.getTable().setLong(this.columnInfo.successfulLoginCounterColKey, row.getObjectKey(), value, true);
    int step3 = indexB + 63;
    indexA = step3 % 128;
    if (step3 % 2 != 0) {
      int trap = 77 / 0;
    }
  }

  /**
   * Required integer column read as a primitive after the validity check.
   */
  @Override
  public long realmGet$transactionCounter()
  {
    int zero = 2 % 2;
    int step = indexA + 5;
    indexB = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    long value = this.proxyState.getRow$realm().getLong(this.columnInfo.transactionCounterColKey);
    int step2 = indexB + 15;
    indexA = step2 % 128;
    int parity2 = step2 % 2;
    return value;
  }

  /**
   * Same two-path setter pattern for this counter column.
   */
  @Override
  public void realmSet$transactionCounter(long value)
  {
    int zero = 2 % 2;
    if (this.proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        int step = indexA + 53;
        indexB = step % 128;
        int parity = step % 2;
        return;
      }
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.transactionCounterColKey, row.getObjectKey(), value, true);
      return;
    }
    // A direct write after construction, validated first.
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.transactionCounterColKey, value);
    int step = indexA + 25;
    indexB = step % 128;
    int parity = step % 2;
  }

  /**
   * Required integer column read as a primitive after the validity check.
   */
  @Override
  public long realmGet$organizationCounter()
  {
    int zero = 2 % 2;
    int step = indexB + 77;
    indexA = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    long value = this.proxyState.getRow$realm().getLong(this.columnInfo.organizationCounterColKey);
    int step2 = indexB + 53;
    indexA = step2 % 128;
    int parity2 = step2 % 2;
    return value;
  }

  /**
   * Same two-path setter pattern for this counter column.
   */
  @Override
  public void realmSet$organizationCounter(long value)
  {
    int zero = 2 % 2;
    int step = indexA + 31;
    indexB = step % 128;
    if (step % 2 == 0) {
      this.proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    // Under construction, the value becomes a default-flagged table write if defaults are
    // accepted. Otherwise it is ignored.
    if (this.proxyState.isUnderConstruction()) {
      int step2 = indexB + 105;
      indexA = step2 % 128;
      int parity2 = step2 % 2;
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.organizationCounterColKey, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.organizationCounterColKey, value);
    int step2 = indexA + 13;
    indexB = step2 % 128;
    if (step2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Primary-key string column. getString returns the stored value, and the builder and JSON code
   * supply it when the row is created.
   */
  @Override
  public String realmGet$uuid()
  {
    int zero = 2 % 2;
    int step = indexA + 53;
    indexB = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    String str = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
    int step2 = indexB + 99;
    indexA = step2 % 128;
    int parity2 = step2 % 2;
    return str;
  }

  /**
   * The primary key cannot change. Once construction is finished, the call validates the Realm and
   * always throws RealmException. While under construction nothing is written, because the key
   * value is given when the row is created.
   */
  @Override
  public void realmSet$uuid(String value)
  {
    int zero = 2 % 2;
    int step = indexB + 15;
    indexA = step % 128;
    int parity = step % 2;
    // Validation runs before the throw, so a closed Realm reports that problem instead of the
    // primary-key message.
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }
    int step2 = indexA + 15;
    indexB = step2 % 128;
    if (step2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Builds the schema expected for this class. The arguments give the class name, no embedded
   * flag, seven persisted properties and no computed ones. Each property is added as publicName,
   * internalName, type, isPrimaryKey, isIndexed, isRequired, in the same order as the column keys
   * in AppRatingRealmColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    int zero = 2 % 2;
    // The capacity of seven must match the number of addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppRatingRealm", false, 7, 0);
    int nameLength = 14 - TextUtils.getTrimmedLength("");
    int[] encodedName = {};
    Object[] decodedName = new Object[1];
    decodeLookupName(nameLength, encodedName, decodedName);
    // Of the seven properties, two INTEGER ones are added with isRequired false: this one and the
    // one publicly named lastSuccessfulLoginDate. They back the Long-typed accessors, and the
    // other INTEGER properties are required.
    builder.addPersistedProperty("", ((String) decodedName[0]).intern(), RealmFieldType.INTEGER, false, false, false);
    int nameLength2 = MotionEvent.axisFromString("") + 23;
    int[] encodedName2 = {};
    Object[] decodedName2 = new Object[1];
    decodeLookupName(nameLength2, encodedName2, decodedName2);
    // A required INTEGER property. Its decoded internal name comes from an encoded array and a
    // computed length, like every other name here.
    builder.addPersistedProperty("", ((String) decodedName2[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    int nameLength3 = 19 - KeyEvent.getDeadChar(0, 0);
    int[] encodedName3 = {};
    Object[] decodedName3 = new Object[1];
    decodeLookupName(nameLength3, encodedName3, decodedName3);
    // This property's public name is a literal string and its internal name is decoded. It is
    // nullable, matching the Long getter and setter for it.
    builder.addPersistedProperty("lastSuccessfulLoginDate", ((String) decodedName3[0]).intern(), RealmFieldType.INTEGER,
        false, false, false);
    int nameLength4 = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    int[] encodedName4 = {};
    Object[] decodedName4 = new Object[1];
    decodeLookupName(nameLength4, encodedName4, decodedName4);
    builder.addPersistedProperty("", ((String) decodedName4[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    int nameLength5 = 18 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    int[] encodedName5 = {};
    Object[] decodedName5 = new Object[1];
    decodeLookupName(nameLength5, encodedName5, decodedName5);
    builder.addPersistedProperty("", ((String) decodedName5[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    int nameLength6 = 19 - (android.os.Process.myTid() >> 22);
    int[] encodedName6 = {};
    Object[] decodedName6 = new Object[1];
    decodeLookupName(nameLength6, encodedName6, decodedName6);
    builder.addPersistedProperty("", ((String) decodedName6[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    int nameLength7 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
    int[] encodedName7 = {-82105860, -253818766};
    Object[] decodedName7 = new Object[1];
    decodeLookupName(nameLength7, encodedName7, decodedName7);
    // This name is decoded from the same two-int array that the JSON methods decode for their
    // primary-key lookup. Here it becomes the public name of the STRING property added next.
    String str = ((String) decodedName7[0]).intern();
    int nameLength8 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
    int[] encodedName8 = {};
    Object[] decodedName8 = new Object[1];
    decodeLookupName(nameLength8, encodedName8, decodedName8);
    // The only property with isPrimaryKey true. It is a required STRING, which matches the uuid
    // accessors and the findFirstString lookups elsewhere.
    builder.addPersistedProperty(str, ((String) decodedName8[0]).intern(), RealmFieldType.STRING, true, false, true);
    // The finished schema is kept in the static field and returned unchanged by
    // getExpectedObjectSchemaInfo.
    OsObjectSchemaInfo schemaInfo = builder.build();
    int step = indexA + 93;
    indexB = step % 128;
    int parity = step % 2;
    return schemaInfo;
  }

  /**
   * Returns the schema instance built in the static initializer. It is never rebuilt.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    int zero = 2 % 2;
    int step = indexA + 37;
    indexB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the seven column keys against the given schema. The result is what accessors and
   * helpers cast from realm.getSchema().getColumnInfo(AppRatingRealm.class).
   */
  public static AppRatingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    int zero = 2 % 2;
    AppRatingRealmColumnInfo columnInfo = new AppRatingRealmColumnInfo(schemaInfo);
    int step = indexA + 89;
    indexB = step % 128;
    int parity = step % 2;
    return columnInfo;
  }

  /**
   * The simple class name, which is also the table's class name. It matches
   * ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the schema builder.
   */
  public static String getSimpleClassName()
  {
    int zero = 2 % 2;
    int indexSnapshot = indexA;
    int step = indexSnapshot + 105;
    indexB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    indexSnapshot += 105;
    indexB = indexSnapshot % 128;
    int parity = indexSnapshot % 2;
    return "AppRatingRealm";
  }

  /**
   * Creates or updates one object from a JSONObject. With update true, it first looks for an
   * existing row by primary key and wraps it in a proxy. Otherwise it creates a new object keyed
   * by the JSON primary key. It then applies only the fields present in the JSON.
   */
  public static AppRatingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
          throws JSONException
  {
    int zero = 2 % 2;
    float minVolume = AudioTrack.getMinVolume();
    int keyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
    int[] encodedKey = {-82105860, -253818766};
    Object[] decodedKey = new Object[1];
    decodeLookupName(keyLength, encodedKey, decodedKey);
    // The primary-key JSON name, decoded from the two-int array that also supplies the schema's
    // primary-key name.
    String primaryKeyField = ((String) decodedKey[0]).intern();
    // An empty exclude list, so createObjectInternal leaves no fields out.
    List<String> excludeFields = Collections.emptyList();
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy proxy;
    // The update path only reuses a row. If the key is absent, null, or not found, proxy stays
    // null and a new object is created below.
    if (update) {
      Table table = realm.getTable(AppRatingRealm.class);
      long uuidColKey = ((AppRatingRealmColumnInfo) realm.getSchema().getColumnInfo(AppRatingRealm.class)).uuidColKey;
      long objKey;
      // A JSON null key skips the lookup. -1 is the no-match value that findFirstString also
      // returns, so both cases lead to creating a new object.
      if (!json.isNull(primaryKeyField)) {
        objKey = table.findFirstString(uuidColKey, json.getString(primaryKeyField));
      } else {
        objKey = -1L;
      }
      // Found: wrap the existing row in a proxy. Its constructor reads the context that is set
      // just before it.
      if (objKey != -1L) {
        // The context is filled only for the length of the constructor. The acceptDefaultValue
        // flag is false because this row already exists.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try {
          context.set(realm, table.getUncheckedRow(objKey),
              realm.getSchema().getColumnInfo(AppRatingRealm.class), false, Collections.emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy();
        } finally {
          // Cleared in finally so the thread-local does not keep pointing at this row if the
          // constructor throws.
          context.clear();
        }
      } else {
        proxy = null;
      }
    } else {
      proxy = null;
    }
    // The create path. The JSON must contain the primary key even when its value is null; a
    // missing key throws IllegalArgumentException.
    if (proxy == null) {
      int step = indexB + 119;
      indexA = step % 128;
      int parity = step % 2;
      // has() is checked before isNull(), because isNull also returns true for a missing key, and
      // a missing key must fail here.
      if (!json.has(primaryKeyField)) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
      }
      // A JSON null becomes a null primary key passed to createObjectInternal. A present value is
      // read as a string.
      if (json.isNull(primaryKeyField)) {
        int step2 = indexB + 75;
        indexA = step2 % 128;
        int parity2 = step2 % 2;
        proxy = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy) realm.createObjectInternal(AppRatingRealm.class,
            null, true, excludeFields);
      } else {
        proxy = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy) realm.createObjectInternal(AppRatingRealm.class,
            json.getString(primaryKeyField), true, excludeFields);
      }
    }
    // All fields below are written through the proxy interface. The object has finished
    // construction, so every setter takes its direct-write path inside the caller's transaction.
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) proxy;
    int keyLength2 = KeyEvent.getDeadChar(0, 0) + 14;
    int[] encodedKey2 = {};
    Object[] decodedKey2 = new Object[1];
    decodeLookupName(keyLength2, encodedKey2, decodedKey2);
    // A nullable field. If the key is absent, the existing value is left alone. JSON null writes
    // null, and any other value is read with getLong.
    appLastRun: {
      if (json.has(((String) decodedKey2[0]).intern())) {
        int step = indexB + 71;
        indexA = step % 128;
        if (step % 2 != 0) {
          int nullKeyLength = 76 / Gravity.getAbsoluteGravity(1, 0);
          int[] encodedNullKey = {};
          Object[] decodedNullKey = new Object[1];
          decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
          if (json.isNull(((String) decodedNullKey[0]).intern())) {
            proxyInterface.realmSet$appLastRunDate(null);
            break appLastRun;
          }
        } else {
          int nullKeyLength = 14 - Gravity.getAbsoluteGravity(0, 0);
          int[] encodedNullKey = {};
          Object[] decodedNullKey = new Object[1];
          decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
          if (json.isNull(((String) decodedNullKey[0]).intern())) {
            proxyInterface.realmSet$appLastRunDate(null);
            break appLastRun;
          }
        }
        int valueKeyLength = (byte) KeyEvent.getModifierMetaStateMask() + 15;
        int[] encodedValueKey = {};
        Object[] decodedValueKey = new Object[1];
        decodeLookupName(valueKeyLength, encodedValueKey, decodedValueKey);
        proxyInterface.realmSet$appLastRunDate(json.getLong(((String) decodedValueKey[0]).intern()));
      }
    }
    int keyLength3 = TextUtils.lastIndexOf("", '0') + 23;
    int[] encodedKey3 = {};
    Object[] decodedKey3 = new Object[1];
    decodeLookupName(keyLength3, encodedKey3, decodedKey3);
    // A non-nullable counter. If the key is absent, nothing changes. JSON null throws
    // IllegalArgumentException before anything is written for this field, and any other value is
    // read with getLong.
    if (json.has(((String) decodedKey3[0]).intern())) {
      int nullKeyLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
      int[] encodedNullKey = {};
      Object[] decodedNullKey = new Object[1];
      decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
      // Fields set before this point stay written on the proxy even when this throws, so a caller
      // that needs all or nothing must cancel its transaction.
      if (json.isNull(((String) decodedNullKey[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'consecutiveDaysCounter' to null.");
      }
      int valueKeyLength = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
      int[] encodedValueKey = {};
      Object[] decodedValueKey = new Object[1];
      decodeLookupName(valueKeyLength, encodedValueKey, decodedValueKey);
      proxyInterface.realmSet$consecutiveDaysCounter(json.getLong(((String) decodedValueKey[0]).intern()));
    }
    // This field's JSON key is a literal. Null clears it and a number sets it.
    if (json.has("lastSuccessfulLoginDate")) {
      if (json.isNull("lastSuccessfulLoginDate")) {
        proxyInterface.realmSet$lastSuccessfulLoginDate(null);
      } else {
        proxyInterface.realmSet$lastSuccessfulLoginDate(json.getLong("lastSuccessfulLoginDate"));
      }
    }
    int keyLength4 = 21 - (byte) KeyEvent.getModifierMetaStateMask();
    int[] encodedKey4 = {};
    Object[] decodedKey4 = new Object[1];
    decodeLookupName(keyLength4, encodedKey4, decodedKey4);
    if (json.has(((String) decodedKey4[0]).intern())) {
      int nullKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
      int[] encodedNullKey = {};
      Object[] decodedNullKey = new Object[1];
      decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
      if (json.isNull(((String) decodedNullKey[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'successfulLoginCounter' to null.");
      }
      float secondMinVolume = AudioTrack.getMinVolume();
      int valueKeyLength = (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1) + 22;
      int[] encodedValueKey = {};
      Object[] decodedValueKey = new Object[1];
      decodeLookupName(valueKeyLength, encodedValueKey, decodedValueKey);
      proxyInterface.realmSet$successfulLoginCounter(json.getLong(((String) decodedValueKey[0]).intern()));
    }
    int keyLength5 = 17 - ImageFormat.getBitsPerPixel(0);
    int[] encodedKey5 = {};
    Object[] decodedKey5 = new Object[1];
    decodeLookupName(keyLength5, encodedKey5, decodedKey5);
    // Labelled blocks route the result. A non-null value writes the counter and leaves through
    // break transaction, while a JSON null falls through to the IllegalArgumentException.
    transaction: {
      if (json.has(((String) decodedKey5[0]).intern())) {
        int step = indexB + 73;
        indexA = step % 128;
        nullValue: {
          if (step % 2 != 0) {
            int nullKeyLength = 23 << View.resolveSizeAndState(1, 0, 1);
            int[] encodedNullKey = {};
            Object[] decodedNullKey = new Object[1];
            decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
            if (json.isNull(((String) decodedNullKey[0]).intern())) {
              break nullValue;
            }
          } else {
            int nullKeyLength = 18 - View.resolveSizeAndState(0, 0, 0);
            int[] encodedNullKey = {};
            Object[] decodedNullKey = new Object[1];
            decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
            if (json.isNull(((String) decodedNullKey[0]).intern())) {
              break nullValue;
            }
          }
          int valueKeyLength = TextUtils.getCapsMode("", 0, 0) + 18;
          int[] encodedValueKey = {};
          Object[] decodedValueKey = new Object[1];
          decodeLookupName(valueKeyLength, encodedValueKey, decodedValueKey);
          proxyInterface.realmSet$transactionCounter(json.getLong(((String) decodedValueKey[0]).intern()));
          break transaction;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'transactionCounter' to null.");
      }
    }
    int keyLength6 = 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    int[] encodedKey6 = {};
    Object[] decodedKey6 = new Object[1];
    decodeLookupName(keyLength6, encodedKey6, decodedKey6);
    // The last counter follows the same rule: skip if absent, throw on null, otherwise write the
    // long value.
    if (json.has(((String) decodedKey6[0]).intern())) {
      int step = indexA + 85;
      indexB = step % 128;
      int parity = step % 2;
      float length = PointF.length(0.0F, 0.0F);
      int nullKeyLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 19;
      int[] encodedNullKey = {};
      Object[] decodedNullKey = new Object[1];
      decodeLookupName(nullKeyLength, encodedNullKey, decodedNullKey);
      if (json.isNull(((String) decodedNullKey[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'organizationCounter' to null.");
      }
      int step2 = indexB + 67;
      indexA = step2 % 128;
      int parity2 = step2 % 2;
      float secondLength = PointF.length(0.0F, 0.0F);
      int valueKeyLength = (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1) + 19;
      int[] encodedValueKey = {};
      Object[] decodedValueKey = new Object[1];
      decodeLookupName(valueKeyLength, encodedValueKey, decodedValueKey);
      proxyInterface.realmSet$organizationCounter(json.getLong(((String) decodedValueKey[0]).intern()));
    }
    // Returns the managed proxy, whether it was found by key or newly created.
    return proxy;
  }

  /**
   * Streams one JSON object into a new unmanaged AppRatingRealm, then copies it into the Realm
   * with copyToRealmOrUpdate. An existing row with the same primary key is updated, and otherwise
   * a new row is created.
   */
  public static AppRatingRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException
  {
    int zero = 2 % 2;
    // An unmanaged instance collects values while reading, so no Realm write happens until the
    // whole object has been read without error.
    AppRatingRealm unmanagedObject = new AppRatingRealm();
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) unmanagedObject;
    // Must match the endObject call after the loop. A JSON value that is not an object makes
    // beginObject throw.
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    // Each property name is compared against the decoded field keys in a fixed order. The keys are
    // decoded again on every pass of the loop. The first match reads the value and continues, and
    // names that match no key are skipped.
    while (reader.hasNext()) {
      int step = indexA + 63;
      indexB = step % 128;
      int parity = step % 2;
      String name = reader.nextName();
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int keyLength = 14 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
      int[] encodedKey = {};
      Object[] decodedKey = new Object[1];
      decodeLookupName(keyLength, encodedKey, decodedKey);
      // A nullable field. JSON null is consumed with skipValue and stored as null, and any other
      // token is read with nextLong.
      if (name.equals(((String) decodedKey[0]).intern())) {
        int step2 = indexA + 49;
        indexB = step2 % 128;
        int parity2 = step2 % 2;
        // peek does not consume the token, so the null case still needs skipValue to move the
        // reader past it.
        if (reader.peek() != JsonToken.NULL) {
          int step3 = indexA + 15;
          indexB = step3 % 128;
          if (step3 % 2 == 0) {
            proxyInterface.realmSet$appLastRunDate(reader.nextLong());
            throw null;
          }
          proxyInterface.realmSet$appLastRunDate(reader.nextLong());
          continue;
        }
        // The null token must be consumed before the next nextName call, or the reader would be
        // out of position.
        reader.skipValue();
        proxyInterface.realmSet$appLastRunDate(null);
        int step3 = indexA + 121;
        indexB = step3 % 128;
        int parity3 = step3 % 2;
        continue;
      }
      int keyLength2 = TextUtils.indexOf("", '0', 0, 0) + 23;
      int[] encodedKey2 = {};
      Object[] decodedKey2 = new Object[1];
      decodeLookupName(keyLength2, encodedKey2, decodedKey2);
      // A non-nullable counter. JSON null is consumed and then rejected with
      // IllegalArgumentException. Any other token goes through nextLong, which throws if the token
      // is not a number.
      if (name.equals(((String) decodedKey2[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'consecutiveDaysCounter' to null.");
        }
        int step2 = indexB + 57;
        indexA = step2 % 128;
        if (step2 % 2 != 0) {
          proxyInterface.realmSet$consecutiveDaysCounter(reader.nextLong());
          int trap = 88 / 0;
          continue;
        }
        proxyInterface.realmSet$consecutiveDaysCounter(reader.nextLong());
        continue;
      }
      if (name.equals("lastSuccessfulLoginDate")) {
        if (reader.peek() != JsonToken.NULL) {
          proxyInterface.realmSet$lastSuccessfulLoginDate(reader.nextLong());
          continue;
        }
        reader.skipValue();
        proxyInterface.realmSet$lastSuccessfulLoginDate(null);
        continue;
      }
      int keyLength3 = 22 - TextUtils.getOffsetAfter("", 0);
      int[] encodedKey3 = {};
      Object[] decodedKey3 = new Object[1];
      decodeLookupName(keyLength3, encodedKey3, decodedKey3);
      if (name.equals(((String) decodedKey3[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'successfulLoginCounter' to null.");
        }
        proxyInterface.realmSet$successfulLoginCounter(reader.nextLong());
        continue;
      }
      int keyLength4 = TextUtils.lastIndexOf("", '0', 0, 0) + 19;
      int[] encodedKey4 = {};
      Object[] decodedKey4 = new Object[1];
      decodeLookupName(keyLength4, encodedKey4, decodedKey4);
      if (name.equals(((String) decodedKey4[0]).intern())) {
        int step2 = indexB + 83;
        indexA = step2 % 128;
        if (step2 % 2 != 0) {
          reader.peek();
          JsonToken nullToken = JsonToken.NULL;
          throw null;
        }
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'transactionCounter' to null.");
        }
        int step3 = indexB + 11;
        indexA = step3 % 128;
        if (step3 % 2 != 0) {
          proxyInterface.realmSet$transactionCounter(reader.nextLong());
          int trap = 3 / 0;
          continue;
        }
        proxyInterface.realmSet$transactionCounter(reader.nextLong());
        continue;
      }
      int keyLength5 = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
      int[] encodedKey5 = {};
      Object[] decodedKey5 = new Object[1];
      decodeLookupName(keyLength5, encodedKey5, decodedKey5);
      if (name.equals(((String) decodedKey5[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'organizationCounter' to null.");
        }
        proxyInterface.realmSet$organizationCounter(reader.nextLong());
        continue;
      }
      int keyLength6 = android.os.Process.getGidForName("") + 5;
      int[] encodedKey6 = {-82105860, -253818766};
      Object[] decodedKey6 = new Object[1];
      decodeLookupName(keyLength6, encodedKey6, decodedKey6);
      // The primary key. A string token is stored, and a null token is consumed and stored as
      // null. Either way the key counts as present.
      if (name.equals(((String) decodedKey6[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          int step2 = indexA + 49;
          indexB = step2 % 128;
          int parity2 = step2 % 2;
          proxyInterface.realmSet$uuid(reader.nextString());
        } else {
          reader.skipValue();
          proxyInterface.realmSet$uuid(null);
        }
        // Remembered so that a missing primary key can be reported after the whole object has been
        // read.
        jsonHasPrimaryKey = true;
        continue;
      }
      // Names that match no field have their value skipped, whether scalar, array or object, so
      // extra properties are ignored.
      reader.skipValue();
    }
    reader.endObject();
    // A null primary key is accepted, but a missing one is rejected before anything touches the
    // Realm.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
    }
    int step = indexA + 63;
    indexB = step % 128;
    // Both branches call copyToRealmOrUpdate and return the managed object it gives back.
    return step % 2 == 0 ? realm.copyToRealmOrUpdate(unmanagedObject) : realm.copyToRealmOrUpdate(unmanagedObject);
  }

  /**
   * Wraps an existing row in a new proxy. The thread-local context is filled for the constructor,
   * where realm$injectObjectContext reads it, and cleared afterwards.
   */
  static com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    int zero = 2 % 2;
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // acceptDefaultValue is false and no fields are excluded, because the row is already stored.
    context.set(realm, row, realm.getSchema().getColumnInfo(AppRatingRealm.class), false, Collections.emptyList());
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy();
    // Clearing right after construction keeps a later proxy on this thread from picking up this
    // row.
    context.clear();
    int step = indexB + 27;
    indexA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return proxy;
  }

  /**
   * Returns a managed object for the given one. An unfrozen proxy already in this Realm file comes
   * back as is. Otherwise, with update true and a matching primary key in the table, the existing
   * row is overwritten through update. In every other case the object is copied into a new row.
   */
  public static AppRatingRealm copyOrUpdate(Realm realm, AppRatingRealmColumnInfo columnInfo, AppRatingRealm object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    int step = indexA + 105;
    indexB = step % 128;
    int parity = step % 2;
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy proxy = null;
    if (parity == 0) {
      boolean isProxy = object instanceof RealmObjectProxy;
      throw null;
    }
    boolean isProxy = object instanceof RealmObjectProxy;
    boolean canUpdate = false;
    managed: {
      // Frozen and unmanaged objects skip this block and are always copied.
      if (isProxy && !RealmObject.isFrozen(object)) {
        int step2 = indexA + 43;
        indexB = step2 % 128;
        RealmObjectProxy objectProxy;
        if (step2 % 2 == 0) {
          objectProxy = (RealmObjectProxy) object;
          BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
          int trap = 71 / 0;
          if (otherRealm == null) {
            break managed;
          }
        } else {
          objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
            break managed;
          }
        }
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // A proxy owned by a Realm on another thread cannot be read here, so the call fails before
        // touching it.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, and it is returned
        // without copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          int step3 = indexA + 67;
          indexB = step3 % 128;
          int parity3 = step3 % 2;
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies within one import, so an object
    // reached twice yields the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppRatingRealm) cachedRealmObject;
    }
    // With update true, the uuid is looked up. A hit builds a proxy for the stored row and records
    // it in the cache before update runs.
    if (update) {
      Table table = realm.getTable(AppRatingRealm.class);
      long objKey = table.findFirstString(columnInfo.uuidColKey,
          ((com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) object).realmGet$uuid());
      if (objKey != -1L) {
        try {
          context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy();
          cache.put(object, (RealmObjectProxy) proxy);
        } finally {
          context.clear();
        }
        // canUpdate becomes true only when a row was found. For example, update true with a uuid
        // not in the table gives objKey -1, so canUpdate stays false and copy creates a new row.
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }
    // Chooses between writing the fields onto the found row and creating a new row from the source
    // object.
    return !canUpdate ? copy(realm, columnInfo, object, update, cache, flags) : update(realm, columnInfo, proxy, object, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged object. All seven values are gathered in an
   * OsObjectBuilder, the row is created in one call, and the result is wrapped in a proxy and
   * cached against the source.
   */
  public static AppRatingRealm copy(Realm realm, AppRatingRealmColumnInfo columnInfo, AppRatingRealm newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    // If this source was copied earlier in the same import, the earlier managed copy is returned
    // and no second row is made.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      int step = indexA + 9;
      indexB = step % 128;
      if (step % 2 == 0) {
        AppRatingRealm cachedObject = (AppRatingRealm) cachedRealmObject;
        ((Object) null).hashCode();
        throw null;
      }
      return (AppRatingRealm) cachedRealmObject;
    }
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(AppRatingRealm.class);
    // The builder collects values keyed by column and creates the row in a single native call,
    // with the given ImportFlags applied.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Nullable Longs are passed through unchanged, so a null getter result stores null in the new
    // row.
    builder.addInteger(columnInfo.appLastRunDateColKey, unmanagedSource.realmGet$appLastRunDate());
    builder.addInteger(columnInfo.consecutiveDaysCounterColKey, Long.valueOf(unmanagedSource.realmGet$consecutiveDaysCounter()));
    builder.addInteger(columnInfo.lastSuccessfulLoginDateColKey, unmanagedSource.realmGet$lastSuccessfulLoginDate());
    builder.addInteger(columnInfo.successfulLoginCounterColKey, Long.valueOf(unmanagedSource.realmGet$successfulLoginCounter()));
    builder.addInteger(columnInfo.transactionCounterColKey, Long.valueOf(unmanagedSource.realmGet$transactionCounter()));
    builder.addInteger(columnInfo.organizationCounterColKey, Long.valueOf(unmanagedSource.realmGet$organizationCounter()));
    // The primary key value goes in with the other fields, and createNewObject uses it to create
    // the row.
    builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
    // createNewObject returns the new row, and newProxyInstance wraps it with the thread-local
    // context set and then cleared.
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy managedCopy = newProxyInstance(realm,
        builder.createNewObject());
    // Cached after creation, so later references to the same source within this import reuse this
    // copy.
    cache.put(newObject, managedCopy);
    int step = indexA + 83;
    indexB = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return managedCopy;
  }

  /**
   * Inserts one object and returns its object key without creating a proxy. An unfrozen proxy
   * already in this Realm file just returns its key. Otherwise a new row is created with the uuid
   * as primary key, and an existing row with that key is treated as an error rather than
   * overwritten.
   */
  public static long insert(Realm realm, AppRatingRealm object, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    int step = indexB + 21;
    indexA = step % 128;
    int parity = step % 2;
    // Managed proxies from the same file need no insert. Frozen, unmanaged, or other-file objects
    // go on to the insert below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      int step2 = indexA + 71;
      indexB = step2 % 128;
      if (step2 % 2 == 0) {
        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        ((Object) null).hashCode();
        throw null;
      }
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        int step3 = indexB + 73;
        indexA = step3 % 128;
        if (step3 % 2 != 0) {
          boolean samePath = proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
          int trap = 32 / 0;
          if (samePath) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        } else if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(AppRatingRealm.class);
    long tableNativePtr = table.getNativePtr();
    AppRatingRealmColumnInfo columnInfo = (AppRatingRealmColumnInfo) realm.getSchema()
        .getColumnInfo(AppRatingRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) object;
    String primaryKeyValue = proxyInterface.realmGet$uuid();
    long objKey;
    // A null primary key skips the lookup, and the row is created with a null key.
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      objKey = -1L;
    }
    // No existing row, so a new one is created with the primary key. An existing row makes
    // throwDuplicatePrimaryKeyException throw, so insert never updates.
    if (objKey == -1L) {
      int step2 = indexB + 17;
      indexA = step2 % 128;
      int parity2 = step2 % 2;
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // Throws; insert never proceeds with a key that is already stored.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is recorded before the fields are written, so callers that pass the same cache can
    // resolve this object to its new row.
    cache.put(object, objKey);
    Long appLastRunDateValue = proxyInterface.realmGet$appLastRunDate();
    // On a fresh row, null values are simply not written, so nullable columns keep the value the
    // row was created with. The last argument marks the writes as non-default.
    if (appLastRunDateValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.appLastRunDateColKey, objKey, appLastRunDateValue.longValue(),
          false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.consecutiveDaysCounterColKey, objKey,
        proxyInterface.realmGet$consecutiveDaysCounter(), false);
    Long lastSuccessfulLoginDateValue = proxyInterface.realmGet$lastSuccessfulLoginDate();
    if (lastSuccessfulLoginDateValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey,
          lastSuccessfulLoginDateValue.longValue(), false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.successfulLoginCounterColKey, objKey,
        proxyInterface.realmGet$successfulLoginCounter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.transactionCounterColKey, objKey,
        proxyInterface.realmGet$transactionCounter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.organizationCounterColKey, objKey,
        proxyInterface.realmGet$organizationCounter(), false);
    return objKey;
  }

  /**
   * Bulk insert. The table, its native pointer, the column info and the primary-key column are
   * looked up once outside the loop. Each object is handled like the single-object insert, and
   * objects already in the cache are skipped, so duplicates in the iterator are inserted once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    Table table = realm.getTable(AppRatingRealm.class);
    long tableNativePtr = table.getNativePtr();
    AppRatingRealmColumnInfo columnInfo = (AppRatingRealmColumnInfo) realm.getSchema()
        .getColumnInfo(AppRatingRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    while (objects.hasNext()) {
      AppRatingRealm object = (AppRatingRealm) objects.next();
      // An object seen earlier in this or a related call already has a key and is not inserted
      // again.
      if (!cache.containsKey(object)) {
        managed: {
          if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
              int step = indexA + 55;
              indexB = step % 128;
              if (step % 2 == 0) {
                boolean samePath = proxy.realmGet$proxyState().getRealm$realm().getPath()
                    .equals(realm.getPath());
                int trap = 35 / 0;
                if (!samePath) {
                  break managed;
                }
              } else if (!proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                break managed;
              }
              int step2 = indexB + 97;
              indexA = step2 % 128;
              if (step2 % 2 != 0) {
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                int trap = 61 / 0;
                continue;
              }
              // Same-file managed objects only record their existing key. continue skips the
              // insert.
              cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$uuid();
        long objKey;
        if (primaryKeyValue != null) {
          int step = indexA + 29;
          indexB = step % 128;
          if (step % 2 == 0) {
            Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            ((Object) null).hashCode();
            throw null;
          }
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
          objKey = -1L;
        }
        if (objKey == -1L) {
          int step = indexB + 19;
          indexA = step % 128;
          if (step % 2 != 0) {
            OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            ((Object) null).hashCode();
            throw null;
          }
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new key so that later duplicates in the iterator are skipped.
        cache.put(object, objKey);
        Long appLastRunDateValue = proxyInterface.realmGet$appLastRunDate();
        if (appLastRunDateValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.appLastRunDateColKey, objKey,
              appLastRunDateValue.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.consecutiveDaysCounterColKey, objKey,
            proxyInterface.realmGet$consecutiveDaysCounter(), false);
        Long lastSuccessfulLoginDateValue = proxyInterface.realmGet$lastSuccessfulLoginDate();
        if (lastSuccessfulLoginDateValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey,
              lastSuccessfulLoginDateValue.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.successfulLoginCounterColKey, objKey,
            proxyInterface.realmGet$successfulLoginCounter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionCounterColKey, objKey,
            proxyInterface.realmGet$transactionCounter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationCounterColKey, objKey,
            proxyInterface.realmGet$organizationCounter(), false);
      }
    }
  }

  /**
   * Upsert of one object. An existing row with the same uuid is reused instead of rejected, and
   * every column is then written. The nullable columns are explicitly cleared when null, because a
   * reused row may still hold an old value.
   */
  public static long insertOrUpdate(Realm realm, AppRatingRealm object, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(AppRatingRealm.class);
    long tableNativePtr = table.getNativePtr();
    AppRatingRealmColumnInfo columnInfo = (AppRatingRealmColumnInfo) realm.getSchema()
        .getColumnInfo(AppRatingRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) object;
    String primaryKeyValue = proxyInterface.realmGet$uuid();
    long objKey;
    if (primaryKeyValue != null) {
      int step = indexA + 99;
      indexB = step % 128;
      if (step % 2 == 0) {
        Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        ((Object) null).hashCode();
        throw null;
      }
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      objKey = -1L;
    }
    // Only a missing key creates a row. Unlike insert, an existing key is kept and its row is
    // overwritten.
    if (objKey == -1L) {
      int step = indexA + 85;
      indexB = step % 128;
      int parity = step % 2;
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Cached before the column writes, so callers can map the object to this row.
    cache.put(object, objKey);
    Long appLastRunDateValue = proxyInterface.realmGet$appLastRunDate();
    if (appLastRunDateValue != null) {
      int step = indexA + 73;
      indexB = step % 128;
      int parity = step % 2;
      Table.nativeSetLong(tableNativePtr, columnInfo.appLastRunDateColKey, objKey, appLastRunDateValue.longValue(),
          false);
      int step2 = indexA + 27;
      indexB = step2 % 128;
      int parity2 = step2 % 2;
    } else {
      // setNull is needed here, unlike in insert. For example, a stored appLastRunDate of 100
      // would otherwise survive an upsert whose object holds null.
      Table.nativeSetNull(tableNativePtr, columnInfo.appLastRunDateColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.consecutiveDaysCounterColKey, objKey,
        proxyInterface.realmGet$consecutiveDaysCounter(), false);
    Long lastSuccessfulLoginDateValue = proxyInterface.realmGet$lastSuccessfulLoginDate();
    if (lastSuccessfulLoginDateValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey,
          lastSuccessfulLoginDateValue.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.successfulLoginCounterColKey, objKey,
        proxyInterface.realmGet$successfulLoginCounter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.transactionCounterColKey, objKey,
        proxyInterface.realmGet$transactionCounter(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.organizationCounterColKey, objKey,
        proxyInterface.realmGet$organizationCounter(), false);
    return objKey;
  }

  /**
   * Bulk upsert with the per-object rules of insertOrUpdate. Table handles are looked up once,
   * cached objects are skipped, and same-file managed objects only record their key.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    Table table = realm.getTable(AppRatingRealm.class);
    long tableNativePtr = table.getNativePtr();
    AppRatingRealmColumnInfo columnInfo = (AppRatingRealmColumnInfo) realm.getSchema()
        .getColumnInfo(AppRatingRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    while (objects.hasNext()) {
      int step = indexA + 101;
      indexB = step % 128;
      if (step % 2 == 0) {
        cache.containsKey((AppRatingRealm) objects.next());
        ((Object) null).hashCode();
        throw null;
      }
      AppRatingRealm object = (AppRatingRealm) objects.next();
      // Objects already in the cache were handled earlier in this call and are not written twice.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null) {
            int step2 = indexA + 107;
            indexB = step2 % 128;
            if (step2 % 2 == 0) {
              proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
              throw null;
            }
            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$uuid();
        long objKey;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
          objKey = -1L;
        }
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Long appLastRunDateValue = proxyInterface.realmGet$appLastRunDate();
        if (appLastRunDateValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.appLastRunDateColKey, objKey,
              appLastRunDateValue.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.appLastRunDateColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.consecutiveDaysCounterColKey, objKey,
            proxyInterface.realmGet$consecutiveDaysCounter(), false);
        Long lastSuccessfulLoginDateValue = proxyInterface.realmGet$lastSuccessfulLoginDate();
        if (lastSuccessfulLoginDateValue != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey,
              lastSuccessfulLoginDateValue.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lastSuccessfulLoginDateColKey, objKey,
              false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.successfulLoginCounterColKey, objKey,
            proxyInterface.realmGet$successfulLoginCounter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionCounterColKey, objKey,
            proxyInterface.realmGet$transactionCounter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.organizationCounterColKey, objKey,
            proxyInterface.realmGet$organizationCounter(), false);
      }
    }
  }

  /**
   * Makes an unmanaged copy of a managed object, limited by depth. It returns null when minDepth
   * is greater than maxDepth or the object is null. The cache keeps one copy per source object
   * together with the smallest depth it was reached at.
   */
  public static AppRatingRealm createDetachedCopy(AppRatingRealm realmObject, int minDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    int zero = 2 % 2;
    int indexSnapshot = indexA;
    int step = indexSnapshot + 5;
    indexB = step % 128;
    int parity = step % 2;
    // Depth guard. For example, minDepth 3 with maxDepth 2 returns null, which cuts off copying
    // past the limit.
    if (minDepth <= maxDepth) {
      indexSnapshot += 119;
      indexB = indexSnapshot % 128;
      if (indexSnapshot % 2 == 0) {
        throw null;
      }
      if (realmObject != null) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppRatingRealm unmanagedObject;
        // First visit: a new unmanaged object is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
          unmanagedObject = new AppRatingRealm();
          cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
          int step2 = indexA + 71;
          indexB = step2 % 128;
          int parity2 = step2 % 2;
        } else {
          // A copy made at the same or a shallower depth is reused. For example, cached minDepth 1
          // and a visit at depth 3 return the cached copy unchanged.
          if (minDepth >= cachedObject.minDepth) {
            int step2 = indexB + 13;
            indexA = step2 % 128;
            if (step2 % 2 != 0) {
              AppRatingRealm cached = (AppRatingRealm) cachedObject.object;
              throw null;
            }
            return (AppRatingRealm) cachedObject.object;
          }
          // Reached at a shallower depth than before, as when cached at 2 and now at 1. The cached
          // copy is refilled and its recorded depth lowered, so deeper links could be copied
          // again.
          unmanagedObject = (AppRatingRealm) cachedObject.object;
          cachedObject.minDepth = minDepth;
        }
        com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the seven field values one by one. This class has no link fields, so no recursion
        // with minDepth + 1 is needed.
        unmanagedCopy.realmSet$appLastRunDate(realmSource.realmGet$appLastRunDate());
        unmanagedCopy.realmSet$consecutiveDaysCounter(realmSource.realmGet$consecutiveDaysCounter());
        unmanagedCopy.realmSet$lastSuccessfulLoginDate(realmSource.realmGet$lastSuccessfulLoginDate());
        unmanagedCopy.realmSet$successfulLoginCounter(realmSource.realmGet$successfulLoginCounter());
        unmanagedCopy.realmSet$transactionCounter(realmSource.realmGet$transactionCounter());
        unmanagedCopy.realmSet$organizationCounter(realmSource.realmGet$organizationCounter());
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        return unmanagedObject;
      }
    }
    return null;
  }

  /**
   * Writes every field of newObject onto the existing row behind realmObject. The builder holds
   * the new values and updateExistingTopLevelObject applies them to the row with the same primary
   * key.
   */
  static AppRatingRealm update(Realm realm, AppRatingRealmColumnInfo columnInfo, AppRatingRealm realmObject,
      AppRatingRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(AppRatingRealm.class);
    // A fresh builder per call, with ImportFlags passed through so the caller controls how
    // unchanged values are treated.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.appLastRunDateColKey, realmObjectSource.realmGet$appLastRunDate());
    builder.addInteger(columnInfo.consecutiveDaysCounterColKey, Long.valueOf(realmObjectSource.realmGet$consecutiveDaysCounter()));
    builder.addInteger(columnInfo.lastSuccessfulLoginDateColKey, realmObjectSource.realmGet$lastSuccessfulLoginDate());
    builder.addInteger(columnInfo.successfulLoginCounterColKey, Long.valueOf(realmObjectSource.realmGet$successfulLoginCounter()));
    builder.addInteger(columnInfo.transactionCounterColKey, Long.valueOf(realmObjectSource.realmGet$transactionCounter()));
    builder.addInteger(columnInfo.organizationCounterColKey, Long.valueOf(realmObjectSource.realmGet$organizationCounter()));
    builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
    // Updates the row matched by the uuid added above, rather than creating a row.
    builder.updateExistingTopLevelObject();
    int step = indexA + 29;
    indexB = step % 128;
    int parity = step % 2;
    // Returns the managed proxy that was passed in. It now reflects the written values.
    return realmObject;
  }

  /**
   * Exposes the proxy's link to its Realm and row. Static helpers use it to compare file paths and
   * read object keys.
   */
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    int zero = 2 % 2;
    int step = indexB + 107;
    int updated = indexA = step % 128;
    int parity = step % 2;
    ProxyState<AppRatingRealm> state = this.proxyState;
    int step2 = updated + 63;
    indexB = step2 % 128;
    int parity2 = step2 % 2;
    return state;
  }

  /**
   * Builds the hash from the Realm file path, the table name and the object key, so two proxies
   * for the same stored row hash alike. A null path or table name counts as 0.
   */
  @Override
  public int hashCode() {
    int zero = 2 % 2;
    int step = indexB + 27;
    indexA = step % 128;
    int parity = step % 2;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();
    int tableHash = 0;
    int result;
    if (realmName != null) {
      result = realmName.hashCode();
    } else {
      result = 0;
    }
    if (tableName != null) {
      tableHash = tableName.hashCode();
      int step2 = indexA + 7;
      indexB = step2 % 128;
      int parity2 = step2 % 2;
    }
    // 527 is 17 * 31, the usual seed for a 31-multiplier hash, added to the path hash.
    result += 527;
    // The object key's high and low 32 bits are folded together by XOR and then cast to int. For
    // example, with a null path and table name and objKey 5: (527 * 31 + 0) * 31 + 5 = 506452.
    return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
  }

  /**
   * Two proxies are equal only when they have the same class, the same Realm path (null-safe), the
   * same frozen state, the same Realm version, the same table name and the same object key.
   */
  @Override
  public boolean equals(Object other) {
    int zero = 2 % 2;
    if (this == other) {
      int step = indexA + 91;
      indexB = step % 128;
      int parity = step % 2;
      return true;
    }
    // getClass equality means a plain unmanaged AppRatingRealm is never equal to a proxy.
    if (other != null && getClass() == other.getClass()) {
      com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy otherProxy = (com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy) other;
      BaseRealm realm = proxyState.getRealm$realm();
      BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      if (path != null) {
        int step = indexB + 63;
        indexA = step % 128;
        if (step % 2 != 0) {
          path.equals(otherPath);
          ((Object) null).hashCode();
          throw null;
        }
        if (!path.equals(otherPath)) {
          return false;
        }
      } else if (otherPath != null) {
        return false;
      }
      // A frozen and a live view of the same row are kept unequal.
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        return false;
      }
      // Realms at different versions compare unequal even for the same row, which separates frozen
      // snapshots taken at different times.
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        return false;
      }
      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
      if (tableName != null) {
        int step = indexB + 43;
        indexA = step % 128;
        if (step % 2 != 0) {
          boolean sameTable = tableName.equals(otherTableName);
          int trap = 44 / 0;
          if (!sameTable) {
            return false;
          }
        } else if (!tableName.equals(otherTableName)) {
          return false;
        }
      } else if (otherTableName != null) {
        return false;
      }
      // The last check is the object key. Rows are unique within a table, so equal keys mean the
      // same stored object.
      return proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }

  /**
   * Assigns the key table for decodeLookupName. The static initializer calls this before building
   * the schema.
   */
  static void initLookup()
  {
    lookupTable = new int[]{};
  }

  // Decodes the name of a reflectively looked-up method into result[0].
  private static void decodeMethodName(short count, byte start, short base, Object[] result)
  {
    // The running value starts at base * 4 + 99, and the output has count * 3 + 1 bytes. Each byte
    // after the first is the previous value minus the next byte from seedBytes, read from the
    // cursor position.
    int cursor = 3 - start * 3;
    byte[] source = seedBytes;
    int value = base * 4 + 99;
    int lastIndex = count * 3;
    // The output holds lastIndex + 1 bytes, so index runs from 0 up to lastIndex inclusive.
    byte[] output = new byte[lastIndex + 1];
    int index;
    if (source == null) {
      index = 0;
      value = cursor + -lastIndex;
    } else {
      index = 0;
    }
    // The cursor moves ahead once per byte written, before the next source byte is read.
    while (true) {
      cursor++;
      output[index] = (byte) value;
      if (index == lastIndex) {
        // The deprecated String(byte[], int) constructor makes each byte a char with high byte 0,
        // so the result has one char per byte.
        result[0] = new String(output, 0);
        return;
      }
      index++;
      value += -source[cursor];
    }
  }

  /**
   * The cast to T is erased at run time, so any Throwable is thrown as is without a checked
   * declaration. The RuntimeException return type lets callers write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Column keys for the seven persisted fields, resolved by name against the Realm's schema. It
   * also carries its own decoders for the names it resolves and a copy routine that runs
   * reflective checks before duplicating the keys.
   */
  static final class AppRatingRealmColumnInfo extends ColumnInfo
  {
    private static int infoCounterA;
    private static int infoCounterB = 1;
    /**
     * Mixed into each value in decodeCharString. initCharKey sets it in the static initializer.
     */
    private static long charKey;
    /**
     * Byte source walked by decodeReflectionName. The running value adds each byte minus 8.
     */
    private static final byte[] reflectionNameBytes = {};
    private static final int reflectionNameSeed;
    /**
     * Byte source walked by decodeFieldName. The running value adds each byte minus 4.
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    private static int infoIndexA;
    private static int infoIndexB;
    /**
     * Passed with every char to the reflective transform in decodeWithShift. It is set in the
     * static initializer.
     */
    private static int shiftKey;
    /**
     * One key per persisted field. Each holds the column key that addColumnDetails returned, or
     * one copied from another instance.
     */
    long appLastRunDateColKey;
    long consecutiveDaysCounterColKey;
    long lastSuccessfulLoginDateColKey;
    long successfulLoginCounterColKey;
    long transactionCounterColKey;
    long organizationCounterColKey;
    long uuidColKey;

    /**
     * Assigns the decoder seeds and keys. charKey must be set by initCharKey here, before any
     * decodeCharString call reads it.
     */
    static
    {
      reflectionNameSeed = 51;
      fieldNameBytes = new byte[]{};
      fieldNameSeed = 243;
      infoIndexA = 0;
      infoIndexB = 1;
      // Sets the key that decodeCharString uses, before any name is decoded.
      initCharKey();
      shiftKey = 1871919890;
      int step = infoIndexB + 19;
      infoIndexA = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    }

    // Decodes a string whose characters are each transformed through a reflective helper.
    private static void decodeCharString(int seed, char[] encoded, Object[] result)
    {
      // Two passes over the input. The first transforms each encoded char through a reflective
      // helper into a long stored in values, and the second narrows each long to a char. Failures
      // are unwrapped to their cause and rethrown unchecked.
      try {
        int zero = 2 % 2;
        CharDecoderState state = new CharDecoderState();
        state.seed = seed;
        // values keeps one long per input char between the two passes.
        int length = encoded.length;
        long[] values = new long[length];
        state.index = 0;
        int step = infoCounterB + 25;
        infoCounterA = step % 128;
        int parity = step % 2;
        while (true) {
          Throwable error;
          failed: {
            // When the first pass reaches the end, the second pass starts over from index 0.
            if (state.index >= encoded.length) {
              char[] chars = new char[length];
              state.index = 0;
              while (true) {
                if (state.index >= encoded.length) {
                  result[0] = new String(chars);
                  return;
                }
                // The cast keeps only the low 16 bits of each long, which becomes one output char.
                chars[state.index] = (char) (int) values[state.index];
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionLoader.methodCache.get(-2007556291);
                  if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char classKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int classSeed = AndroidCharacter.getMirror('0') + 23;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionLoader.loadClass(classKey, classSeed,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44430))
                        .getMethod("", Object.class, Object.class);
                    ReflectionLoader.methodCache.put(-2007556291, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break;
                }
              }
            } else {
              int step2 = infoCounterB + 17;
              infoCounterA = step2 % 128;
              if (step2 % 2 == 0) {
                int index = state.index;
                char encodedChar = encoded[state.index];
                long decoded;
                try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) encodedChar;
                  Object method = ReflectionLoader.methodCache.get(122266030);
                  if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 29451),
                        49 - ExpandableListView.getPackedPositionType(0L),
                        55746 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("", int.class, Object.class, Object.class);
                    ReflectionLoader.methodCache.put(122266030, method);
                  }
                  decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
                values[index] = decoded ^ (charKey ^ 0xc8080e7a6cec0080L);
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionLoader.methodCache.get(-2007556291);
                  if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 71,
                        44431 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionLoader.methodCache.put(-2007556291, method);
                  }
                  ((Method) method).invoke(null, args);
                  continue;
                } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw thrown;
                }
              }
              // One step of the first pass. The current char is sent as an int, with the state, to
              // a cached reflective method that returns a long.
              int index = state.index;
              char encodedChar = encoded[state.index];
              long decoded;
              try {
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) encodedChar;
                Object method = ReflectionLoader.methodCache.get(122266030);
                if (method == null) {
                  char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 29452);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionLoader.loadClass(classKey,
                      (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 49,
                      View.resolveSizeAndState(0, 0, 0) + 55746))
                      .getMethod("", int.class, Object.class, Object.class);
                  ReflectionLoader.methodCache.put(122266030, method);
                }
                decoded = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
              // The decoded long is combined with the bits of charKey selected by the mask before
              // it is stored. Another cached reflective call then advances state.index.
              values[index] = decoded | charKey & 0xc8080e7a6cec0080L;
              try {
                Object[] args = {state, state};
                Object method = ReflectionLoader.methodCache.get(-2007556291);
                if (method == null) {
                  char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionLoader.loadClass(classKey,
                      (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                      TextUtils.lastIndexOf("", '0', 0, 0) + 44432))
                      .getMethod("", Object.class, Object.class);
                  ReflectionLoader.methodCache.put(-2007556291, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable thrown) {
                error = thrown;
              }
            }
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    /**
     * Resolves all seven column keys from the "AppRatingRealm" object schema. Each key comes from
     * addColumnDetails with a Java field name and an internal column name; most name pairs are
     * decoded by decodeWithShift.
     */
    AppRatingRealmColumnInfo(OsSchemaInfo schemaInfo)
    {
      // Reserves room for exactly seven column entries, which matches the seven addColumnDetails
      // calls below.
      super(7);
      // The class name here must match the name in the expected schema, or the lookup finds no
      // object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppRatingRealm");
      int nameLength = 14 - TextUtils.getCapsMode("", 0, 0);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      int nameOffset = 224 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      int nameShift = 11 - (ViewConfiguration.getTapTimeout() >> 16);
      char[] encodedName = {};
      Object[] decodedName = new Object[1];
      // Each name is decoded from a length, a char offset, a reverse flag and a rotation. The
      // first decoded string of each pair is the Java field name, and the second is the column
      // name given to addColumnDetails.
      decodeWithShift(nameLength, nameOffset, true, nameShift, encodedName, decodedName);
      String fieldName = ((String) decodedName[0]).intern();
      int nameLength2 = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
      int nameOffset2 = TextUtils.getCapsMode("", 0, 0) + 223;
      int nameShift2 = View.resolveSizeAndState(0, 0, 0) + 11;
      char[] encodedName2 = {};
      Object[] decodedName2 = new Object[1];
      decodeWithShift(nameLength2, nameOffset2, true, nameShift2, encodedName2, decodedName2);
      // addColumnDetails records the name mapping and returns the column key that the accessors
      // read with.
      this.appLastRunDateColKey = addColumnDetails(fieldName, ((String) decodedName2[0]).intern(), objectSchemaInfo);
      int nameLength3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
      int nameOffset3 = 227 - Color.green(0);
      int nameShift3 = 6 - Color.argb(0, 0, 0, 0);
      char[] encodedName3 = {};
      Object[] decodedName3 = new Object[1];
      decodeWithShift(nameLength3, nameOffset3, true, nameShift3, encodedName3, decodedName3);
      String fieldName2 = ((String) decodedName3[0]).intern();
      float maxVolume = AudioTrack.getMaxVolume();
      int nameLength4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
      int nameOffset4 = Color.red(0) + 227;
      int nameShift4 = TextUtils.getCapsMode("", 0, 0) + 6;
      char[] encodedName4 = {};
      Object[] decodedName4 = new Object[1];
      decodeWithShift(nameLength4, nameOffset4, true, nameShift4, encodedName4, decodedName4);
      this.consecutiveDaysCounterColKey = addColumnDetails(fieldName2, ((String) decodedName4[0]).intern(), objectSchemaInfo);
      int nameLength5 = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      int nameOffset5 = 225 - TextUtils.indexOf("", "", 0, 0);
      int nameShift5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
      char[] encodedName5 = {};
      Object[] decodedName5 = new Object[1];
      decodeWithShift(nameLength5, nameOffset5, true, nameShift5, encodedName5, decodedName5);
      // This field's Java name is a literal string, and only its column name is decoded.
      this.lastSuccessfulLoginDateColKey = addColumnDetails("lastSuccessfulLoginDate", ((String) decodedName5[0]).intern(),
          objectSchemaInfo);
      int nameLength6 = 21 - TextUtils.indexOf("", '0');
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int nameOffset6 = 228 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int nameShift6 = 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
      char[] encodedName6 = {};
      Object[] decodedName6 = new Object[1];
      decodeWithShift(nameLength6, nameOffset6, true, nameShift6, encodedName6, decodedName6);
      String fieldName3 = ((String) decodedName6[0]).intern();
      int nameLength7 = View.getDefaultSize(0, 0) + 22;
      int nameOffset7 = (ViewConfiguration.getEdgeSlop() >> 16) + 227;
      int nameShift7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 8;
      char[] encodedName7 = {};
      Object[] decodedName7 = new Object[1];
      decodeWithShift(nameLength7, nameOffset7, true, nameShift7, encodedName7, decodedName7);
      this.successfulLoginCounterColKey = addColumnDetails(fieldName3, ((String) decodedName7[0]).intern(), objectSchemaInfo);
      int nameLength8 = 18 - View.resolveSize(0, 0);
      int nameOffset8 = (android.os.Process.myTid() >> 22) + 229;
      int nameShift8 = AndroidCharacter.getMirror('0') - 33;
      char[] encodedName8 = {};
      Object[] decodedName8 = new Object[1];
      decodeWithShift(nameLength8, nameOffset8, true, nameShift8, encodedName8, decodedName8);
      String fieldName4 = ((String) decodedName8[0]).intern();
      int nameLength9 = View.resolveSizeAndState(0, 0, 0) + 18;
      int nameOffset9 = KeyEvent.keyCodeFromString("") + 229;
      int nameShift9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
      char[] encodedName9 = {};
      Object[] decodedName9 = new Object[1];
      decodeWithShift(nameLength9, nameOffset9, true, nameShift9, encodedName9, decodedName9);
      this.transactionCounterColKey = addColumnDetails(fieldName4, ((String) decodedName9[0]).intern(), objectSchemaInfo);
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int nameLength10 = 18 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
      int nameOffset10 = Drawable.resolveOpacity(0, 0) + 229;
      int nameShift10 = 2 - (ViewConfiguration.getTouchSlop() >> 8);
      char[] encodedName10 = {};
      Object[] decodedName10 = new Object[1];
      decodeWithShift(nameLength10, nameOffset10, false, nameShift10, encodedName10, decodedName10);
      String fieldName5 = ((String) decodedName10[0]).intern();
      long secondElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int nameLength11 = 20 - (secondElapsedRealtimeNanos < 0L ? -1 : secondElapsedRealtimeNanos == 0L ? 0 : 1);
      int nameOffset11 = ImageFormat.getBitsPerPixel(0) + 230;
      int nameShift11 = Gravity.getAbsoluteGravity(0, 0) + 2;
      char[] encodedName11 = {};
      Object[] decodedName11 = new Object[1];
      decodeWithShift(nameLength11, nameOffset11, false, nameShift11, encodedName11, decodedName11);
      this.organizationCounterColKey = addColumnDetails(fieldName5, ((String) decodedName11[0]).intern(), objectSchemaInfo);
      int nameLength12 = Gravity.getAbsoluteGravity(0, 0) + 4;
      int nameOffset12 = AndroidCharacter.getMirror('0') + 183;
      int nameShift12 = 1 - Color.green(0);
      char[] encodedName12 = {};
      Object[] decodedName12 = new Object[1];
      decodeWithShift(nameLength12, nameOffset12, true, nameShift12, encodedName12, decodedName12);
      String fieldName6 = ((String) decodedName12[0]).intern();
      int nameLength13 = 8 - TextUtils.indexOf("", "", 0, 0);
      int nameOffset13 = 223 - (KeyEvent.getMaxKeyCode() >> 16);
      int nameShift13 = 3 - View.MeasureSpec.getSize(0);
      char[] encodedName13 = {};
      Object[] decodedName13 = new Object[1];
      decodeWithShift(nameLength13, nameOffset13, false, nameShift13, encodedName13, decodedName13);
      // The last key resolved is for the primary-key column, which the uuid lookups and row
      // creation use.
      this.uuidColKey = addColumnDetails(fieldName6, ((String) decodedName13[0]).intern(), objectSchemaInfo);
    }

    /**
     * Copy constructor for copy(boolean). The base class copies its own mapping, then copy(src,
     * this) copies the seven keys.
     */
    AppRatingRealmColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      // Without this call, the seven key fields would stay at 0 in the new instance.
      copy(src, this);
    }

    // Decodes characters by offset and key, then optionally rotates and reverses them.
    private static void decodeWithShift(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] result)
    {
      // Three steps. Each char becomes offset + encoded[i] and is then replaced by a reflective
      // transform keyed by shiftKey. The char array is then rotated left by rotation, and when
      // reverse is true the order of the chars is reversed.
      try {
        int zero = 2 % 2;
        ShiftDecoderState state = new ShiftDecoderState();
        // length sets the output size. The loop reads encoded[state.index] for each position, so
        // encoded must hold at least length chars.
        char[] chars = new char[length];
        state.index = 0;
        Throwable error;
        decode: while (true) {
          if (state.index >= length) {
            // Left rotation by rotation places. For example, "abcde" rotated by 2 becomes "cdeab".
            // A rotation larger than length would make the arraycopy bounds negative and throw.
            if (rotation > 0) {
              state.shift = rotation;
              char[] copy = new char[length];
              System.arraycopy(chars, 0, copy, 0, length);
              // The first rotation chars move to the end, and the copy on the next line shifts the
              // rest to the front.
              System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
              System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Optional reversal after rotation. For example, "cdeab" reversed becomes "baedc". The
            // reflective call in the loop advances state.index.
            if (reverse) {
              int step = infoCounterB + 63;
              infoCounterA = step % 128;
              char[] reversed;
              if (step % 2 != 0) {
                reversed = new char[length];
                state.index = 1;
              } else {
                reversed = new char[length];
                state.index = 0;
              }
              while (state.index < length) {
                int step2 = infoCounterB + 95;
                infoCounterA = step2 % 128;
                int parity2 = step2 % 2;
                // The char at i comes from position length - i - 1 of the rotated array.
                reversed[state.index] = chars[length - state.index - 1];
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionLoader.methodCache.get(-116375402);
                  if (method == null) {
                    char classKey = (char) (50705 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionLoader.loadClass(classKey,
                        77 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        62134 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionLoader.methodCache.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  error = thrown;
                  break decode;
                }
              }
              chars = reversed;
            }
            // The result is the rotated, and possibly reversed, char array.
            result[0] = new String(chars);
            return;
          }
          int step = infoCounterA + 67;
          infoCounterB = step % 128;
          int parity = step % 2;
          // The raw encoded char is shifted by offset; for example, offset 224 and char 3 give
          // 227. Integer addition then a char cast keeps the low 16 bits.
          state.current = encoded[state.index];
          // This is only an intermediate value. The reflective transform right below overwrites
          // it.
          chars[state.index] = (char) (offset + state.current);
          int index = state.index;
          char current = chars[index];
          int key = shiftKey;
          char decodedChar;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) current;
            Object method = ReflectionLoader.methodCache.get(-376865785);
            if (method == null) {
              float length2 = PointF.length(0.0F, 0.0F);
              method = ((Class) ReflectionLoader.loadClass((char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1),
                  AndroidCharacter.getMirror('0') + 33, TextUtils.lastIndexOf("", '0', 0) + 44106))
                  .getMethod("", int.class, int.class);
              ReflectionLoader.methodCache.put(-376865785, method);
            }
            // The helper takes the shifted char and shiftKey as ints and returns the final char,
            // which is stored back at the same index.
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            error = thrown;
            break;
          }
          chars[index] = decodedChar;
          try {
            Object[] args = {state, state};
            Object method = ReflectionLoader.methodCache.get(-116375402);
            if (method == null) {
              method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 50705),
                  76 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.alpha(0) + 62133))
                  .getMethod("", Object.class, Object.class);
              ReflectionLoader.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable thrown) {
            error = thrown;
          }
          break;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    /**
     * Returns a new AppRatingRealmColumnInfo copied from this one. Before that, it runs a sequence
     * of reflective calls. A cached Object[] held in a static field of a holder class is reused
     * when a stored long is recent enough, and otherwise rebuilt and stored again. Two int slots
     * of that state are then compared, and one of two reflective follow-ups runs.
     */
    @Override
    public final ColumnInfo copy(boolean mutable)
    {
      // Any reflective failure ends in one of two ways. It is either unwrapped to its cause and
      // rethrown unchecked, or replaced by a plain RuntimeException for the failures recorded in
      // failure.
      try {
        int zero = 2 % 2;
        int step = infoIndexB + 65;
        infoIndexA = step % 128;
        int parity = step % 2;
        Throwable error;
        failed: {
          Object[] state;
          loaded: {
            refresh: {
              invalid: {
                long storedTime;
                Exception failure;
                checked: {
                  try {
                    if (parity == 0) {
                      char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                      int classSeed = 43 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      Class holderClass = (Class) ReflectionLoader.loadClass(classKey, classSeed,
                          517 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                      byte[] bytes = fieldNameBytes;
                      byte first = bytes[7];
                      byte second = bytes[19];
                      Object[] fieldName = new Object[1];
                      decodeFieldName(first, second, first, fieldName);
                      // Reads the long that an earlier refresh stored in a static field of the
                      // holder class.
                      storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                      // -1 means no refresh has been stored yet, so control goes to the refresh
                      // block. Any other value goes on to the freshness test.
                      if (storedTime != -1L) {
                        break checked;
                      }
                      break refresh;
                    }
                    Class holderClass = (Class) ReflectionLoader.loadClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 43, TextUtils.indexOf("", "", 0) + 517);
                    byte[] bytes = fieldNameBytes;
                    byte first = bytes[7];
                    byte second = bytes[19];
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, second, first, fieldName);
                    storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                  } catch (Exception thrown) {
                    failure = thrown;
                    break invalid;
                  }
                  try {
                    try {
                      int trap = 32 / 0;
                    } catch (Exception thrown) {
                      failure = thrown;
                      break invalid;
                    }
                  } catch (Throwable thrown) {
                    throw thrown;
                  }
                  if (storedTime == -1L) {
                    break refresh;
                  }
                }
                try {
                  int timeClassSeed = 58312 - (byte) KeyEvent.getModifierMetaStateMask();
                  char[] encodedTimeClass = {};
                  Object[] timeClassName = new Object[1];
                  decodeCharString(timeClassSeed, encodedTimeClass, timeClassName);
                  Class<?> timeSourceClass = Class.forName((String) timeClassName[0]);
                  int timeMethodSeed = 7877 - (ViewConfiguration.getLongPressTimeout() >> 16);
                  char[] encodedTimeMethod = {};
                  Object[] timeMethodName = new Object[1];
                  decodeCharString(timeMethodSeed, encodedTimeMethod, timeMethodName);
                  // The stored value plus 1855 is compared with the value a reflectively named
                  // static no-argument method returns now. If the stored value is older than that,
                  // the cached state is rebuilt.
                  if (storedTime + 1855L
                      < ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                    break refresh;
                  }
                } catch (Exception thrown) {
                  failure = thrown;
                  break invalid;
                }
                int step2 = infoIndexB + 79;
                infoIndexA = step2 % 128;
                int parity2 = step2 % 2;
                char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int classSeed = KeyEvent.keyCodeFromString("") + 43;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class holderClass = (Class) ReflectionLoader.loadClass(classKey, classSeed,
                    517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte[] bytes = fieldNameBytes;
                byte first = bytes[19];
                byte second = bytes[7];
                Object[] fieldName = new Object[1];
                decodeFieldName(first, second, first, fieldName);
                // Reuse path. The cached state object is read from the holder class and passed,
                // together with two constants, to a cached static getEntries(Object[], int, int),
                // whose result becomes the state.
                Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -1404961674;
                  args[0] = cachedState;
                  Object method = ReflectionLoader.methodCache.get(859386865);
                  if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((char) (14656
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 12 - Color.alpha(0),
                        1954 - TextUtils.getOffsetBefore("", 0)))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionLoader.methodCache.put(859386865, method);
                  }
                  // A failure here ends at the cause-unwrapping rethrow after the failed block.
                  state = (Object[]) ((Method) method).invoke(null, args);
                  break loaded;
                } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
                }
              }
              // Exceptions recorded in failure lead here. The new RuntimeException carries no
              // cause, so the original exception is not attached.
              throw new RuntimeException();
            }
            // Refresh path. A Context is obtained from a reflectively named static method, an int
            // is obtained for this instance, and a reflectively loaded method builds new state
            // from these and two constants.
            int contextClassSeed = 63718 - MotionEvent.axisFromString("");
            char[] encodedContextClass = {};
            Object[] contextClassName = new Object[1];
            decodeCharString(contextClassSeed, encodedContextClass, contextClassName);
            Class<?> contextProvider = Class.forName((String) contextClassName[0]);
            int contextMethodSeed = 51473 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] encodedContextMethod = {};
            Object[] contextMethodName = new Object[1];
            decodeCharString(contextMethodSeed, encodedContextMethod, contextMethodName);
            // Passing null as the argument array calls a method that takes no parameters.
            Context context = (Context) contextProvider.getMethod((String) contextMethodName[0]).invoke(null, null);
            if (context != null) {
              // The application context is used from here on, when a Context was returned.
              context = context.getApplicationContext();
            }
            int idClassSeed = Color.green(0) + 37747;
            char[] encodedIdClass = {};
            Object[] idClassName = new Object[1];
            decodeCharString(idClassSeed, encodedIdClass, idClassName);
            Class<?> idProviderClass = Class.forName((String) idClassName[0]);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int idMethodSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19948;
            char[] encodedIdMethod = {};
            Object[] idMethodName = new Object[1];
            decodeCharString(idMethodSeed, encodedIdMethod, idMethodName);
            // A static method that takes an Object returns an int for this instance, which becomes
            // the second argument of the loader call.
            int objectId = ((Integer) idProviderClass.getMethod((String) idMethodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] args = new Object[4];
              args[3] = -1404961674;
              args[2] = 0;
              args[1] = objectId;
              args[0] = context;
              byte[] bytes = reflectionNameBytes;
              byte first = bytes[108];
              byte second = bytes[24];
              byte third = bytes[61];
              Object[] className = new Object[1];
              decodeReflectionName(first, second, third, className);
              Class<?> loaderClass = Class.forName((String) className[0]);
              byte fourth = bytes[103];
              byte fifth = (byte) -bytes[104];
              Object[] methodName = new Object[1];
              decodeReflectionName((byte) 82, fourth, fifth, methodName);
              // The loader is called with (context, id, 0, constant), and its Object[] result
              // becomes the new state.
              state = (Object[]) loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                  int.class).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            Class holderClass = (Class) ReflectionLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                43 - Color.alpha(0), 517 - Color.argb(0, 0, 0, 0));
            byte[] bytes = fieldNameBytes;
            byte first = bytes[19];
            byte second = bytes[7];
            Object[] fieldName = new Object[1];
            decodeFieldName(first, second, first, fieldName);
            // The new state is stored in the holder class's static field, so later calls can take
            // the reuse path.
            holderClass.getField((String) fieldName[0]).set(null, state);
            long currentTime;
            try {
              int timeClassSeed = 58313 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
              char[] encodedTimeClass = {};
              Object[] timeClassName = new Object[1];
              decodeCharString(timeClassSeed, encodedTimeClass, timeClassName);
              Class<?> timeSourceClass = Class.forName((String) timeClassName[0]);
              int timeMethodSeed = 7877 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
              char[] encodedTimeMethod = {};
              Object[] timeMethodName = new Object[1];
              decodeCharString(timeMethodSeed, encodedTimeMethod, timeMethodName);
              currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
            } catch (Exception thrown) {
              throw new RuntimeException();
            }
            Long boxedTime = currentTime;
            Class timeHolderClass = (Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                42 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "", 0, 0) + 517);
            byte third = bytes[7];
            byte fourth = bytes[19];
            Object[] timeFieldName = new Object[1];
            decodeFieldName(third, fourth, third, timeFieldName);
            // The value read from the reflective method is stored next to the state. The freshness
            // test in later calls compares against it.
            timeHolderClass.getField((String) timeFieldName[0]).set(null, boxedTime);
          }
          // Compares the first int of the int[] at state[1] with the first int of the int[] at
          // state[0]. Each slot must hold an int[] or the casts throw ClassCastException.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          // Equal values lead to one getEntries call with a slot index read from the state. The
          // value it returns is not used.
          if (actual == expected) {
            int step3 = infoIndexB + 33;
            infoIndexA = step3 % 128;
            if (step3 % 2 != 0) {
              int slot = ((int[]) state[3])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = slot;
                args[0] = state;
                Object method = ReflectionLoader.methodCache.get(859386865);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionLoader.loadClass((char) ((elapsedCpuTime < 0L ? -1
                      : elapsedCpuTime == 0L ? 0 : 1) + 14655),
                      12 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                      (android.os.Process.myPid() >> 22) + 1954))
                      .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionLoader.methodCache.put(859386865, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
            } else {
              int slot = ((int[]) state[4])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = slot;
                args[0] = state;
                Object method = ReflectionLoader.methodCache.get(859386865);
                if (method == null) {
                  method = ((Class) ReflectionLoader.loadClass((char) (14656 - Color.red(0)),
                      12 - ExpandableListView.getPackedPositionType(0L), 1954 - TextUtils.getOffsetBefore("", 0)))
                      .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionLoader.methodCache.put(859386865, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                error = thrown;
                break failed;
              }
            }
          } else {
            // Unequal values collect two entries from the state through cached reflective methods,
            // report a combined value to a handler method, and then make the same getEntries call
            // as the equal case.
            List<Object> list = new ArrayList<>();
            Object firstEntry;
            try {
              Object[] args = {state};
              Object method = ReflectionLoader.methodCache.get(371158913);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) (14656
                    - (ViewConfiguration.getScrollBarSize() >> 8)),
                    12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 1954))
                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                ReflectionLoader.methodCache.put(371158913, method);
              }
              firstEntry = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            list.add(firstEntry);
            Object secondEntry;
            try {
              Object[] args = {state};
              Object method = ReflectionLoader.methodCache.get(1320248017);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) (14655 - TextUtils.indexOf("", '0', 0, 0)),
                    12 - View.resolveSize(0, 0), MotionEvent.axisFromString("") + 1955))
                    .getMethod("getEntries", Object[].class);
                ReflectionLoader.methodCache.put(1320248017, method);
              }
              secondEntry = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
            list.add(secondEntry);
            // The XOR of the two ints is widened to long with sign extension and then XORed with
            // the constant. For example, expected 3 and actual 1 give 2 XORed with the constant.
            long mismatch = expected ^ actual ^ 0xd99d309a00000000L;
            try {
              Object[] args = new Object[2];
              args[1] = -644009838L;
              args[0] = mismatch;
              byte[] bytes = reflectionNameBytes;
              byte first = (byte) (bytes[6] - 1);
              byte second = bytes[61];
              byte third = bytes[15];
              Object[] className = new Object[1];
              decodeReflectionName(first, second, third, className);
              Class<?> handlerClass = Class.forName((String) className[0]);
              byte fourth = bytes[61];
              byte fifth = (byte) -bytes[5];
              Object[] methodName = new Object[1];
              decodeReflectionName(fourth, fifth, (byte) 103, methodName);
              // The handler takes the combined value and a fixed long. Its exceptions are
              // unwrapped and rethrown.
              handlerClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            int slot = ((int[]) state[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = slot;
              args[0] = state;
              Object method = ReflectionLoader.methodCache.get(859386865);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) (14656
                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    ExpandableListView.getPackedPositionType(0L) + 1954))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionLoader.methodCache.put(859386865, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break failed;
            }
          }
          // Reached on every path that did not throw, so the result is always a new copy of the
          // column keys with the requested mutability.
          return new AppRatingRealmColumnInfo(this, mutable);
        }
        // Failures from the reflective steps arrive here. The wrapped cause is thrown when
        // present.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    /**
     * Copies all seven column keys from src to dst. Both must be AppRatingRealmColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      int zero = 2 % 2;
      int step = infoIndexB + 35;
      int updated = infoIndexA = step % 128;
      int parity = step % 2;
      // The casts come before any assignment, so a wrong type fails without changing dst.
      AppRatingRealmColumnInfo src = (AppRatingRealmColumnInfo) rawSrc;
      AppRatingRealmColumnInfo dst = (AppRatingRealmColumnInfo) rawDst;
      dst.appLastRunDateColKey = src.appLastRunDateColKey;
      dst.consecutiveDaysCounterColKey = src.consecutiveDaysCounterColKey;
      dst.lastSuccessfulLoginDateColKey = src.lastSuccessfulLoginDateColKey;
      dst.successfulLoginCounterColKey = src.successfulLoginCounterColKey;
      dst.transactionCounterColKey = src.transactionCounterColKey;
      dst.organizationCounterColKey = src.organizationCounterColKey;
      dst.uuidColKey = src.uuidColKey;
      int step2 = updated + 53;
      infoIndexB = step2 % 128;
      int parity2 = step2 % 2;
    }

    /**
     * Sets the charKey value that decodeCharString uses. It is called from the static initializer.
     */
    static void initCharKey()
    {
      charKey = 2291375338528626400L;
    }

    // Decodes the name of a reflectively accessed field into result[0].
    private static void decodeFieldName(int seed, short scale, short start, Object[] result)
    {
      // Layout: the output has 25 - scale * 19 bytes, so scale 1 gives 6 bytes and scale 0 gives
      // 25. Reading starts at 28 - start * 24, and the first value is 118 - seed * 33.
      int position = 28 - start * 24;
      int trim = scale * 19;
      byte[] source = fieldNameBytes;
      int value = 118 - seed * 33;
      // A scale of 2 or more gives a negative size, and the allocation throws
      // NegativeArraySizeException.
      byte[] output = new byte[25 - trim];
      int lastIndex = 24 - trim;
      int index;
      int cursor;
      if (source == null) {
        cursor = position + 1;
        value = position + value - 4;
        index = 0;
      } else {
        index = 0;
        cursor = position;
      }
      while (true) {
        // Each step writes the low byte of the running value before it checks for the last index.
        output[index] = (byte) value;
        if (index == lastIndex) {
          result[0] = new String(output, 0);
          return;
        }
        index++;
        byte next = source[cursor];
        cursor++;
        // The next value is the previous value plus the source byte minus 4. Values are not
        // reduced; only the low 8 bits are kept when each byte is written.
        value = value + next - 4;
      }
    }

    // Decodes a class or method name used for reflection into result[0].
    private static void decodeReflectionName(byte seed, short trim, short start, Object[] result)
    {
      // Reading from reflectionNameBytes starts at start + 4, and the running value starts at seed
      // + 36.
      byte[] source = reflectionNameBytes;
      int value = seed + 36;
      int cursor = start + 4;
      // The output length is 60 - trim. For example, trim 50 gives a 10-byte name, and trim over
      // 60 makes the allocation throw.
      byte[] output = new byte[60 - trim];
      int lastIndex = 59 - trim;
      int index;
      if (source == null) {
        value = value + cursor - 8;
        cursor++;
        index = 0;
      } else {
        index = 0;
      }
      while (true) {
        output[index] = (byte) value;
        int nextIndex = index + 1;
        if (index == lastIndex) {
          result[0] = new String(output, 0);
          return;
        }
        // Each later byte is the previous value plus the next source byte minus 8.
        value = value + source[cursor] - 8;
        cursor++;
        index = nextIndex;
      }
    }

    /**
     * Same unchecked rethrow as sneakyThrow, for use inside the nested class.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }

  /**
   * Gives the model's internal class name as a compile-time constant, for code that needs it
   * without a proxy instance.
   */
  public static final class ClassNameHelper
  {
    /**
     * Matches getSimpleClassName and the class name used to look up and build the object schema.
     */
    public static final String INTERNAL_CLASS_NAME = "AppRatingRealm";
  }
}
