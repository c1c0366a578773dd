/*
 * Always returns the same fragment that was passed in at construction.
 */
package com.obsarix.qrCode.ui

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
