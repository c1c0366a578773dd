/*
 * Checks one category update entry by passing it to a static method reached by reflection and
 * returning that method's answer as a Boolean. The Method object is cached in the shared method
 * cache under a fixed key and resolved only on the first miss.
 */
package com.dortatra.mpesa.orgcore.home.transaction

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.dortatra.mpesa.orgapi.categories.UpdateCategoryPayloadDto
import java.lang.reflect.Method
import reflection.ReflectionHelper

class CategoryUpdateHandler : (UpdateCategoryPayloadDto.UpdateCategoryDto) -> Boolean {

    override fun invoke(data: UpdateCategoryPayloadDto.UpdateCategoryDto): Boolean {
        val d = data
        try {
            // The target method lives on a class resolved at runtime; it is looked up once and cached.
            var method = ReflectionHelper.methodCache.get(2046678449)
            if (method == null) {
                method = (ReflectionHelper.loadClass(
                    (49435 - MotionEvent.axisFromString("")).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 80,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 80527,
                ) as Class<*>).getMethod("values", UpdateCategoryPayloadDto.UpdateCategoryDto::class.java)
                ReflectionHelper.methodCache.put(2046678449, method)
            }
            // A null or non-Boolean result makes this cast throw, and that exception is rethrown
            // by the catch below.
            return (method as Method).invoke(null, d) as Boolean
        } catch (e: Throwable) {
            // Surfaces the invoked method's own exception rather than its reflection wrapper.
            throw e.cause ?: e
        }
    }
}
