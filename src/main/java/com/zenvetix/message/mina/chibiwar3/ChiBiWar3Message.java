/*
 * Binds the generic Message to ChiBiWar3Body and parses JSON into that type. The constructors only
 * forward their arguments to the matching Message constructors.
 */
package com.zenvetix.message.mina.chibiwar3;

import com.google.gson.reflect.TypeToken;
import com.zenvetix.message.Message;
import com.zenvetix.message.mina.body.Body;
import com.zenvetix.util.JsonUtil;

import java.lang.reflect.Type;

public class ChiBiWar3Message extends Message<ChiBiWar3Body> {

    public ChiBiWar3Message() {
        super();
    }

    public ChiBiWar3Message(
            Integer id, 
            Integer type, 
            ChiBiWar3Body body) {
        super(id, type, body);
    }
    
    public ChiBiWar3Message(
            Integer id, 
            Integer type, 
            String notice, 
            ChiBiWar3Body body) {
        super(id, type, notice, body);
    }

    public ChiBiWar3Message(
            Integer id, 
            Integer type, 
            String password, 
            String notice, 
            ChiBiWar3Body body) {
        super(id, type, password, notice, body);
    }

    public static Message<Body> fromJson(String json) {
        // The TypeToken carries the full ChiBiWar3Message type, so the parser fills the body as a
        // ChiBiWar3Body rather than a plain Body. The parsed object is then returned under the
        // wider Message<Body> type.
        Type type = new TypeToken<ChiBiWar3Message>() {}.getType();
        Message<Body> message = JsonUtil.getJson().fromJson(json, type);
        return message;
    }

}
