/*
 * A zero-argument function that returns the fragment it was built with.
 */
package com.obsarix.login

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider1(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
