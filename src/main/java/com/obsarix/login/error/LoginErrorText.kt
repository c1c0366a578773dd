/*
 * String resource ids for PIN error messages, where roleNotSupported may be null.
 */
package com.obsarix.login.error

import androidx.annotation.StringRes

class LoginErrorText(
  @StringRes val genericError: Int,
  @StringRes val roleNotSupported: Int?
)
