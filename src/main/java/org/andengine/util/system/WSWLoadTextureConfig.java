package org.andengine.util.system;

/**
 * Texture quality switch of the game: rank 1 loads large images, 2 medium, 3 small. Only rank 1
 * loads every texture tier. The upload code raises the GPU-memory-full flag when a texture cannot
 * be loaded.
 */
public final class WSWLoadTextureConfig {
	private static int sGPURank = 1;
	/**
	 * Volatile so a flag set on one thread is seen by readers on others.
	 */
	private static volatile boolean sGPUMemoryFull = false;

	public static void initEngineConfig(int gpuRank) {
		// Clamped to 1..3, so 0 gives 1 and 7 gives 3.
		sGPURank = Math.max(1, Math.min(3, gpuRank));
	}

	public static boolean isLoadTextureAll() {
		return sGPURank == 1;
	}

	public static boolean isGPUMemoryFull() {
		return sGPUMemoryFull;
	}

	public static void setGPUMemoryFull(boolean full) {
		sGPUMemoryFull = full;
	}
}
