/*
 * Runs the battle screen's grid interaction and item drops on top of BaseBattle. Touches map to
 * cells of a field with rows 0 to 4 and columns 0 to 9. A touch on an empty cell opens the
 * add-defender dialog at once, and a quick tap on a living unit opens the edit dialog. Holding a
 * living non-catapult unit for 0.3 seconds, tracked across onSceneTouchEvent and onUpdate through
 * touchTimes and isDownVolidate, opens a 3x3 move grid in layerMove; dragging lets changeToLattice
 * choose the unit's mMoveToPos, and release moves the unit or opens the merge dialog. Drop buttons
 * placed by appearBossRune or the lantern collect in lstBossRuneBtns; onUpdate makes them blink
 * and then expire, and tapping one adds its count through mBattleRule and shows the item in the
 * EMP bar.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.audio.AudioManager;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.hardware.VibratorManager;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.BattleField;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumEMPType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumHelpType;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.RunneDropSprite;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;
import java.util.Iterator;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Battle scene that adds long-press unit moving, EMP drop buttons and the lantern reward to the
 * shared battle logic in BaseBattle.
 */
public class BattleScene extends BaseBattle {
	
	public BattleScene() {
	}
	
	// ===========================================================
	// Private Fields
	// ===========================================================
	float oldx, oldy;
	/**
	 * Cleared only when a long press fires. oldx and oldy above hold the last touch point, so each
	 * move event shifts the dragged unit by just the distance since the previous event.
	 */
	float times;// 刷新的次数
	
	// ===========================================================
	// Method
	// ===========================================================
	
	@Override
	public void initScene() {	
		
		// The fury EMP state is cleared before the base scene setup runs.
		this.clearFuryEMP();
		
		super.initScene();
		
		// Clears the long-press timer and flag, so a press still pending from an earlier session
		// cannot fire after a restart.
		touchTimes = 0;
		isDownVolidate=false;
	}	
	
	/**
	 * Cost badge that follows the drag highlight; it is shown only while the highlighted target
	 * cell is empty, and txtMoveSoliderCost carries the number.
	 */
	Image imgMoveCost;
	Text txtMoveSoliderCost;
	
	@Override
	public void onStart() {
		super.onStart();		
		// Infinite-wave battles start with sound effects switched off; onStop re-applies the
		// player's sound setting.
		if(GameConfig.isInfiniteWave){
			SoundManager.enable(false);
		}
		
		MusicManager.play("bgMusic");
		
		GameConfig.GameOverCount = 0;
		
		// With this set, the touch area that receives the finger-down event keeps getting the
		// later move and up events of that touch, even after the finger leaves it.
		this.getScene().setTouchAreaBindingOnActionDownEnabled(true);
		
		mScene.setRotationCenter(78, 20);
		
		// Runs after super.onStart and before the entities below are looked up, so every start
		// goes through the same reset.
		this.initScene();
	
		imgMoveCost=(Image)getEntityManager().getEntity("imgMoveCost");
		imgMoveCost.hide();
		
		txtMoveSoliderCost=(Text)getEntityManager().getEntity("txtMoveSoliderCost");
		
		// 初始化 创建可以移动的范围
		for (int c = -1; c <= 1; c++) {
			// Builds nine 75-pixel checker cells on offsets -75, 0 and +75 on both axes, centred
			// on layerMove's origin; layerMove is later moved onto the selected unit.
			for (int r = -1; r <= 1; r++) {
				int x = r * 75;
				int y = c * 75;
				// Each cell is inserted at index 0, so the order comes out reversed: index 0 is
				// offset (+75,+75), index 2 is (-75,+75), index 6 is (+75,-75) and index 8 is
				// (-75,-75). The boundary code in moveShuSolider depends on this order.
				layerMove.attachChild(WSWEntity.createSprite(this, x, y, "movechecker"), 0);
			}
		}
		// A child layerMove already held slides past the nine inserted cells, so index 9 is the
		// first such child; it is used as the drag highlight and starts hidden.
		layerMove.getChild(9).setVisible(false);
		layerMove.setVisible(false);
		
		//指点处理
		if(GameConfig.mHelpIDs!=null&&GameConfig.mHelpIDs.size()!=0){
			// The first-play guide runs only on difficulty 0, battle 1, checkpoint 1, and only
			// while the FirstPlay help ID is still pending.
			if(GameConfig.mSelectDifficulty==0&&GameConfig.mSelectBattleID==1&&GameConfig.mSelectCheckPoint==1&&GameConfig.mHelpIDs.contains(EnumHelpType.FirstPlay.getID())){			
				isFirstPlay=true;
				// Food is set to zero before addFood(50), so the guided first battle does not
				// start from whatever total was left before.
				GameConfig.mFoodCount=0;
				addFood(50);			
				GameConfig.mSelectHelpType=EnumHelpType.FirstPlay;
			}
		}
			
			WSWLog.i("是否为无限关卡："+GameConfig.isInfiniteWave);
			
			if(!GameConfig.isInfiniteWave){
				Text txt_BattleTitle= (Text) getEntityManager().getEntity("txt_BattleTitle");
				// Shows battle and checkpoint as a label, for example battle 2, checkpoint 3 gives
				// "2-3".
				txt_BattleTitle.setText(GameConfig.mSelectBattleID+"-"+GameConfig.mSelectCheckPoint);
			}else{
				// Infinite mode has no enemy progress bar; it adds a flag, a money bar and a wave
				// bar to layerWave instead and moves the title next to them.
				getEntityManager().getEntity("enemybar_full").getEntity().setVisible(false);
				getEntityManager().getEntity("enemybar_empty").getEntity().setVisible(false);
				
				Sprite flagSrpSprite= WSWEntity.createSprite(this, 462f, 6f, "flag");
				flagSrpSprite.setFlippedHorizontal(true);
				getEntityManager().getEntity("layerWave").getEntity().attachChild(flagSrpSprite);
				
				getEntityManager().getEntity("layerWave").getEntity().attachChild(WSWEntity.createSprite(this, 525f, 30f, "moneyBar"));
				
				getEntityManager().getEntity("layerWave").getEntity().attachChild(WSWEntity.createSprite(this, 512f, 26f, "waveBAR"));
				
				super.txt_BattleTitle.getEntity().setPosition(604, 29);
			}
	}

	@Override
	public void onStop() {
		super.onStop();
		// On leaving, the player's isPlaySound setting is applied through AudioManager; onStart
		// may have disabled SoundManager for an infinite wave.
		AudioManager.enable(GameConfig.isPlaySound);
	}
	
	/**
	 * 移动武将
	 */
	
	public void moveShuSolider() {
		// Opens the move grid on the selected unit at currentRowIndex and currentColumnIndex. Each
		// cell is shown only if the unit may go there: an empty neighbour needs enough food for
		// getMoveCost, and an occupied one must be a valid merge. The selected unit is enlarged to
		// 1.1 until release sets it back to 1.
		BaseShuSolider info = getSelectBaseShuSolider();
		info.setScaleY(info.getActiveAnimatedSprite().getTextureRegion().getOrgHeight());
		info.setScale(1.1f);

		layerMove.setVisible(true);
		layerMove.getChild(9).setVisible(false);
		// The grid is anchored on the unit, so checker offsets count relative to the unit's own
		// cell.
		layerMove.setPosition(info.getX(), info.getY());
		// 计算 可移动范围
		for (int i = 0; i < MOVE_POSITIONS.length; i++) {

			// Each MOVE_POSITIONS entry pairs with the checker child at the same index. Its x is
			// added to the row and its y to the column, which gives the neighbour cell being
			// tested.
			layerMove.getChild(i).setVisible(true);

			int row = currentRowIndex + MOVE_POSITIONS[i].x;
			int column = currentColumnIndex + MOVE_POSITIONS[i].y;

			if (MOVE_POSITIONS[i].x == 0
					&& MOVE_POSITIONS[i].y== 0) {
				// Offset (0,0) is the unit's own cell, so it can never be a target.
				layerMove.getChild(i).setVisible(false);// 中间不动，隐藏起来
			} else if (getSelectBaseShuSolider(row, column) == null
					&& GameConfig.mFoodCount < info.getMoveCost()) {
				// An empty target costs food; for example with 30 food and a move cost of 40 the
				// cell is hidden.
				layerMove.getChild(i).setVisible(false);// 钱不够不能动
			} else if (row < 0 || row > 4 || column < 0 || column > 9) {
				// Out-of-field cells stay visible here; the edge handling after the loop hides
				// them.
				continue;
			} else {
				if (getSelectBaseShuSolider(row, column) != null) {

					boolean isUse = true;

					// A level-1 target accepts the moving unit unless the mover is at max level or
					// the two belong to different pool types.
					if (getSelectBaseShuSolider(row, column).mLeavel == 1) {// 目标等级为1
						// 当前升满级了，都没法动，
						if (info.isMax()) {
							isUse = false;
						}
						// 拥有等级的不能动
						else if (getSelectBaseShuSolider(row, column).mEnumShuSoliderType
								.getPoolType() != info.mEnumShuSoliderType.getPoolType()) {
							isUse = false;
						}
						// 目标等级要和当前等级一样 否则不能动
						else if (getSelectBaseShuSolider(row, column).mLeavel != 1) {
							isUse = false;
						}

					}
					// 目标等级不为1
					else {
						// 当前等级需要为1
						if (info.mLeavel == 1) {
							// mMoveLvUpPoint is cleared here and set again only when this
							// higher-level target passes every check, so it never keeps a stale
							// cell.
							mMoveLvUpPoint = null;
							if (isUse) {
								BaseShuSolider toInfo = getSelectBaseShuSolider(row, column);
								if (toInfo.isMax()) {
									isUse = false;
								} else if (toInfo.mEnumShuSoliderType
										.getPoolType() != info.mEnumShuSoliderType
										.getPoolType()) {
									isUse = false;
								} else if (info.mLeavel != 1) {
									isUse = false;
								} else {
									// Remembers the merge target: a level-1 mover may join a
									// higher-level unit of the same pool type that is not at max
									// level.
									mMoveLvUpPoint = new Point(row, column);
								}
							}
						} else {
							// A mover above level 1 cannot merge into a target above level 1.
							isUse = false;
						}
					}

					// For an occupied target, the merge checks alone decide whether the cell
					// shows.
					layerMove.getChild(i).setVisible(isUse);
				}
				// 有熔炉单位只能自己一个人往上面走
				if (column - 1 >= 0&&mShuSoliders[row][column-1] != null&&mShuSoliders[row][column - 1].mEnumShuSoliderType ==EnumShuSoliderType.SHUCatapult ) {
					layerMove.getChild(i).setVisible(false);// 熔炉 只能自己一个人往上面走
				}
			}
		}
		// 边界处理
		if (currentRowIndex == 0) {
			layerMove.getChild(8).setVisible(false);
			layerMove.getChild(7).setVisible(false);
			layerMove.getChild(6).setVisible(false);
		} else if (currentRowIndex == 4) {
			layerMove.getChild(0).setVisible(false);
			layerMove.getChild(1).setVisible(false);
			layerMove.getChild(2).setVisible(false);
		}

		// At column 0 the left cells with x offset -75 (8, 5, 2) are hidden; at column 9 the right
		// cells with x offset +75 (6, 3, 0) are hidden.
		if (currentColumnIndex == 0) {
			layerMove.getChild(8).setVisible(false);
			layerMove.getChild(5).setVisible(false);
			layerMove.getChild(2).setVisible(false);
		} else if (currentColumnIndex == 9) {
			layerMove.getChild(6).setVisible(false);
			layerMove.getChild(3).setVisible(false);
			layerMove.getChild(0).setVisible(false);
		}
	}
	
	/**
	 * Finds the visible checker cell under the dragged unit's sprite centre, moves the highlight
	 * onto it, and stores the target in mMoveToPos, or clears it when no valid cell is found. The
	 * unit's current position is read directly, not taken from the parameters.
	 */
	private void changeToLattice(final float x, final float y) {
		float tmpW = 20;
		float tmpH = 20;

		BaseShuSolider mBaseShuSolider = getSelectBaseShuSolider();
		
		AnimatedSprite mActiveAnimatedSprite = mBaseShuSolider.getActiveAnimatedSprite();
		
		if (mActiveAnimatedSprite != null) {
			// Sprite frame size is kept in mOrgWidth and mOrgHeight and used to find the sprite
			// centre.
			mOrgHeight = mActiveAnimatedSprite.getTextureRegion().getOrgHeight();
			mOrgWidth = mActiveAnimatedSprite.getTextureRegion().getOrgWidth();
			float tmpX = mBaseShuSolider.getX() + mActiveAnimatedSprite.getX() + mOrgWidth / 2;
			float tmpY = mBaseShuSolider.getY() + mActiveAnimatedSprite.getY() + mOrgHeight / 2;
			// A 20x20 box is built around the sprite centre; a cell counts only when it holds the
			// whole box.
			tmpX = tmpX - tmpW / 2;
			tmpY = tmpY - tmpH / 2;
			
			BaseShuSolider info = getSelectBaseShuSolider();
			
			// 查找武将中心所在的可移动格子
			for (int i = 0; i < 9; i++) {
				
				IEntity mEntity = layerMove.getChild(i);
				// A hidden cell clears the target and the highlight. A later visible cell that
				// matches sets them again.
				if (!mEntity.isVisible()) {
					getSelectBaseShuSolider().mMoveToPos=null;
					layerMove.getChild(9).setVisible(false);
					// 无效区域
					continue;
				}
				
				float infoX = mEntity.getX() + layerMove.getX();
				float infoY = mEntity.getY() + layerMove.getY();

				// Example: centre (300,200) gives the box (290,190)-(310,210); a cell at (270,180)
				// reaches to (345,255) and contains it.
				if (infoX <= tmpX && infoX + 75 >= tmpX + tmpW && infoY <= tmpY
						&& infoY + 75 >= tmpY + tmpH) {
					layerMove.getChild(9).setPosition(mEntity.getX(), mEntity.getY());
					layerMove.getChild(9).setVisible(true);
					
					Point touchSquare = BattleField.getScreenRowColumn(infoX,infoY);
					// The cost badge shows only over an empty field cell, because merging into an
					// occupied cell does not use the move cost.
					if( touchSquare!= null&&getSelectBaseShuSolider(touchSquare.x, touchSquare.y)==null){
						imgMoveCost.getEntity().setPosition(infoX+9, infoY);
						imgMoveCost.show();
						txtMoveSoliderCost.setText(Integer.toString(info.getMoveCost()));
					}
					if (touchSquare == null) {
						getSelectBaseShuSolider().mMoveToPos=null;
						layerMove.getChild(9).setVisible(false);
						return;
					}

					// The cell under the box must lie within one row and one column of the unit's
					// own cell, or no target is kept.
					if (Math.abs(touchSquare.x-currentRowIndex) <= 1 && Math.abs(touchSquare.y-currentColumnIndex) <= 1) {
						WSWLog.i("找到 目的地格子 r:" + touchSquare.x + " c:" + touchSquare.y +"x:"+infoX+" y:"+infoY);
						// Stores the cell corner plus 75 on both axes, for example (270,180)
						// becomes (345,255); on release this point goes back through
						// BattleField.getPosition to find the cell.
						getSelectBaseShuSolider().mMoveToPos=new Point((int) infoX + 75, (int) infoY + 75);
					} else {
						getSelectBaseShuSolider().mMoveToPos=null;
						layerMove.getChild(9).setVisible(false);
						return;
					}
					return;
				}
			}
			// 没有找到格子
			getSelectBaseShuSolider().mMoveToPos=null;
			layerMove.getChild(9).setVisible(false);
		}
	}
	
	/**
	 * Seconds since the current drop buttons appeared; -1 stops the count in onUpdate until the
	 * next drop sets it back to 0.
	 */
	protected float bossRuneRunTimes;
	/**
	 * Set once the buttons start blinking at 10 seconds; expiry at 15 seconds needs it to be true.
	 */
	protected boolean isBossRuneAlphaRun;
	/**
	 * boss掉落
	 * @param weiInfo
	 * @param lst
	 */
	public void appearBossRune(BaseWeiSolider weiInfo,ArrayList<EMPInfo> lst) {
		// A null or empty list means no drop was rolled, so nothing is shown and the timers keep
		// their values.
		if(lst==null||lst.size()==0){
			WSWLog.i("干掉Boss 锦囊掉落几率 没有触发");
			return;
		}
		
		if (GameConfig.isVibrate) {
			VibratorManager.vibrate();
		}
		
		WSWLog.i("干掉Boss 锦囊掉落几率触发 掉落:"+lst.size()+"堆");
		
		bossRuneRunTimes=0;
		isBossRuneAlphaRun=false;
		
		// Anchors on the bottom centre of the enemy's current sprite frame; the rune holder is
		// then placed 55 left and 125 up from that point.
		float x = weiInfo.getX()+weiInfo.getActiveAnimatedSprite().getX()+weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgWidth()/2;
		float y = weiInfo.getY()+weiInfo.getActiveAnimatedSprite().getY()+weiInfo.getActiveAnimatedSprite().getTextureRegion().getOrgHeight();
		
		mBossRuneEntity.setPosition(x-55, y-125);
		mBossRuneEntity.setVisible(true);
		
		// The holder's background fades in and out, 0.6 seconds each way, in a loop; old modifiers
		// are cleared first so a new drop does not stack pulses.
		IEntity mBg= mBossRuneEntity.getChild(0);
		mBg.clearEntityModifiers();
		AlphaModifier mAlphaModifier1=new AlphaModifier(0.6f, 0.0f, 1.0f);
		AlphaModifier mAlphaModifier2=new AlphaModifier(0.6f, 1.0f, 0.0f);
		SequenceEntityModifier mSequenceEntityModifier=new SequenceEntityModifier(mAlphaModifier1, mAlphaModifier2);
		mBg.registerEntityModifier(new LoopEntityModifier(mSequenceEntityModifier));
		
		mBossRuneEntity.getChild(1).clearEntityModifiers();
		ScaleModifier mScaleModifier1=new ScaleModifier(0.4f, 1.0f, 0.25f);
		ScaleModifier mScaleModifier2= new ScaleModifier(0.4f, 0.25f, 1f);
		SequenceEntityModifier mSequenceEntityModifier2=new SequenceEntityModifier(mScaleModifier2,mScaleModifier1);
		
		// The second child grows from 0.25 to 0.5, holds for 0.8 seconds, shrinks back, then loops
		// between 0.25 and 1.
		mBossRuneEntity.getChild(1).registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 0.25f, 0.5f),new DelayModifier(0.8f),new ScaleModifier(0.2f, 0.5f, 0.25f),new LoopEntityModifier(mSequenceEntityModifier2)));
		
		for (int i = 0; i < lst.size(); i++) {
			// The button's up-event is "<type id>_<count>_RunneClick", for example
			// "3_5_RunneClick", and onEvent decodes the type and count from it.
			final Button btnRunne = WSWEntity.createButton(this, mBossRuneEntity.getX()+7, mBossRuneEntity.getY()+25, "get"+ lst.get(i).getmEnumEMPType().toString(), lst.get(i).getmEnumEMPType().getID()+"_"+lst.get(i).getCount()+"_RunneClick");
			org.andengine.entity.text.Text txt = WSWEntity.createText(this, 20f, 3f, "scoreFont", ""+ lst.get(i).getCount(), 10);
			btnRunne.getEntity().attachChild(txt);
			btnRunne.getEntity().setScale(0.83f);
			getScene().attachChild(btnRunne.getEntity());

			// 动画
			Entity btnEntity = btnRunne.getEntity();
			// Intro: the button scales from 0.166 to 0.83, dips in alpha, then rises 3 pixels;
			// after that it bobs 3 pixels around its initial Y.
			SequenceEntityModifier mSequenceEntityModifier3 = new SequenceEntityModifier(new ScaleModifier(0.2f, 0.166f, 0.83f),
					new AlphaModifier(0.4f, 1.0f, 0.8f),
					new AlphaModifier(0.4f, 0.8f, 1.0f),
					new MoveYModifier(0.2f, btnEntity.getY(), btnEntity.getY() - 3));
			SequenceEntityModifier mSequenceEntityModifier4 = new SequenceEntityModifier(new MoveYModifier(0.4f, btnEntity.getInitialY()	- 3.f, btnEntity.getInitialY() + 3.f),
					new MoveYModifier(0.4f, btnEntity.getInitialY()	+ 3.f, btnEntity.getInitialY() - 3.f));
			btnEntity.registerEntityModifier(new SequenceEntityModifier(mSequenceEntityModifier3,
					new LoopEntityModifier(mSequenceEntityModifier4)));
			lstBossRuneBtns.add(btnRunne);

			// These help fields are overwritten on each pass, so the guide points at the last
			// button created.
			GameConfig.mHelpEnumEMPType=lst.get(i).getmEnumEMPType();
			GameConfig.mHelpCount=lst.get(i).getCount();
			GameConfig.mHelpPointValue=new Point((int)btnEntity.getX(), (int)btnEntity.getY());
			
		}
		//引导
		if(GameConfig.mHelpIDs!=null&&GameConfig.mHelpIDs.size()>0&&GameConfig.mHelpIDs.contains(EnumHelpType.GetEMP.getID())){
			GameConfig.mSelectHelpType=EnumHelpType.GetEMP;
		}
	}
	
	public void appearKongMingRune(int runeCount,EnumEMPType mEnumEMPType) {
		
		WSWLog.i("孔明灯点击 锦囊掉落触发");
		
		bossRuneRunTimes=0;
		isBossRuneAlphaRun=false;
		// A single button appears 36 right of and 76 below the lantern button's position, using
		// the same holder and animations as a boss drop.
		float x = btnKongMing.getEntity().getX()+36;
		float y = btnKongMing.getEntity().getY()+76;
		
		mBossRuneEntity.setPosition(x-55, y-125);
		mBossRuneEntity.setVisible(true);
		
		IEntity mBg= mBossRuneEntity.getChild(0);
		mBg.clearEntityModifiers();
		AlphaModifier mAlphaModifier1=new AlphaModifier(0.6f, 0.0f, 1.0f);
		AlphaModifier mAlphaModifier2=new AlphaModifier(0.6f, 1.0f, 0.0f);
		SequenceEntityModifier mSequenceEntityModifier=new SequenceEntityModifier(mAlphaModifier1, mAlphaModifier2);
		mBg.registerEntityModifier(new LoopEntityModifier(mSequenceEntityModifier));
		
		mBossRuneEntity.getChild(1).clearEntityModifiers();
		ScaleModifier mScaleModifier1=new ScaleModifier(0.4f, 1.0f, 0.25f);
		ScaleModifier mScaleModifier2= new ScaleModifier(0.4f, 0.25f, 1f);
		SequenceEntityModifier mSequenceEntityModifier2=new SequenceEntityModifier(mScaleModifier2,mScaleModifier1);
		
		mBossRuneEntity.getChild(1).registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 0.25f, 0.5f),new DelayModifier(0.8f),new ScaleModifier(0.2f, 0.5f, 0.25f),new LoopEntityModifier(mSequenceEntityModifier2)));
		
		// Uses the same event format as boss drops, so one tap handler in onEvent serves both.
		final Button btnRunne = WSWEntity.createButton(this, mBossRuneEntity.getX()+7, mBossRuneEntity.getY()+25, "get"+ mEnumEMPType.toString(), mEnumEMPType.getID()+"_"+runeCount+"_RunneClick");
		org.andengine.entity.text.Text txt = WSWEntity.createText(this, 20f, 3f, "scoreFont", ""+ runeCount, 10);
		btnRunne.getEntity().attachChild(txt);
		btnRunne.getEntity().setScale(0.83f);
		getScene().attachChild(btnRunne.getEntity());

		// 动画
		Entity btnEntity = btnRunne.getEntity();
		SequenceEntityModifier mSequenceEntityModifier3 = new SequenceEntityModifier(new ScaleModifier(0.2f, 0.166f, 0.83f),
				new AlphaModifier(0.4f, 1.0f, 0.8f),
				new AlphaModifier(0.4f, 0.8f, 1.0f),
				new MoveYModifier(0.2f, btnEntity.getY(), btnEntity.getY() - 3));
		SequenceEntityModifier mSequenceEntityModifier4 = new SequenceEntityModifier(new MoveYModifier(0.4f, btnEntity.getInitialY()	- 3.f, btnEntity.getInitialY() + 3.f),
				new MoveYModifier(0.4f, btnEntity.getInitialY()	+ 3.f, btnEntity.getInitialY() - 3.f));
		btnEntity.registerEntityModifier(new SequenceEntityModifier(mSequenceEntityModifier3,
				new LoopEntityModifier(mSequenceEntityModifier4)));
		lstBossRuneBtns.add(btnRunne);
		
		//引导
		if(GameConfig.mHelpIDs!=null&&GameConfig.mHelpIDs.size()>0&&GameConfig.mHelpIDs.contains(EnumHelpType.GetEMP.getID())){
			GameConfig.mHelpCount=runeCount;
			GameConfig.mHelpEnumEMPType=mEnumEMPType;
			GameConfig.mHelpPointValue=new Point((int)btnEntity.getX(), (int)btnEntity.getY());
			GameConfig.mSelectHelpType=EnumHelpType.GetEMP;
		}
	}
	
	@Override
	public void onEvent(String event) {
		super.onEvent(event);
		
		// =============孔明灯================
		if (event.equals("btnKongMing")) {
			// 隐藏掉
			btnKongMing.hide();
			// The lantern is single-use on tap: it is hidden, its movement is cleared and its
			// animation stopped before the reward is rolled.
			btnKongMing.getEntity().clearEntityModifiers();
			((AnimatedSprite) btnKongMing.getEntity().getChild(0)).stopAnimation();
			
			// 判断是否为掉落农夫
			if (WSWRandomUtil.getInteger(1, 100) <=mKongMingLightInfo.mFarmerPresent *100) {
				// 农夫掉落触发
				addFood(btnKongMing.getEntity().getX(), btnKongMing.getEntity().getY()+38, WSWRandomUtil.getInteger(mKongMingLightInfo.mFarmerMin, mKongMingLightInfo.mFarmerMax));
			}else {
				// When the farmer roll fails, a second roll against mRunePresent1 picks rune type
				// 1 or 2, otherwise type 3 to 6, with a count between mRuneMin and mRuneMax.
				int runeID = 0;			
				//是否为粮食锦囊
				if(WSWRandomUtil.getInteger(1, 100) <=mKongMingLightInfo.mRunePresent1 *100){
					//韬略
					runeID = WSWRandomUtil.getInteger(1, 2);	
					appearKongMingRune(WSWRandomUtil.getInteger(mKongMingLightInfo.mRuneMin, mKongMingLightInfo.mRuneMax),EnumEMPType.getEnumEMPType(runeID));
				}else {
					runeID = WSWRandomUtil.getInteger(3, 6);
					appearKongMingRune(WSWRandomUtil.getInteger(mKongMingLightInfo.mRuneMin, mKongMingLightInfo.mRuneMax),EnumEMPType.getEnumEMPType(runeID));
				}
			}
		}
		// 点击掉落 锦囊
		else if (event.contains("_RunneClick")) {           
			// 移除
			int runeIndex = indexOfRuneBtn(event);
			// Example: "3_5_RunneClick" becomes "3_5" and splits into type 3 and count 5.
			event=event.replace("_RunneClick", "");
			String[] indexAndRunneIDs = event.split("_");
			int count = 0;
			int runeID = 0;

			// The button whose event matches is the one removed.
			Button btnRune = lstBossRuneBtns.get(runeIndex);
			// The tapped button is disabled and then falls to y 800 while shrinking and fading
			// over one second.
			btnRune.setDisable(true, false);
			btnRune.getEntity().clearEntityModifiers();
			MoveYModifier yModifier = new MoveYModifier(1f, btnRune.getEntity()
					.getY(), 800f);
			btnRune.getEntity().registerEntityModifier(yModifier);
			ScaleModifier mScaleModifier = new ScaleModifier(1f, 0.83f, 0.0f);
			btnRune.getEntity().registerEntityModifier(mScaleModifier);
			AlphaModifier mAlphaModifier = new AlphaModifier(1f, 1.0f, 0.0f);
			btnRune.getEntity().registerEntityModifier(mAlphaModifier);
			
			// Removed by index, so when two buttons share the same event text only the one
			// indexOfRuneBtn found goes away.
			lstBossRuneBtns.remove(runeIndex);

			count = Integer.parseInt(indexAndRunneIDs[1]);
			runeID = Integer.parseInt(indexAndRunneIDs[0]);

			// The count is credited to the battle rules before the EMP bar is updated.
			mBattleRule.addEMP(count, runeID);
			// The holder is hidden once the last button is collected; it stays visible while
			// buttons remain.
			if (lstBossRuneBtns.size() == 0) {
				mBossRuneEntity.setVisible(false);
			}

			// 暂时 活的 创建出来 
			{
				// Finds the EMP bar entry whose type id matches: one with a count above zero is
				// refilled in place, one with zero is placed into the bar.
				Iterator<EnumEMPType> mEnumEMPTypes = hsAllEMPs.keySet().iterator();
				while(mEnumEMPTypes.hasNext()){
					EnumEMPType tmpEnumEMPType=mEnumEMPTypes.next();
					RunneDropSprite info = (RunneDropSprite) hsAllEMPs.get(tmpEnumEMPType)[0];
					
					if (info.empInfo.getId() == runeID) {
						if (info.empInfo.getCount() > 0) {
							info.init(count);
						}
						// 未创建对象
						else if (info.empInfo.getCount() == 0) {
							// A new entry takes the next free slot: with two types already in use
							// it goes to EMP_SELECT_X[2], and its second sprite moves with it.
							int x = EMP_SELECT_X[useEMPTypes.size()];
							useEMPTypes.add(info.mEnumEMPType);
							hsAllEMPs.get(tmpEnumEMPType)[1].setPosition(x, info.getY());
							info.setPosition(x, info.getY());
							info.setNewPosition(x, info.getY());
							
							info.init(count);
							// The entry gets touch input only when it first enters the bar.
							this.getScene().registerTouchArea(info);
							
							info.setVisible(true);
							// The loop stops after placing a new entry; it does not stop after
							// refilling one.
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Searches from the newest button back so the most recent match wins. With no match it falls
	 * back to the last button, and with an empty list that is -1.
	 */
	private int indexOfRuneBtn(String event) {
		for (int i = lstBossRuneBtns.size() - 1; i >= 0; i--) {
			if (event.equals(lstBossRuneBtns.get(i).getConfig().getOnButtonUp())) {
				return i;
			}
		}
		return lstBossRuneBtns.size() - 1;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		
		//引导判断             
		if(btnKongMing!=null&&btnKongMing.getEntity().isVisible()&&GameConfig.mHelpIDs!=null&&GameConfig.mHelpIDs.size()>0&&GameConfig.mHelpIDs.contains(EnumHelpType.ClickKongMing.getID())&&btnKongMing.getEntity().getX()>=50&&btnKongMing.getEntity().getX()<=750&&btnKongMing.getEntity().getY()>=50&&btnKongMing.getEntity().getY()<=450){
			// The lantern guide points at the lantern only while it is visible inside the 50 to
			// 750 by 50 to 450 area.
			GameConfig.mHelpPointValue=new Point((int)btnKongMing.getEntity().getX(), (int)btnKongMing.getEntity().getY());
			GameConfig.mSelectHelpType=EnumHelpType.ClickKongMing;
		}
		//===========boss 锦囊掉落计算======================
		if(bossRuneRunTimes>=0&&lstBossRuneBtns.size()>0){
			// The drop timer runs only while it is not -1 and buttons remain, so collecting the
			// last button freezes it.
			bossRuneRunTimes+=secondsElapsed;
			// Expiry needs blinking to have started, so the 10-second step always comes before the
			// 15-second one.
			if(bossRuneRunTimes>=15&&isBossRuneAlphaRun){
				// -1 stops further counting until appearBossRune or appearKongMingRune sets it
				// back to 0.
				bossRuneRunTimes=-1;
				isBossRuneAlphaRun=false;
				mBossRuneEntity.setVisible(false);
				mBossRuneEntity.getChild(0).clearEntityModifiers();
				mBossRuneEntity.getChild(1).clearEntityModifiers();
				// No increment: each remove shifts the list, so index 0 is taken until the list is
				// empty.
				for (int i = 0; i < lstBossRuneBtns.size();) {
					Button btn= lstBossRuneBtns.get(i);
					btn.setDisable(true, false);
					btn.getEntity().registerEntityModifier(new ScaleModifier(0.4f, 0.83f, 0.0f));					
					lstBossRuneBtns.remove(i);
				}
				
			}else if(bossRuneRunTimes>=10&&!isBossRuneAlphaRun){
				// At 10 seconds each remaining button starts an endless blink from alpha 1 to 0.4
				// and back, 0.4 seconds each way.
				isBossRuneAlphaRun=true;
				for (Button btn : lstBossRuneBtns) {
					btn.getEntity().registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(0.4f,1.0f,0.4f),new AlphaModifier(0.4f,0.4f,1.0f))));
				}
			}
		}
		
		// A press on an occupied cell arms this timer; when it reaches 0.3 seconds the press
		// counts as long and the move grid opens without waiting for release.
		if(isDownVolidate){
			touchTimes+=secondsElapsed;
			if(touchTimes>=LONG_TOUCH_TIME){
				times=0;
				isDownVolidate=false;
				 
				BaseShuSolider info= getSelectBaseShuSolider();
				// 如果 有单位且 不是 熔炉单位
				if (info != null&&info.isLive()&& info.mEnumShuSoliderType != EnumShuSoliderType.SHUCatapult) {
					// The move grid is built first, then the empty child scene is shown over the
					// battle.
					this.moveShuSolider();
					this.showChildScene("BattleEmptyScene");
				}
			}
		}
	}    
	
	/**
	 * Touch handling is a small state machine. Down arms a long press or acts on an empty cell at
	 * once. Up on a pending press is a short tap; up after the move grid opened finishes the drag.
	 * Move drags the unit and updates the target cell.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		boolean result = true;
		
		// While imgBattle is visible, touches are consumed without effect.
		if (imgBattle.isVisible()) {
			return result;
		}
		
		if (pSceneTouchEvent.isActionDown()) {
			// Every finger-down restarts the long-press timer.
			touchTimes=0;
			isDownVolidate=true;
			
			
			// A touch outside the field cancels the long press and goes to the base handler.
			Point touchSquare = BattleField.getPosition(pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
			if (touchSquare == null) {
				isDownVolidate=false;
				result = super.onSceneTouchEvent(pScene, pSceneTouchEvent);
			}
			else{
				// 显示格子在 点击状态
				setCurrentLattice(touchSquare.x, touchSquare.y);
				// 没办法移动武将
				if (getSelectBaseShuSolider(touchSquare.x, touchSquare.y) == null){
					// An empty cell cannot be long-pressed, so the add dialog opens on
					// finger-down.
					isDownVolidate=false;
					selectLattice(touchSquare.x, touchSquare.y);
				}
				
				
				// The start point is stored so the first move event measures its distance from
				// here.
				oldx = pSceneTouchEvent.getX();
				oldy = pSceneTouchEvent.getY();
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			// The cost badge is hidden on every release.
			imgMoveCost.hide();
			
			// Still armed means onUpdate has not reached 0.3 seconds, so the release is a short
			// tap, handled on the cell under the finger at release.
			if(isDownVolidate) {
				isDownVolidate=false;
				
				// 短按
				if(touchTimes<=LONG_TOUCH_TIME){
					Point touchSquare = BattleField.getPosition(pSceneTouchEvent.getX(),pSceneTouchEvent.getY());
					
					if (touchSquare == null) {
						result = super.onSceneTouchEvent(pScene, pSceneTouchEvent);
					}
					else{
						WSWLog.i("松手后找到格子进行操作：isActionUp r:" + touchSquare.x + " c:" + touchSquare.y);
						selectLattice(touchSquare.x, touchSquare.y);
					}
				}				
			}
			else if (layerMove.isVisible()) {
				isDownVolidate=false;
				
				// The grid was open, so this release ends a drag; the grid is hidden before the
				// move is applied.
				layerMove.setVisible(false);
				
				BaseShuSolider info = getSelectBaseShuSolider();
				
				// 不是 熔炉单位 才能移动
				 if(info!=null&&info.mEnumShuSoliderType != EnumShuSoliderType.SHUCatapult){
					// The cost is read before the move because move(...) is given it only when
					// food is enough.
					int moveMoney=info.getMoveCost();
						
					info.setScale(1f);
					// 点击处理 如果在 移动范围内
					if (info.mMoveToPos!= null) {
						
						// mMoveToPos is a screen point from changeToLattice; it turns back into a
						// cell, and the unit snaps to that tile's screen position.
						Point touchSquare = BattleField.getPosition(info.mMoveToPos.x , info.mMoveToPos.y);
						
						if (touchSquare != null) {
							Point toPos=BattleField.TilePositionToScreen(touchSquare.x, touchSquare.y);
							
							info.setPosition(toPos.x, toPos.y);
							if (mShuSoliders[touchSquare.x][touchSquare.y]!= null && mShuSoliders[touchSquare.x][touchSquare.y].isLive()) {
								// A live unit of exactly the same type opens the merge dialog; a
								// live unit of another type is only logged.
								if (mShuSoliders[touchSquare.x][touchSquare.y].isLive()&& mShuSoliders[touchSquare.x][touchSquare.y].mEnumShuSoliderType== info.mEnumShuSoliderType) {
									// 合并
									WSWLog.iShu("合并");
									this.showChildScene("BattleMoveUpLvScene");
								}
								else {
									WSWLog.iShu("Error:移动位置有兵但是不是和当前兵一个类型的，所以这里是异常，查找到位置");
								}
							}
							else {
								WSWLog.iShu("移动");
								// The cost is charged only when food covers it and the cell is
								// truly empty; otherwise move runs with no charge.
								if(GameConfig.mFoodCount>=moveMoney&&mShuSoliders[touchSquare.x][touchSquare.y] == null){
									move(info, true,moveMoney);
								}else{
									move(info, false,0);
								}
							}
						}
					}
				}
			}
		} else if (pSceneTouchEvent.isActionMove()) {
			// Dragging only works while the move grid is open and the selected unit is not a
			// catapult.
			if (layerMove.isVisible()&&getSelectBaseShuSolider()!=null&&getSelectBaseShuSolider().mEnumShuSoliderType != EnumShuSoliderType.SHUCatapult) {
				
				float x = getSelectBaseShuSolider().getX();
				float y = getSelectBaseShuSolider().getY();
				
				// Example: unit at (200,120), previous touch (210,130), now (225,128), so the unit
				// moves to (215,118).
				x += pSceneTouchEvent.getX() - oldx;
				y += pSceneTouchEvent.getY() - oldy;
				getSelectBaseShuSolider().setPosition(x, y);

				oldx = pSceneTouchEvent.getX();
				oldy = pSceneTouchEvent.getY();
		
				imgMoveCost.hide();
				// The badge is hidden first and changeToLattice shows it again if the new cell is
				// empty.
				changeToLattice(x, y);
			}
		}
		return result;
	}
	
	/**
	 * Seconds since the current finger-down, added in onUpdate.
	 */
	float touchTimes;// 开始摸了多久
	/**
	 * True from a finger-down on an occupied cell until release or the long-press threshold.
	 */
	boolean isDownVolidate;
	/**
	 * Long-press threshold in seconds, shared by onUpdate and the release check.
	 */
	final float LONG_TOUCH_TIME=0.3f;
	
	

	/**
	 * Opens the add dialog for an empty cell that has no obstacle and no catapult to its left, or
	 * the edit dialog plus the HP bar for a cell holding a live unit; a cell with a dead unit does
	 * nothing.
	 */
	void selectLattice(int rowIndex, int columnIndex) {
		
		if (mShuSoliders!= null&&mShuSoliders[rowIndex][columnIndex] == null) {
			if( mObstacleEntitys[rowIndex][columnIndex] == null
				&& !(columnIndex - 1 >= 0&&mShuSoliders[rowIndex][columnIndex - 1] != null&&mShuSoliders[rowIndex][columnIndex - 1].mEnumShuSoliderType ==EnumShuSoliderType.SHUCatapult )){
				this.showChildScene(BattleAddDefenderScene.class.getSimpleName());
			}
		}
		else if(mShuSoliders[rowIndex][columnIndex].isLive()) {
			// Showing HP together with the edit dialog lets the player see the unit's state while
			// editing it.
			this.showChildScene(BattleEditDefenderScene.class.getSimpleName());
			mShuSoliders[rowIndex][columnIndex].showHP();
		}
	}
}
