/*
 * Pool handler that builds the child entities a battle scene reuses: projectiles, skill effects,
 * weather and lightning sprites, and a resource bar. allocateItem converts the integer to an
 * EnumShuChildPoolType and switches on it. Each case either constructs a dedicated entity class
 * with the scene or creates a named sprite or animated sprite through WSWEntity. Types without a
 * case return null.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.batchpool;

import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.pool.DrawablePoolHandlerBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.GuanYuExplosion;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.HuangZhongArrow;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.LiuBeiFire;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.SunShangXiangIce;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.ZhaoYunRock;
import com.zenvetix.en.gm.sanguo.defenderscreed.generalsskill.ZhuGeLiangLightning;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BattleScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.ArcherShuSoliderArrow;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.CatapultShuSoliderRock;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.WizardShuSoliderIce;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.WizardShuSoliderPoison;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.WeiWenguanFire;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;

public class DrawableShuChildEntityPool extends DrawablePoolHandlerBase {
    BattleScene mSceneBase;
    
    public DrawableShuChildEntityPool(SceneBase pScene, int pLayer) {
        super(pScene, pLayer);
        super.disableManageScheme();
        // The scene must be a BattleScene or this cast throws.
        mSceneBase = (BattleScene) pScene;
    }
    
    @Override
    public IEntity allocateItem(int pPoolType) {
        IEntity mBaseShuSolider = null;
        EnumShuSolider.EnumShuChildPoolType mEnumType = EnumShuSolider.EnumShuChildPoolType.getEnumType(pPoolType);
        // Switching on a null enum throws, so getEnumType must map every pool type this pool
        // receives.
        switch (mEnumType) {
            case Arrow:
                mBaseShuSolider = new ArcherShuSoliderArrow(mSceneBase);
            break;
            case Poison:
                mBaseShuSolider = new WizardShuSoliderPoison(mSceneBase);
                break;
            case Ice:
                mBaseShuSolider = new WizardShuSoliderIce(mSceneBase);
                break;
            case Rock:
                mBaseShuSolider = new CatapultShuSoliderRock(mSceneBase);
                break;
            case Dizzy:
                mBaseShuSolider = WSWEntity.createAnimatedSprite(mSceneBase, 0, 0, "Dizzy");
                break;
            case WenguanFire:
                mBaseShuSolider = new WeiWenguanFire(mSceneBase);
                break;
            case rain_thick:
                // The rain sprites and Lightning are created at (-1000, -1000) instead of the
                // origin that Dizzy uses. Until they are moved, they sit far from the area near
                // (0, 0).
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, -1000, -1000, "rain_thick");
                break;
            case rain_long:
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, -1000, -1000, "rain_long");
                break;
            case rain_normal:
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, -1000, -1000, "rain_normal");
                break;
            case rain_ground:
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, -1000, -1000, "rain_ground");
                break;
            case Lightning:
                mBaseShuSolider = WSWEntity.createAnimatedSprite(mSceneBase, -1000,-1000, "Lightning");
                break;
            case AddFury:
                // AddFury is the only entity here created at a fixed position, (267, 200).
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, 267, 200, "imgFuryUP");
                break;
            // Farmer is a composite: a bar sprite, then a text child at (35, 6) with empty initial
            // text, then a flash sprite. attachChild appends, so child 0 is the text and child 1
            // is the flash sprite; code reaching them by index relies on this order.
            case Farmer:{
                mBaseShuSolider = WSWEntity.createSprite(mSceneBase, -1000, -1000, "product_number_bar");
                // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
                ((Sprite)mBaseShuSolider).setBlendFunction(770, 771);
                mBaseShuSolider.attachChild(WSWEntity.createText(mSceneBase, 35,6, "autoFarmerFont","",500));
                Sprite whiteSprite = WSWEntity.createSprite(mSceneBase, -1000, -1000, "product_number_bar_flash");
                // The flash overlay starts hidden and appears only when something sets it visible.
                whiteSprite.setVisible(false);
                mBaseShuSolider.attachChild(whiteSprite);
            }
                break;
            // General skill effects: each one is its own class, constructed with the scene like
            // the projectiles above.
            case HuangzhongArrow: 
                mBaseShuSolider = new HuangZhongArrow(mSceneBase);
                break;
            case GuanYuExplosion: 
                mBaseShuSolider = new GuanYuExplosion(mSceneBase);
                break;
            case ZhaoYunRock: 
                mBaseShuSolider = new ZhaoYunRock(mSceneBase);
                break;
            case SunShangXiangIce: 
                mBaseShuSolider = new SunShangXiangIce(mSceneBase);
                break;
            case LiuBeiFire:{
                mBaseShuSolider = new LiuBeiFire(mSceneBase);
                break;
            }
            case ZhuGeLiangLightning: 
                mBaseShuSolider = new ZhuGeLiangLightning(mSceneBase);
                break;
            // Constants without a case fall through to here and null is returned, so the pool gets
            // no entity for them.
            default:
            break;
        }
        return mBaseShuSolider;
    }
}
