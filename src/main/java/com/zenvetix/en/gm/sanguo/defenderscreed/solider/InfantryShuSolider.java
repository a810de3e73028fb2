/*
 * Shu infantry unit with three level-scaled passive skills: a chance of bonus damage on its attack
 * frame, a chance to dodge hits from non-tank enemies, and an attack gain after losing a set share
 * of its HP. initValue resets its stats, and onSoliderUpdate deals one hit per attack animation to
 * the first enemy in lstWeis. underAttack handles dodging, HP loss and the HP-loss counter, and on
 * death either a 75-pixel blast on its row or a plain death.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuAction;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class InfantryShuSolider extends BaseShuSolider{
	/**
	 * Dodge indicator, shown and faded out each time skill 1 blocks a hit.
	 */
	Sprite mNoHurt;
	/**
	 * Effect played when skill 2 adds bonus damage; mIAnimationListener hides it again.
	 */
	AnimatedSprite mPlayKill;
	
	/**
	 * HP lost since skill 0 last fired; reset on each trigger and in initValue.
	 */
	public int mSumLoseHp;
	
	public InfantryShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle, EnumShuSoliderType.SHUInfantry);
		
		// Each table row is one skill level, read via getValues(). Skill 0 holds {share of initHp
		// lost, attack gain}, skill 1 holds {dodge chance}, and skill 2 holds {chance, bonus
		// damage}.
		skills = new SkillInfo[]{
				new SkillInfo(0, EnumShuAction.LoseBlood, new float[][]{{0.1f,10},{0.1f,20},{0.1f,30}}),
				new SkillInfo(1, EnumShuAction.UnderAttack, new float[][]{{0.3f},{0.4f},{0.5f}}), 
				new SkillInfo(2, EnumShuAction.Attack, new float[][]{{0.3f,120},{0.3f,240},{0.3f,360}})};
		
		mNoHurt= WSWEntity.createSprite(mBaseBattle, -20, -30, "noHurt");	
		mNoHurt.setVisible(false);
		this.attachChild(mNoHurt);

		mPlayKill = WSWEntity.createAnimatedSprite(mBaseBattle, 0, -20, "infantry");
		mPlayKill.setVisible(false);
		this.attachChild(mPlayKill);
	}


	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		super.initValue(eParent, rowIndex, columnIndex);
		
		// Base stats are set before generalsSkillToInit() and copied into the live fields after
		// it, so any change it makes to them takes effect.
		initHp = 390;
		initMinAttack = 105;
		initMaxAttack = 130;
		initRecharge = 1.3f;
		initRange = 0.6f;
		
		generalsSkillToInit();
		
		mHp = initHp;
		mSumLoseHp = 0;
		initAttack = getRandomAttack();
		mRecharge =initRecharge;
		mLeavel =1;
		mAttack = initAttack;
		this.changeToAction(EnumShuSoliderActionType.stay);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		
		if (mActionType== EnumShuSoliderActionType.attack) {

			// isAttack limits damage to one hit per animation cycle while the mAttackHurtIndex
			// frame stays on screen.
			if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex&& !isAttack) {// 攻击计算伤害
				WSWLog.iShu("[步兵][攻击力]默认:"+mAttack);
				
				SoundManager.play("ShortAttack");					

				//攻击附加(范围鼓手)
				mOnceSumAttack = mAttack+WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene,InfantryShuSolider.this);
				WSWLog.iShu("[步兵][攻击力]额外加成后:"+mOnceSumAttack);
				
				WSWLog.iShu("[步兵]_默认伤害敌兵 值:" + mOnceSumAttack);

				if(hsSkill != null&&isCanSkill){
					if(hsSkill.containsKey(2)){
			    		SkillInfo mSkillInfo = hsSkill.get(2);
			    		
			    		int rangeInteger = WSWRandomUtil.getInteger(1, 100);
						// A chance of 0.3 becomes (int)(0.3*100) = 30, so a roll of 30 or less
						// adds the bonus.
						if (rangeInteger<=(int)(mSkillInfo.getValues()[0]*100)) {// 概率生效
				    		WSWLog.iShu("[步兵技能]_攻击额外伤害:"+mSkillInfo.getValues()[1]);
				    		mOnceSumAttack +=(int)mSkillInfo.getValues()[1];
				    		mPlayKill.setVisible(true);
				    		mPlayKill.animate(100, false, mIAnimationListener);
						}
		    		}
				}

				if (lstWeis.size() > 0&& lstWeis.get(0) != null && lstWeis.get(0).mHp > 0) {
					// 攻击修正
					mOnceSumAttack +=mEnumShuSoliderType.addRestraintHurt(lstWeis.get(0).mEnumWeiSoliderType,mOnceSumAttack);
					lstWeis.get(0).underAttack((mOnceSumAttack), InfantryShuSolider.this);
				}else {
					// With no live target the list is emptied, but isAttack is still set below, so
					// this cycle deals no damage.
					lstWeis.clear();
				}

				isAttack = true;
				mAttackUpdateTimes = 0;
			} else {			
				if (!mAnimatedSprite.isAnimationRunning()) {
					changeToAction(EnumShuSoliderActionType.stay);

				}
			}
		} 
	}

	@Override
	public void underAttack(int mlostBlood,BaseWeiSolider mBaseWeiSolider) {
		// The dodge is checked before any HP loss, and a successful roll returns at once, so no HP
		// is lost and no Hurt action plays.
		if(hsSkill != null&&isCanSkill){
			if(hsSkill.containsKey(1) &&mBaseWeiSolider!=null){
				// Attackers whose pool type has the same tens digit as LV1wei_Tank's cannot be
				// dodged.
				if(mBaseWeiSolider.mEnumWeiSoliderType.getPoolType()/10 != EnumWeiSoliderType.LV1wei_Tank.getPoolType()/10){			
	
		    		SkillInfo mSkillInfo = hsSkill.get(1);
		    		
		    		int rangeInteger = WSWRandomUtil.getInteger(1, 100);
					if (rangeInteger<=(int)(mSkillInfo.getValues()[0]*100)) {// 概率生效
						WSWLog.iShu("[步兵技能]_躲避");
											
						mNoHurt.setVisible(true);
						AlphaModifier mAlphaModifier = new AlphaModifier(0.3f, 1, 0,mIEntityModifierListener);
						mNoHurt.registerEntityModifier(mAlphaModifier);
						return;
					}
				} 
			} 	
		}
			
		if(loseBlood(mlostBlood,mBaseWeiSolider)){		
			// The full incoming amount is counted whatever HP remained. This skill's check does
			// not test isCanSkill, unlike skills 1 and 2.
			mSumLoseHp += mlostBlood;
			if(hsSkill != null){			
				if(hsSkill.containsKey(0)){
					
					SkillInfo mSkillInfo = hsSkill.get(0);
					
					// At level 1 the threshold is 0.1 × 390 = 39. Hits of 25 and then 20 make 45,
					// so mAttack gains 10 and the counter restarts at 0, dropping the extra 6.
					if(mSumLoseHp>=mSkillInfo.getValues()[0]*initHp) {
						mSumLoseHp =0;
						
						WSWLog.iShu("[步兵技能]_伤血加攻击值:"+mSkillInfo.getValues()[1]);
						mAttack +=mSkillInfo.getValues()[1];
					}		
				}
			}
			if (isLive()) {
				changeToAction(EnumShuSoliderActionType.Hurt);

			}else {	
				if (isAllDead) {//自爆死亡				
					//找到该值的范围兵种  然后执行affect
					float centerShu = getX()+this.getActiveAnimatedSprite().getX()+this.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2;

					WSWLog.iShu("当前步兵死亡处于自爆状态!!!");	
					for (final BaseWeiSolider info : mBattleScene.getSortWeis(rowIndex)) {	
						if (info != null&&info.isLive()) {
							//左
							float center = info.getX()+info.getActiveAnimatedSprite().getX();
							
							// An enemy is hit if its left edge lies in the window, or failing that
							// its right edge, or failing that its center. With centerShu 300 the
							// window is 225..375, so a left edge at 370 hits on the first test.
							boolean mIsFind = center>=(centerShu-75)&&center<=(75+centerShu);	
							if (!mIsFind) {
								//右
								center = info.getX()+info.getActiveAnimatedSprite().getX()+info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth();
								
								mIsFind = center>=(centerShu-75)&&center<=(75+centerShu);	
								
								if (!mIsFind) {
									//中
									center = info.getX()+info.getActiveAnimatedSprite().getX()+info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2;
									mIsFind = center>=(centerShu-75)&&center<=(75+centerShu);	
								}
							}

							
							if (mIsFind) {

								WSWLog.i("关羽武将技能步兵自爆 魏兵伤血:"+GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.GuanYu).get(11)[1]+" "+info.mEnumWeiSoliderType.toString());		
							
								// Blast damage is the second value of GuanYu's entry 11 in the
								// generals' skill table, not this unit's attack.
								info.underAttack(GeneralsSkill.mHSGeneralsSkills.get(EnumGeneralsType.GuanYu).get(11)[1], InfantryShuSolider.this);


							}
						}
					} 	
					WSWLog.iShu("yes_步兵自爆死亡:"+mGUID);
						
					changeToAction(EnumShuSoliderActionType.Explode);
				} else {
					WSWLog.iShu("no_步兵自爆死亡:"+mGUID);
						
					changeToAction(EnumShuSoliderActionType.dead);
				}
			}
		}
	}

	AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
			
		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
			
			// Runs once the single non-looping play (100 ms per frame) ends.
			mPlayKill.setVisible(false);
		}

	};
	
	//闪避
	IEntityModifierListener mIEntityModifierListener = new IEntityModifierListener() {

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, final IEntity pItem) {
			
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			// Alpha goes back to 1 so the next dodge starts fully visible.
			mNoHurt.setVisible(false);
			mNoHurt.setAlpha(1);
		}
		
	};
}
