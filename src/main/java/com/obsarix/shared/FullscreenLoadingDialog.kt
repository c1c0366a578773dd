/*
 * Shows a non-cancelable, full-screen dialog that plays a Lottie animation sized to a fraction of
 * the screen width. The chosen LoadingAnimation is handed to a FullscreenLoadingProvider fetched
 * from Koin, which returns a raw resource and a width fraction. Construction starts loading that
 * resource in the background. onCreate reuses the result if it has arrived and otherwise loads the
 * resource on the view itself. The window is then laid out edge to edge, and subclasses use the
 * protected binding to add their own content.
 */
package com.obsarix.shared

import android.content.Context
import androidx.lifecycle.Lifecycle
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.DialogFullscreenLoadingBinding
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class FullscreenLoadingDialog(
    context: Context,
    private val loadingAnimation: LoadingAnimation = LoadingAnimation.Default
) : BaseDialog(context, getAttributeId(R.attr.customDialogStyle)), KoinComponent {

    /**
     * A dialog that follows its host's [lifecycle]: it hides while the host is stopped and shows
     * again when the host starts, if it was open.
     */
    constructor(context: Context, lifecycle: Lifecycle?) : this(context) {
        lifecycle?.addObserver(this)
    }

    /**
     * This resolves the provider on first access, which happens during construction in init. Koin
     * must therefore have a FullscreenLoadingProvider available before any instance is built.
     */
    private val lottieInformation by lazy {
        get<FullscreenLoadingProvider>().getLottieInformation(loadingAnimation)
    }

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so this binding must only be touched
     * from one thread.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) { DialogFullscreenLoadingBinding.inflate(layoutInflater) }

    init {
        // The composition arrives through a listener, so it may be set before or after onCreate
        // runs.
        LottieCompositionFactory.fromRawRes(context, lottieInformation.source)
            .addListener { composition = it }
    }

    private lateinit var composition: LottieComposition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Reading an uninitialized lateinit field throws, so this check picks between the
        // preloaded composition and a fresh load from the raw resource.
        if (this::composition.isInitialized) {
            binding.lottieAnimation.setComposition(composition)
        } else {
            binding.lottieAnimation.setAnimation(lottieInformation.source)
        }

        // This uses the system display width rather than the dialog window's width. For example,
        // 1080 px with a widthPercentage of 0.6 gives 648 px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        binding.lottieAnimation.layoutParams.width =  (screenWidth * lottieInformation.widthPercentage).toInt()

        // Ensure not cancelable
        setCancelable(false)

        // Lays the window out edge-to-edge
        window?.let {
            // Together with the next call, this lets content draw behind the system bars, so
            // subclasses must handle insets themselves.
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            WindowCompat.setDecorFitsSystemWindows(it, false)
            L.v("Window Decor applied")
        } ?: L.w("Window is null! Could not continue to apply decors")
    }

    /**
     * These keys are passed to the provider to choose the animation resource and width.
     */
    sealed interface LoadingAnimation {
        data object RequestMoney : LoadingAnimation
        data object Overdraw : LoadingAnimation
        data object MPesaGlobal : LoadingAnimation
        data object Default : LoadingAnimation
    }

    enum class LoadingScreenState {
        SHOW,
        HIDE
    }
}
