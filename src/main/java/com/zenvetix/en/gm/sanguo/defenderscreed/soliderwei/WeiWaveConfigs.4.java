package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import org.andengine.util.system.WSWLoadTextureConfig;

/**
 * Maps a Wei soldier ID to the texture IDs its sprites need; IDs 0–49 are levelled soldiers,
 * 1000–1007 and 2000–2007 other unit groups.
 */
public final class WeiWaveConfigs {
	
	public static String[] getWeiTextureID(int weiSoliderID) {
		// When not every texture is loaded, the LV1 mapping is used instead, so the switch below
		// only applies under full texture loading.
		if(!WSWLoadTextureConfig.isLoadTextureAll()){
			return getLV1WeiTextureID(weiSoliderID);
		}
		
		switch(weiSoliderID){
		case 0: case 1: case 2:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1"};
		case 3:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		case 6: case 9:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		case 10:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1"};
		case 13: case 14: case 15:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		case 16: case 17: case 19:
			return new String[]{"wei_heavyarmorLV3"};
		case 20:
			return new String[]{"wei_assassion_tank_LV1"};
		case 23:
			// This ID needs two textures; callers must load every entry in the returned array.
			return new String[]{"wei_AssassinLV2walk_stay", "wei_Assassin_LV3_LV2attack_dead_escape"};
		case 26: case 27: case 28: case 29:
			return new String[]{"wei_Assassin_LV3_LV2attack_dead_escape"};
		case 30: case 31: case 32:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1", "wei_knightetc_LV1"};
		case 33:
			return new String[]{"wei_knightLV2_LV3attack_dead"};
		case 36: case 39:
			return new String[]{"wei_knightLV2_LV3attack_dead", "wei_tankLV23_knightLV3run_stay"};
		case 40:
			return new String[]{"wei_assassion_tank_LV1"};
		case 43:
			return new String[]{"wei_tankLV23_knightLV3run_stay"};
		case 46: case 49:
			return new String[]{"wei_tankLV23_knightLV3run_stay"};
		
		case 1000:case 1001:case 1002:case 1003:
		case 1004:case 1005:case 1006:case 1007:
			return new String[]{"WeiWarrior_Attack", "WeiWarrior_Dead", "WeiWarrior_stay", "WeiWarrior_Walk"};	
		case 2000:case 2001:case 2002:case 2003:
		case 2004: case 2005:case 2006: case 2007:
			return new String[]{"WeiWenguan_Attack", "WeiWenguan_dead_move",	"WeiWenguan_stay"};
		// Unlisted IDs such as 4, 5 or 50 return null, so callers must check for it.
		default: return null;
		}
	}
}
