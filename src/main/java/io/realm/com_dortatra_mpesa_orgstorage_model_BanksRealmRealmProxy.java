/*
 * Stores and restores BanksRealm model objects as rows of a Realm table with six columns: four
 * strings, one integer sort position and a string primary key, uniqueID. A managed instance is
 * bound to its realm and row through a ProxyState, which realm$injectObjectContext fills from the
 * thread-local object context. Factory and copy methods must set that context just before
 * construction and clear it right after. The static methods create objects from JSON, copy
 * unmanaged objects in through OsObjectBuilder, insert rows in bulk through native Table calls and
 * make detached copies. Schema names, JSON keys and column names are built at run time by
 * decodeInts and decodeChars, whose steps are reflected methods cached in ReflectionCache. The
 * static initializer must load cipherKeys before the schema is built.
 */
package io.realm;

import android.graphics.Color;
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

import com.dortatra.mpesa.orgstorage.model.BanksRealm;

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

import decoder.BlockState;
import decoder.CharState;
import decoder.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy extends BanksRealm
  implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface
{
  /**
   * Key array read by decodeInts at the start of every decode. It is assigned by initCipherKeys in
   * the static initializer, which runs before any decode. When it is non-null, each entry is first
   * passed through a reflected int-to-int method before use as a round key.
   */
  private static int[] cipherKeys;
  private static final String NO_ALIAS = "";
  /**
   * Table of byte deltas read by decodeBytes from its offset onward. decodeBytes builds the names
   * of reflected methods from it.
   */
  private static final byte[] SEED_BYTES = {};
  private static final int SEED_OFFSET;
  // Counters that only drive the opaque branches of the string decoders.
  private static int decodeSeed;
  private static int decodeState;
  // Counters that only drive the opaque branches of the other members.
  private static int flowState;
  private static int flowSeed;
  /**
   * Built once in the static initializer by createExpectedObjectSchemaInfo and returned unchanged
   * by getExpectedObjectSchemaInfo, so every caller shares one instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the table this proxy's row lives in. They are copied from the object context
   * by realm$injectObjectContext, and every accessor passes them to the row.
   */
  private BanksRealmColumnInfo columnInfo;
  /**
   * Binding to the owning realm and row. Every accessor, equals and hashCode dereference it, so it
   * must be injected before any of them is called.
   */
  private ProxyState<BanksRealm> proxyState;

  /**
   * The order of these steps matters: the counters are set first, then the key table, and only
   * then is the schema built, because building the schema decodes names.
   */
  static
  {
    SEED_OFFSET = 227;
    decodeSeed = 0;
    decodeState = 1;
    flowState = 0;
    flowSeed = 1;
    // Must run before createExpectedObjectSchemaInfo, because each name decoded there reads
    // cipherKeys in decodeInts.
    initCipherKeys();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int step = flowSeed + 101;
    flowState = step % 128;
    if (step % 2 != 0)
    {
      int unused = 38 / 0;
    }
  }

  /**
   * Package-private and takes no arguments. Callers such as newProxyInstance, copyOrUpdate and
   * createOrUpdateUsingJsonObject fill the thread-local object context first, so the proxy can
   * bind to the right row.
   */
  com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy()
  {
    // proxyState is dereferenced here, so it must already have been set by
    // realm$injectObjectContext. Marking construction finished moves every setter from the
    // default-value path, which writes through the Table by object key, to the checked path that
    // writes through the row.
    this.proxyState.setConstructionFinished();
  }

  // Decodes a string from packed int pairs; the round functions are looked up by reflection.
  private static void decodeInts(int length, int[] data, Object[] out)
  {
    try
    {
      int zero = 2 % 2;
      BlockState state = new BlockState();
      char[] block = new char[4];
      // Each input int carries two 16-bit chars, so n ints decode to at most 2n chars. The
      // caller's length later trims this buffer.
      char[] output = new char[data.length * 2];
      int[] keys = cipherKeys;
      // First pass over the key table: each key is mapped through the reflected method cached
      // under one id. That method is found on a class loaded by ReflectionCache, under a name
      // built by decodeBytes, and is resolved only on the first miss.
      if (keys != null)
      {
        int keyCount = keys.length;
        int[] mappedKeys = new int[keyCount];
        for (int index = 0; index < keyCount; index++)
        {
          int key = keys[index];
          int mappedKey;
          try
          {
            Object[] args = {key};
            Object method = ReflectionCache.methods.get(1475278742);
            if (method == null)
            {
              Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                  28 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.argb(0, 0, 0, 0) + 820);
              byte first = (byte) 0;
              byte second = first;
              Object[] methodName = new Object[1];
              decodeBytes(first, second, second, methodName);
              method = type.getMethod((String) methodName[0], int.class);
              ReflectionCache.methods.put(1475278742, method);
            }
            // The reflected method is static, so the receiver is null. Its Integer result is
            // unboxed into the mapped key.
            mappedKey = (Integer) ((Method) method).invoke(null, args);
          }
          catch (Throwable e)
          {
            // Reflection wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when there is one. Otherwise the reflection error itself is thrown.
            Throwable cause = e.getCause();
            if (cause != null)
            {
              throw cause;
            }
            throw e;
          }
          mappedKeys[index] = mappedKey;
        }
        // From here on keyCount and the size of roundKeys come from this mapped copy, not from
        // cipherKeys itself.
        keys = mappedKeys;
      }
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      // Second pass: the key table is mapped again through the same cached method. Any failure
      // jumps out of the decode block and is rethrown after its cause is unwrapped.
      int[] sourceKeys = cipherKeys;
      Throwable failure;
      decode:
      {
        if (sourceKeys != null)
        {
          int sourceCount = sourceKeys.length;
          int[] mappedSource = new int[sourceCount];
          for (int index = 0; index < sourceCount; index++)
          {
            int key = sourceKeys[index];
            int mappedKey;
            try
            {
              Object[] args = {key};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null)
              {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char classKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                int classIndex = View.resolveSizeAndState(0, 0, 0) + 28;
                float complexValue = TypedValue.complexToFloat(0);
                Class type = (Class) ReflectionCache.loadClass(classKey, classIndex,
                    820 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
                byte first = (byte) 0;
                byte second = first;
                Object[] methodName = new Object[1];
                decodeBytes(first, second, second, methodName);
                method = type.getMethod((String) methodName[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              mappedKey = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decode;
            }
            mappedSource[index] = mappedKey;
          }
          int step = decodeSeed + 55;
          decodeState = step % 128;
          if (step % 2 == 0)
          {
            int unused = 5 % 4;
          }
          sourceKeys = mappedSource;
        }
        // roundKeys takes exactly keyCount entries from the second mapped array. Both passes map
        // the same source, so their lengths agree.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.position = 0;
        blocks:
        while (true)
        {
          // Each iteration handles one block of two ints. state.position is not advanced anywhere
          // in this method; the reflected call after each block takes the state and moves it, so
          // the loop ends when that call pushes position past the data.
          if (state.position < data.length)
          {
            // Splits the two ints into four 16-bit chars. For example, data[p] = 0x00010002 gives
            // block[0] = 1 and block[1] = 2.
            block[0] = (char) (data[state.position] >> 16);
            block[1] = (char) data[state.position];
            block[2] = (char) (data[state.position + 1] >> 16);
            block[3] = (char) data[state.position + 1];
            // Rebuilds the 32-bit halves from the chars. (1 << 16) + 2 gives back 0x00010002, so
            // left and right equal the two input ints.
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The key table is mixed in place before each block's rounds and again after them. The
            // keys therefore change from block to block, and blocks must be decoded in order.
            BlockState.mixKeys(roundKeys);
            int round = 0;
            while (round < 16)
            {
              int step = decodeSeed + 29;
              decodeState = step % 128;
              if (step % 2 == 0)
              {
                state.left ^= roundKeys[round];
                int mixed = BlockState.mixHalf(state.left);
                int result;
                try
                {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1326162404);
                  if (method == null)
                  {
                    method = ((Class) ReflectionCache.loadClass((char) (46263 - MotionEvent.axisFromString("")),
                        68 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 81859))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(-1326162404, method);
                  }
                  result = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                  failure = e;
                  break blocks;
                }
                state.left = state.right;
                state.right = result;
                round += 89;
                continue;
              }
              // One round: left is XORed with this round's key and mixed, then a reflected method
              // combines the result with the shared state. The halves then shift, so the old right
              // becomes left and the result becomes right.
              state.left ^= roundKeys[round];
              int mixed = BlockState.mixHalf(state.left);
              int result;
              try
              {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1326162404);
                if (method == null)
                {
                  method = ((Class) ReflectionCache.loadClass((char) (46263 - TextUtils.lastIndexOf("", '0', 0, 0)),
                      68 - TextUtils.getOffsetBefore("", 0), TextUtils.indexOf("", '0') + 81859))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1326162404, method);
                }
                result = (Integer) ((Method) method).invoke(null, args);
              }
              catch (Throwable e)
              {
                failure = e;
                break blocks;
              }
              state.left = state.right;
              state.right = result;
              round++;
            }
            // Undoes the swap made by the last round, then XORs in the two keys after the sixteen
            // round keys. This step assumes the key table has at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftHalf = state.left;
            int rightHalf = state.right;
            // Splits the decoded halves back into four chars, high half first, using unsigned
            // shifts so that no sign bits leak into the chars.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockState.mixKeys(roundKeys);
            // The block from int position p fills chars 2p to 2p+3. For example, p = 2 writes
            // output[4] to output[7].
            output[state.position * 2] = block[0];
            output[state.position * 2 + 1] = block[1];
            output[state.position * 2 + 2] = block[2];
            output[state.position * 2 + 3] = block[3];
            try
            {
              // Reflected call that takes the shared block state. After each block, the loop
              // relies on it to advance state.position.
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(952260705);
              if (method == null)
              {
                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 30923),
                    TextUtils.getOffsetAfter("", 0) + 52, ExpandableListView.getPackedPositionGroup(0L) + 58770))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable e)
            {
              failure = e;
              break;
            }
          }
          // Keeps only the first length chars, which drops padding from the last block. For
          // example, two ints give four chars, and length 3 keeps three.
          out[0] = new String(output, 0, length);
          return;
        }
      }
      // Shared failure exit for the second key pass and for the round and advance calls. It
      // rethrows the target's cause when reflection wrapped one.
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable undeclared)
    {
      // Rethrows any throwable unchanged through this method, which declares no checked
      // exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
   * in the thread-local context. It returns early once proxyState is set, so repeated calls keep
   * the first binding.
   */
  @Override
  public void realm$injectObjectContext()
  {
    int zero = 2 % 2;
    int step = flowSeed + 65;
    flowState = step % 128;
    if (step % 2 != 0)
    {
      throw null;
    }
    if (this.proxyState != null)
    {
      return;
    }
    // The context holds values only between a caller's context.set and context.clear. Outside that
    // window, this method would copy whatever the thread last left there.
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The column info is cast to this model's type, so the context must hold the column info of
    // the BanksRealm table.
    this.columnInfo = (BanksRealmColumnInfo) context.getColumnInfo();
    (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    int exitStep = flowSeed + 87;
    flowState = exitStep % 128;
    if (exitStep % 2 != 0)
    {
      throw null;
    }
  }

  /**
   * Reads the name column of the bound row.
   */
  @Override
  public String realmGet$name()
  {
    int zero = 2 % 2;
    int step = flowSeed + 117;
    flowState = step % 128;
    int parity = step % 2;
    // Checking the realm first means a read on a closed or invalid realm fails there, instead of
    // reading the row.
    this.proxyState.getRealm$realm().checkIfValid();
    String value = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
    int exitStep = flowState + 105;
    flowSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return value;
  }

  /**
   * Writes the name column. Null is rejected with IllegalArgumentException on both paths because
   * the column is required.
   */
  @Override
  public void realmSet$name(String value)
  {
    int zero = 2 % 2;
    int step = flowSeed + 81;
    flowState = step % 128;
    if (step % 2 != 0)
    {
      this.proxyState.isUnderConstruction();
      throw null;
    }
    // While the proxy is under construction, the write goes through the Table with the default
    // flag set, addressing the row by object key.
    if (this.proxyState.isUnderConstruction())
    {
      // The acceptDefault check comes before the null check. If defaults are not accepted, even a
      // null value returns silently without an exception.
      if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      // The final true marks this as a default value for the row being built.
      row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction, the realm is checked first, and then the value is written straight
    // through the row.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
    int exitStep = flowSeed + 27;
    flowState = exitStep % 128;
    if (exitStep % 2 != 0)
    {
      int unused = 43 / 0;
    }
  }

  /**
   * Reads the shortCode column of the bound row, after the same validity check as the other
   * getters.
   */
  @Override
  public String realmGet$shortCode()
  {
    int zero = 2 % 2;
    int step = flowSeed + 29;
    flowState = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    String value = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
    int exitStep = flowState + 63;
    flowSeed = exitStep % 128;
    if (exitStep % 2 == 0)
    {
      int unused = 30 / 0;
    }
    return value;
  }

  /**
   * Writes the shortCode column. It follows the same rules as realmSet$name: a required column,
   * null rejected, and a silent return during construction when defaults are not accepted.
   */
  @Override
  public void realmSet$shortCode(String value)
  {
    int zero = 2 % 2;
    if (this.proxyState.isUnderConstruction())
    {
      int step = flowState + 63;
      flowSeed = step % 128;
      if (step % 2 == 0)
      {
        boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
        int unused = 0 / 0;
        if (!acceptDefault)
        {
          return;
        }
      }
      else if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      // Reached only when defaults are accepted. Null is rejected before any write, so the row is
      // never left half-set by this call.
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
      }
      int setStep = flowSeed + 25;
      flowState = setStep % 128;
      int setParity = setStep % 2;
      // The default flag is set because this write happens while the object is still being built.
      row.getTable().setString(this.columnInfo.shortCodeColKey, row.getObjectKey(), value, true);
      return;
    }
    // Normal path: validity check, null check, then a write through the row.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.shortCodeColKey, value);
  }

  /**
   * Reads the photoUrl column. This column is nullable, so a null result is a valid stored value.
   */
  @Override
  public String realmGet$photoUrl()
  {
    int zero = 2 % 2;
    int step = flowState + 121;
    flowSeed = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    String value = this.proxyState.getRow$realm().getString(this.columnInfo.photoUrlColKey);
    int exitStep = flowState + 103;
    flowSeed = exitStep % 128;
    if (exitStep % 2 == 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  /**
   * Writes the photoUrl column. Unlike name and shortCode, null is allowed: on both paths it
   * becomes an explicit null in the column.
   */
  @Override
  public void realmSet$photoUrl(String value)
  {
    int zero = 2 % 2;
    // Constructed proxy: the validity check comes first, and null turns into setNull instead of an
    // exception.
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      if (value == null)
      {
        int step = flowSeed + 25;
        flowState = step % 128;
        if (step % 2 != 0)
        {
          this.proxyState.getRow$realm().setNull(this.columnInfo.photoUrlColKey);
          ((Object) null).hashCode();
          throw null;
        }
        // Stores null in place of a string because the column is optional.
        this.proxyState.getRow$realm().setNull(this.columnInfo.photoUrlColKey);
        return;
      }
      this.proxyState.getRow$realm().setString(this.columnInfo.photoUrlColKey, value);
      return;
    }
    // Under construction, nothing is written unless defaults are accepted, so a value offered
    // while defaults are refused is dropped.
    if (!this.proxyState.getAcceptDefaultValue$realm())
    {
      return;
    }
    Row row = this.proxyState.getRow$realm();
    if (value == null)
    {
      int step = flowSeed + 57;
      flowState = step % 128;
      if (step % 2 != 0)
      {
        row.getTable().setNull(this.columnInfo.photoUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setNull(this.columnInfo.photoUrlColKey, row.getObjectKey(), true);
      return;
    }
    // Non-null value during construction, written with the default flag set.
    row.getTable().setString(this.columnInfo.photoUrlColKey, row.getObjectKey(), value, true);
  }

  /**
   * Reads the accountNumberPrefix column, which may hold null.
   */
  @Override
  public String realmGet$accountNumberPrefix()
  {
    int zero = 2 % 2;
    int step = flowState + 61;
    flowSeed = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    String value = this.proxyState.getRow$realm().getString(this.columnInfo.accountNumberPrefixColKey);
    int exitStep = flowSeed + 1;
    flowState = exitStep % 128;
    int exitParity = exitStep % 2;
    return value;
  }

  /**
   * Writes the accountNumberPrefix column. Null is stored as null on both paths because the column
   * is optional.
   */
  @Override
  public void realmSet$accountNumberPrefix(String value)
  {
    int zero = 2 % 2;
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
      {
        return;
      }
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        // Construction path: null becomes a default null written by object key.
        row.getTable().setNull(this.columnInfo.accountNumberPrefixColKey, row.getObjectKey(), true);
        int step = flowSeed + 67;
        flowState = step % 128;
        int parity = step % 2;
        return;
      }
      row.getTable().setString(this.columnInfo.accountNumberPrefixColKey, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      int step = flowSeed + 105;
      flowState = step % 128;
      int parity = step % 2;
      // Constructed path: null clears the column through the row.
      this.proxyState.getRow$realm().setNull(this.columnInfo.accountNumberPrefixColKey);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.accountNumberPrefixColKey, value);
  }

  /**
   * Reads the sortPosition column.
   */
  @Override
  public int realmGet$sortPosition()
  {
    int zero = 2 % 2;
    int step = flowSeed + 29;
    flowState = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and narrowed to int, so a stored value outside the int range
    // would come back truncated.
    int value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
    int exitStep = flowState + 105;
    flowSeed = exitStep % 128;
    if (exitStep % 2 == 0)
    {
      throw null;
    }
    return value;
  }

  /**
   * Writes the sortPosition column. An int cannot be null, so there is no null check on any path.
   */
  @Override
  public void realmSet$sortPosition(int value)
  {
    int zero = 2 % 2;
    int step = flowSeed + 75;
    flowState = step % 128;
    if (step % 2 != 0)
    {
      boolean underConstruction = this.proxyState.isUnderConstruction();
      int unused = 98 / 0;
      if (!underConstruction)
      {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, value);
        return;
      }
    }
    else if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, value);
      return;
    }
    // Under construction with defaults refused, the value is ignored.
    if (!this.proxyState.getAcceptDefaultValue$realm())
    {
      int skipStep = flowSeed + 29;
      flowState = skipStep % 128;
      int skipParity = skipStep % 2;
      return;
    }
    Row row = this.proxyState.getRow$realm();
    // Default-flagged write by object key, widening the int to long.
    row.getTable().setLong(this.columnInfo.sortPositionColKey, row.getObjectKey(), value, true);
  }

  /**
   * Reads the uniqueID primary key column.
   */
  @Override
  public String realmGet$uniqueID()
  {
    int zero = 2 % 2;
    int step = flowSeed + 61;
    flowState = step % 128;
    int parity = step % 2;
    this.proxyState.getRealm$realm().checkIfValid();
    String value = this.proxyState.getRow$realm().getString(this.columnInfo.uniqueIDColKey);
    int exitStep = flowSeed + 113;
    flowState = exitStep % 128;
    if (exitStep % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return value;
  }

  /**
   * Guards the primary key. While the proxy is under construction the call does nothing, because
   * the key is set when the row is created (createObjectInternal, createRowWithPrimaryKey or the
   * object builder), not through this setter.
   */
  @Override
  public void realmSet$uniqueID(String value)
  {
    int zero = 2 % 2;
    int step = flowState + 89;
    flowSeed = step % 128;
    if (step % 2 == 0)
    {
      this.proxyState.isUnderConstruction();
      throw null;
    }
    // Once constructed, any attempt to change the key fails after the realm check, whatever the
    // value, including a value equal to the current key.
    if (!this.proxyState.isUnderConstruction())
    {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'uniqueID' cannot be changed after object was created.");
    }
    int exitStep = flowSeed + 71;
    flowState = exitStep % 128;
    int exitParity = exitStep % 2;
  }

  /**
   * Builds the expected schema for the table: six persisted properties in a fixed order, each
   * named by a decoded and interned string.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    int zero = 2 % 2;
    // The arguments give the table name, marked as not embedded, with six persisted properties and
    // zero computed ones. The count must match the six addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BanksRealm", false, 6, 0);
    int firstLength = 4 - Gravity.getAbsoluteGravity(0, 0);
    int[] firstData = {1358480030, -419949505};
    Object[] firstOut = new Object[1];
    decodeInts(firstLength, firstData, firstOut);
    // The flags after the type are primary key, indexed and required. This first string property
    // is required.
    builder.addPersistedProperty("", ((String) firstOut[0]).intern(), RealmFieldType.STRING, false, false, true);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int secondLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8;
    int[] secondData = {};
    Object[] secondOut = new Object[1];
    decodeInts(secondLength, secondData, secondOut);
    builder.addPersistedProperty("", ((String) secondOut[0]).intern(), RealmFieldType.STRING, false, false, true);
    int thirdLength = 8 - Color.argb(0, 0, 0, 0);
    int[] thirdData = {};
    Object[] thirdOut = new Object[1];
    decodeInts(thirdLength, thirdData, thirdOut);
    // The third property is a string that is not required, so it may hold null. The fourth is the
    // same.
    builder.addPersistedProperty("", ((String) thirdOut[0]).intern(), RealmFieldType.STRING, false, false, false);
    int fourthLength = 18 - TextUtils.indexOf("", '0', 0);
    int[] fourthData = {};
    Object[] fourthOut = new Object[1];
    decodeInts(fourthLength, fourthData, fourthOut);
    builder.addPersistedProperty("", ((String) fourthOut[0]).intern(), RealmFieldType.STRING, false, false, false);
    int fifthLength = TextUtils.indexOf("", "", 0, 0) + 12;
    int[] fifthData = {};
    Object[] fifthOut = new Object[1];
    decodeInts(fifthLength, fifthData, fifthOut);
    // The fifth property is a required integer.
    builder.addPersistedProperty("", ((String) fifthOut[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    float complexValue = TypedValue.complexToFloat(0);
    int sixthLength = 8 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    int[] sixthData = {};
    Object[] sixthOut = new Object[1];
    decodeInts(sixthLength, sixthData, sixthOut);
    // The sixth property is a required string marked as the primary key.
    builder.addPersistedProperty("", ((String) sixthOut[0]).intern(), RealmFieldType.STRING, true, false, true);
    OsObjectSchemaInfo info = builder.build();
    int step = flowSeed + 125;
    flowState = step % 128;
    int parity = step % 2;
    return info;
  }

  /**
   * Returns the schema built once in the static initializer. It does not rebuild it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    int zero = 2 % 2;
    int step = flowState + 81;
    int next = step % 128;
    flowSeed = next;
    OsObjectSchemaInfo info;
    if (step % 2 == 0)
    {
      info = expectedObjectSchemaInfo;
      int unused = 39 / 0;
    }
    else
    {
      info = expectedObjectSchemaInfo;
    }
    next += 81;
    flowState = next % 128;
    if (next % 2 != 0)
    {
      throw null;
    }
    return info;
  }

  /**
   * Builds fresh column info from the given schema. The column keys are looked up anew on each
   * call.
   */
  public static BanksRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    int zero = 2 % 2;
    BanksRealmColumnInfo info = new BanksRealmColumnInfo(schemaInfo);
    int step = flowState + 107;
    flowSeed = step % 128;
    int parity = step % 2;
    return info;
  }

  /**
   * Returns the same table name that is passed to the schema builder and held in ClassNameHelper.
   */
  public static String getSimpleClassName()
  {
    int zero = 2 % 2;
    int step = flowState + 123;
    flowSeed = step % 128;
    if (step % 2 == 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
    return "BanksRealm";
  }

  /**
   * Creates or updates a managed object from a JSONObject. With update set and a stored row
   * matching the JSON primary key, that row is reused. Otherwise a new object is created with the
   * JSON key. Then each field present in the JSON is written through the proxy's setters.
   */
  public static BanksRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    int zero = 2 % 2;
    // Decodes the JSON key of the primary key, which is used below for lookup, presence check and
    // creation.
    int primaryKeyLength = 8 - View.combineMeasuredStates(0, 0);
    int[] primaryKeyData = {};
    Object[] primaryKeyOut = new Object[1];
    decodeInts(primaryKeyLength, primaryKeyData, primaryKeyOut);
    String primaryKey = ((String) primaryKeyOut[0]).intern();
    // No fields are excluded when new objects are created here.
    List excludeFields = Collections.emptyList();
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy proxy;
    // Update mode looks the row up by the primary key column. Without update mode no lookup
    // happens, so creation below always starts a new object.
    if (update)
    {
      Table table = realm.getTable(BanksRealm.class);
      long uniqueIDColKey = ((BanksRealmColumnInfo) realm.getSchema().getColumnInfo(BanksRealm.class)).uniqueIDColKey;
      long objKey;
      // A JSON null primary key skips the search and counts as not found. A new object is then
      // created with a null key.
      if (!json.isNull(primaryKey))
      {
        objKey = table.findFirstString(uniqueIDColKey, json.getString(primaryKey));
      }
      else
      {
        objKey = -1L;
      }
      if (objKey != -1L)
      {
        // The context is filled only for the constructor. The finally block clears it even if
        // construction throws, so a later construction on this thread cannot pick up this row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        try
        {
          context.set(realm, table.getUncheckedRow(objKey),
              realm.getSchema().getColumnInfo(BanksRealm.class), false, Collections.emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy();
        }
        finally
        {
          context.clear();
        }
      }
      else
      {
        proxy = null;
      }
    }
    else
    {
      proxy = null;
    }
    // Reached when no existing row was reused. The key must be present in the JSON, although it
    // may be null.
    if (proxy == null)
    {
      // A missing primary key is an error, unlike the other fields, which are simply skipped when
      // absent.
      if (!json.has(primaryKey))
      {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
      }
      int step = flowSeed + 21;
      flowState = step % 128;
      int parity = step % 2;
      if (json.isNull(primaryKey))
      {
        int nullStep = flowSeed + 107;
        flowState = nullStep % 128;
        int nullParity = nullStep % 2;
        // Creates the object with a null primary key. The true flag lets the new object accept
        // default values.
        proxy = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy) realm.createObjectInternal(BanksRealm.class,
            null, true, excludeFields);
        int createdStep = flowSeed + 7;
        flowState = createdStep % 128;
        int createdParity = createdStep % 2;
      }
      else
      {
        // Creates the object with the JSON primary key, read as a string.
        proxy = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy) realm.createObjectInternal(BanksRealm.class,
            json.getString(primaryKey), true, excludeFields);
      }
    }
    // From here the proxy is fully constructed, so every setter below uses the checked path and
    // writes straight to the row.
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface object = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) proxy;
    int nameLength = 4 - Color.red(0);
    int[] nameData = {1358480030, -419949505};
    Object[] nameOut = new Object[1];
    decodeInts(nameLength, nameData, nameOut);
    // A field is touched only if its key is present, so absent keys keep the stored values on
    // update. For example, JSON with only the primary key and sortPosition changes just the sort
    // position.
    if (json.has(((String) nameOut[0]).intern()))
    {
      int nameNullLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
      int[] nameNullData = {1358480030, -419949505};
      Object[] nameNullOut = new Object[1];
      decodeInts(nameNullLength, nameNullData, nameNullOut);
      // A present but null value is passed on as null, which realmSet$name rejects with
      // IllegalArgumentException.
      if (json.isNull(((String) nameNullOut[0]).intern()))
      {
        object.realmSet$name(null);
      }
      else
      {
        int nameValueLength = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
        int[] nameValueData = {1358480030, -419949505};
        Object[] nameValueOut = new Object[1];
        decodeInts(nameValueLength, nameValueData, nameValueOut);
        object.realmSet$name(json.getString(((String) nameValueOut[0]).intern()));
      }
    }
    int shortCodeLength = 9 - KeyEvent.getDeadChar(0, 0);
    int[] shortCodeData = {};
    Object[] shortCodeOut = new Object[1];
    decodeInts(shortCodeLength, shortCodeData, shortCodeOut);
    // A JSON null value here also reaches a required-column setter that throws.
    if (json.has(((String) shortCodeOut[0]).intern()))
    {
      int step = flowSeed + 27;
      flowState = step % 128;
      int parity = step % 2;
      int shortCodeNullLength = 8 - TextUtils.lastIndexOf("", '0', 0);
      int[] shortCodeNullData = {};
      Object[] shortCodeNullOut = new Object[1];
      decodeInts(shortCodeNullLength, shortCodeNullData, shortCodeNullOut);
      if (!json.isNull(((String) shortCodeNullOut[0]).intern()))
      {
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int shortCodeValueLength = 9 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int[] shortCodeValueData = {};
        Object[] shortCodeValueOut = new Object[1];
        decodeInts(shortCodeValueLength, shortCodeValueData, shortCodeValueOut);
        object.realmSet$shortCode(json.getString(((String) shortCodeValueOut[0]).intern()));
      }
      else
      {
        object.realmSet$shortCode(null);
      }
    }
    int photoUrlLength = ExpandableListView.getPackedPositionChild(0L) + 9;
    int[] photoUrlData = {};
    Object[] photoUrlOut = new Object[1];
    decodeInts(photoUrlLength, photoUrlData, photoUrlOut);
    // The photoUrl setter accepts null, so a JSON null clears the stored value.
    if (json.has(((String) photoUrlOut[0]).intern()))
    {
      int photoUrlNullLength = 8 - Color.green(0);
      int[] photoUrlNullData = {};
      Object[] photoUrlNullOut = new Object[1];
      decodeInts(photoUrlNullLength, photoUrlNullData, photoUrlNullOut);
      if (json.isNull(((String) photoUrlNullOut[0]).intern()))
      {
        object.realmSet$photoUrl(null);
      }
      else
      {
        int photoUrlValueLength = 8 - Color.red(0);
        int[] photoUrlValueData = {};
        Object[] photoUrlValueOut = new Object[1];
        decodeInts(photoUrlValueLength, photoUrlValueData, photoUrlValueOut);
        object.realmSet$photoUrl(json.getString(((String) photoUrlValueOut[0]).intern()));
      }
    }
    int prefixLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
    int[] prefixData = {};
    Object[] prefixOut = new Object[1];
    decodeInts(prefixLength, prefixData, prefixOut);
    // The accountNumberPrefix setter also accepts null, so a JSON null here clears the column.
    if (json.has(((String) prefixOut[0]).intern()))
    {
      int step = flowSeed + 83;
      flowState = step % 128;
      int parity = step % 2;
      int prefixNullLength = 67 - AndroidCharacter.getMirror('0');
      int[] prefixNullData = {};
      Object[] prefixNullOut = new Object[1];
      decodeInts(prefixNullLength, prefixNullData, prefixNullOut);
      if (json.isNull(((String) prefixNullOut[0]).intern()))
      {
        object.realmSet$accountNumberPrefix(null);
        int nullStep = flowSeed + 81;
        flowState = nullStep % 128;
        int nullParity = nullStep % 2;
      }
      else
      {
        int prefixValueLength = Color.alpha(0) + 19;
        int[] prefixValueData = {};
        Object[] prefixValueOut = new Object[1];
        decodeInts(prefixValueLength, prefixValueData, prefixValueOut);
        object.realmSet$accountNumberPrefix(json.getString(((String) prefixValueOut[0]).intern()));
      }
    }
    int sortPositionLength = 12 - View.MeasureSpec.getSize(0);
    int[] sortPositionData = {};
    Object[] sortPositionOut = new Object[1];
    decodeInts(sortPositionLength, sortPositionData, sortPositionOut);
    if (json.has(((String) sortPositionOut[0]).intern()))
    {
      int sortPositionNullLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
      int[] sortPositionNullData = {};
      Object[] sortPositionNullOut = new Object[1];
      decodeInts(sortPositionNullLength, sortPositionNullData, sortPositionNullOut);
      // sortPosition cannot hold null, so a JSON null is rejected here, before any setter runs.
      if (json.isNull(((String) sortPositionNullOut[0]).intern()))
      {
        throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
      }
      int sortPositionValueLength = 12 - TextUtils.getOffsetAfter("", 0);
      int[] sortPositionValueData = {};
      Object[] sortPositionValueOut = new Object[1];
      decodeInts(sortPositionValueLength, sortPositionValueData, sortPositionValueOut);
      // getInt from org.json also accepts numeric strings and truncates doubles. A value that
      // cannot be read as an int throws JSONException.
      object.realmSet$sortPosition(json.getInt(((String) sortPositionValueOut[0]).intern()));
    }
    // Returns the managed proxy, whether it was reused or newly created.
    return proxy;
  }

  /**
   * Builds an unmanaged BanksRealm from a streamed JSON object, then hands it to
   * copyToRealmOrUpdate. The primary key must appear in the stream, although its value may be
   * null.
   */
  public static BanksRealm createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    int zero = 2 % 2;
    BanksRealm standalone;
    // The values are collected on a plain unmanaged object first, so nothing touches the realm
    // until the whole object has been read.
    BanksRealm result = standalone = new BanksRealm();
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface object = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) standalone;
    reader.beginObject();
    int hasPrimaryKey = 0;
    // Each name is compared against the decoded keys in turn. The first match consumes its value
    // and continues, so a field that appears twice is written twice and the last value wins.
    while (reader.hasNext())
    {
      int step = flowState + 9;
      flowSeed = step % 128;
      int parity = step % 2;
      String field = reader.nextName();
      int nameLength = (android.os.Process.myPid() >> 22) + 4;
      int[] nameData = {1358480030, -419949505};
      Object[] nameOut = new Object[1];
      decodeInts(nameLength, nameData, nameOut);
      if (field.equals(((String) nameOut[0]).intern()))
      {
        // For each field, a JSON null is consumed with skipValue before the setter gets null. This
        // keeps the reader on the next name.
        if (reader.peek() != JsonToken.NULL)
        {
          int valueStep = flowState + 125;
          flowSeed = valueStep % 128;
          int valueParity = valueStep % 2;
          object.realmSet$name(reader.nextString());
          continue;
        }
        reader.skipValue();
        object.realmSet$name(null);
        continue;
      }
      int shortCodeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
      int[] shortCodeData = {};
      Object[] shortCodeOut = new Object[1];
      decodeInts(shortCodeLength, shortCodeData, shortCodeOut);
      if (!!field.equals(((String) shortCodeOut[0]).intern()))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          object.realmSet$shortCode(reader.nextString());
          continue;
        }
        reader.skipValue();
        object.realmSet$shortCode(null);
        continue;
      }
      int photoUrlLength = AndroidCharacter.getMirror('0') - 40;
      int[] photoUrlData = {};
      Object[] photoUrlOut = new Object[1];
      decodeInts(photoUrlLength, photoUrlData, photoUrlOut);
      if (field.equals(((String) photoUrlOut[0]).intern()))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          object.realmSet$photoUrl(reader.nextString());
          continue;
        }
        reader.skipValue();
        object.realmSet$photoUrl(null);
        continue;
      }
      int prefixLength = 19 - View.MeasureSpec.getMode(0);
      int[] prefixData = {};
      Object[] prefixOut = new Object[1];
      decodeInts(prefixLength, prefixData, prefixOut);
      if (field.equals(((String) prefixOut[0]).intern()))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          object.realmSet$accountNumberPrefix(reader.nextString());
          continue;
        }
        reader.skipValue();
        object.realmSet$accountNumberPrefix(null);
        continue;
      }
      int sortPositionLength = 12 - KeyEvent.keyCodeFromString("");
      int[] sortPositionData = {};
      Object[] sortPositionOut = new Object[1];
      decodeInts(sortPositionLength, sortPositionData, sortPositionOut);
      if (field.equals(((String) sortPositionOut[0]).intern()))
      {
        // sortPosition has no null form, so a null token is consumed and then rejected.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
        }
        object.realmSet$sortPosition(reader.nextInt());
        continue;
      }
      int primaryKeyLength = 7 - TextUtils.lastIndexOf("", '0', 0);
      int[] primaryKeyData = {};
      Object[] primaryKeyOut = new Object[1];
      decodeInts(primaryKeyLength, primaryKeyData, primaryKeyOut);
      // The primary key is written on the unmanaged object, where it is not yet guarded as it is
      // on a proxy.
      if (field.equals(((String) primaryKeyOut[0]).intern()))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          int valueStep = flowState + 3;
          flowSeed = valueStep % 128;
          int valueParity = valueStep % 2;
          object.realmSet$uniqueID(reader.nextString());
        }
        else
        {
          reader.skipValue();
          object.realmSet$uniqueID(null);
        }
        int keyStep = flowState + 55;
        flowSeed = keyStep % 128;
        if (keyStep % 2 == 0)
        {
          int unused = 2 / 3;
        }
        // Records that the key was seen, even with a null value, which satisfies the check after
        // the loop.
        hasPrimaryKey = 1;
        continue;
      }
      // Unknown names have their value skipped, so extra fields in the JSON are ignored.
      reader.skipValue();
      int skipStep = flowState + 49;
      flowSeed = skipStep % 128;
      if (skipStep % 2 == 0)
      {
        int unused = 5 % 3;
      }
    }
    reader.endObject();
    // The key check runs only after the whole object has been read and closed.
    if (hasPrimaryKey == 0)
    {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
    }
    // Copies the unmanaged object in, updating any row that already has the same primary key, and
    // returns the managed result.
    return realm.copyToRealmOrUpdate(result);
  }

  /**
   * Wraps an existing row in a new proxy. The context must be filled before construction because
   * the constructor path reads it.
   */
  static com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    int zero = 2 % 2;
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    context.set(realm, row, realm.getSchema().getColumnInfo(BanksRealm.class), false, Collections.emptyList());
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy();
    // Cleared right away so the next proxy built on this thread does not bind to this row.
    context.clear();
    int step = flowSeed + 47;
    flowState = step % 128;
    int parity = step % 2;
    return proxy;
  }

  /**
   * Returns a managed object for the given one: itself if it already belongs to this realm, a
   * cached copy, an updated existing row, or a fresh copy.
   */
  public static BanksRealm copyOrUpdate(Realm realm, BanksRealmColumnInfo info, BanksRealm object, boolean updateExisting,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    // Frozen objects skip this shortcut and are always copied, even when they come from the same
    // file.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Managed objects may move only within one thread. A managed object from another thread is
        // rejected before anything is written.
        if (otherRealm.threadId != realm.threadId)
        {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        int step = flowSeed + 21;
        flowState = step % 128;
        int parity = step % 2;
        // A managed object from the same realm file needs no copy and is returned unchanged.
        if (otherRealm.getPath().equals(realm.getPath()))
        {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already produced in this operation, so an object
    // reached twice is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null)
    {
      int step = flowState + 43;
      flowSeed = step % 128;
      if (step % 2 == 0)
      {
        BanksRealm cached = (BanksRealm) cachedRealmObject;
        throw null;
      }
      return (BanksRealm) cachedRealmObject;
    }
    boolean canUpdate;
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy realmObject;
    // Update mode searches the primary key column for the object's uniqueID. If no row is found,
    // the object falls through to a plain copy.
    if (updateExisting)
    {
      int step = flowSeed + 79;
      flowState = step % 128;
      int parity = step % 2;
      Table table = realm.getTable(BanksRealm.class);
      long objKey = table.findFirstString(info.uniqueIDColKey,
          ((com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) object).realmGet$uniqueID());
      if (objKey == -1L)
      {
        int missStep = flowSeed + 113;
        flowState = missStep % 128;
        int missParity = missStep % 2;
        canUpdate = false;
        realmObject = null;
      }
      else
      {
        try
        {
          // Binds a new proxy to the found row. The finally block clears the context whether or
          // not construction succeeds.
          context.set(realm, table.getUncheckedRow(objKey), info, false, Collections.emptyList());
          realmObject = new com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy();
          // Cached before the update so that later references to the same source object reuse this
          // proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        }
        finally
        {
          context.clear();
        }
        canUpdate = updateExisting;
      }
    }
    else
    {
      realmObject = null;
      canUpdate = updateExisting;
    }
    BanksRealm result;
    // canUpdate is true only when update was requested and a row was found.
    if (!canUpdate)
    {
      // No matching row, or no update requested: a new row is created with all six values.
      result = copy(realm, info, object, updateExisting, cache, flags);
    }
    else
    {
      int step = flowState + 101;
      flowSeed = step % 128;
      if (step % 2 == 0)
      {
        update(realm, info, realmObject, object, cache, flags);
        ((Object) null).hashCode();
        throw null;
      }
      // Copies every field of the source onto the found row and returns that row's proxy.
      result = update(realm, info, realmObject, object, cache, flags);
    }
    return result;
  }

  /**
   * Creates a new row holding every field of newObject, or returns the proxy already cached for
   * it.
   */
  public static BanksRealm copy(Realm realm, BanksRealmColumnInfo info, BanksRealm newObject, boolean updateExisting,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    int step = flowSeed + 103;
    flowState = step % 128;
    // A cache hit returns the earlier copy. Otherwise control breaks out of this block to build a
    // new row.
    lookup:
    {
      RealmObjectProxy cachedRealmObject;
      if (step % 2 != 0)
      {
        cachedRealmObject = cache.get(newObject);
        int unused = 71 / 0;
        if (cachedRealmObject == null)
        {
          break lookup;
        }
      }
      else
      {
        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject == null)
        {
          break lookup;
        }
      }
      int hitStep = flowSeed + 31;
      flowState = hitStep % 128;
      if (hitStep % 2 != 0)
      {
        BanksRealm cached = (BanksRealm) cachedRealmObject;
        throw null;
      }
      return (BanksRealm) cachedRealmObject;
    }
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(BanksRealm.class);
    // The builder collects all six values, including the primary key, and creates the row in one
    // step. The flags given by the caller control how the import behaves.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(info.shortCodeColKey, realmObjectSource.realmGet$shortCode());
    builder.addString(info.photoUrlColKey, realmObjectSource.realmGet$photoUrl());
    builder.addString(info.accountNumberPrefixColKey, realmObjectSource.realmGet$accountNumberPrefix());
    builder.addInteger(info.sortPositionColKey, Integer.valueOf(realmObjectSource.realmGet$sortPosition()));
    builder.addString(info.uniqueIDColKey, realmObjectSource.realmGet$uniqueID());
    // The builder creates the row, and newProxyInstance wraps it in a proxy.
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    // Cached after creation, so repeated references to newObject resolve to this single row.
    cache.put(newObject, proxy);
    return proxy;
  }

  /**
   * Inserts one object through native Table calls without making a proxy, and returns the new
   * row's object key. An existing row with the same primary key is treated as an error.
   */
  public static long insert(Realm realm, BanksRealm object, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    // An object already managed by this same realm file is not inserted again; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null
          && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
      {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(BanksRealm.class);
    long tableNativePtr = table.getNativePtr();
    BanksRealmColumnInfo columnInfo = (BanksRealmColumnInfo) realm.getSchema().getColumnInfo(BanksRealm.class);
    long pkColumnKey = columnInfo.uniqueIDColKey;
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$uniqueID();
    long objKey;
    // A null primary key skips the search and counts as not found, so a row with a null key is
    // created.
    if (primaryKeyValue != null)
    {
      String primaryKeyString = primaryKeyValue;
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    else
    {
      objKey = -1L;
    }
    // -1 is the not-found result of the search, so only then is a row created with the key.
    if (objKey == -1L)
    {
      int step = flowSeed + 39;
      flowState = step % 128;
      if (step % 2 != 0)
      {
        OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        throw null;
      }
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    else
    {
      // A stored row with the same key means the insert is a duplicate. This call raises the
      // duplicate-key exception.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the fields are written, so the cache maps the object to its row key.
    cache.put(object, objKey);
    String nameValue = source.realmGet$name();
    // Only non-null strings are written. A null value leaves the new row's column as it was
    // created.
    if (nameValue != null)
    {
      int step = flowState + 73;
      flowSeed = step % 128;
      int parity = step % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
    }
    String shortCodeValue = source.realmGet$shortCode();
    if (shortCodeValue != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCodeValue, false);
    }
    String photoUrlValue = source.realmGet$photoUrl();
    if (photoUrlValue != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrlValue, false);
    }
    String prefixValue = source.realmGet$accountNumberPrefix();
    if (prefixValue != null)
    {
      int step = flowState + 59;
      flowSeed = step % 128;
      long prefixColKey;
      boolean isDefault;
      if (step % 2 == 0)
      {
        prefixColKey = columnInfo.accountNumberPrefixColKey;
        isDefault = true;
      }
      else
      {
        prefixColKey = columnInfo.accountNumberPrefixColKey;
        isDefault = false;
      }
      Table.nativeSetString(tableNativePtr, prefixColKey, objKey, prefixValue, isDefault);
    }
    // The sort position is always written, since an int has no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, source.realmGet$sortPosition(), false);
    return objKey;
  }

  /**
   * Inserts many objects with the same rules as the single insert. The table, native pointer and
   * column keys are fetched once, before the loop.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    Table table = realm.getTable(BanksRealm.class);
    long tableNativePtr = table.getNativePtr();
    BanksRealmColumnInfo columnInfo = (BanksRealmColumnInfo) realm.getSchema().getColumnInfo(BanksRealm.class);
    long pkColumnKey = columnInfo.uniqueIDColKey;
    while (objects.hasNext())
    {
      int step = flowState + 73;
      flowSeed = step % 128;
      if (step % 2 == 0)
      {
        cache.containsKey((BanksRealm) objects.next());
        ((Object) null).hashCode();
        throw null;
      }
      BanksRealm object = (BanksRealm) objects.next();
      // Objects already in the cache were handled earlier in this batch and are skipped. This way
      // a repeated reference does not trigger the duplicate-key error.
      if (!cache.containsKey(object))
      {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null
              && !!proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
          {
            int managedStep = flowState + 97;
            flowSeed = managedStep % 128;
            int managedParity = managedStep % 2;
            // A managed object from this realm file only records its existing key and inserts
            // nothing.
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) object;
        // Primary key handling matches the single insert: search when the key is non-null, create
        // a row if nothing is found, and raise the duplicate error if a row is found.
        String primaryKeyValue = source.realmGet$uniqueID();
        long objKey;
        if (primaryKeyValue != null)
        {
          String primaryKeyString = primaryKeyValue;
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        else
        {
          objKey = -1L;
        }
        if (objKey == -1L)
        {
          int createStep = flowState + 31;
          flowSeed = createStep % 128;
          if (createStep % 2 == 0)
          {
            OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            ((Object) null).hashCode();
            throw null;
          }
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        else
        {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
          int duplicateStep = flowState + 101;
          flowSeed = duplicateStep % 128;
          int duplicateParity = duplicateStep % 2;
        }
        // Cached before the field writes, as in the single insert.
        cache.put(object, objKey);
        String nameValue = source.realmGet$name();
        if (nameValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String shortCodeValue = source.realmGet$shortCode();
        if (shortCodeValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCodeValue, false);
        }
        String photoUrlValue = source.realmGet$photoUrl();
        if (photoUrlValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrlValue, false);
        }
        String prefixValue = source.realmGet$accountNumberPrefix();
        if (prefixValue != null)
        {
          int prefixStep = flowSeed + 69;
          flowState = prefixStep % 128;
          long prefixColKey;
          boolean isDefault;
          if (prefixStep % 2 != 0)
          {
            prefixColKey = columnInfo.accountNumberPrefixColKey;
            isDefault = true;
          }
          else
          {
            prefixColKey = columnInfo.accountNumberPrefixColKey;
            isDefault = false;
          }
          Table.nativeSetString(tableNativePtr, prefixColKey, objKey, prefixValue, isDefault);
        }
        // Each inserted object gets its sort position written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, source.realmGet$sortPosition(), false);
      }
    }
  }

  /**
   * Like insert, but a stored row with the same primary key is reused and overwritten instead of
   * causing an error. Returns the object key of the row written.
   */
  public static long insertOrUpdate(Realm realm, BanksRealm object, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    int step = flowSeed + 19;
    flowState = step % 128;
    int parity = step % 2;
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
    {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null)
      {
        int managedStep = flowState + 73;
        flowSeed = managedStep % 128;
        int managedParity = managedStep % 2;
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
        {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(BanksRealm.class);
    long tableNativePtr = table.getNativePtr();
    BanksRealmColumnInfo columnInfo = (BanksRealmColumnInfo) realm.getSchema().getColumnInfo(BanksRealm.class);
    long pkColumnKey = columnInfo.uniqueIDColKey;
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$uniqueID();
    long objKey;
    if (primaryKeyValue != null)
    {
      String primaryKeyString = primaryKeyValue;
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    else
    {
      objKey = -1L;
    }
    // Only a missing key creates a row. A found row is written over field by field below.
    if (objKey == -1L)
    {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      int createStep = flowSeed + 31;
      flowState = createStep % 128;
      int createParity = createStep % 2;
    }
    // Recorded before the writes, so the cache holds the row for this object.
    cache.put(object, objKey);
    String nameValue = source.realmGet$name();
    if (nameValue != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
    }
    else
    {
      // Unlike insert, null values are written as explicit nulls, so the row ends up matching the
      // object in every column, not only the non-null ones.
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
    }
    String shortCodeValue = source.realmGet$shortCode();
    if (shortCodeValue != null)
    {
      int shortCodeStep = flowSeed + 79;
      flowState = shortCodeStep % 128;
      int shortCodeParity = shortCodeStep % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCodeValue, false);
    }
    else
    {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, objKey, false);
    }
    String photoUrlValue = source.realmGet$photoUrl();
    if (photoUrlValue != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrlValue, false);
    }
    else
    {
      Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, objKey, false);
    }
    String prefixValue = source.realmGet$accountNumberPrefix();
    if (prefixValue != null)
    {
      int prefixStep = flowSeed + 117;
      flowState = prefixStep % 128;
      int prefixParity = prefixStep % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.accountNumberPrefixColKey, objKey, prefixValue, false);
    }
    else
    {
      Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberPrefixColKey, objKey, false);
    }
    // The sort position is overwritten on both new and existing rows.
    Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, source.realmGet$sortPosition(), false);
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate. Cached objects are skipped, and managed objects from this file
   * only record their key.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    int zero = 2 % 2;
    Table table = realm.getTable(BanksRealm.class);
    long tableNativePtr = table.getNativePtr();
    BanksRealmColumnInfo columnInfo = (BanksRealmColumnInfo) realm.getSchema().getColumnInfo(BanksRealm.class);
    long pkColumnKey = columnInfo.uniqueIDColKey;
    while (objects.hasNext())
    {
      int step = flowSeed + 7;
      flowState = step % 128;
      int parity = step % 2;
      BanksRealm object = (BanksRealm) objects.next();
      // An object already seen in this batch is not written a second time.
      if (!cache.containsKey(object))
      {
        if (object instanceof RealmObjectProxy)
        {
          int proxyStep = flowSeed + 105;
          flowState = proxyStep % 128;
          if (proxyStep % 2 != 0)
          {
            RealmObject.isFrozen(object);
            ((Object) null).hashCode();
            throw null;
          }
          if (!RealmObject.isFrozen(object))
          {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null)
            {
              int managedStep = flowState + 33;
              flowSeed = managedStep % 128;
              int managedParity = managedStep % 2;
              if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
              {
                // A managed object from the same file needs no write; its current key is recorded.
                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
              }
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$uniqueID();
        long objKey;
        if (primaryKeyValue != null)
        {
          int keyStep = flowSeed + 71;
          flowState = keyStep % 128;
          int keyParity = keyStep % 2;
          String primaryKeyString = primaryKeyValue;
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        else
        {
          objKey = -1L;
        }
        if (objKey == -1L)
        {
          // A row is created only when the search found nothing or the key was null. An existing
          // row is reused.
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String nameValue = source.realmGet$name();
        if (nameValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
          int nameStep = flowSeed + 29;
          flowState = nameStep % 128;
          int nameParity = nameStep % 2;
        }
        else
        {
          // Null values become explicit nulls, as in the single insertOrUpdate.
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String shortCodeValue = source.realmGet$shortCode();
        if (shortCodeValue != null)
        {
          int shortCodeStep = flowState + 51;
          flowSeed = shortCodeStep % 128;
          int shortCodeParity = shortCodeStep % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCodeValue, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, objKey, false);
        }
        String photoUrlValue = source.realmGet$photoUrl();
        if (photoUrlValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrlValue, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, objKey, false);
        }
        String prefixValue = source.realmGet$accountNumberPrefix();
        if (prefixValue != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.accountNumberPrefixColKey, objKey, prefixValue, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.accountNumberPrefixColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, source.realmGet$sortPosition(), false);
      }
    }
    int exitStep = flowSeed + 29;
    flowState = exitStep % 128;
    if (exitStep % 2 != 0)
    {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Copies a managed object into a new unmanaged BanksRealm, up to maxDepth. A null object, or a
   * depth beyond the limit, gives null.
   */
  public static BanksRealm createDetachedCopy(BanksRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    int zero = 2 % 2;
    // For example, currentDepth 3 with maxDepth 2 skips everything and returns null.
    if (currentDepth <= maxDepth)
    {
      int seed = flowSeed;
      int step = seed + 95;
      flowState = step % 128;
      int parity = step % 2;
      if (realmObject != null)
      {
        seed += 5;
        flowState = seed % 128;
        if (seed % 2 != 0)
        {
          RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
          throw null;
        }
        // The cache keeps each copy together with the shallowest depth at which it was made.
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        BanksRealm unmanagedObject;
        // First visit: a new unmanaged object is registered with the current depth before its
        // fields are filled.
        if (cachedObject == null)
        {
          unmanagedObject = new BanksRealm();
          cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }
        else
        {
          // Reached again at the same or a greater depth: the earlier copy is complete enough and
          // is returned unchanged.
          if (currentDepth >= cachedObject.minDepth)
          {
            return (BanksRealm) cachedObject.object;
          }
          // Reached at a shallower depth, for example depth 1 after an earlier copy at depth 2.
          // The same object is refilled and its recorded depth lowered to 1.
          unmanagedObject = (BanksRealm) cachedObject.object;
          cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All six fields, including the primary key, are copied by value from the managed object
        // to the unmanaged one.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
        unmanagedCopy.realmSet$photoUrl(realmSource.realmGet$photoUrl());
        unmanagedCopy.realmSet$accountNumberPrefix(realmSource.realmGet$accountNumberPrefix());
        unmanagedCopy.realmSet$sortPosition(realmSource.realmGet$sortPosition());
        unmanagedCopy.realmSet$uniqueID(realmSource.realmGet$uniqueID());
        return unmanagedObject;
      }
    }
    // Returned when the depth limit is exceeded or the object is null.
    return null;
  }

  /**
   * Overwrites the stored row that has newObject's primary key with all of newObject's fields,
   * then returns the managed realmObject.
   */
  static BanksRealm update(Realm realm, BanksRealmColumnInfo info, BanksRealm realmObject, BanksRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    int zero = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(BanksRealm.class);
    // Every column is added, including null strings and the key itself, so every column of the row
    // is rewritten from newObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(info.shortCodeColKey, realmObjectSource.realmGet$shortCode());
    builder.addString(info.photoUrlColKey, realmObjectSource.realmGet$photoUrl());
    builder.addString(info.accountNumberPrefixColKey, realmObjectSource.realmGet$accountNumberPrefix());
    builder.addInteger(info.sortPositionColKey, Integer.valueOf(realmObjectSource.realmGet$sortPosition()));
    builder.addString(info.uniqueIDColKey, realmObjectSource.realmGet$uniqueID());
    // Writes the collected values onto the existing top-level object with the same primary key,
    // instead of creating a new row.
    builder.updateExistingTopLevelObject();
    int step = flowState + 69;
    flowSeed = step % 128;
    if (step % 2 == 0)
    {
      int unused = 64 / 0;
    }
    // The caller's managed proxy is returned. It now reflects the updated row.
    return realmObject;
  }

  /**
   * Returns the realm and row binding. It is null until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    int zero = 2 % 2;
    int state = flowState;
    int step = state + 71;
    flowSeed = step % 128;
    int parity = step % 2;
    ProxyState<BanksRealm> currentState = this.proxyState;
    int exitStep = state + 21;
    flowSeed = exitStep % 128;
    int exitParity = exitStep % 2;
    return currentState;
  }

  /**
   * Hashes the realm path, the table name and the object key, so proxies for the same row in the
   * same file hash alike.
   */
  @Override
  public int hashCode()
  {
    int zero = 2 % 2;
    int step = flowSeed + 51;
    flowState = step % 128;
    int parity = step % 2;
    // All three parts are read from the bound row, so proxyState must be set.
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long objKey = this.proxyState.getRow$realm().getObjectKey();
    int tableHash = 0;
    int result;
    if (realmName != null)
    {
      result = realmName.hashCode();
    }
    else
    {
      result = 0;
    }
    // A null path or table name adds 0 in place of its hash.
    if (tableName != null)
    {
      int nameStep = flowSeed + 31;
      flowState = nameStep % 128;
      int nameParity = nameStep % 2;
      tableHash = tableName.hashCode();
    }
    // For example, with a null path, a null table name and objKey 5: result = 527, then 527*31 =
    // 16337, then 16337*31 = 506447, plus 5 gives 506452.
    result += 527;
    // The 64-bit key is folded to 32 bits by XORing its high half into its low half before
    // narrowing.
    return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
  }

  /**
   * Two proxies are equal when they belong to the same file, share frozen state and version, and
   * point at the same table and object key.
   */
  @Override
  public boolean equals(Object other)
  {
    int zero = 2 % 2;
    // The same instance is equal to itself without touching proxyState.
    if (this == other)
    {
      return true;
    }
    if (other != null)
    {
      int step = flowSeed + 17;
      flowState = step % 128;
      int parity = step % 2;
      // Only proxies of exactly this class compare. An unmanaged BanksRealm is never equal to a
      // proxy.
      if (getClass() == other.getClass())
      {
        com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy aBanksRealm = (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy) other;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aBanksRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The paths must match, and two null paths count as equal.
        if (path != null)
        {
          int pathStep = flowState + 107;
          flowSeed = pathStep % 128;
          if (pathStep % 2 == 0)
          {
            path.equals(otherPath);
            ((Object) null).hashCode();
            throw null;
          }
          if (!path.equals(otherPath))
          {
            return false;
          }
        }
        else if (otherPath != null)
        {
          return false;
        }
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen())
        {
          return false;
        }
        // Proxies read at different realm versions are unequal, even for the same row. hashCode
        // ignores the version, so unequal proxies may still share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
        {
          return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBanksRealm.proxyState.getRow$realm().getTable().getName();
        // The table names are compared null-safely, as the paths were.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
        {
          return false;
        }
        // The last check is the object key, which identifies the row within its table.
        if (this.proxyState.getRow$realm().getObjectKey() != aBanksRealm.proxyState.getRow$realm().getObjectKey())
        {
          int keyStep = flowSeed + 113;
          flowState = keyStep % 128;
          if (keyStep % 2 != 0)
          {
            throw null;
          }
          return false;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Assigns the key array that decodeInts reads. It is called from the static initializer before
   * the schema is built.
   */
  static void initCipherKeys()
  {
    cipherKeys = new int[]{};
  }

  // Builds a short string from the seed bytes; used for reflected method names.
  private static void decodeBytes(int lengthSeed, byte offsetSeed, int valueSeed, Object[] out)
  {
    // The result starts with the start value, and each later byte adds the next delta from source,
    // so a string of length bytes reads length - 1 deltas starting at offset.
    byte[] source = SEED_BYTES;
    // The start value, length and starting offset are each derived linearly from the three
    // arguments.
    int value = valueSeed * 2 + 99;
    int length = 1 - lengthSeed * 3;
    int offset = 4 - offsetSeed * 4;
    byte[] result = new byte[length];
    int index;
    if (source == null)
    {
      int previous = offset;
      offset++;
      value = previous + length;
      index = 0;
    }
    else
    {
      index = 0;
    }
    while (true)
    {
      int next = index + 1;
      result[index] = (byte) value;
      if (next == length)
      {
        // The String constructor that takes a high byte makes each byte one char, with that high
        // byte placed above it, here zero.
        out[0] = new String(result, 0);
        return;
      }
      // The delta is read only after the length check, so the final byte never reads past the last
      // delta it needs.
      byte delta = source[offset];
      offset++;
      value += delta;
      index = next;
    }
  }

  /**
   * Casting to the generic type is erased at run time, so any throwable, checked or not, is thrown
   * as is. The return type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Holds the six column keys of the BanksRealm table. The proxy accessors and the insert and copy
   * methods use them to address columns.
   */
  static final class BanksRealmColumnInfo extends ColumnInfo
  {
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int flowState = 1;
    /**
     * Second argument to the reflected per-char transform in decodeChars. Every char is
     * transformed with this same value.
     */
    private static int charKey = 1871919876;
    private static int flowSeed;
    /**
     * Column keys set once by the schema constructor or copied by copy. Each is the result of
     * addColumnDetails for one property.
     */
    long nameColKey;
    long shortCodeColKey;
    long photoUrlColKey;
    long accountNumberPrefixColKey;
    long sortPositionColKey;
    long uniqueIDColKey;

    /**
     * Resolves every column key from the table's schema. Each field name and column name is
     * decoded, interned and registered through addColumnDetails.
     */
    BanksRealmColumnInfo(OsSchemaInfo schemaInfo)
    {
      // Six matches the number of addColumnDetails calls below and the six properties of the
      // expected schema.
      super(6);
      // Looks up the table by the same name used in the expected schema and in ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BanksRealm");
      int nameFieldLength = 4 - Color.alpha(0);
      int nameFieldOffset = TextUtils.lastIndexOf("", '0', 0) + 213;
      int nameFieldRotation = TextUtils.getOffsetBefore("", 0) + 2;
      char[] nameFieldData = {};
      Object[] nameFieldOut = new Object[1];
      decodeChars(nameFieldLength, nameFieldOffset, false, nameFieldRotation, nameFieldData, nameFieldOut);
      String nameField = ((String) nameFieldOut[0]).intern();
      int nameColumnLength = 4 - ExpandableListView.getPackedPositionGroup(0L);
      double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int nameColumnOffset = 212 - (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1);
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int nameColumnRotation = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2;
      char[] nameColumnData = {};
      Object[] nameColumnOut = new Object[1];
      decodeChars(nameColumnLength, nameColumnOffset, false, nameColumnRotation, nameColumnData, nameColumnOut);
      // addColumnDetails records the name mapping and returns the key of the column in the table.
      this.nameColKey = addColumnDetails(nameField, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);
      int shortCodeFieldLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
      int shortCodeFieldOffset = ExpandableListView.getPackedPositionChild(0L) + 213;
      int shortCodeFieldRotation = View.resolveSize(0, 0) + 9;
      char[] shortCodeFieldData = {};
      Object[] shortCodeFieldOut = new Object[1];
      decodeChars(shortCodeFieldLength, shortCodeFieldOffset, true, shortCodeFieldRotation, shortCodeFieldData, shortCodeFieldOut);
      String shortCodeField = ((String) shortCodeFieldOut[0]).intern();
      int shortCodeColumnLength = 9 - View.combineMeasuredStates(0, 0);
      int shortCodeColumnOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 212;
      int shortCodeColumnRotation = 9 - (ViewConfiguration.getLongPressTimeout() >> 16);
      char[] shortCodeColumnData = {};
      Object[] shortCodeColumnOut = new Object[1];
      decodeChars(shortCodeColumnLength, shortCodeColumnOffset, true, shortCodeColumnRotation, shortCodeColumnData, shortCodeColumnOut);
      this.shortCodeColKey = addColumnDetails(shortCodeField, ((String) shortCodeColumnOut[0]).intern(), objectSchemaInfo);
      int photoUrlFieldLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
      int photoUrlFieldOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 215;
      int photoUrlFieldRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
      char[] photoUrlFieldData = {};
      Object[] photoUrlFieldOut = new Object[1];
      decodeChars(photoUrlFieldLength, photoUrlFieldOffset, true, photoUrlFieldRotation, photoUrlFieldData, photoUrlFieldOut);
      String photoUrlField = ((String) photoUrlFieldOut[0]).intern();
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int photoUrlColumnLength = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      int photoUrlColumnOffset = 215 - View.MeasureSpec.getMode(0);
      int photoUrlColumnRotation = MotionEvent.axisFromString("") + 5;
      char[] photoUrlColumnData = {};
      Object[] photoUrlColumnOut = new Object[1];
      decodeChars(photoUrlColumnLength, photoUrlColumnOffset, true, photoUrlColumnRotation, photoUrlColumnData, photoUrlColumnOut);
      this.photoUrlColKey = addColumnDetails(photoUrlField, ((String) photoUrlColumnOut[0]).intern(), objectSchemaInfo);
      int prefixFieldLength = 19 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      float prefixFriction = ViewConfiguration.getScrollFriction();
      int prefixFieldOffset = (prefixFriction > 0.0F ? 1 : prefixFriction == 0.0F ? 0 : -1) + 211;
      int prefixFieldRotation = TextUtils.getCapsMode("", 0, 0) + 18;
      char[] prefixFieldData = {};
      Object[] prefixFieldOut = new Object[1];
      decodeChars(prefixFieldLength, prefixFieldOffset, false, prefixFieldRotation, prefixFieldData, prefixFieldOut);
      String prefixField = ((String) prefixFieldOut[0]).intern();
      int prefixColumnLength = 19 - KeyEvent.normalizeMetaState(0);
      int prefixColumnOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 212;
      int prefixColumnRotation = (android.os.Process.myPid() >> 22) + 18;
      char[] prefixColumnData = {};
      Object[] prefixColumnOut = new Object[1];
      decodeChars(prefixColumnLength, prefixColumnOffset, false, prefixColumnRotation, prefixColumnData, prefixColumnOut);
      this.accountNumberPrefixColKey = addColumnDetails(prefixField, ((String) prefixColumnOut[0]).intern(), objectSchemaInfo);
      int sortPositionFieldLength = 12 - TextUtils.getOffsetAfter("", 0);
      int sortPositionFieldOffset = 217 - (ViewConfiguration.getPressedStateDuration() >> 16);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int sortPositionFieldRotation = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      char[] sortPositionFieldData = {};
      Object[] sortPositionFieldOut = new Object[1];
      decodeChars(sortPositionFieldLength, sortPositionFieldOffset, false, sortPositionFieldRotation, sortPositionFieldData, sortPositionFieldOut);
      String sortPositionField = ((String) sortPositionFieldOut[0]).intern();
      long threadTime = SystemClock.currentThreadTimeMillis();
      int sortPositionColumnLength = 13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      int sortPositionColumnOffset = 217 - View.MeasureSpec.getSize(0);
      double sortQuartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int sortPositionColumnRotation = (sortQuartDegrees > 0.0 ? 1 : sortQuartDegrees == 0.0 ? 0 : -1) + 8;
      char[] sortPositionColumnData = {};
      Object[] sortPositionColumnOut = new Object[1];
      decodeChars(sortPositionColumnLength, sortPositionColumnOffset, false, sortPositionColumnRotation, sortPositionColumnData, sortPositionColumnOut);
      this.sortPositionColKey = addColumnDetails(sortPositionField, ((String) sortPositionColumnOut[0]).intern(), objectSchemaInfo);
      int uniqueIDFieldLength = 8 - View.MeasureSpec.getSize(0);
      int uniqueIDFieldOffset = 208 - Color.blue(0);
      int uniqueIDFieldRotation = 49 - AndroidCharacter.getMirror('0');
      char[] uniqueIDFieldData = {};
      Object[] uniqueIDFieldOut = new Object[1];
      decodeChars(uniqueIDFieldLength, uniqueIDFieldOffset, true, uniqueIDFieldRotation, uniqueIDFieldData, uniqueIDFieldOut);
      String uniqueIDField = ((String) uniqueIDFieldOut[0]).intern();
      int uniqueIDColumnLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
      int uniqueIDColumnOffset = Color.rgb(0, 0, 0) + 16777424;
      int uniqueIDColumnRotation = TextUtils.getTrimmedLength("") + 1;
      char[] uniqueIDColumnData = {};
      Object[] uniqueIDColumnOut = new Object[1];
      decodeChars(uniqueIDColumnLength, uniqueIDColumnOffset, true, uniqueIDColumnRotation, uniqueIDColumnData, uniqueIDColumnOut);
      this.uniqueIDColKey = addColumnDetails(uniqueIDField, ((String) uniqueIDColumnOut[0]).intern(), objectSchemaInfo);
    }

    /**
     * Copy constructor: the base class copies its own state, and then copy fills the six keys of
     * this class.
     */
    BanksRealmColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      // Without this call the new instance would keep all six keys at zero.
      copy(src, this);
    }

    /**
     * Makes an independent copy, mutable or not as requested, carrying the same six column keys.
     */
    @Override
    public final ColumnInfo copy(boolean mutable)
    {
      int zero = 2 % 2;
      BanksRealmColumnInfo info = new BanksRealmColumnInfo(this, mutable);
      int step = flowSeed + 89;
      flowState = step % 128;
      if (step % 2 == 0)
      {
        int unused = 85 / 0;
      }
      return info;
    }

    /**
     * Copies the six column keys from one instance to another. Both arguments must be
     * BanksRealmColumnInfo, or the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      int zero = 2 % 2;
      int state = flowState;
      int step = state + 113;
      flowSeed = step % 128;
      int parity = step % 2;
      BanksRealmColumnInfo src = (BanksRealmColumnInfo) rawSrc;
      BanksRealmColumnInfo dst = (BanksRealmColumnInfo) rawDst;
      dst.nameColKey = src.nameColKey;
      dst.shortCodeColKey = src.shortCodeColKey;
      dst.photoUrlColKey = src.photoUrlColKey;
      dst.accountNumberPrefixColKey = src.accountNumberPrefixColKey;
      dst.sortPositionColKey = src.sortPositionColKey;
      dst.uniqueIDColKey = src.uniqueIDColKey;
      int exitStep = state + 85;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    // Decodes a string from shifted chars, optionally rotated and reversed; per-char steps are looked up by reflection.
    private static void decodeChars(int length, int offset, boolean reverse, int rotation, char[] data, Object[] out)
    {
      try
      {
        int zero = 2 % 2;
        CharState state = new CharState();
        // The result has exactly length chars, so data must hold at least length entries.
        char[] result = new char[length];
        state.position = 0;
        while (true)
        {
          Throwable failure;
          decode:
          {
            // All chars are decoded, so the result is finished: rotated first, then reversed if
            // asked.
            if (state.position >= length)
            {
              // A rotation of 0 leaves the order as it is. A positive rotation must not exceed
              // length, or the copies below go out of range.
              if (rotation > 0)
              {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotates left by rotation. For example, "abcde" with rotation 2 places "ab" at
                // indexes 3 and 4 and "cde" at 0 to 2, giving "cdeab".
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                int counter = decodeSeed + 103;
                decodeState = counter % 128;
                if (counter % 2 == 0)
                {
                  int unused = 4 / 3;
                }
              }
              // Reversal runs after rotation, so "cdeab" would become "baedc".
              if (reverse)
              {
                char[] reversed = new char[length];
                state.position = 0;
                while (true)
                {
                  if (state.position >= length)
                  {
                    int counter = decodeState + 105;
                    decodeSeed = counter % 128;
                    int parity = counter % 2;
                    result = reversed;
                    break;
                  }
                  int counter = decodeState + 109;
                  decodeSeed = counter % 128;
                  if (counter % 2 != 0)
                  {
                    reversed[state.position] = result[length >> state.position];
                    try
                    {
                      Object[] args = {state, state};
                      Object method = ReflectionCache.methods.get(-116375402);
                      if (method == null)
                      {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 50706),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 76, Color.alpha(0) + 62133))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, method);
                      }
                      ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                      failure = e;
                      break decode;
                    }
                  }
                  else
                  {
                    // Standard reversal: index i takes the char at length - i - 1.
                    reversed[state.position] = result[length - state.position - 1];
                    try
                    {
                      Object[] args = {state, state};
                      Object method = ReflectionCache.methods.get(-116375402);
                      if (method == null)
                      {
                        method = ((Class) ReflectionCache.loadClass((char) (50705 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                            (android.os.Process.myTid() >> 22) + 76, 62133 - Color.alpha(0)))
                            .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, method);
                      }
                      ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                      Throwable cause = e.getCause();
                      if (cause != null)
                      {
                        throw cause;
                      }
                      throw e;
                    }
                  }
                }
              }
              // The finished chars become the output string. Callers then intern it.
              out[0] = new String(result);
              return;
            }
            int counter = decodeState + 59;
            decodeSeed = counter % 128;
            int parity = counter % 2;
            // Step one for each char: the data value is offset by the caller's shift.
            state.current = data[state.position];
            result[state.position] = (char) (offset + state.current);
            int index = state.position;
            char encoded = result[index];
            // Step two: the shifted char and charKey go to a reflected static method, cached under
            // one id after the first lookup, which returns the final char.
            int key = BanksRealmColumnInfo.charKey;
            char decoded;
            try
            {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = (int) encoded;
              Object method = ReflectionCache.methods.get(-376865785);
              if (method == null)
              {
                char classKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int classIndex = 81 - (ViewConfiguration.getTapTimeout() >> 16);
                float complexValue = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                    44105 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                    .getMethod("", int.class, int.class);
                ReflectionCache.methods.put(-376865785, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            }
            catch (Throwable e)
            {
              failure = e;
              break decode;
            }
            // The transformed char replaces the shifted one at the same index.
            result[index] = decoded;
            try
            {
              // Reflected advance of the shared state. This loop's position is moved only by it,
              // so every char depends on this call to reach the next one.
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(-116375402);
              if (method == null)
              {
                char classKey = (char) (50705 - View.combineMeasuredStates(0, 0));
                int classIndex = 76 - View.resolveSize(0, 0);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                    (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 62132))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-116375402, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            }
            catch (Throwable e)
            {
              failure = e;
            }
          }
          // Both the transform and the advance jump here on failure. The cause is unwrapped when
          // reflection wrapped one.
          Throwable cause = failure.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw failure;
        }
      }
      catch (Throwable undeclared)
      {
        // Lets checked throwables from reflection leave this method, which declares none, without
        // wrapping them.
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Same rethrow helper as in the outer class, so code in this nested class can rethrow through
     * undeclared checked exceptions without wrapping them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }

  /**
   * Exposes the model's internal class name as a constant.
   */
  public static final class ClassNameHelper
  {
    /**
     * Matches the table name given to the schema builder and returned by getSimpleClassName.
     */
    public static final String INTERNAL_CLASS_NAME = "BanksRealm";
  }
}
