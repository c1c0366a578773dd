/*
 * Stand-in for com.alibaba.griver.api.ui.splash.GriverSplashFragmentExtension of the mini-app container SDK (Alipay+ Griver/Ariver/IAP,
 * com.alipay.plus.android:iapminiprogram, served only from a private credentialed repository).
 * The extension through which the host app supplies the splash screen shown while a mini app starts.
 */
package com.alibaba.griver.api.ui.splash;

import androidx.fragment.app.Fragment;

public interface GriverSplashFragmentExtension {

    AbstractSplashFragment createSplashFragment();

    /** The splash screen; the container feeds it the loading state. */
    abstract class AbstractSplashFragment extends Fragment {

        /** The app's info and progress are known or changed. */
        public abstract void updateLoadingInfo(SplashEntryInfo splashEntryInfo);

        /** The loading progress changed; the base class does nothing more with it. */
        public void updateProgress(SplashEntryInfo splashEntryInfo) {
        }

        /** Loading failed with the given code and message. */
        public abstract void showError(String code, String message);

        /** The splash screen is to be left. */
        public abstract void exit();
    }
}
