/*
 * Declares get and set pairs for device and user data: a long uuid, several strings such as the
 * FCM token, msisdn, app and terms versions, IMEI and off-net device id, and two booleans.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface {

    /**
     * The uuid here is a primitive long and cannot be null, unlike the String uuids in the other
     * proxy interfaces.
     */
    public long realmGet$uuid();

    public String realmGet$fcmToken();

    public String realmGet$msisdn();

    public String realmGet$currentAppVersion();

    public String realmGet$termsConditionsAcceptedVersion();

    public String realmGet$imei();

    /**
     * IMEI acceptance is stored as its own boolean, apart from the imei string, so each has its
     * own setter.
     */
    public boolean realmGet$isImeiAccepted();

    public String realmGet$offNetActivationDeviceId();

    public boolean realmGet$isNewUser();

    public void realmSet$uuid(long uuid);

    public void realmSet$fcmToken(String fcmToken);

    public void realmSet$msisdn(String msisdn);

    public void realmSet$currentAppVersion(String currentAppVersion);

    public void realmSet$termsConditionsAcceptedVersion(String termsConditionsAcceptedVersion);

    public void realmSet$imei(String imei);

    public void realmSet$isImeiAccepted(boolean isImeiAccepted);

    public void realmSet$offNetActivationDeviceId(String offNetActivationDeviceId);

    public void realmSet$isNewUser(boolean isNewUser);
}
