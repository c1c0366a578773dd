/*
 * Renders the rows of a contact picker inside a sectioned RecyclerView: contacts, actions, search
 * actions, stores, operators, payment groups, permission prompts, empty-search states and in-list
 * headers. getContentItemViewType maps each PickerItem to one of five view types,
 * createContentViewHolder inflates the matching binding, and bindContent sends each item to the
 * holder's bind overload along with the click callbacks. Selection lives in selectedContacts and
 * is compared by E.164-formatted phone number, and updateSelection refreshes only visible rows
 * whose number entered or left the selection. All swipeable rows share one listener that closes
 * the previously opened row when another starts opening, tracked through currentSwipe.
 */
package com.obsarix.transactions.ui.picker

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.capitalizeAllWords
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setSwipeListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.utils.MsisdnHelper
import com.obsarix.utils.attributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemGenericActionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableActionBinding
import com.ixvoza.mpesa.sharedui.databinding.LayoutContactsEmptySearchBinding
import com.ixvoza.mpesa.sharedui.databinding.LayoutContactsPermissionsBinding
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.organization.StoreHierarchyModel
import java.util.Locale

/**
 * The headers go to the sectioned base adapter. country is passed as both region arguments
 * whenever a number is normalised to E.164, and it also steers the bank subtitle rules.
 * isSelectable turns on the checkbox for contact rows. When onRevealedActionClick is null, tapping
 * a revealed swipe action does nothing.
 */
class ContactPickerAdapter(
    headers: List<View>,
    private val country: String,
    private val isSelectable: Boolean = false,
    private val onItemClick: (PickerItem) -> Unit,
    private val onRevealedActionClick: ((PickerItem) -> Unit)? = null
) : SectionedRecyclerViewAdapter<PickerItem>(headers) {

    /**
     * ContactItem, Action, SearchAction and StoreItem have no type of their own. They fall through
     * to ITEM_VIEW_TYPE_CONTACT and share ActionViewHolder.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_CONTACT = 0
        private const val ITEM_VIEW_TYPE_PERMISSION = 1
        private const val ITEM_VIEW_TYPE_SWIPABLE_ITEM = 2
        private const val ITEM_VIEW_TYPE_NO_DATA = 3
        private const val ITEM_VIEW_TYPE_CONTENT_HEADER = 4
    }

    /**
     * Holds the contacts last passed to updateSelection. itemIsSelected tests membership by
     * comparing formatted phone numbers, not by object equality.
     */
    private var selectedContacts: Set<Contact> = emptySet()
    /**
     * The swipe layout that is currently opening or open, or null when the listener has recorded
     * none.
     */
    private var currentSwipe: SwipeLayout? = null

    /**
     * Computes the contacts that left the selection and those that joined it, then notifies only
     * rows whose index lies in the inclusive range firstVisibleSection..lastVisibleSection of data
     * and whose number matches either group. For example, old {A, B} and new [B, C] give changed
     * {A} and new {C}, so only visible A and C rows are redrawn. Rows outside the range pick up
     * the new state whenever they are next bound.
     */
    fun updateSelection(newSelection: List<Contact>, firstVisibleSection: Int, lastVisibleSection: Int) {
        val changedContacts = selectedContacts.minus(newSelection)
        val newContacts = newSelection.minus(selectedContacts)
        // withIndex with dropWhile and takeWhile keeps the indices from first to last inclusive.
        // Items that are not Content, or whose content carries no contact, yield a null number.
        data
            .withIndex()
            .dropWhile { (index, _) -> index < firstVisibleSection }
            .takeWhile { (index, _) -> index <= lastVisibleSection }
            .filter { (_, item) ->
                val phoneNumber = (item as? ListItem.Content<*>)
                    ?.content
                    ?.let { content ->
                        when (content) {
                            is PickerItem.ContactItem -> content.contact.phoneNumber
                            is PickerItem.SwipeableItem.SwipeableContact -> content.contact.phoneNumber
                            else -> null
                        }
                    }?.let { MsisdnHelper.formatToE164(it, country, country, true) }
                // Both sides are formatted with the same country arguments, so the row's number
                // and each selected contact's number are compared in one form.
                changedContacts.any { MsisdnHelper.formatToE164(it.phoneNumber, country, country, true) == phoneNumber } ||
                        newContacts.any { MsisdnHelper.formatToE164(it.phoneNumber, country, country, true) == phoneNumber }
            }
            .forEach { (index, _) ->
                notifyItemChanged(index)
            }

        // The set is replaced after notifying. RecyclerView applies notifyItemChanged on a later
        // layout pass, so the rebinds read this new set through itemIsSelected.
        selectedContacts = newSelection.toSet()
    }

    /**
     * Both SwipeableItem subtypes and OperatorItem share the swipeable layout. Any other item,
     * including ContactItem, Action, SearchAction and StoreItem, gets the generic action row.
     */
    override fun getContentItemViewType(item: PickerItem): Int = when (item) {
        is PickerItem.Permissions -> ITEM_VIEW_TYPE_PERMISSION
        is PickerItem.NoData -> ITEM_VIEW_TYPE_NO_DATA
        is PickerItem.HeaderItem -> ITEM_VIEW_TYPE_CONTENT_HEADER
        is PickerItem.SwipeableItem,
        is PickerItem.OperatorItem -> ITEM_VIEW_TYPE_SWIPABLE_ITEM

        else -> ITEM_VIEW_TYPE_CONTACT
    }

    /**
     * Each binding is inflated with attachToParent false, since RecyclerView attaches the item
     * view itself.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_PERMISSION -> PermissionViewHolder(LayoutContactsPermissionsBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_NO_DATA -> NoDataViewHolder(LayoutContactsEmptySearchBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_SWIPABLE_ITEM -> SwipableItemViewHolder(ItemSwipeableActionBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_CONTENT_HEADER -> ContentHeaderViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            else -> ActionViewHolder(ItemGenericActionBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Every branch checks the holder's type before binding. A holder of another type is left
     * unbound instead of raising a cast error.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: PickerItem) {
        when (item) {
            is PickerItem.ContactItem -> {
                if (holder is ActionViewHolder) {
                    // The value is null when the adapter is not selectable, and populateItemData
                    // then hides the checkbox.
                    val isSelected = item.contact.itemIsSelected()
                    holder.bind(country, item, isSelected, onItemClick)
                }
            }
            is PickerItem.Action -> {
                if (holder is ActionViewHolder) {
                    holder.bind(item, onItemClick)
                }
            }
            is PickerItem.SearchAction -> {
                if (holder is ActionViewHolder) {
                    holder.bind(item, onItemClick)
                }
            }
            is PickerItem.Permissions -> {
                if (holder is PermissionViewHolder) {
                    holder.bind(item, onItemClick)
                }
            }
            is PickerItem.NoData -> {
                if (holder is NoDataViewHolder) {
                    holder.bind(item)
                }
            }
            is PickerItem.StoreItem -> {
                if (holder is ActionViewHolder) {
                    holder.bind(item, onItemClick)
                }
            }
            is PickerItem.HeaderItem -> {
                if (holder is ContentHeaderViewHolder) {
                    holder.bind(item)
                }
            }
            is PickerItem.SwipeableItem.SwipeableContact -> {
                if (holder is SwipableItemViewHolder) {
                    holder.bind(
                        item = item,
                        onItemClick = onItemClick,
                        onRevealedActionClick = onRevealedActionClick,
                        listener = swipeListener,
                        country = country
                    )
                }
            }
            is PickerItem.SwipeableItem.PaymentGroupItem -> {
                if (holder is SwipableItemViewHolder) {
                    holder.bind(
                        item = item,
                        onItemClick = onItemClick,
                        onRevealedActionClick = onRevealedActionClick,
                        listener = swipeListener
                    )
                }
            }
            is PickerItem.OperatorItem -> {
                if (holder is SwipableItemViewHolder) {
                    holder.bind(
                        item = item,
                        onItemClick = onItemClick,
                        onRevealedActionClick = onRevealedActionClick,
                        listener = swipeListener
                    )
                }
            }
            // Blocked entities, gifs and notifications have no row of their own in this picker.
            else -> Unit
        }
    }

    /**
     * Closes the tracked row with animation. The swipe listener calls it before another row takes
     * over, and callers can use it to dismiss a revealed action.
     */
    fun clearSwiped() {
        currentSwipe?.close(true)
    }

    /**
     * One instance is handed to every swipeable holder, so currentSwipe is shared across all rows.
     */
    private val swipeListener = object : SimpleSwipeListener() {
        // If a different row starts opening, the previously tracked row is closed before this
        // layout is recorded.
        override fun onStartOpen(layout: SwipeLayout) {
            if (currentSwipe != layout) clearSwiped()
            currentSwipe = layout
        }

        // Repeats the same bookkeeping when the open finishes, so currentSwipe ends up pointing at
        // the open layout.
        override fun onOpen(layout: SwipeLayout) {
            if (currentSwipe != layout) clearSwiped()
            currentSwipe = layout
        }

        // Only the tracked layout clears the reference. A different row starting to close leaves
        // currentSwipe untouched.
        override fun onStartClose(layout: SwipeLayout) {
            if (layout == currentSwipe) currentSwipe = null
        }
    }

    /**
     * When selectable, then Boolean means selected or not. When not selectable returns just null.
     */
    private fun Contact.itemIsSelected(): Boolean? {
        return if (!isSelectable) {
            null
        } else {
            // Returns true when any selected contact formats to the same E.164 number as this one.
            // An empty selection gives false.
            selectedContacts.any { contact ->
                MsisdnHelper.formatToE164(contact.phoneNumber, country, country, true).equals(
                    MsisdnHelper.formatToE164(
                        phoneNumber,
                        country,
                        country,
                        true
                    )
                )
            }
        }
    }

    /**
     * One layout serves contact, action, search action and store rows. Each bind overload sets the
     * views that kind of row uses.
     */
    class ActionViewHolder(val binding: ItemGenericActionBinding) : RecyclerView.ViewHolder(binding.root),
        SubtitleMessageDefinition {

        /**
         * Fills the row from the contact and makes the whole row pass the ContactItem to
         * onItemClick.
         */
        fun bind(country: String, item: PickerItem.ContactItem, isSelected: Boolean?, onItemClick: (PickerItem) -> Unit) {
            populateItemData(country, item.contact, isSelected)
            itemView.setOnClickListener { onItemClick(item) }
        }

        private fun populateItemData(country: String, contact: Contact, isSelected: Boolean?) {
            with(binding) {
                // There are three states: null hides the checkbox, while true or false shows it
                // checked or unchecked.
                if (isSelected != null) {
                    checkbox.isVisible = true
                    checkbox.isChecked = isSelected
                    // tag the checkbox with the contact's number in E.164 format
                    checkbox.tag = MsisdnHelper.formatToE164(
                        contact.phoneNumber,
                        country,
                        country,
                        true
                    )
                } else {
                    checkbox.isVisible = false
                }
                // The group indicator appears whenever the contact has any groupType.
                groupIndicator.isVisible = contact.groupType != null
                // The amount text is built from a currency format resource with the currency
                // (empty when null) and the amount. It is set only when an amount exists.
                contact.amount?.let { contactAmount ->
                    amount.setText(
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(contact.currency.orEmpty()),
                            TextResource(contactAmount)
                        )
                    )
                }
                // Visibility is set separately, so rows without an amount hide the field instead
                // of keeping old text.
                amount.isVisible = contact.amount.isNotNullOrEmpty()
                // Placeholder text and background colours are derived from a non-empty display
                // name. Because the result is null-checked here, a null colour simply leaves the
                // image's colours as they were.
                contact.displayName?.let {
                    if (contact.displayName?.isNotEmpty() == true) {
                        val textColor = PlaceholderUtils.getPlaceholderColor(it)
                        textColor?.let { placeholderColor ->
                            displayImage.setTextColor(placeholderColor.textColor)
                            displayImage.setBackgroundTint(placeholderColor.backgroundColor)
                        }
                    }
                }

                // With neither photo nor name there is no placeholder text to show. Business
                // contacts then get the business avatar icon, and all other types get the generic
                // avatar.
                if (contact.photo.isNullOrEmpty() && contact.displayName.isNullOrEmpty()) {
                    val icon = when (contact.type) {
                        ContactType.BUSINESS_CONTACT -> R.attr.emptyAvatarBusinessIcon.attributeId
                        else -> R.attr.emptyAvatarIcon.attributeId
                    }
                    displayImage.setImageResource(icon, scaleType = ImageView.ScaleType.CENTER_CROP)
                } else {
                    // Otherwise the photo is loaded, with the display name supplied as placeholder
                    // text.
                    displayImage.setImageUrl(
                        contact.photo,
                        contact.displayName
                    )
                }
                // The secondary picture badge is shown only when the contact has one. Its outline
                // colour defaults to its background colour, and the badge is hidden otherwise.
                contact.secondaryPicture?.let {
                    secondaryPicture.isVisible = true
                    it.pictureBackgroundColor?.let { backgroundColor ->
                        val outlineColor = it.outlineColor ?: backgroundColor
                        secondaryPicture.setBackgroundTint(backgroundColor, outlineColor)
                    }
                    it.resourcePicture?.let { picture ->
                        val pictureColor =
                            it.pictureColorRes?.let { colorRes -> ContextCompat.getColor(itemView.context, colorRes) }
                        secondaryPicture.setImageResource(picture, pictureColor, ImageView.ScaleType.CENTER_CROP, it.padding)
                    }
                } ?: run {
                    secondaryPicture.isVisible = false
                }

                // Title fallback order is display name, then "number - secondary number", then the
                // bare number. For example, an empty name with phone 0712 and secondary 99 gives
                // "0712 - 99".
                title.text = contact.displayName.takeIf { it.isNotNullOrEmpty() }
                    ?: if (contact.secondaryNumber.isNotNullOrBlank()) {
                        "${contact.phoneNumber} - ${contact.secondaryNumber}"
                    } else {
                        contact.phoneNumber
                    }
                // The style is reapplied on every bind because the Action and SearchAction
                // overloads may set a different text appearance on this same reused view.
                TextViewCompat.setTextAppearance(title, R.style.ContactPicker_Item)
                // setTextOrGone hides the subtitle whenever getSubtitleMessage returns null.
                subtitle.setTextOrGone(getSubtitleMessage(itemView.context, contact, country))
            }
        }

        fun bind(item: PickerItem.Action, onItemClick: (PickerItem) -> Unit) {
            binding.apply {
                checkbox.isVisible = false
                displayImage.setImageResource(item.action.icon, scaleType = ImageView.ScaleType.CENTER_INSIDE)
                displayImage.setBackgroundTint(item.action.color)
                text(item.action.title, item.action.counter)
                // Stores a callback on the action model so later counter changes rewrite this
                // holder's title without a rebind. Each bind replaces the previous callback.
                item.action.onCounterChanged = {
                    text(item.action.title, it)
                }
                // Inactive actions are drawn at half opacity, and the title and subtitle copy the
                // image's alpha so the whole row dims together.
                displayImage.alpha = if (item.action.isActive) 1.0f else 0.5f
                title.alpha = displayImage.alpha
                subtitle.alpha = displayImage.alpha
                TextViewCompat.setTextAppearance(title, item.action.textAppearance ?: R.style.ContactPicker_Item)
                subtitle.isVisible = false
            }
            itemView.setSingleClickListener { onItemClick(item) }
        }

        /**
         * The title shows the search text, and the subtitle shows the action's title string with
         * every word capitalised.
         */
        fun bind(item: PickerItem.SearchAction, onItemClick: (PickerItem) -> Unit) {
            binding.apply {
                checkbox.isVisible = false
                displayImage.setImageResource(item.action.icon, scaleType = ImageView.ScaleType.CENTER_INSIDE)
                displayImage.setBackgroundTint(item.action.color)
                title.text = item.text
                subtitle.isVisible = true
                subtitle.text = itemView.getString(item.action.title).capitalizeAllWords()
                TextViewCompat.setTextAppearance(title, item.action.textAppearance ?: R.style.ContactPicker_Item)
            }
            itemView.setSingleClickListener { onItemClick(item) }
        }

        fun bind(item: PickerItem.StoreItem, onItemClick: (PickerItem) -> Unit) {
            val placeholderColor = PlaceholderUtils.getPlaceholderColor(item.store.name)
            binding.apply {
                displayImage.setBackgroundTint(placeholderColor.backgroundColor)
                // The business avatar is used only when both the photo and the name are blank. In
                // every other case the photo URL is loaded with the name as placeholder text.
                if (item.store.photo.isBlank() && item.store.name.isBlank()) {
                    displayImage.setImageResource(
                        R.attr.emptyAvatarBusinessIcon.attributeId,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                } else {
                    displayImage.setTextColor(placeholderColor.textColor)
                    displayImage.setImageUrl(
                        imageUrl = item.store.photo,
                        placeholderText = item.store.name
                    )
                }
                // A blank store name falls back to the name-not-available string.
                binding.title.text = item.store.name.takeIf { it.isNotBlank() }
                    ?: itemView.context.getStringRes(R.string.operator_nameNotAvailable)
                TextViewCompat.setTextAppearance(title, R.style.ContactPicker_Item)
                subtitle.setTextOrGone(item.store.shortCode)
                // The primary marker is shown only for stores whose hierarchy model is AGGREGATOR.
                primaryMarker.isGone = item.store.hierarchyModel != StoreHierarchyModel.AGGREGATOR
                // A non-selectable store has its click listener removed, so a reused view does not
                // keep a listener from an earlier item.
                if (item.isSelectable) {
                    itemView.setSingleClickListener { onItemClick(item) }
                } else {
                    itemView.setOnClickListener(null)
                }
            }
        }

        // Sets the title, followed by a counter badge when one is given
        private fun text(@StringRes textRes: Int, suffix: Int?) {
            // Resolves the title string and appends the formatted counter badge after a space. For
            // example, a title with suffix 3 becomes the title, a space, then the badge formatter
            // applied to "3". A null suffix leaves the plain title.
            val baseString = TextResource(textRes).getValue(itemView.context)
            binding.title.text = if (suffix == null) {
                baseString
            } else {
                val formattedBadge = TextResource(R.string.badge_formatter, TextResource(suffix.toString()))
                    .getValue(itemView.context)
                "$baseString $formattedBadge"
            }
        }
    }

    /**
     * Only the grant button is clickable, and it passes the Permissions item to onItemClick.
     */
    class PermissionViewHolder(val binding: LayoutContactsPermissionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PickerItem.Permissions, onItemClick: (PickerItem) -> Unit) {
            binding.grantPermissionsButton.setSingleClickListener { onItemClick(item) }
        }
    }

    /**
     * The image is always set, while the title and subtitle are hidden when the item has none.
     */
    class NoDataViewHolder(val binding: LayoutContactsEmptySearchBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PickerItem.NoData) {
            binding.emptySearchImage.setImageResource(item.image)
            binding.emptySearchTitle.setTextOrGone(item.title)
            binding.emptySearchSubtitle.setTextOrGone(item.subTitle)
        }
    }

    /**
     * Serves operator, payment group and swipeable contact rows. The foreground container takes
     * the main tap, and swiping from the right edge reveals the background container and its
     * action button.
     */
    class SwipableItemViewHolder(
        val binding: ItemSwipeableActionBinding
    ) : RecyclerView.ViewHolder(binding.root), SubtitleMessageDefinition {

        fun bind(
            item: PickerItem.OperatorItem,
            onItemClick: (PickerItem) -> Unit,
            onRevealedActionClick: ((PickerItem) -> Unit)?,
            listener: SwipeLayout.SwipeListener
        ) {
            // The placeholder colour comes from the operator's display name and is used as the
            // image background.
            val placeholderColor = PlaceholderUtils.getPlaceholderColor(item.operator.displayName)
            binding.apply {
                displayImage.setBackgroundTint(placeholderColor.backgroundColor)
                // The image URL is loaded when either the picture or the name is non-blank. Only
                // when both are blank does the generic avatar icon replace it.
                if (item.operator.operatorPicture.isNotBlank() || item.operator.displayName.isNotBlank()) {
                    displayImage.setTextColor(placeholderColor.textColor)
                    displayImage.setImageUrl(
                        imageUrl = item.operator.operatorPicture,
                        placeholderText = item.operator.displayName
                    )
                } else {
                    displayImage.setImageResource(
                        R.attr.emptyAvatarIcon.attributeId,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                }
                binding.title.text = item.operator.displayName.takeIf { it.isNotBlank() }
                    ?: itemView.context.getStringRes(R.string.operator_nameNotAvailable)
                TextViewCompat.setTextAppearance(title, R.style.ContactPicker_Item)
                // The subtitle always shows the operator id and is forced visible, because the
                // reused view may have been hidden by an earlier bind.
                subtitle.text = item.operator.operatorId
                subtitle.isVisible = true
                // Swiping is allowed only when the item asks for it. This bind also uses a
                // pull-out mode that drags the background container in from the right edge.
                swipeableLayout.isSwipeEnabled = item.shouldSwipe
                swipeableLayout.showMode = SwipeLayout.ShowMode.PullOut
                swipeableLayout.addDrag(SwipeLayout.DragEdge.Right, backgroundContainer)
                backgroundContainer.setBackgroundResource(item.backgroundColor)
                actionButton.setImageResource(item.swipeIcon)
                foregroundContainer.setSingleClickListener { onItemClick(item) }
                swipeableLayout.setSwipeListener(listener)
                // Tapping the revealed button calls onRevealedActionClick, which does nothing when
                // no callback was given.
                actionButton.setSingleClickListener { onRevealedActionClick?.invoke(item) }
                // The primary marker needs both the item's canShowPrimary flag and the operator
                // being primary.
                binding.primaryMarker.isVisible = item.canShowPrimary && item.operator.isPrimary
            }
        }

        fun bind(
            item: PickerItem.SwipeableItem.PaymentGroupItem,
            onItemClick: (PickerItem) -> Unit,
            onRevealedActionClick: ((PickerItem) -> Unit)?,
            listener: SwipeLayout.SwipeListener
        ) {
            // Placeholder colours are computed only for a non-blank group name. Otherwise the
            // image keeps whatever colours it already had.
            val backgroundColor = item.group.name
                .takeIf { it.isNotBlank() }
                ?.let { PlaceholderUtils.getPlaceholderColor(it) }

            backgroundColor?.let {
                binding.displayImage.setTextColor(it.textColor)
                binding.displayImage.setBackgroundTint(it.backgroundColor)
            }
            binding.title.text = item.group.name
            binding.subtitle.text = item.group.description
            binding.subtitle.isVisible = true
            // The description is capped at one line so long descriptions do not grow the row.
            binding.subtitle.maxLines = 1

            // No image URL is given, so only the group name is passed as placeholder text.
            binding.displayImage.setImageUrl(
                placeholderText = item.group.name
            )

            // The right chevron is shown only when the item asks for it.
            binding.rightArrow.isVisible = item.showRightChevron
            binding.swipeableLayout.showMode = SwipeLayout.ShowMode.PullOut
            binding.swipeableLayout.addDrag(SwipeLayout.DragEdge.Right, binding.backgroundContainer)
            binding.backgroundContainer.setBackgroundResource(item.backgroundColor)
            binding.actionButton.setImageResource(item.swipeIcon)
            binding.foregroundContainer.setSingleClickListener { onItemClick(item) }
            binding.swipeableLayout.setSwipeListener(listener)
            binding.actionButton.setSingleClickListener { onRevealedActionClick?.invoke(item) }
        }

        fun bind(
            item: PickerItem.SwipeableItem.SwipeableContact,
            onItemClick: (PickerItem) -> Unit,
            onRevealedActionClick: ((PickerItem) -> Unit)?,
            listener: SwipeLayout.SwipeListener,
            country: String
        ) {
            with(item.contact) {
                // Fills the image, title and subtitle first, then configures the swipe mode, the
                // revealed action and the click targets in the same way as the other swipeable
                // rows.
                populateItemData(this, country)

                binding.swipeableLayout.showMode = SwipeLayout.ShowMode.PullOut
                binding.swipeableLayout.addDrag(SwipeLayout.DragEdge.Right, binding.backgroundContainer)
                binding.backgroundContainer.setBackgroundResource(item.backgroundColor)
                binding.actionButton.setImageResource(item.swipeIcon)
                binding.foregroundContainer.setSingleClickListener { onItemClick(item) }
                binding.swipeableLayout.setSwipeListener(listener)
                binding.actionButton.setSingleClickListener { onRevealedActionClick?.invoke(item) }
            }
        }

        private fun populateItemData(contact: Contact, country: String) {
            with(binding) {
                // The background tint is cleared first, so a reused view does not keep the
                // previous row's tint when this contact has no name to colour from.
                displayImage.clearBackgroundTint()
                val sourceOfPlaceholderColor = contact.displayName

                sourceOfPlaceholderColor?.let {
                    if (contact.displayName?.isNotEmpty() == true) {
                        val placeholderColor = PlaceholderUtils.getPlaceholderColor(it)
                        placeholderColor?.let { backgroundColor ->
                            displayImage.setTextColor(backgroundColor.textColor)
                            displayImage.setBackgroundTint(backgroundColor.backgroundColor)
                        }
                    }
                }

                // With neither photo nor name, the business or generic avatar icon is set
                // directly.
                if (contact.photo.isNullOrEmpty() && contact.displayName.isNullOrEmpty()) {
                    val icon = when (contact.type) {
                        ContactType.BUSINESS_CONTACT -> R.attr.emptyAvatarBusinessIcon.attributeId
                        else -> R.attr.emptyAvatarIcon.attributeId
                    }
                    displayImage.setImageResource(icon, scaleType = ImageView.ScaleType.CENTER_CROP)
                } else {
                    // The same icon choice is given to setImageUrl as the resource to show if
                    // loading the photo fails.
                    val icon = when (contact.type) {
                        ContactType.BUSINESS_CONTACT -> R.attr.emptyAvatarBusinessIcon.attributeId
                        else -> R.attr.emptyAvatarIcon.attributeId
                    }
                    displayImage.setImageUrl(
                        contact.photo,
                        contact.displayName,
                        failedLoadResource = icon,
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                }
            }
            finishPopulateItemData(contact, country)
        }

        private fun finishPopulateItemData(
            contact: Contact,
            country: String
        ) {
            // Uses the same title fallback order as the contact row in ActionViewHolder: name,
            // then "number - secondary number", then the bare number.
            val title = contact.displayName.takeIf { it.isNotNullOrEmpty() }
                ?: if (contact.secondaryNumber.isNotNullOrBlank()) {
                    "${contact.phoneNumber} - ${contact.secondaryNumber}"
                } else {
                    contact.phoneNumber
                }
            binding.title.text = title
            TextViewCompat.setTextAppearance(binding.title, R.style.ContactPicker_Item)
            binding.subtitle.setTextOrGone(getSubtitleMessage(binding.root.context, contact, country))
        }
    }

    class ContentHeaderViewHolder(
        val binding: ItemHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PickerItem.HeaderItem) {
            binding.headerTitle.text = item.title
        }
    }

    /**
     * Provides a default getSubtitleMessage that both ActionViewHolder and SwipableItemViewHolder
     * inherit, so contact rows of either layout follow one subtitle rule.
     */
    interface SubtitleMessageDefinition {
        fun getSubtitleMessage(context: Context, contact: Contact, country: String): CharSequence? {
            // namedContact is null when the display name is null or empty. Bank transfer subtitles
            // then resolve to null and the row shows no subtitle.
            val namedContact = contact.takeIf { contact.displayName?.isNotEmpty() == true }
            return when {
                contact.transactionType == TransactionType.SEND_TO_BANK || contact.transactionType == TransactionType.WITHDRAW_TO_OTHER_BANK -> {
                    namedContact?.let {
                        when {
                            // In this country branch, a non-blank secondary number becomes an
                            // uppercase account-number label followed by the uppercased secondary
                            // number. A blank secondary number gives null.
                            country.equals("", true) -> {
                                namedContact.secondaryNumber
                                    .takeIf { it.isNotNullOrBlank() }
                                    ?.let {
                                        val accountNumber = context.getString(R.string.common_bankAccountNumber)
                                            .uppercase(Locale.getDefault())

                                        SpannableString(
                                            "$accountNumber ${namedContact.secondaryNumber?.uppercase(Locale.getDefault())}"
                                        ).apply {
                                            // The span covers indices from 0 to the label's
                                            // length, so only the label gets the grey semibold
                                            // style, not the space or the number.
                                            setSpan(
                                                TextAppearanceSpan(context, R.style.Body2SemiBoldLeftLightGrey),
                                                0,
                                                accountNumber.length,
                                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            )
                                        }
                                    }
                            }
                            // For other countries, a named bank contact shows "number - secondary
                            // number", or just the number when the secondary number is blank.
                            namedContact.secondaryNumber.isNullOrBlank().not() ->
                                "${namedContact.phoneNumber} - ${namedContact.secondaryNumber}"
                            else ->
                                namedContact.phoneNumber
                        }
                    }
                }
                // Pay bill checks the name for blank rather than empty, so a whitespace-only name
                // gives no subtitle. With a name, phone 400200 and secondary 12 give "400200 -
                // 12".
                contact.transactionType == TransactionType.PAY_BILL -> {
                    if (contact.displayName.isNotNullOrBlank()) {
                        if (contact.secondaryNumber.isNotNullOrBlank()) {
                            "${contact.phoneNumber} - ${contact.secondaryNumber}"
                        } else {
                            contact.phoneNumber
                        }
                    } else {
                        null
                    }
                }
                // Transfers from a bank never show a subtitle.
                contact.transactionType == TransactionType.TRANSFER_FROM_BANK -> {
                    null
                }
                else -> {
                    // In all other cases the number appears only for named contacts. An unnamed
                    // contact already shows its number as the title, so repeating it here is
                    // avoided.
                    contact.phoneNumber.takeIf { contact.displayName.isNotNullOrEmpty() }
                }
            }
        }
    }
}
