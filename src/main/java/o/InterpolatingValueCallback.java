/*
 * Abstract Lottie value callback that turns frame progress into a value between fixed start and
 * end values, with subclasses supplying the blend in interpolate.
 */
package o;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatingValueCallback<T> extends LottieValueCallback<T> {

  private final T startValue;
  private final T endValue;
  private final Interpolator interpolator;

  protected abstract T interpolate(T startValue, T endValue, float percent);

  /**
   * Uses a linear interpolator, so the percent passed to interpolate equals overall progress.
   */
  public InterpolatingValueCallback(T startValue, T endValue) {
    this(startValue, endValue, new LinearInterpolator());
  }

  public InterpolatingValueCallback(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  @Override public T getValue(LottieFrameInfo<T> frameInfo) {
    // Progress is shaped by the interpolator before interpolate sees it.
    final float progress = this.interpolator.getInterpolation(frameInfo.getOverallProgress());
    return interpolate(this.startValue, this.endValue, progress);
  }
}
