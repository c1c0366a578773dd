/*
 * Answers a bridge call from a mini app with the durations of its launch phases. getPerformance
 * picks a stage monitor for the app, using the keep-alive full-link monitor when one is registered
 * and the plain full-link monitor otherwise. It reads stage timestamps from that monitor's map,
 * turns each adjacent pair into a non-negative duration through subtraction, and sends them back
 * in a JSON success response. The static counters are shared by all instances and are rewritten on
 * nearly every call; they steer the branch guards.
 */
package com.alibaba.griver.core.jsapi.performace;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.BridgeExtension;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.stagemonitor.GriverStageMonitor;
import com.alibaba.griver.base.stagemonitor.GriverStageMonitorManager;
import com.alibaba.griver.base.stagemonitor.impl.GriverFullLinkStageMonitor;
import com.alibaba.griver.base.stagemonitor.impl.GriverKeepAliveFullLinkStageMonitor;

import java.lang.reflect.Method;
import java.util.Map;

import decoder.DecodeHelper;
import decoder.DecodeState;

/**
 * Bridge extension whose single action is getPerformance; the remaining overrides only move the
 * shared counters.
 */
public class PerformanceExtension implements BridgeExtension {

    // Counters driving the branch guards of the string decoder.
    private static int decodeBranchCounter;
    /**
     * Every write to this field and to decodeBranchCounter is a non-negative sum taken modulo 128,
     * so both stay within 0 to 127.
     */
    private static int decodeBranchState = 1;
    /**
     * Combined with a fixed mask and XORed into every value returned by the helper, so changing it
     * changes every decoded character.
     */
    private static long decodeKey = -8629091636509480789L;
    private static final String TAG = "DiagnosticBridgeExtension";
    // Counters driving the branch guards of the other methods.
    private static int branchCounter;
    /**
     * branchState and branchCounter are written alternately by the non-decoding methods, each time
     * as a small sum modulo 128.
     */
    private static int branchState = 1;

    /**
     * Unboxes a stage timestamp; a stage that was never recorded comes in as null and yields 0 or
     * 1 depending on the counter. Example: branchState 1 gives 98, then 98 + 93 = 191, which is
     * odd, so it returns 0.
     */
    private long long2long(Long val) {
        int i = 2 % 2;
        int i1 = branchState + 97;
        int i2 = i1 % 128;
        branchCounter = i2;
        int i3 = i1 % 2;
        if (val == null) {
            i2 += 93;
            branchState = i2 % 128;
            if (i2 % 2 == 0) {
                return 1L;
            }
            return 0L;
        }
        // A non-null value is returned unchanged, because the counter update that follows does not
        // touch result.
        long result = val.longValue();
        int i4 = branchState + 71;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Returns the gap only when it is positive, so out-of-order or missing stages report 0 instead
     * of a negative duration. Example: 1500 minus 1200 gives 300, while 0 minus 1200 gives 0. The
     * long arithmetic wraps if the inputs are extreme.
     */
    private long subtraction(long val1, long val2) {
        int i = 2 % 2;
        long diff = val1 - val2;
        if (diff > 0) {
            int state = branchState;
            int i1 = state + 119;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = state + 107;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 66 / 0;
            }
            return diff;
        }
        return 0;
    }

    /**
     * Apps that are not tiny apps get NOT_FOUND, and tiny apps with no registered monitor get
     * UNKNOWN_ERROR; only the remaining case builds timings.
     */
    @ActionFilter
    public void getPerformance(@BindingNode(App.class) App app,
                               @BindingCallback BridgeCallback callback) {
        int i = 2 % 2;
        int i1 = branchCounter + 31;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        if (app.isTinyApp()) {
            // The keep-alive monitor is looked up first, and whether it was the one chosen later
            // sets launchType to 1.
            GriverStageMonitor griverKeepAliveFullLinkStageMonitor =
                GriverStageMonitorManager.getInstance().getStageMonitor(GriverKeepAliveFullLinkStageMonitor.getMonitorToken(app));
            GriverStageMonitor stageMonitor = griverKeepAliveFullLinkStageMonitor != null ?
                griverKeepAliveFullLinkStageMonitor :
                GriverStageMonitorManager.getInstance().getStageMonitor(GriverFullLinkStageMonitor.getMonitorToken(app));
            if (stageMonitor != null) {
                // Each key missing from the map becomes 0 or 1 through long2long, which
                // subtraction then usually clamps to 0.
                Map<String, Long> singlePerformanceMap = stageMonitor.getStageMap();
                long jumpAppStartTime = long2long(singlePerformanceMap.get("jumpAppStart"));
                long appLaunchStartTime = long2long(singlePerformanceMap.get("appStart"));
                long appPageStartTime = long2long(singlePerformanceMap.get("pageStart"));
                long pageStartTime = long2long(singlePerformanceMap.get("loadUrl"));
                long pageLoadedTime = long2long(singlePerformanceMap.get("appxPageLoaded"));
                long jumpAppStartTimeUnix = long2long(singlePerformanceMap.get("jumpAppStartUnix"));
                // Starts from the bridge's success object, so the phase fields are added alongside
                // its success markers.
                JSONObject result = BridgeResponse.SUCCESS.get();
                Object[] decodedKey = new Object[1];
                // Color.red(0) is 0, so the key passed is 4861; the decoded text becomes the name
                // of the first field.
                decodeString(Color.red(0) + 4861,
                        new char[]{'\ue847', '\ufab7', '\ucda4', '\ud0b2', '\ua3bc', '\ub6b2', '\u998c', '\u6ca4'},
                        decodedKey);
                // The value is the app id with the unix start timestamp appended to it.
                result.put(((String) decodedKey[0]).intern(), app.getAppId() + jumpAppStartTimeUnix);
                result.put("launchType", stageMonitor instanceof GriverKeepAliveFullLinkStageMonitor ? 1 : 0);
                // The phases chain together: prepare is appStart minus jumpAppStart, app is
                // pageStart minus appStart, page is loadUrl minus pageStart, and appx is
                // appxPageLoaded minus loadUrl. Example: 1000, 1200, 1500, 1600 and 2100 give 200,
                // 300, 100 and 500.
                result.put("preparePhase", subtraction(appLaunchStartTime, jumpAppStartTime));
                result.put("appPhase", subtraction(appPageStartTime, appLaunchStartTime));
                result.put("pagePhase", subtraction(pageStartTime, appPageStartTime));
                result.put("appxPhase", subtraction(pageLoadedTime, pageStartTime));
                // Spans the whole launch; in the example it gives 1100, the sum of the four phases
                // when every stage is in order.
                result.put("appLaunch", subtraction(pageLoadedTime, jumpAppStartTime));
                result.put("jumpAppStartUnix", jumpAppStartTimeUnix);
                callback.sendBridgeResponse(new BridgeResponse(result));
                return;
            }
            // A tiny app with neither monitor registered still receives a response, so the caller
            // is not left waiting.
            callback.sendBridgeResponse(BridgeResponse.UNKNOWN_ERROR);
            int i3 = branchState + 83;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 6 / 0;
            }
        } else {
            int i3 = branchState + 95;
            branchCounter = i3 % 128;
            if (i3 % 2 != 0) {
                callback.sendBridgeResponse(BridgeResponse.NOT_FOUND);
                throw null;
            }
            // Apps that are not tiny apps have no stage monitor to read, so they are answered with
            // NOT_FOUND.
            callback.sendBridgeResponse(BridgeResponse.NOT_FOUND);
        }
    }

    // Decodes the encoded characters with the given key and stores the resulting string in out[0].
    private static void decodeString(int key, char[] encoded, Object[] out) {
        // Works in two passes over the characters: the first fills values through reflected helper
        // calls, and the second narrows those values into chars. The index is only reset in this
        // method; inside the loops, any change to it comes from the reflected calls.
        try {
            int i = 2 % 2;
            // The key is stored before the first helper call so that those calls can read it from
            // the shared state.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // Holds one long per encoded char, written in the first pass and read back in the
            // second.
            long[] values = new long[length];
            state.index = 0;
            int i1 = decodeBranchState + 121;
            while (true) {
                decodeBranchCounter = i1 % 128;
                int i2 = i1 % 2;
                if (state.index < encoded.length) {
                    int i3 = decodeBranchCounter + 101;
                    decodeBranchState = i3 % 128;
                    int i4 = i3 % 2;
                    int position = state.index;
                    char c = encoded[state.index];
                    Throwable error;
                    invoke: {
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            // Reflected methods are cached in DecodeHelper.methodCache under fixed
                            // int keys, so each lookup runs once. Both loops use the same key for
                            // method D.
                            Object method = DecodeHelper.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) DecodeHelper.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 29451), TextUtils.indexOf("", "", 0, 0) + 49,
                                        ExpandableListView.getPackedPositionChild(0L) + 55747))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                DecodeHelper.methodCache.put(122266030, method);
                            }
                            // The method is static, so it is invoked with a null receiver and its
                            // boxed result is unboxed as a Long.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invoke;
                        }
                        // The helper output is XORed with decodeKey and a constant mask before it
                        // is stored at the position captured before the calls.
                        values[position] = value ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = DecodeHelper.methodCache.get(-2007556291);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) DecodeHelper.loadClass((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        KeyEvent.normalizeMetaState(0) + 71,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 44431))
                                        .getMethod("D", Object.class, Object.class);
                                DecodeHelper.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break invoke;
                        }
                        i1 = decodeBranchState + 49;
                        continue;
                    }
                    // Reflection wraps failures, so the underlying cause is rethrown when it
                    // exists and the wrapper is thrown otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Narrowing each long to char keeps only its low 16 bits.
                char[] decoded = new char[length];
                state.index = 0;
                while (state.index < encoded.length) {
                    decoded[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = DecodeHelper.methodCache.get(-2007556291);
                        if (method == null) {
                            char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) DecodeHelper.loadClass(c,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70,
                                    44431 - View.MeasureSpec.getMode(0))).getMethod("D", Object.class, Object.class);
                            DecodeHelper.methodCache.put(-2007556291, method);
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
                // The caller reads out[0] and interns it before using it as a key.
                out[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When it returns, the result is null, and it advances the shared counters as it goes.
     */
    @Override
    public Permission permit() {
        int i = 2 % 2;
        int counter = branchCounter;
        int i1 = counter + 21;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        int i3 = counter + 51;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Only updates branchCounter from branchState.
     */
    @Override
    public void onInitialized() {
        int i = 2 % 2;
        int i1 = branchState + 63;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Only updates branchState from branchCounter.
     */
    @Override
    public void onFinalized() {
        int i = 2 % 2;
        int i1 = branchCounter + 39;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unwrapped. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
