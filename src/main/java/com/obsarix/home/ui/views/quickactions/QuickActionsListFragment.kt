/*
 * Shows a title, an optional back button and a list of quick actions, all taken from a
 * QuickActionsListData that newInstance stores in the arguments. The fragment must sit inside a
 * parent fragment implementing QuickActionsListBridge, which receives the back click and the
 * clicked action from the list.
 */
package com.obsarix.home.ui.views.quickactions

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentQuickActionsListBinding

class QuickActionsListFragment : Fragment(R.layout.fragment_quick_actions_list) {

    private val binding by viewBinding(FragmentQuickActionsListBinding::bind)

    private var bridge: QuickActionsListBridge? = null

    /**
     * Parsed lazily on first use, in onViewCreated; missing arguments or missing data throw. API
     * 33 and above use the typed getParcelable overload.
     */
    private val listData: QuickActionsListData by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) getParcelable(QUICK_ACTIONS_DATA, QuickActionsListData::class.java)
            else @Suppress("DEPRECATION") getParcelable<QuickActionsListData>(QUICK_ACTIONS_DATA)
        }
            ?: throw RuntimeException("QuickActionsListData cannot be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the activity; if it does not implement the
        // bridge, attaching fails.
        bridge = parentFragment as? QuickActionsListBridge
        if (bridge == null) {
            throw ClassCastException("$context must implement QuickActionsListBridge")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            quickActionsListBackButton.run {
                isVisible = listData.showBackButton
                setSingleClickListener { bridge?.onBackClick() }
            }
            quickActionsListTitle.setText(listData.title)
            quickActionsBottomSheetList.run {
                adapter = QuickOptionsAdapter(listData.quickActions) {
                    bridge?.onQuickActionClicked(it)
                }
            }
        }
    }

    companion object {
        const val QUICK_ACTIONS_DATA = "quick_actions_data"

        /**
         * Use this rather than the bare constructor so listData finds its arguments under
         * QUICK_ACTIONS_DATA.
         */
        fun newInstance(data: QuickActionsListData) =
            QuickActionsListFragment()
                .setArguments { putParcelable(QUICK_ACTIONS_DATA, data) }
    }
}
