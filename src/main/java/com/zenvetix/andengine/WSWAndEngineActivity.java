/*
 * Abstract AndEngine base activity that ties the engine lifecycle to a config, a resource manager
 * and a scene manager. onCreateEngineOptions first calls init, which publishes this activity as a
 * static singleton, starts the utilities and loads Engine.xml, a texture quality rank and a
 * language; the options are then built from that config. Next, onCreateResources loads all
 * resources, lets subclasses register scenes and loads the current scene, and onCreateScene builds
 * it. onGameCreated registers this activity as the update handler, so onUpdate ticks time,
 * entities and scenes on every frame. onDestroy releases everything only when creation finished,
 * and the static getters work only while the singleton is set.
 */
package com.zenvetix.andengine;

import android.content.res.AssetManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;

import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.config.EngineConfig;
import com.zenvetix.andengine.data.WSWGPUDataRule;
import com.zenvetix.andengine.data.WSWGameConfig;
import com.zenvetix.andengine.debug.MemoryTracker;
import com.zenvetix.andengine.defs.Constants;
import com.zenvetix.andengine.defs.ResolutionPolicy;
import com.zenvetix.andengine.resource.ResourceManager;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.scene.SceneManager;
import com.zenvetix.andengine.time.TimeManager;
import com.zenvetix.andengine.util.DebugUtil;
import com.zenvetix.andengine.util.DisplayUtil;
import com.zenvetix.andengine.util.EntityUtil;
import com.zenvetix.andengine.util.RandomUtil;
import com.zenvetix.andengine.util.WSWLog;

import java.util.Locale;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.system.WSWLoadTextureConfig;

public abstract class WSWAndEngineActivity extends SimpleBaseGameActivity implements Constants, IUpdateHandler {
	/**
	 * Set in init and cleared in onDestroy; every static getter below reads through it.
	 */
	private static WSWAndEngineActivity sInstance;
	
	protected EngineConfig mEngineConfig;
	
	protected SceneManager mSceneManager;
	protected ResourceManager mResourceManager;
	/**
	 * Becomes true only at the end of onGameCreated, and onDestroy uses it to choose between a
	 * plain teardown and a full release.
	 */
	private boolean mRealCreated;

	/**
	 * Static so it can be read without an instance; loadEngineConfig narrows it to "zh" or "en".
	 */
	private static String mLanguage = "en";
	

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Must run first, because it loads mEngineConfig and every option below reads from it.
		this.init();

		final Camera camera = this.createCamera();
		final IResolutionPolicy resolutionPolicy = ResolutionPolicy.createResolutionPolicy(mEngineConfig.getResolutionPolicy(), mEngineConfig.getScreenWidth(), mEngineConfig.getScreenHeight());
		final EngineOptions engineOptions = new EngineOptions(mEngineConfig.getFullScreen(), mEngineConfig.getScreenOrientation().getValue(), resolutionPolicy, camera);
		engineOptions.getTouchOptions().setNeedsMultiTouch(mEngineConfig.getMultiTouch());
		engineOptions.getTouchOptions().setTouchEventIntervalMilliseconds(mEngineConfig.getTouchInterval());
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Keeps the screen on and bright while the game runs.
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_BRIGHT);
		
		return engineOptions;
	}
	
	
	/**
	 * Called from onCreateEngineOptions, so an override must call super, or mEngineConfig stays
	 * null and building the options fails.
	 */
	protected void init() {
		DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".init");
		MemoryTracker.init();

		sPhoneModel = Build.MODEL;
		Log.d("WSW", "phone model:" +sPhoneModel);
		mRealCreated = false;
		// From here on the static getters have an instance, and mEngineConfig is filled in by the
		// load just below.
		sInstance = this;
		MemoryTracker.increase(sInstance);
		
		RandomUtil.init();
		DisplayUtil.init();
		TimeManager.init();
		
		//加载引擎配置Engine.xml
		loadEngineConfig();
	}
	
	/**
	 * Loads Engine.xml, then works out the rank handed to WSWLoadTextureConfig and normalises the
	 * device language.
	 */
	protected void loadEngineConfig(){
		mEngineConfig = new EngineConfig();
		mEngineConfig.load("Engine.xml");
		
		
		// 判断是否是low-end机型
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		// Uses the longer screen side so the result does not depend on orientation; for example,
		// 720x1280 in portrait gives 1280.
		int volidateWidth = dm.widthPixels;
		// 手机的宽度如果小于高度，取高度来作设备的判断
		if (dm.widthPixels < dm.heightPixels) {
			volidateWidth = dm.heightPixels;
		}
		
		//GPU判定等级系数
		//0：自动判断
		//1：大图 2：中图 3：小图
		int gpuRank = 1;
		if(gpuRank == 0) {
			if (volidateWidth >= 800) {
				gpuRank = 1;
			} else {
				if (volidateWidth > 400 && volidateWidth < 800) {
					gpuRank = 2;
				}
			}
		}
		
		// With auto GPU on, a stored rank replaces the default of 1. If reading it throws, the
		// rank stays 1 and only a log line is written.
		if(WSWGameConfig.isAutoGPU){
			try {
				gpuRank = WSWGPUDataRule.Instance.getGPU();
			} catch (Exception exp) {
				//出现异常 使用预先定义的规则来判断gpuRank
				WSWLog.i("GPUConfig 获取报错 :" + exp.getMessage());
			}
			
			// A rank of 0 asks for an automatic choice from the longer side, which is then saved
			// for later launches. For example, 1280 gives 1 and 600 gives 2, while 400 gives 3
			// because the middle band is strictly between 400 and 800.
			if(gpuRank == 0) {
				if (volidateWidth >= 800) {
					gpuRank = 1;
				} else {
					if (volidateWidth > 400 && volidateWidth < 800) {
						gpuRank = 2;
					} else {
						gpuRank = 3;
					}
				}
				
				WSWGPUDataRule.Instance.saveGPU(gpuRank);
				DebugUtil.i(DebugUtil.Module.SCENE, "第一次游戏 资源加载质量等级:" + gpuRank + "volidateWidth:" + volidateWidth + " widthPixels:" + dm.widthPixels + "  heightPixels:" + dm.heightPixels);
			}
		}
		
		DebugUtil.i(DebugUtil.Module.SCENE, "加载资源质量等级:" + gpuRank);
		// The final rank reaches the texture loader here, before onCreateResources loads anything.
		WSWLoadTextureConfig.initEngineConfig(gpuRank);
		
		// Any language other than Chinese becomes English (for example "fr" becomes "en"), so
		// mLanguage only ever holds "zh" or "en".
		mLanguage = Locale.getDefault().getLanguage();
		DebugUtil.i(DebugUtil.Module.SCENE, "获取手机语言:" + mLanguage);
		if("zh".equals(mLanguage)){
			mLanguage = "zh";
		}else{
			mLanguage = "en";
		}
		DebugUtil.i(DebugUtil.Module.SCENE, "设定手机语言:" + mLanguage);
	}
	
	/**
	 * Same steps as the no-argument overload, except that the caller names the config file.
	 */
	protected void loadEngineConfig(String engineFileName){
		mEngineConfig = new EngineConfig();
		mEngineConfig.load(engineFileName);
		
		
		// 判断是否是low-end机型
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		int volidateWidth = dm.widthPixels;
		// 手机的宽度如果小于高度，取高度来作设备的判断
		if (dm.widthPixels < dm.heightPixels) {
			volidateWidth = dm.heightPixels;
		}
		
		//GPU判定等级系数
		//0：自动判断
		//1：大图 2：中图 3：小图
		int gpuRank = 1;
		if(gpuRank == 0) {
			if (volidateWidth >= 800) {
				gpuRank = 1;
			} else {
				if (volidateWidth > 400 && volidateWidth < 800) {
					gpuRank = 2;
				}
			}
		}
		
		if(WSWGameConfig.isAutoGPU){
			try {
				gpuRank = WSWGPUDataRule.Instance.getGPU();
			} catch (Exception exp) {
				//出现异常 使用预先定义的规则来判断gpuRank
				WSWLog.i("GPUConfig 获取报错 :" + exp.getMessage());
			}
			
			if(gpuRank == 0) {
				if (volidateWidth >= 800) {
					gpuRank = 1;
				} else {
					if (volidateWidth > 400 && volidateWidth < 800) {
						gpuRank = 2;
					} else {
						gpuRank = 3;
					}
				}
				
				WSWGPUDataRule.Instance.saveGPU(gpuRank);
				DebugUtil.i(DebugUtil.Module.SCENE, "第一次游戏 资源加载质量等级:" + gpuRank + "volidateWidth:" + volidateWidth + " widthPixels:" + dm.widthPixels + "  heightPixels:" + dm.heightPixels);
			}
		}
		
		DebugUtil.i(DebugUtil.Module.SCENE, "加载资源质量等级:" + gpuRank);
		WSWLoadTextureConfig.initEngineConfig(gpuRank);
		
		mLanguage = Locale.getDefault().getLanguage();
		DebugUtil.i(DebugUtil.Module.SCENE, "获取手机语言:" + mLanguage);
		if("zh".equals(mLanguage)){
			mLanguage = "zh";
		}else{
			mLanguage = "en";
		}
		DebugUtil.i(DebugUtil.Module.SCENE, "设定手机语言:" + mLanguage);
	}
	
	/**
	 * Static, so it reflects the most recent load or setter call.
	 */
	public static boolean isLanguageZH(){
		return mLanguage.equals("zh");
	}
	
	public static void setLanguageZH(){
		mLanguage = "zh";
	}
	
	public static void setLanguageEN(){
		mLanguage = "en";
	}
	
	/**
	 * The camera covers the configured logical screen size, starting at 0,0.
	 */
	protected Camera createCamera() {
		return new Camera(0, 0, mEngineConfig.getScreenWidth(), mEngineConfig.getScreenHeight());
	}
	
	/**
	 * Runs after onCreateEngineOptions and before onCreateScene, following the
	 * SimpleBaseGameActivity order.
	 */
	@Override
	protected void onCreateResources() {
		//加载所有游戏资源
		EntityUtil.init();
		
		mResourceManager = new ResourceManager();
		mResourceManager.init();
		// Every resource list named in the config is loaded up front, before any scene exists.
		mResourceManager.load(mEngineConfig.getAllResourceListConfigs(), null);
		
		MemoryTracker.increase(mResourceManager);
		mSceneManager = new SceneManager();
		MemoryTracker.increase(mSceneManager);
		
		// Subclasses register their scene classes here, which has to happen before
		// mSceneManager.init, since getCurrentScene is used right after it.
		registerScenes();
		mSceneManager.init(mEngineConfig.getSceneManagerConfig());
		mSceneManager.getCurrentScene().load();
	}
	
	/**
	 * Empty hook: subclasses override it and call registerScene for each scene class.
	 */
	protected void registerScenes(){
		
	}
	
	protected void registerScene(Class<? extends SceneBase> clazz){
		mSceneManager.registerScene(clazz);
	}
	


	@Override
	protected Scene onCreateScene() {
		// Builds the current scene, attaches its HUD to the engine camera and returns it as the
		// engine's first scene.
		mSceneManager.getCurrentScene().create(mSceneManager);
		this.setHud(mSceneManager.getCurrentScene().getHud());
		return mSceneManager.getCurrentScene().getScene();
	}
	
	public void setHud(HUD hud) {
		this.getEngine().getCamera().setHUD(hud);
	}
	
	public void setScene(Scene scene) {
		this.getEngine().setScene(scene);
	}

	@Override
	public synchronized void onGameCreated() {
		DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".onGameCreated");
		super.onGameCreated();
		
		// Per-frame updates start only here, after onCreateResources has created the scene manager
		// that onUpdate uses.
		getEngine().registerUpdateHandler(this);
		mSceneManager.getCurrentScene().onStart();

		MemoryTracker.dump();
		// Tells onDestroy to take the full release path.
		mRealCreated = true;
	}
	
	@Override
	public synchronized void onGameDestroyed() {
		DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".onGameDestroyed");
		super.onGameDestroyed();
	}
	
	@Override
	public synchronized void onPauseGame() {
		DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".onPauseGame");
		super.onPauseGame();
		
		MusicManager.onSystemPause();
		// A current scene may not exist yet, so the scene is only told about the pause when there
		// is one.
		if(mSceneManager.getCurrentScene() != null){
			mSceneManager.getCurrentScene().onEnginePaused();
		}
	}
	
	@Override
	public synchronized void onResumeGame() {
		DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".onResumeGame");
		super.onResumeGame();

		MusicManager.onSystemResume();
	}

	@Override
	protected void onDestroy() {
		// If onGameCreated never finished, the update handler was never registered, so only the
		// framework teardown runs and the managers are left as they are.
		if(!mRealCreated){
			DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".super.onDestroy");
			super.onDestroy();
		}else{
			DebugUtil.d(DebugUtil.Module.ALL, getClass().getSimpleName() + ".onDestroy");
			this.getEngine().unregisterUpdateHandler(this);
			
			//销毁所有游戏资源
			if(this.mSceneManager != null) {
				// Each manager is untracked, released and nulled, so a repeated call skips it.
				MemoryTracker.decrease(this.mSceneManager);
				this.mSceneManager.release();
				this.mSceneManager = null;
			}
			if(mEngineConfig != null){
				MemoryTracker.decrease(mEngineConfig);
				mEngineConfig.release();
				mEngineConfig = null;
			}
			if(this.mResourceManager != null) {
				MemoryTracker.decrease(this.mResourceManager);
				this.mResourceManager.release();
				this.mResourceManager = null;
			}
			// Once this is cleared, the static getters can no longer reach any state.
			if(sInstance != null) {
				MemoryTracker.decrease(sInstance);
				sInstance = null;
			}
	
			DisplayUtil.release();
			TimeManager.release();
			EntityUtil.release();
			
			// Framework teardown comes after the game's own releases, and the final dump shows
			// what is still tracked.
			super.onDestroy();
			MemoryTracker.dump();
		}
	}
	
	/**
	 * Calls onGameDestroyed directly and then ends the whole process, so the release steps in
	 * onDestroy do not run.
	 */
	public void killMyself(){
		this.onGameDestroyed();
		android.os.Process.killProcess(android.os.Process.myPid());
    }
	
	@Override
	public void onBackPressed() {
		// Does not call super, so Back never closes the activity here; the current scene decides
		// what happens.
		if(mSceneManager != null && mSceneManager.getCurrentScene() != null){
			mSceneManager.getCurrentScene().onPressBack();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only repeated Back events (repeat count 1 or more) go to the scene here, and every event
		// still reaches the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() >= 1) {
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onUpdate(float seconds) {
		// Advances global time before entities and scenes update for the same frame.
		TimeManager.update();
		EntityUtil.update(seconds);
		mSceneManager.onUpdate(seconds);
	}

	@Override
	public void reset() {
	}
	
	public static WSWAndEngineActivity getInstance(){
		return sInstance;
	}
	
	public static EngineConfig getEngineConfig(){
		// Valid only between init and onDestroy, because sInstance is null outside that span.
		return sInstance.mEngineConfig;
	}
	
	public static ResourceManager getResourceManager() {
		return sInstance.mResourceManager;
	}
	
	public static AssetManager getAssetManager() {
		return sInstance.getAssets();
	}
	
	public static SceneManager getSceneManager(){
		return sInstance.mSceneManager;
	}
	
	/**
	 * Filled from Build.MODEL in init.
	 */
	public static String sPhoneModel;
}
