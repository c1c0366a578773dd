package io.realm;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;
import com.dortatra.mpesa.shared.ReceiverDetailsRealm;
import com.dortatra.mpesa.shared.SenderDetailsRealm;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
  // Counters stepped on every call to drive the opaque branches below
  private static int branchToggle;
  private static int branchSeed;
  private TransactionsRealmColumnInfo columnInfo;
  private ProxyState<TransactionsRealm> proxyState;

  @Override
  public void realmSet$parcels(RealmList<TransactionsParcelRealm> value) {
    int zero = 2 % 2;
    int step = branchSeed + 27;
    branchToggle = step % 128;
    int parity = step % 2;
    int index = 0;
    if (parity != 0 ? proxyState.isUnderConstruction() : !!proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      byte[] encoded = {0, 1, 1, 0, 1, 1, 1};
      int[] extra = {};
      Object[] result = new Object[1];
      decodeBytes(true, encoded, extra, result);
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<TransactionsParcelRealm> managedList = new RealmList<>();
        Iterator<TransactionsParcelRealm> iterator = value.iterator();
        while (iterator.hasNext()) {
          int itemStep = branchToggle + 115;
          branchSeed = itemStep % 128;
          int itemParity = itemStep % 2;
          TransactionsParcelRealm item = iterator.next();
          if (item != null && !RealmObject.isManaged(item)) {
            managedList.add(realm.copyToRealmOrUpdate(item));
            continue;
          }
          managedList.add(item);
        }
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parcelsColKey);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int sameSizeStep = branchSeed + 115;
      branchToggle = sameSizeStep % 128;
      int sameSizeParity = sameSizeStep % 2;
      int size = value.size();
      for (; index < size; index++) {
        int rowStep = branchSeed + 33;
        branchToggle = rowStep % 128;
        int rowParity = rowStep % 2;
        TransactionsParcelRealm linkedObject = value.get(index);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      while (index < size) {
        int rowStep = branchToggle + 81;
        branchSeed = rowStep % 128;
        if (rowStep % 2 == 0) {
          TransactionsParcelRealm linkedObject = value.get(index);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
          index += 124;
          continue;
        }
        TransactionsParcelRealm linkedObject = value.get(index);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        index++;
      }
    }
  }

  @Override
  public long realmGet$endTime() {
    int zero = 2 % 2;
    int step = branchSeed + 7;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    long res = proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    int nextStep = branchSeed + 101;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return res;
  }

  @Override
  public void realmSet$endTime(long value) {
    int zero = 2 % 2;
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
      return;
    }
    int step = branchToggle + 15;
    branchSeed = step % 128;
    int parity = step % 2;
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
    int nextStep = branchToggle + 59;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  @Override
  public boolean realmGet$reversible() {
    int zero = 2 % 2;
    int step = branchSeed + 67;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    boolean res = proxyState.getRow$realm().getBoolean(columnInfo.reversibleColKey);
    int nextStep = branchSeed + 125;
    branchToggle = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

  @Override
  public void realmSet$reversible(boolean value) {
    int zero = 2 % 2;
    int step = branchSeed + 1;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    if (!!proxyState.isUnderConstruction()) {
      int nextStep = branchSeed + 25;
      branchToggle = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.reversibleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.reversibleColKey, value);
  }

  @Override
  public String realmGet$currency() {
    int zero = 2 % 2;
    int step = branchSeed + 105;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    String res = proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    int nextStep = branchToggle + 69;
    branchSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

  @Override
  public void realmSet$currency(String value) {
    int zero = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int step = branchSeed + 25;
      branchToggle = step % 128;
      if (step % 2 != 0) {
        boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
        int divideByZero = 2 / 0;
        if (!acceptDefault) {
          return;
        }
      } else if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
      }
      row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    int step = branchSeed + 19;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      int divideByZero = 40 / 0;
    }
  }

  @Override
  public String realmGet$accountRef() {
    int zero = 2 % 2;
    int step = branchSeed + 53;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.accountRefColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.accountRefColKey);
  }

  @Override
  public void realmSet$accountRef(String value) {
    int zero = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountRef' to null.");
      }
      int step = branchSeed + 83;
      branchToggle = step % 128;
      int parity = step % 2;
      row.getTable().setString(columnInfo.accountRefColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'accountRef' to null.");
    }
    int step = branchSeed + 119;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRow$realm().setString(columnInfo.accountRefColKey, value);
  }

  @Override
  public ReceiverDetailsRealm realmGet$receiver() {
    int zero = 2 % 2;
    int step = branchToggle + 1;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.receiverColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.receiverColKey)) {
      int nextStep = branchSeed + 33;
      branchToggle = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }
    return proxyState.getRealm$realm().get(ReceiverDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.receiverColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$receiver(ReceiverDetailsRealm value) {
    int zero = 2 % 2;
    int step = branchToggle + 99;
    branchSeed = step % 128;
    int parity = step % 2;
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      int nextStep = branchToggle + 99;
      branchSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      byte[] encoded = {1, 1, 1, 1, 0, 0, 0, 1};
      int[] extra = {};
      Object[] result = new Object[1];
      decodeBytes(true, encoded, extra, result);
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        int copyStep = branchSeed + 17;
        branchToggle = copyStep % 128;
        value = (ReceiverDetailsRealm) (copyStep % 2 != 0 ? realm.copyToRealmOrUpdate(value)
            : realm.copyToRealmOrUpdate(value));
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullStep = branchToggle + 17;
        branchSeed = nullStep % 128;
        if (nullStep % 2 == 0) {
          row.nullifyLink(columnInfo.receiverColKey);
          ((Object) null).hashCode();
          throw null;
        }
        row.nullifyLink(columnInfo.receiverColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.receiverColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.receiverColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.receiverColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public SenderDetailsRealm realmGet$sender() {
    int zero = 2 % 2;
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.senderColKey)) {
      int step = branchToggle + 65;
      branchSeed = step % 128;
      if (step % 2 == 0) {
        int divideByZero = 7 / 0;
      }
      return null;
    }
    SenderDetailsRealm linked = proxyState.getRealm$realm().get(SenderDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.senderColKey), false, Collections.<String>emptyList());
    int step = branchToggle + 69;
    branchSeed = step % 128;
    int parity = step % 2;
    return linked;
  }

  @Override
  public void realmSet$sender(SenderDetailsRealm value) {
    int zero = 2 % 2;
    int step = branchToggle + 33;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      Realm realm = (Realm) proxyState.getRealm$realm();
      proxyState.isUnderConstruction();
      throw null;
    }
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.senderColKey);
        int nullStep = branchToggle + 29;
        branchSeed = nullStep % 128;
        int nullParity = nullStep % 2;
        return;
      }
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.senderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    List<String> excludeFields = proxyState.getExcludeFields$realm();
    byte[] encoded = {1, 1, 1, 1, 0, 1};
    int[] extra = {};
    Object[] result = new Object[1];
    decodeBytes(false, encoded, extra, result);
    if (excludeFields.contains(((String) result[0]).intern())) {
      return;
    }
    if (value != null) {
      int copyStep = branchSeed + 119;
      branchToggle = copyStep % 128;
      int copyParity = copyStep % 2;
      if (!RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
    }
    Row row = proxyState.getRow$realm();
    if (value == null) {
      row.nullifyLink(columnInfo.senderColKey);
      return;
    }
    proxyState.checkValidObject(value);
    row.getTable().setLink(columnInfo.senderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
  }

  @Override
  public EnrichedTransactionDetailsRealm realmGet$enrichedDetails() {
    int zero = 2 % 2;
    int step = branchToggle + 95;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.enrichedDetailsColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.enrichedDetailsColKey)) {
      return null;
    }
    EnrichedTransactionDetailsRealm linked = proxyState.getRealm$realm().get(EnrichedTransactionDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.enrichedDetailsColKey), false, Collections.<String>emptyList());
    int nextStep = branchSeed + 83;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return linked;
  }

  @Override
  public void realmSet$enrichedDetails(EnrichedTransactionDetailsRealm value) {
    int zero = 2 % 2;
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      int first = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      int second = TextUtils.getOffsetBefore("", 0) + 15;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int third = 216 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      char[] chars = {};
      Object[] result = new Object[1];
      decodeChars(first, second, third, true, chars, result);
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      if (value != null) {
        int step = branchSeed + 45;
        branchToggle = step % 128;
        int parity = step % 2;
        if (!RealmObject.isManaged(value)) {
          int copyStep = branchSeed + 57;
          branchToggle = copyStep % 128;
          int copyParity = copyStep % 2;
          value = realm.copyToRealmOrUpdate(value);
          int afterStep = branchSeed + 27;
          branchToggle = afterStep % 128;
          int afterParity = afterStep % 2;
        }
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullStep = branchSeed + 89;
        branchToggle = nullStep % 128;
        int nullParity = nullStep % 2;
        row.nullifyLink(columnInfo.enrichedDetailsColKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.enrichedDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullStep = branchToggle + 107;
      branchSeed = nullStep % 128;
      int nullParity = nullStep % 2;
      proxyState.getRow$realm().nullifyLink(columnInfo.enrichedDetailsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.enrichedDetailsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$details() {
    int zero = 2 % 2;
    int step = branchToggle + 119;
    branchSeed = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    String res = proxyState.getRow$realm().getString(columnInfo.detailsColKey);
    int nextStep = branchSeed + 25;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return res;
  }

  @Override
  public void realmSet$details(String value) {
    int zero = 2 % 2;
    int step = branchSeed + 51;
    branchToggle = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
      }
      int nextStep = branchToggle + 93;
      branchSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      row.getTable().setString(columnInfo.detailsColKey, row.getObjectKey(), value, true);
      int lastStep = branchToggle + 41;
      branchSeed = lastStep % 128;
      int lastParity = lastStep % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.detailsColKey, value);
  }

  @Override
  public String realmGet$reasonType() {
    int zero = 2 % 2;
    int step = branchToggle + 87;
    branchSeed = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    String res = proxyState.getRow$realm().getString(columnInfo.reasonTypeColKey);
    int nextStep = branchToggle + 19;
    branchSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

}
