/*
 * Picks preview or capture sizes for legacy Camera.Size arrays and for camera2 android.util.Size
 * arrays, and reads camera2 characteristics to check focus and exposure modes. Both
 * chooseOptimalSize variants follow the same path: drop sizes outside the maximum bounds, keep
 * those whose width/height ratio is within 0.01 of the target, then return the smallest-area size
 * that meets the minimum, or else the largest-area one below it. If no size matches the ratio,
 * they fall back to the in-bounds size with the closest ratio. The nested comparators supply the
 * area ordering for those min/max picks.
 */
package com.obsarix.profile.components

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import com.pelravik.mpesa.logging.L
import java.io.IOException
import java.util.ArrayList
import java.util.Collections

object CameraUtils {
	/**
	 * Returns on the first option that equals wantedSize under Camera.Size equality, and false
	 * when availableSizes is empty.
	 */
	internal fun containsSize(availableSizes: Array<Camera.Size>, wantedSize: Camera.Size): Boolean {
		for (option in availableSizes) {
			if (wantedSize == option) {
				return true
			}
		}
		return false
	}

	internal fun chooseOptimalSize(
			choices: Array<Camera.Size>, minSize: Camera.Size, maxSize: Camera.Size, aspectRatio: Camera.Size
	): Camera.Size {
		// Collect the supported resolutions that are at least as big as the minimum size
		val bigEnough = ArrayList<Camera.Size>()
		val big = ArrayList<Camera.Size>()
		for (option in choices) {
			if (option.width <= maxSize.width && option.height <= maxSize.height) {
				val newRatio = option.width.toDouble() / option.height
				val oldRatio = aspectRatio.width.toDouble() / aspectRatio.height
				// With a 16:9 target, 1280x720 (ratio 1.7778) is kept with difference 0, while
				// 1280x960 (ratio 1.3333) is dropped.
				if (Math.abs(newRatio - oldRatio) <= 0.01) {
					if (option.width >= minSize.width && option.height >= minSize.height) {
						bigEnough.add(option)
					} else {
						big.add(option)
					}
				}
			}
		}
		// Sizes meeting the minimum win by smallest area; only when there are none does the
		// largest size below the minimum get picked from big.
		if (bigEnough.size > 0) {
			return Collections.min(
					bigEnough, CameraSizeComparator()
			)
		} else if (big.size > 0) {
			return Collections.max(
					big, CameraSizeComparator()
			)
		}
		// Pick the closest one
		L.d("Did not find any preview size with same aspect ratio, choosing the closest one.")
		val aspectWidth = aspectRatio.width.toFloat() / aspectRatio.height
		var minDeltaAR = java.lang.Float.MAX_VALUE
		// If no choice fits within maxSize, choices[0] is returned unchanged; an empty choices
		// array throws here.
		var bestOption = choices[0]
		for (option in choices) {
			if (option.width <= maxSize.width && option.height <= maxSize.height) {
				val widthInPix = option.width.toFloat()
				val heightInPix = option.height.toFloat()
				val deltaW = Math.abs(widthInPix / heightInPix - aspectWidth)
				if (deltaW < minDeltaAR) {
					minDeltaAR = deltaW
					bestOption = option
				}
			}
		}
		L.d("chooseOptimalSize. SelectedSize:%s MinSize:%s MaxSize:%s", bestOption, minSize, maxSize)
		return bestOption
	}

	internal fun chooseClosestSize(availableSizes: Array<Camera.Size>, wantedSize: Camera.Size): Camera.Size {
		var bestOption = availableSizes[0]
		// Areas are computed as Long so the product of two large Int dimensions cannot overflow.
		val sizeSquare = wantedSize.width.toLong() * wantedSize.height

		var deltaSelected = java.lang.Long.MAX_VALUE

		for (option in availableSizes) {
			val optionSqare = option.width.toLong() * option.height
			val delta = Math.abs(sizeSquare - optionSqare)
			// Only sizes with the same orientation as wantedSize, both portrait or both landscape,
			// can be selected. A square wanted size or square options never match, so
			// availableSizes[0] stays the result. For example, wanted 1080x1920 (2,073,600)
			// rejects 1920x1080 despite delta 0 and accepts 720x1280 (921,600).
			if (delta < deltaSelected) {
				// Only sizes with the same orientation as the wanted size qualify
				val matchingAspectRatio =
						option.width < option.height && wantedSize.width < wantedSize.height
				val matchingAspectRatioAlt = option.width > option.height && wantedSize.width > wantedSize.height

				if (matchingAspectRatio || matchingAspectRatioAlt) {
					deltaSelected = delta
					bestOption = option
				}
			}
		}
		L.d("chooseClosestSize finished. Wanted:$wantedSize Selected:$bestOption")
		return bestOption
	}

	internal class CompareSizesByArea :
			Comparator<Size> {
		override fun compare(lhs: Size, rhs: Size): Int {
			// The Int area difference is reduced to -1, 0 or 1, so only its sign affects ordering.
			return Math.signum((lhs.width * lhs.height - rhs.width * rhs.height).toDouble())
					.toInt()
		}
	}

	/**
	 * Unlike the Camera.Size overload, this one allows 20% slack on both sides. Bounds are widened
	 * by 1.2, and a size only counts as big enough at 1.2 times the texture view. For a 1000x500
	 * view, that means width at least 1200 and height at least 600.
	 */
	internal fun chooseOptimalSize(
		choices: Array<android.util.Size>,
		textureViewWidth: Int,
		textureViewHeight: Int,
		maxWidth: Int,
		maxHeight: Int,
		aspectRatio: android.util.Size
	): android.util.Size {
		// Select appropriate preview size
		// Collect the supported resolutions that are at least as big as the preview Surface
		val bigEnough = ArrayList<android.util.Size>()
		// Collect the supported resolutions that are smaller than the preview Surface
		val notBigEnough = ArrayList<android.util.Size>()

		for (option in choices) {

			if (!fitsWithinScaledBounds(option, android.util.Size(maxWidth, maxHeight))) {
				continue
			}

			if (aspectDifference(option, aspectRatio) <= 0.01) {
				if (option.width >= textureViewWidth * 1.2 && option.height >= textureViewHeight * 1.2) {
					bigEnough.add(option)
				} else {
					notBigEnough.add(option)
				}
			}
		}

		// Pick the smallest of those big enough. If there is no one big enough, pick the
		// largest of those not big enough.
		if (bigEnough.size > 0) {
			return Collections.min(bigEnough, CompareSizesByArea())
		} else if (notBigEnough.size > 0) {
			return Collections.max(notBigEnough, CompareSizesByArea())
		} else {
			// The fallback ignores aspect tolerance and keeps the in-bounds size with the smallest
			// ratio difference. It returns choices[0] if none fit.
			var bestOption = choices[0]
			var minDelta = java.lang.Double.MAX_VALUE
			for (option in choices) {
				if (!fitsWithinScaledBounds(option, android.util.Size(maxWidth, maxHeight))) {
					continue
				}
				val delta = Math.abs(
					option.width.toFloat() / option.height - aspectRatio.width.toDouble() / aspectRatio.height
				)

				if (delta < minDelta) {
					bestOption = option
					minDelta = delta
				}
			}
			return bestOption
		}
	}

	private fun fitsWithinScaledBounds(p0: android.util.Size, p1: android.util.Size): Boolean {
		// The following allows sizes slightly bigger than the given bounds.
		val maxHeight = p1.height * 1.2
		// A bound of 1920 becomes 2304.0, so a 2160-wide size still fits.
		val maxWidth = p1.width * 1.2
		return p0.width <= maxWidth && p0.height <= maxHeight
	}

	private fun aspectDifference(p0: android.util.Size, p1: android.util.Size): Double {
		val optionAspectRatio: Double =
			p0.getWidth() / p0.getHeight().toDouble()
		val resetPreviewAspectRatio: Double =
			p1.getWidth() / p1.getHeight().toDouble()
		// This is the absolute difference of the width/height ratios, so it is 0 for 1920x1080
		// against 1280x720.
		return Math.abs(optionAspectRatio - resetPreviewAspectRatio)
	}

	@Throws(CameraAccessException::class, IOException::class)
	fun isAutoFocusSupported(
		context: Context, requiredLevel: Int, cameraId: String
	): Boolean {
		val manager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
		val focus = manager.getCameraCharacteristics(cameraId)
			.get(
				CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES
			)
		// The mode list must have more than one entry. A single-entry list is treated as no
		// autofocus even if that entry equals requiredLevel.
		if (focus != null && focus.size > 1) {
			L.d("Camera has autofocus")
			L.d("CONTROL_AF_AVAILABLE_MODES: " + focus.joinToString(";"))
			for (z in focus) {
				if (z == requiredLevel) return true
			}
			return false
		}
		L.d("Camera doesn't have autofocus requiredLevel=$requiredLevel")
		return false
	}

	@Throws(CameraAccessException::class, IOException::class)
	fun isAutoExposureSupported(
		context: Context, requiredLevel: Int, cameraId: String
	): Boolean {
		val manager: CameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
		// This holds CONTROL_AE_AVAILABLE_MODES despite its name. The same more-than-one-entry
		// rule applies before requiredLevel is searched.
		val focus = manager.getCameraCharacteristics(cameraId)
			.get(
				CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES
			)
		if (focus != null && focus.size > 1) {
			L.d("Camera has auto exposure")
			L.d("CONTROL_AE_AVAILABLE_MODES: " + focus.joinToString(";"))
			for (z in focus) {
				if (z == requiredLevel) return true
			}
			return false
		}
		L.d("Camera doesn't have auto exposure")
		return false
	}

	fun checkCameraHardware(context: Context): Boolean {
		// This only checks the PackageManager.FEATURE_CAMERA system feature and does not open any
		// camera.
		return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
	}

	/**
	 * This is the same area ordering as CompareSizesByArea, applied to legacy Camera.Size values
	 * for the first chooseOptimalSize.
	 */
	private class CameraSizeComparator :
		Comparator<Camera.Size> {
		override fun compare(o1: Camera.Size, o2: Camera.Size): Int {
			return Math.signum(
				(o1.width * o1.height - o2.width *
						o2.height).toDouble())
				.toInt()
		}
	}
}
