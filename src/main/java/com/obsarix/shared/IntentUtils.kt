/*
 * Builds and launches Android intents that take the user to the dialer, social apps, app stores,
 * settings screens, email, sharing and the image picker. Most social launchers first ask the
 * package manager for the native app. If it is there, they open the app's own URI scheme, and if
 * the lookup or the launch throws, they fall back to a web URL. Account names, IDs and URLs come
 * from a ConfigurationRepository injected through Koin. Some helpers only return an intent, others
 * start it, and a few return a Boolean saying whether any activity could handle it.
 */
package com.obsarix.shared

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings

import com.pelravik.mpesa.logging.L

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both fields below use Koin's lazy inject, so Koin must be started before any method that reads
 * them is called.
 */
object IntentUtils : KoinComponent {

    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Used only by isAppInstalled, which is why that check needs no Context argument.
     */
    private val application: Application by inject()

    /**
     * Opens the dialer with the number filled in instead of placing the call.
     */
    fun startCall(context: Context, number: String) {
        context.startActivity(getDialSupportIntent(number))
    }

    fun getDialSupportIntent(number: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        // Uri.encode percent-escapes characters that would otherwise be read as URI syntax, for
        // example "+254 7" becomes "%2B254%207".
        intent.data = Uri.parse("tel: ${Uri.encode(number)}")
        return intent
    }

    /**
     * Unlike the dial intent, ACTION_CALL places the call directly, which Android allows only with
     * the CALL_PHONE permission; the intent is returned, not started.
     */
    fun getCallSupportIntent(number: String) = Intent(
        Intent.ACTION_CALL,
        Uri.parse("tel: ${Uri.encode(number)}")
    )

    fun startFacebook(context: Context) {
        try {
            // The return value is unused: getPackageInfo throws NameNotFoundException when the
            // package is absent, and that exception is what sends control to the web fallback.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/" + configurationRepository.getFacebookPageId())
                )
            )
        } catch (e: Exception) {
            // The web fallback uses the page name rather than the page ID used by the app URI.
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.facebook.com/" + configurationRepository.getFacebookPageName())
                )
            )
        }
    }

    fun startTelegram(context: Context) {
        try {
            // Both the app and web forms use the same configured Telegram ID.
            context.packageManager.getPackageInfo("org.telegram.messenger", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("tg://resolve?domain=" + configurationRepository.getTelegramId())
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/" + configurationRepository.getTelegramId())
                )
            )
        }
    }

    fun startTelegramBot(context: Context, botUsername: String, startParameter: String) {
        try {
            context.packageManager.getPackageInfo("org.telegram.messenger", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("tg://resolve?domain=$botUsername&start=$startParameter")
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://t.me/$botUsername?start=$startParameter")
                )
            )
        }
    }

    fun startTwitter(context: Context) {
        try {
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + configurationRepository.getTwitterUserId())
                )
            )
        } catch (e: Exception) {
            // Going through startWebsite means a failure here is logged rather than thrown to the
            // caller.
            startWebsite(
                context,
                "https://twitter.com/" + configurationRepository.getTwitterUserId()
            )
        }
    }

    fun composeMessageTwitter(context: Context) {
        val composeMessageTwitterRecipientId = configurationRepository.getTwitterRecipientId()

        // With no recipient ID there is nothing to compose to, so the user gets the profile page
        // instead.
        if (composeMessageTwitterRecipientId.isEmpty()) {
            L.w(
                "composeMessageTwitter",
                "Twitter recipient ID is empty, going to Twitter page instead of composing message"
            )
            startTwitter(context)
            return
        }

        try {
            context.packageManager.getPackageInfo("com.twitter.android", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://messages/compose?recipient_id=$composeMessageTwitterRecipientId")
                )
            )
        } catch (e: Exception) {
            startWebsite(
                context,
                "https://twitter.com/messages/compose?recipient_id=$composeMessageTwitterRecipientId"
            )
        }
    }

    fun startInstagram(context: Context) {
        try {
            context.packageManager.getPackageInfo("com.instagram.android", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("instagram://user?username=" + configurationRepository.getInstagramPageName())
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/" + configurationRepository.getInstagramPageName())
                )
            )
        }
    }

    fun startTikTok(context: Context) {
        try {
            context.packageManager.getPackageInfo("com.ss.android", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.tiktok.com/" + configurationRepository.getTikTokPageName())
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.tiktok.com/" + configurationRepository.getTikTokPageName())
                )
            )
        }
    }

    fun startLinkedin(context: Context) {
        try {
            context.packageManager.getPackageInfo("com.linkedin.android", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("linkedin://" + configurationRepository.getLinkedinRecipientId())
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.linkedin.com/company/" + configurationRepository.getLinkedinRecipientId())
                )
            )
        }
    }

    fun startYoutube(context: Context) {
        // No package probe here: the intent is pinned to the YouTube package, so startActivity
        // itself throws ActivityNotFoundException when that app is missing.
        val appIntent =
            Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.google.android.youtube")
                data = Uri.parse(configurationRepository.getYoutubeUrl())
            }
        try {
            context.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            // The same URL is then opened without a package, so any browser can take it.
            startWebsite(context, configurationRepository.getYoutubeUrl())
        }
    }

    /**
     * Swallows every exception and only logs it, so callers get no signal that nothing opened.
     */
    fun startWebsite(context: Context, website: String) {
        try {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(website))
            context.startActivity(webIntent)
        } catch (e: Exception) {
            L.e("Could not start website: $e")
        }
    }

    /**
     * Lets Java callers call this with only a context.
     */
    @JvmOverloads
    fun startPermissionSettingsScreen(
        context: Context?,
        requestCode: Int? = null
    ) {
        // A null context makes the whole call a no-op.
        context?.let { ctx ->
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", ctx.packageName, null)
            )

            // When a request code is given but the context is not an Activity, the as? cast yields
            // null and nothing is launched.
            if (requestCode == null) {
                ctx.startActivity(intent)
            } else {
                // A result can only be delivered to an Activity
                (ctx as? Activity)?.startActivityForResult(intent, requestCode)
            }
        }
    }

    fun startEmailIntent(context: Context, email: String): Boolean {
        val selectorIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }

        return if (selectorIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(selectorIntent)
            true
        } else {
            false
        }
    }

    fun startFacebookMessenger(context: Context) {
        try {
            context.packageManager.getPackageInfo("com.facebook.orca", 0)
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://m.me/" + configurationRepository.getFacebookMessengerId())
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://m.me/" + configurationRepository.getFacebookMessengerId())
                )
            )
        }
    }

    fun createGalleryIntent(context: Context): Intent? {
        context.let {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI)
                .setType("image/*")

            // Returns null when no installed activity can handle the pick, so callers must check
            // before launching.
            return if (intent.resolveActivity(context.packageManager) != null) {
                intent
            } else {
                null
            }
        }
    }

    /**
     * Only builds the intent; the caller is responsible for starting it.
     */
    fun startWirelessSettingsIntent() = Intent(Settings.ACTION_WIRELESS_SETTINGS)

    fun startApp(context: Context, packageName: String) {
        try {
            // This is null when the package is not installed or has no launcher activity, and then
            // the store page is shown instead.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)

            if (launchIntent != null) {
                context.startActivity(launchIntent)
            } else {
                openAppDetailsOnPlayStore(context, packageName)
            }
        } catch (e: Exception) {
            openAppDetailsOnPlayStore(context, packageName)
        }
    }

    fun launchPlayStoreOnAppDetails(context: Context) {
        val packageName = configurationRepository.getPlayStoreId()

        // openAppDetailsOnPlayStore returns Unit, which is non-null, so the elvis branch runs only
        // when no store ID is configured.
        packageName?.let { appPackageName ->
            openAppDetailsOnPlayStore(context, appPackageName)
        } ?: try {
            // With no ID, the store home opens, in the store app if possible and otherwise on the
            // web.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://store")))
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store"))
            )
        }
    }

    fun openAppDetailsOnPlayStore(context: Context, appPackageName: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    fun launchAppGalleryOnAppDetails(context: Context) {
        val packageName = configurationRepository.getPlayStoreId()

        packageName?.let { appPackageName ->
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: Exception) {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$appPackageName"
                        )
                    )
                )
            }
        } ?: try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://store")))
        } catch (e: Exception) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://appgallery.huawei.com"))
            )
        }
    }

    /**
     * Java callers may omit the title.
     */
    @JvmOverloads
    fun launchShareDetails(context: Context, sharedMessage: String, sharedTitle: String? = null): Boolean {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, sharedMessage)
            type = "text/plain"
        }
        // The chooser is always shown, even when one app could handle the share; a null title
        // leaves the system's default heading.
        val shareIntent = Intent.createChooser(sendIntent, sharedTitle)

        // False means no app accepts plain-text sharing, and nothing is started.
        return if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
            true
        } else {
            false
        }
    }

    fun startScheduleExactAlarmSettingsScreen(context: Context) {
        // This settings screen exists only from Android 12 (API 31, S) onward; on API 30 and below
        // the call just logs an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.startActivity(
                Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    data = Uri.fromParts("package", context.packageName, null)
                }
            )
        } else {
            L.e("Not possible to go there")
        }
    }

    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // On Android 11 and later this also throws for installed packages that the app's
            // declared package visibility does not cover, so false can mean "not visible" as well
            // as "not installed".
            application.packageManager.getPackageInfo(packageName, 0)
            L.v("isAppInstalled() $packageName is installed on the device")
            true
        } catch (e: Exception) {
            L.w("isAppInstalled() $packageName is not installed - Exception: $e")
            false
        }
    }
}
