/*
 * Defines the closed set of row types a picker list can hold, each subclass carrying only the data
 * its kind of row needs. Because PickerItem is sealed, a when over it can be exhaustive. The
 * nested sealed groups NoData and SwipeableItem let code match a whole family of rows at once.
 * Data classes compare by value, so two items with equal fields are equal.
 */
package com.obsarix.transactions.ui.picker.model

import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.notifications.NotificationPayload
import com.obsarix.shared.actions.QuickAction
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.blockentity.EntityType
import com.dortatra.mpesa.commons.model.gif.GifData
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.user.OrganizationOperator

sealed class PickerItem {

    /**
     * Subtypes share title, subTitle and image through open properties that each data class
     * overrides in its constructor, so code matching NoData can read them without knowing which
     * subtype it has.
     */
    sealed class NoData(
        open val title: TextResource,
        open val subTitle: TextResource,
        open val image: Int,
    ) : PickerItem() {
        data class NoBusinesses(
            override val title: TextResource,
            override val subTitle: TextResource,
            override val image: Int,
        ) : NoData(title, subTitle, image)

        data class NoContacts(
            override val title: TextResource,
            override val subTitle: TextResource,
            override val image: Int,
        ) : NoData(title, subTitle, image)

        data class EmptySearch(
            override val title: TextResource,
            override val subTitle: TextResource,
            override val image: Int,
        ) : NoData(title, subTitle, image)

    }

    data class Action(
        val action: QuickAction,
    ) : PickerItem()

    /**
     * name may be null while identifier may not, so identifier is the one value every blocked
     * entry is guaranteed to have.
     */
    data class BlockedEntity(
        val entityType: EntityType,
        val name: String?,
        val identifier: String,
        ) : PickerItem()

    data class ContactItem(
        val contact: Contact,
    ) : PickerItem()

    /**
     * OperatorItem also has swipeIcon and backgroundColor but sits outside SwipeableItem, so a
     * match on SwipeableItem does not catch it.
     */
    data class OperatorItem(
        val operator: OrganizationOperator,
        val shouldSwipe: Boolean,
        val swipeIcon: Int,
        val backgroundColor: Int,
        val canShowPrimary: Boolean,
    ) : PickerItem()

    data class GifItem(
        val data: GifData,
    ) : PickerItem()

    /**
     * A single object with no fields, so every use refers to the same instance.
     */
    object Permissions : PickerItem()

    data class HeaderItem(
        val title: String,
    ) : PickerItem()

    data class SearchAction(
        val text: String,
        val action: QuickAction,
    ) : PickerItem()

    /**
     * Each subtype declares its own swipeIcon and backgroundColor rather than inheriting shared
     * properties, so these are readable only after matching the concrete type.
     */
    sealed class SwipeableItem(): PickerItem() {
        /**
         * isInNewSection is false unless the caller passes true.
         */
        data class SwipeableNotification(
            val notification: Notification,
            val notificationPayload: NotificationPayload?,
            val swipeIcon: Int,
            val backgroundColor: Int,
            val isInNewSection: Boolean = false,
        ) : SwipeableItem()

        data class SwipeableContact(
            val contact: Contact,
            val swipeIcon: Int,
            val backgroundColor: Int,
        ) : SwipeableItem()

        /**
         * showRightChevron is false unless the caller passes true.
         */
        data class PaymentGroupItem(
            val group: PaymentGroupData,
            val swipeIcon: Int,
            val backgroundColor: Int,
            val showRightChevron: Boolean = false,
        ) : SwipeableItem()
    }

    data class StoreItem(
        val store: ChildStore,
        val isSelectable: Boolean,
    ) : PickerItem()

}
