/*
 * Orders soldiers by ascending X position, using Float.compare so that NaN and negative zero
 * compare consistently.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.common;

import com.zenvetix.en.gm.sanguo.defenderscreed.soliderwei.BaseWeiSolider;

import java.util.Comparator;

public class SortBaseWeiSolider  implements Comparator<BaseWeiSolider>
{
	@Override
	public int compare(BaseWeiSolider lhs, BaseWeiSolider rhs)
	{
		return Float.compare(lhs.getX(), rhs.getX());
	}

}
