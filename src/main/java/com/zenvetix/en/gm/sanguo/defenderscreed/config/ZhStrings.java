/*
 * Traditional Chinese text for the exit-game dialog: title, prompt, and the no/yes button labels.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

/**
 * 本地化的繁体字符串
 */
public final class ZhStrings 
{
	public static final String EXIT_TITLE="退出遊戲";
	public static final String EXIT_INFOMESSAGE="暫時離開\u00a0\"守衛者信條\" ?";
	public static final String EXIT_CONFIRM_NO="否"; 
	public static final String EXIT_CONFIRM_YES="是";

}
