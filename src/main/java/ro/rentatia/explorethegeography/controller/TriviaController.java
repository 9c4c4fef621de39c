/*
 * Runs a timed multiple-choice quiz round from a single shared instance. loadLevel parses question
 * entries from an XML asset into a list, records their count and shows the first question. Each
 * question is picked at random, removed so it cannot come up again, and displayed with four answer
 * sprites sliding in beside a once-per-second countdown. When the countdown expires, timeout
 * reveals the right answer and, after short delays, newQuestion clears the scene and builds the
 * next one. updateScore and newQuestion are public so answer handling can score and advance; reset
 * swaps in a fresh instance for a new round.
 */
package ro.rentatia.explorethegeography.controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.util.SAXUtils;
import org.andengine.util.level.IEntityLoader;
import org.andengine.util.level.LevelLoader;
import org.xml.sax.Attributes;

import ro.rentatia.explorethegeography.controller.objects.TriviaAnswerSprite;
import ro.rentatia.explorethegeography.manager.ResourcesManager;
import ro.rentatia.explorethegeography.manager.SceneManager;
import ro.rentatia.explorethegeography.objects.Question;

public class TriviaController {
	//---------------------------------------------
	// CONSTANT
	//---------------------------------------------

	private static final String TAG_QUESTION = "question";
	private static final String TAG_A1 = "A1";
	private static final String TAG_A2 = "A2";
	private static final String TAG_A3 = "A3";
	private static final String TAG_A4 = "A4";
	private static final String TAG_CORRECT = "correct";

	//---------------------------------------------
	// Attributes
	//---------------------------------------------
	private static TriviaController INSTANCE = new TriviaController();
	public int correct = 0;
	/**
	 * Seconds allowed per question; copied into time each time a question is shown.
	 */
	public int initialTime = 10;

	private TriviaAnswerSprite answer1;
	private TriviaAnswerSprite answer2;
	private TriviaAnswerSprite answer3;
	private TriviaAnswerSprite answer4;
	private Text questionText, counter, timer;
	/**
	 * Incremented on every generateQuestions call, including the final call that finds the list
	 * empty, so it ends one past total.
	 */
	public int questionNb = 0;
	/**
	 * Seconds left on the current question, counted down by the timer handler and read by
	 * updateScore.
	 */
	public int time;

	/**
	 * Filled by loadLevel and shrunk by one per question shown, so its size is the number of
	 * questions still to come.
	 */
	List<Question> questions = new ArrayList<>();

	private final Random randomGenerator = new Random();

	/**
	 * Sum of the remaining seconds at each updateScore call; total is fixed at the loaded question
	 * count.
	 */
	public int score = 0;
	public int total = 0;


	public static TriviaController getInstance() {
		return INSTANCE;
	}

	public static void reset() {
		INSTANCE = new TriviaController();
	}

	public Scene getScene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	public void loadLevel(final String level) {

		final LevelLoader levelLoader = new LevelLoader();

		// The root element produces no entity; registering a loader that returns null lets the
		// parser pass over it.
		levelLoader.registerEntityLoader("level", (pEntityName, pAttributes) -> null);

		// load a question
		levelLoader.registerEntityLoader(TAG_QUESTION, new IEntityLoader() {
			// Starts at 1 for each loadLevel call and numbers questions in document order.
			int number = 1;

			@Override
			public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) {
				// A missing attribute or a non-integer correct value throws and stops the load;
				// correct is matched against positions 1 to 4 in generateQuestions.
				questions.add(new Question(number, pEntityName,
						SAXUtils.getAttributeOrThrow(pAttributes, TAG_QUESTION),
						SAXUtils.getAttributeOrThrow(pAttributes, TAG_A1),
						SAXUtils.getAttributeOrThrow(pAttributes, TAG_A2),
						SAXUtils.getAttributeOrThrow(pAttributes, TAG_A3),
						SAXUtils.getAttributeOrThrow(pAttributes, TAG_A4),
						SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_CORRECT)));
				number++;
				return null;
			}
		});

		// An IOException is only printed, so the round continues with whatever questions were
		// parsed, possibly none.
		try {
			levelLoader.loadLevelFromAsset(ResourcesManager.getInstance().activity.getAssets(), "levels/" + level + ".xml");
		} catch (final IOException e) {
			e.printStackTrace();
		}
		// Counting must come before generateQuestions, which removes the first shown question from
		// the list.
		countQuestions();
		generateQuestions();
	}

	private void countQuestions() {
		total = questions.size();
	}

	private void generateQuestions() {
		questionNb++;
		// An empty list ends the round. With no answer touch areas or update handlers left, nothing
		// more can react.
		if (questions.isEmpty()) {
			getScene().clearTouchAreas();
			getScene().clearUpdateHandlers();
		} else {
			counter = new Text(0, 30, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70,
					questionNb + " / " + total, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			// Right-aligns the counter so its right edge sits at x=2200 whatever the width of text
			// such as "3 / 10".
			counter.setX(2200-counter.getWidth());
			getScene().attachChild(counter);

			timer = new Text(0, 30, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_70,
					initialTime + "  ", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			timer.setX(1850-timer.getWidth());
			getScene().attachChild(timer);

			// The else branch guarantees a non-empty list, so nextInt always gets a positive
			// bound.
			final Question question = questions.get(randomGenerator.nextInt(questions.size()));

			questionText = new Text(100, 200, ResourcesManager.getInstance().getFontsManager().font_permanent_marker_black_35,
					question.getQuestion(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			getScene().attachChild(questionText);


			// Sprites are spaced 225 apart; only the sprite whose position equals getCorrectAnswer
			// is marked correct, and none is if that value lies outside 1 to 4.
			answer1 = new TriviaAnswerSprite(200, question.getAnswer1(), 1 == question.getCorrectAnswer());
			answer2 = new TriviaAnswerSprite(425, question.getAnswer2(), 2 == question.getCorrectAnswer());
			answer3 = new TriviaAnswerSprite(650, question.getAnswer3(), 3 == question.getCorrectAnswer());
			answer4 = new TriviaAnswerSprite(875, question.getAnswer4(), 4 == question.getCorrectAnswer());

			moveLeft(answer1);
			moveLeft(answer2);
			moveLeft(answer3);
			moveLeft(answer4);
			time = initialTime;
			// With initialTime 10 the first tick, after one second, shows 10 and leaves time at 9;
			// the tick that shows 0 drops time to -1 and calls timeout, about eleven seconds in.
			getScene().registerUpdateHandler(new TimerHandler(1f, true, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler pTimerHandler) {
					ResourcesManager.getInstance().getSfxManager().mTikSound.play();
					timer.setText(time + "");
					time--;

					if (time < 0) {
						timeout();
					}
				}
			}));
			// Removed only after the question is on screen, so the next call cannot pick it again.
			questions.remove(question);
		}
	}

	/**
	 * Adds the seconds left, which is one below the displayed value: a correct answer while 7 is
	 * shown adds 6.
	 */
	public void updateScore() {
		correct++;
		score += time;
	}

	/**
	 * clearUpdateHandlers also removes the countdown and the delay handler that invoked this
	 * method.
	 */
	private void cleanup () {
		getScene().detachChild(counter);
		getScene().detachChild(timer);
		getScene().detachChild(questionText);
		getScene().clearUpdateHandlers();
		if (answer1 != null)
			answer1.detach();
		if (answer2 != null)
			answer2.detach();
		if (answer3 != null)
			answer3.detach();
		if (answer4 != null)
			answer4.detach();
	}

	public void newQuestion() {
		// The two-second one-shot delay keeps the revealed result on screen before the scene is
		// cleared and the next question built.
		getScene().registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				cleanup();
				generateQuestions();
			}
		}));

	}
	private void moveLeft(RectangularShape sprite) {
		sprite.registerEntityModifier(new MoveXModifier(2, 2500, 1550));
	}

	/**
	 * Handlers are cleared first; otherwise the countdown would keep firing with time below zero
	 * and call timeout again every second. Tile 1 marks the correct sprite and tile 2 the others.
	 */
	private void timeout() {
		getScene().clearUpdateHandlers();
		getScene().clearTouchAreas();
		if (answer1.isCorrect()) {
			answer1.setCurrentTileIndex(1);
			answer2.setCurrentTileIndex(2);
			answer3.setCurrentTileIndex(2);
			answer4.setCurrentTileIndex(2);
		} else if (answer2.isCorrect()) {
			answer1.setCurrentTileIndex(2);
			answer2.setCurrentTileIndex(1);
			answer3.setCurrentTileIndex(2);
			answer4.setCurrentTileIndex(2);
		} else if (answer3.isCorrect()) {
			answer1.setCurrentTileIndex(2);
			answer2.setCurrentTileIndex(2);
			answer3.setCurrentTileIndex(1);
			answer4.setCurrentTileIndex(2);
		} else if (answer4.isCorrect()) {
			answer1.setCurrentTileIndex(2);
			answer2.setCurrentTileIndex(2);
			answer3.setCurrentTileIndex(2);
			answer4.setCurrentTileIndex(1);
		}
		ResourcesManager.getInstance().getSfxManager().mWrongSound.play();
		// After a timeout the next question appears 0.5 plus 2 seconds later.
		getScene().registerUpdateHandler(new TimerHandler(0.5f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				newQuestion();
			}
		}));
	}
}
