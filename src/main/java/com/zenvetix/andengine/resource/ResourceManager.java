package com.zenvetix.andengine.resource;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.config.resource.FontConfig;
import com.zenvetix.andengine.config.resource.MusicConfig;
import com.zenvetix.andengine.config.resource.ResourceListConfig;
import com.zenvetix.andengine.config.resource.SoundConfig;
import com.zenvetix.andengine.config.resource.TextureConfig;
import com.zenvetix.andengine.config.resource.TextureRegionConfig;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.DebugUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Textures, regions and fonts of the resource lists, kept per owner: the global lists (owner
 * null) for the whole game, a scene's lists while that scene lives. Sounds and music go to
 * SoundManager and MusicManager at startup.
 */
public class ResourceManager {
	/**
	 * Progress of a multi-step load, driven by LoadingSceneBase: the fonts count as one step.
	 */
	public static int totalTextureAtlasToLoad = 0;
	/**
	 * Reset by endLoad(false).
	 */
	public static int totalFontToLoad = 0;
	/**
	 * Steps done so far in a multi-step load. endLoad(false) resets it to 0.
	 */
	public static int resourcesNoLoaded = 0;

	/**
	 * Each font gets its own texture of this size, unloaded together with its owner.
	 */
	private static final int FONT_TEXTURE_SIZE = 256;

	/**
	 * What one owner has loaded: lists and region ids done, its regions, fonts and textures.
	 */
	private static class OwnerResources {
		/**
		 * Holds list ids and region ids prefixed with "#". For example, list "menu" is stored as
		 * "menu" and region "menu" as "#menu", so they do not collide.
		 */
		HashSet<String> hsLoaded = new HashSet<String>();
		HashMap<String, TiledTextureRegion> hsRegions = new HashMap<String, TiledTextureRegion>();
		HashMap<String, Font> hsFonts = new HashMap<String, Font>();
		ArrayList<Texture> lstTextures = new ArrayList<Texture>();
		ArrayList<Font> lstFonts = new ArrayList<Font>();
	}

	private TextureResourceManager mTextureManager;
	private HashMap<String, ResourceListConfig> hsLists;
	private HashMap<String, TextureRegionConfig> hsRegionConfigs;
	/**
	 * The null key is the global owner.
	 */
	private HashMap<IResourceListener, OwnerResources> hsOwners;

	public void init() {
		mTextureManager = new TextureResourceManager();
		hsLists = new HashMap<String, ResourceListConfig>();
		hsRegionConfigs = new HashMap<String, TextureRegionConfig>();
		hsOwners = new HashMap<IResourceListener, OwnerResources>();
	}

	public TextureResourceManager getTextureManager() {
		return mTextureManager;
	}

	/**
	 * Startup: indexes the lists and their regions, loads every sound and music, and loads the
	 * global lists for owner (null).
	 */
	public synchronized void load(ArrayList<ResourceListConfig> lists, IResourceListener owner) {
		for (ResourceListConfig list : lists) {
			// Last one wins: a repeated list id replaces the earlier list, and a repeated region
			// id replaces the earlier region config.
			hsLists.put(list.getId(), list);
			for (TextureConfig texture : list.getTextureConfigs()) {
				for (TextureRegionConfig region : texture.getTextureRegionConfigs()) {
					hsRegionConfigs.put(region.getId(), region);
				}
			}
			for (TextureRegionConfig region : list.getTextureRegionConfigs()) {
				hsRegionConfigs.put(region.getId(), region);
			}
			for (SoundConfig sound : list.getSoundConfigs()) {
				SoundManager.load(sound.getId(), sound.getFile());
			}
			for (MusicConfig music : list.getMusicConfigs()) {
				MusicManager.load(music.getId(), music.getFile(), music.getLoop());
			}
		}
		// Clears anything staged before the global lists are built.
		beginLoad(owner);
		for (ResourceListConfig list : lists) {
			if (list.isGlobal()) {
				loadList(owner, list.getId());
			}
		}
		// Global lists are uploaded at once rather than stepped through a loading scene.
		endLoad(true);
	}

	/**
	 * Starts a load for owner: it becomes the resource listener and nothing is staged.
	 */
	public synchronized void beginLoad(IResourceListener owner) {
		mTextureManager.setResourceListener(owner);
		// Drops whatever a load that was never ended had staged.
		mTextureManager.getSceneTextureManager().clear();
	}

	/**
	 * Builds and stages the textures and fonts of a list for owner, unless owner has it already.
	 */
	public synchronized void loadList(IResourceListener owner, String listId) {
		ResourceListConfig list = hsLists.get(listId);
		if (list == null) {
			throw new IllegalArgumentException("Unknown resource list: " + listId);
		}
		OwnerResources res = getOwner(owner);
		// add returns false when the owner already has the list, so a repeated load builds
		// nothing.
		if (!res.hsLoaded.add(listId)) {
			return;
		}
		for (TextureConfig texture : list.getTextureConfigs()) {
			buildTexture(res, texture.getTextureRegionConfigs());
		}
		for (TextureRegionConfig region : list.getTextureRegionConfigs()) {
			// A region placed directly in the list gets a texture of its own.
			ArrayList<TextureRegionConfig> one = new ArrayList<TextureRegionConfig>();
			one.add(region);
			buildTexture(res, one);
		}
		AssetManager assets = WSWAndEngineActivity.getAssetManager();
		for (FontConfig config : list.getFontConfigs()) {
			Texture texture = new Texture(FONT_TEXTURE_SIZE, FONT_TEXTURE_SIZE);
			Font font;
			// A font with no File uses the default typeface.
			if (config.getFile() != null) {
				font = Font.createFromAsset(texture, assets, config.getFile(), config.getSize(), config.getAntialias(), config.getColor());
			} else {
				font = new Font(texture, Typeface.DEFAULT, config.getSize(), config.getAntialias(), config.getColor());
			}
			// A repeated font id replaces the map entry, but both fonts stay in lstFonts and are
			// both unloaded.
			res.hsFonts.put(config.getId(), font);
			res.lstFonts.add(font);
			res.lstTextures.add(texture);
			mTextureManager.getSceneTextureManager().add(texture);
			mTextureManager.getSceneTextureManager().add(font);
		}
	}

	/**
	 * Builds and stages one texture holding the regions with these ids, found in any list.
	 */
	public synchronized void loadTextureRegions(IResourceListener owner, ArrayList<String> regionIds) {
		OwnerResources res = getOwner(owner);
		ArrayList<TextureRegionConfig> regions = new ArrayList<TextureRegionConfig>();
		for (String id : regionIds) {
			TextureRegionConfig region = hsRegionConfigs.get(id);
			if (region == null) {
				throw new IllegalArgumentException("Texture region " + id + " is in no resource list");
			}
			// An id the owner already has is skipped. For example, ids a and b with a already
			// loaded build a texture holding b alone.
			if (res.hsLoaded.add("#" + id)) {
				regions.add(region);
			}
		}
		// When every id is already loaded, no texture is built at all.
		if (!regions.isEmpty()) {
			buildTexture(res, regions);
		}
	}

	/**
	 * Ends a load: uploads what was staged now, or sets the counters for a multi-step load.
	 */
	public synchronized void endLoad(boolean uploadNow) {
		SceneTextureManager staged = mTextureManager.getSceneTextureManager();
		if (uploadNow) {
			for (int i = 0; i < staged.getTextureCount(); i++) {
				WSWAndEngineActivity.getInstance().getTextureManager().loadTexture(staged.getTexture(i));
			}
			Iterator<Font> fonts = staged.getFontIter();
			while (fonts.hasNext()) {
				WSWAndEngineActivity.getInstance().getFontManager().loadFont(fonts.next());
			}
		} else {
			totalTextureAtlasToLoad = staged.getTextureCount();
			// The fonts count as one step, and that step is also counted when nothing is staged,
			// so the total is never zero. For example, 3 textures plus fonts make 4 steps, and 0
			// textures with no fonts make 1.
			totalFontToLoad = (staged.getFontCount() > 0 || staged.getTextureCount() == 0) ? 1 : 0;
			resourcesNoLoaded = 0;
		}
	}

	/**
	 * The images are laid side by side in one texture; a region's size is its image's size.
	 */
	private void buildTexture(OwnerResources res, ArrayList<TextureRegionConfig> regions) {
		AssetManager assets = WSWAndEngineActivity.getAssetManager();
		// Sizes are read first so the texture fits every image: the widths add and the height is
		// the tallest. For example, 64x32 and 128x16 give a 192x32 texture with regions at x=0 and
		// x=64. With no regions the texture is 0x0.
		int[][] sizes = new int[regions.size()][];
		int width = 0;
		int height = 0;
		for (int i = 0; i < regions.size(); i++) {
			sizes[i] = TextureRegion.getAssetImageSize(assets, regions.get(i).getFile());
			width += sizes[i][0];
			height = Math.max(height, sizes[i][1]);
		}
		Texture texture = new Texture(width, height);
		int x = 0;
		for (int i = 0; i < regions.size(); i++) {
			TextureRegionConfig region = regions.get(i);
			// Every region sits at y=0, so a shorter image leaves unused space below it. A
			// repeated id replaces the earlier region in this owner.
			res.hsRegions.put(region.getId(), TiledTextureRegion.create(texture, x, 0, sizes[i][0], sizes[i][1],
					region.getColumns(), region.getRows()));
			x += sizes[i][0];
		}
		res.lstTextures.add(texture);
		mTextureManager.getSceneTextureManager().add(texture);
	}

	private OwnerResources getOwner(IResourceListener owner) {
		OwnerResources res = hsOwners.get(owner);
		if (res == null) {
			res = new OwnerResources();
			hsOwners.put(owner, res);
		}
		return res;
	}

	/**
	 * Forgets what owner loaded, so that its next load builds everything again.
	 */
	public synchronized void clearOwner(IResourceListener owner) {
		// Drops the record only. Nothing is unloaded here.
		hsOwners.remove(owner);
	}

	/**
	 * Unloads owner's textures and fonts and forgets them.
	 */
	public synchronized void unload(IResourceListener owner) {
		// Removed first, so lookups stop finding this owner's regions and fonts.
		OwnerResources res = hsOwners.remove(owner);
		if (res != null) {
			for (Texture texture : res.lstTextures) {
				WSWAndEngineActivity.getInstance().getTextureManager().unloadTexture(texture);
			}
			for (Font font : res.lstFonts) {
				WSWAndEngineActivity.getInstance().getFontManager().unloadFont(font);
			}
		}
	}

	/**
	 * Tile 0 of the region (the whole picture unless it is tiled); null when unknown.
	 */
	public ITextureRegion getTextureRegion(SceneBase scene, String id) {
		TiledTextureRegion region = getTiledTextureRegion(scene, id);
		return region != null ? region.getTextureRegion(0) : null;
	}

	/**
	 * Looks in the scene, then its parents, then the global lists, then anything loaded; null
	 * when unknown.
	 */
	public synchronized TiledTextureRegion getTiledTextureRegion(SceneBase scene, String id) {
		// The scene's own owner is checked first, so its id hides the same id in a parent scene or
		// the global lists.
		for (IResourceListener owner = scene; owner != null; owner = owner.getParent()) {
			OwnerResources res = hsOwners.get(owner);
			if (res != null && res.hsRegions.containsKey(id)) {
				return res.hsRegions.get(id);
			}
		}
		// The fallback tries the global owner and then every other live owner, so a region loaded
		// for another scene is found while that owner is kept.
		for (OwnerResources res : ownersGlobalFirst()) {
			if (res.hsRegions.containsKey(id)) {
				return res.hsRegions.get(id);
			}
		}
		DebugUtil.d(DebugUtil.Module.RESOURCE, "unknown texture region: " + id + " (" + (scene != null ? scene.getClass().getSimpleName() : "global") + ")");
		return null;
	}

	/**
	 * Same lookup as the regions; a null scene starts with the global lists.
	 */
	public synchronized Font getFont(SceneBase scene, String id) {
		// With a null scene this loop does nothing, and the search starts at the global owner.
		for (IResourceListener owner = scene; owner != null; owner = owner.getParent()) {
			OwnerResources res = hsOwners.get(owner);
			if (res != null && res.hsFonts.containsKey(id)) {
				return res.hsFonts.get(id);
			}
		}
		for (OwnerResources res : ownersGlobalFirst()) {
			if (res.hsFonts.containsKey(id)) {
				return res.hsFonts.get(id);
			}
		}
		DebugUtil.d(DebugUtil.Module.RESOURCE, "unknown font: " + id);
		return null;
	}

	private ArrayList<OwnerResources> ownersGlobalFirst() {
		ArrayList<OwnerResources> lst = new ArrayList<OwnerResources>();
		// containsKey is needed because get(null) also returns null when there is no global owner.
		if (hsOwners.containsKey(null)) {
			lst.add(hsOwners.get(null));
		}
		// The order of the non-global owners follows HashMap iteration and is not defined.
		for (IResourceListener owner : hsOwners.keySet()) {
			if (owner != null) {
				lst.add(hsOwners.get(owner));
			}
		}
		return lst;
	}

	public synchronized void release() {
		// Iterates a copy of the keys, because unload removes each owner from hsOwners.
		for (IResourceListener owner : new ArrayList<IResourceListener>(hsOwners.keySet())) {
			unload(owner);
		}
		// Anything staged but never uploaded is dropped.
		mTextureManager.getSceneTextureManager().clear();
		hsLists.clear();
		hsRegionConfigs.clear();
		SoundManager.release();
		MusicManager.release();
	}
}
