/*
 * Fills a sectioned recycler list with notification rows that can be swiped to reveal a delete
 * button. The adapter creates one kind of view holder and forwards only SwipeableNotification
 * items to it, along with the click and delete callbacks and one swipe listener that every row
 * shares. That listener keeps openSwipeLayout pointing at the single row that is open or opening,
 * and closes the previous row when another one starts to open. ViewHolder parses each
 * notification's payload to choose the avatar, then binds the text, the date, the gif marker, the
 * click handlers and the swipe behaviour.
 */
package com.obsarix.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.obsarix.locale.LocaleProvider
import com.obsarix.notifications.NotificationPayload.DueBillReceived
import com.obsarix.notifications.NotificationPayload.OnDemandNotificationPayload
import com.obsarix.notifications.NotificationPayload.PaymentInfoNotificationPayload
import com.obsarix.notifications.NotificationPayload.RequestMoneyReceived
import com.obsarix.notifications.NotificationPayload.TransactionReceived
import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.customviews.CustomCircleImageView
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setSwipeListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PickerItem.SwipeableItem.SwipeableNotification
import com.obsarix.utils.DateHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableNotificationBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.notifications.Notification
import com.dortatra.mpesa.commons.model.notifications.NotificationType

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The click callback gets the notification paired with a null string, plus the item's own payload.
 * The delete callback gets only the notification.
 */
internal class NotificationsAdapter(
    private val onNotificationClick: (Pair<Notification, String?>, NotificationPayload?) -> Unit,
    private val onNotificationDeleteClick: (Notification) -> Unit
) : SectionedRecyclerViewAdapter<PickerItem>(), KoinComponent {

  /**
   * Resolved lazily from Koin and passed to every ViewHolder through its constructor, so all rows
   * use the same parser.
   */
  private val payloadParser by inject<NotificationsPayloadParser>()

  /**
   * The row that is open or currently opening, or null when none is. The swipe listener and
   * clearSwiped both read this field.
   */
  private var openSwipeLayout: SwipeLayout? = null

  override fun createContentViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ViewHolder =
      ViewHolder(
          payloadParser,
          ItemSwipeableNotificationBinding.inflate(
              LayoutInflater.from(parent.context), parent, false))

  /**
   * Every content row uses the same swipeable layout, so a single view type of 0 is enough.
   */
  override fun getContentItemViewType(item: PickerItem): Int = 0

  /**
   * Items of any other type are only logged. If the holder is not this adapter's ViewHolder, the
   * safe cast makes the call do nothing.
   */
  override fun bindContent(holder: RecyclerView.ViewHolder, item: PickerItem) {
    if (item is SwipeableNotification) {
      (holder as? ViewHolder)?.bindContent(
          item = item,
          onNotificationClick = onNotificationClick,
          onNotificationDeleteClick = onNotificationDeleteClick,
          listener = swipeListener)
    } else {
      L.d("Received unexpected item=$item")
    }
  }

  fun clearSwiped() {
    // This does not reset openSwipeLayout. The field is cleared only when the listener's
    // onStartClose receives this same layout.
    openSwipeLayout?.close(true)
  }

  /**
   * A single listener instance is given to every row, so every row's open and close events update
   * the same openSwipeLayout.
   */
  private val swipeListener =
      object : SimpleSwipeListener() {
        /**
         * Use [openSwipeLayout] to synchronize the state within our adapter, closing any other
         * open item
         */
        override fun onStartOpen(layout: SwipeLayout?) {
          // Example: row A is open and the user starts dragging row B. A is not B, so A is closed
          // and the field then becomes B. Re-opening A itself closes nothing.
          if (openSwipeLayout != layout) {
            clearSwiped()
          }
          openSwipeLayout = layout
        }

        /**
         * Use [openSwipeLayout] to synchronize the state within our adapter, closing any other
         * open item
         */
        override fun onOpen(layout: SwipeLayout?) {
          // The same check runs again when the open finishes. If the field already holds this
          // layout, nothing is closed.
          if (openSwipeLayout != layout) {
            clearSwiped()
          }
          openSwipeLayout = layout
        }

        /** Use [openSwipeLayout] to synchronize the state within our adapter */
        override fun onStartClose(layout: SwipeLayout?) {
          // A close from a row that is no longer tracked leaves the currently tracked row in
          // place.
          if (layout == openSwipeLayout) {
            openSwipeLayout = null
          }
        }
      }

  companion object

  internal class ViewHolder(
      private val payloadParser: NotificationsPayloadParser,
      private val binding: ItemSwipeableNotificationBinding,
  ) : RecyclerView.ViewHolder(binding.root), KoinComponent {
    /**
     * Each holder resolves these lazily from Koin the first time they are used.
     */
    private val localeProvider by inject<LocaleProvider>()
    private val dateHelper by inject<DateHelper>()

    fun bindContent(
        item: SwipeableNotification,
        onNotificationClick: (Pair<Notification, String?>, NotificationPayload?) -> Unit,
        onNotificationDeleteClick: (Notification) -> Unit,
        listener: SwipeLayout.SwipeListener,
    ) {
      val notification = item.notification
      // Parsed again on every bind and used only to choose the avatar. The gif check and the click
      // callback use item.notificationPayload instead.
      val payload = payloadParser.parseNotificationPayload(notification)

      val notificationImage = binding.notificationsForeground.notificationImage

      // Branches are tried in order. A HAKIKISHA notification therefore takes the first branch
      // whatever its payload is, and a null or unmatched payload falls through to the else branch.
      when {
        NotificationType.HAKIKISHA == notification.type -> {
          // The tint is applied even when iconResource is null. In that case no image is set in
          // this branch.
          notificationImage.setBackgroundTint(getAttributeId(R.attr.notificationColor))
          notification.iconResource?.let {
            notificationImage.setImageResource(
                iconRes = it,
                scaleType = ImageView.ScaleType.CENTER,
                padding = R.dimen.dimen_8)
          }
        }

        payload is DueBillReceived -> {
          notificationImage.bindAvatar(
              imageUrl = payload.dueBill.image,
              name = payload.dueBill.organizationName,
              avatarColors = PlaceholderUtils.getPlaceholderColor(payload.dueBill.shortCode),
              emptyIconAttr = getAttributeId(R.attr.emptyAvatarBusinessIcon))
        }

        payload is TransactionReceived -> {
          notificationImage.bindAvatar(
              imageUrl = notification.icon,
              name = payload.transactionInfo.senderName,
              avatarColors =
                  PlaceholderUtils.getPlaceholderColor(payload.transactionInfo.senderName ?: ""),
              emptyIconAttr = getAttributeId(R.attr.emptyAvatarIcon))
        }

        payload is RequestMoneyReceived -> {
          notificationImage.bindAvatar(
              imageUrl = payload.requestMoneyInfo.peer.image,
              name = payload.requestMoneyInfo.peer.name,
              avatarColors =
                  PlaceholderUtils.getPlaceholderColor(payload.requestMoneyInfo.peer.name),
              emptyIconAttr = getAttributeId(R.attr.emptyAvatarIcon))
        }

        payload is PaymentInfoNotificationPayload -> {
          notificationImage.bindAvatar(
              imageUrl = payload.paymentInfo.photoUrl,
              name = payload.paymentInfo.name,
              avatarColors = PlaceholderUtils.getPlaceholderColor(payload.paymentInfo.name),
              emptyIconAttr = getAttributeId(R.attr.emptyAvatarIcon))
        }

        payload is OnDemandNotificationPayload -> {
          // A null or blank icon shows the local hakikisha icon. Otherwise the URL is loaded, with
          // that same icon used if loading fails. This branch sets no background tint.
          if (notification.icon.isNullOrBlank()) {
            notificationImage.setImageResource(
                iconRes = getAttributeId(R.attr.hakikishaNotificationIcon))
          } else {
            notificationImage.setImageUrl(
                imageUrl = notification.icon,
                failedLoadResource = getAttributeId(R.attr.hakikishaNotificationIcon))
          }
        }

        else -> {
          // Used when no earlier branch matched. It applies the empty-avatar tint and then shows
          // either the URL image or the empty notification icon.
          notificationImage.setBackgroundTint(getAttributeId(R.attr.emptyAvatarBackground))

          if (notification.icon.isNullOrBlank()) {
            notificationImage.setImageResource(
                iconRes = getAttributeId(R.attr.emptyAvatarNotificationIcon),
            )
          } else {
            notificationImage.setImageUrl(
                imageUrl = notification.icon,
                failedLoadResource = getAttributeId(R.attr.emptyAvatarNotificationIcon))
          }
        }
      }

      val inNewSection = item.isInNewSection

      // Items in the new section show the formatted date, the rest only the time
      binding.run {
        notificationsForeground.notificationTitle.setText(notification.title)

        // The locale and custom translations are read on every bind and passed to both date
        // formatters.
        val currentLocale = localeProvider.getLocale()
        val customTranslations = dateHelper.getCustomTranslations()
        notificationsForeground.notificationDescription.setTextOrGone(notification.description)
        notificationsForeground.notificationDate.setText(
            if (inNewSection)
                DateUtils.getFormattedNotificationDate(
                    notification.createdOn, currentLocale, customTranslations)
            else
                DateUtils.formatTime(
                    notification.createdOn, currentLocale, customTranslations))

        // True only for TransactionReceived with a non-empty originalAssetUrl, or
        // RequestMoneyReceived with a non-empty gif URL. Every other case hides the marker.
        val hasGif =
            when (val payload = item.notificationPayload) {
              is TransactionReceived -> payload.transactionInfo.originalAssetUrl.isNotNullOrEmpty()
              is RequestMoneyReceived -> payload.requestMoneyInfo.gifData.url.isNotNullOrEmpty()
              else -> false
            }
        binding.notificationsForeground.notificationGifIndicator.isVisible = hasGif

        notificationsForeground.notificationsForegroundContainer.apply {
          setSingleClickListener {
            // The cast `null as String?` makes the pair's second type String?, so the pair matches
            // the callback's parameter type.
            onNotificationClick(
                notification to null as String?,
                item.notificationPayload,
            )
          }
        }

        // The background colour and the delete icon both come from the item, so each row can set
        // its own.
        notificationsBackgroundContainer.setBackgroundResource(item.backgroundColor)

        notificationsSwipeableLayout.apply {
          // With PullOut, dragging from the right edge slides the background container in beside
          // the foreground, which reveals the delete button.
          showMode = SwipeLayout.ShowMode.PullOut
          addDrag(SwipeLayout.DragEdge.Right, notificationsBackgroundContainer)
          // This is the adapter's shared listener, which keeps at most one row open at a time.
          setSwipeListener(listener)
        }

        notificationsDeleteButton.apply {
          setImageResource(item.swipeIcon)
          setSingleClickListener { onNotificationDeleteClick(notification) }
        }
      }
    }

    /**
     * Sets the placeholder colours first and then picks one of three image cases, depending on
     * whether the URL and the name are blank.
     */
    private fun CustomCircleImageView.bindAvatar(
        imageUrl: String?,
        name: String?,
        avatarColors: PlaceholderColors,
        emptyIconAttr: Int
    ) {
      setBackgroundTint(avatarColors.backgroundColor)
      setTextColor(avatarColors.textColor)

      // Example: URL null and name "Ann" takes the middle branch and shows placeholder text only.
      // URL present and name blank loads the URL with the empty icon as fallback. Both blank shows
      // the empty icon.
      if (imageUrl.isNullOrBlank() && name.isNullOrBlank()) {
        setImageResource(emptyIconAttr, scaleType = ImageView.ScaleType.CENTER_CROP)
      } else if (imageUrl.isNullOrBlank()) {
        setImageUrl(placeholderText = name)
      } else {
        setImageUrl(
            imageUrl = imageUrl,
            placeholderText = name,
            // Fall back to the empty icon only when there is no name
            failedLoadResource = if (name.isNullOrBlank()) emptyIconAttr else null,
            scaleType = ImageView.ScaleType.CENTER_CROP,
        )
      }
    }
  }
}
