/*
 * Supplies the splash screen a Griver mini app shows while loading: a Lottie animation, a progress
 * bar and the mini app's title, replaced by an error screen when loading fails. The host gets the
 * fragment from createSplashFragment, then calls its update, progress and error callbacks. The
 * fragment passes the app id and errors to CustomSplashScreenViewModel and reacts to that view
 * model's error and miniApp streams. The animation composition loads asynchronously from onCreate,
 * and onViewCreated uses it only if it has already arrived.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension
import com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension.AbstractSplashFragment
import com.alibaba.griver.api.ui.splash.SplashEntryInfo
import com.obsarix.commons.TextResource
import com.obsarix.error.MiniAppErrorActivity
import com.obsarix.miniapps.model.objects.MiniApp
import com.obsarix.miniapps.viewmodels.CustomSplashScreenViewModel
import com.obsarix.miniapps.viewmodels.CustomSplashScreenViewModel.MiniAppError
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.FullscreenLoadingProvider
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.updateProgressbar
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.ixvoza.mpesa.sharedui.databinding.DialogMiniappFullscreenLoadingBinding

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomSplashViewExtension : GriverSplashFragmentExtension {

    override fun createSplashFragment(): AbstractSplashFragment = CustomSplashFragment.newInstance()

    class CustomSplashFragment : AbstractSplashFragment() {

        private val viewModel by viewModel<CustomSplashScreenViewModel>()

        private val binding by viewBinding(DialogMiniappFullscreenLoadingBinding::bind)

        // Set once the animation has been loaded from the raw resource
        private lateinit var composition: LottieComposition

        // Resolved from the Koin scope on first access; onCreate and bindAnimation both read the
        // same raw animation source from it.
        private val lottieInfo by lazy {
            getKoinScope().get<FullscreenLoadingProvider>()
                .getLottieInformation(FullscreenLoadingDialog.LoadingAnimation.Default)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View = inflater.inflate(
            R.layout.dialog_miniapp_fullscreen_loading, container, false
        )

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Loading starts before the view exists, so the composition may be ready by
            // onViewCreated. The listener only stores the result and never binds it, so a
            // composition that arrives after bindAnimation has run goes unused.
            LottieCompositionFactory
                .fromRawRes(context, lottieInfo.source)
                .addListener {
                    composition = it
                }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            bindAnimation()
            // A null error is ignored; a non-null one replaces the splash with the error screen.
            observe(viewModel.error, Observer { error ->
                error?.let { launchErrorActivity(it) }
            })
            observe(viewModel.miniApp) { app ->
                updateTitle(app)
            }
        }

        private fun bindAnimation() {
            // The isInitialized check is needed because reading an unset lateinit property throws.
            // The fallback makes the view load the same resource itself.
            if (::composition.isInitialized) {
                binding.lottieAnimation.setComposition(composition)
            } else {
                binding.lottieAnimation.setAnimation(lottieInfo.source)
            }
        }

        private fun launchErrorActivity(miniAppError: MiniAppError) {
            L.w("launchErrorActivity miniAppError=$miniAppError")
            val context = requireContext()
            startActivity(
                MiniAppErrorActivity.newInstance(
                    context,
                    TextResource(R.string.miniApp_error_description),
                    TextResource(
                        R.string.miniApp_error_title,
                        TextResource(miniAppError.miniAppName)
                    )
                )
            )
            // Finishing the hosting activity means the splash does not stay behind the error
            // screen.
            requireActivity().finish()
        }

        private fun updateProgressBar(progress: Int) {
            val progressBar: ProgressBar = binding.progressBar.progressBar
            progressBar.updateProgressbar(progress)
        }

        // Only non-null info shows and sets the progress bar. The app id is passed to the view
        // model in every case, and it is null when the info is null.
        override fun updateLoadingInfo(splashEntryInfo: SplashEntryInfo?) {
            L.v("updateLoadingInfo splashEntryInfo=$splashEntryInfo")
            if (splashEntryInfo != null) {
                val progress = splashEntryInfo.progress
                val progressBar: ProgressBar = binding.progressBar.progressBar
                progressBar.visibility = View.VISIBLE
                progressBar.updateProgressbar(progress)
            }
            viewModel.onMiniAppInfo(splashEntryInfo?.appId)
        }

        override fun updateProgress(splashEntryInfo: SplashEntryInfo?) {
            if (splashEntryInfo != null) {
                updateProgressBar(splashEntryInfo.progress)
            }
            // The local bar is updated before the host's default handling runs.
            super.updateProgress(splashEntryInfo)
        }

        override fun showError(code: String?, message: String?) {
            // Errors reach launchErrorActivity only indirectly, through the view model's error
            // stream observed in onViewCreated.
            viewModel.onError(code, message)
        }

        // Only logs; the fragment does no cleanup of its own on exit.
        override fun exit() {
            L.v("exit")
        }

        private fun updateTitle(app: MiniApp?) {
            // A missing app or a null name hides the title; otherwise the name is shown.
            if (app?.name == null) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.text = app.name
            }
        }

        companion object {
            fun newInstance() = CustomSplashFragment()
        }
    }


}
