package org.andengine.entity.text;

import android.util.Log;

import java.util.ArrayList;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Text: no drawing; a text whose size is measured with its font (lines
 * split at '\n' and, with AutoWrap.WORDS, between words at the wrap width). It has room for
 * pCharactersMaximum characters: getText() returns all that was set, but only that many would be
 * shown, and a longer text is logged.
 */
public class Text extends RectangularShape {
	private final Font mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;
	private TextOptions.AutoWrap mAutoWrap = TextOptions.AutoWrap.NONE;
	private float mAutoWrapWidth;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0, null);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public CharSequence getText() {
		return mText;
	}

	public void setText(final CharSequence pText) {
		// In this stub a text longer than the maximum is only logged; AndEngine's Text throws
		// instead.
		if (pText.length() > mCharactersMaximum) {
			Log.w("AndEngine", "Text has room for " + mCharactersMaximum + " characters, not " + pText.length() + ": " + pText);
		}
		mText = pText;
		updateSize();
	}

	public void setAutoWrap(final TextOptions.AutoWrap pAutoWrap) {
		mAutoWrap = pAutoWrap;
		updateSize();
	}

	public void setAutoWrapWidth(final float pAutoWrapWidth) {
		mAutoWrapWidth = pAutoWrapWidth;
		updateSize();
	}

	private void updateSize() {
		final CharSequence shown = mText.length() > mCharactersMaximum ? mText.subSequence(0, mCharactersMaximum) : mText;
		final ArrayList<String> lines = new ArrayList<String>();
		for (String paragraph : shown.toString().split("\n", -1)) {
			if (mAutoWrap == TextOptions.AutoWrap.WORDS && mAutoWrapWidth > 0) {
				wrapWords(paragraph, lines);
			} else {
				lines.add(paragraph);
			}
		}
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, mFont.measureText(line));
		}
		setSize(width, lines.size() * mFont.getLineHeight());
	}

	private void wrapWords(final String pParagraph, final ArrayList<String> pLines) {
		String line = "";
		for (String word : pParagraph.split(" ")) {
			final String candidate = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && mFont.measureText(candidate) > mAutoWrapWidth) {
				pLines.add(line);
				line = word;
			} else {
				line = candidate;
			}
		}
		pLines.add(line);
	}

	public static class TextOptions {
		public enum AutoWrap {
			NONE,
			WORDS
		}
	}
}
