/*
 * Fixed English texts for the quit-game confirmation dialog: its title, its question and the two
 * answer labels.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

public final class EnStrings {

	public final static String EXIT_TITLE = "Quit Game";
	public final static String EXIT_INFOMESSAGE = "Would you like to quit \"Defenders' Creed\" ?";
	public final static String EXIT_CONFIRM_YES = "Yes";
	public final static String EXIT_CONFIRM_NO = "No";
}
