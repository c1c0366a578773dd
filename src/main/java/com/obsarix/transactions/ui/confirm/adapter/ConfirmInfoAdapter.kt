/*
 * RecyclerView adapter that draws ConfirmInfoItem rows with one of five view holder kinds and
 * sends taps to an OnItemClicked listener. The rows live in a private list that setItemsList
 * replaces as a whole. An offline flag, changed by setOfflineModeOn, hides edit buttons and
 * disables the description field on the next full rebind. Content and HighlightedContent share one
 * layout and are both drawn by HighlightContentBinder; Content is first copied into a
 * HighlightedContent. Tap behaviour lives in static companion functions of each holder, which call
 * the listener.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoActionChipBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoAdditionalDescriptionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoContentBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoDividerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoHeaderBinding

/**
 * Shows the rows ([ConfirmInfoItem]) of the confirmation list and of the transaction details,
 * and reports the taps to [listener].
 *
 * @param infoText label put before the transaction id of the header, when it has one
 */
class ConfirmInfoAdapter(
    private val listener: OnItemClicked,
    private val infoText: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Receives the taps on the rows; every method does nothing unless overridden. */
    interface OnItemClicked {
        /** A row asks for [actionType] (e.g. to edit its value). */
        fun onClick(actionType: ConfirmInfoAction) {}

        fun onDescriptionChanged(input: String?) {}

        fun onDescriptionClick() {}

        fun onInfoClick() {}

        fun onCategoryClicked() {}

        fun onCategoryTooltip(anchorView: View) {}

        fun onTransactionIdClick(transactionId: String) {}
    }

    /**
     * Owned copy of the rows, so changes to the caller's list after setItemsList are not seen.
     */
    private val items = ArrayList<ConfirmInfoItem>()
    private var isOfflineModeOn = false
    /**
     * One binder is reused for every highlighted row; ContentViewHolder creates its own on each
     * bind.
     */
    private val highlightContentBinder = HighlightContentBinder()

    fun setItemsList(list: List<ConfirmInfoItem>) {
        items.clear()
        items.addAll(list)
        // Full refresh with no diffing: every visible row rebinds.
        notifyDataSetChanged()
    }

    /** In offline mode the rows can not be edited: their action buttons are hidden. */
    fun setOfflineModeOn(isOffline: Boolean) {
        // Skips the refresh when the flag does not change.
        if (isOfflineModeOn != isOffline) {
            isOfflineModeOn = isOffline
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Divider is an object and is matched by equality; the when covers every subtype of the sealed
     * class, so adding a subtype stops compilation here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ConfirmInfoItem.Header -> TYPE_HEADER
        is ConfirmInfoItem.Content -> TYPE_CONTENT
        is ConfirmInfoItem.HighlightedContent -> TYPE_HIGHLIGHTED
        is ConfirmInfoItem.AdditionalDescription -> TYPE_DESCRIPTION
        is ConfirmInfoItem.ActionChip -> TYPE_ACTION_CHIP
        ConfirmInfoItem.Divider -> TYPE_DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(ItemConfirmInfoHeaderBinding.inflate(inflater, parent, false))
            // Both kinds inflate the same content layout; the else branch makes a divider for
            // TYPE_DIVIDER and any other value.
            TYPE_CONTENT, TYPE_HIGHLIGHTED ->
                ContentViewHolder(ItemConfirmInfoContentBinding.inflate(inflater, parent, false))
            TYPE_DESCRIPTION ->
                ItemDescriptionViewHolder(ItemConfirmInfoAdditionalDescriptionBinding.inflate(inflater, parent, false))
            TYPE_ACTION_CHIP -> ActionChipViewHolder(ItemConfirmInfoActionChipBinding.inflate(inflater, parent, false))
            else -> DividerViewHolder(ItemConfirmInfoDividerBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on onCreateViewHolder having built each holder from the same
        // item's view type; HighlightedContent is bound without the offline flag, so its
        // actionIcon is kept as given.
        when (val item = items[position]) {
            is ConfirmInfoItem.Header -> (holder as HeaderViewHolder).bind(item, listener, infoText)
            is ConfirmInfoItem.Content -> (holder as ContentViewHolder).bind(item, listener, isOfflineModeOn)
            is ConfirmInfoItem.HighlightedContent -> highlightContentBinder.bindView(
                item, (holder as ContentViewHolder).binding, holder.itemView.context, listener
            )
            is ConfirmInfoItem.AdditionalDescription ->
                (holder as ItemDescriptionViewHolder).bind(item, listener, isOfflineModeOn)
            is ConfirmInfoItem.ActionChip -> (holder as ActionChipViewHolder).bind(item, listener)
            // A divider has nothing to bind.
            ConfirmInfoItem.Divider -> Unit
        }
    }

    class HeaderViewHolder(val binding: ItemConfirmInfoHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: ConfirmInfoItem.Header, clicked: OnItemClicked, infoText: String?) {
            val context = binding.root.context
            binding.confirmTransactionTitle.setText(header.title)
            binding.name.setTextOrGone(header.name)
            binding.headerAdditionalDescription.setTextOrGone(header.description?.let { context.getStringRes(it) })
            // The loading, fee, category and GIF views of the header layout are always hidden by
            // this adapter.
            binding.loadingImage.isVisible = false
            binding.feeContainer.isVisible = false
            binding.categoryLabel.isVisible = false
            binding.headerGifImage.isVisible = false
            when {
                // A picture URL or a name picks the image path, with the name as placeholder text;
                // e.g. a name with no URL still takes this branch. Only with neither is an icon
                // drawn, and an icon of -1 gives the empty avatar.
                header.pictureUrl != null || header.name != null -> binding.image.setImageUrl(
                    imageUrl = header.pictureUrl,
                    placeholderText = header.name,
                    padding = header.iconPadding,
                    imageBackgroundColor = header.placeholderColors?.let {
                        ContextCompat.getColor(context, it.backgroundColor)
                    }
                )
                else -> binding.image.setImageResource(
                    iconRes = if (header.icon != -1) header.icon else R.drawable.ic_avatar_empty,
                    drawableTintColor = header.iconTint.takeIf { it != -1 }?.let { ContextCompat.getColor(context, it) },
                    padding = header.iconPadding
                )
            }
            // With -1 no background tint is applied.
            if (header.backgroundColor != -1) {
                binding.image.setBackgroundTint(header.backgroundColor)
            }
            header.placeholderColors?.let { binding.image.setTextColor(it.textColor) }
            val secondaryPicture = header.secondaryPicture
            binding.secondaryImage.isVisible = secondaryPicture != null
            secondaryPicture?.let { picture ->
                when {
                    picture.picturePath != null -> binding.secondaryImage.setImageUrl(
                        imageUrl = picture.picturePath,
                        placeholderText = picture.picturePlaceholder,
                        padding = picture.padding
                    )
                    picture.resourcePicture != null -> binding.secondaryImage.setImageResource(
                        iconRes = picture.resourcePicture!!,
                        padding = picture.padding
                    )
                }
                // The outline uses the background colour when outlineColor is null.
                picture.pictureBackgroundColor?.let { binding.secondaryImage.setBackgroundTint(it, picture.outlineColor ?: it) }
            }
            val transactionId = header.transactionId
            binding.transactionId.isVisible = transactionId != null
            if (transactionId != null) {
                // infoText, when set, prefixes the id with one space: "Ref:" and "A1" give "Ref:
                // A1", and a null infoText shows just "A1".
                binding.transactionId.text = listOfNotNull(infoText, transactionId).joinToString(" ")
                binding.transactionId.setOnClickListener { clicked.onTransactionIdClick(transactionId) }
            }
            binding.root.setOnClickListener { HeaderClickLambda(clicked, header).invoke(it) }
            binding.confirmTransactionCircularImage.setOnClickListener { HeaderInfoClickLambda(clicked).invoke(it) }
            binding.root.addOnLayoutChangeListener(HeaderLayoutChangeListener(clicked))
        }

        companion object {
            @JvmStatic
            fun onHeaderClicked(clicked: OnItemClicked, header: ConfirmInfoItem.Header, view: View) {
                // Tapping a header with no transaction id does nothing.
                header.transactionId?.let { clicked.onTransactionIdClick(it) }
            }

            @JvmStatic
            fun onInfoClicked(clicked: OnItemClicked, view: View) {
                clicked.onInfoClick()
            }
        }
    }

    class ContentViewHolder(val binding: ItemConfirmInfoContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(content: ConfirmInfoItem.Content, clicked: OnItemClicked, isOfflineModeOn: Boolean) {
            val context = binding.root.context
            // Content is turned into HighlightedContent so that one binder draws both kinds; in
            // offline mode actionIcon becomes -1, which hides the edit button.
            HighlightContentBinder().bindView(
                ConfirmInfoItem.HighlightedContent(
                    title = content.title,
                    value = content.value,
                    valueColor = content.valueColor,
                    valueInCaps = content.valueInCaps,
                    additionalInfo = content.additionalInfo,
                    actionIcon = if (isOfflineModeOn) -1 else content.actionIcon,
                    action = content.action
                ),
                binding, context, clicked
            )
            // Runs after the binder, so a null value hides the value view whatever the binder set.
            binding.itemValue.isVisible = content.value != null
            // The edit listener is attached only when the button is shown.
            if (!isOfflineModeOn && content.actionIcon != -1) {
                binding.itemActionButton.setOnClickListener(ContentClickListener(clicked, content))
            }
        }

        companion object {
            @JvmStatic
            fun onContentClicked(clicked: OnItemClicked, content: ConfirmInfoItem.Content, view: View) {
                // Sends the row's action, which may be NONE.
                clicked.onClick(content.action)
            }
        }
    }

    class ItemDescriptionViewHolder(val binding: ItemConfirmInfoAdditionalDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Watcher added by the last bind, kept so that a rebind can detach it before changing the
         * text.
         */
        private var textWatcher: DescriptionTextWatcher? = null

        fun bind(description: ConfirmInfoItem.AdditionalDescription, clicked: OnItemClicked, isOfflineModeOn: Boolean) {
            val context = binding.root.context
            val input = binding.addDescriptionInput
            input.hint = context.getStringRes(description.hint)
            // Detaching first stops the setText below from being reported as a user edit, and
            // keeps one watcher per field when holders are reused.
            textWatcher?.let { input.editText.removeTextChangedListener(it) }
            // Text is replaced only when it differs, so matching text that the user typed is left
            // untouched along with its cursor.
            if (input.editText.text.toString() != description.currentInput.orEmpty()) {
                input.editText.setText(description.currentInput.orEmpty())
            }
            // maxLength is an integer resource id resolved here; with none, the existing filters
            // stay.
            description.maxLength?.let { lengthRes ->
                input.editText.filters = arrayOf(
                    android.text.InputFilter.LengthFilter(context.resources.getInteger(lengthRes))
                )
            }
            // Offline mode overrides isEnabled, and the inner EditText copies the layout's state.
            input.isEnabled = description.isEnabled && !isOfflineModeOn
            input.editText.isEnabled = input.isEnabled
            textWatcher = DescriptionTextWatcher(description, clicked).also { input.editText.addTextChangedListener(it) }
            input.setOnClickListener(DescriptionClickListener(clicked))
            input.editText.setOnClickListener { DescriptionBindingClickLambda(binding, clicked).invoke(it) }

            // The add-GIF button shows only for CHOOSE_GIF rows, online, with no GIF; with gifUrl
            // set, the image shows instead, plus the remove button when online.
            val canChooseGif = description.action == ConfirmInfoAction.CHOOSE_GIF && !isOfflineModeOn
            val gifUrl = description.gifUrl
            binding.addGifButtonContainer.isVisible = canChooseGif && gifUrl == null
            binding.gifImage.isVisible = gifUrl != null
            binding.gifRemoveButton.isVisible = gifUrl != null && !isOfflineModeOn
            if (gifUrl != null) {
                // Glide, bound to the image view, loads and animates the GIF.
                Glide.with(binding.gifImage).asGif().load(gifUrl).into(binding.gifImage)
            }
            binding.addGifButton.setOnClickListener { AdditionalDescriptionClickLambda(clicked, description).invoke(it) }
            binding.gifRemoveButton.setOnClickListener { DescriptionInfoClickLambda(clicked, description).invoke(it) }
        }

        companion object {
            /** The remove button of the GIF: drops it from the description. */
            @JvmStatic
            fun onDescriptionInfoClicked(
                clicked: OnItemClicked,
                description: ConfirmInfoItem.AdditionalDescription,
                view: View
            ) {
                // Changes the item itself, so a later rebind of the same item shows no GIF; the
                // listener then receives EDIT_DESCRIPTION.
                description.gifUrl = null
                clicked.onClick(ConfirmInfoAction.EDIT_DESCRIPTION)
            }

            /** The add GIF button. */
            @JvmStatic
            fun onAdditionalDescriptionClicked(
                clicked: OnItemClicked,
                description: ConfirmInfoItem.AdditionalDescription,
                view: View
            ) {
                clicked.onClick(description.action)
            }

            @JvmStatic
            fun onDescriptionFieldClicked(
                binding: ItemConfirmInfoAdditionalDescriptionBinding,
                clicked: OnItemClicked,
                view: View
            ) {
                // The field takes focus before the listener is told.
                binding.addDescriptionInput.editText.requestFocus()
                clicked.onDescriptionClick()
            }

            @JvmStatic
            fun onDescriptionClicked(clicked: OnItemClicked, view: View) {
                clicked.onDescriptionClick()
            }
        }
    }

    class ActionChipViewHolder(val binding: ItemConfirmInfoActionChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chip: ConfirmInfoItem.ActionChip, clicked: OnItemClicked) {
            binding.action.setText(chip.title)
            binding.action.setOnClickListener { ActionChipClickLambda(clicked, chip).invoke(it) }
        }

        companion object {
            @JvmStatic
            fun onActionChipClicked(clicked: OnItemClicked, chip: ConfirmInfoItem.ActionChip, view: View) {
                clicked.onClick(chip.action)
            }
        }
    }

    /**
     * The divider layout has nothing to bind.
     */
    class DividerViewHolder(val binding: ItemConfirmInfoDividerBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * View type ids, used only inside this adapter.
         */
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
        const val TYPE_HIGHLIGHTED = 2
        const val TYPE_DESCRIPTION = 3
        const val TYPE_ACTION_CHIP = 4
        const val TYPE_DIVIDER = 5
    }
}
