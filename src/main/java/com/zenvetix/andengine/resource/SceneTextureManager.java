package com.zenvetix.andengine.resource;

import com.zenvetix.andengine.WSWAndEngineActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.Texture;

/**
 * Textures (font textures included) and fonts staged by the last scene load, in upload order.
 */
public class SceneTextureManager {
	/**
	 * Kept in the order add() was called; getTexture(index) relies on that order.
	 */
	private ArrayList<Texture> lstTextures = new ArrayList<Texture>();
	private ArrayList<Font> lstFonts = new ArrayList<Font>();

	void add(Texture texture) {
		lstTextures.add(texture);
	}

	void add(Font font) {
		lstFonts.add(font);
	}

	/**
	 * index runs from 0 to getTextureCount() - 1; outside that range ArrayList throws
	 * IndexOutOfBoundsException.
	 */
	public Texture getTexture(int index) {
		return lstTextures.get(index);
	}

	public int getTextureCount() {
		return lstTextures.size();
	}

	public Iterator<Font> getFontIter() {
		return lstFonts.iterator();
	}

	public int getFontCount() {
		return lstFonts.size();
	}

	/**
	 * Forgets the staged items without unloading them.
	 */
	void clear() {
		lstTextures.clear();
		lstFonts.clear();
	}

	/**
	 * Unloads the staged textures and fonts and forgets them.
	 */
	public void release() {
		// Everything is unloaded before clear(); clear() alone would drop the references and leave
		// the items loaded.
		for (Texture texture : lstTextures) {
			WSWAndEngineActivity.getInstance().getTextureManager().unloadTexture(texture);
		}
		for (Font font : lstFonts) {
			WSWAndEngineActivity.getInstance().getFontManager().unloadFont(font);
		}
		clear();
	}
}
