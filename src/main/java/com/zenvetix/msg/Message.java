/*
 * Models a single message exchanged over the network: an integer type code and id, a body bounded
 * by Body, send and receive times in milliseconds, and optional notice and password text. Gson
 * annotations give each field a short JSON key, such as "t" for type and "sm" for the send time.
 * Serialization in both directions goes through JsonUtil. The longer constructors chain to shorter
 * ones and then assign one extra field each, so fields they do not name remain null.
 */
package com.zenvetix.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zenvetix.message.mina.body.Body;
import com.zenvetix.util.JsonUtil;

import java.lang.reflect.Type;

/**
 * Bounding T by Body lets NetClient read getTimeOffset from any message body without a cast.
 */
public class Message<T extends Body> {

    @SerializedName("i")
    @Expose
    private Integer id;

    @SerializedName("t")
    @Expose
    private Integer type;

    @SerializedName("b")
    @Expose
    private T       body;

    @SerializedName("sm")
    @Expose
    private Long    sendTimeMillis;

    @SerializedName("n")
    @Expose
    private String  notice;

    @SerializedName("p")
    @Expose
    private String  password;

    /**
     * Set by NetClient.dispatchMessage from the local clock just before the handler runs,
     * replacing any value that came in the JSON.
     */
    @SerializedName("rm")
    @Expose
    private Long    receiveTimeMillis;

    public Message() {
    }
    public Message(Integer id, Integer type) {
        this.id = id;
        this.type = type;
    }

    public Message(Integer id, Integer type, T body) {
        this.id = id;
        this.type = type;
        this.body = body;
    }

    public Message(Integer id, Integer type, T body, Long sendTimeMillis) {
        this(id, type, body);
        this.sendTimeMillis = sendTimeMillis;
    }

    public Message(Integer id, Integer type, String notice, T body) {
        this(id, type, body);
        this.notice = notice;
    }

    public Message(Integer id, Integer type, String password, String notice, T body) {
        this(id, type, notice, body);
        this.password = password;
    }

    public Message(Integer id, Integer type, String password, String notice, T body, Long sendTimeMillis) {
        this(id, type, password, notice, body);
        this.sendTimeMillis = sendTimeMillis;
    }

    /**
     * Fills every field; the chain runs through each shorter password and notice constructor down
     * to the three-argument one.
     */
    public Message(Integer id, Integer type, String password, String notice, T body, Long sendTimeMillis, Long receiveTimeMillis) {
        this(id, type, password, notice, body, sendTimeMillis);
        this.receiveTimeMillis = receiveTimeMillis;
    }

    public static Message<Body> fromJson(String str) {
        // The TypeToken captures Message<Body> at runtime, since a plain class literal would lose
        // the type argument to erasure.
        Type t = new TypeToken<Message<Body>>() {}.getType();
        return JsonUtil.getJson().fromJson(str, t);
    }

    public T getBody() {
        return body;
    }

    public Integer getId() {
        return id;
    }

    public String getNotice() {
        return notice;
    }

    public String getPassword() {
        return password;
    }

    public Long getReceiveTimeMillis() {
        return receiveTimeMillis;
    }

    public Long getSendTimeMillis() {
        return sendTimeMillis;
    }

    public Integer getType() {
        return type;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReceiveTimeMillis(Long receiveTimeMillis) {
        this.receiveTimeMillis = receiveTimeMillis;
    }

    public void setSendTimeMillis(Long sendTimeMillis) {
        this.sendTimeMillis = sendTimeMillis;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String toJson() {
        return JsonUtil.toJson(this);
    }
}
