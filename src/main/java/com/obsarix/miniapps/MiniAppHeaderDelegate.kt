package com.obsarix.miniapps

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource

open class MiniAppHeaderDelegate : IMiniAppHeaderDelegate {
    override fun getHeaderInfo(@DrawableRes iconRes: Int?, title: TextResource): MiniAppHeaderInfo {
        // A non-null icon always wins, and the title is used only when iconRes is null.
        return iconRes?.let { MiniAppHeaderInfo.PictureHeader(iconRes) } ?: MiniAppHeaderInfo.TextHeader(title)
    }

    override fun onProfileClicked(position: Int) {
        // Override this to add an action on profile header click
    }
}
