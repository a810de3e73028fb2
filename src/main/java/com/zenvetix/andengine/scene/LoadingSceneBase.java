/*
 * Loading screen that drives the loading of the scene set through setNextScene. onStart picks one
 * of two paths. A next scene without multi-step loading is loaded and created by an AsyncTask; on
 * completion, loadScene is posted to the update thread. Otherwise a tiny DelayModifier opens the
 * gate for onUpdate. The first gated frame calls load() on the next scene. Later frames alternate
 * between uploading texture atlases or fonts and computing a percentage. Once the percentage
 * reaches 100 and onLoadingResources has set the transit flag, the next scene is created and
 * handed to the scene manager. The progress counters are static ResourceManager fields that this
 * class resets.
 */
package com.zenvetix.andengine.scene;

import android.os.AsyncTask;
import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.data.WSWGPUDataRule;
import com.zenvetix.andengine.data.WSWGameConfig;
import com.zenvetix.andengine.resource.IResourceListener;
import com.zenvetix.andengine.resource.ResourceManager;
import com.zenvetix.andengine.util.DebugUtil;
import com.zenvetix.andengine.util.WSWLog;

import java.util.Iterator;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.font.Font;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.system.WSWLoadTextureConfig;

/**
 * 基础类：  反向加载目标 Loading场景
 * 通过引入SceneLoadingCallback类，实现LOADING界面反向load()下一个场景
 *
 */
public class LoadingSceneBase extends SceneBase {

	/**
	 * Must be set before onStart. When it is null, onStart starts nothing and mOKToUpdate stays
	 * false, so onUpdate returns at once.
	 */
	private SceneBase mNextScene;
	private int mLoadingProgress = 0;
	private int mLoadingCounter = 0;
	/**
	 * Stays false until the DelayModifier finishes, so onUpdate does nothing before the multi-step
	 * path begins. The background-task path never sets it.
	 */
	private boolean mOKToUpdate = false;
	public boolean isTransitSceneNow ;

	/**
	 * Upper bound on load attempts in one loading frame. The loop can stop earlier through its
	 * break.
	 */
	public int MAX_TEXTUREATLAS_PER_UPDATE = 1;//load texture atlases per update.
	public boolean isShowedMemoryFull;
	/**
	 * Set after the first gated frame has called load() on the next scene. Later frames then
	 * handle uploads and progress instead.
	 */
	protected boolean mRealUpdate = false;

	public LoadingSceneBase() {
		super(false);
	}

	public void setNextScene(SceneBase scene) {
		mNextScene = scene;
	}

	@Override
	public void onStart() {
		
		// Cleared on each start, so the screen again waits for 100% before switching and can show
		// the memory warning again.
		isTransitSceneNow = false;
		
		isShowedMemoryFull = false;
		
		if (mNextScene != null) {
			if(!mNextScene.isMultipleStepLoading)	{
				//Execute Loading tasks in background, include loading and creating the scene
				WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable(){

					@Override
					public void run() {
						new SceneLoadingTask().execute(new SceneLoadingCallback(mNextScene, mSceneManager));
					}
					
				});
			}
			else	{
				mLoadingProgress = 0;

				// A 0.001 s delay on this scene's entity. Its listener sets mOKToUpdate only when
				// the delay ends, so the first gated update comes on a later frame.
				IEntityModifier entityModifier = new DelayModifier(0.001f, mEntityModifierListener);						
				getScene().registerEntityModifier(entityModifier);
			}
		}
	}

	private IEntityModifier.IEntityModifierListener mEntityModifierListener = new IEntityModifier.IEntityModifierListener() {
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			mOKToUpdate = false;			
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			mOKToUpdate = true;
		}
	};

	/**
	 * An overridable hook that receives the percentage. The base version only sets
	 * isTransitSceneNow at 100 or more. An override that skips super never sets it, so the scene
	 * never advances.
	 */
	public void onLoadingResources(int perc){

		if(perc >= 100)	{
			isTransitSceneNow = true;
		}
	}

	@Override
	public void onUpdate(float secondsElapsed) {

		if (!mOKToUpdate) {
			return;
		}

		if (!mRealUpdate) {	
			//The next scene starts loading data....  
			mNextScene.load();
			mRealUpdate = true;

			DebugUtil.d(DebugUtil.Module.RESOURCE,"目标场景资源Load()执行完毕...");
            
		} else {

			//This scene: Display loading percentage of creating next scene
			if (mLoadingProgress >= 100)	{
				
				// Progress may already be 100 while the transit flag is still false. In that case
				// the frame waits.
				if(!isTransitSceneNow)	{
					return;
				}
				
				// Zeroes the static counters before creating the scene, so the next load counts
				// from zero.
				ResourceManager.totalTextureAtlasToLoad = 0;
				ResourceManager.totalFontToLoad = 0;
				ResourceManager.resourcesNoLoaded = 0;

				//Now the next scene should command to create itself				
				mNextScene.create(mSceneManager);  

				mSceneManager.onLoadingFinished(mNextScene);
			}

			// Even counter values do upload work and odd values recompute progress: 0 loads, 1
			// updates the percentage, 2 loads, and so on.
			if (mLoadingCounter++ % 2 == 0) {  //Alternate frames between loading resources and updating the progress

				for(int idx = 0; idx < MAX_TEXTUREATLAS_PER_UPDATE; idx++)	{

					IResourceListener rl = WSWAndEngineActivity.getResourceManager().getTextureManager().getResourceListener();
					// Replaces the texture manager's listener with its parent when it has one;
					// otherwise the same listener is set again.
					IResourceListener rl_next = (rl.getParent() != null ? rl.getParent() : rl);
					WSWAndEngineActivity.getResourceManager().getTextureManager().setResourceListener(rl_next);
					
					// The counter equal to the atlas count means every atlas is uploaded. With 3
					// atlases, indices 0 to 2 upload them, then at 3 all fonts load at once.
					if (ResourceManager.resourcesNoLoaded == ResourceManager.totalTextureAtlasToLoad)
					{
						if(ResourceManager.totalFontToLoad > 0)
						{
							Iterator<Font> iterator = WSWAndEngineActivity.getResourceManager().getTextureManager().getSceneTextureManager().getFontIter();

							while (iterator.hasNext()) {
								Font font = iterator.next();

								WSWAndEngineActivity.getInstance().getFontManager().loadFont(font);
							}
							// The whole font batch adds one to the counter.
							ResourceManager.resourcesNoLoaded ++;
							DebugUtil.i(DebugUtil.Module.SCENE,"resourcesNoLoaded = " + ResourceManager.resourcesNoLoaded + "/" + (ResourceManager.totalFontToLoad + ResourceManager.totalTextureAtlasToLoad));
						}

					} else if (ResourceManager.resourcesNoLoaded > ResourceManager.totalTextureAtlasToLoad) {
						// The counter past the atlas count means fonts are done, so the remaining
						// attempts this frame are skipped.
						break;
					} else {
						//If this frame still not yet loaded..., then Load the data now.
						WSWAndEngineActivity.getInstance().getTextureManager().loadTexture(WSWAndEngineActivity.getResourceManager().getTextureManager().getSceneTextureManager().getTexture(ResourceManager.resourcesNoLoaded));
						
						// Moves to the next atlas index, which is also the count used for
						// progress.
						ResourceManager.resourcesNoLoaded++; 
						DebugUtil.i(DebugUtil.Module.SCENE,"resourcesNoLoaded = " + ResourceManager.resourcesNoLoaded + "/" + (ResourceManager.totalFontToLoad + ResourceManager.totalTextureAtlasToLoad));
					}
				}
			} else {
				// Example: 3 of 4 items gives 75. With a total of 0 there is nothing to load,
				// so the progress is 100.
				int total = ResourceManager.totalFontToLoad + ResourceManager.totalTextureAtlasToLoad;
				// The cast truncates, so 2 of 3 gives 66.
				mLoadingProgress = total == 0 ? 100 : (int) (((float)ResourceManager.resourcesNoLoaded)/((float)total) * 100);

                onLoadingResources(mLoadingProgress);
			}

			// The check runs on each upload or progress frame, but isShowedMemoryFull limits the
			// warning and reload to once per start.
			if (!isShowedMemoryFull && WSWLoadTextureConfig.isGPUMemoryFull()) 
			{
				showGPUFull();
				isShowedMemoryFull = true;

				// Releases the uploaded scene textures and clears the next scene's packed
				// textures, so load() can build them again. This may happen after showGPUFull has
				// raised the GPU level.
				WSWAndEngineActivity.getResourceManager().getTextureManager().getSceneTextureManager().release();
				mNextScene.clearLoadedPackedTextures();
				
				// Resets the frame parity and the atlas index, so uploading restarts from index 0
				// on the next frame.
				mLoadingCounter = 0;
				ResourceManager.resourcesNoLoaded = 0;

				mNextScene.load();
				
				DebugUtil.d(DebugUtil.Module.RESOURCE,"GPU满了，重新加载资源");
				// Reports 0% to the hook so a progress display can show the restart.
				onLoadingResources(0);
			}
		}
	}

	/**
	 * Pairs a scene with its manager. workToDo runs on the AsyncTask's background thread, and
	 * onComplete runs from onPostExecute.
	 */
	private static class SceneLoadingCallback
	{
		protected SceneBase mScene;
		protected SceneManager mSceneManager;

		SceneLoadingCallback(SceneBase scene, SceneManager sceneMgr)
		{
			mScene = scene;
			mSceneManager = sceneMgr;
		}

		public void workToDo() 
		{
			//Load & create the next scene in background that contains heavy data
			long timeTic = System.nanoTime();

			mScene.load();
			mScene.create(mSceneManager);

			// The nanoTime difference divided by 1e9 gives the load and create time in seconds.
			DebugUtil.d(DebugUtil.Module.ALL, mScene.getClass().getSimpleName() + " loading takes : " + (System.nanoTime() - timeTic)/1000000000.0f + "s");
		}

		public void onComplete()
		{
			// Reposts from the UI thread to the engine's update thread, where the manager's
			// loadScene is called.
			WSWAndEngineActivity.getInstance().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					mSceneManager.loadScene(mScene);  	//Property commands the scene to get loaded
				}});
		}
	}

	private static class SceneLoadingTask  extends AsyncTask<SceneLoadingCallback, Integer,	  Boolean>
	{
		/**
		 * Stored in doInBackground because onPostExecute only receives the result and still needs
		 * the callbacks to call onComplete.
		 */
		SceneLoadingCallback[] mParams;
		@Override
		protected Boolean doInBackground(SceneLoadingCallback... params) {
			int i;
			int count = params.length;
			mParams = params; 
			for (i=0; i < count; i++) {
				params[i].workToDo();
			}
			return true;
		}


		@Override
		protected void onPostExecute(Boolean result) {
			int i;
			int count = mParams.length;
			for (i=0; i < count; i++) {
				mParams[i].onComplete();
			}
		}
	}

	@Override
	public boolean onPressBack() {
		// Returns true whenever a next scene is set, otherwise false.
		return mNextScene != null;
	}

	/**
	 * Clears the memory-full flag first, so the same event is not handled again until it is set
	 * anew. It then shows a toast on the UI thread. When automatic GPU stepping is on, it reads
	 * the stored level (1 if reading fails) and, below 3, stores and applies one level higher: a
	 * stored 2 becomes 3, and 3 stays unchanged.
	 */
	public static void showGPUFull() {
		//Reset the GPU memory full flag
		WSWLoadTextureConfig.setGPUMemoryFull(false);
		
		WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable()	{
			@Override
			public void run() {
				Toast.makeText(WSWAndEngineActivity.getInstance(), "WARNING: Out of graphical memory... \n\nreducing the graphic's quality now ...",Toast.LENGTH_LONG).show();
			}
		});
		if (WSWGameConfig.isAutoGPU) {
			int gpu = 1;
			try {
				gpu = WSWGPUDataRule.Instance.getGPU();
			} catch (Exception e) {
				WSWLog.i("GPUConfig 获取报错 :" + e.getMessage());
			}
			if (gpu<3) {
				WSWGPUDataRule.Instance.saveGPU(gpu+1);
				WSWLoadTextureConfig.initEngineConfig(gpu+1);
			}
		}
	}
}
