/*
 * Shows a ring of build buttons around the battle tile that is selected, and builds the chosen
 * general there. On the first onStart, initBuliderSoliderLayer creates one button per entry in the
 * parent's mLstShuInfo under keys 0–7, each with a mask, a "no" mark, a cooldown entity and a food
 * cost label. Later onStart calls only re-tint the existing buttons and reset their event names
 * from the current food count and placement rule. Each button sends "<key>_Builder" when it can be
 * built and "<key>_NoBuilder" when it cannot, and onEvent acts on these names. While the ring
 * exists, onUpdate advances the cooldown of each entry that has one.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/**
 * 武将添加界面
 * 
 */
public class BattleAddDefenderScene extends SceneBase {
    
    // ===========================================================
    // Constants
    // ===========================================================
	//选择时候
	private final String CLICK_NAME = "_Builder";
	//没选择
	private final String NO_CLICK_NAME = "_NoBuilder";
    
    // ===========================================================
    // Fields
    // ===========================================================
    protected Sprite bgLeft;
    /**
     * The four background pieces are looked up once and then passed to WSWEntity.showEmptyArea
     * around the selected tile.
     */
    protected Sprite bgRight;
    protected Sprite bgTop;
    protected Sprite bgBottom;
    protected Entity layerBuilder;
    //选择界面
    public Image selectedImage;
    BaseBattle mBaseBattle;
    /**
     * Offsets of up to eight ring slots around the tile centre, clockwise from top-left; only as
     * many keys as there are slots (0–7) are ever offered.
     */
    public final Point[] BUILDER_SOLIDER_POINTS = {
    	new Point(- 67, - 66), new Point(8, - 97),new Point(82,-65),
    	new Point(111, 8),
    	new Point(82, 81),  new Point(8, 107), new Point(- 66, 81),
    	new Point(- 96, 8)
    };
    
    /**
     * Set inside initBuliderSoliderLayer, so the buttons are built once and later showings take
     * the refresh branch.
     */
    boolean isLoad;

    // ===========================================================
    // Constructors
    // ===========================================================
    
    public BattleAddDefenderScene(){
    	 isLoad = false;
    }

    // ===========================================================
    // Override's Public Methods
    // ===========================================================
	@Override
	public  BattleScene getParent(){
		return (BattleScene) super.getParent();
	}
    
    @Override
    public void onEvent(String name){
    	super.onEvent(name);
        WSWLog.i("event: " + name);

        // "_NoBuilder" does not contain "_Builder" (an "o" comes before "Builder"), so greyed
        // buttons reach neither branch; any other event, such as a touch outside the buttons,
        // closes the ring.
        if(name.contains(CLICK_NAME)){
        	//创建新武将
        	int lstIndex = Integer.parseInt(name.replace(CLICK_NAME, ""));
        	 ShuSoliderInfo mShuSoliderInfo = mBaseBattle.mLstShuInfo.get(lstIndex);

        	// A visible cooldown entity blocks building; the tap is ignored and the ring stays
        	// open.
        	if(!mShuSoliderInfo.mCoolTimeEntity.isVisible()){
        		SoundManager.play("blrClick");
	        	mBaseBattle.soliderAddNew(lstIndex);
	        	selectedImage.hide();
	        	showParentScene();
        	}
        }else if(!name.contains(NO_CLICK_NAME)){
        	selectedImage.hide();
        	showParentScene();
        }
    }
    
	@Override
	public boolean onPressBack(){
		return true;
	}

    @Override
    public void onStart(){
        super.onStart();
        getScene().setBackgroundEnabled(false);
        
        mBaseBattle = getParent();
        selectedImage = mBaseBattle.getSelectImage();
        layerBuilder = getEntityManager().getEntity("layerBuilder").getEntity();

        if(!isLoad){
            // The refresh branch is skipped here because the build pass already applies the same
            // food and catapult checks.
            initBuliderSoliderLayer();
        	bgLeft = (Sprite) getEntityManager().getEntity("bgLeft").getEntity();
        	bgRight = (Sprite) getEntityManager().getEntity("bgRight").getEntity();
        	bgTop = (Sprite) getEntityManager().getEntity("bgTop").getEntity();
        	bgBottom = (Sprite) getEntityManager().getEntity("bgBottom").getEntity();
        }else{
        	for(int i = 0; i < BUILDER_SOLIDER_POINTS.length; i++){
        		if(mBaseBattle.mLstShuInfo.containsKey(i)){
        			ShuSoliderInfo mShuSoliderInfo = mBaseBattle.mLstShuInfo.get(i);
        			Button mButton = mShuSoliderInfo.mBtn;
        			boolean isCanBulider = true;
        			
        			if(mShuSoliderInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUCatapult){
        				// A catapult also needs the next column in the same row; the bound test
        				// comes first, so the array is never read past ColumnMax.
        				if(mBaseBattle.currentColumnIndex + 1 == BattleField.ColumnMax ||  mBaseBattle.mShuSoliders[mBaseBattle.currentRowIndex][mBaseBattle.currentColumnIndex + 1] != null){
        					isCanBulider = false;
        				}
        			}
        			
                    if(mShuSoliderInfo.mEnumShuSoliderType.getBuildCost() <= GameConfig.mFoodCount && isCanBulider){  
                    	// Full colour and a "_Builder" event name make the button usable again
                    	// after earlier greying.
                    	mButton.getEntity().setColor(1, 1, 1);
        				mButton.getConfig().setOnButtonUp(Integer.toString(i)  + CLICK_NAME);
                    	// Child 0 is the mask and child 1 the "no" mark, by the order they are
                    	// attached in initBuliderSoliderLayer; attaching other children first
                    	// would break these lookups.
                    	mButton.getEntity().getChild(0).setVisible(false);
                    	mButton.getEntity().getChild(1).setVisible(false);
                    }else{
                    	mButton.getEntity().setColor(0.3f, 0.3f, 0.3f);
        				mButton.getConfig().setOnButtonUp(Integer.toString(i)  + NO_CLICK_NAME);
                    	mButton.getEntity().getChild(0).setVisible(true);
                    	mButton.getEntity().getChild(1).setVisible(false);
                    }
        		}
        	}
        }

        Sprite mSelectSprite = selectedImage.getEntity();
        // The highlight sits on the tile's screen position; the same point, adjusted by
        // changeMoveChildSencePosition for this tile, then places the button layer.
        Point pos = BattleField.TilePositionToScreen(mBaseBattle.currentRowIndex, mBaseBattle.currentColumnIndex);
        mSelectSprite.setPosition(pos.x, pos.y);
        WSWEntity.showEmptyArea(pos.x, pos.y, mSelectSprite.getWidth(), mSelectSprite.getHeight(), bgLeft, bgRight, bgTop, bgBottom);
        pos = BattleField.changeMoveChildSencePosition(pos, mBaseBattle.currentRowIndex,  mBaseBattle.currentColumnIndex);
        layerBuilder.setPosition(pos.x, pos.y);
        selectedImage.show();
    }
    
    public void onUpdate(float secondsElapsed){
        super.onUpdate(secondsElapsed);
        
        if(isLoad){
    		// Runs only after the build pass, because that pass creates the cooldown entities;
    		// entries that are created or have no cooldown entity are skipped.
    		for (int soliderID : mBaseBattle.mLstShuInfo.keySet()) {
            	ShuSoliderInfo mShuSoliderInfo = mBaseBattle.mLstShuInfo.get(soliderID);
            	if(mShuSoliderInfo.mCoolTimeEntity != null && !mShuSoliderInfo.isCreate()){
            		mShuSoliderInfo.onUpdate(secondsElapsed);
            	}
            }
        }
    }

    // ===========================================================
    // Methods
    // ===========================================================
    //创建武将选择界面
    private void initBuliderSoliderLayer(){
    	isLoad = true;
    	// Ring slot counter that moves only for keys that exist, so buttons fill slots with no
    	// gaps; keys 0, 2 and 5 take slots 0, 1 and 2.
    	int index = 0;
		for(int i = 0; i < BUILDER_SOLIDER_POINTS.length; i++){
			if(mBaseBattle.mLstShuInfo.containsKey(i)){
				ShuSoliderInfo mShuSoliderInfo = mBaseBattle.mLstShuInfo.get(i);
	            int needFood = mShuSoliderInfo.mEnumShuSoliderType.getBuildCost();
	            String textureID = EnumShuSoliderType.getTextureId(mShuSoliderInfo.mID);
	        	// Buttons start with a "_Builder" event name; only the blocked case below changes
	        	// it.
	        	Button mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[index].x, BUILDER_SOLIDER_POINTS[index].y, textureID, Integer.toString(i) + CLICK_NAME, false);
	        	layerBuilder.attachChild(mButton.getEntity());
	        	
	        	Sprite mSprite1 = WSWEntity.createSprite(mBaseBattle, 0, 0, "mask");
	            mButton.getEntity().attachChild(mSprite1);
	            
	            Sprite mSprite2 = WSWEntity.createSprite(mBaseBattle, 6, 6, "no");
	            mButton.getEntity().attachChild(mSprite2);
	            
	            //创建冷却
	            mShuSoliderInfo.mCoolTimeEntity = addCoolTimeSprite(mShuSoliderInfo);
	            // Built hidden, so a new button can be pressed until a cooldown shows this entity.
	            mShuSoliderInfo.mCoolTimeEntity.setVisible(false);
	        	mButton.getEntity().attachChild(mShuSoliderInfo.mCoolTimeEntity);
	        	
	        	//创建资源需要
		        Sprite mSpritebg = WSWEntity.createSprite(mBaseBattle,- 2,45, "LVUPCost_bar");
		        mButton.getEntity().attachChild(mSpritebg);
		        
		        // The cost label follows the cost bar; the bar at (-2, 45) puts the text at (28,
		        // 50).
		        Text mFood = WSWEntity.createText(mBaseBattle, mSpritebg.getX() + 30, mSpritebg.getY() + 5, "BattlecostFont", "" + needFood, 10);
		        mButton.getEntity().attachChild(mFood);
	        	
	        	mShuSoliderInfo.mBtn = mButton;
	            //粮食不够或无法建造
	            if(needFood > GameConfig.mFoodCount
	            		|| (mShuSoliderInfo.mEnumShuSoliderType == EnumShuSoliderType.SHUCatapult && (mBaseBattle.currentColumnIndex + 1 == BattleField.ColumnMax || mBaseBattle.mShuSoliders[mBaseBattle.currentRowIndex][mBaseBattle.currentColumnIndex + 1] != null))){ 
	            	mButton.getEntity().setColor(0.3f, 0.3f, 0.3f);
	            	mButton.getConfig().setOnButtonUp(Integer.toString(i) + NO_CLICK_NAME);
	            	// A blocked button shows the mask but not the "no" mark, matching the refresh
	            	// branch.
	            	mSprite1.setVisible(true);
		        	mSprite2.setVisible(false);
	            }else{
	            	mButton.getEntity().setColor(1, 1, 1);
	            	mSprite1.setVisible(false);
		        	mSprite2.setVisible(false);
	            }
	            
	            index++;
			}
        }
    }
    
    Entity addCoolTimeSprite(ShuSoliderInfo mShuSoliderInfo){
    	// Built from "coolbulide1" and "coolbulide2" sprites, each at x 36 unflipped or at x 3
    	// mirrored horizontally, all inside one entity that initBuliderSoliderLayer hides and
    	// attaches to the button.
    	Entity mCoolEntity = new Entity();
    	mCoolEntity.attachChild(WSWEntity.createSprite(mBaseBattle, 36, 3, "coolbulide1"));
    	Sprite mLeftSprite = WSWEntity.createSprite(mBaseBattle, 3, 3, "coolbulide1");
    	mLeftSprite.setFlippedHorizontal(true);
    	mCoolEntity.attachChild(mLeftSprite);
    	
    	mCoolEntity.attachChild(WSWEntity.createSprite(mBaseBattle, 36, 3, "coolbulide2"));
    	Sprite mLeftSprite2 = WSWEntity.createSprite(mBaseBattle, 3, 3, "coolbulide2");
    	mLeftSprite2.setFlippedHorizontal(true);
    	mCoolEntity.attachChild(mLeftSprite2);
    	
    	Sprite mTopLeftSprite = WSWEntity.createSprite(mBaseBattle, 3, 3, "coolbulide1");
    	mTopLeftSprite.setFlippedHorizontal(true);
    	mCoolEntity.attachChild(mTopLeftSprite);
    	
    	Sprite mBluckRightSprite = WSWEntity.createSprite(mBaseBattle, 36, 3, "coolbulide1");
        // The pivot is the sprite's left edge at half height, so any rotation swings it around
        // that edge rather than its centre.
        mBluckRightSprite.setRotationCenter(0, mBluckRightSprite.getHeight() / 2);
        mCoolEntity.attachChild(mBluckRightSprite);

        //红色
        Sprite mRedRightSprite = WSWEntity.createSprite(mBaseBattle, 36, 3, "coolbulide2");
        // The red copy starts hidden and has the same left-edge pivot as the sprite before it.
        mRedRightSprite.setVisible(false);
        mRedRightSprite.setRotationCenter(0, mRedRightSprite.getHeight() / 2);
        mCoolEntity.attachChild(mRedRightSprite);
        
    	return mCoolEntity;
    }
}
