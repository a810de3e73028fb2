/*
 * Receives incoming messages that NetClient has parsed and time-stamped.
 */
package com.zenvetix.msg;

import com.zenvetix.message.mina.body.Body;

public interface MessageHandler {

    void dispatchMessage(Message<Body> message);
}
