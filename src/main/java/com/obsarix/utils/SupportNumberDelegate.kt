package com.obsarix.utils

import com.obsarix.shared.ConfigurationRepository

/**
 * Provides the support number from the repository
 *
 * @property configurationRepository Instance of [ConfigurationRepository] with all configured
 * values
 */
open class SupportNumberDelegate(private val configurationRepository: ConfigurationRepository) {

  /**
   * Returns the repository's support number. The method is open so subclasses can supply a
   * different one.
   */
  open fun getSupportNumber(forceGsmNumber: Boolean = false): String = with(configurationRepository) {
    return getSupportNumber()
  }
}
