/*
 * Animator evaluator that interpolates float arrays element by element, optionally writing into
 * one caller-supplied array.
 */
package o;

import android.animation.TypeEvaluator;

public final class FloatArrayEvaluator implements TypeEvaluator<float[]> {
  /**
   * Each invocation of {@link #evaluate(float, float[], float[])} updates
   * this array and returns it.
   * */
  private float[] reuseArray;

  public FloatArrayEvaluator(float[] reuseArray) {
    this.reuseArray = reuseArray;
	}

	@Override
	public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
		float[] array = reuseArray;
		// With no reuse array a new one sized to startValue is made on each call; otherwise the
		// reuse array's length sets how many elements are read, e.g. start 0, end 10 and fraction
		// 0.25 give 2.5.
		if (array == null) {
			array = new float[startValue.length];
		}

		for (int i = 0; i < array.length; i++) {
			float start = startValue[i];
			float end = endValue[i];
			array[i] = start + (fraction * (end - start));
		}
		return array;
	}
}
