/*
 * Runs the pre-battle shop with three tabs: generals, purses (the EMP types) and soldier levels.
 * onStart looks up the layout entities by name, builds each tab's heads and detail panels, and
 * then opens the tab given by GameConfig.mDefualtShopType. onEvent switches tabs through hideAll
 * and the select methods. Picking an item inside a tab slides the old panel out and the new one
 * in; the shared listener then sets isMoveFinish again so the next pick is accepted. The buy
 * button only opens a dialog, and runConfirm does the actual purchase. Spare level points in
 * useLvCount are spread over soldiers and saved on btnGo or back.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;
import android.opengl.GLES20;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.PushButton;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.IConfirmScene;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWSystem;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.EMPInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.GeneralsInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.ShuWaveConfigs;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class ShopScene extends SceneBase implements IConfirmScene {
	static final boolean ADD_TEXT_SHADOW=false;
	/**
	 * Picture origins for generals, indexed by their order in mBattleRule.getGenerals();
	 * initGenerals reads one entry per general, so there must be at least as many entries as
	 * generals.
	 */
	final static Point[] PIC_POSITIONS=new Point[]{ 
		new Point(-25, 55), 
		new Point(2, 64), 
		new Point(-13, -62), 
		new Point(-56, 80), 
		new Point(21, 60), 
		new Point(23, 58), 
		new Point(25, 32),};
	/**
	 * Absolute screen positions of each general's name sprite, picked once when the class loads
	 * according to the device language; initGenerals turns them into offsets from the picture.
	 */
	static Point[] NAME_POSITIONS;
	static {
		if(!WSWAndEngineActivity.isLanguageZH()){
			NAME_POSITIONS=new Point[]{ 
					new Point(37, 218), 
					new Point(45, 200), 
					new Point(58, 231), 
					new Point(75, 219), 
					new Point(39, 234), 
					new Point(53, 182), 
					new Point(88, 227),};
		}else{
			NAME_POSITIONS=new Point[]{ 
					new Point(109, 218), 
					new Point(109, 223), 
					new Point(102, 225), 
					new Point(111, 217), 
					new Point(89, 220), 
					new Point(86, 221), 
					new Point(112, 221),};
		}
	}
	/**
	 * One row per soldier list index; the columns are the info sprite, the name sprite, the
	 * description text and the skill-text block origin, in the order initSolider uses them.
	 */
	final static Point[][] SOLIDER_POSITIONS=new Point[][]{ 
		{new Point(50, 140), new Point(52, 269), new Point(274, 93), new Point(349, 129)}, 
		{new Point(52, 77), new Point(53, 269), new Point(274, 93), new Point(349, 118)}, 
		{new Point(58, 88), new Point(50, 272), new Point(274, 93), new Point(349, 120)}, 
		{new Point(61, 86), new Point(52, 269), new Point(274, 93), new Point(349, 129)},
		{new Point(45, 82), new Point(50, 270), new Point(274, 93), new Point(349, 125)},
		{new Point(40, 72), new Point(53, 269), new Point(274, 93), new Point(349, 118)},
		{new Point(-6, 70), new Point(51, 270), new Point(274, 93), new Point(349, 116)},
		{new Point(35, 134), new Point(51, 271), new Point(274, 93), new Point(349, 121)}
	};
	/**
	 * Indexed by EMP id minus one; two of the rows move the caption up to y 124 when the language
	 * is not Chinese.
	 */
	final static Point[] EMP_POSITIONS=new Point[]{ 
		new Point(339, 170), 
		new Point(339, 170), 
		new Point(339, 170), 
		new Point(340, 196), 
		new Point(339, !WSWAndEngineActivity.isLanguageZH()?124:170), 
		new Point(339, !WSWAndEngineActivity.isLanguageZH()?124:170), 
		new Point(340, 196),};
	/**
	 * Caption strings fetched once when the class loads, indexed by EMP id minus one like
	 * EMP_POSITIONS.
	 */
	final static String[] EMP_InfoMessage=ShuWaveConfigs.getEMPInfoMessage();
	Image imgBg;
	
	Image imgLV;
	com.zenvetix.andengine.entity.Text txt_LvCount; 
	/**
	 * Upper bound for a soldier's level; the "/10" label and the count==10 text offsets in
	 * initSolider assume this value.
	 */
	final public int SOLIDER_LV_MAX=10;
	private final String SP_SECTOKEN="YOUR_SECTOKEN";
	private final String SP_APPID="YOUR_APP_ID";
	private final String SP_CURRENCYTYPE="\"GOLD\"";
	
	Image imgBuyEMPbg;
	com.zenvetix.andengine.entity.Text txt_BuyEMP;
	Button btnAdd;
	Button btnRemove;
	
	com.zenvetix.andengine.entity.Text txt_Gold;
	Button btnGo;
	Button btnBuy;
	
	com.zenvetix.andengine.entity.Text txt_BuyGold;
	
	PushButton btnEMP;
	PushButton btnGenerals;
	PushButton btnSolider;
	Sprite selectGeneralsBg;
	Sprite selectEMPBg;
	Sprite selectSoliderBg;
	
	Entity layerGeneralsInfo;//英雄技能介绍
	Entity layerGeneralsButtons;
	Entity layerEMPInfo;//锦囊名称
	Entity layerEMPButtons;
	Entity layerSoliderInfo;//士兵名称and信息
	Entity layerSoliderButtons;
	Entity layerHelp;
	
	BattleRule mBattleRule;
	AppConfigRule mAppConfigRule;
	ShuSoliderRule mShuSoliderRule;
	
	EnumCommon.EnumGeneralsType mSelectEnumGeneralsType;
	EnumCommon.EnumEMPType mSelectEMPType;
	EnumShuSolider.EnumShuSoliderType mSelectSoliderType;
	
	/**
	 * General infos in list order; the listener and runConfirm index it with generalsID-1, so list
	 * position and ID must line up.
	 */
	ArrayList<GeneralsInfo> lstDatas;
	HashMap<EnumCommon.EnumGeneralsType, Sprite> lstGeneralsPic;
	HashMap<EnumCommon.EnumGeneralsType, Entity> lstGeneralsBtns;
	ArrayList<EMPInfo> lstEMPs;
	HashMap<EnumCommon.EnumEMPType, Sprite> lstEMPPic;
	/**
	 * EMP count labels keyed by EMP id, so runConfirm can add bought quantities to the shown
	 * count.
	 */
	HashMap<Integer, Text> lstEMPTxts;
	ArrayList<ShuSoliderInfo> lstSoliders;
	/**
	 * Level bar sprite of each soldier; its child 1 is the level text that the level buttons parse
	 * and rewrite.
	 */
	HashMap<EnumShuSolider.EnumShuSoliderType, Entity> lstSolidersOperator;
	HashMap<EnumShuSolider.EnumShuSoliderType, Entity> lstSolidersPic;
	
	/**
	 * Active tab: 1 generals, 2 purses, 3 soldiers; the buy branch, volidateBuy, runConfirm and
	 * the slide listener all branch on it.
	 */
	int selectType;
	/**
	 * Unspent level points, copied from GameConfig.mLvCount in onStart and written back on btnGo
	 * or back.
	 */
	int useLvCount;
	/**
	 * False while a panel slide runs; the G_, E_ and Detail_ branches ignore taps until the
	 * listener sets it true again.
	 */
	boolean isMoveFinish;

	/**
	 * Check mark drawn over the head of the general in use; it starts parked at (800, 480).
	 */
	Sprite mCheckedGenerals;
	
	/**
	 * Resets every tab before another is opened: button layers move down to y 480, info layers are
	 * hidden, and the selected picture of each tab goes back to x 800, where init parks all
	 * pictures. It also sets isMoveFinish to true so an interrupted slide cannot block later
	 * picks.
	 */
	void hideAll(){
		setEMPVisiable(false);
		isMoveFinish=true;
		btnBuy.hide();
		
		selectGeneralsBg.setVisible(false);
		selectEMPBg.setVisible(false);
		selectSoliderBg.setVisible(false);
		
		layerEMPButtons.setPosition(0, 480);
		layerEMPInfo.setVisible(false);
	
		layerGeneralsButtons.setPosition(0, 480);
		layerGeneralsInfo.setVisible(false);
		
		imgLV.hide();
		layerSoliderButtons.setPosition(0, 480);
		layerSoliderInfo.setVisible(false);
		
		// The EMP and soldier selections stay null until their tab is first opened, so each lookup
		// is guarded.
		if(mSelectEnumGeneralsType!=null){
			Sprite mPic=lstGeneralsPic.get(mSelectEnumGeneralsType);
			mPic.setPosition(800, mPic.getY());
		}
		if(mSelectEMPType!=null){
			Sprite mPic=lstEMPPic.get(mSelectEMPType);
			mPic.setPosition(800, mPic.getY());
		}
		if(mSelectSoliderType!=null){
			Entity mPic=lstSolidersPic.get(mSelectSoliderType);
			mPic.setPosition(800, mPic.getY());
		}
	}
	
	/**
	 * Opens the generals tab on the stored general. IDs at or below HuangZhong's, and IDs with no
	 * matching type, fall back to HuangZhong and are written back to GameConfig.
	 */
	void selectGenerals(){
		hideAll();
		selectType=1;
		btnBuy.getEntity().setPosition(65, 303);
		if(GameConfig.mSelectGeneralsID<=EnumCommon.EnumGeneralsType.HuangZhong.getGeneralsID()){
			mSelectEnumGeneralsType=EnumCommon.EnumGeneralsType.HuangZhong;
			GameConfig.mSelectGeneralsID=mSelectEnumGeneralsType.getGeneralsID();
		}else{
			mSelectEnumGeneralsType=EnumCommon.EnumGeneralsType.getEnumGeneralsType(GameConfig.mSelectGeneralsID);
		}
		if(mSelectEnumGeneralsType==null){
			mSelectEnumGeneralsType=EnumCommon.EnumGeneralsType.HuangZhong;
			GameConfig.mSelectGeneralsID=mSelectEnumGeneralsType.getGeneralsID();
		}
		layerGeneralsButtons.setPosition(0, 0);
		layerGeneralsInfo.setVisible(true);
		// The initial X/Y come from creation at PIC_POSITIONS; init moved only X to 800, so this
		// restores the panel.
		lstGeneralsPic.get(mSelectEnumGeneralsType).setPosition(lstGeneralsPic.get(mSelectEnumGeneralsType).getInitialX(), lstGeneralsPic.get(mSelectEnumGeneralsType).getInitialY());
		Entity headBtn=lstGeneralsBtns.get(mSelectEnumGeneralsType);
		headBtn.setPosition(headBtn.getInitialX(), headBtn.getY());
		mCheckedGenerals.setPosition(headBtn.getInitialX()+38, headBtn.getInitialY()+34);
		
		selectGeneralsBg.setVisible(true);
		// For ID 3 the highlight goes to x (3-1)*108+19-5 = 230, 5 left of the head at 19+2*108 =
		// 235. This matches only when the list index equals ID-1.
		selectGeneralsBg.setPosition((mSelectEnumGeneralsType.getGeneralsID()-1)*108+19-5, 365);
		
		// The buy button stays hidden here; it appears only when the slide listener lands on a
		// locked general.
		btnBuy.hide();
	}
	
	/**
	 * Opens the purse tab, always starting on EMP_Blockoff with its price and a quantity of one.
	 */
	void selectEMP(){
		hideAll();
		selectType=2;
		btnBuy.getEntity().setPosition(338, 303);
		setEMPVisiable(true);
		layerEMPButtons.setPosition(0, 0);
		layerEMPInfo.setVisible(true);
		mSelectEMPType=EnumCommon.EnumEMPType.EMP_Blockoff;
		lstEMPPic.get(mSelectEMPType).setPosition(lstEMPPic.get(mSelectEMPType).getInitialX(), lstEMPPic.get(mSelectEMPType).getY());
		selectGeneralsBg.setVisible(false);
		
		selectEMPBg.setVisible(true);
		// id*108-84 equals (id-1)*108+24 as used in onEvent; for id 1 this is 24, 5 left of the
		// head at x 29.
		selectEMPBg.setPosition(mSelectEMPType.getID()*108-84, 370);
		txt_BuyGold.setText(""+mSelectEMPType.buyGold);
		// volidateBuy resets the quantity to 1 and enables or disables buying against current
		// gold.
		volidateBuy();
	}

	/**
	 * Opens the soldier tab on SHUFarmer and shows its level bar; btnBuy stays hidden, because
	 * hideAll hid it and this tab sells nothing.
	 */
	void selectSolider(){
		hideAll();
		imgLV.show();
		selectType=3;
		layerSoliderButtons.setPosition(0, 0);
		layerSoliderInfo.setVisible(true);
		mSelectSoliderType=EnumShuSolider.EnumShuSoliderType.SHUFarmer;
		Entity mShowPic=lstSolidersPic.get(mSelectSoliderType);
		mShowPic.setPosition(mShowPic.getInitialX(), mShowPic.getInitialY());
		lstSolidersOperator.get(mSelectSoliderType).setVisible(true);
		selectSoliderBg.setVisible(true);
		// Heads sit at 23+i*95, so the highlight matches only when the pool type equals the
		// soldier's list index.
		selectSoliderBg.setPosition(mSelectSoliderType.getPoolType()*95+23, 377);
	}
@Override
public BattleScene getParent() {
	return (BattleScene)super.getParent();
}
/**
 * Refreshes the gold label from GameConfig.mGold; it is called again after purchases and when a
 * child scene closes.
 */
public void changeGold(){
	txt_Gold.setText(""+GameConfig.mGold);
}
/**
 * Builds one head button per general at x 19+index*108 with the event "G_"+ID, plus a detail
 * picture. The picture's name and skill children get the absolute position minus the picture
 * origin. For example, index 0 puts its name at (37,218), so the offset from (-25,55) is (62,163).
 */
void initGenerals(){
	lstDatas=mBattleRule.getGenerals();
	lstGeneralsPic=new HashMap<EnumCommon.EnumGeneralsType, Sprite>();
	lstGeneralsBtns=new HashMap<EnumCommon.EnumGeneralsType, Entity>();
	int index=0;
	for(GeneralsInfo info:lstDatas){
		Entity mHead=new Entity(19+index*108, 370);
		Button btnGeneralsHead=WSWEntity.createButton(this, 0, 0, info.getEnumGeneralsType().toString(), "G_"+info.getiD());
		mHead.attachChild(btnGeneralsHead.getEntity());
		// For a locked general, the lock is attached as the button's last child; runConfirm hides
		// that last child on purchase.
		if(!info.isStart()){
			btnGeneralsHead.getEntity().setColor(0.3f, 0.3f, 0.3f);
			btnGeneralsHead.getEntity().attachChild(WSWEntity.createSprite(this, 10, 37, "checkPointLock"));
		}
		layerGeneralsButtons.attachChild(mHead);
		lstGeneralsBtns.put(info.getEnumGeneralsType(), mHead);
		Sprite mPicSprite=WSWEntity.createSprite(this, PIC_POSITIONS[index].x, PIC_POSITIONS[index].y, info.getEnumGeneralsType().toString()+"_Pic");
		mPicSprite.attachChild(WSWEntity.createSprite(this, NAME_POSITIONS[index].x-mPicSprite.getX(), NAME_POSITIONS[index].y-mPicSprite.getY(), info.getEnumGeneralsType().toString()+"_Name"));
		// Row 0 of the message table holds layout numbers; rows 1 to 5 hold the skill name and
		// description pairs.
		String[][] generalsInfoMessages=ShuWaveConfigs.hsGenderalsInfoMessage.get(info.getEnumGeneralsType());
		String[] positions=generalsInfoMessages[0];
		mPicSprite.attachChild(addGeneralsSkillEntity(311-mPicSprite.getX(), 76-mPicSprite.getY(), info.getEnumGeneralsType(), generalsInfoMessages, positions));
		// Only X is changed, so getInitialX/Y still give the PIC_POSITIONS origin that
		// selectGenerals restores.
		mPicSprite.setPosition(800, mPicSprite.getY());
		layerGeneralsInfo.attachChild(mPicSprite);
		lstGeneralsPic.put(info.getEnumGeneralsType(), mPicSprite);
		index++;
	}
	// The highlight and check mark are attached after the heads, so they draw above them.
	selectGeneralsBg=WSWEntity.createSprite(this, 0, 0, "selectGeneralsBg");
	selectGeneralsBg.setVisible(false);
	layerGeneralsButtons.attachChild(selectGeneralsBg);

	mCheckedGenerals=WSWEntity.createSprite(this, 800, 480, "generalsCheck");
	layerGeneralsButtons.attachChild(mCheckedGenerals);
}
/**
 * Builds one head per EMP enum value in declaration order at x 29+index*108 with the event
 * "E_"+id. lstEMPs and lstEMPTxts must be set before this runs, and onStart does that.
 */
void initEMP(){
	lstEMPPic=new HashMap<EnumCommon.EnumEMPType, Sprite>();
	int index=0;
	for(EnumCommon.EnumEMPType enumType:EnumCommon.EnumEMPType.values()){
		int empCount=0;
		Entity mHead=new Entity(29+index*108, 375);
		Button btnEMP=WSWEntity.createButton(this, 0, 0, enumType.toString(), "E_"+enumType.getID());
		// Linear search for the owned count; a type missing from lstEMPs shows 0.
		for(int i=0;i<lstEMPs.size();i++){
			if(lstEMPs.get(i).getmEnumEMPType()==enumType){
				empCount=lstEMPs.get(i).getCount();break;
			}
		}
		Text txtCount=WSWEntity.createText(this, 10, 2, "scoreFont", Integer.toString(empCount),10);

		btnEMP.getEntity().attachChild(txtCount);
		lstEMPTxts.put(enumType.getID(), txtCount);
		layerEMPButtons.attachChild(mHead);
		mHead.attachChild(btnEMP.getEntity());
		
		Sprite mPicSprite=WSWEntity.createSprite(this, 17, 90, enumType.toString()+"Big");
		// The caption's absolute EMP_POSITIONS entry is converted to an offset from the big
		// picture at (17,90).
		Text txt= WSWEntity.createText(this, EMP_POSITIONS[enumType.getID()-1].x-mPicSprite.getX(), EMP_POSITIONS[enumType.getID()-1].y-mPicSprite.getY(), "skillNameFont", EMP_InfoMessage[enumType.getID()-1]);
		// Scaling from the top-left corner keeps the caption anchored at its computed position.
		txt.setScaleCenter(0, 0);
		txt.setScale(1.25f);
		mPicSprite.attachChild(txt);
		mPicSprite.setPosition(800, mPicSprite.getY());
		layerEMPInfo.attachChild(mPicSprite);
		lstEMPPic.put(enumType, mPicSprite);
		index++;
		
	}
}
/**
 * Builds soldier heads and panels by list index i. The head button event is "Detail_"+i, and that
 * index later serves as the soldier id in onEvent. Every soldier, locked or not, gets a level bar
 * in lstSolidersOperator, so hide and show work for any selection.
 */
void initSolider(){
	lstSolidersPic=new HashMap<EnumShuSolider.EnumShuSoliderType, Entity>();
	lstSolidersOperator=new HashMap<EnumShuSolider.EnumShuSoliderType, Entity>();
	mShuSoliderRule=new ShuSoliderRule(WSWAndEngineActivity.getInstance());
	layerSoliderInfo.setVisible(false);
	
	lstSoliders=mShuSoliderRule.getSoliderInfos();
	for(int i=0;i<lstSoliders.size();i++){
		int count=lstSoliders.get(i).mLevel;
		
		Entity mSkills;
		Sprite mSprite;
		final EnumShuSolider.EnumShuSoliderType mEnumShuSoliderType=lstSoliders.get(i).mEnumShuSoliderType;
		
		String[][] soliderInfoMessages=ShuWaveConfigs.hsSoliderInfoMessage.get(mEnumShuSoliderType);
		// A comma list from row 0, column 1: values 0 to 2 are the y positions of the three skill
		// sprites, and values 3 to 5 are the skill text rows used in addSoliderSkillEntity.
		final String[] positions=soliderInfoMessages[0][1].split(",");
		
		Entity mHead=new Entity(23+i*95, 377);
		final Button btnHead=WSWEntity.createButton(this, 0, 0, Integer.toString(i), "Detail_"+Integer.toString(i));
		btnHead.getEntity().setScaleCenter(0, 0);
		btnHead.getEntity().setScale(0.9f);
		if(!lstSoliders.get(i).mIsStart){
			btnHead.getEntity().setColor(0.3f, 0.3f, 0.3f);
			Sprite mSpriteLock=WSWEntity.createSprite(this, 35, 28, "checkPointLock");
			btnHead.getEntity().attachChild(mSpriteLock);
		}
		mHead.attachChild(btnHead.getEntity());
		layerSoliderButtons.attachChild(mHead);

		mSkills=new Entity(0,0);
		mSkills.attachChild(WSWEntity.createSprite(this, SOLIDER_POSITIONS[i][0].x, SOLIDER_POSITIONS[i][0].y, mEnumShuSoliderType.toString()+"Info"));
		mSkills.attachChild(WSWEntity.createSprite(this, SOLIDER_POSITIONS[i][1].x, SOLIDER_POSITIONS[i][1].y, mEnumShuSoliderType.toString()+"InfoName"));
		Text txt= WSWEntity.createText(this, SOLIDER_POSITIONS[i][2].x, SOLIDER_POSITIONS[i][2].y, "skillInfoFont", soliderInfoMessages[0][0]);
		mSkills.attachChild(txt);
		
		Sprite sp1=WSWEntity.createSprite(this, 274+2, Integer.parseInt(positions[0]), mEnumShuSoliderType.toString()+"1");
		sp1.setScaleCenter(0, 0);
		sp1.setScale(0.9f);
		mSkills.attachChild(sp1);
		Sprite sp2=WSWEntity.createSprite(this, 274+2, Integer.parseInt(positions[1]), mEnumShuSoliderType.toString()+"2");
		sp2.setScaleCenter(0, 0);
		sp2.setScale(0.9f);
		mSkills.attachChild(sp2);
		Sprite sp3=WSWEntity.createSprite(this, 274+2, Integer.parseInt(positions[2]), mEnumShuSoliderType.toString()+"3");
		sp3.setScaleCenter(0, 0);
		sp3.setScale(0.9f);
		mSkills.attachChild(sp3);
		
		mSkills.attachChild(addSoliderSkillEntity(SOLIDER_POSITIONS[i][3].x, SOLIDER_POSITIONS[i][3].y, mEnumShuSoliderType, soliderInfoMessages, positions));
        
		// Child order on the bar matters: add button, level text (child 1), "/10", remove button.
		// The add button starts disabled at max level or with no points, and the remove button at
		// level 1 or below.
		if(lstSoliders.get(i).mIsStart){
			mSprite=WSWEntity.createSprite(this, 58, 306, "LVUpbluebar");

			Button btnAdd=WSWEntity.createButton(this, 133, 4, "btnAdd", "btnAddLV_"+i);
			mSprite.attachChild(btnAdd.getEntity());
			if(count==SOLIDER_LV_MAX||useLvCount==0)btnAdd.setDisable(true);
			// A two-digit level is drawn at x 55, a single digit at x 65; the level buttons in
			// onEvent keep the same rule.
			Text txtLv=WSWEntity.createText(this, count==10?55:65, 15, "scoreFontBig", ""+count,5);
			mSprite.attachChild(txtLv);
			mSprite.attachChild(WSWEntity.createText(this, 85, 30, "scoreFont", "/10",50));
			Button btnRemove=WSWEntity.createButton(this, -10, 4, "btnRemove", "btnRemoveLV_"+i);
			if(count<=1)btnRemove.setDisable(true);
			mSprite.attachChild(btnRemove.getEntity());
			
			lstSolidersOperator.put(lstSoliders.get(i).mEnumShuSoliderType, mSprite);
			mSkills.attachChild(mSprite);
		}else{
			// Locked soldiers get a dimmed bar with "--" and both buttons disabled, keeping the
			// same child layout.
			mSprite=WSWEntity.createSprite(this, 58, 306, "LVUpbluebar");
			mSprite.setColor(0.3f, 0.3f, 0.3f);
			Button btnAdd=WSWEntity.createButton(this, 133, 4, "btnAdd", "btnAddLV_"+i);
			btnAdd.setDisable(true);
			mSprite.attachChild(btnAdd.getEntity());
			Text txtLv=WSWEntity.createText(this, 65, 15, "scoreFontBig", "--",5);
			mSprite.attachChild(txtLv);
			mSprite.attachChild(WSWEntity.createText(this, 85, 30, "scoreFont", "/--",50));
			Button btnRemove=WSWEntity.createButton(this, -10, 4, "btnRemove", "btnRemoveLV_"+i);
			btnRemove.setDisable(true);
			mSprite.attachChild(btnRemove.getEntity());
			
			lstSolidersOperator.put(lstSoliders.get(i).mEnumShuSoliderType, mSprite);
			mSkills.attachChild(mSprite);
		}
		
        // The panel's initial X is 0, so the slide-in returns it to 0 from 800.
        mSkills.setPosition(800, 0);
        layerSoliderInfo.attachChild(mSkills);
        lstSolidersPic.put(lstSoliders.get(i).mEnumShuSoliderType, mSkills);
	}
}

/**
 * Stacks three skill name and description pairs from message rows 1 to 3 at the y values in
 * positions 3 to 5.
 */
Entity addSoliderSkillEntity(int x,int y,EnumShuSolider.EnumShuSoliderType mEnumShuSoliderType,String[][] skillInfoMessage,String[] positions){
	Entity mEntity=new Entity(x, y);
	int beginY=Integer.parseInt(positions[3]);
	addText(mEntity, beginY, skillInfoMessage[1]);
	beginY=Integer.parseInt(positions[4]);
	addText(mEntity, beginY, skillInfoMessage[2]);
	beginY=Integer.parseInt(positions[5]);
	addText(mEntity, beginY, skillInfoMessage[3]);
	return mEntity;
}
/**
 * Title in orange at beginY, description 25 units below; outside Chinese, the description wraps by
 * words at width 450.
 */
void addText(Entity mEntity,int beginY,String[] nameAndInfoMessage){
	Text txtTitleTop1= WSWEntity.createText(this,0, beginY, "skillNameFont", nameAndInfoMessage[0]);
	txtTitleTop1.setColor(1, 0.68f, 0f);
	mEntity.attachChild(txtTitleTop1);
	Text txtTop1= WSWEntity.createText(this,0, beginY+15+10, "skillInfoFont", nameAndInfoMessage[1]);
	if(!WSWAndEngineActivity.isLanguageZH()){
		txtTop1.setAutoWrap(Text.TextOptions.AutoWrap.WORDS);
		txtTop1.setAutoWrapWidth(450);
	}
	mEntity.attachChild(txtTop1);
}
/**
 * Lays out five skill rows at the y values in row 0, column 0. Icons come from getSkillIndexs in
 * the order 3, 4, 0, 1, 2; the first two rows pass false and the last three pass true for the
 * badge choice. A row counts as two-line when the gap to the next y exceeds 55: with ys 0,50,120
 * the first row is single-line and the second is two-line. The last row is never two-line.
 */
Entity addGeneralsSkillEntity(float x,float y,EnumCommon.EnumGeneralsType mEnumGeneralsType,String[][] skillInfoMessage,String[] positions){
	Entity mEntity=new Entity(x-15, y);
	String[] pos=skillInfoMessage[0][0].split(",");
	String[] skillImgName=mEnumGeneralsType.getSkillIndexs().split(",");
	int x1,x2;
	x1=Integer.parseInt(pos[0]);
	x2=Integer.parseInt(pos[1]);
	addGeneralsText(mEntity, x1, skillInfoMessage[1], false, mEnumGeneralsType.toString()+skillImgName[3], (x2-x1)>55);
	x1=Integer.parseInt(pos[1]);
	x2=Integer.parseInt(pos[2]);
	addGeneralsText(mEntity, x1, skillInfoMessage[2], false, mEnumGeneralsType.toString()+skillImgName[4], (x2-x1)>55);
	x1=Integer.parseInt(pos[2]);
	x2=Integer.parseInt(pos[3]);
	addGeneralsText(mEntity, x1, skillInfoMessage[3], true, mEnumGeneralsType.toString()+skillImgName[0], (x2-x1)>55);
	x1=Integer.parseInt(pos[3]);
	x2=Integer.parseInt(pos[4]);
	addGeneralsText(mEntity, x1, skillInfoMessage[4], true, mEnumGeneralsType.toString()+skillImgName[1], (x2-x1)>55);
	x1=Integer.parseInt(pos[4]);
	addGeneralsText(mEntity, x1, skillInfoMessage[5], true, mEnumGeneralsType.toString()+skillImgName[2], false);
	return mEntity;
}
/**
 * Icon at 0.7 scale, placed 15 above beginY and dropped 10 for a two-line row; the flag picks one
 * of two badge sprites at x 60, the title goes at x 130, and the description sits 25 below.
 */
void addGeneralsText(Entity mEntity,int beginY,String[] nameAndInfoMessage,boolean isAutoSkill,String skillImgName,boolean isTwoLine){
	Sprite skillImg=WSWEntity.createSprite(this, 0, beginY-15+(isTwoLine?10:0), skillImgName);
	skillImg.setScale(0.7f);
	mEntity.attachChild(skillImg);
	if(isAutoSkill){
		mEntity.attachChild(WSWEntity.createSprite(this, 60, beginY, "gSkillDefault"));
	}else{
		mEntity.attachChild(WSWEntity.createSprite(this, 60, beginY, "gSkillAuto"));
	}
	Text txtTitleTop1= WSWEntity.createText(this,130, beginY, "skillNameFont", nameAndInfoMessage[0]);
	txtTitleTop1.setColor(1, 0.68f, 0f);
	mEntity.attachChild(txtTitleTop1);
	Text txtTop1= WSWEntity.createText(this,60, beginY+15+10, "font16", nameAndInfoMessage[1]);
	mEntity.attachChild(txtTop1);
}
@Override
public void onEvent(String event) {
	if(GameConfig.mSelectHelpType!=null){
		layerHelp.setVisible(false);
		layerHelp.detachChildren();
		GameConfig.mSelectHelpType=null;
	}	
	if(event.equals("btnBuyGold")){
		showChildScene("ShopChildScene");		
	}
	else if(event.equals("btnGo")){
		GameConfig.mLvCount=useLvCount;
		mShuSoliderRule.save(lstSoliders);
		new AppConfigRule(WSWAndEngineActivity.getInstance()).saveLastConfigInfo();
		transitScene(BattleScene.class);
	}
	else if(event.equals("btnBuy")){
	// The price is read back from the shown label, so the label must hold a plain integer or
	// parseInt throws.
	int goldCount=Math.abs(Integer.parseInt(txt_BuyGold.getEntity().getText().toString()));
	
	final int needGold=goldCount>0?goldCount:-goldCount;
	int messageID=R.string.buy_message;
	final String message=WSWAndEngineActivity.getInstance().getResources().getString(messageID);
	if(selectType==1){
		int title1ID=R.string.buy_title;
		int message2ID=R.string.buy_message2;
		final String title1=WSWAndEngineActivity.getInstance().getResources().getString(title1ID);
		final String message2=WSWAndEngineActivity.getInstance().getResources().getString(message2ID);
		// The dialog must run on the Android UI thread; this branch only asks, and gold is taken
		// in runConfirm. Tab 3 shows no dialog.
		WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WSWSystem.showBuyDialog(ShopScene.this, 
						title1,
						message+" "+needGold+" "+message2+" "+mSelectEnumGeneralsType.getLanguageName()+" ?");
			}
		});
	}
	else if(selectType==2){
		int title2ID=R.string.buyEMP_title;
		int message3ID=R.string.buy_message3;
		final String title2=WSWAndEngineActivity.getInstance().getResources().getString(title2ID);
		final String message3=WSWAndEngineActivity.getInstance().getResources().getString(message3ID);
		WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only the trailing word of the question depends on the language.
				if(!WSWAndEngineActivity.isLanguageZH()){
					WSWSystem.showBuyDialog(ShopScene.this, 
							title2,
							message+" "+needGold+" "+message3+" "+mSelectEMPType.getLanguageBuyName()+" purse?");
				}else{
					WSWSystem.showBuyDialog(ShopScene.this, 
							title2,
							message+" "+needGold+" "+message3+" "+mSelectEMPType.getLanguageBuyName()+" 錦囊?");
				}
			}
		});

	}
}
	else if(event.equals("btnGenerals")){
		selectGenerals();
	}
	else if(event.equals("btnEMP")){
		selectEMP();
	}
	else if(event.equals("btnSolider")){
		selectSolider();
	}
	else if(event.equals("btnAdd")){
		int count=Integer.parseInt(txt_BuyEMP.getEntity().getText().toString());
		count++;
		txt_BuyEMP.setText(Integer.toString(count));
		volidateEmpCountChange(count);
	}
	else if(event.equals("btnRemove")){
		int count=Integer.parseInt(txt_BuyEMP.getEntity().getText().toString());
		count--;
		if(count<=1)count=1;
		txt_BuyEMP.setText(Integer.toString(count));
		volidateEmpCountChange(count);
	}
	else if(event.contains("G_")&&layerGeneralsButtons.isVisible()&&isMoveFinish){
		int mGeneralsID=Integer.parseInt(event.replace("G_", ""));
		WSWLog.i("当前选择的武将:"+mGeneralsID);

		EnumCommon.EnumGeneralsType newEnumGeneralsType=EnumCommon.EnumGeneralsType.getEnumGeneralsType(mGeneralsID);
		if(mSelectEnumGeneralsType!=newEnumGeneralsType){
			Sprite mHidePic=lstGeneralsPic.get(mSelectEnumGeneralsType);
			MoveXModifier mMoveXPic=new MoveXModifier(0.2f, mHidePic.getInitialX(), 800);
			mHidePic.registerEntityModifier(mMoveXPic);

			mSelectEnumGeneralsType=newEnumGeneralsType;
			Sprite mShowPic=lstGeneralsPic.get(mSelectEnumGeneralsType);
			MoveXModifier mShowMoveXPic=new MoveXModifier(0.2f, 800, mShowPic.getInitialX(),mShowEntityModifierListener);
			mShowPic.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), mShowMoveXPic));


	
			btnBuy.hide();
			
			// The price is set now so volidateBuy can read it if the new general turns out to be
			// locked.
			txt_BuyGold.setText(""+mSelectEnumGeneralsType.buyGold);
			
			selectGeneralsBg.setPosition((mSelectEnumGeneralsType.getGeneralsID()-1)*108+19-5, 365);
			
			isMoveFinish=false;
		}
	}
	else if(event.contains("E_")&&layerEMPButtons.isVisible()&&isMoveFinish){
		int mGeneralsID=Integer.parseInt(event.replace("E_", ""));
		WSWLog.i("当前选择的锦囊:"+mGeneralsID);
		
		EnumCommon.EnumEMPType newEnumType=EnumCommon.EnumEMPType.getEnumEMPType(mGeneralsID);
		if(mSelectEMPType!=newEnumType){
			Sprite mHidePic=lstEMPPic.get(mSelectEMPType);
			MoveXModifier mMoveXPic=new MoveXModifier(0.2f, mHidePic.getInitialX(), 800);
			mHidePic.registerEntityModifier(mMoveXPic);
			
			mSelectEMPType=newEnumType;
			Sprite mShowPic=lstEMPPic.get(mSelectEMPType);
			MoveXModifier mShowMoveXPic=new MoveXModifier(0.2f, 800, mShowPic.getInitialX(),mShowEntityModifierListener);
			mShowPic.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), mShowMoveXPic));

			int needGold=mSelectEMPType.buyGold;
			txt_BuyGold.setText(""+needGold);
			selectEMPBg.setPosition((mSelectEMPType.getID()-1)*108+24, 370);
			setEMPVisiable(false);
			btnBuy.hide();
			
			isMoveFinish=false;
		}
	}
	else if(event.contains("Detail_")&&layerEMPButtons.isVisible()&&isMoveFinish){
		int mSoliderID=Integer.parseInt(event.replace("Detail_", ""));
		WSWLog.i("当前选择的士兵:"+mSoliderID);
		
		EnumShuSolider.EnumShuSoliderType newEnumType=EnumShuSolider.EnumShuSoliderType.getEnumShuSoliderType(mSoliderID);
		
		if(lstSoliders.get(mSoliderID).mIsStart){
			if(lstSoliders.get(mSoliderID).mNewLevel<=1){
				Button btn=(Button)getEntityManager().getEntity("btnRemoveLV_"+Integer.toString(mSoliderID));
				btn.setDisable(true);
			}else{
				Button btn=(Button)getEntityManager().getEntity("btnRemoveLV_"+Integer.toString(mSoliderID));
				btn.setDisable(false);
			}
			if(useLvCount<=0||(lstSoliders.get(mSoliderID).mNewLevel)>=SOLIDER_LV_MAX){
				Button btn=(Button)getEntityManager().getEntity("btnAddLV_"+Integer.toString(mSoliderID));
				btn.setDisable(true);
			}else{
				Button btn=(Button)getEntityManager().getEntity("btnAddLV_"+Integer.toString(mSoliderID));
				btn.setDisable(false);
			}
		}
		if(mSelectSoliderType!=newEnumType){
			Entity mHidePic=lstSolidersPic.get(mSelectSoliderType);
			MoveXModifier mMoveXPic=new MoveXModifier(0.2f, mHidePic.getInitialX(), 800);
			mHidePic.registerEntityModifier(mMoveXPic);
			
			// The old bar is hidden at once; the new one is shown by the listener after its slide.
			lstSolidersOperator.get(mSelectSoliderType).setVisible(false);
			
			mSelectSoliderType=newEnumType;
			Entity mShowPic=lstSolidersPic.get(mSelectSoliderType);
			MoveXModifier mShowMoveXPic=new MoveXModifier(0.2f, 800, mShowPic.getInitialX(),mShowEntityModifierListener);
			mShowPic.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(0.2f), mShowMoveXPic));
			
			selectSoliderBg.setPosition(mSelectSoliderType.getPoolType()*95+23, 377);
			btnBuy.hide();
			isMoveFinish=false;
		}
	}
	else if(event.contains("btnAddLV_")){
		if(useLvCount>0){
			int id=Integer.parseInt(event.replace("btnAddLV_", ""));

			Text txt=(Text)lstSolidersOperator.get(EnumShuSolider.EnumShuSoliderType.getEnumShuSoliderType(id)).getChild(1);
			int currentCount=Integer.parseInt(txt.getText().toString());
			if(currentCount<SOLIDER_LV_MAX){
				currentCount++;useLvCount--;
				
				Button btn=(Button)getEntityManager().getEntity("btnRemoveLV_"+Integer.toString(id));
				btn.setDisable(false);
			}
			txt.setText(Integer.toString(currentCount));
			lstSoliders.get(id).mNewLevel=currentCount;
			if(currentCount==SOLIDER_LV_MAX){
				txt.setPosition(55, txt.getY());
				Button btn=(Button)getEntityManager().getEntity("btnAddLV_"+Integer.toString(id));
				btn.setDisable(true);
			}
			
			// Only this soldier's add button is disabled; the others are refreshed when selected
			// through Detail_.
			if(useLvCount==0){
				Button btn=(Button)getEntityManager().getEntity("btnAddLV_"+Integer.toString(id));
				btn.setDisable(true);
			}
			txt_LvCount.setText(Integer.toString(useLvCount));
		}
	}
	else if(event.contains("btnRemoveLV_")){
		int id=Integer.parseInt(event.replace("btnRemoveLV_", ""));
		
		Text txt=(Text)lstSolidersOperator.get(EnumShuSolider.EnumShuSoliderType.getEnumShuSoliderType(id)).getChild(1);
		int currentCount=Integer.parseInt(txt.getText().toString());
		if(currentCount>1){
			currentCount--;useLvCount++;
		}
		txt.setText(Integer.toString(currentCount));
		lstSoliders.get(id).mNewLevel=currentCount;
		if(currentCount<SOLIDER_LV_MAX)txt.setPosition(65, txt.getY());
		
		if(currentCount<=1){
			Button btn=(Button)getEntityManager().getEntity("btnRemoveLV_"+Integer.toString(id));
			btn.setDisable(true);
		}
		if(useLvCount>0&&currentCount<SOLIDER_LV_MAX){
			Button btn=(Button)getEntityManager().getEntity("btnAddLV_"+Integer.toString(id));
			btn.setDisable(false);
		}
		txt_LvCount.setText(Integer.toString(useLvCount));
	}
	super.onEvent(event);
}

/**
 * Runs when a delayed slide-in ends. A locked general gets buy validation, while an unlocked
 * general becomes GameConfig.mSelectGeneralsID with the check mark moved to it. Purses reshow the
 * quantity controls and the soldier tab reshows the level bar.
 */
IEntityModifier.IEntityModifierListener mShowEntityModifierListener=new IEntityModifier.IEntityModifierListener() {
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		pItem.setVisible(true);
		if(selectType==1){
			if(!lstDatas.get(mSelectEnumGeneralsType.getGeneralsID()-1).isStart()){
				volidateBuy();
			}else{
				Entity headBtn=lstGeneralsBtns.get(mSelectEnumGeneralsType);
				mCheckedGenerals.setPosition(headBtn.getInitialX()+38, headBtn.getInitialY()+34);
				GameConfig.mSelectGeneralsID=mSelectEnumGeneralsType.getGeneralsID();
				btnBuy.hide();
			}
		}else if(selectType==2){
			setEMPVisiable(true);
			volidateBuy();
		}else if(selectType==3){
			lstSolidersOperator.get(mSelectSoliderType).setVisible(true);
			btnBuy.hide();
		}
		isMoveFinish=true;
	}
};

/**
 * Shows or hides the four purse quantity controls together.
 */
void setEMPVisiable(boolean isShow){
	if(!isShow){
		imgBuyEMPbg.hide();
		txt_BuyEMP.hide();
		btnAdd.hide();
		btnRemove.hide();
	}else{
		imgBuyEMPbg.show();
		txt_BuyEMP.show();
		btnAdd.show();
		btnRemove.show();
	}
}
/**
 * For generals, btnBuy is shown and disabled when the price exceeds gold. For purses, the quantity
 * resets to 1. For example, with a price of 300 and 250 gold, 250/300 = 0, so the quantity is 1
 * and buying is disabled. The integer division needs a nonzero buyGold.
 */
void volidateBuy(){
	if(selectType==1){
		int needGold=Integer.parseInt(txt_BuyGold.getEntity().getText().toString());
		btnBuy.show();
		if(needGold>GameConfig.mGold){
			btnBuy.setDisable(true);
		}else{
			btnBuy.setDisable(false);
		}
	}else if(selectType==2){
		btnBuy.show();
		setEMPVisiable(true);
		int needGold=mSelectEMPType.buyGold;
		int maxCount=GameConfig.mGold/needGold;
		btnBuy.setDisable(false);
		if(maxCount>=1){
			maxCount=1;
		}else if(maxCount==0){
			maxCount=1;
			btnBuy.setDisable(true);
		}
		txt_BuyEMP.setText(Integer.toString(maxCount));
		volidateEmpCountChange(maxCount);
	}
}
/**
 * Performs the same purse quantity reset as volidateBuy, without changing btnBuy visibility or
 * checking the tab.
 */
void volidateBuyed(){
	{
		int needGold=mSelectEMPType.buyGold;
		int maxCount=GameConfig.mGold/needGold;
		btnBuy.setDisable(false);
		if(maxCount>=1){
			maxCount=1;
		}else if(maxCount==0){
			maxCount=1;
			btnBuy.setDisable(true);
		}
		txt_BuyEMP.setText(Integer.toString(maxCount));
		volidateEmpCountChange(maxCount);
	}
}
/**
 * The total is unit price times count. Add is blocked when the next count would exceed 99 or be
 * unaffordable. For example, at 200 each with 500 gold and a count of 2, the total is 400; 3 would
 * cost 600, so add is disabled.
 */
void volidateEmpCountChange(int count){
	txt_BuyGold.setText(Integer.toString(mSelectEMPType.buyGold*count));
	if(count==1){
		btnRemove.setDisable(true);
	}else{
		btnRemove.setDisable(false);
	}
	count++;
	if(count>99||mSelectEMPType.buyGold*count>GameConfig.mGold){
		btnAdd.setDisable(true);
	}else{
		btnAdd.setDisable(false);
	}
}
/**
 * When gold drops below 100 and the ShopNoGOld help is pending, it builds the overlay. It marks
 * the help as shown and reloads the pending list, so the overlay appears once; the next touch or
 * event clears it.
 */
void volidateNoGoldHelp(){
	if(GameConfig.mGold<100){
		if(GameConfig.mHelpIDs!= null && GameConfig.mHelpIDs.size() > 0){
			if(GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.ShopNoGOld.getID())){
				GameConfig.mSelectHelpType=EnumCommon.EnumHelpType.ShopNoGOld;
				layerHelp.attachChild(WSWEntity.createSprite(this,0,72, 800, 480,"pausebg"));
				layerHelp.attachChild(WSWEntity.createSprite(this, 439, 43, "hand_for_help"));
				layerHelp.attachChild(WSWEntity.createSprite(this, 0, 384, "helpBlureBar"));
				layerHelp.attachChild(WSWEntity.createSprite(this, 26, 410, "help26"));mBattleRule.helpShowed(EnumCommon.EnumHelpType.ShopNoGOld.getID());GameConfig.mHelpIDs=mBattleRule.getNeedHelps();
			}
		}
	}
}

@Override
public void onStart() {
	super.onStart();
	isMoveFinish=true;
	MusicManager.play("bgMusic");
	mBattleRule=new BattleRule(WSWAndEngineActivity.getInstance());
	mAppConfigRule=new AppConfigRule(WSWAndEngineActivity.getInstance());
	
	imgBg=(Image)getEntityManager().getEntity("bg");
	imgBg.getEntity().setFlippedHorizontal(true);
	
	imgLV=(Image)getEntityManager().getEntity("imgLV");
	txt_LvCount=(com.zenvetix.andengine.entity.Text)getEntityManager().getEntity("txt_LvCount");
	
	imgBuyEMPbg=(Image)getEntityManager().getEntity("imgBuyEMPbg");
	txt_BuyEMP=(com.zenvetix.andengine.entity.Text)getEntityManager().getEntity("txt_BuyEMP");
	btnAdd=(Button)getEntityManager().getEntity("btnAdd");
	btnRemove=(Button)getEntityManager().getEntity("btnRemove");
	
	txt_Gold=(com.zenvetix.andengine.entity.Text)getEntityManager().getEntity("txt_Gold");
	btnGo=(Button)getEntityManager().getEntity("btnGo");
	btnBuy=(Button)getEntityManager().getEntity("btnBuy");
	
	txt_BuyGold=(com.zenvetix.andengine.entity.Text)getEntityManager().getEntity("txt_BuyGold");
	
	btnEMP=(PushButton)getEntityManager().getEntity("btnEMP");
	btnEMP.setPushed(false);
	btnGenerals=(PushButton)getEntityManager().getEntity("btnGenerals");
	btnGenerals.setPushed(false);
	btnSolider=(PushButton)getEntityManager().getEntity("btnSolider");
	btnSolider.setPushed(false);
	
	Image imgGoldbar=(Image)getEntityManager().getEntity("imgGoldbar");
	imgGoldbar.getEntity().setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);//设置混合效果 
	imgGoldbar.getEntity().setAlpha(0.5f);//设置透明
	
	mSelectEnumGeneralsType=EnumCommon.EnumGeneralsType.HuangZhong;
	layerGeneralsButtons=getEntityManager().getEntity("layerGenerals").getEntity();
	layerGeneralsInfo=getEntityManager().getEntity("layerGeneralsInfo").getEntity();
    
	layerEMPButtons=getEntityManager().getEntity("layerEMP").getEntity();
	layerEMPInfo=getEntityManager().getEntity("layerEMPInfo").getEntity();
	
	layerSoliderButtons=getEntityManager().getEntity("layerSolider").getEntity();
	layerSoliderInfo=getEntityManager().getEntity("layerSoliderInfo").getEntity();
	selectEMPBg=WSWEntity.createSprite(this, 0, 0, "EMPBlueLight");
	selectEMPBg.setVisible(false);
	getEntityManager().getEntity("layerSelectSoliderRange").getEntity().attachChild(selectEMPBg);	

	selectSoliderBg=WSWEntity.createSprite(this, 0, 0, "SoliderBlueLight");
	selectSoliderBg.setScaleCenter(0, 0);
	selectSoliderBg.setScale(0.9f);
	selectSoliderBg.setVisible(false);
	getEntityManager().getEntity("layerSelectSoliderRange").getEntity().attachChild(selectSoliderBg);	
	changeGold();
	initGenerals();
	lstEMPs=mBattleRule.getEMPs();
	lstEMPTxts=new HashMap<Integer, Text>();
	initEMP();
	useLvCount=GameConfig.mLvCount;
	txt_LvCount.setText(Integer.toString(useLvCount));
	initSolider();
	layerHelp=getEntityManager().getEntity("layerHelp").getEntity();
	selectType=GameConfig.mDefualtShopType;
	// In the tutorial case (battle 1, checkpoint 2, difficulty 0, exactly one point, ShopLv help
	// pending), the soldier tab is forced and the help type recorded.
	if(GameConfig.mSelectBattleID==1&&GameConfig.mSelectCheckPoint==2&&GameConfig.mSelectDifficulty==0){if(GameConfig.mLvCount==1&&GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.ShopLv.getID())){
		selectType=3;
			GameConfig.mSelectHelpType=EnumCommon.EnumHelpType.ShopLv;
		}
	}
		
	switch (selectType) {
	case 1:
		btnGenerals.setPushed();
		selectGenerals();
		break;
	case 2:
		btnEMP.setPushed();
		selectEMP();
		break;
	case 3:
		btnSolider.setPushed();
		selectSolider();
		// Jumps from the farmer straight to the archer without a slide, then shows the level
		// tutorial overlay and marks it as shown.
		if(GameConfig.mSelectHelpType==EnumCommon.EnumHelpType.ShopLv){
			mSelectSoliderType=EnumShuSolider.EnumShuSoliderType.SHUFarmer;
			Entity mHidePic=lstSolidersPic.get(mSelectSoliderType);
			mHidePic.setPosition(800, mHidePic.getInitialY());
			lstSolidersOperator.get(mSelectSoliderType).setVisible(false);
			
			mSelectSoliderType=EnumShuSolider.EnumShuSoliderType.SHUArcher;
			Entity mShowPic=lstSolidersPic.get(mSelectSoliderType);
			mShowPic.setPosition(mShowPic.getInitialX(), mShowPic.getInitialY());
			lstSolidersOperator.get(mSelectSoliderType).setVisible(true);
			
			selectSoliderBg.setVisible(true);
			selectSoliderBg.setPosition(mSelectSoliderType.getPoolType()*95+23, 377);
			
			layerHelp.attachChild(WSWEntity.createSprite(this, 208, 106, "hand_for_help2"));
			layerHelp.attachChild(WSWEntity.createSprite(this, 0, 357, "helpBlureBar"));
			layerHelp.attachChild(WSWEntity.createSprite(this, 12, 373, "help8"));
			
			mBattleRule.helpShowed(EnumCommon.EnumHelpType.ShopLv.getID());GameConfig.mHelpIDs=mBattleRule.getNeedHelps();
		}
		break;
	default:
		break;
	}
	
	// Pulses btnGo in an endless 1.2s cycle: grow 0.8 to 1 over 0.4s, fade to 0.3 and back over
	// 0.2s each, then shrink over 0.4s.
	ScaleModifier mToBig = new ScaleModifier(0.4f, 0.8f, 1f);
	AlphaModifier mAlphaModifier=new AlphaModifier(0.2f, 1,0.3f);
	AlphaModifier mAlphaModifier2=new AlphaModifier(0.2f,0.3f, 1);
	ScaleModifier mToSmall= new ScaleModifier(0.4f, 1, 0.8f);
	btnGo.getEntity().registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(mToBig, mAlphaModifier,mAlphaModifier2,mToSmall)));
	
	if(WSWAndEngineActivity.isLanguageZH()){
		mEntityManager.getEntity("btnGenerals").getEntity().setPosition(23, 1);
		mEntityManager.getEntity("btnEMP").getEntity().setPosition(147, 1);
		mEntityManager.getEntity("btnSolider").getEntity().setPosition(272, 3);
	}
}
@Override
public void onUpdate(float secondsElapsed) {
	
}
@Override
public void onChildSceneStop(String child) {
	if(GameConfig.mLvCount==64){
		useLvCount=GameConfig.mLvCount;
		txt_LvCount.setText(Integer.toString(useLvCount));
	}
	changeGold();
	if(btnBuy.getEntity().isVisible())volidateBuy();
	super.onChildSceneStop(child);
}
@Override
public boolean onPressBack() {
	boolean onPressBack;
	if(mCurrentChildScene!=null){
		onPressBack=mCurrentChildScene.onPressBack();
	}else{
		GameConfig.mLvCount=useLvCount;
		if(mShuSoliderRule!=null&&lstSoliders!=null){
			mShuSoliderRule.save(lstSoliders);
		}
		if(GameConfig.isInfiniteWave){
			transitScene(IndexScene.class);
		}else{
			transitScene(SelectBattleScene.class);
		}
		onPressBack=true;
	}
	return onPressBack;
}
@Override
public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	if(pSceneTouchEvent.isActionDown()){
		if(GameConfig.mSelectHelpType!=null){
			layerHelp.setVisible(false);
			layerHelp.detachChildren();
			GameConfig.mSelectHelpType=null;
		}	
	}
	return true;
}
@Override
public void runConfirm() {
	int needGold=Integer.parseInt(txt_BuyGold.getEntity().getText().toString());
	if(needGold>0&&GameConfig.mGold>=needGold){
		if(selectType==1){
			if(mBattleRule.buyGenerals(mSelectEnumGeneralsType.getGeneralsID())){
				mAppConfigRule.removeGold(needGold);
				changeGold();volidateNoGoldHelp();
				lstDatas.get(mSelectEnumGeneralsType.getGeneralsID()-1).setStart(true);
				// Heads were attached first in list order, so child ID-1 is the head and its child
				// 0 is the button; the button's last child is the lock sprite.
				IEntity mHeadEntity=layerGeneralsButtons.getChild(mSelectEnumGeneralsType.getGeneralsID()-1).getChild(0);
				mHeadEntity.getChild(mHeadEntity.getChildCount()-1).setVisible(false);
				mHeadEntity.setColor(1, 1, 1);
				
				btnBuy.hide();
				GameConfig.mSelectGeneralsID=mSelectEnumGeneralsType.getGeneralsID();
				Entity headBtn=lstGeneralsBtns.get(mSelectEnumGeneralsType);
				headBtn.setPosition(headBtn.getInitialX(), headBtn.getY());
				mCheckedGenerals.setPosition(headBtn.getInitialX()+38, headBtn.getInitialY()+34);
			}else{
				WSWLog.i("Error:购买武将失败！");
			}
		}
		else if(selectType==2){
			int buyCount=Integer.parseInt(txt_BuyEMP.getEntity().getText().toString());
			if(mBattleRule.addEMP(buyCount, mSelectEMPType.getID())){
				// Adds the bought quantity to the shown owned count; volidateBuy then resets the
				// quantity to 1 against the reduced gold.
				buyCount+=Integer.parseInt(lstEMPTxts.get(mSelectEMPType.getID()).getText().toString());
				lstEMPTxts.get(mSelectEMPType.getID()).setText(Integer.toString(buyCount));
				mAppConfigRule.removeGold(needGold);
				changeGold();volidateNoGoldHelp();
				volidateBuy();
				WSWLog.i("购买锦囊成功！数量:"+buyCount);
			}else{
				WSWLog.i("Error:购买武将失败！");
			}
		}
	}
}
}
