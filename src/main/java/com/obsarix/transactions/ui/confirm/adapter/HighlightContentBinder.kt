/*
 * Fills the confirm-transaction layout with the highlighted content item, either as a row or as
 * the fixed highlighted block above the list. bindView does the row work: hint, value, a rebuilt
 * set of additional-info rows, and an optional action button. bindHighlightedView shows or hides
 * the block, divider and shadow, styles the block, and then reuses bindView on it. A scroll
 * listener on the list calls isShadowVisible, so the shadow stays visible only while the list's
 * last item is not fully in view.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ui.confirm.AdditionalInfoLayout
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentConfirmTransactionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoContentBinding

/**
 * Binds an instance of the [ConfirmInfoItem.HighlightedContent] to corresponding views of fragment_confirm_transaction.xml.
 */
class HighlightContentBinder {

    /**
     * Sets every view state explicitly, including visibility, colour filters and child views, so a
     * reused binding keeps nothing from an earlier item.
     */
    fun bindView(item: ConfirmInfoItem.HighlightedContent,
                 binding: ItemConfirmInfoContentBinding,
                 context: Context,
                 listener: ConfirmInfoAdapter.OnItemClicked) {

        // The hint view is hidden instead of left blank when the resolved title text is empty.
        binding.itemHint.setTextOrGone(context.getStringRes(item.title))

        binding.itemValue.apply {
            visibility = View.VISIBLE
            isAllCaps = item.valueInCaps
            // A null value falls back to TextResource.empty, so the value view is still shown,
            // just without text.
            setText(item.value ?: TextResource.empty)
            // A valueColor of -1 means no colour was chosen, so the default name colour is used;
            // any other value is passed to ContextCompat.getColor as a colour resource id.
            setTextColor(ContextCompat.getColor(context, if (item.valueColor != -1) item.valueColor else R.color.confirm_info_name_default_color))
        }

        binding.itemAdditionalInfoContainer.apply {
            // Each AdditionalInfoType entry becomes one AdditionalInfoLayout row, added in list
            // order.
            if (item.additionalInfo.isNotEmpty()) {
                // Old rows are cleared first; without this a second bind of the same binding would
                // add the new rows after the old ones.
                binding.itemAdditionalInfoContainer.removeAllViews()
                item.additionalInfo.forEach { info ->
                    binding.itemAdditionalInfoContainer.addView(AdditionalInfoLayout(context).apply {
                        when (info) {
                            is AdditionalInfoType.Fee -> {
                                // The same Fee type is labelled as a commission or a fee depending
                                // on isCommission.
                                setLabel(if (info.isCommission) {
                                    TextResource(R.string.confirmTransaction_commission)
                                } else {
                                    TextResource(R.string.confirmTransaction_fee)
                                })
                                // A NaN fee shows the not-available text instead of a formatted
                                // amount, since toAmount is never called on NaN here.
                                setValue(if (info.feeValue.isNaN()) {
                                    TextResource(R.string.common_notAvailable)
                                } else {
                                    // The currency and the formatted amount are filled into the
                                    // shared currency format string, in that order.
                                    TextResource(
                                        R.string.common_custom_currencyFormat,
                                        TextResource(info.currency),
                                        TextResource(info.feeValue.toAmount())
                                    )
                                }, isCurrencyAllCaps = info.isCurrencyAllCaps, valueFontResId = R.font.barlow_medium)
                            }

                            is AdditionalInfoType.ExchangeRate -> {
                                setLabel(TextResource(R.string.confirmTransaction_exchangeRate))
                                // The exchange rate value is shown as given, with only its font
                                // set.
                                setValue(info.value, valueFontResId = R.font.barlow_medium)
                            }

                            is AdditionalInfoType.AccessFee -> {
                                setLabel(TextResource(R.string.confirmTransaction_accessFee))
                                setValue(TextResource(
                                    R.string.common_custom_currencyFormat,
                                    TextResource(info.currency),
                                    TextResource(info.accessFee.toAmount())
                                ), isCurrencyAllCaps = info.isCurrencyAllCaps, valueFontResId = R.font.barlow_medium)
                            }

                            is AdditionalInfoType.Hint -> {
                                // Hint rows tint both label and value with the
                                // confirmInfoHintColor theme attribute; the same colour is later
                                // used for the action button.
                                setLabel(info.label, getAttributeId(R.attr.confirmInfoHintColor))
                                setValue(info.value ?: TextResource.empty,
                                    valueColorResId = getAttributeId(R.attr.confirmInfoHintColor), valueFontResId = R.font.barlow_bold)
                            }
                            is AdditionalInfoType.Info -> {
                                setLabel(info.label)
                                // Info rows are the only rows whose value font comes from the item
                                // instead of a fixed font.
                                setValue(info.value ?: TextResource.empty, valueFontResId = info.valueFont)
                            }
                            is AdditionalInfoType.CountryState -> {
                                setLabel(info.label)
                                setValue(info.state, valueFontResId = R.font.barlow_medium)
                            }
                            is AdditionalInfoType.Warning -> setLabel(info.label, R.color.warning_yellow, R.font.barlow_bold)
                        }
                    })
                }
                visibility = View.VISIBLE
            } else {
                // An empty list still clears old rows before hiding, so a later bind that makes
                // the container visible cannot show stale children.
                binding.itemAdditionalInfoContainer.removeAllViews()
                visibility = View.GONE
            }
        }

        binding.itemActionButton.apply {
            // An actionIcon of -1 means the item has no action, so the button is hidden and gets
            // no icon, listener or tint.
            visibility = if (item.actionIcon != -1) View.VISIBLE else View.GONE
            if (item.actionIcon != -1) {
                setImageResource(item.actionIcon)
                setOnClickListener {
                    listener.onClick(item.action)
                }
                // The button takes the hint colour when any additional-info entry is a Hint;
                // otherwise both filters are cleared, so a tint set by an earlier bind of this
                // binding does not remain.
                if (item.additionalInfo.any { it is AdditionalInfoType.Hint }) {
                    setColorFilter(ContextCompat.getColor(context, getAttributeId(R.attr.confirmInfoHintColor)), PorterDuff.Mode.SRC_IN)
                    background.setColorFilter(ContextCompat.getColor(context, getAttributeId(R.attr.confirmInfoHintColor)), PorterDuff.Mode.SRC_IN)
                } else {
                    clearColorFilter()
                    background.clearColorFilter()
                }
            }
        }
    }

    /**
     * Binds the [highlightedContent] to the highlighted item of the screen, hiding it when there is none
     *
     * @param highlightedContent element to bind as highlighted item
     * @param binding binding for the layout itself
     * @param listener listener for handling the click on info button
     */
    fun bindHighlightedView(highlightedContent: ConfirmInfoItem.HighlightedContent?,
                            binding: FragmentConfirmTransactionBinding,
                            context: Context,
                            listener: ConfirmInfoAdapter.OnItemClicked) {
        // Visibility is set before the null check, so a null item hides the block, divider and
        // shadow together.
        binding.divider.isVisible = highlightedContent != null
        binding.highlightedItem.root.isVisible = highlightedContent != null
        // The shadow starts visible for non-null content; the scroll listener below updates it
        // once the list scrolls.
        binding.shadow.isVisible = highlightedContent != null
        highlightedContent?.run {

            binding.highlightedItem.root.apply {
                // Only the vertical padding is replaced; the current left and right padding are
                // kept.
                setPadding(paddingLeft, context.resources.getDimensionPixelSize(R.dimen.dimen_10), paddingRight,
                    context.resources.getDimensionPixelSize(R.dimen.dimen_24))
                setBackgroundColor(ContextCompat.getColor(context, R.color.white_two))
            }
            // The listener re-checks the shadow on every scroll event of the info list, whichever
            // way it moves.
            binding.confirmTransactionInfoList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.shadow.isVisible = isShadowVisible(binding.confirmTransactionInfoList.layoutManager)
                }
            })

            // The highlighted block is an item-content binding too, so it gets the same row
            // binding as list items.
            bindView(this, binding.highlightedItem, context, listener)
        }
    }

    /**
     * Checks if shadow must be visible basing on current scroll state and total items count
     * @param layoutManager list layout manager
     * @return is shadow should be visible
     */
    private fun isShadowVisible(layoutManager: RecyclerView.LayoutManager?): Boolean {
        // A layout manager that is not a LinearLayoutManager, or is null, gives false, so the
        // shadow is hidden.
        return (layoutManager as? LinearLayoutManager)?.let { manager ->
            val lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition()
            L.v("Total Items: ${manager.itemCount} | Last Completely Visible Item Position=$lastCompletelyVisibleItemPosition")
            // With 5 items the last index is 4; if position 4 is fully visible, 4 == 4 gives false
            // and the shadow hides. With 0 items, -1 equals the no-position result -1, which also
            // gives false.
            manager.itemCount - 1 != lastCompletelyVisibleItemPosition
        } ?: false
    }
}
