/*
 * Sets up a heavy infantry unit's stats from its id and runs its melee attack each frame.
 * initValue starts from base numbers and lets the switch override them per id. It then copies the
 * init values into the live fields, calls hardExtend and starts walking. onSoliderUpdate only acts
 * in the Attack state. It deals one hit when the animation reaches the hurt tile, and when the
 * animation stops it picks stay or Walk from the target's state. A loyal unit prefers a traitor in
 * its row over its Shu target; a traitor hits the first entry of lstWeis.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import java.util.HashMap;

import org.andengine.entity.Entity;

/**
 * 重装步兵-魏
 */
public class KnightWeiSolider extends BaseWeiSolider
{
	/**
	 * 重装步兵
	 * @param mBaseBattle
	 * @param mEnumWeiSoliderType
	 */
	public KnightWeiSolider(
			BattleScene mBaseBattle,
			EnumWeiSolider.EnumWeiSoliderType mEnumWeiSoliderType)
	{
		super(mBaseBattle, mEnumWeiSoliderType);
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int mId)
	{
		super.initValue(eParent, rowIndex, mId);
		// A new map on each call, so skills added by an earlier initValue call on this object are
		// not kept.
		mHaveSkills = new HashMap<Integer, SkillWeiInfo>();
		initMinAttack = 150;
		initMaxAttack = 150;
		initRecharge = 1.5f;
		initRange = 0.75f;
		initCriticalPoint = 0;
		// HP comes from the per-id table; an id with no case keeps the base attack, recharge and
		// range and leaves initWalkSpeed unchanged.
		initHp = mHSBloods.get(mId);
		switch (mId)
		{
		case 30:
			initWalkSpeed = 0.6f;
			break;
		case 31:
			initWalkSpeed = 0.65f;
			break;
		case 32:
			initWalkSpeed = 0.7f;
			break;
		case 33:
			initMinAttack = 180;
			initMaxAttack = 180;
			initRecharge = 1.4f;
			initWalkSpeed = 0.8f;
			// 增加技能5
			mHaveSkills.put(5, mHSSkills.get(5));
			break;
		case 36:
			initMinAttack = 200;
			initMaxAttack = 220;
			initWalkSpeed = 0.8f;
			initRecharge = 1.3f;
			initRange = 0.85f;
			// 增加技能11，并按技能数值提高自己的血量
			mHaveSkills.put(11, mHSSkills.get(11));
			// The skill's first value is truncated to int and added to the table HP, e.g. table HP
			// 1200 plus a value of 500.0 gives 1700.
			initHp = (int) mHSSkills.get(11).getValues()[0] + initHp;
			WSWLog.iWei(mEnumWeiSoliderType.toString() + "_血量加成1[增加750血量；]  触发");
			break;
		case 39:
			initWalkSpeed = 0.9f;
			initMinAttack = 220;
			initMaxAttack = 260;
			initRecharge = 1.3f;
			initRange = 0.85f;
			break;
		}
		// Runs after the per-id switch and before the init values are copied into the live fields
		// below.
		generalsSkillToInit();

		mHp = initHp;
		mWalkSpeed = initWalkSpeed;
		// The attack is picked once here, so every hit uses this mAttack.
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mAttack = initAttack;
		
		hardExtend();
		// 魏军移动，无攻击目标
		changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed)
	{
		super.onSoliderUpdate(secondsElapsed);

		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Attack)
		{
			if (!isTraitor)
			{
				// 真正攻击
				BaseWeiSolider frontSolider = null;
				// In the unit's row: when a Shu target exists, a traitor counts only if it stands
				// right of that target, and the last such traitor in list order wins; with no Shu
				// target, the rightmost traitor wins.
				for (BaseWeiSolider mWInfo : mBattleScene.lstTraitorSolider)
				{
					if (mWInfo.rowIndex == this.rowIndex)
					{
						if (lstShus.size() > 0)
						{
							if (mWInfo.getX() > lstShus.get(0).getX())
							{
								frontSolider = mWInfo;
							}
						}
						else
						{
							if (frontSolider == null)
							{
								frontSolider = mWInfo;
							}
							else
							{
								if (frontSolider.getX() < mWInfo.getX())
								{
									frontSolider = mWInfo;
								}
							}
						}
					}
				}
				// The hurt tile can stay current over several frames; isAttack limits each swing
				// to one hit and one sound.
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex && !isAttack)
				{
					SoundManager.play( "ShortAttack");

					if (frontSolider != null)
					{
						// 攻击叛变的魏军士兵
						frontSolider.underAttack(mAttack, null);
					}
					else if (lstShus.size() > 0 && lstShus.get(0) != null
							&& lstShus.get(0).isLive())
					{
						// 攻击敌方单位
						lstShus.get(0).underAttack(mAttack, this);
					}
					// Stays set until a state change below clears it.
					isAttack = true;
					mAttackUpdateTimes = 0;
				}
				else if (!mAnimatedSprite.isAnimationRunning())
				{
					// 如果当前攻击目标没有血量了，或者敌方士兵没有了，那么修改状态为walk
					if ((frontSolider != null && !frontSolider.isLive())
							|| lstShus.size() == 0 || lstShus.get(0) == null
							|| !lstShus.get(0).isLive())
					{
						isAttack = false;
						mAttackUpdateTimes = 0;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					}
					else
					{
						// Target still alive: stay, for the next swing.
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
				}
			}
			else
			{
				// 真正攻击
				if (mAnimatedSprite.getCurrentTileIndex() == mEnumWeiSoliderType.mAttackHurtIndex && !isAttack)
				{
					// Traitor branch: the hit goes to the first entry of lstWeis, with no check
					// that it is alive.
					SoundManager.play( "ShortAttack");
					// 攻击魏军士兵
					if (lstWeis.size() > 0 && lstWeis.get(0) != null)
					{
						lstWeis.get(0).underAttack(mAttack, null);
					}
					isAttack = true;
					mAttackUpdateTimes = 0;
				}
				else if (!mAnimatedSprite.isAnimationRunning())
				{
					// 如果当前攻击目标没有血量了，或者魏军士兵没有了，那么修改状态为walk
					if ((lstWeis.size() != 0) && lstWeis.get(0) != null
							&& lstWeis.get(0).isLive())
					{
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.stay);
					}
					else
					{
						isAttack = false;
						mAttackUpdateTimes = 0;
						changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
					}
				}
			}
		}
	}
}
