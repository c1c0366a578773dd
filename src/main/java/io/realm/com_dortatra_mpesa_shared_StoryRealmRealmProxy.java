/*
 * Backs a Realm-managed StoryRealm with one row of the StoryRealm table: accessors read and write
 * that row by the column keys in StoryRealmColumnInfo, and static methods import from JSON, copy
 * or update objects into a Realm, insert rows through the native table, and build unmanaged
 * detached copies. Each proxy takes its realm, row and keys from the per-thread
 * BaseRealm.objectContext, which every creation path here fills just before construction and
 * clears afterward. Several column and JSON key names are built at run time by helpers that look
 * up methods by reflection and cache them in maps keyed by integers.
 */
package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.StoryActionRealm;
import com.dortatra.mpesa.shared.StoryRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.lang.reflect.Method;

import decoder.onCreatePanelMenu;
import decoder.onRequestPermissionsResult;
import decoder.onRetainNonConfigurationInstance;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import java.lang.reflect.Constructor;
import okhttp3.internal.connection.RouteDatabase;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import java.util.ArrayList;
import java.util.List;
import io.realm.internal.OsList;
import io.realm.internal.OsSchemaInfo;
import java.util.Iterator;
import android.graphics.ImageFormat;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;
import guard.DecodeCursor;
import guard.ReflectionCache;
import io.realm.internal.ColumnInfo;

/**
 * Overrides each StoryRealm accessor so reads and writes go to the backing row instead of to Java
 * fields. Instances are made inside this class only after the thread's object context has been
 * set, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject show.
 */
public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

  /**
   * Passed as the single argument of the reflected call that yields the shift decodeIndexedString
   * subtracts from every looked-up char, so changing it changes every char that method decodes.
   */
  private static int ArtificialStackFrames;
  /**
   * When true, decodeIndexedString reads its positions from the byte index array and adds the
   * offset, whatever getARTIFICIAL_FRAME_PACKAGE_NAME holds.
   */
  private static boolean CoroutineDebuggingKt;
  private static final String NO_ALIAS = "";
    
  /**
   * This char, together with valueOf and values, is XORed with the same 64-bit constant and folded
   * into each output char of decryptString, so a change to any one of the three alters every char
   * that method produces.
   */
  private static char UtilityPaymentFeatureType;
  /**
   * Read only when CoroutineDebuggingKt is false: true makes decodeIndexedString read the char
   * index array, false the int index array.
   */
  private static boolean getARTIFICIAL_FRAME_PACKAGE_NAME;
  /**
   * The character table decodeIndexedString looks up. When it is non-null, each entry is first
   * passed through a reflected int-to-char method into a fresh copy, and the copy is what gets
   * indexed.
   */
  private static char[] getEntries;
  private static long valueOf;
  private static int values;
  private static final byte[] cipherTableM = {};
  private static final int cipherTableNSize;
  /**
   * decoderFlow and decoderFlowNext are advanced modulo 128 by the string decoders, each update
   * reading the other, and their parity picks between branches in decodeIndexedString.
   */
  private static int decoderFlow;
  private static int decoderFlowNext;
  private static final byte[] cipherTableG;
  private static final int cipherTableGSize;
  private static final byte[] cipherTableD;
  private static final int cipherTableDSize;
  /**
   * coroutineCreation and coroutineBoundary are rewritten modulo 128 by most methods here; an
   * update usually reads the other counter, and the parity of the sum selects between branches.
   */
  private static int coroutineCreation;
  private static int coroutineBoundary;
  /**
   * Built once in the static initializer and handed out unchanged by getExpectedObjectSchemaInfo,
   * so every caller sees the same schema object.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Cache for the managed list wrapper made on the first realmGet$callToActionParameter call. The
   * wrapper reads the row's list column, and realmSet$callToActionParameter writes that same
   * column, so the cache does not need rebuilding after a set.
   */
  private RealmList<StoryActionRealm> callToActionParameterRealmList;
  /**
   * Column keys for the Realm this proxy belongs to, taken from the object context in
   * realm$injectObjectContext. Every accessor indexes the row with these keys, so they must come
   * from the same schema as the row.
   */
  private StoryRealmColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value setting and excluded fields. It stays null until
   * realm$injectObjectContext runs, and its under-construction flag decides which write path each
   * setter takes.
   */
  private ProxyState<StoryRealm> proxyState;

  static {
    cipherTableNSize = 79;
    decoderFlow = 0;
    decoderFlowNext = 1;
    cipherTableG = new byte[]{};
    cipherTableGSize = 56;
    cipherTableD = new byte[]{};
    cipherTableDSize = 155;
    coroutineCreation = 0;
    coroutineBoundary = 1;
    // The schema is built only after both setup calls have returned, so any state they set is in
    // place when createExpectedObjectSchemaInfo decodes property names; an exception from any of
    // these steps escapes the static initializer and fails class loading.
    ArtificialStackFrames();
    getEntries();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int flow = coroutineBoundary + 55;
    coroutineCreation = flow % 128;
    int parity = flow % 2;
  }

  // Decrypts the input chars with the seed and key tables and stores the resulting string in out[0].
  private static void decryptString(int keyShift, char seedMask, char[] seed, char[] key, char[] input, Object[] out) {
    try {
      int unused = 2 % 2;
      onCreatePanelMenu state = new onCreatePanelMenu();
      // seed and key are copied before anything is changed, so the caller's arrays keep their
      // values and the same tables can be passed again for another string.
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      // Only seedCopy[0] is masked and only keyCopy[2] is shifted, so seed needs at least one
      // entry and key at least three; shorter arrays throw ArrayIndexOutOfBoundsException here,
      // before any char is decoded.
      seedCopy[0] ^= seedMask;
      keyCopy[2] += (char) keyShift;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      // state.values is the position in input. The loop stops when it reaches input.length, so an
      // empty input produces an empty string without any reflected call being made.
      state.values = 0;
      int flow = decoderFlow + 73;
      decoderFlowNext = flow % 128;
      int parity = flow % 2;
      while (state.values < inputLength) {
        int loopFlow = decoderFlow + 5;
        decoderFlowNext = loopFlow % 128;
        int loopParity = loopFlow % 2;
        Throwable failure;
        failed: {
          int firstIndex;
          int secondIndex;
          try {
            Object[] firstArgs = {state};
            // Each reflected method is looked up once and kept in the shared IconCompatParcelizer
            // map under a fixed integer key. Later calls, for any string, reuse the cached Method
            // and skip the class lookup.
            Object firstMethod = onRequestPermissionsResult.IconCompatParcelizer.get(1479094806);
            if (firstMethod == null) {
              firstMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getEdgeSlop()
                  >> 16), 64 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  94647 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(1479094806, firstMethod);
            }
            // The two reflected calls on state return the positions used into keyCopy and seedCopy
            // for this char; those positions must fall inside the arrays, or the lookups below
            // throw.
            firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = onRequestPermissionsResult.IconCompatParcelizer.get(54284564);
            if (secondMethod == null) {
              secondMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (android.os.Process.getGidForName("")
                  + 10743), View.resolveSizeAndState(0, 0, 0) + 105,
                  KeyEvent.getDeadChar(0, 0) + 7039)).getMethod("", Object.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(54284564, secondMethod);
            }
            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable thrown) {
            // Any failure leaves the labeled block. Below, the cause is rethrown when present,
            // which unwraps the InvocationTargetException that Method.invoke puts around an
            // exception from the called method.
            failure = thrown;
            break failed;
          }
          // seedCopy is read at the current position modulo 4, so an input of four or more chars
          // needs a seed of at least four entries.
          int mixedSeed = seedCopy[state.values % 4] * 32718;
          char firstKeyChar = keyCopy[firstIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) firstKeyChar;
            args[1] = mixedSeed;
            args[0] = state;
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-690698515);
            if (method == null) {
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (43236
                  - Gravity.getAbsoluteGravity(0, 0)), TextUtils.indexOf("", "", 0, 0) + 74,
                  Color.green(0) + 100225)).getMethod("", Object.class, int.class, int.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(-690698515, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          // The second key char is taken at the same firstIndex as the first one; only the seed
          // entry uses secondIndex.
          int mixedKey = seedCopy[secondIndex] * 32718;
          char secondKeyChar = keyCopy[firstIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) secondKeyChar;
            args[0] = mixedKey;
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1275198598);
            if (method == null) {
              char capsMode = (char) TextUtils.getCapsMode("", 0, 0);
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(capsMode,
                  84 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 123743))
                  .getMethod("", int.class, int.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(1275198598, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break failed;
          }
          // Both tables are updated in place for each char, so the value produced for a char
          // depends on the chars handled before it in the same call.
          keyCopy[secondIndex] = charValue;
          seedCopy[secondIndex] = state.UtilityPaymentFeatureType;
          int position = state.values;
          char inputChar = input[state.values];
          // The output char is the XOR of the updated seed entry, the input char and the three
          // static fields valueOf, values and UtilityPaymentFeatureType, each first XORed with one
          // shared constant. The expression is a long; the int and then char casts keep its low 16
          // bits.
          output[position] = (char) (int) (seedCopy[secondIndex] ^ inputChar ^ (valueOf ^ 0xc0b5adc7530679beL)
              ^ (int) (com_dortatra_mpesa_shared_StoryRealmRealmProxy.values ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (UtilityPaymentFeatureType ^ 0xc0b5adc7530679beL));
          state.values++;
          continue;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // out[0] is written only after every char has been produced; on a failure out is left as it
      // was and the exception leaves the method.
      out[0] = new String(output);
    } catch (Throwable thrown) {
      // sneakyThrow lets a checked Throwable leave this method, which declares none, while keeping
      // its original type.
      throw sneakyThrow(thrown);
    }
  }

  com_dortatra_mpesa_shared_StoryRealmRealmProxy() {
    // proxyState is read here but not assigned. It is assigned only in realm$injectObjectContext,
    // from the object context that newProxyInstance and copyOrUpdate set before calling new, so it
    // must be non-null by the time this line runs.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    int unused = 2 % 2;
    int flow = coroutineBoundary + 43;
    int next = flow % 128;
    coroutineCreation = next;
    if (flow % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Returns early when the proxy already has its state, so a second call keeps the original row
    // and realm instead of taking whatever the thread's context holds now.
    if (this.proxyState != null) {
      next += 71;
      coroutineBoundary = next % 128;
      if (next % 2 == 0) {
        int trap = 66 / 0;
      }
      return;
    }
    // The context is a per-thread holder filled by the creating caller. It has to be read between
    // that caller's set and clear, or the values picked up here would not be the ones meant for
    // this proxy.
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    columnInfo = (StoryRealmColumnInfo) realmObjectContext.getColumnInfo();
    proxyState = new ProxyState<StoryRealm>(this);
    proxyState.setRealm$realm(realmObjectContext.getRealm());
    proxyState.setRow$realm(realmObjectContext.getRow());
    // Default-value acceptance and the excluded field list are copied too, because the setters
    // consult both while the object is still under construction.
    proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
  }

  @Override
  public String realmGet$id() {
    int unused = 2 % 2;
    int flow = coroutineCreation + 1;
    coroutineBoundary = flow % 128;
    if (flow % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.idColKey);
      throw null;
    }
    // checkIfValid throws when the Realm is closed or used from another thread, so no row read is
    // tried on an invalid instance; the other getters follow the same order.
    proxyState.getRealm$realm().checkIfValid();
    // Reads the string column with the key resolved in StoryRealmColumnInfo at schema time.
    final String string = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
    int nextFlow = coroutineCreation + 21;
    coroutineBoundary = nextFlow % 128;
    if (nextFlow % 2 == 0) {
      throw null;
    }
    return string;
  }

  // Builds a string from the char table, indexed by one of the index arrays, and stores it in out[0].
  private static void decodeIndexedString(int offset, byte[] byteIndices, int[] intIndices, char[] charIndices, Object[] out) {
    try {
      int unused = 2 % 2;
      onRetainNonConfigurationInstance cursor = new onRetainNonConfigurationInstance();
      char[] table = com_dortatra_mpesa_shared_StoryRealmRealmProxy.getEntries;
      Throwable failure;
      failed: {
        // A null table skips the per-entry mapping and is indexed directly below, which throws
        // NullPointerException at the first lookup whenever any position is requested.
        if (table != null) {
          int length = table.length;
          // The mapped entries go into a new array, so this method does not modify getEntries
          // itself.
          char[] decodedTable = new char[length];
          int index = 0;
          while (index < length) {
            int flow = decoderFlow + 119;
            decoderFlowNext = flow % 128;
            if (flow % 2 == 0) {
              char entry = table[index];
              char charValue;
              try {
                Object[] args = {(int) entry};
                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1383774819);
                if (method == null) {
                  Class targetClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (TextUtils.indexOf("",
                      "", 0, 0) + 54638), MotionEvent.axisFromString("") + 16,
                      1248 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  // The method name for this lookup is produced by decodeStringM from values read
                  // at cipherTableM[0], so that table is read on the first call, before the Method
                  // is cached.
                  byte first = (byte) (cipherTableM[0] - 1);
                  byte second = first;
                  Object[] nameOut = new Object[1];
                  decodeStringM(first, second, second, nameOut);
                  method = targetClass.getMethod((String) nameOut[0], int.class);
                  onRequestPermissionsResult.IconCompatParcelizer.put(1383774819, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              decodedTable[index] = charValue;
              continue;
            }
            char entry = table[index];
            char charValue;
            try {
              Object[] args = {(int) entry};
              Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1383774819);
              if (method == null) {
                Class targetClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (54638
                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15,
                    1248 - View.resolveSizeAndState(0, 0, 0));
                byte first = (byte) (cipherTableM[0] - 1);
                byte second = first;
                Object[] nameOut = new Object[1];
                decodeStringM(first, second, second, nameOut);
                method = targetClass.getMethod((String) nameOut[0], int.class);
                onRequestPermissionsResult.IconCompatParcelizer.put(1383774819, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break failed;
            }
            decodedTable[index] = charValue;
            index++;
          }
          table = decodedTable;
        }
        // One shift is computed per call and subtracted from every looked-up char, whichever index
        // array is chosen below.
        int shiftSeed = ArtificialStackFrames;
        int shift;
        try {
          Object[] args = {shiftSeed};
          Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1364280498);
          if (method == null) {
            char classKey = (char) (62494 - TextUtils.lastIndexOf("", '0', 0));
            int nameLength = TextUtils.indexOf("", "", 0) + 99;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(classKey, nameLength,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 109590))
                .getMethod("", int.class);
            onRequestPermissionsResult.IconCompatParcelizer.put(-1364280498, method);
          }
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break failed;
        }
        // Index source: CoroutineDebuggingKt true reads byteIndices and adds offset; otherwise
        // getARTIFICIAL_FRAME_PACKAGE_NAME true reads charIndices and false reads intIndices, both
        // subtracting offset. The arrays not chosen are never read, so they may be null.
        if (!CoroutineDebuggingKt) {
          if (getARTIFICIAL_FRAME_PACKAGE_NAME) {
            int flow = decoderFlowNext + 99;
            decoderFlow = flow % 128;
            char[] result;
            if (flow % 2 != 0) {
              cursor.valueOf = charIndices.length;
              result = new char[cursor.valueOf];
              cursor.values = 1;
            } else {
              cursor.valueOf = charIndices.length;
              result = new char[cursor.valueOf];
              cursor.values = 0;
            }
            while (cursor.values < cursor.valueOf) {
              // The same reversed lookup as the int branch below, but here the loop relies on the
              // reflected (cursor, cursor) call to move cursor.values forward rather than on an
              // increment.
              result[cursor.values] = (char) (table[charIndices[cursor.valueOf - 1 - cursor.values] - offset]
                  - shift);
              try {
                Object[] args = {cursor, cursor};
                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294);
                if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((packedPositionForChild
                      < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                      91 - KeyEvent.normalizeMetaState(0),
                      View.combineMeasuredStates(0, 0) + 26209))
                      .getMethod("", Object.class, Object.class);
                  onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
            }
            out[0] = new String(result);
            return;
          }
          // cursor.valueOf holds the result length and cursor.values the position being filled.
          cursor.valueOf = intIndices.length;
          char[] result = new char[cursor.valueOf];
          cursor.values = 0;
          int flow = decoderFlow + 103;
          decoderFlowNext = flow % 128;
          if (flow % 2 == 0) {
            int filler = 2 % 5;
          }
          while (cursor.values < cursor.valueOf) {
            int loopFlow = decoderFlowNext + 123;
            decoderFlow = loopFlow % 128;
            int loopParity = loopFlow % 2;
            // Positions are consumed from the end: result[i] comes from intIndices[length - 1 -
            // i]. With intIndices {5, 7} and offset 2, result[0] is table[5] - shift and result[1]
            // is table[3] - shift.
            result[cursor.values] = (char) (table[intIndices[cursor.valueOf - 1 - cursor.values] - offset]
                - shift);
            cursor.values++;
          }
          String decoded = new String(result);
          int endFlow = decoderFlowNext + 27;
          decoderFlow = endFlow % 128;
          int endParity = endFlow % 2;
          out[0] = decoded;
          return;
        }
        // The byte branch adds offset to each index instead of subtracting it, so offset must
        // bring every stored index into the table's range in that direction.
        cursor.valueOf = byteIndices.length;
        char[] result = new char[cursor.valueOf];
        cursor.values = 0;
        while (true) {
          if (cursor.values >= cursor.valueOf) {
            String decoded = new String(result);
            int endFlow = decoderFlow + 25;
            decoderFlowNext = endFlow % 128;
            int endParity = endFlow % 2;
            out[0] = decoded;
            return;
          }
          // Example: byteIndices {3, 1} with offset 2 gives result[0] = table[1 + 2] - shift and
          // result[1] = table[3 + 2] - shift.
          result[cursor.values] = (char) (table[byteIndices[cursor.valueOf - 1 - cursor.values] + offset] - shift);
          try {
            Object[] args = {cursor, cursor};
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294);
            if (method == null) {
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (MotionEvent.axisFromString("")
                  + 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 91,
                  26208 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break;
          }
        }
      }
      // The cause is rethrown when present, unwrapping the exception Method.invoke wrapped;
      // otherwise the failure itself is rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void realmSet$id(String value) {
    int unused = 2 % 2;
    int flow = coroutineCreation + 51;
    coroutineBoundary = flow % 128;
    int parity = flow % 2;
    // A primary key can change only while the object is still under construction. On a live object
    // the call checks validity and then always throws RealmException, whatever value is given.
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    // Under construction nothing is written here, because the key value is given to
    // createObjectInternal when the row is made, as createOrUpdateUsingJsonObject does.
    int nextFlow = coroutineBoundary + 79;
    coroutineCreation = nextFlow % 128;
    if (nextFlow % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public String realmGet$backgroundImageUrl() {
    int unused = 2 % 2;
    int flow = coroutineBoundary + 49;
    coroutineCreation = flow % 128;
    String string;
    if (flow % 2 != 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      string = this.proxyState.getRow$realm().getString(this.columnInfo.backgroundImageUrlColKey);
      int trap = 54 / 0;
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      string = this.proxyState.getRow$realm().getString(this.columnInfo.backgroundImageUrlColKey);
    }
    return string;
  }

  @Override
  public void realmSet$backgroundImageUrl(String value) {
    int unused = 2 % 2;
    // While under construction, a write happens only if the context accepts default values;
    // otherwise the call returns and the column keeps what the creating code stored.
    if (this.proxyState.isUnderConstruction()) {
      int flow = coroutineCreation + 65;
      coroutineBoundary = flow % 128;
      if (flow % 2 == 0) {
        this.proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The row is taken before the null check, but nothing is written for a null value: the field
      // is non-nullable and the call throws IllegalArgumentException.
      final Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImageUrl' to null.");
      }
      int nextFlow = coroutineBoundary + 29;
      coroutineCreation = nextFlow % 128;
      Table table;
      long backgroundImageUrlColKey;
      long objectKey;
      boolean isDefault;
      if (nextFlow % 2 != 0) {
        table = row$realm.getTable();
        backgroundImageUrlColKey = this.columnInfo.backgroundImageUrlColKey;
        objectKey = row$realm.getObjectKey();
        isDefault = false;
      } else {
        table = row$realm.getTable();
        backgroundImageUrlColKey = this.columnInfo.backgroundImageUrlColKey;
        objectKey = row$realm.getObjectKey();
        isDefault = true;
      }
      // During construction the write goes through the Table with the row's object key and a
      // default flag, not through Row.setString.
      table.setString(backgroundImageUrlColKey, objectKey, value, isDefault);
      return;
    }
    // Outside construction the Realm must be valid before any write, and null is refused just as
    // in the construction path.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImageUrl' to null.");
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.backgroundImageUrlColKey, value);
    int endFlow = coroutineBoundary + 121;
    coroutineCreation = endFlow % 128;
    int endParity = endFlow % 2;
  }

  @Override
  public String realmGet$title() {
    int unused = 2 % 2;
    int flow = coroutineCreation + 115;
    coroutineBoundary = flow % 128;
    if (flow % 2 == 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
      ((Object) null).hashCode();
      throw null;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Same read pattern as the other string getters: validity first, then the column by its
    // resolved key.
    final String string = this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    int nextFlow = coroutineCreation + 89;
    coroutineBoundary = nextFlow % 128;
    int parity = nextFlow % 2;
    return string;
  }

    @Override
    public void realmSet$title(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = coroutineCreation + 105;
            coroutineBoundary = step % 128;
            if (step % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // Nothing is written while constructing unless the context accepts default values.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            int nextStep = coroutineCreation + 111;
            coroutineBoundary = nextStep % 128;
            int parity = nextStep % 2;
            // Writes with the default flag set, marking the value as one supplied during
            // construction.
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A live object refuses null for this non-nullable field before touching the row.
        if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        int step = coroutineBoundary + 21;
        coroutineCreation = step % 128;
        if (step % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$titleColor() {
        int zero = 2 % 2;
        int step = coroutineCreation + 91;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // The value comes straight from the row, with no caching on the proxy.
        String titleColor = proxyState.getRow$realm().getString(columnInfo.titleColorColKey);
        int nextStep = coroutineBoundary + 43;
        coroutineCreation = nextStep % 128;
        int nextParity = nextStep % 2;
        return titleColor;
    }

    @Override
    public void realmSet$titleColor(String value) {
        try {
            int zero = 2 % 2;
            int step = coroutineBoundary + 85;
            com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = step % 128;
            int parity = step % 2;
            // Outside construction all the state handling below is skipped and the method does a
            // plain validity check, null check and row write at the end.
            if (proxyState.isUnderConstruction()) {
                // When defaults are not accepted the call returns before any reflected lookup, so
                // none of the state work below runs.
                if (!proxyState.getAcceptDefaultValue$realm()) return;
                Throwable failure;
                failed: {
                    Object[] state;
                    stateReady: {
                        byte[] nameTable;
                        // The stored state is rebuilt when its stamp is unset or older than the current one.
                        refresh: {
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char key = (char) (22513 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int length = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class stateClass = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 638);
                                nameTable = cipherTableD;
                                byte first = nameTable[21];
                                byte third = (byte) -nameTable[40];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, (byte) (first | 0x1d), third, fieldName);
                                // The stored stamp is a static long on the holder class looked up
                                // through the loader package's lookup. A stored value of -1 sends
                                // control straight to the rebuild path.
                                long storedStamp = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (storedStamp == -1L) {
                                    break refresh;
                                }
                                int classKey = Color.rgb(0, 0, 0) + 16777343;
                                byte[] classBytes = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118, -119, -121,
                                        -120, -123, -121, -125, -122, -123, -124, -125, -126, -127};
                                Object[] className = new Object[1];
                                decryptStringIntoArray(classKey, classBytes, null, null, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                int methodKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                                byte[] methodBytes = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116, -120, -110,
                                        -127, -113, -116};
                                Object[] methodName = new Object[1];
                                decryptStringIntoArray(methodKey, methodBytes, null, null, methodName);
                                // Rebuilds when the stored stamp plus 1958 is less than the value
                                // returned by the reflected static method. Stamp 1000 with a
                                // reading of 3000 gives 2958 < 3000, so it rebuilds; a reading of
                                // 2958 keeps the stored state.
                                if (storedStamp + 1958L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception caught) {
                                // Any exception while reading the stamp or calling that method
                                // becomes a RuntimeException with no message and no cause, so the
                                // original failure is not carried up.
                                throw new RuntimeException();
                            }
                            int branchStep = coroutineBoundary + 7;
                            com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = branchStep % 128;
                            int branchParity = branchStep % 2;
                            char key = (char) (22512 - TextUtils.indexOf("", ""));
                            int length = 20 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class stateClass = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 638);
                            byte third = (byte) (nameTable[23] + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName((byte) 53, (byte) 35, third, fieldName);
                            // Reuse path: the stored state object is read from a second static
                            // field on the holder and passed through the reflected
                            // valueOf(Object[], int, int) with fixed arguments; its result becomes
                            // the state used below.
                            Object storedState = stateClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -857034261;
                                args[0] = storedState;
                                Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                                if (method == null) {
                                    method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), (byte) KeyEvent.getModifierMetaStateMask() + 26,
                                            View.getDefaultSize(0, 0) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    loader.onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break stateReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        // Rebuild path: the new state is derived from value's length, with null
                        // counted as 0, together with a newly constructed seed object and a fixed
                        // int.
                        int valueLength = value != null ? value.length() : 0;
                        Object seed;
                        try {
                            Object[] constructorArgs = {297043177};
                            Object constructor = loader.onRequestPermissionsResult.IconCompatParcelizer.get(-615151743);
                            if (constructor == null) {
                                constructor = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 20 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        619 - View.getDefaultSize(0, 0))).getDeclaredConstructor(int.class);
                                loader.onRequestPermissionsResult.IconCompatParcelizer.put(-615151743, constructor);
                            }
                            seed = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        state = RouteDatabase.ArtificialStackFrames$70b5cf0a(valueLength, seed, -857034261);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22513
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                639 - Gravity.getAbsoluteGravity(0, 0));
                        byte third = (byte) (nameTable[23] + 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) 53, (byte) 35, third, fieldName);
                        // The new state is stored before the current stamp, so a later call can
                        // reuse it until the stamp goes stale.
                        stateClass.getField((String) fieldName[0]).set(null, state);
                        long currentStamp;
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classKey = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 127;
                            byte[] classBytes = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118, -119, -121, -120,
                                    -123, -121, -125, -122, -123, -124, -125, -126, -127};
                            Object[] className = new Object[1];
                            decryptStringIntoArray(classKey, classBytes, null, null, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                            byte[] methodBytes = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116, -120, -110, -127,
                                    -113, -116};
                            Object[] methodName = new Object[1];
                            decryptStringIntoArray(methodKey, methodBytes, null, null, methodName);
                            currentStamp = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // As above, a failure to read the current value turns into a
                            // RuntimeException without a cause.
                            throw new RuntimeException();
                        }
                        Long boxedStamp = currentStamp;
                        Class stampClass = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22512
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                20 - TextUtils.getOffsetBefore("", 0), 638 - TextUtils.lastIndexOf("", '0'));
                        byte stampFirst = nameTable[21];
                        byte stampThird = (byte) -nameTable[40];
                        Object[] stampFieldName = new Object[1];
                        decodeFieldName(stampFirst, (byte) (stampFirst | 0x1d), stampThird, stampFieldName);
                        stampClass.getField((String) stampFieldName[0]).set(null, boxedStamp);
                    }
                    // state[0] and state[1] must each be int arrays with at least one element.
                    // When their first entries match, valueOf is called with state[2][0];
                    // otherwise a value built from both entries is first passed to another
                    // reflected method.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int stateValue = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = stateValue;
                            args[0] = state;
                            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), View.resolveSize(0, 0) + 25,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 2029))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                loader.onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    } else {
                        // The two ints are XORed as ints, then sign-extended to long and XORed
                        // with a fixed 64-bit constant.
                        long mismatch = expected ^ actual ^ 0xcefee5600000000L;
                        int creationCount = com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation;
                        int firstStep = creationCount + 101;
                        coroutineBoundary = firstStep % 128;
                        int firstParity = firstStep % 2;
                        int secondStep = creationCount + 115;
                        coroutineBoundary = secondStep % 128;
                        int secondParity = secondStep % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 217050708L;
                            args[0] = mismatch;
                            byte[] nameTable = cipherTableG;
                            byte first = nameTable[126];
                            byte third = nameTable[45];
                            Object[] className = new Object[1];
                            decodeReflectionName(first, (byte) (first - 2), third, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte methodFirst = nameTable[45];
                            byte methodThird = nameTable[97];
                            Object[] methodName = new Object[1];
                            decodeReflectionName(methodFirst, methodFirst, methodThird, methodName);
                            targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // Unwraps the InvocationTargetException from invoke so the called
                            // method's own exception propagates.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int stateValue = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = stateValue;
                            args[0] = state;
                            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2027))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                loader.onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    // Only after the state step does the construction path write titleColor. A
                    // null value still throws IllegalArgumentException, but only after all the
                    // reflected work above has run.
                    Row row = proxyState.getRow$realm();
                    if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'titleColor' to null.");
                    // Written through the Table with the default flag set, as a construction-time
                    // value.
                    row.getTable().setString(columnInfo.titleColorColKey, row.getObjectKey(), value, true);
                    return;
                }
                // Rethrows the cause of a failed reflected call when there is one, else the
                // failure itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Live path: validity first, then the null check, then the row write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'titleColor' to null.");
            proxyState.getRow$realm().setString(columnInfo.titleColorColKey, value);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
  /**
   * Byte tables read at fixed positions by realmGet$description to build the arguments for
   * decodeFromTable.
   */
  private static final byte[] nameTable = {};
  private static final byte[] fieldNameTable = {};

  @Override
  public String realmGet$description() {
    try {
      int i = 2 % 2;
      int counter = com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation;
      int step = counter + 25;
      coroutineBoundary = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      counter += 125;
      int boundary = coroutineBoundary = counter % 128;
      int parity = counter % 2;
      int next = boundary + 109;
      com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = next % 128;
      int branch = next % 2;
      Throwable failure;
      failed: {
        Object[] entries;
        resolved: {
          byte[] fieldTable;
          refresh: {
            // The stored entry table is reused while its stored timestamp is recent enough
            useCached: {
              unreachable: {
                Exception ignored;
                try {
                  // On branch 0 the stored timestamp decides between reusing and rebuilding the
                  // entries.
                  if (branch == 0) {
                    char keyChar = (char) TextUtils.getTrimmedLength("");
                    int keyLength = Drawable.resolveOpacity(0, 0) + 43;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class holder = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(keyChar, keyLength,
                        518 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    fieldTable = fieldNameTable;
                    byte seed = fieldTable[21];
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) 33, seed, (byte) (seed | 0x13), fieldName);
                    long lastTime = holder.getField((String) fieldName[0]).getLong(null);
                    // A stored time of -1 goes straight to the rebuild path.
                    if (lastTime != -1L) {
                      int clockKey = MotionEvent.axisFromString("") + 128;
                      byte[] encodedClock = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118,
                          -119, -121, -120, -123, -121, -125, -122, -123, -124, -125, -126, -127};
                      Object[] clockClassName = new Object[1];
                      decodeBytes(clockKey, encodedClock, null, null, clockClassName);
                      Class<?> clockClass = Class.forName((String) clockClassName[0]);
                      int timeKey = 127 - TextUtils.getOffsetAfter("", 0);
                      byte[] encodedTime = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116,
                          -120, -110, -127, -113, -116};
                      Object[] timeMethodName = new Object[1];
                      decodeBytes(timeKey, encodedTime, null, null, timeMethodName);
                      // Reuses the stored entries while stored time plus 1974 is at least the
                      // current reading: stored 500 with a reading of 2474 reuses, a reading of
                      // 2475 rebuilds.
                      if (lastTime + 1974L >= ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0])
                          .invoke(null)).longValue()) {
                        break useCached;
                      }
                    }
                    break refresh;
                  }
                  char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  float minVolume = AudioTrack.getMinVolume();
                  Class holder = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(keyChar,
                      43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      -16776699 - Color.rgb(0, 0, 0));
                  byte seed = fieldNameTable[21];
                  Object[] fieldName = new Object[1];
                  decodeFieldName((byte) 33, seed, (byte) (seed | 0x13), fieldName);
                  holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                  ignored = e;
                  break unreachable;
                }
                try {
                  try {
                    ((Object) null).hashCode();
                    throw null;
                  } catch (Exception e) {
                    ignored = e;
                  }
                } catch (Throwable e) {
                  throw e;
                }
              }
              throw new RuntimeException();
            }
            // Reuse path: the stored entries are read from a static field and passed through the
            // reflected getEntries(Object[], int, int) with the same constant given to the builder
            // on rebuild.
            Class cacheHolder = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(
                (char) TextUtils.getTrimmedLength(""), 43 - Color.green(0), Color.green(0) + 517);
            byte cacheSeed = fieldTable[21];
            Object[] cacheFieldName = new Object[1];
            decodeFieldName(cacheSeed, (byte) (cacheSeed | 0x18), cacheSeed, cacheFieldName);
            Object cachedEntries = cacheHolder.getField((String) cacheFieldName[0]).get(null);
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = -892696277;
              args[0] = cachedEntries;
              Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
              if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((length
                    > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14656),
                    12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    1954 - View.MeasureSpec.getMode(0)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                loader.onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
              }
              entries = (Object[]) ((Method) method).invoke(null, args);
              break resolved;
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
          // Rebuild path: a Context is fetched through a reflected static no-argument method,
          // narrowed to its application context when non-null, and handed with an int derived from
          // this object to the reflected builder, whose Object[] result becomes the entries.
          int appKey = 175 - AndroidCharacter.getMirror('0');
          byte[] encodedAppClass = {-125, -127, -116, -124, -105, -106, -118, -117, -122, -107, -122, -117, -112, -108,
              -121, -110, -110, -127, -121, -125, -122, -123, -124, -125, -126, -127};
          Object[] appClassName = new Object[1];
          decodeBytes(appKey, encodedAppClass, null, null, appClassName);
          Class<?> appClass = Class.forName((String) appClassName[0]);
          long threadTime = SystemClock.currentThreadTimeMillis();
          int contextMethodKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
          byte[] encodedContextMethod = {-126, -123, -122, -117, -127, -112, -122, -113, -110, -110, -108, -117, -126,
              -116, -124, -124, -104, -112};
          Object[] contextMethodName = new Object[1];
          decodeBytes(contextMethodKey, encodedContextMethod, null, null, contextMethodName);
          // invoke(null, null) passes no arguments; a null result is kept and handed on as null.
          Context context = (Context) appClass.getMethod((String) contextMethodName[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          int checkerKey = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          byte[] encodedChecker = {-115, -116, -117, -120, -118, -119, -121, -102, -126, -127, -113, -121, -127, -107,
              -127, -103};
          Object[] checkerName = new Object[1];
          decodeBytes(checkerKey, encodedChecker, null, null, checkerName);
          Class<?> checker = Class.forName((String) checkerName[0]);
          int checkMethodKey = TextUtils.indexOf("", "", 0, 0) + 127;
          byte[] encodedCheckMethod = {-116, -125, -123, -114, -105, -120, -127, -101, -118, -117, -122, -117, -126,
              -116, -125, -122};
          Object[] checkMethodName = new Object[1];
          decodeBytes(checkMethodKey, encodedCheckMethod, null, null, checkMethodName);
          // The int comes from a reflected static method that receives this proxy itself.
          int checkValue = ((Integer) checker.getMethod((String) checkMethodName[0], Object.class).invoke(null, this))
              .intValue();
          int refreshStep = coroutineBoundary + 37;
          com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = refreshStep % 128;
          int refreshParity = refreshStep % 2;
          try {
            Object[] args = new Object[4];
            args[3] = -892696277;
            args[2] = 0;
            args[1] = checkValue;
            args[0] = context;
            byte[] table = nameTable;
            byte first = table[116];
            byte second = table[95];
            Object[] builderClassName = new Object[1];
            decodeFromTable(first, second, (byte) 113, builderClassName);
            Class<?> builder = Class.forName((String) builderClassName[0]);
            byte third = table[24];
            byte fourth = (byte) -table[100];
            Object[] builderMethodName = new Object[1];
            decodeFromTable((byte) 82, third, fourth, builderMethodName);
            entries = (Object[]) builder.getMethod((String) builderMethodName[0], Context.class, int.class, int.class,
                int.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          Class entriesHolder = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(
              (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 43 - TextUtils.getOffsetBefore("", 0),
              -16776699 - Color.rgb(0, 0, 0));
          byte entriesSeed = fieldTable[21];
          Object[] entriesFieldName = new Object[1];
          decodeFieldName(entriesSeed, (byte) (entriesSeed | 0x18), entriesSeed, entriesFieldName);
          // Entries are stored before the timestamp, so if storing the time fails the old stale
          // time stays and the next call rebuilds again.
          entriesHolder.getField((String) entriesFieldName[0]).set(null, entries);
          long now;
          try {
            int clockKey = 127 - TextUtils.indexOf("", "");
            byte[] encodedClock = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118, -119, -121, -120,
                -123, -121, -125, -122, -123, -124, -125, -126, -127};
            Object[] clockClassName = new Object[1];
            decodeBytes(clockKey, encodedClock, null, null, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int timeKey = 127 - View.combineMeasuredStates(0, 0);
            byte[] encodedTime = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116, -120, -110, -127,
                -113, -116};
            Object[] timeMethodName = new Object[1];
            decodeBytes(timeKey, encodedTime, null, null, timeMethodName);
            now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
          } catch (Exception e) {
            throw new RuntimeException();
          }
          Long timestamp = now;
          char timeKeyChar = (char) Gravity.getAbsoluteGravity(0, 0);
          int timeKeyLength = 43 - TextUtils.getOffsetBefore("", 0);
          float maxVolume = AudioTrack.getMaxVolume();
          Class timeHolder = (Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType(timeKeyChar, timeKeyLength,
              518 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
          byte timeSeed = fieldTable[21];
          Object[] timeFieldName = new Object[1];
          decodeFieldName((byte) 33, timeSeed, (byte) (timeSeed | 0x13), timeFieldName);
          // The new time is written last; from here the stored entries count as fresh for later
          // calls.
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        // entries[0] and entries[1] must hold int arrays, and entries[4][0] supplies the offset
        // passed to getEntries on either outcome.
        int expected = ((int[]) entries[1])[0];
        int actual = ((int[]) entries[0])[0];
        if (actual == expected) {
          int offset = ((int[]) entries[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = offset;
            args[0] = entries;
            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
            if (method == null) {
              method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (14656
                  - ExpandableListView.getPackedPositionGroup(0L)),
                  TextUtils.indexOf("", '0', 0) + 13, KeyEvent.normalizeMetaState(0) + 1954))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              loader.onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        } else {
          // On a mismatch two reflected methods are called on the entries, and their results are
          // gathered before the report call.
          List list = new ArrayList<>();
          Object firstResult;
          try {
            Object[] args = {entries};
            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(371158913);
            if (method == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((degrees
                  > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14656),
                  11 - (byte) KeyEvent.getModifierMetaStateMask(),
                  1954 - TextUtils.indexOf("", "", 0)))
                  .getMethod("UtilityPaymentFeatureType", Object[].class);
              loader.onRequestPermissionsResult.IconCompatParcelizer.put(371158913, method);
            }
            firstResult = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          list.add(firstResult);
          Object secondResult;
          try {
            Object[] args = {entries};
            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(1320248017);
            if (method == null) {
              method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (14656
                  - Color.argb(0, 0, 0, 0)), Color.blue(0) + 12,
                  1954 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                  .getMethod("getEntries", Object[].class);
              loader.onRequestPermissionsResult.IconCompatParcelizer.put(1320248017, method);
            }
            secondResult = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          list.add(secondResult);
          // Same mixing as in realmSet$titleColor: the two ints XORed, sign-extended, then XORed
          // with a fixed 64-bit constant.
          long mismatch = expected ^ actual ^ 0x8d891c4200000000L;
          try {
            Object[] args = new Object[2];
            args[1] = -1920394166L;
            args[0] = mismatch;
            byte[] table = nameTable;
            byte first = (byte) (table[6] - 1);
            byte second = (byte) -table[5];
            Object[] reporterClassName = new Object[1];
            decodeFromTable(first, second, (byte) (second + 4), reporterClassName);
            Class<?> reporter = Class.forName((String) reporterClassName[0]);
            byte third = table[45];
            byte fourth = table[97];
            Object[] reporterMethodName = new Object[1];
            decodeFromTable(third, third, fourth, reporterMethodName);
            reporter.getMethod((String) reporterMethodName[0], long.class, long.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int offset = ((int[]) entries[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = offset;
            args[0] = entries;
            Object method = loader.onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
            if (method == null) {
              method = ((Class) loader.onRequestPermissionsResult.UtilityPaymentFeatureType((char) (Color.red(0)
                  + 14656), TextUtils.getCapsMode("", 0, 0) + 12,
                  Gravity.getAbsoluteGravity(0, 0) + 1954))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              loader.onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        // The field read is last: the Realm is checked and the description column returned,
        // whichever path prepared the entries.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves with its original type.
      throw rethrow$(thrown);
    }
  }

  @Override
  public void realmSet$description(String value) {
    int i = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int step = coroutineCreation + 7;
      coroutineBoundary = step % 128;
      if (step % 2 == 0) {
        proxyState.getAcceptDefaultValue$realm();
        ((Object) null).hashCode();
        throw null;
      }
      // While constructing, the value is dropped unless the context accepts defaults.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      int next = coroutineCreation + 1;
      coroutineBoundary = next % 128;
      int parity = next % 2;
      // Construction-time write through the Table, with the default flag set.
      row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      int step = coroutineBoundary + 55;
      coroutineCreation = step % 128;
      int parity = step % 2;
      // Live write through the row, after the validity and null checks.
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  @Override
  public String realmGet$descriptionColor() {
    int i = 2 % 2;
    int step = coroutineBoundary + 15;
    coroutineCreation = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.descriptionColorColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Read straight from the row after the validity check.
    return proxyState.getRow$realm().getString(columnInfo.descriptionColorColKey);
  }

  @Override
  public void realmSet$descriptionColor(String value) {
    int i = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      // Same construction rule as the other setters: no write unless defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionColor' to null.");
      }
      int step = coroutineBoundary + 47;
      coroutineCreation = step % 128;
      Table table;
      long descriptionColorColKey;
      long objectKey;
      boolean isDefault;
      if (step % 2 != 0) {
        table = row.getTable();
        descriptionColorColKey = columnInfo.descriptionColorColKey;
        objectKey = row.getObjectKey();
        isDefault = false;
      } else {
        table = row.getTable();
        descriptionColorColKey = columnInfo.descriptionColorColKey;
        objectKey = row.getObjectKey();
        isDefault = true;
      }
      // During construction the value goes through the Table with the object key and the default
      // flag chosen above.
      table.setString(descriptionColorColKey, objectKey, value, isDefault);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionColor' to null.");
      }
      // Live write through the row after the validity and null checks.
      proxyState.getRow$realm().setString(columnInfo.descriptionColorColKey, value);
      int step = coroutineBoundary + 55;
      coroutineCreation = step % 128;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }
  }

  @Override
  public String realmGet$callToAction() {
    int i = 2 % 2;
    int step = coroutineBoundary + 29;
    coroutineCreation = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.callToActionColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // This column is nullable, so null is a normal result here.
    return proxyState.getRow$realm().getString(columnInfo.callToActionColKey);
  }

  @Override
  public void realmSet$callToAction(String value) {
    int i = 2 % 2;
    int step = coroutineCreation + 59;
    coroutineBoundary = step % 128;
    boolean underConstruction;
    if (step % 2 == 0) {
      underConstruction = proxyState.isUnderConstruction();
      int trap = 77 / 0;
    } else {
      underConstruction = proxyState.isUnderConstruction();
    }
    if (underConstruction) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // callToAction is the only string field whose setter accepts null: null is stored with
      // setNull, in both the construction path and the live path.
      if (value == null) {
        int next = coroutineCreation + 33;
        coroutineBoundary = next % 128;
        int parity = next % 2;
        row.getTable().setNull(columnInfo.callToActionColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.callToActionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.callToActionColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.callToActionColKey, value);
    }
  }

    @Override
    public RealmList<StoryActionRealm> realmGet$callToActionParameter() {
        int i = 2 % 2;
        int i2 = coroutineCreation + 7;
        coroutineBoundary = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<StoryActionRealm> realmList = this.callToActionParameterRealmList;
        // The wrapper is created once and then cached, so later calls return the same RealmList
        // instance.
        if (realmList != null) {
            int i3 = coroutineBoundary + 71;
            coroutineCreation = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return realmList;
        }
        // Built from the row's list column, typed to StoryActionRealm and tied to this proxy's
        // Realm.
        this.callToActionParameterRealmList = new RealmList<>(StoryActionRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.callToActionParameterColKey), this.proxyState.getRealm$realm());
        int i4 = coroutineCreation + 109;
        coroutineBoundary = i4 % 128;
        int i5 = i4 % 2;
        return this.callToActionParameterRealmList;
    }

    @Override
    public void realmSet$callToActionParameter(RealmList<StoryActionRealm> realmList) {
        int i = 2 % 2;
        boolean notUnderConstruction = !this.proxyState.isUnderConstruction();
        int index = 0;
        if (!notUnderConstruction) {
            int i2 = coroutineCreation + 107;
            coroutineBoundary = i2 % 128;
            if (i2 % 2 == 0) {
                boolean acceptDefaultValue = this.proxyState.getAcceptDefaultValue$realm();
                int i3 = 93 / 0;
                if (!acceptDefaultValue) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the list is left alone when the field is excluded, as
            // createOrUpdateUsingJsonObject arranges when the JSON supplies the list itself.
            if (this.proxyState.getExcludeFields$realm().contains("callToActionParameter")) {
                return;
            }
            if (realmList != null) {
                int i4 = coroutineBoundary + 109;
                coroutineCreation = i4 % 128;
                int i5 = i4 % 2;
                // An unmanaged list is rebuilt with each unmanaged element copied into the Realm
                // by copyToRealmOrUpdate. Managed elements are kept as they are, and null elements
                // are added unchanged.
                if (!realmList.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<StoryActionRealm> realmList2 = new RealmList<>();
                    Iterator<StoryActionRealm> it = realmList.iterator();
                    while (it.hasNext()) {
                        StoryActionRealm next = it.next();
                        if (next != null) {
                            int i6 = coroutineCreation + 71;
                            coroutineBoundary = i6 % 128;
                            if (i6 % 2 == 0) {
                                RealmObject.isManaged(next);
                                throw null;
                            }
                            if (!RealmObject.isManaged(next)) {
                                realmList2.add(realm.copyToRealmOrUpdate(next));
                                continue;
                            }
                        }
                        realmList2.add(next);
                    }
                    realmList = realmList2;
                }
            }
        }
        // From here the construction and live paths both write the row's list column, and the
        // Realm must be valid.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.callToActionParameterColKey);
        if (realmList != null) {
            int i7 = coroutineBoundary + 93;
            coroutineCreation = i7 % 128;
            int i8 = i7 % 2;
            // Equal sizes replace entries in place with setRow; any other size, or a null list,
            // clears the column first.
            if (realmList.size() == modelList.size()) {
                int size = realmList.size();
                int i9 = coroutineCreation + 5;
                coroutineBoundary = i9 % 128;
                int i10 = i9 % 2;
                for (; index < size; index++) {
                    StoryActionRealm storyActionRealm = realmList.get(index);
                    // checkValidObject rejects an element that is not a valid managed object of
                    // this Realm before its object key is taken; the cast to RealmObjectProxy
                    // relies on that check.
                    this.proxyState.checkValidObject(storyActionRealm);
                    modelList.setRow(index, ((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
                }
                return;
            }
        }
        // Clearing first means a new list of a different length replaces the old contents entirely
        // rather than merging with them.
        modelList.removeAll();
        // A null list leaves the column empty.
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        while (index < size2) {
            int i11 = coroutineBoundary + 71;
            coroutineCreation = i11 % 128;
            if (i11 % 2 != 0) {
                StoryActionRealm storyActionRealm = realmList.get(index);
                this.proxyState.checkValidObject(storyActionRealm);
                modelList.addRow(((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
                index += 58;
                continue;
            }
            StoryActionRealm storyActionRealm = realmList.get(index);
            this.proxyState.checkValidObject(storyActionRealm);
            // Appends each element's object key in list order.
            modelList.addRow(((RealmObjectProxy) storyActionRealm).realmGet$proxyState().getRow$realm().getObjectKey());
            index++;
        }
    }

    @Override
    public int realmGet$index() {
        int i = 2 % 2;
        int i2 = coroutineBoundary + 115;
        coroutineCreation = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.indexColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a long and is narrowed to int here; the setter writes only int values,
        // widened to long.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int i) {
        int i2 = 2 % 2;
        int i3 = coroutineCreation + 1;
        coroutineBoundary = i3 % 128;
        int i4 = i3 % 2;
        // Live path: validity check, then the row write.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.indexColKey, (long) i);
            int i5 = coroutineBoundary + 97;
            coroutineCreation = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 34 / 0;
                return;
            }
            return;
        }
        int i7 = coroutineBoundary + 55;
        coroutineCreation = i7 % 128;
        int i8 = i7 % 2;
        // During construction the value is written as a default only when the context accepts
        // defaults; otherwise it is dropped.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setLong(this.columnInfo.indexColKey, row$realm.getObjectKey(), (long) i, true);
            return;
        }
        int i9 = coroutineBoundary + 75;
        coroutineCreation = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Each internal property name is produced by decryptChars while this runs in the static
     * initializer, so an exception from that helper fails class initialization.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int statusBarHeight = 2 % 2;
        // The builder expects nine persisted and zero computed properties; the eight
        // addPersistedProperty calls plus one link property below make the nine.
        OsObjectSchemaInfo.Builder persistedProperty = new OsObjectSchemaInfo.Builder("", "StoryRealm", false, 9, 0);
        int uniqueKey = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char resolveDefStyleAttr = (char) (40414 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] chars = {};
        char[] chars2 = {};
        char[] chars3 = {'\ucbd0', '\u6b6b'};
        Object[] objArr = new Object[1];
        decryptChars(uniqueKey, resolveDefStyleAttr, chars, chars2, chars3, objArr);
        // The three booleans are primary key, indexed and required. Only this first property is a
        // primary key, and every string property is required except callToAction.
        persistedProperty.addPersistedProperty("", ((String) objArr[0]).intern(), RealmFieldType.STRING, true, false, true);

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seed2 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char key2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        char[] chars4 = {};
        char[] chars5 = {};
        char[] chars6 = {};
        Object[] objArr2 = new Object[1];
        decryptChars(seed2, key2, chars4, chars5, chars6, objArr2);
        persistedProperty.addPersistedProperty("backgroundImageUrl", ((String) objArr2[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed3 = View.MeasureSpec.makeMeasureSpec(0, 0) - 1929289357;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 48350);
        char[] chars7 = {};
        char[] chars8 = {};
        char[] chars9 = {};
        Object[] objArr3 = new Object[1];
        decryptChars(seed3, key3, chars7, chars8, chars9, objArr3);
        persistedProperty.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.STRING, false, false, true);

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int seed4 = -302973597 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char key4 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] chars10 = {};
        char[] chars11 = {};
        char[] chars12 = {};
        Object[] objArr4 = new Object[1];
        decryptChars(seed4, key4, chars10, chars11, chars12, objArr4);
        persistedProperty.addPersistedProperty("titleColor", ((String) objArr4[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1471593851;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        char key5 = (char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) - 1);
        char[] chars13 = {};
        char[] chars14 = {};
        char[] chars15 = {};
        Object[] objArr5 = new Object[1];
        decryptChars(seed5, key5, chars13, chars14, chars15, objArr5);
        persistedProperty.addPersistedProperty("", ((String) objArr5[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed6 = 1696470138 - TextUtils.getOffsetBefore("", 0);
        char key6 = (char) (Color.blue(0) + 59865);
        char[] chars16 = {};
        char[] chars17 = {};
        char[] chars18 = {};
        Object[] objArr6 = new Object[1];
        decryptChars(seed6, key6, chars16, chars17, chars18, objArr6);
        persistedProperty.addPersistedProperty("descriptionColor", ((String) objArr6[0]).intern(), RealmFieldType.STRING, false, false, true);

        int seed7 = Color.red(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key7 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58988);
        char[] chars19 = {};
        char[] chars20 = {};
        char[] chars21 = {};
        Object[] objArr7 = new Object[1];
        decryptChars(seed7, key7, chars19, chars20, chars21, objArr7);
        // callToAction's required flag is false, matching its setter's acceptance of null.
        persistedProperty.addPersistedProperty("callToAction", ((String) objArr7[0]).intern(), RealmFieldType.STRING, false, false, false);

        int seed8 = 2070327736 - TextUtils.getOffsetBefore("", 0);
        char key8 = (char) KeyEvent.keyCodeFromString("");
        char[] chars22 = {};
        char[] chars23 = {};
        char[] chars24 = {};
        Object[] objArr8 = new Object[1];
        decryptChars(seed8, key8, chars22, chars23, chars24, objArr8);
        // A LIST link to the StoryActionRealm class; link properties take a target class name
        // instead of the boolean flags.
        persistedProperty.addPersistedLinkProperty("callToActionParameter", ((String) objArr8[0]).intern(), RealmFieldType.LIST, "StoryActionRealm");

        int seed9 = TextUtils.lastIndexOf("", '0') - 205615483;
        char key9 = (char) (26694 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] chars25 = {};
        char[] chars26 = {};
        char[] chars27 = {};
        Object[] objArr9 = new Object[1];
        decryptChars(seed9, key9, chars25, chars26, chars27, objArr9);
        // The last property is the one INTEGER column among the persisted properties.
        persistedProperty.addPersistedProperty("", ((String) objArr9[0]).intern(), RealmFieldType.INTEGER, false, false, true);

        // build() fixes the schema; it is stored once by the static initializer.
        OsObjectSchemaInfo schemaInfo = persistedProperty.build();
        int i6 = coroutineBoundary + 1;
        coroutineCreation = i6 % 128;
        int i7 = i6 % 2;
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = coroutineBoundary + 51;
        coroutineCreation = i2 % 128;
        int i3 = i2 % 2;
        // Returns the shared schema built once in the static initializer; every call gets the same
        // instance.
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i4 = coroutineBoundary + 3;
        coroutineCreation = i4 % 128;
        int i5 = i4 % 2;
        return osObjectSchemaInfo;
    }

    public static StoryRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        // A fresh StoryRealmColumnInfo per call, with column keys read from the given schema.
        StoryRealmColumnInfo storyRealmColumnInfo = new StoryRealmColumnInfo(osSchemaInfo);
        int i2 = coroutineBoundary + 25;
        coroutineCreation = i2 % 128;
        int i3 = i2 % 2;
        return storyRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int creation = coroutineCreation;
        int i2 = creation + 69;
        coroutineBoundary = i2 % 128;
        int i3 = i2 % 2;
        int i4 = creation + 47;
        coroutineBoundary = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 48 / 0;
        }
        // The name matches ClassNameHelper.INTERNAL_CLASS_NAME and the class name given to the
        // schema builder.
        return "StoryRealm";
    }

    public static StoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        // Some key names are decoded at run time by decryptCharsWithKeys.
        Object[] decoded = new Object[1];
        decryptCharsWithKeys((byte) KeyEvent.getModifierMetaStateMask() + 1, (char) (40415 - View.MeasureSpec.getSize(0)), new char[]{}, new char[]{}, new char[]{'\ucbd0', '\u6b6b'}, decoded);
        String primaryKeyValue = ((String) decoded[0]).intern();
        // Excluded fields are those the JSON will set itself, so createObjectInternal does not
        // fill them with defaults first.
        List<String> excludeFields = new ArrayList<>(1);
        com_dortatra_mpesa_shared_StoryRealmRealmProxy storyRealm;
        if (update) {
            Table table = realm.getTable(StoryRealm.class);
            long pkColumnIndex = ((StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class)).idColKey;
            long rowIndex;
            // A missing or JSON-null primary key means no lookup, so the update path falls through
            // to creating a new object.
            if (!json.isNull(primaryKeyValue)) {
                int step = coroutineBoundary + 9;
                coroutineCreation = step % 128;
                if (step % 2 != 0) {
                    table.findFirstString(pkColumnIndex, json.getString(primaryKeyValue));
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyValue));
            } else {
                rowIndex = -1L;
            }
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for this constructor call and cleared in finally, so
                    // a throwing constructor cannot leave it set for later proxies on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(StoryRealm.class), false,
                            Collections.<String>emptyList());
                    storyRealm = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                storyRealm = null;
            }
        } else {
            storyRealm = null;
        }
        if (storyRealm == null) {
            if (json.has("callToActionParameter")) {
                excludeFields.add("callToActionParameter");
            }
            // Creation needs the key present in the JSON even when its value is null; a null value
            // is then given to createObjectInternal as a null primary key.
            if (!json.has(primaryKeyValue)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int step = coroutineCreation + 43;
            coroutineBoundary = step % 128;
            int parity = step % 2;
            if (json.isNull(primaryKeyValue)) {
                int nextStep = coroutineBoundary + 25;
                coroutineCreation = nextStep % 128;
                int nextParity = nextStep % 2;
                storyRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy) realm.createObjectInternal(StoryRealm.class, null, true, excludeFields);
            } else {
                storyRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy) realm.createObjectInternal(StoryRealm.class, json.getString(primaryKeyValue), true, excludeFields);
                int nextStep = coroutineBoundary + 43;
                coroutineCreation = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        // From here the found object and the new object are filled the same way; keys absent from
        // the JSON leave their fields untouched, which matters when updating.
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface obj = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) storyRealm;
        if (json.has("backgroundImageUrl")) {
            if (!json.isNull("backgroundImageUrl")) {
                obj.realmSet$backgroundImageUrl(json.getString("backgroundImageUrl"));
            } else {
                int step = coroutineCreation + 47;
                coroutineBoundary = step % 128;
                int parity = step % 2;
                // A JSON null reaches the setter as null, which throws IllegalArgumentException
                // for this non-nullable field.
                obj.realmSet$backgroundImageUrl(null);
            }
        }
        Object[] decoded2 = new Object[1];
        decryptCharsWithKeys(Color.blue(0) - 1929289357, (char) (48351 - (ViewConfiguration.getTapTimeout() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded2);
        if (json.has(((String) decoded2[0]).intern())) {
            Object[] decoded3 = new Object[1];
            decryptCharsWithKeys((KeyEvent.getMaxKeyCode() >> 16) - 1929289357, (char) (48350 - TextUtils.lastIndexOf("", '0', 0)), new char[]{}, new char[]{}, new char[]{}, decoded3);
            if (json.isNull(((String) decoded3[0]).intern())) {
                int step = coroutineCreation + 121;
                coroutineBoundary = step % 128;
                int parity = step % 2;
                obj.realmSet$title(null);
            } else {
                Object[] decoded4 = new Object[1];
                decryptCharsWithKeys(-1929289357 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (48350 - ImageFormat.getBitsPerPixel(0)), new char[]{}, new char[]{}, new char[]{}, decoded4);
                obj.realmSet$title(json.getString(((String) decoded4[0]).intern()));
            }
        }
        if (json.has("titleColor")) {
            int step = coroutineBoundary + 61;
            coroutineCreation = step % 128;
            if (step % 2 != 0) {
                boolean isNull = json.isNull("titleColor");
                int trap = 77 / 0;
                if (!isNull) {
                    obj.realmSet$titleColor(json.getString("titleColor"));
                } else {
                    obj.realmSet$titleColor(null);
                }
            } else if (!json.isNull("titleColor")) {
                obj.realmSet$titleColor(json.getString("titleColor"));
            } else {
                obj.realmSet$titleColor(null);
            }
        }
        Object[] decoded5 = new Object[1];
        decryptCharsWithKeys(1471593851 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, new char[]{}, new char[]{}, decoded5);
        if (json.has(((String) decoded5[0]).intern())) {
            float length = PointF.length(0.0F, 0.0F);
            Object[] decoded6 = new Object[1];
            decryptCharsWithKeys(1471593851 - TextUtils.getOffsetBefore("", 0), (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), new char[]{}, new char[]{}, new char[]{}, decoded6);
            if (json.isNull(((String) decoded6[0]).intern())) {
                obj.realmSet$description(null);
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] decoded7 = new Object[1];
                decryptCharsWithKeys(TextUtils.getTrimmedLength("") + 1471593851, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[]{}, new char[]{}, new char[]{}, decoded7);
                obj.realmSet$description(json.getString(((String) decoded7[0]).intern()));
            }
        }
        if (json.has("descriptionColor")) {
            int step = coroutineCreation + 21;
            coroutineBoundary = step % 128;
            int parity = step % 2;
            if (json.isNull("descriptionColor")) {
                int nextStep = coroutineCreation + 15;
                coroutineBoundary = nextStep % 128;
                if (nextStep % 2 == 0) {
                    obj.realmSet$descriptionColor(null);
                    int trap = 97 / 0;
                } else {
                    obj.realmSet$descriptionColor(null);
                }
            } else {
                obj.realmSet$descriptionColor(json.getString("descriptionColor"));
            }
        }
        if (json.has("callToAction")) {
            if (json.isNull("callToAction")) {
                // callToAction accepts null and stores it.
                obj.realmSet$callToAction(null);
            } else {
                obj.realmSet$callToAction(json.getString("callToAction"));
            }
        }
        if (json.has("callToActionParameter")) {
            if (json.isNull("callToActionParameter")) {
                // A JSON null list empties the column through the list setter.
                obj.realmSet$callToActionParameter(null);
            } else {
                // A present array replaces the old contents: the list is cleared, then each nested
                // object is created or updated by StoryActionRealm's own proxy with the same
                // update flag and appended in array order.
                obj.realmGet$callToActionParameter().clear();
                JSONArray array = json.getJSONArray("callToActionParameter");
                for (int index = 0; index < array.length(); index++) {
                    StoryActionRealm item = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(index), update);
                    obj.realmGet$callToActionParameter().add(item);
                }
            }
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] decoded8 = new Object[1];
        decryptCharsWithKeys((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 205615485, (char) (26694 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded8);
        if (json.has(((String) decoded8[0]).intern())) {
            Object[] decoded9 = new Object[1];
            decryptCharsWithKeys((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 205615484, (char) (26694 - KeyEvent.normalizeMetaState(0)), new char[]{}, new char[]{}, new char[]{}, decoded9);
            if (json.isNull(((String) decoded9[0]).intern())) {
                // A JSON null for this int field is rejected before any write.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            int step = coroutineCreation + 29;
            coroutineBoundary = step % 128;
            Object decodedKey;
            if (step % 2 == 0) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] decoded10 = new Object[1];
                decryptCharsWithKeys(-205615484 >> ViewConfiguration.getDoubleTapTimeout() - 107, (char) ((elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1) + 3273), new char[]{}, new char[]{}, new char[]{}, decoded10);
                decodedKey = decoded10[0];
            } else {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] decoded10 = new Object[1];
                decryptCharsWithKeys((ViewConfiguration.getDoubleTapTimeout() >> 16) - 205615484, (char) (26695 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), new char[]{}, new char[]{}, new char[]{}, decoded10);
                decodedKey = decoded10[0];
            }
            // json.getInt converts numeric strings and doubles as org.json does, and throws
            // JSONException for a value it cannot convert.
            obj.realmSet$index(json.getInt(((String) decodedKey).intern()));
        }
        return storyRealm;
    }

    public static StoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        // Fields are collected on a plain unmanaged StoryRealm, so these setters are the model's
        // own, not this proxy's row writes; the Realm receives the object only at the end.
        StoryRealm storyRealm = new StoryRealm();
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) storyRealm;
        reader.beginObject();
        int step = coroutineCreation + 19;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            Object[] decoded = new Object[1];
            decryptCharsWithKeys(ImageFormat.getBitsPerPixel(0) + 1, (char) (40415 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, new char[]{}, new char[]{}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                int idStep = coroutineCreation + 41;
                coroutineBoundary = idStep % 128;
                if (idStep % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                // A non-null token is read as a string; peek does not consume it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before the next name; the
                    // setter then receives null.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // The key counts as found even when its value is null; only its absence fails the
                // parse.
                foundPrimaryKey = true;
                continue;
            }
            if (name.equals("backgroundImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backgroundImageUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$backgroundImageUrl(null);
                continue;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded2 = new Object[1];
            decryptCharsWithKeys(-1929289356 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (48351 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, new char[]{}, new char[]{}, decoded2);
            if (name.equals(((String) decoded2[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int titleStep = coroutineCreation + 25;
                    coroutineBoundary = titleStep % 128;
                    int titleParity = titleStep % 2;
                    objProxy.realmSet$title(reader.nextString());
                    int afterStep = coroutineBoundary + 91;
                    coroutineCreation = afterStep % 128;
                    int afterParity = afterStep % 2;
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$title(null);
                int nullStep = coroutineCreation + 77;
                coroutineBoundary = nullStep % 128;
                int nullParity = nullStep % 2;
                continue;
            }
            if (name.equals("titleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleColor(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$titleColor(null);
                continue;
            }
            Object[] decoded3 = new Object[1];
            decryptCharsWithKeys(Color.green(0) + 1471593851, (char) View.MeasureSpec.getMode(0), new char[]{}, new char[]{}, new char[]{}, decoded3);
            if (name.equals(((String) decoded3[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int descriptionStep = coroutineCreation + 77;
                    coroutineBoundary = descriptionStep % 128;
                    int descriptionParity = descriptionStep % 2;
                    objProxy.realmSet$description(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$description(null);
                continue;
            }
            if (name.equals("descriptionColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionColor(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$descriptionColor(null);
                continue;
            }
            if (name.equals("callToAction")) {
                int actionStep = coroutineBoundary + 19;
                coroutineCreation = actionStep % 128;
                int actionParity = actionStep % 2;
                if (reader.peek() != JsonToken.NULL) {
                    int valueStep = coroutineCreation + 55;
                    coroutineBoundary = valueStep % 128;
                    int valueParity = valueStep % 2;
                    objProxy.realmSet$callToAction(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$callToAction(null);
                continue;
            }
            if (name.equals("callToActionParameter")) {
                int parameterStep = coroutineBoundary + 53;
                coroutineCreation = parameterStep % 128;
                int parameterParity = parameterStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$callToActionParameter(null);
                    continue;
                }
                // A present array starts from an empty list, and each element is read by
                // StoryActionRealm's stream reader and appended in order.
                objProxy.realmSet$callToActionParameter(new RealmList<StoryActionRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    StoryActionRealm item = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$callToActionParameter().add(item);
                }
                reader.endArray();
                continue;
            }
            Object[] decoded4 = new Object[1];
            decryptCharsWithKeys(KeyEvent.normalizeMetaState(0) - 205615484, (char) (26694 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded4);
            if (name.equals(((String) decoded4[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception, so the reader is past it, though
                    // parsing stops here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                objProxy.realmSet$index(reader.nextInt());
                continue;
            }
            // Unknown names have their value skipped, so extra JSON keys are ignored.
            reader.skipValue();
        }
        reader.endObject();
        // The primary key check runs after the whole object is read, so a missing key is reported
        // only once the object has ended.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the unmanaged object into the Realm, creating or updating by
        // primary key, and returns the managed result.
        return realm.copyToRealmOrUpdate(storyRealm);
    }

    static com_dortatra_mpesa_shared_StoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's own schema, so the proxy's keys match that Realm.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoryRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_StoryRealmRealmProxy obj = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
        // Cleared right after construction, so the context does not leak into the next proxy built
        // on this thread.
        objectContext.clear();
        int step = coroutineCreation + 43;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        return obj;
    }

    public static StoryRealm copyOrUpdate(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 85;
        coroutineCreation = step % 128;
        int parity = step % 2;
        StoryRealm realmObject = null;
        if (parity != 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            throw null;
        }
        // Frozen objects are not returned as they are here; they take the copy or update path
        // below like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cacheObject = (RealmObjectProxy) object;
            if (cacheObject.realmGet$proxyState().getRealm$realm() != null) {
                int ownerStep = coroutineCreation + 51;
                coroutineBoundary = ownerStep % 128;
                int ownerParity = ownerStep % 2;
                final BaseRealm realm1 = cacheObject.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is refused before any copy is
                // tried.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a Realm at the same path is returned as it is, with no
                // copy.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so a graph
        // that reaches the same object twice copies it once.
        RealmObjectProxy cGet = cache.get(object);
        if (cGet != null) {
            return (StoryRealm) cGet;
        }
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StoryRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // With update set, the source's primary key is looked up; no match falls back to a
            // plain copy.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                int missStep = coroutineCreation + 47;
                coroutineBoundary = missStep % 128;
                int missParity = missStep % 2;
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
                    // Cached before update runs, so references back to this object during the
                    // update resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int hitStep = coroutineBoundary + 75;
                coroutineCreation = hitStep % 128;
                int hitParity = hitStep % 2;
            }
        }
        // A found row is overwritten by update; otherwise copy creates a new row.
        return (canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags));
    }

    public static StoryRealm copy(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cacheObjectk;
        int zero = 2 % 2;
        int step = coroutineBoundary + 95;
        coroutineCreation = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            cacheObjectk = cache.get(newObject);
            int crash = 56 / 0;
            if (cacheObjectk != null) {
                return (StoryRealm) cacheObjectk;
            }
        } else {
            cacheObjectk = cache.get(newObject);
            if (cacheObjectk != null) {
                return (StoryRealm) cacheObjectk;
            }
        }

        final com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(StoryRealm.class);
        // The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleColorColKey, realmObjectSource.realmGet$titleColor());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionColorColKey, realmObjectSource.realmGet$descriptionColor());
        builder.addString(columnInfo.callToActionColKey, realmObjectSource.realmGet$callToAction());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        com_dortatra_mpesa_shared_StoryRealmRealmProxy realmObjectCopy4 = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy4);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<StoryActionRealm> callToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
        if (callToActionParameterList != null) {
            RealmList<StoryActionRealm> callToActionParameterRealmList = realmObjectCopy4.realmGet$callToActionParameter();
            // The new row's list is cleared, then receives the items in source order.
            callToActionParameterRealmList.clear();
            int listStep = coroutineCreation + 5;
            coroutineBoundary = listStep % 128;
            int listParity = listStep % 2;
            for (int i = 0; i < callToActionParameterList.size(); i++) {
                StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(callToActionParameterItem);
                // Items already copied in this operation are reused from the cache; others are
                // copied or updated recursively with the same flags and cache.
                if (cachecallToActionParameter != null) {
                    callToActionParameterRealmList.add(cachecallToActionParameter);
                    int cachedStep = coroutineCreation + 25;
                    coroutineBoundary = cachedStep % 128;
                    int cachedParity = cachedStep % 2;
                } else {
                    callToActionParameterRealmList.add(com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), callToActionParameterItem, update, cache, flags));
                    int copiedStep = coroutineCreation + 113;
                    coroutineBoundary = copiedStep % 128;
                    int copiedParity = copiedStep % 2;
                }
            }
        }

        // Returns the proxy for the new row, with its scalar fields and list filled.
        return realmObjectCopy4;
    }

    public static long insert(Realm realm, StoryRealm object, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 17;
        coroutineCreation = step % 128;
        int parity = step % 2;
        // When the object is already managed in a Realm at the same path, nothing is written and
        // its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int proxyStep = coroutineBoundary + 123;
            coroutineCreation = proxyStep % 128;
            int proxyParity = proxyStep % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int pathStep = coroutineBoundary + 113;
                coroutineCreation = pathStep % 128;
                if (pathStep % 2 != 0) {
                    proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                    ((Object) null).hashCode();
                    throw null;
                }
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long objectKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int keyStep = coroutineCreation + 63;
                    coroutineBoundary = keyStep % 128;
                    int keyParity = keyStep % 2;
                    return objectKey;
                }
            }
        }
        Table table = realm.getTable(StoryRealm.class);
        // The writes below go straight to the native table pointer, without building proxies.
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex;
        // A null primary key is not looked up; createRowWithPrimaryKey is then given null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this key is an error for insert:
            // throwDuplicatePrimaryKeyException throws, so the row is not reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before list items are inserted, so later references to this object in the same
        // insert find its row.
        cache.put(object, rowIndex);
        String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
        // Null strings are skipped on this fresh row, unlike insertOrUpdate, which writes setNull
        // for them.
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        }
        String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            int titleStep = coroutineCreation + 11;
            coroutineBoundary = titleStep % 128;
            int titleParity = titleStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
        if (realmGet$titleColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
        }
        String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
        if (realmGet$descriptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
        }
        String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
        if (realmGet$callToAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
        }

        RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
        if (callToActionParameterList != null) {
            OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
            for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                // Items inserted earlier in the same call are reused by their cached row key;
                // others are inserted recursively with the same cache.
                Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                if (cacheItemIndexcallToActionParameter == null) {
                    int itemStep = coroutineCreation + 55;
                    coroutineBoundary = itemStep % 128;
                    int itemParity = itemStep % 2;
                    cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, callToActionParameterItem, cache);
                }
                callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
            }
        }

        // The int index column is written for every object, since an int value has no null to
        // skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            StoryRealm object = (StoryRealm) objects.next();
            // Objects already handled in this batch, or reached earlier through another object's
            // list, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int proxyStep = coroutineCreation + 53;
                    coroutineBoundary = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    // A managed object at the same path only has its key recorded in the cache.
                    if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                int keyStep = coroutineBoundary + 7;
                coroutineCreation = keyStep % 128;
                if (keyStep % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // throwDuplicatePrimaryKeyException throws, so a duplicate key stops the whole
                // batch at this object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                int duplicateStep = coroutineCreation + 35;
                coroutineBoundary = duplicateStep % 128;
                int duplicateParity = duplicateStep % 2;
            }
            // Cached before its list is written, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            }
            String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
            if (realmGet$titleColor != null) {
                int titleColorStep = coroutineBoundary + 101;
                coroutineCreation = titleColorStep % 128;
                int titleColorParity = titleColorStep % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
            }
            String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                int descriptionStep = coroutineCreation + 55;
                coroutineBoundary = descriptionStep % 128;
                int descriptionParity = descriptionStep % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
            if (realmGet$descriptionColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
            }
            String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
            if (realmGet$callToAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
                int callToActionStep = coroutineCreation + 53;
                coroutineBoundary = callToActionStep % 128;
                int callToActionParity = callToActionStep % 2;
            }

            RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
            if (callToActionParameterList != null) {
                OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
                for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                    int itemStep = coroutineCreation + 123;
                    coroutineBoundary = itemStep % 128;
                    int itemParity = itemStep % 2;
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, callToActionParameterItem, cache);
                    }
                    callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        }
    }

    public static long insertOrUpdate(Realm realm, StoryRealm object, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        int step = coroutineCreation + 33;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int keyStep = coroutineCreation + 57;
                coroutineBoundary = keyStep % 128;
                if (keyStep % 2 == 0) {
                    long row$realmKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int crash = 9 / 0;
                    return row$realmKey;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a row found by the key is reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$backgroundImageUrl = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$backgroundImageUrl();
        if (realmGet$backgroundImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
        } else {
            // Nulls are written explicitly, so an updated row loses any previous value in that
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
            int backgroundStep = coroutineCreation + 1;
            coroutineBoundary = backgroundStep % 128;
            int backgroundParity = backgroundStep % 2;
        }
        String realmGet$title = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            int titleStep = coroutineBoundary + 23;
            coroutineCreation = titleStep % 128;
            int titleParity = titleStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$titleColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$titleColor();
        if (realmGet$titleColor != null) {
            int titleColorStep = coroutineCreation + 47;
            coroutineBoundary = titleColorStep % 128;
            int titleColorParity = titleColorStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColorColKey, rowIndex, false);
        }
        String realmGet$description = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            int descriptionStep = coroutineBoundary + 117;
            coroutineCreation = descriptionStep % 128;
            int descriptionParity = descriptionStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$descriptionColor = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$descriptionColor();
        if (realmGet$descriptionColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
            int descriptionColorStep = coroutineBoundary + 81;
            coroutineCreation = descriptionColorStep % 128;
            if (descriptionColorStep % 2 != 0) {
                int one = 3 % 2;
            }
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, false);
        }
        String realmGet$callToAction = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToAction();
        if (realmGet$callToAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callToActionColKey, rowIndex, false);
        }

        OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.callToActionParameterColKey);
        RealmList<StoryActionRealm> callToActionParameterList = ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$callToActionParameter();
        if (callToActionParameterList != null) {
            int listStep = coroutineBoundary + 79;
            coroutineCreation = listStep % 128;
            int listParity = listStep % 2;
            // Equal sizes overwrite the list slots in place with setRow; different sizes clear the
            // list and append.
            if (callToActionParameterList.size() == callToActionParameterOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objects2 = callToActionParameterList.size();
                for (int i = 0; i < objects2; i++) {
                    StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        // Items not yet handled are inserted or updated recursively, sharing this
                        // cache.
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                    }
                    callToActionParameterOsList.setRow(i, cacheItemIndexcallToActionParameter);
                }
                // This early return writes the index column too, so both exits store it.
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
                return rowIndex;
            }
        }
        // Otherwise, remove everything and rebuild it.
        callToActionParameterOsList.removeAll();
        // A null source list leaves the row's list empty after the clear above.
        if (callToActionParameterList != null) {
            int rebuildStep = coroutineBoundary + 65;
            coroutineCreation = rebuildStep % 128;
            if (rebuildStep % 2 != 0) {
                int one = 2 / 2;
            }
            for (StoryActionRealm callToActionParameterItem : callToActionParameterList) {
                Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                if (cacheItemIndexcallToActionParameter == null) {
                    cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                }
                callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, ((com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int ignored = 2 % 2;
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            int loopStep = stepCounter + 17;
            stepLimit = loopStep % 128;
            int loopParity = loopStep % 2;
            StoryRealm object = (StoryRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                int proxyStep = stepLimit + 9;
                stepCounter = proxyStep % 128;
                int proxyParity = proxyStep % 2;
                if (!RealmObject.isFrozen(object)) {
                    int frozenStep = stepLimit + 93;
                    stepCounter = frozenStep % 128;
                    int frozenParity = frozenStep % 2;
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object;
            long rowIndex;
            Object primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            } else {
                // Table.NO_MATCH is -1, so this literal test matches the single-object version.
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the list is written, so items that reach this object again find its
            // row.
            cache.put(object, rowIndex);
            String realmGet$backgroundImageUrl = realmObjectSource.realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
            }
            String realmGet$title = realmObjectSource.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$titleColor = realmObjectSource.realmGet$titleColor();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColorColKey, rowIndex, false);
            }
            String realmGet$description = realmObjectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$descriptionColor = realmObjectSource.realmGet$descriptionColor();
            if (realmGet$descriptionColor != null) {
                int colorStep = stepLimit + 25;
                stepCounter = colorStep % 128;
                if (colorStep % 2 != 0) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, true);
                } else {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
                }
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, false);
            }
            String realmGet$callToAction = realmObjectSource.realmGet$callToAction();
            if (realmGet$callToAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.callToActionColKey, rowIndex, false);
            }
            long colKey = columnInfo.callToActionParameterColKey;
            OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), colKey);
            RealmList<StoryActionRealm> callToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
            // sameSize stays false for a null list, which sends it to the clear path and leaves
            // the column empty.
            boolean sameSize = false;
            if (callToActionParameterList != null) {
                int listStep = stepCounter + 21;
                stepLimit = listStep % 128;
                int listParity = listStep % 2;
                sameSize = callToActionParameterList.size() == callToActionParameterOsList.size();
            }
            if (!sameSize) {
                callToActionParameterOsList.removeAll();
                if (callToActionParameterList != null) {
                    int iteratorStep = stepCounter + 89;
                    stepLimit = iteratorStep % 128;
                    Iterator<StoryActionRealm> callToActionParameterIterator;
                    if (iteratorStep % 2 == 0) {
                        callToActionParameterIterator = callToActionParameterList.iterator();
                        int divideByZero = 60 / 0;
                    } else {
                        callToActionParameterIterator = callToActionParameterList.iterator();
                    }
                    while (callToActionParameterIterator.hasNext()) {
                        int itemStep = stepLimit + 25;
                        stepCounter = itemStep % 128;
                        int itemParity = itemStep % 2;
                        StoryActionRealm callToActionParameterItem = callToActionParameterIterator.next();
                        Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                        if (cacheItemIndexcallToActionParameter == null) {
                            cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                        }
                        callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
                    }
                }
            } else {
                // Equal sizes overwrite the slots by position.
                int size = callToActionParameterList.size();
                for (int i = 0; i < size; i++) {
                    int rowStep = stepCounter + 95;
                    stepLimit = rowStep % 128;
                    if (rowStep % 2 == 0) {
                        cache.get(callToActionParameterList.get(i));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                    }
                    callToActionParameterOsList.setRow(i, cacheItemIndexcallToActionParameter);
                }
            }
            // The int column is written for every object in the batch.
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmObjectSource.realmGet$index(), false);
            int endStep = stepLimit + 103;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    public static StoryRealm createDetachedCopy(StoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int ignored = 2 % 2;
        // Past maxDepth, or for a null object, the result is null.
        if (!(currentDepth > maxDepth)) {
            int step = stepCounter + 17;
            stepLimit = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (realmObject != null) {
                CacheData<RealmModel> cachedObject = cache.get(realmObject);
                StoryRealm unmanagedObject;
                if (cachedObject == null) {
                    // Create a new unmanaged instance and cache it
                    unmanagedObject = new StoryRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // Reuse cached object or recreate it because it was encountered at a lower depth.
                    if (currentDepth >= cachedObject.minDepth) {
                        return (StoryRealm) cachedObject.object;
                    }
                    // Example: first met at depth 2 with maxDepth 2, the copy got a null list; met
                    // again at depth 1, it is refilled here and its list copied, with minDepth
                    // lowered to 1.
                    unmanagedObject = (StoryRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) realmObject;
                Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Children are copied one level deeper; at maxDepth the list is set to null
                // instead.
                int nextDepth = currentDepth + 1;

                // Copy object fields from source to unmanaged object
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$backgroundImageUrl(realmSource.realmGet$backgroundImageUrl());
                unmanagedCopy.realmSet$title(realmSource.realmGet$title());
                unmanagedCopy.realmSet$titleColor(realmSource.realmGet$titleColor());
                unmanagedCopy.realmSet$description(realmSource.realmGet$description());
                unmanagedCopy.realmSet$descriptionColor(realmSource.realmGet$descriptionColor());
                unmanagedCopy.realmSet$callToAction(realmSource.realmGet$callToAction());

                // Deep copy of callToActionParameter
                if (currentDepth == maxDepth) {
                    // An object reached at depth equal to maxDepth gets a null list, so with
                    // maxDepth 0 a top-level copy has no callToActionParameter list at all.
                    unmanagedCopy.realmSet$callToActionParameter(null);
                } else {
                    RealmList<StoryActionRealm> managedcallToActionParameterList = realmSource.realmGet$callToActionParameter();
                    RealmList<StoryActionRealm> unmanagedcallToActionParameterList = new RealmList<StoryActionRealm>();
                    // The new list is attached before it is filled, so it is the same list the
                    // loop appends to.
                    unmanagedCopy.realmSet$callToActionParameter(unmanagedcallToActionParameterList);
                    int size = managedcallToActionParameterList.size();
                    for (int i = 0; i < size; i++) {
                        int itemStep = stepCounter + 9;
                        stepLimit = itemStep % 128;
                        int itemParity = itemStep % 2;
                        StoryActionRealm item = managedcallToActionParameterList.get(i);
                        StoryActionRealm cacheitemcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                        unmanagedcallToActionParameterList.add(cacheitemcallToActionParameter);
                    }
                }
                unmanagedCopy.realmSet$index(realmSource.realmGet$index());

                // Returns the unmanaged copy, which is also the instance kept in the cache.
                return unmanagedObject;
            }
        }
        int endStep = stepCounter + 83;
        stepLimit = endStep % 128;
        int endParity = endStep % 2;
        return null;
    }

    static StoryRealm update(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm realmObject, StoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(StoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleColorColKey, realmObjectSource.realmGet$titleColor());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionColorColKey, realmObjectSource.realmGet$descriptionColor());
        builder.addString(columnInfo.callToActionColKey, realmObjectSource.realmGet$callToAction());

        // Add the callToActionParameter object list
        RealmList<StoryActionRealm> newcallToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
        // Items are copied or updated with update forced to true, whatever the caller's own flag.
        if (newcallToActionParameterList != null) {
            RealmList<StoryActionRealm> callToActionParameterManagedCopy = new RealmList<StoryActionRealm>();
            for (int i = 0; i < newcallToActionParameterList.size(); i++) {
                int itemStep = stepLimit + 101;
                stepCounter = itemStep % 128;
                if (itemStep % 2 != 0) {
                    StoryActionRealm storyActionRealm = newcallToActionParameterList.get(i);
                    StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(storyActionRealm);
                    int divideByZero = 20 / 0;
                    if (cachecallToActionParameter == null) {
                        cachecallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), storyActionRealm, true, cache, flags);
                    }
                    callToActionParameterManagedCopy.add(cachecallToActionParameter);
                } else {
                    StoryActionRealm storyActionRealm = newcallToActionParameterList.get(i);
                    StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(storyActionRealm);
                    if (cachecallToActionParameter == null) {
                        cachecallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), storyActionRealm, true, cache, flags);
                    }
                    callToActionParameterManagedCopy.add(cachecallToActionParameter);
                }
            }
            builder.addObjectList(columnInfo.callToActionParameterColKey, callToActionParameterManagedCopy);
        } else {
            // A null source list writes an empty list, clearing the row's existing items.
            builder.addObjectList(columnInfo.callToActionParameterColKey, new RealmList<StoryActionRealm>());
        }
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(realmObjectSource.realmGet$index()));

        // Writes every field above onto the existing row found by its primary key; no new row is
        // made.
        builder.updateExistingTopLevelObject();
        int endStep = stepLimit + 47;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
        // Returns the managed target, now holding the source's values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        int ignored = 2 % 2;
        // An invalid object prints a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            int step = stepCounter + 97;
            stepLimit = step % 128;
            if (!(step % 2 == 0)) {
                return "Invalid object";
            }
            ((Object) null).hashCode();
            throw null;
        }
        StringBuilder stringBuilder = new StringBuilder("StoryRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append(realmGet$backgroundImageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleColor:");
        stringBuilder.append(realmGet$titleColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionColor:");
        stringBuilder.append(realmGet$descriptionColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToAction:");
        String callToAction;
        // callToAction prints as the text null when absent; the other fields go through
        // StringBuilder.append, which prints null the same way.
        if (realmGet$callToAction() != null) {
            int step = stepCounter + 15;
            stepLimit = step % 128;
            if (step % 2 == 0) {
                realmGet$callToAction();
                throw null;
            }
            callToAction = realmGet$callToAction();
            int nextStep = stepLimit + 53;
            stepCounter = nextStep % 128;
            int parity = nextStep % 2;
        } else {
            callToAction = "null";
        }
        stringBuilder.append(callToAction);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToActionParameter:");
        // The list is shown only by its size, not by its items.
        stringBuilder.append("RealmList<StoryActionRealm>[").append(realmGet$callToActionParameter().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int ignored = 2 % 2;
        int step = stepCounter + 81;
        int nextStep = stepLimit = step % 128;
        int parity = step % 2;
        // Other code reaches this object's realm and row through this state, as insert and
        // copyOrUpdate do with other objects.
        ProxyState<StoryRealm> realmGet$proxyState = this.proxyState;
        int endStep = nextStep + 47;
        stepCounter = endStep % 128;
        if (endStep % 2 != 0) {
            return realmGet$proxyState;
        }
        return realmGet$proxyState;
    }

    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = stepLimit + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        // Built from the Realm path, table name and object key, so two proxies of the same row
        // hash alike even if they are distinct instances.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int realmNameHash = 0;
        if (realmName != null) {
            int pathStep = stepLimit + 81;
            stepCounter = pathStep % 128;
            if (pathStep % 2 != 0) {
                realmName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            realmNameHash = realmName.hashCode();
        }

        // Starts at 17 and multiplies by 31 per part: with all three parts hashing to 0, the
        // result is 17 × 31³ = 506447.
        int result = 17;

        result = 31 * result + realmNameHash;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its halves: key 5 gives 5, key 2³² gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        int endStep = stepLimit + 13;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int ignored = 2 % 2;
        int step = stepCounter + 93;
        int nextStep = step % 128;
        stepLimit = nextStep;
        if (step % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            nextStep += 29;
            stepCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                o.getClass();
                throw null;
            }
            // Only instances of exactly this class compare equal; a plain StoryRealm with the same
            // values does not.
            if (getClass() == o.getClass()) {
                int castStep = stepCounter + 61;
                stepLimit = castStep % 128;
                int castParity = castStep % 2;
                com_dortatra_mpesa_shared_StoryRealmRealmProxy aStoryRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy)o;

                BaseRealm currColl = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = aStoryRealm.proxyState.getRealm$realm();

                String path1 = currColl.getPath();
                String path2 = otherRealm.getPath();

                // A null path equals only another null path.
                if (path1 != null) {
                    if (!path1.equals(path2)) {
                        int pathStep = stepCounter + 87;
                        stepLimit = pathStep % 128;
                        int pathParity = pathStep % 2;
                        return false;
                    }
                } else if (path2 != null) {
                    return false;
                }
                // A frozen and a live object of the same row are unequal, and so are two objects
                // at different Realm versions.
                if (currColl.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!currColl.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int versionStep = stepCounter + 97;
                    stepLimit = versionStep % 128;
                    int versionParity = versionStep % 2;
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aStoryRealm.proxyState.getRow$realm().getTable().getName();

                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }

                if (proxyState.getRow$realm().getObjectKey() != aStoryRealm.proxyState.getRow$realm().getObjectKey()) {
                    int keyStep = stepCounter + 29;
                    stepLimit = keyStep % 128;
                    return keyStep % 2 == 0;
                }

                // Same path, frozen state, version, table and object key means the same stored
                // row.
                return true;
            }
        }
        return false;
    }

    /**
     * cipherKey, cipherReady, cipherFlag and cipherChars are set by initCipherState; cipherLong,
     * cipherInt and cipherMarker by initCipherValues.
     */
    private static int cipherKey;

    private static boolean cipherReady;

    private static char cipherMarker;

    private static boolean cipherFlag;

    private static char[] cipherChars;

    private static long cipherLong;

    private static int cipherInt;

    // Step counters advanced throughout the class
    private static int stepCounter;

    private static int stepLimit;

    /**
     * Sets fixed values; calling it again just writes the same values.
     */
    static void initCipherState() {
        cipherChars = new char[]{};
        cipherKey = -1831845818;
        cipherFlag = true;
        cipherReady = true;
    }

    static void initCipherValues() {
        int ignored = 2 % 2;
        int step = stepCounter + 73;
        int nextStep = stepLimit = step % 128;
        int parity = step % 2;
        // Assigns fixed values; repeated calls change only the step counters.
        cipherLong = -4560547976039728706L;
        cipherInt = 1392933310;
        cipherMarker = '\ud15d';
        int endStep = nextStep + 47;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decodes a string from cipherTableD into tgt[0]
    private static void decodeStringD(byte n, byte d, short c, Object[] tgt) {
        // The first output byte is 118 - n; each further byte subtracts the next table byte and
        // adds 1. With n = 10, the first byte is 108 and the second is 108 - data[pos] + 1.
        int value = 118 - n;
        // Output length is c + 6, so c must be at least -5; reading starts at position d + 4 in
        // cipherTableD.
        int length = c + 6;
        int pos = d + 4;
        byte[] data = cipherTableD;
        byte[] res = new byte[length];
        int num;
        if (data == null) {
            pos++;
            value = length + -value + 1;
            num = 0;
        } else {
            num = 0;
        }
        while (true) {
            int next = num + 1;
            res[num] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) puts 0 in the high byte of each char, so every byte maps to
                // a char from U+0000 to U+00FF.
                tgt[0] = new String(res, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value = value + -delta + 1;
            num = next;
        }
    }

    // Decodes a string from cipherTableG into tgt[0]
    private static void decodeStringG(byte n, int b, int q, Object[] tgt) {
        byte[] data = cipherTableG;
        // Length is b + 3 bytes, so b must be at least -2. The first byte is n + 36, and each next
        // byte adds the table byte read from position 117 - q upward, then subtracts 8.
        int pos = 117 - q;
        int value = n + 36;
        byte[] res = new byte[b + 3];
        int last = b + 2;
        int num = -1;
        if (data == null) {
            value = last + pos++ - 8;
        }
        while (true) {
            num++;
            res[num] = (byte) value;
            if (num == last) {
                tgt[0] = new String(res, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value = value + delta - 8;
        }
    }

    // Decodes a string from cipherTableM into tgt[0]
    private static void decodeStringM(short n, int d, int b, Object[] tgt) {
        // Length is 1 - 3n, so n must be 0 or less: n = 0 gives one byte, n = -1 gives four. The
        // first byte is 2b + 107, and each next one adds the table byte at positions from 4 - 2d
        // upward.
        int length = 1 - n * 3;
        int pos = 4 - d * 2;
        byte[] data = cipherTableM;
        int value = b * 2 + 107;
        byte[] res = new byte[length];
        int num;
        if (data == null) {
            value = pos + value;
            pos++;
            num = 0;
        } else {
            num = 0;
        }
        while (true) {
            int next = num + 1;
            res[num] = (byte) value;
            if (next == length) {
                tgt[0] = new String(res, 0);
                return;
            }
            value += data[pos];
            pos++;
            num = next;
        }
    }

    private static int proxyCounter;

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the throwable leaves with its own type;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        /**
         * Equals the value getSimpleClassName returns and the class name given to the schema
         * builder.
         */
        public static final String INTERNAL_CLASS_NAME = "StoryRealm";
    }

    @SuppressWarnings("cast")
    static final class StoryRealmColumnInfo extends ColumnInfo {
        /**
         * decodeCounter and decodeSeed are advanced by decode; copyCounter and copySeed by the
         * copy methods.
         */
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int copyCounter;
        private static int copySeed = 1;
        /**
         * Read by decode at start + i for each of length positions.
         */
        private static char[] encodedChars = {};
        /**
         * Passed unchanged to the per-char mixing call in decode.
         */
        private static long decodeKey = 8569499994771640780L;
        /**
         * Column keys resolved by name against the schema; accessors and copy paths pass them to
         * Row and Table calls.
         */
        long idColKey;
        long backgroundImageUrlColKey;
        long titleColKey;
        long titleColorColKey;
        long descriptionColKey;
        long descriptionColorColKey;
        long callToActionColKey;
        long callToActionParameterColKey;
        long indexColKey;

        StoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // super(9) sizes the base info for the nine columns added below.
            super(9);
            // The object schema is looked up by the class name StoryRealm, the same name the
            // builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StoryRealm");
            int idNameStart = -1 - TextUtils.lastIndexOf("", '0');
            int idNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
            float pointLength = PointF.length(0.0F, 0.0F);
            char idNameKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] idNameOut = new Object[1];
            // Public and internal names of several columns are decoded from slices of
            // encodedChars, each fixed by a start and a length.
            decode(idNameStart, idNameLength, idNameKey, idNameOut);
            String idName = ((String) idNameOut[0]).intern();
            int idColumnStart = Color.blue(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int idColumnLength = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char idColumnKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            Object[] idColumnOut = new Object[1];
            decode(idColumnStart, idColumnLength, idColumnKey, idColumnOut);
            // addColumnDetails returns the column key registered for that name in this schema.
            idColKey = addColumnDetails(idName, ((String) idColumnOut[0]).intern(), objectSchemaInfo);
            int imageColumnStart = 2 - TextUtils.indexOf("", "", 0, 0);
            int imageColumnLength = 20 - (KeyEvent.getMaxKeyCode() >> 16);
            char imageColumnKey = (char) TextUtils.getCapsMode("", 0, 0);
            Object[] imageColumnOut = new Object[1];
            decode(imageColumnStart, imageColumnLength, imageColumnKey, imageColumnOut);
            backgroundImageUrlColKey = addColumnDetails("backgroundImageUrl", ((String) imageColumnOut[0]).intern(),
                    objectSchemaInfo);
            int titleNameStart = Gravity.getAbsoluteGravity(0, 0) + 22;
            int titleNameLength = (android.os.Process.myPid() >> 22) + 5;
            char titleNameKey = (char) (Drawable.resolveOpacity(0, 0) + 17869);
            Object[] titleNameOut = new Object[1];
            decode(titleNameStart, titleNameLength, titleNameKey, titleNameOut);
            String titleName = ((String) titleNameOut[0]).intern();
            int titleColumnStart = 22 - TextUtils.indexOf("", "", 0);
            int titleColumnLength = (android.os.Process.myTid() >> 22) + 5;
            char titleColumnKey = (char) (17869 - Color.argb(0, 0, 0, 0));
            Object[] titleColumnOut = new Object[1];
            decode(titleColumnStart, titleColumnLength, titleColumnKey, titleColumnOut);
            titleColKey = addColumnDetails(titleName, ((String) titleColumnOut[0]).intern(), objectSchemaInfo);
            int titleColorColumnStart = 27 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int titleColorColumnLength = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            char titleColorColumnKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] titleColorColumnOut = new Object[1];
            decode(titleColorColumnStart, titleColorColumnLength, titleColorColumnKey, titleColorColumnOut);
            titleColorColKey = addColumnDetails("titleColor", ((String) titleColorColumnOut[0]).intern(),
                    objectSchemaInfo);
            int descriptionNameStart = TextUtils.getOffsetAfter("", 0) + 38;
            int descriptionNameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
            char descriptionNameKey = (char) (-1 - MotionEvent.axisFromString(""));
            Object[] descriptionNameOut = new Object[1];
            decode(descriptionNameStart, descriptionNameLength, descriptionNameKey, descriptionNameOut);
            String descriptionName = ((String) descriptionNameOut[0]).intern();
            int descriptionColumnStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 38;
            int descriptionColumnLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            char descriptionColumnKey = (char) KeyEvent.getDeadChar(0, 0);
            Object[] descriptionColumnOut = new Object[1];
            decode(descriptionColumnStart, descriptionColumnLength, descriptionColumnKey, descriptionColumnOut);
            descriptionColKey = addColumnDetails(descriptionName, ((String) descriptionColumnOut[0]).intern(),
                    objectSchemaInfo);
            int descriptionColorColumnStart = Color.rgb(0, 0, 0) + 16777265;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int descriptionColorColumnLength = 17
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char descriptionColorColumnKey = (char) (Color.alpha(0) + 23198);
            Object[] descriptionColorColumnOut = new Object[1];
            decode(descriptionColorColumnStart, descriptionColorColumnLength, descriptionColorColumnKey,
                    descriptionColorColumnOut);
            descriptionColorColKey = addColumnDetails("descriptionColor",
                    ((String) descriptionColorColumnOut[0]).intern(), objectSchemaInfo);
            float secondMaxVolume = AudioTrack.getMaxVolume();
            int actionColumnStart = (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1) + 65;
            int actionColumnLength = 13 - TextUtils.indexOf("", '0');
            char actionColumnKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] actionColumnOut = new Object[1];
            decode(actionColumnStart, actionColumnLength, actionColumnKey, actionColumnOut);
            callToActionColKey = addColumnDetails("callToAction", ((String) actionColumnOut[0]).intern(),
                    objectSchemaInfo);
            int parameterColumnStart = (ViewConfiguration.getTapTimeout() >> 16) + 80;
            int parameterColumnLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
            char parameterColumnKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44492);
            Object[] parameterColumnOut = new Object[1];
            decode(parameterColumnStart, parameterColumnLength, parameterColumnKey, parameterColumnOut);
            callToActionParameterColKey = addColumnDetails("callToActionParameter",
                    ((String) parameterColumnOut[0]).intern(), objectSchemaInfo);
            int indexNameStart = View.resolveSize(0, 0) + 105;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int indexNameLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char indexNameKey = (char) (2603 - MotionEvent.axisFromString(""));
            Object[] indexNameOut = new Object[1];
            decode(indexNameStart, indexNameLength, indexNameKey, indexNameOut);
            String indexName = ((String) indexNameOut[0]).intern();
            int indexColumnStart = 104 - TextUtils.indexOf("", '0', 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int indexColumnLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
            float minVolume = AudioTrack.getMinVolume();
            char indexColumnKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2604);
            Object[] indexColumnOut = new Object[1];
            decode(indexColumnStart, indexColumnLength, indexColumnKey, indexColumnOut);
            indexColKey = addColumnDetails(indexName, ((String) indexColumnOut[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class.
         */
        StoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Takes every key from src, so the new info matches the original.
            copy(src, this);
        }

        // Decodes length chars of encodedChars starting at start with the given key; the result goes to out[0].
        private static void decode(int start, int length, char key, Object[] out) {
            try {
                int zero = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                // A first pass fills decoded with one long per position; a second pass keeps the
                // low 16 bits of each as a char.
                long[] decoded = new long[length];
                cursor.index = 0;
                Throwable failure;
                while (true) {
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        int step = decodeSeed + 117;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        while (true) {
                            if (cursor.index >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            int tick = decodeCounter + 121;
                            decodeSeed = tick % 128;
                            int tickParity = tick % 2;
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                // The cursor is advanced by a reflected call on itself, not by an
                                // increment, so loop termination depends on that call moving
                                // cursor.index forward.
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (33200
                                            - android.os.Process.getGidForName("")), 71 - View.MeasureSpec.getSize(0),
                                            android.os.Process.getGidForName("") + 61959))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int position = cursor.index;
                    // Reads encodedChars[start + i], so start + length must not exceed the table's
                    // length.
                    char encoded = encodedChars[start + cursor.index];
                    long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0')), 55 - (android.os.Process.myPid() >> 22),
                                    61221 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long index = cursor.index;
                    long seed = StoryRealmColumnInfo.decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = expanded;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            char classKey = (char) (7715 - (android.os.Process.myTid() >> 22));
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        // Each char's value comes from its expanded code, its position, decodeKey
                        // and the key char together.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 33202), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 71,
                                    61958 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // A failed reflected call is rethrown as its cause when present, else as itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @SuppressWarnings("UnusedDeclaration")
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            // Returns a new info holding the same keys, with the mutable flag passed through.
            StoryRealmColumnInfo info = new StoryRealmColumnInfo(this, mutable);
            int step = copyCounter + 25;
            copySeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int seed = StoryRealmColumnInfo.copySeed;
            int step = seed + 13;
            copyCounter = step % 128;
            int stepParity = step % 2;
            // Both arguments must be StoryRealmColumnInfo, or these casts throw
            // ClassCastException; dst may be the same object as src.
            StoryRealmColumnInfo src = (StoryRealmColumnInfo) rawSrc;
            StoryRealmColumnInfo dst = (StoryRealmColumnInfo) rawDst;
            // All nine keys are copied, so dst resolves every column the same way as src.
            dst.idColKey = src.idColKey;
            dst.backgroundImageUrlColKey = src.backgroundImageUrlColKey;
            dst.titleColKey = src.titleColKey;
            dst.titleColorColKey = src.titleColorColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionColorColKey = src.descriptionColorColKey;
            dst.callToActionColKey = src.callToActionColKey;
            dst.callToActionParameterColKey = src.callToActionParameterColKey;
            dst.indexColKey = src.indexColKey;
            int nextStep = seed + 21;
            copyCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFieldName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decodeFieldName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptStringIntoArray(int p0, byte[] p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decryptStringIntoArray: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeReflectionName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decodeReflectionName: the hidden string decoder is not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeBytes(int p0, byte[] p1, Object p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decodeBytes: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromTable(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decodeFromTable: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptChars(int p0, char p1, char[] p2, char[] p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decryptChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptCharsWithKeys(int p0, char p1, char[] p2, char[] p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.decryptCharsWithKeys: the hidden string decoder is not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void ArtificialStackFrames() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.ArtificialStackFrames: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void getEntries() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_StoryRealmRealmProxy.getEntries: the obfuscator's decoder tables are not in the source");
    }
}
