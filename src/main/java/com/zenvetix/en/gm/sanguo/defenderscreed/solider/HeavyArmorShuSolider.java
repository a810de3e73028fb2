/*
 * A heavy melee unit with very high health that strikes the first target in its list. With the
 * right skills it also splashes the other targets, counterattacks when hit, or multiplies its
 * health. The constructor builds a splash effect sprite, plus a miss sprite when Zhang Fei is the
 * chosen general, and initValue resets stats and records the base health that upAction(1) scales.
 * onSoliderUpdate starts the splash effect on the attack animation's first frame and deals damage
 * once on the damage frame, while underAttack handles incoming hits and the chance of a counter.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuAction;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderActionType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;

public class HeavyArmorShuSolider extends BaseShuSolider {
    /**
     * Created only when Zhang Fei is the chosen general, so it stays null otherwise.
     */
    public AnimatedSprite mPlayMiss;
    AnimatedSprite mPlayKill;
    private int mBaseHp;
    /**
     * Hides the splash sprite once its non-looping animation ends.
     */
    AnimatedSprite.IAnimationListener mIAnimationListener = new AnimatedSprite.IAnimationListener() {
        @Override
        public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {
        }

        @Override
        public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {
        }

        @Override
        public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                int pInitialLoopCount) {
        }

        @Override
        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
            mPlayKill.setVisible(false);
        }
    };

    public HeavyArmorShuSolider(BattleScene mBaseBattle) {
        super(mBaseBattle, EnumShuSoliderType.SHUHeavyArmor);
        skills = new SkillInfo[] {
                new SkillInfo(0, EnumShuAction.UnderAttack, new float[][] { { .15f, 60 }, { .25f, 60 }, { .35f, 60 } }),// 受击时15%/25%/35%几率反击60伤害
                new SkillInfo(1, EnumShuAction.Now, new float[][] { { 1.4f }, { 1.8f }, { 2.2f } }),// 血量提升至1.4/1.8/2.2倍
                new SkillInfo(2, EnumShuAction.Attack, new float[][] { { 1f, .2f }, { 1f, .3f }, { 1f, .4f } }),// 其余目标受20%/30%/40%伤害
        };
        // The splash effect sits 10 px left of and 50 px above the soldier and stays hidden until
        // a skill-2 attack. If creation returns null, it is never attached.
        mPlayKill = WSWEntity.createAnimatedSprite(mBaseBattle, -10, -50, "squelch");
        if (mPlayKill != null) {
            mPlayKill.setVisible(false);
            attachChild(mPlayKill);
        }
        // The level-1 standing sprite gives the position; the miss sprite is placed 25 px to its
        // right.
        hsAction = lvHsAction.get(1);
        AnimatedSprite mAnimatedSprite = hsAction.get(EnumShuSolider.EnumShuSoliderActionType.stay);
        if (GameConfig.mSelectGenerals.getEnumGeneralsType() == EnumCommon.EnumGeneralsType.ZhangFei) {
            mPlayMiss = WSWEntity.createAnimatedSprite(mBaseBattle, mAnimatedSprite.getX() + 25, mAnimatedSprite.getY(), "HeavyArmorMiss");
            mPlayMiss.setVisible(false);
            attachChild(mPlayMiss);
        }
    }

    @Override
    public void initValue(Entity eParent, int rowIndex, int columnIndex) {
        super.initValue(eParent, rowIndex, columnIndex);
        // Skill 1 sets initHp from the base health kept here on each upAction(1) call. Calling
        // initValue resets it to 3000.
        initHp = 3000;
        initMinAttack = 45;
        initMaxAttack = 50;
        initRecharge = 1.5f;
        initRange = 1;// 近战
        generalsSkillToInit();
        // Recorded after generalsSkillToInit, so any change that call makes to initHp is what
        // skill 1 multiplies.
        mBaseHp = initHp;
        mHp = initHp;
        initAttack = getRandomAttack();
        mRecharge = initRecharge;
        mLeavel = 1;
        mAttack = initAttack;
        // A reused soldier starts with the miss effect hidden and stopped.
        if (mPlayMiss != null && mPlayMiss.isVisible()) {
            mPlayMiss.setVisible(false);
            mPlayMiss.stopAnimation();
        }
        changeToAction(EnumShuSoliderActionType.stay);
    }

    @Override
    public void onSoliderUpdate(float secondsElapsed) {
        super.onSoliderUpdate(secondsElapsed);
        if (mActionType == EnumShuSoliderActionType.attack) {
            // While the attack shows tile 0 and skill 2 is held, the splash effect plays at 100 ms
            // per frame without looping, along with its sound.
            if (mAnimatedSprite.getCurrentTileIndex() == 0 && hsSkill != null && isCanSkill && hsSkill.containsKey(2)) {
                mPlayKill.setVisible(true);
                mPlayKill.animate(100, false, mIAnimationListener);
                SoundManager.play("ShortAttack");
            }
            if (mAnimatedSprite.getCurrentTileIndex() == mEnumShuSoliderType.mAttackHurtIndex && !isAttack) {// 攻击伤害帧
                // Damage goes out only if the first target exists and still has health; otherwise
                // the target list is emptied. isAttack is set either way, so each animation deals
                // damage at most once.
                if (lstWeis.size() > 0 && lstWeis.get(0) != null && lstWeis.get(0).mHp > 0) {
                    mOnceSumAttack = mAttack + WSWPositionRule.getRangeDrummerAppandAttack(mBattleScene, this);// 大鼓叠加效果
                    // With skill 2, the first target takes values[0] times the total plus the
                    // counter bonus, and every other listed target takes values[1] times the
                    // total. With a total of 50 and values {1, 0.3}, the first target takes 50
                    // (plus 15 if it is in the countered Wei knight group) and each other target
                    // takes 15.
                    if (hsSkill != null && isCanSkill && hsSkill.containsKey(2)) {
                        SkillInfo mSkillInfo = hsSkill.get(2);
                        lstWeis.get(0).underAttack(mSkillInfo.getValues()[0] * mOnceSumAttack
                                + mEnumShuSoliderType.addRestraintHurt(lstWeis.get(0).mEnumWeiSoliderType, mOnceSumAttack), this);
                        for (int i = 1; i < lstWeis.size(); i++) {
                            lstWeis.get(i).underAttack(mOnceSumAttack * mSkillInfo.getValues()[1], this);
                        }
                    } else {
                        SoundManager.play("ShortAttack");
                        lstWeis.get(0).underAttack(mOnceSumAttack, this);
                    }
                } else {
                    lstWeis.clear();
                }
                isAttack = true;
                mAttackUpdateTimes = 0;// 计算是否可以攻击过
            } else if (!mAnimatedSprite.isAnimationRunning()) {
                changeToAction(EnumShuSoliderActionType.stay);
            }
        }
    }

    @Override
    public void underAttack(int mlostBlood, BaseWeiSolider mBaseWeiSolider) {
        // The reactions below run only when loseBlood reports that the hit took effect.
        boolean isSuc = loseBlood(mlostBlood, mBaseWeiSolider);
        if (isSuc) {
            if (isLive()) {
                changeToAction(EnumShuSoliderActionType.Hurt);
                if (hsSkill != null && isCanSkill && hsSkill.containsKey(0)) {
                    SkillInfo mSkillInfo = hsSkill.get(0);
                    // The counter fires when getInteger(1, 100) is at most the chance in percent
                    // (e.g. 0.25 gives 25). It strikes the first target for the second value, 60,
                    // or empties the list if that target is gone.
                    if (WSWRandomUtil.getInteger(1, 100) <= (int) (mSkillInfo.getValues()[0] * 100)) {
                        WSWLog.iShu("[藤甲兵技能]_快速反击:" + mSkillInfo.getValues()[1]);
                        if (lstWeis.size() > 0 && lstWeis.get(0) != null && lstWeis.get(0).mHp > 0) {
                            lstWeis.get(0).underAttack(mSkillInfo.getValues()[1], this);
                        } else {
                            lstWeis.clear();
                        }
                    }
                }
            } else {
                // A hit that leaves it dead switches to the death animation instead.
                changeToAction(EnumShuSoliderActionType.dead);
            }
        }
    }

    @Override
    public void upAction(int skillID) {
        super.upAction(skillID);
        if (skillID == 1) {
            // Sets initHp to the base health times the skill level's multiplier and resets health
            // to full, e.g. 3000 × 1.8.
            initHp = (int) (mBaseHp * hsSkill.get(1).getValues()[0]);
            mHp = initHp;
        }
    }
}
