/*
 * Extension helpers shared by the app's screens. They cover observing LiveData with the activity's
 * lifecycle, checking permissions, ending an activity with a result code, checking how it was
 * launched, and building lazy values that fall back to a default and report when null. They also
 * build transition bundles, restart a screen after a language change and find the activity behind
 * a Context. The helpers share no state and can be called in any order.
 */
package com.obsarix.shared.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.MultiLanguageActivity
import com.obsarix.shared.ScreenDirection
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.EventObserver
import org.koin.android.ext.android.inject

/**
 * Result code used by finishWithError, kept apart from RESULT_OK (-1) and RESULT_CANCELED (0).
 */
const val RESULT_NOT_OK = -2

fun <T> AppCompatActivity.observe(liveData: LiveData<T>, body: (T) -> Unit) {
    // With the activity as LifecycleOwner, updates arrive only while it is started, and the
    // observer is removed when it is destroyed.
    liveData.observe(this, Observer(body))
}

fun <T> AppCompatActivity.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(this, observer)
}

fun <T> AppCompatActivity.nonNullObserve(liveData: LiveData<T>, body: (T) -> Unit) {
    liveData.observe(this, Observer(body))
}

fun <T> AppCompatActivity.nonNullEventObserve(liveData: LiveData<Event<T>>, body: (T) -> Unit) {
    liveData.observe(this, EventObserver(body))
}

fun Context.todo() {
    Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show()
}

/**
 * Returns -1 if any listed permission is not granted, otherwise 0; with no permissions passed,
 * any() is false, so the result is 0.
 */
fun Context.checkSelfPermissions(vararg permissions: String): Int =
    if (permissions.any { ActivityCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
        -1
    } else {
        0
    }

fun Intent.withFinishAffinity(): Intent = apply {
    // Overwrites any flags already on the intent; CLEAR_TASK together with NEW_TASK clears the
    // existing task before the target starts.
    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
}

fun Activity.finishSuccessfully(data: Intent? = null) {
    // setResult must come before finish so the caller receives this code.
    setResult(Activity.RESULT_OK, data)
    finish()
}

fun Activity.finishCanceled(data: Intent? = null) {
    setResult(Activity.RESULT_CANCELED, data)
    finish()
}

fun Activity.finishWithError(data: Intent? = null) {
    setResult(RESULT_NOT_OK, data)
    finish()
}

fun Intent.wasNotLaunchedFromRecents(): Boolean {
    // False only when the LAUNCHED_FROM_HISTORY bit is set in flags; every other flag combination
    // gives true.
    val result: Boolean =
        (flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY
    L.d("App wasn't launched from recents=$result")
    return result
}

inline fun <reified T : Any> Activity.safeLazy(
    showError: Boolean,
    crossinline defaultValue: () -> T,
    crossinline initializer: () -> T
): Lazy<T> =
    lazy {
        // Runs once, on first access; a null from the initializer makes the default the stored
        // value and logs the type both remotely and locally.
        initializer() ?: run {
            defaultValue().also {
                val errorMessage = "Found null value of type [${T::class.java}]"
                inject<RemoteLogger>().value.remoteLogMessage(errorMessage)
                L.e(errorMessage)

                // The default is returned either way; with showError the activity also finishes
                // and opens the generic error screen, which closes on its button.
                if (showError) {
                    finish()

                    startActivity(
                        GeneralErrorActivity.newInstance(
                            this,
                            TextResource(R.string.common_error_generic),
                            dismissOnButtonClick = true
                        )
                    )

                    // Called after startActivity so the slide-up replaces that launch's default
                    // transition.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
    }

/**
 * Returns options for startActivity with each direction's enter/exit animation pair; any other
 * direction gives null, which keeps the default transition.
 */
fun Activity.animation(direction: ScreenDirection): Bundle? {
    when (direction) {
        ScreenDirection.FORWARD -> return ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.anim_in_left,
            R.anim.anim_out_right
        ).toBundle()
        ScreenDirection.BACK -> return ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.anim_in_right,
            R.anim.anim_out_left
        ).toBundle()
        ScreenDirection.MODAL -> return ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.slide_up,
            R.anim.no_anim
        ).toBundle()
        ScreenDirection.MODAL_DISMISS -> return ActivityOptionsCompat.makeCustomAnimation(
            this,
            R.anim.no_anim,
            R.anim.slide_down
        ).toBundle()
        else -> {
            L.d("do no animation")
            return null
        }
    }
}

fun AppCompatActivity.bindText(liveData: LiveData<TextResource>, view: TextView) {
    liveData.observe(this) {
        L.v("Text changed for $view visibility=$it")
        // Throws if the LiveData emits null.
        view.setText(it!!)
    }
}

fun MultiLanguageActivity.onLanguageChanged(
    customIntent: Intent? = null,
    enterAnim: Int = R.anim.fade_in,
    exitAnim: Int = R.anim.fade_out
) {
    // Relaunches with customIntent, or with this screen's own intent, then finishes, so the screen
    // is rebuilt for the new language with fade animations.
    this.startActivity(customIntent ?: this.intent)
    this.finish()
    this.overridePendingTransition(enterAnim, exitAnim)
}

/**
 * Works on a null receiver: false for null, finishing or destroyed activities.
 */
fun Activity?.isAvailable(): Boolean = this != null && !this.isFinishing && !this.isDestroyed

/**
 * Unwraps ContextWrapper base contexts recursively until an AppCompatActivity is found; a context
 * that is neither, such as an application context, ends the search with null.
 */
fun Context.getActivityOrNull(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> this.baseContext.getActivityOrNull()
        else -> null
    }
}
