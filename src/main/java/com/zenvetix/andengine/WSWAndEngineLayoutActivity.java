package com.zenvetix.andengine;

/**
 * Game activity whose engine view can sit in an XML layout: getLayoutID() names the layout (0 =
 * none, the engine view alone) and getRenderSurfaceViewID() the engine view's place in it.
 * onPostCreate() runs once the content view is set.
 */
public abstract class WSWAndEngineLayoutActivity extends WSWAndEngineActivity {

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	protected void onPostCreate() {
	}

	@Override
	protected void onSetContentView() {
		// A layout id of 0 keeps the engine's own content view.
		if (getLayoutID() == 0) {
			super.onSetContentView();
		} else {
			setContentView(getLayoutID());
			// Forwards touches on the layout's engine view to the engine, so the id must name a
			// view in that layout.
			findViewById(getRenderSurfaceViewID()).setOnTouchListener(getEngine());
		}
		onPostCreate();
	}
}
