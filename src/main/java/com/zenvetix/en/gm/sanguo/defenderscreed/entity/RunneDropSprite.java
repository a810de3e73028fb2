/*
 * A draggable item icon for the battle screen. A touch-down arms it, and each move drags it
 * centred under the finger and maps that point to a tile of the 5-by-10 field, highlighting the
 * tiles the item would affect. Release then either applies the item's effect at that tile or
 * slides the icon back home. The three-argument init must run before touches or the count init,
 * because both use the scene, item info and count label it stores. Using the last copy takes the
 * icon off the bar and shifts the later icons left, updating their home positions through
 * setNewPosition.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.RuneBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RunneDropSprite extends Sprite {
	/**
	 * True from a touch-down until the following up or cancel, so moves and releases only act on a
	 * drag that began on this icon.
	 */
	private boolean isActive;
	public RunneDropSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// localX and localY are the home slot the icon returns to after a drop or a cancelled
		// drag.
		localX=pX;
		localY=pY;
	}
	/**
	 * Tile under the finger during a drag, or null when the finger is off the field or the tile is
	 * not allowed; it is reset on touch-down, so a tap with no move counts as a cancel.
	 */
	private Point selectPosition;
	
	public EnumCommon.EnumEMPType mEnumEMPType;
		float localX,localY;
	BaseBattle mSceneBase;	
	public EMPInfo empInfo;
	Text mCountTxt;
	public void init(BaseBattle mSceneBase,EMPInfo empInfo,
			Text mTxt){
		this.mSceneBase=mSceneBase;
		isActive=false;
		mEnumEMPType=empInfo.getmEnumEMPType();
		this.empInfo=empInfo;
		mCountTxt=mTxt;
	}
	
	

	/**
	 * Adds count copies to the stored item info and refreshes the label, so the init that takes
	 * the scene must have run first.
	 */
	public void init(int count){
		empInfo.addCount(count);
		mCountTxt.setText(""+empInfo.getCount());
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			isActive=true;
			selectPosition=null;
		}
		if(pSceneTouchEvent.isActionMove()&&isActive){
			this.setPosition(pSceneTouchEvent.getX()-this.getWidth()/2,
					pSceneTouchEvent.getY()-this.getHeight()/2);
			// Tile coordinates: x is the row, 0 to 4, and y is the column, 0 to 9, matching the
			// bounds checks below.
			selectPosition=BattleField.getPosition(pSceneTouchEvent.getX(),
					pSceneTouchEvent.getY());
			boolean isCanUse=false;
			if(selectPosition!=null){
				isCanUse=true;
			}
			// A rock may only go on a tile with no soldier and no obstacle, and not directly after
			// a catapult in the same row at column y-1.
			if(isCanUse&&mEnumEMPType==EnumCommon.EnumEMPType.EMP_Blockoff){
				if(mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y]==null
						&&mSceneBase.mObstacleEntitys[selectPosition.x][selectPosition.y]==null){
					if(selectPosition.y-1>=0&&mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y-1]!=null){
						if(mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y-1].mEnumShuSoliderType==EnumShuSolider.EnumShuSoliderType.SHUCatapult)
							isCanUse=false;						
					}					
				}else{
					isCanUse=false;
				}
		
			}
			if(isCanUse){
				// The nine highlight sprites form a 3x3 grid, where index = 3*(row offset+1) +
				// (column offset+1), so index 4 is the selected tile itself.
				for(Sprite spTIme:mSceneBase.mRuneSprites){
					spTIme.setVisible(false);
				}
				mSceneBase.layerRune.setVisible(true);
				Point toPosition =BattleField.TilePositionToScreen(selectPosition.x, selectPosition.y);
				mSceneBase.layerRune.setPosition(toPosition.x, toPosition.y);
				mSceneBase.mRuneSprites.get(4).setVisible(true);

				
				if(RuneBuff.HSBuffs.get(mEnumEMPType)!=null){
					if(mEnumEMPType!=EnumCommon.EnumEMPType.EMP_HP_recovery){
						// A range of 3 across rows lights indices 1 and 7 (the tiles above and
						// below), a range of 3 across columns lights 3 and 5, and both together
						// also light the four corners.
						if(RuneBuff.HSBuffs.get(mEnumEMPType).mRangeX==3){
							mSceneBase.mRuneSprites.get(1).setVisible(true);	
							mSceneBase.mRuneSprites.get(7).setVisible(true);
						}
						if(RuneBuff.HSBuffs.get(mEnumEMPType).mRangeY==3){
							mSceneBase.mRuneSprites.get(3).setVisible(true);		
							mSceneBase.mRuneSprites.get(5).setVisible(true);
						}
						if(RuneBuff.HSBuffs.get(mEnumEMPType).mRangeY==3&&RuneBuff.HSBuffs.get(mEnumEMPType).mRangeX==3){
							mSceneBase.mRuneSprites.get(0).setVisible(true);
							mSceneBase.mRuneSprites.get(2).setVisible(true);
							mSceneBase.mRuneSprites.get(6).setVisible(true);	
							mSceneBase.mRuneSprites.get(8).setVisible(true);
						}
						// Edge tiles hide the part of the grid that falls off the field; for
						// example, row 0 hides indices 0 to 2 and column 9 hides 2, 5 and 8.
						if(selectPosition.x==0){
							mSceneBase.mRuneSprites.get(0).setVisible(false);
							mSceneBase.mRuneSprites.get(1).setVisible(false);	
							mSceneBase.mRuneSprites.get(2).setVisible(false);
						}
						if(selectPosition.x==4){
							mSceneBase.mRuneSprites.get(6).setVisible(false);
							mSceneBase.mRuneSprites.get(7).setVisible(false);	
							mSceneBase.mRuneSprites.get(8).setVisible(false);
						}
						if(selectPosition.y==0){
							mSceneBase.mRuneSprites.get(0).setVisible(false);
							mSceneBase.mRuneSprites.get(3).setVisible(false);	
							mSceneBase.mRuneSprites.get(6).setVisible(false);
						}
						if(selectPosition.y==9){
							mSceneBase.mRuneSprites.get(2).setVisible(false);
							mSceneBase.mRuneSprites.get(5).setVisible(false);	
							mSceneBase.mRuneSprites.get(8).setVisible(false);
						}
					}else{
						// HP recovery highlights a whole column instead of the grid, at screen x =
						// 62 + column*75; column 2 gives 212.
						mSceneBase.layerHPRune.setPosition(62+selectPosition.y*75, 79);
						
						mSceneBase.layerHPRune.setVisible(true);				
					}
				}
				
				return true;
			}else{
				selectPosition=null;
				mSceneBase.layerRune.setVisible(false);
				mSceneBase.layerHPRune.setVisible(false);
			}
		}else if(isActive){
			if(pSceneTouchEvent.isActionUp()||pSceneTouchEvent.isActionCancel()
					||pSceneTouchEvent.isActionCancel()){
				// A drop on a valid tile snaps the icon straight home and applies the effect,
				// while any other release animates it back through cancelSelectEMP.
				if(selectPosition!=null){
					SoundManager.play("blrClick");
					this.setPosition(localX, localY);
					WSWLog.i("锦囊释放后 位置恢复到：x:"+localX+" y:"+localY);
					switch(mEnumEMPType){
					case EMP_Blockoff:
						WSWLog.i("[锦囊][[岩石]]触发");
						ObstacleEntity mObstacleEntity=(ObstacleEntity)mSceneBase.mPoolObstacle.obtainPoolItem
								(EnumObstacle.EnumObstacleType.Rock.getPoolType());
						mObstacleEntity.init(RuneBuff.HSBuffs.get(EnumCommon.EnumEMPType.EMP_Blockoff),
								selectPosition.x, selectPosition.y);						
						break;
					case EMP_Inspire:						
						// Affects the same row from column y-1 across mRangeY columns; with range
						// 3 at column 5 that is columns 4, 5 and 6, and indices outside 0 to 9 are
						// skipped.
						for(int j=selectPosition.y-1;j<selectPosition.y-1+RuneBuff.HSBuffs.get(mEnumEMPType).mRangeY;j++){
							if(j>=0&&j<10&&mSceneBase.mShuSoliders[selectPosition.x][j]!=null&&mSceneBase.mShuSoliders[selectPosition.x][j].isLive()){
								WSWLog.i("[锦囊][提振士气]触发");
								mSceneBase.mShuSoliders[selectPosition.x][j].addBuffPic(EnumCommon.EnumEMPType.EMP_Inspire.getID()*1000);
								mSceneBase.mShuSoliders[selectPosition.x][j].addBuff(RuneBuff.HSBuffs.get(mEnumEMPType).mBuffInfo.BuffInfoCopy());								
							}
						}
						break;
					case EMP_HP_recovery:		
						// Heals live soldiers in rows 0 to mRangeX-1 of the selected column.
						for(int i=0;i<RuneBuff.HSBuffs.get(mEnumEMPType).mRangeX;i++){
							
							if(i>=0&&i<5&&mSceneBase.mShuSoliders[i][selectPosition.y]!=null&&mSceneBase.mShuSoliders[i][selectPosition.y].isLive()){
								
								WSWLog.i("[锦囊][生命恢复]触发");
								mSceneBase.mShuSoliders[i][selectPosition.y].runeFullHp();	
								
							}
						}					
						break;
					case EMP_Fury:						
						WSWLog.i("[锦囊][[怒气恢复]]触发");
						mSceneBase.useFuryEMP();
						break;
					case EMP_Dizzy:
						WSWLog.i("[锦囊][群体眩晕]触发");
						
						ArrayList<BaseWeiSolider> lst=getWeiSoliders(selectPosition);
    					for (BaseWeiSolider info:lst) {
    						if(info.isLive()){
    							// Soldiers whose pool type divided by 10 matches the assassin
    							// type's are treated as that family, and their hidden state is
    							// cleared before the debuff is added.
    							if(info.mEnumWeiSoliderType.getPoolType()/10==
		                    			EnumWeiSolider.EnumWeiSoliderType.LV1Wei_Assassin.getPoolType()/10){    								
		                    		if(info.isNoAttack){
		                    			info.isNoHurt=false;
		                    			info.getActiveAnimatedSprite().setAlpha(1);
		                    		}
		                    	}
    						}
	                    	// Each listed soldier gets its own copy of the buff, so the shared
	                    	// template in HSBuffs is never handed out directly.
	                    	info.addBuff(RuneBuff.HSBuffs.get(EnumCommon.EnumEMPType.EMP_Dizzy).
	                    			mBuffInfo.BuffInfoCopy());
						}
						break;
					case EMP_Deceleration:
						WSWLog.i("[锦囊][群体减速]触发");
	    				ArrayList<BaseWeiSolider> lst2=getWeiSoliders(selectPosition);
	    				
	    				for (BaseWeiSolider info:lst2) {
    						if(info!=null&&info.isLive()){
    							if(info.mEnumWeiSoliderType.getPoolType()/10==
		                    			EnumWeiSolider.EnumWeiSoliderType.LV1Wei_Assassin.getPoolType()/10){    								
		                    		if(info.isNoHurt){
		                    			info.isNoHurt=false;
		                    			info.getActiveAnimatedSprite().setAlpha(1);
		                    		}
		                    	}
		                    	info.addBuff(RuneBuff.HSBuffs.get(EnumCommon.EnumEMPType.EMP_Deceleration).
		                    			mBuffInfo.BuffInfoCopy());
    						}		                    			                    
						}			                		                	    				
						break;
					case EMP_ExtraFood :	
						WSWLog.i("[增加粮草]300金币加400粮草");
						mSceneBase.useEMPExtraFood(selectPosition, 400);
						break;
					}
					
					// One copy is used up only after an effect has been applied.
					removeRune();
				}else{
					cancelSelectEMP();
				}
				mSceneBase.layerRune.setVisible(false);
				mSceneBase.layerHPRune.setVisible(false);
				// Both highlight layers are hidden and the icon is disarmed on every release,
				// whether or not the drop was valid.
				isActive=false;
			}
		}
		return true;
	}
	private void cancelSelectEMP(){
		// Slides the icon from where the drag left it back to its home slot over 0.1 seconds.
		MoveModifier mMoveModifier=new MoveModifier(0.1f, this.getX(), localX,
			this.getY(), localY);	
		this.registerEntityModifier(mMoveModifier);
	}
	// Bounds of the 3x3 tile area around the selected position, clipped to the 5x10 field
	private ArrayList<BaseWeiSolider> getWeiSoliders(Point selectPosition){
		// The nested loops visit offsets in increasing order, so begin keeps the first in-field
		// value and end keeps the last. At (2,5) this gives rows 1 to 3 and columns 4 to 6, and at
		// (0,0) it gives rows 0 to 1 and columns 0 to 1.
		int beginR=-1, endR=-1,beginC=-1,endC=-1;
		for (int r = -1; r <= 1; r++) {
            for (int c = -1; c <= 1; c++) {
                int newR = selectPosition.x + r;
                int newC = selectPosition.y + c;
                if (newR < 0 || newR >= 5 || newC < 0 || newC >= 10){
                	continue;
                }else{
                	if(beginR==-1){
                		beginR=newR;
                	}else{
                		endR=newR;
                	}
                	if(beginC==-1){
                		beginC=newC;
                	}else{
                		endC=newC;
                	}                	
                }
               
            }
		}
		return WSWPositionRule.searchWeiSolider(mSceneBase, beginR, endR, beginC, endC);
	}
	private void removeRune(){
		// Lowers the count, refreshes the label, and reports one use to the battle rule and the
		// scene.
		empInfo.removeCount();
		mCountTxt.setText(""+empInfo.getCount());
		WSWLog.i("id:"+empInfo.getId()+" id:"+empInfo.getmEnumEMPType().getID());
		mSceneBase.mBattleRule.addEMP(-1,empInfo.getmEnumEMPType().getID());
		
		mSceneBase.removeRune(empInfo.getmEnumEMPType());
		// Once no copies remain, the icon stops taking touches and is moved off-screen together
		// with its companion sprite at index 1.
		if(empInfo.getCount()<=0){
			mSceneBase.getScene().unregisterTouchArea(this);
			Sprite []spInfos=mSceneBase.hsAllEMPs.get(mEnumEMPType);
			
			this.setPosition(-800, this.getY());
			spInfos[1].setPosition(-800, spInfos[1].getY());
			
			boolean isMoveFront=false;
			// Icons after this one in the bar move left by one slot spacing, and setNewPosition
			// updates each home slot so that later drags return to the new place.
			int moveDistance=BattleScene.EMP_SELECT_X[1]-BattleScene.EMP_SELECT_X[0];
			for(int i=0;i<mSceneBase.useEMPTypes.size();i++){
				if(mSceneBase.useEMPTypes.get(i)==mEnumEMPType){
					isMoveFront=true;
				}else{
					if(isMoveFront){
						spInfos=mSceneBase.hsAllEMPs.get(mSceneBase.useEMPTypes.get(i));
						
						spInfos[0].setPosition(spInfos[0].getX()-moveDistance, spInfos[0].getY());
						spInfos[1].setPosition(spInfos[1].getX()-moveDistance, spInfos[1].getY());
						((RunneDropSprite)spInfos[0]).setNewPosition(spInfos[0].getX(), spInfos[0].getY());
						
					}
				}
			}
			mSceneBase.useEMPTypes.remove(mEnumEMPType);
			// With no item types left in use, the whole bar is hidden.
			if(mSceneBase.useEMPTypes.size()==0){
				mSceneBase.hideRunBar();
			}
		}
	}
	/**
	 * Changes only the home slot that a drop or cancel returns to; the icon's current position is
	 * not moved here.
	 */
	public void setNewPosition(float x,float y){
		WSWLog.i("锦囊用掉后 ，后面锦囊位置向前移动：x:"+x+" y:"+y);
		localX=x;
		localY=y;
	}
}
