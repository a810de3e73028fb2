package com.zenvetix.en.gm.sanguo.defenderscreed.common;

public interface IConfirmScene
{
	/**
	 * Called to carry out the action once the user confirms.
	 */
	public void runConfirm();
}
