/*
 * Creates Wei-side entities on demand for a drawable pool, looking up the pool type as a Wei
 * soldier type. Each soldier kind has three levels that share one class, and the exact enum value
 * is handed to its constructor. The two smoke types are not soldiers but bare entities, each
 * holding a pair of animated sprites. The constructor stores the battle scene and disables the
 * base handler's managed scheme.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.AssassinWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.HeavyArmorWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.InfantryWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.KnightWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.TankWeiSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWarrior;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWenguan;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

public class DrawableWeiEntityPool extends DrawablePoolHandlerBase {
	BattleScene mSceneBase;

	public DrawableWeiEntityPool(SceneBase pScene, int pLayer) {
		super(pScene, pLayer);
		super.disableManageScheme();
		mSceneBase = (BattleScene) pScene;
	}

	@Override
	public IEntity allocateItem(int pPoolType) {
		IEntity mBaseWeiSolider = null;
		// The lookup is by pool type. If it returns null, the switch throws NullPointerException.
		EnumWeiSoliderType mEnumShuSoliderType = EnumWeiSoliderType
				.getEnumWeiSoliderTypeByPoolType(pPoolType);
		switch (mEnumShuSoliderType) {
		// All three levels fall through to one constructor, which receives the level-specific enum
		// value.
		case LV1WEIInfantry:
		case LV2WEIInfantry:
		case LV3WEIInfantry:
			mBaseWeiSolider = new InfantryWeiSolider(mSceneBase,
					mEnumShuSoliderType);
			break;
		case LV1Wei_heavyArmor:
		case LV2Wei_heavyArmor:
		case LV3Wei_heavyArmor:
			mBaseWeiSolider = new HeavyArmorWeiSolider(mSceneBase,
					mEnumShuSoliderType);
			break;
		case LV1Wei_Assassin:
		case LV2Wei_Assassin:
		case LV3Wei_Assassin:
			mBaseWeiSolider = new AssassinWeiSolider(mSceneBase,
					mEnumShuSoliderType);
			break;
		case LV1Wei_Knight:
		case LV2Wei_Knight:
		case LV3Wei_Knight:
			mBaseWeiSolider = new KnightWeiSolider(mSceneBase,
					mEnumShuSoliderType);
			break;
		case LV1wei_Tank:
		case LV2wei_Tank:
		case LV3wei_Tank:
			mBaseWeiSolider = new TankWeiSolider(mSceneBase,
					mEnumShuSoliderType);
			break;
		// The smoke entity has two children in attach order, the smoke sprite first and its end
		// sprite second, both at the entity's origin.
		case SmokeTop:
			mBaseWeiSolider = new Entity();
			mBaseWeiSolider.attachChild(WSWEntity.createAnimatedSprite(
					mSceneBase, 0f, 0f, "WeiSmoke"));
			mBaseWeiSolider.attachChild(WSWEntity.createAnimatedSprite(
					mSceneBase, 0f, 0f, "WeiSmokeEnd"));
			break;
		// Uses the same two-child layout as SmokeTop, but with the shadow textures.
		case SmokeBottom:
			mBaseWeiSolider = new Entity();
			mBaseWeiSolider.attachChild(WSWEntity.createAnimatedSprite(
					mSceneBase, 0f, 0f, "WeiSmoke_Shadow"));
			mBaseWeiSolider.attachChild(WSWEntity.createAnimatedSprite(
					mSceneBase, 0f, 0f, "WeiSmoke_ShadowEnd"));
			break;
		case WeiWarrior:
			mBaseWeiSolider = new WeiWarrior(mSceneBase,
					mEnumShuSoliderType);
			break;
		case WeiWenguan:
			mBaseWeiSolider = new WeiWenguan(mSceneBase,
					mEnumShuSoliderType);
			break;
		// Types not listed return null.
		default:
			break;
		}
		return mBaseWeiSolider;
	}

}
