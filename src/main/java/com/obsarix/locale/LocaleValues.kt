/*
 * Maps the MPesaLocale language codes to UI resources: a full language name string, a short name
 * string and a flag drawable. Each function is a nullable String extension that matches its
 * receiver against the ten codes. A null receiver, or any other value such as an uppercase or
 * region-qualified code, yields -1 instead of a resource id. A new language has to be added to all
 * three mappings.
 */
package com.obsarix.locale

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixvoza.mpesa.sharedui.R

/**
 * Transforms the receiving language to an android string resource.
 * @return the android string resource, -1 if not resource could be returned from the
 * language, or if the language does no have a corresponding android resource value.
 */
@StringRes
fun String?.mapToLanguageResource(): Int {
    // Matching uses string equality, so it is exact and case-sensitive. A -1 result is not a real
    // resource id and cannot be passed to a resource lookup.
    return when (this) {
        MPesaLocale.AFAR -> R.string.languages_afar
        MPesaLocale.AMHARIC -> R.string.languages_amharic
        MPesaLocale.ENGLISH -> R.string.languages_english
        MPesaLocale.FRENCH -> R.string.languages_french
        MPesaLocale.OROMO -> R.string.languages_oromo
        MPesaLocale.PORTUGUESE -> R.string.languages_portuguese
        MPesaLocale.SESOTHO -> R.string.languages_sesotho
        MPesaLocale.SOMALI -> R.string.languages_somali
        MPesaLocale.SWAHILI -> R.string.languages_swahili
        MPesaLocale.TIGRINYA -> R.string.languages_tigrinya
        else -> -1
    }
}

/**
 * Covers the same codes as mapToLanguageResource, mapped to the short name strings. Unmatched
 * input also returns -1.
 */
fun String?.mapToLanguageResourceShort(): Int {
    return when (this) {
        MPesaLocale.AFAR -> R.string.languages_afar_short
        MPesaLocale.AMHARIC -> R.string.languages_amharic_short
        MPesaLocale.ENGLISH -> R.string.languages_english_short
        MPesaLocale.FRENCH -> R.string.languages_french_short
        MPesaLocale.OROMO -> R.string.languages_oromo_short
        MPesaLocale.PORTUGUESE -> R.string.languages_portuguese_short
        MPesaLocale.SESOTHO -> R.string.languages_sesotho_short
        MPesaLocale.SOMALI -> R.string.languages_somali_short
        MPesaLocale.SWAHILI -> R.string.languages_swahili_short
        MPesaLocale.TIGRINYA -> R.string.languages_tigrinya_short
        else -> -1
    }
}

@DrawableRes
fun String?.mapToLanguageFlagDrawable(): Int {
    return when (this) {
        // Afar, Amharic, Oromo, Somali and Tigrinya share the Ethiopia flag, so the flag alone
        // cannot tell these languages apart.
        MPesaLocale.AFAR -> R.drawable.ic_avatars_flag_ethiopia
        MPesaLocale.AMHARIC -> R.drawable.ic_avatars_flag_ethiopia
        MPesaLocale.ENGLISH -> R.drawable.ic_avatars_flag_uk
        MPesaLocale.FRENCH -> R.drawable.ic_avatars_flag_drc_fr
        MPesaLocale.OROMO -> R.drawable.ic_avatars_flag_ethiopia
        MPesaLocale.PORTUGUESE -> R.drawable.ic_avatars_flag_mozambique
        MPesaLocale.SESOTHO -> R.drawable.ic_avatars_flag_lesotho
        MPesaLocale.SOMALI -> R.drawable.ic_avatars_flag_ethiopia
        MPesaLocale.SWAHILI -> R.drawable.ic_avatars_flag_tanzania
        MPesaLocale.TIGRINYA -> R.drawable.ic_avatars_flag_ethiopia
        else -> -1
    }
}
