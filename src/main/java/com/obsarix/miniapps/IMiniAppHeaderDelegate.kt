/*
 * Declares how a mini-app header is built from an optional icon and a title, and how profile
 * clicks are handled.
 */
package com.obsarix.miniapps

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource

interface IMiniAppHeaderDelegate {
    fun getHeaderInfo(@DrawableRes iconRes: Int?, title: TextResource): MiniAppHeaderInfo
    fun onProfileClicked(position: Int)
}
