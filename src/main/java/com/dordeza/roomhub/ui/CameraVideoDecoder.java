/*
 * Decodes H.264 samples with MediaCodec and renders each output frame straight to a Surface.
 * Callers set width, height and the surface, call init with the stream's SPS and PPS, feed one
 * encoded sample per sendMediaSampleToThread call, and finally call close; these three share the
 * object's lock. The first frame rendered posts MESSAGE_VIDEO_PLAY to the supplied Handler.
 */
package com.dordeza.roomhub.ui;

import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

public class CameraVideoDecoder {

    private static final String TAG = "VideoDecoder";
    private static final String VIDEO = "video/";

    private int mWidth;

    private int mHeight;

    private MediaCodec mDecoder;

    private boolean eosReceived;

    private Surface mSurface;

	private Handler mMainHandler;
	/**
	 * Cleared after the first rendered frame, so the play message is sent only once per decoder.
	 */
	private boolean sendMsgFirst = true;

	public CameraVideoDecoder(Handler h) {
		mMainHandler = h;
	}

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        this.mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    /**
     * The codec renders to mSurface from setSurface and is sized from the setters; SPS goes in as
     * csd-0 and PPS as csd-1. An IOException from creating the codec propagates; otherwise it
     * returns true.
     */
    public synchronized boolean init(Surface surface, byte[] sps, byte[] pps) throws IOException {
		if (surface != null) {
        	Log.e("MyTag", "surface is not null in init");
		} else {
        	Log.e("MyTag", "surface is null in init");
		}
        eosReceived = false;
        Log.e("MyTag", "set decoder");
        String mime = "video/avc";
        mDecoder = MediaCodec.createDecoderByType(mime);
        MediaFormat format = MediaFormat.createVideoFormat(mime, mWidth, mHeight);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
        format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));

        Log.e("MyTag", "decoder 2");
        mDecoder.configure(format, mSurface, null, 0);
        Log.e("MyTag", "decoder 3");
        mDecoder.start();
        Log.e("MyTag", "decoder start");
		mStartWhen = System.currentTimeMillis();
        return true;
    }

    private int mCount = 0;
    private long mStartWhen = 0;

    /**
     * This is synchronized with init and close, so the codec is not used before init has
     * started it nor released in the middle of a sample. It returns 0 before init and after close.
     */
    public synchronized int sendMediaSampleToThread(byte[] videoBuf) {

        if (mDecoder == null) return 0;

        ByteBuffer[] inputBuffers = mDecoder.getInputBuffers();
        BufferInfo info = new MediaCodec.BufferInfo();

        // Waits up to 10000 microseconds (10 ms) for an input buffer; if none frees up, the sample
        // is dropped. Queued samples carry presentation time 0.
        int inputIndex = mDecoder.dequeueInputBuffer(10000);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = inputBuffers[inputIndex];
            inputBuffer.clear();
            inputBuffer.put(videoBuf);
            mDecoder.queueInputBuffer(inputIndex, 0, videoBuf.length, 0, 0);
        }

        // Only one output buffer is dequeued per call, with the same 10 ms wait.
        int outputIndex = mDecoder.dequeueOutputBuffer(info, 10000);
        switch (outputIndex) {
        case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
            Log.i("DecodeActivity", "INFO_OUTPUT_BUFFERS_CHANGED");
            break;
        case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
            Log.i("DecodeActivity", "New format " + mDecoder.getOutputFormat());
            break;
        case MediaCodec.INFO_TRY_AGAIN_LATER:
            Log.i("DecodeActivity", "dequeueOutputBuffer timed out! " + info);
            break;
        default:
			// render to surface
            mDecoder.releaseOutputBuffer(outputIndex, true);
			if (sendMsgFirst) {
				sendMessage(CameraController.MESSAGE_VIDEO_PLAY);
				sendMsgFirst = false;
			}
            break;
        }

        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            Log.i("DecodeActivity", "OutputBuffer BUFFER_FLAG_END_OF_STREAM");
        }
        return 0;
    }

    /**
     * Calling it again does nothing, since mDecoder is set to null.
     */
    public synchronized void close() {
        if (mDecoder != null) {
            mDecoder.stop();
            mDecoder.release();
            mDecoder = null;
        }
    }

    // Note this needs to be called before the decoder is created
    // and can NOT be called while it is running
    public void setSurface(Surface inSurface) {
        mSurface = inSurface;
	}

	private void sendMessage(int msg) {
		if (mMainHandler != null) {
            mMainHandler.obtainMessage(msg, null).sendToTarget();
		}
	}
}
