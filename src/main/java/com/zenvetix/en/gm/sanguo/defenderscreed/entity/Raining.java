/*
 * Runs a timed rain-and-wind weather event in a battle scene. init(WeatherInfo) loads the
 * settings, and drawRain() builds the sprite batch that letRain() later relies on. onRunUpdate,
 * given elapsed seconds, counts down mRunTime and then calls run(), which applies buffs and spawns
 * the first wave. letRain() spawns each wave and arms a one-shot interval timer whose onTick
 * starts the next wave. The per-type counters and totalSprite are shared by the batch update,
 * letRain and stopRain, and stopRain ends everything once mDealyTimes runs out.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

import android.graphics.Point;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.audio.SoundManager;
import com.zenvetix.andengine.time.IntervalTimer;
import com.zenvetix.andengine.time.TimeManager;
import com.zenvetix.andengine.time.Timer;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.BuffInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.buff.EnumBuff.EnumBuffType;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWLog;
import com.zenvetix.en.gm.sanguo.defenderscreed.common.WSWRandomUtil;
import com.zenvetix.en.gm.sanguo.defenderscreed.data.WeatherInfo;
import com.zenvetix.en.gm.sanguo.defenderscreed.scene.BaseBattle;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.BaseShuSolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuChildPoolType;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.DynamicSpriteBatch;
import org.andengine.entity.sprite.batch.SpriteBatch;
import org.andengine.util.modifier.IModifier;

public class Raining implements IntervalTimer.IntervalTimerListener{
	int rainType;
	int windType;
	float windValue = 10; //下落的角度 由于风的角度
	/**
	 * Scales both the drop speed range in makeRain and the ripple growth time in makeRainGround;
	 * init sets it to 0.3, 0.6 or 1 for rain types 1 to 3.
	 */
	float appandPresent;//根据雨的类型决定的速度系数
	/**
	 * Counts down while the rain runs, so it is the rain duration; it is also the first argument
	 * of every BuffInfo built here.
	 */
	public float mDealyTimes;
	/**
	 * Seconds left before run() fires; onRunUpdate only decrements it while it is positive, so
	 * run() fires once.
	 */
	public float mRunTime;
	/**
	 * Each entry holds a countdown in seconds at [0] and a value at [1] that is passed as an int
	 * to gScene.appearLight when the countdown ends.
	 */
	public ArrayList<Float[]> mlstLight;
	
	/**
	 * Drops per wave for the thick type; letRain spawns rainNum+2 long drops and rainNum+1 normal
	 * drops.
	 */
	Integer rainNum;
	private BaseBattle gScene;
	private SpriteBatch dynamicSpriteBatch;
	private List<RainEntity> totalSprite;//所有的雨滴列表
	private List<Sprite> roundSprite;//所有的雨水打地上的波纹
	private Timer delayTimer;//下雨过程中的间隔计时器
	boolean isRun;
	public float mPlaySound;
	
	/**
	 * Spawn x windows for each drop type; getStartPoint draws from them and letRain slides them
	 * between drops.
	 */
	private Integer beginRdX = 0;
	private Integer endRdX = 80;
	private Integer beginRdX_long = 0;
	private Integer endRdX_long = 60;
	private Integer beginRdX_normal = 0;
	private Integer endRdX_normal = 30;

	/**
	 * Drops and ripples spawned in the current wave; the batch update and the ripple listener
	 * decrement them, and onTick zeroes them so each tick spawns a full new wave.
	 */
	private int rainThickSize = 0;
	private int rainNormalSize = 0;
	private int rainLongSize = 0;
	private int rainGroundSize = 0;
	
	public Raining( BaseBattle scene) {
		this.gScene = scene;
		this.totalSprite = new ArrayList<RainEntity>();
		this.roundSprite = new ArrayList<Sprite>();
	}

	/**
	 * 初始化雨部分资源
	 */
	public void drawRain() {
		// Uses a capacity of 1000 and the rain_thick texture; every frame it moves each live drop
		// and redraws it.
		this.dynamicSpriteBatch = new DynamicSpriteBatch(
				EnemyAtTheGates_en.getResourceManager()
						.getTextureRegion(gScene, "rain_thick").getTexture(),
				1000, WSWAndEngineActivity.getInstance().getVertexBufferObjectManager()) {
			@Override
			public boolean onUpdateSpriteBatch() {

				for (int i = 0; i < Raining.this.totalSprite.size(); i++) {
					final RainEntity rain = Raining.this.totalSprite.get(i);
					// Drops that reach y 500 go back to the pool, and i-- keeps the element that
					// shifts into slot i from being skipped.
					if (rain.getS().getY() >= 500){
						rain.getS().setVisible(false);
						WSWLog.i("y>=500 回收雨" + rain.mEnumType.toString());
						Raining.this.gScene.mPoolShuChild.recyclePoolItem(rain.mEnumType.getPoolType(), rain.getS());
						WSWLog.i("y>=500 回收雨完成");
						rain.getS().setIgnoreUpdate(true);
						totalSprite.remove(i);
						if (rain.mEnumType == EnumShuChildPoolType.rain_thick){
							rainThickSize--;
						}else if (rain.mEnumType == EnumShuChildPoolType.rain_long){
							rainLongSize--;
						}else if (rain.mEnumType == EnumShuChildPoolType.rain_normal){
							rainNormalSize--;
						}
						i--;
					} 
					else {
						// Moves by speed on both axes, so the drop travels diagonally: with
						// windType 0 and speed 10, (100,-100) becomes (90,-90); a positive
						// windType sends it right instead.
						rain.getS().setPosition(
								rain.getS().getX()-(windType > 0 ? -1 : 1)* rain.getSpeed(),
								rain.getS().getY() + rain.getSpeed());
						draw(rain.getS());
					}
				}
				return true;
			}
		};
		gScene.getEntityManager().getEntity("layerRain").getEntity().attachChild(dynamicSpriteBatch);
	}

	public Point getGroundPoint(){
		// Ripples land anywhere in x 20..780 and y 35..470.
		Integer x = WSWRandomUtil.getInteger(20,780);
		Integer y = WSWRandomUtil.getInteger(35,470);
		Point p = new Point(x,y);
		return p;
	}
	
	/**
	 * Returns null unless the rain is running or when rainType is outside 1..3; heavier rain slows
	 * walking more, from -0.1 to -0.3.
	 */
	public BuffInfo getRainBuff(){
		BuffInfo res = null;
		if (!isRun)
			return res;
		switch (rainType) {
		case 1:
			res = new BuffInfo(mDealyTimes, EnumBuffType.WalkSpeed, -0.1F,0L);
			break;
		case 2:
			res = new BuffInfo(mDealyTimes,EnumBuffType.WalkSpeed, -0.2F,0L);
			break;
		case 3:
			res = new BuffInfo(mDealyTimes,EnumBuffType.WalkSpeed, -0.3F,0L);
			break;
		}
		return res;
	}
	/**
	 * 蜀国士兵遭遇刮风时攻击的加减速buff
	 */
	public BuffInfo getShuWindBuff(){
		BuffInfo res = null;
		if (!isRun)
			return res;
		// The magnitude picks the strength and the sign picks the direction: positive wind speeds
		// up Shu attacks, negative wind slows them, and a windType of 0 gives null.
		switch (Math.abs(windType)) {
		case 1:
			res = new BuffInfo(mDealyTimes,EnumBuffType.AttackSpeed, windType > 0 ? 0.1F:-0.1F,0L);
			break;
		case 2:
			res = new BuffInfo(mDealyTimes,EnumBuffType.AttackSpeed, windType > 0 ? 0.2F:-0.2F,0L);
			break;
		case 3:
			res = new BuffInfo(mDealyTimes,EnumBuffType.AttackSpeed, windType > 0 ? 0.3F:-0.3F,0L);
			break;
		}
		return res;
	}
	public Point getStartPoint( EnumShuChildPoolType type){
		Integer x = 0;
		if (type == EnumShuChildPoolType.rain_thick)
			x = WSWRandomUtil.getInteger(this.beginRdX,this.endRdX);
		else if (type == EnumShuChildPoolType.rain_long)
			x = WSWRandomUtil.getInteger(this.beginRdX_long,this.endRdX_long);
		else if (type == EnumShuChildPoolType.rain_normal)
			x = WSWRandomUtil.getInteger(this.beginRdX_normal,this.endRdX_normal);
		// Starts the drop 100 pixels above the top edge so it falls into view.
		Point p = new Point(x,-100);
		return p;
	}
	/**
	 * 魏国士兵遭遇刮风时行走的加减速buff
	 */
	public BuffInfo getWeiWindBuff(){
		BuffInfo res = null;
		if (!isRun)
			return res;
		// Mirrors the Shu rule with the opposite sign: positive wind slows Wei walking and
		// negative wind speeds it.
		switch (Math.abs(windType)) {
		case 1:
			res = new BuffInfo(mDealyTimes,EnumBuffType.WalkSpeed, windType > 0 ?-0.1F:0.1F,0L);
			break;
		case 2:
			res = new BuffInfo(mDealyTimes,EnumBuffType.WalkSpeed, windType > 0 ?-0.2F:0.2F,0L);
			break;
		case 3:
			res = new BuffInfo(mDealyTimes,EnumBuffType.WalkSpeed, windType > 0 ?-0.3F:0.3F,0L);
			break;
		}
		return res;
	}
	/**
	 * A windType outside -3..3 leaves windValue at its previous value, which starts at 10.
	 */
	public void init(WeatherInfo mWeatherInfo){
		this.rainType = mWeatherInfo.mRainType;
		this.windType = mWeatherInfo.mWindType;
		this.mDealyTimes = mWeatherInfo.mDelayTime;
		this.mRunTime = mWeatherInfo.mRunTime;
		this.mlstLight = mWeatherInfo.mlstLight;
		this.isRun = false;
		
		switch (rainType) {
		case 1:
			this.rainNum = 3;
			this.appandPresent = 0.3F;
			break;
		case 2:
			this.rainNum = 6;
			this.appandPresent = 0.6F;
			break;
		case 3:
			this.rainNum = 9;
			this.appandPresent = 1F;
			break;
		}
		switch (windType) {
		case -3:
			this.windValue = 45;
			break;
		case -2:
			this.windValue = 35;
			break;
		case -1:
			this.windValue = 20;
			break;
		case 0:
			this.windValue = 10;
			break;
		case 1:
			this.windValue = -20;
			break;
		case 2:
			this.windValue = -35;
			break;
		case 3:
			this.windValue = -45;
			break;
		}
		// Zero or leftward wind spawns drops near x 0, and positive wind spawns them near x 800.
		if (windType <= 0){
			this.beginRdX = 0;
			this.endRdX = 80;
			this.beginRdX_long = 0;
			this.endRdX_long = 60;
			this.beginRdX_normal = 0;
			this.endRdX_normal = 30;
		}else {
			this.beginRdX = 720;
			this.endRdX = 800;
			this.beginRdX_long = 740;
			this.endRdX_long = 800;
			this.beginRdX_normal = 770;
			this.endRdX_normal = 800;
		}
	}
	
	/**
	 * 开始下雨及设置下雨位置
	 */
	public void letRain() {
		// Does nothing until run() has set isRun, or once the duration has run out, so timer ticks
		// after the end spawn nothing.
		if (!this.isRun || mDealyTimes <= 0)
			return;
		this.dynamicSpriteBatch.setVisible(true);
		dynamicSpriteBatch.setIgnoreUpdate(false);
		
		if (windType <= 0){
			// The window slides right before each drop: with endRdX 80 the thick drops get
			// 80..480, 480..880, 880..1280 and 1280..1680. After that end wraps to 0, so the next
			// window is 0..400.
			while (this.rainThickSize < rainNum) {
				this.beginRdX = this.endRdX;
				this.endRdX += 400;
				makeRain(EnumShuChildPoolType.rain_thick);
				if (this.endRdX >= 1400)
					this.endRdX = 0;
			}
			while (this.rainLongSize < rainNum+2) {
				this.beginRdX_long = this.endRdX_long;
				this.endRdX_long += 300;
				makeRain(EnumShuChildPoolType.rain_long);
				if (this.endRdX_long >= 1400)
					this.endRdX_long = 0;
			}
			
			while (this.rainNormalSize < rainNum+1) {
				this.beginRdX_normal = this.endRdX_normal;
				this.endRdX_normal += 200;
				makeRain(EnumShuChildPoolType.rain_normal);
				if (this.endRdX_normal >= 1400)
					this.endRdX_normal = 0;
			}
		}else {
			WSWLog.i("下雨的风向往右");
			// The window slides left after each drop: 720..800, 320..720, -80..320, -480..-80,
			// then -880..-480. When the end reaches -880 it is at or below -800, so the window
			// resets to 720..800.
			while (this.rainThickSize < rainNum) {
				makeRain(EnumShuChildPoolType.rain_thick);
				this.endRdX = this.beginRdX;
				this.beginRdX -= 400;
				if (this.endRdX <= -800){
					beginRdX = 720;
					endRdX = 800;
				}
			}
			while (this.rainLongSize < rainNum+2) {
				makeRain(EnumShuChildPoolType.rain_long);
				this.endRdX_long = this.beginRdX_long;
				this.beginRdX_long -= 300;
				if (this.endRdX_long <= -800){
					beginRdX_long = 740;
					endRdX_long = 800;
				}
			}
			
			while (this.rainNormalSize < rainNum+1) {
				makeRain(EnumShuChildPoolType.rain_normal);
				this.endRdX_normal = this.beginRdX_normal;
				this.beginRdX_normal -= 200;
				if (this.endRdX_normal <= -800){
					beginRdX_normal = 770;
					endRdX_normal = 800;
				}
			}
		}
		// Adds ripples until two are active in this wave.
		while (this.rainGroundSize < 2) {
			makeRainGround();
		}
		// Waves repeat every 0.2 s for light rain and every 0.15 s for medium rain; any other
		// type, including heavy rain, uses 0.1 s.
		float timeSeconds = 0.1F;
		switch (this.rainType) {
		case 1:
			timeSeconds = 0.2F;
			break;
		case 2: 
			timeSeconds = 0.15F;
			break;
		}
		// The next wave comes from onTick, which destroys this timer before letRain creates a new
		// one.
		this.delayTimer = TimeManager.createIntervalTimer(timeSeconds, this);//每timeSeconds秒下一次雨
	}
	
	public void makeRain( EnumShuChildPoolType poolType   ){
		
		String type = poolType.toString();
		Point p = getStartPoint(poolType);
		IEntity mEntityInfo = gScene.mPoolShuChild.obtainPoolItem(poolType.getPoolType());
		// When the pooled item is not a Sprite, only the textures of its first two children are
		// logged.
		if (!(mEntityInfo instanceof Sprite)){
			AnimatedSprite firstSprite = (AnimatedSprite) mEntityInfo.getChild(0);
			WSWLog.i("" + firstSprite.getTextureRegion().getTexture().getTextureOptions());
			WSWLog.i("" + firstSprite.getTextureRegion().getTexture());
			WSWLog.i("" + firstSprite.getTextureRegion());
			AnimatedSprite secondSprite = (AnimatedSprite) mEntityInfo.getChild(1);
			WSWLog.i("" + secondSprite.getTiledTextureRegion().getTextureRegion(0));
		}
		WSWLog.i("下雨 ： " + poolType.toString() +" ="+mEntityInfo);
		// The obtained pool item becomes the drop.
		Sprite s = (Sprite) mEntityInfo;
		s.setIgnoreUpdate(false);
		RainEntity re = new RainEntity();
		s.setPosition(p.x, p.y);
		// Tilts the drop by the wind angle so it matches its diagonal path.
		s.setRotation(windValue);
		s.setVisible(true);
		re.setS(s);
		re.mEnumType = poolType;
		re.setType(type);
		if (poolType == EnumShuChildPoolType.rain_thick)
			rainThickSize++;
		else if (poolType == EnumShuChildPoolType.rain_long)
			rainLongSize++;
		else if (poolType == EnumShuChildPoolType.rain_normal)
			rainNormalSize++;
		// Speed is a random integer from 10*appandPresent to 20*appandPresent, for example 6..12
		// pixels per frame for rain type 2.
		re.setSpeed((float) WSWRandomUtil.getInteger((int) (10*appandPresent), (int) (20*appandPresent)));
		totalSprite.add(re);
	}

	public void makeRainGround( ){
		
		Point p = getGroundPoint();
		final Sprite rainGroundSprite = (Sprite) gScene.mPoolShuChild.obtainPoolItem(EnumShuChildPoolType.rain_ground.getPoolType());
		rainGroundSprite.setIgnoreUpdate(false);
		rainGroundSprite.setPosition(p.x, p.y);
		rainGroundSprite.setVisible(true);
		// Recycled ripples stay attached, so each one is attached only the first time it is used.
		if (!rainGroundSprite.hasParent())
			gScene.getEntityManager().getEntity("layerRainGround").getEntity().attachChild(rainGroundSprite);
		// Grows the ripple from scale 0 to 2 over 0.5*appandPresent seconds, which is 0.5 s for
		// heavy rain and 0.15 s for light rain; on finish it is recycled and removed from the
		// counters.
		Float scaleTime = 0.5F*appandPresent;
		ScaleModifier smodifier = new ScaleModifier(scaleTime, 0, 2, new IEntityModifierListener() {
			
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				
			}
			
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				WSWLog.i("雨滴回收1:"+EnumShuChildPoolType.rain_ground.toString());
				gScene.mPoolShuChild.recyclePoolItem(EnumShuChildPoolType.rain_ground.getPoolType(), rainGroundSprite);
				WSWLog.i("雨滴回收1完成");
				rainGroundSprite.setVisible(false);
				rainGroundSize--;
				roundSprite.remove(rainGroundSprite);
			}
		});
		rainGroundSize++;
		rainGroundSprite.registerEntityModifier(smodifier);
		roundSprite.add(rainGroundSprite);
	}

	/**
	 * Expects the seconds elapsed since the last call, once per frame.
	 */
	public void onRunUpdate(float sceondTime) {
		if (mRunTime > 0) {
			mRunTime -= sceondTime;
			if (mRunTime <= 0){
				WSWLog.i("时间到开始下雨");
				run();
			}
		}
		if ( isRun ) {
			mDealyTimes -= sceondTime;
			if (mDealyTimes <= 0) {
				isRun = false;
				stopRain();
			} else {
				// Replays the rain sound every 2.5 s of accumulated time.
				mPlaySound += sceondTime;
				if (mPlaySound >= 2.5F ){
					SoundManager.play("rain");
					mPlaySound = 0;
				}
			}
			if ( mlstLight != null && mlstLight.size() > 0 ){
				for (int i = 0; i < mlstLight.size(); i++) {
					Float[] mTmp = mlstLight.get(i);
					// Changes the arrays in place; the list is the same object taken from
					// WeatherInfo in init.
					mTmp[0] -= sceondTime;
					mlstLight.set(i,mTmp);
					if (mlstLight.get(i)[0] <= 0){
						float lightCount = mlstLight.get(i)[1];
						gScene.appearLight((int)lightCount);
						WSWLog.i("闪电来啦！！！类型：" + mTmp[1]);
						// i-- after removal keeps the next lightning entry from being skipped.
						mlstLight.remove(i);
						i--;
					}
				}
			}
		}
	}
	
	@Override
	public void onTick(IntervalTimer timer) {
		// Zeroing the counters makes letRain spawn a complete new wave while earlier drops keep
		// falling.
		if( timer == delayTimer ){
			this.rainThickSize = 0;
			this.rainNormalSize = 0;
			this.rainLongSize = 0;
			this.rainGroundSize = 0;
			TimeManager.destroyTimer(this.delayTimer);
			this.delayTimer = null;
			letRain();
		}
	}
	/**
	 * isRun must be set before letRain, because letRain returns early while it is false.
	 */
	public void run() {
		SoundManager.play("rain");
		this.mPlaySound = 0;
		this.isRun = true;
		letRain();
		
		// Visits rows 0 to 4 of hsWeiSoliders, skipping dead soldiers and those flagged isNoHurt.
		for (int i = 0; i <= 4; i++) {
			ArrayList<BaseWeiSolider> lstWeis = gScene.hsWeiSoliders.get(i);
			for (BaseWeiSolider weiSoliderInfo : lstWeis) {
				if (weiSoliderInfo == null || !weiSoliderInfo.isLive() || weiSoliderInfo.isNoHurt )
					continue;
				WSWLog.i("下雨天气给魏国兵加减速buff"+weiSoliderInfo.mGUID);
				weiSoliderInfo.addBuff(getRainBuff());
				
				if (this.windType != 0){
					WSWLog.i("刮风天气给魏国兵加增/减速buff"+weiSoliderInfo.mGUID);
					weiSoliderInfo.addBuff(getWeiWindBuff());
				}
			}
		}
		//刮风天气给蜀国兵加攻速buff
		if (this.windType != 0){
			for (BaseShuSolider[] shuInfos : gScene.mShuSoliders) {
				for (BaseShuSolider shuInfo : shuInfos) {
					if (shuInfo == null || !shuInfo.isLive() )
						continue;
					WSWLog.i("刮风天气给蜀国兵加增/减 攻速buff"+shuInfo.mGUID);
					shuInfo.addBuff(getShuWindBuff());
				}
			}
		}
	}

	/**
	 * Cuts every live drop to a tenth of its speed, for example from 10 to 1 pixel per frame; new
	 * drops keep normal speed.
	 */
	public void slowRain() {
		for (int i = 0; i < totalSprite.size(); i++) {
			RainEntity rain = totalSprite.get(i);
			rain.setSpeed(rain.getSpeed() * 0.1F);
		}
	}
	
	// 下雨的时间到了
	public void stopRain() {
		// Parks each drop off screen at (900,-100), hides it and returns it to the pool before the
		// list is cleared.
		for (RainEntity rain : totalSprite) {
			rain.getS().setPosition(900, -100);
			rain.getS().setVisible(false);
			gScene.mPoolShuChild.recyclePoolItem(rain.mEnumType.getPoolType(), rain.getS());
		}
		totalSprite.clear();
		// Ripples are only hidden and moved off screen here.
		for(Sprite s : roundSprite){
			
			s.setPosition(900, -100);
			s.setVisible(false);
			WSWLog.i("雨滴回收隐藏");
		}

		roundSprite.clear();
		this.rainThickSize = 0;
		this.rainNormalSize = 0;
		this.rainLongSize = 0;
		this.rainGroundSize = 0;
		// Destroying the timer stops further waves; the batch is then hidden and stops updating
		// until letRain enables it again.
		if( this.delayTimer != null ){
			TimeManager.destroyTimer(this.delayTimer);
			this.delayTimer = null;
		}
		dynamicSpriteBatch.setVisible(false);
		dynamicSpriteBatch.setIgnoreUpdate(true);
	}

}
