/*
 * Gives scene code a second entry point for building sprites, animated sprites, buttons and text.
 * Every method passes its arguments unchanged to the matching EntityUtil method and returns that
 * result, so defaults and failure handling come from EntityUtil.
 */
package com.zenvetix.andengine.util;

import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.scene.SceneBase;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class WSWEntity {
	
	public static Sprite createSprite(SceneBase mSceneBase, float pX, float pY, String pTextureRegionName) {
		return EntityUtil.createSprite(mSceneBase, pX, pY, pTextureRegionName);
	}
	
	/**
	 * Same as the four-argument form, but also forwards an explicit width and height.
	 */
	public static Sprite createSprite(SceneBase mSceneBase, float pX, float pY, int width, int height, String pTextureRegionName) {
		return EntityUtil.createSprite(mSceneBase, pX, pY, width, height, pTextureRegionName);
	}
	
	public static AnimatedSprite createAnimatedSprite(SceneBase mSceneBase, float pX, float pY, String pTextureRegionName) {
		return EntityUtil.createAnimatedSprite(mSceneBase, pX, pY, pTextureRegionName);
	}
		
	/**
	 * This form forwards no sound flag, so EntityUtil decides that case.
	 */
	public static Button createButton(SceneBase mSceneBase, float pX, float pY, String pTextureRegionName, String buttonUpName){
		return EntityUtil.createButton(mSceneBase, pX, pY, pTextureRegionName, buttonUpName);
	}
	
	/**
	 * isPlaySounde is passed through exactly as given.
	 */
	public static Button createButton(SceneBase mSceneBase, float pX, float pY, String pTextureRegionName, String buttonUpName, boolean isPlaySounde){
		return EntityUtil.createButton(mSceneBase, pX, pY, pTextureRegionName, buttonUpName, isPlaySounde);
	}
	
	/**
	 * pCharactersMaximum is forwarded as given; the shorter overload below leaves that limit to
	 * EntityUtil.
	 */
	public static Text createText(SceneBase mSceneBase, float pX, float pY, String fontID, String txtContent, int pCharactersMaximum) {
		return EntityUtil.createText(mSceneBase, pX, pY, fontID, txtContent, pCharactersMaximum);
	}
	
	public static Text createText(SceneBase mSceneBase, float pX, float pY, String fontID, String txtContent) {
		return EntityUtil.createText(mSceneBase, pX, pY, fontID, txtContent);
	}
}
