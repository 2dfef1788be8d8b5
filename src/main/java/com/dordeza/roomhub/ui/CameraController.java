/*
 * Shows a live 360-degree camera feed. onCreate builds a stream client from the intent's asset id,
 * starts it on a background task, and embeds a libGDX view fed by the same client that turns by
 * touch or by the rotation-vector sensor. Decoder and display code report progress through
 * mUIHandler, which shows or hides the spinner and shows toasts for stop or disconnect events on
 * the main thread. onStop mutes audio while the screen is hidden and onResume restores it, while a
 * finishing activity stops the client and audio on a separate thread. Orientation changes switch
 * between a full-screen player and a portrait layout with controls.
 */
package com.dordeza.roomhub.ui;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dordeza.roomhub.R;
import com.dordeza.roomhub.manager.RoomHubData;
import com.dordeza.roomhub.manager.RoomHubManager;
import com.dordeza.roomhub.manager.security.manager.IPCamData;
import com.dordeza.roomhub.manager.security.manager.IPCamManager;

import java.lang.Thread.UncaughtExceptionHandler;

public class CameraController extends AndroidApplication
		implements SensorEventListener {

	private static final String TAG = "CameraController";

	static final String UID = "YOUR_TUTK_UID";
	private TUTKClient client;

	/**
	 * Static so the static nested VideoBlob can pass it to CameraClient.start from its worker
	 * thread; each onCreate overwrites it with the latest intent's asset id.
	 */
	private static String mCurUuid;

	private ProgressBar mProgressBar;
	/**
	 * Built with the default constructor while the activity is created on the main thread, so it
	 * handles messages on the main looper; other threads post codes here instead of touching
	 * views. Unknown codes are ignored.
	 */
	Handler mUIHandler = new Handler() {
		public void handleMessage(Message m) {
			if (m.what == MESSAGE_VIDEO_PLAY) {
				mProgressBar.setVisibility(View.GONE);
			} else if (m.what == MESSAGE_VIDEO_LOADING) {
				mProgressBar.setVisibility(View.VISIBLE);
			} else if (m.what == MESSAGE_VIDEO_STOP) {
				Toast.makeText(CameraController.this,
						R.string.ipcam_video_stop, Toast.LENGTH_LONG).show();
			} else if (m.what == MESSAGE_NETWORK_DISCONNECTION) {
				Toast.makeText(CameraController.this, R.string.ipcam_network_disconnection, Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Codes carried in Message.what for mUIHandler; CameraVideoDecoder sends MESSAGE_VIDEO_PLAY on
	 * its first rendered frame and VideoBlob sends MESSAGE_VIDEO_LOADING when playback starts.
	 */
	public static final int MESSAGE_VIDEO_PLAY = 0;
	public static final int MESSAGE_VIDEO_LOADING = 1;
	public static final int MESSAGE_VIDEO_STOP = 3;
	public static final int MESSAGE_NETWORK_DISCONNECTION = 4;

	/**
	 * True in landscape; doLayout reads it to pick the full-screen or portrait arrangement.
	 */
	private boolean fullscreen;
	private LinearLayout baseLayout;
	private View otherViews;
	private ImageButton windowButton, fullscreenButton;
	private FrameLayout playerView;
	private ActionBar actionBar;

	private Gdx360Display display360;

	private static final String STATE_QUALITY = "video_quality";
	private static final String STATE_INPUT_CONTROL = "input_control";

	private static final String FILE_PATH = Environment
			.getExternalStorageDirectory() + "/video.mp4";

	/**
	 * Indexes into the ipcam_controller_video_quality and ipcam_controller_input_control arrays;
	 * for input control 0 is touch and 1 is motion. Both survive recreation through
	 * onSaveInstanceState.
	 */
	private int mCurQuality;
	private int mCurInputControl;

	/**
	 * Static, so it outlives one activity instance; onPause sets it true unless the activity is
	 * finishing.
	 */
	private static boolean sVideoRunning = false;
	private static VideoBlob sBlob;

	private ImageButton mBtnRecord;
	private ImageButton mBtnVolume;
	private ImageButton mBtnSnapshot;
	private ImageButton mBtnMic;
	private Button mBtnResolution;
	private IPCamManager mIPCamMgr;
	private IPCamData mIPCAMdata;
	private RoomHubManager mRoomHubMgr;
	private RoomHubData mRoomHubData;
	private String mRoomHubUuid;

	private CameraAudioDecoderThread mAudioDecoder;

	/**
	 * Set when audio was paused by onStop or by the start task; onResume resumes the track only
	 * when this is true.
	 */
	private boolean mAudioMute = false;

	/**
	 * True between onStop and the next onResume; the start task reads it to know whether to mute
	 * once it finishes.
	 */
	private boolean mStopped = false;

	private Thread mClientThread;

	private CameraVideoDecoder mVideoDecoder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
    	Log.e("MyTag", "before my tag");
		super.onCreate(savedInstanceState);

		mCurUuid = getIntent().getStringExtra("asset_uuid");
		mRoomHubUuid = getIntent().getStringExtra("uuid");

		Log.i(TAG, "onCreate: UID: " + mCurUuid);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		// The client must exist before Gdx360Display, which takes it, and before the task that
		// initialises it on a background thread.
		client = new TUTKClient(mCurUuid, mUIHandler);
		new StartTUTKClientTask().execute();

        config.useAccelerometer = true;
        config.useGyroscope = true;
        config.useCompass = false;

        display360 = new Gdx360Display(client, mUIHandler);
        // initializeForView creates the GL view without making it the content view, so it can be
        // inserted into the inflated layout below.
        View v = initializeForView( display360, config );
        display360.setLandscapeMode(false);

        if (savedInstanceState != null) {
            mCurQuality = savedInstanceState.getInt(STATE_QUALITY);
            mCurInputControl = savedInstanceState.getInt(STATE_INPUT_CONTROL);
        } else {
            mCurQuality = 0;
            mCurInputControl = 0;
        }

        // requestWindowFeature must run before setContentView, so the title is dropped here when
        // the activity starts in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

		setContentView(R.layout.camera_controller);
		baseLayout = (LinearLayout)findViewById(R.id.layout);
		playerView = (FrameLayout)findViewById(R.id.player);
		otherViews = findViewById(R.id.other_views);
		actionBar = getActionBar();

        ViewGroup insertPoint = (ViewGroup) this.findViewById(R.id.fl_360view);
        // Index 0 puts the GL view first in the frame, so children already in that frame draw over
        // it.
        insertPoint.addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		android.app.ActionBar bar = getActionBar();
		if (bar != null) {
			bar.setDisplayHomeAsUpEnabled(true);
		}

		setTitle(getIntent().getStringExtra("roomhub_name"));

		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		// Stays visible until the first decoded frame makes mUIHandler hide it.
		mProgressBar.setVisibility(View.VISIBLE);

		windowButton = (ImageButton)findViewById(R.id.window_button);
		// Requests the opposite orientation; onConfigurationChanged then rearranges the layout.
		windowButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		});

		fullscreenButton = (ImageButton)findViewById(R.id.button);
		// Same toggle as windowButton, so either button switches between portrait and landscape.
		fullscreenButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
			}
		});

        // These controls are looked up only in portrait, so when the activity starts in landscape
        // mBtnResolution and the other buttons stay null.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBtnResolution = (Button) findViewById(R.id.btn_resolution);
            // The label follows the restored input-control mode.
            if (mCurInputControl == 0) {
                mBtnResolution.setText(R.string.ipcam_controller_input_control_touch);
            } else {
                mBtnResolution.setText(R.string.ipcam_controller_input_control_motion);
            }
            mBtnResolution.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    showSetInputControlDialog();
                }
            });

            mBtnRecord = (ImageButton) findViewById(R.id.btn_record);
            mBtnRecord.setOnClickListener(new ComingSoon());

            mBtnVolume = (ImageButton) findViewById(R.id.btn_volume);
            mBtnVolume.setOnClickListener(new ComingSoon());

            mBtnSnapshot = (ImageButton) findViewById(R.id.btn_snapshot);
            mBtnSnapshot.setOnClickListener(new ComingSoon());

            mBtnMic = (ImageButton) findViewById(R.id.btn_mic);
            mBtnMic.setOnClickListener(new ComingSoon());
        }
	}

	/**
	 * Runs the client's network start-up off the main thread; the result reaches onPostExecute on
	 * the main thread.
	 */
	private class StartTUTKClientTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			// When init fails the audio decoder is never created, so mAudioDecoder stays null and
			// later null checks skip audio.
			if (!client.init()) {
                // Network issue
                return false;
            } else {
                // Audio playback starts before the streams are opened, and mAudioMute is reset
                // because the track now plays.
                mAudioDecoder = new CameraAudioDecoderThread(client);
                mAudioDecoder.play();
                mAudioMute = false;

                // The && short-circuits, so the audio stream is opened only after the video stream
                // opens; either failing returns false and leads to the network toast.
                if (client.openVideoStream() && client.openAudioStream()) {
					return true;
                } else {
                    return false;
                }
            }
		}

		@Override
		protected void onPostExecute(Boolean result) {
            if (!result) {
                Toast.makeText(CameraController.this, R.string.ipcam_network_issue, Toast.LENGTH_LONG).show();
            }
            // The screen may have stopped while the client started: its audio is muted as onStop
            // mutes it, and onResume plays it again.
            if (mStopped && mAudioDecoder != null) {
                mAudioDecoder.stopAudioTrack();
                mAudioMute = true;
            }
		}
	}

    /**
     * A pick equal to the current index does nothing; otherwise 0 maps to low and 1 to high
     * through CameraClient.changeResolution and the index is stored.
     */
    private void showSetResolutionDialog() {
        String[] resolutionList = getResources().getStringArray(R.array.ipcam_controller_video_quality);
        AlertDialog.Builder builder=new AlertDialog.Builder(CameraController.this);

        builder.setTitle(R.string.ipcam_controller_video_quality_title).setItems(resolutionList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                if (which != mCurQuality) {
                    if (which == 0) {
                        mBtnResolution.setText(R.string.ipcam_controller_video_quality_low);
						CameraClient.changeResolution(0);
                    } else if (which == 1) {
                        mBtnResolution.setText(R.string.ipcam_controller_video_quality_high);
						CameraClient.changeResolution(1);
                    }
                    mCurQuality = which;
                }
            }
        });
        builder.show();
    }

    /**
     * Picking the current mode again does nothing; otherwise 0 turns gyroscope control off for
     * touch and 1 turns it on, and the button label and mCurInputControl follow.
     */
    private void showSetInputControlDialog() {
        String[] inputControlList = getResources().getStringArray(R.array.ipcam_controller_input_control);
        AlertDialog.Builder builder=new AlertDialog.Builder(CameraController.this);

        builder.setTitle(R.string.ipcam_controller_input_control_title).setItems(inputControlList, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int which) {
                if (which != mCurInputControl) {
                    if (which == 0) {
                        mBtnResolution.setText(R.string.ipcam_controller_input_control_touch);
                        display360.setGyroscopeControl(false);
                    } else if (which == 1) {
                        mBtnResolution.setText(R.string.ipcam_controller_input_control_motion);
                        display360.setGyroscopeControl(true);
                    }
                    mCurInputControl = which;
                }
            }
        });
        builder.show();
    }

	/**
	 * Shared placeholder listener for the record, volume, snapshot and mic buttons.
	 */
	private class ComingSoon implements OnClickListener {
		@Override
		public void onClick(View v) {
			Toast.makeText(CameraController.this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
		}
	};

	private SensorManager sensorManager;
	private Sensor sensor;

	@Override
	protected void onPause() {
		super.onPause();
		// sVideoRunning stays true across a pause that is not a finish, and becomes false when the
		// activity is finishing.
		boolean finishing = isFinishing();
		Log.d(TAG, "isFinishing: " +finishing);
        sVideoRunning = !finishing;
		Log.d(TAG, "onPause complete");
	}

    @Override
    protected void onResume() {
        super.onResume();
        mStopped = false;

		// onStop clears sensorManager, so it is fetched again on each resume that follows a stop.
		// TYPE_GAME_ROTATION_VECTOR does not use the magnetic field.
		if (sensorManager == null) {
			sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
			sensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
		}

		sensorManager.registerListener(this, sensor,
            	SensorManager.SENSOR_DELAY_GAME);

        // If audio was muted and the track is paused, start it again.
        if (mAudioDecoder != null && mAudioDecoder.getPlayState() == AudioTrack.PLAYSTATE_PAUSED &&
            mAudioMute) {
            mAudioDecoder.playAudioTrack();
            mAudioMute = false;
        }
    }

	@Override
    protected void onStop() {
        // Set first so a start task that finishes later mutes the audio it would otherwise leave
        // playing.
        mStopped = true;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }

        // client.stop and the audio decoder stop run on their own thread so the main thread does
        // not wait for them to shut down.
        Thread t = new Thread() {
            @Override
            public void run() {
                if (client != null) {
                    client.stop();
                }

                // Activity finishing, release audio decoder
                if (mAudioDecoder != null) {
                    mAudioDecoder.stop();
                }
            }
        };

        // activity destroyed,stop
        if (isFinishing()) {
            t.start();
        } else if (mAudioDecoder != null) {
            // activity only stopped, mute audio
            mAudioDecoder.stopAudioTrack();
            mAudioMute = true;
        }
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait change the layout; any other orientation value leaves it as
        // is.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            display360.setLandscapeMode(true);			
            fullscreen = true;
            doLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			display360.setLandscapeMode(false);
			fullscreen = false;
			doLayout();
		}
    }

    @Override
	public void onSensorChanged(SensorEvent event) {
		if (display360 != null) {
			// Only the first three values, the rotation axis components, are copied into a fresh
			// array, since the framework may reuse the event and its values array.
			display360.updateRotationVector(new float[]{event.values[0], 
				event.values[1], event.values[2]});
		}
	}

    @Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key to super, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home finishes without returning, so super also sees the item; the settings item is
        // consumed here.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_camera_setting) {
            Toast.makeText(this, R.string.coming_soon, Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_camera_setting, menu);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity restores the quality and input-control choices in
        // onCreate.
        outState.putInt(STATE_QUALITY, mCurQuality);
        outState.putInt(STATE_INPUT_CONTROL, mCurInputControl);
        super.onSaveInstanceState(outState);
    }

    private void doLayout() {
		// The cast requires playerView to sit directly in a LinearLayout.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)playerView.getLayoutParams();
        // Full screen: the player fills the parent, the action bar and other views are hidden, and
        // only the window button is left to switch back.
        if (fullscreen) {
            actionBar.hide();

            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;

            otherViews.setVisibility(View.GONE);
            windowButton.setVisibility(View.VISIBLE);
        } else {
            actionBar.show();

            otherViews.setVisibility(View.VISIBLE);
            windowButton.setVisibility(View.GONE);

            ViewGroup.LayoutParams otherViewsLP = otherViews.getLayoutParams();
            otherViewsLP.width = LayoutParams.MATCH_PARENT;
            layoutParams.width = LayoutParams.MATCH_PARENT;
            // Height 0 with weight 0.8 lets the LinearLayout size the player from its weighted
            // share of the leftover height, while otherViews keeps its content height.
            layoutParams.height = 0;
            otherViewsLP.height = LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0.8f;
        }
	}

	/**
	 * Replaces the default handler for every thread with one that only logs the thread and
	 * throwable; a SecurityException raised while installing it is logged instead.
	 */
	private static void setDefaultUncaughtExceptionHandler() {
		try {
			Thread.setDefaultUncaughtExceptionHandler(
					new UncaughtExceptionHandler(){
					public void uncaughtException(Thread t, Throwable e) {
						Log.e(TAG, "Uncaught Exception detected in thread {}" + t + e);
					}
				});
		} catch (SecurityException e) {
			Log.e(TAG, "Could not set the Default Uncaught Exception Handler" + e);
		}
	}

	/**
	 * Binds a TextureView to the video decoder and keeps its SurfaceTexture across view
	 * recreation: the first available texture is saved and starts playback, and later views reuse
	 * the saved one.
	 */
	private static class VideoBlob implements TextureView.SurfaceTextureListener {
		private TextureView mTextureView;
		private SurfaceTexture mSavedSurfaceTexture;
		private int mMovieTag;
		private Thread mClientThread;
		private CameraVideoDecoder mVideoDecoder;
		private final String LTAG;
		Handler mMainHandler;

		public VideoBlob(TextureView view, int movieTag, int index, Handler h) {
			LTAG = CameraController.TAG + index;
			Log.d(LTAG, "VideoBlob: tag=" + movieTag + " view=" + view);

			mMovieTag = movieTag;
			mMainHandler = h;
			// Used by the constructor and again when a new TextureView replaces the old one.
			recreateView(view);
		}

		public void recreateView(TextureView view) {
			Log.d(LTAG, "recreateView: " + view);
			mTextureView = view;
			mTextureView.setSurfaceTextureListener(this);
			// A saved texture is handed to the new view directly, so frames keep going to the same
			// texture.
			if(mSavedSurfaceTexture != null) {
				Log.d(LTAG, "using saved st=" + mSavedSurfaceTexture);
				view.setSurfaceTexture(mSavedSurfaceTexture);
			}
		}

		public void startPlayback(int width, int height) {
			Log.d(LTAG, "stopPlayback");
			// The decoder gets a 640x360 size and a Surface over the saved texture before
			// CameraClient starts feeding it, since the surface has to be set before the codec is
			// created.
			mVideoDecoder = new CameraVideoDecoder(mMainHandler);
			mVideoDecoder.setWidth(640);
			mVideoDecoder.setHeight(360);
			Surface surface = new Surface(mSavedSurfaceTexture);
			mVideoDecoder.setSurface(surface);
            // Shows the spinner until the decoder's first rendered frame sends MESSAGE_VIDEO_PLAY.
            mMainHandler.obtainMessage(MESSAGE_VIDEO_LOADING, null).sendToTarget();

			mClientThread = new Thread() {
				@Override
				public void run() {
					CameraClient.start(mCurUuid, mVideoDecoder);
				}
			};
			mClientThread.start();
		}

		public void stopPlayback() {
			Log.d(LTAG, "stopPlayback");
            // The client is stopped before the join so the worker can return; the join waits at
            // most 1000 ms, and the decoder is closed afterwards either way.
            CameraClient.stop();
            try {
                mClientThread.join(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (mVideoDecoder != null) {
                mVideoDecoder.close();
            }
		}

		@Override
		public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
			Log.d(LTAG, "onSurfaceTextureAvailable size=" + width + "x" + height + ", st=" + st);
			// Only the first texture starts playback and installs the logging exception handler;
			// later calls reattach the saved one.
			if(mSavedSurfaceTexture == null) {
				mSavedSurfaceTexture = st;
				startPlayback(640, 360);
				CameraController.setDefaultUncaughtExceptionHandler();
			} else {
				Log.d(LTAG, "using saved st=" + mSavedSurfaceTexture);
				mTextureView.setSurfaceTexture(mSavedSurfaceTexture);
			}
		}

		@Override
		public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
			Log.d(LTAG, "onSurfaceTextureSizeChanged size=" + width + "x" + height + ", st=" + st);
		}

		@Override
		public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
			Log.d(LTAG, "onSurfaceTextureDestroyed st=" + st);
			// False once a texture is saved, so the TextureView leaves it alive for reuse; true
			// lets the view release it.
			return mSavedSurfaceTexture == null;
		}

		@Override
		public void onSurfaceTextureUpdated(SurfaceTexture st) {
		}

	}
}
