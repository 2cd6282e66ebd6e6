/*
 * Shared test helpers, kept in the screens' package so R resolves. register() gives the shadow
 * player a MediaInfo of duration(i) for each cache file ss1.amr to ss13.amr and installs a create
 * listener that appends every new MediaPlayer to players. current() is therefore the newest
 * player, so register() has to run before any screen makes one. The other helpers read shadow
 * state (player state, drawable resource ids, background colours) or a screen's private fields by
 * reflection, and the check methods drive the player panel of either screen.
 */
package com.ElviNix.telawatraad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host's part of playback: registers the thirteen cache files that the screens copy and play,
 * each with its own duration, and keeps the players the screens create; and the checks of the
 * player panel that both screens share.
 */
final class Tracks {
	/**
	 * Static and so shared by all tests; only register() clears it.
	 */
	static final List<MediaPlayer> players = new ArrayList<>();

	/** Track index n lasts n + 1 minutes and n + 5 seconds, so its "m:s" label tells it apart. */
	static int duration(int index) {
		// Index 0 gives 65000 ms (1:5) and index 12 gives 797000 ms (13:17); the seconds never
		// reach 60 for these thirteen indices, so minutes never carry.
		return 60_000 * (index + 1) + 1_000 * (index + 5);
	}

	static void register() {
		Application app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < 13; i++) {
			Uri uri = Uri.fromFile(new File(app.getCacheDir(), "ss" + (i + 1) + ".amr"));
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(duration(i), 0));
		}
		players.clear();
		// Replaces any earlier listener, so players only ever collects from the latest register().
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	static MediaPlayer current() {
		// With no player created yet this throws IndexOutOfBoundsException.
		return players.get(players.size() - 1);
	}

	static ShadowMediaPlayer.State state(MediaPlayer player) {
		return Shadows.shadowOf(player).getState();
	}

	static int resId(ImageView view) {
		// Compares the resource the shown drawable was loaded from, not its pixels.
		return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int color(Activity activity, int id) {
		// Needs a plain ColorDrawable background; anything else fails the cast.
		return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
	}

	/** A text of the player panel, whose ids the list rows share. */
	static String text(Activity activity, int id) {
		// Scoped to linear3 because the list rows reuse the textview ids, so a lookup across the
		// whole screen could find a row's view.
		return ((TextView) activity.findViewById(R.id.linear3).findViewById(id)).getText().toString();
	}

	/** A private field of a screen, such as its seek-bar task. */
	static Object field(Activity activity, String name) throws Exception {
		// getDeclaredField looks only at the screen's own class, so a field declared in a
		// superclass is not found.
		Field field = activity.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(activity);
	}

	/**
	 * Runs a track change and checks that it cancelled the screen's earlier seek-bar task, kept in
	 * the named field: a cancelled task refuses to cancel again.
	 */
	static void checkCancelsTask(Activity activity, String name, Runnable change) throws Exception {
		// Read before the change, since the change stores a new task in the same field; if no task
		// exists yet, the cancel below throws.
		TimerTask task = (TimerTask) field(activity, name);
		change.run();
		// cancel returns true only if it stopped future runs, so false proves the task was already
		// cancelled.
		assertFalse("the earlier seek-bar task still runs", task.cancel());
	}

	/** A cancelled Timer refuses new tasks. */
	static void checkTimerCancelled(Activity activity) throws Exception {
		try {
			((Timer) field(activity, "_timer")).schedule(new TimerTask() {
				@Override
				public void run() {
				}
			}, 60_000);
		} catch (IllegalStateException cancelled) {
			return;
		}
		throw new AssertionError("the timer outlives the screen");
	}

	/** Runs the main looper in small steps, letting the screens' 500 ms timer post, within a generous bound. */
	static void await(BooleanSupplier condition) throws InterruptedException {
		// A wall-clock bound, since the timer runs on its own real thread; on timeout this returns
		// quietly and the caller's assertion reports the failure.
		long deadline = System.currentTimeMillis() + 10_000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
			// Sleeping gives the timer thread real time to post its updates.
			Thread.sleep(10);
		}
	}

	/** Play/pause on the panel of a screen whose current track plays: pauses, resumes, swaps play_2 and play_1. */
	static void checkPlayPause(Activity activity) {
		MediaPlayer player = current();
		ImageView icon = activity.findViewById(R.id.imageview2);
		activity.findViewById(R.id.play).performClick();
		// The first click must pause the current player and swap the icon to play_2.
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.play_2, resId(icon));
		activity.findViewById(R.id.play).performClick();
		assertTrue(player.isPlaying());
		assertEquals(R.drawable.play_1, resId(icon));
	}

	/** A drag to 1:05 moves playback there; the labels read "m:s" with unpadded seconds. */
	static void checkSeek(Activity activity, String durationLabel) throws InterruptedException {
		SeekBar seek = activity.findViewById(R.id.seekbar1);
		SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(seek).getOnSeekBarChangeListener();
		// setProgress reports fromUser false, so the seek is expected when tracking stops, using
		// the bar's progress.
		drag.onStartTrackingTouch(seek);
		seek.setProgress(65_000);
		drag.onStopTrackingTouch(seek);
		ShadowLooper.idleMainLooper();
		// 65000 ms is 1:05; integer division compares whole seconds.
		assertEquals(65, current().getCurrentPosition() / 1000);
		await(() -> text(activity, R.id.textview3).startsWith("1:"));
		// Allows a few seconds of timer ticks after 1:05, and a single seconds digit rules out
		// padding such as 1:05.
		assertTrue(text(activity, R.id.textview3).matches("1:[5-9]"));
		assertEquals(durationLabel, text(activity, R.id.textview4));
	}

	static void checkRepeat(Activity activity) {
		// Repeat is switched on by linear17 and off by linear15, two separate views.
		activity.findViewById(R.id.linear17).performClick();
		assertTrue(current().isLooping());
		assertEquals("تشغيل خاصية الاعادة", ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.linear15).performClick();
		assertFalse(current().isLooping());
		assertEquals("الغاء خاصية الاعادة", ShadowToast.getTextOfLatestToast());
	}
}
