package com.zenvetix.andengine.debug;

import com.zenvetix.andengine.util.DebugUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts live engine objects per class name, to spot leaks in the log.
 */
public class MemoryTracker {
	/**
	 * Keyed by runtime class name, so each subclass is counted apart from its base class.
	 */
	private static HashMap<String, Integer> hsCounts = new HashMap<String, Integer>();

	/**
	 * Forgets every earlier count. Objects counted before this call are no longer included.
	 */
	public static synchronized void init() {
		hsCounts.clear();
	}

	public static synchronized void increase(Object obj) {
		String name = obj.getClass().getName();
		Integer count = hsCounts.get(name);
		hsCounts.put(name, count == null ? 1 : count + 1);
	}

	/**
	 * An object never counted is tolerated and leaves the counts unchanged.
	 */
	public static synchronized void decrease(Object obj) {
		String name = obj.getClass().getName();
		Integer count = hsCounts.get(name);
		if (count != null) {
			// A class that is decreased more often than it is increased can show a negative count.
			hsCounts.put(name, count - 1);
		}
	}

	public static synchronized void dump() {
		for (Map.Entry<String, Integer> e : hsCounts.entrySet()) {
			DebugUtil.d(DebugUtil.Module.ALL, "MemoryTracker " + e.getKey() + ": " + e.getValue());
		}
	}
}
