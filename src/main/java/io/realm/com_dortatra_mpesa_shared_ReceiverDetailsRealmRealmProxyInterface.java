/*
 * Declares Realm accessors for a transaction receiver's details as five strings. The same shape is
 * used for the sender details.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface {
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
}
