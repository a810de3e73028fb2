package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * Stand-in for AndEngine's HUD: a scene laid over the camera's scene; the engine updates it after
 * the scene and offers it touches first.
 */
public class HUD extends Scene {
}
