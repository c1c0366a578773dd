package com.dortatra.mpesa.orgcore.login.repository

import android.view.KeyEvent
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import loader.HiddenClassLoader
import java.lang.reflect.Method

/**
 * Maps a login response of [repository] through a method resolved at runtime.
 */
class OrgLoginRepositoryResourceResultLambda(val repository: OrgLoginRepository) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val dto = p1 as LoginPayloadDTO.LoginDTO
        // The resolved method is static: the receiver is null and the repository is passed as the
        // first argument, followed by the DTO.
        return try {
            // The target method is resolved once and cached by its key
            var method = HiddenClassLoader.methodCache.get(1074749745)
            // On a miss the class is loaded and the two-parameter method looked up once, then
            // stored under the same key.
            if (method == null) {
                method = (HiddenClassLoader.loadClass(
                    KeyEvent.keyCodeFromString("").toChar(),
                    87 - KeyEvent.normalizeMetaState(0),
                    ExpandableListView.getPackedPositionChild(0L) + 82576
                ) as Class<*>).getMethod(
                    "ArtificialStackFrames",
                    OrgLoginRepository::class.java,
                    LoginPayloadDTO.LoginDTO::class.java
                )
                HiddenClassLoader.methodCache.put(1074749745, method)
            }
            (method as Method).invoke(null, repository, dto)
        } catch (e: Throwable) {
            // Rethrow the exception wrapped by the reflective call
            throw e.cause ?: e
        }
    }

}
