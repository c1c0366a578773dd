/*
 * Stand-in for Bouncy Castle 1.70's org.bouncycastle.util.Characters as the app's obfuscated copy had
 * it: the obfuscator added a hidden static valueOf$70b5cf0a that the app's code calls; its body is not
 * in the source, so it throws. valueOf(char) keeps the library's behaviour.
 */
package org.bouncycastle.util;

public class Characters {

    public static Character valueOf(char c) {
        return Character.valueOf(c);
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] valueOf$70b5cf0a(int hash, Object seed, int key) {
        // Bouncy Castle's Characters has no such method; every call here throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("hidden method Characters.valueOf$70b5cf0a: injected by the"
                + " obfuscator, its body is not in the source");
    }
}
