/*
 * Plays thirteen bundled audio tracks from a list screen, with back, next, pause and resume, loop
 * and seek controls, a day/night colour switch, per-row favourites and ad banners. A row tap, the
 * back button or the next button sets the shared index position. It then copies the matching asset
 * into the cache directory if needed, replaces the single MediaPlayer m, updates the two title
 * labels, and schedules a Timer task that moves the seek bar every 500 ms. The seek-bar listener
 * reads the player to show elapsed and total time. Favourites live in each row map and are saved
 * as JSON in preferences, then reloaded at startup by _Data.
 */
package com.ElviNix.telawatraad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.startapp.sdk.ads.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All listeners share m, position, playState and isplaying, so every start path must leave them in
 * step: playState 1, isplaying true, and m holding the newly created player.
 */
public class MainActivity extends AppCompatActivity {
	
	/**
	 * One Timer for all seek-bar update tasks; each track start cancels the previous task and
	 * schedules a new one on it.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private LinearLayout Admob_Banner;
	private LinearLayout linear2;
	private LinearLayout tool;
	private ListView listview1;
	private LinearLayout startbanner;
	private LinearLayout linear3;
	private ImageView imageview_list2;
	private TextView textview7;
	private ImageView imageview9;
	private TextView textview8;
	private Switch switch1;
	private TextView textview2;
	private TextView textview1;
	private LinearLayout linear6;
	private LinearLayout linear10;
	private SeekBar seekbar1;
	private LinearLayout linear14;
	private LinearLayout prev_1;
	private LinearLayout play;
	private LinearLayout next_3;
	private LinearLayout linear13;
	private TextView textview3;
	private LinearLayout linear17;
	private ImageView imageview15;
	private ImageView imageview10;
	private ImageView imageview2;
	private ImageView imageview12;
	private TextView textview4;
	private LinearLayout linear15;
	private ImageView imageview14;
	private AlertDialog.Builder dialog;
	/**
	 * Preferences file holding the "night" flag as the string "true" or "false". The adapter reads
	 * it for each row, so the list follows the switch.
	 */
	private SharedPreferences mode;
	/**
	 * Preferences file storing the whole track list, favourites included, as Gson JSON under the
	 * key built from number.
	 */
	private SharedPreferences mohisham;
	private AlertDialog.Builder dg;
	private SharedPreferences positionn;
	private SharedPreferences ad;
	
	/**
	 * The one player in use. Each track start releases the previous player once isplaying is set,
	 * then assigns a fresh one created from the cached file.
	 */
	private MediaPlayer m;
	/**
	 * Set asynchronously by the load callback in _Interstitial. It is cleared to null after being
	 * shown, so one loaded ad is displayed at most once.
	 */
	private InterstitialAd mInterstitialAd;
	private AdView banner;
	private RewardedAd rewarded;
	
	/**
	 * Never assigned in this class, so it stays 0 and (long) 0 makes the preferences key "0".
	 */
	private double number = 0;
	private double durationMinutes = 0;
	private double durationSeconds = 0;
	private double positionMinutes = 0;
	private double positionSeconds = 0;
	/**
	 * Play-button state: 1 after a start, 2 while paused, 0 before any track has started.
	 */
	private double playState = 0;
	/**
	 * Index of the current track, 0 to 12; index k plays asset "ss(k+1).amr", so 2 plays
	 * "ss3.amr". It is held as a double, but only small whole numbers are stored, so the == tests
	 * are exact.
	 */
	private double position = 0;
	/**
	 * False until the first track starts, after which this class keeps it true. It tells each
	 * start path that m holds a player that must be released before a new one is created.
	 */
	private boolean isplaying = false;
	private double r = 0;
	private double length = 0;
	private double NA = 0;
	private double pos = 0;
	private String value2 = "";
	private String value1 = "";
	private String saved = "";
	
	private HashMap<String, Object> map2 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * The rows shown in the list. Each entry maps "a" to the English title and "b" to the Arabic
	 * title; once the row is drawn, "favorite" maps to "true" or "false". _Data and the favourite
	 * toggle may replace this reference with a freshly parsed list.
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	/**
	 * The task currently scheduled on _timer. It is kept so the next start can cancel it, leaving
	 * only one task updating the seek bar.
	 */
	private TimerTask positionTask;
	private ArrayList<String> list = new ArrayList<>();
	private Intent intent = new Intent();
	private TimerTask timer;
	/**
	 * Reused for each FavoriteActivity launch; setClass overwrites its target every time.
	 */
	private Intent i = new Intent();
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize looks up views, and initialize must run before
		// initializeLogic, which uses those views and the preferences.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds views and preferences, then wires every listener. No track is loaded here, so m stays
	 * null until a row, back or next is pressed.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		Admob_Banner = (LinearLayout) findViewById(R.id.Admob_Banner);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		tool = (LinearLayout) findViewById(R.id.tool);
		listview1 = (ListView) findViewById(R.id.listview1);
		startbanner = (LinearLayout) findViewById(R.id.startbanner);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview_list2 = (ImageView) findViewById(R.id.imageview_list2);
		textview7 = (TextView) findViewById(R.id.textview7);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		textview8 = (TextView) findViewById(R.id.textview8);
		switch1 = (Switch) findViewById(R.id.switch1);
		textview2 = (TextView) findViewById(R.id.textview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		prev_1 = (LinearLayout) findViewById(R.id.prev_1);
		play = (LinearLayout) findViewById(R.id.play);
		next_3 = (LinearLayout) findViewById(R.id.next_3);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		textview3 = (TextView) findViewById(R.id.textview3);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		imageview15 = (ImageView) findViewById(R.id.imageview15);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		textview4 = (TextView) findViewById(R.id.textview4);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		dialog = new AlertDialog.Builder(this);
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		mohisham = getSharedPreferences("mohisham", Activity.MODE_PRIVATE);
		dg = new AlertDialog.Builder(this);
		positionn = getSharedPreferences("positionn", Activity.MODE_PRIVATE);
		ad = getSharedPreferences("ad", Activity.MODE_PRIVATE);
		
		// Maps the tapped row to a track index by its exact "a" title rather than by the row
		// position. A title matching none of the thirteen strings leaves position at its previous
		// value.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				if (map.get(_position).get("a").toString().equals("1- Recitation From Surah Hud")) {
					position = 0;
				}
				if (map.get(_position).get("a").toString().equals("2- Recitation From Surah Taha")) {
					position = 1;
				}
				if (map.get(_position).get("a").toString().equals("3- Recitation From Surah Muhammad")) {
					position = 2;
				}
				if (map.get(_position).get("a").toString().equals("4- Recitation Surah Al Raad")) {
					position = 3;
				}
				if (map.get(_position).get("a").toString().equals("5- Recitation Surah As-Shura")) {
					position = 4;
				}
				if (map.get(_position).get("a").toString().equals("6- Recitation Surah Al-Anfal")) {
					position = 5;
				}
				if (map.get(_position).get("a").toString().equals("7- Recitation Surah Al Hajar")) {
					position = 6;
				}
				if (map.get(_position).get("a").toString().equals("8- Recitation Surah Ash-Shu'ara")) {
					position = 7;
				}
				if (map.get(_position).get("a").toString().equals("9- Recitation Surah Al-Kahf")) {
					position = 8;
				}
				if (map.get(_position).get("a").toString().equals("10- Recitation Surah An Nahl")) {
					position = 9;
				}
				if (map.get(_position).get("a").toString().equals("11- Recitation Surah Al-A'raf")) {
					position = 10;
				}
				if (map.get(_position).get("a").toString().equals("12- Recitation Surah Yousef")) {
					position = 11;
				}
				if (map.get(_position).get("a").toString().equals("13- Recitation Surah Younis")) {
					position = 12;
				}
				// The thirteen blocks below differ only in asset name, titles and index. Each
				// block sets position to the value it tested, so at most one block runs per tap.
				if (position == 0) {
					if (isplaying) {
						// Releasing before m is overwritten frees the old native player instead of
						// dropping a reference to one that is still playing.
						m.release();
					}
					// The asset is copied into the cache directory once, in 1024-byte chunks, and
					// reused on later taps because an existing file skips the copy. MediaPlayer
					// then plays it from a file Uri. A failed copy deletes its partial file, so a later
					// tap copies again.
					File outFile = new File(getCacheDir(), "ss1.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss1.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					// playState 1 tells the play button that its next press should pause.
					playState = 1;
					position = 0;
				}
				if (position == 1) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss2.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss2.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 1;
				}
				if (position == 2) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss3.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss3.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 2;
				}
				if (position == 3) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss4.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss4.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 3;
				}
				if (position == 4) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss5.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss5.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 4;
				}
				if (position == 5) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss6.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss6.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 5;
				}
				if (position == 6) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss7.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss7.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 6;
				}
				if (position == 7) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss8.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss8.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 7;
				}
				if (position == 8) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss9.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss9.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 8;
				}
				if (position == 9) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss10.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss10.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 9;
				}
				if (position == 10) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss11.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss11.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 10;
				}
				if (position == 11) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss12.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss12.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 11;
				}
				if (position == 12) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss13.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss13.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 12;
				}
				// The bar's range is the track length in milliseconds, so progress values and
				// getCurrentPosition share one unit; a 300000 ms track gives max 300000. The
				// update task is only scheduled if the new player reports that it is playing.
				seekbar1.setMax(m.getDuration());if (m.isPlaying()) {
					if (positionTask != null) {
						// Cancelling the previous task stops it from writing a stale position onto
						// the bar alongside the new task.
						positionTask.cancel();
					}
					// The Timer runs this on its own background thread, so the seek-bar update is
					// posted to the UI thread, where views must be changed. It first runs after
					// 500 ms and then every 500 ms.
					positionTask = new TimerTask() {
						
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(m.getCurrentPosition());
								}
							});
						}
					};_timer.scheduleAtFixedRate(positionTask, 500, 500); }
				// Setting isplaying makes the next start path release this player before creating
				// another.
				isplaying = true;
				// play_1 replaces the pause icon set in the track block, so the button shows
				// play_1 while playing; the play button switches it to play_2 when paused.
				imageview2.setImageResource(R.drawable.play_1);
				// The player panel, hidden by initializeLogic, is shown on the first start from a
				// row tap or from next.
				linear3.setVisibility(View.VISIBLE);
				// Starts a new asynchronous load. The null check below therefore sees only an ad
				// that finished loading earlier, at startup or on a previous tap.
				_Interstitial();
				if (mInterstitialAd != null) {
					// The callbacks are empty, so nothing happens on dismissal or on a failure to
					// show.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() { @Override public void onAdDismissedFullScreenContent() { } @Override public void onAdFailedToShowFullScreenContent(AdError e) {} @Override public void onAdShowedFullScreenContent() {} });
					mInterstitialAd.show(MainActivity.this);
					// Clearing the reference stops the same ad from being shown twice; the load
					// started above refills it when it completes.
					mInterstitialAd = null;
				}
			}
		});
		
		imageview_list2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "قريبا");
			}
		});
		
		textview8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The player is reset, not released, before FavoriteActivity opens, so m keeps its
				// reference and isplaying stays true; the next start then releases it. The null
				// check covers the case where no track has started yet.
				if (m != null) {
					m.reset();
				}
				i.setClass(getApplicationContext(), FavoriteActivity.class);
				startActivity(i);
			}
		});
		
		switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _button, boolean _isChecked) {
				// commit writes the choice synchronously, then the views are recoloured.
				// notifyDataSetChanged makes the adapter redraw its rows, and getView picks each
				// row's gradient from this saved flag.
				if (_isChecked) {
					mode.edit().putString("night", "true").commit();
					linear1.setBackgroundColor(0xff212121);
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					_gradient_2(tool);
					_gradient_2(linear2);
					switch1.setTextColor(0xFFFFFFFF);
					// setChecked with the value the switch already has changes no state, so it
					// does not fire this listener again.
					switch1.setChecked(true);
					linear3.setBackgroundColor(0xff424242);
					linear10.setBackgroundColor(0xff424242);
					linear13.setBackgroundColor(0xff424242);
					linear6.setBackgroundColor(0xff424242);
					// Resource id 0 clears the drawable background, so these buttons show the dark
					// panel behind them.
					prev_1.setBackgroundResource(0);
					play.setBackgroundResource(0);
					next_3.setBackgroundResource(0);
					linear17.setBackgroundResource(0);
					linear14.setBackgroundColor(0xff424242);
					linear15.setBackgroundResource(0);
					textview1.setTextColor(0xFFFFFFFF);
					textview2.setTextColor(0xFFFFFFFF);
					textview3.setTextColor(0xFFFFFFFF);
					textview4.setTextColor(0xFFFFFFFF);
				}
				else {
					// Day mode restores the light panel colour 0xffECEFF1 and the seek and btn
					// drawables that night mode removed.
					mode.edit().putString("night", "false").commit();
					linear1.setBackgroundColor(0xFFFFFFFF);
					((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
					_gradient(tool);
					_gradient(linear2);
					switch1.setTextColor(0xFFFFFFFF);
					switch1.setChecked(false);
					textview1.setTextColor(0xFF000000);
					textview2.setTextColor(0xFF000000);
					textview3.setTextColor(0xFF000000);
					textview4.setTextColor(0xFF000000);
					linear3.setBackgroundColor(0xffECEFF1);
					linear10.setBackgroundColor(0xffECEFF1);
					linear14.setBackgroundColor(0xffECEFF1);
					linear13.setBackgroundColor(0xffECEFF1);
					linear6.setBackgroundResource(R.drawable.seek);
					prev_1.setBackgroundResource(R.drawable.btn);
					play.setBackgroundResource(R.drawable.btn);
					next_3.setBackgroundResource(R.drawable.btn);
					linear17.setBackgroundResource(R.drawable.btn);
					linear15.setBackgroundResource(R.drawable.btn);
				}
			}
		});
		
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				// getDuration and getCurrentPosition return int milliseconds, so these are integer
				// divisions done before the double assignment. For 125000 ms: 125000 / 1000 = 125,
				// 125 / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as "2:5".
				durationMinutes = m.getDuration() / 1000 / 60;
				durationSeconds = m.getDuration() / 1000 % 60;
				positionMinutes = m.getCurrentPosition() / 1000 / 60;
				positionSeconds = m.getCurrentPosition() / 1000 % 60;
				textview3.setText(String.valueOf((long)(positionMinutes)).concat(":".concat(String.valueOf((long)(positionSeconds)))));
				textview4.setText(String.valueOf((long)(durationMinutes)).concat(":".concat(String.valueOf((long)(durationSeconds)))));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				// On touch start the player jumps to the bar's current value; on release it jumps
				// to where the finger left the thumb.
				m.seekTo(seekbar1.getProgress());
			}
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				m.seekTo(seekbar1.getProgress());
			}
		});
		
		prev_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Back steps decrement position. From 0 it becomes -1, which is wrapped to 12
				// before the track blocks, so the last track plays.
				position = position - 1;
				if (position == -1) {
					position = 12;
				}
				// These blocks match those of the row tap, but they touch neither the icon nor
				// position. The icon is set once at the end, and position was already fixed by the
				// wrap above.
				if (position == 0) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss1.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss1.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					playState = 1;
				}
				if (position == 1) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss2.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss2.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					playState = 1;
				}
				if (position == 2) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss3.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss3.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					playState = 1;
				}
				if (position == 3) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss4.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss4.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					playState = 1;
				}
				if (position == 4) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss5.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss5.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					playState = 1;
				}
				if (position == 5) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss6.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss6.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					playState = 1;
				}
				if (position == 6) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss7.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss7.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					playState = 1;
				}
				if (position == 7) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss8.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss8.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					playState = 1;
				}
				if (position == 8) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss9.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss9.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					playState = 1;
				}
				if (position == 9) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss10.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss10.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					playState = 1;
				}
				if (position == 10) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss11.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss11.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					playState = 1;
				}
				if (position == 11) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss12.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss12.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					playState = 1;
				}
				if (position == 12) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss13.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss13.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					playState = 1;
				}
				// Same seek-bar setup as after a row tap: the range comes from the new track's
				// length, and one fresh update task replaces the previous one.
				seekbar1.setMax(m.getDuration());if (m.isPlaying()) {
					if (positionTask != null) {
						positionTask.cancel();
					}
					positionTask = new TimerTask() {
						
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(m.getCurrentPosition());
								}
							});
						}
					};_timer.scheduleAtFixedRate(positionTask, 500, 500); }
				// Unlike the row tap and next, this path leaves linear3's visibility as it was.
				isplaying = true;
				imageview2.setImageResource(R.drawable.play_1);
			}
		});
		
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// playState is 1 after a track starts and 2 while paused. A press at 1 pauses and moves
				// to 2. A press at 2 resumes, resets playState to 0, and the increment
				// brings it back to 1. Any other value is only normalised to 1 without touching
				// the player.
				if (playState == 1) {
					// Icon and playback change together, so play_2 appears exactly while the
					// player is paused.
					imageview2.setImageResource(R.drawable.play_2);
					m.pause();
				}
				else {
					if (playState == 2) {
						imageview2.setImageResource(R.drawable.play_1);
						// start() resumes the same player from its paused position rather than
						// restarting the track.
						m.start();
					}
					playState = 0;
				}
				playState++;
			}
		});
		
		next_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Forward counterpart of the back button. The value 13 is wrapped to 0 before the
				// track blocks, so the first track plays.
				position = position + 1;
				if (position == 13) {
					position = 0;
				}
				// Same per-index blocks as the back button, each replacing m and setting playState
				// to 1.
				if (position == 0) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss1.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss1.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					playState = 1;
				}
				if (position == 1) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss2.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss2.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					playState = 1;
				}
				if (position == 2) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss3.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss3.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					playState = 1;
				}
				if (position == 3) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss4.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss4.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					playState = 1;
				}
				if (position == 4) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss5.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss5.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					playState = 1;
				}
				if (position == 5) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss6.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss6.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					playState = 1;
				}
				if (position == 6) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss7.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss7.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					playState = 1;
				}
				if (position == 7) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss8.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss8.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					playState = 1;
				}
				if (position == 8) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss9.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss9.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					playState = 1;
				}
				if (position == 9) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss10.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss10.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					playState = 1;
				}
				if (position == 10) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss11.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss11.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					playState = 1;
				}
				if (position == 11) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss12.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss12.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					playState = 1;
				}
				if (position == 12) {
					if (isplaying) {
						m.release();
					}
					File outFile = new File(getCacheDir(), "ss13.amr"); if (!outFile.exists()) { try { InputStream in = getAssets().open("ss13.amr"); FileOutputStream out = new FileOutputStream(outFile);  byte[] buf = new byte[1024];  int len;  while ((len = in.read(buf)) != -1) { out.write(buf, 0, len); }  in.close(); out.close(); }catch (Exception e) { outFile.delete(); } } m = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(outFile.getAbsolutePath())));
					m.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					playState = 1;
				}
				seekbar1.setMax(m.getDuration());if (m.isPlaying()) {
					if (positionTask != null) {
						positionTask.cancel();
					}
					positionTask = new TimerTask() {
						
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(m.getCurrentPosition());
								}
							});
						}
					};_timer.scheduleAtFixedRate(positionTask, 500, 500); }
				isplaying = true;
				// Showing the panel here too lets next open it even when no row has been tapped.
				linear3.setVisibility(View.VISIBLE);
				imageview2.setImageResource(R.drawable.play_1);
			}
		});
		
		linear17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Looping applies only to the current player. Each start path creates a fresh
				// MediaPlayer, which begins without looping, so a new track needs this button
				// pressed again.
				m.setLooping(true);
				SketchwareUtil.showMessage(getApplicationContext(), "تشغيل خاصية الاعادة");
			}
		});
		
		textview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		linear15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Turns looping off on the current player, so the track stops at its end again.
				m.setLooping(false);
				SketchwareUtil.showMessage(getApplicationContext(), "الغاء خاصية الاعادة");
			}
		});
	}
	
	/**
	 * Builds the thirteen rows and attaches the adapter, then replaces map from saved JSON if
	 * present. It then sets up the StartApp banner, the Mobile Ads banner and the first
	 * interstitial load.
	 */
	private void initializeLogic() {
		// The player panel stays hidden until a track starts.
		linear3.setVisibility(View.GONE);
		// A new HashMap is created per row because map stores references. Reusing one object would
		// make every row show the last titles.
		map2 = new HashMap<>();
		map2.put("a", "1- Recitation From Surah Hud");
		map2.put("b", "1- تلاوة خاشعة من سورة هود");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "2- Recitation From Surah Taha");
		map2.put("b", "2- تلاوة خاشعة من سورة طه");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "3- Recitation From Surah Muhammad");
		map2.put("b", "3- تلاوة خاشعة سورة محمد كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "4- Recitation Surah Al Raad");
		map2.put("b", "4- تلاوة خاشعة سورة الرعد كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "5- Recitation Surah As-Shura");
		map2.put("b", "5- تلاوة خاشعة سورة الشورى كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "6- Recitation Surah Al-Anfal");
		map2.put("b", "6- تلاوة خاشعة سورة الأنفال كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "7- Recitation Surah Al Hajar");
		map2.put("b", "7- تلاوة خاشعة سورة الحجر كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "8- Recitation Surah Ash-Shu'ara");
		map2.put("b", "8- تلاوة خاشعة سورة الشعراء كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "9- Recitation Surah Al-Kahf");
		map2.put("b", "9- تلاوة خاشعة سورة الكهف كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "10- Recitation Surah An Nahl");
		map2.put("b", "10- تلاوة خاشعة سورة النحل كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "11- Recitation Surah Al-A'raf");
		map2.put("b", "11- تلاوة خاشعة سورة الأعراف كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "12- Recitation Surah Yousef");
		map2.put("b", "12- تلاوة خاشعة سورة يوسف كاملة");
		map.add(map2);
		map2 = new HashMap<>();
		map2.put("a", "13- Recitation Surah Younis");
		map2.put("b", "13- تلاوة خاشعة سورة يونس كاملة");
		map.add(map2);
		// The adapter keeps this list for getCount, while getView reads the map field, which _Data
		// may replace with the saved list right after.
		listview1.setAdapter(new Listview1Adapter(map));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		saved = new Gson().toJson(map);
		// Runs after the default rows exist, so when no JSON has been saved the built list stays
		// in place.
		_Data();
		// The StartApp banner fills its container's width and takes only the height it needs.
		Banner startAppBanner = new Banner(this);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		startAppBanner.setLayoutParams(params);
		startbanner.addView(startAppBanner);
		// Two separate initialize calls each register a completion listener. One adds the Mobile
		// Ads banner; the other starts the first interstitial load, so an ad can be ready before
		// the first row tap.
		MobileAds.initialize(MainActivity.this, 
		new OnInitializationCompleteListener() { 
			@Override public void onInitializationComplete(InitializationStatus status) 
			{ _banner6(); 
			} });
		MobileAds.initialize(MainActivity.this, 
		new OnInitializationCompleteListener() { 
			@Override public void onInitializationComplete(InitializationStatus status) 
			{ _Interstitial(); 
			} });
	}
	
	@Override
	public void onBackPressed() {
		// The timer is cancelled and the player released before finishing, so neither the seek-bar
		// task nor the audio outlives the screen.
		_timer.cancel();
		if (m != null) {
			m.release();
		}
		finish();
	}
	/**
	 * Loading is asynchronous: the method returns at once, and the callback stores the ad when
	 * ready. A failed load leaves mInterstitialAd as it was.
	 */
	public void _Interstitial() {
		InterstitialAd.load(MainActivity.this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() { @Override public void onAdLoaded(@NonNull InterstitialAd interstitialAd) { mInterstitialAd = interstitialAd; } @Override public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { } });
	}
	
	
	/**
	 * Each call creates another AdView and adds it to Admob_Banner. The ad unit and size are set
	 * before loadAd, as the Mobile Ads library needs them before a request. The listener's
	 * callbacks are all empty.
	 */
	public void _banner6() {
		banner = new AdView(MainActivity.this);
		banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		Admob_Banner.addView(banner);
		banner.setAdSize(AdSize.SMART_BANNER);
		
		AdRequest request = new AdRequest.Builder().build();
		banner.loadAd(request);
		banner.setAdListener(new AdListener() { @Override public void onAdLoaded() { } @Override public void onAdFailedToLoad(LoadAdError loadAdError) { } @Override public void onAdOpened() { } @Override public void onAdClicked() { } @Override public void onAdClosed() { } });
	}
	
	
	/**
	 * A missing key yields "", so the list is replaced only when JSON was saved. For example,
	 * after a favourite toggle stores the list under "0", the next launch reloads those favourite
	 * flags.
	 */
	public void _Data() {
		if (!mohisham.getString(String.valueOf((long)(number)), "").equals("")) {
			map = new Gson().fromJson(mohisham.getString(String.valueOf((long)(number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
	}
	
	
	/**
	 * Both gradient stops are 0xFF1A237E, so the drawable is a solid fill with 10 px corners, and
	 * elevation 6 px adds a shadow. _gradient_2 is the night variant.
	 */
	public void _gradient(final View _view) {
		int[] colors = {0xFF1A237E,0xFF1A237E};final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors); gd.setCornerRadius(10);
			_view.setElevation(6);
			_view.setBackgroundDrawable(gd);
	}
	
	
	/**
	 * Night variant: a solid 0xFF424242 fill with 20 px corners, used for the rows and bars while
	 * the switch is on.
	 */
	public void _gradient_2(final View _view) {
		int[] colors = {0xFF424242,0xFF424242};final GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors); gd.setCornerRadius(20);
			_view.setElevation(6);
			_view.setBackgroundDrawable(gd);
	}
	
	/**
	 * Holds the list given at construction for getCount and getItem, while getView reads rows from
	 * the activity's map field. The two can therefore refer to different lists once map is
	 * replaced.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row view is reused, so every field below is set on each call. Otherwise a
			// reused row could keep another row's titles, colour or icon.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final CircleImageView circleimageview1 = (CircleImageView) _view.findViewById(R.id.circleimageview1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Titles come from the activity's map at _position, not from _data.
			textview1.setText(map.get(_position).get("a").toString());
			textview2.setText(map.get(_position).get("b").toString());
			circleimageview1.setImageResource(R.drawable.imagesss);
			// The flag is read per row, so notifyDataSetChanged from the switch repaints every row
			// in the new mode.
			if (mode.getString("night", "").equals("true")) {
				_gradient_2(linear1);
			}
			else {
				_gradient(linear1);
			}
			// Rows built in initializeLogic have no "favorite" key, so it defaults to "false" on
			// first draw. This default exists only in memory until a toggle saves the list.
			if (!map.get(_position).containsKey("favorite")) {
				map.get(_position).put("favorite", "false");
			}
			if (map.get(_position).get("favorite").toString().equals("false")) {
				imageview1.setImageResource(R.drawable.ic_favorite_outline_white);
			}
			else {
				if (map.get(_position).get("favorite").toString().equals("true")) {
					imageview1.setImageResource(R.drawable.to_favorite);
				}
			}
			// A new listener is set on each bind, so a click always uses this call's _position,
			// and recycled views never keep an old row index.
			imageview1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					if (map.get(_position).get("favorite").toString().equals("false")) {
						map.get(_position).put("favorite", "true");
						imageview1.setImageResource(R.drawable.to_favorite);
					}
					else {
						map.get(_position).put("favorite", "false");
						imageview1.setImageResource(R.drawable.ic_favorite_outline_white);
					}
					// The whole list is saved after each toggle, not only the changed row, then
					// parsed back into map. Later reads in getView therefore see the objects of
					// the saved copy.
					mohisham.edit().putString(String.valueOf((long)(number)), new Gson().toJson(map)).commit();
					if (!mohisham.getString(String.valueOf((long)(number)), "").equals("")) {
						map = new Gson().fromJson(mohisham.getString(String.valueOf((long)(number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					}
				}
			});
			
			return _view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context, so it does not depend on this
		// activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
