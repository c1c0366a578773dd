/*
 * Wraps a fragment in a lambda that always returns that instance.
 */
package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment

fun hostFragmentProvider(fragment: Fragment): () -> Fragment = { fragment }
