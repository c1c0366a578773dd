/*
 * Counts app launches that don't reach endMonitoring, keeping the count in shared preferences
 * under "safemode_marker". init reads and raises the count, and from the third such launch in a
 * row it runs every registered recover handler and stores a trace message. Monitoring ends after
 * ten seconds or at the first activity pause, stop or destroy, whichever comes first.
 * endMonitoring then reports the message, resets the stored count to 0 and unregisters the
 * lifecycle callbacks.
 */
package com.iap.safemode.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.iap.safemode.api.IAPSafeModeTraceListener;
import com.iap.safemode.handler.IAPSafeModeHandlerRegistrator;
import com.iap.safemode.storage.IAPStorageManager;

import java.util.Timer;
import java.util.TimerTask;

// 保护模式上下文管理
public class IAPSafeModeContext implements Application.ActivityLifecycleCallbacks {
  private final String TAG = "IAPSafeModeContext";

  /**
   * Set only when recovery ran; endMonitoring passes it to the trace listener when it is
   * non-empty.
   */
  private static String recordMessage;

  private static volatile IAPSafeModeContext instance;
  private Application application;
  private IAPSafeModeHandlerRegistrator handlerRegistrator;
  private IAPStorageManager storageManager;
  private IAPSafeModeTraceListener traceListener;
  /**
   * Static, so after the first endMonitoring it stays true for the life of the process.
   */
  private static boolean monitoringEnded = false;
  private Timer timer;

  /**
   * Mirrors the value stored under "safemode_marker" and is written back after each change.
   */
  private static int markerCount;

  public IAPSafeModeContext() { }

  // 单例获取SafeModeContext
  public static IAPSafeModeContext getInstance() {

    if (instance == null) {
      synchronized (IAPSafeModeContext.class) {
        if (instance == null) {
          instance = new IAPSafeModeContext();
        }
      }
    }
    return instance;
  }


  // 初始化application，注册registrator，并产生计时逻辑
  public void init(Application application, IAPSafeModeTraceListener traceListener) {
    this.application = application;
    this.handlerRegistrator = new IAPSafeModeHandlerRegistrator(application);
    this.storageManager = new IAPStorageManager(application);
    this.traceListener = traceListener;

    // marker值增1再埋点
    try{
      // A missing key reads as the empty string, so a first launch starts from 0. A non-numeric
      // stored value throws, and init returns without counting or monitoring.
      if(storageManager.sharedPrefGetKeyValue(application, "safemode_marker").equals("")){
        markerCount = 0;
      }else{
        markerCount = Integer.parseInt(storageManager.sharedPrefGetKeyValue(application, "safemode_marker"));
      }
    }catch(Exception exception){
      return;
    }

    synchronized (this) {
      // Counting stops at 5: stored 4 becomes 5, but stored 5 skips everything here, including the
      // timer and callbacks, so this process never resets the count.
      if (markerCount <= 4) {
        markerCount += 1;
        Log.d(TAG, "This time marker is  " +  markerCount + "!");
        storageManager.sharedPrefSaveKeyValue(this.application, "safemode_marker", String.valueOf(markerCount));
        // Stored 0 or 1 gives 1 or 2 and no recovery. Stored 2, 3 or 4 gives 3 to 5 and triggers
        // recovery, because the two previous launches never ended monitoring.
        if (markerCount > 2) {
          handlerRegistrator.allHandlerDoRecover();
          recordMessage = "triggerSafeModeRecover";
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
          @Override
          public void run() {
            endMonitoring();
          }
        };
        // 10秒后结束检测
        timer.schedule(timerTask, 10000L);
        // Registered so that the first pause, stop or destroy ends monitoring before the timer
        // fires.
        application.registerActivityLifecycleCallbacks(this);
      }
    }
  }

  // 停止记录或结束检测
  void endMonitoring() {
    // Called from the timer thread or the main thread. The lock plus the flag let the body run
    // once, so the message is logged once and the count is reset once.
    synchronized (this) {
      if (!IAPSafeModeContext.monitoringEnded){
        if (!TextUtils.isEmpty(recordMessage)){
          traceListener.onlog(recordMessage);
        }
        IAPSafeModeContext.monitoringEnded = true;
        markerCount = 0;
        storageManager.sharedPrefSaveKeyValue(application, "safemode_marker", "0");

        if (timer != null) {
          timer.cancel();
        }
        application.unregisterActivityLifecycleCallbacks(this);
      }
    }
  }


  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {

  }

  @Override
  public void onActivityResumed(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {
    endMonitoring();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    endMonitoring();
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    endMonitoring();
  }
}
