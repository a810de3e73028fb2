package com.zenvetix.andengine.defs;

/**
 * Engine constants shared by the activity.
 */
public interface Constants {
}
