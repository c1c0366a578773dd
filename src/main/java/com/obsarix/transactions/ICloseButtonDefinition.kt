/*
 * Chooses the exit icon drawable: the back icon when going back is possible, otherwise the close
 * icon.
 */
package com.obsarix.transactions

import androidx.annotation.DrawableRes
import com.ixvoza.mpesa.sharedui.R

interface ICloseButtonDefinition {
    @DrawableRes
    fun getExitIcon(canGoBack: Boolean): Int{
        return if (canGoBack) R.drawable.ic_icon_back
        else R.drawable.ic_icon_close
    }
}
