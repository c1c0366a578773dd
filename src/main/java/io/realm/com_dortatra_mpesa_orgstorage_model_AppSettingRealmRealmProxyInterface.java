/*
 * Declares get and set pairs for a setting with a String name and version and a boolean updated
 * flag.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface {

    public String realmGet$name();

    public String realmGet$version();

    public boolean realmGet$updated();

    public void realmSet$name(String name);

    public void realmSet$version(String version);

    public void realmSet$updated(boolean updated);

}
