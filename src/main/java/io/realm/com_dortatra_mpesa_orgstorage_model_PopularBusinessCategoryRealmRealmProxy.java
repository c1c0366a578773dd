/*
 * Maps the category model onto a Realm table with three persisted properties: a string primary
 * key, a list of links to name objects and a required integer. Getters and setters redirect to the
 * Row held in ProxyState, which realm$injectObjectContext fills from the thread-local object
 * context that each construction site in this class sets just before building a proxy and clears
 * afterwards. Static helpers copy unmanaged objects in (copyOrUpdate, copy, update), write them
 * straight to the table (insert, insertOrUpdate), build them from JSON or produce depth-limited
 * detached copies. They hand child name objects to that class's own proxy and share one identity
 * map, so an object reached twice is handled once. Property and column names are produced at run
 * time by private routines that resolve helper methods reflectively and cache them in
 * ReflectionCache.methodCache, and equals runs a reflective check step before comparing path,
 * frozen state, version, table and row key.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm;
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import support.PairDecodeState;
import support.ReflectionCache;
import support.TableDecodeState;
import support.XorDecodeState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses the model, so code holding a PopularBusinessCategoryRealm reference works
 * on managed rows unchanged; each getter and setter below is redirected from in-memory fields to
 * the Row in proxyState. Within this class, instances are built by newProxyInstance, copyOrUpdate
 * and createOrUpdateUsingJsonObject, each after filling the thread-local object context that
 * realm$injectObjectContext reads.
 */
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy
        extends PopularBusinessCategoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface {
  /**
   * Integer seed handed to a reflected call inside decodeStringB; the int that call returns is
   * subtracted from every character looked up there. Set once by initDecoderTables during static
   * initialisation.
   */
  private static int seedValue;
  /**
   * Passed as the first string argument to the schema builder and to each property it adds; the
   * internal names are passed separately as the second argument.
   */
  private static final String NO_ALIAS = "";
  /**
   * Lookup table for decodeStringB. When non-null, each call maps every entry through a reflected
   * int-to-char method into a fresh array, so decoding never rewrites this field itself.
   */
  private static char[] cachedChars;
  /**
   * Chooses decodeStringB's byte-input branch. It is tested before indexMode, so while both are
   * true, as initDecoderTables leaves them, the char and int inputs are ignored; the calls in
   * equals pass null for those two arrays and depend on this ordering.
   */
  private static boolean reverseMode;
  /**
   * Combined with a fixed constant and XORed into each value decodeStringA receives from its
   * reflected helper. Assigned by initXorKey, which the static block runs before any decodeStringA
   * call.
   */
  private static long xorKey;
  /**
   * Chooses decodeStringB's char-input branch, but only when reverseMode is false.
   */
  private static boolean indexMode;
  /**
   * Step table for decodeStringE: each byte after the first is the previous byte minus the next
   * entry of this table.
   */
  private static final byte[] keyTableG = {};
  private static final int keyTableGSeed;
  private static int counterA;
  private static int counterB;
  /**
   * Step table for decodeStringD. equals also reads its entries at index 6 and 12 to form the
   * seeds for the class and method names it resolves.
   */
  private static final byte[] keyTableD;
  /**
   * equals subtracts 4 from this value to seed one of its decodeStringD calls.
   */
  private static final int keyTableDSeed;
  /**
   * Step table for decodeStringC; equals reads its entry at index 5 to seed the names of the
   * static fields it reads and writes.
   */
  private static final byte[] keyTableA;
  private static final int keyTableASeed;
  /**
   * Class-wide counters shared by every instance and static method; many methods add an odd
   * constant to one and store the remainder modulo 128 in the other, so their values depend on the
   * order of calls across the whole process.
   */
  private static int stateCreation;
  private static int stateBoundary;
  /**
   * Schema description for the model's table, built once during class initialisation and returned
   * as the same instance by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the model's table, taken from the object context in realm$injectObjectContext;
   * every accessor reads the key for its property from here.
   */
  private PopularBusinessCategoryRealmColumnInfo columnInfo;
  /**
   * Managed list wrapper created on the first realmGet$name call and returned on later calls, so
   * callers see one RealmList per proxy.
   */
  private RealmList<PopularBusinessCategoryNameRealm> nameRealmList;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this managed object; null
   * until realm$injectObjectContext fills it.
   */
  private ProxyState<PopularBusinessCategoryRealm> proxyState;

  static {
    // Seeds and counters are assigned first; initDecoderTables and initXorKey must then run before
    // createExpectedObjectSchemaInfo, because building the schema decodes each property name with
    // decodeStringA, which reads xorKey.
    keyTableGSeed = 156;
    counterA = 0;
    counterB = 1;
    keyTableD = new byte[]{};
    keyTableDSeed = 86;
    keyTableA = new byte[]{};
    keyTableASeed = 205;
    stateCreation = 0;
    stateBoundary = 1;
    initDecoderTables();
    initXorKey();
    // Built here, after the decoder state exists, so every later getExpectedObjectSchemaInfo call
    // is a plain field read.
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int i = stateCreation + 53;
    stateBoundary = i % 128;
    if (i % 2 == 0) {
      int i2 = 2 / 0;
    }
  }

  /**
   * Produces one String in out[0] from encoded, one output char per input char. A first pass feeds
   * each char together with state to a reflected helper, XORs the returned long with xorKey mixed
   * with a constant and keeps it in decoded; a second reflected helper, called after every char,
   * is what moves state.index on. A second pass narrows each long to a char. Checked throwables
   * from the reflected calls are unwrapped and rethrown unchecked.
   */
  private static void decodeStringA(int seed, char[] encoded, Object[] out) {
    try {
      int i = 2 % 2;
      // State object shared with the reflected helpers; its index field is the loop cursor for
      // both passes, and the seed is stored on it before either pass starts.
      XorDecodeState state = new XorDecodeState();
      state.seed = seed;
      int length = encoded.length;
      // One long per input char, so the output always has exactly the input's length.
      long[] decoded = new long[length];
      state.index = 0;
      // the reflected helper advances state.index
      while (state.index < encoded.length) {
        int position = state.index;
        char ch = encoded[state.index];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) ch;
          // The Method is resolved through ReflectionCache.resolveClass on the first call only and
          // cached under a fixed integer key; the platform calls around it only feed the three
          // resolveClass arguments.
          Object method = ReflectionCache.methodCache.get(122266030);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            method = ((Class) ReflectionCache.resolveClass((char) (29452
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48,
                    (android.os.Process.myPid() >> 22) + 55746))
                    .getMethod("", int.class, Object.class, Object.class);
            ReflectionCache.methodCache.put(122266030, method);
          }
          // Returns the long that is XORed below; a failing helper surfaces as the exception
          // handled next.
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps whatever the helper throws in an InvocationTargetException;
          // rethrowing its cause passes the helper's own exception up, while other reflection
          // failures are rethrown as they are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mask is xorKey XOR a fixed constant, so every decoded value depends on initXorKey
        // having already run.
        decoded[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
        try {
          Object[] args = {state, state};
          // Second cached helper, keyed separately; it receives state twice and is responsible for
          // advancing state.index, so the loop ends only through it.
          Object method = ReflectionCache.methodCache.get(-2007556291);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass((char) (-1
                    - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 71,
                    44431 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-2007556291, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Second pass: each stored long is narrowed to a char, dropping its upper bits.
      char[] chars = new char[length];
      // The first pass left the cursor at the end, so it is reset before narrowing starts.
      state.index = 0;
      while (state.index < encoded.length) {
        int i2 = counterB + 35;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
          chars[state.index] = (char) (int) decoded[state.index];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-2007556291);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                      >> 16), 71 - (ViewConfiguration.getPressedStateDuration() >> 16),
                      44431 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-2007556291, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int i3 = 13 / 0;
          continue;
        }
        chars[state.index] = (char) (int) decoded[state.index];
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methodCache.get(-2007556291);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = ((Class) ReflectionCache.resolveClass((char) (1
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71,
                    TextUtils.getCapsMode("", 0, 0) + 44431)).getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-2007556291, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Assembled from the narrowed chars in input order.
      String str = new String(chars);
      int i2 = counterB + 117;
      counterA = i2 % 128;
      if (i2 % 2 != 0) {
        int i3 = 15 / 0;
        out[0] = str;
        return;
      }
      out[0] = str;
    } catch (Throwable undeclared) {
      // Lets checked throwables from reflection leave the method although it declares none.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * The body dereferences proxyState, so it relies on realm$injectObjectContext having run before
   * it; the construction sites in this class fill BaseRealm.objectContext first and clear it after
   * the constructor returns.
   */
  com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Fills proxyState once per proxy. If it is already set the method returns, so a repeated call
   * keeps the original row. Otherwise it copies column info, realm, row, the accept-default flag
   * and the excluded field list out of the thread-local context, which the caller must have filled
   * with set just before construction.
   */
  @Override // io.realm.internal.RealmObjectProxy
  public void realm$injectObjectContext() {
    int i = 2 % 2;
    int boundary = stateBoundary;
    int i2 = boundary + 49;
    stateCreation = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Early return keeps the first injected state; nothing below runs a second time for the same
    // proxy.
    if (this.proxyState != null) {
      boundary += 89;
      stateCreation = boundary % 128;
      if (boundary % 2 != 0) {
        throw null;
      }
      return;
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    this.columnInfo = (PopularBusinessCategoryRealmColumnInfo) realmObjectContext.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(realmObjectContext.getRealm());
    this.proxyState.setRow$realm(realmObjectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
  }

  /**
   * checkIfValid runs before the read, so a realm that fails its check throws instead of returning
   * data; the value comes from the primary-key column of the current row.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public String realmGet$type() {
    int i = 2 % 2;
    int i2 = stateCreation + 1;
    stateBoundary = i2 % 128;
    if (i2 % 2 == 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
      ((Object) null).hashCode();
      throw null;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
  }

  /**
   * The primary key cannot be written through the proxy. Outside construction it validates the
   * realm and always throws RealmException; during construction it returns without writing,
   * because the key value was already supplied when the row was created, so the argument is
   * ignored in both cases.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public void realmSet$type(String str) {
    int i = 2 % 2;
    int i2 = stateCreation + 51;
    stateBoundary = i2 % 128;
    int i3 = i2 % 2;
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }
    int i4 = stateCreation + 109;
    stateBoundary = i4 % 128;
    int i5 = i4 % 2;
  }

  /**
   * Validates the realm on every call, then builds a RealmList over the row's link list for
   * nameColKey on the first call and caches it in nameRealmList; the returned list is managed, so
   * changes to it act on the row's links.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public RealmList<PopularBusinessCategoryNameRealm> realmGet$name() {
    int i = 2 % 2;
    int i2 = stateBoundary + 77;
    stateCreation = i2 % 128;
    if (i2 % 2 != 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw null;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    RealmList<PopularBusinessCategoryNameRealm> realmList = this.nameRealmList;
    if (realmList != null) {
      return realmList;
    }
    // The RealmList wraps the OsList from getModelList together with the realm, so it works on the
    // row's stored links rather than on a separate in-memory list.
    this.nameRealmList = new RealmList<>(PopularBusinessCategoryNameRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.nameColKey), this.proxyState.getRealm$realm());
    int i3 = stateBoundary + 109;
    stateCreation = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return this.nameRealmList;
  }

  /**
   * Builds a String in out[0] from one of three input arrays by table lookup. The table is
   * cachedChars, first remapped char by char through a reflected call when non-null. A reflected
   * call on seedValue gives an int subtracted from every looked-up char. reverseMode picks
   * byteInput with shift added to the index; else indexMode picks charInput, else intInput, both
   * with shift subtracted. Every branch walks its input from the last element to the first.
   */
  private static void decodeStringB(int shift, int[] intInput, byte[] byteInput, char[] charInput, Object[] out) {
    try {
      int i = 2 % 2;
      TableDecodeState state = new TableDecodeState();
      char[] table = cachedChars;
      Throwable failure;
      fail: {
        if (table != null) {
          int i2 = counterB + 43;
          counterA = i2 % 128;
          int length;
          char[] mapped;
          if (i2 % 2 != 0) {
            length = table.length;
            mapped = new char[length];
          } else {
            length = table.length;
            mapped = new char[length];
          }
          // Each table char is passed to a reflected int-to-char method and the result stored in
          // mapped at the same position; table then points at mapped for the lookups below.
          for (int i3 = 0; i3 < length; i3++) {
            int i4 = counterA + 91;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            char ch = table[i3];
            char charValue;
            try {
              Object[] args = {(int) ch};
              Object method = ReflectionCache.methodCache.get(1383774819);
              if (method == null) {
                char classSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 54639);
                int classLength = 15 - ExpandableListView.getPackedPositionType(0L);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class holder = (Class) ReflectionCache.resolveClass(classSeed, classLength,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1249);
                byte valueSeed = (byte) 0;
                byte offsetSeed = (byte) (valueSeed - 1);
                Object[] methodName = new Object[1];
                // The name of the remapping method is itself produced by decodeStringE before
                // getMethod runs, and the resolved Method is cached, so this happens only on the
                // first call.
                decodeStringE(valueSeed, offsetSeed, (byte) (offsetSeed + 1), methodName);
                method = holder.getMethod((String) methodName[0], int.class);
                ReflectionCache.methodCache.put(1383774819, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
            mapped[i3] = charValue;
          }
          table = mapped;
        }
        // intValue is obtained once per call and subtracted from every looked-up char, so all
        // output chars share the same offset.
        int seed = seedValue;
        int intValue;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.methodCache.get(-1364280498);
          if (method == null) {
            char classSeed = (char) (KeyEvent.normalizeMetaState(0) + 62495);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            method = ((Class) ReflectionCache.resolveClass(classSeed,
                    100 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 109591)).getMethod("", int.class);
            ReflectionCache.methodCache.put(-1364280498, method);
          }
          intValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break fail;
        }
        // Byte branch, read back to front: with three bytes, result[0] uses byteInput[2] and
        // result[2] uses byteInput[0]. Each output char is table[byte + shift] minus intValue, so
        // byte plus shift must index inside the table.
        if (reverseMode) {
          int i3 = counterB + 19;
          counterA = i3 % 128;
          int i4 = i3 % 2;
          state.length = byteInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          // the reflected helper advances state.index
          while (state.index < state.length) {
            result[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + shift] - intValue);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1557063294);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0,
                        0), 91 - Color.argb(0, 0, 0, 0), 26209 - TextUtils.indexOf("", "", 0)))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
          }
          out[0] = new String(result);
          return;
        }
        // Char branch: the same back-to-front walk as the byte branch, but the table index is the
        // input char minus shift.
        if (indexMode) {
          state.length = charInput.length;
          char[] result = new char[state.length];
          state.index = 0;
          int i3 = counterB + 19;
          counterA = i3 % 128;
          int i4 = i3 % 2;
          while (state.index < state.length) {
            result[state.index] = (char) (table[charInput[state.length - 1 - state.index] - shift] - intValue);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(-1557063294);
              if (method == null) {
                char classSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int classLength = 91 - View.MeasureSpec.makeMeasureSpec(0, 0);
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.resolveClass(classSeed, classLength,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26209))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
          }
          out[0] = new String(result);
          return;
        }
        // Int branch: the cursor is advanced directly here instead of through a reflected helper;
        // the table index is the input int minus shift.
        state.length = intInput.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          result[state.index] = (char) (table[intInput[state.length - 1 - state.index] - shift] - intValue);
          state.index++;
          int i3 = counterB + 99;
          counterA = i3 % 128;
          int i4 = i3 % 2;
        }
        out[0] = new String(result);
        return;
      }
      // Reached only through break fail, which the catch of every reflected call uses; the cause
      // is unwrapped and rethrown as in decodeStringA.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Replaces the contents of the row's name link list. During construction it acts only when
   * default values are accepted and the field is not excluded, and it first copies unmanaged
   * elements into the realm. It then either overwrites positions one by one, when old and new
   * sizes match, or empties the list and appends each element; a null argument just empties it.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public void realmSet$name(RealmList<PopularBusinessCategoryNameRealm> realmList) {
    int i = 2 % 2;
    boolean underConstruction = this.proxyState.isUnderConstruction();
    int index = 0;
    if (underConstruction) {
      // Without accepted defaults nothing is written while the object is being built.
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The decoded field name is looked up in the excluded list; createOrUpdateUsingJsonObject
      // adds the name field there when its JSON has one, so the default is skipped and the JSON
      // value written afterwards is the only write.
      List<String> excludeFields = this.proxyState.getExcludeFields$realm();
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int seed = 22614 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      char[] encoded = {};
      Object[] fieldName = new Object[1];
      decodeStringA(seed, encoded, fieldName);
      if (excludeFields.contains(((String) fieldName[0]).intern())) {
        int i2 = stateBoundary + 59;
        stateCreation = i2 % 128;
        int i3 = i2 % 2;
        return;
      }
      // Only an unmanaged list needs copying; a null or already managed list goes straight to the
      // write below.
      if (realmList != null && !realmList.isManaged()) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        RealmList<PopularBusinessCategoryNameRealm> realmList2 = new RealmList<>();
        Iterator<PopularBusinessCategoryNameRealm> it = realmList.iterator();
        while (it.hasNext()) {
          int i3 = stateCreation + 29;
          stateBoundary = i3 % 128;
          PopularBusinessCategoryNameRealm next;
          if (i3 % 2 == 0) {
            next = it.next();
            int i4 = 68 / 0;
          } else {
            next = it.next();
          }
          // Unmanaged elements are copied in with copyToRealmOrUpdate, which returns the managed
          // counterpart; nulls and already managed elements are kept as given.
          if (next != null && !RealmObject.isManaged(next)) {
            realmList2.add(realm.copyToRealmOrUpdate(next));
          } else {
            realmList2.add(next);
          }
        }
        realmList = realmList2;
      }
    }
    // From here on, construction and normal writes take the same path against the row's link list.
    this.proxyState.getRealm$realm().checkIfValid();
    OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.nameColKey);
    if (realmList != null) {
      int i4 = stateBoundary + 53;
      stateCreation = i4 % 128;
      if (i4 % 2 != 0) {
        realmList.size();
        modelList.size();
        throw null;
      }
      // Equal sizes let each position be overwritten in place: old 3 links and 3 new elements give
      // three setRow calls and no removal. Old 3 and new 2 fall through to removeAll and two
      // addRow calls.
      if (realmList.size() == modelList.size()) {
        int size = realmList.size();
        for (; index < size; index++) {
          int i7 = stateBoundary + 9;
          stateCreation = i7 % 128;
          int i8 = i7 % 2;
          PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm = realmList.get(index);
          // checkValidObject is applied to each element before its proxy state is read for the row
          // key, so every element has to pass that check against this proxy's realm.
          this.proxyState.checkValidObject(popularBusinessCategoryNameRealm);
          modelList.setRow(index, ((RealmObjectProxy) popularBusinessCategoryNameRealm).realmGet$proxyState().getRow$realm().getObjectKey());
        }
        return;
      }
    }
    // Different sizes or a null list: the link list is cleared first, so a null argument leaves it
    // empty.
    modelList.removeAll();
    if (realmList == null) {
      return;
    }
    int size2 = realmList.size();
    for (; index < size2; index++) {
      PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm2 = realmList.get(index);
      this.proxyState.checkValidObject(popularBusinessCategoryNameRealm2);
      modelList.addRow(((RealmObjectProxy) popularBusinessCategoryNameRealm2).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Validates the realm, then reads the integer column as a long and narrows it to int; the values
   * this class writes come from int getters and setters, so the narrowing keeps them.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public int realmGet$sortPosition() {
    int i = 2 % 2;
    int i2 = stateBoundary + 55;
    stateCreation = i2 % 128;
    int value;
    if (i2 % 2 != 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
      int i3 = 32 / 0;
    } else {
      this.proxyState.getRealm$realm().checkIfValid();
      value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
    }
    return value;
  }

  /**
   * During construction the value is written through the table with the last argument true,
   * marking it as a default, and only when defaults are accepted. Otherwise the realm is validated
   * and the value written straight to the row.
   */
  @Override // com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
  public void realmSet$sortPosition(int value) {
    int i = 2 % 2;
    if (this.proxyState.isUnderConstruction()) {
      int i2 = stateCreation + 45;
      stateBoundary = i2 % 128;
      int i3 = i2 % 2;
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      row$realm.getTable().setLong(this.columnInfo.sortPositionColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, value);
    int i2 = stateCreation + 111;
    stateBoundary = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
  }

  /**
   * Describes the table to Realm: the internal class name, not embedded, room for three persisted
   * properties and no computed ones. Each property name is decoded at run time: a string property
   * with the primary-key and required flags set, a list of links to the name class, and a required
   * integer property. The count of three matches the three columns
   * PopularBusinessCategoryRealmColumnInfo registers.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PopularBusinessCategoryRealm", false, 3, 0);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    int typeSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8262;
    char[] typeChars = {};
    Object[] typeName = new Object[1];
    decodeStringA(typeSeed, typeChars, typeName);
    // The flags are, in order, primary key, indexed and required, so this string property is the
    // table's key column.
    builder.addPersistedProperty(NO_ALIAS, ((String) typeName[0]).intern(), RealmFieldType.STRING, true, false, true);
    float complexToFloat = TypedValue.complexToFloat(0);
    int nameSeed = 22613 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
    char[] nameChars = {};
    Object[] nameName = new Object[1];
    decodeStringA(nameSeed, nameChars, nameName);
    // The link target is named by the internal class name of the name model.
    builder.addPersistedLinkProperty(NO_ALIAS, ((String) nameName[0]).intern(), RealmFieldType.LIST, "PopularBusinessCategoryNameRealm");
    int sortPositionSeed = (android.os.Process.myPid() >> 22) + 30341;
    char[] sortPositionChars = {};
    Object[] sortPositionName = new Object[1];
    decodeStringA(sortPositionSeed, sortPositionChars, sortPositionName);
    // Integer property that is neither key nor indexed but required, so it cannot hold null,
    // matching the JSON paths, which reject a null value for it.
    builder.addPersistedProperty(NO_ALIAS, ((String) sortPositionName[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    OsObjectSchemaInfo info = builder.build();
    int i2 = stateBoundary + 23;
    stateCreation = i2 % 128;
    int i3 = i2 % 2;
    return info;
  }

  /**
   * Returns the single instance built during static initialisation; the counter updates around it
   * do not affect the result.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i2 = stateCreation + 85;
    int i3 = stateBoundary = i2 % 128;
    int i4 = i2 % 2;
    OsObjectSchemaInfo info = expectedObjectSchemaInfo;
    int i5 = i3 + 29;
    stateCreation = i5 % 128;
    int i6 = i5 % 2;
    return info;
  }

  /**
   * Creates the column keys by reading the table's entry in osSchemaInfo; the nested class
   * constructor shows how each key is found.
   */
  public static PopularBusinessCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    int i = 2 % 2;
    PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo = new PopularBusinessCategoryRealmColumnInfo(osSchemaInfo);
    int i2 = stateBoundary + 107;
    stateCreation = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return popularBusinessCategoryRealmColumnInfo;
  }

  /**
   * Returns INTERNAL_CLASS_NAME, the same text used as a literal for the schema builder and for
   * the column info lookup, so all three must agree.
   */
  public static String getSimpleClassName() {
    int i = 2 % 2;
    int creation = stateCreation;
    int i2 = creation + 47;
    stateBoundary = i2 % 128;
    int i3 = i2 % 2;
    int i4 = creation + 111;
    stateBoundary = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  /**
   * Creates or updates a managed object from a JSONObject. With update, an existing row with the
   * JSON key is wrapped in a proxy; otherwise, or when none matches, a new object is created with
   * the key, which must be present in the JSON even if null. The name list is then rebuilt from
   * the JSON array through the child proxy, and the integer field is set when present, rejecting
   * null. Absent fields keep their current or default values.
   */
  public static PopularBusinessCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
    int i = 2 % 2;
    float pointLength = PointF.length(0.0F, 0.0F);
    int typeSeed = 8263 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    char[] typeChars = {};
    Object[] typeOut = new Object[1];
    decodeStringA(typeSeed, typeChars, typeOut);
    String typeField = ((String) typeOut[0]).intern();
    int nameSeed = 22613 - KeyEvent.keyCodeFromString("");
    char[] nameChars = {};
    Object[] nameOut = new Object[1];
    decodeStringA(nameSeed, nameChars, nameOut);
    String nameField = ((String) nameOut[0]).intern();
    // Fields listed here are skipped by setters that run with default values during
    // createObjectInternal.
    List<String> excludeFields = new ArrayList<>(1);
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy proxy;
    if (update) {
      int i2 = stateBoundary + 37;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      Table table = realm.getTable(PopularBusinessCategoryRealm.class);
      long typeColKey = ((PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class)).typeColKey;
      long findFirstString;
      // A null key in the JSON skips the search and uses -1, so the object is treated as new.
      if (!jSONObject.isNull(typeField)) {
        findFirstString = table.findFirstString(typeColKey, jSONObject.getString(typeField));
      } else {
        findFirstString = -1L;
      }
      if (findFirstString != -1L) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
          // The context is filled for exactly one construction and cleared in finally, so a
          // throwing constructor does not leave this row for the next proxy built on the same
          // thread.
          realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class), false, Collections.<String>emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy();
        } finally {
          realmObjectContext.clear();
        }
      } else {
        proxy = null;
      }
    } else {
      proxy = null;
    }
    // No existing row: the name field is excluded from defaults when the JSON carries it, then the
    // key is checked and the object created with it.
    if (proxy == null) {
      if (jSONObject.has(nameField)) {
        excludeFields.add(nameField);
        int i4 = stateCreation + 65;
        stateBoundary = i4 % 128;
        int i5 = i4 % 2;
      }
      // The key must be present even when update is false; a missing key throws before anything is
      // created.
      if (!jSONObject.has(typeField)) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
      }
      if (jSONObject.isNull(typeField)) {
        // A JSON null key creates the object with a null key value.
        proxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy) realm.createObjectInternal(PopularBusinessCategoryRealm.class, null, true, excludeFields);
      } else {
        proxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy) realm.createObjectInternal(PopularBusinessCategoryRealm.class, jSONObject.getString(typeField), true, excludeFields);
      }
    }
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) proxy;
    if (jSONObject.has(nameField)) {
      int i5 = stateBoundary + 47;
      stateCreation = i5 % 128;
      int i6 = i5 % 2;
      // A JSON null empties the list through realmSet$name.
      if (jSONObject.isNull(nameField)) {
        int i7 = stateCreation + 83;
        stateBoundary = i7 % 128;
        if (i7 % 2 == 0) {
          proxyInterface.realmSet$name(null);
          throw null;
        }
        proxyInterface.realmSet$name(null);
      } else {
        // Existing links are cleared before appending, so an update replaces the list: two old
        // links and a three-element array end as three links, each element created or updated by
        // the child proxy with the same update flag.
        proxyInterface.realmGet$name().clear();
        JSONArray jSONArray = jSONObject.getJSONArray(nameField);
        for (int i7 = 0; i7 < jSONArray.length(); i7++) {
          PopularBusinessCategoryNameRealm item = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i7), update);
          proxyInterface.realmGet$name().add(item);
        }
      }
    }
    // The integer field's name is decoded three separate times, once each for has, isNull and
    // getInt.
    int hasSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30341;
    char[] hasChars = {};
    Object[] hasOut = new Object[1];
    decodeStringA(hasSeed, hasChars, hasOut);
    if (jSONObject.has(((String) hasOut[0]).intern())) {
      int nullSeed = 30341 - (ViewConfiguration.getLongPressTimeout() >> 16);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeStringA(nullSeed, nullChars, nullOut);
      // The integer column is required, so a JSON null throws instead of being stored.
      if (jSONObject.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
      }
      int valueSeed = View.MeasureSpec.getMode(0) + 30341;
      char[] valueChars = {};
      Object[] valueOut = new Object[1];
      decodeStringA(valueSeed, valueChars, valueOut);
      proxyInterface.realmSet$sortPosition(jSONObject.getInt(((String) valueOut[0]).intern()));
    }
    return proxy;
  }

  /**
   * Streams one JSON object into a new unmanaged instance, then saves it with copyToRealmOrUpdate,
   * so an existing row with the same key is updated. Unknown names are skipped with skipValue. The
   * key field must appear, null or not, or IllegalArgumentException is thrown after the whole
   * object has been read; a null integer throws after its token is consumed.
   */
  public static PopularBusinessCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    int i = 2 % 2;
    PopularBusinessCategoryRealm object = new PopularBusinessCategoryRealm();
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) object;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      int i2 = stateBoundary + 63;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      // Each field name is compared with the decoded key name first, then the list name, then the
      // integer name; the names are decoded again on every pass of the loop.
      String name = reader.nextName();
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int typeSeed = 8264 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      char[] typeChars = {};
      Object[] typeOut = new Object[1];
      decodeStringA(typeSeed, typeChars, typeOut);
      if (name.equals(((String) typeOut[0]).intern())) {
        int i4 = stateBoundary + 3;
        stateCreation = i4 % 128;
        int i5 = i4 % 2;
        if (reader.peek() != JsonToken.NULL) {
          int i6 = stateBoundary + 99;
          stateCreation = i6 % 128;
          int i7 = i6 % 2;
          // Values are set on the unmanaged object; nothing is written to the realm until
          // copyToRealmOrUpdate at the end.
          proxyInterface.realmSet$type(reader.nextString());
        } else {
          reader.skipValue();
          proxyInterface.realmSet$type(null);
        }
        // Set for a null value too, so a JSON null key still counts as present.
        jsonHasPrimaryKey = true;
        continue;
      }
      int nameSeed = 22612 - TextUtils.indexOf("", '0');
      char[] nameChars = {};
      Object[] nameOut = new Object[1];
      decodeStringA(nameSeed, nameChars, nameOut);
      if (!name.equals(((String) nameOut[0]).intern())) {
        int sortPositionSeed = Color.argb(0, 0, 0, 0) + 30341;
        char[] sortPositionChars = {};
        Object[] sortPositionOut = new Object[1];
        decodeStringA(sortPositionSeed, sortPositionChars, sortPositionOut);
        if (name.equals(((String) sortPositionOut[0]).intern())) {
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
          }
          int i6 = stateBoundary + 77;
          stateCreation = i6 % 128;
          if (i6 % 2 != 0) {
            proxyInterface.realmSet$sortPosition(reader.nextInt());
            int i7 = 63 / 0;
            continue;
          }
          proxyInterface.realmSet$sortPosition(reader.nextInt());
          continue;
        }
        // Names matching none of the three fields are skipped together with their values.
        reader.skipValue();
        continue;
      }
      int i5 = stateBoundary + 87;
      stateCreation = i5 % 128;
      if (i5 % 2 != 0) {
        reader.peek();
        throw null;
      }
      // A JSON null leaves the list null on the unmanaged object.
      if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        proxyInterface.realmSet$name(null);
        continue;
      }
      // A fresh list is attached before the array is read, and each element is read by the child
      // proxy's createUsingJsonStream and appended in order.
      proxyInterface.realmSet$name(new RealmList<PopularBusinessCategoryNameRealm>());
      reader.beginArray();
      while (reader.hasNext()) {
        int i6 = stateBoundary + 25;
        stateCreation = i6 % 128;
        if (i6 % 2 != 0) {
          PopularBusinessCategoryNameRealm item = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createUsingJsonStream(realm, reader);
          proxyInterface.realmGet$name().add(item);
          int i7 = 77 / 0;
          continue;
        }
        PopularBusinessCategoryNameRealm item = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createUsingJsonStream(realm, reader);
        proxyInterface.realmGet$name().add(item);
      }
      reader.endArray();
    }
    reader.endObject();
    // The check runs only after endObject, so the reader is already past the object when the key
    // is missing.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
    }
    int i2 = stateCreation + 117;
    stateBoundary = i2 % 128;
    if (i2 % 2 == 0) {
      // copyToRealmOrUpdate copies the unmanaged object and its children into the realm, updating
      // a row whose key matches.
      return realm.copyToRealmOrUpdate(object);
    }
    return realm.copyToRealmOrUpdate(object);
  }

  /**
   * Fills the thread-local context with the realm, row and column info, constructs a proxy that
   * reads them in realm$injectObjectContext, then clears the context so later constructions on
   * this thread do not see this row.
   */
  static com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
    int i = 2 % 2;
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class), false, Collections.<String>emptyList());
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy com_dortatra_mpesa_orgstorage_model_popularbusinesscategoryrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy();
    realmObjectContext.clear();
    int i2 = stateCreation + 51;
    stateBoundary = i2 % 128;
    int i3 = i2 % 2;
    return com_dortatra_mpesa_orgstorage_model_popularbusinesscategoryrealmrealmproxy;
  }

  /**
   * Decides between returning, updating and copying. A non-frozen managed object from another
   * thread's realm throws; one from a realm at the same path is returned as is. An object already
   * in map returns its mapped result. With update, a row with the source's key is looked up: if
   * found, a proxy over it is registered in map and update overwrites its fields; otherwise copy
   * creates a new row.
   */
  public static PopularBusinessCategoryRealm copyOrUpdate(Realm realm, PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo, PopularBusinessCategoryRealm popularBusinessCategoryRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
    int i = 2 % 2;
    boolean isProxy = popularBusinessCategoryRealm instanceof RealmObjectProxy;
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy proxy = null;
    if (isProxy) {
      int i2 = stateBoundary + 23;
      stateCreation = i2 % 128;
      if (i2 % 2 != 0) {
        RealmObject.isFrozen(popularBusinessCategoryRealm);
        throw null;
      }
      if (!RealmObject.isFrozen(popularBusinessCategoryRealm)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) popularBusinessCategoryRealm;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
          BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
          // Thread ownership is checked before the path, so an object from another thread fails
          // even when both realms use the same path.
          if (realm$realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (realm$realm.getPath().equals(realm.getPath())) {
            return popularBusinessCategoryRealm;
          }
        }
      }
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // map holds sources already converted in this operation, so cycles and repeated references
    // resolve to one managed object.
    RealmObjectProxy cachedRealmObject = map.get(popularBusinessCategoryRealm);
    if (cachedRealmObject != null) {
      return (PopularBusinessCategoryRealm) cachedRealmObject;
    }
    boolean shouldUpdate;
    if (update) {
      int i2 = stateBoundary + 15;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      Table table = realm.getTable(PopularBusinessCategoryRealm.class);
      // The source's key, possibly null, is searched in the key column; -1 means no row has it.
      long findFirstString = table.findFirstString(popularBusinessCategoryRealmColumnInfo.typeColKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm).realmGet$type());
      if (findFirstString == -1L) {
        int boundary = stateBoundary;
        int i4 = boundary + 43;
        stateCreation = i4 % 128;
        int i5 = i4 % 2;
        int i6 = boundary + 81;
        stateCreation = i6 % 128;
        int i7 = i6 % 2;
        shouldUpdate = false;
      } else {
        try {
          realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), popularBusinessCategoryRealmColumnInfo, false, Collections.<String>emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy();
          // Registered before update runs, so child objects that lead back to this source reuse
          // this proxy.
          map.put(popularBusinessCategoryRealm, (RealmObjectProxy) proxy);
        } finally {
          realmObjectContext.clear();
        }
        shouldUpdate = update;
      }
    } else {
      shouldUpdate = update;
    }
    PopularBusinessCategoryRealm result;
    if (shouldUpdate) {
      result = update(realm, popularBusinessCategoryRealmColumnInfo, proxy, popularBusinessCategoryRealm, map, set);
    } else {
      result = copy(realm, popularBusinessCategoryRealmColumnInfo, popularBusinessCategoryRealm, update, map, set);
      int i2 = stateBoundary + 45;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
    }
    return result;
  }

  /**
   * Creates a new row from an unmanaged source. The key and integer value go into an
   * OsObjectBuilder that creates the row, the row is wrapped with newProxyInstance and registered
   * in map, and only then is the name list filled, each element taken from map or copied with the
   * child proxy's copyOrUpdate using the same update flag.
   */
  public static PopularBusinessCategoryRealm copy(Realm realm, PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo, PopularBusinessCategoryRealm popularBusinessCategoryRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
    int i = 2 % 2;
    int i2 = stateCreation + 113;
    stateBoundary = i2 % 128;
    if (i2 % 2 == 0) {
      map.get(popularBusinessCategoryRealm);
      ((Object) null).hashCode();
      throw null;
    }
    RealmObjectProxy cachedRealmObject = map.get(popularBusinessCategoryRealm);
    if (cachedRealmObject != null) {
      PopularBusinessCategoryRealm cached = (PopularBusinessCategoryRealm) cachedRealmObject;
      int i3 = stateBoundary + 65;
      stateCreation = i3 % 128;
      int i4 = i3 % 2;
      return cached;
    }
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface sourceInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
    osObjectBuilder.addString(popularBusinessCategoryRealmColumnInfo.typeColKey, sourceInterface.realmGet$type());
    osObjectBuilder.addInteger(popularBusinessCategoryRealmColumnInfo.sortPositionColKey, Integer.valueOf(sourceInterface.realmGet$sortPosition()));
    // The managed copy enters map before the children are handled, so a child path leading back to
    // this source gets this copy instead of a second row.
    PopularBusinessCategoryRealm managedCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
    ((Map) map).put(popularBusinessCategoryRealm, managedCopy);
    RealmList<PopularBusinessCategoryNameRealm> realmGet$name = sourceInterface.realmGet$name();
    if (realmGet$name != null) {
      RealmList<PopularBusinessCategoryNameRealm> realmGet$name2 = managedCopy.realmGet$name();
      // The new row's list is cleared before the source elements are appended in order.
      realmGet$name2.clear();
      for (int i3 = 0; i3 < realmGet$name.size(); i3++) {
        PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm = realmGet$name.get(i3);
        PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm2 = (PopularBusinessCategoryNameRealm) map.get(popularBusinessCategoryNameRealm);
        if (popularBusinessCategoryNameRealm2 != null) {
          int i4 = stateBoundary + 37;
          stateCreation = i4 % 128;
          if (i4 % 2 != 0) {
            realmGet$name2.add(popularBusinessCategoryNameRealm2);
            int i5 = 66 / 0;
          } else {
            realmGet$name2.add(popularBusinessCategoryNameRealm2);
          }
        } else {
          realmGet$name2.add(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class), popularBusinessCategoryNameRealm, update, map, set));
        }
      }
    }
    return managedCopy;
  }

  /**
   * Writes one object straight to the table and returns its row key. A non-frozen managed object
   * already at this realm's path just returns its key. Otherwise the key column is searched; an
   * existing row is reported through throwDuplicatePrimaryKeyException, a missing one is created
   * with the key. The row is recorded in map before the name links are added, each child taken
   * from map or inserted through the child proxy, and the integer column is written last.
   */
  public static long insert(Realm realm, PopularBusinessCategoryRealm popularBusinessCategoryRealm, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    if (popularBusinessCategoryRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(popularBusinessCategoryRealm)) {
      int i2 = stateBoundary + 25;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) popularBusinessCategoryRealm;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        int i4 = stateBoundary + 71;
        stateCreation = i4 % 128;
        boolean samePath;
        if (i4 % 2 != 0) {
          samePath = realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
          int i5 = 3 / 0;
        } else {
          samePath = realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
        }
        if (samePath) {
          int i5 = stateBoundary + 3;
          stateCreation = i5 % 128;
          if (i5 % 2 != 0) {
            realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            throw null;
          }
          return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    long nativePtr = table.getNativePtr();
    PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo = (PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class);
    long typeColKey = popularBusinessCategoryRealmColumnInfo.typeColKey;
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
    String realmGet$type = proxyInterface.realmGet$type();
    long objectKey;
    if (realmGet$type != null) {
      int i2 = stateCreation + 97;
      stateBoundary = i2 % 128;
      int i3 = i2 % 2;
      // The native search runs only for a non-null key; a null key goes straight to row creation.
      objectKey = Table.nativeFindFirstString(nativePtr, typeColKey, realmGet$type);
    } else {
      objectKey = -1L;
    }
    if (objectKey == -1L) {
      objectKey = OsObject.createRowWithPrimaryKey(table, typeColKey, realmGet$type);
      int i2 = stateBoundary + 81;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
    } else {
      // Unlike insertOrUpdate, insert does not reuse an existing row with the same key.
      Table.throwDuplicatePrimaryKeyException(realmGet$type);
    }
    // Recorded before the children, so a child that leads back here finds this row key in map.
    map.put(popularBusinessCategoryRealm, objectKey);
    RealmList<PopularBusinessCategoryNameRealm> realmGet$name = proxyInterface.realmGet$name();
    if (realmGet$name != null) {
      OsList osList = new OsList(table.getUncheckedRow(objectKey), popularBusinessCategoryRealmColumnInfo.nameColKey);
      Iterator<PopularBusinessCategoryNameRealm> it = realmGet$name.iterator();
      int i2 = stateBoundary + 71;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      while (it.hasNext()) {
        int i4 = stateBoundary + 25;
        stateCreation = i4 % 128;
        int i5 = i4 % 2;
        PopularBusinessCategoryNameRealm next = it.next();
        Long l = map.get(next);
        if (l == null) {
          int i6 = stateCreation + 77;
          stateBoundary = i6 % 128;
          int i7 = i6 % 2;
          l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insert(realm, next, map);
        }
        osList.addRow(l.longValue());
      }
    }
    // The final false means the value is not written as a default.
    Table.nativeSetLong(nativePtr, popularBusinessCategoryRealmColumnInfo.sortPositionColKey, objectKey, proxyInterface.realmGet$sortPosition(), false);
    return objectKey;
  }

  /**
   * Batch form of insert: the table, native pointer and column keys are fetched once for all
   * objects. Objects already in map are skipped; non-frozen managed objects at this realm's path
   * are only recorded with their existing key; the rest are inserted as in the single-object
   * insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    long nativePtr = table.getNativePtr();
    PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo = (PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class);
    long typeColKey = popularBusinessCategoryRealmColumnInfo.typeColKey;
    int i2 = stateCreation + 41;
    stateBoundary = i2 % 128;
    int i3 = i2 % 2;
    while (it.hasNext()) {
      PopularBusinessCategoryRealm popularBusinessCategoryRealm = (PopularBusinessCategoryRealm) it.next();
      if (!map.containsKey(popularBusinessCategoryRealm)) {
        if (popularBusinessCategoryRealm instanceof RealmObjectProxy) {
          int i4 = stateBoundary + 13;
          stateCreation = i4 % 128;
          int i5 = i4 % 2;
          if (!RealmObject.isFrozen(popularBusinessCategoryRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) popularBusinessCategoryRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              int i6 = stateCreation + 119;
              stateBoundary = i6 % 128;
              int i7 = i6 % 2;
              map.put(popularBusinessCategoryRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
        String realmGet$type = proxyInterface.realmGet$type();
        long objectKey;
        if (realmGet$type != null) {
          objectKey = Table.nativeFindFirstString(nativePtr, typeColKey, realmGet$type);
        } else {
          objectKey = -1L;
        }
        if (objectKey == -1L) {
          int i4 = stateBoundary + 61;
          stateCreation = i4 % 128;
          int i5 = i4 % 2;
          objectKey = OsObject.createRowWithPrimaryKey(table, typeColKey, realmGet$type);
        } else {
          Table.throwDuplicatePrimaryKeyException(realmGet$type);
        }
        map.put(popularBusinessCategoryRealm, objectKey);
        RealmList<PopularBusinessCategoryNameRealm> realmGet$name = proxyInterface.realmGet$name();
        if (realmGet$name != null) {
          OsList osList = new OsList(table.getUncheckedRow(objectKey), popularBusinessCategoryRealmColumnInfo.nameColKey);
          for (PopularBusinessCategoryNameRealm next : realmGet$name) {
            Long l = map.get(next);
            if (l == null) {
              l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insert(realm, next, map);
            }
            osList.addRow(l.longValue());
            int i4 = stateBoundary + 19;
            stateCreation = i4 % 128;
            int i5 = i4 % 2;
          }
        }
        Table.nativeSetLong(nativePtr, popularBusinessCategoryRealmColumnInfo.sortPositionColKey, objectKey, proxyInterface.realmGet$sortPosition(), false);
      }
    }
    int i4 = stateBoundary + 83;
    stateCreation = i4 % 128;
    int i5 = i4 % 2;
  }

  /**
   * Like insert, but an existing row with the same key is reused instead of rejected. The name
   * list is always reconciled: when the source list has as many elements as the stored list, each
   * position is overwritten; otherwise the stored list is cleared and refilled, so a null source
   * list leaves it empty. Children come from map or from the child proxy's insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, PopularBusinessCategoryRealm popularBusinessCategoryRealm, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    if (popularBusinessCategoryRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(popularBusinessCategoryRealm)) {
      int i2 = stateBoundary + 89;
      stateCreation = i2 % 128;
      if (i2 % 2 != 0) {
        ((RealmObjectProxy) popularBusinessCategoryRealm).realmGet$proxyState().getRealm$realm();
        throw null;
      }
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) popularBusinessCategoryRealm;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        int i3 = stateBoundary + 43;
        stateCreation = i3 % 128;
        int i4 = i3 % 2;
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    long nativePtr = table.getNativePtr();
    PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo = (PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class);
    long typeColKey = popularBusinessCategoryRealmColumnInfo.typeColKey;
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
    String realmGet$type = proxyInterface.realmGet$type();
    int index = 0;
    long objectKey;
    if (realmGet$type != null) {
      int i2 = stateBoundary + 77;
      stateCreation = i2 % 128;
      if (i2 % 2 != 0) {
        objectKey = Table.nativeFindFirstString(nativePtr, typeColKey, realmGet$type);
        int i3 = 90 / 0;
      } else {
        objectKey = Table.nativeFindFirstString(nativePtr, typeColKey, realmGet$type);
      }
    } else {
      objectKey = -1L;
    }
    // Only a missing key creates a row; a found row is written over in place.
    if (objectKey == -1L) {
      int i2 = stateBoundary + 39;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      objectKey = OsObject.createRowWithPrimaryKey(table, typeColKey, realmGet$type);
    }
    map.put(popularBusinessCategoryRealm, objectKey);
    OsList osList = new OsList(table.getUncheckedRow(objectKey), popularBusinessCategoryRealmColumnInfo.nameColKey);
    RealmList<PopularBusinessCategoryNameRealm> realmGet$name = proxyInterface.realmGet$name();
    // Example: a stored list of 2 and a source list of 2 give two setRow calls; stored 2 and
    // source 3 give removeAll and then three addRow calls.
    if (realmGet$name != null && realmGet$name.size() == osList.size()) {
      int size = realmGet$name.size();
      for (; index < size; index++) {
        PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm = realmGet$name.get(index);
        Long l = map.get(popularBusinessCategoryNameRealm);
        if (l == null) {
          int i2 = stateBoundary + 55;
          stateCreation = i2 % 128;
          int i3 = i2 % 2;
          l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, popularBusinessCategoryNameRealm, map);
        }
        osList.setRow(index, l.longValue());
      }
    } else {
      osList.removeAll();
      if (realmGet$name != null) {
        Iterator<PopularBusinessCategoryNameRealm> it = realmGet$name.iterator();
        int i2 = stateBoundary + 77;
        stateCreation = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
          PopularBusinessCategoryNameRealm next = it.next();
          Long l = map.get(next);
          if (l == null) {
            l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, next, map);
          }
          osList.addRow(l.longValue());
        }
      }
    }
    // The integer column is written last, after the links.
    Table.nativeSetLong(nativePtr, popularBusinessCategoryRealmColumnInfo.sortPositionColKey, objectKey, proxyInterface.realmGet$sortPosition(), false);
    return objectKey;
  }

  /**
   * Batch form of insertOrUpdate: the table, native pointer and column keys are fetched once.
   * Objects already in map are skipped, non-frozen managed objects at this realm's path are
   * recorded with their own key, and the others are written with the same lookup, row reuse and
   * list reconciliation as the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    int i2 = stateCreation + 93;
    stateBoundary = i2 % 128;
    if (i2 % 2 == 0) {
      realm.getTable(PopularBusinessCategoryRealm.class).getNativePtr();
      long unusedTypeColKey = ((PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class)).typeColKey;
      ((Object) null).hashCode();
      throw null;
    }
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    long nativePtr = table.getNativePtr();
    PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo = (PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryRealm.class);
    long typeColKey = popularBusinessCategoryRealmColumnInfo.typeColKey;
    while (it.hasNext()) {
      int startIndex = 1;
      PopularBusinessCategoryRealm popularBusinessCategoryRealm = (PopularBusinessCategoryRealm) it.next();
      // map is shared across the batch and with the child calls, so an object reached twice is
      // written once.
      if (!map.containsKey(popularBusinessCategoryRealm)) {
        int i3 = stateCreation + 83;
        stateBoundary = i3 % 128;
        boolean isProxy;
        if (i3 % 2 == 0) {
          isProxy = popularBusinessCategoryRealm instanceof RealmObjectProxy;
          int i4 = 17 / 0;
        } else {
          isProxy = popularBusinessCategoryRealm instanceof RealmObjectProxy;
        }
        if (isProxy && !RealmObject.isFrozen(popularBusinessCategoryRealm)) {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy) popularBusinessCategoryRealm;
          if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            map.put(popularBusinessCategoryRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
        String realmGet$type = proxyInterface.realmGet$type();
        long objectKey;
        if (realmGet$type != null) {
          objectKey = Table.nativeFindFirstString(nativePtr, typeColKey, realmGet$type);
        } else {
          objectKey = -1L;
        }
        if (objectKey == -1L) {
          int i4 = stateCreation + 113;
          stateBoundary = i4 % 128;
          int i5 = i4 % 2;
          objectKey = OsObject.createRowWithPrimaryKey(table, typeColKey, realmGet$type);
        }
        map.put(popularBusinessCategoryRealm, objectKey);
        OsList osList = new OsList(table.getUncheckedRow(objectKey), popularBusinessCategoryRealmColumnInfo.nameColKey);
        RealmList<PopularBusinessCategoryNameRealm> realmGet$name = proxyInterface.realmGet$name();
        // Same-size lists are overwritten position by position; otherwise the stored list is
        // cleared and refilled.
        if (realmGet$name != null && realmGet$name.size() == osList.size()) {
          int i4 = stateCreation + 33;
          stateBoundary = i4 % 128;
          int size;
          if (i4 % 2 == 0) {
            size = realmGet$name.size();
          } else {
            size = realmGet$name.size();
            startIndex = 0;
          }
          for (; startIndex < size; startIndex++) {
            PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm = realmGet$name.get(startIndex);
            Long l = map.get(popularBusinessCategoryNameRealm);
            if (l == null) {
              l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, popularBusinessCategoryNameRealm, map);
            }
            osList.setRow(startIndex, l.longValue());
          }
          int i5 = stateBoundary + 35;
          stateCreation = i5 % 128;
          int i6 = i5 % 2;
        } else {
          osList.removeAll();
          if (realmGet$name != null) {
            int i4 = stateBoundary + 89;
            stateCreation = i4 % 128;
            Iterator<PopularBusinessCategoryNameRealm> it2;
            if (i4 % 2 != 0) {
              it2 = realmGet$name.iterator();
              int i5 = 92 / 0;
            } else {
              it2 = realmGet$name.iterator();
            }
            while (it2.hasNext()) {
              PopularBusinessCategoryNameRealm next = it2.next();
              Long l = map.get(next);
              if (l == null) {
                l = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, next, map);
              }
              osList.addRow(l.longValue());
            }
          }
        }
        Table.nativeSetLong(nativePtr, popularBusinessCategoryRealmColumnInfo.sortPositionColKey, objectKey, proxyInterface.realmGet$sortPosition(), false);
      }
    }
  }

  /**
   * Builds an unmanaged copy limited to maxDepth levels of links. A null source or a depth past
   * maxDepth gives null. map remembers each source's copy and the shallowest depth it was built
   * at: a later visit at the same or a deeper level returns that copy, while a shallower visit
   * refills it. At maxDepth the name list is set to null; below it, each child is copied at
   * currentDepth + 1.
   */
  public static PopularBusinessCategoryRealm createDetachedCopy(PopularBusinessCategoryRealm source, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
    int i = 2 % 2;
    int i2 = stateBoundary + 47;
    stateCreation = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    if (currentDepth <= maxDepth && source != null) {
      RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(source);
      PopularBusinessCategoryRealm detached;
      if (cacheData == null) {
        detached = new PopularBusinessCategoryRealm();
        map.put(source, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detached));
      } else {
        // Example: a source first copied at depth 2 and met again at depth 1 is refilled and its
        // minDepth becomes 1, letting its children go one level further; met again at depth 3 it
        // is returned unchanged.
        if (currentDepth >= cacheData.minDepth) {
          int i3 = stateCreation + 41;
          stateBoundary = i3 % 128;
          if (i3 % 2 == 0) {
            PopularBusinessCategoryRealm cached = (PopularBusinessCategoryRealm) cacheData.object;
            ((Object) null).hashCode();
            throw null;
          }
          return (PopularBusinessCategoryRealm) cacheData.object;
        }
        detached = (PopularBusinessCategoryRealm) cacheData.object;
        cacheData.minDepth = currentDepth;
      }
      com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface targetInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) detached;
      com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface sourceInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) source;
      Realm realm = (Realm) ((RealmObjectProxy) source).realmGet$proxyState().getRealm$realm();
      targetInterface.realmSet$type(sourceInterface.realmGet$type());
      // With maxDepth 0 the copy holds only the key and the integer value, and its list is null.
      if (currentDepth == maxDepth) {
        targetInterface.realmSet$name(null);
      } else {
        RealmList<PopularBusinessCategoryNameRealm> realmGet$name = sourceInterface.realmGet$name();
        RealmList<PopularBusinessCategoryNameRealm> realmList = new RealmList<>();
        // The new list is attached to the copy first and then filled through the local reference.
        targetInterface.realmSet$name(realmList);
        int size = realmGet$name.size();
        for (int i3 = 0; i3 < size; i3++) {
          int i4 = stateBoundary + 99;
          stateCreation = i4 % 128;
          int i5 = i4 % 2;
          realmList.add(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createDetachedCopy(realmGet$name.get(i3), currentDepth + 1, maxDepth, map));
        }
      }
      targetInterface.realmSet$sortPosition(sourceInterface.realmGet$sortPosition());
      return detached;
    }
    return null;
  }

  /**
   * Overwrites an existing managed row from an unmanaged source. The key, the complete name list
   * and the integer value are put into an OsObjectBuilder and written in one
   * updateExistingTopLevelObject call. Children come from map or from the child proxy's
   * copyOrUpdate with update true. Returns the managed target given as the first model argument.
   */
  static PopularBusinessCategoryRealm update(Realm realm, PopularBusinessCategoryRealmColumnInfo popularBusinessCategoryRealmColumnInfo, PopularBusinessCategoryRealm popularBusinessCategoryRealm, PopularBusinessCategoryRealm popularBusinessCategoryRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
    int i = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface targetInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm;
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface sourceInterface = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxyInterface) popularBusinessCategoryRealm2;
    Table table = realm.getTable(PopularBusinessCategoryRealm.class);
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
    osObjectBuilder.addString(popularBusinessCategoryRealmColumnInfo.typeColKey, sourceInterface.realmGet$type());
    RealmList<PopularBusinessCategoryNameRealm> realmGet$name = sourceInterface.realmGet$name();
    if (realmGet$name != null) {
      RealmList<PopularBusinessCategoryNameRealm> realmList = new RealmList<>();
      int i2 = stateCreation + 61;
      stateBoundary = i2 % 128;
      int i3 = i2 % 2;
      for (int i4 = 0; i4 < realmGet$name.size(); i4++) {
        int i5 = stateCreation + 125;
        stateBoundary = i5 % 128;
        int i6 = i5 % 2;
        PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm = realmGet$name.get(i4);
        PopularBusinessCategoryNameRealm popularBusinessCategoryNameRealm2 = (PopularBusinessCategoryNameRealm) map.get(popularBusinessCategoryNameRealm);
        if (popularBusinessCategoryNameRealm2 != null) {
          int i7 = stateBoundary + 1;
          stateCreation = i7 % 128;
          int i8 = i7 % 2;
          realmList.add(popularBusinessCategoryNameRealm2);
        } else {
          realmList.add(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class), popularBusinessCategoryNameRealm, true, map, set));
        }
      }
      osObjectBuilder.addObjectList(popularBusinessCategoryRealmColumnInfo.nameColKey, realmList);
    } else {
      // A null source list is written as an empty list, so the existing links are cleared rather
      // than kept.
      osObjectBuilder.addObjectList(popularBusinessCategoryRealmColumnInfo.nameColKey, new RealmList<PopularBusinessCategoryNameRealm>());
    }
    osObjectBuilder.addInteger(popularBusinessCategoryRealmColumnInfo.sortPositionColKey, Integer.valueOf(sourceInterface.realmGet$sortPosition()));
    osObjectBuilder.updateExistingTopLevelObject();
    return popularBusinessCategoryRealm;
  }

  /**
   * Returns this proxy's state, through which the shared Realm code reaches the realm and row of
   * any proxy class.
   */
  @Override // io.realm.internal.RealmObjectProxy
  public ProxyState<?> realmGet$proxyState() {
    int i = 2 % 2;
    int i2 = stateCreation + 23;
    stateBoundary = i2 % 128;
    int i3 = i2 % 2;
    ProxyState<PopularBusinessCategoryRealm> state = this.proxyState;
    if (i3 == 0) {
      int i4 = 80 / 0;
    }
    return state;
  }

  /**
   * Hashes the realm path, table name and object key, the same identity equals compares. Computed
   * as ((pathHash + 527) * 31 + nameHash) * 31 plus the key's two 32-bit halves XORed; with null
   * path and name and key 5 that is 527 * 31 * 31 + 5 = 506452.
   */
  @Override // java.lang.Object
  public int hashCode() {
    int i = 2 % 2;
    String path = this.proxyState.getRealm$realm().getPath();
    String name = this.proxyState.getRow$realm().getTable().getName();
    long objectKey = this.proxyState.getRow$realm().getObjectKey();
    int nameHash = 0;
    int result;
    if (path != null) {
      int i2 = stateBoundary + 45;
      stateCreation = i2 % 128;
      int i3 = i2 % 2;
      result = path.hashCode();
    } else {
      result = 0;
    }
    if (name != null) {
      int i2 = stateBoundary + 3;
      stateCreation = i2 % 128;
      if (i2 % 2 != 0) {
        name.hashCode();
        throw null;
      }
      nameHash = name.hashCode();
    }
    result += 527;
    // objectKey >>> 32 ^ objectKey folds both halves into the int, so keys differing only in their
    // upper 32 bits still hash differently.
    return (result * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
  }

  /**
   * Compares two proxies of this exact class. Before comparing it runs a reflective check: a
   * stored timestamp is read, and when it is -1 or more than 1955 below the reflected clock value,
   * fresh entries are computed from a Context and this object's identity hash and, with a non-null
   * Context, stored back with a new timestamp; otherwise the stored entries are fetched. Two
   * entries are compared and a mismatch is passed to a reported method. Equality itself needs the
   * same path, frozen state, version, table name and object key.
   */
  @Override // java.lang.Object
  public boolean equals(Object other) {
    try {
      int i = 2 % 2;
      if (this == other) {
        return true;
      }
      if (other != null && getClass() == other.getClass()) {
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy otherProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy) other;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        Throwable failure;
        fail: {
          Object[] entries;
          loaded: {
            byte[] table;
            refresh: {
              // Reflection failures while reading the timestamp become a plain RuntimeException,
              // so equals throws rather than returning false.
              try {
                char classSeed = (char) (4572 - MotionEvent.axisFromString(""));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float minVolume = AudioTrack.getMinVolume();
                Class holder = (Class) ReflectionCache.resolveClass(classSeed,
                        33 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        1478 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                table = keyTableA;
                byte b = table[5];
                byte b1 = (byte) -b;
                Object[] fieldName = new Object[1];
                decodeStringC((byte) (b + 1), b1, (byte) (b1 - 1), fieldName);
                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                // A stamp of -1 sends control straight to the refresh path below.
                if (stamp == -1L) {
                  break refresh;
                }
                int classNameSeed = TextUtils.indexOf("", '0', 0, 0) + 128;
                byte[] classNameBytes = {};
                Object[] className = new Object[1];
                decodeStringB(classNameSeed, null, classNameBytes, null, className);
                Class<?> clockClass = Class.forName((String) className[0]);
                int methodNameSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                byte[] methodNameBytes = {};
                Object[] methodName = new Object[1];
                decodeStringB(methodNameSeed, null, methodNameBytes, null, methodName);
                // A stamp more than 1955 below the reflected clock value also forces a refresh;
                // otherwise the stored entries are reused.
                if (stamp + 1955L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                  break refresh;
                }
              } catch (Exception e) {
                throw new RuntimeException();
              }
              int i2 = stateCreation + 79;
              stateBoundary = i2 % 128;
              Object result;
              if (i2 % 2 == 0) {
                Class holder = (Class) ReflectionCache.resolveClass((char) (TextUtils.getTrimmedLength("")
                        + 4573), 32 - TextUtils.getTrimmedLength(""),
                        MotionEvent.axisFromString("") + 1479);
                byte b = table[5];
                byte b1 = (byte) -b;
                Object[] fieldName = new Object[1];
                decodeStringC(b1, (byte) (b1 - 1), (byte) -b, fieldName);
                // The stored entries object is read from a reflected static field and passed to
                // getEntries with two fixed ints.
                Object stored = holder.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -613320256;
                  args[0] = stored;
                  Object method = ReflectionCache.methodCache.get(391129384);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                            0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2053))
                            .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionCache.methodCache.put(391129384, method);
                  }
                  result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
              } else {
                Class holder = (Class) ReflectionCache.resolveClass((char) (4573
                        - ExpandableListView.getPackedPositionGroup(0L)),
                        32 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1478);
                byte b = table[5];
                byte b1 = (byte) -b;
                Object[] fieldName = new Object[1];
                decodeStringC(b1, (byte) (b1 - 1), (byte) -b, fieldName);
                Object stored = holder.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -613320256;
                  args[0] = stored;
                  Object method = ReflectionCache.methodCache.get(391129384);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) Color.red(0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24,
                            TextUtils.indexOf("", "") + 2053))
                            .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionCache.methodCache.put(391129384, method);
                  }
                  result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
              }
              try {
                entries = (Object[]) result;
                break loaded;
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
            }
            // Refresh path: a Context obtained from a reflected static method is narrowed to its
            // application context when present.
            int contextClassSeed = 127 - TextUtils.indexOf("", "", 0);
            byte[] contextClassBytes = {};
            Object[] contextClassName = new Object[1];
            decodeStringB(contextClassSeed, null, contextClassBytes, null, contextClassName);
            Class<?> contextHolder = Class.forName((String) contextClassName[0]);
            int contextMethodSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
            byte[] contextMethodBytes = {};
            Object[] contextMethodName = new Object[1];
            decodeStringB(contextMethodSeed, null, contextMethodBytes, null, contextMethodName);
            Context context = (Context) contextHolder.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            if (context != null) {
              context = context.getApplicationContext();
              int i3 = stateBoundary + 97;
              stateCreation = i3 % 128;
              int i4 = i3 % 2;
            }
            int hashClassSeed = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            byte[] hashClassBytes = {};
            Object[] hashClassName = new Object[1];
            decodeStringB(hashClassSeed, null, hashClassBytes, null, hashClassName);
            Class<?> hashHolder = Class.forName((String) hashClassName[0]);
            int hashMethodSeed = 127 - Drawable.resolveOpacity(0, 0);
            byte[] hashMethodBytes = {};
            Object[] hashMethodName = new Object[1];
            decodeStringB(hashMethodSeed, null, hashMethodBytes, null, hashMethodName);
            // The identity hash of this proxy, obtained through a reflected method taking Object,
            // is one input to the loader below.
            int identity = ((Integer) hashHolder.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                    .intValue();
            try {
              Object[] args = new Object[3];
              args[2] = -613320256;
              args[1] = identity;
              args[0] = context;
              byte b = (byte) (keyTableD[6] - 1);
              byte b1 = (byte) 123;
              Object[] loaderClassName = new Object[1];
              decodeStringD(b, b1, (byte) (b1 & 0xac), loaderClassName);
              Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
              byte b2 = (byte) (keyTableDSeed - 4);
              Object[] loaderMethodName = new Object[1];
              decodeStringD(b2, (byte) (b2 + 2), (byte) 74, loaderMethodName);
              // The loader takes the Context, the identity value and a fixed int and returns the
              // entries array used by the comparison below.
              entries = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class)
                      .invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Entries and the new timestamp are saved only when a Context was found, so a refresh
            // without one is repeated on the next call.
            if (context != null) {
              int i5 = stateCreation + 83;
              stateBoundary = i5 % 128;
              int i6 = i5 % 2;
              char classSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 4573);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              float minVolume = AudioTrack.getMinVolume();
              Class holder = (Class) ReflectionCache.resolveClass(classSeed,
                      33 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                      1478 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
              byte b = table[5];
              byte b1 = (byte) -b;
              Object[] entriesFieldName = new Object[1];
              decodeStringC(b1, (byte) (b1 - 1), (byte) -b, entriesFieldName);
              holder.getField((String) entriesFieldName[0]).set(null, entries);
              long now;
              try {
                int clockClassSeed = Drawable.resolveOpacity(0, 0) + 127;
                byte[] clockClassBytes = {};
                Object[] clockClassName = new Object[1];
                decodeStringB(clockClassSeed, null, clockClassBytes, null, clockClassName);
                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                int clockMethodSeed = 127 - TextUtils.indexOf("", "", 0);
                byte[] clockMethodBytes = {};
                Object[] clockMethodName = new Object[1];
                decodeStringB(clockMethodSeed, null, clockMethodBytes, null, clockMethodName);
                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                throw new RuntimeException();
              }
              Long stamp = now;
              Class stampHolder = (Class) ReflectionCache.resolveClass((char) (Color.red(0)
                      + 4573), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 32,
                      1478 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              byte b2 = table[5];
              byte b3 = (byte) -b2;
              Object[] stampFieldName = new Object[1];
              decodeStringC((byte) (b2 + 1), b3, (byte) (b3 - 1), stampFieldName);
              stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
          }
          // The first element of entries[0] is compared with the first element of entries[1]; both
          // entries must be int arrays.
          int expected = ((int[]) entries[1])[0];
          int actual = ((int[]) entries[0])[0];
          if (actual == expected) {
            int i3 = stateCreation + 39;
            stateBoundary = i3 % 128;
            if (i3 % 2 == 0) {
              int entry = ((int[]) entries[5])[1];
              try {
                Object[] args = new Object[3];
                args[2] = 1;
                args[1] = entry;
                args[0] = entries;
                Object method = ReflectionCache.methodCache.get(391129384);
                if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class) ReflectionCache.resolveClass((char) (minVolume
                          > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.blue(0) + 24,
                          TextUtils.getOffsetBefore("", 0) + 2053))
                          .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionCache.methodCache.put(391129384, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
            } else {
              int entry = ((int[]) entries[2])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = entry;
                args[0] = entries;
                Object method = ReflectionCache.methodCache.get(391129384);
                if (method == null) {
                  char classSeed = (char) KeyEvent.getDeadChar(0, 0);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) ReflectionCache.resolveClass(classSeed,
                          (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                          + 24, KeyEvent.keyCodeFromString("") + 2053))
                          .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionCache.methodCache.put(391129384, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
            }
          } else {
            // Their XOR, mixed with a constant, is handed to the reported method; comparison of
            // the two proxies continues afterwards.
            long mismatch = expected ^ actual ^ 0xe5d6e95200000000L;
            try {
              Object[] args = new Object[2];
              args[1] = -438900270L;
              args[0] = mismatch;
              byte[] bytes = keyTableD;
              byte b = (byte) (bytes[6] - 1);
              byte b1 = bytes[12];
              Object[] reportClassName = new Object[1];
              decodeStringD(b, (byte) 79, b1, reportClassName);
              Class<?> reportClass = Class.forName((String) reportClassName[0]);
              byte b2 = bytes[12];
              byte b3 = b2;
              Object[] reportMethodName = new Object[1];
              decodeStringD(b2, b3, (byte) (b3 | 0x4d), reportMethodName);
              reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int entry = ((int[]) entries[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = entry;
              args[0] = entries;
              Object method = ReflectionCache.methodCache.get(391129384);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                        23 - (byte) KeyEvent.getModifierMetaStateMask(),
                        2053 - TextUtils.getOffsetAfter("", 0)))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionCache.methodCache.put(391129384, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break fail;
            }
          }
          // Proxies from realms with different paths are unequal even for the same table and key.
          String path = realm.getPath();
          String otherPath = otherRealm.getPath();
          if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
          }
          // A frozen and a live view of the same row are unequal.
          if (realm.isFrozen() != otherRealm.isFrozen()) {
            int i3 = stateCreation + 71;
            stateBoundary = i3 % 128;
            if (i3 % 2 == 0) {
              throw null;
            }
            return false;
          }
          // Different versions are different snapshots, so the same row read at two versions is
          // unequal.
          if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            int i3 = stateBoundary + 103;
            stateCreation = i3 % 128;
            int i4 = i3 % 2;
            return false;
          }
          String name = this.proxyState.getRow$realm().getTable().getName();
          String otherName = otherProxy.proxyState.getRow$realm().getTable().getName();
          // Table names are compared so that equal object keys in different tables do not match.
          if (name != null ? !name.equals(otherName) : otherName != null) {
            int i3 = stateBoundary + 49;
            stateCreation = i3 % 128;
            if (i3 % 2 != 0) {
              throw null;
            }
            return false;
          }
          // Same realm, snapshot and table: equal exactly when the row keys match.
          return this.proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Null or an object of another class is never equal.
      return false;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Sets the table, seed and both mode flags read by decodeStringB; with reverseMode true,
   * decodeStringB takes its byte branch on every call.
   */
  static void initDecoderTables() {
    cachedChars = new char[]{};
    seedValue = -1831845432;
    indexMode = true;
    reverseMode = true;
  }

  /**
   * Assigns xorKey, which decodeStringA reads; the static block calls this before building the
   * schema.
   */
  static void initXorKey() {
    int i = 2 % 2;
    int i2 = stateBoundary + 27;
    int i3 = i2 % 128;
    stateCreation = i3;
    int i4 = i2 % 2;
    xorKey = 7287657635945317253L;
    if (i4 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    i3 += 63;
    stateBoundary = i3 % 128;
    if (i3 % 2 == 0) {
      int i5 = 33 / 0;
    }
  }

  /**
   * Writes length = 21 - lengthSeed * 11 bytes starting from valueSeed * 38 + 65; each later byte
   * is the previous one minus the current keyTableA step plus 1, with steps read from offset 24 -
   * offsetSeed * 20 onward. For lengthSeed 1 and offsetSeed 1 that is ten bytes with steps from
   * index 4 upward. Byte arithmetic wraps within a signed byte.
   */
  private static void decodeStringC(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
    int value = valueSeed * 38 + 65;
    int length = 21 - lengthSeed * 11;
    int offset = 24 - offsetSeed * 20;
    byte[] table = keyTableA;
    byte[] bytes = new byte[length];
    done: {
      int step;
      int written;
      if (table == null) {
        step = offset;
        written = 0;
      } else {
        written = 1;
        bytes[0] = (byte) value;
        if (written == length) {
          break done;
        }
        step = table[offset];
      }
      while (true) {
        offset++;
        value = value + -step + 1;
        bytes[written++] = (byte) value;
        if (written == length) {
          break;
        }
        step = table[offset];
      }
    }
    // String(byte[], int) uses the given int as each char's high byte, so with 0 every char is the
    // byte's unsigned value.
    out[0] = new String(bytes, 0);
  }

  /**
   * Writes 80 - lengthSeed bytes, the first valueSeed + 36 and each later one the previous minus
   * keyTableD at the next offset plus 1. The offset starts at 126 - offsetSeed and is incremented
   * before each read, so the first step comes from index 127 - offsetSeed. With lengthSeed 79 only
   * one byte is written and the table is not read.
   */
  private static void decodeStringD(byte valueSeed, int offsetSeed, byte lengthSeed, Object[] out) {
    int value = valueSeed + 36;
    byte[] table = keyTableD;
    int offset = 126 - offsetSeed;
    byte[] bytes = new byte[80 - lengthSeed];
    int last = 79 - lengthSeed;
    int written;
    if (table == null) {
      value = last + -value + 1;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      offset++;
      bytes[written] = (byte) value;
      int next = written + 1;
      if (written == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value = value + -table[offset] + 1;
      written = next;
    }
  }

  /**
   * Writes 1 - 2 * lengthSeed bytes, so lengthSeed must be zero or negative; -1 gives three bytes.
   * The first byte is 107 - 3 * valueSeed and each later one subtracts the next keyTableG entry,
   * the offset starting at offsetSeed + 4 and incremented before each read. Unlike decodeStringC
   * and decodeStringD, no 1 is added back at each step.
   */
  private static void decodeStringE(int valueSeed, int offsetSeed, int lengthSeed, Object[] out) {
    int value = 107 - valueSeed * 3;
    byte[] table = keyTableG;
    int offset = offsetSeed + 4;
    int doubled = lengthSeed * 2;
    byte[] bytes = new byte[1 - doubled];
    int last = 0 - doubled;
    int written = -1;
    if (table == null) {
      value = offset + -last;
    }
    while (true) {
      written++;
      bytes[written] = (byte) value;
      if (written == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      offset++;
      value += -table[offset];
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Column keys for the table's three properties, found by name in the table's schema; super(3)
   * sizes the base class for exactly those three columns.
   */
  static final class PopularBusinessCategoryRealmColumnInfo extends ColumnInfo {
    private static int counterA;
    private static int counterB = 1;
    private static int cacheIndexA = 1;
    private static int cacheIndexB;
    /**
     * Grid alphabet for decodeStringF, remapped through a reflected call on each use and indexed
     * as row * width + column.
     */
    private static char[] tableChars = {};
    /**
     * Passed to a reflected int-to-char method in decodeStringF; the char it returns is the grid
     * width used for pair lookups.
     */
    private static char keyChar = '\u67d8';
    long typeColKey;
    long nameColKey;
    long sortPositionColKey;

    /**
     * Looks up the table's schema by its internal class name, then registers each property in
     * order: its field name and column name are decoded with decodeStringF and passed to
     * addColumnDetails, whose returned column key is stored in the matching field.
     */
    PopularBusinessCategoryRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("PopularBusinessCategoryRealm");
      char[] typeFieldChars = {};
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      byte typeFieldShift = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 52);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int typeFieldLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
      Object[] typeFieldOut = new Object[1];
      decodeStringF(typeFieldChars, typeFieldShift, typeFieldLength, typeFieldOut);
      String typeFieldName = ((String) typeFieldOut[0]).intern();
      char[] typeColumnChars = {};
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      byte typeColumnShift = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 52);
      int typeColumnLength = 3 - (byte) KeyEvent.getModifierMetaStateMask();
      Object[] typeColumnOut = new Object[1];
      decodeStringF(typeColumnChars, typeColumnShift, typeColumnLength, typeColumnOut);
      // addColumnDetails returns the key of the column matching the decoded names in
      // objectSchemaInfo.
      this.typeColKey = addColumnDetails(typeFieldName, ((String) typeColumnOut[0]).intern(), objectSchemaInfo);
      char[] nameFieldChars = {};
      byte nameFieldShift = (byte) (AndroidCharacter.getMirror('0') + 63);
      int nameFieldLength = TextUtils.indexOf("", '0') + 5;
      Object[] nameFieldOut = new Object[1];
      decodeStringF(nameFieldChars, nameFieldShift, nameFieldLength, nameFieldOut);
      String nameFieldName = ((String) nameFieldOut[0]).intern();
      char[] nameColumnChars = {};
      byte nameColumnShift = (byte) (111 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
      int nameColumnLength = 3 - TextUtils.lastIndexOf("", '0');
      Object[] nameColumnOut = new Object[1];
      decodeStringF(nameColumnChars, nameColumnShift, nameColumnLength, nameColumnOut);
      this.nameColKey = addColumnDetails(nameFieldName, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);
      char[] sortPositionFieldChars = {};
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      byte sortPositionFieldShift = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 106);
      int sortPositionFieldLength = TextUtils.indexOf("", "") + 12;
      Object[] sortPositionFieldOut = new Object[1];
      decodeStringF(sortPositionFieldChars, sortPositionFieldShift, sortPositionFieldLength, sortPositionFieldOut);
      String sortPositionFieldName = ((String) sortPositionFieldOut[0]).intern();
      char[] sortPositionColumnChars = {};
      byte sortPositionColumnShift = (byte) (107 - (ViewConfiguration.getLongPressTimeout() >> 16));
      int sortPositionColumnLength = 12 - TextUtils.getTrimmedLength("");
      Object[] sortPositionColumnOut = new Object[1];
      decodeStringF(sortPositionColumnChars, sortPositionColumnShift, sortPositionColumnLength, sortPositionColumnOut);
      this.sortPositionColKey = addColumnDetails(sortPositionFieldName, ((String) sortPositionColumnOut[0]).intern(), objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): it passes the source and flag to the base class,
     * then copies the three keys through copy(ColumnInfo, ColumnInfo).
     */
    PopularBusinessCategoryRealmColumnInfo(ColumnInfo columnInfo, boolean mutable) {
      super(columnInfo, mutable);
      copy(columnInfo, this);
    }

    /**
     * Returns a new instance carrying the same three keys, built by the copy constructor.
     */
    @Override // io.realm.internal.ColumnInfo
    public final ColumnInfo copy(boolean mutable) {
      int i = 2 % 2;
      PopularBusinessCategoryRealmColumnInfo copy = new PopularBusinessCategoryRealmColumnInfo(this, mutable);
      int i2 = cacheIndexB + 61;
      cacheIndexA = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return copy;
    }

    /**
     * Copies the three column keys from the first argument to the second; both arguments must be
     * of this class or the casts fail.
     */
    @Override // io.realm.internal.ColumnInfo
    public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
      int i = 2 % 2;
      int i2 = cacheIndexA + 53;
      int i3 = i2 % 128;
      cacheIndexB = i3;
      if (i2 % 2 == 0) {
        PopularBusinessCategoryRealmColumnInfo source = (PopularBusinessCategoryRealmColumnInfo) columnInfo;
        PopularBusinessCategoryRealmColumnInfo target = (PopularBusinessCategoryRealmColumnInfo) columnInfo2;
        target.typeColKey = source.typeColKey;
        target.nameColKey = source.nameColKey;
        target.sortPositionColKey = source.sortPositionColKey;
        i3 += 7;
        cacheIndexA = i3 % 128;
        if (i3 % 2 == 0) {
          int i4 = 79 / 0;
        }
        return;
      }
      PopularBusinessCategoryRealmColumnInfo source = (PopularBusinessCategoryRealmColumnInfo) columnInfo;
      PopularBusinessCategoryRealmColumnInfo target = (PopularBusinessCategoryRealmColumnInfo) columnInfo2;
      target.typeColKey = source.typeColKey;
      target.nameColKey = source.nameColKey;
      target.sortPositionColKey = source.sortPositionColKey;
      ((Object) null).hashCode();
      throw null;
    }

    /**
     * Decodes encoded into out[0] with a pair substitution over a grid. The alphabet is tableChars
     * remapped through a reflected call, and the grid width comes from the same call on keyChar.
     * An odd final char is shifted alone. Each pair of equal chars is shifted down by shift;
     * otherwise a reflected helper fills the pair's rows and columns in state and the pair is
     * replaced by grid lookups. Every output char is finally XORed with 0x359a.
     */
    private static void decodeStringF(char[] encoded, byte shift, int length, Object[] out) {
      try {
        int i = 2 % 2;
        PairDecodeState state = new PairDecodeState();
        char[] alphabet = tableChars;
        Throwable failure;
        fail: {
          if (alphabet != null) {
            int i2 = counterB + 115;
            counterA = i2 % 128;
            int tableLength;
            char[] mapped;
            int position;
            if (i2 % 2 != 0) {
              tableLength = alphabet.length;
              mapped = new char[tableLength];
              position = 1;
            } else {
              tableLength = alphabet.length;
              mapped = new char[tableLength];
              position = 0;
            }
            while (position < tableLength) {
              int i3 = counterA + 71;
              counterB = i3 % 128;
              if (i3 % 2 == 0) {
                char ch = alphabet[position];
                char charValue;
                try {
                  Object[] args = {(int) ch};
                  Object method = ReflectionCache.methodCache.get(-1045268735);
                  if (method == null) {
                    char classSeed = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.resolveClass(classSeed,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 96,
                            TextUtils.getOffsetBefore("", 0) + 91472)).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1045268735, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
                mapped[position] = charValue;
                continue;
              }
              char ch = alphabet[position];
              char charValue;
              try {
                Object[] args = {(int) ch};
                Object method = ReflectionCache.methodCache.get(-1045268735);
                if (method == null) {
                  char classSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.resolveClass(classSeed,
                          (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 95,
                          91472 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                          .getMethod("", int.class);
                  ReflectionCache.methodCache.put(-1045268735, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break fail;
              }
              mapped[position] = charValue;
              position++;
            }
            alphabet = mapped;
          }
          // width is the grid's column count; every grid index below is row * width + column.
          char key = keyChar;
          char width;
          try {
            Object[] args = {(int) key};
            Object method = ReflectionCache.methodCache.get(-1045268735);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetAfter("",
                      0), 96 - View.MeasureSpec.makeMeasureSpec(0, 0),
                      View.MeasureSpec.makeMeasureSpec(0, 0) + 91472)).getMethod("", int.class);
              ReflectionCache.methodCache.put(-1045268735, method);
            }
            width = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break fail;
          }
          char[] result = new char[length];
          int pairLength;
          // Odd length: the last char is decoded on its own by subtracting shift, and only the
          // first length - 1 chars are handled as pairs. For length 5, chars 0 to 3 form two pairs
          // and char 4 is shifted.
          if (length % 2 != 0) {
            int i3 = counterA + 13;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            pairLength = length - 1;
            result[pairLength] = (char) (encoded[pairLength] - shift);
          } else {
            pairLength = length;
          }
          if (pairLength > 1) {
            int i3 = counterA + 83;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            state.index = 0;
            while (state.index < pairLength) {
              int i5 = counterA + 103;
              counterB = i5 % 128;
              int i6 = i5 % 2;
              state.first = encoded[state.index];
              state.second = encoded[state.index + 1];
              // Equal chars in a pair are not looked up in the grid; in this branch each is
              // reduced by shift.
              if (state.first == state.second) {
                int i7 = counterA + 105;
                counterB = i7 % 128;
                if (i7 % 2 == 0) {
                  result[state.index] = (char) (state.first * shift);
                  result[state.index] = (char) (state.second / shift);
                } else {
                  result[state.index] = (char) (state.first - shift);
                  result[state.index + 1] = (char) (state.second - shift);
                }
              } else {
                // This reflected helper receives state and width repeatedly and fills state's row
                // and column fields; its return value is compared with the second column to pick
                // the rule applied below.
                int firstResult;
                try {
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) width;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) width;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) width;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) width;
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1449363889);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.getThreadPriority(0)
                            + 20 >> 6), View.resolveSize(0, 0) + 103,
                            90300 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                            Object.class, int.class, Object.class, Object.class, int.class,
                            Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methodCache.put(-1449363889, method);
                  }
                  firstResult = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break fail;
                }
                // First rule: a second reflected helper supplies the first index, and the second
                // index is computed from the second char's row and column.
                if (firstResult == state.secondColumn) {
                  int firstIndex;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) width;
                    args[8] = state;
                    args[7] = (int) width;
                    args[6] = (int) width;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) width;
                    args[2] = (int) width;
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-2055468986);
                    if (method == null) {
                      method = ((Class) ReflectionCache.resolveClass((char) (54147
                              - View.combineMeasuredStates(0, 0)),
                              102 - ImageFormat.getBitsPerPixel(0),
                              125898 - Drawable.resolveOpacity(0, 0)))
                              .getMethod("", Object.class, Object.class, int.class, int.class,
                              Object.class, Object.class, int.class, int.class, Object.class,
                              int.class, Object.class);
                      ReflectionCache.methodCache.put(-2055468986, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break fail;
                  }
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = alphabet[firstIndex];
                  result[state.index + 1] = alphabet[secondIndex];
                } else if (state.firstRow == state.secondRow) {
                  state.firstColumn = (state.firstColumn + width - 1) % width;
                  state.secondColumn = (state.secondColumn + width - 1) % width;
                  int firstIndex = state.firstRow * width + state.firstColumn;
                  int secondIndex = state.secondRow * width + state.secondColumn;
                  result[state.index] = alphabet[firstIndex];
                  result[state.index + 1] = alphabet[secondIndex];
                } else {
                  int firstIndex = state.firstRow * width + state.secondColumn;
                  int secondIndex = state.secondRow * width + state.firstColumn;
                  result[state.index] = alphabet[firstIndex];
                  result[state.index + 1] = alphabet[secondIndex];
                }
              }
              // Pairs advance two chars at a time; the cursor stops at pairLength, leaving any odd
              // final char as already set.
              state.index += 2;
            }
          }
          // The XOR applies to every output char, including an odd final one.
          for (int i3 = 0; i3 < length; i3++) {
            result[i3] ^= 0x359a;
          }
          out[0] = new String(result);
          return;
        }
        // Reached through break fail from any reflected call; the cause is unwrapped and rethrown
        // unchecked.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      } catch (Throwable undeclared) {
        throw rethrowUnchecked(undeclared);
      }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Holds the internal class name returned by getSimpleClassName; the same text appears as a
   * literal in the schema builder and in the column info lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "PopularBusinessCategoryRealm";
  }
}
