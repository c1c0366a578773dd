/*
 * Declares the Realm accessor pairs for an announcement: its text, colours, image URLs, display
 * window, order and dismiss and watched flags, and an ordered list of linked stories.
 */
package io.realm;

import com.dortatra.mpesa.shared.StoryRealm;

import java.util.Date;

public interface com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    /**
     * startDate and endDate are java.util.Date values, and either one may be null.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public String realmGet$thumbnailImageUrl();
    public void realmSet$thumbnailImageUrl(String value);
    /**
     * The primitive int index always has a value and defaults to 0.
     */
    public int realmGet$index();
    public void realmSet$index(int value);
    public boolean realmGet$dismissible();
    public void realmSet$dismissible(boolean value);
    /**
     * This is a list of linked story records, and each story holds its own list of actions.
     */
    public RealmList<StoryRealm> realmGet$stories();
    public void realmSet$stories(RealmList<StoryRealm> value);
    public boolean realmGet$watched();
    public void realmSet$watched(boolean value);
    public String realmGet$thumbnailImageCarouselUrl();
    public void realmSet$thumbnailImageCarouselUrl(String value);
}
