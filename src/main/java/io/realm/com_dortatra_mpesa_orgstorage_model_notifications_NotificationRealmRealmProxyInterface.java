/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored
 * notification's fields, including its text, icon, status, timestamps and delivery flags. A
 * managed object routes each call to the database row, and an unmanaged one keeps the values in
 * memory.
 */
package io.realm;

public interface com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * The boxed Integer can return null, so callers must check for null before unboxing it to an
     * int, or a NullPointerException follows.
     */
    public Integer realmGet$drawableIcon();
    public void realmSet$drawableIcon(Integer value);
    public String realmGet$identifier();
    public void realmSet$identifier(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$payload();
    public void realmSet$payload(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public long realmGet$createdOn();
    public void realmSet$createdOn(long value);
    public long realmGet$updatedOn();
    public void realmSet$updatedOn(long value);
    /**
     * The boxed Long lets deletedOn be null, unlike createdOn and updatedOn, whose primitive long
     * always holds a number.
     */
    public Long realmGet$deletedOn();
    public void realmSet$deletedOn(Long value);
    public boolean realmGet$isLocalNotification();
    public void realmSet$isLocalNotification(boolean value);
    public boolean realmGet$showOnInbox();
    public void realmSet$showOnInbox(boolean value);
    public boolean realmGet$silent();
    public void realmSet$silent(boolean value);
    public boolean realmGet$isLocalChange();
    public void realmSet$isLocalChange(boolean value);
}
