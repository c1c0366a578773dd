/*
 * Stand-in for the class com.alibaba.griver.image.photo.widget.PhotoBrowseView$9 of the mini-app
 * container SDK (Griver, served only from a private credentialed repository) as the app's obfuscated
 * copy had it: the obfuscator added a hidden static to it that the app's code calls. Its body is not in
 * the source, so it throws. The class is only that carrier here.
 */
package com.alibaba.griver.image.photo.widget;

public final class PhotoBrowseView$9 {

    private PhotoBrowseView$9() {
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] ArtificialStackFrames$70b5cf0a(int hash, Object seed, int key) {
        throw new UnsupportedOperationException("hidden method PhotoBrowseView$9.ArtificialStackFrames$70b5cf0a:"
                + " injected by the obfuscator, its body is not in the source");
    }

    /** Hidden: injected by the obfuscator, its body is not in the source. */
    public static Object[] buildState(int hash, Object seed, int key) {
        throw new UnsupportedOperationException("hidden method PhotoBrowseView$9.buildState:"
                + " injected by the obfuscator, its body is not in the source");
    }
}
