/*
 * Turns a general's skill icon into a drag-and-drop control on the battle scene. The scene is set
 * by initGenerlasSkill, and nothing happens on a touch while the scene's fury is below the skill's
 * cost. A press arms the drag. Each move snaps the icon under the finger, maps the touch to a grid
 * cell and lights the cells the skill would affect. Release applies the skill's buffs or traitor
 * effect to Shu or Wei soldiers, calls useGeneralsSkill and spends fury. Single-target skills snap
 * back instead when no valid cell is held.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.KnightShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GeneralsSkillDropSprite extends Sprite {
	/**
	 * True from a press until the release is handled; only an active drag reacts to move and up
	 * events.
	 */
	private boolean isActive;
	 /**
	  * Fury cost checked against the scene before any touch is handled. It is 0 on a new sprite
	  * until initGenerlasSkill sets it.
	  */
	 public float mUseFury;
	/***
	 * 单体技能消耗的怒气值
	 */
	public static final float SKILL1_USE_FURY_VALUE = 1.5F;
	
	/*** 全体技能消耗的怒气值 */
	public static final float SKILL2_USE_FURY_VALUE = 3.0F;
	/**
	 * Scene whose soldier grids, highlight sprites and fury this control reads and changes;
	 * initGenerlasSkill must set it before the first touch.
	 */
	BaseBattle mSceneBase;
	/**
	 * Skill id that picks both the highlight rule and the effect; ids outside the handled cases
	 * only hide the highlights on release.
	 */
	int mGeneralsSkillID;
	public GeneralsSkillDropSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	
	/**
	 * Resets the drag state and stores the skill. Skilltype 0 costs 1.5 fury and 1 costs 3.0; any
	 * other value leaves mUseFury at its previous value.
	 */
	public void initGenerlasSkill(BaseBattle pSceneBase,int pGeneralsSkillID, int Skilltype){
		mSceneBase = pSceneBase;
		isActive = false;
		mGeneralsSkillID = pGeneralsSkillID;
		switch(Skilltype){
		case 0:
			  mUseFury=SKILL1_USE_FURY_VALUE;
			break;
		case 1:
			mUseFury=SKILL2_USE_FURY_VALUE;
			break;
		}
	}

	/**
	 * Grid cell under the last move that passed the skill's target check, with x as the row and y
	 * as the column. Null means no valid target, so single-target skills snap back on release.
	 */
	private Point selectPosition;
	/**
	 * Slides the icon from its current spot back to the position it was created at over 0.1
	 * seconds.
	 */
	private void cancelSelectEMP(){
		 MoveModifier mMoveModifier=new MoveModifier(0.1f, this.getX(), this.getInitialX(), this.getY(), this.getInitialY());
	    registerEntityModifier(mMoveModifier);
	}

	/**
	 * Scratch soldier type, rewritten on each move and release from the skill id.
	 */
	EnumShuSolider.EnumShuSoliderType mEnumShuSoliderType;
	/**
	 * Always returns true, so the touch is consumed even when fury is too low or nothing is done.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// For example, a cost of 3.0 against a fury of 2.5 blocks every event, including press and
		// release.
		if(mUseFury>mSceneBase.getFury()){
			return true;
		}
		// A new press drops any cell kept from an earlier drag.
		if (pSceneTouchEvent.isActionDown()) {
			isActive = true;
			selectPosition = null;
		}
		if (pSceneTouchEvent.isActionMove() && isActive) {
			// Subtracting half the size keeps the icon centred on the finger rather than hanging
			// from its corner.
			setPosition(pSceneTouchEvent.getX() - getWidth() / 2f,
					pSceneTouchEvent.getY() - getHeight() / 2f);
			
			// 方格
			 selectPosition = BattleField.getPosition(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			// A null cell means the finger is outside the grid, which leads to the else branch
			// that clears the selection.
			boolean isCanUse = false;
			if (null != selectPosition) {
				isCanUse = true;
			}
			if (isCanUse) {
				
				// Every highlight is cleared first, so each move shows only the cells for the
				// current position.
				for(Sprite[] mSprites : mSceneBase.mGeneralsSprites){
					for(Sprite sprite : mSprites){
						sprite.setVisible(false);
					}
				}
				mSceneBase.layerGenerals.setVisible(true);
				switch(mGeneralsSkillID){
				case 0:
				case 5:
				case 10:
				case 15:
					
					
					if(mGeneralsSkillID==0){
						//远射
						mEnumShuSoliderType = EnumShuSoliderType.SHUArcher;
					}else if(mGeneralsSkillID==5){
						//坚壁
						mEnumShuSoliderType = EnumShuSoliderType.SHUHeavyArmor;
					}else if(mGeneralsSkillID==10){
						//不屈
						mEnumShuSoliderType = EnumShuSoliderType.SHUInfantry;
					}else{
						//冲锋
						mEnumShuSoliderType = EnumShuSoliderType.SHUKnight;
					}
					// Uses the inherited info field as scratch; when the check fails the selection
					// is dropped, so a release there snaps back.
					info = mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y];
					if(null == info || !info.isLive() || info.mEnumShuSoliderType != mEnumShuSoliderType){
						selectPosition = null;
						mSceneBase.layerGenerals.setVisible(false);
					}else{
						mSceneBase.mGeneralsSprites[selectPosition.x][selectPosition.y].setVisible(true);
					}
				break;
				case 1:
				case 6:
				case 11:
				case 16:
					if(mGeneralsSkillID==1){
						//万箭齐发
						mEnumShuSoliderType = EnumShuSoliderType.SHUArcher;
					}else if(mGeneralsSkillID==6){
						//钢铁丛林
						mEnumShuSoliderType = EnumShuSoliderType.SHUHeavyArmor;
					}else if(mGeneralsSkillID==11){
						//血战到底
						mEnumShuSoliderType = EnumShuSoliderType.SHUInfantry;
					}else{
						//踏平敌阵
						mEnumShuSoliderType = EnumShuSoliderType.SHUKnight;
					}
					// Group skills light every live soldier of the matching type wherever the
					// finger is; the cell only has to be on the grid.
					for(int row=0;row<mSceneBase.mShuSoliders.length;row++){
						for(int col=0;col<mSceneBase.mShuSoliders[row].length;col++){
							info = mSceneBase.mShuSoliders[row][col];
							if(null == info || !info.isLive() || info.mEnumShuSoliderType != mEnumShuSoliderType){
							}else{
								mSceneBase.mGeneralsSprites[row][col].setVisible(true);
							}
						}
					}
					break;
				// Lights the whole row given by selectPosition.x, which is the same row whose Wei
				// soldiers the release affects.
				case 20:
					//高亮所选的整排
					for(int col=0;col<mSceneBase.mGeneralsSprites[selectPosition.x].length;col++){
						mSceneBase.mGeneralsSprites[selectPosition.x][col].setVisible(true);
					}
					break;
				// Every cell is lit because the release affects every Wei soldier, whatever cell
				// is chosen.
				case 21:
					//高亮全部格子
					for(int row=0;row<mSceneBase.mGeneralsSprites.length;row++){
						for(int col=0;col<mSceneBase.mGeneralsSprites[row].length;col++){
							mSceneBase.mGeneralsSprites[row][col].setVisible(true);
						}
					}
					break;
				case 25:
					//反计
					//高亮所选的整排
					for(int col=0;col<mSceneBase.mGeneralsSprites[selectPosition.x].length;col++){
						mSceneBase.mGeneralsSprites[selectPosition.x][col].setVisible(true);
					}
					break;
				case 26:
					//离间
					//全部格子
					for(int row=0;row<mSceneBase.mGeneralsSprites.length;row++){
						for(int col=0;col<mSceneBase.mGeneralsSprites[row].length;col++){
							mSceneBase.mGeneralsSprites[row][col].setVisible(true);
						}
					}
					break;
				// Any live soldier except a farmer is a valid single target; anything else drops
				// the selection.
				case 30:
					//任何非农民
					info = mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y];
					if(null == info || !info.isLive() || info.mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer){
						selectPosition = null;
						mSceneBase.layerGenerals.setVisible(false);
					}else{
						mSceneBase.mGeneralsSprites[selectPosition.x][selectPosition.y].setVisible(true);
					}
					break;
				case 31:
					//任何非农民
					for(int row=0;row<mSceneBase.mShuSoliders.length;row++){
						for(int col=0;col<mSceneBase.mShuSoliders[row].length;col++){
							info = mSceneBase.mShuSoliders[row][col];
							if(null == info || !info.isLive() || info.mEnumShuSoliderType == EnumShuSoliderType.SHUFarmer){
								
							}else{
								mSceneBase.mGeneralsSprites[row][col].setVisible(true);
							}
						}
					}
					break;
				}
			} else {
				// Leaving the grid clears the target and hides the highlight layer until the
				// finger returns.
				selectPosition = null;
				mSceneBase.layerGenerals.setVisible(false);
			}

		} else if (isActive
				&& (pSceneTouchEvent.isActionUp()
						|| pSceneTouchEvent.isActionCancel() || pSceneTouchEvent
						.isActionCancel())) {
			// Up and cancel are handled the same way, so a cancelled gesture can still cast the
			// skill.
			switch(mGeneralsSkillID){
			case 0:
			case 5:
			case 10:
			case 15:
				// The target is checked again on release. A non-null cell that fails the check
				// does nothing and does not snap back.
				if(null !=selectPosition)
{
					if(mGeneralsSkillID==0){
					//远射
					mEnumShuSoliderType = EnumShuSoliderType.SHUArcher;
				}else if(mGeneralsSkillID==5){
					//坚壁
					mEnumShuSoliderType = EnumShuSoliderType.SHUHeavyArmor;
				}else if(mGeneralsSkillID==10){
					//不屈
					mEnumShuSoliderType = EnumShuSoliderType.SHUInfantry;
				}else{
					//冲锋
					mEnumShuSoliderType = EnumShuSoliderType.SHUKnight;
				}
				BaseShuSolider info = mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y];
					if(null == info || !info.isLive()
						|| info.mEnumShuSoliderType != mEnumShuSoliderType){
						
				}else{
				// Called before the buff is added, and only once the target is confirmed.
				mSceneBase.useGeneralsSkill(mGeneralsSkillID);
				switch(mEnumShuSoliderType){
				case SHUArcher:
					WSWLog.iGenerals("速射 触发");
					// Element 0 is passed as the buff's first argument and element 1 as its
					// amount, the same layout the other skills read.
					float[] mArrowsDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.HuangZhong).get(mGeneralsSkillID);
					mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y].addBuff(
							new BuffInfo(mArrowsDatas[0],EnumBuffType.AttackSpeed,  mArrowsDatas[1], 0, true,mGeneralsSkillID));;
				
					break;
				case SHUInfantry:
					//步兵
					WSWLog.iGenerals("不屈 触发");
					// The row is read at key 10 rather than the skill id; this case is reached
					// only for id 10, so both give the same row.
					float[] mPawDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.GuanYu).get(10);
					
					mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y].addBuff(
							new BuffInfo(mPawDatas[0],EnumBuffType.AllDead,0,0, true,mGeneralsSkillID));
					mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y].addBuffColor(new BuffInfo(mPawDatas[0],EnumBuffType.LoseFire,0,0));
					break;
				case SHUKnight:
					//骑兵
					WSWLog.iGenerals("冲锋 触发");
					float[] mAttackDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhaoYun).get(mGeneralsSkillID);
					((KnightShuSolider)mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y]).generalsRun();
					break;
				case SHUHeavyArmor:
					SoundManager.play("ZhangfeiSkill");
					//防御士兵 给自身加无敌BUFF
					WSWLog.iGenerals("坚壁 触发");
					float[] mHeavyDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhangFei).get(5);
					mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y].addBuff(
							new BuffInfo(mHeavyDatas[0],EnumBuffType.NoHurt, 0, 0, true,mGeneralsSkillID));
					break;
				}
				
					// Spends the fixed single-skill cost of 1.5, not mUseFury.
					mSceneBase.addGeneralAnger(-SKILL1_USE_FURY_VALUE);
					}
				}else{
					//取消选中特效
					cancelSelectEMP();
				}
				break;
			// Group skills fire on any release after a press, even if the finger never reached the
			// grid.
			case 1:
			case 6:
			case 11:
			case 16:
				float[] mArrowsDatas;
				//给所有该兵种士兵加BUFF
				if(mGeneralsSkillID==1){
					//万箭齐发
					mEnumShuSoliderType = EnumShuSoliderType.SHUArcher;
					 mArrowsDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.HuangZhong).get(1);
				}else if(mGeneralsSkillID==6){
					SoundManager.play("ZhangfeiSkill");
					//钢铁丛林
					mEnumShuSoliderType = EnumShuSoliderType.SHUHeavyArmor;
					 mArrowsDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhangFei).get(6);
				}else if(mGeneralsSkillID==11){
					//血战到底
					
					
					mEnumShuSoliderType = EnumShuSoliderType.SHUInfantry;
					 mArrowsDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.GuanYu).get(11);
				}else{
					//踏平敌阵
					mEnumShuSoliderType = EnumShuSoliderType.SHUKnight;
					 mArrowsDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhaoYun).get(16);
				}
				// Called once per cast, before the loop, even when no soldier of the type is
				// alive.
				mSceneBase.useGeneralsSkill(mGeneralsSkillID);
				 // Skips empty cells, other types and dead soldiers; each match gets its own buff,
				 // built from the same data row.
				 for(int row=0;row<mSceneBase.mShuSoliders.length;row++){
						for(int col=0;col<mSceneBase.mShuSoliders[row].length;col++){
							 BaseShuSolider info = mSceneBase.mShuSoliders[row][col];
							if(null == info || info.mEnumShuSoliderType != mEnumShuSoliderType
									|| !info.isLive()){
							}else{
								
									switch(mEnumShuSoliderType){
									case SHUArcher:
										WSWLog.iGenerals("万箭齐发 触发");
										info.addBuff(
												new BuffInfo(mArrowsDatas[0],EnumBuffType.AttackSpeed,  mArrowsDatas[1], 0, true,mGeneralsSkillID));
										break;
									case SHUInfantry:
										//步兵
										WSWLog.iGenerals("血战到底 触发");
										info.addBuff(
												new BuffInfo(mArrowsDatas[0],EnumBuffType.AllDead,0,0, true,mGeneralsSkillID));
										
										info.addBuffColor(new BuffInfo(mArrowsDatas[0],EnumBuffType.LoseFire,0,0));
										break;
									case SHUKnight:
										//骑兵
										WSWLog.iGenerals("踏平敌阵 触发");
										((KnightShuSolider)info).generalsRun();
										break;
									case SHUHeavyArmor:
										//防御士兵 给自身加无敌BUFF
										WSWLog.iGenerals("钢铁丛林 触发");
										info.addBuff(
												new BuffInfo(mArrowsDatas[0],EnumBuffType.NoHurt, 0, 0, true,mGeneralsSkillID));
										break;
									}
									
								}
							}
						}
						
				 // Spends the fixed group cost of 3.0, however many soldiers were buffed.
				 mSceneBase.addGeneralAnger(-1*SKILL2_USE_FURY_VALUE);
				break;
			case 20:
				if(null !=selectPosition)
				{
					//给所选排的存活敌军加移动速度BUFF
					mSceneBase.useGeneralsSkill(mGeneralsSkillID);
					 WSWLog.iGenerals("弄风 触发");
					float[] mStormDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhuGeLiang).get(mGeneralsSkillID);
						// getSortWeis gives the Wei soldiers of the chosen row; only live ones get
						// the walk-speed buff.
						for(BaseWeiSolider mWInfo : mSceneBase.getSortWeis(selectPosition.x)){
						if(null !=mWInfo && mWInfo.isLive()){
							mWInfo.addBuff(
									new BuffInfo(mStormDatas[0], EnumBuffType.WalkSpeed, mStormDatas[1], 0, true,mGeneralsSkillID));
						}
						}
						
						mSceneBase.addGeneralAnger(-SKILL1_USE_FURY_VALUE);
						
				}else{
					//取消选中特效
					cancelSelectEMP();
				}
				break;
			case 21:
				mSceneBase.useGeneralsSkill(mGeneralsSkillID);
				 WSWLog.iGenerals("再借东风 触发");
					float[] mStormAllDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.ZhuGeLiang).get(21);
					// Goes through every list in the Wei map with no liveness check, so dead
					// entries still in the lists get the buff too.
					for(Integer mk:mSceneBase.hsWeiSoliders.keySet()){
						for(BaseWeiSolider mWInfo : mSceneBase.hsWeiSoliders.get(mk)){
						mWInfo.addBuff(
								new BuffInfo(mStormAllDatas[0], EnumBuffType.WalkSpeed, mStormAllDatas[1], 0, true,mGeneralsSkillID));
					}
						}
					mSceneBase.addGeneralAnger(-1*SKILL2_USE_FURY_VALUE);
				break;
			case 25:
				if(null !=selectPosition){
					//选取的排最前第一个士兵倒戈
					mSceneBase.useGeneralsSkill(mGeneralsSkillID);
					 WSWLog.iGenerals("反计[策反一名指定的敌军士兵；] 触发");
					float[] mBackIDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.SunShangXiang).get(25);
					for(BaseWeiSolider mWInfo : mSceneBase.getSortWeis(selectPosition.x)){
						 // Warriors, the Wenguan type and every pool type whose value divided by
						 // 10 matches the tank's are skipped. Integer division groups pool types
						 // by their tens digit.
						 if(mWInfo.mEnumWeiSoliderType!= EnumWeiSoliderType.WeiWarrior
								 &&mWInfo.mEnumWeiSoliderType!=EnumWeiSoliderType.WeiWenguan
								 && (mWInfo.mEnumWeiSoliderType.getPoolType()/10!= EnumWeiSoliderType.LV1wei_Tank.getPoolType()/10)){
							 // Only the first eligible soldier in the row's order turns traitor;
							 // the break stops the search.
							 mWInfo.setTraitor();
							 break;
						 }
					}
					mSceneBase.addGeneralAnger(-SKILL1_USE_FURY_VALUE);
				}else{
					//取消选中特效
					cancelSelectEMP();
				}
				break;
			// Unlike 25, this needs no selection and runs over every key in the Wei map.
			case 26:
				mSceneBase.useGeneralsSkill(mGeneralsSkillID);
				 WSWLog.iGenerals("离间敌众[策反每排的第一名敌军士兵；] 触发");
					float[] mBackIIDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.SunShangXiang).get(26);
					for(Integer mk:mSceneBase.hsWeiSoliders.keySet()){
						for(BaseWeiSolider mWInfo : mSceneBase.hsWeiSoliders.get(mk)){
					 // The break leaves only the inner loop, so each list gives up at most its
					 // first eligible soldier.
					 if(mWInfo.mEnumWeiSoliderType!=EnumWeiSoliderType.WeiWarrior 
							 && mWInfo.mEnumWeiSoliderType!= EnumWeiSoliderType.WeiWenguan
							 &&(mWInfo.mEnumWeiSoliderType.getPoolType()/10!= EnumWeiSoliderType.LV1wei_Tank.getPoolType()/10)){
						 mWInfo.setTraitor();
						 break;
					 }
					}
					}
				mSceneBase.addGeneralAnger(-1*SKILL2_USE_FURY_VALUE);
				break;
			case 30:
				if(null!=selectPosition){
					//给一名士兵加攻击力加成
					BaseShuSolider info=mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y];
					// An empty, dead or farmer cell does nothing here: no fury is spent and the
					// icon does not snap back.
					if(null==info||!info.isLive()||info.mEnumShuSoliderType== EnumShuSoliderType.SHUFarmer){
						
					}else{
						mSceneBase.useGeneralsSkill(mGeneralsSkillID);
					 WSWLog.iGenerals("激将 触发");
						float[] mTonicDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.LiuBei).get(30);
									mSceneBase.mShuSoliders[selectPosition.x][selectPosition.y].addBuff(
										new BuffInfo(mTonicDatas[0], EnumBuffType.AddAttack, mTonicDatas[1], 0, true,mGeneralsSkillID));
							mSceneBase.addGeneralAnger(-SKILL1_USE_FURY_VALUE);
					}
				}else{
					//取消寻找目标
					cancelSelectEMP();
				}
				break;
			// Buffs every live non-farmer on the grid, with no selection needed.
			case 31:
				//给所有士兵加攻击力加成
				mSceneBase.useGeneralsSkill(mGeneralsSkillID);
				 WSWLog.iGenerals("将士用命 触发");
					float[] mTonicALLDatas=GeneralsSkill.mHSGeneralsSkills.get(EnumCommon.EnumGeneralsType.LiuBei).get(31);
					for(int row=0;row<mSceneBase.mShuSoliders.length;row++){
						for(int col=0;col<mSceneBase.mShuSoliders[row].length;col++){
							BaseShuSolider info=mSceneBase.mShuSoliders[row][col];
							if(null==info||!info.isLive()||info.mEnumShuSoliderType== EnumShuSoliderType.SHUFarmer){
								
							}else{
								mSceneBase.mShuSoliders[row][col].addBuff(
										new BuffInfo(mTonicALLDatas[0], EnumBuffType.AddAttack, mTonicALLDatas[1], 0, true,mGeneralsSkillID));
							}
						}
					}
					mSceneBase.addGeneralAnger(-1*SKILL2_USE_FURY_VALUE);
				break;
			
			}
			// Runs after every release, even one that cast nothing, so the layer is hidden and the
			// next press starts fresh.
			mSceneBase.layerGenerals.setVisible(false);
			isActive = false;
		}
		return true;
	}
	/**
	 * Shared scratch reference for the move highlights; the release branches declare their own
	 * local info, which hides this field.
	 */
	BaseShuSolider info;
	
}
