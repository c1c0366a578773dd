/*
 * Wraps SharedPreferences string storage, using the key as both the preferences file name and the
 * entry name. Each method uses the application passed to it, not the one stored by the
 * constructor.
 */
package com.iap.safemode.storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class IAPStorageManager {
  private Application application;

  public IAPStorageManager (Application application) {
    this.application = application;
  }

  public void sharedPrefSaveKeyValue(Application application, String key, String value) {
    SharedPreferences sharedPreferences = application.getSharedPreferences(key, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putString(key, value);
    // apply makes the value visible to later reads in this process at once and writes it to disk
    // in the background.
    editor.apply();
  }

  public String sharedPrefGetKeyValue(Application application, String key) {
    SharedPreferences sharedPreferences = application.getSharedPreferences(key, Context.MODE_PRIVATE);
    // A missing key returns the empty string, which init treats as a count of 0.
    String result = sharedPreferences.getString(key, "");
    return result;
  }

}
