package com.zenvetix.andengine.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.SceneConfig;
import com.zenvetix.andengine.config.SceneManagerConfig;

import java.util.LinkedHashMap;

/**
 * Registered scene classes (by simple name) and the current top-level scene. A transit runs on
 * the next update: the current scene is left and a new instance of the target is loaded through
 * a new loading scene.
 */
public class SceneManager {
	/**
	 * The linked map keeps registration order, which init() uses for its defaults. A second class
	 * with the same simple name replaces the first.
	 */
	private LinkedHashMap<String, Class<? extends SceneBase>> hsSceneClasses = new LinkedHashMap<String, Class<? extends SceneBase>>();
	private SceneManagerConfig mConfig;
	private Class<? extends SceneBase> mLoadingSceneClass;
	private SceneBase mCurrentScene;
	private Class<? extends SceneBase> mPendingScene;

	/**
	 * Every scene, loading and child scenes included; nothing is instantiated here.
	 */
	public void registerScene(Class<? extends SceneBase> clazz) {
		hsSceneClasses.put(clazz.getSimpleName(), clazz);
	}

	/**
	 * Picks the loading scene (LoadingScene attribute, else the registered LoadingSceneBase) and
	 * makes the first scene (FirstScene attribute, else the first other registered) current,
	 * without loading it.
	 */
	public void init(SceneManagerConfig config) {
		mConfig = config;
		String loadingScene = config != null ? config.getLoadingScene() : null;
		String firstScene = config != null ? config.getFirstScene() : null;
		for (Class<? extends SceneBase> clazz : hsSceneClasses.values()) {
			// Takes the first registered LoadingSceneBase subclass; later ones are skipped because
			// the name is set.
			if (loadingScene == null && LoadingSceneBase.class.isAssignableFrom(clazz)) {
				loadingScene = clazz.getSimpleName();
			}
		}
		// getSceneClass() throws IllegalArgumentException if the named scene is not registered.
		mLoadingSceneClass = loadingScene != null ? getSceneClass(loadingScene) : null;
		for (Class<? extends SceneBase> clazz : hsSceneClasses.values()) {
			// The first registered class other than the loading scene becomes the first scene.
			if (firstScene == null && clazz != mLoadingSceneClass) {
				firstScene = clazz.getSimpleName();
			}
		}
		// If only the loading scene is registered, firstScene stays null and getSceneClass()
		// throws.
		mCurrentScene = newScene(firstScene);
	}

	private Class<? extends SceneBase> getSceneClass(String sceneName) {
		Class<? extends SceneBase> clazz = hsSceneClasses.get(sceneName);
		if (clazz == null) {
			throw new IllegalArgumentException("Scene " + sceneName + " is not registered");
		}
		return clazz;
	}

	/**
	 * A new instance of a registered scene, not yet loaded or created.
	 */
	public SceneBase newScene(String sceneName) {
		return newScene(getSceneClass(sceneName));
	}

	private SceneBase newScene(Class<? extends SceneBase> clazz) {
		SceneBase scene;
		try {
			// Needs a public no-argument constructor; any failure is rethrown as
			// IllegalStateException.
			scene = clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create scene " + clazz.getName(), e);
		}
		// Set here so load() can read the scene config before create() runs.
		scene.mSceneManager = this;
		return scene;
	}

	/**
	 * The <Scene> entry of a scene (its layout and resource lists), or null.
	 */
	public SceneConfig getSceneConfig(String sceneName) {
		return mConfig != null ? mConfig.getSceneConfig(sceneName) : null;
	}

	/**
	 * The top-level scene (never a child scene).
	 */
	public SceneBase getCurrentScene() {
		return mCurrentScene;
	}

	/**
	 * Runs a pending transit, then updates the top child scene shown (or the current scene).
	 */
	public void onUpdate(float secondsElapsed) {
		// Cleared before doTransit(), so a transitScene() made during the transit stays pending
		// for the next update.
		if (mPendingScene != null) {
			Class<? extends SceneBase> target = mPendingScene;
			mPendingScene = null;
			doTransit(target);
		}
		SceneBase scene = mCurrentScene;
		// Only the deepest shown child gets onUpdate(); its parents do not.
		while (scene.mCurrentChildScene != null) {
			scene = scene.mCurrentChildScene;
		}
		scene.onUpdate(secondsElapsed);
	}

	public void transitScene(Class<? extends SceneBase> sceneClass) {
		// Only the last request before the next update is carried out.
		mPendingScene = sceneClass;
	}

	private void doTransit(Class<? extends SceneBase> target) {
		SceneBase old = mCurrentScene;
		// Children stop before the old scene's own onStop().
		old.stopChildScene();
		old.onStop();
		SceneBase next = newScene(target);
		// The loading scene itself, or any target when no loading scene exists, is loaded and
		// uploaded at once.
		if (mLoadingSceneClass != null && target != mLoadingSceneClass) {
			LoadingSceneBase loading = (LoadingSceneBase) newScene(mLoadingSceneClass);
			loading.load();
			loading.create(this);
			// next is neither loaded nor created here.
			loading.setNextScene(next);
			// Order: show the new scene, release the old one, then onStart().
			show(loading);
			old.release();
			loading.onStart();
		} else {
			next.load(true);
			next.create(this);
			show(next);
			old.release();
			next.onStart();
		}
	}

	private void show(SceneBase scene) {
		mCurrentScene = scene;
		WSWAndEngineActivity.getInstance().setScene(scene.getScene());
		WSWAndEngineActivity.getInstance().setHud(scene.getHud());
	}

	/**
	 * Switches to a scene already loaded and created (the loading scene's next scene).
	 */
	public void loadScene(SceneBase scene) {
		SceneBase prev = mCurrentScene;
		prev.onStop();
		show(scene);
		prev.release();
		scene.onStart();
	}

	public void onLoadingFinished(SceneBase nextScene) {
		loadScene(nextScene);
	}

	public void release() {
		if (mCurrentScene != null) {
			mCurrentScene.stopChildScene();
			mCurrentScene.onStop();
			mCurrentScene.release();
			mCurrentScene = null;
		}
		// A pending transit is dropped; the manager needs registerScene() and init() again before
		// use.
		mPendingScene = null;
		hsSceneClasses.clear();
	}
}
