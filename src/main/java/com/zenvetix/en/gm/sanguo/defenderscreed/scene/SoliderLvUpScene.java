/*
 * Lets the player spend a pool of level-up points on soldiers, then go back to the shop. onStart
 * copies GameConfig.mLvCount into useLvCount, loads the soldier list from ShuSoliderRule and
 * attaches one bar per soldier to layerMain. onEvent moves points between the pool and each bar's
 * level text, and mirrors that text into the soldier's mNewLevel. btnOk writes the pool back and
 * saves the list; a child scene can read the picked soldier through getSelectSoliderID.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.ShuSoliderRule;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class SoliderLvUpScene extends SceneBase {

	/**
	 * Top-left corner of each bar, in two columns at x 70 and 429 with rows 102 apart; soldier i
	 * uses entry i.
	 */
	public final Point[] POINT_POSITIONS = new Point[] { new Point(70, 15),  new Point(429, 15),
		   new Point(70, 117),  new Point(429, 117),
		   new Point(70, 219),  new Point(429, 219),
		   new Point(70, 321),  new Point(429, 321) };
	
	/**
	 * Highest level the add button reaches; a level of 10 also moves its text left from x 170 to
	 * 160.
	 */
	public final int SOLIDER_LV_MAX = 10;
	
	Text txt_MaxCount;
	Entity layerMain;
	/**
	 * Unspent points: add takes one, remove returns one, and the value reaches GameConfig.mLvCount
	 * only on btnOk.
	 */
	int useLvCount;
	ArrayList<ShuSoliderInfo> lstSoliders;
	ShuSoliderRule mShuSoliderRule;
	
	/**
	 * Index of the soldier whose detail button was pressed last, set before the child scene opens.
	 */
	int mSelectSoliderID;
	
	// Debug helper: scores every check point and grants gold.
	void test(){
				
		BattleRule rule = new BattleRule(WSWAndEngineActivity.getInstance());
		// Walks battles 1 to 8 and check points 1 to 8; the saved id is 8*i+b, so i=2, b=3 gives
		// 19.
		for (int i = 0; i <= 7; i++) {
			for (int b = 1; b <= 8; b++) {
				GameConfig.mSelectBattleID = i + 1;
				GameConfig.mSelectCheckPoint = b;
				GameConfig.mSelectDifficulty = 0;
	
				rule.saveCheckPointScore(8 * i + b, 1);
			}
		}
		
		int gold = 1000000;

		GameConfig.mGold += gold;
		new AppConfigRule(WSWAndEngineActivity.getInstance()).addGold(gold);		
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Working on a copy means leaving through onPressBack drops any spending, since only btnOk
		// writes it back.
		useLvCount = GameConfig.mLvCount;
		
		mShuSoliderRule = new ShuSoliderRule(WSWAndEngineActivity.getInstance());

		txt_MaxCount = (Text) this.getEntityManager().getEntity("txt_MaxCount");
		txt_MaxCount.setText(Integer.toString(useLvCount));

		lstSoliders = mShuSoliderRule.getSoliderInfos();
		// Bar i becomes child i of layerMain, and onEvent finds a bar by that index.
		for(int i=0; i<lstSoliders.size(); i++){		
			
			int lv = lstSoliders.get(i).mLevel;
			
			if(lstSoliders.get(i).mIsStart){				
				
				Sprite mSprite = WSWEntity.createSprite(this, POINT_POSITIONS[i].x, POINT_POSITIONS[i].y, "LVUpbluebar");
				// The button is named by the index, so a press sends an event such as "3_Detail".
				mSprite.attachChild(WSWEntity.createButton(this, -11, -3, Integer.toString(i), Integer.toString(i) + "_Detail").getEntity());
				mSprite.attachChild(WSWEntity.createButton(this, 89, 19, "btnAdd", "btnAdd"+ i).getEntity());
				// The level text is the bar's third child; onEvent reads it back by that index.
				mSprite.attachChild(WSWEntity.createText(this, lv == 10 ? 160 : 170, 29, "scoreFont", "" + lv, 500));
				mSprite.attachChild(WSWEntity.createText(this, 195, 39, "scoreFontSmall", "/" + 10, 500));
				Button btn_remove = WSWEntity.createButton(this, 254, 19, "btnRemove", "btnRemove"+ i);
				// Disabled at start because the shown level equals the stored mLevel.
				btn_remove.setDisable(true);
				mSprite.attachChild(btn_remove.getEntity());

				layerMain = getEntityManager().getEntity("layerMain").getEntity();
				layerMain.attachChild(mSprite);	
				
			}else{
				
				Sprite mSprite = WSWEntity.createSprite(this, POINT_POSITIONS[i].x, POINT_POSITIONS[i].y, "LVUpbluebar");				
				mSprite.setColor(0.3f,0.3f,0.3f);
				Button mBtn_Select = WSWEntity.createButton(this, -11, -3, Integer.toString(i), Integer.toString(i) + "_Detail");								
				mBtn_Select.getEntity().setColor(0.3f,0.3f,0.3f);
				mSprite.attachChild(mBtn_Select.getEntity());
				// A locked bar's add button has an empty event name and stays disabled, so it
				// never raises add events.
				Button btnAdd = WSWEntity.createButton(this, 89, 19, "btnAdd", "");
				btnAdd.setDisable(true);
				mSprite.attachChild(btnAdd.getEntity());
				mSprite.attachChild(WSWEntity.createText(this, lv == 10 ? 160 : 170, 29, "scoreFont", "--", 500));
				mSprite.attachChild(WSWEntity.createText(this, 195, 39, "scoreFontSmall", "/" + "--", 500));
				Button btn_remove = WSWEntity.createButton(this, 254, 19, "btnRemove", "btnRemove" + i);
				btn_remove.setDisable(true);
				mSprite.attachChild(btn_remove.getEntity());
				Sprite mLockSprite = WSWEntity.createSprite(this, 25, 23, "checkPointLock");
				mSprite.attachChild(mLockSprite);
				
				layerMain = getEntityManager().getEntity("layerMain").getEntity();
				layerMain.attachChild(mSprite);	
				
			}		
										
		}
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onEvent(String event) {
				
		if (event.equals("btnOk")) {
						
			GameConfig.mLvCount = useLvCount;
						
			// Saves the list, whose mNewLevel fields hold the chosen levels, before leaving the
			// scene.
			mShuSoliderRule.save(lstSoliders);
			transitScene(ShopScene.class);
			
		} else {
			if (event != null && event.contains("btnAdd") && useLvCount>0) {
				
				// "btnAdd5" becomes 5, the bar and soldier index.
				int id = Integer.parseInt(event.replace("btnAdd", ""));
				// The shown level is the running count; it is parsed back from the text each time.
				org.andengine.entity.text.Text txt = (org.andengine.entity.text.Text) layerMain.getChild(id).getChild(2);
				int count = Integer.parseInt(txt.getText().toString());
				// At 10 the count stays the same, but the text and mNewLevel are still rewritten
				// below.
				if (count < SOLIDER_LV_MAX) {
					count++;
					useLvCount--;
					Button btn = (Button)getEntityManager().getEntity("btnRemove"+ Integer.toString(id));
					btn.setDisable(false);
				}
				
				
				txt.setText(Integer.toString(count));
				lstSoliders.get(id).mNewLevel = count;
				if (count == SOLIDER_LV_MAX) {
					txt.setPosition(160, txt.getY());
				}
				
			} else if (event != null && event.contains("btnRemove")) {
				
				int id = Integer.parseInt(event.replace("btnRemove", ""));
				org.andengine.entity.text.Text txt = (org.andengine.entity.text.Text) layerMain.getChild(id).getChild(2);
				int count = Integer.parseInt(txt.getText().toString());
				// Never goes below 1; from 4 a press gives 3 and returns one point to the pool.
				if (count > 1) {
					count--;
					useLvCount++;
				}
				
				txt.setText(Integer.toString(count));
				lstSoliders.get(id).mNewLevel = count;
				if(count < SOLIDER_LV_MAX){
					txt.setPosition(170, txt.getY());
				}
				// Once the count is back at the stored level, disabling remove stops the player
				// from going below it.
				if(count == lstSoliders.get(id).mLevel){
					Button btn = (Button)getEntityManager().getEntity("btnRemove"+ Integer.toString(id));
					btn.setDisable(true);
				}
				
			} else if(event != null && event.contains("_Detail")) {
				int id = Integer.parseInt(event.replace("_Detail", ""));
				mSelectSoliderID = id;
				// The child scene can read the chosen index through getSelectSoliderID.
				showChildScene("SoliderLvUpChildScene");
			}
			
			// Refreshes the pool display after any event other than btnOk.
			txt_MaxCount.setText(Integer.toString(useLvCount));
		}

		super.onEvent(event);
	}

	public int getSelectSoliderID(){
		return mSelectSoliderID;
	}
	
	
	@Override
	public boolean onPressBack() {
		// Leaves without writing useLvCount or saving, so unconfirmed changes are lost.
		transitScene(ShopScene.class);
		return true;
	}

}
