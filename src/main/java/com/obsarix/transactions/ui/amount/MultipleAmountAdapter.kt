package com.obsarix.transactions.ui.amount

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.CurrencyLabelPosition
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSwipeListener
import com.obsarix.shared.extensions.setTextColorRes
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemContactInputBinding
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import o.onRequestPermissionsResult
import o.onRetainNonConfigurationInstance
import java.lang.reflect.Method

/**
 * A list adapter that manages the display of contact amount inputs in the transaction flow.
 *
 * Renders contact entries and action entries.
 * Integrates with [MultipleAmountViewModel.AmountEntry] models to show accountInfo states,
 * formatted currency text, and validation states.
 *
 * @param currencyLabelPosition Controls how the currency label is placed relative to the entered amount digits.
 * @param onItemClick Triggered when a row is tapped.
 * @param onRevealedActionClick Triggered when the user taps the action button revealed by swiping a row.
 */
class MultipleAmountAdapter @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(
    private val currencyLabelPosition: CurrencyLabelPosition,
    private val onItemClick: (MultipleAmountViewModel.AmountEntry) -> Unit,
    private val onRevealedActionClick: (MultipleAmountViewModel.AmountEntry) -> Unit
) : ListAdapter<MultipleAmountViewModel.AmountEntry, MultipleAmountAdapter.ViewHolder>(
    // The diff callback object is looked up at runtime
    (onRequestPermissionsResult.UtilityPaymentFeatureType('\u0000', 61, 18659) as Class<*>)
        .getField("INSTANCE").get(null) as DiffUtil.ItemCallback<MultipleAmountViewModel.AmountEntry>
) {

    /** The currently swiped-open item reference, if any. */
    private var currentSwipe: SwipeLayout? = null

    /**
     * Listener shared by all rows.
     * Ensures that only one item can be swiped open at a time.
     */
    private val swipeListener = object : SimpleSwipeListener() {

        override fun onStartOpen(layout: SwipeLayout) {
            /** Close the previously swiped view if it is another one */
            if (currentSwipe != layout) {
                clearSwiped()
            }
            /** Save the last swiped entry */
            currentSwipe = layout
        }

        override fun onOpen(layout: SwipeLayout) {
            if (currentSwipe != layout) {
                clearSwiped()
            }
            /** Save the last swiped entry on open state */
            currentSwipe = layout
        }

        override fun onStartClose(layout: SwipeLayout) {
            if (layout == currentSwipe) {
                currentSwipe = null
            }
        }
    }

    /**
     * Calculates the index in the adapter list given an item.
     */
    fun indexOf(entry: MultipleAmountViewModel.AmountEntry): Int {
        return currentList.indexOfFirst { item ->
            item.equalsContact(entry)
        }
    }

    /**
     * Closes the currently swiped-open entry, if any.
     */
    fun clearSwiped() {
        currentSwipe?.close(true) // Smoothly close it
    }

    /**
     * Swiping is denied while the list holds two entries or fewer.
     */
    private fun isSwipeDenied() = currentList.size <= 2

    // Lifecycle methods

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /** Return the new view holder */
        val binding = ItemContactInputBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, ::isSwipeDenied, swipeListener, onItemClick, onRevealedActionClick, currencyLabelPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindContent(getItem(position))
    }

    /**
     * ViewHolder for rendering a single contact row within a list.
     *
     * Binds layout components to view model amount-entry values, calculates circular avatar placeholders,
     * handles swipe interactions, and manages normal/warning/error visual styles.
     *
     * @param binding View binding reference held by the row.
     * @param isSwipeDenied Tells whether swiping the row is currently denied.
     * @param listener Swipe gesture listener registered on swipe layout controls.
     * @param onItemClick Called when full row is tapped.
     * @param onRevealedActionClick Called when the action button inside the swipe reveal layout is tapped.
     * @param currencyLabelPosition Layout alignment choice for currency symbol display.
     */
    class ViewHolder(
        private val binding: ItemContactInputBinding,
        private val isSwipeDenied: () -> Boolean,
        listener: SimpleSwipeListener,
        onItemClick: (MultipleAmountViewModel.AmountEntry) -> Unit,
        onRevealedActionClick: (MultipleAmountViewModel.AmountEntry) -> Unit,
        private val currencyLabelPosition: CurrencyLabelPosition
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            /** Deny the swipe when needed */
            binding.swipeableLayout.addSwipeDenier {
                isSwipeDenied()
            }

            /** Register the shared swipe listener */
            binding.swipeableLayout.setSwipeListener(listener)

            /** add Clicks */
            binding.foregroundContainer.setOnClickListener {
                entry?.let { item ->
                    onItemClick(item)
                }
            }

            binding.actionButton.setOnClickListener {
                entry?.let { item ->
                    onRevealedActionClick(item)
                }
            }

            /** Apply the input position mode */
            binding.amount.setCurrencyPosition(currencyLabelPosition)
        }

        /**
         * The entry currently bound to this row.
         */
        private var entry: MultipleAmountViewModel.AmountEntry? = null

        fun bindContent(item: MultipleAmountViewModel.AmountEntry) {
            entry = item

            when (item) {
                is MultipleAmountViewModel.AmountEntry.ContactEntry -> {
                    bindContact(item)
                }

                is MultipleAmountViewModel.AmountEntry.ActionEntry -> {
                    bindAction(item)
                }
            }

            val amountData = item.amountData
            // Priority: Error/Warning > Selected > Zero > Default
            val useColor = when {
                amountData.errorType.isError -> R.color.input_error_color
                amountData.errorType.isWarning -> R.color.warning_yellow
                item.isSelected && item.amountData.amount != 0.0 -> R.color.coolGreen
                item.amountData.amount == 0.0 -> R.color.text_light_grey
                item.amountData.amount == 0.0 -> R.color.text_light_grey
                else -> R.color.text_dark_grey
            }

            val amount = binding.amount
            val number = if (amountData.amount > 0) {
                TextResource(
                    amountData.amount.toAmount(
                        forceDecimals = !item.isSelected
                    )
                )
            } else null
            amount.setAmount(number?.getValue(itemView.context), useColor)

            // Priority: Error/Warning > Selected > Zero > Default
            val useCurrencyColor = when {
                !item.isSelected && amountData.errorType.isError -> R.color.input_error_color
                !item.isSelected && amountData.errorType.isWarning -> R.color.warning_yellow
                item.isSelected && item.amountData.amount != 0.0 -> R.color.text_dark_grey
                item.amountData.amount == 0.0 -> R.color.text_light_grey
                else -> R.color.text_dark_grey
            }
            amount.setCurrency(itemView.context.getStringRes(TextResource(item.currency)), useCurrencyColor)
            if (item.isSelected)
                amount.enableCursor(useColor)
            else
                amount.disableCursor()

            // Message
            binding.message.setTextColorRes(useColor)
            binding.message.setTextOrGone(amountData.message)
        }

        /**
         * Binds an action entry: its icon, color and title, with swiping disabled.
         */
        private fun bindAction(entry: MultipleAmountViewModel.AmountEntry.ActionEntry) {
            binding.amount.setAmount(
                itemView.context.getStringRes(
                    TextResource(decodeString(byteArrayOf(-127), null, 127, null).intern())
                )
            )

            binding.displayImage.apply {
                setBackgroundTint(entry.action.color)
                setImageResource(
                    entry.action.icon,
                    ContextCompat.getColor(itemView.context, entry.iconColor),
                    ImageView.ScaleType.CENTER_INSIDE
                )
            }

            binding.title.setTextOrGone(TextResource(entry.action.title))
            binding.subtitle.isVisible = false

            // No swiping allowed on the action entry
            binding.swipeableLayout.isSwipeEnabled = false
        }

        /**
         * Sets the view to the following contact and handles the accountInfo states: Loading, Error, Success.
         */
        private fun bindContact(entry: MultipleAmountViewModel.AmountEntry.ContactEntry) {
            binding.amount.setAmount(
                TextResource(decodeString(byteArrayOf(-127), null, 127, null).intern()).getValue(itemView.context)
            )

            val accountInfoData = entry.entry.accountInfoData
            val displayImage = binding.displayImage

            when (accountInfoData?.status) {
                null, Status.ERROR -> {
                    // On error or no accountInfo: no spinner, image with the empty avatar
                    binding.loadingSpinner.isVisible = false
                    displayImage.isVisible = true

                    displayImage.setImageResource(
                        R.drawable.ic_avatar_empty,
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                    )
                }

                Status.LOADING, Status.WAITING -> {
                    // During loading: spinner and invisible image
                    binding.loadingSpinner.isVisible = true
                    displayImage.isInvisible = true
                }

                Status.SUCCESS -> {
                    // On success: image with data or the empty avatar
                    binding.loadingSpinner.isVisible = false
                    displayImage.isVisible = true

                    val accountInfo = accountInfoData.accountInfo
                    if (accountInfo != null && !accountInfo.unregistered
                        && (accountInfo.profileUrl.isNotBlank() || accountInfo.name.isNotBlank())) {

                        val placeholderColor = PlaceholderUtils.getPlaceholderColor(accountInfo.name)
                            .takeIf { accountInfo.name.isNotEmpty() }
                        placeholderColor?.let {
                            displayImage.setBackgroundTint(it.backgroundColor)
                            displayImage.setTextColor(it.textColor)
                        }

                        displayImage.setImageUrl(
                            accountInfo.profileUrl,
                            accountInfo.name
                        )
                    } else { // No photo
                        displayImage.setImageResource(
                            R.drawable.ic_avatar_empty,
                            scaleType = ImageView.ScaleType.CENTER_INSIDE
                        )
                    }
                }
            }

            // Unregistered accounts show no title
            if (accountInfoData?.accountInfo?.unregistered == true) {
                binding.title.isVisible = false
            } else {
                binding.title.setNonEmptyTextOrGone(accountInfoData?.accountInfo?.name)
            }

            binding.subtitle.setTextOrGone(entry.entry.contact.phoneNumber.takeIf { entry.entry.shouldObfuscateMsisdn.not() })


            val accountInfo = accountInfoData?.accountInfo
            if (accountInfo?.unregistered == true || accountInfo?.blockRisk == BlockRisk.BLOCKED) {
                binding.subtitle.setTextColorRes(R.color.text_dark_grey)
                binding.subtitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.barlow_semibold)
            } else {
                binding.subtitle.setTextColorRes(R.color.text_light_grey)
                binding.subtitle.typeface = ResourcesCompat.getFont(itemView.context, R.font.barlow_regular)
            }

            // Enable swiping and configure swipe-to-reveal
            with (binding) {
                swipeableLayout.isSwipeEnabled = true

                swipeableLayout.showMode = SwipeLayout.ShowMode.PullOut
                swipeableLayout.addDrag(
                    SwipeLayout.DragEdge.Right,
                    backgroundContainer
                )
            }
        }

        companion object {
            private var keyChars: CharArray? = charArrayOf('\u4068')
            private var keySeed = -1831845800
            private var useCharIndices = true
            private var useByteIndices = true
            private val nameBytes = byteArrayOf()

            /**
             * Rebuilds a string from the stored key characters, picking them by the given indices.
             */
            private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?): String {
                val state = onRetainNonConfigurationInstance()
                var key = keyChars
                if (key != null) {
                    val mapped = CharArray(key.size)
                    for (index in key.indices) {
                        mapped[index] = try {
                            var method = onRequestPermissionsResult.IconCompatParcelizer.get(1383774819)
                            if (method == null) {
                                method = (onRequestPermissionsResult.UtilityPaymentFeatureType(54638.toChar(), 15, 1248) as Class<*>)
                                    .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                                onRequestPermissionsResult.IconCompatParcelizer.put(1383774819, method)
                            }
                            (method as Method).invoke(null, key[index].code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    key = mapped
                }
                val shift = try {
                    var method = onRequestPermissionsResult.IconCompatParcelizer.get(-1364280498)
                    if (method == null) {
                        method = (onRequestPermissionsResult.UtilityPaymentFeatureType(62495.toChar(), 99, 109591) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        onRequestPermissionsResult.IconCompatParcelizer.put(-1364280498, method)
                    }
                    (method as Method).invoke(null, keySeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteIndices) {
                    state.valueOf = bytes!!.size
                    val result = CharArray(state.valueOf)
                    state.values = 0
                    while (state.values < state.valueOf) {
                        result[state.values] = (key!![bytes[state.valueOf - 1 - state.values] + offset].code - shift).toChar()
                        try {
                            var method = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294)
                            if (method == null) {
                                method = (onRequestPermissionsResult.UtilityPaymentFeatureType('\u0000', 91, 26209) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }
                if (useCharIndices) {
                    state.valueOf = chars!!.size
                    val result = CharArray(state.valueOf)
                    state.values = 0
                    while (state.values < state.valueOf) {
                        result[state.values] = (key!![chars[state.valueOf - 1 - state.values].code - offset].code - shift).toChar()
                        try {
                            var method = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294)
                            if (method == null) {
                                method = (onRequestPermissionsResult.UtilityPaymentFeatureType('\u0000', 91, 26209) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(result)
                }
                state.valueOf = ints!!.size
                val result = CharArray(state.valueOf)
                state.values = 0
                while (state.values < state.valueOf) {
                    result[state.values] = (key!![ints[state.valueOf - 1 - state.values] - offset].code - shift).toChar()
                    state.values++
                }
                return String(result)
            }

            /**
             * Rebuilds a method name from the stored name bytes.
             */
            private fun decodeName(first: Byte, second: Int, third: Byte): String {
                var index = 3 - first * 3
                val last = third * 4
                var value = 107 - second * 2
                val source = nameBytes
                val result = ByteArray(last + 1)
                var position = -1
                while (true) {
                    position++
                    result[position] = value.toByte()
                    if (position == last) {
                        return java.lang.String(result, 0).toString()
                    }
                    index++
                    value = -source[index] + value
                }
            }
        }
    }
}
