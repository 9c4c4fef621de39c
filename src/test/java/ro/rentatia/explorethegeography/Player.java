package ro.rentatia.explorethegeography;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.controller.objects.GuessTheWorldAnswer;
import ro.rentatia.explorethegeography.manager.SceneManager;

/**
 * Plays the game as a person would: launches it as Android does, lets its clock run, and taps
 * what it shows through the content view.
 */
public final class Player {
    public final ActivityController<GameActivity> controller;
    public final GameActivity activity;

    private Player(ActivityController<GameActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static Player launch() {
        return new Player(Robolectric.buildActivity(GameActivity.class).setup());
    }

    /** Launches and waits through the splash into the main menu, until its entries show. */
    public static Player atMenu() {
        Player player = launch();
        player.play(12);
        return player;
    }

    public void play(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    /** Every entity of the current scene and its child scene, depth first. */
    public List<IEntity> entities() {
        List<IEntity> found = new ArrayList<>();
        for (Scene scene = scene(); scene != null; scene = scene.getChildScene()) {
            collect(scene, found);
        }
        return found;
    }

    private static void collect(IEntity entity, List<IEntity> found) {
        found.add(entity);
        for (int i = 0; i < entity.getChildCount(); i++) {
            collect(entity.getChildByIndex(i), found);
        }
    }

    public <T extends IEntity> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (IEntity entity : entities()) {
            if (type.isInstance(entity)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public Text text(String text) {
        List<Text> found = texts(text);
        if (found.isEmpty()) {
            throw new AssertionError("No text '" + text + "' on " + scene().getClass().getSimpleName());
        }
        return found.get(0);
    }

    /** The shown Guess the Country answer that is right, or a wrong one. */
    public GuessTheWorldAnswer answer(boolean correct) {
        return all(GuessTheWorldAnswer.class).stream().filter(answer -> answer.isCorrect() == correct).findFirst().get();
    }

    public List<Text> texts(String text) {
        List<Text> found = new ArrayList<>();
        for (Text shown : all(Text.class)) {
            if (shown.getText().toString().equals(text)) {
                found.add(shown);
            }
        }
        return found;
    }

    public boolean shows(String text) {
        return all(Text.class).stream().anyMatch(shown -> shown.getText().toString().equals(text));
    }

    /** Taps the centre of the shape, down then up, on the activity's content view. */
    public void tap(RectangularShape shape) {
        touch(shape, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    /** Sends the touch actions to the centre of the shape on the activity's content view. */
    public void touch(RectangularShape shape, int... actions) {
        float x = shape.getX() + shape.getWidth() / 2;
        float y = shape.getY() + shape.getHeight() / 2;
        for (IEntity parent = shape.getParent(); parent != null; parent = parent.getParent()) {
            x += parent.getX();
            y += parent.getY();
        }
        touchAt(x, y, actions);
    }

    /** Taps the text and lets the game react, as scene switches take 0.1 s. */
    public void tap(String text) {
        tap(text(text));
        play(0.2);
    }

    /** From the main menu, opens the region's game card: 0 Guess the Country, 1 Match the Capital, 2 Find the Flag. */
    public void openGame(String region, int card) {
        tap("Free play");
        tap(region);
        tap(texts("Play").get(card));
        play(0.2);
    }

    /** From the main menu, starts a level from its popup on the level map. */
    public void playLevel(String number) {
        tap("Adventure");
        tap(number);
        tap("Play");
    }

    public void touchAt(float cameraX, float cameraY, int... actions) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        float x = cameraX * view.getWidth() / 2340f;
        float y = cameraY * view.getHeight() / 1080f;
        long now = SystemClock.uptimeMillis();
        for (int action : actions) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    public void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        play(0.2);
    }
}
