/*
 * Contract for a Shu unit on top of ISolider: set it up at a row and column under a parent entity,
 * take damage from a Wei attacker, join a list of Shu units, and change action by an int code.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.solider;

import com.zenvetix.en.gm.sanguo.defenderscreed.config.ISolider;
import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public interface IShuSolider extends ISolider{
	public void initValue(Entity eParent, int rowIndex, int columnIndex);
	
	public void  underAttack(int mlostBlood,BaseWeiSolider mBaseWeiSolider);
	
	public void  addParentList(ArrayList<BaseShuSolider> lstShuSoliders);
	
	public void  upAction(int tempActionType);
}
