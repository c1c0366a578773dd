/*
 * Maps currency codes to display symbols and back, using a currency list and defaults cached from
 * ConfigurationRepository. The singleton subscribes to LocaleRepository's locale events, and
 * onLocaleChanged reloads all three cached values. Each conversion takes the first matching list
 * entry and falls back to a default instead of returning null.
 */
package com.obsarix.utils

import com.obsarix.commons.DisplayCurrency
import com.obsarix.locale.ILocaleListener
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.ConfigurationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CurrencyHelper : ILocaleListener, KoinComponent {

  private val configRepository: ConfigurationRepository by inject()

  /**
   * Runs before the cached fields below are set, because Kotlin runs initializers and init blocks
   * in declaration order.
   */
  init {
    getKoin().scopeRegistry.rootScope
        .get<LocaleRepository>()
        .subscribeLocaleEvents(this)
  }

  private var currencies: List<DisplayCurrency> = configRepository.currencyList
  private var defaultDisplayCurrency = configRepository.displayCurrency
  private var defaultCurrency = configRepository.currency

  fun String?.convertCodeToSymbol(): String =
      currencies
          .firstOrNull { it.currency == this }
          ?.displayCurrency
          ?: defaultDisplayCurrency

  /** The display symbol of the currency [currencyCode], for callers outside an extension scope. */
  @JvmName("convertCodeToSymbolOf")
  fun convertCodeToSymbol(currencyCode: String?): String = currencyCode.convertCodeToSymbol()

  fun String?.convertCodeToAlternativeSymbol(): String =
      currencies
          .firstOrNull { it.currency == this }
          ?.alternativeDisplayCurrency
          ?: defaultDisplayCurrency

  /**
   * Matches on displayCurrency rather than on the code, so the input should be a display symbol.
   */
  fun String?.convertCodeToSubAlternativeSymbol(): String =
      currencies
          .firstOrNull { it.displayCurrency == this }
          ?.subAlternativeDisplayCurrency
          ?: defaultDisplayCurrency

  /**
   * List order decides which code is returned when several entries match either symbol.
   */
  fun String.convertSymbolToCode(): String =
      currencies
          .firstOrNull { it.displayCurrency == this || it.alternativeDisplayCurrency == this }
          ?.currency ?: defaultCurrency

  override fun onLocaleChanged() {
    currencies = configRepository.currencyList
    defaultDisplayCurrency = configRepository.displayCurrency
    defaultCurrency = configRepository.currency
  }
}
