/*
 * Shu cavalry unit whose charge replaces dying: a lethal hit makes it run forward at 450 pixels
 * per second. During the charge it hits each enemy it passes in its row once and buffs allies it
 * passes in the two neighbouring rows. run() builds the charge buffs from the skill table and
 * saves the start position, and onSoliderUpdate moves the unit and ends the charge at mMoveEndX. A
 * charge started by generalsRun returns the unit to its start instead of ending in death.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuAction;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

//骑兵
public class KnightShuSolider extends BaseShuSolider{

	/**
	 * Enemies already hit in the current charge; cleared when the charge ends.
	 */
	ArrayList<BaseWeiSolider> mRunHurtWeis;
	/**
	 * Buffs passed with each charge hit: knockback, attack speed and walk speed.
	 */
	ArrayList<BuffInfo> mLstBuffers;

	/**
	 * Ally attack buff from skill 1, copied onto each ally the charge passes.
	 */
	BuffInfo mShuBuff;
	
	/**
	 * X at which the charge stops: by default the init position plus 450 / 3 = 150 pixels,
	 * replaced by skill 0.
	 */
	float mMoveEndX;

	static final int SECOND_MOVE = 450;
	AnimatedSprite mRunAnimatedSprite;

	public KnightShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSoliderType.SHUKnight);

		mRunAnimatedSprite = WSWEntity.createAnimatedSprite(mBaseBattle, 40, -78, "KnightAssault");
		this.attachChild(mRunAnimatedSprite);

		// Rows are skill levels. Skill 0 holds {distance in steps of 75 px, knockback value}.
		// Skill 1 holds the first and value arguments of the ally attack buff. Skill 2 holds a
		// shared first argument, then the attack-speed and walk-speed values.
		skills = new SkillInfo[] {
				new SkillInfo(0, EnumShuAction.Dead, new float[][] { { 3f, 2f }, { 4f, 2.5f }, { 5f, 3f } }),
				new SkillInfo(1, EnumShuAction.Dead, new float[][] { { 5f, 10 },{5f, 20}, { 5f, 30 }}),
				new SkillInfo(2, EnumShuAction.Dead, new float[][] { { 5f, 0.1f, -0.2f }, { 5f, 0.15f, -0.3f }, { 5f, 0.2f, -0.4f } }) };
	
	}

	boolean isGeneralsRun;
	public void generalsRun(){
		// Set before run() so the charge ends by returning to its start rather than in death.
		isGeneralsRun = true;
		run();
	}

	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);

		initHp = 900;
		initMinAttack = 120;
		initMaxAttack = 150;
		initRecharge = 1.2f;
		initRange = 1.5f;

		isGeneralsRun =false;
		
		generalsSkillToInit();
		
		mHp = initHp;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;
		mAttack = initAttack;
		mMoveEndX = getX() + SECOND_MOVE / 3;
		mRunAnimatedSprite.setVisible(false);

		this.changeToAction(EnumShuSoliderActionType.stay);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {

		super.onSoliderUpdate(secondsElapsed);
		if (mActionType == EnumShuSoliderActionType.attack) {

			if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex && !isAttack) {// 攻击计算伤害
				SoundManager.play("ShortAttack");

				// 攻击附加(范围鼓手)
				mOnceSumAttack = mAttack + WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene, KnightShuSolider.this);

				if (lstWeis.size() > 0&& lstWeis.get(0) != null && lstWeis.get(0).mHp > 0) {
					mOnceSumAttack +=mEnumShuSoliderType.addRestraintHurt(lstWeis.get(0).mEnumWeiSoliderType,mOnceSumAttack);
					lstWeis.get(0).underAttack((mOnceSumAttack), KnightShuSolider.this);
				} else {
					lstWeis.clear();
				}

				isAttack = true;
				mAttackUpdateTimes = 0;
			} else {
				if (!mAnimatedSprite.isAnimationRunning()) {
					changeToAction(EnumShuSoliderActionType.stay);

				}
			}
		} else if (mActionType == EnumShuSoliderActionType.run) {

			float x = getX();
			// Moves 450 px per second of frame time, about 7.5 px over a 1/60 s frame. x keeps the
			// position before the move for the sweep tests below.
			setPosition(x + SECOND_MOVE * (secondsElapsed), getY());
			
			if (getX() >= mMoveEndX) {
				// Only a generals charge whose unit is still alive returns to runBX/runBY; other
				// charges end in the dead action.
				if (isGeneralsRun&&isLive()) {
					WSWLog.iShu("冲锋结束！切换到休息" + mGUID);		
					isGeneralsRun = false;
					this.setPosition(runBX, runBY);
					mRunHurtWeis.clear();
					changeToAction(EnumShuSoliderActionType.stay);
				}else {
					WSWLog.iShu("冲锋结束！播放死亡动画 " + mGUID);
		
					mRunHurtWeis.clear();
					changeToAction(EnumShuSoliderActionType.dead);
				}	
			
				return;
			}

			// 给相邻两行中冲锋经过的士兵加buff
			if (mShuBuff != null) {
				// Only rows 0 to 4 are scanned. Allies whose x lies between the old and new
				// position were passed this frame.
				if (rowIndex - 1 >= 0) {
					for (BaseShuSolider shuInfo : mBattleScene.mShuSoliders[rowIndex - 1]) {
						if (shuInfo != null) {
							// 范围检测
							if (shuInfo.getX() >= x && shuInfo.getX() <= getX()) {
								// 是否可加buff
								if (shuInfo.isAddKnightBuff(mShuBuff)) {

									// Buff icon id is the knight pool type × 100 + 2.
									shuInfo.addBuffPic(EnumShuSoliderType.SHUKnight.getPoolType() * 100 + 2);
									shuInfo.addBuff(mShuBuff.BuffInfoCopy());
								}
							}
						}
					}
				}
				if (rowIndex + 1 <= 4) {
					for (BaseShuSolider shuInfo : mBattleScene.mShuSoliders[rowIndex + 1]) {
						if (shuInfo != null) {
							// 范围检测
							if (shuInfo.getX() >= x && shuInfo.getX() <= getX()) {
								// 是否可加buff
								if (shuInfo.isAddKnightBuff(mShuBuff)) {


									shuInfo.addBuffPic(EnumShuSoliderType.SHUKnight.getPoolType() * 100 + 2);
									shuInfo.addBuff(mShuBuff.BuffInfoCopy());

								}
							}
						}
					}
				}
			}
			// 获得这个范围内魏军
			ArrayList<BaseWeiSolider> mlstWeis = new ArrayList<BaseWeiSolider>();
			// Hit point is the old x plus three quarters of the sprite width. An enemy is hit when
			// this point lies between its x and its sprite's center.
			float xRange = (x + this.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() * 3 / 4);
			for (BaseWeiSolider weiInfo : mBattleScene.getSortWeis(rowIndex)) {
				float weiX = weiInfo.getX() + weiInfo.getActiveAnimatedSprite().getX()
						+ weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth() / 2;
				if (xRange <= weiX && xRange >= weiInfo.getX()) {
					// Checking mRunHurtWeis limits each enemy to one hit per charge.
					if (!mRunHurtWeis.contains(weiInfo))
						mlstWeis.add(weiInfo);
				}
			}

			for (int i = 0; i < mlstWeis.size(); i++) {
				mRunHurtWeis.add(mlstWeis.get(i));
				// Charge damage is plain mAttack plus the charge buffs, with no drummer or matchup
				// bonus.
				mlstWeis.get(i).underAttack(mAttack, KnightShuSolider.this, mLstBuffers);
			}

		} else if (mActionType != EnumShuSoliderActionType.run&& mRunAnimatedSprite.isVisible()) {

			// Hides the charge sprite once the unit has left the run action.
			mRunAnimatedSprite.stopAnimation();
			mRunAnimatedSprite.setVisible(false);
		}
	}

	float runBX, runBY;

	protected void run() {
		// Ignored while charging or dead, so a charge never restarts partway through.
		if (mActionType != EnumShuSoliderActionType.run&&mActionType != EnumShuSoliderActionType.dead) {

			SoundManager.play("run");
			isAttack = false;

			
			// New lists for each charge, so hit records and buffs from an earlier charge do not
			// carry over.
			mLstBuffers = new ArrayList<BuffInfo>();
			mRunHurtWeis = new ArrayList<BaseWeiSolider>();
    		if(hsSkill != null&&hsSkill.size()>0&&isCanSkill){	
    			// 0,1,2 冲锋距离和击退  友军加攻击  减速
    			if(hsSkill.containsKey(0)){     //冲锋距离和击退
    				
    				float[] values = hsSkill.get(0).getValues();
    				// At level 1 the charge ends 3 × 75 = 225 px past the current x.
    				mMoveEndX = (getX() + values[0]*75);
    				mLstBuffers.add(new BuffInfo(0, EnumBuffType.KitBack, values[1], mGUID));
    			}
    			
                if(hsSkill.containsKey(1)){      //友军加攻击
                	
                	float[] values = hsSkill.get(1).getValues();
            		mShuBuff =new BuffInfo(values[0], EnumBuffType.AddAttack,values[1], mGUID,true);
                }
                
    			if(hsSkill.containsKey(2)){//攻击速度和移动速度变化
    				
    				float[] values = hsSkill.get(2).getValues();
    				
    	    		mLstBuffers.add(new BuffInfo(values[0],EnumBuffType.AttackSpeed,values[1], mGUID));
    	    		mLstBuffers.add(new BuffInfo(values[0],EnumBuffType.WalkSpeed,values[2], mGUID));
    	    	}
    		}
					
			runBX = getX();
			runBY = getY();
		
			this.changeToAction(EnumShuSoliderActionType.run);
			

			mRunAnimatedSprite.setVisible(true);
			mRunAnimatedSprite.animate(100);
		}
	}

	@Override
	public void underAttack(int mlostBlood, BaseWeiSolider mBaseWeiSolider) {
		// Hits are ignored during a charge and after death.
		if (mActionType != EnumShuSoliderActionType.run&&mActionType != EnumShuSoliderActionType.dead) {
			if (loseBlood(mlostBlood, mBaseWeiSolider)) {

				if (isLive()) {
					changeToAction(EnumShuSoliderActionType.Hurt);

				} else {		
					// A lethal hit starts a charge; unless it is a generals charge, the dead
					// action follows at mMoveEndX.
					this.run();
				} 
			}
		}
	}

}
