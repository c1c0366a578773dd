/*
 * Row model for one locale, whose icon and label resource ids are derived once at construction.
 */
package com.obsarix.locale.ui

import com.obsarix.locale.mapToLanguageFlagDrawable
import com.obsarix.locale.mapToLanguageResource
import com.obsarix.locale.mapToLanguageResourceShort
import com.ixvoza.mpesa.sharedui.R

data class LanguageItem(
    val locale: String,
    val isSelected: Boolean = false,
    val shouldShowFlags: Boolean,
    val showLanguageIcon: Boolean = false,
    val forceDarkIcon: Boolean = false
) {
    /**
     * Flags take priority. Otherwise showLanguageIcon picks the generic icon, in grey when
     * forceDarkIcon is true. With neither option set the value is -1, which LanguageAdapter hides.
     */
    val icon: Int =
        if (shouldShowFlags) {
            locale.mapToLanguageFlagDrawable()
        } else {
            if (showLanguageIcon) {
                if (forceDarkIcon) {
                    R.drawable.ic_change_language_grey
                } else {
                    R.drawable.ic_change_language
                }
            } else {
                -1
            }
        }

    val text: Int = locale.mapToLanguageResource()
    val shortText: Int = locale.mapToLanguageResourceShort()
}
