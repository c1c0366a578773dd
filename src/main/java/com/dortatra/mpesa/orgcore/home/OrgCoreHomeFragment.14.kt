/*
 * Android Fragment that implements four listener interfaces and holds a Koin view model, two
 * adapters, two typefaces and six star-projected lazy values.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.ui.IToastEvent
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment,
    IDynamicChart, IToastEvent, BalanceClickListener {

    /**
     * Koin resolves this on first access and scopes it to the fragment's own ViewModelStore.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var balanceAdapter: BalanceAdapter
    private lateinit var announcementsAdapter: AnnouncementsAdapter

    private lateinit var primaryTypeface: Typeface
    private lateinit var secondaryTypeface: Typeface

    /**
     * The star projection hides the held type, so reading the value yields Any?.
     */
    private val stackFramesLazy: Lazy<*>
    private val extrasLazy: Lazy<*>
    private val creationLazy: Lazy<*>
    private val boundaryLazy: Lazy<*>
    private val debuggingLazy: Lazy<*>
    private val artificialFrameLazy: Lazy<*>

    companion object {
        // Rolling counters (kept modulo 128) that are advanced on every call.
        internal var branchCounter = 0
        internal var branchCounterMirror = 0
    }
}
