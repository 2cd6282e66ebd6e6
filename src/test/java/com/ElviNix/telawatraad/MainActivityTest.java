/*
 * Robolectric tests of the launcher screen. setUp registers the thirteen media files, starts the
 * screen through the manifest's launcher intent, and keeps its track list. Rows are found by
 * adapter position through row(), and the panel checks shared with the favourites screen come from
 * Tracks. Stored state is read back from the screen's own preference files, "mohisham" for the
 * JSON track list and "mode" for the night flag, and a second launch() within one test shows what
 * a new start restores. FavoriteActivityTest reuses launch() to reach its screen the same way.
 */
package com.ElviNix.telawatraad;

import static com.ElviNix.telawatraad.Tracks.color;
import static com.ElviNix.telawatraad.Tracks.resId;
import static com.ElviNix.telawatraad.Tracks.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.startapp.sdk.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Activity activity;
	private ListView list;

	@Before
	public void setUp() throws Exception {
		Tracks.register();
		activity = launch();
		list = activity.findViewById(R.id.listview1);
	}

	/** Starts the activity that the manifest's launcher entry names. */
	@SuppressWarnings("unchecked")
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the manifest's launcher entry; if there were none it
		// would return null and the next line would throw.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the screen through create, start, resume and visible, so its list rows are
		// laid out before tests read them.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		return activity;
	}

	private static View row(ListView list, int position) {
		// A ListView's children are only the rows on screen, so the adapter position is shifted by
		// the first visible one; a row off screen gives null.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	private static int rowColor(ListView list, int position) {
		// Assumes the row background is a GradientDrawable with colours set; the first of them is
		// taken as the row's colour.
		return ((GradientDrawable) row(list, position).findViewById(R.id.linear1).getBackground()).getColors()[0];
	}

	@Test
	public void startShowsTheThirteenTracksWithThePanelHiddenAndTheAdPlacesFilled() {
		// Checks which activity the launcher entry names, since launch() only casts the class it
		// finds.
		assertTrue(activity instanceof MainActivity);
		assertEquals(13, list.getAdapter().getCount());
		// Row 12 is built through the adapter, because it may lie below the rows that are on
		// screen.
		View last = list.getAdapter().getView(12, null, list);
		assertEquals("13- Recitation Surah Younis", ((TextView) last.findViewById(R.id.textview1)).getText().toString());
		assertEquals("13- تلاوة خاشعة سورة يونس كاملة", ((TextView) last.findViewById(R.id.textview2)).getText().toString());
		assertEquals(R.drawable.ic_favorite_outline_white, resId(row(list, 0).findViewById(R.id.imageview1)));
		assertEquals(View.GONE, activity.findViewById(R.id.linear3).getVisibility());
		// The stub AdView and Banner load nothing, so these only show that the screen adds a view
		// to each ad place.
		assertTrue(((LinearLayout) activity.findViewById(R.id.Admob_Banner)).getChildAt(0) instanceof AdView);
		assertTrue(((LinearLayout) activity.findViewById(R.id.startbanner)).getChildAt(0) instanceof Banner);
	}

	@Test
	public void tappingARowCopiesAndPlaysItsTrackAndTheTimerMovesTheSeekBar() throws Exception {
		shadowOf(list).performItemClick(3);
		// Track 3 is copied to ss4.amr in the cache (file number is index plus one) before it
		// plays; a non-empty file proves the copy.
		assertTrue(new File(activity.getCacheDir(), "ss4.amr").length() > 0);
		assertTrue(Tracks.current().isPlaying());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3).getVisibility());
		assertEquals("4- Recitation Surah Al Raad", text(activity, R.id.textview1));
		assertEquals("4- تلاوة خاشعة سورة الرعد كاملة", text(activity, R.id.textview2));
		SeekBar seek = activity.findViewById(R.id.seekbar1);
		// Track 3 lasts 4 minutes 8 seconds, so the maximum is 248000 ms.
		assertEquals(Tracks.duration(3), seek.getMax());
		Tracks.await(() -> seek.getProgress() > 0);
		assertTrue(seek.getProgress() > 0);
		// Tapping another row while one plays must cancel the earlier seek-bar task.
		Tracks.checkCancelsTask(activity, "positionTask", () -> shadowOf(list).performItemClick(5));
	}

	@Test
	public void playButtonPausesAndResumesSwappingItsImage() {
		shadowOf(list).performItemClick(0);
		// Right after a track starts, the play button shows play_1, which checkPlayPause then
		// swaps.
		assertEquals(R.drawable.play_1, resId(activity.findViewById(R.id.imageview2)));
		Tracks.checkPlayPause(activity);
	}

	@Test
	public void nextAndPreviousPlayANewPlayerAndWrapAtBothEnds() throws Exception {
		SeekBar seek = activity.findViewById(R.id.seekbar1);
		shadowOf(list).performItemClick(12);
		MediaPlayer last = Tracks.current();
		// Next from the last track, 12, wraps to track 0.
		Tracks.checkCancelsTask(activity, "positionTask", () -> activity.findViewById(R.id.next_3).performClick());
		// The old player is released and a new one is created and started, rather than one player
		// being reused.
		assertEquals(State.END, Tracks.state(last));
		assertNotSame(last, Tracks.current());
		assertEquals(State.STARTED, Tracks.state(Tracks.current()));
		assertEquals(Tracks.duration(0), seek.getMax());
		assertEquals("1- Recitation From Surah Hud", text(activity, R.id.textview1));
		// Previous from track 0 wraps back to track 12.
		Tracks.checkCancelsTask(activity, "positionTask", () -> activity.findViewById(R.id.prev_1).performClick());
		assertEquals(Tracks.duration(12), seek.getMax());
		assertEquals("13- تلاوة خاشعة سورة يونس كاملة", text(activity, R.id.textview2));
		activity.findViewById(R.id.prev_1).performClick();
		assertEquals(Tracks.duration(11), seek.getMax());
		assertEquals("12- Recitation Surah Yousef", text(activity, R.id.textview1));
		assertTrue(Tracks.current().isPlaying());
	}

	@Test
	public void seekBarLabelsShowMinutesAndUnpaddedSecondsAndADragMovesPlayback() throws Exception {
		shadowOf(list).performItemClick(3);
		// duration(3) is 248000 ms, which is 4 minutes 8 seconds, written with the seconds
		// unpadded.
		Tracks.checkSeek(activity, "4:8");
	}

	@Test
	public void repeatOnAndOffSetLoopingWithTheirToasts() {
		shadowOf(list).performItemClick(0);
		Tracks.checkRepeat(activity);
	}

	@Test
	public void favouriteToggleSwapsTheIconStoresTheListAndANewStartRestoresIt() throws Exception {
		ImageView heart = row(list, 1).findViewById(R.id.imageview1);
		heart.performClick();
		assertEquals(R.drawable.to_favorite, resId(heart));
		String json = activity.getSharedPreferences("mohisham", Context.MODE_PRIVATE).getString("0", "");
		// Gson maps a raw List of objects to maps; the flag is compared as the string "true", as
		// the screen stores it, not as a boolean.
		List<Map<String, Object>> stored = new Gson().fromJson(json, List.class);
		assertEquals(13, stored.size());
		assertEquals("true", stored.get(1).get("favorite"));
		// Key "a" holds the English title of the row.
		assertEquals("2- Recitation From Surah Taha", stored.get(1).get("a"));

		// A second launch in the same test reads the same preferences, so row 1 comes back marked
		// and row 0 does not.
		ListView restored = launch().findViewById(R.id.listview1);
		assertEquals(R.drawable.to_favorite, resId(row(restored, 1).findViewById(R.id.imageview1)));
		assertEquals(R.drawable.ic_favorite_outline_white, resId(row(restored, 0).findViewById(R.id.imageview1)));

		// The first screen is still alive; clicking its heart again stores "false" over the
		// earlier value.
		heart.performClick();
		assertEquals(R.drawable.ic_favorite_outline_white, resId(heart));
		json = activity.getSharedPreferences("mohisham", Context.MODE_PRIVATE).getString("0", "");
		assertEquals("false", ((List<Map<String, Object>>) new Gson().fromJson(json, List.class)).get(1).get("favorite"));
	}

	@Test
	public void nightSwitchStoresTheFlagAndRestylesScreenAndRows() {
		View night = activity.findViewById(R.id.switch1);
		night.performClick();
		// Runs everything queued on the main looper before the colours are read.
		ShadowLooper.idleMainLooper();
		assertEquals("true", activity.getSharedPreferences("mode", Context.MODE_PRIVATE).getString("night", ""));
		assertEquals(0xFF212121, color(activity, R.id.linear1));
		assertEquals(0xFF424242, color(activity, R.id.linear3));
		// Row backgrounds change too: 0xFF424242 at night, 0xFF1A237E by day.
		assertEquals(0xFF424242, rowColor(list, 0));
		night.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("false", activity.getSharedPreferences("mode", Context.MODE_PRIVATE).getString("night", ""));
		assertEquals(0xFFECEFF1, color(activity, R.id.linear3));
		// By day the panel's title turns black again.
		assertEquals(0xFF000000, ((TextView) activity.findViewById(R.id.linear3).findViewById(R.id.textview1)).getCurrentTextColor());
		assertEquals(0xFF1A237E, rowColor(list, 0));
	}

	@Test
	public void favouritesLinkResetsThePlayerAndOpensTheFavouritesScreen() {
		shadowOf(list).performItemClick(0);
		MediaPlayer player = Tracks.current();
		activity.findViewById(R.id.textview8).performClick();
		// The favourites link leaves the player reset, in IDLE, whereas back below releases it, in
		// END.
		assertEquals(State.IDLE, Tracks.state(player));
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(FavoriteActivity.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void listIconShowsComingSoon() {
		activity.findViewById(R.id.imageview_list2).performClick();
		assertEquals("قريبا", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backReleasesThePlayerCancelsTheTimerAndFinishesWithOrWithoutATrack() throws Exception {
		shadowOf(list).performItemClick(0);
		MediaPlayer player = Tracks.current();
		// Back must release the player and cancel the timer as well as finish.
		activity.onBackPressed();
		assertEquals(State.END, Tracks.state(player));
		Tracks.checkTimerCancelled(activity);
		assertTrue(activity.isFinishing());
		Activity fresh = launch();
		// Back before any track plays must also finish cleanly.
		fresh.onBackPressed();
		assertTrue(fresh.isFinishing());
	}

	@Test
	public void loadedInterstitialIsShownWhenATrackStarts() {
		shadowOf(list).performItemClick(0);
		// The stub logs under this tag once per show, and its load has already posted the ad
		// during launch()'s idle, so exactly one entry means one show when the first track starts.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	/** Calls a public helper by name, as both screens declare the same ones. */
	private static Object call(Activity screen, String name, Object... arguments) throws Exception {
		// getMethods lists inherited public methods too, and the first with a matching name wins,
		// so overloads are not told apart.
		for (Method method : screen.getClass().getMethods()) {
			if (method.getName().equals(name)) {
				// invoke unboxes the Integer arguments for int parameters and boxes the result,
				// which is why the asserts below compare boxed values.
				return method.invoke(screen, arguments);
			}
		}
		throw new NoSuchMethodException(name);
	}

	@Test
	public void deprecatedHelpersOnBothScreens() throws Exception {
		Activity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		for (Activity screen : new Activity[] {activity, favorites}) {
			ListView rows = screen.findViewById(R.id.listview1);
			call(screen, "showMessage", "hello");
			assertEquals("hello", ShadowToast.getTextOfLatestToast());
			int[] location = new int[2];
			rows.getLocationInWindow(location);
			assertEquals(location[0], call(screen, "getLocationX", rows));
			assertEquals(location[1], call(screen, "getLocationY", rows));
			// A positive y shows the list sits below other content in the window.
			assertTrue(location[1] > 0);
			// Equal bounds must give that bound, so both limits are inclusive.
			assertEquals(4, call(screen, "getRandom", 4, 4));
			int random = (Integer) call(screen, "getRandom", 1, 3);
			assertTrue(random >= 1 && random <= 3);
			rows.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			rows.setItemChecked(2, true);
			rows.setItemChecked(5, true);
			rows.setItemChecked(5, false);
			// Unchecking 5 removes it; the remaining position comes back as the Double 2.0, not an
			// Integer.
			assertEquals(Collections.singletonList(2.0), call(screen, "getCheckedItemPositionsToArray", rows));
			DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
			// 10 dp is expected to give 10 times the display density in pixels.
			assertEquals(10 * metrics.density, (Float) call(screen, "getDip", 10), 0.001f);
			assertEquals(metrics.widthPixels, call(screen, "getDisplayWidthPixels"));
			assertEquals(metrics.heightPixels, call(screen, "getDisplayHeightPixels"));
		}
	}
}
