/*
 * Maps the PaymentGroupRecipientRealm model onto a Realm table with four string columns (uuid as
 * the primary key, plus phoneNumber, displayName and photo) and moves values between unmanaged
 * objects, managed rows and JSON. Column keys are resolved once into the nested column-info class
 * and shared by the accessors, while each proxy's ProxyState, filled from the thread's object
 * context, ties that proxy to one Realm and one row. The static copy, insert and JSON entry points
 * find rows by uuid, then write through OsObjectBuilder or the native Table setters and record
 * each source object in a cache the caller supplies. Column and member names are produced at run
 * time by private decoders whose key fields the static initializer sets before any of them runs.
 * Reading photo also runs a timed, reflectively loaded check before the column value is returned.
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

import com.pelravik.mpesa.metrics.TraceEvent;
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.BlockCipherState;
import runtime.PairCipherState;
import runtime.ReflectionLoader;
import runtime.StreamCipherState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of the model that Realm hands out for managed objects. Every accessor goes
 * through proxyState to reach the bound Realm and row. Getters and post-construction setters first
 * call checkIfValid on the Realm, so a closed or invalid Realm fails before any row access.
 */
public class com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy extends PaymentGroupRecipientRealm
    implements RealmObjectProxy,
               com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface {

  /**
   * Holds the native column keys for the four properties. One instance, built from the schema or
   * copied from another, is shared by every proxy of this class in a Realm, and the accessors read
   * their keys from it.
   */
  static final class PaymentGroupRecipientRealmColumnInfo extends ColumnInfo {
    /**
     * Rolling counters shared by decodeName and the two copy methods. Every assignment to them
     * takes a sum modulo 128, so they stay between 0 and 127.
     */
    private static int pairDecodeCounter;
    private static int pairDecodeToggle = 1;
    private static int copyCounter;
    private static int copySeed = 1;
    /**
     * Alphabet that decodeName remaps through a reflectively loaded char function before using it
     * as a lookup grid. Indexes into it are always computed as row times grid width plus column.
     */
    private static char[] keyChars = {};
    /**
     * Passed through the same char function to produce the grid width that decodeName uses for all
     * row and column arithmetic.
     */
    private static char keyChar = '\u67d9';
    /**
     * Native column keys filled from addColumnDetails. Both copy paths transfer all four, so a new
     * column needs a field here, a registration in the schema constructor and a line in copy.
     */
    long uuidColKey;
    long phoneNumberColKey;
    long displayNameColKey;
    long photoColKey;

    /**
     * Looks up the object schema for this class, then, for each of the four columns, decodes a
     * field name and a column name and registers them with addColumnDetails. The key that call
     * returns is stored in the matching field. The super argument sizes the base class for exactly
     * the four registrations made below.
     */
    PaymentGroupRecipientRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentGroupRecipientRealm");
      Object[] uuidName = new Object[1];
      decodeName(new char[]{}, (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 112),
          ExpandableListView.getPackedPositionGroup(0L) + 4, uuidName);
      // Decoded names are interned, so repeated decodes of the same name resolve to one shared
      // String instance.
      String uuidFieldName = ((String) uuidName[0]).intern();
      float minVolume = AudioTrack.getMinVolume();
      Object[] uuidColumnName = new Object[1];
      decodeName(new char[]{}, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 23),
          TextUtils.getCapsMode("", 0, 0) + 8, uuidColumnName);
      this.uuidColKey = addColumnDetails(uuidFieldName, ((String) uuidColumnName[0]).intern(), objectSchemaInfo);
      byte phoneNameOffset = (byte) (92 - (android.os.Process.myPid() >> 22));
      float phoneMinVolume = AudioTrack.getMinVolume();
      Object[] phoneNumberName = new Object[1];
      decodeName(new char[]{}, phoneNameOffset,
          (phoneMinVolume > 0.0F ? 1 : phoneMinVolume == 0.0F ? 0 : -1) + 11, phoneNumberName);
      String phoneNumberFieldName = ((String) phoneNumberName[0]).intern();
      Object[] phoneNumberColumnName = new Object[1];
      decodeName(new char[]{}, (byte) (92 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
          Color.red(0) + 11, phoneNumberColumnName);
      this.phoneNumberColKey = addColumnDetails(phoneNumberFieldName, ((String) phoneNumberColumnName[0]).intern(),
          objectSchemaInfo);
      Object[] displayNameName = new Object[1];
      decodeName(new char[]{}, (byte) (26 - KeyEvent.normalizeMetaState(0)),
          ExpandableListView.getPackedPositionChild(0L) + 12, displayNameName);
      String displayNameFieldName = ((String) displayNameName[0]).intern();
      float displayMinVolume = AudioTrack.getMinVolume();
      byte displayColumnOffset = (byte) ((displayMinVolume > 0.0F ? 1 : displayMinVolume == 0.0F ? 0 : -1) + 26);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      Object[] displayNameColumnName = new Object[1];
      decodeName(new char[]{}, displayColumnOffset,
          12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), displayNameColumnName);
      this.displayNameColKey = addColumnDetails(displayNameFieldName, ((String) displayNameColumnName[0]).intern(),
          objectSchemaInfo);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      Object[] photoName = new Object[1];
      decodeName(new char[]{},
          (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 84),
          (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, photoName);
      String photoFieldName = ((String) photoName[0]).intern();
      long photoElapsedRealtime = SystemClock.elapsedRealtime();
      Object[] photoColumnName = new Object[1];
      decodeName(new char[]{},
          (byte) (86 - (photoElapsedRealtime < 0L ? -1 : photoElapsedRealtime == 0L ? 0 : 1)),
          ImageFormat.getBitsPerPixel(0) + 6, photoColumnName);
      this.photoColKey = addColumnDetails(photoFieldName, ((String) photoColumnName[0]).intern(), objectSchemaInfo);
    }

    /**
     * Copying constructor used by copy(boolean). The base class receives the source and the
     * mutability flag, and copy(src, this) then transfers the four column keys.
     */
    PaymentGroupRecipientRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      int remainder = 2 % 2;
      PaymentGroupRecipientRealmColumnInfo info = new PaymentGroupRecipientRealmColumnInfo(this, mutable);
      int step = copyCounter + 37;
      copySeed = step % 128;
      int parity = step % 2;
      return info;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int remainder = 2 % 2;
      int entryStep = copySeed + 77;
      int counter = copyCounter = entryStep % 128;
      int entryParity = entryStep % 2;
      final PaymentGroupRecipientRealmColumnInfo src = (PaymentGroupRecipientRealmColumnInfo) rawSrc;
      final PaymentGroupRecipientRealmColumnInfo dst = (PaymentGroupRecipientRealmColumnInfo) rawDst;
      dst.uuidColKey = src.uuidColKey;
      dst.phoneNumberColKey = src.phoneNumberColKey;
      dst.displayNameColKey = src.displayNameColKey;
      dst.photoColKey = src.photoColKey;
      int exitStep = counter + 43;
      copySeed = exitStep % 128;
      if (exitStep % 2 == 0) {
        throw null;
      }
    }

    // Decodes a pair-substituted name through a character grid, then unmasks every character.
    private static void decodeName(char[] encoded, byte offset, int length, Object[] out) {
      // Any Throwable raised below, checked or not, leaves through rethrowUnchecked. Callers
      // therefore see the original exception even though the method declares no throws clause.
      try {
        int remainder = 2 % 2;
        PairCipherState state = new PairCipherState();
        char[] alphabet = keyChars;
        Throwable failure;
        // A reflective call that fails breaks out of this labelled block to the code after it.
        // That code rethrows the cause of the wrapping exception when there is one, and the
        // exception itself otherwise.
        decode: {
          // Each alphabet character is replaced by the result of a reflectively loaded static
          // method that takes an int and returns a Character. The Method is cached in
          // ReflectionLoader.methodCache under a fixed integer key, so the class lookup runs only
          // once per process.
          if (alphabet != null) {
            int alphabetLength = alphabet.length;
            char[] decodedAlphabet = new char[alphabetLength];
            for (int i = 0; i < alphabetLength; i++) {
              char c = alphabet[i];
              char mapped;
              try {
                Object[] args = {(int) c};
                Object method = ReflectionLoader.methodCache.get(-1045268735);
                if (method == null) {
                  method = ((Class) ReflectionLoader.loadClass((char) Color.red(0),
                      144 - AndroidCharacter.getMirror('0'),
                      91472 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                      .getMethod("", int.class);
                  ReflectionLoader.methodCache.put(-1045268735, method);
                }
                mapped = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              decodedAlphabet[i] = mapped;
            }
            alphabet = decodedAlphabet;
          }
          // The grid width comes from keyChar through the same cached method. It is the divisor
          // for every column wraparound and the multiplier in every row*width+column index below.
          char widthKey = keyChar;
          char gridWidth;
          try {
            Object[] args = {(int) widthKey};
            Object method = ReflectionLoader.methodCache.get(-1045268735);
            if (method == null) {
              method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                  96 - Color.green(0), ExpandableListView.getPackedPositionGroup(0L) + 91472))
                  .getMethod("", int.class);
              ReflectionLoader.methodCache.put(-1045268735, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          char[] decoded = new char[length];
          int pairLength;
          // An odd length leaves one unpaired last character, which is decoded alone by
          // subtracting offset. With length 5, pairLength becomes 4, decoded[4] takes this path,
          // and indexes 0 to 3 are decoded in pairs.
          if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (encoded[pairLength] - offset);
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            int pairStep = pairDecodeCounter + 99;
            pairDecodeToggle = pairStep % 128;
            int pairParity = pairStep % 2;
            state.index = 0;
            // Characters are handled two at a time, and state.index advances by 2 at the end of
            // each iteration. pairLength must therefore be even, which the step above guarantees.
            while (state.index < pairLength) {
              state.firstChar = encoded[state.index];
              state.secondChar = encoded[state.index + 1];
              // A pair of two equal characters skips the grid entirely, and each character is
              // shifted down by offset.
              if (state.firstChar == state.secondChar) {
                int sameStep = pairDecodeCounter + 97;
                pairDecodeToggle = sameStep % 128;
                if (sameStep % 2 == 0) {
                  decoded[state.index] = (char) (state.firstChar >> offset);
                  decoded[state.index] = (char) (state.secondChar >> offset);
                } else {
                  decoded[state.index] = (char) (state.firstChar - offset);
                  decoded[state.index + 1] = (char) (state.secondChar - offset);
                }
              } else {
                int firstLookup;
                try {
                  // The call receives state and the grid width and returns an int, which is
                  // compared with state.secondColumn. The row and column fields of state compared
                  // in the branches below are the values left in state after this call.
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) gridWidth;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) gridWidth;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) gridWidth;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) gridWidth;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionLoader.methodCache.get(-1449363889);
                  if (method == null) {
                    char classSeed = (char) (android.os.Process.myTid() >> 22);
                    int classIndex = TextUtils.getOffsetBefore("", 0) + 103;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionLoader.loadClass(classSeed, classIndex,
                        90301 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class);
                    ReflectionLoader.methodCache.put(-1449363889, method);
                  }
                  firstLookup = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                // When the lookup equals the second column, a second reflective call supplies the
                // alphabet index for the first character. The second character is read at
                // secondRow*width+secondColumn.
                if (firstLookup == state.secondColumn) {
                  int sameColumnStep = pairDecodeToggle + 15;
                  pairDecodeCounter = sameColumnStep % 128;
                  int sameColumnParity = sameColumnStep % 2;
                  int secondLookup;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) gridWidth;
                    args[8] = state;
                    args[7] = (int) gridWidth;
                    args[6] = (int) gridWidth;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) gridWidth;
                    args[2] = (int) gridWidth;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionLoader.methodCache.get(-2055468986);
                    if (method == null) {
                      method = ((Class) ReflectionLoader.loadClass((char) (Color.rgb(0, 0, 0) + 16831363),
                          103 - View.combineMeasuredStates(0, 0),
                          125897 - TextUtils.indexOf("", '0', 0, 0)))
                          .getMethod("", Object.class, Object.class, int.class, int.class,
                              Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class);
                      ReflectionLoader.methodCache.put(-2055468986, method);
                    }
                    secondLookup = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decode;
                  }
                  int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                  decoded[state.index] = alphabet[secondLookup];
                  decoded[state.index + 1] = alphabet[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                  state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                  int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                  int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                  decoded[state.index] = alphabet[firstIndex];
                  decoded[state.index + 1] = alphabet[secondIndex];
                } else {
                  int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                  int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                  decoded[state.index] = alphabet[firstIndex];
                  decoded[state.index + 1] = alphabet[secondIndex];
                }
              }
              state.index += 2;
            }
          }
          // Every output character, including an unpaired last one, is XORed with the same fixed
          // mask after the grid step. This unmasking is the last transformation applied to the
          // result.
          int position = 0;
          while (position < length) {
            decoded[position] ^= 0x359a;
            position++;
            int maskStep = pairDecodeToggle + 55;
            pairDecodeCounter = maskStep % 128;
            int maskParity = maskStep % 2;
          }
          // The result goes back through out[0]. Callers pass a one-element array and read index
          // 0.
          out[0] = new String(decoded);
          return;
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Throws the given Throwable unchanged. Because T is erased, the cast is not checked at run
     * time, so checked exceptions pass through undeclared. The RuntimeException return type lets
     * callers write throw rethrowUnchecked(t), so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * INTERNAL_CLASS_NAME holds the same literal that getSimpleClassName returns and that the schema
   * builder and the column-info constructor use to name this class.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "PaymentGroupRecipientRealm";
  }

  /**
   * Counters updated modulo 128 by decodeString and decodeColumnName on entry, per block and per
   * position.
   */
  private static int decodeCounter;
  private static int decodeToggle = 1;
  /**
   * Key characters: A to D feed the round mixing in decodeString, and E, together with keyLong and
   * keyInt, feeds the final XOR in decodeColumnName. All of them are set from the static
   * initializer through initKeyChars and initKeyLong.
   */
  private static char keyCharB;
  private static char keyCharC;
  private static final String NO_ALIAS = "";
  private static int keyInt;
  private static char keyCharD;
  private static long keyLong;
  private static char keyCharA;
  private static char keyCharE;
  /**
   * Byte table walked by decodeTypeName. realmGet$photo also reads single entries of it as seeds
   * for that decoder.
   */
  private static final byte[] encodedBytesB = new byte[]{};
  /**
   * ANDed with small constants in realmGet$photo to derive seeds for decodeTypeName.
   */
  private static final int encodedMask;
  /**
   * Byte table walked by decodeFieldName. realmGet$photo reads its element 5 as the seed for
   * decoding the names of the holder fields.
   */
  private static final byte[] encodedBytesA;
  private static final int encodedSalt;
  /**
   * Rolling counters touched on entry to and exit from most methods of the outer class. Each
   * assignment takes a sum modulo 128.
   */
  private static int stateCounter;
  private static int stateSeed;
  /**
   * Built once in the static initializer and returned as is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Set together with proxyState by realm$injectObjectContext. Every accessor reads its column key
   * from here, so it must be set before any getter or setter runs.
   */
  private PaymentGroupRecipientRealmColumnInfo columnInfo;
  /**
   * Holds this proxy's Realm, row, default-value flag and excluded fields. It stays null until
   * realm$injectObjectContext runs.
   */
  private ProxyState<PaymentGroupRecipientRealm> proxyState;

  static {
    encodedMask = 255;
    encodedBytesA = new byte[]{};
    encodedSalt = 154;
    stateCounter = 0;
    stateSeed = 1;
    // The key fields must be set before createExpectedObjectSchemaInfo runs, because that method
    // decodes property names through decodeColumnName, which reads keyLong, keyInt and keyCharE.
    initKeyChars();
    initKeyLong();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int step = stateSeed + 55;
    stateCounter = step % 128;
    int parity = step % 2;
  }

  /**
   * This constructor does not assign proxyState, so realm$injectObjectContext must already have
   * run for this instance when this line executes. Callers therefore set the thread's object
   * context before constructing a proxy and clear it afterwards.
   */
  com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    int remainder = 2 % 2;
    int entryStep = stateSeed + 55;
    stateCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PaymentGroupRecipientRealmColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PaymentGroupRecipientRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    int exitStep = stateSeed + 31;
    stateCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  public String realmGet$uuid() {
    int remainder = 2 % 2;
    int entryStep = stateSeed + 1;
    stateCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    int exitStep = stateCounter + 49;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return value;
  }

  @Override
  public void realmSet$uuid(String value) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 13;
    stateSeed = entryStep % 128;
    int exitStep;
    if (entryStep % 2 == 0) {
      boolean underConstruction = proxyState.isUnderConstruction();
      int trap = 73 / 0;
      if (underConstruction) {
        exitStep = stateSeed + 39;
        stateCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return;
      }
    } else if (proxyState.isUnderConstruction()) {
      exitStep = stateSeed + 39;
      stateCounter = exitStep % 128;
      int exitParity = exitStep % 2;
      // default value of the primary key field.
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$phoneNumber() {
    int remainder = 2 % 2;
    int entryStep = stateSeed + 25;
    stateCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.phoneNumberColKey);
    int exitStep = stateCounter + 37;
    stateSeed = exitStep % 128;
    if (exitStep % 2 == 0) {
      throw null;
    }
    return value;
  }

  @Override
  public void realmSet$phoneNumber(String value) {
    int remainder = 2 % 2;
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
      }
      int setStep = stateSeed + 121;
      stateCounter = setStep % 128;
      if (setStep % 2 != 0) {
        proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
        ((Object) null).hashCode();
        throw null;
      }
      proxyState.getRow$realm().setString(columnInfo.phoneNumberColKey, value);
      return;
    }

    int defaultStep = stateCounter + 21;
    stateSeed = defaultStep % 128;
    int defaultParity = defaultStep % 2;
    // If default values are not accepted during construction, the value is ignored without being
    // checked, so a null does not throw on this path.
    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumber' to null.");
      }
      row.getTable().setString(columnInfo.phoneNumberColKey, row.getObjectKey(), value, true);
    }
  }

  @Override
  public String realmGet$displayName() {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 121;
    stateSeed = entryStep % 128;
    int entryParity = entryStep % 2;
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    int exitStep = stateCounter + 7;
    stateSeed = exitStep % 128;
    if (exitStep % 2 == 0) {
      throw null;
    }
    return value;
  }

  @Override
  public void realmSet$displayName(String value) {
    int remainder = 2 % 2;
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        int nullStep = stateCounter + 63;
        stateSeed = nullStep % 128;
        int nullParity = nullStep % 2;
        proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
      int setStep = stateCounter + 1;
      stateSeed = setStep % 128;
      if (setStep % 2 == 0) {
        throw null;
      }
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullStep = stateSeed + 23;
        stateCounter = nullStep % 128;
        int nullParity = nullStep % 2;
        row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
    }
  }

  @Override
  public String realmGet$photo() {
    try {
      int remainder = 2 % 2;
      int entryStep = stateSeed + 1;
      stateCounter = entryStep % 128;
      if (entryStep % 2 != 0) {
        proxyState.getRealm$realm().checkIfValid();
        throw null;
      }
      proxyState.getRealm$realm().checkIfValid();
      // An exception while reading the holder field, decoding its name or reading the clock leaves
      // this block. It reaches the final throw new RuntimeException, and the original exception is
      // discarded.
      integrityCheck: {
        byte[] nameBytes;
        long lastCheckTime;
        Exception failure;
        try {
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          long cpuTime = android.os.Process.getElapsedCpuTime();
          Class holderClass = (Class) ReflectionLoader.loadClass((char) (4573
              - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
              33 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
              1478 - (ViewConfiguration.getPressedStateDuration() >> 16));
          nameBytes = encodedBytesA;
          byte seed = nameBytes[5];
          byte loweredSeed = (byte) (seed - 1);
          Object[] fieldName = new Object[1];
          decodeFieldName(loweredSeed, loweredSeed, seed, fieldName);
          lastCheckTime = holderClass.getField((String) fieldName[0]).getLong(null);
        } catch (Exception e) {
          failure = e;
          break integrityCheck;
        }
        Throwable invokeFailure;
        invokeBlock: {
          Object[] checkResult;
          resultReady: {
            // A stored time of -1 means no earlier result is recorded. The cached path is then
            // skipped and the full check below runs.
            if (lastCheckTime != -1L) {
              int checkStep = stateCounter + 7;
              stateSeed = checkStep % 128;
              int checkParity = checkStep % 2;
              // Window arithmetic, for example: a stored time of 10000 gives a limit of 11920. A
              // clock reading of 11000 then reuses the cached result, while 12500 falls through to
              // a fresh check.
              long nextCheckTime = lastCheckTime + 1920L;
              long now;
              try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int classNameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 22;
                char[] encodedClassName = {};
                Object[] className = new Object[1];
                decodeString(classNameLength, encodedClassName, className);
                Class<?> clockClass = Class.forName((String) className[0]);
                int methodNameLength = TextUtils.getTrimmedLength("") + 15;
                char[] encodedMethodName = {};
                Object[] methodName = new Object[1];
                decodeString(methodNameLength, encodedMethodName, methodName);
                // The clock is a static no-argument method returning a long, found by a decoded
                // class name and method name and invoked on null.
                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                failure = e;
                break integrityCheck;
              }
              // Only a clock reading at or before the limit reuses the cached result. A later
              // reading leaves the if-chain without breaking resultReady, so control reaches the
              // full check.
              if (nextCheckTime >= now) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class holderClass = (Class) ReflectionLoader.loadClass((char) (4574
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    31 - TextUtils.indexOf("", '0'), 1478 - (ViewConfiguration.getTouchSlop() >> 8));
                byte seed = nameBytes[5];
                byte sameSeed = seed;
                Object[] fieldName = new Object[1];
                decodeFieldName(seed, sameSeed, (byte) (sameSeed - 1), fieldName);
                Object cached = holderClass.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = 35012359;
                  args[0] = cached;
                  // The getEntries Method is cached under a fixed key shared with the two calls
                  // after the comparison. Whichever of these calls runs first does the class
                  // lookup.
                  Object method = ReflectionLoader.methodCache.get(391129384);
                  if (method == null) {
                    method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                        TextUtils.lastIndexOf("", '0', 0) + 2054))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionLoader.methodCache.put(391129384, method);
                  }
                  checkResult = (Object[]) ((Method) method).invoke(null, args);
                  break resultReady;
                } catch (Throwable e) {
                  invokeFailure = e;
                  break invokeBlock;
                }
              }
            }
            // Full check. It resolves a Context, a hash and a checker class and method by decoded
            // names, and builds a fresh result array.
            int classNameLength = 26 - TextUtils.indexOf("", "", 0);
            char[] encodedClassName = {};
            Object[] className = new Object[1];
            decodeString(classNameLength, encodedClassName, className);
            Class<?> contextClass = Class.forName((String) className[0]);
            int methodNameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
            char[] encodedMethodName = {};
            Object[] methodName = new Object[1];
            decodeString(methodNameLength, encodedMethodName, methodName);
            // The Context comes from a static no-argument method of a class named at run time. A
            // non-null result is replaced by its application context, and a null one is passed on
            // as null.
            Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
            if (context != null) {
              context = context.getApplicationContext();
              int contextStep = stateSeed + 23;
              stateCounter = contextStep % 128;
              int contextParity = contextStep % 2;
            }
            int hashClassLength = TextUtils.getCapsMode("", 0, 0) + 16;
            char[] encodedHashClass = {};
            Object[] hashClassName = new Object[1];
            decodeString(hashClassLength, encodedHashClass, hashClassName);
            Class<?> hashClass = Class.forName((String) hashClassName[0]);
            int hashMethodLength = 16 - Gravity.getAbsoluteGravity(0, 0);
            char[] encodedHashMethod = {};
            Object[] hashMethodName = new Object[1];
            decodeString(hashMethodLength, encodedHashMethod, hashMethodName);
            // The hash passed to the checker comes from a reflectively named static method that is
            // given this proxy as its only argument.
            int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // Arguments are packed in parameter order Context, int, int. An exception raised
              // inside the checker arrives wrapped, so its cause is rethrown when present.
              Object[] args = new Object[3];
              args[2] = 35012359;
              args[1] = objectHash;
              args[0] = context;
              int mask = encodedMask;
              byte lengthSeed = (byte) (mask & 0x25);
              byte[] typeBytes = encodedBytesB;
              byte offsetSeed = typeBytes[23];
              Object[] checkerClassName = new Object[1];
              decodeTypeName(lengthSeed, (byte) (lengthSeed | 0x1a), offsetSeed, checkerClassName);
              Class<?> checkerClass = Class.forName((String) checkerClassName[0]);
              byte methodLengthSeed = typeBytes[11];
              Object[] checkerMethodName = new Object[1];
              decodeTypeName(methodLengthSeed, (byte) (mask & 0x152), (byte) (mask & 0x26), checkerMethodName);
              checkResult = (Object[]) checkerClass.getMethod((String) checkerMethodName[0], Context.class, int.class,
                  int.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Only when a Context exists are the new result and the current clock time stored.
            // Without one, the stored time is not updated, so the next call cannot take the cached
            // path and repeats the full check.
            if (context != null) {
              Class holderClass = (Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                  >> 16) + 4573), (ViewConfiguration.getWindowTouchSlop() >> 8) + 32,
                  1478 - (KeyEvent.getMaxKeyCode() >> 16));
              byte seed = nameBytes[5];
              byte sameSeed = seed;
              Object[] resultFieldName = new Object[1];
              decodeFieldName(seed, sameSeed, (byte) (sameSeed - 1), resultFieldName);
              holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
              long now;
              try {
                int clockClassLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char[] encodedClockClass = {};
                Object[] clockClassName = new Object[1];
                decodeString(clockClassLength, encodedClockClass, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int clockMethodLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
                char[] encodedClockMethod = {};
                Object[] clockMethodName = new Object[1];
                decodeString(clockMethodLength, encodedClockMethod, clockMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                throw new RuntimeException();
              }
              Long checkTime = now;
              Class timeHolderClass = (Class) ReflectionLoader.loadClass((char) (4573
                  - TextUtils.indexOf("", "")), Color.blue(0) + 32,
                  MotionEvent.axisFromString("") + 1479);
              byte timeSeed = nameBytes[5];
              byte loweredSeed = (byte) (timeSeed - 1);
              Object[] timeFieldName = new Object[1];
              decodeFieldName(loweredSeed, loweredSeed, timeSeed, timeFieldName);
              timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
          }
          // The result holds int[] cells: cells 0 and 1 are compared, and cell 2 supplies the
          // flags passed to getEntries. Both branches end with the same getEntries call, and the
          // mismatch branch reports a value first.
          int expected = ((int[]) checkResult[1])[0];
          int actual = ((int[]) checkResult[0])[0];
          if (actual == expected) {
            int flags = ((int[]) checkResult[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = flags;
              args[0] = checkResult;
              Object method = ReflectionLoader.methodCache.get(391129384);
              if (method == null) {
                char classSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ReflectionLoader.loadClass(classSeed,
                    25 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2053))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionLoader.methodCache.put(391129384, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeBlock;
            }
          } else {
            // The mismatch value XORs both ints with a constant. It is then passed, with a second
            // constant, to a reflectively named static method on TraceEvent.HeaderEnrichment that
            // takes two longs.
            long mismatch = expected ^ actual ^ 0x758a6fb00000000L;
            int mismatchStep = stateCounter + 117;
            stateSeed = mismatchStep % 128;
            int mismatchParity = mismatchStep % 2;
            try {
              Object[] args = new Object[2];
              args[1] = 123250299L;
              args[0] = mismatch;
              byte lengthSeed = (byte) (encodedBytesB[12] - 1);
              byte startSeed = lengthSeed;
              Object[] reportMethodName = new Object[1];
              decodeTypeName(lengthSeed, startSeed, (byte) (startSeed | 0x2b), reportMethodName);
              TraceEvent.HeaderEnrichment.class.getMethod((String) reportMethodName[0], long.class, long.class)
                  .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int flags = ((int[]) checkResult[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = flags;
              args[0] = checkResult;
              Object method = ReflectionLoader.methodCache.get(391129384);
              if (method == null) {
                char classSeed = (char) TextUtils.getTrimmedLength("");
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionLoader.loadClass(classSeed,
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24,
                    2053 - View.resolveSizeAndState(0, 0, 0)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionLoader.methodCache.put(391129384, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeBlock;
            }
          }
          // Reached only after one of the getEntries calls returns normally. The value is then
          // read from the photo column like the other getters.
          return proxyState.getRow$realm().getString(columnInfo.photoColKey);
        }
        Throwable cause = invokeFailure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeFailure;
      }
      throw new RuntimeException();
    } catch (Throwable thrown) {
      // Anything thrown along the way, including checked exceptions from reflection, leaves
      // through rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public void realmSet$photo(String value) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 33;
    stateSeed = entryStep % 128;
    if (entryStep % 2 == 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.photoColKey);
        int nullStep = stateSeed + 31;
        stateCounter = nullStep % 128;
        if (nullStep % 2 != 0) {
          throw null;
        }
        return;
      }
      proxyState.getRow$realm().setString(columnInfo.photoColKey, value);
      int setStep = stateCounter + 29;
      stateSeed = setStep % 128;
      int setParity = setStep % 2;
      return;
    }

    if (proxyState.getAcceptDefaultValue$realm()) {
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.photoColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.photoColKey, row.getObjectKey(), value, true);
    }
  }

  /**
   * Describes the expected table: four persisted string properties and no computed ones. The flags
   * passed to addPersistedProperty mark uuid as primary key and required, phoneNumber as required,
   * and displayName and photo as optional. These match the setters, which reject null only for
   * phoneNumber.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int remainder = 2 % 2;
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PaymentGroupRecipientRealm", false, 4, 0);
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int uuidLengthSeed = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
    char uuidStart = (char) (12501 - (ViewConfiguration.getPressedStateDuration() >> 16));
    Object[] uuidName = new Object[1];
    decodeColumnName(uuidLengthSeed, uuidStart, new char[]{}, new char[]{}, new char[]{}, uuidName);
    String uuidPublicName = ((String) uuidName[0]).intern();
    Object[] uuidInternalName = new Object[1];
    decodeColumnName(ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) Drawable.resolveOpacity(0, 0),
        new char[]{}, new char[]{}, new char[]{}, uuidInternalName);
    builder.addPersistedProperty(uuidPublicName, ((String) uuidInternalName[0]).intern(), RealmFieldType.STRING, true, false, true);
    Object[] phoneNumberName = new Object[1];
    decodeColumnName(1050471412 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8),
        new char[]{}, new char[]{}, new char[]{}, phoneNumberName);
    builder.addPersistedProperty("", ((String) phoneNumberName[0]).intern(), RealmFieldType.STRING, false, false, true);
    Object[] displayNameName = new Object[1];
    decodeColumnName(-760598090 - TextUtils.getTrimmedLength(""), (char) (-1 - TextUtils.indexOf("", '0')),
        new char[]{}, new char[]{}, new char[]{}, displayNameName);
    builder.addPersistedProperty("", ((String) displayNameName[0]).intern(), RealmFieldType.STRING, false, false, false);
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int photoLengthSeed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 586517659;
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    char photoStart = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6376);
    Object[] photoName = new Object[1];
    decodeColumnName(photoLengthSeed, photoStart, new char[]{}, new char[]{}, new char[]{}, photoName);
    builder.addPersistedProperty("", ((String) photoName[0]).intern(), RealmFieldType.STRING, false, false, false);
    // The built schema is stored once in the static field, so later calls to
    // getExpectedObjectSchemaInfo do not rebuild or re-decode anything.
    OsObjectSchemaInfo info = builder.build();
    int exitStep = stateCounter + 115;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return info;
  }

  /**
   * Returns the expected Realm schema for this Realm object class.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int remainder = 2 % 2;
    int step = stateCounter + 31;
    stateSeed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column keys against the given schema. Each call builds a fresh column info, and
   * further instances share keys through the copy methods.
   */
  public static PaymentGroupRecipientRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int remainder = 2 % 2;
    PaymentGroupRecipientRealmColumnInfo info = new PaymentGroupRecipientRealmColumnInfo(schemaInfo);
    int step = stateSeed + 113;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      int trap = 94 / 0;
    }
    return info;
  }

  /**
   * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    int remainder = 2 % 2;
    int entryStep = stateSeed + 47;
    int counter = stateCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    int exitStep = counter + 61;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return "PaymentGroupRecipientRealm";
  }

  @SuppressWarnings("cast")
  public static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 107;
    stateSeed = entryStep % 128;
    int entryParity = entryStep % 2;
    int uuidLengthSeed = KeyEvent.normalizeMetaState(0);
    char uuidStart = (char) (12500 - TextUtils.lastIndexOf("", '0', 0));
    Object[] uuidName = new Object[1];
    decodeColumnName(uuidLengthSeed, uuidStart, new char[]{}, new char[]{}, new char[]{}, uuidName);
    String uuidKey = ((String) uuidName[0]).intern();
    // No fields are excluded when creating the object, so the empty list is passed to
    // createObjectInternal.
    final List<String> excludeFields = Collections.<String> emptyList();
    com.dortatra.mpesa.shared.PaymentGroupRecipientRealm obj;
    if (update) {
      Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      long pkColumnKey = ((PaymentGroupRecipientRealmColumnInfo) realm.getSchema()
          .getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)).uuidColKey;
      long rowIndex;
      // In org.json, isNull is true both for a missing key and for a JSON null, so either skips
      // the lookup. A missing key then throws further below.
      if (!json.isNull(uuidKey)) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString(uuidKey));
        int foundStep = stateCounter + 37;
        stateSeed = foundStep % 128;
        int foundParity = foundStep % 2;
      } else {
        int nullStep = stateSeed + 107;
        stateCounter = nullStep % 128;
        int nullParity = nullStep % 2;
        rowIndex = Table.NO_MATCH;
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set for this one construction and cleared in finally, so an exception
          // cannot leave it bound for the next proxy built on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
        int proxyStep = stateCounter + 27;
        stateSeed = proxyStep % 128;
        int proxyParity = proxyStep % 2;
      } else {
        obj = null;
      }
    } else {
      obj = null;
    }
    // Reached when update is false or no row matched. A present uuid key creates a row keyed by
    // its string value, and a JSON null creates one with a null key.
    if (obj == null) {
      if (json.has(uuidKey)) {
        if (json.isNull(uuidKey)) {
          obj = (io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class, json.getString(uuidKey), true, excludeFields);
        }
      } else {
        // A missing primary key is refused before any other field is read, so no partial object is
        // written.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
      }
    }
    final com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) obj;
    Object[] phoneNumberKey = new Object[1];
    decodeColumnName(View.MeasureSpec.getSize(0) + 1050471413, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
        new char[]{}, new char[]{}, new char[]{}, phoneNumberKey);
    // Each optional field is touched only if its key is present. A present null goes to the setter
    // as null, which throws for phoneNumber and clears displayName or photo.
    if (json.has(((String) phoneNumberKey[0]).intern())) {
      Object[] phoneNumberNullKey = new Object[1];
      decodeColumnName((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1050471413, (char) Color.blue(0),
          new char[]{}, new char[]{}, new char[]{}, phoneNumberNullKey);
      if (json.isNull(((String) phoneNumberNullKey[0]).intern())) {
        objProxy.realmSet$phoneNumber(null);
      } else {
        int phoneLengthSeed = 1050471413 - (ViewConfiguration.getLongPressTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        char phoneStart = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] phoneNumberValueKey = new Object[1];
        decodeColumnName(phoneLengthSeed, phoneStart, new char[]{}, new char[]{}, new char[]{}, phoneNumberValueKey);
        objProxy.realmSet$phoneNumber((String) json.getString(((String) phoneNumberValueKey[0]).intern()));
      }
    }
    Object[] displayNameKey = new Object[1];
    decodeColumnName(-760598090 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.alpha(0),
        new char[]{}, new char[]{}, new char[]{}, displayNameKey);
    if (json.has(((String) displayNameKey[0]).intern())) {
      int displayLengthSeed = -760598091 - TextUtils.indexOf("", '0', 0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      char displayStart = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
      Object[] displayNameNullKey = new Object[1];
      decodeColumnName(displayLengthSeed, displayStart, new char[]{}, new char[]{}, new char[]{}, displayNameNullKey);
      if (json.isNull(((String) displayNameNullKey[0]).intern())) {
        objProxy.realmSet$displayName(null);
      } else {
        Object[] displayNameValueKey = new Object[1];
        decodeColumnName((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 760598090,
            (char) View.combineMeasuredStates(0, 0), new char[]{}, new char[]{}, new char[]{}, displayNameValueKey);
        objProxy.realmSet$displayName((String) json.getString(((String) displayNameValueKey[0]).intern()));
      }
    }
    Object[] photoKey = new Object[1];
    decodeColumnName(586517658 - TextUtils.indexOf("", '0', 0, 0), (char) (6375 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
        new char[]{}, new char[]{}, new char[]{}, photoKey);
    if (json.has(((String) photoKey[0]).intern())) {
      Object[] photoNullKey = new Object[1];
      decodeColumnName(586517659 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
          (char) (6374 - TextUtils.indexOf("", '0', 0, 0)), new char[]{}, new char[]{}, new char[]{}, photoNullKey);
      if (json.isNull(((String) photoNullKey[0]).intern())) {
        objProxy.realmSet$photo(null);
      } else {
        Object[] photoValueKey = new Object[1];
        decodeColumnName(586517659 - (ViewConfiguration.getEdgeSlop() >> 16),
            (char) (TextUtils.indexOf("", "", 0, 0) + 6375), new char[]{}, new char[]{}, new char[]{}, photoValueKey);
        objProxy.realmSet$photo((String) json.getString(((String) photoValueKey[0]).intern()));
      }
    }
    int exitStep = stateCounter + 89;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return obj;
  }

  @SuppressWarnings("cast")
  public static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    int remainder = 2 % 2;
    final com.dortatra.mpesa.shared.PaymentGroupRecipientRealm obj = new com.dortatra.mpesa.shared.PaymentGroupRecipientRealm();
    final com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) obj;
    reader.beginObject();
    boolean hasUuid = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Property names are decoded again on every iteration and compared in the order uuid,
      // phoneNumber, displayName, photo. The first match consumes the value and moves on to the
      // next name.
      int uuidLengthSeed = Color.blue(0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      Object[] uuidName = new Object[1];
      decodeColumnName(uuidLengthSeed,
          (char) (12502 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
          new char[]{}, new char[]{}, new char[]{}, uuidName);
      if (name.equals(((String) uuidName[0]).intern())) {
        int uuidStep = stateCounter + 115;
        stateSeed = uuidStep % 128;
        int uuidParity = uuidStep % 2;
        // A JSON null token has to be consumed with skipValue before the setter is called.
        // Otherwise the reader would still sit on it when nextName runs for the next property.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$uuid((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$uuid(null);
        }
        // A present uuid counts even when its value is null, so a null primary key passes the
        // check after the loop.
        hasUuid = true;
        continue;
      }
      float length = PointF.length(0.0F, 0.0F);
      int phoneLengthSeed = 1050471413 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
      char phoneStart = (char) (KeyEvent.getMaxKeyCode() >> 16);
      Object[] phoneNumberName = new Object[1];
      decodeColumnName(phoneLengthSeed, phoneStart, new char[]{}, new char[]{}, new char[]{}, phoneNumberName);
      if (name.equals(((String) phoneNumberName[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$phoneNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$phoneNumber(null);
        }
        continue;
      }
      Object[] displayNameName = new Object[1];
      decodeColumnName(-760598091 - ImageFormat.getBitsPerPixel(0), (char) Color.blue(0),
          new char[]{}, new char[]{}, new char[]{}, displayNameName);
      if (name.equals(((String) displayNameName[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$displayName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$displayName(null);
        }
        continue;
      }
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int photoLengthSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 586517658;
      char photoStart = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6375);
      Object[] photoName = new Object[1];
      decodeColumnName(photoLengthSeed, photoStart, new char[]{}, new char[]{}, new char[]{}, photoName);
      if (name.equals(((String) photoName[0]).intern())) {
        int photoStep = stateSeed + 119;
        stateCounter = photoStep % 128;
        int photoParity = photoStep % 2;
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$photo((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$photo(null);
        }
        continue;
      }
      // Values under any other name are skipped whole, including nested objects and arrays, so
      // unknown properties do not disturb the reader's position.
      reader.skipValue();
    }
    reader.endObject();
    if (!hasUuid) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
    }
    int exitStep = stateSeed + 25;
    stateCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    // Only a complete, checked object reaches the Realm. copyToRealmOrUpdate decides between
    // inserting and updating by primary key.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Binds a proxy to an existing row. It sets the thread's object context, constructs the proxy
   * (which injects itself from that context), then clears the context. Column info comes from the
   * Realm's schema.
   */
  static com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    int remainder = 2 % 2;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class), false, Collections.<String> emptyList());
    com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy proxyObject = new com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy();
    objectContext.clear();
    int step = stateSeed + 1;
    stateCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return proxyObject;
  }

  /**
   * Returns the argument unchanged when it is a live proxy of a Realm at the same path. A proxy
   * from another thread's Realm is rejected. Otherwise the cache is checked, and with update set
   * the uuid is looked up: a found row is bound, cached and overwritten through update, and
   * anything else goes to copy to create a row.
   */
  public static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm copyOrUpdate(Realm realm,
      PaymentGroupRecipientRealmColumnInfo columnInfo,
      PaymentGroupRecipientRealm object,
      boolean update,
      Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 81;
    stateSeed = entryStep % 128;
    if (entryStep % 2 == 0) {
      boolean isProxy = object instanceof RealmObjectProxy;
      throw null;
    }
    boolean isProxy = object instanceof RealmObjectProxy;
    boolean canUpdate = false;
    // Frozen objects skip this shortcut and are always copied or merged, even when they come from
    // the same file.
    if (isProxy && !RealmObject.isFrozen(object)) {
      int proxyStep = stateSeed + 59;
      stateCounter = proxyStep % 128;
      int proxyParity = proxyStep % 2;
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Thread ids are compared before paths, so even a Realm on the same file but owned by
        // another thread is refused.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          int sameStep = stateSeed + 69;
          stateCounter = sameStep % 128;
          if (sameStep % 2 != 0) {
            int trap = 73 / 0;
          }
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already produced in this operation. A repeated
    // source gets the same managed object without another write.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) cachedRealmObject;
    }

    com.dortatra.mpesa.shared.PaymentGroupRecipientRealm realmObject;
    if (update) {
      Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      long rowIndex = table.findFirstString(columnInfo.uuidColKey, ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$uuid());
      // When no row matches, canUpdate stays false, so copy is called with update still true and
      // creates a new row.
      if (rowIndex == Table.NO_MATCH) {
        realmObject = null;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy();
          // The bound proxy is cached, keyed by the source object, before update runs, so later
          // references to that source during update resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      realmObject = null;
      canUpdate = update;
    }

    com.dortatra.mpesa.shared.PaymentGroupRecipientRealm result;
    if (canUpdate) {
      int updateStep = stateSeed + 21;
      stateCounter = updateStep % 128;
      if (updateStep % 2 != 0) {
        update(realm, columnInfo, realmObject, object, cache, flags);
        throw null;
      }
      result = update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      result = copy(realm, columnInfo, object, update, cache, flags);
    }
    return result;
  }

  /**
   * Creates a new row holding all four fields of the source, wraps it in a proxy through
   * newProxyInstance and caches it by source object. A source already in the cache returns its
   * earlier copy without writing.
   */
  public static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm copy(Realm realm,
      PaymentGroupRecipientRealmColumnInfo columnInfo,
      PaymentGroupRecipientRealm newObject,
      boolean update,
      Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 3;
    stateSeed = entryStep % 128;
    if (entryStep % 2 == 0) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      throw null;
    }
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      int cachedStep = stateSeed + 91;
      stateCounter = cachedStep % 128;
      if (cachedStep % 2 != 0) {
        com.dortatra.mpesa.shared.PaymentGroupRecipientRealm cachedObject = (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) cachedRealmObject;
        int trap = 8 / 0;
        return cachedObject;
      }
      return (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) cachedRealmObject;
    }

    com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) newObject;

    Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The primary key goes into the builder with the other fields, and the row is created in one
    // step by createNewObject.
    builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
    builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
    builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
    builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());

    com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching after creation means a second copy of the same source in this operation returns this
    // proxy instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    int exitStep = stateSeed + 27;
    stateCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      int trap = 51 / 0;
    }
    return realmObjectCopy;
  }

  /**
   * Inserts without building proxies and returns the row key. A managed object of a Realm at the
   * same path returns its own key. A uuid already in the table raises the duplicate primary key
   * exception. A null uuid skips the lookup and creates a row with a null key. Null fields are
   * skipped, leaving the new row's defaults.
   */
  public static long insert(Realm realm, PaymentGroupRecipientRealm object, Map<RealmModel,Long> cache) {
    int remainder = 2 % 2;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        int managedStep = stateSeed + 69;
        stateCounter = managedStep % 128;
        if (managedStep % 2 != 0) {
          long objectKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          int trap = 76 / 0;
          return objectKey;
        }
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    // The native table pointer is used directly by the static Table setters below, which skip
    // proxy and validity checks.
    long tableNativePtr = table.getNativePtr();
    PaymentGroupRecipientRealmColumnInfo columnInfo = (PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    long rowIndex;
    Object primaryKeyValue = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$uuid();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      int findStep = stateSeed + 21;
      stateCounter = findStep % 128;
      int findParity = findStep % 2;
    } else {
      rowIndex = Table.NO_MATCH;
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache maps the source to its row key, so callers can resolve references to this object
    // without inserting it again.
    cache.put(object, rowIndex);
    String realmGet$phoneNumber = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$phoneNumber();
    if (realmGet$phoneNumber != null) {
      int phoneStep = stateCounter + 55;
      stateSeed = phoneStep % 128;
      int phoneParity = phoneStep % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
      int phoneExitStep = stateCounter + 73;
      stateSeed = phoneExitStep % 128;
      int phoneExitParity = phoneExitStep % 2;
    }
    String realmGet$displayName = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$displayName();
    if (realmGet$displayName != null) {
      int displayStep = stateSeed + 45;
      stateCounter = displayStep % 128;
      int displayParity = displayStep % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
    }
    String realmGet$photo = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$photo();
    if (realmGet$photo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
    }
    return rowIndex;
  }

  /**
   * Applies the single insert's steps to each object, with the table, pointer and column info
   * looked up once. Objects already in the cache are skipped, so a repeated object in the iterator
   * is written once. A managed object of this Realm only records its key. A uuid found in the
   * table throws, and rows written for earlier objects stay written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    int remainder = 2 % 2;
    Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    long tableNativePtr = table.getNativePtr();
    PaymentGroupRecipientRealmColumnInfo columnInfo = (PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    PaymentGroupRecipientRealm object = null;
    while (objects.hasNext()) {
      object = (PaymentGroupRecipientRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      int loopStep = stateCounter + 15;
      stateSeed = loopStep % 128;
      int loopParity = loopStep % 2;
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        int proxyStep = stateCounter + 11;
        stateSeed = proxyStep % 128;
        int proxyParity = proxyStep % 2;
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex;
      Object primaryKeyValue = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$uuid();
      if (primaryKeyValue != null) {
        int findStep = stateSeed + 47;
        stateCounter = findStep % 128;
        int findParity = findStep % 2;
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      } else {
        rowIndex = Table.NO_MATCH;
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$phoneNumber = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$phoneNumber();
      if (realmGet$phoneNumber != null) {
        int phoneStep = stateCounter + 5;
        stateSeed = phoneStep % 128;
        int phoneParity = phoneStep % 2;
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
      }
      String realmGet$displayName = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$displayName();
      if (realmGet$displayName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
      }
      String realmGet$photo = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$photo();
      if (realmGet$photo != null) {
        int photoStep = stateSeed + 55;
        stateCounter = photoStep % 128;
        int photoParity = photoStep % 2;
        Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        int photoExitStep = stateCounter + 83;
        stateSeed = photoExitStep % 128;
        int photoExitParity = photoExitStep % 2;
      }
    }
  }

  /**
   * Like insert, but an existing uuid reuses that row instead of throwing, and every field is
   * written, nulls through setNull, so stale values are replaced. For example, an object with only
   * uuid and phoneNumber set overwrites an existing row's displayName and photo with null.
   */
  public static long insertOrUpdate(Realm realm, PaymentGroupRecipientRealm object, Map<RealmModel,Long> cache) {
    int remainder = 2 % 2;
    int entryStep = stateSeed + 75;
    stateCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    long tableNativePtr = table.getNativePtr();
    PaymentGroupRecipientRealmColumnInfo columnInfo = (PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    long pkColumnKey = columnInfo.uuidColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$uuid();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$phoneNumber = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$phoneNumber();
    if (realmGet$phoneNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
    }
    String realmGet$displayName = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$displayName();
    if (realmGet$displayName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
    }
    String realmGet$photo = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$photo();
    if (realmGet$photo != null) {
      int photoStep = stateCounter + 17;
      stateSeed = photoStep % 128;
      int photoParity = photoStep % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
    }
    int exitStep = stateCounter + 5;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. Cached objects are skipped, managed objects of this Realm record
   * their key, and every other object has its row found or created and all three non-key fields
   * written, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 87;
    stateSeed = entryStep % 128;
    Table table;
    long tableNativePtr;
    PaymentGroupRecipientRealmColumnInfo columnInfo;
    long pkColumnKey;
    if (entryStep % 2 == 0) {
      table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      tableNativePtr = table.getNativePtr();
      columnInfo = (PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      pkColumnKey = columnInfo.uuidColKey;
      int trap = 68 / 0;
    } else {
      table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      tableNativePtr = table.getNativePtr();
      columnInfo = (PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
      pkColumnKey = columnInfo.uuidColKey;
    }
    PaymentGroupRecipientRealm object = null;
    while (objects.hasNext()) {
      object = (PaymentGroupRecipientRealm) objects.next();
      // The cache check comes first, so an object handled earlier in the same call, or by the
      // caller, is never rewritten.
      if (cache.containsKey(object)) {
        continue;
      }
      int loopStep = stateCounter + 119;
      stateSeed = loopStep % 128;
      int loopParity = loopStep % 2;
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex;
      Object primaryKeyValue = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$uuid();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
      } else {
        int nullStep = stateCounter + 121;
        stateSeed = nullStep % 128;
        int nullParity = nullStep % 2;
        rowIndex = Table.NO_MATCH;
      }
      if (rowIndex == Table.NO_MATCH) {
        int createStep = stateCounter + 7;
        stateSeed = createStep % 128;
        if (createStep % 2 == 0) {
          OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
          ((Object) null).hashCode();
          throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$phoneNumber = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$phoneNumber();
      if (realmGet$phoneNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, realmGet$phoneNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberColKey, rowIndex, false);
      }
      String realmGet$displayName = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$displayName();
      if (realmGet$displayName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
      }
      String realmGet$photo = ((com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) object).realmGet$photo();
      if (realmGet$photo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
      }
    }
    int exitStep = stateCounter + 67;
    stateSeed = exitStep % 128;
    if (exitStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Copies a managed object into a new unmanaged instance, honouring the depth limit and the
   * shared cache. Returns null when currentDepth exceeds maxDepth or the object is null. For
   * example, a copy cached at depth 2 and reached again at depth 1 is refilled and its minDepth
   * lowered to 1, while reaching it at depth 3 returns the cached copy as is.
   */
  public static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm createDetachedCopy(PaymentGroupRecipientRealm realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 19;
    int depthStep = entryStep % 128;
    stateSeed = depthStep;
    if (entryStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (currentDepth <= maxDepth) {
      depthStep += 25;
      stateCounter = depthStep % 128;
      int depthParity = depthStep % 2;
      if (realmObject != null) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dortatra.mpesa.shared.PaymentGroupRecipientRealm unmanagedObject;
        if (cachedObject == null) {
          unmanagedObject = new com.dortatra.mpesa.shared.PaymentGroupRecipientRealm();
          // The new copy is cached before its fields are filled, so any later request for this
          // source within the same detach reuses it.
          cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
          if (currentDepth >= cachedObject.minDepth) {
            int cachedStep = stateSeed + 31;
            stateCounter = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            return (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) cachedObject.object;
          }
          unmanagedObject = (PaymentGroupRecipientRealm) cachedObject.object;
          cachedObject.minDepth = currentDepth;
          int updateStep = stateSeed + 95;
          stateCounter = updateStep % 128;
          int updateParity = updateStep % 2;
        }
        com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of uuid
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        // Deep copy of phoneNumber
        unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
        // Deep copy of displayName
        unmanagedCopy.realmSet$displayName(realmSource.realmGet$displayName());
        // Deep copy of photo
        unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());

        return unmanagedObject;
      }
    }
    return null;
  }

  /**
   * Writes all four fields of newObject through OsObjectBuilder onto the existing object and
   * returns the managed realmObject passed in. The uuid is included along with the other values.
   */
  static com.dortatra.mpesa.shared.PaymentGroupRecipientRealm update(Realm realm,
      PaymentGroupRecipientRealmColumnInfo columnInfo,
      com.dortatra.mpesa.shared.PaymentGroupRecipientRealm realmObject,
      com.dortatra.mpesa.shared.PaymentGroupRecipientRealm newObject,
      Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int remainder = 2 % 2;
    com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
    builder.addString(columnInfo.phoneNumberColKey, realmObjectSource.realmGet$phoneNumber());
    builder.addString(columnInfo.displayNameColKey, realmObjectSource.realmGet$displayName());
    builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
    builder.updateExistingTopLevelObject();
    int exitStep = stateSeed + 99;
    stateCounter = exitStep % 128;
    if (exitStep % 2 != 0) {
      throw null;
    }
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int remainder = 2 % 2;
    int counter = stateCounter;
    int entryStep = counter + 33;
    stateSeed = entryStep % 128;
    int entryParity = entryStep % 2;
    ProxyState<PaymentGroupRecipientRealm> state = this.proxyState;
    int exitStep = counter + 55;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return state;
  }

  @Override
  public int hashCode() {
    int remainder = 2 % 2;
    int entryStep = stateCounter + 101;
    stateSeed = entryStep % 128;
    int entryParity = entryStep % 2;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int tableHash = 0;
    int result;
    if (realmName != null) {
      result = realmName.hashCode();
    } else {
      result = 0;
    }
    if (tableName != null) {
      int tableStep = stateSeed + 85;
      stateCounter = tableStep % 128;
      if (tableStep % 2 != 0) {
        tableHash = tableName.hashCode();
        int trap = 97 / 0;
      } else {
        tableHash = tableName.hashCode();
      }
    }
    result += 527;
    return (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
  }

  @Override
  public boolean equals(Object o) {
    int remainder = 2 % 2;
    if (this == o) return true;
    if (o != null && getClass() == o.getClass()) {
      int compareStep = stateCounter + 43;
      stateSeed = compareStep % 128;
      if (compareStep % 2 != 0) {
        com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy aPaymentGroupRecipientRealm = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentGroupRecipientRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
          int pathStep = stateSeed + 125;
          stateCounter = pathStep % 128;
          int pathParity = pathStep % 2;
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version ids means the same row seen at two different versions, such as two
        // frozen snapshots, counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          int versionStep = stateCounter + 109;
          stateSeed = versionStep % 128;
          int versionParity = versionStep % 2;
          return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentGroupRecipientRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentGroupRecipientRealm.proxyState.getRow$realm().getObjectKey()) {
          int keyStep = stateCounter + 15;
          stateSeed = keyStep % 128;
          int keyParity = keyStep % 2;
          return false;
        }

        return true;
      }
      com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy aPaymentGroupRecipientRealm = (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy)o;
      BaseRealm realm = proxyState.getRealm$realm();
      BaseRealm otherRealm = aPaymentGroupRecipientRealm.proxyState.getRealm$realm();
      realm.getPath();
      otherRealm.getPath();
      throw null;
    }
    int exitStep = stateCounter + 33;
    stateSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return false;
  }

  /**
   * Sets the four key chars that decodeString's rounds mix in. This must run before any
   * decodeString call, which the static initializer ensures.
   */
  static void initKeyChars(){
    keyCharA = '\u33d1';
    keyCharB = '\uf716';
    keyCharC = '\u21a9';
    keyCharD = '\u21c3';
  }

  /**
   * Sets keyLong, keyInt and keyCharE, which decodeColumnName XORs into every output character.
   */
  static void initKeyLong(){
    int remainder = 2 % 2;
    int step = stateCounter + 77;
    stateSeed = step % 128;
    int parity = step % 2;
    keyLong = 9052994834272627720L;
    keyInt = 1392933310;
    keyCharE = '\u79be';
    if (parity == 0) {
      throw null;
    }
  }

  /**
   * Walks encodedBytesA as running differences. The first byte is beginningOffset*38+65, and each
   * next one is the previous plus the next table byte plus 1, reading from 24-fieldNameCap*20. The
   * output has 21-11*fieldNameLength bytes, so a length argument of 1 yields 10 bytes and 0 yields
   * 21. The String(byte[], int) constructor with high byte 0 turns each byte into a char from 0 to
   * 255.
   */
  private static void decodeFieldName(
      int fieldNameLength,
      final short beginningOffset,
      final byte fieldNameCap,
      Object[] decodedObject) {

    byte[] encodedFieldName = encodedBytesA;

    int nextCharIntValue = beginningOffset * 38 + 65;
    int scaledLength = fieldNameLength * 11;
    int encodedOffset = 23 - fieldNameCap * 20;
    byte[] decodedFieldName = new byte[21 - scaledLength];
    int maxLen = 20 - scaledLength;
    int i;
    if (encodedFieldName == null) {
      nextCharIntValue = nextCharIntValue + encodedOffset + 1;
      i = 0;
    } else {
      i = 0;
    }
    // The offset is incremented before the end test, so once the last byte is stored the loop
    // returns without reading another table entry.
    while(true){
      encodedOffset++;
      decodedFieldName[i] = (byte) nextCharIntValue;
      if (i == maxLen){
        decodedObject[0] = new String(decodedFieldName, 0);
        return;
      }
      i++;
      nextCharIntValue = nextCharIntValue + encodedFieldName[encodedOffset] + 1;
    }
  }

  /**
   * Mirror of decodeFieldName over encodedBytesB, but with subtraction. The first byte is
   * typeNameCap+36, and each next one is the previous minus the next table byte plus 2, reading
   * from beginningOffset+5. The output is typeNameLength+3 bytes long, for example 5 bytes for a
   * length argument of 2.
   */
  private static void decodeTypeName(
      final byte typeNameLength,
      final byte typeNameCap,
      short beginningOffset,
      Object[] decodedObject) {

    byte[] encodedTypeName = encodedBytesB;

    int encodedOffset = beginningOffset + 4;
    int nextCharIntValue = typeNameCap + 36;
    byte[] decodedTypeName = new byte[typeNameLength + 3];
    final int maxLen = typeNameLength + 2;
    int i;
    if (encodedTypeName == null) {
      nextCharIntValue = encodedOffset + -nextCharIntValue + 2;
      i = 0;
    } else {
      i = 0;
    }
    while(true){
      decodedTypeName[i] = (byte) nextCharIntValue;
      if (i == maxLen){
        decodedObject[0] = new String(decodedTypeName, 0);
        return;
      }
      encodedOffset++;
      i++;
      nextCharIntValue = nextCharIntValue + -encodedTypeName[encodedOffset] + 2;
    }
  }

  // Decodes character pairs with 16 Feistel-style rounds whose round functions are loaded reflectively.
  private static void decodeString(int stringLength, char[] encodedSource, Object[] DecodedDummy){
    // Failures in the round or advance calls are unwrapped to their cause when present and
    // rethrown unchanged through rethrow.
    try {
      int remainder = 2 % 2;
      BlockCipherState state = new BlockCipherState();
      char[] decodedChars = new char[encodedSource.length];
      state.index = 0;
      // Each pair of source characters forms one two-char block, and the source is read two at a
      // time, so its length must be even.
      char[] block = new char[2];
      int entryStep = decodeToggle + 71;
      decodeCounter = entryStep % 128;
      int entryParity = entryStep % 2;
      while (state.index < encodedSource.length) {
        block[0] = encodedSource[state.index];
        block[1] = encodedSource[state.index + 1];
        int blockStep = decodeCounter + 1;
        decodeToggle = blockStep % 128;
        int blockParity = blockStep % 2;
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds. It is therefore
        // 17721 after the first round and -22782 after the second, and both halves of a round use
        // the same sum.
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          roundFailed: {
            if (round < 16) {
              int roundStep = decodeToggle + 107;
              decodeCounter = roundStep % 128;
              int roundParity = roundStep % 2;
              char right = block[1];
              char left = block[0];
              // Each half-round mixes one half with sum, a 4-bit left shift and a key char, then
              // passes that value, a 5-bit right shift of the half, an extra key char and the
              // other half to the cached round method. The Character it returns replaces the other
              // half.
              int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyCharC ^ 0xb19a12dd06432ff9L);
              int shiftedLeft = left >>> 5;
              char leftExtraKey = keyCharD;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) leftExtraKey;
                args[2] = shiftedLeft;
                args[1] = mixedLeft;
                args[0] = (int) right;
                Object method = ReflectionLoader.methodCache.get(-1348062641);
                if (method == null) {
                  method = ((Class) ReflectionLoader.loadClass((char) (View.resolveSize(0, 0) + 9624),
                      94 - AndroidCharacter.getMirror('0'), 53857 - Color.red(0)))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionLoader.methodCache.put(-1348062641, method);
                }
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break roundFailed;
              }
              block[1] = newRight;
              char currentLeft = block[0];
              int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyCharA ^ 0xb19a12dd06432ff9L);
              int shiftedRight = newRight >>> 5;
              char rightExtraKey = keyCharB;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) rightExtraKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) currentLeft;
                Object method = ReflectionLoader.methodCache.get(-1348062641);
                if (method == null) {
                  char classSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 9624);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionLoader.loadClass(classSeed,
                      (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 45,
                      53858 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  ReflectionLoader.methodCache.put(-1348062641, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break roundFailed;
              }
              block[0] = newLeft;
              sum -= 40503;
              round++;
              continue;
            }
            // After 16 rounds the block is written at state.index. The reflective call that
            // follows receives state and is the only step here that can move state.index, so the
            // outer loop's progress depends on it.
            decodedChars[state.index] = block[0];
            decodedChars[state.index + 1] = block[1];
            try {
              Object[] args = {state, state};
              Object method = ReflectionLoader.methodCache.get(1063528200);
              if (method == null) {
                method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 72,
                    TextUtils.indexOf("", "", 0, 0) + 92719))
                    .getMethod("", Object.class, Object.class);
                ReflectionLoader.methodCache.put(1063528200, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable e) {
              failure = e;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first stringLength decoded characters form the result, so any padding in the
      // encoded source beyond that length is dropped.
      DecodedDummy[0] = new String(decodedChars, 0, stringLength);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a column name with a keystream built from two key arrays and reflectively loaded steps.
  private static void decodeColumnName(int colNameLength, char encodedStart, char[] encodedStringA, char[] encodedStringB, char[] encodedStringC, Object[] DecodedDummy){
    // Works on copies of the two key arrays, so the caller's arrays are not modified. keyA[0] is
    // XORed with encodedStart and keyB[2] is raised by colNameLength before decoding begins.
    try {
      int remainder = 2 % 2;
      StreamCipherState state = new StreamCipherState();
      int lengthA = encodedStringA.length;
      char[] keyA = new char[lengthA];
      int lengthB = encodedStringB.length;
      char[] keyB = new char[lengthB];
      System.arraycopy(encodedStringA, 0, keyA, 0, lengthA);
      System.arraycopy(encodedStringB, 0, keyB, 0, lengthB);
      keyA[0] ^= encodedStart;
      keyB[2] += (char) colNameLength;
      int lengthC = encodedStringC.length;
      char[] decodedChars = new char[lengthC];
      state.position = 0;
      // For each output position, two cached reflective methods pick indexes from state, a third
      // updates state from a scaled key value and a keyB entry, and a fourth returns a char that
      // is written into keyB.
      while (state.position < lengthC) {
        int loopStep = decodeCounter + 3;
        decodeToggle = loopStep % 128;
        int loopParity = loopStep % 2;
        int firstIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionLoader.methodCache.get(1479094806);
          if (method == null) {
            char classSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = ((Class) ReflectionLoader.loadClass(classSeed,
                65 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 94648))
                .getMethod("", Object.class);
            ReflectionLoader.methodCache.put(1479094806, method);
          }
          firstIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int secondIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionLoader.methodCache.get(54284564);
          if (method == null) {
            long uptime = SystemClock.uptimeMillis();
            long secondUptime = SystemClock.uptimeMillis();
            method = ((Class) ReflectionLoader.loadClass((char) ((uptime < 0L
                ? -1 : uptime == 0L ? 0 : 1) + 10741),
                (secondUptime < 0L ? -1 : secondUptime == 0L ? 0 : 1) + 104,
                7039 - ExpandableListView.getPackedPositionType(0L))).getMethod("", Object.class);
            ReflectionLoader.methodCache.put(54284564, method);
          }
          secondIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // keyA[position % 4] cycles through the first four entries, so position 6 uses keyA[2].
        // The value is scaled by 32718 before the mixing call.
        int scaledKey = keyA[state.position % 4] * 32718;
        char mixChar = keyB[firstIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) mixChar;
          args[1] = scaledKey;
          args[0] = state;
          Object method = ReflectionLoader.methodCache.get(-690698515);
          if (method == null) {
            char classSeed = (char) (43236 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int classIndex = 74 - Color.blue(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            method = ((Class) ReflectionLoader.loadClass(classSeed, classIndex,
                100226 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                .getMethod("", Object.class, int.class, int.class);
            ReflectionLoader.methodCache.put(-690698515, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int scaledSecondKey = keyA[secondIndex] * 32718;
        char secondMixChar = keyB[firstIndex];
        char swapped;
        try {
          Object[] args = new Object[2];
          args[1] = (int) secondMixChar;
          args[0] = scaledSecondKey;
          Object method = ReflectionLoader.methodCache.get(1275198598);
          if (method == null) {
            method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                View.combineMeasuredStates(0, 0) + 83, TextUtils.indexOf("", "") + 123743))
                .getMethod("", int.class, int.class);
            ReflectionLoader.methodCache.put(1275198598, method);
          }
          swapped = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        keyB[secondIndex] = swapped;
        // state.outputChar, as left by the state-updating call, replaces keyA[secondIndex]. That
        // same entry is the keystream value XORed into the source character.
        keyA[secondIndex] = state.outputChar;
        int position = state.position;
        char sourceChar = encodedStringC[state.position];
        // The static key fields are unmasked with one 64-bit constant and XORed in, so initKeyLong
        // must have set keyLong, keyInt and keyCharE before the first call.
        decodedChars[position] = (char) (int) (keyA[secondIndex] ^ sourceChar ^ (keyLong ^ 0xc0b5adc7530679beL)
            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
            ^ (char) (int) (keyCharE ^ 0xc0b5adc7530679beL));
        state.position++;
        int exitStep = decodeToggle + 7;
        decodeCounter = exitStep % 128;
        int exitParity = exitStep % 2;
      }
      DecodedDummy[0] = new String(decodedChars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Same unchecked rethrow as in the nested class, for the outer class's decoders and
   * realmGet$photo. Its RuntimeException return type lets a call site end a branch with throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
