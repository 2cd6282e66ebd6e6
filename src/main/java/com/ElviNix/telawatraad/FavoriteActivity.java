/*
 * Lists saved recitation tracks and plays them from audio files that are copied out of the app's
 * assets into the cache directory. The list rows come from a JSON array stored in shared
 * preferences. A row tap turns the row's title into a track index from 0 to 12, and the previous
 * and next buttons step that index with wraparound. Each of these paths releases the old
 * MediaPlayer once a track has played, creates and starts a player for file ss<index+1>.amr, and
 * reschedules the seek bar task on the shared timer. The fields position, playState and isplaying
 * carry the player state from one handler to the next. The screen takes a dark or light theme from
 * the "night" value in the "mode" preferences, ads load once the Mobile Ads SDK has initialized,
 * and leaving the screen cancels the timer and releases the player.
 */
package com.ElviNix.telawatraad;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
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

public class FavoriteActivity extends AppCompatActivity {
	
	/**
	 * One timer serves every track change. Each change that starts playback cancels the previous
	 * task and schedules a new 500 ms task on it to move the seek bar.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Stays false until the first track has been created. Every track change checks it before
	 * calling release, so the first change skips release because no player exists yet, and later
	 * changes free the previous player before it is replaced.
	 */
	private boolean isplaying = false;
	/**
	 * These four hold the minute and second parts of the track length and of the play position.
	 * The seek bar listener fills them each time progress changes, and they are formatted into the
	 * two time labels.
	 */
	private double durationMinutes = 0;
	private double durationSeconds = 0;
	private double positionMinutes = 0;
	private double positionSeconds = 0;
	/**
	 * Holds the play button state: 0 before any track, 1 while playing and 2 while paused. Every
	 * track change sets it to 1, and only the play button moves it to 2 and back.
	 */
	private double playState = 0;
	/**
	 * Index of the current track, from 0 to 12. It is kept as a double but compared with whole
	 * numbers. Index n plays asset ss<n+1>.amr, so 0 plays ss1.amr and 12 plays ss13.amr.
	 */
	private double position = 0;
	private double r = 0;
	private double length = 0;
	/**
	 * Its value, cast to long and turned into a string, is the preferences key that _Data reads
	 * the track list from.
	 */
	private double number = 0;
	private double NA = 0;
	private double pos = 0;
	private String saved = "";
	private String value2 = "";
	private String value1 = "";
	private HashMap<String, Object> map2 = new HashMap<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Rows shown in the list. Each row is a map with a title under "a", a subtitle under "b" and,
	 * once the adapter has drawn it, a "favorite" flag stored as the string "true" or "false".
	 */
	private ArrayList<HashMap<String, Object>> map = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	
	private Intent intent = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout Admob_Banner;
	private LinearLayout linear2;
	private LinearLayout tool;
	private ListView listview1;
	private LinearLayout startbanner;
	private LinearLayout linear3;
	private ImageView imageview_list1;
	private TextView textview7;
	private ImageView imageview16;
	private TextView textview9;
	private ImageView imageview11;
	private TextView textview1;
	private TextView textview2;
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
	private MediaPlayer mediaPlayer;
	
	/**
	 * Read for its "night" entry. The string "true" selects the dark colours and any other value,
	 * or no value, selects the light ones.
	 */
	private SharedPreferences mode;
	/**
	 * Holds the track list as a JSON string under the key that _Data builds from number.
	 */
	private SharedPreferences mohisham;
	private SharedPreferences positionn;
	/**
	 * Set only by a successful interstitial load and cleared right after the ad is shown.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * The seek bar update currently scheduled on _timer. It is kept so the next track change can
	 * cancel it before scheduling a new one.
	 */
	private TimerTask positionTask;
	private AdView banner;
	
	/**
	 * The layout must be set before initialize looks up its views, and initialize must run before
	 * initializeLogic, because initializeLogic uses the view fields and the preferences that
	 * initialize assigns.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.favorite);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds every view from the layout, opens the three preference files and attaches all click,
	 * item and seek bar listeners. Nothing plays until one of those listeners runs.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		Admob_Banner = findViewById(R.id.Admob_Banner);
		linear2 = findViewById(R.id.linear2);
		tool = findViewById(R.id.tool);
		listview1 = findViewById(R.id.listview1);
		startbanner = findViewById(R.id.startbanner);
		linear3 = findViewById(R.id.linear3);
		imageview_list1 = findViewById(R.id.imageview_list1);
		textview7 = findViewById(R.id.textview7);
		imageview16 = findViewById(R.id.imageview16);
		textview9 = findViewById(R.id.textview9);
		imageview11 = findViewById(R.id.imageview11);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		linear6 = findViewById(R.id.linear6);
		linear10 = findViewById(R.id.linear10);
		seekbar1 = findViewById(R.id.seekbar1);
		linear14 = findViewById(R.id.linear14);
		prev_1 = findViewById(R.id.prev_1);
		play = findViewById(R.id.play);
		next_3 = findViewById(R.id.next_3);
		linear13 = findViewById(R.id.linear13);
		textview3 = findViewById(R.id.textview3);
		linear17 = findViewById(R.id.linear17);
		imageview15 = findViewById(R.id.imageview15);
		imageview10 = findViewById(R.id.imageview10);
		imageview2 = findViewById(R.id.imageview2);
		imageview12 = findViewById(R.id.imageview12);
		textview4 = findViewById(R.id.textview4);
		linear15 = findViewById(R.id.linear15);
		imageview14 = findViewById(R.id.imageview14);
		// All three files are private to the app. mode and mohisham are read later in this screen,
		// and positionn is opened here as well.
		mode = getSharedPreferences("mode", Activity.MODE_PRIVATE);
		mohisham = getSharedPreferences("mohisham", Activity.MODE_PRIVATE);
		positionn = getSharedPreferences("positionn", Activity.MODE_PRIVATE);
		
		// A row tap picks the track by comparing the row's title text with the thirteen known
		// titles, not by the row's place in the list. This matters because the list holds only
		// saved rows, so the first row need not be track 0.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				// Matching is exact, including case and punctuation. For example, the row "3-
				// Recitation From Surah Muhammad" sets position to 2, so ss3.amr plays. A title
				// that matches none of the thirteen leaves position at its previous value, so the
				// last track, or track 0 at first, plays again.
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
				// The branches are separate ifs, not else-ifs. Each branch sets position back to
				// its own value, so no later condition matches and exactly one track loads per
				// tap.
				if (position == 0) {
					if (isplaying) {
						mediaPlayer.release();
					}
					// MediaPlayer.create is given a file URI, so the asset is copied into the
					// cache directory first. Because exists() is checked, the copy happens once
					// and later plays reuse it. A failed copy deletes its partial file, so the next
					// play copies again.
					File _name = new File(getCacheDir(), "ss1.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss1.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							// The asset is copied in 1024-byte chunks. read returns how many bytes
							// it filled and -1 at the end, and only that many bytes are written
							// because the last chunk is usually short. For a 2500-byte asset the
							// writes are 1024, 1024 and 452 bytes.
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					// The file is passed by absolute path, so it is the same cache file that the
					// previous and next handlers use. Whichever handler plays a track first makes
					// the single copy.
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					// The English title shown here is the same string the tap matching above
					// compares against, and the Arabic line below is the subtitle for that track.
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					// This pause icon is replaced by play_1 after the branches, so the icon the
					// user sees comes from that later call.
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 0;
				}
				// Track index 1 reads asset ss2.amr. The copy, create, start and label steps are
				// the same as for index 0; only the file name and the titles differ.
				if (position == 1) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss2.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss2.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 1;
				}
				// Index 2 plays ss3.amr. The same file name appears in the previous and next
				// handlers, so if it is renamed, all three places must change together.
				if (position == 2) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss3.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss3.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 2;
				}
				if (position == 3) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss4.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss4.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 3;
				}
				if (position == 4) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss5.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss5.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 4;
				}
				if (position == 5) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss6.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss6.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 5;
				}
				if (position == 6) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss7.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss7.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 6;
				}
				// Index 7 plays ss8.amr. The title text in the matching chain above must stay
				// identical to the string set here for taps to select this track.
				if (position == 7) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss8.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss8.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 7;
				}
				if (position == 8) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss9.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss9.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 8;
				}
				if (position == 9) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss10.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss10.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 9;
				}
				if (position == 10) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss11.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss11.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 10;
				}
				if (position == 11) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss12.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss12.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 11;
				}
				// Index 12 is the last track. It is also where the previous button wraps to when
				// it steps back from 0.
				if (position == 12) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss13.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss13.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					imageview2.setImageResource(R.drawable.ic_pause_white);
					playState = 1;
					position = 12;
				}
				// The maximum is the track length in milliseconds, so the seek bar progress and
				// getCurrentPosition use the same unit. For example, a 180000 ms track has a
				// maximum of 180000, and at the halfway point the progress is 90000.
				seekbar1.setMax(mediaPlayer.getDuration());
				// A new update task is scheduled only if the new player is actually playing.
				// Otherwise the previous task, if there is one, is left running.
				if (mediaPlayer.isPlaying()) {
					// Cancelling the old task stops it from calling getCurrentPosition on the
					// player that was just released. TimerTask.cancel affects only that task, so
					// the shared timer can still take the new one.
					if (positionTask != null) {
						positionTask.cancel();
					}
					positionTask = new TimerTask() {
						@Override
						public void run() {
							// TimerTask.run executes on the Timer's own background thread, and
							// Android views may only be changed on the main thread, so the seek
							// bar update is posted there.
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(mediaPlayer.getCurrentPosition());
								}
							});
						}
					};
					// The first update comes 500 ms after scheduling and then one every 500 ms at
					// a fixed rate. Each update sets the progress, and that fires
					// onProgressChanged, which refreshes the time labels.
					_timer.scheduleAtFixedRate(positionTask, 500, 500);
				}
				// From here on, every track change releases the current player before making a new
				// one.
				isplaying = true;
				imageview2.setImageResource(R.drawable.play_1);
				// The player panel starts hidden in initializeLogic and is shown once a track has
				// been started.
				linear3.setVisibility(View.VISIBLE);
				// The load only starts a request here; its result arrives later in the callback.
				// The null check just below therefore sees an ad from an earlier load, such as the
				// one made when the SDK finished initializing, and never the one requested on this
				// tap.
				_Interstitial();
				if (mInterstitialAd != null) {
					                  mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						                        
						                      @Override public void onAdDismissedFullScreenContent() { 
						                          
						                      } 

						                      @Override public void onAdFailedToShowFullScreenContent(AdError e) { 
						                          
						                      } 

						                      @Override public void onAdShowedFullScreenContent() { 
						                          
						                      } 
					});
					                  // An InterstitialAd object can be shown only once. Clearing
					                  // the field means the next tap shows an ad only if a later
					                  // load has succeeded by then.
					                  mInterstitialAd.show(FavoriteActivity.this);
					                  mInterstitialAd = null;
				}
				else {
					
				}
			}
		});
		
		imageview_list1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The list image does not open anything; it only passes this Arabic text to
				// SketchwareUtil.showMessage.
				SketchwareUtil.showMessage(getApplicationContext(), "قريبا");
			}
		});
		
		// The timer is cancelled and the player released before the screen closes. The null check
		// covers leaving before any track was chosen.
		imageview16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_timer.cancel();
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				finish();
			}
		});
		
		// onProgressChanged updates only the labels, while the two touch callbacks perform the
		// actual seeking. A drag therefore moves the audio when the finger goes down and again
		// when it lifts.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				// Runs for both timer updates and user drags, so the time labels follow either.
				// Minutes and seconds come from milliseconds by integer division. For example,
				// 125000 ms is 125 s, which is 2 minutes and 5 seconds, shown as "2:5". Seconds
				// are not padded to two digits.
				durationMinutes = (mediaPlayer.getDuration() / 1000) / 60;
				durationSeconds = (mediaPlayer.getDuration() / 1000) % 60;
				positionMinutes = (mediaPlayer.getCurrentPosition() / 1000) / 60;
				positionSeconds = (mediaPlayer.getCurrentPosition() / 1000) % 60;
				textview3.setText(((String.valueOf((long)(positionMinutes))).concat(":".concat(String.valueOf((long)(positionSeconds))))));
				textview4.setText(((String.valueOf((long)(durationMinutes))).concat(":".concat(String.valueOf((long)(durationSeconds))))));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				// This seeks to the progress value at the moment of touch. The seek made when the
				// touch ends is the one that moves playback to where the thumb was released.
				mediaPlayer.seekTo(seekbar1.getProgress());
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				mediaPlayer.seekTo(seekbar1.getProgress());
			}
		});
		
		prev_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Steps back one track. Stepping back from index 0 gives -1, which is wrapped to 12
				// so the index stays within 0 to 12. The branches below then load and play it.
				position--;
				if (position == -1) {
					position = 12;
				}
				// Unlike a row tap, these branches do not reassign position, because the decrement
				// and wrap above have already set it. The branches still cannot chain, since each
				// one leaves position equal to its own value.
				if (position == 0) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss1.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss1.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					// Setting playState to 1 makes the next play button tap pause this track. The
					// previous button leaves the play icon unchanged.
					playState = 1;
				}
				if (position == 1) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss2.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss2.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					playState = 1;
				}
				if (position == 2) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss3.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss3.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					playState = 1;
				}
				if (position == 3) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss4.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss4.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					playState = 1;
				}
				if (position == 4) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss5.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss5.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					playState = 1;
				}
				if (position == 5) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss6.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss6.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					playState = 1;
				}
				if (position == 6) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss7.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss7.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					playState = 1;
				}
				if (position == 7) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss8.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss8.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					playState = 1;
				}
				if (position == 8) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss9.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss9.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					playState = 1;
				}
				if (position == 9) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss10.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss10.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					playState = 1;
				}
				if (position == 10) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss11.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss11.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					playState = 1;
				}
				if (position == 11) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss12.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss12.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					playState = 1;
				}
				if (position == 12) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss13.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss13.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					playState = 1;
				}
				// This uses the same seek bar setup as a row tap: the maximum is set from the new
				// duration and the old update task is swapped for a new one on the shared timer.
				seekbar1.setMax(mediaPlayer.getDuration());
				if (mediaPlayer.isPlaying()) {
					if (positionTask != null) {
						positionTask.cancel();
					}
					positionTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(mediaPlayer.getCurrentPosition());
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(positionTask, 500, 500);
				}
				// The previous button does not change the panel's visibility, so the panel appears
				// only through a row tap or the next button.
				isplaying = true;
			}
		});
		
		// Toggles between states 1 and 2. From 1 it pauses, shows play_2, and the increment makes
		// 2. From 2 it resumes, shows play_1, resets to 0, and the increment makes 1. From 0,
		// before any track, it resets to 0 and increments to 1 without touching the player.
		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (playState == 1) {
					imageview2.setImageResource(R.drawable.play_2);
					mediaPlayer.pause();
				}
				else {
					// Values other than 1 and 2 fall through to the reset, so whatever playState
					// held, the state after this tap is 1 unless it was 1 before.
					if (playState == 2) {
						imageview2.setImageResource(R.drawable.play_1);
						mediaPlayer.start();
					}
					playState = 0;
				}
				playState++;
			}
		});
		
		next_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Steps forward one track. Stepping past index 12 gives 13, which is wrapped to 0
				// so the index stays within 0 to 12. The branches below then load and play it.
				position++;
				if (position == 13) {
					position = 0;
				}
				if (position == 0) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss1.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss1.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("1- Recitation From Surah Hud");
					textview2.setText("1- تلاوة خاشعة من سورة هود");
					// The next button also sets playState to 1 and leaves the icon unchanged, the
					// same as the previous button.
					playState = 1;
				}
				if (position == 1) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss2.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss2.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("2- Recitation From Surah Taha");
					textview2.setText("2- تلاوة خاشعة من سورة طه");
					playState = 1;
				}
				if (position == 2) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss3.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss3.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("3- Recitation From Surah Muhammad");
					textview2.setText("3- تلاوة خاشعة سورة محمد كاملة");
					playState = 1;
				}
				if (position == 3) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss4.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss4.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("4- Recitation Surah Al Raad");
					textview2.setText("4- تلاوة خاشعة سورة الرعد كاملة");
					playState = 1;
				}
				if (position == 4) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss5.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss5.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("5- Recitation Surah As-Shura");
					textview2.setText("5- تلاوة خاشعة سورة الشورى كاملة");
					playState = 1;
				}
				if (position == 5) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss6.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss6.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("6- Recitation Surah Al-Anfal");
					textview2.setText("6- تلاوة خاشعة سورة الأنفال كاملة");
					playState = 1;
				}
				if (position == 6) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss7.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss7.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("7- Recitation Surah Al Hajar");
					textview2.setText("7- تلاوة خاشعة سورة الحجر كاملة");
					playState = 1;
				}
				if (position == 7) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss8.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss8.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("8- Recitation Surah Ash-Shu'ara");
					textview2.setText("8- تلاوة خاشعة سورة الشعراء كاملة");
					playState = 1;
				}
				if (position == 8) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss9.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss9.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("9- Recitation Surah Al-Kahf");
					textview2.setText("9- تلاوة خاشعة سورة الكهف كاملة");
					playState = 1;
				}
				if (position == 9) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss10.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss10.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("10- Recitation Surah An Nahl");
					textview2.setText("10- تلاوة خاشعة سورة النحل كاملة");
					playState = 1;
				}
				if (position == 10) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss11.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss11.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("11- Recitation Surah Al-A'raf");
					textview2.setText("11- تلاوة خاشعة سورة الأعراف كاملة");
					playState = 1;
				}
				if (position == 11) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss12.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss12.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("12- Recitation Surah Yousef");
					textview2.setText("12- تلاوة خاشعة سورة يوسف كاملة");
					playState = 1;
				}
				if (position == 12) {
					if (isplaying) {
						mediaPlayer.release();
					}
					File _name = new File(getCacheDir(), "ss13.amr");
					if (!_name.exists()){
						try {
							InputStream ins = getAssets().open("ss13.amr");
							FileOutputStream fos = new FileOutputStream(_name);
							byte[] buffer = new byte[1024];
							int size;
							while ((size=ins.read(buffer))!=-1){
								fos.write(buffer,0,size);
							}
							ins.close();
							fos.close();
						}catch (Exception e){
							_name.delete();
						}
					}
					mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.fromFile(new File(_name.getAbsolutePath())));
					mediaPlayer.start();
					textview1.setText("13- Recitation Surah Younis");
					textview2.setText("13- تلاوة خاشعة سورة يونس كاملة");
					playState = 1;
				}
				seekbar1.setMax(mediaPlayer.getDuration());
				if (mediaPlayer.isPlaying()) {
					if (positionTask != null) {
						positionTask.cancel();
					}
					positionTask = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									seekbar1.setProgress(mediaPlayer.getCurrentPosition());
								}
							});
						}
					};
					_timer.scheduleAtFixedRate(positionTask, 500, 500);
				}
				isplaying = true;
				// The next button shows the player panel, as a row tap does, so it becomes visible
				// even if the first track was started this way.
				linear3.setVisibility(View.VISIBLE);
			}
		});
		
		linear17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Looping applies only to the current player. A track change creates a new
				// MediaPlayer, and a new player does not loop by default, so this must be tapped
				// again after switching tracks.
				mediaPlayer.setLooping(true);
				SketchwareUtil.showMessage(getApplicationContext(), "تشغيل خاصية الاعادة");
			}
		});
		
		linear15.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This turns off looping on the current player, so the track stops at its end
				// instead of starting over.
				mediaPlayer.setLooping(false);
				SketchwareUtil.showMessage(getApplicationContext(), "الغاء خاصية الاعادة");
			}
		});
	}
	
	private void initializeLogic() {
		// Scroll bars, overscroll glow and dividers are all turned off, so the row spacing comes
		// only from the row layout.
		listview1.setHorizontalScrollBarEnabled(false);
		listview1.setVerticalScrollBarEnabled(false);
		listview1.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
		listview1.setDivider(null);
		listview1.setDividerHeight(0);
		// _Data must run before the theme code below, because that code casts
		// listview1.getAdapter() and calls notifyDataSetChanged, and the adapter exists only after
		// _Data has set it.
		_Data();
		// The player panel stays hidden until a row tap or the next button starts a track.
		linear3.setVisibility(View.GONE);
		// The Banner view from the StartApp SDK fills the width of the startbanner container and
		// takes the height of its content.
		Banner startAppBanner = new Banner(this);
		ViewGroup.LayoutParams params=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		startAppBanner.setLayoutParams(params);
		startbanner.addView(startAppBanner);
		// This is the first theme pass. The second pass below sets linear1 again, so in light mode
		// the final background is 0xFFFFFFFF rather than 0xFFECEFF1.
		if (mode.getString("night", "").equals("true")) {
			linear1.setBackgroundColor(0xFF212121);
			_gradient_2(tool);
			_gradient_2(linear2);
		}
		else {
			linear1.setBackgroundColor(0xFFECEFF1);
			_gradient(tool);
			_gradient(linear2);
		}
		// initialize is called twice, each with its own listener. One completion starts the first
		// interstitial load and the other builds the AdMob banner.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus _param1) {
				_Interstitial();
			}
		});
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus _param1) {
				_banner6();
			}
		});
		// This is the second theme pass, which also colours the player panel and the text.
		// notifyDataSetChanged redraws the rows, and getView reads the same "night" value to
		// choose each row's background.
		if (mode.getString("night", "").equals("true")) {
			linear1.setBackgroundColor(0xFF212121);
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			_gradient_2(tool);
			_gradient_2(linear2);
			linear3.setBackgroundColor(0xFF424242);
			linear10.setBackgroundColor(0xFF424242);
			linear13.setBackgroundColor(0xFF424242);
			linear6.setBackgroundColor(0xFF424242);
			// Passing 0 as the resource removes the button backgrounds in dark mode. The light
			// branch gives them the btn drawable instead.
			prev_1.setBackgroundResource(0);
			play.setBackgroundResource(0);
			next_3.setBackgroundResource(0);
			linear17.setBackgroundResource(0);
			linear14.setBackgroundColor(0xFF424242);
			linear15.setBackgroundResource(0);
			textview1.setTextColor(0xFFFFFFFF);
			textview2.setTextColor(0xFFFFFFFF);
			textview3.setTextColor(0xFFFFFFFF);
			textview4.setTextColor(0xFFFFFFFF);
		}
		else {
			linear1.setBackgroundColor(0xFFFFFFFF);
			((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			_gradient(tool);
			_gradient(linear2);
			textview1.setTextColor(0xFF000000);
			textview2.setTextColor(0xFF000000);
			textview3.setTextColor(0xFF000000);
			textview4.setTextColor(0xFF000000);
			linear3.setBackgroundColor(0xFFECEFF1);
			linear10.setBackgroundColor(0xFFECEFF1);
			linear14.setBackgroundColor(0xFFECEFF1);
			linear13.setBackgroundColor(0xFFECEFF1);
			linear6.setBackgroundResource(R.drawable.seek);
			prev_1.setBackgroundResource(R.drawable.btn);
			play.setBackgroundResource(R.drawable.btn);
			next_3.setBackgroundResource(R.drawable.btn);
			linear17.setBackgroundResource(R.drawable.btn);
			linear15.setBackgroundResource(R.drawable.btn);
		}
	}
	
	@Override
	public void onBackPressed() {
		// The timer is cancelled and the player released before finishing. The null check covers
		// going back before any track was chosen.
		_timer.cancel();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		finish();
	}
	
	/**
	 * Loads the stored list into map and gives it to a new adapter. If the key has no value, or
	 * the stored string is empty, map keeps its previous contents, which is an empty list on first
	 * use, and the list shows no rows.
	 */
	public void _Data() {
		// The key is number cast to long and turned into a string. number is not assigned anywhere
		// in this class, so the key is "0".
		if (!mohisham.getString(String.valueOf((long)(number)), "").equals("")) {
			// Gson needs the TypeToken to build ArrayList<HashMap<String, Object>>, because a
			// plain class literal would lose the generic types. Values come back as Objects, so
			// later code reads them with toString.
			map = new Gson().fromJson(mohisham.getString(String.valueOf((long)(number)), ""), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
		}
		// The adapter gets this same list object, so changes getView makes through map are changes
		// to the list the adapter counts.
		listview1.setAdapter(new Listview1Adapter(map));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	
	/**
	 * Gives a view the light theme background: a solid navy rounded rectangle raised by an
	 * elevation of 6.
	 */
	public void _gradient(final View _view) {
		
		// Both gradient stops are the same colour, so the orientation has no visible effect and
		// the fill is solid 0xFF1A237E.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0xFF1A237E,0xFF1A237E});
		// setCornerRadius and setElevation take pixels, not dp, so the rounding and shadow look
		// smaller on denser screens.
		gd.setCornerRadius(10);
		_view.setElevation(6);
		_view.setBackgroundDrawable(gd);
	}
	
	
	/**
	 * This is the dark theme version of _gradient: solid 0xFF424242 with a corner radius of 20 px
	 * instead of 10, and the same elevation of 6.
	 */
	public void _gradient_2(final View _view) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] {0xFF424242,0xFF424242});
		gd.setCornerRadius(20);
		_view.setElevation(6);
		_view.setBackgroundDrawable(gd);
	}
	
	
	/**
	 * Called when the SDK finishes initializing and again on every row tap, so a new ad is
	 * requested after each one is shown.
	 */
	public void _Interstitial() {
		// The result arrives in the load callback. mInterstitialAd stays null until a load
		// succeeds and is cleared once shown, and a failed load leaves any unshown ad in place.
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
				          @Override  public void onAdLoaded(@NonNull InterstitialAd interstitialAd) { mInterstitialAd = interstitialAd; } @Override  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) { } });
	}
	
	
	/**
	 * Builds the AdMob banner in code and places it in the Admob_Banner container. It runs from
	 * the SDK initialization callback.
	 */
	public void _banner6() {
		banner = new AdView(this);
		banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		Admob_Banner.addView(banner);
		// SMART_BANNER sizes the ad to the screen width, with a height that depends on the screen
		// height.
		banner.setAdSize(AdSize.SMART_BANNER);
		AdRequest request = new AdRequest.Builder().build();
		banner.loadAd(request);
		// The listener is attached after loadAd has been called. Every callback is empty, so load
		// results have no effect on this screen.
		banner.setAdListener(new AdListener() { @Override public void onAdLoaded() {
			} @Override public void onAdFailedToLoad(LoadAdError adError) { }
				
			@Override public void onAdOpened() { }
			
			@Override public void onAdClicked() { }
			
			@Override public void onAdClosed() { }
		});
	}
	
	@Deprecated
	public void showMessage(String _s) {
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
		// Converts dp to pixels using the screen density. For example, at a density of 2.0, 8 dp
		// becomes 16 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Returns the current display width in pixels, which follows the orientation the resources
		// report.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Draws one saved track per row, with its title, subtitle and favourite state. The row
	 * background follows the same night setting as the rest of the screen.
	 */
	public class Listview1Adapter extends BaseAdapter {
		/**
		 * Holds the list passed in by _Data. The row count comes from it, and getView reads the
		 * rows through the activity's map field, which refers to the same list.
		 */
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
			// The row's place in the list is its id; no stable key is used.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row is reused as it is, and only an empty slot inflates the custom row
			// layout. Every field below is set again on each call so a reused row does not keep
			// old content.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear4 = (LinearLayout) _view.findViewById(R.id.linear4);
			final CircleImageView circleimageview1 = (CircleImageView) _view.findViewById(R.id.circleimageview1);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final TextView textview2 = (TextView) _view.findViewById(R.id.textview2);
			
			// Both text values go through toString, because Gson gives back Object values. A row
			// missing "a" or "b" cannot be shown.
			textview1.setText(map.get(_position).get("a").toString());
			textview2.setText(map.get(_position).get("b").toString());
			circleimageview1.setImageResource(R.drawable.imagesss);
			// Rows stored without a flag are given "false" here. This changes the shared map, but
			// nothing in this class writes the list back to preferences.
			if (!map.get(_position).containsKey("favorite")) {
				map.get(_position).put("favorite", "false");
			}
			// Only rows flagged "true" keep their card visible with the filled heart icon. Other
			// rows are hidden by setting their linear1 to GONE, so the screen shows only the
			// favourites.
			if (map.get(_position).get("favorite").toString().equals("true")) {
				imageview1.setImageResource(R.drawable.to_favorite);
				linear1.setVisibility(View.VISIBLE);
			}
			else {
				imageview1.setImageResource(R.drawable.ic_favorite_outline_white);
				linear1.setVisibility(View.GONE);
			}
			// The row card takes the dark or light rounded background, using the same "night" test
			// as initializeLogic.
			if (mode.getString("night", "").equals("true")) {
				_gradient_2(linear1);
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			else {
				_gradient(linear1);
				((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
			}
			
			return _view;
		}
	}
}
