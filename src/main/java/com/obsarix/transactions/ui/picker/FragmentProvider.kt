package com.obsarix.transactions.ui.picker

import androidx.fragment.app.Fragment

/**
 * Every call returns the instance captured at creation.
 */
fun fragmentProvider(fragment: Fragment): () -> Fragment = {
    fragment
}
