/*
 * Builds an AndEngine Text from the config's position, font and initial text; setText replaces the
 * string later.
 */
package com.zenvetix.andengine.entity;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.entity.TextConfig;

/**
 * Text in a font of the resource lists, with room for MaxLength characters.
 */
public class Text extends BaseEntity {
	private org.andengine.entity.text.Text mEntity;

	@Override
	public void onInit() {
		TextConfig config = getConfig();
		// The capacity is the larger of MaxLength and the initial text's length, e.g. MaxLength 5
		// with "Score: 0" reserves 8 characters; setText must stay within that count.
		mEntity = new org.andengine.entity.text.Text(config.getX(), config.getY(),
				WSWAndEngineActivity.getResourceManager().getFont(mSceneBase, config.getFont()), config.getText(),
				Math.max(config.getMaxLength(), config.getText().length()), WSWAndEngineActivity.getInstance().getVertexBufferObjectManager());
	}

	public void setText(String text) {
		mEntity.setText(text);
	}

	@Override
	public org.andengine.entity.text.Text getEntity() {
		return mEntity;
	}

	@Override
	public TextConfig getConfig() {
		return (TextConfig) super.getConfig();
	}
}
