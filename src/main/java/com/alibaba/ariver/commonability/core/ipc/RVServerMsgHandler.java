/*
 * Dispatches server-side IPC messages of the common-ability business to a handler class named in
 * the message itself. init registers the single instance with ServerMsgReceiver once; after that,
 * each message's remote_handler value is loaded as a class, checked to be a RemoteHandler,
 * instantiated fresh and given the message. Lookup, construction and handler failures are logged
 * and swallowed, so nothing propagates back to the receiver.
 */
package com.alibaba.ariver.commonability.core.ipc;

import com.alibaba.ariver.app.ipc.ServerMsgReceiver;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.kernel.ipc.IpcMessage;
import com.alibaba.ariver.kernel.ipc.IpcMessageHandler;

/**
 * Description:
 * 服务端接收到IPC请求后,统一交给该类处理.
 * 根据消息中remote_handler给出的类全路径,实例化对应的RemoteHandler并交给它处理.
 */
public class RVServerMsgHandler implements IpcMessageHandler {

    public static final RVServerMsgHandler INSTANCE = new RVServerMsgHandler();

    /**
     * Set on the first init so that later calls do not register a second time.
     */
    protected boolean mInitialized = false;

    private RVServerMsgHandler() {
    }

    public void init() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        ServerMsgReceiver.getInstance().registerBizHandler("common-ability", INSTANCE);
    }

    @Override
    public void handleMessage(IpcMessage ipcMessage) {
        RVLogger.d("RVRemoteUtils", "RVServerMsgHandler handleMessage");
        Object remoteHandler;
        try {
            String className = ipcMessage.bizMsg.getData().getString("remote_handler");
            // Passing false for initialize defers the class's static initializers until
            // newInstance, and this class's loader limits the lookup to classes it can see.
            Class<?> handlerClass = Class.forName(className, false, RVServerMsgHandler.class.getClassLoader());
            // Classes that are not RemoteHandler subtypes are dropped without a log entry.
            if (!RemoteHandler.class.isAssignableFrom(handlerClass)) {
                return;
            }
            // The handler needs an accessible no-argument constructor; a new instance is made per
            // message, so handlers keep no state between messages.
            remoteHandler = handlerClass.newInstance();
        } catch (Throwable e) {
            RVLogger.e("RVRemoteUtils", e);
            return;
        }
        if (!(remoteHandler instanceof RemoteHandler)) {
            return;
        }
        try {
            ((RemoteHandler) remoteHandler).handleMessage(ipcMessage);
        } catch (Throwable e) {
            RVLogger.e("RVRemoteUtils", e);
        }
    }
}
