/*
 * Extends MessageType with one formation-specific type code constant.
 */
package com.zenvetix.message.mina.drawformation;

import com.zenvetix.message.MessageType;

public class FormationMessageType extends MessageType {
	/** 拉取士兵 */
	public static final int GET_SOLDIER_TYPE = 1001;
}
