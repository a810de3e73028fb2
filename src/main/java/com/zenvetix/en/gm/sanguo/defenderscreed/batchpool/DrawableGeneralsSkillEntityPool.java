/*
 * Pool handler that builds skill sprites for a battle scene on demand. For a pool type, it finds a
 * general whose skill map contains that key. It then creates a sprite named by the general's enum
 * name followed by the number, for example a general named X with key 4 gives "X4".
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.GeneralsSkill;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import org.andengine.entity.IEntity;

public class DrawableGeneralsSkillEntityPool extends DrawablePoolHandlerBase {
    BattleScene mSceneBase;
    
    public DrawableGeneralsSkillEntityPool(SceneBase pScene, int pLayer) {
        super(pScene, pLayer);
        super.disableManageScheme();
        // The scene must be a BattleScene or this cast throws.
        mSceneBase = (BattleScene) pScene;
    }
    
    @Override
    public IEntity allocateItem(int pPoolType) {
        IEntity mBaseShuSolider = null;
        // Every general type is checked. If several contain the key, the last match wins, and no
        // match returns null. mHSGeneralsSkills needs an entry for each type, or containsKey is
        // called on null.
        for (EnumCommon.EnumGeneralsType enumInfo : EnumCommon.EnumGeneralsType.values()) {
            if (GeneralsSkill.mHSGeneralsSkills.get(enumInfo).containsKey(pPoolType)) {
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0, 0, enumInfo.toString() + pPoolType);
            }
        }
        return mBaseShuSolider;
    }
}
