package com.zenvetix.andengine.util;

import android.graphics.Bitmap;

import com.zenvetix.andengine.scene.SceneBase;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenGrabber;

/**
 * Screen grabs go through one shared grabber, so every entry point is synchronized on the class.
 */
public class ScreenCaptureUtil { 
	
	/**
	 * In minutes, because the synchronous wait below uses TimeUnit.MINUTES.
	 */
	public static final int WAIT_TIME_OUT = 1;// 挂起等待超时时间 

	private static Bitmap screenShot = null;// 截屏图 
	private static final ScreenGrabber screenGrabber = new ScreenGrabber();

	/** 
	 * 同步接口, 返回Bitmap, 注意要及时 recycle
	 * @param scene SceneBase 
	 * @param pX int 
	 * @param pY int 
	 * @param pWidth int 
	 * @param pHeight int 
	 * @return Bitmap 
	 */ 
	public synchronized static Bitmap capture(SceneBase scene, int pX, int pY, int pWidth, int pHeight) {
		return scene == null ? null : capture(scene.getScene(), pX, pY, pWidth, pHeight);
	}

	/** 
	 * 同步接口, 返回Bitmap, 注意要及时 recycle
	 * @param scene Scene 
	 * @param pX int 
	 * @param pY int 
	 * @param pWidth int 
	 * @param pHeight int 
	 * @return Bitmap 
	 */ 
	public synchronized static Bitmap capture(Scene scene, int pX, int pY, int pWidth, int pHeight) {
		Bitmap result = null; 
		
		if (scene != null) {
			// Clears the last bitmap first so a timed-out wait returns null rather than an older
			// capture.
			screenShot = null; 
			final CountDownLatch latch = new CountDownLatch(1); 
			IScreenCapture callback = new IScreenCapture() { 
				@Override 
				public void onScreenCaptured(Boolean pResult, Bitmap pBitmap, String pFilePath) { 
					screenShot = pBitmap; 
					latch.countDown(); 
				} 
			}; 
			// Must not run on the thread that draws the scene: the grab finishes during a frame,
			// and blocking that thread would hold the wait for the full timeout.
			capture(scene, pX, pY, pWidth, pHeight, callback); 

			// ±挂起等待截屏完成 
			try { 
				latch.await(WAIT_TIME_OUT, TimeUnit.MINUTES);
			} catch (InterruptedException e) { 
				e.printStackTrace();
			} 

			// Null on timeout, interruption or a failed grab.
			result = screenShot; 
		} 

		return result; 
	} 

	/**
	 * 异步接口, 发起截屏并保存处理完大小的Bitmap 注意要及时 recycle
	 * @param scene SceneBase
	 * @param pX int
	 * @param pY int
	 * @param pWidth int
	 * @param pHeight int
	 * @param callback IScreenCapture
	 */
	public synchronized static void capture(SceneBase scene, int pX, int pY, int pWidth, int pHeight, IScreenCapture callback) { 
		if (callback == null) 
			return; 
		if (scene == null) { 
			callback.onScreenCaptured(false, null, null); 
		} else { 
			capture(scene.getScene(), pX, pY, pWidth, pHeight, callback);
		} 
	} 

	/** 
	 * 异步接口, 发起截屏并保存处理完大小的Bitmap, 注意要及时 recycle
	 * @param scene Scene 
	 * @param pX int 
	 * @param pY int 
	 * @param pWidth int 
	 * @param pHeight int 
	 * @param callback IScreenCapture 
	 */ 
	public synchronized static void capture (Scene scene, int pX, int pY, int pWidth, int pHeight, final IScreenCapture callback) { 
		if (callback == null) 
			return; 
		if (scene == null) { 
			callback.onScreenCaptured(false, null, null); 
		} else { 
			final long ms = System.currentTimeMillis();
			// Detaching first lets the grabber move from any earlier scene to this one.
			screenGrabber.detachSelf();
			scene.attachChild(screenGrabber);
			// The grab is queued for the next frame; both callbacks detach the grabber so it never
			// stays in the scene.
			screenGrabber.grab(pX, pY, pWidth, pHeight, new ScreenGrabber.IScreenGrabberCallback() {
				@Override
				public void onScreenGrabbed(Bitmap pBitmap) {
					System.out.println("ScreenCapture(ms): " + (System.currentTimeMillis() - ms) + ", " + (pBitmap != null ? "Success" : "Fail"));
					screenGrabber.detachSelf();
					// Success is reported as true even when the bitmap is null; the log line tells
					// the two apart.
					callback.onScreenCaptured(true, pBitmap, null); 
				}

				@Override
				public void onScreenGrabFailed(Exception pException) {
					System.out.println("ScreenCapture(ms): " + (System.currentTimeMillis() - ms) + ", Fail");
					screenGrabber.detachSelf();
					callback.onScreenCaptured(false, null, null); 
				}
			});
		} 
	} 

	// 封装回调函数接口 
	// 优先使用Bitmap参数， filePath保持为空
	public interface IScreenCapture { 
		/**
		 * filePath is always null in the shown callers; read the bitmap.
		 */
		public void onScreenCaptured(Boolean isSuccess, Bitmap bitmap, String filePath); 
	} 
}
