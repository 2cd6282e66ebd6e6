/*
 * Robolectric tests of the favourites screen, each reached the way a user gets there. open()
 * starts the launcher screen, clicks hearts on chosen rows, optionally flips the night switch,
 * then clicks the favourites link and builds FavoriteActivity from the intent that link recorded.
 * So every favourite and the night flag arrive through what the launcher screen stores, not
 * through anything written here. Tracks.register in setUp must run before any screen creates a
 * player, and the shared panel checks in Tracks then drive playback.
 */
package com.ElviNix.telawatraad;

import static com.ElviNix.telawatraad.Tracks.color;
import static com.ElviNix.telawatraad.Tracks.resId;
import static com.ElviNix.telawatraad.Tracks.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

	@Before
	public void setUp() {
		// Registers the thirteen durations and clears players collected by earlier tests, so
		// Tracks.current() only ever names a player of this test; it must precede any launch.
		Tracks.register();
	}

	/** Marks rows with their hearts on the main screen, then opens favourites through its link. */
	private static Activity open(boolean night, int... favourites) throws Exception {
		Activity main = MainActivityTest.launch();
		ListView rows = main.findViewById(R.id.listview1);
		for (int position : favourites) {
			// Each click toggles the heart, so listing a position twice leaves that row unmarked;
			// getChildAt only finds rows that are laid out on screen.
			rows.getChildAt(position).findViewById(R.id.imageview1).performClick();
		}
		if (night) {
			// Flipped after the hearts on the launcher screen, which stores the night flag that
			// the favourites screen reads when it starts.
			main.findViewById(R.id.switch1).performClick();
		}
		main.findViewById(R.id.textview8).performClick();
		// Robolectric only records the started intent, so the favourites screen is built from it
		// by hand and taken through create, start and resume.
		Activity favorites = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// Advances the paused main looper so posted work, such as the stub ad callbacks, has run
		// before any assertion.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return favorites;
	}

	/** Opens favourites with one row marked and taps it. */
	private static Activity play(int position) throws Exception {
		// The favourites list keeps all thirteen rows (see the test below), so the marked position
		// is also the row to tap and the track index.
		Activity activity = open(false, position);
		shadowOf((ListView) activity.findViewById(R.id.listview1)).performItemClick(position);
		return activity;
	}

	@Test
	public void openShowsOnlyTheMarkedRowsInDayColoursWithThePanelHidden() throws Exception {
		Activity activity = open(false, 3, 1);
		ListView list = activity.findViewById(R.id.listview1);
		// Unmarked tracks stay as rows of zero height rather than being removed, which is why list
		// positions keep matching track indices.
		assertEquals(13, list.getChildCount());
		for (int position = 0; position < 13; position++) {
			boolean favourite = position == 1 || position == 3;
			assertEquals(favourite, list.getChildAt(position).getHeight() > 0);
		}
		assertEquals("2- Recitation From Surah Taha", ((TextView) list.getChildAt(1).findViewById(R.id.textview1)).getText().toString());
		// Row 3 keeps the filled heart it was given on the launcher screen.
		assertEquals(R.drawable.to_favorite, resId(list.getChildAt(3).findViewById(R.id.imageview1)));
		assertEquals(View.GONE, activity.findViewById(R.id.linear3).getVisibility());
		// Day colours: a white screen and a light grey panel, unlike the night values in the next
		// test.
		assertEquals(0xFFFFFFFF, color(activity, R.id.linear1));
		assertEquals(0xFFECEFF1, color(activity, R.id.linear3));
	}

	@Test
	public void openWithNothingStoredShowsAnEmptyList() {
		// Built with no intent and fresh preferences, so nothing is stored; the list then has no
		// rows at all, not thirteen hidden ones.
		Activity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		assertEquals(0, ((ListView) activity.findViewById(R.id.listview1)).getAdapter().getCount());
	}

	@Test
	public void openFollowsTheStoredNightFlag() throws Exception {
		Activity activity = open(true, 0);
		assertEquals(0xFF212121, color(activity, R.id.linear1));
		assertEquals(0xFF424242, color(activity, R.id.linear3));
		// Night mode also turns the panel's title white.
		assertEquals(0xFFFFFFFF, ((TextView) activity.findViewById(R.id.linear3).findViewById(R.id.textview1)).getCurrentTextColor());
	}

	@Test
	public void tappingAFavouritePlaysItsTrackAndTheTimerMovesTheSeekBar() throws Exception {
		Activity activity = play(2);
		assertTrue(Tracks.current().isPlaying());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3).getVisibility());
		assertEquals("3- Recitation From Surah Muhammad", text(activity, R.id.textview1));
		assertEquals("3- تلاوة خاشعة سورة محمد كاملة", text(activity, R.id.textview2));
		SeekBar seek = activity.findViewById(R.id.seekbar1);
		// Track 2 lasts 3 minutes and 7 seconds, so the bar's maximum is 187000 ms.
		assertEquals(Tracks.duration(2), seek.getMax());
		Tracks.await(() -> seek.getProgress() > 0);
		assertTrue(seek.getProgress() > 0);
		// Tapping the same row again must still replace the seek-bar task; checkCancelsTask needs
		// the first task to exist already.
		Tracks.checkCancelsTask(activity, "positionTask", () -> shadowOf((ListView) activity.findViewById(R.id.listview1)).performItemClick(2));
	}

	@Test
	public void playButtonPausesAndResumesSwappingItsImage() throws Exception {
		Activity activity = play(0);
		Tracks.checkPlayPause(activity);
	}

	@Test
	public void previousAndNextWrapAtBothEnds() throws Exception {
		Activity activity = play(0);
		SeekBar seek = activity.findViewById(R.id.seekbar1);
		MediaPlayer first = Tracks.current();
		// Going back from track 0 wraps to track 12, though only row 0 is marked, so previous and
		// next walk all thirteen tracks, not just favourites.
		Tracks.checkCancelsTask(activity, "positionTask", () -> activity.findViewById(R.id.prev_1).performClick());
		// The player left behind is released, not merely stopped.
		assertEquals(State.END, Tracks.state(first));
		assertEquals(Tracks.duration(12), seek.getMax());
		assertEquals("13- Recitation Surah Younis", text(activity, R.id.textview1));
		Tracks.checkCancelsTask(activity, "positionTask", () -> activity.findViewById(R.id.next_3).performClick());
		assertEquals(Tracks.duration(0), seek.getMax());
		assertEquals("1- تلاوة خاشعة من سورة هود", text(activity, R.id.textview2));
		activity.findViewById(R.id.next_3).performClick();
		assertEquals(Tracks.duration(1), seek.getMax());
		assertEquals("2- Recitation From Surah Taha", text(activity, R.id.textview1));
		assertTrue(Tracks.current().isPlaying());
	}

	@Test
	public void seekBarLabelsShowMinutesAndUnpaddedSecondsAndADragMovesPlayback() throws Exception {
		Activity activity = play(1);
		// Track 1 lasts 126000 ms, which is 2 minutes 6 seconds, shown with the seconds unpadded.
		Tracks.checkSeek(activity, "2:6");
	}

	@Test
	public void repeatOnAndOffSetLoopingWithTheirToasts() throws Exception {
		Activity activity = play(0);
		Tracks.checkRepeat(activity);
	}

	@Test
	public void listIconShowsComingSoon() throws Exception {
		// With nothing marked and no track played; this screen's list icon is imageview_list1, the
		// launcher's is imageview_list2.
		Activity activity = open(false);
		activity.findViewById(R.id.imageview_list1).performClick();
		assertEquals("قريبا", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backIconAndSystemBackReleaseThePlayerCancelTheTimerAndFinish() throws Exception {
		Activity activity = play(0);
		MediaPlayer player = Tracks.current();
		// imageview16 is this screen's back icon.
		activity.findViewById(R.id.imageview16).performClick();
		assertEquals(State.END, Tracks.state(player));
		Tracks.checkTimerCancelled(activity);
		assertTrue(activity.isFinishing());

		Activity again = play(0);
		player = Tracks.current();
		again.onBackPressed();
		assertEquals(State.END, Tracks.state(player));
		Tracks.checkTimerCancelled(again);
		assertTrue(again.isFinishing());

		// Back with no track ever played must still finish, so nothing here may assume a player
		// exists.
		Activity idle = open(false);
		idle.onBackPressed();
		assertTrue(idle.isFinishing());
	}
}
