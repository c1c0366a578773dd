/*
 * Hosts a mini-app inside a FragmentActivity and forwards the activity lifecycle to it.
 * setupParams must run first: it reads the start bundle from the launch intent, applies window
 * flags and transition animations, and records the start token. onCreate then finds the app by
 * that token or starts a new one, binds a UI context built by the subclass, and picks a splash or
 * start path from the bundle's start action through the StartActionSwitchMap table. Later
 * lifecycle, key, result and permission calls are passed to the app node or its active page. The
 * finish, finishAndRemoveTask and onDestroy paths all share one guarded teardown.
 */
package com.alibaba.griver.core.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.ariver.app.AppNode;
import com.alibaba.ariver.app.activity.ActivityHelper;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.AppManager;
import com.alibaba.ariver.app.api.AppUIContext;
import com.alibaba.ariver.app.api.EntryInfo;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.activity.ActivityAnimBean;
import com.alibaba.ariver.app.api.activity.StartAction;
import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.ariver.app.api.monitor.RVPerformanceTracker;
import com.alibaba.ariver.app.api.permission.RVNativePermissionRequestProxy;
import com.alibaba.ariver.app.api.point.activity.ActivityHelperOnCreateFinishedPoint;
import com.alibaba.ariver.app.api.point.activity.ActivityOnNewIntentPoint;
import com.alibaba.ariver.app.api.point.activity.ActivityOnPausePoint;
import com.alibaba.ariver.app.api.point.activity.ActivityResultPoint;
import com.alibaba.ariver.app.api.point.app.BackKeyDownPoint;
import com.alibaba.ariver.app.api.ui.loading.SplashUtils;
import com.alibaba.ariver.app.ipc.ClientMsgReceiver;
import com.alibaba.ariver.kernel.api.IIpcChannel;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.api.node.Node;
import com.alibaba.ariver.kernel.api.track.EventTracker;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.ProcessUtils;
import com.alibaba.ariver.kernel.common.utils.RVTraceUtils;
import com.alibaba.ariver.kernel.ipc.IpcChannelManager;
import com.alibaba.ariver.kernel.ipc.IpcMessage;
import com.alibaba.griver.base.common.logger.GriverLogger;

import java.lang.reflect.Method;

import cipher.LongCipherState;
import cipher.ReflectionCache;

/**
 * Subclasses supply the UI context through createAppContext and may override
 * handleStartClientBundleNull to accept launches without a start bundle.
 */
public abstract class FragmentHelper {
    /**
     * Only read in decryptString, where it is XORed with a fixed constant before being applied to
     * each decoded value.
     */
    private static long cipherKey = -1263062517290594180L;
    private static final String LOG_TAG = "AriverApp:ActivityHelper";
    /**
     * The activity passed to the constructor; window flags, transitions and finishing all act on
     * it.
     */
    private FragmentActivity mActivity;
    /**
     * Set by setupParams from the intent extras; onCreate does nothing while it is null.
     */
    private StartClientBundle mStartClientBundle;
    protected AppNode mApp;
    private long mStartToken;
    /**
     * Set once by doCommonDestroy so teardown runs a single time; the IPC channel also reports
     * finishing once it is set.
     */
    private boolean mAlreadyDoDestroyed = false;
    /**
     * True when the activity was relaunched from recents history; handleStartParams then turns off
     * the enter transition.
     */
    private boolean mOnCreateWithIllegalState;
    private ActivityAnimBean mActivityAnimBean;
    private boolean mCloseAllAnim;
    protected AppUIContext mAppContext;

    /**
     * Decodes {@code encrypted} into a string stored in {@code out[0]}.
     */
    private static void decryptString(int seed, char[] encrypted, Object[] out) {
        // Two passes over the input: the first turns each char into a long through cached
        // reflective calls and unmasks it, and the second narrows each long to a char. Any failure
        // is rethrown unchecked through rethrow.
        try {
            LongCipherState state = new LongCipherState();
            state.seed = seed;
            int length = encrypted.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The loop body never increments state.index itself, so the second reflective call
            // must move it forward or the loop would not end.
            while (state.index < encrypted.length) {
                int position = state.index;
                char c = encrypted[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Resolved Method objects are cached in ReflectionCache.methods under a fixed
                    // integer key, so the class lookup and getMethod run only on the first pass
                    // through.
                    Object method = ReflectionCache.methods.get(122266030);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((char) ((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 29450), (android.os.Process.myTid() >> 22) + 49,
                                55746 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(122266030, method);
                    }
                    // The call receives the char code and the shared state, and its result is
                    // unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps errors thrown by the target, so the cause is
                    // unwrapped first and the real error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Positions are taken from state.index before the advancing call, so each result
                // lands at the slot of the char it came from.
                decoded[position] = value ^ (cipherKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-2007556291);
                    if (method == null) {
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int classIndex = ExpandableListView.getPackedPositionChild(0L) + 72;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classKey, classIndex,
                                44432 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass resets the index and uses the same cached advance method, so both
            // passes visit the same positions.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encrypted.length) {
                // Narrowing keeps only the low 16 bits of each unmasked long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-2007556291);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 1), TextUtils.lastIndexOf("", '0') + 72,
                                -16732785 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FragmentHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Requires setupParams to have stored a start bundle. A token lookup that finds an app which
     * is already initialised reuses it; otherwise a new app is started from the bundle's appId and
     * parameters.
     */
    public void onCreate() {
        if (mStartClientBundle == null) {
            GriverLogger.w(LOG_TAG, "onCreate but mStartClientBundle == null! do nothing!");
            return;
        }
        RVTraceUtils.traceBeginSection("RV_ActivityHelper_onCreate");
        mApp = (AppNode) RVProxy.get(AppManager.class).findAppByToken(mStartToken);
        if (mApp == null || !mApp.isInited()) {
            mApp = (AppNode) RVProxy.get(AppManager.class).startApp(mStartClientBundle.appId,
                    mStartClientBundle.startParams, mStartClientBundle.sceneParams);
        } else {
            GriverLogger.d(LOG_TAG, "onCreate find quickStarted app! " + mApp
                + " appId from Param: " + BundleUtils.getString(mApp.getStartParams(), "appId"));
        }

        // The UI context has to be bound to the app before the splash view or mApp.start below are
        // used.
        mAppContext = (AppUIContext) createAppContext(mApp, mActivity);
        RVProxy.get(RVPerformanceTracker.class).init("RV_APP_STARTUP", mApp.getAppId(), mStartToken, mApp.getStartUrl());
        mApp.bindContext(mAppContext);
        final EntryInfo entryInfo = (EntryInfo) BundleUtils.getParcelable(mApp.getSceneParams(), "entryInfo");

        // The start action's index is read through an Enum method named by a decoded string, then
        // mapped through START_ACTION_CASES. Entries that were never filled are 0 and reach the
        // default branch, which does nothing.
        int[] actionCases = StartActionSwitchMap.START_ACTION_CASES;
        StartAction startAction = mStartClientBundle.startAction;
        int actionIndex;
        try {
            Object[] methodName = new Object[1];
            decryptString(64553 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, methodName);
            actionIndex = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(startAction, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        switch (actionCases[actionIndex]) {
            // Case 3 is written for DIRECT_START. The app starts at once, and a splash is shown
            // first only when the start params ask for the super splash.
            case 3:
                if (SplashUtils.useSuperSplash(mStartClientBundle.startParams)) {
                    GriverLogger.d(LOG_TAG, " showLoading by superSplash!");
                    mAppContext.getSplashView().showLoading(entryInfo);
                }
                mApp.start();
                break;
            // Case 1 is written for SHOW_LOADING: only the loading splash is shown, and the app is
            // not started here.
            case 1:
                if (mAppContext.getSplashView() != null) {
                    mAppContext.getSplashView().showLoading(entryInfo);
                }
                break;
            // Case 2 is written for SHOW_ERROR: the prepare error code and message from the scene
            // params are shown on the splash view, if one exists.
            case 2:
                String prepareErrorCode = BundleUtils.getString(mApp.getSceneParams(), "prepareExceptionCode");
                String prepareErrorMsg = BundleUtils.getString(mApp.getSceneParams(), "prepareExceptionMessage");
                if (mAppContext.getSplashView() != null) {
                    mAppContext.getSplashView().showError(prepareErrorCode, prepareErrorMsg, null);
                }
                break;
            default:
                break;
        }
        // The IPC channel is registered only in the main process and is keyed by the app's start
        // token. doCommonDestroy unregisters the same token.
        if (ProcessUtils.isMainProcess()) {
            IpcChannelManager.getInstance().registerClientChannel(getApp().getStartToken(), new IIpcChannel.Stub() {
                @Override
                public void sendMessage(final IpcMessage message) throws RemoteException {
                    // Incoming messages may arrive on a binder thread, so they are posted to the
                    // main thread before ClientMsgReceiver handles them.
                    ExecutorUtils.runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            ClientMsgReceiver.getInstance().handleMessage(message);
                        }
                    });
                }

                @Override
                public boolean isFinishing() throws RemoteException {
                    // The channel counts as finishing after teardown, when there is no app or it
                    // has exited, or when the activity is finishing.
                    return mAlreadyDoDestroyed || (mApp == null || mApp.isExited()) || mActivity.isFinishing();
                }
            });
        }
        ((ActivityHelperOnCreateFinishedPoint)ExtensionPoint.as(ActivityHelperOnCreateFinishedPoint.class).node(mApp).create()).
            onActivityHelperOnCreateFinished(mApp, mActivity, mStartClientBundle);
        RVTraceUtils.traceEndSection("RV_ActivityHelper_onCreate");
    }

    /**
     * Throws IllegalStateException when the intent or its extras are missing, or when the bundle
     * is absent and handleStartClientBundleNull returns false. The trace section is closed in
     * finally on every path.
     */
    public void setupParams(Intent intent) {
        RVTraceUtils.traceBeginSection("RV_ActivityHelper_setupParams");
        try {
            if (intent == null || intent.getExtras() == null) {
                throw new IllegalStateException("onCreate intent null!!");
            }
            // The extras' class loader is set before the StartClientBundle parcelable is read out
            // of them.
            intent.getExtras().setClassLoader(ActivityHelper.class.getClassLoader());
            mStartClientBundle = (StartClientBundle) BundleUtils.getParcelable(intent.getExtras(),
                    "ariverStartBundle");
            // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks a relaunch from recents; handleStartParams
            // then suppresses the transition.
            mOnCreateWithIllegalState = (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
            GriverLogger.d(LOG_TAG, "onCreate " + mActivity.getClass().getName() + " with " + mStartClientBundle);
            if (mStartClientBundle == null) {
                boolean success = handleStartClientBundleNull();
                if (!success) {
                    throw new IllegalStateException("onCreate start bundle null!!");
                } else {
                    GriverLogger.d(LOG_TAG, "onCreate mStartClientBundle == null, " +
                            "handle by handleStartClientBundleNull!");
                    return;
                }
            }
            // With CompletePreload set to "yes", the method returns before the window setup and
            // before mStartToken is assigned, so the token keeps its earlier value (0 for a new
            // helper).
            String isCompletePreload = BundleUtils.getString(mStartClientBundle.startParams, "CompletePreload", "");
            if ("yes".equals(isCompletePreload)) {
                GriverLogger.d(LOG_TAG, "setupParams is CompletePreload return, not do StatusBarUtils");
                return;
            }
            handleStartParams();
            mStartToken = mStartClientBundle.startToken;
        } finally {
            RVTraceUtils.traceEndSection("RV_ActivityHelper_setupParams");
        }

    }

    public StartClientBundle getStartClientBundle() {
        return mStartClientBundle;
    }

    /**
     * Applies window and animation settings from the start and scene params. Because it runs
     * inside setupParams, requestWindowFeature comes early enough to take effect; if it fails, the
     * error is only logged.
     */
    private void handleStartParams() {
        GriverLogger.d(LOG_TAG, "NebulaActivity.onCreate handleStartParams start");
        try {
            mActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Throwable t) {
            GriverLogger.w(LOG_TAG, "requestWindowFeature error: ", t);
        }

        String snapshotFlag = BundleUtils.getString(mStartClientBundle.startParams,
                "snapshot");
        // The window gets FLAG_SECURE only when the "snapshot" param is present and empty. A
        // missing param gives null, and equalsIgnoreCase returns false for null.
        if ("".equalsIgnoreCase(snapshotFlag)) {
            GriverLogger.d(LOG_TAG, "not allowed to task snapshot " + snapshotFlag);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        //handle fullscreen
        boolean fullscreen = BundleUtils.getBoolean(mStartClientBundle.startParams, "fullscreen", false);
        if (fullscreen) {
            mActivity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        //handle animBean
        boolean isRestart = BundleUtils.getBoolean(mStartClientBundle.startParams, "isRestart", false);
        this.mCloseAllAnim = BundleUtils.getBoolean(mStartClientBundle.startParams, "closeAllActivityAnimation", false);
        mActivityAnimBean = (ActivityAnimBean)BundleUtils.getParcelable(mStartClientBundle.sceneParams, "ariverActivityAnimBean");
        GriverLogger.d(LOG_TAG, "onCreate with animBean: " + mActivityAnimBean);
        // On restart, the bean's enter animation is zeroed but its exit is kept. With no bean,
        // both transitions are cleared directly.
        if (isRestart) {
            GriverLogger.d(LOG_TAG, "onCreate disable animBean fromRestart.");
            if (mActivityAnimBean != null) {
                mActivityAnimBean.enter = 0;
            } else {
                mActivity.overridePendingTransition(0, 0);
            }
        }
        // Closing all animations, or a relaunch from history, overrides any bean animation with no
        // transition at all.
        if (mCloseAllAnim || mOnCreateWithIllegalState) {
            mActivity.overridePendingTransition(0, 0);
        } else {
            if (mActivityAnimBean != null) {
                mActivity.overridePendingTransition(mActivityAnimBean.enter, mActivityAnimBean.exit);
            }
        }
        GriverLogger.d(LOG_TAG, "onCreate handleStartParams done.");
    }

    /**
     * Ignored until onCreate has set mApp. Extension points see the intent before any restart
     * happens.
     */
    public void onNewIntent(Intent intent) {
        GriverLogger.d(LOG_TAG, "onNewIntent with intent: " + intent);
        if (mApp == null) {
            return;
        }
        // A fast re-entry animation plays only when the intent allows it (default true) and the
        // bean asks for it.
        boolean needStartAnim = intent.getBooleanExtra("needStartAnim", true);
        if (needStartAnim && mActivityAnimBean != null && mActivityAnimBean.needRestartAnim) {
            mActivity.overridePendingTransition(mActivityAnimBean.enterFast, mActivityAnimBean.exitFast);
        }
        ((ActivityOnNewIntentPoint)ExtensionPoint.as(ActivityOnNewIntentPoint.class).node(mApp).create()).onNewIntent(mApp, mActivity, intent);
        Bundle bundle = intent.getExtras();
        // A lite move-task intent never restarts the app. Otherwise the app restarts with the new
        // start params, but only when they are present.
        if (bundle != null && !intent.getBooleanExtra("IS_LITE_MOVE_TASK", false)) {
            Bundle targetStartParams = (Bundle) BundleUtils.getParcelable(bundle, "startParams");
            Bundle targetSceneParams = (Bundle) BundleUtils.getParcelable(bundle, "sceneParams");
            if (targetStartParams != null) {
                mApp.restart(targetStartParams, targetSceneParams);
            }
        }
    }

    public void onResume() {
        GriverLogger.d(LOG_TAG, "onResume");
        if (mApp != null) {
            mApp.resume();
            RVProxy.get(EventTracker.class).stub(this.mApp, "nbx_activityResume");
        }

    }

    /**
     * Results go to the active page when there is one, and to the app node otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mApp == null) {
            GriverLogger.d(LOG_TAG, "onActivityResult but mApp == null!");
            return;
        }
        Node result = mApp;
        if (mApp.getActivePage() != null) {
            result = mApp.getActivePage();
        }
        ((ActivityResultPoint)ExtensionPoint.as(ActivityResultPoint.class).node(result).create()).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Every page with a page context gets the result through its embed view manager. The global
     * permission proxy is then notified even when there is no live app.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((mApp != null) && (!mApp.isDestroyed())) {
            int childSize = mApp.getChildCount();
            for (int i = 0; i < childSize; i++) {
                Page page = mApp.getPageByIndex(i);
                if (page.getPageContext() != null) {
                    page.getPageContext().getEmbedViewManager().onRequestPermissionResult(requestCode, permissions, grantResults);
                }
            }
        }

        RVProxy.get(RVNativePermissionRequestProxy.class).onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Uses the same pop-animation choice as doCommonDestroy, except that the custom close
     * animation flag is not checked.
     */
    public void moveTaskToBack() {
        if (mCloseAllAnim) {
            mActivity.overridePendingTransition(0, 0);
        } else if (mActivityAnimBean != null && mActivityAnimBean.needPopAnim) {
            mActivity.overridePendingTransition(mActivityAnimBean.popEnter, mActivityAnimBean.popExit);
        }
    }

    /**
     * This, finish and onDestroy share doCommonDestroy, whose guard lets only the first of them
     * act.
     */
    public void finishAndRemoveTask() {
        doCommonDestroy();
    }

    public void finish() {
        doCommonDestroy();
    }

    public void onDestroy() {
        doCommonDestroy();
    }

    /**
     * Pausing the app is tied to onStop; onPause only notifies the pause extension point.
     */
    public void onStop() {
        GriverLogger.d(LOG_TAG, "onStop");
        if (mApp != null) {
            mApp.pause();
        }
    }

    /**
     * The pause extension point is created on the active page, or on the app node when no page is
     * active.
     */
    public void onPause() {
        GriverLogger.d(LOG_TAG, "onPause");
        Node node;
        if (mApp.getActivePage() != null) {
            node = mApp.getActivePage();
        } else {
            node = mApp;
        }
        ((ActivityOnPausePoint)ExtensionPoint.as(ActivityOnPausePoint.class).node(node).create()).onPause();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        GriverLogger.d(LOG_TAG, "onConfigurationChanged: " + newConfig);
        if (mApp != null) {
            mApp.onConfigurationChanged(newConfig);
        }
    }

    public void onUserInteraction() {
        if (mApp != null) {
            mApp.onUserInteraction();
        }
    }

    public void onUserLeaveHint() {
        if (mApp != null) {
            mApp.onUserLeaveHint();
        }
    }

    /**
     * Only the first back-key event is handled, so held-key repeats return false. An extension
     * returning true consumes it; otherwise the app decides through backPressed. With no app, the
     * activity finishes.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GriverLogger.d(LOG_TAG, "onKeyDown " + keyCode);
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if (mApp != null) {
                    Boolean intercepted = ((BackKeyDownPoint) ExtensionPoint.as(BackKeyDownPoint.class).node(mApp)
                            .defaultValue(Boolean.FALSE).create())
                            .intercept(mApp);
                    if (intercepted != null && intercepted) {
                        return true;
                    }
                    return mApp.backPressed();
                } else if (mActivity != null) {
                    mActivity.finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Synchronized and guarded by mAlreadyDoDestroyed, so teardown runs at most once even if
     * several finish paths fire. The flag is set before the null-app check, so a call without an
     * app also counts as done.
     */
    public void doCommonDestroy() {
        synchronized (this) {
            if (mAlreadyDoDestroyed) {
                return;
            }
            mAlreadyDoDestroyed = true;
            if (mApp == null) {
                GriverLogger.w(LOG_TAG, "doCommonDestroy but mApp == null!");
                return;
            }
            // A custom close animation in the scene params wins over the pop or close-all
            // settings.
            if (BundleUtils.getBoolean(mApp.getSceneParams(), "closeActivityWithCustomAnimation", false)) {
                mActivity.overridePendingTransition(0, android.R.anim.fade_out);
            } else {
                if (mCloseAllAnim) {
                    mActivity.overridePendingTransition(0, 0);
                } else if (mActivityAnimBean != null && mActivityAnimBean.needPopAnim) {
                    mActivity.overridePendingTransition(mActivityAnimBean.popEnter, mActivityAnimBean.popExit);
                }
            }
            IpcChannelManager.getInstance().unRegisterClientChannel(mStartToken);
            if (mApp != null && !mApp.isDestroyed()) {
                int meaningCount = mApp.getChildCount();
                GriverLogger.w(LOG_TAG, "doCommonDestroy force mApp.destroy with count: " + meaningCount);
                // The app is exited only when it has no child pages left. When the app is already
                // destroyed, only the UI context is destroyed.
                if (meaningCount == 0) {
                    mApp.exit();
                }
            } else {
                mAppContext.destroy();
            }
        }
    }

    public App getApp() {
        return mApp;
    }

    /**
     * Called from onCreate; the result is cast to AppUIContext, so implementations must return
     * that type.
     */
    protected abstract AppContext createAppContext(App app, FragmentActivity activity);

    /**
     * Called when the start intent carries no start bundle.
     *
     * @return true if the case was handled, false to fail with an exception
     */
    public boolean handleStartClientBundleNull() {
        return false;
    }

    /**
     * Throws any Throwable unchecked. Erasure turns the cast into a no-op, and the
     * RuntimeException return type lets callers write "throw rethrow(x)" so the compiler treats
     * the branch as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
