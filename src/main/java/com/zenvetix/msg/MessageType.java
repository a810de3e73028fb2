/*
 * Constants for the integer type field of Message, split into control codes from -1 to 4 and game
 * codes from 101 to 110.
 */
package com.zenvetix.msg;

public class MessageType {
    public static final int SESSION_CLOSE = 0;
    public static final int GAME_CLOSE = 1;
    public static final int SERVER_CLOSE = 2;
    public static final int MESSAGE_FORWARD = 3;
    public static final int TIME_OFFSET = 4;
    public static final int EXCEPTION = -1;

    public static final int CONNECT = 103;
    //向服务器询问玩家的姓名;
    public static final int GET_NAME = 104;
    public static final int SEND_RESULT = 107;
    //请求再来一局
    public static final int GAME_RETRY = 101;
    //对方同意再来一局
    public static final int RETRY_AGREE = 102;

    //主动申请匹配
    public static final int MATCH_GAME = 106;
    public static final int TRANSFER_DATA = 108;

    public static final int GAME_START = 110;
    public static final int GET_RANK = 109;
    /**
     * SET_NAME fills the gap at 105, so all ten codes from 101 to 110 are now taken.
     */
    public static final int SET_NAME = 105;

}
