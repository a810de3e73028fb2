/*
 * Provides the common logic of a network client: it holds the server address, the client id
 * assigned to it, a clock offset and a single message handler, while subclasses supply connect,
 * close, isConnected and the raw string send. A received JSON string is parsed by
 * dispatchMessage(String), given a local receive time and forwarded to the handler. Outgoing
 * messages are serialized for the subclass once the client id check in sendMessage passes.
 * getDelayMillis and getMyDelayMillis read the receive time set during dispatch and add the stored
 * offset to it.
 */
package com.zenvetix.msg;

import com.zenvetix.message.mina.body.Body;
import com.zenvetix.util.JsonUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络客户端
 */
public abstract class NetClient {

    protected static final Logger log = LoggerFactory.getLogger(NetClient.class);

    protected static NetClient sInstance = null;

    protected String ip = null;
    protected int port = 0;
    /**
     * Null until setClientId receives a value; getClientId reports 0 in that case.
     */
    protected Integer mClientId = null;
    protected Long timeOffset = 0L;
    private MessageHandler messageHandler = null;

    protected NetClient() {
    }

    public static NetClient getInstance() {
        return sInstance;
    }

    public abstract boolean close();

    public abstract boolean connect();

    public Long currentTimeMillis() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * The handler is read once into h so it is null-checked. The call also goes through h, so a
     * concurrent removal does not affect this dispatch.
     */
    public void dispatchMessage(Message<Body> message) {
        MessageHandler h = messageHandler;
        if (h != null) {
            message.setReceiveTimeMillis(System.currentTimeMillis());
            h.dispatchMessage(message);
        }
    }

    public void dispatchMessage(String s) {
        // A null result from parsing is dropped without reaching the handler.
        Message<Body> message = messageFromJson(s);
        if (message != null) dispatchMessage(message);
    }

    public int getClientId() {
        return mClientId != null ? mClientId : 0;
    }

    public Long getDelayMillis(Message<Body> message) {
        Long recvTime = message.getReceiveTimeMillis() + timeOffset;
        return message.getSendTimeMillis() != null && message.getBody().getTimeOffset() != null ? message.getBody().getTimeOffset() + recvTime - message.getSendTimeMillis() : 0;
    }

    public Long getMatchDelayMillis(Message<Body> message) {
        return message.getBody().getTimeOffset() != null ? message.getBody().getTimeOffset() : 0;
    }

    /**
     * Leaves out the body offset: with receive 1000, offset 50 and send 1020 it returns 1050 -
     * 1020 = 30, or 0 if there is no send time.
     */
    public Long getMyDelayMillis(Message<Body> message) {
        Long recvTime = message.getReceiveTimeMillis() + timeOffset;
        return message.getSendTimeMillis() != null ? recvTime - message.getSendTimeMillis() : 0;
    }

    public Long getTimeOffset() {
        return timeOffset;
    }

    public void init(String ip, int port) {
        this.ip = ip;
        this.port = port;
        log.debug("Client.init: ip: " + ip + ":" + port);
    }

    public abstract boolean isConnected();

    public Message<Body> messageFromJson(String json) {
        return Message.fromJson(json);
    }

    public void removeMessageHandler(MessageHandler handler) {
        log.debug("removeMessageHandler: " + (handler == null ? "null" : handler.getClass().getSimpleName()));
        // Only the currently registered instance is cleared; a null or different handler changes
        // nothing.
        if (handler != null && handler == messageHandler) messageHandler = null;
    }

    public boolean sendMessage(Message<Body> message) {
        // only GET_NAME may be sent before a client id is assigned
        if (MessageType.GET_NAME != message.getType() && getClientId() <= 0) return false;
        return sendMessage(JsonUtil.toJson(message));
    }

    protected abstract boolean sendMessage(String json);

    public void setClientId(Integer cid) {
        if (cid == null) return;
        if (mClientId == null || !mClientId.equals(cid)) {
            mClientId = cid;
        }
    }

    public void setMessageHandler(MessageHandler handler) {
        log.debug("setMessageHandler: " + (handler == null ? "null" : handler.getClass().getSimpleName()));
        messageHandler = handler;
    }

    public void setTimeOffset(Long offset) {
        // A null or zero offset keeps the old value, so setting zero cannot restore the raw clock.
        if (offset != null && offset != 0) timeOffset = offset;
    }

}
