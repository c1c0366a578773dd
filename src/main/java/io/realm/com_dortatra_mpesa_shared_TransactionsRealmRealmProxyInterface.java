/*
 * Declares the Realm accessor pairs for a stored transaction. It holds its keys, type fields,
 * amounts, currency and end time, and a list of parcels. It also keeps single links to sale info,
 * enriched details, the receiver and the sender, plus the account reference and type.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;
import com.dortatra.mpesa.shared.ReceiverDetailsRealm;
import com.dortatra.mpesa.shared.SenderDetailsRealm;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;

public interface com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$reasonType();
    public void realmSet$reasonType(String value);
    public String realmGet$transType();
    public void realmSet$transType(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$senderName();
    public void realmSet$senderName(String value);
    /**
     * parcelSumValue and value are primitive doubles, so they read as 0.0 when unset and cannot be
     * null.
     */
    public double realmGet$parcelSumValue();
    public void realmSet$parcelSumValue(double value);
    public String realmGet$senderPhoneNumber();
    public void realmSet$senderPhoneNumber(String value);
    public double realmGet$value();
    public void realmSet$value(double value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$details();
    public void realmSet$details(String value);
    /**
     * endTime is a primitive long, so it defaults to 0 when not set.
     */
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    /**
     * This is a list of linked parcel records, each with its own unique id and amounts.
     */
    public RealmList<TransactionsParcelRealm> realmGet$parcels();
    public void realmSet$parcels(RealmList<TransactionsParcelRealm> value);
    public boolean realmGet$reversible();
    public void realmSet$reversible(boolean value);
    /**
     * This is a single link that may be null when no sale info is stored.
     */
    public RecordSaleInfoRealm realmGet$recordSaleInfo();
    public void realmSet$recordSaleInfo(RecordSaleInfoRealm value);
    /**
     * The commission, fee and reversed-fee values are boxed Doubles, so each can be null to mean
     * no value. Callers must check for null before unboxing, unlike with the primitive value
     * field.
     */
    public Double realmGet$commissionValue();
    public void realmSet$commissionValue(Double value);
    public Double realmGet$feeValue();
    public void realmSet$feeValue(Double value);
    public Double realmGet$feeReversedValue();
    public void realmSet$feeReversedValue(Double value);
    /**
     * The enriched details, receiver and sender are separate single links, and each may be null on
     * its own.
     */
    public EnrichedTransactionDetailsRealm realmGet$enrichedDetails();
    public void realmSet$enrichedDetails(EnrichedTransactionDetailsRealm value);
    public boolean realmGet$isCredit();
    public void realmSet$isCredit(boolean value);
    public ReceiverDetailsRealm realmGet$receiver();
    public void realmSet$receiver(ReceiverDetailsRealm value);
    public SenderDetailsRealm realmGet$sender();
    public void realmSet$sender(SenderDetailsRealm value);
    public String realmGet$accountRef();
    public void realmSet$accountRef(String value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
}
