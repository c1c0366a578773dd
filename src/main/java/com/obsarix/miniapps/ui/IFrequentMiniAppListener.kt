/*
 * Callbacks the frequent mini apps list calls on a tap and a long press.
 */
package com.obsarix.miniapps.ui

import com.obsarix.miniapps.model.objects.MiniApp

interface IFrequentMiniAppListener {
    fun onFrequentMiniAppClick(miniApp: MiniApp)
    fun onFrequentMiniAppLongClick(miniApp: MiniApp)
}
