package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's VertexBufferObjectManager: nothing is drawn, so it holds nothing;
 * entities accept it, or null, and ignore it.
 */
public class VertexBufferObjectManager {
}
