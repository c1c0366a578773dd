/*
 * Accessor pairs for the user data record: a primitive long uuid, which cannot be null, and the
 * versions and names of the terms and privacy policy as nullable Strings.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxyInterface {
    public long realmGet$uuid();
    public void realmSet$uuid(long value);
    public String realmGet$termsConditionsVersion();
    public void realmSet$termsConditionsVersion(String value);
    public String realmGet$privacyPolicyVersion();
    public void realmSet$privacyPolicyVersion(String value);
    public String realmGet$termsConditionsName();
    public void realmSet$termsConditionsName(String value);
    public String realmGet$privacyPolicyName();
    public void realmSet$privacyPolicyName(String value);
}
