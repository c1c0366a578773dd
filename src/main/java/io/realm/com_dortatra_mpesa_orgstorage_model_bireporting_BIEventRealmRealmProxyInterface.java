/*
 * Accessor pairs for one reporting event, where every field is a nullable String, including
 * identifiers, operator details, the event name and its timestamp.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$msisdn();
    public void realmSet$msisdn(String value);
    public String realmGet$shortCode();
    public void realmSet$shortCode(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * parameters is a single String, so any structured payload has to be serialized by the writer
     * and parsed by the reader.
     */
    public String realmGet$parameters();
    public void realmSet$parameters(String value);
    /**
     * timestamp is text as well, so its format and sort order follow whatever string the writer
     * supplied.
     */
    public String realmGet$timestamp();
    public void realmSet$timestamp(String value);
    public String realmGet$operatorID();
    public void realmSet$operatorID(String value);
    public String realmGet$operatorProfile();
    public void realmSet$operatorProfile(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$launchID();
    public void realmSet$launchID(String value);
}
