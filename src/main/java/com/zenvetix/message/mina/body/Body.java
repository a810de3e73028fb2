package com.zenvetix.message.mina.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of every message body. The sender's clock offset travels under key "to", which no body
 * subclass uses.
 */
public class Body {

    /**
     * Null when the body carried no "to" key.
     */
    @Expose
    @SerializedName("to")
    private Long timeOffset;

    public Long getTimeOffset() {
        return timeOffset;
    }
}
