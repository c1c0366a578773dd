/*
 * Wraps a bridge callback so that each response is first passed to the wrapped callback and then
 * reported as a monitoring event. The constructor captures the request context that every report
 * reuses: params, API name, app id and event name. All three send methods follow the same
 * forward-then-report order.
 */
package com.alibaba.ariver.commonability.core.workflow;

import android.text.TextUtils;

import com.alibaba.ariver.commonability.core.util.Monitor;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.fastjson.JSONObject;

/**
 * 做了层callback代理,来监听h5返回的数据
 * 用于记录日志
 */
public class CallbackProxy implements BridgeCallback {

    private BridgeCallback callback;

    private JSONObject requestParams;

    private String apiName;

    private String appId;

    private String eventName;

    /**
     * Package-private; callback must be non-null, since every send method calls it directly.
     */
    CallbackProxy(BridgeCallback callback, JSONObject requestParams, String apiName, String appId, String eventName) {
        this.callback = callback;
        this.requestParams = requestParams;
        this.apiName = apiName;
        this.appId = appId;
        this.eventName = eventName;
    }

    @Override
    public void sendJSONResponse(JSONObject result, boolean _finally) {
        callback.sendJSONResponse(result, _finally);
        // Reporting runs after delivery, so the result has already reached the caller even if
        // building the event throws.
        reportMonitor(result);
    }

    @Override
    public void sendJSONResponse(JSONObject result) {
       callback.sendJSONResponse(result);
        reportMonitor(result);
    }

    @Override
    public void sendBridgeResponse(BridgeResponse response) {
        callback.sendBridgeResponse(response);
        reportMonitor(response.get());
    }

    /**
     * Builds one event per response, leaving out a blank app id or API name and null params or
     * response instead of logging them empty.
     */
    private void reportMonitor(JSONObject response) {
      Monitor.Event event=   Monitor.event(eventName);
      if (!TextUtils.isEmpty(appId)){
          event.bindApp(appId);
      }
      if (!TextUtils.isEmpty(apiName)){
          event.append("js_api",apiName);
      }
      if(requestParams!=null){
          event.append("request_param",requestParams.toJSONString());
      }
      if (response!=null){
          event.append("response_param",response.toJSONString());
      }
     event.send();

    }
}
