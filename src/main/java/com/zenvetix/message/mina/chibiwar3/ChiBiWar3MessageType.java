/*
 * Defines this game's message type codes on top of MessageType: MOVE_BOAT is 1001 and
 * GET_RANK_CACHE is 1002.
 */
package com.zenvetix.message.mina.chibiwar3;

import com.zenvetix.message.MessageType;

public class ChiBiWar3MessageType extends MessageType {

    public static final int MOVE_BOAT = 1001;
    
    /**
     * ランキングキャッシュの取得
     */
    public static final int GET_RANK_CACHE = 1002;
    
}
