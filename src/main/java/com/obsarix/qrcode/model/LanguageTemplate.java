/*
 * Groups the alternate-language merchant name and city with the language preference as three
 * nullable strings. The public fields and the accessors share the same storage and apply no
 * checks.
 */
package com.obsarix.qrcode.model;

/**
 * The merchant name and city in an alternate language (LanguageTemplateID), under their MPA keys.
 */
public class LanguageTemplate {
    public String languagePreference;

    public String merchantCityAlternateLanguage;

    public String merchantNameAlternateLanguage;

    /**
     * Starts with all three fields null; QRPayload holds one instance in its languageTemplate
     * field.
     */
    public LanguageTemplate() {
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public String getMerchantCityAlternateLanguage() {
        return merchantCityAlternateLanguage;
    }

    public void setMerchantCityAlternateLanguage(String merchantCityAlternateLanguage) {
        this.merchantCityAlternateLanguage = merchantCityAlternateLanguage;
    }

    public String getMerchantNameAlternateLanguage() {
        return merchantNameAlternateLanguage;
    }

    public void setMerchantNameAlternateLanguage(String merchantNameAlternateLanguage) {
        this.merchantNameAlternateLanguage = merchantNameAlternateLanguage;
    }
}
