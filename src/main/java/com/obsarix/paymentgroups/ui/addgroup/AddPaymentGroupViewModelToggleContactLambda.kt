/*
 * Maps a picker item to a Boolean by reflectively calling a static method named values with the
 * captured model, the captured contact and the item. The Method is looked up on the first miss and
 * then reused from a shared cache under a fixed key.
 */
package com.obsarix.paymentgroups.ui.addgroup

import android.text.TextUtils
import android.widget.ExpandableListView
import com.obsarix.contacts.Contact
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import reflection.ReflectionCache
import java.lang.reflect.Method

class AddPaymentGroupViewModelToggleContactLambda(private val model: AddPaymentGroupViewModel, private val contact: Contact) : (Any?) -> Any? {
    override fun invoke(any: Any?) : Any? {
        val item = any as MultiplePickerItem
        val result: Boolean
        try {
            val args = arrayOf<Any?>(this@AddPaymentGroupViewModelToggleContactLambda.model, this@AddPaymentGroupViewModelToggleContactLambda.contact, item)
            // The target method is resolved reflectively once and then cached
            var method: Any? = ReflectionCache.methods[2133845085]
            // On a cache miss, the declaring class is loaded from three computed arguments, and
            // the resolved method is stored under the same key.
            if (method == null) {
                val c = TextUtils.getTrimmedLength("").toChar()
                val offset = TextUtils.getOffsetBefore("", 0) + 68
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(c, offset,
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 2812) as Class<*>)
                        .getMethod("values", AddPaymentGroupViewModel::class.java, Contact::class.java,
                                MultiplePickerItem::class.java)
                ReflectionCache.methods[2133845085] = method
            }
            // The receiver is null because the method is static, and the return value is cast to
            // Boolean.
            result = (method as Method).invoke(null, *args) as Boolean
        } catch (e: Throwable) {
            // A reflective call wraps the target's exception, so the cause is rethrown when
            // present; otherwise the caught error itself propagates.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        return result
    }
}
