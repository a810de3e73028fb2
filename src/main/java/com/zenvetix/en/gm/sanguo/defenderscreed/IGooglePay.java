/*
 * Payment contract: register a result callback, and ask whether buying is possible.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed;

public interface IGooglePay {
	void SetPayListen(ISceneResultBack sceneResultBack);
	boolean IsCanBuy();
}
