package org.andengine.util.adt.list;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's SmartList: a plain ArrayList, which is all the game uses of it
 * (for-each, addAll, contains).
 */
public class SmartList<T> extends ArrayList<T> {
	private static final long serialVersionUID = 1L;

	public SmartList() {
	}
}
