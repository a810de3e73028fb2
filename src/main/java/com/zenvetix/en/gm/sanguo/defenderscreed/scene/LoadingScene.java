/*
 * Runs a loading screen whose progress bar, light head and blinking red markers follow the load
 * percentage, with a random gameplay tip and a top banner ad. onStart must run first: it looks up
 * every image by name, shrinks both bars to zero width, starts looping alpha pulses, shows the ad
 * and picks a tip. Each onLoadingResources call turns the percentage into a 0..1 fraction for
 * changProcessPic, which stretches the bars and moves the light head. At exactly 1 it plays a
 * one-time finishing flash, sets isLoadEnd so later calls are ignored, and after a 0.5 second
 * delay the mEnd listener raises isTransitSceneNow. onUpdate swaps the "preparing" image for the
 * "loading" image once mRealUpdate is set, and onStop hides the ad.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.opengl.GLES20;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.LoadingSceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerPosition;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * Image fields are filled in onStart from the scene's entity manager, so calls that reach
 * changProcessPic or onUpdate before onStart would find them unset.
 */
public class LoadingScene extends LoadingSceneBase{
	
//	sprites
	Image imgLighthead;
	Image imgPreparing;
	Image imgLoading;
	Image imgRedLeft;
	Image imgRedRight;
	Image imgRedline;
	Image imgRedlineglow;
	/**
	 * Stays null unless GameConfig.isGivingDay held when onStart ran, which is why changProcessPic
	 * checks it before moving it.
	 */
	Sprite mTurkeySprite;
	
	
	/**
	 * One constant serves both showAD in onStart and hideAD in onStop, so the banner that is
	 * hidden is the same type that was shown.
	 */
	final EnumBannerType mADType = EnumBannerType.AdMob;
	
//	variables
	boolean isLoadEnd;
	
	
	/**
	 * presentValue is a fraction of the load, 0 to 1. For example, 40 percent arrives as 0.4 and
	 * gives a glow width of 550*0.4 = 220 and a line width of 510*0.4 = 204. The light head then
	 * moves 204 to the right of its initial x, so the head follows the end of the line and not the
	 * wider glow.
	 */
	private void changProcessPic(float presentValue){
		//second width
		float secondWidth;
		
		
		//imgRedlineglow
		secondWidth = 550*presentValue;
		Sprite glowSprite = imgRedlineglow.getEntity();
		glowSprite.setWidth(secondWidth);
		
		//imgRedline
		secondWidth = 510*presentValue;
		// After this block, secondWidth holds the line width, and that value is what offsets the
		// light head below.
		Sprite lineSprite = imgRedline.getEntity();
		lineSprite.setWidth(secondWidth);
		
		//imgLighthead
		imgLighthead.getEntity().setPosition(imgLighthead.getEntity().getInitialX() + secondWidth, imgLighthead.getEntity().getInitialY());
		if (mTurkeySprite!=null){
			// Uses the same +10 / -30 offset as the sprite's creation in onStart, keeping the
			// sprite fixed relative to the moving head.
			mTurkeySprite.setPosition(imgLighthead.getEntity().getX()+10, imgLighthead.getEntity().getY()-30);
		}
		
		// Exact float comparison: pPerc 100 becomes 100*0.01f, which rounds to exactly 1.0f, so
		// this branch runs for the final 100 percent call.
		if (presentValue == 1){
			//loading
			AlphaModifier mLoading = new AlphaModifier(
					0.5f, 
					1, 
					0);
			
			// Fades the "loading" image from fully opaque to invisible over 0.5 seconds.
			imgLoading.getEntity().registerEntityModifier(mLoading);
			
			//light head
			imgLighthead.getEntity().setPosition(imgLighthead.getEntity().getInitialX(), imgLighthead.getEntity().getInitialY());
			// From here onLoadingResources skips changProcessPic, so the finishing modifiers below
			// are registered only once even if more percentages arrive.
			isLoadEnd = true;
			
			//reg red right
			AlphaModifier mLeftModifiy1 = new AlphaModifier(
					0.25f,
					0, 
					1);
			
			AlphaModifier mLeftModifiy2 = new AlphaModifier(
					0.25f,
					1, 
					0);
			
			SequenceEntityModifier mLeftS = new SequenceEntityModifier(
					mLeftModifiy1,
					mLeftModifiy2);
			// imgRedRight has no loop from onStart, so this gives it a single 0.25 s fade in and
			// 0.25 s fade out.
			imgRedRight.getEntity().registerEntityModifier(mLeftS);
			
			//clear last
			imgRedLeft.getEntity().clearEntityModifiers();
			
			//reg red left
			mLeftModifiy1 = new AlphaModifier(
					0.25f,
					0, 
					1);
			
			mLeftModifiy2 = new AlphaModifier(
					0.25f,
					1, 
					0);
			
			SequenceEntityModifier mSEnd = new SequenceEntityModifier(
					mLeftModifiy1,
					mLeftModifiy2);
			imgRedLeft.getEntity().registerEntityModifier(mSEnd);
			
			//clear last
			imgRedlineglow.getEntity().clearEntityModifiers();
			//reg red line glow
			AlphaModifier mRedlineglowModifiy = new AlphaModifier(
					0.25f, 
					0, 
					1);
			imgRedlineglow.getEntity().registerEntityModifier(mRedlineglowModifiy);
			
			
			
			// Holds only a 0.5 second delay, which matches the other finishing fades, and its
			// listener mEnd fires when the delay ends.
			SequenceEntityModifier mRedLine = new SequenceEntityModifier(
					new DelayModifier(
							0.5f,
							mEnd));
			imgRedline.getEntity().registerEntityModifier(mRedLine);
		}
	}
	
	/**
	 * Its only effect is to set the flag inherited from LoadingSceneBase when the imgRedline delay
	 * finishes. The start callback is left empty.
	 */
	IEntityModifier.IEntityModifierListener mEnd = new IEntityModifier.IEntityModifierListener(){
		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			isTransitSceneNow = true;
		}
		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		}
	};
	
	
	
	/**
	 * pPerc is a percentage, and the 0.01f factor turns it into the fraction changProcessPic
	 * expects.
	 */
	@Override
	public void onLoadingResources(int pPerc) {
		if (!isLoadEnd){
			changProcessPic(pPerc*0.01f);
		}
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	

	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Filled once by the static block below when the class initializes, based on the language at
	 * that moment.
	 */
	static String LOADING_TEXTS[];
	static{
		// The second array's strings carry their own \n breaks, while the English tips rely on the
		// word auto-wrap set up in onStart.
		if (!WSWAndEngineActivity.isLanguageZH()){
			
			LOADING_TEXTS = new String[]{ 
					"Defenders' Creed: being a commander, you must create enough food  by building many supplier and upgrade them. With those adequate resource, you can build more defending units to win campaigns.",
					"The default defending units in the game is level 1. When passing a stage, you will gain 1 upgrade point which can be used to raise the MAX upgradable levels for certain type of defending unit or units. The allocation must happen before each battle. You cannot adjust the max Level to be upgraded in the battlefield.",
					"Each hero has 2 instant  skills and 3 passive skills. Instant skills' activation need player's interaction: you need to accumulate hero's MP by killing enemies and dragging the skill icon to a delicated soldier or a set of soldiers in order to execute the skills. While passive skills will automatically take effect when you build dedicated unit type for the hero. For example, \"Archers\" for hero \"Huang Zhong\".",
					"Purses can be used in emergency cases to help you to beat enemies. For example, 'Block' purse can block enemies from moving forward for 10 seconds. 'Slow down' and 'Dizziness' purses can make the hidden assassins appear physically.  'Speed up', 'HP Recover' and 'MP recover' can help to enhance the defending units.",
					"In the battle, except from upgrading soldiers' levels, you can move them or sold some of them to make the defending strategy more effective.",
					"Infantry has high attacking power but low HP. He has advantage over Assassin. When being upgraded, he can sacrify his own HP while raising the attack power, the missing rate and extra hurt rate. More level ups, more abilities.",
					"Heavy-armor has great defending power but his attack power is low. He has advantage over Knight. When being upgraded, he can raise the chance of mirroring combat damage back at attacker, increasing his max HP and attacking a set of enemies in the range. More level ups will have more effects.",
					"Archer has great range of shooting and high attacking agility but not good at defending himself. He has advantage over Heavy-Armor. When being upgraded, he can do penertration hurt, reducing enemies' attacking rate and moving speed and increasing the extra hurt. More level ups will have more effects.",
					"Wizard has large attacking range and attacking power but does not know how to protect himself. He has an advantage over Heavy-Armor and Knight. When being upgraded, he can execute chain of hurts, reduce enemies' attcking power and attcking power in a range and cause consecutive hurts in a range. More level ups will have more effects.",
					"Catapults takes 2 grids to build. Having greatest attacking distance, high attack power and taking advantage over Heavy-Armor. When being upgraded, having chances to cause enemies' dizziness in a certain range, extra hurt to the single unit or a group units. More level ups will have more effects.",
					"Knight moves fast and strikes hard. It has advantage over enemy's infantry. When being upgraded, it can rush to enemies, reducing their moving speed and attacking power, and enhancing the neighbour soldiers' attcking power. More level ups, more abilities.",
					"Drummer plays as a supporting role in the game. When being upgraded, it can enhance defending units' attacking power and enhance  supplier's production. More level ups means more supports.",
					" You need to gain at least 3 stars in 10 stages to activate the survival mode.",
					" More stars you gain from stages, higher positions you get in ranking system!",
					"Ranking in survival mode is based on the wave number you conquered.",
					"If you play one stage repeatedly, you can get gold coins when   get better star rank!", 
			
			};
		}else{
			LOADING_TEXTS = new String[]{
					"\u4f5c\u70ba\u5b88\u885b\u8005\uff0c\u53ea\u6709\u4e0d\u65b7\u5efa\u9020\u548c\u5347\u7d1a\u8f1c\u91cd\u5175\uff0c\u624d\u53ef\u4ee5\u5efa\u9020\u66f4\u591a\u7684\u5b88\u57ce\u5175\u7a2e\u53bb\n\u9632\u79a6\u6575\u4eba\u9032\u653b\uff0c\u53d6\u5f97\u52dd\u5229\u3002",
					"\u6bcf\u500b\u95dc\u5361\u904e\u95dc\u5f8c\uff0c\u6703\u7372\u5f971\u9ede\u58eb\u5175\u5347\u7d1a\u9ede\u6578\uff0c\u53ef\u4ee5\u5728\u58eb\u5175\u754c\u9762\u5347\u7d1a\u58eb\u5175\u7b49\u7d1a\u4e0a\u9650\uff0c\n\u904a\u6232\u4e2d\u5373\u53ef\u5c07\u8a72\u58eb\u5175\u7b49\u7d1a\u63d0\u5347\u5230\u4e0a\u9650\u3002",
					"\u6bcf\u500b\u6b66\u5c07\u90fd\u6709\u4e3b\u52d5\u88ab\u52d5\u6280\u80fd\uff0c\u4e3b\u52d5\u6280\u80fd\u9700\u8981\u62d6\u52d5\u6280\u80fd\u5230\u9ad8\u4eae\u7684\u58eb\u5175\u6216\u55ae\u5143\u683c\u5167\u91cb\u653e\uff0c\n\u88ab\u52d5\u6280\u80fd\u53ea\u8981\u5efa\u9020\u5c0d\u61c9\u7684\u58eb\u5175\u5373\u53ef\u7372\u5f97\u52a0\u6210\u3002",
					"\u9326\u56ca\u53ef\u4ee5\u5e6b\u52a9\u4f60\u66f4\u597d\u62b5\u79a6\u6575\u5175\uff0c\u5ca9\u77f3\u53ef\u4ee5\u963b\u7919\u6575\u4eba10\u79d2\uff0c\u6e1b\u901f\u548c\u7729\u6688\u9326\u56ca\u9084\u53ef\u4ee5\n\u8b93\u8303\u570d\u5167\u523a\u5ba2\u73fe\u8eab\uff0c\u800c\u653b\u64ca\u52a0\u901f\u3001\u56de\u8840\u3001\u6012\u6c23\u9326\u56ca\u90fd\u53ef\u4ee5\u66f4\u597d\u7684\u5e6b\u52a9\u5b88\u57ce\u3002",
					"\u904a\u6232\u6642\uff0c\u9664\u4e86\u5347\u7d1a\u58eb\u5175\u7b49\u7d1a\uff0c\u9084\u53ef\u4ee5\u901a\u904e\u79fb\u52d5\u548c\u8ce3\u6389\u58eb\u5175\u4f86\u66f4\u597d\u7684\u9632\u79a6\uff01",
					"\u6b65\u5175\u514b\u5236\u523a\u5ba2\uff0c\u5347\u7d1a\u540e\u53ef\u4ee5\u63d0\u5347\u653b\u64ca\u529b\u3001\u9583\u907f\u7387\u3001\u9084\u53ef\u4ee5\u9020\u6210\u66f4\u591a\u7684\u9644\u52a0\u50b7\u5bb3\uff0c\n\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u91cd\u7532\u5175\u514b\u5236\u6575\u65b9\u9a0e\u5175\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u63d0\u5347\u50b7\u5bb3\u53cd\u5f48\u5e7e\u7387\u3001\u751f\u547d\u4e0a\u9650\u3001\u984d\u5916\u50b7\u5bb3\uff0c\n\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u5f13\u7bad\u624b\u514b\u5236\u6575\u65b9\u85e4\u7532\u5175\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u63d0\u5347\u7a7f\u900f\u50b7\u5bb3\u3001\u984d\u5916\u50b7\u5bb3\uff0c\u9084\u53ef\u4ee5\u964d\u4f4e\n\u6575\u8ecd\u653b\u64ca\u548c\u79fb\u52d5\u901f\u5ea6\uff0c\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u5deb\u5e2b\u514b\u5236\u6575\u65b9\u85e4\u7532\u5175\u548c\u9a0e\u5175\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u9020\u6210\u9023\u9396\u50b7\u5bb3\u3001\u589e\u52a0\u7bc4\u570d\u6301\u7e8c\u50b7\u5bb3\uff0c\n\u9084\u53ef\u4ee5\u964d\u4f4e\u7bc4\u570d\u6575\u8ecd\u653b\u64ca\u548c\u79fb\u52d5\u901f\u5ea6\uff0c\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u6295\u77f3\u8eca\u4f542\u500b\u683c\u5b50\uff0c\u514b\u5236\u200b\u200b\u6575\u65b9\u85e4\u7532\u5175\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u6709\u6a5f\u7387\u9020\u6210\u7bc4\u570d\u7729\u6688\u548c\u984d\u5916\u50b7\u5bb3\u3001\n\u55ae\u9ad4\u50b7\u5bb3\u52a0\u500d\uff0c\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u9a0e\u5175\u514b\u5236\u6575\u8ecd\u6b65\u5175\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u6c96\u92d2\u64ca\u9000\u6575\u8ecd\u4e26\u964d\u4f4e\u5176\u653b\u64ca\u548c\u79fb\u52d5\u901f\u5ea6\u3001\n\u63d0\u5347\u9a0e\u5175\u8def\u7dda\u5169\u5074\u58eb\u5175\u653b\u64ca\u529b\uff0c\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u9f13\u624b\u5c6c\u65bc\u8f14\u52a9\u5175\u7a2e\uff0c\u5347\u7d1a\u5f8c\u53ef\u4ee5\u63d0\u5347\u6240\u6709\u5b88\u57ce\u58eb\u5175\u653b\u64ca\u529b\u548c\u589e\u52a0\u8f1c\u91cd\u5175\u7522\u7ce7\u80fd\u529b\uff0c\n\u52a0\u9ede\u63d0\u5347\u7b49\u7d1a\u8d8a\u9ad8\uff0c\u80fd\u529b\u8d8a\u5f37\u3002",
					"\u95dc\u536110\u500b3\u661f\u5373\u53ef\u958b\u555f\u751f\u5b58\u6a21\u5f0f\uff0c\u6575\u5175\u7121\u9650",
					"\u904e\u95dc\u7372\u5f97\u661f\u7d1a\u8d8a\u9ad8\uff0c\u6392\u884c\u8d8a\u9ad8\uff01",
					"\u6490\u904e\u9663\u6578\u8d8a\u591a\uff0c\u751f\u5b58\u6a21\u5f0f\u6392\u540d\u8d8a\u9ad8\uff01",
					"\u91cd\u8907\u6311\u6230\u95dc\u5361\u53ea\u6709\u53d6\u5f97\u66f4\u597d\u7684\u6230\u7e3e\uff0c\u624d\u80fd\u7372\u5f97\u91d1\u5e63\u734e\u52f5\uff01", 
			};
		}
		
	}

	/**
	 * Sets up every entity and animation for one showing of the scene. Each call re-reads the
	 * entities and registers fresh modifiers.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		((IActivityListener)WSWAndEngineActivity.getInstance()).showAD(mADType, EnumBannerPosition.TOP);
		
		// Resetting the flag lets the bar respond to progress again when the scene is started
		// again.
		isLoadEnd = false;
		
		//imgRedlineglow
		imgRedlineglow = (Image)getEntityManager().getEntity("imgRedlineglow");
		// The glow starts at zero width, and changProcessPic widens it as loading advances.
		Sprite glowSprite = imgRedlineglow.getEntity();
		glowSprite.setWidth(0);
		
		//reg red line glow
		AlphaModifier mRedlineglowModifiy1 = new AlphaModifier(
				0.25f,
				0, 
				1);
		
		AlphaModifier mRedlineglowModifiy2 = new AlphaModifier(
				0.25f,
				1, 
				0);
		
		SequenceEntityModifier mRedlineglowS = new SequenceEntityModifier(
				mRedlineglowModifiy1,
				mRedlineglowModifiy2);
		
		// Loops forever with a 0.5 second fade-in/fade-out cycle, until changProcessPic clears it
		// at 100 percent.
		LoopEntityModifier loopRedlineglow = new LoopEntityModifier(mRedlineglowS);
		
		imgRedlineglow.getEntity().registerEntityModifier(loopRedlineglow);
		
		
		
		//imgRedline
		imgRedline = (Image)getEntityManager().getEntity("imgRedline");
		Sprite lineSprite = imgRedline.getEntity();
		lineSprite.setWidth(0);
		
		//imgLighthead
		imgLighthead = (Image)getEntityManager().getEntity("imgLighthead");
		if (GameConfig.isGivingDay){
			// Placed with the same offsets changProcessPic later uses, so the sprite stays beside
			// the light head from the first frame.
			mTurkeySprite = WSWEntity.createSprite(this, imgLighthead.getEntity().getX()+10, imgLighthead.getEntity().getY()-30, "loadingTurckey");
			getScene().attachChild(mTurkeySprite);
		}
		
		
		//imgRedLeft
		imgRedLeft = (Image)getEntityManager().getEntity("imgRedLeft");
		// Standard alpha blending, needed for the setAlpha and AlphaModifier changes on this image
		// to show as transparency.
		imgRedLeft.getEntity().setBlendFunction(
				GLES20.GL_SRC_ALPHA, 
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		imgRedLeft.getEntity().setAlpha(0f);
		//reg red left
				AlphaModifier mLeftModifiy1 = new AlphaModifier(
						0.25f,
						0, 
						1);
				
				AlphaModifier mLeftModifiy2 = new AlphaModifier(
						0.25f,
						1, 
						0);
				
				SequenceEntityModifier mLeftS = new SequenceEntityModifier(
						mLeftModifiy1,
						mLeftModifiy2);
				
				LoopEntityModifier loopLeft = new LoopEntityModifier(mLeftS);
				
				// Pulses the left marker continuously while loading. The right marker stays hidden
				// until the finishing flash.
				imgRedLeft.getEntity().registerEntityModifier(loopLeft);
		
		//imgRedRight
		imgRedRight = (Image)getEntityManager().getEntity("imgRedRight");
		imgRedRight.getEntity().setBlendFunction(
				GLES20.GL_SRC_ALPHA, 
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		imgRedRight.getEntity().setAlpha(0f);
		
		//imgLoading
		imgLoading = (Image)getEntityManager().getEntity("imgLoading");
		imgLoading.getEntity().setBlendFunction(
				GLES20.GL_SRC_ALPHA, 
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Hidden at first, and shown by onUpdate once mRealUpdate is true.
		imgLoading.getEntity().setAlpha(0f);
		
		//imgPreparing
		imgPreparing = (Image)getEntityManager().getEntity("imgPreparing");
		imgPreparing.getEntity().setBlendFunction(
				GLES20.GL_SRC_ALPHA, 
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		// Shown at first, and hidden by onUpdate once mRealUpdate is true.
		imgPreparing.getEntity().setAlpha(1f);
		
		//Loading text
		Text txt_Loading = (Text)getEntityManager().getEntity("txt_Loading");
		// Only non-ZH text gets word wrapping at a width of 700, because the other tips break
		// their lines with embedded \n.
		if (!WSWAndEngineActivity.isLanguageZH()){
			org.andengine.entity.text.Text mEntityTxt = 
					txt_Loading.getEntity();
			mEntityTxt.setAutoWrap(org.andengine.entity.text.Text.TextOptions.AutoWrap.WORDS);
			mEntityTxt.setAutoWrapWidth(700f);
		}
		// Picks one tip at random on each start, passing 0 and the last index as bounds.
		txt_Loading.setText(LOADING_TEXTS[
		                                  WSWRandomUtil.getInteger(0, LOADING_TEXTS.length - 1)]);
	}

	/**
	 * Hides the banner of the same type that onStart showed.
	 */
	@Override
	public void onStop() {
		super.onStop();
		((IActivityListener)WSWAndEngineActivity.getInstance()).hideAD(mADType);
	}

	/**
	 * While mRealUpdate holds, this runs every frame and keeps "preparing" hidden and "loading"
	 * opaque.
	 */
	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		
		if (mRealUpdate){
			imgPreparing.getEntity().setAlpha(0f);
			imgLoading.getEntity().setAlpha(1f);
		}
	}
}
