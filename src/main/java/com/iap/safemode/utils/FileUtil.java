/*
 * Collects handler class names from the app's assets. Each top-level asset whose name starts with
 * safemode_registrator and ends in .json is read as a JSON object, and its classname value is
 * added to the list. Any read or parse error ends the scan and returns the names gathered so far.
 */
package com.iap.safemode.utils;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUtil {
  // 读取assets目录下所有safemode_registrator配置文件，并返回其中的classname集合

  public static List<String> getSafemodeRegistratorClassesFromAssetsFiles(Application app) {
    // 1、声明classnames，用来存储所有的classname
    List<String> classnames = new ArrayList<>();

    AssetManager assetManager = app.getResources().getAssets();
    InputStream is = null;

    try {
      // 2、遍历assets目录下的所有文件
      String[] files = assetManager.list("");
      // Only the assets root is listed; subfolders are not searched.
      for (String fileName: files) {
        // 3、匹配符合条件的文件名
        if (fileName.startsWith("safemode_registrator") && fileName.endsWith(".json")) {
          is = assetManager.open(fileName);
          // 读取文件内容
          byte[] buffer = new byte[is.available()];
          // The buffer is sized by available() and filled by a single read, then decoded with the
          // platform default charset.
          is.read(buffer);
          String fileContent = new String(buffer);

          // 4、将文件内容转成json进行解析
          JSONObject jsonObject = new JSONObject(fileContent);
          // A missing classname key makes get throw JSONException, which ends the whole scan. An
          // empty value only skips that file.
          if (TextUtils.isEmpty(jsonObject.get("classname").toString())) {
            continue;
          } else {
            classnames.add(jsonObject.get("classname").toString());
          }
        }
      }
    }catch (IOException e) {
      e.printStackTrace();
      return classnames;
    } catch (JSONException e) {
      e.printStackTrace();
      return classnames;
    } catch (Exception e) {
      e.printStackTrace();
      return classnames;
    }
    try {
      if (is != null) {
        is.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return classnames;
  }
}
