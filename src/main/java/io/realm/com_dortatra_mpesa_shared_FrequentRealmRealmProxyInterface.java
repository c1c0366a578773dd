/*
 * Declares the Realm accessor pairs for a frequent contact. It repeats the name, number, key,
 * country and photo fields of a favourite, and adds the time of the last interaction, an
 * interaction count, an operation type and a list of extra linked fields.
 */
package io.realm;

import com.dortatra.mpesa.orgstorage.model.MapRealm;

public interface com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$secondaryNumber();
    public void realmSet$secondaryNumber(String value);
    public String realmGet$compoundKey();
    public void realmSet$compoundKey(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    /**
     * lastInteraction is a primitive long and interactionCount a primitive int, so both read as 0
     * until they are set.
     */
    public long realmGet$lastInteraction();
    public void realmSet$lastInteraction(long value);
    public int realmGet$interactionCount();
    public void realmSet$interactionCount(int value);
    public int realmGet$operationType();
    public void realmSet$operationType(int value);
    /**
     * This holds linked MapRealm records for extra data, not plain strings.
     */
    public RealmList<MapRealm> realmGet$additionalFields();
    public void realmSet$additionalFields(RealmList<MapRealm> value);
}
