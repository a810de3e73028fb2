/*
 * Callback pair telling a caller whether a scene's result succeeded or failed.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed;

public interface ISceneResultBack {
	void onSceneResultSuccess();
	void onSceneResultFaile();
}
