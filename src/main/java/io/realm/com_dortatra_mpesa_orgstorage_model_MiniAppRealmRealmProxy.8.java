package io.realm;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

  private static boolean secondaryFlag;
  private static char[] charTable;
  private static char thirdKeyChar;
  private static char fourthKeyChar;
  private static char secondKeyChar;
  private static int tableSeed;
  private static boolean primaryFlag;
  private static char firstKeyChar;
  private static final byte[] encodedBytes = {};
  private static int controlState;
  private static int controlStateMirror;
  private ProxyState<MiniAppRealm> proxyState;

  static MiniAppRealm update(Realm realm, MiniAppRealmColumnInfo info, MiniAppRealm realmObject, MiniAppRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int i = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(MiniAppRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.idColKey, source.realmGet$id());
    builder.addString(info.antIdColKey, source.realmGet$antId());
    builder.addString(info.nameColKey, source.realmGet$name());
    RealmList<MapRealm> list = source.realmGet$nameTranslations();
    if (list != null) {
      AbstractCollection collection = new RealmList<>();
      OsList osList = target.realmGet$nameTranslations().getOsList();
      osList.deleteAll();
      for (int i1 = 0; i1 < list.size(); i1++) {
        MapRealm item = list.get(i1);
        if ((MapRealm) cache.get(item) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenameTranslations.toString()");
        }
        long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
            realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
        cache.put(item, (RealmObjectProxy) proxy);
        collection.add(proxy);
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
            new HashMap<>(), Collections.EMPTY_SET);
      }
    } else {
      builder.addObjectList(info.nameTranslationsColKey, new RealmList<>());
      int i1 = controlStateMirror + 27;
      controlState = i1 % 128;
      int i2 = i1 % 2;
    }
    builder.addString(info.descriptionColKey, source.realmGet$description());
    RealmList<MapRealm> list1 = source.realmGet$descriptionTranslations();
    if (list1 != null) {
      AbstractCollection collection = new RealmList<>();
      OsList osList = target.realmGet$descriptionTranslations().getOsList();
      osList.deleteAll();
      int i1 = 0;
      while (i1 < list1.size()) {
        int i2 = controlStateMirror + 47;
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
          MapRealm item = (MapRealm) cache.get((MapRealm) list1.get(i1));
          ((Object) null).hashCode();
          throw null;
        }
        MapRealm item = list1.get(i1);
        if ((MapRealm) cache.get(item) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionTranslations.toString()");
        }
        long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
            realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
        cache.put(item, (RealmObjectProxy) proxy);
        collection.add(proxy);
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
            new HashMap<>(), Collections.EMPTY_SET);
        i1++;
      }
    } else {
      builder.addObjectList(info.descriptionTranslationsColKey, new RealmList<>());
    }
    builder.addInteger(info.colorColKey, source.realmGet$color());
    builder.addString(info.iconUrlColKey, source.realmGet$iconUrl());
    builder.addString(info.featuredUrlColKey, source.realmGet$featuredUrl());
    RealmList<DiscoveryCategoryRealm> list2 = source.realmGet$discoveryCategory();
    if (list2 != null) {
      RealmList list3 = new RealmList<>();
      for (int i1 = 0; i1 < list2.size(); i1++) {
        DiscoveryCategoryRealm item = list2.get(i1);
        DiscoveryCategoryRealm cached = (DiscoveryCategoryRealm) cache.get(item);
        if (cached != null) {
          list3.add(cached);
        } else {
          list3.add(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(DiscoveryCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.discoveryCategoryColKey, list3);
    } else {
      builder.addObjectList(info.discoveryCategoryColKey, new RealmList<>());
    }
    RealmList<MiniAppCategoryRealm> list3 = source.realmGet$categories();
    if (list3 != null) {
      RealmList list4 = new RealmList<>();
      for (int i1 = 0; i1 < list3.size(); i1++) {
        MiniAppCategoryRealm item = list3.get(i1);
        MiniAppCategoryRealm cached = (MiniAppCategoryRealm) cache.get(item);
        if (cached != null) {
          list4.add(cached);
        } else {
          list4.add(com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.MiniAppCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(MiniAppCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.categoriesColKey, list4);
    } else {
      builder.addObjectList(info.categoriesColKey, new RealmList<>());
    }
    RealmList<MiniAppOrderInDiscoveryCategoryRealm> list4 = source.realmGet$orderOfMiniAppPerDiscoveryCategory();
    if (list4 != null) {
      RealmList list5 = new RealmList<>();
      int i1 = controlState + 79;
      controlStateMirror = i1 % 128;
      int i2 = i1 % 2;
      for (int i3 = 0; i3 < list4.size(); i3++) {
        MiniAppOrderInDiscoveryCategoryRealm item = list4.get(i3);
        MiniAppOrderInDiscoveryCategoryRealm cached = (MiniAppOrderInDiscoveryCategoryRealm) cache.get(item);
        if (cached != null) {
          int i4 = controlState + 33;
          controlStateMirror = i4 % 128;
          int i5 = i4 % 2;
          list5.add(cached);
        } else {
          list5.add(com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.orderOfMiniAppPerDiscoveryCategoryColKey, list5);
    } else {
      builder.addObjectList(info.orderOfMiniAppPerDiscoveryCategoryColKey, new RealmList<>());
    }
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    int i = 2 % 2;
    int i1 = controlState + 7;
    controlStateMirror = i1 % 128;
    if (i1 % 2 == 0) {
      RealmObject.isValid(this);
      throw null;
    }
    if (!RealmObject.isValid(this)) {
      int i2 = controlStateMirror + 101;
      controlState = i2 % 128;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("MiniAppRealm = proxy[{id:").append(realmGet$id()).append("")
        .append(realmGet$antId()).append("},{name:").append(realmGet$name())
        .append("},{nameTranslations:RealmList<MapRealm>[").append(realmGet$nameTranslations().size())
        .append("]},{description:");
    String s = realmGet$description();
    String s1 = "null";
    StringBuilder builder1 = builder.append(s != null ? realmGet$description() : "null")
        .append("},{descriptionTranslations:RealmList<MapRealm>[")
        .append(realmGet$descriptionTranslations().size()).append("]},{color:")
        .append(realmGet$color() != null ? (Object) realmGet$color() : "null").append("},{iconUrl:");
    String s2;
    if (realmGet$iconUrl() != null) {
      int i2 = controlState + 59;
      controlStateMirror = i2 % 128;
      int i3 = i2 % 2;
      s2 = realmGet$iconUrl();
    } else {
      s2 = "null";
    }
    return builder1.append(s2).append("},{featuredUrl:")
        .append(realmGet$featuredUrl() != null ? realmGet$featuredUrl() : s1)
        .append("},{discoveryCategory:RealmList<DiscoveryCategoryRealm>[")
        .append(realmGet$discoveryCategory().size()).append("]},{categories:RealmList<MiniAppCategoryRealm>[")
        .append(realmGet$categories().size())
        .append("]},{orderOfMiniAppPerDiscoveryCategory:RealmList<MiniAppOrderInDiscoveryCategoryRealm>[")
        .append(realmGet$orderOfMiniAppPerDiscoveryCategory().size()).append("]}]").toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int i = 2 % 2;
    int i1 = controlStateMirror;
    int i2 = i1 + 97;
    controlState = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    ProxyState<MiniAppRealm> proxyState = this.proxyState;
    i1 += 7;
    controlState = i1 % 128;
    int i3 = i1 % 2;
    return proxyState;
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    int i1 = controlState + 89;
    controlStateMirror = i1 % 128;
    int i2 = i1 % 2;
    int i3 = 0;
    String name;
    long objectKey;
    int hashCode;
    l1: {
      String path;
      if (i2 == 0) {
        path = proxyState.getRealm$realm().getPath();
        name = proxyState.getRow$realm().getTable().getName();
        objectKey = proxyState.getRow$realm().getObjectKey();
        if (path == null) {
          break l1;
        }
      } else {
        path = proxyState.getRealm$realm().getPath();
        name = proxyState.getRow$realm().getTable().getName();
        objectKey = proxyState.getRow$realm().getObjectKey();
        if (path == null) {
          break l1;
        }
      }
      int i4 = controlStateMirror + 67;
      controlState = i4 % 128;
      int i5 = i4 % 2;
      hashCode = path.hashCode();
      int i6 = name != null ? name.hashCode() : i3;
      hashCode += 527;
      return (hashCode * 31 + i6) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }
    int i4 = controlStateMirror + 83;
    controlState = i4 % 128;
    int i5 = i4 % 2;
    hashCode = 0;
    int i6 = name != null ? name.hashCode() : i3;
    hashCode += 527;
    return (hashCode * 31 + i6) * 31 + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public boolean equals(Object other) {
    int i = 2 % 2;
    if (this == other) {
      int i1 = controlStateMirror + 73;
      controlState = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    if (other != null) {
      int i1 = controlState + 41;
      controlStateMirror = i1 % 128;
      if (i1 % 2 == 0) {
        other.getClass();
        ((Object) null).hashCode();
        throw null;
      }
      if (getClass() == other.getClass()) {
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy) other;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = proxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        int i2;
        if (path != null) {
          if (!path.equals(otherPath)) {
            int i3 = controlState + 71;
            controlStateMirror = i3 % 128;
            int i4 = i3 % 2;
            i2 = controlState + 53;
            controlStateMirror = i2 % 128;
            int i5 = i2 % 2;
            return false;
          }
        } else if (otherPath != null) {
          i2 = controlState + 53;
          controlStateMirror = i2 % 128;
          int i3 = i2 % 2;
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          int i3 = controlState + 79;
          controlStateMirror = i3 % 128;
          int i4 = i3 % 2;
          return false;
        }
        String name = proxyState.getRow$realm().getTable().getName();
        String otherName = proxy.proxyState.getRow$realm().getTable().getName();
        if (name != null ? !name.equals(otherName) : otherName != null) {
          return false;
        }
        return proxyState.getRow$realm().getObjectKey() == proxy.proxyState.getRow$realm().getObjectKey();
      }
    }
    return false;
  }

  // Resets the static tables used by the string decoding routines.
  static void initStaticTables() {
    charTable = new char[]{};
    tableSeed = -1831845483;
    primaryFlag = true;
    secondaryFlag = true;
    firstKeyChar = '\u8112';
    secondKeyChar = '\u484c';
    thirdKeyChar = '\u6e7c';
    fourthKeyChar = '\ub6b0';
  }

  // Builds a string from the encoded byte table and stores it in out[0].
  private static void decodeString(short s, short s1, byte b, Object[] out) {
    int i = 107 - s * 3;
    int i1 = b * 2;
    byte[] bs = encodedBytes;
    int i2 = s1 + 4;
    byte[] bs1 = new byte[i1 + 1];
    int i3 = -1;
    if (bs == null) {
      i = i1 + i2;
      i3 = -1;
    }
    while (true) {
      i3++;
      bs1[i3] = (byte) i;
      if (i3 == i1) {
        out[0] = new String(bs1, 0);
        return;
      }
      i2++;
      i += bs[i2];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MiniAppRealm";
  }

  static final class MiniAppRealmColumnInfo extends ColumnInfo {

    private static int cycleIndex;
    private static int cycleStep = 1;
    private static int cycleSeed = 1871919936;
    private static int cyclePhase = 1;
    private static int cyclePhaseNext;
    private static char[] decodedChars = {};
    private static char valueChar = '\u67d9';
    long idColKey;
    long antIdColKey;
    long nameColKey;
    long nameTranslationsColKey;
    long descriptionColKey;
    long descriptionTranslationsColKey;
    long colorColKey;
    long iconUrlColKey;
    long featuredUrlColKey;
    long discoveryCategoryColKey;
    long categoriesColKey;
    long orderOfMiniAppPerDiscoveryCategoryColKey;
  }
}
