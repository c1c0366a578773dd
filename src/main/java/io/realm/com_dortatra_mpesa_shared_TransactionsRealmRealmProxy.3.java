package io.realm;

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.List;

/**
 * Proxy behind TransactionsRealm. Every accessor reads or writes the row held by proxyState, at
 * the column key that columnInfo gives for the field. Setters take one of two paths. While the
 * object is under construction, they write through the table with the default flag set, and only
 * if default values are accepted. Otherwise they check that the Realm is valid and write the row
 * directly.
 */
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

  // Counters that decide which branch the accessors take
  private static int flowCounter;
  /**
   * Both counters are static, so every instance and every accessor advances the same pair. Each
   * update takes % 128, which keeps the stored values within 0..127.
   */
  private static int flowState;

  /**
   * Holds the column keys used by every accessor, so they must match the table this row belongs
   * to.
   */
  private TransactionsRealmColumnInfo columnInfo;
  private ProxyState<TransactionsRealm> proxyState;

  @Override
  public void realmSet$reasonType(String value) {
    int zero = 2 % 2;
    // For example, flowCounter 0 gives step 111, which is odd. The call then goes on to the normal
    // path, and flowState becomes 111.
    int step = flowCounter + 111;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    // A fully built object needs a valid Realm before its row is touched, so checkIfValid runs
    // before the null check and the write.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      // reasonType is non-nullable. Null is rejected with IllegalArgumentException on both paths,
      // and nothing is written.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reasonType' to null.");
      }
      int nextStep = flowCounter + 3;
      flowState = nextStep % 128;
      int parity = nextStep % 2;
      this.proxyState.getRow$realm().setString(columnInfo.reasonTypeColKey, value);
      return;
    }
    // During construction, a value is stored only when default values are accepted. Otherwise the
    // call returns without writing anything.
    if (!this.proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row$realm = this.proxyState.getRow$realm();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'reasonType' to null.");
    }
    // The trailing true marks this table-level write as a default value.
    row$realm.getTable().setString(columnInfo.reasonTypeColKey, row$realm.getObjectKey(), value, true);
  }

  @Override
  public boolean realmGet$isCredit() {
    int zero = 2 % 2;
    int step = flowCounter + 69;
    flowState = step % 128;
    // isCredit is a primitive boolean column, so the read never yields null.
    boolean value;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getBoolean(columnInfo.isCreditColKey);
      int fault = 18 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getBoolean(columnInfo.isCreditColKey);
    }
    int nextStep = flowCounter + 95;
    flowState = nextStep % 128;
    int parity = nextStep % 2;
    return value;
  }

  @Override
  public void realmSet$isCredit(boolean value) {
    int zero = 2 % 2;
    int step = flowCounter + 65;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.isCreditColKey, row$realm.getObjectKey(), value, true);
      int nextStep = flowCounter + 67;
      flowState = nextStep % 128;
      int parity = nextStep % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(columnInfo.isCreditColKey, value);
  }

  @Override
  public double realmGet$value() {
    int zero = 2 % 2;
    int step = flowCounter + 77;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    double value = proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    int nextStep = flowState + 47;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 42 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$value(double value) {
    int zero = 2 % 2;
    int step = flowState + 53;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      row$realm.getTable().setDouble(columnInfo.valueColKey, row$realm.getObjectKey(), value, true);
      int nextStep = flowCounter + 45;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        throw null;
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
  }

  @Override
  public double realmGet$parcelSumValue() {
    int zero = 2 % 2;
    int step = flowState + 119;
    flowCounter = step % 128;
    double value;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getDouble(columnInfo.parcelSumValueColKey);
      int fault = 63 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getDouble(columnInfo.parcelSumValueColKey);
    }
    return value;
  }

  @Override
  public void realmSet$parcelSumValue(double value) {
    int zero = 2 % 2;
    int step = flowCounter + 109;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        int nextStep = flowState + 33;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      row$realm.getTable().setDouble(columnInfo.parcelSumValueColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setDouble(columnInfo.parcelSumValueColKey, value);
  }

  @Override
  public Double realmGet$feeValue() {
    int zero = 2 % 2;
    proxyState.getRealm$realm().checkIfValid();
    // feeValue is nullable. A null cell is returned as null instead of being read as a double.
    if (proxyState.getRow$realm().isNull(columnInfo.feeValueColKey)) {
      int step = flowState + 11;
      flowCounter = step % 128;
      int parity = step % 2;
      return null;
    }
    // The primitive read is boxed into a Double to match the nullable return type.
    Double value = proxyState.getRow$realm().getDouble(columnInfo.feeValueColKey);
    int step = flowState + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    return value;
  }

  @Override
  public void realmSet$feeValue(Double value) {
    int zero = 2 % 2;
    int step = flowCounter + 9;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // Null is stored as a real null cell, not as 0.0, so the getter later returns null again.
      if (value == null) {
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        row$realm.getTable().setNull(columnInfo.feeValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setDouble(columnInfo.feeValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowState + 63;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getRow$realm().setNull(columnInfo.feeValueColKey);
        ((Object) null).hashCode();
        throw null;
      }
      proxyState.getRow$realm().setNull(columnInfo.feeValueColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.feeValueColKey, value.doubleValue());
  }

  @Override
  public Double realmGet$commissionValue() {
    int zero = 2 % 2;
    int step = flowCounter + 21;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // commissionValue is nullable like feeValue. A value is read only when the cell is not null,
    // and otherwise null is returned.
    if (!proxyState.getRow$realm().isNull(columnInfo.commissionValueColKey)) {
      Double value = proxyState.getRow$realm().getDouble(columnInfo.commissionValueColKey);
      int nextStep = flowState + 101;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return value;
    }
    int nextStep = flowCounter + 51;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
    return null;
  }

  @Override
  public void realmSet$commissionValue(Double value) {
    int zero = 2 % 2;
    int step = flowCounter + 1;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      int nextStep = flowCounter + 97;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
        int fault = 29 / 0;
        if (!acceptDefault) {
          return;
        }
      } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        int nullStep = flowCounter + 59;
        flowState = nullStep % 128;
        int nullParity = nullStep % 2;
        row$realm.getTable().setNull(columnInfo.commissionValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setDouble(columnInfo.commissionValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowCounter + 33;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.commissionValueColKey);
        throw null;
      }
      proxyState.getRow$realm().setNull(columnInfo.commissionValueColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.commissionValueColKey, value.doubleValue());
  }

  @Override
  public Double realmGet$feeReversedValue() {
    int zero = 2 % 2;
    int step = flowCounter + 3;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // A null cell yields null before any double is read.
    if (proxyState.getRow$realm().isNull(columnInfo.feeReversedValueColKey)) {
      return null;
    }
    Double value = proxyState.getRow$realm().getDouble(columnInfo.feeReversedValueColKey);
    int nextStep = flowState + 89;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 70 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$feeReversedValue(Double value) {
    int zero = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.feeReversedValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setDouble(columnInfo.feeReversedValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      int step = flowState + 87;
      flowCounter = step % 128;
      int parity = step % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null clears the cell instead of writing a number.
    if (value == null) {
      int step = flowState + 75;
      flowCounter = step % 128;
      int parity = step % 2;
      proxyState.getRow$realm().setNull(columnInfo.feeReversedValueColKey);
      return;
    }
    proxyState.getRow$realm().setDouble(columnInfo.feeReversedValueColKey, value.doubleValue());
  }

  @Override
  public String realmGet$senderName() {
    int zero = 2 % 2;
    int step = flowState + 105;
    flowCounter = step % 128;
    String value;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
      int fault = 26 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
    }
    return value;
  }

  @Override
  public void realmSet$senderName(String value) {
    int zero = 2 % 2;
    int step = flowCounter + 93;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        int nextStep = flowState + 29;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
          row$realm.getTable().setNull(columnInfo.senderNameColKey, row$realm.getObjectKey(), false);
          return;
        }
        row$realm.getTable().setNull(columnInfo.senderNameColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.senderNameColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowCounter + 97;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
        ((Object) null).hashCode();
        throw null;
      }
      proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
  }

  @Override
  public String realmGet$senderPhoneNumber() {
    int zero = 2 % 2;
    int step = flowCounter + 67;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // No null check here. Whatever the row returns is passed through, although the setter never
    // stores null.
    String value = proxyState.getRow$realm().getString(columnInfo.senderPhoneNumberColKey);
    int nextStep = flowState + 63;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return value;
  }

  @Override
  public void realmSet$senderPhoneNumber(String value) {
    int zero = 2 % 2;
    int step = flowState + 35;
    flowCounter = step % 128;
    managed: {
      if (step % 2 != 0) {
        boolean underConstruction = proxyState.isUnderConstruction();
        int fault = 5 / 0;
        if (!underConstruction) {
          break managed;
        }
      } else if (!proxyState.isUnderConstruction()) {
        break managed;
      }
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // senderPhoneNumber is non-nullable. Null is rejected during construction as well as on
      // managed writes.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'senderPhoneNumber' to null.");
      }
      row$realm.getTable().setString(columnInfo.senderPhoneNumberColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'senderPhoneNumber' to null.");
    }
    int nextStep = flowCounter + 53;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      this.proxyState.getRow$realm().setString(columnInfo.senderPhoneNumberColKey, value);
      throw null;
    }
    this.proxyState.getRow$realm().setString(columnInfo.senderPhoneNumberColKey, value);
  }

  @Override
  public RecordSaleInfoRealm realmGet$recordSaleInfo() {
    int zero = 2 % 2;
    int step = flowState + 77;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.recordSaleInfoColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A missing link returns null. Otherwise the linked RecordSaleInfoRealm is fetched by object
    // key from the same Realm, with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.recordSaleInfoColKey)) {
      int nextStep = flowState + 105;
      flowCounter = nextStep % 128;
      int parity = nextStep % 2;
      return null;
    }
    return proxyState.getRealm$realm().get(RecordSaleInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.recordSaleInfoColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$recordSaleInfo(RecordSaleInfoRealm value) {
    int zero = 2 % 2;
    int step = flowCounter + 71;
    flowState = step % 128;
    int parity = step % 2;
    // The cast is needed because copyToRealmOrUpdate is called on Realm below.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      int nextStep = flowState + 5;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      // Decodes the field name that is checked against the excluded fields
      byte[] encoded = {1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1};
      int[] keys = {81, 14, 131, 0};
      Object[] decoded = new Object[1];
      decodeString(false, encoded, keys, decoded);
      // If the caller listed this field as excluded, the link is left as it is and the value is
      // ignored.
      if (excludeFields.contains(((String) decoded[0]).intern())) {
        return;
      }

      // A link is stored by object key, and an unmanaged object has none. So the object is first
      // copied into this Realm, inserted or updated, and the managed copy is linked instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row$realm = this.proxyState.getRow$realm();
      // Null clears the link only. The previously linked object is not removed.
      if (value == null) {
        int nullStep = flowState + 31;
        flowCounter = nullStep % 128;
        if (nullStep % 2 != 0) {
          row$realm.nullifyLink(columnInfo.recordSaleInfoColKey);
          int fault = 22 / 0;
          return;
        }
        row$realm.nullifyLink(columnInfo.recordSaleInfoColKey);
        return;
      }
      // The linked object is checked before its row key is taken.
      proxyState.checkValidObject(value);
      // Only the object key is stored, so the link refers to that row and later changes to it are
      // seen through this field.
      row$realm.getTable().setLink(columnInfo.recordSaleInfoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Null clears the link with nullifyLink. The previously linked object stays in the Realm.
    if (value == null) {
      int nextStep = flowState + 113;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      proxyState.getRow$realm().nullifyLink(columnInfo.recordSaleInfoColKey);
      return;
    }
    // Unlike the construction path, no copy is made here. value is cast to RealmObjectProxy, so it
    // must already be a managed object.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.recordSaleInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$accountType() {
    int zero = 2 % 2;
    int step = flowCounter + 61;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
    int nextStep = flowCounter + 7;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      int fault = 80 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$accountType(String value) {
    int zero = 2 % 2;
    int step = flowCounter + 19;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // accountType is non-nullable. Null throws before any write happens, on both paths.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
      }
      int nextStep = flowState + 41;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      row$realm.getTable().setString(columnInfo.accountTypeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
    }
    this.proxyState.getRow$realm().setString(columnInfo.accountTypeColKey, value);
  }
}
