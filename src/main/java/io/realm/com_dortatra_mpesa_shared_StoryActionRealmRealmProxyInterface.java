/*
 * Declares Realm accessors for one story action, stored as a uuid, a content string and a type
 * string.
 */
package io.realm;

public interface com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
