/*
 * Holds the weather table for campaign stages. getWeatherConfig turns a battle and checkpoint pair
 * into one running stage index and returns a new WeatherInfo for listed stages, or null elsewhere.
 * Two GameConfig values read on each call pick the table: infinite-wave mode gets no weather,
 * difficulty 1 goes to getHardWeatherConfig, and any other difficulty uses the shorter table
 * inside getWeatherConfig. Some entries pass a list of two-float arrays as the fifth WeatherInfo
 * argument, and the rest pass null.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.config;

import com.zenvetix.en.gm.sanguo.defenderscreed.data.WeatherInfo;

import java.util.ArrayList;

public final class WeatherConfigs
{
	/**
	 * Returns the hard-mode weather for one stage, or null when the stage index matches none of
	 * its 23 cases; it is package-private and reached from getWeatherConfig when the selected
	 * difficulty is 1.
	 */
	static WeatherInfo getHardWeatherConfig(int battleID, int checkPointID)
	{
		WeatherInfo mWeatherInfo = null;
		// 每个大关8个小关，换算成连续的关卡序号
		int checkID = (battleID - 1) * 8 + checkPointID - 1;
		switch (checkID) 
		{
			case 5: mWeatherInfo = new WeatherInfo(1, 1, 10, 30, null);break;	
			case 10: mWeatherInfo = new WeatherInfo(1,1, 12, 30, null);break;
			case 12: mWeatherInfo = new WeatherInfo(1,1, 15, 30, null);break;	
			case 14: 
				// Each case that needs effect data builds its own new list, so this method never
				// hands the same list instance to two WeatherInfo objects.
				ArrayList<Float[]> mWSEffectDataList14 = new ArrayList<Float[]>();
				mWSEffectDataList14.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 15, 30,mWSEffectDataList14);break;
			case 18: mWeatherInfo = new WeatherInfo(1,1, 12, 30, null);break;	
			case 20: mWeatherInfo = new WeatherInfo(1,1, 15, 30, null);break;	
			case 22: 
				ArrayList<Float[]> mWSEffectDataList22 = new ArrayList<Float[]>();
				mWSEffectDataList22.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 15, 30,mWSEffectDataList22);break;
			// The order of the add calls is the order the list holds; here two pairs are added,
			// and cases 46, 62 and 63 add three or four.
			case 26: 
				ArrayList<Float[]> mWSEffectDataList26 = new ArrayList<Float[]>();
				mWSEffectDataList26.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(1,1, 15, 30,mWSEffectDataList26);break;
			case 28: 
				ArrayList<Float[]> mWSEffectDataList28 = new ArrayList<Float[]>();
				mWSEffectDataList28.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(1,1, 15, 30,mWSEffectDataList28);break;
			case 30: 
				ArrayList<Float[]> mWSEffectDataList30 = new ArrayList<Float[]>();
				mWSEffectDataList30.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList30.add(new Float[]{10.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 20, 30,mWSEffectDataList30);break;
			case 34: mWeatherInfo = new WeatherInfo(1,1, 12, 30, null);break;
			case 36: mWeatherInfo = new WeatherInfo(1,1, 15, 30, null);break;	
			case 38: 
				ArrayList<Float[]> mWSEffectDataList38 = new ArrayList<Float[]>();
				mWSEffectDataList38.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList38.add(new Float[]{10.0f, 2.0f});
				mWeatherInfo = new WeatherInfo(2, 1, 20, 30, mWSEffectDataList38);break;
			case 42: mWeatherInfo = new WeatherInfo(1,1, 20, 30, null);break;	
			case 44: 
				ArrayList<Float[]> mWSEffectDataList44 = new ArrayList<Float[]>();
				mWSEffectDataList44.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 15, 30,mWSEffectDataList44);break;
			case 46: 
				ArrayList<Float[]> mWSEffectDataList46 = new ArrayList<Float[]>();
				mWSEffectDataList46.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList46.add(new Float[]{10.0f, 1.0f});
				mWSEffectDataList46.add(new Float[]{15.0f, 2.0f});
				mWeatherInfo = new WeatherInfo(2,2, 25f, 30f, mWSEffectDataList46);break;	
			case 50: 
				ArrayList<Float[]> mWSEffectDataList50 = new ArrayList<Float[]>();
				mWSEffectDataList50.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(1,1, 20, 30,mWSEffectDataList50);break;
			case 52: 
				ArrayList<Float[]> mWSEffectDataList52 = new ArrayList<Float[]>();
				mWSEffectDataList52.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 18, 30,mWSEffectDataList52);break;	
			case 54: 
				ArrayList<Float[]> mWSEffectDataList54 = new ArrayList<Float[]>();
				mWSEffectDataList54.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList54.add(new Float[]{10.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,2, 20, 30,mWSEffectDataList54);break;	
			case 58: 
				ArrayList<Float[]> mWSEffectDataList58 = new ArrayList<Float[]>();
				mWSEffectDataList58.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2,1, 15, 30,mWSEffectDataList58);break;
			case 60: 
				ArrayList<Float[]> mWSEffectDataList60 = new ArrayList<Float[]>();
				mWSEffectDataList60.add(new Float[]{5.0f, 1.0f});
				mWeatherInfo = new WeatherInfo(2, 2, 18, 30,mWSEffectDataList60);break;	
			case 62: 
				ArrayList<Float[]> mWSEffectDataList62 = new ArrayList<Float[]>();
				mWSEffectDataList62.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList62.add(new Float[]{10.0f, 1.0f});
				mWSEffectDataList62.add(new Float[]{15.0f, 2.0f});
				mWeatherInfo = new WeatherInfo(3, 2, 25f, 30f,mWSEffectDataList62);break;
			case 63: 
				ArrayList<Float[]> mWSEffectDataList63 = new ArrayList<Float[]>();
				mWSEffectDataList63.add(new Float[]{5.0f, 1.0f});
				mWSEffectDataList63.add(new Float[]{10.0f, 1.0f});
				mWSEffectDataList63.add(new Float[]{15.0f, 2.0f});
				mWSEffectDataList63.add(new Float[]{20.0f, 2.0f});
				mWeatherInfo = new WeatherInfo(2, 2, 25f, 30f,mWSEffectDataList63);break;
			// Unlisted indices, including those produced by out-of-range battle or checkpoint
			// numbers, leave mWeatherInfo null, matching the null-for-no-weather contract of
			// getWeatherConfig.
			default:
				break;
		}
		return mWeatherInfo;
	}
	/**
	 * 根据大关id和小关id 返回天气信息
	 * @param battleID  大关id
	 * @param checkPointID 小关id
	 * @return 天气信息，没有天气时为null
	 */
	public static WeatherInfo getWeatherConfig(int battleID, int checkPointID)
	{
		WeatherInfo mWeatherInfo = null;
		// Infinite-wave mode is checked before difficulty, so it returns null at every difficulty.
		if (GameConfig.isInfiniteWave)
		{
			//无限波
		}
		else
		{
			// Only the value 1 selects the hard table; every other difficulty value, not just 0,
			// falls into the normal table below.
			if (GameConfig.mSelectDifficulty == 1)
			{
				// 困难难度			
				mWeatherInfo =  getHardWeatherConfig(battleID, checkPointID);
			}
			else
			{
				// 每个大关8个小关，换算成连续的关卡序号
				int checkID = (battleID - 1) * 8 + checkPointID - 1;
				// The normal table has seven entries and no default, so an unmatched index also
				// returns null; for example battle 3, checkpoint 6 gives 2*8+6-1 = 21.
				switch (checkID)
				{
					case 21: 
						ArrayList<Float[]> mWSEffectDataList10 = new ArrayList<Float[]>();
						mWeatherInfo = new WeatherInfo(1, 1, 5, 30, null);break;	
					case 36: mWeatherInfo = new WeatherInfo(1,1, 10, 30, null);break;		
					case 44: mWeatherInfo = new WeatherInfo(1,1, 10, 30, null);break;				
					case 53: mWeatherInfo = new WeatherInfo(1,1, 15, 30, null);break;	
					case 61: 
						ArrayList<Float[]> mWSEffectDataList61 = new ArrayList<Float[]>();
						mWSEffectDataList61.add(new Float[]{5.0f, 1.0f});
						mWeatherInfo = new WeatherInfo(1,1, 20, 30,mWSEffectDataList61);break;
					case 62: 
						ArrayList<Float[]> mWSEffectDataList62 = new ArrayList<Float[]>();
						mWSEffectDataList62.add(new Float[]{5.0f, 1.0f});
						mWeatherInfo = new WeatherInfo(2,1, 20, 30,mWSEffectDataList62);break;
					case 63: 
						ArrayList<Float[]> mWSEffectDataList63 = new ArrayList<Float[]>();
						mWSEffectDataList63.add(new Float[]{5.0f, 1.0f});
						mWSEffectDataList63.add(new Float[]{10.0f, 1.0f});
						mWeatherInfo = new WeatherInfo(2,2, 20, 30,mWSEffectDataList63);break;
				}
			}
		}
		return mWeatherInfo;
	}
	
}
