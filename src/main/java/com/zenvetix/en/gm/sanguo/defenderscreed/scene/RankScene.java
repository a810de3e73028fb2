/*
 * Shows an online leaderboard for two game modes, Star and Infinite, picked by
 * GameConfig.infiniteIndex (0 or 1). onStart builds the table and either opens the wireless
 * settings when offline or, after a 0.1 s delay, starts the server work; volidateNetWork starts
 * the same work on a new thread once a connection exists. initData submits or looks up the
 * player's own score for each mode, asking for a name through showDialog() when none is stored,
 * and then calls loadData. loadData fills the eight rank rows and the player's own row from a page
 * cache, fetching a block of pages into hsDatas when the page is missing. onEvent switches mode or
 * page, and the isLoaded flag stops a new load from starting while one is running.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.scene;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.entity.Button;
import com.zenvetix.andengine.entity.Image;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWEntity;
import com.zenvetix.andengine.util.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.DeviceToken;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.NetRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.BattleRule;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.RankInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.entity.INetWork;
import com.zenvetix.message.score.Rank;
import com.zenvetix.message.score.Score;
import com.zenvetix.message.score.ScoreMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Registers itself with the activity in onStart and unregisters in onStop, so the activity can
 * call volidateNetWork only while this scene is active.
 */
public class RankScene extends SceneBase implements INetWork {
    /**
     * Rows per page; sent to the server as pageSize and used by initHSDatas to split the returned
     * list into pages.
     */
    private static final int Page_Count=8;
    /**
     * Sent as pageCount, so one request can return several pages at once, which are then cached.
     */
    public static final int CACHE_PAGE_COUNT = 20;
    private int mPageIndex = 1;// 服务器端返回数据页码从1开始
    /**
     * Page cache keyed by page number; it holds data for one mode only, so a mode switch must
     * clear it.
     */
    private HashMap<Integer, List<Score>> hsDatas = new HashMap<Integer, List<Score>>();
    /**
     * Read from a string resource when the class initializes, so the activity instance must
     * already exist by then.
     */
    public static final String SERVER_PATH = WSWAndEngineActivity.getInstance().getString(R.string.score_server_path);
    public static final String Game_Name = "DefendersCreed";
    public static final String Rank_Star = "Star";
    public static final String Rank_Infinite = "Infinite";
    /**
     * The method strings end with '&' so query parameters can be appended directly after them.
     */
    public static final String GetDataMethod = "method=getScoreCache&";// 方法：查询缓存
    public static final String CommitMethod = "method=commitScore&";// 方法：提交数据
    public static final String GetRankMethod = "method=getMyRank&";// 方法：获取我的排名
    private String deviceID;

    /**
     * Last page number reported by the server's most recent fetch; btn_last jumps here.
     */
    private int pageMax;
    private Button btnLeft;
    private Button btnRight;
    private Button btnFirst;
    private Button btnLast;
    private Image flag;
    /**
     * Nine rows of four columns (rank, name, score, date); rows 0 to 7 are the current page and
     * row 8 is the player's own entry.
     */
    private Text[][] dataTxt;
    private Image rankStar;
    private Image img1;
    private Image img2;
    private Sprite top1Sprite;
    private Sprite top2Sprite;
    private Sprite top3Sprite;
    /**
     * Load guard: true means loadData may run; loadData sets it false and sets it true again when
     * the fetch or cache read ends.
     */
    private boolean isLoaded;
    private ProgressDialog dialog;
    private RankInfo rankInfoStar;
    private RankInfo rankInfoWave;
    private BattleRule mBattleRule;
    /**
     * Row currently drawn in the highlight color because it holds the player's rank, or -1 when
     * none is, so the next load knows which row to reset to white.
     */
    private int colorChangeIndex;

    /**
     * Fires once after the 0.1 s delay set in onStart. A Star score exists but no name has been
     * entered yet, so the name prompt comes first; otherwise the submission or lookup runs
     * directly.
     */
    IEntityModifier.IEntityModifierListener mDelayOnStartListener = new IEntityModifier.IEntityModifierListener() {
        @Override
        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            if (isStringEmpty(rankInfoStar.mName) && rankInfoStar.mMaxScore > 0) {
                showDialog();
            } else {
                initData();
            }
        }

        @Override
        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

        }
    };

    /**
     * Builds the text grid only once, even if called again. Rows 0 to 7 sit 34 px apart from y =
     * 135 (row 7 at 373). Row 8 gets an extra 15 px gap, landing at 135 + 15 + 272 = 422, and
     * stays in the orange highlight color.
     */
    private void addText() {
        if (dataTxt == null) {
            dataTxt = new Text[9][4];
            for (int idx = 0; idx < 9; idx++) {
                int y = 135 + 34 * idx;
                if (idx == 8)
                    y = 135 + 15 + 34 * idx;

                dataTxt[idx][0] = WSWEntity.createText(this, 150, y,"skillNameFont", "", 20);
                getScene().attachChild(dataTxt[idx][0]);
                dataTxt[idx][1] = WSWEntity.createText(this, 233, y, "skillNameFont", "", 20);
                getScene().attachChild(dataTxt[idx][1]);
                dataTxt[idx][2] = WSWEntity.createText(this, 430, y, "skillNameFont", "", 20);
                getScene().attachChild(dataTxt[idx][2]);
                dataTxt[idx][3] = WSWEntity.createText(this, 542, y, "skillNameFont", "", 20);
                getScene().attachChild(dataTxt[idx][3]);

                if (idx == 8) {
                    dataTxt[8][0].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[8][1].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[8][2].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[8][3].setColor(new Color(1.0f, 0.7f, 0.0f));
                }
            }
        }
    }

    /**
     * Names travel URL-encoded; on an encoding error this and enCode return an empty string rather
     * than throwing.
     */
    private static String deCode(String value) {
        try {
            return URLDecoder.decode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String enCode(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handles each mode only when it has a positive local best score. A score already uploaded
     * (mIsUp) is only looked up with getMyRank. Otherwise the name and score are committed. In
     * both cases the server's rank, date, name and score overwrite the local RankInfo.
     */
    private void initData() {
        if (rankInfoStar.mMaxScore > 0) {
            String fullRUL = "";
            if (rankInfoStar.mIsUp) {
                fullRUL = GetRankMethod + "game_id=" + Game_Name + "&mode=" + Rank_Star + "&android_id=" + deviceID;
            } else {
                fullRUL = CommitMethod + "game_id=" + Game_Name + "&mode=" + Rank_Star + "&android_id=" + deviceID
                        + "&name=" + enCode(rankInfoStar.mName) + "&score=" + rankInfoStar.mMaxScore;
            }

            // This is a blocking network call, so initData is meant to run off the UI thread, as
            // volidateNetWork and the dialog buttons do.
            String data = NetRule.GetServiceData(SERVER_PATH + fullRUL);
            Rank rankInfo = Rank.fromJson(data);
            // A null parse result leaves the local info unchanged, and the flow goes on to the
            // other mode.
            if (rankInfo != null) {
                rankInfoStar.mIndex = rankInfo.getRank();
                rankInfoStar.mDate = rankInfo.getLast_time();
                rankInfoStar.mIndex = rankInfo.getRank();
                rankInfoStar.mName = deCode(rankInfo.getName());
                rankInfoStar.mMaxScore = rankInfo.getScore();
                WSWLog.i("星模式 提交数据最后日期：" + rankInfoStar.mDate);
                // The server returned no name for the Star entry, so the user is asked for one.
                // The return skips the Infinite request and loadData; the dialog's buttons call
                // initData or loadData again.
                if (isStringEmpty(rankInfoStar.mName)) {
                    showDialog();
                    return;
                }
            }
        }

        // Same submit-or-lookup logic for the Infinite mode; unlike Star, an empty name here does
        // not trigger the name prompt.
        if (rankInfoWave.mMaxScore > 0) {
            String fullRUL = "";
            if (rankInfoWave.mIsUp) {
                fullRUL = GetRankMethod + "game_id=" + Game_Name + "&mode=" + Rank_Infinite + "&android_id="
                        + deviceID;
            } else {
                fullRUL = CommitMethod + "game_id=" + Game_Name + "&mode=" + Rank_Infinite + "&android_id=" + deviceID
                        + "&name=" + enCode(rankInfoWave.mName) + "&score=" + rankInfoWave.mMaxScore;
            }

            String data = NetRule.GetServiceData(SERVER_PATH + fullRUL);
            Rank rankInfo = Rank.fromJson(data);
            if (rankInfo != null) {
                rankInfoWave.mIndex = rankInfo.getRank();
                rankInfoWave.mDate = rankInfo.getLast_time();
                rankInfoWave.mIndex = rankInfo.getRank();
                rankInfoWave.mName = deCode(rankInfo.getName());
                rankInfoWave.mMaxScore = rankInfo.getScore();
                WSWLog.i("无限模式 提交数据最后日期：" + rankInfoWave.mDate);
            }
        }
        loadData();
    }

    private boolean isStringEmpty(String str) {
        return str == null ? true
                                       : str
                                               .trim()
                                               .replace(" ", "")
                                               .replace("　", "")
                                               .equals("");
    }

    /**
     * Returns at once if another load already cleared isLoaded. The progress dialog is shown and
     * dismissed through runOnUiThread because loadData may run on a background thread.
     */
    private void loadData() {
        if (!isLoaded)
            return;
        isLoaded = false;
        WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog(true);
            }
        });

        // Resets the previous page's highlighted row to white before a new page may highlight a
        // different one.
        if (colorChangeIndex >= 0) {
            dataTxt[colorChangeIndex][0].setColor(new Color(1.0f, 1.0f, 1.0f));
            dataTxt[colorChangeIndex][1].setColor(new Color(1.0f, 1.0f, 1.0f));
            dataTxt[colorChangeIndex][2].setColor(new Color(1.0f, 1.0f, 1.0f));
            dataTxt[colorChangeIndex][3].setColor(new Color(1.0f, 1.0f, 1.0f));
            colorChangeIndex = -1;
        }
        top1Sprite.setVisible(false);
        top2Sprite.setVisible(false);
        top3Sprite.setVisible(false);

        String fullRUL;
        // The query always asks for CACHE_PAGE_COUNT pages starting at mPageIndex. The flag image
        // marks Infinite mode and rankStar marks Star mode.
        if (GameConfig.infiniteIndex == 1) {
            fullRUL = GetDataMethod + "game_id=" + Game_Name + "&mode=" + Rank_Infinite + "&pageSize=" + Page_Count
                    + "&npage=" + mPageIndex + "&pageCount=" + CACHE_PAGE_COUNT;
            flag.show();
            rankStar.hide();
        } else {
            fullRUL = GetDataMethod + "game_id=" + Game_Name + "&mode=" + Rank_Star + "&pageSize=" + Page_Count
                    + "&npage=" + mPageIndex + "&pageCount=" + CACHE_PAGE_COUNT;
            flag.hide();
            rankStar.show();
        }

        // The server is contacted only on a cache miss; cached pages come from the last block
        // fetched for this mode.
        List<Score> lstScore = getListByPageIndex(mPageIndex);
        if (lstScore == null) {
            WSWLog.i("没有页码:" + mPageIndex + " 的缓存数据，要从服务器上读取了");
            String data = NetRule.GetServiceData(SERVER_PATH + fullRUL);
            ScoreMessage scoreMessagInfo = ScoreMessage.fromJson(data);

            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(false);
                }
            });
            isLoaded = true;

            // On a failed parse the table keeps its old rows, though the top-three icons are
            // already hidden and isLoaded is already restored.
            if (scoreMessagInfo == null) {
                return;
            }
            // Replaces the whole cache with the new block and records the server's page count; the
            // requested page is then read back from the cache.
            initHSDatas(scoreMessagInfo);
            pageMax = scoreMessagInfo.getMaxPage();
            lstScore = getListByPageIndex(mPageIndex);
        } else {
            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(false);
                }
            });
            isLoaded = true;
        }

        // The player's rank for the current mode fills row 8 and becomes curRank. If the player
        // has no positive rank, row 8 is hidden and curRank stays -1.
        int curRank = -1;
        if (GameConfig.infiniteIndex == 1) {
            rankInfoWave.mMaxPageCount = pageMax;
            if (rankInfoWave.mIndex > 0) {
                dataTxt[8][0].setVisible(true);
                dataTxt[8][1].setVisible(true);
                dataTxt[8][2].setVisible(true);
                dataTxt[8][3].setVisible(true);
                dataTxt[8][0].setText(Integer.toString(rankInfoWave.mIndex));
                dataTxt[8][1].setText(rankInfoWave.mName);
                dataTxt[8][2].setText(Integer.toString(rankInfoWave.mMaxScore));
                dataTxt[8][3].setText(rankInfoWave.mDate);
                curRank = rankInfoWave.mIndex;
            } else {
                dataTxt[8][0].setVisible(false);
                dataTxt[8][1].setVisible(false);
                dataTxt[8][2].setVisible(false);
                dataTxt[8][3].setVisible(false);
            }
            // The forward button is disabled on the last page of the current mode, using the page
            // count just copied into its RankInfo.
            btnRight.setDisable(mPageIndex == rankInfoWave.mMaxPageCount);
        } else {
            rankInfoStar.mMaxPageCount = pageMax;
            if (rankInfoStar.mIndex > 0) {
                dataTxt[8][0].setVisible(true);
                dataTxt[8][1].setVisible(true);
                dataTxt[8][2].setVisible(true);
                dataTxt[8][3].setVisible(true);
                dataTxt[8][0].setText(Integer.toString(rankInfoStar.mIndex));
                dataTxt[8][1].setText(rankInfoStar.mName);
                dataTxt[8][2].setText(Integer.toString(rankInfoStar.mMaxScore));
                dataTxt[8][3].setText(rankInfoStar.mDate);
                curRank = rankInfoStar.mIndex;
            } else {
                dataTxt[8][0].setVisible(false);
                dataTxt[8][1].setVisible(false);
                dataTxt[8][2].setVisible(false);
                dataTxt[8][3].setVisible(false);
            }
            btnRight.setDisable(mPageIndex == rankInfoStar.mMaxPageCount);
        }

        // Skipped when the requested page isn't in the cache, for example when the server returned
        // an empty list. In that case the rows and the left-side buttons keep their previous
        // state.
        if (lstScore != null) {
            int index = 0;
            for (Score sInfo : lstScore) {
                // The row matching the player's rank is drawn orange and remembered in
                // colorChangeIndex so the next load can reset it.
                if (sInfo.getRank() == curRank) {
                    colorChangeIndex = index;
                    dataTxt[index][0].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[index][1].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[index][2].setColor(new Color(1.0f, 0.7f, 0.0f));
                    dataTxt[index][3].setColor(new Color(1.0f, 0.7f, 0.0f));
                }

                // Ranks 1 to 3 turn on the fixed medal sprites at the first three row positions,
                // so they line up only when those ranks are on rows 0 to 2 of page 1.
                switch (sInfo.getRank()) {
                    case 1:
                        top1Sprite.setVisible(true);
                        break;
                    case 2:
                        top2Sprite.setVisible(true);
                        break;
                    case 3:
                        top3Sprite.setVisible(true);
                        break;
                    default:
                        break;
                }

                dataTxt[index][0].setVisible(true);
                dataTxt[index][0].setText(Integer.toString(sInfo.getRank()));
                dataTxt[index][1].setVisible(true);
                // Names from the server are URL-encoded, so they are decoded before display.
                dataTxt[index][1].setText(deCode(sInfo.getName()));
                dataTxt[index][2].setVisible(true);
                dataTxt[index][2].setText(Integer.toString(sInfo.getScore()));
                dataTxt[index][3].setVisible(true);
                dataTxt[index][3].setText(sInfo.getLast_time());

                index++;
            }

            // Rows below the last entry are hidden, so a short final page, for example five
            // scores, hides rows 5 to 7.
            for (int i = index; i < 8; i++) {
                dataTxt[i][0].setVisible(false);
                dataTxt[i][1].setVisible(false);
                dataTxt[i][2].setVisible(false);
                dataTxt[i][3].setVisible(false);
            }

            btnLeft.setDisable(mPageIndex == 1);

            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showDialog(false);
                }
            });
            isLoaded = true;
            // The first and last buttons follow the previous and next buttons, so all four stay
            // consistent at the ends of the list.
            btnFirst.setDisable(btnLeft.isDisabled());
            btnLast.setDisable(btnRight.isDisabled());
        }
    }

    // Chinese characters count as two
    private static int stringLen(String value) {
        int valueLength = 0;
        String chinese = "[\u4e00-\u9fa5]";

        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }

        return valueLength;
    }

    /**
     * Returns null on a cache miss; loadData relies on that null to decide whether to fetch.
     */
    public List<Score> getListByPageIndex(int pageIndex) {
        List<Score> list = null;
        if (hsDatas.containsKey(pageIndex)) {
            WSWLog.i("缓存获取页码：" + pageIndex);
            list = hsDatas.get(pageIndex);
        }
        return list;
    }

    /**
     * Splits the returned list into pages of Page_Count, numbered from the server's current page.
     * For example, 20 scores starting at page 3 give pageCount = 2 + 1 = 3, so pages 3, 4 and 5
     * hold 8, 8 and 4 rows. An empty list leaves the cache empty.
     */
    public void initHSDatas(ScoreMessage message) {
        hsDatas.clear();
        int pageSize = Page_Count;

        int beginPageIndex = message.getCurrentPage();
        WSWLog.i("服务器获取开始页码：" + beginPageIndex);
        int pageCount = message.getList().size() / pageSize;
        if (message.getList().size() % pageSize > 0)
            pageCount++;

        for (int i = 0; i < pageCount; i++) {
            List<Score> lst = new ArrayList<Score>();
            int messageIndex = i * pageSize;
            WSWLog.i("加入页码:" + (i + beginPageIndex));

            for (int j = 0; j < pageSize; j++) {
                // The bounds check stops the last partial page at the end of the list.
                if (message.getList().size() > j + messageIndex) {
                    WSWLog.i("加入数据索引:" + (j + messageIndex));
                    lst.add(message.getList().get(j + messageIndex));
                } else
                    break;
            }

            if (lst.size() > 0) {
                hsDatas.put(i + beginPageIndex, lst);
                WSWLog.i("页码:" + (i + beginPageIndex) + " 完成！！！");
            }
        }
    }

    @Override
    public void onEvent(String event) {
        super.onEvent(event);
        // Each mode tab resets to page 1 and clears the cache, because cached pages belong to the
        // other mode.
        if (event.equals("btn1")) {
            img1.show();
            img2.hide();

            GameConfig.infiniteIndex = 0;
            mPageIndex = 1;
            hsDatas.clear();
            loadData();
        } else if (event.equals("btn2")) {
            img1.hide();
            img2.show();

            GameConfig.infiniteIndex = 1;
            mPageIndex = 1;
            hsDatas.clear();
            loadData();
        } else if (event.equals("btn_left")) {
            // At page 1 the index is clamped back and no reload happens.
            mPageIndex--;
            if (mPageIndex < 1)
                mPageIndex = 1;
            else
                loadData();
        } else if (event.equals("btn_right")) {
            // Clamped to the current mode's page count; when already on the last page, nothing is
            // reloaded.
            mPageIndex++;
            switch (GameConfig.infiniteIndex) {
                case 0:
                    if (mPageIndex > rankInfoStar.mMaxPageCount)
                        mPageIndex = rankInfoStar.mMaxPageCount;
                    else
                        loadData();
                    break;
                case 1:
                    if (mPageIndex > rankInfoWave.mMaxPageCount)
                        mPageIndex = rankInfoWave.mMaxPageCount;
                    else
                        loadData();
                    break;
            }
        } else if (event.equals("btn_first")) {
            mPageIndex = 1;
            loadData();
        } else if (event.equals("btn_last")) {
            // Jumps to the last page reported by the most recent server fetch.
            mPageIndex = pageMax;
            loadData();
        }
    }

    @Override
    public boolean onPressBack() {
        transitScene(IndexScene.class);
        return super.onPressBack();
    }

    @Override
    public void onStart() {
        super.onStart();

        ((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).setNetWorkScene(this);

        // Paging buttons start disabled; loadData enables them once the page position is known.
        btnLeft = (Button) getEntityManager().getEntity("btn_left");
        btnLeft.setDisable(true);

        btnFirst = (Button) getEntityManager().getEntity("btn_first");
        btnFirst.setDisable(true);

        btnRight = (Button) getEntityManager().getEntity("btn_right");
        // The forward buttons and the flag reuse the backward artwork, mirrored horizontally.
        btnRight.getEntity().setFlippedHorizontal(true);
        btnRight.setDisable(true);

        btnLast = (Button) getEntityManager().getEntity("btn_last");
        btnLast.getEntity().setFlippedHorizontal(true);
        btnLast.setDisable(true);

        flag = (Image) getEntityManager().getEntity("flag");
        flag.getEntity().setFlippedHorizontal(true);
        flag.hide();

        rankStar = (Image) getEntityManager().getEntity("rankStar");

        img1 = (Image) getEntityManager().getEntity("img1");
        img2 = (Image) getEntityManager().getEntity("img2");

        if (GameConfig.infiniteIndex == 0) {
            img2.hide();
        } else {
            img1.hide();
        }
        // In Chinese the header and the player's row label are moved to fixed positions.
        if (WSWAndEngineActivity.isLanguageZH()) {
            getEntityManager().getEntity("rankListen").getEntity().setPosition(619, 1);
            getEntityManager().getEntity("Mine").getEntity().setPosition(13, 418);
        }
        
        // Medal sprites sit at the x position of the rank column, aligned with rows 0 to 2.
        top1Sprite = WSWEntity.createSprite(this, 114, 136, "rank1");
        top2Sprite = WSWEntity.createSprite(this, 114, 169, "rank2");
        top3Sprite = WSWEntity.createSprite(this, 114, 202, "rank3");
        top1Sprite.setVisible(false);
        top2Sprite.setVisible(false);
        top3Sprite.setVisible(false);
        getScene().attachChild(top1Sprite);
        getScene().attachChild(top2Sprite);
        getScene().attachChild(top3Sprite);

        // The device token is sent as android_id in every submit and lookup request.
        deviceID = DeviceToken.getDeviceToken();

        mBattleRule = new BattleRule(WSWAndEngineActivity.getInstance());
        // Index 0 is the Star mode info and index 1 is the Infinite mode info, matching
        // GameConfig.infiniteIndex.
        rankInfoStar = mBattleRule.getRankInfo(0);
        rankInfoWave = mBattleRule.getRankInfo(1);
        colorChangeIndex = -1;

        addText();

        // Offline: opens the system wireless settings with request code 10, and isLoaded stays
        // false so no load can start yet. Online: enables loading and defers the first request by
        // 0.1 s through the scene's modifier.
        if (!NetRule.VolidateConnectInternetState()) {
            Intent mIntent = new Intent("/");
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
            mIntent.setComponent(comp);
            mIntent.setAction("android.intent.action.VIEW");
            WSWAndEngineActivity.getInstance().startActivityForResult(mIntent, 10);
        } else {
            isLoaded = true;
            getScene().registerEntityModifier(new DelayModifier(0.1f, mDelayOnStartListener));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((EnemyAtTheGates_en) WSWAndEngineActivity.getInstance()).setNetWorkScene(null);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        super.onUpdate(pSecondsElapsed);

    }

    @Override
    public void volidateNetWork() {
        // Does nothing while still offline. Otherwise it re-enables loading and runs the full
        // submit-then-load sequence on a new thread, because initData blocks on the network.
        if (NetRule.VolidateConnectInternetState()) {
            isLoaded = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }).start();
        }
    }

    /**
     * Builds the name-entry dialog on the UI thread; the lblScore view shows a fixed prompt
     * string, not the score itself.
     */
    public void showDialog() {
        WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = (LayoutInflater) WSWAndEngineActivity.getInstance().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                final View view = inflater.inflate(R.layout.save_score_server, null);

                TextView lblScore = (TextView) view.findViewById(R.id.lblScore);
                final EditText txtInputName = (EditText) view.findViewById(R.id.editText1);
                txtInputName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable txt) {
                        String contentText = txtInputName.getText().toString();
                        WSWLog.i("Name Listener:" + contentText);
                        // Keeps the name at 11 weighted units or fewer. For example, "abcdefghij"
                        // plus one Chinese character weighs 12, so the last two characters are
                        // cut, leaving "abcdefghi". The setText call runs this listener again
                        // until the name fits.
                        if (RankScene.stringLen(contentText) > 11) {
                            txtInputName.setText(contentText.substring(0, contentText.length() - 2));
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }
                });
                txtInputName.setText("");

                lblScore.setText(WSWAndEngineActivity.getInstance().getString(R.string.rankMessage));

                new AlertDialog.Builder(WSWAndEngineActivity.getInstance()).setTitle(
                        WSWAndEngineActivity.getInstance().getString(R.string.rankTitle)).setView(view).setPositiveButton(
                        WSWAndEngineActivity.getInstance().getString(R.string.rankOK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                EditText nameEditText = (EditText) view.findViewById(R.id.editText1);
                                // Reads the name again from the inflated view, trimmed. Work runs
                                // on a new thread because initData and loadData make network
                                // calls.
                                final String name = nameEditText.getText().toString().trim();

                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // A real name is stored in both modes' info and saved
                                            // through BattleRule, then initData commits it. A
                                            // blank name skips submission and just shows the
                                            // leaderboard.
                                            if (!isStringEmpty(name)) {
                                                WSWLog.i("Name:" + name);
                                                rankInfoStar.mName = name;
                                                rankInfoWave.mName = name;
                                                mBattleRule.updateRankName(name);
                                                initData();
                                            } else {
                                                loadData();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // After a failure, the guard is restored and the
                                            // progress dialog dismissed so later loads are not
                                            // blocked.
                                            isLoaded = true;
                                            WSWAndEngineActivity.getInstance().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showDialog(false);
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            }
                        }).setNegativeButton(WSWAndEngineActivity.getInstance().getString(R.string.rankCancel),
                                             new DialogInterface.OnClickListener() {
                                                 @Override
                                                 public void onClick(DialogInterface dialogInterface, int i) {
                                                     // Cancelling skips the name and submission and only
                                                     // loads the leaderboard, off the UI thread.
                                                     new Thread(new Runnable() {
                                                         @Override
                                                         public void run() {
                                                             loadData();
                                                         }
                                                     }).start();
                                                 }
                                             }).show();
            }
        });
    }

    /**
     * Must be called on the UI thread. The progress dialog is created lazily and cannot be
     * cancelled by the user, and dismissing it clears the field so the next show builds a new one.
     * Repeated dismiss calls do nothing.
     */
    public void showDialog(boolean show) {
        if (show) {
            if (dialog == null) {
                dialog = new ProgressDialog(WSWAndEngineActivity.getInstance());
                dialog.setCancelable(false);
                dialog.setMessage(WSWAndEngineActivity.isLanguageZH() ? "加载中..." : "Loading...");
            }
            dialog.show();
        } else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }
}
