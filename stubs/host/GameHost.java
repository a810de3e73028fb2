/*
 * Stand-in for the device that hosts the game (the start command). It runs EnemyAtTheGates_en in
 * Robolectric on an 800x480 landscape screen, so camera and screen coordinates are the same, and
 * drives it from typed lines: "tap X Y" (a touch down and up), "drag X1 Y1 X2 Y2" (a finger held,
 * moved and lifted), "type TEXT" (into the dialog's text field), "back", "wait SECONDS", "show"
 * (what the current scene shows) and "quit" (or the end of input). The engine's clock only moves
 * on these lines, and waits while a thread that the game started runs. It prints each scene as it
 * opens, and the dialogs, toasts, started intents and banner changes that the game makes. It starts
 * the stand-ins of the game's servers on 127.0.0.1.
 */
package host;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvetix.andengine.WSWAndEngineActivity;
import com.zenvetix.andengine.config.resource.ResourceListConfig;
import com.zenvetix.andengine.config.resource.TextureConfig;
import com.zenvetix.andengine.config.resource.TextureRegionConfig;
import com.zenvetix.andengine.entity.BaseEntity;
import com.zenvetix.andengine.scene.SceneBase;
import com.zenvetix.en.gm.sanguo.defenderscreed.EnemyAtTheGates_en;
import com.zenvetix.en.gm.sanguo.defenderscreed.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import server.DateService;
import server.ScoreService;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.SCREEN)
public class GameHost {
	/**
	 * The screen: 800x480 pixels, the game's camera size.
	 */
	public static final String SCREEN = "w800dp-h480dp-land-mdpi";

	private static final long STEP_MS = 100;
	/**
	 * How long a drag holds its first point: longer than the battle's long press (0.3 s).
	 */
	private static final float HOLD_S = 0.4f;
	private static final int DRAG_STEPS = 5;
	/**
	 * How long the clock waits at most for the game's own threads, in real milliseconds.
	 */
	private static final long THREAD_WAIT_MS = 10000;

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(GameHost.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private ActivityController<EnemyAtTheGates_en> mController;
	private String mShownScene = "";
	private AlertDialog mShownDialog;
	private Toast mShownToast;
	private Boolean isBannerShown;
	private final ArrayList<Intent> lstIntents = new ArrayList<Intent>();

	/**
	 * The device's parts that Robolectric leaves to its host: background tasks run at once on the
	 * thread that starts them, so the engine's clock alone decides what has happened; media files play
	 * as silence.
	 */
	private static void prepareDevice() {
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
				// Ten minutes: Robolectric's player queues more work on every loop of a short track.
				return new ShadowMediaPlayer.MediaInfo(600000, 0);
			}
		});
	}

	/**
	 * Launches the game as the device does and reports its first scene.
	 */
	public EnemyAtTheGates_en start() {
		prepareDevice();
		try {
			DateService.start();
			ScoreService.start();
		} catch (java.io.IOException e) {
			System.out.println("game servers: " + e);
		}
		mController = Robolectric.buildActivity(EnemyAtTheGates_en.class).setup();
		report();
		return mController.get();
	}

	/**
	 * The game leaves the screen: pause, stop and destroy.
	 */
	public void stop() {
		mController.pause().stop().destroy();
	}

	/**
	 * The device's storage, kept between runs of the start command.
	 */
	private static final File STORAGE = new File("target/device");

	/**
	 * Copies the app's databases and preferences between the device's storage and the app.
	 */
	private static void copyStorage(boolean restore) throws IOException {
		File data = RuntimeEnvironment.getApplication().getDatabasePath("x").getParentFile().getParentFile();
		for (String name : new String[] { "databases", "shared_prefs" }) {
			File from = restore ? new File(STORAGE, name) : new File(data, name);
			File to = restore ? new File(data, name) : new File(STORAGE, name);
			File[] files = from.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				to.mkdirs();
				Files.copy(files[i].toPath(), new File(to, files[i].getName()).toPath(),
						StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	@Test
	public void play() throws Exception {
		copyStorage(true);
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("quit")) {
					break;
				} else if (words[0].equals("tap") && words.length == 3) {
					tap(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
				} else if (words[0].equals("drag") && words.length == 5) {
					drag(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3]),
							Float.parseFloat(words[4]));
				} else if (words[0].equals("type")) {
					type(line.trim().substring(4).trim());
				} else if (words[0].equals("back")) {
					back();
				} else if (words[0].equals("wait") && words.length == 2) {
					advance(Float.parseFloat(words[1]));
				} else if (words[0].equals("show")) {
					show();
				} else if (words[0].length() > 0) {
					System.out.println("commands: tap X Y | drag X1 Y1 X2 Y2 | type TEXT | back | wait SECONDS | show | quit");
				}
			} catch (NumberFormatException e) {
				System.out.println("not a number: " + line);
			}
			if (ShadowProcess.wasKilled(Process.myPid())) {
				System.out.println("program ended");
				copyStorage(false);
				return;
			}
		}
		stop();
		copyStorage(false);
	}

	/**
	 * A finger down and up at (x, y): on the dialog's buttons while one shows, else on the screen.
	 */
	public void tap(float x, float y) {
		if (mShownDialog != null && mShownDialog.isShowing()) {
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
					AlertDialog.BUTTON_NEUTRAL }) {
				Button button = mShownDialog.getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE && contains(button, x, y)) {
					button.performClick();
				}
			}
			advance(STEP_MS / 1000f);
			return;
		}
		touch(MotionEvent.ACTION_DOWN, x, y);
		advance(STEP_MS / 1000f);
		touch(MotionEvent.ACTION_UP, x, y);
		advance(STEP_MS / 1000f);
	}

	private void touch(int action, float x, float y) {
		long time = android.os.SystemClock.uptimeMillis();
		mController.get().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	/**
	 * A finger down at (x0, y0), held there longer than the battle's long press, moved in steps to
	 * (x1, y1) and lifted there.
	 */
	public void drag(float x0, float y0, float x1, float y1) {
		drag(x0, y0, x1, y1, HOLD_S);
	}

	/**
	 * The same with the first point held for holdSeconds (a purse or a skill needs no long press).
	 */
	public void drag(float x0, float y0, float x1, float y1, float holdSeconds) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		advance(holdSeconds);
		for (int i = 1; i <= DRAG_STEPS; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / DRAG_STEPS, y0 + (y1 - y0) * i / DRAG_STEPS);
			advance(0.02f);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
		advance(STEP_MS / 1000f);
	}

	/**
	 * Puts the text into the text field of the dialog that shows.
	 */
	public void type(String text) {
		EditText field = mShownDialog != null && mShownDialog.isShowing()
				? findEditText(mShownDialog.getWindow().getDecorView()) : null;
		if (field == null) {
			System.out.println("no text field shows");
		} else {
			field.setText(text);
		}
		advance(STEP_MS / 1000f);
	}

	private static EditText findEditText(View view) {
		if (view instanceof EditText) {
			return (EditText) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			EditText field = findEditText(((ViewGroup) view).getChildAt(i));
			if (field != null) {
				return field;
			}
		}
		return null;
	}

	/**
	 * The back key: it closes a dialog that shows, else goes to the activity.
	 */
	public void back() {
		if (mShownDialog != null && mShownDialog.isShowing()) {
			mShownDialog.cancel();
		} else {
			mController.get().onBackPressed();
		}
		advance(STEP_MS / 1000f);
	}

	/**
	 * Moves the main looper's clock, which the engine ticks on, reporting what changed each step.
	 */
	public void advance(float seconds) {
		long left = Math.round(seconds * 1000);
		while (left > 0 && !ShadowProcess.wasKilled(Process.myPid())) {
			long step = Math.min(left, STEP_MS);
			waitForGameThreads();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			left -= step;
			report();
		}
	}

	/**
	 * The game's own threads (such as the server-date request) run in real time, which on a phone
	 * is far slower than the engine's clock here: while one runs, the clock waits for it (at most
	 * THREAD_WAIT_MS).
	 */
	private static void waitForGameThreads() {
		long end = System.currentTimeMillis() + THREAD_WAIT_MS;
		while (isGameThreadRunning() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Whether a thread other than this one is the game's: a Thread subclass of the game's, or one
	 * running the game's code.
	 */
	private static boolean isGameThreadRunning() {
		for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			if (thread.getKey() == Thread.currentThread() || !thread.getKey().isAlive()) {
				continue;
			}
			if (isGameCode(thread.getKey().getClass().getName())) {
				return true;
			}
			for (StackTraceElement frame : thread.getValue()) {
				if (isGameCode(frame.getClassName())) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean isGameCode(String className) {
		return className.startsWith("com.zenvetix.") || className.startsWith("net.cyvenor.");
	}

	private static boolean contains(View view, float x, float y) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return x >= location[0] && x < location[0] + view.getWidth() && y >= location[1]
				&& y < location[1] + view.getHeight();
	}

	/**
	 * The scene shown on top: the current scene or its deepest child.
	 */
	public static SceneBase shownScene() {
		SceneBase scene = WSWAndEngineActivity.getSceneManager().getCurrentScene();
		while (scene != null && scene.getCurrentChildScene() != null) {
			scene = scene.getCurrentChildScene();
		}
		return scene;
	}

	private void report() {
		if (WSWAndEngineActivity.getInstance() == null) {
			return;
		}
		SceneBase scene = WSWAndEngineActivity.getSceneManager().getCurrentScene();
		StringBuilder name = new StringBuilder();
		while (scene != null) {
			name.append(name.length() > 0 ? " > " : "").append(scene.getClass().getSimpleName());
			scene = scene.getCurrentChildScene();
		}
		if (!name.toString().equals(mShownScene)) {
			mShownScene = name.toString();
			System.out.println("scene: " + mShownScene);
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog != mShownDialog && dialog.isShowing()) {
			mShownDialog = dialog;
			ShadowAlertDialog shadow = shadowOf(dialog);
			System.out.println("dialog: " + shadow.getTitle() + " / " + shadow.getMessage() + describeButtons(dialog));
		}
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null && toast != mShownToast) {
			mShownToast = toast;
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
				intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			}
			lstIntents.add(intent);
			System.out.println("intent: " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "")
					+ (intent.getStringExtra(Intent.EXTRA_TEXT) != null ? intent.getStringExtra(Intent.EXTRA_TEXT) : ""));
		}
		boolean bannerShown = isBannerShown();
		if (isBannerShown == null || bannerShown != isBannerShown) {
			isBannerShown = bannerShown;
			System.out.println("banner: " + (bannerShown ? "shown" : "hidden"));
		}
	}

	/**
	 * The oldest activity start that the game asked for and nobody took yet, or null.
	 */
	public Intent nextIntent() {
		report();
		return lstIntents.isEmpty() ? null : lstIntents.remove(0);
	}

	/**
	 * Whether an ad view in the game's banner container is visible.
	 */
	public boolean isBannerShown() {
		android.view.ViewGroup ads = (android.view.ViewGroup) mController.get().findViewById(R.id.gameAds);
		for (int i = 0; ads != null && i < ads.getChildCount(); i++) {
			if (ads.getChildAt(i).getVisibility() == View.VISIBLE) {
				return true;
			}
		}
		return false;
	}

	private static String describeButtons(AlertDialog dialog) {
		StringBuilder text = new StringBuilder();
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
			Button button = dialog.getButton(which);
			if (button != null && button.getVisibility() == View.VISIBLE) {
				int[] location = new int[2];
				button.getLocationOnScreen(location);
				text.append(" [").append(button.getText()).append(" at ").append(location[0] + button.getWidth() / 2)
						.append(' ').append(location[1] + button.getHeight() / 2).append(']');
			}
		}
		return text.toString();
	}

	/**
	 * Lists what the scene on top shows: each visible entity of its tree that shows a text or a
	 * texture region (by its layout name where it has one, and each named one), with its position
	 * and size; then the dialog's buttons.
	 */
	public void show() {
		SceneBase scene = shownScene();
		if (scene == null) {
			return;
		}
		System.out.println("scene " + scene.getClass().getSimpleName() + ":");
		HashMap<IEntity, BaseEntity> hsNamed = new HashMap<IEntity, BaseEntity>();
		for (BaseEntity entity : scene.getEntityManager().getEntities()) {
			if (entity.getConfig().getId() != null) {
				hsNamed.put(entity.getEntity(), entity);
			}
		}
		show(scene.getScene(), hsNamed, regionNames(scene));
		if (mShownDialog != null && mShownDialog.isShowing()) {
			System.out.println("dialog:" + describeButtons(mShownDialog));
		}
	}

	private static void show(IEntity parent, HashMap<IEntity, BaseEntity> hsNamed, HashMap<ITextureRegion, String> hsRegions) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity shape = parent.getChild(i);
			if (!shape.isVisible()) {
				continue;
			}
			BaseEntity entity = hsNamed.get(shape);
			String content = null;
			if (shape instanceof Text && ((Text) shape).getText().length() > 0) {
				content = "\"" + ((Text) shape).getText() + "\"";
			} else if (shape instanceof Sprite) {
				content = hsRegions.get(((Sprite) shape).getTextureRegion());
			}
			if (entity != null || content != null) {
				float[] position = shape.convertLocalToSceneCoordinates(0, 0);
				StringBuilder line = new StringBuilder("  ");
				line.append(entity != null ? entity.getConfig().getId() + " " + entity.getClass().getSimpleName()
						: shape.getClass().getSimpleName());
				line.append(content != null ? " " + content : "");
				line.append(" at ").append(Math.round(position[0])).append(',').append(Math.round(position[1]));
				if (shape instanceof RectangularShape) {
					line.append(" size ").append(Math.round(((RectangularShape) shape).getWidth())).append('x')
							.append(Math.round(((RectangularShape) shape).getHeight()));
				}
				System.out.println(line);
			}
			show(shape, hsNamed, hsRegions);
		}
	}

	/**
	 * The id of each texture region (each frame of it) that the scene can use.
	 */
	private static HashMap<ITextureRegion, String> regionNames(SceneBase scene) {
		ArrayList<TextureRegionConfig> lstRegions = new ArrayList<TextureRegionConfig>();
		for (ResourceListConfig list : WSWAndEngineActivity.getEngineConfig().getAllResourceListConfigs()) {
			for (TextureConfig texture : list.getTextureConfigs()) {
				lstRegions.addAll(texture.getTextureRegionConfigs());
			}
			lstRegions.addAll(list.getTextureRegionConfigs());
		}
		HashMap<ITextureRegion, String> hsRegions = new HashMap<ITextureRegion, String>();
		for (TextureRegionConfig config : lstRegions) {
			TiledTextureRegion region = WSWAndEngineActivity.getResourceManager().getTiledTextureRegion(scene, config.getId());
			for (int i = 0; region != null && i < region.getTileCount(); i++) {
				hsRegions.put(region.getTextureRegion(i), config.getId());
			}
		}
		return hsRegions;
	}
}
