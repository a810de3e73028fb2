/*
 * Answers two lookups for Wei soldier IDs: which enum type an ID has, and which texture names it
 * needs. It also builds the list of WeiWaveInfo entries for a given battle and checkpoint. Both
 * lookups first check WSWLoadTextureConfig.isLoadTextureAll(). When that is false they defer to
 * private LV1-only variants, so an ID such as 36 yields LV1Wei_Knight and the level-one knight
 * names instead of its level-three forms. getSendWeis reads GameConfig.mSelectDifficulty to choose
 * between its inline table and getSendHardWeis, and both flatten battle and checkpoint into one
 * index. Each call builds fresh arrays and lists; unknown IDs yield null and unknown indexes an
 * empty list.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei;

import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.EnumWeiSolider.EnumWeiSoliderType;

import org.andengine.util.system.WSWLoadTextureConfig;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.GameConfig;

import java.util.ArrayList;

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
		// Declared final and left unassigned here, so Java's definite-assignment check forces
		// every branch below, default included, to set it exactly once. A new case added without
		// an assignment, or one that falls into a second assignment, fails to compile rather than
		// returning a stale value.
		final EnumWeiSoliderType enumWeiSoliderType;
		// With the global texture flag off, the result comes only from the LV1 table. Every
		// level-two or level-three ID collapses to the level-one type of its family, for example
		// 33 to LV1Wei_Knight instead of LV2Wei_Knight. This keeps the type in step with
		// getWeiTextureID, which checks the same flag and then hands back only the LV1 texture
		// names.
		if (!WSWLoadTextureConfig.isLoadTextureAll()) {
			enumWeiSoliderType = WeiWaveConfigs.getLV1EnumWeiSoliderTypeByID(weiSoliderID);
		} else {
			// Each family owns one decade of IDs: 0-9 infantry, 10-19 heavy armor, 20-29
			// assassins, 30-39 knights and 40-49 tanks. Inside a decade, the low IDs are level
			// one, a single middle ID is level two and the rest are level three. IDs not listed,
			// such as 4, 5, 7, 8, 11, 12, 18 or 50, reach the default branch and give null.
			switch (weiSoliderID) {
			// IDs 0, 1 and 2 fall through to the same level-one infantry type. The level-one block
			// is the only one in the infantry decade with more than one ID.
			case 0:
			case 1:
			case 2:
				enumWeiSoliderType = EnumWeiSoliderType.LV1WEIInfantry;
				break;
			// Only ID 3 gives the level-two infantry type. The LV1 table maps 3 to LV1WEIInfantry,
			// so the result for 3 depends on the texture flag checked above.
			case 3:
				enumWeiSoliderType = EnumWeiSoliderType.LV2WEIInfantry;
				break;
			// IDs 6 and 9 both give level-three infantry. They are the only infantry IDs above 3
			// that either table accepts.
			case 6:
			case 9:
				enumWeiSoliderType = EnumWeiSoliderType.LV3WEIInfantry;
				break;
			// ID 10 alone is level-one heavy armor in the full table. This differs from infantry,
			// where three IDs share level one.
			case 10:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_heavyArmor;
				break;
			// IDs 13, 14 and 15 share the level-two heavy armor type. The texture lookup likewise
			// gives all three the same single name.
			case 13:
			case 14:
			case 15:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_heavyArmor;
				break;
			// IDs 16, 17 and 19 are level-three heavy armor; 18 is absent and returns null.
			case 16:
			case 17:
			case 19:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_heavyArmor;
				break;
			// A single ID, 20, gives level-one assassins.
			case 20:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Assassin;
				break;
			// Only 23 gives level-two assassins. Its texture lookup is the one full-table entry in
			// this decade that returns two names.
			case 23:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_Assassin;
				break;
			// Four IDs, 26 through 29, share the level-three assassin type, the widest level-three
			// block in the table.
			case 26:
			case 27:
			case 28:
			case 29:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_Assassin;
				break;
			// Knights mirror infantry: three level-one IDs, 30 to 32, then one level-two ID and
			// two level-three IDs.
			case 30:
			case 31:
			case 32:
				enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Knight;
				break;
			// ID 33 alone gives level-two knights.
			case 33:
				enumWeiSoliderType = EnumWeiSoliderType.LV2Wei_Knight;
				break;
			// IDs 36 and 39 give level-three knights, matching the 6 and 9 pattern of the infantry
			// decade.
			case 36:
			case 39:
				enumWeiSoliderType = EnumWeiSoliderType.LV3Wei_Knight;
				break;
			// ID 40 is the only level-one tank.
			case 40:
				enumWeiSoliderType = EnumWeiSoliderType.LV1wei_Tank;
				break;
			// ID 43 is the only level-two tank.
			case 43:
				enumWeiSoliderType = EnumWeiSoliderType.LV2wei_Tank;
				break;
			// IDs 46 and 49 give level-three tanks.
			case 46:
			case 49:
				enumWeiSoliderType = EnumWeiSoliderType.LV3wei_Tank;
				break;
			// The eight IDs 1000 to 1007 all give WeiWarrior. The LV1 table maps them identically,
			// so the texture flag has no effect on them.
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
			// The eight IDs 2000 to 2007 all give WeiWenguan, again the same in both tables
			// regardless of the flag.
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
			// Any ID outside the listed cases, including negatives and 1008 or 2008, yields null
			// instead of throwing. A caller that dereferences the result must have checked the ID
			// first.
			default:
				enumWeiSoliderType = null;
			}
		}
		// Single exit point: both the flag branch and the switch branch end here with the final
		// local.
		return enumWeiSoliderType;
	}

	/**
	 * to get LV1 Soliderwei's Soliderwei's TYPE.
	 * @param weiSoliderID
	 * @return LV1 Soliderwei's Type.
	 */
	private static EnumWeiSoliderType getLV1EnumWeiSoliderTypeByID(final int weiSoliderID) {
		// Same definite-assignment pattern as the public method: every case, default included,
		// sets this final local exactly once.
		final EnumWeiSoliderType enumWeiSoliderType;
		// Accepts exactly the same ID set as the full-texture switch, so the two tables agree on
		// which IDs give null. They differ only in that every level-two and level-three ID is
		// folded into its family's LV1 type. Example: 46 gives LV1wei_Tank here, but LV3wei_Tank
		// in the full table.
		switch (weiSoliderID) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 6:
		case 9:
			// Infantry IDs 0, 1, 2, 3, 6 and 9 all collapse to LV1WEIInfantry.
			enumWeiSoliderType = EnumWeiSoliderType.LV1WEIInfantry;
			break;
		case 10:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
			// Heavy armor IDs 10, 13-17 and 19 all collapse to LV1Wei_heavyArmor. ID 18 stays
			// unmapped, exactly as in the full table.
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_heavyArmor;
			break;
		case 20:
		case 23:
		case 26:
		case 27:
		case 28:
		case 29:
			// Assassin IDs 20, 23 and 26-29 collapse to LV1Wei_Assassin.
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Assassin;
			break;
		case 30:
		case 31:
		case 32:
		case 33:
		case 36:
		case 39:
			// Knight IDs 30-33, 36 and 39 collapse to LV1Wei_Knight.
			enumWeiSoliderType = EnumWeiSoliderType.LV1Wei_Knight;
			break;
		case 40:
		case 43:
		case 46:
		case 49:
			// Tank IDs 40, 43, 46 and 49 collapse to LV1wei_Tank.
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
			// WeiWarrior IDs need no folding; this case repeats the full table unchanged.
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
			// WeiWenguan IDs likewise repeat the full table unchanged.
			enumWeiSoliderType = EnumWeiSoliderType.WeiWenguan;
			break;
		default:
			// Unlisted IDs give null here too, so switching the flag never turns a valid ID into
			// null or the reverse.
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
		// Holds the per-ID array of texture names that the private helper returns. A new array is
		// built on each call, so a caller that edits the returned array does not affect later
		// calls.
		final String[] lv1TextureID;
		// Uses the same ID keys as getLV1EnumWeiSoliderTypeByID. Every ID with a level-one type
		// has a matching name list here, and every unknown ID gets null from both.
		switch (weiSoliderID) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 6:
		case 9:
			// Level-one infantry and level-one heavy armor share this single name. The knight case
			// below also includes it, so those three families draw on one shared name at level
			// one.
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1" };
			break;
		case 10:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 19:
			// Heavy armor case with the same name as the infantry case. It is kept as a separate
			// case so the decade grouping matches the type table.
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1" };
			break;
		case 20:
		case 23:
		case 26:
		case 27:
		case 28:
		case 29:
			// Assassins and tanks share one level-one name at this level, mirroring how infantry
			// and heavy armor share theirs.
			lv1TextureID = new String[] { "wei_assassion_tank_LV1" };
			break;
		case 30:
		case 31:
		case 32:
		case 33:
		case 36:
		case 39:
			// Knights are the only family that needs two names at level one: the name shared with
			// infantry and heavy armor, plus one of their own. The same two-element array appears
			// for IDs 30-32 in the full table.
			lv1TextureID = new String[] { "wei_infantry_heavyarmor_knightAttack_LV1", "wei_knightetc_LV1" };
			break;
		case 40:
		case 43:
		case 46:
		case 49:
			// Tanks reuse the assassin name, so at level one the five families need only three
			// distinct names between them.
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
			// WeiWarrior always needs these four names, one per listed name suffix. The
			// full-texture method returns the identical list.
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
			// WeiWenguan needs three names, and the full-texture method returns the same three.
			lv1TextureID = new String[] { "WeiWenguan_Attack", "WeiWenguan_dead_move", "WeiWenguan_stay" };
			break;
		default:
			// Unknown IDs give null, in step with the type lookup for the same ID.
			lv1TextureID = null;
		}
		return lv1TextureID;
	}

	/**
	 * Public counterpart of getEnumWeiSoliderTypeByID for texture names. It checks the same flag,
	 * so for any ID the type and the name list come from the same branch.
	 */
	public static String[] getWeiTextureID(int weiSoliderID) {
		// Flag off: only LV1 names are returned. An ID like 16 then gets the level-one infantry
		// and heavy armor name instead of its level-three heavy armor name.
		if(!WSWLoadTextureConfig.isLoadTextureAll()){
			return getLV1WeiTextureID(weiSoliderID);
		}
		
		// Each branch returns a freshly built array directly, with no shared local, so later edits
		// by a caller never leak into another lookup.
		switch(weiSoliderID){
		// Level-one infantry uses the same name as under the LV1 table, so turning the flag on
		// changes nothing for IDs 0-2.
		case 0: case 1: case 2:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1"};
		// ID 3 switches to the shared level-two/three infantry and heavy armor name once the flag
		// is on.
		case 3:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		// IDs 6 and 9 return the same name as ID 3, so infantry levels two and three differ in
		// type but not in texture name.
		case 6: case 9:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		// ID 10 keeps its level-one name even with the flag on, like IDs 0-2.
		case 10:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1"};
		// Level-two heavy armor shares the infantry level-two/three name.
		case 13: case 14: case 15:
			return new String[]{"wei_infantry_heavyarmor_LV23"};
		// Level-three heavy armor is the only heavy armor or infantry level with its own name.
		case 16: case 17: case 19:
			return new String[]{"wei_heavyarmorLV3"};
		// ID 20 keeps the level-one assassin/tank name.
		case 20:
			return new String[]{"wei_assassion_tank_LV1"};
		// Level-two assassins need two names. The second is shared with level three, so IDs 23 and
		// 26-29 have one name in common.
		case 23:
			return new String[]{"wei_AssassinLV2walk_stay", "wei_Assassin_LV3_LV2attack_dead_escape"};
		// Level-three assassins need only the shared attack name, with no separate walk name.
		case 26: case 27: case 28: case 29:
			return new String[]{"wei_Assassin_LV3_LV2attack_dead_escape"};
		// Level-one knights keep both level-one names, the same pair the LV1 table returns.
		case 30: case 31: case 32:
			return new String[]{"wei_infantry_heavyarmor_knightAttack_LV1", "wei_knightetc_LV1"};
		// Level-two knights have one name, which level-three knights also use.
		case 33:
			return new String[]{"wei_knightLV2_LV3attack_dead"};
		// Level-three knights add a second name that is shared with tank levels two and three.
		case 36: case 39:
			return new String[]{"wei_knightLV2_LV3attack_dead", "wei_tankLV23_knightLV3run_stay"};
		// ID 40 keeps the level-one assassin/tank name.
		case 40:
			return new String[]{"wei_assassion_tank_LV1"};
		// Level-two tanks use the name shared with level-three knights.
		case 43:
			return new String[]{"wei_tankLV23_knightLV3run_stay"};
		// Level-three tanks use the same single name as level two, so IDs 43, 46 and 49 all load
		// the same list.
		case 46: case 49:
			return new String[]{"wei_tankLV23_knightLV3run_stay"};
		
		// WeiWarrior IDs give the same four names whatever the flag.
		case 1000:case 1001:case 1002:case 1003:
		case 1004:case 1005:case 1006:case 1007:
			return new String[]{"WeiWarrior_Attack", "WeiWarrior_Dead", "WeiWarrior_stay", "WeiWarrior_Walk"};	
		// WeiWenguan IDs give the same three names whatever the flag.
		case 2000:case 2001:case 2002:case 2003:
		case 2004: case 2005:case 2006: case 2007:
			return new String[]{"WeiWenguan_Attack", "WeiWenguan_dead_move",	"WeiWenguan_stay"};
		// Unknown IDs give null, matching the type lookup's default.
		default: return null;
		}
	}

	/**
	 * Holds only static lookups. Each call builds and returns a new list of WeiWaveInfo entries for
	 * one battle and checkpoint. No state is kept between calls.
	 */
	// Hard difficulty has its own table; otherwise each battle has 8 checkpoints in the table below.
	public static ArrayList<WeiWaveInfo> getSendWeis(int battleIndex, int checkpointIndex) {
		// Set in both branches below before it is read, so the null here is never returned.
		ArrayList<WeiWaveInfo> lst = null;
		// Only the exact value 1 routes to getSendHardWeis. Every other value, including 0, 2 or a
		// negative, builds the table below.
		if (GameConfig.mSelectDifficulty==1) {
			lst = getSendHardWeis(battleIndex,checkpointIndex);
		}else {
			// A new list on each call: callers may add to or remove from it freely without
			// altering what the next call returns.
			lst = new ArrayList<WeiWaveInfo>();
			// Flattens the two one-based inputs into one zero-based index. Example: battle 3,
			// checkpoint 2 gives 2*8+1 = 17. Indexes 0 to 63 cover battles 1-8 with checkpoints
			// 1-8. There is no default, so any other index, such as battle 9 or checkpoint 0 of
			// battle 1, leaves the list empty. A checkpoint above 8 lands on a later battle's
			// entry: battle 1, checkpoint 9 gives 8, the same as battle 2, checkpoint 1.
			switch((battleIndex-1)*8+(checkpointIndex-1)) {
			//第1关
			case 0:
				// new int[1] is a one-element array holding 0, so this entry carries ID 0
				// (level-one infantry), not ID 1. Writing new int[]{1} instead would change the
				// soldier to ID 1.
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(9, new int[1], 12, 740, 1));
				break;
			case 1:
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 740, 1));
				// Here the array literal holds the value 1. Compare new int[1] two entries
				// earlier, which holds 0; the two forms look alike but give different IDs.
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 370, 1));
				lst.add(new WeiWaveInfo(15, new int[]{1}, 10, 740, 1));
				break;
			case 2:
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 10, 1110, 1));
				lst.add(new WeiWaveInfo(10, new int[1], 12, 370, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 10, 1110, 1));
				break;
			case 3:
				lst.add(new WeiWaveInfo(10, new int[1], 15, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 10, 1110, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 12, 1110, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 10, 1110, 1));
				// First entry in this table with an ID of 1000 or above. It maps to WeiWarrior in
				// both lookup tables, so its texture names do not depend on the flag.
				lst.add(new WeiWaveInfo(11, new int[]{1000}, 10, 3000, 1));
				break;
			case 4:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 12, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 15, 370, 1));
				// ID 10 first enters this table here. Under the LV1 table it maps to
				// LV1Wei_heavyArmor and needs the shared infantry/heavy armor name.
				lst.add(new WeiWaveInfo(9, new int[]{10}, 15, 650, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				break;
			case 5:
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 13, 650, 1));
				lst.add(new WeiWaveInfo(11, new int[]{1}, 15, 740, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 1480, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 13, 1480, 1));
				break;
			case 6:
				lst.add(new WeiWaveInfo(10, new int[]{1}, 13, 800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(9, new int[]{3}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(9, new int[]{3}, 12, 2220, 1));
				break;
			case 7:
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(9, new int[]{2}, 15, 1110, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 1950, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 15, 740, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1000}, 15, 3000, 1));
				break;
			// Index 8 is battle 2, checkpoint 1. Like every case in this method, each entry's
			// array holds exactly one ID.
			case 8:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 13, 740, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{3}, 12, 1480, 1));
				lst.add(new WeiWaveInfo(10, new int[]{13}, 12, 2540, 1));
				break;
			case 9:
				lst.add(new WeiWaveInfo(10, new int[]{2}, 13, 740, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 2220, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 2300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 3000, 1));
				break;
			case 10:
				lst.add(new WeiWaveInfo(10, new int[]{1}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(10, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 12, 1950, 1));
				// ID 30 first appears here. With the flag off it still needs two texture names,
				// because knights need two even at level one.
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 660, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{30}, 12, 1980, 1));
				break;
			case 11:
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1300, 1));
				lst.add(new WeiWaveInfo(11, new int[]{2}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(9, new int[]{1}, 10, 1480, 1));
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 1320, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(11, new int[]{1}, 12, 1850, 1));
				// First WeiWenguan entry, ID 2000, at index 11, battle 2, checkpoint 4.
				lst.add(new WeiWaveInfo(12, new int[]{2000}, 10, 2500, 1));
				break;
			// Index 12 is battle 2, checkpoint 5. ID 20 enters here and ID 31 two entries later.
			case 12:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 11, 1900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 1980, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 10, 2220, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1850, 1));
				break;
			case 13:
				lst.add(new WeiWaveInfo(12, new int[]{10}, 12, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 11, 1200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 10, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{13}, 11, 3810, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 11, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 2500, 1));
				break;
			case 14:
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(11, new int[]{31}, 11, 2700, 1));
				lst.add(new WeiWaveInfo(10, new int[]{10}, 12, 1950, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 12, 1900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 11, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1}, 10, 2300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 12, 3250, 1));
				break;
			case 15:
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 10, 2220, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 12, 3300, 1));
				lst.add(new WeiWaveInfo(10, new int[]{30}, 12, 1320, 1));
				lst.add(new WeiWaveInfo(11, new int[]{10}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 11, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2000}, 11, 2500, 1));
				break;
			// Index 16 is battle 3, checkpoint 1. IDs 32, 23 and 33 are introduced in this
			// checkpoint. With the flag on, 23 and 33 are the level-two assassin and knight.
			case 16:
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(11, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 3300, 1));
				break;
			case 17:
				lst.add(new WeiWaveInfo(12, new int[]{1}, 13, 1500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 12, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 12, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 13, 6000, 1));
				break;
			case 18:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 6000, 1));
				break;
			case 19:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{30}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(13, new int[]{30}, 13, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 6000, 1));
				// ID 1001 closes index 19, battle 3, checkpoint 4. It maps to WeiWarrior exactly
				// as 1000 does.
				lst.add(new WeiWaveInfo(12, new int[]{1001}, 13, 4000, 1));
				break;
			case 20:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(14, new int[]{10}, 8, 2600, 1));
				lst.add(new WeiWaveInfo(13, new int[]{10}, 8, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 10, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 8, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 8, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 10, 6000, 1));
				break;
			case 21:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 8, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 8, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 8, 4000, 1));
				lst.add(new WeiWaveInfo(11, new int[]{32}, 8, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 8, 6000, 1));
				break;
			case 22:
				lst.add(new WeiWaveInfo(13, new int[]{20}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				// IDs 26 and 6 first appear in this case. Both are level-three IDs, so with the
				// flag on they load their level-two/three names instead of the LV1 ones.
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1900, 1));
				lst.add(new WeiWaveInfo(13, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				// Last two entries of index 22 are the only ones in this method whose fifth
				// argument is 3 rather than 1.
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 3));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 7000, 3));
				break;
			case 23:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(14, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(13, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 12, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 12, 2000, 1));
				lst.add(new WeiWaveInfo(13, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(13, new int[]{33}, 12, 7600, 1));
				lst.add(new WeiWaveInfo(13, new int[]{32}, 12, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1001}, 15, 4000, 1));
				break;
			// Index 24 is battle 4, checkpoint 1. ID 40, the level-one tank, appears here for the
			// first time, as its final entry.
			case 24:
				lst.add(new WeiWaveInfo(13, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(13, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 12, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 12, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 850, 1));
				break;
			case 25:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(14, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(14, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(11, new int[]{6}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1700, 1));
				break;
			case 26:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(14, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(13, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(11, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				break;
			case 27:
				lst.add(new WeiWaveInfo(12, new int[]{20}, 13, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 4700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2600, 1));
				// ID 2001 closes index 27. Like 2000 it maps to WeiWenguan in both type tables.
				lst.add(new WeiWaveInfo(12, new int[]{2001}, 15, 3500, 1));
				break;
			case 28:
				lst.add(new WeiWaveInfo(13, new int[]{40}, 15, 850, 1));
				lst.add(new WeiWaveInfo(12, new int[]{20}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 5400, 1));
				break;
			case 29:
				lst.add(new WeiWaveInfo(13, new int[]{40}, 15, 850, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				// Closing entry of index 29 has a fourth argument of 19100, much larger than the
				// other entries in this case, which run from 850 to 6500.
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 19100, 1));
				break;
			case 30:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 12, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 11, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 10000, 1));
				break;
			case 31:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 10100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2001}, 15, 3500, 1));
				break;
			// Index 32 is battle 5, checkpoint 1. Apart from the first and eighth entries, which
			// use ID 6, every entry uses ID 3, the single level-two infantry ID.
			case 32:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 11100, 1));
				break;
			case 33:
				lst.add(new WeiWaveInfo(15, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 19100, 1));
				break;
			case 34:
				lst.add(new WeiWaveInfo(15, new int[]{30}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 10000, 1));
				break;
			case 35:
				lst.add(new WeiWaveInfo(15, new int[]{20}, 15, 1200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				// ID 27 first appears here. ID 1002 closes this case two entries later.
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
			case 36:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 1700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 2600, 1));
				// ID 43, level-two tank, first appears here. With the flag off it resolves to
				// LV1wei_Tank and the shared assassin/tank name.
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				break;
			case 37:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				break;
			case 38:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3400, 1));
				break;
			case 39:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 13, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
			// Index 40 is battle 6, checkpoint 1. It mixes assassin IDs 23, 26 and 27 with knight
			// IDs 31 to 33.
			case 40:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 41:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				// IDs 16 and 17, level-three heavy armor, first enter this table in this case.
				// With the flag on they need the heavy armor level-three name.
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{17}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 42:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				break;
			case 43:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3000, 1));
				// ID 46 first appears here. ID 2002 closes this case.
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2002}, 15, 4000, 1));
				break;
			case 44:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				break;
			case 45:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 3500, 1));
				// ID 36, level-three knight, first appears here. With the flag on it needs two
				// names, one shared with tanks 43-49.
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				break;
			case 46:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				// This case cycles through assassin IDs 26 to 29 between tank entries. 28 and 29
				// appear here for the first time.
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				break;
			case 47:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 13, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4100, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2002}, 15, 4000, 1));
				break;
			// Index 48 is battle 7, checkpoint 1, the first case with 14 entries.
			case 48:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 9900, 1));
				break;
			case 49:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 12000, 1));
				break;
			case 50:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 7700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 2200, 1));
				// ID 15 is used here for the first time. With the flag on, 13, 14 and 15 all map
				// to level-two heavy armor and load the same single name.
				lst.add(new WeiWaveInfo(12, new int[]{15}, 15, 7700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 2900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2900, 1));
				break;
			case 51:
				lst.add(new WeiWaveInfo(15, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3300, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 6600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 2700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 12800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1002}, 15, 4500, 1));
				break;
				
			case 52:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2}, 13, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 12000, 1));
				break;
			case 53:
				lst.add(new WeiWaveInfo(15, new int[]{13}, 15, 5200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{10}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 13, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{15}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{14}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 19100, 1));
				break;
			case 54:
				lst.add(new WeiWaveInfo(15, new int[]{32}, 15, 2000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{30}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{31}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 13, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 3500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{32}, 15, 9900, 1));
				break;
			case 55:
				lst.add(new WeiWaveInfo(15, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				// This case holds both a WeiWarrior ID, 1003, and a WeiWenguan ID, 2003.
				lst.add(new WeiWaveInfo(12, new int[]{1003}, 13, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2003}, 15, 4500, 1));
				break;
			// Index 56 is battle 8, checkpoint 1, closed by ID 1004.
			case 56:
				lst.add(new WeiWaveInfo(15, new int[]{16}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 13, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 20600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{1004}, 15, 5500, 1));
				break;
			case 57:
				lst.add(new WeiWaveInfo(15, new int[]{16}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 13, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 21400, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 16500, 1));
				// ID 2004 closes index 57.
				lst.add(new WeiWaveInfo(12, new int[]{2004}, 15, 5500, 1));
				break;
			case 58:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 10500, 1));
				// ID 1005 closes index 58.
				lst.add(new WeiWaveInfo(12, new int[]{1005}, 15, 7000, 1));
				break;
			case 59:
				lst.add(new WeiWaveInfo(15, new int[]{6}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 13, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 20600, 1));
				// ID 2005 closes index 59.
				lst.add(new WeiWaveInfo(12, new int[]{2005}, 15, 7000, 1));
				break;
			case 60:
				lst.add(new WeiWaveInfo(15, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 3800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 6000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 11000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 13, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 14200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 7000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 13, 11200, 1));
				// ID 1006 closes index 60.
				lst.add(new WeiWaveInfo(12, new int[]{1006}, 15, 8500, 1));
				break;
			case 61:
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 4000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 5500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 12600, 1));
				// ID 2006 closes index 61.
				lst.add(new WeiWaveInfo(12, new int[]{2006}, 15, 7500, 1));
				break;
			case 62:
				lst.add(new WeiWaveInfo(15, new int[]{20}, 15, 900, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 2600, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{26}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 13, 4500, 1));
				// Index 62 places ID 1006 partway through and 2006 at the end, so both special
				// types appear in one checkpoint.
				lst.add(new WeiWaveInfo(12, new int[]{1006}, 13, 8500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{27}, 15, 2500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{43}, 15, 5000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{28}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 1500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 3000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2006}, 13, 7500, 1));
				break;
			// Index 63, battle 8, checkpoint 8, is the last case the switch recognizes. It opens
			// with ID 1007, places 2007 partway through, and has 17 entries.
			case 63:
				lst.add(new WeiWaveInfo(15, new int[]{1007}, 15, 9000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 15, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 15, 4200, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{3}, 15, 3700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{23}, 13, 1800, 1));
				lst.add(new WeiWaveInfo(12, new int[]{33}, 13, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{13}, 15, 6500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{40}, 15, 4500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{2007}, 15, 9500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{6}, 15, 14000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{29}, 15, 4700, 1));
				lst.add(new WeiWaveInfo(12, new int[]{36}, 15, 10500, 1));
				lst.add(new WeiWaveInfo(12, new int[]{16}, 15, 18000, 1));
				lst.add(new WeiWaveInfo(12, new int[]{46}, 15, 7000, 1));
				break;
			}
		}
		// Returns the list from whichever branch ran. Under the inline table it is empty for an
		// unrecognized index, never null.
		return lst;
	}

	/**
	 * Public, so it can be called directly without the difficulty check in getSendWeis. It uses
	 * the same index formula, and an unrecognized index hits the default branch and returns an
	 * empty list.
	 */
	public static ArrayList<WeiWaveInfo> getSendHardWeis(int battle, int checkPoint) {
		// A fresh list on each call; no entries are shared between calls.
		ArrayList<WeiWaveInfo> waveList = new ArrayList<WeiWaveInfo>();
		// eight checkpoints per battle
		switch((battle-1)*8+(checkPoint-1)) {
		// Each case body sits in braces so the local arrays clothList1, clothList2 and so on are
		// scoped to that case. Without the braces, every case would share the switch block's
		// scope, and redeclaring clothList1 in the next case would not compile.
		case 0 : {
            int[] clothList1={1};
            // Unlike getSendWeis, this table uses a fifth argument of 2 or 3 in many entries. It
            // also passes arrays with more than one ID, and in its final entries up to 19.
            waveList.add(new WeiWaveInfo(12,clothList1,10,2000,2));
            int[] clothList2={1};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3000,2));
            int[] clothList3={2};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2000,1));
            int[] clothList4={1};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1200,1));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12,clothList5,8,3000,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,8,1500,1));
            int[] clothList7={1};
            waveList.add(new WeiWaveInfo(12,clothList7,8,1500,1));
            int[] clothList8={1};
            waveList.add(new WeiWaveInfo(12,clothList8,8,1500,1));
            int[] clothList9={2};
            waveList.add(new WeiWaveInfo(12,clothList9,8,2000,1));
            // Every case from index 0 to 36 ends with an entry whose array holds these same 19
            // IDs, with third argument 15 and fifth argument 1.
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            // The fourth argument of each case's closing entry never decreases from one index to
            // the next. It starts at 8000 here, reaches 12000 at index 16, 16500 at index 36 and
            // 24000 at index 63.
            waveList.add(new WeiWaveInfo(12,clothList10,15,8000,1));
            }
            break;
		case 1 : {
            int[] clothList1={0,1};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2300,2));
            int[] clothList2={1,3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3500,2));
            int[] clothList3={1};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2300,1));
            int[] clothList4={2};
            waveList.add(new WeiWaveInfo(12,clothList4,10,2000,1));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,1500,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,8,1500,1));
            int[] clothList7={1};
            waveList.add(new WeiWaveInfo(12,clothList7,8,1500,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2};
            waveList.add(new WeiWaveInfo(12,clothList9,10,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,8000,1));
            }
            break;
		case 2 : {
            int[] clothList1={0,1};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2500,2));
            int[] clothList2={1,3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,3800,2));
            int[] clothList3={2};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2500,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,12,2000,1));
            int[] clothList5={2};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1200,1));
            int[] clothList6={1};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1200,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,1800,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,1800,1));
            int[] clothList9={10};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,8500,1));
            }
            break;
		case 3 : {
            int[] clothList1={0,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,2800,2));
            // ID 1004 appears already at index 3, battle 1, checkpoint 4, whereas the inline table
            // does not use it until battle 8.
            int[] clothList2={1004};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5500,1));
            int[] clothList3={1,3};
            waveList.add(new WeiWaveInfo(12,clothList3,10,4000,2));
            int[] clothList4={2};
            waveList.add(new WeiWaveInfo(12,clothList4,10,2800,2));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1500,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1500,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,8500,1));
            }
            break;
		case 4 : {
            int[] clothList1={1,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3000,2));
            int[] clothList2={0,3,10};
            // A three-ID array with fifth argument 3 is the first mixed entry in this table; IDs
            // 0, 3 and 10 combine infantry and heavy armor.
            waveList.add(new WeiWaveInfo(12,clothList2,10,4300,3));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2800,2));
            int[] clothList4={20};
            // Index 4 brings in ID 20 four times in a row, with fourth arguments rising from 300
            // to 1000.
            waveList.add(new WeiWaveInfo(12,clothList4,13,300,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1000,1));
            int[] clothList7={20};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9000,1));
            }
            break;
		case 5 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,13,300,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12,clothList2,12,700,1));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1000,1));
            int[] clothList4={1,3};
            waveList.add(new WeiWaveInfo(12,clothList4,10,3000,2));
            int[] clothList5={1,3,10};
            waveList.add(new WeiWaveInfo(12,clothList5,10,4500,3));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12,clothList6,10,3000,2));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,10,3000,2));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9000,1));
            }
            break;
		case 6 : {
            int[] clothList1={1,3};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3300,2));
            int[] clothList2={3,6,10};
            waveList.add(new WeiWaveInfo(12,clothList2,10,4800,3));
            int[] clothList3={1,10};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3300,2));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,13,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,700,1));
            int[] clothList7={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9500,1));
            }
            break;
		case 7 : {
            int[] clothList1={1,3,10};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3500,3));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1500,1));
            int[] clothList3={1004};
            waveList.add(new WeiWaveInfo(12,clothList3,15,5500,1));
            int[] clothList4={3,10,13};
            waveList.add(new WeiWaveInfo(12,clothList4,10,5000,3));
            int[] clothList5={2,10};
            waveList.add(new WeiWaveInfo(12,clothList5,10,3500,2));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9500,1));
            }
            break;
		case 8 : {
            int[] clothList1={20};
            // Index 8 is battle 2, checkpoint 1. It opens with three entries whose fifth argument
            // is 3.
            waveList.add(new WeiWaveInfo(12,clothList1,10,3800,3));
            int[] clothList2={20,13};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5000,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3800,3));
            int[] clothList4={0};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1200,1));
            int[] clothList5={1};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1200,1));
            int[] clothList6={2};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1200,1));
            int[] clothList7={2};
            waveList.add(new WeiWaveInfo(12,clothList7,10,1200,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,1));
            }
            break;
		case 9 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3300,3));
            int[] clothList2={20,23,6};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5300,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3300,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,13,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,12,700,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,12,700,1));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,13,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,1));
            }
            break;
		case 10 : {
            int[] clothList1={20};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3500,3));
            int[] clothList2={20,23,6};
            waveList.add(new WeiWaveInfo(12,clothList2,10,5500,3));
            int[] clothList3={20};
            waveList.add(new WeiWaveInfo(12,clothList3,10,3500,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12,clothList5,10,1000,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6,10,1000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10500,1));
            }
            break;
		case 11 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,10,3800,3));
            int[] clothList2={2004};
            // First of the entries in this table whose first argument is 0 instead of 12. Each of
            // them carries a special ID, here 2004.
            waveList.add(new WeiWaveInfo(0,clothList2,8,5500,1));
            int[] clothList3={2, 23, 13};
            waveList.add(new WeiWaveInfo(12,clothList3,10,5800,3));
            int[] clothList4={23,0};
            waveList.add(new WeiWaveInfo(12,clothList4,10,3800,2));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12,clothList5,15,2000,1));
            int[] clothList6={23};
            waveList.add(new WeiWaveInfo(12,clothList6,12,1200,1));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1200,1));
            int[] clothList8={31};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,10500,1));
            }
            break;
		case 12 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,11,2500,1));
            int[] clothList2={2};
            waveList.add(new WeiWaveInfo(12,clothList2,10,1200,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,11,2500,1));
            int[] clothList4={20,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4000,3));
            int[] clothList5={10,23,30};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6000,3));
            int[] clothList6={23,1};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4000,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12,clothList7,11,2500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11000,1));
            }
            break;
		case 13 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,12,2500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,10,2500,1));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,10,2500,1));
            int[] clothList4={20,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4300,3));
            int[] clothList5={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6300,3));
            int[] clothList6={26,2};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4300,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12,clothList7,10,2500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11000,1));
            }
            break;
		case 14 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,13,1500,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2500,1));
            int[] clothList4={23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4500,3));
            int[] clothList5={23,31};
            waveList.add(new WeiWaveInfo(12,clothList5,10,6500,3));
            int[] clothList6={26,10};
            waveList.add(new WeiWaveInfo(12,clothList6,10,4500,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,13,1500,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,11500,1));
            }
            break;
		case 15 : {
            int[] clothList1={30};
            waveList.add(new WeiWaveInfo(12,clothList1,15,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,2000,1));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1500,1));
            int[] clothList4={1,23};
            waveList.add(new WeiWaveInfo(12,clothList4,10,4800,3));
            int[] clothList5={2004};
            // Another entry with first argument 0, again with ID 2004. Here it has a fifth
            // argument of 2, where index 11 had 1.
            waveList.add(new WeiWaveInfo(0,clothList5,8,5500,2));
            int[] clothList6={26,31,36};
            waveList.add(new WeiWaveInfo(12,clothList6,10,7000,3));
            int[] clothList7={27,30};
            waveList.add(new WeiWaveInfo(12,clothList7,10,4800,3));
            int[] clothList8={6};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1500,1));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,11500,1));
            }
            break;
		// Index 16 is battle 3, checkpoint 1. Four of its entries use ID 30 with fifth argument 3.
		case 16 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1500,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,1500,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,1500,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,4800,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7000,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,4800,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,4800,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12000,1));
            }
            break;
		case 17 : {
            int[] clothList1={2};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1200,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5000,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7300,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5000,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5000,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12000,1));
            }
            break;
		case 18 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1500,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5300,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,7500,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5300,3));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5300,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12500,1));
            }
            break;
		case 19 : {
            int[] clothList1={30};
            waveList.add(new WeiWaveInfo(12,clothList1,13,2000,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,15,2000,1));
            int[] clothList4={32};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5500,3));
            int[] clothList5={1005};
            // ID 1005 with first argument 0 and third argument 8.
            waveList.add(new WeiWaveInfo(0,clothList5,8,7000,1));
            int[] clothList6={3,32};
            waveList.add(new WeiWaveInfo(12,clothList6,12,7800,3));
            int[] clothList7={30,33};
            waveList.add(new WeiWaveInfo(12,clothList7,12,5500,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={10};
            waveList.add(new WeiWaveInfo(12,clothList10,12,2000,1));
            int[] clothList11={30};
            waveList.add(new WeiWaveInfo(12,clothList11,15,2000,1));
            int[] clothList12={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,12500,1));
            }
            break;
		case 20 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,2000,1));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12,clothList4,12,5800,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,12,8000,3));
            int[] clothList6={31,33};
            waveList.add(new WeiWaveInfo(12,clothList6,12,5800,3));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,12500,1));
            }
            break;
		case 21 : {
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6000,3));
            int[] clothList2={3,33};
            waveList.add(new WeiWaveInfo(12,clothList2,12,8300,3));
            int[] clothList3={2,36};
            waveList.add(new WeiWaveInfo(12,clothList3,12,6000,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={30};
            waveList.add(new WeiWaveInfo(12,clothList5,15,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13000,1));
            }
            break;
		case 22 : {
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6300,3));
            int[] clothList2={3,33};
            waveList.add(new WeiWaveInfo(12,clothList2,12,8500,3));
            int[] clothList3={13,33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,6300,3));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={10};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2000,1));
            int[] clothList8={10};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13000,1));
            }
            break;
		case 23 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6500,3));
            int[] clothList2={10};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={10};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,2000,1));
            int[] clothList5={1005};
            // ID 1005 again with first argument 0, this time with third argument 15.
            waveList.add(new WeiWaveInfo(0,clothList5,15,7000,1));
            int[] clothList6={2,14,36};
            waveList.add(new WeiWaveInfo(12,clothList6,15,9000,3));
            int[] clothList7={13,36};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6500,3));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,2000,1));
            int[] clothList9={10};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,13500,1));
            }
            break;
		// Index 24 is battle 4, checkpoint 1. The middle entries combine IDs 2, 3 and 13, and then
		// 10, with fifth argument 3.
		case 24 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={13};
            waveList.add(new WeiWaveInfo(12,clothList3,15,4000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5000,3));
            int[] clothList5={2,3,13};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6000,3));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6000,3));
            int[] clothList8={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList8,15,13500,1));
            }
            break;
		case 25 : {
            int[] clothList1={13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2500,1));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,12,700,1));
            int[] clothList3={13};
            waveList.add(new WeiWaveInfo(12,clothList3,15,4000,1));
            int[] clothList4={30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5300,3));
            int[] clothList5={2,23,30};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={13};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6300,3));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,700,1));
            int[] clothList8={13};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2500,1));
            int[] clothList9={23};
            waveList.add(new WeiWaveInfo(12,clothList9,12,700,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,14000,1));
            }
            break;
		case 26 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,12,1200,1));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10,30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,5500,3));
            int[] clothList5={26,3,6};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8700,3));
            int[] clothList6={30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,6500,3));
            int[] clothList7={31};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={23};
            waveList.add(new WeiWaveInfo(12,clothList8,12,1200,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,14000,1));
            }
            break;
		case 27 : {
            int[] clothList1={30,10};
            waveList.add(new WeiWaveInfo(12,clothList1,15,5800,3));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,15,1200,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4,12,2000,1));
            int[] clothList5={2005};
            // ID 2005 here keeps first argument 12, unlike the earlier special-ID entries with 0.
            waveList.add(new WeiWaveInfo(12,clothList5,15,6500,1));
            int[] clothList6={26, 10, 40};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8700,3));
            int[] clothList7={33};
            waveList.add(new WeiWaveInfo(12,clothList7,15,6800,2));
            int[] clothList8={23};
            waveList.add(new WeiWaveInfo(12,clothList8,15,1200,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={10};
            waveList.add(new WeiWaveInfo(12,clothList10,12,2000,1));
            int[] clothList11={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList11,15,14500,1));
            }
            break;
		case 28 : {
            int[] clothList1={31};
            waveList.add(new WeiWaveInfo(12,clothList1,12,2000,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2,15,4000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={1,10,30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,6000,3));
            int[] clothList5={2, 15, 36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={10,30};
            waveList.add(new WeiWaveInfo(12,clothList6,15,7000,2));
            int[] clothList7={13};
            waveList.add(new WeiWaveInfo(12,clothList7,15,4000,1));
            int[] clothList8={1,10,30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6000,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,14500,1));
            }
            break;
		case 29 : {
            int[] clothList1={23};
            waveList.add(new WeiWaveInfo(12,clothList1,15,1200,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12,clothList3,12,3000,1));
            int[] clothList4={2, 10, 30};
            waveList.add(new WeiWaveInfo(12,clothList4,15,6300,3));
            int[] clothList5={2, 15, 36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={13, 33};
            waveList.add(new WeiWaveInfo(12,clothList6,15,7300,2));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,12,3000,1));
            int[] clothList8={2, 10, 30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6300,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,15000,1));
            }
            break;
		case 30 : {
            int[] clothList1={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6500,3));
            int[] clothList2={23,26,27};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9200,3));
            int[] clothList3={3,36};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7500,2));
            int[] clothList4={23};
            waveList.add(new WeiWaveInfo(12,clothList4,12,1200,1));
            int[] clothList5={30};
            waveList.add(new WeiWaveInfo(12,clothList5,12,2000,1));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12,clothList6,12,2000,1));
            int[] clothList7={23};
            waveList.add(new WeiWaveInfo(12,clothList7,12,1200,1));
            int[] clothList8={23,13,30};
            waveList.add(new WeiWaveInfo(12,clothList8,15,6500,3));
            int[] clothList9={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,15000,1));
            }
            break;
		case 31 : {
            int[] clothList1={3,33,13};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6800,3));
            int[] clothList2={30};
            waveList.add(new WeiWaveInfo(12,clothList2,12,2000,1));
            int[] clothList3={2005};
            waveList.add(new WeiWaveInfo(12,clothList3,15,6500,1));
            int[] clothList4={32,33,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9200,3));
            int[] clothList5={6,36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,7800,3));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12,clothList6,12,2000,1));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12,clothList8,12,2000,1));
            int[] clothList9={30};
            waveList.add(new WeiWaveInfo(12,clothList9,12,2000,1));
            int[] clothList10={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,15500,1));
            }
            break;
		// Index 32 is battle 5, checkpoint 1, with only six entries. Apart from the closing one,
		// all use ID 3 alone or with 31, and fifth argument 3.
		case 32 : {
            int[] clothList1={3,31};
            waveList.add(new WeiWaveInfo(12,clothList1,15,5000,3));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7000,3));
            int[] clothList3={3,31};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8500,3));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12,clothList4,15,7000,3));
            int[] clothList5={3,31};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,15500,1));
            }
            break;
		case 33 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7300,3));
            int[] clothList2={3,32};
            waveList.add(new WeiWaveInfo(12,clothList2,15,8500,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7300,3));
            int[] clothList4={40,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15,4500,3));
            int[] clothList5={3,32};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8500,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16000,1));
            }
            break;
		case 34 : {
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7500,3));
            int[] clothList2={3,32};
            waveList.add(new WeiWaveInfo(12,clothList2,15,8700,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3,15,7500,3));
            int[] clothList4={3,32};
            waveList.add(new WeiWaveInfo(12,clothList4,15,8700,3));
            int[] clothList5={3, 33};
            waveList.add(new WeiWaveInfo(12,clothList5,15,8700,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16000,1));
            }
            break;
		case 35 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,15,7800,3));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7800,3));
            int[] clothList3={1006};
            // ID 1006 at index 35, battle 5, checkpoint 4.
            waveList.add(new WeiWaveInfo(12,clothList3,15,8500,1));
            int[] clothList4={3,36};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9000,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12,clothList5,15,7800,3));
            int[] clothList6={3,36};
            waveList.add(new WeiWaveInfo(12,clothList6,15,9000,3));
            int[] clothList7={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList7,15,16500,1));
            }
            break;
		case 36 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,15,8000,3));
            int[] clothList2={6,36};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9000,3));
            int[] clothList3={6};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8000,3));
            int[] clothList4={40,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15,4500,3));
            int[] clothList5={6,36};
            waveList.add(new WeiWaveInfo(12,clothList5,15,9000,3));
            int[] clothList6={2, 3, 6, 13, 14, 15, 16, 17, 23, 26, 27, 28, 29, 32, 33, 36, 40, 43, 46};
            waveList.add(new WeiWaveInfo(12,clothList6,15,16500,1));
            }
            break;
		case 37 : {
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12, clothList1, 15,8300,3));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,2500,1));
            int[] clothList3={6,36};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 9200,3));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12, clothList4, 15, 8300,3));
            int[] clothList5={27};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 1500,1));
            int[] clothList6={32};
            waveList.add(new WeiWaveInfo(12, clothList6,12, 2500,1));
            int[] clothList7={6,36};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9200,3));
            // From index 37 onward the closing entry's array drops IDs 2 and 3 and holds 17 IDs,
            // starting at 6. The third and fifth arguments stay 15 and 1.
            int[] clothList8={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 17000,1));
            }
            break;
		case 38 : {
            int[] clothList1={3,6};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 8500,3));
            int[] clothList2={6,36};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 9500,3));
            int[] clothList3={40,6};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 8500,3));
            int[] clothList4={13};
            waveList.add(new WeiWaveInfo(12, clothList4,15, 4000,1));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12, clothList5,12, 2500,1));
            int[] clothList6={32};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 3000,1));
            int[] clothList7={40,6};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 8500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 17500,1));
            }
            break;
		case 39 : {
            int[] clothList1={3,6};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9000,3));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12, 2500,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3, 12, 3000,1));
            int[] clothList4={32};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 3000,1));
            int[] clothList5={1006};
            // ID 1006 again at index 39, with third argument 8.
            waveList.add(new WeiWaveInfo(12, clothList5, 8,8500,1));
            int[] clothList6={36,6,6};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 9800,3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7, 12, 2500,1));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 3000,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 3000,1));
            int[] clothList10={43,6};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 9000,2));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList12,15, 17500,1));
            }
            break;
		// Index 40 is battle 6, checkpoint 1. The pair 33 and 46 recurs in the middle entry of
		// index 40 and of several later indexes.
		case 40 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12, clothList2, 12, 1000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3,12,2000,1));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12, clothList4, 12, 2000,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12, clothList5, 12, 1000,1));
            int[] clothList6={10};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 8000,3));
            int[] clothList7={33,46};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9500,3));
            int[] clothList8={13};
            waveList.add(new WeiWaveInfo(12,clothList8,15, 9000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 18000,1));
            }
            break;
		case 41 : {
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12, clothList1,13,1500,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12, clothList2, 10, 1000,1));
            int[] clothList3={30};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1500,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12, clothList4, 12, 2000,1));
            int[] clothList5={13};
            waveList.add(new WeiWaveInfo(12, clothList5,15,8300,3));
            int[] clothList6={33,46};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 9500,3));
            int[] clothList7={14};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9300,3));
            int[] clothList8={20};
            waveList.add(new WeiWaveInfo(12, clothList8, 10, 1000,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18000,1));
            }
            break;
		case 42 : {
            int[] clothList1={32};
            waveList.add(new WeiWaveInfo(12,clothList1,15,2000,1));
            int[] clothList2={20};
            waveList.add(new WeiWaveInfo(12,clothList2, 10, 1000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12, clothList3, 12, 2000,1));
            int[] clothList4={20};
            waveList.add(new WeiWaveInfo(12,clothList4,10,1000,1));
            int[] clothList5={14};
            waveList.add(new WeiWaveInfo(12, clothList5,15,8500,3));
            int[] clothList6={33,46};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 9700,3));
            int[] clothList7={15};
            waveList.add(new WeiWaveInfo(12,clothList7,15,9500,3));
            int[] clothList8={20};
            waveList.add(new WeiWaveInfo(12, clothList8, 10, 1000,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12,clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18500,1));
            }
            break;
		case 43 : {
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 1500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12, clothList2, 8,3000,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12, clothList3,12, 2000,1));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12, clothList4, 8,3000,1));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5,10,5500,1));
            int[] clothList6={15,2};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 8800,3));
            int[] clothList7={2006};
            // ID 2006 at index 43 with third argument 8.
            waveList.add(new WeiWaveInfo(12, clothList7, 8,7500,1));
            int[] clothList8={33,46};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 9700,3));
            int[] clothList9={16};
            waveList.add(new WeiWaveInfo(12, clothList9, 15, 9800,3));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 18500,1));
            }
            break;
		case 44 : {
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9000,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 10000,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12, clothList3, 15, 10000,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12, clothList4,13, 1500,1));
            int[] clothList5={33};
            waveList.add(new WeiWaveInfo(12, clothList5, 12, 2000,1));
            int[] clothList6={20};
            waveList.add(new WeiWaveInfo(12,clothList6, 12,1000,1));
            int[] clothList7={10};
            waveList.add(new WeiWaveInfo(12,clothList7,12,2000,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12,clothList8, 12, 2500,1));
            int[] clothList9={20};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 1000,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 19000,1));
            }
            break;
		case 45 : {
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12, clothList1, 15, 9300,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 10200,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,10300,3));
            int[] clothList4={10};
            waveList.add(new WeiWaveInfo(12,clothList4, 13, 1500,1));
            int[] clothList5={20};
            waveList.add(new WeiWaveInfo(12, clothList5, 10, 1000,1));
            int[] clothList6={33};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 2000,1));
            int[] clothList7={30};
            waveList.add(new WeiWaveInfo(12, clothList7,12, 1500,1));
            int[] clothList8={30};
            waveList.add(new WeiWaveInfo(12, clothList8, 12,1500,1));
            int[] clothList9={33};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,19500,1));
            }
            break;
		case 46:{
            int[] clothList1={13,16};
            waveList.add(new WeiWaveInfo(12,clothList1,15,9500,3));
            int[] clothList2={33,46};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 10500,3));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12,clothList3,15,10500,3));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12,clothList4,10, 5500,1));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12, clothList5, 8,3000,1));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12,clothList6, 8,3000,1));
            int[] clothList7={33};
            waveList.add(new WeiWaveInfo(12, clothList7,12, 2000,1));
            int[] clothList8={2};
            waveList.add(new WeiWaveInfo(12,clothList8, 8, 1500,1));
            int[] clothList9={3};
            waveList.add(new WeiWaveInfo(12, clothList9, 8, 3000,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15,19500,1));
            }
            break;
		case 47:{
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 1500,1));
            int[] clothList2={16};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9800,3));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12,clothList3, 8,3000,1));
            int[] clothList4={33,36};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,10500,3));
            int[] clothList5={2006};
            // ID 2006 at index 47, again with third argument 8.
            waveList.add(new WeiWaveInfo(12,clothList5,8,7500,1));
            int[] clothList6={16};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,10800,3));
            int[] clothList7={3};
            waveList.add(new WeiWaveInfo(12, clothList7, 8,3000,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 2000,1));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9,10,5500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList10,15,20000,1));
            }
            break;
		// Index 48 is battle 7, checkpoint 1. The pair 27 and 40 appears twice, each time with
		// fifth argument 3.
		case 48:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={23};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7000,3));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12, clothList3, 13,2000,1));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9500,3));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12, clothList5, 13,2000, 1));
            int[] clothList6={28};
            waveList.add(new WeiWaveInfo(12, clothList6,15,8000,3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7, 15,2500,1));
            int[] clothList8={27,40};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15,20000,1));
            }
            break;
		case 49:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12,clothList2, 13,2000,1));
            int[] clothList3={26};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 7200,3));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,9500,3));
            int[] clothList5={28};
            waveList.add(new WeiWaveInfo(12, clothList5, 15,8000, 3));
            int[] clothList6={31};
            waveList.add(new WeiWaveInfo(12, clothList6,13,2000,1));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12,clothList7,15,2500,1));
            int[] clothList8={27,40};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,9500,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15,20500,1));
            }
            break;
		case 50:{
            int[] clothList1={33};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2000,1));
            int[] clothList2={31};
            waveList.add(new WeiWaveInfo(12, clothList2, 13,2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12, clothList3, 13, 2000,1));
            int[] clothList4={27,40};
            waveList.add(new WeiWaveInfo(12, clothList4,15, 9700,3));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 2500,1));
            int[] clothList6={23,26};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 7300,3));
            int[] clothList7={27,40};
            waveList.add(new WeiWaveInfo(12, clothList7,15, 9700,3));
            int[] clothList8={28};
            waveList.add(new WeiWaveInfo(12,clothList8,15,8000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList9,15, 20500,1));
            }
            break;
		case 51:{
            int[] clothList1={23,27};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 7500,3));
            int[] clothList2={33};
            waveList.add(new WeiWaveInfo(12, clothList2,15, 2000,1));
            int[] clothList3={31};
            waveList.add(new WeiWaveInfo(12,clothList3,13, 2000, 1));
            int[] clothList4={1007};
            // ID 1007 at index 51; it returns at index 55.
            waveList.add(new WeiWaveInfo(12, clothList4, 15,9000,1));
            int[] clothList5={31};
            waveList.add(new WeiWaveInfo(12, clothList5,13, 2000,1));
            int[] clothList6={28,40};
            waveList.add(new WeiWaveInfo(12, clothList6,15,10000,3));
            int[] clothList7={29};
            waveList.add(new WeiWaveInfo(12, clothList7,15,8500,3));
            int[] clothList8={31};
            waveList.add(new WeiWaveInfo(12,clothList8,13,2000,1));
            int[] clothList9={31};
            waveList.add(new WeiWaveInfo(12,clothList9,13, 2000,1));
            int[] clothList10={32};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 2500,1));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList11,15, 21000,1));
            }
            break;
		case 52:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={23,28};
            waveList.add(new WeiWaveInfo(12,clothList2,15,7800,3));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3,12,3000,1));
            int[] clothList4={28,40};
            waveList.add(new WeiWaveInfo(12,clothList4,15,10000,3));
            int[] clothList5={3};
            waveList.add(new WeiWaveInfo(12, clothList5,12, 2500,1));
            int[] clothList6={27};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8800, 3));
            int[] clothList7={32};
            waveList.add(new WeiWaveInfo(12, clothList7,15,2500,1));
            int[] clothList8={29,40};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21000,1));
            }
            break;
		case 53:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,3000,1));
            int[] clothList3={26,28};
            waveList.add(new WeiWaveInfo(12,clothList3,15,8000,3));
            int[] clothList4={23,43};
            waveList.add(new WeiWaveInfo(12,clothList4,15,10200,3));
            int[] clothList5={29};
            waveList.add(new WeiWaveInfo(12, clothList5,15,9000,3));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12, clothList6,12, 2500,1));
            int[] clothList7={28};
            waveList.add(new WeiWaveInfo(12,clothList7,15,8000,3));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21500,1));
            }
            break;
		case 54:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12, clothList2,12,3000,1));
            int[] clothList3={27,40};
            waveList.add(new WeiWaveInfo(12,clothList3,15,9500,3));
            int[] clothList4={3};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 2500,1));
            int[] clothList5={32};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 2500,1));
            int[] clothList6={27,29};
            waveList.add(new WeiWaveInfo(12,clothList6,15,8300,3));
            int[] clothList7={26,43};
            waveList.add(new WeiWaveInfo(12,clothList7,15,10500,3));
            int[] clothList8={29};
            waveList.add(new WeiWaveInfo(12,clothList8,15,9300,3));
            int[] clothList9={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 21500,1));
            }
            break;
		case 55:{
            int[] clothList1={6};
            waveList.add(new WeiWaveInfo(12,clothList1,13,1500,1));
            int[] clothList2={27,40};
            waveList.add(new WeiWaveInfo(12,clothList2,15,9500,3));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3,12,3000,1));
            int[] clothList4={27};
            waveList.add(new WeiWaveInfo(12,clothList4,15,8500,3));
            int[] clothList5={1007};
            waveList.add(new WeiWaveInfo(12, clothList5,15, 9000,1));
            int[] clothList6={28,43};
            waveList.add(new WeiWaveInfo(12,clothList6,15,10500,3));
            int[] clothList7={29};
            waveList.add(new WeiWaveInfo(12, clothList7,15,9500,3));
            int[] clothList8={3};
            waveList.add(new WeiWaveInfo(12, clothList8,12, 2500,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12,clothList9,15, 2500,1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 22000,1));
            }
            break;
		// Index 56 is battle 8, checkpoint 1. The tank-plus-other pairs 40/33, 40/28 and 43/36
		// each take fifth argument 3.
		case 56:{
            int[] clothList1={1};
            waveList.add(new WeiWaveInfo(12,clothList1, 15,1500,1));
            int[] clothList2={3};
            waveList.add(new WeiWaveInfo(12, clothList2,12, 3000,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12, clothList3,12, 3000,1));
            int[] clothList4={40,33};
            waveList.add(new WeiWaveInfo(12,clothList4, 15, 9000,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5, 12,5500,1));
            int[] clothList6={3};
            waveList.add(new WeiWaveInfo(12, clothList6, 12, 3000,1));
            int[] clothList7={6};
            waveList.add(new WeiWaveInfo(12, clothList7,12,5500,1));
            int[] clothList8={40,28};
            waveList.add(new WeiWaveInfo(12,clothList8,15,10000,3));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9, 12, 5500,1));
            int[] clothList10={43,36};
            waveList.add(new WeiWaveInfo(12,clothList10, 15,9500,3));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList11, 15,22000,1));
            }
            break;
		case 57:{
            int[] clothList1={10};
            waveList.add(new WeiWaveInfo(12,clothList1, 15,2000,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 4000,1));
            int[] clothList3={16};
            waveList.add(new WeiWaveInfo(12, clothList3,15, 12500,3));
            int[] clothList4={43,6};
            waveList.add(new WeiWaveInfo(12,clothList4,15, 10500,3));
            int[] clothList5={36};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 12800,3));
            int[] clothList6={13};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,4000,1));
            int[] clothList7={16};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,12500,3));
            int[] clothList8={14};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,4000,1));
            int[] clothList9={16};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,6000, 1));
            int[] clothList10={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 22500,1));
            }
            break;
		case 58:{
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 2500,1));
            int[] clothList2={13};
            waveList.add(new WeiWaveInfo(12,clothList2, 15,4000,1));
            int[] clothList3={23};
            waveList.add(new WeiWaveInfo(12,clothList3,12,1200,1));
            int[] clothList4={29};
            waveList.add(new WeiWaveInfo(12,clothList4, 15,10000,3));
            int[] clothList5={43};
            waveList.add(new WeiWaveInfo(12,clothList5, 15, 10700,3));
            int[] clothList6={36,43};
            waveList.add(new WeiWaveInfo(12, clothList6, 15, 12000,3));
            int[] clothList7={28};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,2000,1));
            int[] clothList8={27};
            waveList.add(new WeiWaveInfo(12,clothList8, 15, 2000,1));
            int[] clothList9={6};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,5000,1));
            int[] clothList10={16};
            waveList.add(new WeiWaveInfo(12, clothList10,15, 6000,1));
            int[] clothList11={29};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,1500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12, 15, 22500,1));
            }
            break;
		case 59:{
            int[] clothList1={3};
            waveList.add(new WeiWaveInfo(12, clothList1,15, 3000,1));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2, 12, 5500,1));
            int[] clothList3={3};
            waveList.add(new WeiWaveInfo(12, clothList3, 12,3000,1));
            int[] clothList4={6};
            waveList.add(new WeiWaveInfo(12, clothList4,12, 12000,3));
            int[] clothList5={2007};
            // ID 2007 at index 59; it returns in the last case.
            waveList.add(new WeiWaveInfo(12, clothList5, 15,8500,1));
            int[] clothList6={6};
            waveList.add(new WeiWaveInfo(12,clothList6, 15, 12000,3));
            int[] clothList7={36,40};
            waveList.add(new WeiWaveInfo(12, clothList7, 15, 13000,3));
            int[] clothList8={14};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,4000,1));
            int[] clothList9={29};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,1500,1));
            int[] clothList10={16};
            waveList.add(new WeiWaveInfo(12, clothList10,15,6000,1));
            int[] clothList11={29};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,1500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,23000,1));
            }
            break;
		case 60:{
            int[] clothList1={31};
            waveList.add(new WeiWaveInfo(12,clothList1, 15, 2500,1));
            int[] clothList2={32};
            waveList.add(new WeiWaveInfo(12,clothList2, 15, 2500,1));
            int[] clothList3={33};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,2500,1));
            int[] clothList4={36};
            waveList.add(new WeiWaveInfo(12,clothList4, 15,13500,3));
            int[] clothList5={6};
            waveList.add(new WeiWaveInfo(12, clothList5, 15, 12500,3));
            int[] clothList6={6};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,12500,3));
            int[] clothList7={36};
            waveList.add(new WeiWaveInfo(12,clothList7, 15,3500,1));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={32};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,2500,1));
            int[] clothList10={31};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2500,1));
            int[] clothList11={36};
            waveList.add(new WeiWaveInfo(12,clothList11, 15,3500,1));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList12,15,23000,1));
            }
            break;
		case 61:{
            int[] clothList1={32};
            waveList.add(new WeiWaveInfo(12,clothList1,15, 2500,1));
            int[] clothList2={40};
            waveList.add(new WeiWaveInfo(12,clothList2, 15,3000,1));
            int[] clothList3={32};
            waveList.add(new WeiWaveInfo(12, clothList3, 15,2500,1));
            int[] clothList4={43};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,3500,1));
            int[] clothList5={36};
            waveList.add(new WeiWaveInfo(12,clothList5,15, 13500,3));
            int[] clothList6={17};
            waveList.add(new WeiWaveInfo(12,clothList6, 15,12800,3));
            int[] clothList7={46};
            waveList.add(new WeiWaveInfo(12,clothList7, 15, 12000,3));
            int[] clothList8={32};
            waveList.add(new WeiWaveInfo(12,clothList8, 15,2500,1));
            int[] clothList9={40};
            waveList.add(new WeiWaveInfo(12, clothList9, 15,3000,1));
            int[] clothList10={32};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2500,1));
            int[] clothList11={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12,clothList11,15, 23500,1));
            }
            break;
		case 62:{
            int[] clothList1={15};
            waveList.add(new WeiWaveInfo(12, clothList1, 15,4000, 1));
            int[] clothList2={27};
            waveList.add(new WeiWaveInfo(12, clothList2, 15,2000, 1));
            int[] clothList3={43};
            waveList.add(new WeiWaveInfo(12, clothList3, 15,3500, 1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12, clothList4, 15,2500, 1));
            int[] clothList5={40};
            waveList.add(new WeiWaveInfo(12,clothList5, 15,9000,3));
            int[] clothList6={43};
            waveList.add(new WeiWaveInfo(12, clothList6,15, 11500,3));
            int[] clothList7={6};
            waveList.add(new WeiWaveInfo(12, clothList7,15,5500, 1));
            int[] clothList8={16};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,6000,1));
            int[] clothList9={29};
            waveList.add(new WeiWaveInfo(12,clothList9,15,2000,1));
            int[] clothList10={36};
            waveList.add(new WeiWaveInfo(12, clothList10, 15, 3500,1));
            int[] clothList11={46};
            waveList.add(new WeiWaveInfo(12,clothList11, 15 , 14000, 3));
            int[] clothList12={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            waveList.add(new WeiWaveInfo(12, clothList12,15,23500,1));
            }
            break;
		case 63:{
            int[] clothList1={16};
            waveList.add(new WeiWaveInfo(12,clothList1,15,6000,1));
            int[] clothList2={6};
            waveList.add(new WeiWaveInfo(12,clothList2,15, 5500,1));
            int[] clothList3={40};
            waveList.add(new WeiWaveInfo(12,clothList3, 15,3500,1));
            int[] clothList4={33};
            waveList.add(new WeiWaveInfo(12,clothList4, 15, 2500,1));
            int[] clothList5={29,6,17};
            waveList.add(new WeiWaveInfo(12, clothList5, 15,14500,3));
            int[] clothList6={2007};
            // Third argument 20 is the largest value in that position in either table. The other
            // entries use 8 to 15.
            waveList.add(new WeiWaveInfo(12,clothList6, 20, 8500,1));
            int[] clothList7={36,43};
            waveList.add(new WeiWaveInfo(12, clothList7, 15,12000,3));
            int[] clothList8={33};
            waveList.add(new WeiWaveInfo(12, clothList8, 15,2500,1));
            int[] clothList9={43};
            waveList.add(new WeiWaveInfo(12,clothList9, 15,4000,1));
            int[] clothList10={28};
            waveList.add(new WeiWaveInfo(12, clothList10, 15,2000,1));
            int[] clothList11={33};
            waveList.add(new WeiWaveInfo(12,clothList11, 15, 2500,1));
            int[] clothList12={46};
            waveList.add(new WeiWaveInfo(12,clothList12, 15, 15800,3));
            int[] clothList13={6,13,14,15,16,17,23,26,27,28,29,32,33,36,40,43,46};
            // Closing entry of the last recognized index has the largest fourth argument in this
            // table, 24000.
            waveList.add(new WeiWaveInfo(12,clothList13,15,24000,1));
            }
            break;
		// Indexes outside 0 to 63 fall here and leave the list empty, so callers get an empty list
		// rather than null.
		default:
			break;
		}
		// Always non-null: the list was created before the switch, so at worst it is returned
		// empty.
		return waveList;
	}
}
