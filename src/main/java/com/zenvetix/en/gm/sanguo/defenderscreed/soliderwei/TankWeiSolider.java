/*
 * Sets up a siege unit with a fixed high attack and crushes units in its row while it walks.
 * initValue sets stats per id and starts the Walk action. onSoliderUpdate has no attack cycle of
 * its own. On each frame in the Walk state it compares its sprite centre with each live target's
 * centre and calls underAttack on every target in range. A loyal unit hits Shu soldiers and
 * traitors in its row; a traitor hits loyal units from getSortWeis, using a different window.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;

/**
 * 攻城车-魏
 */
public class TankWeiSolider extends BaseWeiSolider
{
	/**
	 * 攻城车
	 * @param mBaseBattle
	 * @param mEnumWeiSoliderType
	 */
	public TankWeiSolider(
			BattleScene mBaseBattle,
			EnumWeiSolider.EnumWeiSoliderType mEnumWeiSoliderType)
	{
		super(mBaseBattle, mEnumWeiSoliderType);
	}

	@Override
	public void initValue(Entity eParent, int rowIndex, int mId)
	{
		super.initValue(eParent, rowIndex, mId);
		// A new map on each call, so earlier skills are not kept.
		mHaveSkills = new HashMap<Integer, SkillWeiInfo>();
		initMinAttack = 12000;
		initMaxAttack = 12000;
		initRecharge = 1.0f;
		initRange = 0.65f;
		initCriticalPoint = 0;// 暴击点
		// HP comes from the per-id table; the cases change only walk speed and skills, so attack
		// stays 12000.
		initHp = mHSBloods.get(mId);
		switch (mId)
		{
		case 40:
			initWalkSpeed = 0.3f;
			break;
		case 43:
			initWalkSpeed = 0.35f;
			break;
		case 46:
			initWalkSpeed = 0.35f;
			// 增加技能18
			mHaveSkills.put(18, mHSSkills.get(18));
			break;
		case 49:
			initWalkSpeed = 0.45f;
			break;
		}
		generalsSkillToInit();

		mHp = initHp;
		mWalkSpeed = initWalkSpeed;
		initAttack = getRandomAttack();
		mRecharge = initRecharge;
		mAttack = initAttack;
		
		hardExtend();

		changeToAction(EnumWeiSolider.EnumWeiSoliderActionType.Walk);
	}

	@Override
	public void onSoliderUpdate(float secondsElapsed)
	{
		super.onSoliderUpdate(secondsElapsed);

		// Damage runs on every Walk frame, so a target that stays inside the window is hit again
		// each frame.
		if (mActionType == EnumWeiSolider.EnumWeiSoliderActionType.Walk)
		{
			// 移动中碾压同一行的单位
			// 碾压范围：自身中心X位于目标中心X到目标中心X加（range*75）之间
			if (!isTraitor)
			{
				// Scene X of the tank's centre: entity X plus the sprite's offset plus half the
				// texture's original width.
				float x = (this.getX()
						+ this.getActiveAnimatedSprite().getX() + this.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2);
				for (int i = 0; i < mBattleScene.mShuSoliders[this.rowIndex].length; i++)
				{
					BaseShuSolider info = mBattleScene.mShuSoliders[this.rowIndex][i];
					if (info == null || !info.isLive())
						continue;
					float tmpX = (info.getX()
							+ info.getActiveAnimatedSprite().getX() + info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2);
					// The window runs from the target's centre to its centre plus initRange*75,
					// e.g. 0.65*75 = 48.75; with a target centre of 200, a tank centre of 230 hits
					// and one of 250 does not.
					if (x >= tmpX && x <= (tmpX + (initRange * 75.0f)))
					{
						info.underAttack(mAttack,this);
						WSWLog.iWei("[攻城车]秒杀蜀军_Shu.Type="
								+ info.mEnumShuSoliderType.toString()
								+ " Shu.GUID:" + info.mGUID);
					}
				}
				for (BaseWeiSolider mWInfo : mBattleScene.lstTraitorSolider)
				{
					if (mWInfo.rowIndex == this.rowIndex && mWInfo.isLive())
					{
						float tmpX = (mWInfo.getX()
								+ mWInfo.getActiveAnimatedSprite().getX() + mWInfo.getActiveAnimatedSprite()
								.getTextureRegion().getOrgWidth()/2);
						if (x >= tmpX
								&& x <= (tmpX + (initRange * 75.0f)))
						{
							// Traitors get the same window, but the attacker is passed as null.
							mWInfo.underAttack(mAttack,null);
							WSWLog.iWei("[攻城车]秒杀魏军_Wei.Type="
									+ mWInfo.mEnumWeiSoliderType.toString()
									+ " Wei.GUID:" + mWInfo.mGUID);
						}
					}
				}
			}
			else
			{
				float x = (this.getX()
						+ this.getActiveAnimatedSprite().getX() + this.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2);
				ArrayList<BaseWeiSolider> lst = mBattleScene.getSortWeis(this.rowIndex);
				for (int i = 0; i < lst.size(); i++)
				{
					BaseWeiSolider info = lst.get(i);
					if (info == null || !info.isLive())
						continue;
					float tmpX = (info.getX()
							+ info.getActiveAnimatedSprite().getX() + info.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2);
					// A traitor tank uses a fixed 75 and ignores initRange. Its centre must be at
					// or left of the target's centre, and its centre plus 75 must reach the
					// target's entity X. Example: tank centre 100 and target X 160 with centre 190
					// gives 100 <= 190 and 175 >= 160, so the target is hit.
					if (x <= tmpX
							&& x + 75.0f >= info.getX())
					{
						info.underAttack(mAttack,null);
						WSWLog.iWei("[攻城车]秒杀魏军_Wei.Type="
								+ info.mEnumWeiSoliderType.toString()
								+ " Wei.GUID:" + info.mGUID);
					}
				}
			}
		}
	}
}
