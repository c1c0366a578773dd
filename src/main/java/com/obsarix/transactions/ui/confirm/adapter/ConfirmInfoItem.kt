/*
 * Sealed set of parcelable row models that ConfirmInfoAdapter shows, one view type per subtype.
 * Colour and icon resource fields use -1 to mean none, and the adapter checks for that value
 * before applying them. Content and HighlightedContent carry the same fields, so the adapter can
 * copy one into the other and draw both with one binder. AdditionalDescription is the only subtype
 * with var fields: currentInput and gifUrl can change on the instance itself, as the adapter does
 * when it clears gifUrl on removal.
 */
package com.obsarix.transactions.ui.confirm.adapter

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.shared.PlaceholderColors
import com.obsarix.transactions.models.Picture
import kotlinx.parcelize.Parcelize

/**
 * A row of the confirmation list of ConfirmTransactionFragment (and of the details list of
 * TransactionDetailsActivity), shown by [ConfirmInfoAdapter].
 */
sealed class ConfirmInfoItem : Parcelable {

    /**
     * The receiver of the transaction: a picture (or the initials of [name], or [icon] when there
     * is neither), the [title] of the transaction and the [name].
     */
    @Parcelize
    data class Header(
        val title: TextResource,
        val name: String? = null,
        val pictureUrl: String? = null,
        val placeholderColors: PlaceholderColors? = null,
        /** Colour (resource) behind the icon; -1 for none. */
        val backgroundColor: Int = -1,
        /** Icon shown when there is no picture and no name; -1 for the default avatar. */
        val icon: Int = -1,
        /** Colour (resource) of the icon; -1 keeps its own colours. */
        val iconTint: Int = -1,
        val secondaryPicture: Picture? = null,
        /** Padding (dimension resource) around the icon. */
        val iconPadding: Int? = null,
        val transactionId: String? = null,
        val description: TextResource? = null
    ) : ConfirmInfoItem()

    /** A label and its value, with an optional edit button that sends [action]. */
    @Parcelize
    data class Content(
        val title: TextResource,
        val value: TextResource?,
        /** Colour (resource) of the value; -1 for the default. */
        val valueColor: Int = -1,
        val valueInCaps: Boolean = false,
        val additionalInfo: ArrayList<AdditionalInfoType> = arrayListOf(),
        /** Icon of the edit button; -1 hides it. */
        val actionIcon: Int = -1,
        val action: ConfirmInfoAction = ConfirmInfoAction.NONE
    ) : ConfirmInfoItem()

    /** Like [Content], but shown pinned under the list (usually the amount). */
    @Parcelize
    data class HighlightedContent(
        val title: TextResource,
        val value: TextResource?,
        val valueColor: Int = -1,
        val valueInCaps: Boolean = false,
        val additionalInfo: ArrayList<AdditionalInfoType> = arrayListOf(),
        val actionIcon: Int = -1,
        val action: ConfirmInfoAction = ConfirmInfoAction.NONE
    ) : ConfirmInfoItem()

    /**
     * A free text the user may add to the transaction. [action] is CHOOSE_GIF when a GIF may be
     * added too; [maxLength] is an integer resource.
     */
    @Parcelize
    data class AdditionalDescription(
        val hint: TextResource,
        var currentInput: String? = null,
        val action: ConfirmInfoAction = ConfirmInfoAction.NONE,
        val maxLength: Int? = null,
        val isEnabled: Boolean = true,
        var gifUrl: String? = null
    ) : ConfirmInfoItem()

    /** A button under the list. */
    @Parcelize
    data class ActionChip(val title: TextResource, val action: ConfirmInfoAction) : ConfirmInfoItem()

    /**
     * A single object shared by every divider row, matched by equality in the adapter and bound
     * with no data.
     */
    @Parcelize
    data object Divider : ConfirmInfoItem()
}
