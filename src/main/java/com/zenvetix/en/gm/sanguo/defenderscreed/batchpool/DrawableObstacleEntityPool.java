/*
 * Pool handler that creates obstacle entities for a battle scene from an integer pool type, which
 * getEnumType converts to an obstacle enum.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.EnumObstacle;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.ObstacleEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;

import org.andengine.entity.IEntity;

public class DrawableObstacleEntityPool extends DrawablePoolHandlerBase {
    BattleScene mSceneBase;

    public DrawableObstacleEntityPool(SceneBase pScene, int pLayer) {
        super(pScene, pLayer);
        super.disableManageScheme();
        // The scene must be a BattleScene or this cast throws.
        mSceneBase = (BattleScene) pScene;
    }

    @Override
    public IEntity allocateItem(int pPoolType) {
        IEntity mBaseShuSolider = null;
        EnumObstacle.EnumObstacleType mEnumType = EnumObstacle.EnumObstacleType.getEnumType(pPoolType);
        // Only Rock builds an ObstacleEntity; any other type returns null. If getEnumType returned
        // null, the switch would throw a NullPointerException.
        switch (mEnumType) {
        case Rock:
            mBaseShuSolider = new ObstacleEntity(mSceneBase, mEnumType);
            break;
        default:
            break;
        }
        return mBaseShuSolider;
    }
}
