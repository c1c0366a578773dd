/*
 * Runs the profile-picture screen: a camera2 preview on a TextureView, a single JPEG capture or a
 * gallery pick, and saving a cropped render of the shown picture as the account photo. A private
 * CameraState field gates every public camera entry point, while CameraEvents posted through
 * cameraEvents tell the observer what happened, such as CAMERA_READY once the device opens, after
 * which createPreviewSession passes its state guard. The normal order is init, startPreview,
 * createPreviewSession, then takePhoto or switchCamera, and finally saveAndSendPhoto. Camera
 * callbacks run on a HandlerThread created for each start, and a one-permit semaphore pairs device
 * opening with closing.
 */
package com.obsarix.profile.viewmodel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.ExifInterface
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.TextureView
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.profile.components.CameraSurfaceTextureListener
import com.obsarix.profile.components.CameraUtils
import com.obsarix.profile.model.CameraConfigs
import com.obsarix.profile.model.MeasureSize
import com.obsarix.profile.views.PreviewImage
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.UIUtils
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.FileUtils
import com.dortatra.mpesa.commons.SingleLiveEvent
import java.io.FileDescriptor
import java.io.FileNotFoundException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Also observes a lifecycle, but holds only the application context, so views and textures reach
 * it as method arguments and are never stored beyond the coroutines and callbacks that use them.
 */
class ProfilePictureViewModel(
    private val appContext: Context,
    private val sessionRepository: AbstractSessionRepository,
    private val biReporting: BIReporting
) : ViewModel(), LifecycleObserver {
    //camera handling
    private var cameraThread: HandlerThread? = null
    /**
     * Set only in the onConfigured callback of createPreviewSession and cleared by closeCamera;
     * takePhoto sends its still capture through it, so a null value makes that capture a no-op.
     */
    private var captureSession: CameraCaptureSession? = null
    /**
     * Assigned in onConfigured from previewRequestBuilder just before the repeating preview
     * starts.
     */
    private lateinit var previewRequest: CaptureRequest
    /**
     * Built in createPreviewSession with the preview surface as target; takePhoto adds the image
     * reader surface to this same builder before its capture.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    private var cameraDevice: CameraDevice? = null
    /**
     * JPEG reader sized to previewSize with room for one image; it is a second output of the
     * capture session, so it must exist before the session is created.
     */
    private var imageReader: ImageReader? = null
    private var cameraConfigs: CameraConfigs? = null
    /**
     * Read by getCamera on every call, so flipping it in switchCamera changes which camera id
     * every later lookup returns, including the one takePhoto uses for sensor orientation.
     */
    private var cameraFacing = CAMERA_FRONT
    /**
     * Non-null exactly while a background thread is open; closeBackgroundThread uses it as the
     * marker that there is something to shut down.
     */
    private var backgroundHandler: Handler? = null
    /**
     * Assigned by startPreview; closeBackgroundThread cancels it so a start still running in
     * setUpCamera does not go on to open the camera.
     */
    private lateinit var job: Job
    var previewSize: Size? = null
        private set
    private var surfaceSize: Size? = null
    /**
     * One permit shared by opening and closing: openCamera takes it, onOpened or onDisconnected
     * gives it back, and closeCamera takes and returns it around the close so the two cannot
     * overlap.
     */
    private val cameraLock = Semaphore(1)
    /**
     * Gate for the public camera calls; each method checks it first and ignores calls that do not
     * fit the current phase.
     */
    private var cameraState = CameraState.NOT_INITIALIZED
    private val _cameraEvents = MutableLiveData<CameraEvents>()
    val cameraEvents: LiveData<CameraEvents> = _cameraEvents
    /**
     * One-shot event carrying true when the cropped photo was saved and handed to the session
     * repository, false when saving to storage returned no path.
     */
    private val _uploadEvent = SingleLiveEvent<Boolean>()
    val uploadEvent: LiveData<Boolean> = _uploadEvent

    /**
     * Maps display rotation to degrees; takePhoto adds the entry for the current rotation to the
     * sensor orientation, and setUpCamera compares sensor orientation against these values to
     * decide whether width and height must swap.
     */
    private val orientations = SparseIntArray().apply {
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }

    /**
     * CAMERA_FRONT and CAMERA_BACK are compared only with cameraFacing; camera2 lens facing is
     * checked separately in getCamera.
     */
    companion object {
        const val CAMERA_BACK = 1
        const val CAMERA_FRONT = 0
        const val CAMERA_HANDLER_LOOPER_NAME = "camera_background_thread"
    }

    /**
     * Installed on the TextureView when it has no surface yet; the surface arriving later restarts
     * the flow through the observer.
     */
    private val surfaceTextureListener = object : CameraSurfaceTextureListener() {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            L.d("Called onSurfaceTextureAvailable with cameraState=$cameraState with=$width and height=$height")
            surfaceSize = Size(width, height)
            // Resetting to NOT_INITIALIZED undoes the STARTING set by startPreview, so the next
            // startPreview call passes its guard instead of being ignored.
            cameraState = CameraState.NOT_INITIALIZED
            _cameraEvents.postValue(CameraEvents.CAMERA_REQUIRES_START)
        }
    }

    /**
     * Camera device callbacks, delivered on backgroundHandler; every path gives back the permit
     * openCamera took.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            L.d("State callback listener called onOpened with $cameraState")
            // Release happens before storing the device so a following closeCamera can acquire the
            // lock without waiting.
            cameraLock.release()
            cameraDevice = camera
            _cameraEvents.postValue(CameraEvents.CAMERA_READY)
        }

        override fun onDisconnected(camera: CameraDevice) {
            L.d("State callback listener called onDisconnected with $cameraState")
            cameraLock.release()
            cameraDevice?.close()
            cameraDevice = null
        }

        // Errors are treated like a disconnect: the permit is released and the stored device
        // closed and dropped.
        override fun onError(camera: CameraDevice, error: Int) {
            L.d("State callback listener called onError with $cameraState with error=$error")
            onDisconnected(camera)
        }
    }

    /**
     * Must run before startPreview to pick the starting lens; without it cameraFacing stays
     * CAMERA_FRONT.
     */
    fun init(cameraConfigs: CameraConfigs) {
        L.d("Init called with cameraConfigs $cameraConfigs")
        this.cameraConfigs = cameraConfigs
        cameraFacing = if (cameraConfigs.startFrontFacing) CAMERA_FRONT else CAMERA_BACK
    }

    fun photoPicked(
        preview: ImageView,
        photoUri: Uri
    ) {
        // Marks PHOTO_TAKEN first, so startPreview, switchCamera and takePhoto ignore calls while
        // the gallery image is on screen.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                cameraState = CameraState.PHOTO_TAKEN
                // A null descriptor is turned into an exception so the catch below posts
                // GALLERY_PICK_ERROR and sets STOPPED in one place.
                appContext.contentResolver.openFileDescriptor(photoUri, "r")?.use { pfd ->
                    val bitmap = BitmapFactory.decodeFileDescriptor(pfd.fileDescriptor)
                    val size = MeasureSize(bitmap.width, bitmap.height)
                    // The EXIF check runs only when the uri has a non-blank path; for orientations
                    // that swap axes the measured size has width and height exchanged.
                    val rotatedPath = photoUri.path?.takeIf { path ->
                        path.isNotNullOrBlank() && isPhotoOrientationWrong(pfd.fileDescriptor, path)
                    }
                    rotatedPath?.let {
                        size.swapDimensions()
                    }
                    if (bitmap.width <= 0 || bitmap.height <= 0) {
                        L.e("Photo does not have the necessary width and height requirements")
                        cameraState = CameraState.STOPPED
                        _cameraEvents.postValue(CameraEvents.GALLERY_PICK_ERROR)
                    }
                    L.d("Picked gallery image has width=${bitmap.width} and height=${bitmap.height}")
                    // The bitmap is decoded on the IO dispatcher but handed to the view through
                    // post, since views may only be changed on their own thread.
                    preview.post {
                        showBitmap(preview, bitmap)
                    }
                } ?: throw FileNotFoundException("MediaStore ParcelFileDescriptor is null")
            } catch (ex: Exception) {
                cameraState = CameraState.STOPPED
                _cameraEvents.postValue(CameraEvents.GALLERY_PICK_ERROR)
                L.e("There was an error opening the gallery and setting the photo", ex)
            }
        }
    }

    private fun showBitmap(view: ImageView, bitmap: Bitmap) {
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.setImageBitmap(bitmap)
    }

    /**
     * Runs only with a non-null context, a current operator and an operator msisdn; if any is
     * missing nothing is saved and uploadEvent gets no value.
     */
    fun saveAndSendPhoto(context: Context?, image: ImageView, maskSize: Rect) {
        context?.run {
            viewModelScope.launch(Dispatchers.IO) {
                sessionRepository.getCurrentOperator()?.let { operator ->
                    operator.msisdn?.let { currentUserMSISDN ->
                        val createdPhoto = getPhoto(image, maskSize)
                        val imagePath = FileUtils.savePhotoToInternalStorage(
                            context,
                            createdPhoto,
                            false
                        )
                        // A null path from storage yields a false upload event; otherwise the path
                        // is stored for the account and true is posted after updatePhoto returns.
                        if (imagePath == null)  {
                            L.d("Failed to save photo and upload it...")
                            _uploadEvent.postValue(false)
                        }else {
                            L.d("Uploading photo...")
                            updatePhoto(currentUserMSISDN, imagePath)
                            _uploadEvent.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports a profile-picture set event to BI, then stores the saved file path against the
     * current operator's username, which may be null if no operator is current at this point.
     */
    private suspend fun updatePhoto(msisdn: String, imagePath: String) {
        L.v("updatePhoto $msisdn $imagePath")
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.ProfilePicture(
                OperationType.ProfilePicture.Set
            )
        )
        sessionRepository.saveAccountData(sessionRepository.getCurrentOperator()?.username, imagePath)
    }

    /**
     * Only resets the state gate, without closing the device or thread, so the next startPreview
     * is accepted.
     */
    fun forceRestart() {
        cameraState = CameraState.NOT_INITIALIZED
    }

    fun isInPhotoTaken(): Boolean {
        return cameraState == CameraState.PHOTO_TAKEN
    }

    /**
     * Synchronized so two quick calls cannot both see a startable state and open the camera twice.
     */
    fun startPreview(texture: TextureView) {
        synchronized(this) {
            L.d("Call startPreview with $cameraState")
            // In effect only NOT_INITIALIZED and STOPPED allow a start; any other state returns
            // without an event.
            if ((cameraState == CameraState.NOT_INITIALIZED || cameraState == CameraState.STOPPED)
                && cameraState != CameraState.STARTING && cameraState != CameraState.PHOTO_TAKEN
            ) {
                if (hasPermission(Manifest.permission.CAMERA)) {
                    if (!CameraUtils.checkCameraHardware(appContext)) {
                        _cameraEvents.postValue(CameraEvents.NO_CAMERA)
                    } else {
                        // STARTING is set before the coroutine launches so a repeated call is
                        // rejected by the guard while this one is still running.
                        cameraState = CameraState.STARTING
                        openBackgroundThread()
                        job = viewModelScope.launch(Dispatchers.IO) {
                            surfaceSize = Size(texture.width, texture.height)
                            if (texture.isAvailable) {
                                setUpCamera()
                                // isActive is false if closeBackgroundThread cancelled this job
                                // during setUpCamera, and then the camera is not opened.
                                if (isActive) {
                                    openCamera(stateCallback)
                                }
                            } else {
                                // With no surface yet, the listener takes over: once the surface
                                // exists it records the size and posts CAMERA_REQUIRES_START.
                                texture.surfaceTextureListener = surfaceTextureListener
                            }
                        }
                    }
                } else {
                    _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
                }
            }
        }
    }

    /**
     * Nothing to close in NOT_INITIALIZED, STOPPED or PHOTO_TAKEN, which also keeps this safe to
     * call from the error paths.
     */
    fun closeCameraPreview() {
        L.d("Closed camera called with state=$cameraState")
        if (cameraState == CameraState.NOT_INITIALIZED
            || cameraState == CameraState.STOPPED
            || cameraState == CameraState.PHOTO_TAKEN
        ) {
            return
        }
        // State becomes STOPPED before closing so a later createPreviewSession or startPreview
        // sees the camera as down.
        if (hasPermission(Manifest.permission.CAMERA)) {
            cameraState = CameraState.STOPPED
            closeCamera()
            closeBackgroundThread()
        } else {
            _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
        }
    }

    /**
     * Accepted only while STARTED; the flip and reopen run on IO because closeCamera may block on
     * the semaphore.
     */
    fun switchCamera(texture: TextureView) {
        synchronized(this) {
            L.d("Call switchCamera with cameraState=$cameraState")
            if (cameraState == CameraState.NOT_INITIALIZED
                || cameraState == CameraState.STOPPED
                || cameraState == CameraState.SWITCHING
                || cameraState == CameraState.STARTING
                || cameraState == CameraState.PHOTO_TAKEN
            ) return

            if (hasPermission(Manifest.permission.CAMERA)) {
                viewModelScope.launch(Dispatchers.IO) {
                    cameraState = CameraState.SWITCHING
                    // Flipping the flag first makes getCamera in reopenCamera, setUpCamera and
                    // openCamera resolve the other lens.
                    cameraFacing = if (cameraFacing == CAMERA_FRONT) CAMERA_BACK else CAMERA_FRONT
                    closeCamera()
                    reopenCamera(texture)
                }
            } else {
                _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
            }
        }
    }

    /**
     * Requires a previewSize, so it is ignored before setUpCamera has run; PHOTO_TAKEN is set at
     * once so a second tap is ignored.
     */
    fun takePhoto(previewImageView: PreviewImage) {
        if (cameraState == CameraState.PHOTO_TAKEN || previewSize == null) return
        if (hasPermission(Manifest.permission.CAMERA)) {
            cameraState = CameraState.PHOTO_TAKEN
            val onImageAvailableListener = ImageReader.OnImageAvailableListener { reader ->
                L.d("Image is now available to show")
                // The reader holds one image, and acquireLatestImage takes it; plane zero of a
                // JPEG image holds the whole compressed file.
                reader.acquireLatestImage().let { image ->
                    val buffer = image.planes[0].buffer
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    previewSize?.let { aspectRatio ->
                        L.d("Settings aspect ratio of ${aspectRatio.height}x${aspectRatio.width}")
                        // The decoded still has the reader size, which equals previewSize, not the
                        // sensor's full resolution.
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        val width = bitmap.width
                        val height = bitmap.height

                        //now we have to fix the orientation
                        val windowService = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val deviceRotation = windowService.defaultDisplay.rotation
                        val cameraManager =
                            appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        // Looked up again with the current cameraFacing, which still names the
                        // lens that took the photo.
                        val cameraId = getCamera(appContext)
                            ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
                        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                        val cameraOrientation =
                            characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0
                        val orientationMatrix = Matrix()
                        // Front camera frames are mirrored horizontally so the saved picture
                        // matches the mirrored preview.
                        if(cameraFacing == CAMERA_FRONT) {
                            L.d("Flipping photo taken")
                            orientationMatrix.preScale(-1f, 1f)
                        }
                        // Example: display ROTATION_0 maps to 90, a sensor orientation of 270
                        // gives (90 + 270 + 270) % 360 = 270 degrees of rotation.
                        val finalOrientationDegrees =
                            (orientations.get(deviceRotation) + cameraOrientation + 270) % 360f
                        L.d("Should rotate $finalOrientationDegrees")
                        orientationMatrix.preRotate(finalOrientationDegrees)
                        val finalBitmap =
                            Bitmap.createBitmap(bitmap, 0, 0, width, height, orientationMatrix, true)
                        bitmap.recycle()
                        previewImageView.post {
                            previewImageView.setImageBitmap(finalBitmap)
                            previewImageView.setAspectRatio(aspectRatio.height, aspectRatio.width)
                            // The camera and thread are closed only after the still is on the
                            // view, since this runs inside the reader callback on that thread's
                            // handler.
                            closeCamera()
                            closeBackgroundThread()
                            // The check against the current value keeps this from posting
                            // PHOTO_TAKEN again once onCaptureCompleted's post has been delivered.
                            if (_cameraEvents.value != CameraEvents.PHOTO_TAKEN) {
                                _cameraEvents.postValue(CameraEvents.PHOTO_TAKEN)
                            }
                        }
                    }
                }
            }
            // Reuses the preview builder, now targeting both surfaces, so the still uses the same
            // focus and exposure settings as the preview.
            previewRequestBuilder?.run {
                imageReader?.run {
                    setOnImageAvailableListener(
                        onImageAvailableListener,
                        backgroundHandler
                    )
                    addTarget(surface)
                }
                val captureCallback = object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        if (_cameraEvents.value != CameraEvents.PHOTO_TAKEN) {
                            _cameraEvents.postValue(CameraEvents.PHOTO_TAKEN)
                        }
                    }
                }
                // On API level 24 and below the repeating preview is stopped before the single
                // capture is queued.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                    captureSession?.stopRepeating()
                }
                captureSession?.capture(build(), captureCallback, backgroundHandler)
            }
        } else {
            _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
        }
    }

    /**
     * Ignored while NOT_INITIALIZED or STARTING; otherwise the state is reset first so the
     * startPreview call at the end passes its guard.
     */
    fun restartCamera(texture: TextureView) {
        L.d("Call restartCamera with cameraState=$cameraState")
        if (cameraState == CameraState.NOT_INITIALIZED || cameraState == CameraState.STARTING) {
            return
        }
        if (hasPermission(Manifest.permission.CAMERA)) {
            cameraState = CameraState.NOT_INITIALIZED
            closeCamera()
            closeBackgroundThread()
            startPreview(texture)
        } else {
            // Without permission the state is still reset, so a start after the permission is
            // granted is accepted.
            forceRestart()
            _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
        }
    }

    /**
     * Builds the preview session once the device is open; it proceeds only from STARTING, STOPPED
     * or PHOTO_TAKEN and ends in STARTED on success.
     */
    fun createPreviewSession(texture: TextureView) {
        L.d("Camera state creating preview session is $cameraState")
        if (cameraState == CameraState.NOT_INITIALIZED
            || cameraState == CameraState.SWITCHING
            || cameraState == CameraState.STARTED
        ) {
            return
        }
        try {
            // A null device means a close or disconnect happened after CAMERA_READY, so the start
            // is abandoned as STOPPED.
            if (cameraDevice == null) {
                L.d("Camera is deactivating, state $cameraState")
                cameraState = CameraState.STOPPED
                return
            }
            val texture = texture.surfaceTexture ?: run {
                cameraState = CameraState.STOPPED
                return
            }
            // previewSize must already be set by setUpCamera; the buffer size makes the preview
            // frames use that resolution.
            previewSize!!.run {
                texture.setDefaultBufferSize(width, height)
            }

            val surface = Surface(texture)

            imageReader = ImageReader.newInstance(
                previewSize!!.width, previewSize!!.height,
                ImageFormat.JPEG, /*maxImages*/ 1
            )

            previewRequestBuilder = cameraDevice?.createCaptureRequest(
                CameraDevice.TEMPLATE_PREVIEW
            )?.apply {
                addTarget(surface)
                // Continuous-picture autofocus is preferred, plain auto is the fallback, and if
                // neither is supported no focus mode is set.
                if (CameraUtils.isAutoFocusSupported(
                        appContext,
                        CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE,
                        getCamera(appContext) ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
                    )
                ) {
                    set(
                        CaptureRequest.CONTROL_AF_MODE,
                        CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                } else if (CameraUtils.isAutoFocusSupported(
                        appContext,
                        CameraMetadata.CONTROL_AF_MODE_AUTO,
                        getCamera(appContext) ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
                    )
                ) {
                    set(
                        CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO
                    )
                }
                if (CameraUtils.isAutoExposureSupported(
                        appContext,
                        CameraMetadata.CONTROL_AE_MODE_ON,
                        getCamera(appContext) ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
                    )
                ) {
                    set(
                        CaptureRequest.CONTROL_AE_MODE,
                        CameraMetadata.CONTROL_AE_MODE_ON
                    )
                }
            }

            // The reader surface is registered with the session now because a capture can only
            // target surfaces the session was created with.
            cameraDevice?.createCaptureSession(
                listOf(surface, imageReader!!.surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                        // The device may have been closed while the session was being configured;
                        // then the session is left unused.
                        if (cameraDevice == null) {
                            L.d("No camera device is present")
                            return
                        }

                        try {
                            previewRequest = previewRequestBuilder!!.build()
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                cameraCaptureSession.stopRepeating()
                            }
                            cameraCaptureSession.setRepeatingRequest(
                                previewRequest,
                                object : CameraCaptureSession.CaptureCallback() {},
                                backgroundHandler
                            )
                            captureSession = cameraCaptureSession
                            // STARTED is set only after the repeating request is accepted, which
                            // is what lets switchCamera run.
                            cameraState = CameraState.STARTED
                            _cameraEvents.postValue(CameraEvents.CAMERA_PREVIEWING)
                        } catch (ex: Exception) {
                            L.e("There was an error accessing the camera", ex)
                            forceCloseCamera()
                        }
                    }

                    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    }
                },
                backgroundHandler
            )
        } catch (ex: Exception) {
            // Any failure frees the permit, closes what was opened and reports NO_CAMERA so the
            // screen can react.
            L.e("There was an error accessing the camera", ex)
            cameraLock.release()
            closeCameraPreview()
            _cameraEvents.postValue(CameraEvents.NO_CAMERA)
        }
    }

    /**
     * Returns true when the fragment has no context or the permission is already granted;
     * otherwise it asks for it and returns false, with the answer delivered to the fragment's
     * permission callback under the given code.
     */
    fun requestPermission(fragment: Fragment, code: Int, permission: String): Boolean {
        val permissions = listOf(permission)
        fragment.context?.let { context ->
            val missingPermissions = permissions.filter {
                ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
            }
            if (missingPermissions.isNotEmpty()) {
                fragment.requestPermissions(missingPermissions.toTypedArray(), code)
                return false
            }
        }
        return true
    }

    /**
     * True only when the device reports more than one camera id, whatever their facing.
     */
    fun hasMultipleCameras(): Boolean {
        return (appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
            .cameraIdList.size > 1
    }

    /**
     * Returns the first id whose lens facing matches cameraFacing; when none match, as with only a
     * back camera while front is selected, it falls back to the first id, and returns null only
     * when there are no cameras.
     */
    fun getCamera(context: Context): String? {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = manager.cameraIdList
        var requiredId: String? = null
        for (camId in cameraIds) {
            val characteristics = manager.getCameraCharacteristics(camId)
            val cameraFacingFront = cameraFacing == CAMERA_FRONT &&
                    characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT
            val cameraFacingBack = cameraFacing == CAMERA_BACK &&
                    characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_BACK
            if (cameraFacingFront || cameraFacingBack) {
                requiredId = camId
                break
            }
        }
        return requiredId ?: cameraIds.firstOrNull()
    }

    /**
     * True only if every listed permission is granted; the camera paths pass just CAMERA.
     */
    private fun hasPermission(vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(appContext, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * A fresh thread per start; its handler receives camera, session and image reader callbacks.
     */
    private fun openBackgroundThread() {
        val thread = HandlerThread(CAMERA_HANDLER_LOOPER_NAME)
        thread.start()
        backgroundHandler = Handler(thread.looper)
        cameraThread = thread
    }

    private fun closeBackgroundThread() {
        backgroundHandler?.let {
            job.cancel()
            // quitSafely lets messages already queued, such as a pending callback, finish before
            // the looper stops.
            cameraThread!!.quitSafely()
            cameraThread = null
            backgroundHandler = null
        }
    }

    /**
     * Acquiring first waits for any open in progress; the finally block always returns the permit,
     * so a close never leaves the lock held.
     */
    private fun closeCamera() {
        try {
            cameraLock.acquire()
            captureSession?.let {
                it.close()
                captureSession = null
            }

            cameraDevice?.let {
                it.close()
                cameraDevice = null
            }
        } catch (ie: InterruptedException) {
            L.e("Interrupted while trying to lock camera closing.")
        } finally {
            cameraLock.release()
        }
    }

    /**
     * Used when the session fails after configuration: frees the permit, closes preview and
     * thread, and reports NO_CAMERA.
     */
    private fun forceCloseCamera() {
        cameraLock.release()
        closeCameraPreview()
        _cameraEvents.postValue(CameraEvents.NO_CAMERA)
    }

    /**
     * Renders the view at the preview surface size when known, else at the view size, then crops;
     * a rect of left 10, top 20, right 110, bottom 220 gives a 100 by 200 bitmap starting at
     * 10,20.
     */
    private fun getPhoto(view: ImageView, rect: android.graphics.Rect): Bitmap {
        val croppedBitmap = Bitmap.createBitmap(
            UIUtils.createBitmapFromView(view, surfaceSize?.width ?: view.width,
                surfaceSize?.height ?: view.height),
            rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top
        )
        return croppedBitmap
    }

    /**
     * Reads EXIF from the descriptor on API level 24 and up, from the path below that; a missing
     * tag counts as ORIENTATION_NORMAL and gives false.
     */
    private fun isPhotoOrientationWrong(descriptor: FileDescriptor, path: String): Boolean {
        val orientation = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ExifInterface(descriptor)
        } else {
            ExifInterface(path)
        }).run {
            getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        }
        // True for the four orientations that exchange width and height: both rotations by 90 or
        // 270 and the transpose and transverse cases.
        val mirrored = (orientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                orientation == ExifInterface.ORIENTATION_TRANSVERSE ||
                orientation == ExifInterface.ORIENTATION_ROTATE_270)
        L.d("Picked gallery image with orientation=$orientation was mirrored=$mirrored")
        return mirrored
    }

    /**
     * Takes the permit with a 2500 ms limit; on timeout it returns without an event and the state
     * stays STARTING.
     */
    private fun openCamera(callback: CameraDevice.StateCallback) {
        L.d("Opening Camera with $cameraState")
        try {
            val manager = appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraState = CameraState.STARTING
            // The permit taken here is given back by stateCallback once the device opens,
            // disconnects or errors.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                L.e("Time out waiting to lock camera opening.")
                return
            }
            val cameraId = getCamera(appContext)
                ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
            manager.openCamera(cameraId, callback, backgroundHandler)
            L.v("Is camera open")
        } catch (ex: Exception) {
            L.e("Error opening camera", ex)
            cameraLock.release()
            closeCameraPreview()
            _cameraEvents.postValue(CameraEvents.NO_CAMERA)
        }
    }

    /**
     * Sets the listener before opening so that, if the surface is not ready, its arrival still
     * triggers a new start.
     */
    private fun reopenCamera(view: TextureView) {
        if (!hasPermission(Manifest.permission.CAMERA)) {
            _cameraEvents.postValue(CameraEvents.NO_PERMISSION)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            view.surfaceTextureListener = surfaceTextureListener
            openBackgroundThread()
            if (view.isAvailable) {
                setUpCamera()
                openCamera(stateCallback)
            }
        }
    }

    /**
     * Picks previewSize from the camera's SurfaceTexture output sizes, matched to the surface and
     * display in sensor orientation.
     */
    private fun setUpCamera() {
        try {
            val manager = appContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val cameraId = getCamera(appContext)
                ?: throw CameraAccessException(CameraAccessException.CAMERA_ERROR)
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map =
                characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]!!
            // surfaceSize must already be set by startPreview or the surface listener.
            var surfaceTextureSize = Size(surfaceSize!!.width, surfaceSize!!.height)
            val windowSize = Point()
            val windowService = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowService.defaultDisplay.getSize(windowSize)
            var windowTextureSize = Size(windowSize.x, windowSize.y)
            val rotation = windowService.defaultDisplay.rotation
            val cameraOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!

            // Sizes are swapped when sensor and display axes differ: at ROTATION_90 with a sensor
            // orientation of 90, a 1920 by 1080 surface becomes 1080 by 1920.
            when (rotation) {
                Surface.ROTATION_0, Surface.ROTATION_180 ->
                    if (cameraOrientation == orientations.get(Surface.ROTATION_90) ||
                        cameraOrientation == orientations.get(Surface.ROTATION_270)
                    ) {
                        surfaceTextureSize =
                            Size(surfaceTextureSize.height, surfaceTextureSize.width)
                        windowTextureSize =
                            Size(windowTextureSize.height, windowTextureSize.width)
                    }
                Surface.ROTATION_90, Surface.ROTATION_270 ->
                    if (cameraOrientation == orientations.get(Surface.ROTATION_0) ||
                        cameraOrientation == orientations.get(Surface.ROTATION_180)
                    ) {
                        surfaceTextureSize =
                            Size(surfaceTextureSize.height, surfaceTextureSize.width)
                        windowTextureSize =
                            Size(windowTextureSize.height, windowTextureSize.width)
                    }
                else -> L.e("Display rotation is invalid: $rotation")
            }
            val choices =
                map.getOutputSizes(SurfaceTexture::class.java)
            L.d("Window Size is $windowTextureSize")
            L.d("Surface Size is $surfaceTextureSize")
            L.d("Aspect Ratio ${Size(windowTextureSize.height, windowTextureSize.width)}")
            // The surface size, display size and the display size with axes exchanged as aspect
            // ratio go to the selection; the result is stored in previewSize for the session and
            // capture reader.
            previewSize = CameraUtils.chooseOptimalSize(
                choices, surfaceTextureSize.width, surfaceTextureSize.height,
                windowTextureSize.width, windowTextureSize.height,
                Size(windowTextureSize.height, windowTextureSize.width)
            )
            L.d("Preview size is $previewSize")
        } catch (ex: Exception) {
            L.e("Camera access error while trying to setup camera", ex)
            cameraLock.release()
            closeCameraPreview()
            _cameraEvents.postValue(CameraEvents.NO_CAMERA)
        }
    }

    /**
     * Internal phases gating the public camera calls; SWITCHING lasts from a switch until
     * openCamera sets STARTING.
     */
    private enum class CameraState {
        NOT_INITIALIZED, STARTING, STARTED, SWITCHING, PHOTO_TAKEN, STOPPED
    }

    /**
     * Values posted to cameraEvents; NO_CAMERA, NO_PERMISSION and GALLERY_PICK_ERROR report
     * failures, the rest report progress through the start and capture flow.
     */
    enum class CameraEvents {
        CAMERA_REQUIRES_START,
        CAMERA_READY,
        CAMERA_PREVIEWING,
        PHOTO_TAKEN,
        NO_CAMERA,
        GALLERY_PICK_ERROR,
        NO_PERMISSION
    }
}
