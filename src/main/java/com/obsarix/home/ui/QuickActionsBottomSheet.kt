/*
 * The Builder stores everything but the click callback in the fragment's arguments, so the lists
 * survive a recreation. Sub-action lists go in a nested Bundle keyed by the action id as text. The
 * first list is placed in the child fragment manager without a back stack entry, and each opened
 * sub-list is pushed on top. Back therefore either returns to the list below or closes the sheet.
 * The sheet is also the bridge the list fragments call for clicks and back.
 */
package com.obsarix.home.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.views.quickactions.QuickActionScreen
import com.obsarix.home.ui.views.quickactions.QuickActionsListBridge
import com.obsarix.home.ui.views.quickactions.QuickActionsListData
import com.obsarix.home.ui.views.quickactions.QuickActionsListFragment
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.bottomsheet.BaseBottomSheetDialogFragment
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.QuickActionsBottomSheetBinding

/**
 * A bottom sheet listing quick actions under a title. An action that has secondary actions (keyed
 * by its id) opens their list in the same sheet, with a back button to the first list; any other
 * action closes the sheet and goes to the quick options action.
 */
class QuickActionsBottomSheet : BaseBottomSheetDialogFragment(), QuickActionsListBridge {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view isn't held after it is gone.
     */
    private var binding: QuickActionsBottomSheetBinding? = null

    /** Not kept over a recreation of the sheet: [Builder.disableDialogRecreation] closes it then. */
    private var quickOptionsAction: ((QuickAction) -> Unit)? = null

    /**
     * Read on first use; a missing title gives an empty text.
     */
    private val title: TextResource by lazy {
        requireArguments().parcelable<TextResource>(ARG_TITLE) ?: TextResource.empty
    }

    private val quickActions: List<QuickAction> by lazy {
        requireArguments().parcelableList<QuickAction>(ARG_QUICK_ACTIONS)
    }

    /**
     * Turns the string keys back into ids: an action with id 7 was stored under "7" and comes back
     * as 7.
     */
    private val subQuickActions: Map<Int, List<QuickAction>> by lazy {
        val bundle = requireArguments().getBundle(ARG_SUB_QUICK_ACTIONS) ?: Bundle()
        bundle.keySet().associate { key -> key.toInt() to bundle.parcelableList<QuickAction>(key) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the sheet uses the bottom sheet style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        // A sheet built with disableDialogRecreation closes itself as soon as it is restored.
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_DISABLE_RECREATION_STATE)) dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is saved only for sheets built with it, so other sheets are restored as usual.
        if (requireArguments().getBoolean(ARG_DISABLE_RECREATION)) outState.putBoolean(KEY_DISABLE_RECREATION_STATE, true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QuickActionsBottomSheetBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expanded unless the builder set another state.
        val initialState = requireArguments().getInt(ARG_INITIAL_STATE, STATE_EXPANDED)
        // Applied when the dialog shows, so the state is set on the sheet being displayed.
        dialog?.setOnShowListener {
            (it as com.google.android.material.bottomsheet.BottomSheetDialog).behavior.state = initialState
        }
        // After a recreation the child fragment manager brings back the lists and their back
        // stack, so the first list is added only once.
        if (savedInstanceState == null) {
            showScreen(QuickActionScreen(QuickActionsListData(title, quickActions, false), TAG_MAIN_LIST), false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onQuickActionClicked(quickAction: QuickAction) {
        // An id with no entry, or with an empty list, is treated as a final action.
        val subActions = subQuickActions[quickAction.id]
        if (!subActions.isNullOrEmpty()) {
            val data = QuickActionsListData(TextResource(quickAction.title), subActions, true)
            // Tagged with the id, for example quick_actions_sub_list_7, and pushed on the back
            // stack so back returns to the list below.
            showScreen(QuickActionScreen(data, TAG_SUB_LIST + quickAction.id), true)
        } else {
            // The sheet closes before the callback runs. After a recreation the callback is null,
            // and the click only closes the sheet.
            dismiss()
            quickOptionsAction?.invoke(quickAction)
        }
    }

    override fun onBackClick() {
        // With a sub-list showing, back pops to the list below; on the first list it closes the
        // sheet.
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack() else dismiss()
    }

    private fun showScreen(screen: QuickActionScreen, addToBackStack: Boolean) {
        // Does nothing once the view is gone.
        val container = binding?.quickActionsBottomSheetContainer ?: return
        childFragmentManager.beginTransaction().apply {
            // Animations are set only for pushed sub-lists: in from the right and out to the left
            // going forward, and the reverse when popped.
            if (addToBackStack) setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left, R.anim.anim_in_left, R.anim.anim_out_right)
            replace(container.id, QuickActionsListFragment.newInstance(screen.data), screen.tag)
            if (addToBackStack) addToBackStack(screen.tag)
        }.commit()
    }

    /**
     * Collects the sheet's settings. build copies them into a new sheet's arguments and hands the
     * callback over directly.
     */
    class Builder {
        private var title: TextResource = TextResource.empty
        private var quickActions: List<QuickAction> = emptyList()
        private var subQuickActions: Map<Int, List<QuickAction>> = emptyMap()
        private var quickOptionsAction: ((QuickAction) -> Unit)? = null
        private var initialState: Int = STATE_EXPANDED
        private var disableDialogRecreation: Boolean = false

        fun setTitle(title: TextResource) = apply { this.title = title }

        fun setQuickActions(quickActions: List<QuickAction>) = apply { this.quickActions = quickActions }

        /** The secondary actions of the actions, by the id of the action that opens them. */
        fun setSubQuickActions(subQuickActions: Map<Int, List<QuickAction>>) = apply { this.subQuickActions = subQuickActions }

        fun setQuickOptionsAction(action: (QuickAction) -> Unit) = apply { quickOptionsAction = action }

        /** One of the BottomSheetBehavior states, set when the sheet shows. */
        fun setBottomSheetInitialBehaviour(state: Int) = apply { initialState = state }

        fun disableDialogRecreation() = apply { disableDialogRecreation = true }

        fun build(): QuickActionsBottomSheet = QuickActionsBottomSheet().also { sheet ->
            sheet.quickOptionsAction = quickOptionsAction
            sheet.arguments = Bundle().apply {
                putParcelable(ARG_TITLE, title)
                // Copied into an ArrayList, the type the Bundle stores, so later changes to the
                // given list don't reach the sheet.
                putParcelableArrayList(ARG_QUICK_ACTIONS, ArrayList(quickActions))
                putBundle(ARG_SUB_QUICK_ACTIONS, Bundle().apply {
                    // Ids become string keys because a Bundle is keyed by text; subQuickActions
                    // converts them back.
                    subQuickActions.forEach { (id, actions) -> putParcelableArrayList(id.toString(), ArrayList(actions)) }
                })
                putInt(ARG_INITIAL_STATE, initialState)
                putBoolean(ARG_DISABLE_RECREATION, disableDialogRecreation)
            }
        }
    }

    companion object {
        private const val ARG_TITLE = "quick_actions_title"
        private const val ARG_QUICK_ACTIONS = "quick_actions"
        private const val ARG_SUB_QUICK_ACTIONS = "sub_quick_actions"
        private const val ARG_INITIAL_STATE = "initial_state"
        private const val ARG_DISABLE_RECREATION = "disable_recreation"
        private const val KEY_DISABLE_RECREATION_STATE = "disable_recreation_state"
        private const val TAG_MAIN_LIST = "quick_actions_list"
        private const val TAG_SUB_LIST = "quick_actions_sub_list_"

        // API 33 adds the class-typed getters and deprecates the untyped ones.
        private inline fun <reified T : android.os.Parcelable> Bundle.parcelable(key: String): T? =
            if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
            else @Suppress("DEPRECATION") getParcelable(key)

        /**
         * A missing list gives an empty one instead of null.
         */
        private inline fun <reified T : android.os.Parcelable> Bundle.parcelableList(key: String): List<T> =
            (if (Build.VERSION.SDK_INT >= 33) getParcelableArrayList(key, T::class.java)
            else @Suppress("DEPRECATION") getParcelableArrayList(key)) ?: emptyList()
    }
}
