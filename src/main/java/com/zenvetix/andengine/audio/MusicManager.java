package com.zenvetix.andengine.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.util.DebugUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * Background music by id, one MediaPlayer per track; only one track plays at a time. The current
 * track is the one last asked to play; it keeps playing across enable/system pause switches.
 */
public class MusicManager {
	/**
	 * Keyed by id; loading an id that is already present replaces its player.
	 */
	private static HashMap<String, MediaPlayer> hsMusics = new HashMap<String, MediaPlayer>();
	private static String sCurrentId;
	/**
	 * Music sounds only while enabled and not system-paused; every start checks both flags.
	 */
	private static boolean sEnabled = true;
	private static boolean sSystemPaused = false;

	/**
	 * Loads and prepares an asset file under id; a missing file throws.
	 */
	public static void load(String id, String file, boolean loop) {
		MediaPlayer player = new MediaPlayer();
		try {
			AssetFileDescriptor afd = WSWAndEngineActivity.getAssetManager().openFd(file);
			player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			player.setLooping(loop);
			// Prepared synchronously, so play can start the player at once.
			player.prepare();
		} catch (IOException e) {
			throw new IllegalStateException("Music '" + id + "': cannot open asset " + file, e);
		}
		hsMusics.put(id, player);
	}

	/**
	 * Stops another playing track, resumes a paused one, leaves a playing one alone.
	 */
	public static void play(String id) {
		MediaPlayer player = hsMusics.get(id);
		if (player == null) {
			DebugUtil.d(DebugUtil.Module.RESOURCE, "unknown music: " + id);
			return;
		}
		// Switching tracks rewinds the previous one; asking for the current id again keeps its
		// position.
		if (sCurrentId != null && !sCurrentId.equals(id)) {
			stop(sCurrentId);
		}
		// Recorded even while disabled or paused, so enable or resume starts this track later.
		sCurrentId = id;
		if (sEnabled && !sSystemPaused && !player.isPlaying()) {
			player.start();
		}
	}

	/**
	 * Pauses and rewinds, so the next play starts from the beginning.
	 */
	public static void stop(String id) {
		MediaPlayer player = hsMusics.get(id);
		if (player != null) {
			if (player.isPlaying()) {
				player.pause();
			}
			player.seekTo(0);
		}
		// Stopping another id leaves the current track as it is.
		if (id.equals(sCurrentId)) {
			sCurrentId = null;
		}
	}

	/**
	 * Keeps the position, but drops the track as current so that enable or resume won't restart
	 * it.
	 */
	public static void pause(String id) {
		MediaPlayer player = hsMusics.get(id);
		if (player != null && player.isPlaying()) {
			player.pause();
		}
		if (id.equals(sCurrentId)) {
			sCurrentId = null;
		}
	}

	/**
	 * The current id stays set, so onSystemResume restarts the same track.
	 */
	public static void onSystemPause() {
		sSystemPaused = true;
		pauseCurrent();
	}

	public static void onSystemResume() {
		sSystemPaused = false;
		startCurrent();
	}

	public static void enable(boolean enable) {
		sEnabled = enable;
		if (enable) {
			startCurrent();
		} else {
			pauseCurrent();
		}
	}

	private static void pauseCurrent() {
		MediaPlayer player = sCurrentId != null ? hsMusics.get(sCurrentId) : null;
		if (player != null && player.isPlaying()) {
			player.pause();
		}
	}

	private static void startCurrent() {
		MediaPlayer player = sCurrentId != null ? hsMusics.get(sCurrentId) : null;
		if (player != null && sEnabled && !sSystemPaused && !player.isPlaying()) {
			player.start();
		}
	}

	/**
	 * Every player is unusable after this and must be loaded again. sEnabled keeps its value.
	 */
	public static void release() {
		for (MediaPlayer player : hsMusics.values()) {
			player.release();
		}
		hsMusics.clear();
		sCurrentId = null;
		sSystemPaused = false;
	}
}
