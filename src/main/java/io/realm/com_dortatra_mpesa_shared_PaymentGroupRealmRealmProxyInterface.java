/*
 * Declares the Realm accessor pairs for a saved payment group: its local uuid and remote id, its
 * name and description, an int transaction type, a list of recipients, and the sync status fields.
 */
package io.realm;

import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm;

public interface com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$remoteId();
    public void realmSet$remoteId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$transactionType();
    public void realmSet$transactionType(int value);
    /**
     * This is a list of linked recipient records, so each recipient is a stored object with its
     * own uuid.
     */
    public RealmList<PaymentGroupRecipientRealm> realmGet$recipientList();
    public void realmSet$recipientList(RealmList<PaymentGroupRecipientRealm> value);
    public int realmGet$syncStatus();
    public void realmSet$syncStatus(int value);
    public String realmGet$currentlySyncUuid();
    public void realmSet$currentlySyncUuid(String value);
}
