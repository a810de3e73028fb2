package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import org.andengine.util.system.WSWLoadTextureConfig;

/**
 * Maps Wei soldier IDs to their soldier types and to their texture names.
 */
public final class WeiWaveConfigs {

	/**
	 * to get Soliderwei's Soliderwei's TYPE.
	 * @param weiSoliderID
	 * @return Soliderwei's Type.
	 */
	public static EnumWeiSoliderType getEnumWeiSoliderTypeByID(final int weiSoliderID) {
		final EnumWeiSoliderType enumWeiSoliderType;
		// When not every texture is loaded, every ID is collapsed to its LV1 type, so for example
		// ID 19 yields LV3Wei_heavyArmor here but LV1Wei_heavyArmor below; the two switches must
		// list the same IDs.
		if (!WSWLoadTextureConfig.isLoadTextureAll()) {
			enumWeiSoliderType = WeiWaveConfigs.getLV1EnumWeiSoliderTypeByID(weiSoliderID);
		} else {
			// IDs come in blocks of ten per soldier family (0-9 infantry, 10-19 heavy armor, 20-29
			// assassin, 30-39 knight, 40-49 tank), with the level chosen inside the block.
			switch (weiSoliderID) {
			case 0:
			case 1:
			case 2:
				enumWeiSoliderType = EnumWeiSoliderType.LV1WEIInfantry;
				break;
			case 3:
				enumWeiSoliderType = EnumWeiSoliderType.LV2WEIInfantry;
				break;
			case 6:
			case 9:
				enumWeiSoliderType = EnumWeiSoliderType.LV3WEIInfantry;
				break;
			case 10:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_heavyArmor;
				break;
			case 13:
			case 14:
			case 15:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_heavyArmor;
				break;
			case 16:
			case 17:
			case 19:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_heavyArmor;
				break;
			case 20:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Assassin;
				break;
			case 23:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_Assassin;
				break;
			case 26:
			case 27:
			case 28:
			case 29:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_Assassin;
				break;
			case 30:
			case 31:
			case 32:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Knight;
				break;
			case 33:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_Knight;
				break;
			case 36:
			case 39:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_Knight;
				break;
			case 40:
				enumWeiSoliderType = EnumWeiSoliderType.LV1wei_Tank;
				break;
			case 43:
				enumWeiSoliderType = EnumWeiSoliderType.LV2wei_Tank;
				break;
			case 46:
			case 49:
				enumWeiSoliderType = EnumWeiSoliderType.LV3wei_Tank;
				break;
			case 1000:
			case 1001:
			case 1002:
			case 1003:
			case 1004:
			case 1005:
			case 1006:
			case 1007:
				enumWeiSoliderType = EnumWeiSoliderType.WeiWarrior;
				break;
			case 2000:
			case 2001:
			case 2002:
			case 2003:
			case 2004:
			case 2005:
			case 2006:
			case 2007:
				enumWeiSoliderType = EnumWeiSoliderType.WeiWenguan;
				break;
			// An unlisted ID, such as 4 or 1008, returns null, so callers must handle a null type.
			default:
				enumWeiSoliderType = null;
			}
		}
		return enumWeiSoliderType;
	}

	/**
	 * to get LV1 Soliderwei's Soliderwei's TYPE.
	 * @param weiSoliderID
	 * @return LV1 Soliderwei's Type.
	 */
	private static EnumWeiSoliderType getLV1EnumWeiSoliderTypeByID(final int weiSoliderID) {
		// This list must stay in step with the full-texture switch above and with
		// getLV1WeiTextureID, or an ID will have a type but no texture or the reverse.
		final EnumWeiSoliderType enumWeiSoliderType;
		switch (weiSoliderID) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 6:
		case 9:
			enumWeiSoliderType = EnumWeiSoliderType.LV1WEIInfantry;
			break;
		case 10:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_heavyArmor;
			break;
		case 20:
		case 23:
		case 26:
		case 27:
		case 28:
		case 29:
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Assassin;
			break;
		case 30:
		case 31:
		case 32:
		case 33:
		case 36:
		case 39:
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Knight;
			break;
		case 40:
		case 43:
		case 46:
		case 49:
			enumWeiSoliderType = EnumWeiSoliderType.LV1wei_Tank;
			break;
		case 1000:
		case 1001:
		case 1002:
		case 1003:
		case 1004:
		case 1005:
		case 1006:
		case 1007:
			enumWeiSoliderType = EnumWeiSoliderType.WeiWarrior;
			break;
		case 2000:
		case 2001:
		case 2002:
		case 2003:
		case 2004:
		case 2005:
		case 2006:
		case 2007:
			enumWeiSoliderType = EnumWeiSoliderType.WeiWenguan;
			break;
		default:
			enumWeiSoliderType = null;
		}
		return enumWeiSoliderType;
	}

	/**
	 * to get WeiRes_ID in LV.1 of battle.<br>
	 * @param weiSoliderID
	 * @return texture ID: String[];
	 */
	private static String[] getLV1WeiTextureID(final int weiSoliderID) {
		final String[] lv1TextureID;
		switch (weiSoliderID) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 6:
		case 9:
			// Infantry, heavy armor and knight IDs share one LV1 texture name, and assassin and
			// tank share another.
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1" };
			break;
		case 10:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1" };
			break;
		case 20:
		case 23:
		case 26:
		case 27:
		case 28:
		case 29:
			lv1TextureID = new String[] { "wei_assassion_tank_LV1" };
			break;
		case 30:
		case 31:
		case 32:
		case 33:
		case 36:
		case 39:
			// Knights need two textures, the shared infantry one plus their own, so callers must
			// load every entry, not just the first.
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1", "wei_knightetc_LV1" };
			break;
		case 40:
		case 43:
		case 46:
		case 49:
			lv1TextureID = new String[] { "wei_assassion_tank_LV1" };
			break;
		case 1000:
		case 1001:
		case 1002:
		case 1003:
		case 1004:
		case 1005:
		case 1006:
		case 1007:
			// Warrior and Wenguan IDs use named animation textures rather than an LV1 sheet.
			lv1TextureID = new String[] { "WeiWarrior_Attack", "WeiWarrior_Dead", "WeiWarrior_stay",
					"WeiWarrior_Walk" };
			break;
		case 2000:
		case 2001:
		case 2002:
		case 2003:
		case 2004:
		case 2005:
		case 2006:
		case 2007:
			lv1TextureID = new String[] { "WeiWenguan_Attack", "WeiWenguan_dead_move", "WeiWenguan_stay" };
			break;
		default:
			lv1TextureID = null;
		}
		return lv1TextureID;
	}

}
