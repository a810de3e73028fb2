package com.zenvetix.andengine.scene;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.LayoutConfig;
import com.zenvetix.andengine.config.SceneConfig;
import com.zenvetix.andengine.entity.EntityManager;
import com.zenvetix.andengine.resource.IResourceListener;
import com.zenvetix.andengine.resource.ResourceManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * A game screen: an engine Scene built from the scene's layout, with its resource lists. The
 * scene manager makes a new instance each time the scene is entered. A child scene (found by its
 * class's simple name) is built once per parent and shown over it; only the top child gets
 * updates and touches.
 */
public class SceneBase implements IOnSceneTouchListener, IResourceListener {
	/**
	 * False: load() loads everything at once; true: the loading scene uploads it step by step.
	 */
	public boolean isMultipleStepLoading;
	public boolean isShopScreen;

	protected SceneManager mSceneManager;
	protected EntityManager mEntityManager;
	protected Scene mScene;
	private HUD mHud;
	protected SceneBase mCurrentChildScene;

	private SceneBase mParent;
	private HashMap<String, SceneBase> hsChildScenes = new HashMap<String, SceneBase>();

	public SceneBase() {
		// A scene built with no argument loads in several steps.
		this(true);
	}

	public SceneBase(boolean multipleStepLoading) {
		isMultipleStepLoading = multipleStepLoading;
	}

	/**
	 * Loads this scene's resource lists and requested regions; uploads them now unless the
	 * loading is multi-step. Can run again after clearLoadedPackedTextures().
	 */
	public void load() {
		// A multi-step scene only stages its resources here; the loading scene uploads them.
		load(!isMultipleStepLoading);
	}

	/**
	 * Child scenes and direct transits pass true so everything is uploaded before create().
	 */
	void load(boolean uploadNow) {
		ResourceManager rm = WSWAndEngineActivity.getResourceManager();
		// Every load call for this scene, the hook included, sits between beginLoad(this) and
		// endLoad().
		rm.beginLoad(this);
		// mSceneManager must already be set here: newScene() sets it, and create() runs only after
		// load().
		SceneConfig config = mSceneManager.getSceneConfig(getClass().getSimpleName());
		if (config != null) {
			for (String listId : config.getResourceLists()) {
				rm.loadList(this, listId);
			}
		}
		onBuildableTextureAtlasLoad();
		rm.endLoad(uploadNow);
	}

	/**
	 * Builds the engine scene and the layout entities; attaches nothing to the engine.
	 */
	public void create(SceneManager sceneManager) {
		mSceneManager = sceneManager;
		mScene = new Scene();
		// The scene handles its own touches; subclasses override onSceneTouchEvent().
		mScene.setOnSceneTouchListener(this);
		mHud = new HUD();
		mEntityManager = new EntityManager(this);
		SceneConfig config = sceneManager.getSceneConfig(getClass().getSimpleName());
		// With no config or no layout the scene stays an empty Scene.
		if (config != null && config.getLayout() != null) {
			LayoutConfig layout = new LayoutConfig();
			layout.load(config.getLayout());
			mEntityManager.createLayout(layout.getEntityConfigs(), mScene, null);
		}
	}

	public Scene getScene() {
		return mScene;
	}

	public HUD getHud() {
		return mHud;
	}

	public EntityManager getEntityManager() {
		return mEntityManager;
	}

	public SceneBase getSceneBase() {
		return this;
	}

	/**
	 * The scene this one is shown over as a child, else null.
	 */
	/**
	 * The child scene shown over this one, or null.
	 */
	public SceneBase getCurrentChildScene() {
		return mCurrentChildScene;
	}

	/**
	 * Set only when showChildScene() builds this scene as a child; null for a top-level scene.
	 */
	public SceneBase getParent() {
		return mParent;
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onUpdate(float secondsElapsed) {
	}

	/**
	 * A button of this scene was released; eventConfigName is its OnButtonUp.
	 */
	public void onEvent(String eventConfigName) {
	}

	public boolean onPressBack() {
		// Back goes to the shown child first; false means nothing handled it.
		if (mCurrentChildScene != null) {
			return mCurrentChildScene.onPressBack();
		}
		return false;
	}

	public void onEnginePaused() {
		if (mCurrentChildScene != null) {
			mCurrentChildScene.onEnginePaused();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}

	/**
	 * Called on the parent after its child scene (by simple class name) was closed.
	 */
	public void onChildSceneStop(String childSceneName) {
	}

	/**
	 * Called by load(): a scene may ask for extra regions here.
	 */
	public void onBuildableTextureAtlasLoad() {
	}

	/**
	 * Loads one texture holding these regions (from any resource list) for this scene.
	 */
	public void onBuildableTextureAtlasLoad(ArrayList<String> regionIds) {
		WSWAndEngineActivity.getResourceManager().loadTextureRegions(this, regionIds);
	}

	public void clearLoadedPackedTextures() {
		WSWAndEngineActivity.getResourceManager().clearOwner(this);
	}

	/**
	 * Runs on the next update.
	 */
	public void transitScene(Class<? extends SceneBase> sceneClass) {
		mSceneManager.transitScene(sceneClass);
	}

	/**
	 * Shows the child scene over this one (closing the one shown), building it the first time.
	 */
	public void showChildScene(String childSceneName) {
		// The shown child closes first, so its onStop() and this scene's onChildSceneStop() run
		// before the new child starts.
		if (mCurrentChildScene != null) {
			mCurrentChildScene.showParentScene();
		}
		SceneBase child = hsChildScenes.get(childSceneName);
		// Built on the first show only: load with upload, then create, then cache. Later shows
		// reuse it without reloading.
		if (child == null) {
			child = mSceneManager.newScene(childSceneName);
			// showParentScene() returns early unless mParent is set.
			child.mParent = this;
			child.load(true);
			child.create(mSceneManager);
			hsChildScenes.put(childSceneName, child);
		}
		mCurrentChildScene = child;
		// Not modal for drawing, so this scene stays visible; updates and touches stop at the
		// child.
		mScene.setChildScene(child.getScene(), false, true, true);
		child.onStart();
	}

	/**
	 * Closes this child scene and tells the parent; does nothing when it is not shown.
	 */
	public void showParentScene() {
		SceneBase parent = mParent;
		// Ignores a second close, or a child that is no longer the one shown.
		if (parent == null || parent.mCurrentChildScene != this) {
			return;
		}
		// Grandchildren close first, so stops run from the top down.
		if (mCurrentChildScene != null) {
			mCurrentChildScene.showParentScene();
		}
		onStop();
		parent.mScene.clearChildScene();
		// Cleared before the callback, so the parent may show another child from
		// onChildSceneStop().
		parent.mCurrentChildScene = null;
		parent.onChildSceneStop(getClass().getSimpleName());
	}

	/**
	 * Stops the shown child chain without notifying this scene (it is being left).
	 */
	void stopChildScene() {
		// Depth first: the deepest child stops first. Unlike showParentScene(), no
		// onChildSceneStop() is called.
		if (mCurrentChildScene != null) {
			mCurrentChildScene.stopChildScene();
			mCurrentChildScene.onStop();
			mScene.clearChildScene();
			mCurrentChildScene = null;
		}
	}

	/**
	 * Releases the child scenes, the entities and this scene's textures and fonts.
	 */
	public void release() {
		// Every built child is released, shown or not; afterwards showChildScene() would build
		// afresh.
		for (SceneBase child : hsChildScenes.values()) {
			child.release();
		}
		hsChildScenes.clear();
		mCurrentChildScene = null;
		// Null when release() runs before create().
		if (mEntityManager != null) {
			mEntityManager.release();
		}
		WSWAndEngineActivity.getResourceManager().unload(this);
		// Null when the scene was never created.
		if (mScene != null) {
			mScene.clearChildScene();
			mScene.detachChildren();
		}
	}
}
