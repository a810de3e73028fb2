/*
 * Static helpers that build AndEngine sprites, buttons and text from named texture regions and
 * fonts held by the activity's resource manager, and that drive entities already built. The sprite
 * and text builders bind what they create to the activity's shared vertex buffer object manager,
 * while buttons are built by the given scene's entity manager from a ButtonConfig. The other
 * helpers play a tiled animation in reverse frame order, attach a physics handler that throws an
 * entity along an arc, and size four sprites so they frame a rectangular hole in an 800 by 480
 * area. No state is kept between calls; each method works only on its arguments and the activity
 * singleton.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.entity.ButtonConfig;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.EMPDropSprite;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.GeneralsSkillDropSprite;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.RunneDropSprite;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * Holds only static methods and no fields, so it is used without an instance.
 */
public class WSWEntity {

	// ===========================================================
	// Methods
	// ===========================================================
	
	/**
	 * 动画反放
	 * @param mAnimatedSprite
	 */
	public static void animateReverse(final AnimatedSprite mAnimatedSprite) {
		// On every frame change the listener overwrites the frame the sprite just moved to with
		// its mirror index, tileCount-1-newFrame, so with 4 tiles frames 0,1,2,3 show tiles
		// 3,2,1,0; animate then shows each frame for 100 ms and plays once without looping.
		final AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
				//--------------------------
				// setCurrentTileIndex
				// 设置当前帧
				//--------------------------
				pAnimatedSprite.setCurrentTileIndex(pAnimatedSprite.getTileCount()-1-pNewFrameIndex);
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			}
		};
		
		//--------------------------
		// animate
		// 开始动画
		//--------------------------
		mAnimatedSprite.animate(100L, false, mIAnimationListener);
	}
	
	/**
	 * 动画反放
	 * @param mAnimatedSprite
	 * @param time 动画速度
	 */
	public static void animateReverse(final AnimatedSprite mAnimatedSprite, final long time) {
		// Same reverse playback as the one-argument overload, except that each frame lasts time
		// milliseconds instead of the fixed 100 ms.
		final AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
					int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFrameChanged(
					AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
					int pNewFrameIndex) {
				//--------------------------
				// setCurrentTileIndex
				// 设置当前帧
				//--------------------------
				pAnimatedSprite.setCurrentTileIndex(pAnimatedSprite.getTileCount()-1-pNewFrameIndex);
			}

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
					int pRemainingLoopCount, int pInitialLoopCount) {
			}

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			}
		};
		
		//--------------------------
		// animate
		// 开始动画
		//--------------------------
		mAnimatedSprite.animate(time, false, mIAnimationListener);
	}
	
	/**
	 * 创建动画精灵
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @return
	 */
	public static AnimatedSprite createAnimatedSprite(
			final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName) {
		// Starts as null so that a failed lookup or construction still has a value to return.
		AnimatedSprite mSprite = null;
		try {
			mSprite = new AnimatedSprite(pX, pY, 
					WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(mSceneBase, pTextureRegionName), 
					WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());

		} catch (Exception exp) {
			// The exception is swallowed and its message discarded, so a missing tiled region or
			// any other failure shows up only as a null return, which callers must check.
			exp.getMessage();
		}
		return mSprite;
	}
	
	/**
	 * 创建按钮
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @param buttonUpName
	 * @return
	 */
	public static Button createButton(final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName, final String buttonUpName) {
		// The button's id and its button-up handler name are both set to buttonUpName, so one
		// string identifies the button and selects what runs when it is released.
		ButtonConfig mModeBtn = new ButtonConfig();
		mModeBtn.setX(pX);
		mModeBtn.setY(pY);
		mModeBtn.setId(buttonUpName);
		mModeBtn.setTextureRegion(pTextureRegionName);
		mModeBtn.setOnButtonUp(buttonUpName);
		
		return mSceneBase.getEntityManager().create(Button.class, mModeBtn);
	}
	
	/**
	 * 创建按钮
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @param buttonUpName
	 * @param isPlaySounde
	 * @return
	 */
	public static Button createButton(final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName, final String buttonUpName, final boolean isPlaySounde) {
		ButtonConfig mModeBtn = new ButtonConfig();
		mModeBtn.setX(pX);
		mModeBtn.setY(pY);
		mModeBtn.setId(buttonUpName);
		mModeBtn.setTextureRegion(pTextureRegionName);
		mModeBtn.setOnButtonUp(buttonUpName);
		// This is the only difference from the five-argument overload, which leaves the sound flag
		// at ButtonConfig's default.
		mModeBtn.setEnableSound(isPlaySounde);
		
		return mSceneBase.getEntityManager().create(Button.class, mModeBtn);
	}
	
	/**
	 * 创建道具
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @return
	 */
	public static EMPDropSprite createEMPDropSprite(
			final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName) {
		// Drop sprites use a plain, non-tiled texture region looked up in the given scene.
		EMPDropSprite info = new EMPDropSprite(pX, pY, 
				WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName),
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()
				);
		return info;
	}
	
	/**
	 * 创建道具
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @return
	 */
	public static GeneralsSkillDropSprite createGeneralsSkillDropSprite(
			final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName) {
		GeneralsSkillDropSprite info = new GeneralsSkillDropSprite(pX, pY, 
				WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName),
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()
				);
		return info;
	}

	/**
	 * 创建道具符文
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @return
	 */
	public static RunneDropSprite createRunneDropSprite(
			final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName) {
		RunneDropSprite info = new RunneDropSprite(pX, pY, 
				WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName),
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()
				);
		return info;
	}

	/**
	 * 创建精灵
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param width
	 * @param height
	 * @param pTextureRegionName
	 * @return
	 */
	public static Sprite createSprite(final SceneBase mSceneBase, final float pX, final float pY, final int width, final int height,
			final String pTextureRegionName) {
		// With width and height given, the region is drawn stretched or shrunk to that size
		// instead of at its natural size.
		Sprite mSprite = new Sprite(pX ,pY, width, height, WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName), 
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		return mSprite;
	}
	
	/**
	 * 创建精灵
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @return
	 */
	public static Sprite createSprite(final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName) {
		// Without sizes, the sprite takes the texture region's own width and height.
		Sprite mSprite = new Sprite(pX ,pY, WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName), 
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		return mSprite;
	}
	
	/**
	 * 创建精灵
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param pTextureRegionName
	 * @param isVisiable
	 * @return
	 */
	public static Sprite createSprite(final SceneBase mSceneBase, final float pX, final float pY,
			final String pTextureRegionName, final boolean isVisiable) {
		Sprite mSprite = new Sprite(pX ,pY, WSWAndEngineActivity.getResourceManager().getTextureRegion(mSceneBase, pTextureRegionName), 
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		// Lets a sprite be created hidden so that it can be shown later.
		mSprite.setVisible(isVisiable);
		return mSprite;
	}
	
	/**
	 * 创建文本
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param fontID
	 * @param txtContent
	 * @return
	 */
	public static Text createText(final SceneBase mSceneBase, final float pX, final float pY,
			final String fontID, final String txtContent) {
		// Capacity is the initial text length plus one, so the text buffer holds only that many
		// characters; use the overload with pCharactersMaximum for text that grows. A null
		// txtContent throws here from length().
		Text info = new Text(pX,pY, 
				WSWAndEngineActivity.getResourceManager().getFont(null, fontID), txtContent, txtContent.length()+1, 
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		return info;
	}
	
	/**
	 * 创建文本
	 * @param mSceneBase
	 * @param pX
	 * @param pY
	 * @param fontID
	 * @param txtContent
	 * @param pCharactersMaximum
	 * @return
	 */
	public static Text createText(final SceneBase mSceneBase, final float pX, final float pY,
			final String fontID, final String txtContent, final int pCharactersMaximum) {
		// The caller picks the character capacity, which must cover the longest string later set
		// on this Text.
		Text info = new Text(pX,pY, 
				WSWAndEngineActivity.getResourceManager().getFont(null, fontID), txtContent, pCharactersMaximum, 
				WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
		return info;
	}
	
	/**
	 * 抛物线路线物理引擎
	 * @param xBegin 初始坐标x
	 * @param xEnd 结束坐标x
	 * @param v1 x轴方向速度
	 * @param mSumTimes 切换时间
	 * @return
	 */
	public static PhysicsHandler registerPhysicsHandler(IEntity mSprite, float xBegin, float xEnd, 
			float v1, float mSumTimes){
		// 实体距离X轴
		float distance = (xEnd - xBegin);
		// Horizontal speed is the average speed needed to cover the distance in mSumTimes, minus
		// v1. For example, xBegin 100, xEnd 400, mSumTimes 2 and v1 50 give a distance of 300 and
		// vx = 300/2 - 50 = 100. An mSumTimes of zero makes float division give an infinite or NaN
		// speed.
		float vx = (distance / mSumTimes) - v1; 

		// The handler is built with the entity and mSumTimes.
		PhysicsHandler mPhysicsHandler = new AngularPhysicsHandler(mSprite,mSumTimes);
		mPhysicsHandler.setVelocityX(vx);

		// y轴的加速度状态值
		float vy = ((float) (vx / Math.tan(-45)));
		// An acceleration of -2*vy/T takes the vertical speed from vy to -vy over T, and the
		// vertical offset vy*T + accel*T*T/2 comes to 0, so the entity is back at its starting
		// height after mSumTimes.
		float accel = (-2 * vy) / mSumTimes;

		mPhysicsHandler.setAccelerationY(accel);
		mPhysicsHandler.setVelocityY(vy);

		// Registering the handler on the entity makes the engine step it every frame; the same
		// handler is returned so the caller can change or unregister it.
		mSprite.registerUpdateHandler(mPhysicsHandler);
		return mPhysicsHandler;
	}
	
	/**
	 * 显示空区域
	 * @param x
	 */
	public static void showEmptyArea(float x,float y,float w,float h,Sprite... sprites) {
		//--------------------------
		// 大于等于4
		//--------------------------
		if (sprites.length >= 4) {
			// Sprites are taken in the order left, right, top, bottom; extra sprites are ignored,
			// and fewer than four leaves everything unchanged.
			Sprite bgLeft = sprites[0];
			Sprite bgRight = sprites[1];
			Sprite bgTop = sprites[2];
			Sprite bgBottom = sprites[3];
			
			//--------------------------
			// 关卡内容的背景图片
			//--------------------------
			bgLeft.setWidth(x);
			// The left and right strips span the full 480 height, while the top and bottom strips
			// span only the hole's width, so the four do not overlap. For example, x 200, y 100, w
			// 300, h 200 give left 200x480 at (0,0), right 300x480 at (500,0), top 300x100 at
			// (200,0) and bottom 300x180 at (200,300).
			bgLeft.setHeight(480);
			bgLeft.setPosition(0, 0);

			// A hole reaching past x 800 or y 480 makes these widths or heights negative.
			bgRight.setWidth(800-x-w);
			bgRight.setHeight(480);
			bgRight.setPosition(x+w, 0);

			bgTop.setWidth(w);
			bgTop.setHeight(y);
			bgTop.setPosition(x,0);

			bgBottom.setWidth(w);
			bgBottom.setHeight(480-y-h);
			bgBottom.setPosition(x,y+h);
		}
	}
	
}
