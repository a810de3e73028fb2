package com.zenvetix.andengine.config.base;

import android.util.Xml;

import com.zenvetix.andengine.WSWAndEngineActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One XML element of a config file read from assets. Its attributes go to the registered
 * attribute listeners (unknown attributes are ignored); its child elements become child items of
 * the registered child classes, matched by element name (an unknown element throws).
 */
public abstract class ConfigItem {
	private String mName;
	private String mChildName;
	/**
	 * Both maps are created per instance on the first parse, then reused.
	 */
	private HashMap<String, AttributeListener> hsAttributeListeners;
	private HashMap<String, Class<? extends ConfigItem>> hsChildClasses;
	private ArrayList<ConfigItem> lstChildren = new ArrayList<ConfigItem>();

	/**
	 * Names the element explicitly instead of deriving the name from the class.
	 */
	protected ConfigItem(String name, String childName) {
		mName = name;
		mChildName = childName;
	}

	/**
	 * The element name is the class name without "Config": EngineConfig reads <Engine>.
	 */
	protected ConfigItem() {
		mName = getClass().getSimpleName().replaceAll("Config$", "");
	}

	protected abstract void initAttributeListener();

	protected abstract void initChildListener();

	protected void addAttributeListener(AttributeListener listener) {
		// One listener per name, so a later add replaces an earlier one and a subclass can
		// override its parent's.
		hsAttributeListeners.put(listener.getAttributeName(), listener);
	}

	protected void addChildListener(Class<? extends ConfigItem> childClass) {
		// Builds a throwaway instance just to learn its element name, so the child class needs a
		// public no-arg constructor.
		hsChildClasses.put(newItem(childClass).getName(), childClass);
	}

	public String getName() {
		return mName;
	}

	public String getChildName() {
		return mChildName;
	}

	@SuppressWarnings("unchecked")
	public <T extends ConfigItem> ArrayList<T> getChildren(Class<T> type) {
		ArrayList<T> lst = new ArrayList<T>();
		for (ConfigItem child : lstChildren) {
			if (type.isInstance(child)) {
				lst.add((T) child);
			}
		}
		return lst;
	}

	/**
	 * Reads this item from an asset file whose root element must carry this item's name.
	 */
	public void load(String assetPath) {
		InputStream in = null;
		try {
			in = WSWAndEngineActivity.getAssetManager().open(assetPath);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "utf-8");
			// Skips the prolog and whitespace up to the root start tag.
			parser.nextTag();
			if (!mName.equals(parser.getName())) {
				throw new IllegalArgumentException(assetPath + ": root element is <" + parser.getName() + ">, expected <" + mName + ">");
			}
			parse(parser);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read config asset " + assetPath, e);
		} catch (XmlPullParserException e) {
			throw new IllegalStateException("Bad XML in config asset " + assetPath + ": " + e.getMessage(), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Parser is on this item's start tag; returns on its end tag.
	 */
	private void parse(XmlPullParser parser) throws XmlPullParserException, IOException {
		// Parsing the same item again reuses the maps and appends to the existing children.
		if (hsAttributeListeners == null) {
			hsAttributeListeners = new HashMap<String, AttributeListener>();
			hsChildClasses = new HashMap<String, Class<? extends ConfigItem>>();
			initAttributeListener();
			initChildListener();
		}
		// Unknown attributes are skipped. A listener that throws aborts the whole load.
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			AttributeListener listener = hsAttributeListeners.get(parser.getAttributeName(i));
			if (listener != null) {
				listener.setAttribute(this, parser.getAttributeValue(i));
			}
		}
		int event;
		// Each child's parse consumes its own end tag, so this loop stops at this element's end
		// tag. Text is skipped.
		while ((event = parser.next()) != XmlPullParser.END_TAG && event != XmlPullParser.END_DOCUMENT) {
			if (event == XmlPullParser.START_TAG) {
				Class<? extends ConfigItem> childClass = hsChildClasses.get(parser.getName());
				if (childClass == null) {
					throw new IllegalArgumentException("Unknown element <" + parser.getName() + "> inside <" + mName + "> (line " + parser.getLineNumber() + ")");
				}
				// A fresh instance for each element, so repeated elements become separate children
				// in document order.
				ConfigItem child = newItem(childClass);
				child.parse(parser);
				lstChildren.add(child);
			}
		}
	}

	private static ConfigItem newItem(Class<? extends ConfigItem> clazz) {
		try {
			// Needs an accessible no-argument constructor.
			return clazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create config " + clazz.getName(), e);
		}
	}

	/**
	 * Drops the whole subtree; attribute values stay as they are.
	 */
	public void release() {
		for (ConfigItem child : lstChildren) {
			child.release();
		}
		lstChildren.clear();
	}
}
