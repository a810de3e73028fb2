/*
 * Creates Shu soldier entities on demand for a drawable pool. The pool handler calls allocateItem
 * with a pool type, which is mapped to a soldier enum value. A new soldier of the matching class
 * is then built against the battle scene stored by the constructor, which also turns off the base
 * handler's managed scheme.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.ArcherShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.CatapultShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.DrummerShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.FarmerShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.HeavyArmorShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.InfantryShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.KnightShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.WizardShuSolider;

import org.andengine.entity.IEntity;

public class DrawableShuEntityPool extends DrawablePoolHandlerBase {
	BattleScene mSceneBase;

	public DrawableShuEntityPool(SceneBase pScene, int pLayer) {
		super(pScene, pLayer);
		super.disableManageScheme();
		// The cast requires pScene to be a BattleScene; any other SceneBase throws
		// ClassCastException here, after the superclass constructor has already run.
		mSceneBase = (BattleScene) pScene;
	}

	@Override
	public IEntity allocateItem(int pPoolType) {
		IEntity mBaseShuSolider = null;
		// A fresh object is built on every call, and the pool decides when to call. If
		// getEnumShuSoliderType returns null, the switch below throws NullPointerException.
		EnumShuSoliderType mEnumShuSoliderType = EnumShuSoliderType
				.getEnumShuSoliderType(pPoolType);
		switch (mEnumShuSoliderType) {
		case SHUFarmer:
			mBaseShuSolider = new FarmerShuSolider(mSceneBase);
			break;
		case SHUArcher:
			mBaseShuSolider = new ArcherShuSolider(mSceneBase);
			break;
		case SHUDrummer:
			mBaseShuSolider = new DrummerShuSolider(mSceneBase);
			break;
		case SHUInfantry:
			mBaseShuSolider = new InfantryShuSolider(mSceneBase);
			break;
		case SHUKnight:
			mBaseShuSolider = new KnightShuSolider(mSceneBase);
			break;
		case SHUHeavyArmor:
			mBaseShuSolider = new HeavyArmorShuSolider(mSceneBase);
			break;
		case SHUWizard:
			mBaseShuSolider = new WizardShuSolider(mSceneBase);
			break;
		case SHUCatapult:
			mBaseShuSolider = new CatapultShuSolider(mSceneBase);
			break;
		// An enum value with no case leaves the result null, and that null is returned to the
		// pool.
		default:
			break;
		}
		return mBaseShuSolider;
	}

}
