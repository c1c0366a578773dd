/*
 * Shows a screen with a shareable app link and lets the user copy it or hand it to the system
 * share sheet. The activity inflates its view binding, fills in the texts, styles the link and
 * creates session, connectivity and shake-to-report helpers. Each click sends an analytics event
 * and then passes an action to ShareAppViewModel. The view model answers through observed streams
 * that show a toast, put text on the clipboard or return a URL to share, and the activity makes
 * the platform calls for each.
 */
package com.obsarix.shareapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.ui.setDrawableEnd
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.obsarix.utils.ClipboardUtils
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityShareAppBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareAppActivity : BaseActivity() {

    companion object {
        const val SCREEN_NAME = "Share App"

        /**
         * Builds an explicit intent that callers pass to startActivity.
         */
        fun createIntent(context: Context) = Intent(context, ShareAppActivity::class.java)
    }

    private val viewModel: ShareAppViewModel by viewModel()
    /**
     * NONE skips locking because the binding is read only from lifecycle and click callbacks on
     * the UI thread. Inflation happens on first access, which here is binding.root in onCreate.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityShareAppBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        bindViews()

        AndroidUtils.setWhiteStatusBar(this)
        // The helpers are created without keeping a reference; each receives the activity or its
        // lifecycle as an argument.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.connectionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
        // Each emission is destructured into a toast type and a display duration, which go
        // straight to the custom toast view.
        nonNullObserve(viewModel.showActionToast)
            { (type, duration) -> binding.actionToast.show(type, duration) }
        nonNullObserve(viewModel.onClipBoardCopy, ::onClipBoardCopy)
        nonNullObserve(viewModel.onShareClicked, ::onShareClicked)
        bindViews()
    }

    /**
     * Sets static texts, click listeners and link styling. Calling it again replaces the listeners
     * rather than adding more, because setOnClickListener keeps only one listener per view.
     */
    private fun bindViews() = binding.run {
        headerBarTitle.text = getStringRes(R.string.shareApp_title)
        appName.text = getStringRes(R.string.shareApp_appName)
        description.text = getStringRes(R.string.shareApp_description)
        copyButton.text = getStringRes(R.string.common_copyLink)
        shareButton.text = getStringRes(R.string.common_shareLink)
        appShareUrl.text = viewModel.shareAppUrl

        backButton.setOnClickListener { onBackPressed() }
        // Tapping the link itself is a copy shortcut. Its separate action and button name let
        // analytics and the view model tell it apart from the copy button.
        appShareUrl.setOnClickListener {
            sendAnalyticEvent(
                analyticsEvent = AnalyticsEvent.ButtonClickEvent(
                    screenName = ShareAppActivity.SCREEN_NAME,
                    feature = ShareAppActivity.SCREEN_NAME,
                    buttonName = "Copy Link Shortcut"
                )
            )
            viewModel.onButtonClicked(ShareAppViewModel.ShareAppAction.COPY_SHORTCUT)
        }
        copyButton.setOnClickListener {
            sendAnalyticEvent(
                analyticsEvent = AnalyticsEvent.ButtonClickEvent(
                    screenName = ShareAppActivity.SCREEN_NAME,
                    feature = ShareAppActivity.SCREEN_NAME,
                    buttonName = "Copy Link"
                )
            )
            viewModel.onButtonClicked(ShareAppViewModel.ShareAppAction.COPY)
        }

        shareButton.setOnClickListener {
            sendAnalyticEvent(
                analyticsEvent = AnalyticsEvent.ButtonClickEvent(
                    screenName = ShareAppActivity.SCREEN_NAME,
                    feature = ShareAppActivity.SCREEN_NAME,
                    buttonName = "Share Link"
                )
            )
            viewModel.onButtonClicked(ShareAppViewModel.ShareAppAction.SHARE)
        }
        appShareUrl.apply {
            typeface = ResourcesCompat.getFont(context, R.font.barlow_semibold)
            // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_dimen_14))
            // The theme attribute is resolved to a resource id, so the background and colour
            // follow the current theme.
            setBackgroundResource(getAttributeId(R.attr.transactionSuccessLinkBackground))
            setTextColor(ContextCompat.getColor(context, getAttributeId(R.attr.transactionSuccessLinkColor)))
            setDrawableEnd(ContextCompat.getDrawable(context, R.drawable.ic_copy_blue))
            // A long URL stays on one line and is cut with an ellipsis at the end instead of
            // wrapping.
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun onClipBoardCopy(message: String) {
        // The text the view model emits is copied unchanged.
        ClipboardUtils.setPrimaryClip(this, message)
    }

    /**
     * The URL fills the share-message template, and the chooser gets its own title string.
     */
    private fun onShareClicked(url: String) {
        val chooserTitle = getStringRes(TextResource(R.string.common_shareAppOptionsTitle))
        IntentUtils.launchShareDetails(
            context = this,
            sharedMessage = getStringRes(
                TextResource(
                    R.string.common_shareAppMessage,
                    args = arrayOf(TextResource(url))
                )
            ),
            sharedTitle = chooserTitle
        )
    }

    override fun onBackPressed() {
        // finish comes first so the transition override applies to this activity's exit. super is
        // not called, so default back handling is skipped.
        finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }
}
