/*
 * Accessor pairs for a named timestamp entry; cacheTimestampValue is a primitive long, so it can
 * never be null and reads 0 when unset.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface {
    public String realmGet$cacheTimestampName();
    public void realmSet$cacheTimestampName(String value);
    public long realmGet$cacheTimestampValue();
    public void realmSet$cacheTimestampValue(long value);
}
