/*
 * Accessor pairs for the operator model, the largest record in this package. Besides plain String
 * columns, it links to lists of RoleRealm and AvailableAccountRealm and to a single
 * OverdrawBalanceRealm, and it keeps three byte[] columns. As with every Realm accessor, calling a
 * setter on a managed object outside a write transaction throws.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm;
import com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm;
import com.dortatra.mpesa.orgstorage.model.RoleRealm;

public interface com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$msisdn();
    public void realmSet$msisdn(String value);
    public String realmGet$notificationMsisdn();
    public void realmSet$notificationMsisdn(String value);
    public String realmGet$operatorId();
    public void realmSet$operatorId(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$operatorProfile();
    public void realmSet$operatorProfile(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$operatorType();
    public void realmSet$operatorType(String value);
    public String realmGet$requesterMsisdn();
    public void realmSet$requesterMsisdn(String value);
    public String realmGet$operatorEmail();
    public void realmSet$operatorEmail(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$profilePicture();
    public void realmSet$profilePicture(String value);
    public String realmGet$miniAppsUserId();
    public void realmSet$miniAppsUserId(String value);
    public RealmList<RoleRealm> realmGet$operatorRoles();
    public void realmSet$operatorRoles(RealmList<RoleRealm> value);
    public RealmList<AvailableAccountRealm> realmGet$availableAccountsWithCurrency();
    public void realmSet$availableAccountsWithCurrency(RealmList<AvailableAccountRealm> value);
    /**
     * Boxed Long, so a missing timestamp is null rather than 0; check it before unboxing to avoid
     * a NullPointerException.
     */
    public Long realmGet$lastAccountChooseTimestamp();
    public void realmSet$lastAccountChooseTimestamp(Long value);
    /**
     * Primitive boolean, so it is a required column and reads false when never set.
     */
    public boolean realmGet$acceptedTermsAndConditions();
    public void realmSet$acceptedTermsAndConditions(boolean value);
    /**
     * A single link that may be null when no overdraw record is attached.
     */
    public OverdrawBalanceRealm realmGet$overdrawBalance();
    public void realmSet$overdrawBalance(OverdrawBalanceRealm value);
    /**
     * Boxed Boolean, so it has three states: true, false, or null when no value is stored.
     */
    public Boolean realmGet$msisdnVerified();
    public void realmSet$msisdnVerified(Boolean value);
    /**
     * The byte[] fields are stored as binary columns and may be null.
     */
    public byte[] realmGet$lastLogin();
    public void realmSet$lastLogin(byte[] value);
    public byte[] realmGet$lastLoginSymmetric();
    public void realmSet$lastLoginSymmetric(byte[] value);
    public byte[] realmGet$g2ShaPin();
    public void realmSet$g2ShaPin(byte[] value);
    /**
     * Nullable like lastAccountChooseTimestamp; unboxing a null value throws.
     */
    public Long realmGet$lastLoginTimestamp();
    public void realmSet$lastLoginTimestamp(Long value);
}
