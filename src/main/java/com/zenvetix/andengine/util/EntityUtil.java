/*
 * Factory helpers that build AndEngine sprites, text, lines, rectangles and framework buttons,
 * plus a queue for detaching entities. init stores the activity's vertex buffer object manager in
 * a static field that the factory methods and WSWAnimatedSprite pass to entity constructors, so
 * init must run before any of them; release clears it again. Named resources are resolved per
 * scene through the activity's resource manager.
 */
package com.zenvetix.andengine.util;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.entity.ButtonConfig;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.pool.EntityDetachRunnablePoolUpdateHandler;
import org.andengine.util.color.Color;

public class EntityUtil {
	/**
	 * Public so other classes such as WSWAnimatedSprite can build entities with the same manager;
	 * null before init and after release.
	 */
	public static VertexBufferObjectManager sVertexBufferObjectManager;
	/**
	 * Created by init; release leaves it in place.
	 */
	private static EntityDetachRunnablePoolUpdateHandler sEntityDetachHandler;
	
	public static void init() {
		sEntityDetachHandler = new EntityDetachRunnablePoolUpdateHandler();
		sVertexBufferObjectManager = WSWAndEngineActivity.getInstance().
				getVertexBufferObjectManager();
	}
	
	/**
	 * Only the buffer manager is cleared, so entities created afterwards get a null manager until
	 * init runs again.
	 */
	public static void release() {
		sVertexBufferObjectManager = null;
	}
	
	/**
	 * Queues the entity; the detach is carried out by a later update call, so update must be
	 * driven regularly for queued entities to leave the scene.
	 */
	public static void secheduleDetach(Entity entity) {
		sEntityDetachHandler.scheduleDetach(entity);
	}
	
	public static void update(float pSecondsElapsed) {
		sEntityDetachHandler.onUpdate(pSecondsElapsed);
	}
	
	/**
	 * Acts immediately through BaseEntity.release and does not use the detach queue.
	 */
	public static void detach(BaseEntity entity) {
		entity.release();
	}

	public static Sprite createSprite(SceneBase scene, float x, float y,
			String textureRegion) {
		return EntityUtil.createSprite(x, y,WSWAndEngineActivity.getResourceManager()
				.getTextureRegion(scene, textureRegion));
	}
	
	/**
	 * Takes the tile at index from a tiled region and shows it as a single static sprite; index
	 * must be within the region's tile count.
	 */
	public static Sprite createSprite(SceneBase scene, float x, float y,
			String textureRegion, int index) {
		return EntityUtil.createSprite(x, y,WSWAndEngineActivity.getResourceManager()
				.getTiledTextureRegion(scene, textureRegion).getTextureRegion(
						index));
	}
	
	public static Sprite createSprite(float x, float y, ITextureRegion tr) {
		return new Sprite(x, y, tr, sVertexBufferObjectManager);
	}
	
	public static Sprite createSprite(SceneBase scene, float x, float y, 
			float width, float height, String textureRegion) {
		return EntityUtil.createSprite(x, y, width, height, 
				WSWAndEngineActivity.getResourceManager().getTextureRegion(
						scene, textureRegion));
	}
	
	public static Sprite createSprite(SceneBase scene, float x, float y, 
			float width, float height, String textureRegion, int index) {
		return EntityUtil.createSprite(x, y, width, height, 
				WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(
						scene, textureRegion).getTextureRegion(index));
	}
	
	public static Sprite createSprite(float x, float y,
			float width, float height, ITextureRegion tr) {
		return new Sprite(x, y, width, height, tr, sVertexBufferObjectManager);
	}

	/**
	 * Uses the texture's own size; the overload below takes an explicit width and height.
	 */
	public static AnimatedSprite createAnimatedSprite(SceneBase mSceneBase,
			float x, float y, String pTextureRegionName) {
		AnimatedSprite mAnimatedSprite = new AnimatedSprite(x, y,
				WSWAndEngineActivity.getResourceManager()
						.getTiledTextureRegion(mSceneBase, pTextureRegionName),
				sVertexBufferObjectManager);
		return mAnimatedSprite;
	}
	
	public static AnimatedSprite createAnimatedSprite(SceneBase mSceneBase,
			float x, float y, int width, int height, String pTextureRegionName) {
		AnimatedSprite mAnimatedSprite = new AnimatedSprite(x, y, width,height,
				WSWAndEngineActivity.getResourceManager()
						.getTiledTextureRegion(mSceneBase, pTextureRegionName),
				sVertexBufferObjectManager);
		return mAnimatedSprite;
	}
	
	/**
	 * Places the sprite at 0,0, for callers that position it later.
	 */
	public static AnimatedSprite createAnimatedSprite(SceneBase mSceneBase, 
			String pTextureRegionName) {
		AnimatedSprite mAnimatedSprite = new AnimatedSprite(0, 0,
				WSWAndEngineActivity.getResourceManager()
						.getTiledTextureRegion(mSceneBase,pTextureRegionName),
				sVertexBufferObjectManager);
		return mAnimatedSprite;
	}

	/**
	 * Builds a ButtonConfig and lets the scene's entity manager create the Button; buttonUpName
	 * serves as both the entity id and the button-up handler name, so two buttons with the same
	 * handler name also share an id.
	 */
	public static Button createButton(SceneBase mSceneBase, float x, float y,
			String pTextureRegionName, String buttonUpName) {
		ButtonConfig mModeBtn = new ButtonConfig();
		mModeBtn.setX(x);
		mModeBtn.setY(y);
		mModeBtn.setId(buttonUpName);
		mModeBtn.setTextureRegion(pTextureRegionName);
		mModeBtn.setOnButtonUp(buttonUpName);
		return mSceneBase.getEntityManager().create(Button.class, mModeBtn);
	}
	
	/**
	 * Same as above, with the sound switch set on the config; the other overload leaves it at the
	 * config's default.
	 */
	public static Button createButton(SceneBase mSceneBase, float x, float y,
			String pTextureRegionName, String buttonUpName, boolean isPlaySounde) {
		ButtonConfig mModeBtn = new ButtonConfig();
		mModeBtn.setX(x);
		mModeBtn.setY(y);
		mModeBtn.setId(buttonUpName);
		mModeBtn.setTextureRegion(pTextureRegionName);
		mModeBtn.setOnButtonUp(buttonUpName);
		mModeBtn.setEnableSound(isPlaySounde);
		return mSceneBase.getEntityManager().create(Button.class, mModeBtn);
	}

	public static Text createText(SceneBase mSceneBase, float pX, float pY,
			String fontID, String txtContent, int pCharactersMaximum) {
		return new Text(pX, pY, WSWAndEngineActivity.getResourceManager()
				.getFont(mSceneBase, fontID), txtContent, pCharactersMaximum,
				sVertexBufferObjectManager);
	}
	
	/**
	 * Capacity is the text length plus one, e.g. 5 for "Wins"; to allow longer text later, use the
	 * overload with an explicit maximum.
	 */
	public static Text createText(SceneBase mSceneBase, float pX, float pY,
			String fontID, String txtContent) {
		return new Text(pX, pY, WSWAndEngineActivity.getResourceManager()
				.getFont(mSceneBase, fontID), txtContent, txtContent.length() + 1,
				sVertexBufferObjectManager);
	}
	
	/**
	 * Line of width 1.0 with the engine's default color.
	 */
	public static Line createLine(float pX1, float pY1, float pX2, float pY2) {
		return createLine(pX1, pY1, pX2, pY2, 1.0f);
	}
	
	public static Line createLine(float pX1, float pY1, float pX2, float pY2, Color color) {
		return createLine(pX1, pY1, pX2, pY2, 1.0f, color);
	}
	
	/**
	 * A null color keeps the line's default color.
	 */
	public static Line createLine(float pX1, float pY1, float pX2, float pY2, float pLineWidth, Color color) {
		Line line = EntityUtil.createLine(pX1, pY1, pX2, pY2, pLineWidth);
		if (line != null && color != null) {
			line.setColor(color);
		}
		return line;
	}
	
	public static Line createLine(float pX1, float pY1, float pX2, float pY2, float pLineWidth) {
		return new Line(pX1, pY1, pX2, pY2, pLineWidth, sVertexBufferObjectManager);
	}
	
	/**
	 * A null color keeps the rectangle's default color.
	 */
	public static Rectangle createRectangle(float pX, float pY,
			float pWidth, float pHeight, Color color) {
		Rectangle rect = EntityUtil.createRectangle(pX, pY, pWidth, pHeight);
		if (rect != null && color != null) {
			rect.setColor(color);
		}
		return rect;
	}
	
	public static Rectangle createRectangle(float pX, float pY,
			float pWidth, float pHeight) {
		return new  Rectangle(pX, pY, pWidth, pHeight, sVertexBufferObjectManager);
	}
}
