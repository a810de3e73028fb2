/*
 * Shows a ring of four buttons around the selected defender's tile in a battle: slot 0 sells the
 * soldier and slots 1 to 3 each raise one of its skills. onStart takes the battle, the selection
 * marker and the selected soldier from the parent scene. It builds the buttons once through
 * initEditSoliderLayer; on later starts it only re-tints them and re-shows their children. It then
 * places the ring and any pending tutorial hint at the tile. Each button sends an event string
 * made of its slot index plus a suffix, and onEvent parses it, calls sell or skill upgrade on the
 * battle, and returns to the parent scene.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class BattleEditDefenderScene extends SceneBase{
	
	/**
	 * Four background pieces, fetched on first load and passed on each start to
	 * WSWEntity.showEmptyArea together with the selected tile's rectangle.
	 */
	protected Sprite		bgLeft;
	protected Sprite		bgRight;
	protected Sprite		bgTop;
	protected Sprite		bgBottom;
	
	/**
	 * Tutorial hint layer. It is hidden on every start and filled only when
	 * GameConfig.mSelectHelpType holds a handled hint.
	 */
	Entity		layerHelp;
	
	protected Entity	            layerEdit;
	protected Text                  txt_Point;
	/**
	 * Selection marker taken from the battle. It is moved to the tile and shown on start, and
	 * hidden whenever the overlay closes.
	 */
	public  Image  					selectedImage;
	BaseBattle                      mBaseBattle;
	/**
	 * Number of soldier-type icons at the front of each skill button's children, one per entry of
	 * mLstShuInfo at build time. The refresh code offsets every other child index by this count.
	 */
	int mSoliderCount;
    BaseShuSolider 					mBaseShuSolider;
    /**
     * Buttons in slot order: index 0 is the sell button and 1 to 3 are the skill buttons.
     */
    ArrayList<Button>				lstSkillBtns;
    /**
     * For each skill slot (keys 1 to 3), one icon sprite per soldier type. Slot 0 has no entry.
     */
    HashMap<Integer,HashMap<EnumShuSolider.EnumShuSoliderType, Sprite>>				lstSkillSprites;
    
    /**
     * An enabled button sends its slot index plus CLICK_NAME, and a disabled one sends its index
     * plus NO_CLICK_NAME. A skill already at level 3 sends MAX_CLICK_NAME with no index. No suffix
     * contains another, so the checks in onEvent cannot match the wrong case.
     */
    private final String    CLICK_NAME               = "_UpLevel";
	private final String    NO_CLICK_NAME               = "_NoUpLevel";
	
	private final String    MAX_CLICK_NAME               = "_MAXUpLevel";
	
	/**
	 * Food cost of the selected soldier's next level. It is set on each start before the buttons
	 * are built or refreshed, so their cost text shows it.
	 */
	int needFood;
    
	/**
	 * Offsets of the four buttons from the layerEdit origin, in slot order with slot 0 as sell.
	 * The help hand adds 35 to both coordinates of a slot, so slot 0 gives (-32, -31).
	 */
	public final Point[] BUILDER_SOLIDER_POINTS ={
			   new Point(-67, -66),
	           new Point(8,-97),
	           new Point(82,-65),
	           new Point(111,8)
			};
		
	/**
	 * The cast requires this scene to sit under a BattleScene; any other parent throws
	 * ClassCastException.
	 */
	@Override
	public BattleScene getParent() {
		return (BattleScene)super.getParent();
	}
	
	@Override
	public boolean onPressBack() {
		return true;
	}
	
	@Override
	public void onEvent(String event) {
		super.onEvent(event);
		// Worked case: "2_UpLevel" strips to "2", so index 2 upgrades skill key 1, because each
		// skill slot is one above its skill key.
		if(event.contains(CLICK_NAME)){
			SoundManager.play("blrClick");
			int index = Integer.parseInt(event.replace(CLICK_NAME, ""));
			switch (index) {
				case 0:
					try {
						mBaseBattle.soliderSale();
					}catch (Exception exp) {
						WSWLog.i("Error:BattleEditDefenderScene.onEvent(String event) message:"+exp.getMessage());
					}
					break;
				default:
					mBaseBattle.soliderUpSkill(index-1);
					break;
			}
			// After acting, the marker is hidden and control returns to the parent scene.
			selectedImage.hide();
			showParentScene();
		}else if(event.contains(NO_CLICK_NAME)||event.equals(MAX_CLICK_NAME)) {
			// disabled buttons keep the edit layer open
		}else{
		    // Any event without these suffixes closes the overlay without acting.
		    selectedImage.hide();
			showParentScene();
		}
	}
	
	/**
	 * Set inside initEditSoliderLayer, so the buttons are built once per scene instance. An early
	 * return for a missing soldier leaves it false, and the build waits for the next start.
	 */
	boolean isLoad = false;
	@Override
	public void onStart() {
		super.onStart();
		getScene().setBackgroundEnabled(false);
		mBaseBattle = getParent();
		selectedImage=mBaseBattle.getSelectImage();
		mBaseShuSolider = mBaseBattle.getSelectBaseShuSolider();
		// With no selected soldier there is nothing to edit, so the overlay closes at once and all
		// later setup is skipped.
		if(mBaseShuSolider==null){
			selectedImage.hide();
			showParentScene();
			return;
		}
		txt_Point=(Text)getEntityManager().getEntity("txt_Point");
		layerEdit = getEntityManager().getEntity("layerEdit").getEntity();
		layerHelp = getEntityManager().getEntity("layerHelp").getEntity();
		// Shows the levels remaining; for example, max level 5 at level 2 shows 3.
		txt_Point.setText(String.valueOf(mBaseShuSolider.mMaxLevel-mBaseShuSolider.mLeavel));
		// Computed before initEditSoliderLayer, which writes it into each skill button's cost
		// text.
		needFood = mBaseShuSolider.getLvUpCost(mBaseShuSolider.mLeavel+1);
		if(!isLoad){
			lstSkillSprites = new HashMap<Integer,HashMap<EnumShuSolider.EnumShuSoliderType, Sprite>>();
			initEditSoliderLayer();
			bgLeft=(Sprite)getEntityManager().getEntity("bgLeft").getEntity();
			bgRight=(Sprite)getEntityManager().getEntity("bgRight").getEntity();
			bgTop=(Sprite)getEntityManager().getEntity("bgTop").getEntity();
			bgBottom=(Sprite)getEntityManager().getEntity("bgBottom").getEntity();
		}else{
			int sellCost = mBaseShuSolider.getSaleCost();
      	    Button mButton = lstSkillBtns.get(0);
      	    // The sell button's children are its bar and its text, in attach order, so child 1 is
      	    // the price text.
      	    org.andengine.entity.text.Text txtFood = (org.andengine.entity.text.Text)mButton.getEntity().getChild(1);
      	    txtFood.setText("+"+sellCost);
      	    // children of a skill button: one sprite per soldier type, then mask, no, lv1, lv2, lv3, cost bar, cost text
      	    for (int i=0;i<BUILDER_SOLIDER_POINTS.length-1;i++) {
      	  	// Loop index i is the skill key and i+1 is the button slot, matching hsSkill.get(i-1)
      	  	// for slot i in the build.
      	  	Button mButton1 =lstSkillBtns.get(i+1);
  	    	// Hides all mSoliderCount+7 children so each branch turns on only what its state
  	    	// needs; the selected type's icon is then shown again.
  	    	for (int chilidIndex = 0; chilidIndex < (mSoliderCount+7); chilidIndex++) {
				mButton1.getEntity().getChild(chilidIndex).setVisible(false);
			}
  	    	lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setVisible(true);
  	        // A level-3 skill disables the button with MAX_CLICK_NAME and shows only the top level
  	        // bar. This check comes first, so a maxed skill never shows a cost.
  	        if(mBaseShuSolider.hsSkill!=null&&mBaseShuSolider.hsSkill.containsKey(i)&&mBaseShuSolider.hsSkill.get(i).getSkillLv()==3){
  	        	mButton1.getConfig().setOnButtonUp(MAX_CLICK_NAME);
  	        	mButton1.getEntity().getChild(mSoliderCount+4).setVisible(true);
  	        }else if(mBaseShuSolider.isMax()){
  	            // Soldier at max level: the button sends the disabled event, shows mask and
  	            // no-sign plus the current skill level bar, and both button and icon are dimmed to
  	            // 0.3.
  	            mButton1.getConfig().setOnButtonUp((i+1)+NO_CLICK_NAME);
  	            mButton1.getEntity().getChild(mSoliderCount).setVisible(true);
	  	        mButton1.getEntity().getChild(mSoliderCount+1).setVisible(true);
                if(mBaseShuSolider.hsSkill!=null&&mBaseShuSolider.hsSkill.containsKey(i)){
	  	          switch (mBaseShuSolider.hsSkill.get(i).getSkillLv()) {
					case 1:
						mButton1.getEntity().getChild(mSoliderCount+2).setVisible(true);
					break;
				    case 2:
					    mButton1.getEntity().getChild(mSoliderCount+3).setVisible(true);
						break;
				    case 3:
					    mButton1.getEntity().getChild(mSoliderCount+4).setVisible(true);
						break;
	  	        }
	  	      }
	  	      mButton1.getEntity().setColor(0.3f, 0.3f, 0.3f);
	  	      lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setColor(0.3f, 0.3f, 0.3f);
	  	    }else{
	  	    	// Otherwise the cost text gets needFood, and the button is enabled only if
	  	    	// GameConfig.mFoodCount covers it. For example, needFood 120 with 100 food leaves
	  	    	// it dimmed, with the mask shown, the no-sign hidden and the cost still visible.
	  	    	org.andengine.entity.text.Text txtFood1 = (org.andengine.entity.text.Text)mButton1.getEntity().getChild(mSoliderCount+6);
	  	    	txtFood1.setText(""+needFood);
	  	    	if(needFood<=GameConfig.mFoodCount){
	  	    		mButton1.getConfig().setOnButtonUp((i+1)+CLICK_NAME);
	  	    		mButton1.getEntity().setColor(1.0F, 1.0F, 1.0F);
	  	    		lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setColor(1.0F, 1.0F, 1.0F);
	  	    		mButton1.getEntity().getChild(mSoliderCount+5).setVisible(true);
	  	    		mButton1.getEntity().getChild(mSoliderCount+6).setVisible(true);
	  	    	}else{
	  	    		mButton1.getConfig().setOnButtonUp((i+1)+NO_CLICK_NAME);
	  	    		mButton1.getEntity().setColor(0.3f, 0.3f, 0.3f);
	  	    	  	lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setColor(0.3f, 0.3f, 0.3f);
	  	    		mButton1.getEntity().getChild(mSoliderCount).setVisible(true);
	  	    		mButton1.getEntity().getChild(mSoliderCount+1).setVisible(false);
	  	    		mButton1.getEntity().getChild(mSoliderCount+5).setVisible(true);
	  	    	    mButton1.getEntity().getChild(mSoliderCount+6).setVisible(true);
	  	    	}
	  	    	// The skill level bar is shown whether or not the upgrade is affordable.
	  	    	if(mBaseShuSolider.hsSkill!=null&&mBaseShuSolider.hsSkill.containsKey(i)){
	  	    		switch (mBaseShuSolider.hsSkill.get(i).getSkillLv()) {
	  					case 1:
	  						mButton1.getEntity().getChild(mSoliderCount+2).setVisible(true);
	  					break;
	  				    case 2:
	  					    mButton1.getEntity().getChild(mSoliderCount+3).setVisible(true);
	  						break;
	  				    case 3:
	  					    mButton1.getEntity().getChild(mSoliderCount+4).setVisible(true);
	  						break;
	  	    		}
	  	    	}
	  	    }
      	   }
		}
		// The marker goes at the raw tile position, which is also the rectangle given to
		// showEmptyArea. The help hand and button ring use the position returned by
		// changeMoveChildSencePosition instead.
		Sprite mSelectSprite= selectedImage.getEntity();
		Point pos  =BattleField.TilePositionToScreen(mBaseBattle.currentRowIndex, mBaseBattle.currentColumnIndex);
		mSelectSprite.setPosition(pos.x, pos.y);
		WSWEntity.showEmptyArea(pos.x, pos.y, mSelectSprite.getWidth(), mSelectSprite.getHeight(),bgLeft,bgRight,bgTop,bgBottom);
        pos = BattleField.changeMoveChildSencePosition(pos, mBaseBattle.currentRowIndex, mBaseBattle.currentColumnIndex);
		selectedImage.show();
		// Hidden by default so a hint from an earlier start does not linger.
		layerHelp.setVisible(false);
		if(GameConfig.mSelectHelpType!=null){
    		// Each hint clears mSelectHelpType, marks its help ID shown and reloads
    		// GameConfig.mHelpIDs, so it appears once. ShuHurt points the hand at the sell slot
    		// and SoliderLV at the first skill slot.
    		switch (GameConfig.mSelectHelpType) {
			    case ShuHurt:
			    	// Removes sprites from an earlier hint before the new ones are added.
			    	layerHelp.detachChildren();
					layerHelp.setVisible(true);
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle, 0, 410, "helpBlureBar"));
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle, 279, 427, "help7"));
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle,pos.x+BUILDER_SOLIDER_POINTS[0].x+35, pos.y+BUILDER_SOLIDER_POINTS[0].y+35, "hand_for_help"));
		    		GameConfig.mSelectHelpType = null;
    				mBaseBattle.mBattleRule.helpShowed(EnumCommon.EnumHelpType.ShuHurt.getID());
    				GameConfig.mHelpIDs = mBaseBattle.mBattleRule.getNeedHelps();
			    	break;
			    case SoliderLV:
			    	layerHelp.detachChildren();
					layerHelp.setVisible(true);
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle, 0, 377, "helpBlureBar"));
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle, 42, 399, "help10"));
		    		layerHelp.attachChild(WSWEntity.createSprite(mBaseBattle,pos.x+BUILDER_SOLIDER_POINTS[1].x+35, pos.y+BUILDER_SOLIDER_POINTS[1].y+35, "hand_for_help"));
		    		GameConfig.mSelectHelpType = null;
    				mBaseBattle.mBattleRule.helpShowed(EnumCommon.EnumHelpType.SoliderLV.getID());
    				GameConfig.mHelpIDs = mBaseBattle.mBattleRule.getNeedHelps();
			    	break;
			    default:
					break;
			}
    	}
		// Uses the converted pos, so the ring and the help hand share the same origin.
		layerEdit.setPosition(pos.x, pos.y);
	}
	
	/**
	 * Builds the four buttons into layerEdit and lstSkillBtns in slot order. It needs mBaseBattle,
	 * mBaseShuSolider and needFood to be set before it runs.
	 */
	private void initEditSoliderLayer(){
		isLoad = true;
    	Sprite mSprite1;
    	Sprite mSprite2;
    	Sprite mSpriteLv1;
    	Sprite mSpriteLv2;
    	Sprite mSpriteLv3;
    	Sprite mSpritebg;
    	org.andengine.entity.text.Text mFood;
    	Button mButton;
    	lstSkillBtns = new ArrayList<Button>();
    	for (int i=0;i<BUILDER_SOLIDER_POINTS.length;i++) {
    		if(i!=0){
    		  // Each skill slot gets a mask, a no-sign, three level bars at the same spot, a cost
    		  // bar and cost text, all attached after the type icons.
    		  mSprite1 = WSWEntity.createSprite(mBaseBattle, 0, 0, "mask");
    		  mSprite2 = WSWEntity.createSprite(mBaseBattle, 0, 0, "no");
    		  mSpriteLv1 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar1");
    		  mSpriteLv1.setVisible(false);
  	    	  mSpriteLv2 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar2");
  	    	  mSpriteLv2.setVisible(false);
    	      mSpriteLv3 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar3");
    	      mSpriteLv3.setVisible(false);
    	      mSpritebg = WSWEntity.createSprite(mBaseBattle, -2, 45, "LVUPCost_bar");
    	      mFood = WSWEntity.createText(mBaseBattle, mSpritebg.getX()+30, mSpritebg.getY()+5, "BattlecostFont", needFood+"", 10);
    		 // Button state: max level disables it with mask and no-sign, an affordable next level
    		 // enables it, and otherwise it is disabled with only the mask. Affordability here
    		 // uses the type's getNextLevelCost, not needFood.
    		 if(mBaseShuSolider.isMax()){
     	    	 mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, BUILDER_SOLIDER_POINTS[i].y,"SHUSkill",i+NO_CLICK_NAME,false);
     	    	 mSprite1.setVisible(true);
     	    	 mSprite2.setVisible(true);
     	     }else if(mBaseShuSolider.mEnumShuSoliderType.getNextLevelCost(mBaseShuSolider.mLeavel+1)<=GameConfig.mFoodCount){
     	    	 mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, BUILDER_SOLIDER_POINTS[i].y,"SHUSkill",i+CLICK_NAME,false);
     	    	 mButton.getEntity().setColor(1.0F, 1.0F, 1.0F);
     	    	 mSprite1.setVisible(false);
     	    	 mSprite2.setVisible(false);
     	     }else {
     	    	 mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, BUILDER_SOLIDER_POINTS[i].y,"SHUSkill",i+NO_CLICK_NAME,false);
     	    	 mButton.getEntity().setColor(0.3f, 0.3f, 0.3f);
     	    	 mSprite1.setVisible(true);
     	    	 mSprite2.setVisible(false);
     	     }
    		 // The skill key is the slot minus one.
    		 if(mBaseShuSolider.hsSkill!=null&&mBaseShuSolider.hsSkill.containsKey(i-1)){
    			 switch (mBaseShuSolider.hsSkill.get(i-1).getSkillLv()) {
					case 1:
						mSpriteLv1.setVisible(true);
						break;
				   case 2:
					   mSpriteLv2.setVisible(true);
						break;
				   case 3:
					   mSpriteLv3.setVisible(true);
						break;
				}
    		 }
    	      HashMap<EnumShuSolider.EnumShuSoliderType, Sprite> lst = new HashMap<EnumShuSolider.EnumShuSoliderType, Sprite>();
  	    	  Sprite mSkillSprite;
  	    	  // Reset per slot, so after each slot it equals the number of mLstShuInfo entries
  	    	  // iterated for that slot.
  	    	  mSoliderCount = 0;
  	    	  for (int soliderID:mBaseBattle.mLstShuInfo.keySet()) {
  	    		EnumShuSolider.EnumShuSoliderType enumInfo =mBaseBattle.mLstShuInfo.get(soliderID).mEnumShuSoliderType;
                // The icon name is the type name followed by the slot index. Only the selected
                // type's icon stays visible, dimmed when the soldier is maxed or the cost exceeds
                // the food.
                mSkillSprite = WSWEntity.createSprite(mBaseBattle, 0, 0, enumInfo.toString()+i);
                lst.put(enumInfo, mSkillSprite);
                if(mBaseShuSolider.mEnumShuSoliderType!=enumInfo){
                	 mSkillSprite.setVisible(false);
                }else if(mBaseShuSolider.isMax()){
                	mSkillSprite.setColor(0.3f, 0.3f, 0.3f);
                }else if(mBaseShuSolider.mEnumShuSoliderType.getNextLevelCost(mBaseShuSolider.mLeavel+1)>GameConfig.mFoodCount){
                	mSkillSprite.setColor(0.3f, 0.3f, 0.3f); 
                }
                // Attached first so the icons occupy children 0 to mSoliderCount-1, ahead of the
                // seven fixed children.
                mButton.getEntity().attachChild(mSkillSprite);
  		      	mSoliderCount++;
			}
  	    	lstSkillSprites.put(i, lst);
    		 mButton.getEntity().attachChild(mSprite1);
    	     mButton.getEntity().attachChild(mSprite2);
    	     mButton.getEntity().attachChild(mSpriteLv1);
    	     mButton.getEntity().attachChild(mSpriteLv2);
    	     mButton.getEntity().attachChild(mSpriteLv3);
    	     mButton.getEntity().attachChild(mSpritebg);
    	     mButton.getEntity().attachChild(mFood);
    	     // Cost bar and cost text are hidden only at max level.
    	     mSpritebg.setVisible(!mBaseShuSolider.isMax());
    	     mFood.setVisible(mSpritebg.isVisible());
    		 layerEdit.attachChild(mButton.getEntity());
    		 lstSkillBtns.add(mButton);
    		 
    	    }else{
    		  // Slot 0 is the sell button, created with the enabled event, with the sell bar and
    		  // sale price as children 0 and 1.
    		  mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, BUILDER_SOLIDER_POINTS[i].y,"Sellicon",i + CLICK_NAME);
    		  mSpritebg = WSWEntity.createSprite(mBaseBattle, -2, 45, "sellbar");
    		  mFood = WSWEntity.createText(mBaseBattle,28, 50, "BattlecostFont","+"+mBaseShuSolider.getSaleCost(), 10);
    		  mButton.getEntity().attachChild(mSpritebg);
    		  mButton.getEntity().attachChild(mFood);
    		  layerEdit.attachChild(mButton.getEntity());
    		  lstSkillBtns.add(mButton);
    		}
		}
	}

}
