/*
 * Exposes the generated bind method as a singleton function from View to
 * FragmentLenderDashboardBinding.
 */
package com.obsarix.termloans.ui.fragment

import android.view.View

import com.ixvoza.mpesa.sharedui.databinding.FragmentLenderDashboardBinding

internal object LenderDashboardBinder :
    (View) -> FragmentLenderDashboardBinding by FragmentLenderDashboardBinding::bind
