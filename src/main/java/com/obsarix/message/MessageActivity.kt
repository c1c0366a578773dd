/*
 * Shows a full-screen message described by a parcelable MessageInfo that callers pass as an intent
 * extra built by newInstance. onCreate fills the title, image, description and close-button text
 * from that info, and both close buttons finish the activity. An optional delay keeps both buttons
 * disabled until it passes, and back press only works through an enabled close button. Every
 * finish plays a horizontal slide transition.
 */
package com.obsarix.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityMessageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

class MessageActivity : BaseActivity() {

    // Falls back to an empty message and opens the generic error screen when the extra is missing
    private val messageInfo: MessageInfo by lazy {
        intent.getParcelableExtra<MessageInfo>(EXTRA_PARAM_MESSAGE_INFO)
            ?: MessageInfo(
                title = TextResource.empty,
                description = TextResource.empty,
                image = 0,
                closeButtonText = TextResource.empty,
                analyticsScreen = AnalyticsScreen.Undefined,
            ).also {
                // The missing extra is reported both remotely and to the local log before this
                // screen is replaced by the generic error screen.
                val message = "Found null value of type [${MessageInfo::class.java}]"
                inject<RemoteLogger>().value.remoteLogMessage(message)
                L.e(message)
                finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.common_error_generic),
                        finishOnClose = true,
                    )
                )
                // This runs after finish(), so it replaces the slide set there, and the error
                // screen slides up instead.
                overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
    }
    /**
     * Skips lazy synchronization, since it is only read from activity callbacks on the main
     * thread.
     */
    private val binding: ActivityMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMessageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // This is the first read of messageInfo, so a missing extra triggers the fallback here,
        // after the content view is set.
        applyScreenAnalytics(messageInfo.analyticsScreen)
        AndroidUtils.setWhiteStatusBar(this)

        binding.apply {
            screenTitle.setText(messageInfo.title)
            // With the fallback info, the image resource is 0 and no image is shown.
            screenImage.setImageResource(messageInfo.image)
            screenDescription.setText(messageInfo.description)
            closeButton.visibility = View.VISIBLE
            closeButton.setText(messageInfo.closeButtonText)
            closeButton.setSingleClickListener {
                finish()
            }
            topCloseButton.setSingleClickListener {
                finish()
            }

            messageInfo.buttonsEnabledDelayInMillis?.also { delayInMillis ->
                closeButton.isEnabled = false
                topCloseButton.isEnabled = false
                // The launched coroutine runs on the main thread, so the buttons can be re-enabled
                // from it; with a delay of 3000, both stay disabled for three seconds.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(delayInMillis)
                    closeButton.isEnabled = true
                    topCloseButton.isEnabled = true
                }
            }
        }

        // Setup session and ShakeToReport monitoring
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Back press does nothing while the close button is disabled; otherwise it clicks that button,
     * which finishes the activity.
     */
    override fun onBackPressed() {
        binding.closeButton
            .takeIf { it.isEnabled }
            ?.performClick()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    companion object {
        /**
         * The same key is used by newInstance to write the extra and by messageInfo to read it.
         */
        private const val EXTRA_PARAM_MESSAGE_INFO = "param_message_info"

        fun newInstance(
            context: Context,
            messageInfo: MessageInfo,
        ): Intent = Intent(context, MessageActivity::class.java).apply {
            putExtra(EXTRA_PARAM_MESSAGE_INFO, messageInfo)
        }
    }

    /**
     * A null buttonsEnabledDelayInMillis leaves both close buttons enabled from the start.
     */
    @Parcelize
    data class MessageInfo(
        val title: TextResource,
        val description: TextResource,
        val image: Int,
        val closeButtonText: TextResource,
        val buttonsEnabledDelayInMillis: Long? = null,
        val analyticsScreen: AnalyticsScreen,
    ) : Parcelable
}
