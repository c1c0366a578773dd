/*
 * Models the three header forms a mini-app screen can show: text, a drawable image, or a selector
 * of profile options.
 */
package com.obsarix.miniapps

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.SelectorView

sealed class MiniAppHeaderInfo {
    data class TextHeader(val text: TextResource = TextResource.empty) : MiniAppHeaderInfo()
    data class PictureHeader(@DrawableRes val image: Int) : MiniAppHeaderInfo()
    data class ProfileSelectorHeader(val optionsList: List<SelectorView.SelectorOption>) : MiniAppHeaderInfo()
}
