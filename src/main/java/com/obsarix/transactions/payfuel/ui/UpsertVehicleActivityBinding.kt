package com.obsarix.transactions.payfuel.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * View binding for [UpsertVehicleActivity]. It inflates the [ActivityFragmentContainerBinding]
 *
 * @property activity [UpsertVehicleActivity] instance
 */
internal class UpsertVehicleActivityBinding(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {

    /**
     * Invoke activity's inflateBinding
     *
     * @return a ActivityFragmentContainerBinding
     */
    override fun invoke(): ViewBinding {
        // Each call inflates a new view hierarchy from the activity's own inflater; calling twice
        // yields two separate, unrelated bindings.
        return activity.inflateBinding()
    }

    /**
     * The actual inflater for this Activity. Inflate [ActivityFragmentContainerBinding]
     *
     * @return a ActivityFragmentContainerBinding
     */
    private fun AppCompatActivity.inflateBinding(): ViewBinding =
        ActivityFragmentContainerBinding.inflate(layoutInflater)
}
