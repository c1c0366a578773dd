package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import loader.onRequestPermissionsResult;

public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

  private static char UtilityPaymentFeatureType;
  private static final byte[] nameTable;
  private static final byte[] fieldNameTable;
  private static int coroutineCreation;
  private static int coroutineBoundary;
  private StoryRealmColumnInfo columnInfo;
  private ProxyState<StoryRealm> proxyState;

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
                  if (branch == 0) {
                    char keyChar = (char) TextUtils.getTrimmedLength("");
                    int keyLength = Drawable.resolveOpacity(0, 0) + 43;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(keyChar, keyLength,
                        518 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    fieldTable = fieldNameTable;
                    byte seed = fieldTable[21];
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) 33, seed, (byte) (seed | 0x13), fieldName);
                    long lastTime = holder.getField((String) fieldName[0]).getLong(null);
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
                      if (lastTime + 1974L >= ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0])
                          .invoke(null)).longValue()) {
                        break useCached;
                      }
                    }
                    break refresh;
                  }
                  char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                  float minVolume = AudioTrack.getMinVolume();
                  Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(keyChar,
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
            Class cacheHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(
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
              Object method = onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
              if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((length
                    > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14656),
                    12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    1954 - View.MeasureSpec.getMode(0)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
              }
              entries = (Object[]) ((Method) method).invoke(null, args);
              break resolved;
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          }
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
          Class entriesHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(
              (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 43 - TextUtils.getOffsetBefore("", 0),
              -16776699 - Color.rgb(0, 0, 0));
          byte entriesSeed = fieldTable[21];
          Object[] entriesFieldName = new Object[1];
          decodeFieldName(entriesSeed, (byte) (entriesSeed | 0x18), entriesSeed, entriesFieldName);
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
          Class timeHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(timeKeyChar, timeKeyLength,
              518 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
          byte timeSeed = fieldTable[21];
          Object[] timeFieldName = new Object[1];
          decodeFieldName((byte) 33, timeSeed, (byte) (timeSeed | 0x13), timeFieldName);
          timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
        }
        int expected = ((int[]) entries[1])[0];
        int actual = ((int[]) entries[0])[0];
        if (actual == expected) {
          int offset = ((int[]) entries[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = offset;
            args[0] = entries;
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
            if (method == null) {
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (14656
                  - ExpandableListView.getPackedPositionGroup(0L)),
                  TextUtils.indexOf("", '0', 0) + 13, KeyEvent.normalizeMetaState(0) + 1954))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        } else {
          List list = new ArrayList<>();
          Object firstResult;
          try {
            Object[] args = {entries};
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(371158913);
            if (method == null) {
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((degrees
                  > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14656),
                  11 - (byte) KeyEvent.getModifierMetaStateMask(),
                  1954 - TextUtils.indexOf("", "", 0)))
                  .getMethod("UtilityPaymentFeatureType", Object[].class);
              onRequestPermissionsResult.IconCompatParcelizer.put(371158913, method);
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
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1320248017);
            if (method == null) {
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (14656
                  - Color.argb(0, 0, 0, 0)), Color.blue(0) + 12,
                  1954 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                  .getMethod("getEntries", Object[].class);
              onRequestPermissionsResult.IconCompatParcelizer.put(1320248017, method);
            }
            secondResult = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          list.add(secondResult);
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
            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(859386865);
            if (method == null) {
              method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (Color.red(0)
                  + 14656), TextUtils.getCapsMode("", 0, 0) + 12,
                  Gravity.getAbsoluteGravity(0, 0) + 1954))
                  .getMethod("getEntries", Object[].class, int.class, int.class);
              onRequestPermissionsResult.IconCompatParcelizer.put(859386865, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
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
      row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      int step = coroutineBoundary + 55;
      coroutineCreation = step % 128;
      int parity = step % 2;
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
    return proxyState.getRow$realm().getString(columnInfo.descriptionColorColKey);
  }

  @Override
  public void realmSet$descriptionColor(String value) {
    int i = 2 % 2;
    if (proxyState.isUnderConstruction()) {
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
      table.setString(descriptionColorColKey, objectKey, value, isDefault);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'descriptionColor' to null.");
      }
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

}
