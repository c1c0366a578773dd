/*
 * Supplies a view binding on demand, as a no-argument function, by inflating the shared
 * fragment-container layout with the held activity's layout inflater each time it is invoked.
 */
package com.obsarix.favorites.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class ActivityBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return with(activity) {
            return@with ActivityFragmentContainerBinding.inflate(layoutInflater)
        }
    }
}
