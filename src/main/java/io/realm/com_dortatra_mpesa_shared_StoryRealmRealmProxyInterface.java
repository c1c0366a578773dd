/*
 * Declares the Realm accessor pairs for one story slide. It holds its texts, colours and
 * background image, an int index, a call-to-action string, and a list of linked actions that act
 * as that call's parameters.
 */
package io.realm;

import com.dortatra.mpesa.shared.StoryActionRealm;

public interface com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$backgroundImageUrl();
    public void realmSet$backgroundImageUrl(String value);
    public String realmGet$titleColor();
    public void realmSet$titleColor(String value);
    public String realmGet$descriptionColor();
    public void realmSet$descriptionColor(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$callToAction();
    public void realmSet$callToAction(String value);
    /**
     * This list holds linked action records rather than strings, so each parameter carries its own
     * uuid, content and type.
     */
    public RealmList<StoryActionRealm> realmGet$callToActionParameter();
    public void realmSet$callToActionParameter(RealmList<StoryActionRealm> value);
}
