/*
 * Models the account tab's rows as one sealed type, so a list can switch over the kinds. Every
 * kind inherits a mutable disabled flag. Action keeps its icon, colour, description and end label
 * in private vars that setters change in place after creation, and copy builds a new Action
 * carrying the end label and disabled flag over. Read-only aliases such as text, action and
 * iconColor expose the same values under the names the list reads.
 */
package com.obsarix.home.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the account tab: the profile, the row of quick actions, the account details, or an
 * action (a row that opens something or switches a setting). An entry greyed out (offline mode)
 * is [isDisabled].
 */
sealed class HomeAccountItem {

    /**
     * Starts false and changes only through setDisabled, so every item is enabled until marked.
     */
    private var disabled: Boolean = false

    val isDisabled: Boolean
        get() = disabled

    /**
     * Kept on the base class so any kind of row can be greyed out.
     */
    fun setDisabled(disabled: Boolean) {
        this.disabled = disabled
    }

    /**
     * A row of the account tab: [label] is its title, [iconTint] the colour behind its icon,
     * [actionType] what it does; [interactionType] says whether it is tapped or switched.
     * [text], [backgroundColor] and [action] are the names the list reads them by; the label shown
     * at the end of the row (e.g. the current language) is set with [setLabel].
     */
    class Action(
        @DrawableRes icon: Int,
        @ColorRes iconTint: Int,
        @StringRes label: Int,
        @StringRes description: Int? = null,
        val actionType: ActionType,
        val interactionType: InteractionType = InteractionType.Click
    ) : HomeAccountItem() {

        /**
         * Constructor values are copied into private vars, so the setters can change them while
         * the public getters stay read-only.
         */
        private var iconRes: Int = icon
        private var tintRes: Int = iconTint
        private var descriptionRes: Int? = description
        private var endLabel: Int? = null

        /** The title of the row. */
        @StringRes
        val text: Int = label

        @get:DrawableRes
        val icon: Int
            get() = iconRes

        @get:ColorRes
        val backgroundColor: Int
            get() = tintRes

        val description: Int?
            get() = descriptionRes

        /** The label at the end of the row; none unless set. */
        val label: Int?
            get() = endLabel

        /**
         * Same value as actionType, exposed again under the name the list reads.
         */
        val action: ActionType
            get() = actionType

        fun setIcon(@DrawableRes icon: Int) {
            iconRes = icon
        }

        fun setBackgroundColor(@ColorRes color: Int) {
            tintRes = color
        }

        fun setDescription(@StringRes description: Int?) {
            descriptionRes = description
        }

        /**
         * Null removes the end label again.
         */
        fun setLabel(@StringRes label: Int?) {
            endLabel = label
        }

        /** The same row with another title, icon, colour or description. */
        fun copy(
            @StringRes title: Int = text,
            @DrawableRes icon: Int = iconRes,
            @ColorRes iconTint: Int = tintRes,
            @StringRes description: Int? = descriptionRes,
            actionType: ActionType = this.actionType,
            interactionType: InteractionType = this.interactionType
        ): Action = Action(icon, iconTint, title, description, actionType, interactionType).also {
            // The constructor takes neither the end label nor the disabled flag, so both are set
            // after construction. Without this, a copied row would lose its end label and its
            // greyed-out state.
            it.setLabel(endLabel)
            it.setDisabled(isDisabled)
        }
    }

    /**
     * A quick action of the account tab's top row: its [icon] tinted with [background], its
     * [title] and what it does ([actionType]).
     */
    class QuickAction(
        @DrawableRes val icon: Int,
        @ColorRes val background: Int,
        @StringRes val title: Int,
        val actionType: ActionType
    ) : HomeAccountItem() {

        /**
         * Same value as background, under another name.
         */
        @get:ColorRes
        val iconColor: Int
            get() = background

        @get:StringRes
        val text: Int
            get() = title

        val action: ActionType
            get() = actionType
    }

    /** The three quick actions shown side by side; a missing one leaves its place empty. */
    class AccountQuickActions(
        val leftAction: QuickAction? = null,
        val centerAction: QuickAction? = null,
        val rightAction: QuickAction? = null
    ) : HomeAccountItem()

    /** The account's phone number, status and tariff. */
    class AccountDetails(
        val phoneNo: String? = null,
        val status: String? = null,
        val tariff: String? = null
    ) : HomeAccountItem()

    /** Who is logged in: [title] is the name shown, [pictureUrl] the profile picture. */
    sealed class Profile(
        val pictureUrl: String?,
        val title: String?
    ) : HomeAccountItem() {

        /** An operator of the organisation, with the role held there. */
        class OrgProfile(
            pictureUrl: String? = null,
            val name: String? = null,
            val jobTitle: String? = null
        ) : Profile(pictureUrl, name)

        /** A person, with the number of the account and the name they chose. */
        class ConsumerProfile(
            pictureUrl: String? = null,
            val name: String? = null,
            val msisdn: String? = null,
            val nickname: String? = null
        ) : Profile(pictureUrl, name)
    }
}
