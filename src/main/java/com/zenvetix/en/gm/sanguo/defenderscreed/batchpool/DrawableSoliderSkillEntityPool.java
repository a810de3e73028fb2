/*
 * Creates the plain sprites used for soldier skill effects, picking the texture from an encoded
 * pool type. The constructor stores the battle scene and disables the base handler's managed
 * scheme.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import org.andengine.entity.IEntity;

public class DrawableSoliderSkillEntityPool extends DrawablePoolHandlerBase {
	BattleScene mSceneBase;

	public DrawableSoliderSkillEntityPool(SceneBase pScene, int pLayer) {
		super(pScene, pLayer);
		super.disableManageScheme();
		mSceneBase = (BattleScene) pScene;
	}

	@Override
	public IEntity allocateItem(int pPoolType) {
		IEntity mBaseShuSolider = null;

		// Most skill pool types are a soldier's pool type times 100 plus a skill index. For
		// example, if the drummer's pool type were 3, then 301, 302 and 303 would select sprites
		// named by the drummer enum's toString with 1, 2 or 3 appended.
		int poolID = EnumShuSoliderType.SHUDrummer.getPoolType();
		// The knight has a branch only for index 2, and its texture name is the knight enum's
		// toString followed by 2.
		if (pPoolType == EnumShuSoliderType.SHUKnight.getPoolType() * 100 + 2) {
			mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0f, 0f,
					EnumShuSoliderType.SHUKnight.toString() + 2);
		} else if (poolID * 100 + 1 == pPoolType) {
			mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0f, 0f,
					EnumShuSoliderType.SHUDrummer.toString() + 1);
		} else if (poolID * 100 + 2 == pPoolType) {
			mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0f, 0f,
					EnumShuSoliderType.SHUDrummer.toString() + 2);
		} else if (poolID * 100 + 3 == pPoolType) {
			mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0f, 0f,
					EnumShuSoliderType.SHUDrummer.toString() + 3);
		} else if (EnumEMPType.EMP_Inspire.getID() * 1000 == pPoolType) {
			mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 0f, 0f,
					EnumEMPType.EMP_Inspire.toString());
		}
		return mBaseShuSolider;
	}
}
