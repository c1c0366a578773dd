/*
 * Runs every recover handler named in the asset config files. allHandlerDoRecover gets class names
 * from FileUtil, creates each class by reflection and calls recover with the application.
 */
package com.iap.safemode.handler;

import android.app.Application;
import android.util.Log;

import com.iap.safemode.api.IAPSafeHandler;
import com.iap.safemode.utils.FileUtil;

import java.util.List;

public class IAPSafeModeHandlerRegistrator {
  private static final String TAG = "IAPSafeModeHandlerRegistrator";

  private Application application;

  public IAPSafeModeHandlerRegistrator(Application application) {
    this.application = application;
  }


  // 1、获取assets目录下的所有配置文件，并得到集合
  // 2、遍历集合，反射调用对应的recover函数
  public void allHandlerDoRecover() {
    synchronized (this) {
      // 1、获取所有handler的类名集合
      List<String> safeHandlerIDs = FileUtil.getSafemodeRegistratorClassesFromAssetsFiles(application);
      // 2、遍历执行handler的recover函数
      try {
        for (int i = 0; i < safeHandlerIDs.size(); i++) {
          // Each named class must be an IAPSafeHandler with an accessible no-arg constructor.
          IAPSafeHandler safeHandler = (IAPSafeHandler) Class.forName(safeHandlerIDs.get(i)).newInstance();
          safeHandler.recover(application);
        }
      }catch (Throwable e){
        Log.e(TAG, e.toString());
      }
    }
  }
}
