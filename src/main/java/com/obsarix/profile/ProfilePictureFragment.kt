/*
 * Runs a profile-picture screen that shows a live camera preview inside an overlay mask, lets the
 * user take a photo, pick one from the gallery or skip, and then save or retake it. The fragment
 * draws the screen and routes clicks and permission results; ProfilePictureViewModel runs the
 * camera and reports progress as CameraEvents, which events() turns into view visibility. Five
 * flags hold shared state: whether the camera permission is still to be checked on first start,
 * whether the gallery has been launched, whether the shown photo came from the gallery, and two
 * values that decide when a camera denial leads to the settings screen. ProfilePictureFragmentData
 * carries the launch options in the arguments bundle.
 */
package com.obsarix.profile

import android.Manifest
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.profile.model.CameraConfigs
import com.obsarix.profile.viewmodel.ProfilePictureViewModel
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.PermissionUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.safeShow
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentProfilePictureBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilePictureFragment : Fragment(R.layout.fragment_profile_picture) {

    /**
     * Bound from the fragment's root view, so it is only usable between onViewCreated and view
     * destruction; every listener and posted runnable below reads views through it.
     */
    internal val binding: FragmentProfilePictureBinding by viewBinding(FragmentProfilePictureBinding::bind)

    /**
     * True until startCamera has checked the camera permission once; saved and restored so a
     * recreated fragment does not ask again.
     */
    private var firstTime = true
    /**
     * Set by openGallery before every gallery launch. While true, onPause and onResume leave the
     * camera alone, backPressed does not return to the camera, and a cancelled pick triggers a
     * back press.
     */
    private var galleryOpenedDirectly = false
    /**
     * True while the preview shows a gallery image. It stops startCamera from starting the preview
     * over that image, and it is cleared when the user retakes.
     */
    private var photoFromGallery = false
    /**
     * Stays true until the user taps the enable-permission action, so denials from the first
     * automatic request only log and never open settings.
     */
    private var cameraPermissionPending = true
    /**
     * Records whether the rationale was already unavailable when the user asked for the camera
     * permission; a second denial with this set sends the user to the system settings.
     */
    private var cameraPermanentlyDenied = false

    /**
     * Read lazily so requireArguments() runs only after the fragment is attached. It throws if
     * newInstance was not used or the bundle lost the value.
     */
    private val fragmentData: ProfilePictureFragmentData by lazy {
        val bundle = requireArguments()
        // API 33 adds the typed getParcelable overload; older releases need the deprecated untyped
        // call.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(PARAM_DATA, ProfilePictureFragmentData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(PARAM_DATA)
        }
        data ?: throw Exception("Unexpected parameters")
    }

    private val viewModel: ProfilePictureViewModel by viewModel()

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment reaches STARTED.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onLoadImageActivityResult(it)
    }

    companion object {
        private const val PARAM_DATA = "param_data"
        private const val EXTRA_FIRST_TIME = "extra_first_time"
        private const val EXTRA_GALLERY_OPENED_DIRECTLY = "extra_gallery_opened_directly"
        /**
         * The two request codes let onRequestPermissionsResult tell a camera request from a
         * gallery request.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 200
        private const val GALLERY_PERMISSION_REQUEST_CODE = 201

        /**
         * Only supported way to build the fragment, because fragmentData requires PARAM_DATA in
         * the arguments.
         */
        fun newInstance(data: ProfilePictureFragmentData) =
            ProfilePictureFragment().setArguments {
                putParcelable(PARAM_DATA, data)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.d("View created...")

        applyScreenAnalytics(AnalyticsScreen.ProfilePicture)
        binding.rootLayout.apply {
            // Puts the system bar insets into margins: the top inset goes on the back button,
            // header and skip button, and the bottom inset on the button container.
            // getInsetsIgnoringVisibility keeps the margins when the bars are hidden, and
            // returning CONSUMED stops child views from applying the same insets again.
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val systemBarInsets = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

                (binding.backButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBarInsets.top
                (binding.headerMain.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBarInsets.top
                (binding.skipButton.layoutParams as ViewGroup.MarginLayoutParams).topMargin = systemBarInsets.top
                (binding.buttonContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = systemBarInsets.bottom

                L.d("Window inset top: ${systemBarInsets.top} and bottom: ${systemBarInsets.bottom}")

                WindowInsetsCompat.CONSUMED
            }
        }

        if (fragmentData.shouldHideBackButton) {
            binding.backButton.isInvisible = true
        }

        // Posted so the mask is aligned after layout, when the header and button container have
        // their final positions. The preview's target area is then set from the mask size, so the
        // order of the two calls matters.
        binding.overlayMask.post(LifecycleRunnable(lifecycle) {
            binding.overlayMask.alignToView(binding.headerMain, binding.buttonContainer)
            binding.photoTakenPreview.setTargetArea(binding.overlayMask.getMaskSize())
        })

        binding.headerMain.text = getStringRes(fragmentData.title)
        binding.lookAtCamera.text = getStringRes(R.string.profilePicture_lookAtCamera)
        binding.skipButton.isVisible = fragmentData.showSkip
        binding.skipButton.text = getStringRes(R.string.profilePicture_skip)
        binding.savePhoto.text = getStringRes(R.string.profilePicture_useThisPicture)
        binding.takeAnotherOne.text = getStringRes(R.string.profilePicture_takeAnotherOne)

        // The same tint list is applied to the switch, gallery and back icons.
        val colorList = ContextCompat.getColorStateList(requireContext(), getAttributeId(R.attr.cameraIconColor))
        binding.switchCamera.apply {
            var icon = AppCompatResources.getDrawable(requireContext(), getAttributeId(R.attr.cameraFlipIcon))
            // The drawable is wrapped and then mutated before tinting so the tint does not spread
            // to other users of the same cached drawable; the !! throws if the theme attribute
            // does not resolve to a drawable.
            icon = DrawableCompat.wrap(icon!!)
            setImageDrawable(icon)
            DrawableCompat.setTintList(icon.mutate(), colorList)
        }

        binding.gallery.apply {
            var icon = AppCompatResources.getDrawable(requireContext(), getAttributeId(R.attr.cameraGalleryIcon))
            icon = DrawableCompat.wrap(icon!!)
            setImageDrawable(icon)
            DrawableCompat.setTintList(icon.mutate(), colorList)
        }

        binding.backButton.apply {
            // A modal launch shows a close icon in place of the back arrow; both icons run the
            // same back action.
            var icon = AppCompatResources.getDrawable(
                requireContext(),
                if (fragmentData.showAsModal) R.drawable.ic_icon_close else R.drawable.ic_icon_back
            )
            icon = DrawableCompat.wrap(icon!!)
            setImageDrawable(icon)
            DrawableCompat.setTintList(icon.mutate(), colorList)
        }

        // Permission retry from the error screen. The rationale flag is read before the request,
        // so cameraPermanentlyDenied says whether the system would already refuse without a
        // dialog. Example: the first tap after a plain denial has the rationale shown, so the flag
        // is false; if the user then picks don't-ask-again, the result handler only sets the flag.
        // The next tap reads false for the rationale, so the flag is true and the immediate denial
        // opens settings.
        binding.enablePermissionAction.setSingleClickListener {
            viewModel.forceRestart()
            cameraPermissionPending = false
            cameraPermanentlyDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            // A true return is treated as the permission already being held, so the camera starts
            // at once without waiting for onRequestPermissionsResult.
            if (viewModel.requestPermission(this, CAMERA_PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA)) {
                L.d("Already has permissions! Starting camera!")
                startCamera()
            }
        }

        // Skipping counts as success for the host, but only when the host is a
        // ProfilePictureActivity; any other host ignores the tap.
        binding.skipButton.setSingleClickListener {
            (activity as? ProfilePictureActivity)?.finishWithResult(Activity.RESULT_OK)
        }

        binding.backButton.setSingleClickListener {
            activity?.onBackPressed()
        }

        binding.savePhoto.setSingleClickListener {
            // The preview matrix is locked before saving, so the crop read against the mask size
            // matches what the user sees.
            binding.photoTakenPreview.setLockMatrix()
            viewModel.saveAndSendPhoto(context, binding.photoTakenPreview, binding.overlayMask.getMaskSize())
            // The screen finishes with RESULT_OK when uploadEvent emits, and stays open until
            // then.
            viewModel.uploadEvent.observe(viewLifecycleOwner) {
                (activity as? ProfilePictureActivity)?.finishWithResult(Activity.RESULT_OK)
            }
        }

        binding.takeAnotherOne.setSingleClickListener {
            // Posted on the texture view so the camera restarts after any pending layout of the
            // texture.
            binding.texture.post(LifecycleRunnable(lifecycle) {
                viewModel.restartCamera(binding.texture)
                // Only display look at camera until a new photo from camera is taken.
                startFadeInAnimations(false, !photoFromGallery)
                // Cleared only after the fade call, which needs the old value to decide whether
                // the look-at-camera text is animated.
                photoFromGallery = false
            })
        }

        binding.gallery.setSingleClickListener {
            if (viewModel.requestPermission(
                    this,
                    GALLERY_PERMISSION_REQUEST_CODE,
                    PermissionUtils.getReadMediaImagesPermissions(),
                )
            ) {
                openGallery()
            }
        }

        // The switch button is hidden entirely on devices with one camera.
        binding.switchCamera.isVisible = viewModel.hasMultipleCameras()

        binding.switchCamera.setSingleClickListener {
            viewModel.switchCamera(binding.texture)
        }

        binding.takePhoto.setSingleClickListener {
            try {
                // A CameraAccessException here is only logged, so the screen stays as it was and
                // the user can tap again.
                viewModel.takePhoto(binding.photoTakenPreview)
            } catch (e: CameraAccessException) {
                L.d("There was a problem choosing the correct camera")
            }
        }

        // Start observing for events
        observe(viewModel.cameraEvents) { events(it) }

        // Called after the cameraEvents observer is set up, so events produced during init reach
        // events().
        viewModel.init(CameraConfigs(true))

        // State is restored after init but before the direct-gallery check, so a recreated
        // fragment that already launched the gallery does not launch it again.
        if (savedInstanceState != null) {
            firstTime = savedInstanceState.getBoolean(EXTRA_FIRST_TIME, true)
            galleryOpenedDirectly = savedInstanceState.getBoolean(EXTRA_GALLERY_OPENED_DIRECTLY, false)
        }

        // With openGalleryDirectly the gallery opens as soon as the view exists, provided the
        // read-media permission is held; otherwise the gallery permission result opens it later.
        if (fragmentData.openGalleryDirectly && !galleryOpenedDirectly) {
            if (viewModel.requestPermission(
                    this,
                    GALLERY_PERMISSION_REQUEST_CODE,
                    PermissionUtils.getReadMediaImagesPermissions(),
                )) {
                openGallery()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Keep the camera session untouched once the gallery has been opened
        if (!galleryOpenedDirectly) viewModel.closeCameraPreview()
    }

    override fun onResume() {
        super.onResume()
        // Keep the camera session untouched once the gallery has been opened
        if (!galleryOpenedDirectly) startCamera()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_FIRST_TIME, firstTime)
        outState.putBoolean(EXTRA_GALLERY_OPENED_DIRECTLY, galleryOpenedDirectly)
    }

    /**
     * The permission is checked only on the first call. If it is not held, the method returns and
     * the permission result or CAMERA_REQUIRES_START calls it again; from then on it goes straight
     * to starting the preview.
     */
    private fun startCamera() {
        if (firstTime) {
            firstTime = false
            if (viewModel.requestPermission(this, CAMERA_PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA)) {
                L.d("Already has permissions! Starting camera!")
            } else return
        }
        // While a gallery photo is displayed, the preview stays off so the chosen image is not
        // replaced.
        if (!photoFromGallery) {
            binding.texture.post(LifecycleRunnable(lifecycle) {
                viewModel.startPreview(binding.texture)
            })
        }
    }

    /**
     * Returns true when a camera photo was on screen and the camera is restarted, so the back
     * press is taken as a retake. It returns false after any gallery launch or when no photo is
     * shown.
     */
    fun backPressed(): Boolean {
        // If we were displaying a photo to decide and the gallery was not opened, then we switch back to the camera
        if (viewModel.isInPhotoTaken() && !galleryOpenedDirectly) {
            binding.texture.post(LifecycleRunnable(lifecycle) {
                viewModel.restartCamera(binding.texture)
                // Only display look at camera until a new photo from camera is taken.
                startFadeInAnimations(false, !photoFromGallery)
                photoFromGallery = false
            })
            return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java. Should use Activity Result API which brings increased type safety via an ActivityResultContract")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // An empty result array, which Android gives for a cancelled request, counts as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults.all { permission -> permission == PackageManager.PERMISSION_GRANTED }) {
                    L.d("Camera Permission Granted!!!")
                    cameraPermanentlyDenied = false
                    cameraPermissionPending = false
                    startCamera()
                } else {
                    // Denials from the automatic first request (cameraPermissionPending still
                    // true) only log. After a user retry, settings open only on the second refusal
                    // in a row where the system would not show a dialog.
                    if (!cameraPermissionPending && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Opens the settings screen when the permission was already found denied before
                        if (cameraPermanentlyDenied) {
                            IntentUtils.startPermissionSettingsScreen(activity)
                        }
                        // Set after the check so the first refusal without a dialog only arms the
                        // settings redirect for the next retry.
                        cameraPermanentlyDenied = true
                    } else {
                        L.d("Camera Permission NOT Granted!!!")
                    }
                }
            }
            GALLERY_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults.all { permission -> permission == PackageManager.PERMISSION_GRANTED }) {
                    L.d("Gallery Permission Granted!!!")
                    openGallery()
                } else {
                    // With no rationale available, asking again would not show a dialog, so a
                    // toast offers a settings shortcut for 2000 ms.
                    if (!shouldShowRequestPermissionRationale(PermissionUtils.getReadMediaImagesPermissions())) {
                        context?.let {
                            binding.actionToast.show(ToastView.Type.Permission(
                                TextResource(R.string.profilePicture_needGalleryPermission_text),
                                TextResource(R.string.profilePicture_needGalleryPermission_action),
                                { callPermissionSettingsScreen() }
                            ), 2000L)
                        }
                    } else {
                        L.d("Gallery Permission NOT Granted!!!")
                    }
                }
            }
        }
    }

    /**
     * Maps each camera event to a screen state. CAMERA_READY leads to a preview session, which
     * then reports CAMERA_PREVIEWING and enables capture. A null event or any event not listed
     * falls to the generic error view.
     */
    internal fun events(cameraState: ProfilePictureViewModel.CameraEvents?) {
        L.d("Camera state received: $cameraState")
        when (cameraState) {
            ProfilePictureViewModel.CameraEvents.CAMERA_REQUIRES_START -> {
                startCamera()
            }
            ProfilePictureViewModel.CameraEvents.CAMERA_READY -> {
                viewModel.createPreviewSession(binding.texture)
            }
            ProfilePictureViewModel.CameraEvents.CAMERA_PREVIEWING -> {
                binding.switchCamera.isEnabled = true
                binding.takePhoto.isEnabled = true
                binding.photoTakenPreview.isGone = true
                binding.noCameraAvailable.isGone = true
                binding.errorContainer.isGone = true
                binding.overlayMask.isVisible = true
                binding.lookAtCamera.isVisible = true
                binding.texture.isVisible = true
                binding.takePhotoContainer.isVisible = true
                binding.afterPhotoButtonContainer.isGone = true
                // Height is passed before width, so the texture takes the preview size's aspect
                // ratio swapped.
                viewModel.previewSize?.let { binding.texture.setAspectRatio(it.height, it.width) }
            }
            ProfilePictureViewModel.CameraEvents.PHOTO_TAKEN -> {
                startFadeInAnimations(true, photoFromGallery)
            }
            // Same layout as showCameraError, except that the enable-permission text and action
            // are shown with their labels so the user can retry.
            ProfilePictureViewModel.CameraEvents.NO_PERMISSION -> {
                binding.noCameraAvailable.isVisible = true
                binding.errorContainer.isVisible = true
                binding.overlayMask.isGone = true
                binding.lookAtCamera.isGone = true
                binding.enablePermissionText.isVisible = true
                binding.enablePermissionAction.isVisible = true
                binding.photoTakenPreview.isGone = true
                binding.texture.isGone = true
                binding.enablePermissionText.text = getStringRes(R.string.profilePicture_enablePermission_text)
                binding.enablePermissionAction.text = getStringRes(R.string.profilePicture_enablePermission_action)
                binding.switchCamera.isEnabled = false
                binding.takePhoto.isEnabled = false
            }
            ProfilePictureViewModel.CameraEvents.GALLERY_PICK_ERROR -> {
                showCameraError()
                // The gallery error first shows the camera error layout and then a short toast.
                Toast.makeText(context, getStringRes(R.string.profilePicture_galleryPickPhotoError), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                showCameraError()
            }
        }
    }

    /**
     * Generic failure layout: camera and preview views are hidden, capture and switching are
     * disabled, and the permission retry controls stay hidden.
     */
    private fun showCameraError() {
        binding.noCameraAvailable.isVisible = true
        binding.errorContainer.isVisible = true
        binding.overlayMask.isGone = true
        binding.lookAtCamera.isGone = true
        binding.enablePermissionText.isGone = true
        binding.enablePermissionAction.isGone = true
        binding.photoTakenPreview.isGone = true
        binding.texture.isGone = true
        binding.switchCamera.isEnabled = false
        binding.takePhoto.isEnabled = false
    }

    private fun openGallery() {
        activity?.let {
            val intent = IntentUtils.createGalleryIntent(it)
            // A null intent means no app can handle the pick; the flag is left unchanged and a
            // 2000 ms error toast is shown.
            if (intent != null) {
                // Set before launch so onPause, which runs as the picker covers the fragment,
                // already leaves the camera session open.
                galleryOpenedDirectly = true
                galleryLauncher.launch(intent)
            } else {
                binding.actionToast.show(ToastView.Type.Error(
                    message = TextResource(R.string.error_gallery_app_not_found)),
                    2000L)
            }
        } ?: L.d("Unable to open gallery. Activity not found")
    }

    /**
     * withFlash true plays the capture transition: a 100 ms white flash swaps the texture for the
     * photo preview, the capture controls and optionally the hint fade out over 250 ms, and the
     * after-photo buttons fade in from 250 to 500 ms. withFlash false plays the return to the
     * camera: the after-photo buttons fade out over 0 to 250 ms, the capture controls fade in from
     * 250 to 500 ms, and the hint fades in from 350 to 600 ms when requested.
     */
    private fun startFadeInAnimations(withFlash: Boolean, showLookAtCamera: Boolean) {
        val buttonAnimation = AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            startOffset = 350
            duration = 250
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (withFlash) {
                        // Each listener's onAnimationStart changes visibility, so the change
                        // happens when the delayed fade begins rather than when the animation is
                        // scheduled.
                        binding.takeAnotherOne.isGone = true
                    } else {
                        binding.takePhotoContainer.isGone = true
                    }
                }

                override fun onAnimationEnd(animation: Animation) { }
                override fun onAnimationRepeat(animation: Animation) { }
            })
        }

        val buttonAnimationAfter = AlphaAnimation(0f, 1f).apply {
            interpolator = DecelerateInterpolator()
            startOffset = 250
            duration = 250
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (withFlash) {
                        binding.takeAnotherOne.isVisible = true
                    } else {
                        binding.takePhotoContainer.isVisible = true
                    }
                }
                override fun onAnimationEnd(animation: Animation) { }
                override fun onAnimationRepeat(animation: Animation) { }
            })
        }

        val textAnimation = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            duration = 250
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    if (withFlash) {
                        binding.lookAtCamera.isGone = true
                    } else {
                        binding.afterPhotoButtonContainer.isGone = true
                    }
                }
                override fun onAnimationEnd(animation: Animation) { }
                override fun onAnimationRepeat(animation: Animation) { }
            })
        }

        if (withFlash) {
            // ofInt drives setBackgroundColor through transparent, white and back to transparent;
            // ArgbEvaluator blends each colour channel separately, because plain integer steps
            // between packed colours would give wrong colours.
            val animator = ObjectAnimator.ofInt(binding.flashView, "backgroundColor", Color.TRANSPARENT, Color.WHITE, Color.TRANSPARENT).apply {
                duration = 100
                setEvaluator(ArgbEvaluator())
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        binding.texture.isGone = true
                        binding.photoTakenPreview.isVisible = true
                    }
                })
                repeatMode = ValueAnimator.REVERSE
            }

            // The label is reset here because a gallery pick changes it to the choose-another
            // wording.
            binding.takeAnotherOne.text = getStringRes(R.string.profilePicture_takeAnotherOne)
            binding.afterPhotoButtonContainer.startAnimation(buttonAnimationAfter)
            if (showLookAtCamera) binding.lookAtCamera.startAnimation(textAnimation)
            binding.takePhotoContainer.startAnimation(textAnimation)

            animator.start()
        } else {
            binding.afterPhotoButtonContainer.startAnimation(textAnimation)
            if (showLookAtCamera) binding.lookAtCamera.startAnimation(buttonAnimation)
            binding.takePhotoContainer.startAnimation(buttonAnimationAfter)
        }
    }

    /**
     * Handles the gallery result. A cancel after a launch goes back, because openGallery always
     * sets the flag first. A returned URI is checked through the MediaStore DATA column, and only
     * a row with a non-empty path switches the screen to the picked photo. Each failed check shows
     * a short toast and returns.
     */
    private fun onLoadImageActivityResult(result: ActivityResult?) {
        val resultCode = result?.resultCode
        val dataResult = result?.data
        L.v("Activity Result with result Code $resultCode in Profile Picture - galleyOpenedDirectly: $galleryOpenedDirectly")
        if (resultCode == Activity.RESULT_CANCELED && galleryOpenedDirectly) {
            activity?.onBackPressed()
        }
        dataResult?.data?.let { uri ->
            L.d("Intent data is $uri")
            // String picturePath contains the path of selected Image
            val filePathColumn1 = listOf(MediaStore.Images.Media.DATA).toTypedArray()
            // A null cursor covers both a failed query and a missing context, since the safe calls
            // give null for either.
            context?.contentResolver?.query(uri, filePathColumn1, null, null, null)
                .let { cursor ->
                    if (cursor == null) {
                        L.e("There was an error while selecting gallery image!!!!")
                        Toast.makeText(
                            context, getStringRes(R.string.profilePicture_galleryPickPhotoError),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    cursor.use {
                        // The moveToFirst result is not checked; the count test below rejects
                        // empty results before any read.
                        it.moveToFirst()
                        val columnIndex = it.getColumnIndex(filePathColumn1[0])
                        if (it.count <= 0 || columnIndex < 0) {
                            L.e("There was an error while selecting gallery image, it.count=${it.count} and columnIndex=$columnIndex!")
                            Toast.makeText(
                                context, getStringRes(R.string.profilePicture_galleryPickPhotoError),
                                Toast.LENGTH_SHORT
                            ).safeShow(requireContext())
                            return
                        }

                        // The path is only checked for being non-empty; the image itself is loaded
                        // from the URI.
                        val picturePath = it.getString(columnIndex)
                        if (picturePath.isNullOrEmpty()) {
                            L.e("There was an error while selecting gallery image, cause picturePath was null or empty!")
                            Toast.makeText(
                                context, getStringRes(R.string.profilePicture_galleryPickPhotoError),
                                Toast.LENGTH_SHORT
                            ).safeShow(requireContext())
                            return
                        }

                        // Clears camera ui
                        binding.takePhotoContainer.isGone = true
                        binding.lookAtCamera.isGone = true
                        binding.photoTakenPreview.isVisible = true
                        binding.texture.isGone = true
                        binding.afterPhotoButtonContainer.isVisible = true
                        binding.overlayMask.isVisible = true
                        binding.errorContainer.isGone = true
                        binding.takeAnotherOne.text = getStringRes(R.string.profilePicture_chooseAnotherOne)
                        // Set before the posted load so startCamera, if called in the meantime,
                        // does not start the preview over the picked photo.
                        photoFromGallery = true
                        // Posted so the image is loaded into the preview after the visibility
                        // changes above have been laid out.
                        binding.photoTakenPreview.post(LifecycleRunnable(lifecycle) {
                            viewModel.photoPicked(binding.photoTakenPreview, uri)
                        })
                    }
                }
        }
    }

    internal fun callPermissionSettingsScreen() {
        IntentUtils.startPermissionSettingsScreen(activity)
    }

    /**
     * Launch options sent through the arguments bundle. openGalleryDirectly is the only mutable
     * field, and the defaults apply to Kotlin callers only.
     */
    data class ProfilePictureFragmentData(val shouldHideBackButton: Boolean,
                                          val title: Int,
                                          val showSkip: Boolean,
                                          val showAsModal: Boolean = false,
                                          var openGalleryDirectly: Boolean = false
    ) : Parcelable {

        /**
         * Each Boolean is written as an Int, 1 or 0. createFromParcel reads the fields in the same
         * order, so the two methods must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (shouldHideBackButton) 1 else 0)
            parcel.writeInt(title)
            parcel.writeInt(if (showSkip) 1 else 0)
            parcel.writeInt(if (showAsModal) 1 else 0)
            parcel.writeInt(if (openGalleryDirectly) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProfilePictureFragmentData> {
            override fun createFromParcel(parcel: Parcel): ProfilePictureFragmentData {
                // Any non-zero Int reads back as true, so values written as 1 become true again.
                return ProfilePictureFragmentData(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ProfilePictureFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
