package com.zenvetix.andengine.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.util.DebugUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * Sound effects by id, played through one SoundPool; loaded from the resource lists at startup.
 */
public class SoundManager {
	private static SoundPool sSoundPool;
	private static HashMap<String, Integer> hsSounds = new HashMap<String, Integer>();
	private static boolean sEnabled = true;

	/**
	 * Loads an asset file under id; a missing file throws.
	 */
	public static void load(String id, String file) {
		if (sSoundPool == null) {
			// Created on the first load; at most 8 sounds play at once.
			sSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		try {
			AssetFileDescriptor afd = WSWAndEngineActivity.getAssetManager().openFd(file);
			// Stores the pool's sound id. Loading is asynchronous, so a play right after load may
			// be silent.
			hsSounds.put(id, sSoundPool.load(afd, 1));
			afd.close();
		} catch (IOException e) {
			throw new IllegalStateException("Sound '" + id + "': cannot open asset " + file, e);
		}
	}

	/**
	 * Ignored while disabled; an unknown id is only logged.
	 */
	public static void play(String id) {
		if (!sEnabled) {
			return;
		}
		Integer soundId = hsSounds.get(id);
		if (soundId == null) {
			DebugUtil.d(DebugUtil.Module.RESOURCE, "unknown sound: " + id);
			return;
		}
		// Full volume on both sides, priority 1, no loop, normal rate.
		sSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	public static void enable(boolean enable) {
		sEnabled = enable;
	}

	/**
	 * The next load creates a new pool.
	 */
	public static void release() {
		if (sSoundPool != null) {
			sSoundPool.release();
			sSoundPool = null;
		}
		hsSounds.clear();
	}
}
