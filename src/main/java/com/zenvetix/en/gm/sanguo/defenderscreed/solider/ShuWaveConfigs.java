/*
 * Holds the unit and general info text for the Shu side, and picks the texture atlas names to load
 * for each Shu unit type. Two static maps are filled once, when the class is initialized, in the
 * language chosen by WSWAndEngineActivity.isLanguageZH() at that moment, so a later language
 * change does not refill them. getEMPInfoMessage checks the language again on every call and
 * builds its array fresh. getShuTextureID turns a unit type and a wave count into one, two or
 * three atlas names. It narrows every type to its first atlas unless
 * WSWLoadTextureConfig.isLoadTextureAll() is true.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.en.gm.sanguo.defenderscreed.config.EnumCommon.EnumGeneralsType;
import com.zenvetix.en.gm.sanguo.defenderscreed.solider.EnumShuSolider.EnumShuSoliderType;

import java.util.HashMap;

import org.andengine.util.system.WSWLoadTextureConfig;

public class ShuWaveConfigs {

	/**
	 * Each value is a four-row table. Row 0 holds a short description and a comma-separated string
	 * of six numbers. Rows 1 to 3 each hold a skill name followed by its description. Both
	 * language branches put the same eight keys, so get returns null for any other unit type.
	 * Callers can index rows and columns the same way whatever the language.
	 */
	public static HashMap<EnumShuSoliderType, String[][]> hsSoliderInfoMessage = new HashMap<EnumShuSoliderType, String[][]>();
	
	static{
		// This check runs only once, during class initialization, because it sits in a static
		// block. The map keeps whichever language was active then.
		if(!WSWAndEngineActivity.isLanguageZH()){
			// The number string in row 0 is stored as text and is not parsed here. A caller must
			// split it on commas itself; for this farmer entry that gives 122, 200, 278, 0, 75 and
			// 146.
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUFarmer, 
					new String[][]{
				{"Build more food-transporters to gain more food.","122,200,278,0,75,146"},
				{"Transport Bull","Food production increases."},
				{"Transport Horse","Food production time decreases."},
				{"Litten Food","Suicide when die, cause damage to the front and back enemies. (1 grid away from the suicider) "},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUArcher, 
					new String[][]{
				{"The archer has an advantage over heavy armor.","122,200,278,0,75,168"},
				{"Powerful Blow","Have 50% hurt to the first enemy, consecutive hit enemies have less hurt. "},
				{"Frozen Arrow","Reduce the first enemy's attack agility and moving speed, lasts 10 seconds."},
				{"Precise Shot","Cause certain extra hurt with 10% probability."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUHeavyArmor, 
					new String[][]{
				{"Heavy armor has an advantage over knight.","122,200,278,0,88,156"},
				{"Fast Counter-attack","Raise the chance of mirroring combat damage back at attacker."},
				{"Take up Arms","Increase self's HP MAX."},
				{"Counter Helix","Have 100% hurt to the first enemy and have different degree of hurt to all enemies in the range."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUInfantry, 
					new String[][]{
				{"Infantry has an advantage over assassin.","122,200,278,0,75,157"},
				{"Bloody fight","Sacrifise own HP to enhance the attack power."},
				{"King's armor","Raise the miss rate."},
				{"Forceful Blow","Having 30% chance to excert extra hurt."},
					});
			
			// The number string is not the same across units. The knight has 6 in its fourth field
			// where most units have 0, and the drummer below has -2. A caller parsing these must
			// accept negative values.
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUKnight, 
					new String[][]{
				{"Knight has an advantage over infantry.","122,200,278,6,73,150"},
				{"Rush and Assault","Make the knights rush to retreat the enemies."},
				{"Enthusiasm","The attack power of the units in the rushing route raises in 5 seconds."},
				{"shock and awe","Reduce the rushed enemies' attack agility and moving speed in 5 seconds."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUWizard, 
					new String[][]{
				{"Wizard has an advantage over heavy armor and knight.","122,210,290,0,75,170"},
				{"Chain of Lightning","11% change to cause 100 hurt, jump several times, jump limitation is half grid."},
				{"Frost frozen","11% chance to cause certain damage to enemies and reduce their attack agility and moving speed in the range of radius of half grid."},
				{"Witchcraft","11% chance to place such buffer, which causes certain damage and last 8 seconds."},
					});
			
			// The catapult's first three numbers, 140, 220 and 298, differ from the 122, 200, 278
			// used by most other units. The same values appear again in the Chinese branch.
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUCatapult, 
					new String[][]{
				{"Catapult has an advantage over heavy armor.","140,220,298,0,95,170"},
				{"Gaint Stones","11% chance to cause certain damage and dizziness effect to the hit enemies, extra damage to precise shot enemies."},
				{"Fatal Attack","11% chance to cause big damage to the hit enemies."},
				{"Light Heavy Stone","11% chance to cause fatal damage to the enemies in 1.5 grid radius range."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUDrummer, 
					new String[][]{
				{"Increases the attack power of all units.","122,200,278,-2,75,166"},
				{"Short-distance Tactic","Increases the attack power of infantry, heavy armor and knights around."},
				{"Long-distance Tactic","Increases the attack power of archers, wizzards and catapults around."},
				{"Farming Tactic","Increases the production of food around."},
					});
		}else{
			// The Chinese branch repeats the eight keys, the row layout and the six-number strings
			// of the English branch exactly. Only the text changes. Some descriptions carry an
			// embedded \n, so the text is pre-broken into display lines rather than wrapped by the
			// caller.
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUFarmer, 
					new String[][]{
				{"糧草車產生糧草，造的越多產糧越多.","122,200,278,0,75,146"},
				{"製造木牛","糧草產量增加."},
				{"製造流馬","糧草生產時間減少."},
				{"自曝","死亡時自曝，對前後1格敵兵造成一定傷害."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUArcher, 
					new String[][]{
				{"弓箭手克制藤甲兵","122,200,278,0,75,168"},
				{"強力一擊","對首個敵軍造成50%傷害，其後每貫穿一個敵\n軍傷害遞減"},
				{"寒冰之箭","降低首個敵軍攻擊和移動速度，持續10s"},
				{"精確打擊","有一定幾率造成一定額外傷害"},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUHeavyArmor, 
					new String[][]{
				{"重甲兵克制騎兵","122,200,278,0,88,156"},
				{"快速反擊","提升傷害反彈幾率"},
				{"披堅執銳","大幅度提升自身生命上限"},
				{"反擊螺旋","對首個敵軍造成全額傷害，範圍內其他敵軍造成\n一定額外傷害"},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUInfantry, 
					new String[][]{
				{"步兵克制刺客.","122,200,278,0,75,157"},
				{"浴血狂戰","消耗自身生命，提升攻擊力."},
				{"霸王卸甲","提升閃避幾率."},
				{"全力一擊","30%幾率對敵兵造成額外傷害."},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUKnight, 
					new String[][]{
				{"騎兵克制步兵","122,200,278,6,73,150"},
				{"鐵騎洪流","讓騎兵衝鋒將敵軍擊退"},
				{"振奮人心","5s內，騎兵衝擊路線兩側的友軍攻擊力提升"},
				{"心神震懾","5s內，降低受衝擊敵方攻擊速度和移動速度"},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUWizard, 
					new String[][]{
				{"巫師克制藤甲兵和騎兵","122,210,290,0,75,170"},
				{"連鎖閃電","有一定幾率對敵兵造成傷害，并對附近敵兵造成連\n鎖傷害"},
				{"霜凍冰封","有一定幾率對目標周圍內敵軍造成傷害，并降低攻\n擊和移動速度"},
				{"巫蠱之術","有一定幾率對敵軍造成間歇性傷害，持續8s"},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUCatapult, 
					new String[][]{
				{"投石車克制藤甲兵","140,220,298,0,95,170"},
				{"巨石投擲","有一定幾率對被擊中敵軍造成傷害并眩暈，\n對其周圍敵軍造成範圍傷害"},
				{"致命一擊","有一定幾率對擊中敵軍造成多倍傷害"},
				{"點燃巨石","有一定幾率對目標1.5格範圍內敵軍造成範圍傷害"},
					});
			
			hsSoliderInfoMessage.put(EnumShuSoliderType.SHUDrummer, 
					new String[][]{
				{"鼓手可以對周圍格子中士兵攻擊力極大加強","122,200,278,-2,75,166"},
				{"近戰鼓令","提升周邊步兵、藤甲兵、騎兵攻擊力"},
				{"遠程鼓令","提升周邊弓箭手、巫師、投石車攻擊力"},
				{"工程鼓令","提升周邊糧草車糧草產量"},
					});
		}
	}
	
	/**
	 * Each value is a six-row table. Row 0 has a single element: a comma-separated string of five
	 * numbers. Rows 1 to 5 are five name and description pairs. Unlike the soldier map, reading
	 * index 1 of row 0 throws ArrayIndexOutOfBoundsException. Only the seven general types put
	 * below have entries.
	 */
	public static HashMap<EnumGeneralsType, String[][]> hsGenderalsInfoMessage = new HashMap<EnumGeneralsType, String[][]>();

	static{
		// Java runs static initializers in textual order, so this block runs after the soldier map
		// is filled. Both are complete before any static method of the class can run.
		if(!WSWAndEngineActivity.isLanguageZH()){
			// The English descriptions embed \n to break long lines. Callers render the text as-is
			// and do not re-wrap it.
			hsGenderalsInfoMessage.put(EnumGeneralsType.HuangZhong, 
					new String[][]{{"0,55,120,175,230"},
					{"Quick Shoot","All archers' attack agility doubles in 5s."},
					{"Total Shoot","Shoot dozens of arrows instantly, which cause \na fatal damage to the enemies."},
					{"Bamboo Split","Archers' attack power increase by 20%."},
					{"Stand Still","Archers' HP increase by 20%."},
					{"Precise Shoot","Archers' attack agility increase by 20%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhangFei, 
					new String[][]{{"0,55,120,175,230"},
					{"Armor Wall","All Heavy-armors got physical immunity for 5s."},
					{"Shocking Shout","Zhang Style shocking shout makes enemies retreat \nand surrender."},
					{"Back Hit","Heavy-armors' attack power increase by 20%."},
					{"Armor Body","Heavy-armors' HP increased by 20%."},
					{"Power Assault","Heavy-armors' attack agility increase by 20%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.GuanYu, 
					new String[][]{{"0,70,140,190,240"},
					{"Infantry's Brave Heart","All infantries will cause certain damage to their front and \nback enemies if they die within 10s from the skill's execution."},
					{"Bloody Assault","Summon a group of suicide commando, which causes large \ndamage to all enemies."},
					{"Naked fight","Infantries' attack power increase by 20%."},
					{"Warrior's tactics","Infantries' HP increase by 20%."},
					{"Green Dragon Assault","Infantries' attack agility increase by 20%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhaoYun, 
					new String[][]{{"0,70,120,190,240"},
					{"Total Rush","Make theMake all knights rush back and forth with skills \nexecuted."},
					{"Rock Assault","Flying rocks make a great damage to all enemies."},
					{"Knight's Brave Heart","The attack power of the Knights' attack power increase by \n20%."},
					{"White Knights","Knights' HP increase by 20%."},
					{"Sudden Assault","Knights' attack agility increase by 20%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhuGeLiang, 
					new String[][]{{"0,50,125,180,245"},
					{"Summon Wind","All enemies' moving speed decrease by 50% in 5 seconds."},
					{"Lightning Assault","Summon wind and lightning, which makes all enemies in \ndizziness state."},
					{"Runes with Smart Idea","Probability of dropping Runes increase by 50%."},
					{"Taoist Magic","All units will be away from the negative weather related \nfactors except for lightning."},
					{"Map Strategy","Wizards reduce the skill cool-down time by 50%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.SunShangXiang, 
					new String[][]{{"0,55,120,175,230"},
					{"Counterplot","Make the first enemy in each line to be your soldiers."},
					{"Ice and Snow","Ice and snow coming from the sky, which freezes the \nenemies and causes large damage."},
					{"Beauty's Charm","Reduce all on-screen enemies' HP by 10%."},
					{"Goddess's Bless","Reduce your units' building cost by 25%."},
					{"Beauty's Brave Heart","Reduce all on-screen enemies' moving speed by 20%."},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.LiuBei, 
					new String[][]{{"0,55,120,175,230"},
					{"Inspiration","All soldiers' attack power increase by 20% and lasts 10s."},
					{"Burning Camps","Fire penetrates to everywhere, which causes burning \ndamage to all enemies."},
					{"Budget Proposal","Reduce soldiers' upgrading cost by 25%."},
					{"Expeditious Move","Reduce the cost by 25% for dragging soldiers to other grids."},
					{"Han Dynasty's Revival","Reduce all on-screen enemies' attack power by 20%."},
					});
		}else{
			// Several Chinese number strings differ from their English ones. For HuangZhong it is
			// "10,65,120,175,230" here against "0,55,120,175,230" in English. Any layout driven by
			// row 0 therefore changes with the language. GuanYu's string is the same in both
			// branches.
			hsGenderalsInfoMessage.put(EnumGeneralsType.HuangZhong, 
					new String[][]{{"10,65,120,175,230"},
					{"速射","5秒內將所有弓箭手的攻速提升至200%"},
					{"萬箭齊髮","瞬間射出大量箭枝，對敵軍造成大量傷害"},
					{"勢如破竹","提升弓箭兵攻擊力20%"},
					{"步步為營","提升弓箭兵血量20%"},
					{"精確射擊","提升弓箭兵攻擊速度20%"},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhangFei, 
					new String[][]{{"10,65,120,175,230"},
					{"堅壁","使得場上所有藤甲兵獲得5秒的物免狀態"},
					{"破膽怒吼","一吼震七軍，所有敵軍遭受大量衝擊傷害"},
					{"反戈一擊","提升藤甲兵攻擊力20%"},
					{"皮粗肉厚","提升藤甲兵血量20%"},
					{"力撼群雄","提升藤甲兵攻擊速度20%"},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.GuanYu, 
					new String[][]{{"0,70,140,190,240"},
					{"不屈","10秒內場上任意步兵戰死，則對前後1格範圍內敵軍\n造成500傷害"},
					{"自爆","召喚敢死步卒，對所有敵軍造成自殺式傷害"},
					{"布衣血戰","提升步兵攻擊力20%"},
					{"武聖加身","提升步兵血量20%"},
					{"青龍怒斬","提升步兵攻擊速度20%"},
					});
			
			// ZhaoYun's English string is "0,70,120,190,240", while this one is
			// "10,65,120,175,230". A parser must not assume the two languages share values.
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhaoYun, 
					new String[][]{{"10,65,120,175,230"},
					{"衝鋒","命令所有騎兵執行衝鋒并折返而歸，衝鋒時執行技能效果"},
					{"落石","天降隕石，對所有敵軍造成大量傷害"},
					{"孤膽英雄","提升騎兵攻擊力20%"},
					{"白馬神將","提升騎兵血量20%"},
					{"敵將膽寒","提升騎兵攻擊速度20%"},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.ZhuGeLiang, 
					new String[][]{{"10,65,120,175,230"},
					{"弄風","5s內，全場敵軍移動速度降低至50%"},
					{"閃電","召喚風雨雷電，電擊所有敵軍并使其眩暈"},
					{"錦囊妙計","關卡錦囊掉率幾率增加50%"},
					{"奇門術數","麾下將士不受負面氣象影響"},
					{"運籌帷幄","縮短巫師技能冷卻時間50%"},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.SunShangXiang, 
					new String[][]{{"10,65,120,175,230"},
					{"策反","策反每排的第一名敵軍士兵"},
					{"冰天雪地","霜凍天降，冰封敵軍并造成大量傷害"},
					{"魅惑","降低場上敵軍血量10%"},
					{"女主恩澤","降低兵種建造費用25%"},
					{"女中梟姬","降低場上敵軍移動速度20%"},
					});
			
			hsGenderalsInfoMessage.put(EnumGeneralsType.LiuBei, 
					new String[][]{{"10,65,120,175,230"},
					{"激將","10s內，全軍攻擊力提升20%"},
					{"火燒連營","火焰漫天，對所有敵軍造成持續火焰傷害"},
					{"廣施仁政","降低兵種升級費用25%"},
					{"腳底抹油","降低兵種移動所需費用25%"},
					{"我是皇叔","降低場上敵軍攻擊力20%"},
					});
		}
		
	}
	
	/**
	 * A new seven-element array is built on every call, so a caller may change it without
	 * affecting others. Entries are addressed by position, and both languages keep the same item
	 * order. Each text carries its own \n line breaks.
	 */
	public static String[] getEMPInfoMessage(){
		String[] EMP_InfoMessage;
		// Unlike the two static maps, the language is read at call time here. This text follows
		// the current language even if the maps were built in the other one.
		if(!WSWAndEngineActivity.isLanguageZH()){
			EMP_InfoMessage = new String[]{
					"Create a giant rock to block \nenemies for 10 seconds.",
					"Increase attack rate of the three \nunits in a row by 50% for 10 \nseconds.",
					"Recover all soldiers' HP fully in \nselected column.",
					"Use to re-generate hero's half MP.",
					"Make enemies in dizziness state \nin square of 3 grids for 5 seconds. \nMean-while assassins in the \nrange will appear.",
					"Slow down enemies' moving \nspeed in square of 3 grids, lasts 5 \nseconds. Meanwhile assassins in \nthe range will appear.",
					"Use to increase 400 food."
			};
			
		}else{
			EMP_InfoMessage = new String[]{
					"製造一個岩石，10s內敵軍\n無法通過",
					"10s內提升己方橫排3個單位\n攻擊速度50%",
					"將己方一列生命受損的兵種\n生命值回滿",
					"使用後，恢復1.5格武將怒氣",
					"將3*3範圍內敵軍眩暈5s，\n同時範圍內刺客現身",
					"將3*3範圍內敵軍移動速度降低10s，\n同時範圍內刺客現身",
					"使用後增加糧草400"
			};
		}
		return EMP_InfoMessage;
	}
	
	/** get the shu texture id
	 * @param shuType EnumShuSolider
	 * @param maxWaveCount int
	 * @return String[]
	 */
	public static String[] getShuTextureID(EnumShuSoliderType shuType, int maxWaveCount){
		// This stays null if the switch matches no case. Callers must check for null before using
		// the result.
		String[] strID = null;
		// When isLoadTextureAll() is false, the count is forced to 1, which is at most 3. Every
		// type then gets only its first atlas. For example, a catapult with maxWaveCount 9 returns
		// just "shu_catapult_drummerLV1". When it is true, the caller's count is used as given,
		// and zero or negative values also fall into the at-most-3 case.
		maxWaveCount = WSWLoadTextureConfig.isLoadTextureAll() ? maxWaveCount : 1;
		// Switching on a null shuType throws NullPointerException before any case is tried.
		switch (shuType) {
		case SHUFarmer:
			// The first atlas name appears in several cases, because infantry, archer, heavy armor
			// and farmer all share it. A caller loading atlases for several types may therefore
			// receive duplicate names.
			strID = maxWaveCount <=3 ? new String[]{"shu_infantry_archer_heavyarmor_supplierLV1"} : new String[]{"shu_infantry_archer_heavyarmor_supplierLV1","shu_supplierLV23"};
			break;
			
		case SHUArcher:
			strID = maxWaveCount <=3 ? new String[]{"shu_infantry_archer_heavyarmor_supplierLV1"} : new String[]{"shu_infantry_archer_heavyarmor_supplierLV1","shu_archerLV23"};
			break;
			
		case SHUDrummer:
			// The drummer and the catapult use three tiers: at most 3 gives one name, 4 to 6 gives
			// two, and 7 or more gives three. For example, maxWaveCount 5 with full loading passes
			// the first test as false and "5 < 7" as true, so this returns two names. The atlas
			// "shu_drummerLV2_catapultlv3" appears both here and in the catapult's three-name
			// result.
			strID = maxWaveCount <=3 ? new String[]{"shu_catapult_drummerLV1"} : maxWaveCount < 7 ? new String[]{"shu_catapult_drummerLV1","shu_drummerLV2_catapultlv3"} : new String[]{"shu_catapult_drummerLV1","shu_drummerLV2_catapultlv3","shu_drummerLV3"};
			break;
			
		case SHUInfantry:
			strID = maxWaveCount <=3 ? new String[]{"shu_infantry_archer_heavyarmor_supplierLV1"} : new String[]{"shu_infantry_archer_heavyarmor_supplierLV1","shu_infantryLV23"};
			break;
			
		case SHUKnight:
			// The knight and the wizard share the first atlas "shu_knight_wizardLV1". Above 3
			// waves, each adds its own second atlas.
			strID = maxWaveCount <=3 ? new String[]{"shu_knight_wizardLV1"} : new String[]{"shu_knight_wizardLV1","shu_knightLV23"};
			break;
			
		case SHUHeavyArmor:
			strID = maxWaveCount <=3 ? new String[]{"shu_infantry_archer_heavyarmor_supplierLV1"} : new String[]{"shu_infantry_archer_heavyarmor_supplierLV1","shu_HeavyArmorLV23"};
			break;
			
		case SHUWizard:
			strID = maxWaveCount <=3 ? new String[]{"shu_knight_wizardLV1"} : new String[]{"shu_knight_wizardLV1","shu_WizardLV23"};
			break;
			
		case SHUCatapult:
			// The catapult's middle tier adds "shu_catapultlv2". At 7 or more waves it also adds
			// the atlas shared with the drummer's second tier. For example, maxWaveCount 7 gives
			// three names.
			strID = maxWaveCount <=3 ? new String[]{"shu_catapult_drummerLV1"} : maxWaveCount < 7 ? new String[]{"shu_catapult_drummerLV1","shu_catapultlv2"} : new String[]{"shu_catapult_drummerLV1","shu_catapultlv2","shu_drummerLV2_catapultlv3"};
			break;

		// Any enum constant not listed above leaves strID null.
		default:
			break;
		}
		
		// The array returned depends only on shuType and the possibly narrowed wave count. A new
		// array is built on each call.
		return strID;
	}
}
