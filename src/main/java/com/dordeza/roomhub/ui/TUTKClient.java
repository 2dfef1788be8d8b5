/*
 * Connects to a TUTK IOTC device by UID, opens an AV channel on it, and runs one receiver thread
 * for video and one for audio. Each thread copies frames into a bounded blocking queue for
 * consumers to take. init() must succeed before the open calls, because every AV call uses the
 * sessionId and avIndex it sets. stop() interrupts and joins the receivers, sends the stop
 * commands and tears the SDK down in reverse order. The video thread reports an error exit to the
 * handler given at construction, while the audio thread only logs.
 */
package com.dordeza.roomhub.ui;

import android.os.Handler;
import android.util.Log;

import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class TUTKClient {
	private static final String TAG = TUTKClient.class.getSimpleName();
	/**
	 * Stays -1 until init() obtains a session ID; stop() returns early while this or avIndex is
	 * negative.
	 */
	private int sessionId = -1;
	private int avIndex = -1;
	/**
	 * Changed only by a successful SetVideoStream or SetAudioStream, so a reopen while started
	 * skips resending the start command.
	 */
	private boolean isVideoStarted = false;
	private boolean isAudioStarted = false;
	private VideoThread videoThread;
	private AudioThread mAudioThread;
	private String uid, username, password;
	
	private Handler mMainHandler; 
	
	/**
	 * Bounded queues: put() blocks the receiver thread when full, so a slow consumer stalls
	 * reception instead of growing memory.
	 */
	private BlockingQueue<VideoFramePack> videoFrameQueue;
	private BlockingQueue<AudioFramePack> audioFrameQueue;

	
	public class VideoFramePack {
		public ByteBuffer videoDataBuf;
		public long timestamp;
		public int onlineNum;
	}
	
	private class VideoThread extends Thread {
		private String TAG = VideoThread.class.getSimpleName();
		/**
		 * One 300000-byte receive buffer is reused for every frame, so each frame is copied out
		 * before the next receive overwrites it.
		 */
		static final int VIDEO_BUF_SIZE = 100 * 3000;
		static final int FRAME_INFO_SIZE = 16;
		/**
		 * Volatile so that an interrupt() called from another thread is seen by the loop at its
		 * next check.
		 */
		private volatile boolean isInterrupted = false;
		@Override
		public void run() {
			Log.i(TAG, "Begin video thread. AV index: "+ avIndex);
			int n;
			AVAPIs av = new AVAPIs();
			byte[] frameInfo = new byte[FRAME_INFO_SIZE];
			byte[] videoBuffer = new byte[VIDEO_BUF_SIZE];
			boolean exitByError = false;
			isInterrupted = false;
			while (!isInterrupted) {
				int[] frameNumber = new int[1];
				int[] actualVidBufSize = new int[1];
				int[] expectedFrmInfoSize = new int[1];
				int[] actualFrmInfoSize = new int[1];
				// A non-negative n is the frame size in bytes; a negative n is an AV status
				// handled by the branches below.
				n = av.avRecvFrameData2(avIndex, videoBuffer, VIDEO_BUF_SIZE,
	                    actualVidBufSize, expectedFrmInfoSize, frameInfo, FRAME_INFO_SIZE, 
	                    actualFrmInfoSize, frameNumber);
				if (n == AVAPIs.AV_ER_DATA_NOREADY) {
					// no data ready yet
					try {
						// Polls every 30 ms while no frame is ready; an interrupt here is caught,
						// and the loop still ends because the flag is already set.
						Thread.sleep(30);
					} catch (InterruptedException e) {
						Log.w(TAG, "VideoThread interrupted while sleeping.");
						e.printStackTrace();
					}
					continue;
				}
				else if (n == AVAPIs.AV_ER_LOSED_THIS_FRAME) {
					// Lost and incomplete frames are skipped and the loop goes on; only the
					// statuses below end it.
					Log.w(TAG, "Frame dropped.");
					continue;
				}
				else if (n == AVAPIs.AV_ER_INCOMPLETE_FRAME) {
					Log.w(TAG, "Frame incomplete.");
					continue;
				}
				else if (n == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
					// Remote close, timeout and invalid session each end the loop with exitByError
					// set, so the handler is told.
					Log.e(TAG, "Session closed by remote.");
					exitByError = true;
					break;
				}
				else if (n == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
					Log.e(TAG, "Disconnected by remote due to timeout.");
					exitByError = true;
					break;
				}
				else if (n == AVAPIs.AV_ER_INVALID_SID) {
					Log.e(TAG, "Session ID invalid.");
					exitByError = true;
					break;
				}
				else if (n >= 0) {
					try {
						Log.d(TAG, "Video frame received... size = " + n);
						// A fresh buffer of exactly n bytes, since videoBuffer is reused; after
						// put() its position is n, so a reader must flip() or rewind() it before
						// reading.
						ByteBuffer temp = ByteBuffer.allocate(n);
						temp.put(videoBuffer, 0, n);
						// Bytes 12 to 15 of the frame info are read as a little-endian 32-bit
						// timestamp, e.g. bytes 0x10, 0x00, 0x00, 0x00 give 16.
						long timestamp  = (frameInfo[15] & 0xff) << 24 | (frameInfo[14] & 0xff) << 16 
	                    	| (frameInfo[13] & 0xff) << 8 | (frameInfo[12] & 0xff);
						VideoFramePack pack = new VideoFramePack();
						pack.videoDataBuf = temp;
						pack.timestamp = timestamp;
						// Blocks while 60 frames are queued; an interrupt during the wait ends the
						// thread through interrupt().
						videoFrameQueue.put(pack);
					} catch (InterruptedException e) {
						Log.e(TAG, "Error while video frame enqueuing...");
						e.printStackTrace();
						this.interrupt(); // terminate video thread on exception
					}
				}
				else {
					// Any other negative status also counts as an error exit.
					Log.w(TAG, "'avRecvFrameData2' status unknown: " + n);
					exitByError = true;
					break;
				}
			}
			Log.i(TAG, "Video frame receiving loop quited.");
			// MESSAGE_NETWORK_DISCONNECTION is sent only when the loop left on an error status. An
			// exit caused by interrupt() sends nothing.
			if (exitByError && mMainHandler != null)
				mMainHandler.obtainMessage(CameraController.MESSAGE_NETWORK_DISCONNECTION, null).sendToTarget();
		}
		@Override
		public void interrupt() {
			// The flag is set before Thread.interrupt(), so a sleep or put() woken by the
			// interrupt finds the loop already told to end.
			isInterrupted = true;
			super.interrupt();
		}
	}
	
	public class AudioFramePack {
		public ByteBuffer audioDataBuf;
		public long timestamp;
	}
	
	private class AudioThread extends Thread {
		static final int AUDIO_BUF_SIZE = 1024;
		static final int FRAME_INFO_SIZE = 16;
		private final String TAG = AudioThread.class.getSimpleName();
		private int channel = -1;
		private int index;
		private volatile boolean isInterrupted = false;
		
		@Override
		public void run() {
			// Sends the audio start command only when audio is not already started; if that fails,
			// the thread logs and exits without receiving anything.
			if (isAudioStarted || SetAudioStream(true)) {
				Log.i(TAG, "AudioThread started. AV index: " + index);
				AVAPIs av = new AVAPIs();
				byte[] frameInfo = new byte[16];
				byte[] audioBuffer = new byte[AUDIO_BUF_SIZE];
		        int ret;
		        while (!isInterrupted) {
		        	// A negative status from the buffer check ends the loop at once, and this exit
		        	// sends no handler message.
		        	ret = av.avCheckAudioBuf(index);
		        	if (ret < 0) {
		        		Log.e(TAG, "Checking audio buffer failed. AV index: "+ index);
		        		break;
		        	}

		        	// With fewer than 3 frames buffered it waits 120 ms, then receives anyway.
		        	if (ret < 3) {
		        		try {
							sleep(120);
						} catch (InterruptedException e) {
							Log.w(TAG, "Interrupted while sleeping.");
							e.printStackTrace();
							this.interrupt();
						}
		        	}

		        	int[] frameNumber = new int[1];
		        	// On success ret is the number of bytes received into audioBuffer.
		        	ret = av.avRecvAudioData(index, audioBuffer, AUDIO_BUF_SIZE, frameInfo, 
		        			FRAME_INFO_SIZE, frameNumber);
		        	if (ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
		        		Log.e(TAG, "Session closed by remote.");
		        		break;
		        	}
		        	else if (ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
		        		Log.e(TAG, "Disconnected by remote due to timeout.");
		        		break;
		        	}
		        	else if (ret == AVAPIs.AV_ER_INVALID_SID) {
		        		Log.e(TAG, "Session ID invalid.");
		        		break;
		        	}
		        	else if (ret == AVAPIs.AV_ER_LOSED_THIS_FRAME) {
		        		// Dropped frames and unknown negative statuses are only logged, and the
		        		// loop continues.
		        		Log.w(TAG, "Audio frame dropped.");
		        	}
		        	else if (ret < 0) {
		        		Log.w(TAG, "'avRecvAudioData' status unknown: " + ret);
		        	}
		        	else if (ret - 7 > 0) {
		        		try {
		        			ByteBuffer temp = ByteBuffer.allocate(ret - 7);
		        			temp.put(audioBuffer, 7, ret - 7);
		        			long timestamp  = (frameInfo[15] & 0xff) << 24 | (frameInfo[14] & 0xff) << 16 
		        					| (frameInfo[13] & 0xff) << 8 | (frameInfo[12] & 0xff);
		        			AudioFramePack pack = new AudioFramePack();
		        			pack.audioDataBuf = temp;
		        			pack.timestamp = timestamp;
		        			audioFrameQueue.put(pack);
						} catch (InterruptedException e) {
							Log.e(TAG, "Error while audio frame enqueuing...");
							e.printStackTrace();
							this.interrupt(); // terminate audio thread on exception
						}
			        }
		        	else {
		        		Log.w(TAG, "Audio frame incomplete.");
		        	}
		        }
		        Log.i(TAG, "AudioThread loop quited.");
			} else
				Log.e(TAG, "Failed to start audio stream for " + uid);
		}
		public AudioThread(int channel) {
			// Captures avIndex at construction, so the thread keeps using the index that was
			// current when openAudioStream() created it.
			this.index = avIndex;
			this.channel = channel;
			isInterrupted = false;
		}
		public AudioThread() {
			this.index = avIndex;
			isInterrupted = false;
		}
		@Override
		public void interrupt() {
			isInterrupted = true;
			super.interrupt();
		}
	}

	public TUTKClient(String uid, String username, String password) {
		this.uid = uid;
		this.username = username;
		this.password = password;
		
		// Video can hold up to 60 frames and audio up to 30 before their receivers block.
		final int MAX_VIDEO_FRAME_QUEUE_SIZE = 60;
		videoFrameQueue = new ArrayBlockingQueue<VideoFramePack>(MAX_VIDEO_FRAME_QUEUE_SIZE);

		final int MAX_AUDIO_FRAME_QUEUE_SIZE = 30;
		audioFrameQueue = new ArrayBlockingQueue<AudioFramePack>(MAX_AUDIO_FRAME_QUEUE_SIZE);
	}
	
	public TUTKClient(String uid, Handler handler) {
		// Fills in built-in default credentials and keeps the handler that receives disconnection
		// messages.
		this(uid, "admin", "888888"); // Default username/password
		mMainHandler = handler;
	}
	
	public synchronized boolean init()
	{
		// Order: IOTC, then AV, then session ID, connect, and AV client. Each step needs the
		// previous one. A false return leaves the later fields at their failure values, and
		// releases what the earlier steps took.
		int nRet = IOTCAPIs.IOTC_Initialize2(0);
		if(nRet != IOTCAPIs.IOTC_ER_NoERROR) {
        	Log.e(TAG, "Initialize failed!");
        	return false;
        }
		AVAPIs.avInitialize(3);
		sessionId = IOTCAPIs.IOTC_Get_SessionID();
	
        if (sessionId < 0) {
        	Log.e(TAG, "Cannot obtain SID for " + uid + ": error code " + sessionId);
        	AVAPIs.avDeInitialize();
        	IOTCAPIs.IOTC_DeInitialize();
        	return false;
        }
        
        // A negative return means the connect failed; the session ID is closed before the SDK is
        // deinitialized.
        nRet = IOTCAPIs.IOTC_Connect_ByUID_Parallel(uid, sessionId);
        
        if(nRet < 0) {
        	Log.e(TAG, "Cannot binf session ID for " + uid + ". Error code: " + nRet);
        	IOTCAPIs.IOTC_Session_Close(sessionId);
        	AVAPIs.avDeInitialize();
        	IOTCAPIs.IOTC_DeInitialize();
        	return false;
        }
        
		int[] pnServType = new int[1];
		int[] pnResend = new int[1];
		
		// On success avIndex is the non-negative index that every later AV call and both receiver
		// threads use.
		avIndex = AVAPIs.avClientStart2(sessionId, username, password, 
				30, pnServType, 0, pnResend);
		
        if (avIndex < 0) {
			Log.e(TAG, "Cannot start AV client for " + uid + ": error code " + avIndex);
			IOTCAPIs.IOTC_Session_Close(sessionId);
			AVAPIs.avDeInitialize();
			IOTCAPIs.IOTC_DeInitialize();
			return false;
        }
		return true;
	}
	
	public synchronized void stop()
	{
		// There is nothing to tear down unless init() fully succeeded.
		if(sessionId < 0 || avIndex < 0)
			return;
		// Receiver threads are interrupted and waited for before the stop commands, so that none
		// still calls into what is torn down. Teardown then runs in the reverse order of init().
		closeAVStream();
		try {
			if (videoThread != null)
				videoThread.join();
			if (mAudioThread != null)
				mAudioThread.join();
		} catch (InterruptedException e) {
			Log.w(TAG, "Interrupted while waiting for the receiving threads.");
		}
		closeVideoStream();
		closeAudioStream();

		AVAPIs.avClientStop(avIndex);
		Log.i(TAG, "AV client stopped.");
		IOTCAPIs.IOTC_Session_Close(sessionId);
		Log.i(TAG, "Session closed.");
		AVAPIs.avDeInitialize();
		IOTCAPIs.IOTC_DeInitialize();
		Log.i(TAG, "TUTK client exiting...");
	}
	
	/**
	 * Only signals the receivers; waiting for them and sending the stop commands are left to
	 * stop().
	 */
	public void closeAVStream() {
		if (videoThread != null) {
			videoThread.interrupt(); // terminate receiving thread
		}
		
		if (mAudioThread != null) {
			mAudioThread.interrupt(); // terminate receiving thread
		}
	}

	////////////////// Video Streaming //////////////////////	
        
    public BlockingQueue<VideoFramePack> getVideoFrameQueue() {
		return videoFrameQueue;
	}
		
	public boolean openVideoStream() {
		boolean status = true;
		
		// If video is already started, only a new receiving thread is launched, in place of the
		// one running.
		if (isVideoStarted || SetVideoStream(true)) {
			// The old receiver is only interrupted, not joined, before the new one starts.
			if (videoThread != null) {
				videoThread.interrupt();
			}
			videoThread = new VideoThread();
			videoThread.start(); // start video frame receiving thread
		}
		else {
			Log.e(TAG, "Failed to open video stream for " + uid);
			status = false;
		}
		return status;
	}
	
	public void closeVideoStream()
	{
		// The result is ignored, so stop() continues with teardown even if the stop command fails.
		SetVideoStream(false);
	}
	
	private boolean SetVideoStream(boolean enable)
	{
		int n;
		AVAPIs av = new AVAPIs();
		if (!enable) {
			// Each command is sent with a zero-filled payload; a negative return leaves
			// isVideoStarted unchanged.
			n = av.avSendIOCtrl(avIndex, 767, new byte[8], 8);
            if (n < 0) {
            	Log.e(TAG, "IOTYPE_USER_IPCAM_STOP failed. UID " + uid + ": error code " + n);
            	return false;
            }
		} else {
	        // Enabling sends two commands in order, and if the first fails the second is not sent.
	        n = av.avSendIOCtrl(avIndex, 255,
                new byte[2], 2);
	        if (n < 0) {
	        	Log.e(TAG, "IOTYPE_INNER_SND_DATA_DELAY failed. UID " + uid + ": error code " + n);
	        	return false;
	        }
	        n = av.avSendIOCtrl(avIndex, 511, new byte[8], 8);
            if (n < 0) {
            	Log.e(TAG, "IOTYPE_USER_IPCAM_START failed. UID " + uid + ": error code " + n);
            	return false;
            }
		}
		isVideoStarted = enable;
		return true;
	}

	private boolean SetAudioStream(boolean enable)
	{
		AVAPIs av = new AVAPIs();
		int n;
		if (enable) {
			// On failure isAudioStarted keeps its previous value, and the audio thread then exits
			// without receiving.
			n = av.avSendIOCtrl(avIndex, 768, new byte[8], 8);
            if (n < 0) {
            	Log.e(TAG, "IOTYPE_USER_IPCAM_AUDIOSTART failed. UID " + uid + ": error code " + n);
            	return false;
            }
		} else {
			n = av.avSendIOCtrl(avIndex, 769, new byte[8], 8);
            if (n < 0) {
            	Log.e(TAG, "IOTYPE_USER_IPCAM_AUDIOSTOP failed. UID " + uid + ": error code " + n);
            	return false;
            }
		}
		isAudioStarted = enable;
		
		return true;
	}	
	
	
    public BlockingQueue<AudioFramePack> getAudioFrameQueue() {
		return audioFrameQueue;
	}
	
	public boolean openAudioStream() {
		// Always returns true. A failure to start audio is only logged inside the thread. A thread
		// still running is replaced.
		if (mAudioThread != null) {
			mAudioThread.interrupt();
		}
		// The new thread captures the current avIndex, so init() must have succeeded before this
		// is called.
		mAudioThread = new AudioThread();
		mAudioThread.start(); // start audio frame receiving thread
		
		return true;
	}
	
	public void closeAudioStream()
	{
		SetAudioStream(false);
	}
}
