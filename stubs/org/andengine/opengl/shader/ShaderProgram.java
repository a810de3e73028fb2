package org.andengine.opengl.shader;

/**
 * Stand-in for AndEngine's ShaderProgram: nothing is drawn, so it holds nothing.
 */
public class ShaderProgram {
}
