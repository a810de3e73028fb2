/*
 * Models one pooled catapult rock. initValue attaches the rock and places it at the catapult's
 * loading point. throwRock starts a one-second flight toward a Wei soldier, leading the target by
 * its walking speed. onChildUpdate, called with elapsed seconds, detects the landing, calls
 * doAttack once to deal plain or skill damage, swaps the flying sprite for explosion and
 * ground-effect animations, and when the ground effect ends calls destoryEntity to return the rock
 * to the scene's Shu pool. initValue must run before throwRock, and it clears the skill flag, so a
 * skill rock needs the skill overload on every use.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWPositionRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISceneOnUpdate;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider;

import java.util.ArrayList;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * 投石车 的石头
 */

public class CatapultShuSoliderRock extends Entity implements ISceneOnUpdate {
    /***
     * 石头装载的位置
     */
    float x, y;
    /**
     * Flight motion handler returned by WSWEntity.registerPhysicsHandler in throwRock; it is
     * unregistered on landing so the rock stops where it hit.
     */
    PhysicsHandler mPhysicsHandler;
    /***
     * 投石车装载石头的行索引
     */
    int mRowIndex;

    /***
     * 石块效果等级
     */
    boolean isLv3;

    /**
     * Picture level copied from the catapult at load time; on landing it selects which of the
     * three ground-effect sprites plays.
     */
    int mPiclv;

    /**
     * 石头飞行时间 秒
     */
    public final int SUM_TIMES = 1;
    /***
     * 动画每帧时长 毫秒
     */
    public final int ANIMATED_TIMES = 100;

    /**
     * 是否已经扔出
     */
    boolean isRun;
    /**
     * Seconds accumulated in onChildUpdate while isRun is true, reset to 0 by initValue; landing
     * happens once it reaches SUM_TIMES.
     */
    float mRunTimes;

    /**
     * 是否开启抛物线
     */
    boolean isMove;

    /**
     * 是否为技能石头
     */
    boolean isSkillRock;

    /**
     * 对应的投石车
     */
    CatapultShuSolider mCatapultShuSolider;

    public ArrayList<BuffInfo> mLstBuffInfos;

    /**
     * Set to the current time in milliseconds by initValue, so each throw gets its own ID; it
     * appears in the logs and is passed into the Dizzy buff.
     */
    long mHurtID;// 伤害ID
    /**
     * 该伤害 最后再添加上
     */
    int mAppandAttack;
    /**
     * 石头的攻击力
     */
    int mAttack;
    /**
     * 最后一个击中的兵
     */
    BaseWeiSolider mLastHurtBaseWeiSolider;

    /**
     * Attached to the one-shot explosion animations so the explosion sprite hides itself when it
     * finishes instead of staying on its last frame.
     */
    AnimatedSprite.IAnimationListener mHideAnimationListener = new AnimatedSprite.IAnimationListener() {

        @Override
        public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

        }

        @Override
        public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,
                                            int pInitialLoopCount) {

        }

        @Override
        public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex,
                                            int pNewFrameIndex) {

        }

        @Override
        public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
            // Only the explosion is hidden here; the rock is recycled later, through mRockEnd, not
            // through this listener.
            pAnimatedSprite.setVisible(false);
        }
    };

    /**
     * Skill parameters indexed by position; their meaning depends on mSkillID, as read in each
     * case of doAttack.
     */
    float[] values;
    Sprite mRockSprite;
    AnimatedSprite mRockAnimatedSpriteEnd;

    Sprite mRockSpriteLv3;
    AnimatedSprite mRockAnimatedSpriteEndLv3;
    AnimatedSprite mFireRockAnimatedSpriteEndLv3;

    AnimatedSprite mCatapultShuSoliderRock1,
            mCatapultShuSoliderRock2,
            mCatapultShuSoliderRock3;
    /**
     * Ground-effect animation started on landing; null until then. Once it is set and no longer
     * running, the next update recycles the rock.
     */
    AnimatedSprite mRockEnd;

    BattleScene mBattleScene;

    /**
     * Builds every visual variant once, at fixed offsets from the rock's origin, so a pooled rock
     * can be reused for any picture level; initValue decides which of them is visible.
     */
    public CatapultShuSoliderRock(BattleScene mBattleScene) {// 石头
        mRockSprite = WSWEntity.createSprite(mBattleScene, 0, 0, "CatapultShuSoliderRock");
        mRockAnimatedSpriteEnd = WSWEntity.createAnimatedSprite(mBattleScene, -40, 25, "CatapultShuSoliderRockEnd");


        mRockSpriteLv3 = WSWEntity.createSprite(mBattleScene, 0, 0, "CatapultShuSoliderRockLv3");
        mRockAnimatedSpriteEndLv3 = WSWEntity.createAnimatedSprite(mBattleScene, -40, 25, "CatapultShuSoliderRockLv3End");
        mFireRockAnimatedSpriteEndLv3 = WSWEntity.createAnimatedSprite(mBattleScene, -17, -18, "mFireRockAnimatedSpriteEndLv3");

        mCatapultShuSoliderRock1 = WSWEntity.createAnimatedSprite(mBattleScene, -40, 25, "CatapultShuSoliderRock1");
        mCatapultShuSoliderRock2 = WSWEntity.createAnimatedSprite(mBattleScene, -40, 25, "CatapultShuSoliderRock2");
        mCatapultShuSoliderRock3 = WSWEntity.createAnimatedSprite(mBattleScene, -40, 25, "CatapultShuSoliderRock3");

        this.attachChild(mRockSprite);
        this.attachChild(mRockAnimatedSpriteEnd);

        // Attach order sets draw order: the Lv3 fire is attached before the Lv3 explosion, so the
        // explosion draws over it.
        this.attachChild(mRockSpriteLv3);
        this.attachChild(mFireRockAnimatedSpriteEndLv3);
        this.attachChild(mRockAnimatedSpriteEndLv3);


        this.attachChild(mCatapultShuSoliderRock1);
        this.attachChild(mCatapultShuSoliderRock2);
        this.attachChild(mCatapultShuSoliderRock3);

        this.mBattleScene = mBattleScene;
    }

    /***
     * 出手攻击
     */
    public void doAttack() {// 落地
        // 投石车所在行
        int mRowIndex = mCatapultShuSolider.rowIndex;
        // The local x shadows the loading-point field: hits are measured from where the rock
        // landed, not where it was loaded.
        float x = getX();
        // The direct-hit half-width is the width of the normal rock sprite, used even for Lv3
        // rocks.
        float mHitXRange = this.mRockSprite.getWidth();

        SoundManager.play("bomb");// 加细节音效

        WSWLog.i("[投石车]doAttack()执行...石头的X位置:" + x + " Y位置:" + getY());

        if (isSkillRock) {
            switch (mSkillID) {
                case 0: {// 巨石投掷
                    WSWLog.iWei("[投石车]巨石投掷_技能触发...");
                    // 先获取这一行的所有兵
                    ArrayList<BaseWeiSolider> lstWeis = mBattleScene.getSortWeis(mRowIndex);// 过滤式获取一行兵
                    // 范围
                    int mAttack = this.mAttack;
                    // values[3] scales the splash radius at 75 units per step; for example
                    // values[3] = 2 at x = 400 covers soldiers from 250 to 550.
                    float mRange = values[3];

                    for (int i = 0; i < lstWeis.size(); i++) {
                        BaseWeiSolider mInfo = lstWeis.get(i);
                        if (mInfo.getX() >= x - 75 * mRange && mInfo.getX() <= x + 75 * mRange) {
                            // Soldiers inside the sprite-width band take the full skill hit with
                            // restraint bonus and a Dizzy buff; the rest of the splash band falls
                            // to the else branch.
                            if (mInfo.getX() >= x - mHitXRange
                                    && mInfo.getX() <= x + mHitXRange) {

                                WSWLog.iShu("[投石车]石头["
                                        + +mHurtID + "]巨石投掷_伤害击中敌军["
                                        + mInfo.mGUID + "] 伤血："
                                        + values[1]);
                                // A fresh buff list is made for each soldier so no two soldiers
                                // share one list.
                                ArrayList<BuffInfo> lstBuffs = new ArrayList<BuffInfo>();
                                lstBuffs.add(new BuffInfo(values[2],
                                        // 晕眩
                                        EnumBuff.EnumBuffType.Dizzy, 0,
                                        mHurtID));
                                mInfo.underAttack(values[1] + mCatapultShuSolider.mEnumShuSoliderType.addRestraintHurt(mInfo.mEnumWeiSoliderType, values[1]),
                                        mCatapultShuSolider, lstBuffs);

                            } else {
                                WSWLog.iShu("[投石车]石头["
                                        + +mHurtID + "]巨石投掷_普通伤害敌军["
                                        + mInfo.mGUID + "] 伤血："
                                        + values[4]);
                                // Splash damage is the flat values[4], with no restraint bonus and
                                // no buff.
                                mInfo.underAttack(values[4], mCatapultShuSolider);
                            }
                        }
                    }
                    break;
                }
                case 1:// 致命一击
                    WSWLog.i("[投石车]致命一击_技能触发...");
                    // Critical strike: only soldiers within the sprite-width band are hit, for the
                    // rock's attack times values[1], truncated to int, plus restraint damage.
                    ArrayList<BaseWeiSolider> lstWeis1 = mBattleScene
                            .getSortWeis(mRowIndex);// 过滤式获取一行兵
                    // The hit applies loseBlood1 plus restraint damage.
                    int loseBlood1 = (int) (mAttack * (values[1]));

                    for (int i = 0; i < lstWeis1.size(); i++) {
                        BaseWeiSolider mInfo = lstWeis1.get(i);

                        if (mInfo.getX() >= x - mHitXRange
                                && mInfo.getX() <= x + mHitXRange) {
                            WSWLog.i("[投石车]石头["
                                    + +mHurtID + "]致命一击_伤害击中敌军["
                                    + mInfo.mGUID + "] 伤血："
                                    + loseBlood1);
                            mInfo.underAttack(loseBlood1 + mCatapultShuSolider.mEnumShuSoliderType.addRestraintHurt(mInfo.mEnumWeiSoliderType, loseBlood1),
                                    mCatapultShuSolider);
                        }
                    }
                    break;
                case 2: {// 点燃巨石
                    WSWLog.i("[投石车]点燃巨石_技能触发...");

                    // 按范围搜索目标兵 总伤害平分
                    ArrayList<BaseWeiSolider> lstWeis = WSWPositionRule.searchSolider(mCatapultShuSolider, mCatapultShuSolider.rowIndex, mBattleScene, values[1]);

                    // 除最后一个以外每个兵都给分到的攻击伤害
                    int loseBlood = (int) (values[2] / lstWeis.size());
                    // The total values[2] is split across targets. Example: total 100 and 3
                    // soldiers gives 33 each to the first two, sumBlood goes 100 to 67 to 34, and
                    // the last soldier takes the remaining 34, so the whole total is dealt. With
                    // no targets the loop does not run.
                    int sumBlood = (int) values[2];

                    for (int i = 0; i < lstWeis.size(); i++) {
                        BaseWeiSolider mInfo = lstWeis.get(i);

                        // Only the last soldier in the list gets sumBlood, the remainder left by
                        // the truncating division.
                        if (i != lstWeis.size() - 1) {
                            mInfo.underAttack(loseBlood + mCatapultShuSolider.mEnumShuSoliderType.addRestraintHurt(mInfo.mEnumWeiSoliderType, loseBlood), mCatapultShuSolider);
                            sumBlood -= loseBlood;// 递减总数
                            WSWLog.iShu("[投石车]石头["
                                    + +mHurtID + "]点燃巨石_伤害敌军["
                                    + mInfo.mGUID + "] 伤血："
                                    + loseBlood);

                        } else {
                            // 最后一个兵拿剩下的伤害
                            mInfo.underAttack(sumBlood + mCatapultShuSolider.mEnumShuSoliderType.addRestraintHurt(mInfo.mEnumWeiSoliderType, sumBlood), mCatapultShuSolider);
                            WSWLog.iShu("[投石车]石头["
                                    + +mHurtID + "]点燃巨石_伤害最后一个敌军["
                                    + mInfo.mGUID + "] 伤血："
                                    + sumBlood);

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        } else {// 普通石头
            // 先获取这一行的所有兵 减血
            ArrayList<BaseWeiSolider> lstWeis = mBattleScene.getSortWeis(mRowIndex);// 过滤式获取一行兵
            for (int i = 0; i < lstWeis.size(); i++) {
                BaseWeiSolider mInfo = lstWeis.get(i);
                // Plain rocks hit a fixed band of 37.5 units on each side of the landing x, in the
                // catapult's current row.
                if (mInfo.getX() >= x - 50 * 0.75f
                        && mInfo.getX() <= x + 50 * 0.75f) {

                    WSWLog.iShu("[投石车]石头["
                            + +mHurtID + "]普通伤害敌军["
                            + mInfo.mGUID + "] 伤血："
                            + mAttack);
                    mInfo.underAttack(mAttack + mCatapultShuSolider.mEnumShuSoliderType.addRestraintHurt(mInfo.mEnumWeiSoliderType, mAttack),
                            mCatapultShuSolider);
                }
            }
        }
    }

    /**
     * 入池初始化
     */
    public void initValue(CatapultShuSolider mCatapultShuSolider) {
        // The row is stored here, but doAttack reads the catapult's row again at impact.
        this.mRowIndex = mCatapultShuSolider.rowIndex;
        this.mCatapultShuSolider = mCatapultShuSolider;

        mRockSprite.setVisible(false);
        mRockAnimatedSpriteEnd.setVisible(false);

        mRockSpriteLv3.setVisible(false);
        mRockAnimatedSpriteEndLv3.setVisible(false);
        mFireRockAnimatedSpriteEndLv3.setVisible(false);

        mCatapultShuSoliderRock1.setVisible(false);
        mCatapultShuSoliderRock2.setVisible(false);
        mCatapultShuSoliderRock3.setVisible(false);

        // Clearing the ground effect matters: a leftover finished animation from the previous use
        // would make the first update recycle the rock at once.
        mRockEnd = null;

        // Resets flight state from the previous pooled use; isRun stays false until throwRock.
        this.setRotation(0);
        mRunTimes = 0;
        isRun = false;
        isMove = true;

        isSkillRock = false;
        mPiclv = mCatapultShuSolider.getPicLv();
        // Millisecond time is the ID, so two rocks loaded in the same millisecond share it.
        mHurtID = System.currentTimeMillis();//这个伤害ID GUID概念
        mAppandAttack = 0;
        mLstBuffInfos = null;
        mLastHurtBaseWeiSolider = null;

        /**
         * 投石车装载石头的位置
         * 自身投石车XY 身上的 15 30
         */
        x = mCatapultShuSolider.getX() + 15;
        // Loading point relative to the catapult: a catapult at (200, 300) loads at (215, 270), or
        // (215, 255) for a Lv3 rock, which sits 15 higher.
        y = mCatapultShuSolider.getY() - 30;

        // Picture levels below 3 use the plain rock; 3 and above use the Lv3 rock with the fire
        // effect during flight.
        if (mCatapultShuSolider.getPicLv() < 3) {
            isLv3 = false;
            mRockSprite.setVisible(true);
        } else {
            isLv3 = true;
            mRockSpriteLv3.setVisible(true);
            y -= 15;
        }

        this.setPosition(x, y);
        WSWLog.i("[投石车]装载石头的位置:x:" + x + " y:" + y);
    }

    public void initValue(CatapultShuSolider mCatapultShuSolider, Entity mParent) {
        // A rock still under an earlier parent is moved, since it can have only one parent.
        if (hasParent()) {
            WSWLog.i("[投石车]石头还在之前的父级里面!!!");
            detachSelf();
        }
        // Attaching comes before initValue, which then resets the rock's state and position.
        mParent.attachChild(this);
        initValue(mCatapultShuSolider);
    }

    public boolean isRun() {
        return isRun;
    }

    @Override
    public void destoryEntity() {
        // The hasParent guard makes repeat calls do nothing after the first detach, so each use is
        // recycled into the pool only once.
        if (this.hasParent()) {
            WSWLog.i("[投石车]石头销毁");
            detachSelf();
            isRun = false;

            // The rock is taken off the scene's update list before it goes back to the pool, so a
            // pooled rock stops getting onChildUpdate calls.
            mBattleScene.lstISceneOnUpdate.remove(this);
            mBattleScene.mPoolShuChild.recyclePoolItem(EnumShuSolider.EnumShuChildPoolType.Rock.getPoolType(), this);
        }
    }

    @Override
    public boolean isCanDelete() {
        return false;
    }

    @Override
    public void onChildUpdate(float secondsElapsed) {
        // 飞到目标位置 算下攻击范围
        if (isRun) {
            // Time keeps counting after landing; only the one-shot checks below depend on it.
            mRunTimes += secondsElapsed;
            if (!isLv3) {
                // A non-null mRockEnd that has stopped means the landing effect is over, so this
                // update recycles the rock instead of attacking.
                if (mRockEnd != null && !mRockEnd.isAnimationRunning()) {
                    WSWLog.i("[投石车]石头 Update 中 销毁 ,然后结束，不执行攻击了");
                    destoryEntity();// 下回销毁掉
                } else {
                    // The visible check makes landing run once: the rock sprite is hidden right
                    // after doAttack, so later updates skip this block.
                    if (mRunTimes >= SUM_TIMES && mRockSprite.isVisible()) {
                        if (getParent() != null && hasParent()) {
                            // 别遮挡关系
                            getParent().setChildIndex(this, 0);
                        }
                        // The rotation is cleared before the explosion shows, so the effects are
                        // drawn upright.
                        this.setRotation(0);
                        doAttack();

                        WSWLog.i("[投石车]抛物线结束 时间:"
                                + mRunTimes + " 撤销 [抛物线路径方法]");
                        mRockSprite.setVisible(false);
                        // The flight handler is removed so the rock stays at the impact point
                        // while the effects play.
                        this.unregisterUpdateHandler(mPhysicsHandler);

                        // 添加爆炸
                        mRockAnimatedSpriteEnd.setVisible(true);
                        // The explosion plays once at ANIMATED_TIMES milliseconds per frame and
                        // hides itself through mHideAnimationListener.
                        mRockAnimatedSpriteEnd.animate(ANIMATED_TIMES, false,
                                mHideAnimationListener);


                        // The ground effect, chosen by mPiclv, is the animation whose end triggers
                        // recycling.
                        switch (mPiclv) {
                            case 1:
                                mCatapultShuSoliderRock1.setVisible(true);
                                mCatapultShuSoliderRock1.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock1;
                                break;

                            case 2:
                                mCatapultShuSoliderRock2.setVisible(true);
                                mCatapultShuSoliderRock2.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock2;
                                break;

                            case 3:
                                mCatapultShuSoliderRock3.setVisible(true);
                                mCatapultShuSoliderRock3.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock3;
                                break;

                            default:
                                break;
                        }
                    }
                }
            } else {
                // Same end-of-effect check as the plain branch, for Lv3 rocks.
                if (mRockEnd != null && !mRockEnd.isAnimationRunning()) {
                    destoryEntity();// 下回销毁掉
                } else {
                    // For Lv3 rocks the looping fire sprite marks a rock in flight; hiding it
                    // below keeps the landing from running twice.
                    if (mRunTimes >= SUM_TIMES && mFireRockAnimatedSpriteEndLv3.isVisible()) {
                        if (getParent() != null) {
                            // 别遮挡关系
                            getParent().setChildIndex(this, 0);
                        }
                        this.setRotation(0);
                        doAttack();

                        mFireRockAnimatedSpriteEndLv3.setVisible(false);

                        WSWLog.iShu("[投石车]抛物线结束 时间:"
                                + mRunTimes + " 撤销 [抛物线路径方法]");

                        // The flight handler is removed so the rock stays at the impact point
                        // while the effects play.
                        this.unregisterUpdateHandler(mPhysicsHandler);

                        // 添加爆炸
                        mRockAnimatedSpriteEndLv3.setVisible(true);
                        mRockAnimatedSpriteEndLv3.animate(ANIMATED_TIMES, false,
                                mHideAnimationListener);


                        switch (mPiclv) {
                            case 1:
                                mCatapultShuSoliderRock1.setVisible(true);
                                mCatapultShuSoliderRock1.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock1;
                                break;

                            case 2:
                                mCatapultShuSoliderRock2.setVisible(true);
                                mCatapultShuSoliderRock2.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock2;
                                break;

                            case 3:
                                mCatapultShuSoliderRock3.setVisible(true);
                                mCatapultShuSoliderRock3.animate(ANIMATED_TIMES, false);
                                mRockEnd = mCatapultShuSoliderRock3;
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /***
     * 扔石头
     */
    public void throwRock(BaseWeiSolider mBaseWeiSolider, int mAttack) {
        WSWLog.i("[投石车]目标:"
                + mBaseWeiSolider.mGUID + "x:"
                + mBaseWeiSolider.getX() + " y:" + mBaseWeiSolider.getY()
                + " rowIndex:" + mBaseWeiSolider.rowIndex);
        isRun = true;
        this.mAttack = mAttack;

        setPosition(x, y);

        // Lv3 rocks swap the still stone for the fire animation during flight.
        if (isLv3) {
            mRockSpriteLv3.setVisible(false);
            mFireRockAnimatedSpriteEndLv3.setVisible(true);
            // With only a frame time, AndEngine's animate loops, so the fire keeps playing until
            // the landing hides it.
            mFireRockAnimatedSpriteEndLv3.animate(ANIMATED_TIMES);
        }

        // 目标行走的速度 用于预判落点
        float velocity = 0f;
        // Lead for the target's movement: mWalkSpeed times 75, positive when the soldier moves
        // left and negative otherwise; for example speed 0.5 gives 37.5 or -37.5.
        if (mBaseWeiSolider.isMoveLeft()) {
            velocity = mBaseWeiSolider.mWalkSpeed * 75;
        } else {
            velocity = mBaseWeiSolider.mWalkSpeed * 75 * -1;
        }

        // A soldier that is not walking gets no lead, so the rock aims at its current x.
        if (mBaseWeiSolider.getActionType() != EnumWeiSolider.EnumWeiSoliderActionType.Walk) {
            velocity = 0f;
        }

        WSWLog.i("[投石车]扔石头抛物线参数： begin.x=" + getX() + " end.x="
                + mBaseWeiSolider.getX() + " v1=" + velocity);

        WSWLog.i("[投石车]注册 [抛物线路径方法]");
        // The flight runs from the loading x to the target's current x over SUM_TIMES seconds,
        // with the lead velocity passed in; onChildUpdate removes the returned handler on landing.
        mPhysicsHandler = WSWEntity.registerPhysicsHandler(this,
                getX(), mBaseWeiSolider.getX(), velocity, SUM_TIMES);
    }

    /**
     * 当前石头技能ID
     */
    int mSkillID;

    /**
     * Skill throw: stores the skill ID and its parameter array for doAttack, then runs the normal
     * throw. initValue clears isSkillRock, so this must be called on every use that should act as
     * a skill.
     */
    public void throwRock(BaseWeiSolider mBaseWeiSolider, int mAttack,
                          int mSkillID, float[] values) {
        isRun = true;
        this.mAttack = mAttack;
        isSkillRock = true;
        this.mSkillID = mSkillID;
        this.values = values;
        throwRock(mBaseWeiSolider, mAttack);
    }
}
