/*
 * Renders the home account list inside a sectioned RecyclerView, where each content row is a
 * quick-action strip, an account details row, or a generic action or profile row, each inflated
 * from its own binding. bindContent picks a bind call from the HomeAccountItem subtype and casts
 * the holder to the matching class, so the view type chosen for an item must agree with that
 * holder. Three callbacks given at construction carry row taps, switch changes and button taps
 * back to the caller. updateTransactionsNotificationsState changes the switch state of one Action
 * item in place and asks the adapter to rebind only that row.
 */
package com.obsarix.home.ui.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.home.model.ActionType
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.model.InteractionType
import com.obsarix.home.model.SwitchState
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.isDisabled
import com.obsarix.shared.extensions.setSingleCheckedChangeListener
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactionsnotifications.PushNotificationsState
import com.obsarix.transactionsnotifications.toSwitchState
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.AccountDetailsLayoutBinding
import com.ixvoza.mpesa.sharedui.databinding.AccountQuickActionLayoutBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericActionBinding
import kotlin.NoWhenBranchMatchedException

/**
 * listener receives taps on rows and on single quick actions, switchListener receives switch
 * changes with the new checked value, and buttonListener receives action-button taps; diffCallback
 * is only handed to the base class.
 */
internal class HomeAccountAdapter(
    val listener: (item: HomeAccountItem) -> Unit,
    private val switchListener: (item: HomeAccountItem, checked: Boolean) -> Unit,
    private val buttonListener: (item: HomeAccountItem) -> Unit,
    diffCallback: DiffCallback,
) : SectionedRecyclerViewAdapter<HomeAccountItem>(
    diffCallback = diffCallback,
) {
    /**
     * Any view type other than TYPE_QUICK_ACTIONS and TYPE_ACCOUNT_DETAIL gets the generic
     * ViewHolder, which bindContent expects for both Action and Profile items.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_QUICK_ACTIONS -> {
                QuickActionViewHolder(
                    AccountQuickActionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            TYPE_ACCOUNT_DETAIL -> {
                AccountDetailsViewModel(
                    AccountDetailsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                ViewHolder(
                    ItemGenericActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )

            }
        }
    }

    /**
     * Each cast throws ClassCastException if the holder class does not match the item; for
     * example, an Action reaching a QuickActionViewHolder fails here.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: HomeAccountItem) {
        when (item) {
            is HomeAccountItem.Action -> (holder as ViewHolder).bind(item, listener, switchListener, buttonListener)
            is HomeAccountItem.Profile -> (holder as ViewHolder).bind(item, listener, buttonListener)
            is HomeAccountItem.AccountQuickActions -> (holder as QuickActionViewHolder).bind(
                listener,
                item.leftAction,
                item.centerAction,
                item.rightAction
            )
            is HomeAccountItem.AccountDetails -> (holder as AccountDetailsViewModel)
                .bind(item.phoneNo, item.status, item.tariff)
            // A quick action is only shown inside the AccountQuickActions row.
            is HomeAccountItem.QuickAction -> Unit
        }
    }

    /**
     * Writes the new state into the transactions-notifications Action and rebinds that row,
     * passing the row as the change payload.
     */
    fun updateTransactionsNotificationsState(state: PushNotificationsState) {
        // Header rows and non-Action content fail the safe cast and are skipped; indexOfFirst
        // returns -1 when no row matches.
        val transactionItemPosition = data.indexOfFirst {
            it is ListItem.Content &&
                (it.content as? HomeAccountItem.Action)?.action == ActionType.TRANSACTIONS_NOTIFICATIONS
        }

        // With no matching row the call has no effect.
        if (transactionItemPosition != -1) {
            val item = data[transactionItemPosition]
            // The cast chain assumes the matching Action uses InteractionType.SwitchLoading; any
            // other interaction type throws ClassCastException.
            val action = (item as ListItem.Content).content
            ((action as HomeAccountItem.Action).interactionType as InteractionType.SwitchLoading).state =
                state.toSwitchState()

            // The item is changed in place rather than replaced, so the list is unchanged and only
            // this explicit notification makes the row show the new state.
            notifyItemChanged(
                transactionItemPosition,
                data[transactionItemPosition]
            )
        }
    }

    /**
     * Up to three nullable quick actions fill the left, centre and right slots, and each slot is
     * handled by the same steps.
     */
    internal class QuickActionViewHolder(
        val binding: AccountQuickActionLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            listener: (item: HomeAccountItem) -> Unit,
            leftAction: HomeAccountItem.QuickAction?,
            centerAction: HomeAccountItem.QuickAction?,
            rightAction: HomeAccountItem.QuickAction?,
        ) {
            with(binding) {
                // One context, read from leftIcon, resolves the icon colours for all three slots.
                val context = leftIcon.context

                // A present action sets its slot's disabled flag, icon, tint, label and click
                // handler; a null action hides the whole slot instead.
                leftAction?.let {
                    with(leftContainer) {
                        isDisabled = it.isDisabled
                    }
                    leftIcon.setImageResource(it.icon)
                    // SRC_IN paints the resolved colour over the icon's opaque pixels and keeps
                    // its shape.
                    leftIcon.setColorFilter(
                        ContextCompat.getColor(context, it.iconColor),
                        PorterDuff.Mode.SRC_IN
                    )

                    leftText.setText(it.text)

                    // The tap passes the QuickAction itself to listener, not the
                    // AccountQuickActions row that holds it.
                    leftContainer.setSingleClickListener { _ -> listener(it) }

                }
                ?: run {
                    leftContainer.visibility = View.GONE
                }
                // Centre slot, handled by the same steps as the left slot.
                centerAction?.let {
                    with(centerContainer) {
                        isDisabled = it.isDisabled
                    }
                    centerIcon.setImageResource(it.icon)
                    centerIcon.setColorFilter(
                        ContextCompat.getColor(context, it.iconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    centerText.setText(it.text)

                    centerContainer.setSingleClickListener { _ -> listener(it) }

                }
                    ?: run {
                        centerContainer.visibility = View.GONE
                    }

                // Right slot, handled by the same steps as the left slot.
                rightAction?.let {
                    with(rightContainer) {
                        isDisabled = it.isDisabled
                    }
                    rightIcon.setImageResource(it.icon)
                    rightIcon.setColorFilter(
                        ContextCompat.getColor(context, it.iconColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    rightText.setText(it.text)

                    rightContainer.setSingleClickListener { _ -> listener(it) }

                }
                    ?: run {
                        rightContainer.visibility = View.GONE
                    }
            }
        }

    }

    /**
     * Puts three nullable strings into their text views; a null value clears the text.
     */
    internal class AccountDetailsViewModel(val binding: AccountDetailsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(phoneNo: String?, status: String?, tariff: String?) {
            with(binding) {
                phoneNoText.text = phoneNo
                statusText.text = status
                tariffText.text = tariff

            }
        }
    }

    /**
     * Generic row holder shared by Action and Profile items through two bind overloads.
     */
    internal class ViewHolder(val binding: ItemGenericActionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: HomeAccountItem.Action,
            listener: (item: HomeAccountItem) -> Unit,
            switchListener: (item: HomeAccountItem, checked: Boolean) -> Unit,
            buttonListener: (item: HomeAccountItem) -> Unit,
        ) {
            with(binding) {
                displayImage.setBackgroundTint(item.backgroundColor)
                displayImage.setImageResource(item.icon)

                title.setText(item.text)

                // description and label are wrapped in TextResource only when present, so
                // setTextOrGone gets null for a missing value.
                subtitle.setTextOrGone(item.description?.let { TextResource(it) })
                itemLabel.setTextOrGone(item.label?.let { TextResource(it) })
                displayImage.isDisabled = item.isDisabled
                title.isDisabled = item.isDisabled
                subtitle.isDisabled = item.isDisabled
                itemLabel.isDisabled = item.isDisabled
                // Spinner, button and row enablement are reset before the branch because a
                // recycled holder may still hold the state of an earlier SwitchLoading row, which
                // hides the switch, shows other controls and disables the container.
                loadingSpinner.visibility = View.GONE
                actionButton.visibility = View.GONE
                clickContainer.isEnabled = true

                when (item.interactionType) {
                    is InteractionType.Switch -> {
                        switchOption.visibility = View.VISIBLE
                        // The old listener is removed before isChecked is restored, so setting the
                        // bound value does not report a change to switchListener.
                        switchOption.setOnCheckedChangeListener(null)
                        switchOption.isChecked = (item.interactionType as? InteractionType.Switch)?.checked ?: false


                        switchOption.setSingleCheckedChangeListener { _, checked ->
                            switchListener(item, checked)
                        }
                        // Switch rows respond only through the switch; the container gets no click
                        // handler.
                        clickContainer.setOnClickListener(null)
                    }
                    is InteractionType.SwitchLoading -> {
                        // The state picks the control: ENABLED, DISABLED or OFFLINE show the
                        // switch, LOADING shows the spinner, RETRY shows the retry button. For
                        // example, RETRY hides the switch and spinner and shows the button
                        // labelled with the retry text.
                        switchOption.visibility = if ((item.interactionType as InteractionType.SwitchLoading).state in setOf(
                                SwitchState.ENABLED,
                                SwitchState.DISABLED,
                                SwitchState.OFFLINE
                            )) View.VISIBLE else View.GONE
                        loadingSpinner.visibility = if ((item.interactionType as InteractionType.SwitchLoading).state == SwitchState.LOADING) View.VISIBLE else View.GONE
                        actionButton.visibility = if ((item.interactionType as InteractionType.SwitchLoading).state == SwitchState.RETRY) View.VISIBLE else View.GONE

                        if (actionButton.visibility == View.VISIBLE) {
                            actionButton.setText(TextResource(R.string.generalError_action_retry))
                        }
                        switchOption.setOnCheckedChangeListener(null)
                        // Only ENABLED shows as checked; jumpDrawablesToCurrentState then moves
                        // the switch straight to that position without the toggle animation on
                        // rebind.
                        switchOption.isChecked = (item.interactionType as InteractionType.SwitchLoading).state == SwitchState.ENABLED
                        switchOption.jumpDrawablesToCurrentState()
                        
                        // Set the listener
                        switchOption.setOnCheckedChangeListener { _, isChecked ->
                            if (((item.interactionType as InteractionType.SwitchLoading).state == SwitchState.OFFLINE )) {
                                // In OFFLINE the switch is set back to unchecked, while
                                // switchListener still receives the isChecked value the user
                                // produced.
                                switchOption.isChecked = false
                            }
                            switchListener(item, isChecked)
                        }
                        // The retry handler is attached in every SwitchLoading state, but the
                        // button can be tapped only in RETRY, the one state where it is visible.
                        actionButton.setSingleClickListener {
                            buttonListener(item)
                        }

                        clickContainer.setOnClickListener(null)
                        // The container is disabled so that only the switch or the retry button
                        // take input.
                        clickContainer.isEnabled = false
                    }
                    else -> {
                        // Any other interaction type hides the switch and makes the whole row a
                        // tap target for listener.
                        switchOption.visibility = View.GONE
                        clickContainer.setSingleClickListener {
                            listener(item)
                        }
                    }
                }

            }

        }

        /**
         * Profile rows always hide the switch and label; org and consumer profiles differ in
         * subtitle source, edit button and whether the row is clickable.
         */
        fun bind(
            item: HomeAccountItem.Profile,
            listener: (item: HomeAccountItem) -> Unit,
            buttonListener: (item: HomeAccountItem) -> Unit,
        ) {
            with(binding) {
                switchOption.visibility = View.GONE
                itemLabel.visibility = View.GONE

                val isOrgProfile = item is HomeAccountItem.Profile.OrgProfile
                val placeholderColors: PlaceholderColors
                val subtitle: String?

                if (isOrgProfile) {
                    val orgProfile = item as HomeAccountItem.Profile.OrgProfile
                    subtitle = orgProfile.jobTitle
                        // orEmpty gives the colour lookup a non-null name when the profile name is
                        // null.
                        placeholderColors = PlaceholderUtils.getPlaceholderColor(orgProfile.name.orEmpty())
                        actionButton.visibility = View.GONE
                } else {
                    // A Profile that is neither OrgProfile nor ConsumerProfile ends here with
                    // NoWhenBranchMatchedException.
                    val consumerProfile = item as? HomeAccountItem.Profile.ConsumerProfile
                        ?: throw NoWhenBranchMatchedException()
                    subtitle = consumerProfile.msisdn
                    placeholderColors = PlaceholderUtils.getPlaceholderColor(consumerProfile.name.orEmpty())

                    // Only consumer profiles show the edit button, labelled with the
                    // change-picture text and reporting taps through buttonListener.
                    actionButton.run {
                        visibility = View.VISIBLE
                        isDisabled = item.isDisabled
                        setText(TextResource(R.string.changeProfilePicture_editButton))
                        setSingleClickListener {
                            buttonListener(item)
                        }
                    }
                }
                // The title uses a consumer's nickname and falls back to item.title when nickname
                // is null; other profiles always use item.title.
                val sub = when (item) {
                    is HomeAccountItem.Profile.ConsumerProfile -> item.nickname
                    else -> item.title
                } ?: item.title
                title.text = sub
                title.isDisabled = item.isDisabled

                this.subtitle.text = subtitle
                this.subtitle.isDisabled = item.isDisabled

                // Org profile rows take no taps: itemView is disabled and the container listener
                // is removed.
                if (isOrgProfile) {
                    itemView.isEnabled = false
                    clickContainer.setOnClickListener(null)
                } else {
                    itemView.isEnabled = true
                    clickContainer.setSingleClickListener {
                        listener(item)
                    }
                }

                // When the title is null or empty, the subtitle moves into the title and the
                // subtitle view is hidden. For example, a consumer with no nickname and an empty
                // title shows its msisdn as the title, and the msisdn is passed to setImageUrl in
                // place of item.title.
                if (sub.isNullOrEmpty()) {
                    title.text = subtitle
                    displayImage.setImageUrl(item.pictureUrl, subtitle)
                    this.subtitle.visibility = View.GONE
                } else {
                    displayImage.setImageUrl(item.pictureUrl, item.title)
                    this.subtitle.visibility = View.VISIBLE
                }

                // The colours computed from the profile name are applied after setImageUrl,
                // together with the disabled flag.
                with(displayImage) {
                    setBackgroundTint(placeholderColors.backgroundColor)
                    setTextColor(placeholderColors.textColor)
                    isDisabled = item.isDisabled
                }
            }
        }
    }
}

/**
 * View type values for the two specialised rows; createContentViewHolder compares viewType against
 * them.
 */
private const val TYPE_QUICK_ACTIONS = 3
private const val TYPE_ACCOUNT_DETAIL = 4
