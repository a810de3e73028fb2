/*
 * A catapult unit that keeps one pooled rock entity loaded and throws it at the first enemy in
 * lstWeis when its attack animation shows tile zero, then reloads once the animation stops.
 * initValue sets the stats and loads the first rock. onSoliderUpdate adds elapsed time to the
 * skill cooldown and, on each throw, may pick one of three skills by a weighted roll. upAction
 * makes a skill ready at once. removeRock returns an idle rock to the pool.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import org.andengine.entity.Entity;

/**
 * 投石车
 * <p>
 * 技能 : 巨石投掷, 致命一击, 点燃巨石
 */
public class CatapultShuSolider extends BaseShuSolider {
	/** 技能触发概率 */
	public final float	SKILL_PRESENT = 0.11f;
	/** 技能冷却时间(秒) */
	public final int	COLLING_TIME	= 9;
	/**
	 * The rock currently loaded; addRock replaces it before the first throw and after each attack
	 * animation ends.
	 */
	CatapultShuSoliderRock	mCatapultShuSoliderRock;
	/**
	 * Seconds since the last skill fired; skills may only roll once this reaches COLLING_TIME.
	 */
	public float mCoolDelayTimes;
	public CatapultShuSolider(BattleScene mBaseBattle) {
		super(mBaseBattle,EnumShuSolider.EnumShuSoliderType.SHUCatapult);
		//投石车技能
		this.skills = new SkillInfo[]{
				new SkillInfo(0, EnumShuSolider.EnumShuAction.Attack,new float[][]{
						{SKILL_PRESENT,150f,3f,0.5f,50f},		//巨石投掷 1级
						{SKILL_PRESENT,200f,4f,0.5f,75f},		//巨石投掷 2级
						{SKILL_PRESENT,250f,5f,0.5f,100f}}),	//巨石投掷 3级
				new SkillInfo(1, EnumShuSolider.EnumShuAction.Attack,new float[][]{
						{SKILL_PRESENT,6f},			//致命一击 1级
						{SKILL_PRESENT,12f},		//致命一击 2级
						{SKILL_PRESENT,18f}}),		//致命一击 3级
				new SkillInfo(2, EnumShuSolider.EnumShuAction.Attack,new float[][]{
						{SKILL_PRESENT,1.5f,600f},		//点燃巨石 1级
						{SKILL_PRESENT,1.5f,800f},		//点燃巨石 2级
						{SKILL_PRESENT,1.5f,1000f}}),	//点燃巨石 3级
				
		};
	}
	/**
	 * 添加石头利器
	 */
	private void addRock() {
		WSWLog.iShu("[投石车]投石车装弹");
		//销毁旧的石头
		if (mCatapultShuSoliderRock !=null && mCatapultShuSoliderRock.hasParent()) {
			// The old rock is destroyed only while it is still attached to a parent.
			mCatapultShuSoliderRock.destoryEntity();
		}
		//从对象池中取出
		mCatapultShuSoliderRock = (CatapultShuSoliderRock)mBattleScene.mPoolShuChild.obtainPoolItem(EnumShuSolider.EnumShuChildPoolType.Rock.getPoolType());
		// The rock goes on the layer of this unit's row, e.g. rowIndex 2 gives "layerRow2".
		mCatapultShuSoliderRock.initValue(this, mBattleScene.getEntityManager().getEntity("layerRow" +  rowIndex).getEntity());
		WSWLog.iShu("[投石车]投石车装弹 位置 : layerRow" +  rowIndex);
	}
	@Override
	public void initValue(Entity eParent, int rowIndex, int columnIndex) {
		WSWLog.iShu("[投石车]建造");
		super.initValue(eParent, rowIndex, columnIndex);
		initHp = 825;
		initMinAttack = 100;
		initMaxAttack = 150;
		initRecharge = 2.5f;
		initRange = 8;
		//技能值初始化
		generalsSkillToInit();
		mHp = initHp;
		initAttack = this.getRandomAttack();
		mRecharge = initRecharge;
		mLeavel = 1;
		mAttack = initAttack;
		// Starts at the full cooldown of 9, so a skill can already fire on the first throw.
		mCoolDelayTimes = 9;
		//添加石头
		addRock();
		this.changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);
	}

	
	@Override
	public void onSoliderUpdate(float secondsElapsed) {
		super.onSoliderUpdate(secondsElapsed);
		mCoolDelayTimes+=secondsElapsed;
		//只有是攻击型才能走此方法
		if (mActionType == EnumShuSolider.EnumShuSoliderActionType.attack) {
			// Runs once per attack cycle: isAttack is set true below, so later frames fall to the
			// reload branch.
			if (mAnimatedSprite.getCurrentTileIndex() ==0 && !isAttack) {
				if (mLeavel >= 7) {
					SoundManager.play("FireRock");
				}
				// Damage for this throw is the current attack plus the drummer bonus for this
				// position.
				mOnceSumAttack =  this.mAttack + WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene, this);
				if (lstWeis.size() > 0 && lstWeis.get(0) !=null && lstWeis.get(0).isLive()) {
					WSWLog.iShu("[投石车]开始攻击 扔石头");
					//攻击(判断自已是否需要发动技能)
					boolean isSkillRun = false;
					int mRandomeValue,mSumValue,mSelectSkillID;
					mSumValue = 0;
					float[] values = null;
					mSelectSkillID = 0;
					SkillInfo mSkillInfo = null;
					if (hsSkill !=null && hsSkill.size() >0 && isCanSkill && mCoolDelayTimes >= COLLING_TIME) {
						//随机数
						mRandomeValue = WSWRandomUtil.getInteger(1, 100);
						WSWLog.iShu("[投石车]技能触发随机数:"+ mRandomeValue);
						// The roll works on cumulative chances. Each owned skill adds its first
						// value times 100 (0.11 gives 11) to the sum, and the first skill whose
						// sum reaches the roll wins. With all three skills, rolls 1-11 pick skill
						// 0, 12-22 pick skill 1, 23-33 pick skill 2, and anything higher is a
						// normal attack.
						for (int i = 0; i <= 2; i++) {
							if (hsSkill.containsKey(i)) {
								mSumValue+=(int) (hsSkill.get(i).getValues()[0] * 100);
								//判断当前随机数是否小于总和
								if (mRandomeValue <=  mSumValue) {
									switch (i) {
										case 0:
											//巨石投掷 触发
											WSWLog.iWei("[投石车]巨石投掷_技能触发...");
											mSkillInfo = hsSkill.get(0);
											values = mSkillInfo.getValues();
											break;
										case 1:
											//致命一击 触发
											WSWLog.iWei("[投石车]致命一击_技能触发...");
											mSkillInfo = hsSkill.get(1);
											values = mSkillInfo.getValues();
											break;
										case 2:
											//点燃巨石 触发
											WSWLog.iWei("[投石车]点燃巨石_技能触发...");
											mSkillInfo = hsSkill.get(2);
											values = mSkillInfo.getValues();
											break;
										default:
											break;
									}
									// The chosen ID and its level values go to throwRock. The
									// cooldown restarts from zero, and the loop stops so only one
									// skill fires.
									mSelectSkillID = i;
									isSkillRun = true;
									//技能触发 重新计算冷却时间
									mCoolDelayTimes = 0;
									break;
								}
							}
						}//end for
							
					}
					if (!isSkillRun) {
						//否则 普通攻击
						mCatapultShuSoliderRock.throwRock(lstWeis.get(0), mOnceSumAttack);
						// Adding the rock to the scene update list lets it be driven each frame
						// after the throw.
						mBattleScene.lstISceneOnUpdate.add(mCatapultShuSoliderRock);
					}else{
						mCatapultShuSoliderRock.throwRock(lstWeis.get(0), mOnceSumAttack,mSelectSkillID,values);
						mBattleScene.lstISceneOnUpdate.add(mCatapultShuSoliderRock);
					}
				}else{
					// With no live target nothing is thrown, but isAttack is still set so this
					// cycle is not retried.
					lstWeis.clear();
				}
				isAttack = true;
				mAttackUpdateTimes = 0;
			}else{
				if (!mAnimatedSprite.isAnimationRunning()) {
					addRock();
					WSWLog.iShu("[投石车]攻击结束，加入石头武器，切换成休息");
					changeToAction(EnumShuSolider.EnumShuSoliderActionType.stay);
				}
			}
		}
	}
	/**
	 * 回收石头
	 */
	public void removeRock() {
		WSWLog.iShu("[投石车]投石车卖掉 : layerRow" +  rowIndex);
		// A rock in flight (isRun) is left alone; only an idle one is detached and recycled.
		if (!mCatapultShuSoliderRock.isRun) {
			mBattleScene.lstISceneOnUpdate.remove(this);
			//从父节点中除掉
			mCatapultShuSoliderRock.detachSelf();
			mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.Rock.getPoolType(), mCatapultShuSoliderRock);
		}
	}
	
	@Override
	public void upAction(int skillID) {
		// After an upgrade the cooldown is filled, so the next throw may roll for a skill.
		super.upAction(skillID);
		//技能可以释放
		mCoolDelayTimes = COLLING_TIME;
	}

	
}
