package com.zenvetix.andengine.resource;

/**
 * The owner of the textures being loaded and the textures staged for upload.
 */
public class TextureResourceManager {
	/**
	 * Null until setResourceListener() is called, so callers of the getter must allow null.
	 */
	private IResourceListener mResourceListener;
	/**
	 * Created once; the getter always returns this same instance.
	 */
	private SceneTextureManager mSceneTextureManager = new SceneTextureManager();

	public IResourceListener getResourceListener() {
		return mResourceListener;
	}

	public void setResourceListener(IResourceListener listener) {
		mResourceListener = listener;
	}

	public SceneTextureManager getSceneTextureManager() {
		return mSceneTextureManager;
	}
}
