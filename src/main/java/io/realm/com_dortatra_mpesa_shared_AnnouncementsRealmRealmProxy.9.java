package io.realm;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

  private static final byte[] encodedStringG = {};
  private static final byte[] auxBytesD;
  private static final byte[] auxBytesA;
  private static char[] charBufferB;
  private static char[] charBuffer;
  private static char sentinelChar;
  private static int decoderKey;
  private static boolean flagB;
  private static boolean flagA;
  private static long seedLong;
  private static int stateCounter;
  private static int stateSlot;
  private ProxyState<AnnouncementsRealm> proxyState;

  static AnnouncementsRealm update(Realm realm, AnnouncementsRealmColumnInfo columnInfo,
      AnnouncementsRealm realmObject, AnnouncementsRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int __localSeedResult = 2 % 2;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface newObjectCopy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(AnnouncementsRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObjectCopy.realmGet$id());
    builder.addString(columnInfo.titleColKey, newObjectCopy.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, newObjectCopy.realmGet$description());
    builder.addString(columnInfo.backgroundColorColKey, newObjectCopy.realmGet$backgroundColor());
    builder.addString(columnInfo.iconColKey, newObjectCopy.realmGet$icon());
    builder.addString(columnInfo.statusColKey, newObjectCopy.realmGet$status());
    builder.addBoolean(columnInfo.dismissibleColKey, newObjectCopy.realmGet$dismissible());
    builder.addBoolean(columnInfo.watchedColKey, newObjectCopy.realmGet$watched());
    builder.addDate(columnInfo.startDateColKey, newObjectCopy.realmGet$startDate());
    builder.addDate(columnInfo.endDateColKey, newObjectCopy.realmGet$endDate());
    RealmList<StoryRealm> storiesList = newObjectCopy.realmGet$stories();
    if (storiesList != null) {
      RealmList<StoryRealm> storiesManagedCopy = new RealmList<StoryRealm>();
      for (int i = 0; i < storiesList.size(); i++) {
        int step = stateCounter + 41;
        stateSlot = step % 128;
        int parity = step % 2;
        StoryRealm storiesItem = storiesList.get(i);
        StoryRealm cachestories = (StoryRealm) cache.get(storiesItem);
        if (cachestories != null) {
          storiesManagedCopy.add(cachestories);
        } else {
          storiesManagedCopy.add(com_dortatra_mpesa_shared_StoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryRealmRealmProxy.StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class), storiesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.storiesColKey, storiesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.storiesColKey, new RealmList<StoryRealm>());
    }
    builder.addInteger(columnInfo.indexColKey, newObjectCopy.realmGet$index());
    builder.addString(columnInfo.thumbnailImageUrlColKey, newObjectCopy.realmGet$thumbnailImageUrl());
    builder.addString(columnInfo.thumbnailImageCarouselUrlColKey, newObjectCopy.realmGet$thumbnailImageCarouselUrl());
    builder.updateExistingTopLevelObject();
    int step = stateCounter + 1;
    stateSlot = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return realmObject;
  }

  @Override
  public String toString() {
    int __localSeedResult = 2 % 2;
    if (!RealmObject.isValid(this)) {
      int step = stateCounter + 47;
      int slot = step % 128;
      stateSlot = slot;
      if (step % 2 == 0) {
        int __trashVar = 28 / 0;
      }
      slot += 51;
      stateCounter = slot % 128;
      if (slot % 2 != 0) {
        int __trashVar = 13 / 0;
      }
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AnnouncementsRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{backgroundColor:");
    stringBuilder.append(realmGet$backgroundColor());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dismissible:");
    stringBuilder.append(realmGet$dismissible());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{watched:");
    stringBuilder.append(realmGet$watched());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{stories:");
    stringBuilder.append("RealmList<StoryRealm>[").append(realmGet$stories().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{index:");
    stringBuilder.append(realmGet$index());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailImageUrl:");
    String thumbnailImageUrl;
    if (realmGet$thumbnailImageUrl() != null) {
      thumbnailImageUrl = realmGet$thumbnailImageUrl();
    } else {
      int step = stateCounter + 97;
      stateSlot = step % 128;
      if (step % 2 == 0) {
        int __trashVar = 2 % 4;
      }
      thumbnailImageUrl = "null";
    }
    stringBuilder.append(thumbnailImageUrl);
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnailImageCarouselUrl:");
    String thumbnailImageCarouselUrl = "null";
    if (realmGet$thumbnailImageCarouselUrl() != null) {
      int step = stateCounter + 99;
      stateSlot = step % 128;
      if (step % 2 == 0) {
        thumbnailImageCarouselUrl = realmGet$thumbnailImageCarouselUrl();
        int __trashVar = 63 / 0;
      } else {
        thumbnailImageCarouselUrl = realmGet$thumbnailImageCarouselUrl();
      }
    }
    stringBuilder.append(thumbnailImageCarouselUrl);
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int __localSeedResult = 2 % 2;
    int step = stateSlot + 75;
    int slot = stateCounter = step % 128;
    int parity = step % 2;
    ProxyState<AnnouncementsRealm> _realmGet$proxyState = this.proxyState;
    int nextStep = slot + 87;
    stateSlot = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return _realmGet$proxyState;
  }

  @Override
  public int hashCode() {
    int __localSeedResult = 2 % 2;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int tableHash = 0;
    int result;
    if (realmName != null) {
      int step = stateCounter + 83;
      stateSlot = step % 128;
      int parity = step % 2;
      result = realmName.hashCode();
      int nextStep = stateCounter + 121;
      stateSlot = nextStep % 128;
      int nextParity = nextStep % 2;
    } else {
      result = 0;
    }
    if (tableName != null) {
      int step = stateSlot + 101;
      stateCounter = step % 128;
      int parity = step % 2;
      tableHash = tableName.hashCode();
    }
    // 527 == 17 * 31, the usual hash seed folded in
    result += 527;
    return (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
  }

  @Override
  public boolean equals(Object o) {
    int __localSeedResult = 2 % 2;
    int step = stateCounter + 29;
    stateSlot = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy aAnnouncementsRealm = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aAnnouncementsRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      int frozenStep = stateSlot + 111;
      stateCounter = frozenStep % 128;
      if (frozenStep % 2 != 0) {
        int __trashVar = 49 / 0;
      }
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      int versionStep = stateCounter + 113;
      stateSlot = versionStep % 128;
      int parity = versionStep % 2;
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aAnnouncementsRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName != null) {
      int nameStep = stateSlot + 15;
      stateCounter = nameStep % 128;
      int parity = nameStep % 2;
      if (!tableName.equals(otherTableName)) {
        int mismatchStep = stateSlot + 15;
        stateCounter = mismatchStep % 128;
        int mismatchParity = mismatchStep % 2;
        return false;
      }
    } else if (otherTableName != null) {
      int mismatchStep = stateSlot + 15;
      stateCounter = mismatchStep % 128;
      int mismatchParity = mismatchStep % 2;
      return false;
    }

    if (proxyState.getRow$realm().getObjectKey() != aAnnouncementsRealm.proxyState.getRow$realm().getObjectKey()) {
      int keyStep = stateSlot + 57;
      stateCounter = keyStep % 128;
      int parity = keyStep % 2;
      return false;
    }

    return true;
  }

  static void initSeed() {
    seedLong = -4984393862377279738L;
  }

  static void initCharTables() {
    int __localSeedResult = 2 % 2;
    int step = stateSlot + 7;
    int slot = step % 128;
    stateCounter = slot;
    if (step % 2 != 0) {
      charBufferB = new char[] {};
      sentinelChar = '\u67d9';
      charBuffer = new char[] {};
    } else {
      charBufferB = new char[] {};
      sentinelChar = '\u67d9';
      charBuffer = new char[] {};
    }
    decoderKey = -1831845419;
    flagB = true;
    flagA = true;
    slot += 59;
    stateSlot = slot % 128;
    int parity = slot % 2;
  }

  private static void decryptStringA(byte lengthParam, short doneParam, int indexParam, Object[] objectArr) {
    int sourceIndex = lengthParam * 5 + 4;
    byte[] source = auxBytesA;
    int scaledIndex = indexParam * 4;
    int current = doneParam * 15 + 103;
    byte[] bArr = new byte[scaledIndex + 6];
    int lastIndex = scaledIndex + 5;
    int outIndex;
    if (source == null) {
      int startIndex = sourceIndex;
      outIndex = 0;
      sourceIndex++;
      current = startIndex + lastIndex - 3;
    } else {
      outIndex = 0;
    }
    while (true) {
      bArr[outIndex] = (byte) current;
      if (outIndex == lastIndex) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      outIndex++;
      byte delta = source[sourceIndex];
      sourceIndex++;
      current = current + delta - 3;
    }
  }

  private static void decryptStringD(byte lengthParam, byte mDoneParam, int indexParam, Object[] objectArr) {
    int o2 = mDoneParam * 2;
    byte[] b2 = auxBytesD;
    int i2 = lengthParam * 2 + 4;
    int y2 = indexParam + 36;
    byte[] bArr = new byte[39 - o2];
    int i3 = 38 - o2;
    int i;
    if (b2 == null) {
      i = 0;
      y2 += i3;
      i2++;
    } else {
      i = 0;
    }
    while (true) {
      bArr[i] = (byte) y2;
      if (i == i3) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      i++;
      y2 += b2[i2];
      i2++;
    }
  }

  private static void decryptStringG(byte lengthParam, int mDoneParam, int indexParam, Object[] objectArr) {
    int l2 = indexParam + 4;
    int c2 = mDoneParam * 3;
    byte[] b2 = encodedStringG;
    int o2 = 107 - lengthParam * 3;
    byte[] bArr = new byte[1 - c2];
    int k = 0 - c2;
    int i;
    if (b2 == null) {
      o2 = k + l2;
      i = 0;
    } else {
      i = 0;
    }
    while (true) {
      bArr[i] = (byte) o2;
      if (i == k) {
        objectArr[0] = new String(bArr, 0);
        return;
      }
      l2++;
      i++;
      o2 += b2[l2];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Column keys of the AnnouncementsRealm table.
   */
  static final class AnnouncementsRealmColumnInfo extends ColumnInfo {
    private static int cycleCounter;
    private static int cycleState = 1;
    private static long longKey = 4976559699470670011L;
    private static int branchState = 1;
    private static int intKey = -95737684;
    private static short[] shortTable;
    private static int branchCounter;
    private static int offsetKey = 82512849;
    private static int maskKey = -760309510;
    private static byte[] byteTable = {};
    long idColKey;
    long titleColKey;
    long descriptionColKey;
    long backgroundColorColKey;
    long iconColKey;
    long statusColKey;
    long dismissibleColKey;
    long watchedColKey;
    long startDateColKey;
    long endDateColKey;
    long storiesColKey;
    long indexColKey;
    long thumbnailImageUrlColKey;
    long thumbnailImageCarouselUrlColKey;
  }
}
