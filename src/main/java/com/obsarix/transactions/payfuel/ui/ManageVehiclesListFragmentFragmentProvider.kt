/*
 * Wraps an existing fragment as a no-argument function that returns that same instance on every
 * call.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class ManageVehiclesListFragmentFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
