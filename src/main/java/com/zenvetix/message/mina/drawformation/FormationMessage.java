/*
 * Binds the generic Message envelope to a FormationBody payload. The constructors pass their
 * arguments straight to Message, and fromJson parses text into a FormationMessage.
 */
package com.zenvetix.message.mina.drawformation;

import com.google.gson.reflect.TypeToken;
import com.zenvetix.message.Message;
import com.zenvetix.message.mina.body.Body;
import com.zenvetix.util.JsonUtil;

import java.lang.reflect.Type;

public class FormationMessage extends Message<FormationBody> {

	public FormationMessage() {
	}

	public FormationMessage(Integer id, Integer type, FormationBody body) {
		super(id, type, body);
	}

	public FormationMessage(Integer id, Integer type, FormationBody body, Long sendTimeMillis) {
		super(id, type, body, sendTimeMillis);
	}

	public FormationMessage(Integer id, Integer type, String notice, FormationBody body) {
		super(id, type, notice, body);
	}

	public FormationMessage(Integer id, Integer type, String password, String notice, FormationBody body) {
		super(id, type, password, notice, body);
	}

	public FormationMessage(Integer id, Integer type, String password, String notice, FormationBody body,
			Long sendTimeMillis) {
		super(id, type, password, notice, body, sendTimeMillis);
	}

	public FormationMessage(Integer id, Integer type, String password, String notice, FormationBody body,
			Long sendTimeMillis, Long receiveTimeMillis) {
		super(id, type, password, notice, body, sendTimeMillis, receiveTimeMillis);
	}

	public static Message<Body> fromJson(String json) {
		// The TypeToken carries the concrete FormationMessage type, so Gson fills the body as a
		// FormationBody; the explicit type argument then hands the result back as Message<Body>
		// for callers that handle all bodies alike.
		Type type = new TypeToken<FormationMessage>() {
		}.getType();
		return JsonUtil.getJson().<Message<Body>> fromJson(json, type);
	}
}
