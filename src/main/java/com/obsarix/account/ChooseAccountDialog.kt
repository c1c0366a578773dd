/*
 * Shows an account picker dialog placed under a target view, lists the given accounts through
 * ChooseAccountsAdapter and reports choices to IChooseAccountListener. The adapter calls back into
 * this dialog for sign-in and removal. Removal hides the dialog and opens RemoveUserDialog, and
 * accountRemoved later shows it again or dismisses it. updateMode switches between a standard mode
 * with add and manage actions and an editing mode with a single done action. onCreate builds the
 * adapter before the first updateMode call.
 */
package com.obsarix.account

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.account.interfaces.IChooseAccountDialogListener
import com.obsarix.account.interfaces.IChooseAccountListener
import com.obsarix.account.interfaces.IRemoveAccountListener
import com.obsarix.account.removeuser.RemoveUserDialog
import com.obsarix.commons.getStringRes
import com.obsarix.shared.BaseDialog
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.toPx
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogChooseAccountBinding
import kotlin.LazyThreadSafetyMode

class ChooseAccountDialog(context: Context,
                          private val activityLifecycle: Lifecycle,
                          private val targetView: View,
                          private val dataset: List<ChooseAccountInfo>,
                          private val currentLoggedUser: ChooseAccountInfo?,
                          private val listener: IChooseAccountListener,
                          private val isAllowedToAddAccount: Boolean) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)), IChooseAccountDialogListener, IRemoveAccountListener {
    /**
     * The binding is inflated on first use and only from the UI thread, so no lazy synchronization
     * is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DialogChooseAccountBinding.inflate(layoutInflater) }
    private lateinit var layoutManager: LinearLayoutManager
    private var isRemovingUser = false
    private var isOfflineMode = false

    private lateinit var adapter: ChooseAccountsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // window is nullable here, so each call is guarded with ?.
        with(window) {
            this?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            this?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            this?.setBackgroundDrawableResource(getAttributeId(R.attr.changeAccountBackground))
        }

        // A tap on the root area outside the list dismisses the dialog.
        binding.root.setOnClickListener { dismiss() }

        with(binding.container) {
            assureMeasured {
                // place the list right below the view that opened the dialog
                val screenLocation = IntArray(2)
                targetView.getLocationOnScreen(screenLocation)
                (layoutParams as RelativeLayout.LayoutParams).run {
                    // The top margin is the target's screen y plus its height, minus 5 converted
                    // by toPx. For example, with y 200, height 48 and a toPx result of 10, the
                    // margin is 238, so the list overlaps the target's bottom edge slightly.
                    setMargins(0, screenLocation[1] + targetView.height - 5.toPx(this@ChooseAccountDialog.context).toInt(), 0, 0)
                    layoutParams = this
                }
            }
        }

        layoutManager = LinearLayoutManager(context)

        // The adapter gets its own ArrayList copy, so removeAccount changes that copy and not the
        // caller's dataset.
        adapter = ChooseAccountsAdapter(ArrayList(dataset), this, currentLoggedUser)
        binding.userList.layoutManager = layoutManager
        binding.userList.adapter = adapter
        // This must come after the adapter is assigned, because updateMode reads the lateinit
        // adapter and would throw if it were still unset.
        updateMode(false)
    }

    /**
     * In offline mode removal is refused with a toast. Otherwise the dialog is hidden, not
     * dismissed, so accountRemoved can show it again.
     */
    override fun showRemoveUserDialog(chooseAccountInfo: ChooseAccountInfo) {
        if (isOfflineMode) {
            listener.showOfflineModeToast()
        } else {
            hide()
            isRemovingUser = true
            RemoveUserDialog(context, activityLifecycle, this, chooseAccountInfo).show()
        }
    }

    override fun signInClicked(chooseAccountInfo: ChooseAccountInfo) {
        dismiss()
        listener.signInClicked(chooseAccountInfo)
    }

    /**
     * On failure, or on success with a null account, the hidden dialog is shown again or left as
     * it is, and the listener is not told.
     */
    override fun accountRemoved(wasSuccessful: Boolean, accountRemoved: ChooseAccountInfo?) {
        isRemovingUser = false
        if (wasSuccessful) {
            if (accountRemoved != null) {
                // A count of one means the removed account is the only one listed, so the dialog
                // closes and the listener gets true instead of the list being emptied.
                if (adapter.itemCount == 1) {
                    L.d("Last user in dialog adapter... Forcing logout...")
                    dismiss()
                    listener.accountRemoved(accountRemoved, true)
                } else {
                    L.d("User in dialog will now be removed from database...")
                    show()
                    adapter.removeAccount(accountRemoved)
                    listener.accountRemoved(accountRemoved, false)
                }
            }
        } else {
            show()
        }
    }

    /**
     * This only stores the flag, which showRemoveUserDialog reads when a removal is requested.
     */
    fun setOfflineMode(isOfflineMode: Boolean) {
        this.isOfflineMode = isOfflineMode
    }

    /**
     * Each call sets the click listeners again and replaces those from earlier calls.
     */
    private fun updateMode(isEditing: Boolean) {
        if (isEditing.not()) { // standard mode
            adapter.switchMode(true)
            binding.addAccount.text = getStringRes(context, R.string.onboarding_manageAccounts_addAccount_action)
            binding.addAccountContainer.visibility = View.VISIBLE
            binding.manageAccount.text = getStringRes(context, R.string.onboarding_manageAccounts_manageAccounts_action)
            binding.manageAccountContainer.visibility = View.VISIBLE
            binding.doneEditing.visibility = View.GONE

            // When adding is not allowed, no click listeners are attached and both containers are
            // disabled, so editing mode cannot be reached from here.
            if (isAllowedToAddAccount) {
                binding.addAccountContainer.setOnClickListener {
                    dismiss()
                    L.d("Add account clicked")
                    context.sendAnalyticEvent(AnalyticsEvent.CustomEvent("ChangeAccount", mapOf("item_name" to "Manage Users Add Account")))
                    listener.addNewAccount()
                }
                binding.manageAccountContainer.setOnClickListener {
                    L.d("Manage account clicked")
                    context.sendAnalyticEvent(AnalyticsEvent.CustomEvent("ChangeAccount", mapOf("item_name" to "Manage Users")))
                    updateMode(true)
                }
            } else {
                binding.addAccountContainer.setDisabled(true)
                binding.manageAccountContainer.setDisabled(true)
            }
        } else { // editing mode
            adapter.switchMode(false)
            binding.doneEditing.text = getStringRes(context, R.string.onboarding_manageAccounts_doneEditing_action)
            binding.doneEditing.visibility = View.VISIBLE
            binding.addAccountContainer.visibility = View.GONE
            binding.manageAccountContainer.visibility = View.GONE
            binding.doneEditing.setOnClickListener {
                L.d("Done editing clicked")
                context.sendAnalyticEvent(AnalyticsEvent.CustomEvent("ChangeAccount", mapOf("item_name" to "Manage Users Done Editing")))
                updateMode(false)
            }
        }
    }

    companion object
}
