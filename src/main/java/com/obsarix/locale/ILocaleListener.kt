/*
 * Callback that LocaleRepository invokes after saving a different language.
 */
package com.obsarix.locale

interface ILocaleListener {
    fun onLocaleChanged()
}
