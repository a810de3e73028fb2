/*
 * Shows the skill-choice overlay that opens when the selected soldier's move target lands on
 * another soldier to merge and level up. onStart turns the move target into a tile and picks which
 * soldier's skills to offer. On the first start it builds the three skill buttons through
 * initEditSoliderLayer; on later starts it only restyles them. It then places the overlay beside
 * the tile. Each button fires an event named by skill index and state, and onEvent turns it into a
 * moveUpLv call on the parent battle (true and the index to upgrade, false and 0 to cancel) before
 * returning to the parent scene.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class BattleMoveUpLvScene extends SceneBase
{
	/**
	 * Suffix of the upgrade event; a button emits it after its skill index, e.g. "1_UpLevel".
	 * onEvent matches it with contains, and neither other suffix contains it, because the letter
	 * before "UpLevel" differs in each.
	 */
	private final String CLICK_NAME 	= "_UpLevel";
	private final String NO_CLICK_NAME 	= "_NoUpLevel";
	private final String MAX_CLICK_NAME = "_MAXUpLevel";
	/**
	 * Offsets of the three skill buttons inside layerEdit. The array length sets how many buttons
	 * are built and restyled, and index i is also the skill key looked up in hsSkill.
	 */
	public final Point[] BUILDER_SOLIDER_POINTS = new Point[] 
	{ 
			new Point(8, -97), 		//UP
			new Point(82, -65),
			new Point(111, 8)
	};
	
	 
	/**
	 * 选择的图标
	 */
	public Image selectedImage;
	/**
	 * Soldier whose skills are offered, chosen again on every onStart.
	 */
	BaseShuSolider  mBaseShuSolider; 

	//编辑小浮层
	ArrayList<Button> lstSkillBtns;
	/**
	 * 所有的技能图标
	 */
	HashMap<Integer, HashMap<EnumShuSoliderType, Sprite>> lstSkillSprites;
	/**
	 * 剩余可升级等级
	 */
	protected Text txt_Point;

	protected Sprite bgLeft;
	protected Sprite bgRight;
	protected Sprite bgTop;
	protected Sprite bgBottom;
	/**
	 * 编辑浮层
	 */
	protected Entity layerEdit;
	@Override
	public BattleScene getParent()
	{
		// The cast throws ClassCastException if this scene is shown from any parent other than
		// BattleScene.
		return (BattleScene)super.getParent();
	}
	
	@Override
	public boolean onPressBack()
	{  
		return true; 
	}
	/**
	 * 浮层只初始化一次，之后重复使用
	 */
	boolean isLoad = false;
	BaseBattle mBaseBattle;
	/**
	 * Skill icons attached per button, one per mLstShuInfo entry. After them come the mask, the
	 * "no" mark and the three level bars, as children mSoliderCount+0 through mSoliderCount+4.
	 */
	int mSoliderCount;
	@Override
	public void onStart()
	{
		super.onStart();
		getScene().setBackgroundEnabled(false);
		mBaseBattle = getParent();
		selectedImage = mBaseBattle.getSelectImage(); 
		 
		mBaseShuSolider = null;
		float x = mBaseBattle.getSelectBaseShuSolider().mMoveToPos.x;
		float y = mBaseBattle.getSelectBaseShuSolider().mMoveToPos.y;
		Point toPoint = BattleField.getPosition(mBaseBattle.getSelectBaseShuSolider().mMoveToPos.x, mBaseBattle.getSelectBaseShuSolider().mMoveToPos.y);

		// A move target with no tile cancels the upgrade exactly as a cancel tap would, and the
		// overlay closes at once.
		if(toPoint == null)
		{
			WSWLog.i("合并目标位置为null");	
			selectedImage.hide();
			mBaseBattle.moveUpLv(false, 0);
			showParentScene();
			return;
		}else{
			WSWLog.i("合并目标:("+x+","+y+") r:"+toPoint.x +" c:"+toPoint.y );
		}

		// toPoint is non-null here; a null target cancels the upgrade above.
		if(mBaseBattle.getSelectBaseShuSolider(toPoint.x, toPoint.y).mLeavel == 1)
		{
			mBaseShuSolider = mBaseBattle.getSelectBaseShuSolider();
		}
		else
		{
			mBaseShuSolider = mBaseBattle.getSelectBaseShuSolider(toPoint.x, toPoint.y);
		}
		if(mBaseShuSolider == null)
		{
			showParentScene();
		}
		WSWLog.i("合并升级兵，当前选中的兵 r:"+mBaseShuSolider.rowIndex +" c:"+mBaseShuSolider.columnIndex+" current lv:"+mBaseShuSolider.mLeavel);

		//初始化文字的编辑
		txt_Point    = (Text) this.getEntityManager().getEntity("txt_Point");
		layerEdit = getEntityManager().getEntity("layerBattleMoveUpLvScene").getEntity();
		// Remaining levels, e.g. max 5 and current 2 shows "3".
		txt_Point.setText(""+(mBaseShuSolider.mMaxLevel - mBaseShuSolider.mLeavel));
		
		// The layer is built on the first start only; later starts reset the existing buttons to
		// match the newly chosen soldier.
		if(!isLoad)
		{
			lstSkillSprites = new HashMap<Integer, HashMap<EnumShuSoliderType,Sprite>>();
			initEditSoliderLayer();
			bgLeft = (Sprite) getEntityManager().getEntity("bgLeft").getEntity();
			bgRight = (Sprite) getEntityManager().getEntity("bgRight").getEntity();
			bgTop = (Sprite) getEntityManager().getEntity("bgTop").getEntity();
			bgBottom = (Sprite) getEntityManager().getEntity("bgBottom").getEntity();
		}else{
			//将所有图标隐藏
			for(int i=0;i< BUILDER_SOLIDER_POINTS.length;i++)
			{
				Button mButton = lstSkillBtns.get(i);
				// 将按钮的子图标隐藏
				for(int chilidIndex=0;chilidIndex < mSoliderCount + 5;chilidIndex++)
				{
					if(mButton.getEntity().getChildCount() > chilidIndex)
					{
						mButton.getEntity().getChild(chilidIndex).setVisible(false);
					}
					else
					{
						WSWLog.i("索引 :"+chilidIndex+" 为null");
					}
				}
				// Shows only this slot's icon for the soldier's type. lstSkillSprites is keyed 1
				// to 3 (i+1), while hsSkill is keyed 0 to 2 (i).
				lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setVisible(true);
				  
				// A skill already at level 3 gets the index-free MAX event, which onEvent ignores,
				// and only the third level bar.
				if(mBaseShuSolider.hsSkill !=null && mBaseShuSolider.hsSkill.containsKey(i) && mBaseShuSolider.hsSkill.get(i).getSkillLv() == 3)
				{
					
					//技能已满级
					mButton.getConfig().setOnButtonUp(MAX_CLICK_NAME);
					mButton.getEntity().getChild(mSoliderCount + 4).setVisible(true);
				}
				else
				{
					// A soldier at max level gets a greyed button, the mask and "no" mark, and the
					// NO event, which onEvent ignores. The bar for the skill's current level is
					// still shown.
					if(mBaseShuSolider.isMax())
					{
						mButton.getConfig().setOnButtonUp(i+NO_CLICK_NAME);
						mButton.getEntity().getChild(mSoliderCount + 0).setVisible(true);
						mButton.getEntity().getChild(mSoliderCount + 1).setVisible(true);
						if(mBaseShuSolider.hsSkill !=null && mBaseShuSolider.hsSkill.containsKey(i))
						{
							switch(mBaseShuSolider.hsSkill.get(i).getSkillLv()){
							case 1:
								mButton.getEntity().getChild(mSoliderCount + 2).setVisible(true);
								break;
							case 2:
								mButton.getEntity().getChild(mSoliderCount + 3).setVisible(true);
								break;
							case 3:
								mButton.getEntity().getChild(mSoliderCount + 4).setVisible(true);
								break;
							
							}
						}
						mButton.getEntity().setColor(0.3f, 0.3f, 0.3f);
						lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setColor(0.3f, 0.3f, 0.3f);
					}else
					{
						// Colour is reset to full here, since an earlier start may have greyed
						// this reused button.
						mButton.getConfig().setOnButtonUp(i+CLICK_NAME);
						mButton.getEntity().setColor(1,1,1);
						lstSkillSprites.get(i+1).get(mBaseShuSolider.mEnumShuSoliderType).setColor(1,1,1);
						if(mBaseShuSolider.hsSkill !=null&& mBaseShuSolider.hsSkill.containsKey(i))
						{
							switch(mBaseShuSolider.hsSkill.get(i).getSkillLv()){
							case 1:
								mButton.getEntity().getChild(mSoliderCount + 2).setVisible(true);
								break;
							case 2:
								mButton.getEntity().getChild(mSoliderCount + 3).setVisible(true);
								break;
							case 3:
								mButton.getEntity().getChild(mSoliderCount + 4).setVisible(true);
								break;
							
						}
						}
					}
				}
			}
		}
		
		
		Sprite mSelectSprite = selectedImage.getEntity();
		// Recomputes the same tile as toPoint to find the screen position of the selection.
		Point touchSquare = BattleField.getPosition(mBaseBattle.getSelectBaseShuSolider().mMoveToPos.x, mBaseBattle.getSelectBaseShuSolider().mMoveToPos.y);
		Point pos = BattleField.TilePositionToScreen(touchSquare.x, touchSquare.y);

		//需要计算大小。
		WSWEntity.showEmptyArea(pos.x, pos.y, mSelectSprite.getWidth(), mSelectSprite.getHeight(),bgLeft,bgRight,bgTop,bgBottom);
		mSelectSprite.setPosition(pos.x, pos.y);
		
		// Converts the tile's screen point into the overlay position for the current row and
		// column.
		pos = BattleField.changeMoveChildSencePosition(pos, mBaseBattle.currentRowIndex, mBaseBattle.currentColumnIndex);
		layerEdit.setPosition(pos.x, pos.y);

		//需要先设置位置再显示，要不有显示问题。
		selectedImage.show();
		
	}

	@Override
	public void onEvent(String event)
	{
		super.onEvent(event);
		
		if(event.contains(CLICK_NAME))
		{
			SoundManager.play("blrClick");
			event = event.replace(CLICK_NAME, ""); 
			// E.g. "2_UpLevel" becomes "2", and skill index 2 is passed to moveUpLv.
			int skillID = Integer.parseInt(event);
			mBaseBattle.moveUpLv(true, skillID);
			selectedImage.hide(); 
			showParentScene();
		}else if(event.contains(NO_CLICK_NAME))
		{
			//点击的是不可升级的技能
		}else if(event.equals(MAX_CLICK_NAME))
		{
			//点击的是已满级的技能
		}
		else
		{
			// Any other event, including ones not sent by a skill button, cancels the merge.
			selectedImage.hide();
			//取消升级，通知战斗界面
			mBaseBattle.moveUpLv(false, 0);
			showParentScene();
		}
		
	}
 
	/**
	 * 初始化编辑区域的小浮层。
	 */
	private void initEditSoliderLayer()
	{
		// Set first so that every later onStart takes the restyling path instead of rebuilding.
		isLoad = true;
		
		lstSkillBtns = new ArrayList<Button>();
		for(int i=0;i< BUILDER_SOLIDER_POINTS.length;i++)
		{
			 
			Sprite mSprite1 = WSWEntity.createSprite(mBaseBattle, 0, 0, "mask");
			Sprite mSprite2 = WSWEntity.createSprite(mBaseBattle, 0, 0, "no");
			Sprite mSpriteLv1 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar1");
			mSpriteLv1.setVisible(false);
			Sprite mSpriteLv2 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar2");
			mSpriteLv2.setVisible(false);
			Sprite mSpriteLv3 = WSWEntity.createSprite(mBaseBattle, -4, -7, "skiilLV_bar3");
			mSpriteLv3.setVisible(false);
			Button mButton;
			
			
			// The starting style matches the restyle path in onStart: greyed with mask and "no"
			// mark at max level, full colour otherwise.
			if(mBaseShuSolider.isMax())
			{
				mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, 
						BUILDER_SOLIDER_POINTS[i].y, 
						"SHUSkill",
						i+NO_CLICK_NAME,
						false);
				mButton.getEntity().setColor(0.3f, 0.3f, 0.3f);
				mSprite1.setVisible(true);
				mSprite2.setVisible(true);
			}else
			{
				mButton = WSWEntity.createButton(this, BUILDER_SOLIDER_POINTS[i].x, 
						BUILDER_SOLIDER_POINTS[i].y, 
						"SHUSkill",
						i+CLICK_NAME,
						false);
				mButton.getEntity().setColor(1,1,1);
				
				mSprite1.setVisible(false);
				mSprite2.setVisible(false);
			}
			
			if(mBaseShuSolider.hsSkill !=null && mBaseShuSolider.hsSkill.containsKey(i))
			{
				switch(mBaseShuSolider.hsSkill.get(i).getSkillLv())
				{
				case 1:
					mSpriteLv1.setVisible(true);
					break;
				case 2:
					mSpriteLv2.setVisible(true);
					break;
				case 3:
					mSpriteLv3.setVisible(true);
					break;
				}
			}
			HashMap<EnumShuSoliderType, Sprite> lst = new HashMap<EnumShuSoliderType, Sprite>();
			// Reset for each button, so after the loop it equals the number of mLstShuInfo
			// entries.
			mSoliderCount = 0;
			for(int soliderID : mBaseBattle.mLstShuInfo.keySet())
			{
				EnumShuSoliderType enumInfo = mBaseBattle.mLstShuInfo.get(soliderID).mEnumShuSoliderType;
				// The sprite name is the type's string followed by the 1-based slot number.
				Sprite mSkillSprite = WSWEntity.createSprite(mBaseBattle, 0, 0, enumInfo.toString() + (i+1));
				lst.put(enumInfo, mSkillSprite);
				//只显示当前兵种的技能图标
				if(mBaseShuSolider.mEnumShuSoliderType != enumInfo)
				{
					mSkillSprite.setVisible(false);
				}
				mButton.getEntity().attachChild(mSkillSprite);
				
				//技能图标数量
				mSoliderCount++;
			}
			lstSkillSprites.put((i+1), lst);
			// This attach order fixes the child indices that onStart relies on when it hides and
			// reshows the extras.
			mButton.getEntity().attachChild(mSprite1);
			mButton.getEntity().attachChild(mSprite2);
			mButton.getEntity().attachChild(mSpriteLv1);
			mButton.getEntity().attachChild(mSpriteLv2);
			mButton.getEntity().attachChild(mSpriteLv3);
			layerEdit.attachChild(mButton.getEntity());
			lstSkillBtns.add(mButton);

		}
		
		

	}

	 

}
