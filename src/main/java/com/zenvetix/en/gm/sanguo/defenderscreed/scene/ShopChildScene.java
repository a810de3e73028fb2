/*
 * Works as the buy-gold popup over ShopScene: four packs whose gold amounts come from moneys, plus
 * free-gold buttons. A pack click stores its index in buyIndex, registers this scene as the
 * payment listener and requests the product. On success, onSceneResultSuccess reads buyIndex back
 * to credit the gold, adds a 20% bonus on giving days, and adds it to the parent shop's
 * AppConfigRule. The popup swallows every touch and the back key, so it closes only through
 * btnBack or after a successful purchase.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.WSWAndengineAnalyticsEmbeddedAdsActivity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.entity.Text;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.andengine.util.WSWLog;
import com.zenvetix.billing3.BillingManager;
import com.zenvetix.billing3.ISceneGooglePayResult;
import com.zenvetix.billing3.util.Purchase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.AppConfigRule;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class ShopChildScene extends SceneBase implements ISceneGooglePayResult {
      /**
       * Pack chosen by the last buy click, 0..3. It is kept after a purchase result and is read
       * back by onSceneResultSuccess to pick the amount from moneys.
       */
      int buyIndex;
       
       Button btnFree;
       /**
        * Narrowed return type: this popup expects a ShopScene as its parent, and the cast fails at
        * runtime under any other parent.
        */
       @Override
       public ShopScene getParent() {
              return (ShopScene)super.getParent();
       }
       
       /**
        * Gold credited per pack, matched by position to buttons btn1..btn4.
        */
       int[]moneys={1000,5500,12500,30000};
       Text txt1,txt2,txt3,txt4;
       @Override
       public void onStart() {
              super.onStart();
            //禁用背景层事件
              getScene().setBackgroundEnabled(false);
            
              txt1=(Text)getEntityManager().getEntity("txt1");
              txt2=(Text)getEntityManager().getEntity("txt2");
              txt3=(Text)getEntityManager().getEntity("txt3");
              txt4=(Text)getEntityManager().getEntity("txt4");
              
              btnFree = (Button) getEntityManager().getEntity("btnFree"); 
              //当前不能购买时禁用购买按钮
       if (!((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).isCanBuy) {
              ((Button)getEntityManager().getEntity("btn1")).setDisable(true);
              ((Button)getEntityManager().getEntity("btn2")).setDisable(true);
              ((Button)getEntityManager().getEntity("btn3")).setDisable(true);
              ((Button)getEntityManager().getEntity("btn4")).setDisable(true);
        }
        
              // Labels read "+1000", "+5500" and so on, the same amounts credited on success.
              txt1.setText("+"+moneys[0]);
              txt2.setText("+"+moneys[1]);
              txt3.setText("+"+moneys[2]);
              txt4.setText("+"+moneys[3]);
              // While ads are off, the two ad badge images are hidden.
              if (!GameConfig.isShowAD) {
                    ((Image)getEntityManager().getEntity("imgAD3")).hide();
                    ((Image)getEntityManager().getEntity("imgAD4")).hide();
            }
            
            // isShopScreen is not declared in this class; it is set to true whenever the popup
            // starts.
            isShopScreen = true;
          WSWAndengineAnalyticsEmbeddedAdsActivity.requestNewCoinsFromSP();
       }
       
       @Override
       public void onUpdate(float secondsElapsed) {
       }
       /**
        * Example: pack 0 credits 1000 gold, or 1200 on a giving day, since (int)(1000 * 1.2f)
        * truncates to 1200.
        */
       @Override
       public void onSceneResultSuccess(Purchase purchase) { 
              int buyGold=moneys[buyIndex];
              WSWLog.i("购买金币成功后 增加金币数量："+buyGold);
              if (GameConfig.isServerGivingDay) {
                    buyGold=(int) (buyGold*1.2f);
                    // The Toast is posted to the UI thread, with English text unless the device
                    // language is Chinese.
                    WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!WSWAndEngineActivity.isLanguageZH())
                        Toast.makeText(WSWAndEngineActivity.getInstance(), 
                              "Congratulations! Got 20% gold as thanksgiving welfare!", Toast.LENGTH_LONG).show();
                        else{
                              Toast.makeText(WSWAndEngineActivity.getInstance(), 
                                          "恭喜！獲得感恩節促銷20%金幣獎勵！", Toast.LENGTH_LONG).show();
                        }
                    }
                });

              }
              // Gold is added through the parent shop's AppConfigRule rather than a new instance.
              getParent().mAppConfigRule.addGold(buyGold);
              // Buying the third or fourth pack turns ads off, both in stored config ("ShowAD")
              // and in GameConfig for the running session.
              if (buyIndex>=2) {
                    new AppConfigRule(WSWAndEngineActivity.getInstance()).changeState("ShowAD",false);
                    GameConfig.isShowAD = false;
              }
              showParentScene();
       }
       /**
        * Failure only logs; no gold is added and the popup stays open.
        */
       @Override
       public void onSceneResultFaile(String produceID) {
              WSWLog.i("购买金币失败 onSceneResultFaile()");
              
       }
       
       /**
        * Consumes the back key and does nothing, so it never closes the popup.
        */
       @Override
       public boolean onPressBack() {
              return true;
       }
       @Override
       public void onEvent(String ptypName){
              if(ptypName.equals("btnBack")){
                     showParentScene();
              }else {
                     // Registered before any branch so this scene receives the result of the
                     // purchase started below.
                     BillingManager.Instance.SetPayListen(this);
                     if(ptypName.equals("btnFree")){
                            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).showGameWall(getParent());
                                }
                            });
                     }
                     else if(ptypName.equals("btn1")){
                            // buyIndex must be set before makePurchase, since the success callback
                            // reads it to choose the gold amount.
                            buyIndex=0;
                       final int money =moneys[ buyIndex];
                     BillingManager.Instance.makePurchase("gold1k");
                     }
                     else if(ptypName.equals("btn2")){
                            buyIndex=1;
                            final int money =moneys[ buyIndex];
                     BillingManager.Instance.makePurchase("gold10k");
                     }
                     else if(ptypName.equals("btn3")){
                            buyIndex=2;
                            final int money =moneys[ buyIndex];
                     BillingManager.Instance.makePurchase("gold80k");
                     }
                     else if(ptypName.equals("btn4")){
                            buyIndex=3;
                            final int money =moneys[ buyIndex];
                            BillingManager.Instance.makePurchase("gold200k");
                     }
                     else if(ptypName.equals("btnFree")){
                          WSWAndengineAnalyticsEmbeddedAdsActivity.requestAppWallOrIntertitials();
                    } 
                     else if(ptypName.equals("btnFreeCyvenor")){
                     }
                     else if(ptypName.equals("btnFreessa_logo")){
                          // Starts the video ad on the UI thread; any exception it throws is
                          // caught and printed, not passed on.
                          WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  try {
                                      ((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).showVideoAD();
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          });
                     }

              }
              // Unlike SelectBattleScene, the base handler runs after this scene's own branches.
              super.onEvent(ptypName);
       }

       /**
        * Returning true consumes every touch, so nothing reaches the scenes beneath the popup.
        */
       @Override
       public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
              return true;
       }

}
