/*
 * Shows the campaign map: one page per battle on a horizontally scrolling layer, a row of
 * page-indicator dots, and arrow buttons that slide between pages. onStart reads the battle rules
 * and the last selected battle, then builds the dots before the pages. It needs that order because
 * loadBattle ends in selectBattle, which moves the highlighted dot and shows or hides the arrows.
 * Arrow clicks move the layer 560 pixels per page and change mBattleIndex, with isMoveEnd blocking
 * new clicks during the slide. Clicking an unlocked checkpoint stores the chosen battle and
 * checkpoint in GameConfig and switches to the shop or battle scene.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.graphics.Point;

import com.zenvetix.andengine.ChartBoostCallback;
import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.MusicManager;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.IActivityListener;
import com.zenvetix.en.gm.sanguo.defenderscreed.banner.EnumBannerType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.CheckPointInfo;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

/**
 * 选择战役场景
 */
public class SelectBattleScene extends SceneBase implements ChartBoostCallback {
    
    /**
     * Suffix of every checkpoint button's event name. loadBattle builds names as
     * "battleId-checkpointIndex" plus this suffix, and onEvent uses the suffix both to recognise
     * and to parse them.
     */
    private final String CHECKPOINT_CLICK_LASTNAME="_CheckPointClick";
    /**战役*/
    BaseEntity mLayerBattle;
    
    Button btnFree;
    /**左箭头*/
    Button btnLeft;
    /**右箭头*/
    Button btnRight;
    
    //关卡按钮坐标
    private final Point[] mCheckPointPositions=new Point[]{
            new Point(175, 134),new Point(297, 134),new Point(419, 134),new Point(541, 134), 
            new Point(175, 258),new Point(297, 258),new Point(419, 258),new Point(541, 258), 
            
            };
    //按钮数字坐标
    private final Point[] mNumbers=new Point[]{
            new Point(18,3),new Point(14,3),new Point(13,3),new Point(12,3), 
            new Point(13,3),new Point(13,3),new Point(13,3),new Point(13,3), 
          
            };
    /**当前战役索引*/
    private int mBattleIndex;
    /**战役规则表*/
    BattleRule mBattleRule;
    /**
     * Filled by loadBattle from mBattleRule. Each entry becomes one 560-pixel-wide page on
     * mLayerBattle.
     */
    ArrayList<BattleInfo> lstBattleInfos; 
    /**关卡选择*/
    private Sprite mCheckSprite;
    /**关卡选择图标x坐标*/
    private final int[] UN_CHECK_X={222,270,318,366,415,463,511,559,607};
    /**关卡选择图标y坐标*/
    private final int UN_CHECK_Y=425;
    /**
     * Y of the highlighted dot, 11 pixels below the unchecked dots; selectBattle also shifts it 11
     * pixels right, so it sits offset from the dot it marks.
     */
    private final int CHECK_Y=436;
    /**按钮左右变换X距离*/
    private final int moveXDistince=560;
    /**是否可以点击按钮，控制滚动优化*/
    private boolean isMoveEnd;
    boolean isOut;
    /**
     * Banner type passed to hideAD when the scene starts.
     */
    final EnumBannerType mADType=EnumBannerType.AdMob;

    @Override
    public void onInstitialAdStart() {
    }

    @Override
    public void onInstitialAdEnd() {
    }
    /**
     * super.onEvent runs first for every name. The arrow branches only act while isMoveEnd is
     * true, so a click during a slide falls through every branch and is ignored.
     */
    @Override
    public void onEvent(String ptypName){
        super.onEvent(ptypName);
        if(ptypName.equals("btnBack")){
            transitScene(IndexScene.class);
        }  
        else if(ptypName.equals("btnFree")){
            // showGameWall is posted to the Android UI thread rather than called from the engine
            // thread that delivers the event.
            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).showGameWall(null);
                }
            });
        }
        
        else if(ptypName.equals("btn_left")&&isMoveEnd){
            // Cleared before the slide starts; mMoveEndListener sets it back once the 0.3 second
            // move finishes, so a page cannot be skipped by double-clicking.
            isMoveEnd=false;
            float x=mLayerBattle.getEntity().getX();
            // Moving the layer right by 560 reveals the previous page, e.g. x -1120 (battle 3)
            // animates to -560 (battle 2).
            MoveXModifier mMoveModifier=new MoveXModifier(0.3f, x, x+moveXDistince, mMoveEndListener);
            mLayerBattle.getEntity().registerEntityModifier(mMoveModifier);
            // selectBattle clamps the new index to 0..8 and updates the arrows and the indicator
            // dot.
            mBattleIndex--;
            selectBattle();
        }else if(ptypName.equals("btn_right")&&isMoveEnd){
            isMoveEnd=false;
            float x=mLayerBattle.getEntity().getX();
            // Mirror of the left arrow: x decreases by 560 to reveal the next page.
            MoveXModifier mMoveModifier=new MoveXModifier(0.3f, x, x-moveXDistince, mMoveEndListener);
            mLayerBattle.getEntity().registerEntityModifier(mMoveModifier);
            mBattleIndex++;
            selectBattle();
        }
        else if(ptypName.contains(CHECKPOINT_CLICK_LASTNAME)){
            // Takes the number after the dash, e.g. "3-5_CheckPointClick" becomes "3-5", and then
            // 5.
            GameConfig.mSelectCheckPoint=Integer.parseInt(ptypName.replace(CHECKPOINT_CLICK_LASTNAME, "").split("-")[1]);
            // The battle ID always follows the page on screen, not the number inside the button
            // name.
            if(GameConfig.mSelectBattleID!=mBattleIndex+1)
                GameConfig.mSelectBattleID=mBattleIndex+1;
                  
            // Accepts the click only if the button belongs to the page now shown. For example,
            // with battle 2 shown, "3-5_CheckPointClick" does not contain "2-5" and does nothing.
            if(ptypName.contains(GameConfig.mSelectBattleID+"-"+GameConfig.mSelectCheckPoint)){
                  if (GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.FirstPlay.getID())) {
                        // While the FirstPlay help ID is listed, any stored gold is cleared before
                        // the battle.
                        AppConfigRule mAppConfigRule=new AppConfigRule(WSWAndEngineActivity.getInstance());
                        
                        if(mAppConfigRule.getGold()>0)
                              mAppConfigRule.clearGold();
                  }
                  //首次游戏直接进入战斗，否则先进入商店
                  if(!GameConfig.mHelpIDs.contains(EnumCommon.EnumHelpType.FirstPlay.getID())){
                        transitScene(ShopScene.class);
                  }
                  else{
                        // The general is fixed on this path, because the shop is skipped.
                        GameConfig.mSelectGeneralsID=EnumCommon.EnumGeneralsType.HuangZhong.getGeneralsID();
                        transitScene(BattleScene.class);
                  }
            }
        }
                 
    }
    /**加载战役到背景层*/
    private void loadBattle(){
        // Builds every battle page and its checkpoint grid, totals the best scores of the unlocked
        // checkpoints into txt_score, then calls selectBattle. mLayerBattle, mBattleRule and
        // mCheckSprite must already be set.
        lstBattleInfos=mBattleRule.getBattles();
        int sumScore=0;
        for (BattleInfo battleInfo  : lstBattleInfos) {
            // Page offset matches moveXDistince, e.g. battle id 3 is placed at x 1120.
            int appandX=(battleInfo.getId()-1)*560;
            final Entity mCheckPoint = new Entity(appandX,30);
            
            // Battles with an id below 9 get a title and a checkpoint grid; any other id gets only
            // the icon branch.
            if (battleInfo.getId()<9) {
                  final Sprite mBattleName= WSWEntity.createSprite(this, 165, 41, "Rtitle"+battleInfo.getId());
                  mCheckPoint.attachChild(mBattleName);
                  
                  ArrayList<CheckPointInfo> lstInfos=mBattleRule.getCheckPointByBattleID(battleInfo.getId());
                  for (CheckPointInfo info : lstInfos) {
                        // Checkpoint indexes are 1-based and must be 1..8, since the position and
                        // number-offset tables hold eight entries each. Indexes 1–4 form the top
                        // row at y 134 and 5–8 the row at y 258.
                        Point point=mCheckPointPositions[info.getCheckPointIndex()-1];
                        Point pointTxt=mNumbers[info.getCheckPointIndex()-1];
                        mCheckPoint.attachChild(WSWEntity.createSprite(this, point.x+0, point.y+0, 
                                "checkPointbg"+info.getCheckPointIndex()));
                        // Difficulty 1 reads the hard unlock flag and score; any other value reads
                        // the normal ones.
                        boolean isStart=true; 
                        int maxScore=0;
                        if(GameConfig.mSelectDifficulty==1){
                              isStart=info.isHardStart();
                              maxScore=info.getMaxHardScore();
                        }
                        else{
                              isStart=info.isStart();
                              maxScore=info.getMaxScore();
                        }
                        
                        // A locked checkpoint gets only a lock icon, with no button, stars or
                        // number. The continue also skips the score sum below.
                        if (!isStart){
                              mCheckPoint.attachChild(WSWEntity.createSprite(this, point.x+29, 
                                         point.y+16, 
                                         "checkPointLock"));
                              continue;
                        }
                        else{
                              // The star background and the button are attached before the empty
                              // stars, so the button is drawn above the background but below the
                              // stars and number.
                              ArrayList<Sprite> lstEmpty = new ArrayList<Sprite>();
                                    lstEmpty.add(WSWEntity.createSprite(this,point.x-10, point.y+66,
                                                "starBg"));
                                    mCheckPoint.attachChild(lstEmpty.get(lstEmpty.size()-1));
                                    
                                    // Event name example: battle 2, checkpoint 3 gives
                                    // "2-3_CheckPointClick".
                                    Button button=WSWEntity.createButton(this, point.x-8, point.y-9,
                                                "clickCheckPoint", battleInfo.getId()+"-"+info.getCheckPointIndex()+"_CheckPointClick");
                                    mCheckPoint.attachChild(button.getEntity());

                                    lstEmpty.add(WSWEntity.createSprite(this,point.x-6, point.y+61,
                                                "emptyStar"));
                                    mCheckPoint.attachChild(lstEmpty.get(lstEmpty.size()-1));

                                    lstEmpty.add(WSWEntity.createSprite(this,point.x+25, point.y+61,
                                                "emptyStar"));
                                    mCheckPoint.attachChild(lstEmpty.get(lstEmpty.size()-1));
                              lstEmpty.add(WSWEntity.createSprite(this,point.x+56, point.y+61,
                                          "emptyStar"));
                              mCheckPoint.attachChild(lstEmpty.get(lstEmpty.size()-1));
                              
                              ArrayList<Sprite> lst = new ArrayList<Sprite>();
                              lst.add(WSWEntity.createSprite(this, point.x+pointTxt.x, 
                                          point.y+pointTxt.y, "txt"+info.getCheckPointIndex()));
                              mCheckPoint.attachChild(lst.get(lst.size()-1));
                              
                              //按得分依次点亮红星
                              switch (maxScore) {
                                    // The cases have no break, so the switch falls through. A
                                    // score of 3 draws red stars at offsets 62, 31 and 0, a score
                                    // of 2 draws the last two, and a score of 1 draws only the one
                                    // at 0. Any other value draws none.
                                    case 3:{
                                          lst.add(WSWEntity.createSprite(this, point.x+62, point.y+66, "redStar"));
                                          mCheckPoint.attachChild(lst.get(lst.size()-1));
                                    }
                                    case 2:{
                                          lst.add(WSWEntity.createSprite(this, point.x+31, point.y+66, "redStar"));
                                          mCheckPoint.attachChild(lst.get(lst.size()-1));
                                    }
                                    case 1:{
                                          lst.add(WSWEntity.createSprite(this, point.x+0, point.y+66, "redStar"));
                                          mCheckPoint.attachChild(lst.get(lst.size()-1));
                                    }
                              }   
                        }
                        // Only unlocked checkpoints reach this line, so locked ones add nothing to
                        // the total.
                        if(GameConfig.mSelectDifficulty==1){
                              sumScore+=info.getMaxHardScore();
                        }
                        else{
                              sumScore+=info.getMaxScore();
                        }
                      
  
                  }
                  mLayerBattle.getEntity().attachChild(mCheckPoint); 
            }
            //最后一个战役只显示图标
            else{
                  final Sprite mBattleName= WSWEntity.createSprite(this, 248, 82, "R9Icon");
                  mCheckPoint.attachChild(mBattleName);
                  mLayerBattle.getEntity().attachChild(mCheckPoint);
            }
            
            
        }
        
        // Displays the summed scores over the total from GameConfig.getSumBattleScore(), e.g.
        // sumScore 5 shows as "5/" followed by that total.
        Text txt_score = (Text)getEntityManager().getEntity("txt_score");
        txt_score.setText(Integer.toString(sumScore)+"/"+GameConfig.getSumBattleScore());
        // Sets the arrows and the dot for the restored mBattleIndex once all pages exist.
        selectBattle();
    }
    
    /**
     * Builds the page indicator: one unchecked dot per UN_CHECK_X entry (nine) and one checked
     * sprite that selectBattle moves. All of them sit in a container shifted 30 pixels left. It
     * must run before the first selectBattle call, which dereferences mCheckSprite.
     */
    private void loadCheckRemark(){
        Entity  mCheckEntity = new Entity(-30,0);
        for (int x : UN_CHECK_X) {
            Sprite mSprite = new Sprite(x, UN_CHECK_Y, 
                        WSWAndEngineActivity.getResourceManager().getTextureRegion(SelectBattleScene.this,
                                    "campaincheckpoint_unchecked"),
                                    WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
            mCheckEntity.attachChild(mSprite);
        }
        
        mCheckSprite = new Sprite(0, CHECK_Y, 
                    WSWAndEngineActivity.getResourceManager().getTextureRegion(SelectBattleScene.this,
                                "campaincheckpoint_checked"),
                                WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
        mCheckEntity.attachChild(mCheckSprite);
        getEntityManager().getEntity("layerOperation").getEntity().attachChild(mCheckEntity);
    }
    
    /**
     * Clamps the index to the nine pages 0..8 and then syncs the indicator and the arrows with it.
     */
    private void selectBattle(){
        if(mBattleIndex<0){
            mBattleIndex=0;
        }
        else if(mBattleIndex>8){
            mBattleIndex=8;
        }
        
        btnLeft.show();
        btnRight.show();
        
        // For example, index 2 puts the highlighted dot at x 318 + 11 = 329, before the
        // container's -30 shift.
        mCheckSprite.setPosition(UN_CHECK_X[mBattleIndex]+11, CHECK_Y);
        // Both arrows are shown first, so only the arrow at an edge page ends up hidden.
        if(mBattleIndex==0){
            btnLeft.hide();
        }else if(mBattleIndex==8){
            btnRight.hide();
        }
    }
    
    
    @Override
    public void onStart() {
        super.onStart();
        isMoveEnd=true;
        // Must be fetched before loadBattle attaches pages to it and before the arrow handlers
        // move it.
        mLayerBattle = getEntityManager().getEntity("layerBattle");
        WSWLog.i("选择关卡场景");
        MusicManager.play("bgMusic");
        isOut=false;
        
        mBattleRule=new BattleRule(WSWAndEngineActivity.getInstance());
        // Refreshes the help list that onEvent checks for the FirstPlay ID.
        GameConfig.mHelpIDs=mBattleRule.getNeedHelps();
        // GameConfig stores a 1-based battle ID; the page index is 0-based.
        mBattleIndex=GameConfig.mSelectBattleID-1;
        //右侧背景水平翻转
        Image bgRight = (Image)getEntityManager().getEntity("bgRight");
        bgRight.getEntity().setFlippedHorizontal(true);
      
        
        btnFree = (Button) getEntityManager().getEntity("btnFree");
        
        btnLeft = (Button) getEntityManager().getEntity("btn_left");       
        btnRight = (Button) getEntityManager().getEntity("btn_right");       
        btnRight.getEntity().setFlippedHorizontal(true);      
        // Left starts hidden for page 0. selectBattle, run from loadBattle, recomputes both arrows
        // for the restored page.
        btnLeft.hide();
        // Dots first, then pages, because loadBattle ends in selectBattle, which needs
        // mCheckSprite.
        loadCheckRemark();
        loadBattle();
        if (GameConfig.mSelectBattleID>1) {
            // Jumps straight to the remembered page without animation, e.g. battle ID 3 gives
            // index 2 and shifts the layer left by 1120.
            mLayerBattle.getEntity().setPosition(mLayerBattle.getEntity().getX()-mBattleIndex*560, mLayerBattle.getEntity().getY());
            selectBattle();
        }
      //隐藏banner
        ((IActivityListener)WSWAndEngineActivity.getInstance()).hideAD(mADType);
        // Calls dayLoginPocketChange through mPCListener half a second after the scene starts.
        getScene().registerEntityModifier(new DelayModifier(0.5f, mPCListener));
        
    }
    
    @Override
    public void onStop() {
        super.onStop();
    }
    
  /**
   * Saves the config before going back to the index scene. Returning true marks the key as
   * handled.
   */
  @Override
  public boolean onPressBack() {
      new AppConfigRule(WSWAndEngineActivity.getInstance()).saveLastConfigInfo();
      transitScene(IndexScene.class);
      return true;
  }
  /**
   * Re-enables the arrow buttons when a page slide finishes; set on every MoveXModifier created in
   * onEvent.
   */
  IEntityModifier.IEntityModifierListener mMoveEndListener=new IEntityModifier.IEntityModifierListener() {
      
      @Override
      public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
      }
      
      @Override
      public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
          isMoveEnd=true;
      }
  }; 
  /**
   * Fires once, from the delay registered in onStart.
   */
  IEntityModifier.IEntityModifierListener mPCListener=new IEntityModifier.IEntityModifierListener() {
      
      @Override
      public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
      }
      
      @Override
      public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
          ((IActivityListener)WSWAndEngineActivity.getInstance()).dayLoginPocketChange();
      }
  }; 
  
    
}
