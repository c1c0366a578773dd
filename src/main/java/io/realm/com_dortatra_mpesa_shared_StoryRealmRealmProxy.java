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

public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

  private static int ArtificialStackFrames;
  private static boolean CoroutineDebuggingKt;
  private static final String NO_ALIAS = "";
  private static char UtilityPaymentFeatureType;
  private static boolean getARTIFICIAL_FRAME_PACKAGE_NAME;
  private static char[] getEntries;
  private static long valueOf;
  private static int values;
  private static final byte[] cipherTableM = {};
  private static final int cipherTableNSize;
  private static int decoderFlow;
  private static int decoderFlowNext;
  private static final byte[] cipherTableG;
  private static final int cipherTableGSize;
  private static final byte[] cipherTableD;
  private static final int cipherTableDSize;
  private static int coroutineCreation;
  private static int coroutineBoundary;
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private RealmList<StoryActionRealm> callToActionParameterRealmList;
  private StoryRealmColumnInfo columnInfo;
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
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      seedCopy[0] ^= seedMask;
      keyCopy[2] += (char) keyShift;
      int inputLength = input.length;
      char[] output = new char[inputLength];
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
            Object firstMethod = onRequestPermissionsResult.IconCompatParcelizer.get(1479094806);
            if (firstMethod == null) {
              firstMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getEdgeSlop()
                  >> 16), 64 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                  94647 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", Object.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(1479094806, firstMethod);
            }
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
            failure = thrown;
            break failed;
          }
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
          keyCopy[secondIndex] = charValue;
          seedCopy[secondIndex] = state.UtilityPaymentFeatureType;
          int position = state.values;
          char inputChar = input[state.values];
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
      out[0] = new String(output);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  com_dortatra_mpesa_shared_StoryRealmRealmProxy() {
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
    if (this.proxyState != null) {
      next += 71;
      coroutineBoundary = next % 128;
      if (next % 2 == 0) {
        int trap = 66 / 0;
      }
      return;
    }
    final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    columnInfo = (StoryRealmColumnInfo) realmObjectContext.getColumnInfo();
    proxyState = new ProxyState<StoryRealm>(this);
    proxyState.setRealm$realm(realmObjectContext.getRealm());
    proxyState.setRow$realm(realmObjectContext.getRow());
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
    proxyState.getRealm$realm().checkIfValid();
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
        if (table != null) {
          int length = table.length;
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
                  byte first = (byte) (cipherTableM[0] - 1);
                  byte second = (byte) first;
                  Object[] nameOut = new Object[1];
                  decodeStringM(first, second, (byte) second, nameOut);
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
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeStringM(first, second, (byte) second, nameOut);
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
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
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
      table.setString(backgroundImageUrlColKey, objectKey, value, isDefault);
      return;
    }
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
    final String string = this.proxyState.getRow$realm().getString(this.columnInfo.titleColKey);
    int nextFlow = coroutineCreation + 89;
    coroutineBoundary = nextFlow % 128;
    int parity = nextFlow % 2;
    return string;
  }

}
