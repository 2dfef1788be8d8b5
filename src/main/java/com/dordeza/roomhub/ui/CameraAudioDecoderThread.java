/*
 * Decodes AAC audio frames taken from a TUTKClient's queue with a MediaCodec and plays the PCM
 * output through a streaming stereo AudioTrack on a thread of its own. play() builds the decoder
 * format from sampleRate, starts the codec and spawns the decode loop. The loop creates the track,
 * then feeds one queued frame into each free input buffer and writes each decoded chunk to the
 * track. stop() ends the loop through the volatile isEOS flag and releases the codec and the
 * track; it and the track creation hold this object's lock, so they cannot interleave.
 * stopAudioTrack() and playAudioTrack() pause and resume output without ending decoding.
 */
package com.dordeza.roomhub.ui;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

public class CameraAudioDecoderThread {

    private static final String TAG = CameraAudioDecoderThread.class.getSimpleName();

    /**
     * Read by play() for the codec format and by the decode thread for the AudioTrack, so
     * setSampleRate() must come before play().
     */
    private int sampleRate = 48000;
    private static final int TIMEOUT_US = 1000;
    private static final int CHANNEL_COUNT = 2;
    /**
     * Shared between the caller and the decode thread: play() clears it, stop() or an
     * end-of-stream output sets it, and the loop checks it before each pass.
     */
    private volatile boolean isEOS = false;

    private TUTKClient client;
    private BlockingQueue<TUTKClient.AudioFramePack> audioFrameQueue;

    private MediaCodec decoder = null;
    private AudioTrack audioTrack;

    public CameraAudioDecoderThread(TUTKClient client) {
        this.client = client;
        this.audioFrameQueue = client.getAudioFrameQueue();
    }

    public int getPlayState() {
        // Returns 0 when no track exists, a value distinct from AudioTrack's PLAYSTATE constants.
        return audioTrack != null ? audioTrack.getPlayState() : 0;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void play() {
        // Cleared first so that a decoder stopped earlier can run its loop again.
        isEOS = false;
        // Configure decoder
        MediaFormat decodeFmt = MakeAACCodecSpecificData(MediaCodecInfo.CodecProfileLevel.AACObjectLC,
                sampleRate, CHANNEL_COUNT);
        // A null format means the rate has no entry in the frequency table; play() then returns
        // without starting anything or logging.
        if(decodeFmt != null) {
            try{
                decoder = MediaCodec.createDecoderByType("audio/mp4a-latm");
                decoder.configure(decodeFmt, null, null, 0);
                if(decoder == null) {
                    Log.e(TAG, "Failed to configure audio decoder.");
                } else {
                    decoder.start();
                    // start audio decoder thread
                    new Thread(AACDecoderAndPlayRunnable).start();
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to create audio decoder.");
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an AAC format whose csd-0 is a two-byte AudioSpecificConfig: 5 bits of object type, 4
     * of sampling frequency index, 4 of channel configuration and 3 zero bits. The third argument
     * fills both KEY_CHANNEL_COUNT and the channel bits.
     */
    private MediaFormat MakeAACCodecSpecificData(int audioProfile, int sampleRate, int channelConfig) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelConfig);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 32000);

        int samplingFreq[] = {
                96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
                16000, 12000, 11025, 8000
        };

        // Search the Sampling Frequencies
        int sampleIndex = -1;
        // The table has no repeated rates, so at most one index matches; 48000, for example, gives
        // 3.
        for (int i = 0; i < samplingFreq.length; ++i) {
            if (samplingFreq[i] == sampleRate) {
                sampleIndex = i;
            }
        }

        if (sampleIndex == -1) {
            return null;
        }

        // Two-byte AudioSpecificConfig: profile, sampling frequency index, channel configuration
        ByteBuffer csd = ByteBuffer.allocate(2);
        // Object type in the top five bits, then the high three bits of the index. For LC (2) at
        // 48000 (index 3): (2<<3)|(3>>1) = 0x11.
        csd.put((byte) ((audioProfile << 3) | (sampleIndex >> 1)));
        ((Buffer) csd).position(1);
        // Low bit of the index in the top bit, then the channel count shifted left by 3. For index
        // 3 and 2 channels: 0x80|0x10 = 0x90, so csd-0 is 0x11 0x90.
        csd.put((byte) (((byte) ((sampleIndex << 7) & 0x80)) | (channelConfig << 3)));
        ((Buffer) csd).flip();
        format.setByteBuffer("csd-0", csd);

        return format;
    }

    private Runnable AACDecoderAndPlayRunnable = new Runnable() {
        @Override
        public void run() {
            AACDecoderAndPlay();
        }
    };

    private void AACDecoderAndPlay() {
        MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
        int inputNo = -1, outputNo = -1;
        int minBufSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        // Locks the same monitor as stop(): if stop() ran first, isEOS is already set, no track is
        // made and the loop below never starts.
        synchronized (this) {
            // stop() may have run before this thread got here: no track is made then.
            if (!isEOS) {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, AudioFormat.CHANNEL_OUT_STEREO,
                        AudioFormat.ENCODING_PCM_16BIT, minBufSize, AudioTrack.MODE_STREAM);
                audioTrack.play();
            }
        }
        while(!isEOS) {
            try {
                // Waits at most TIMEOUT_US (1 ms) for a free input buffer; if none is free, the
                // pass does nothing and isEOS is checked again.
                inputNo = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (inputNo >= 0) {
                    ByteBuffer inputBuffer;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        inputBuffer = decoder.getInputBuffer(inputNo);
                    } else {
                        inputBuffer = decoder.getInputBuffers()[inputNo];
                    }

                    // Filling decoder's input buffer.
                    TUTKClient.AudioFramePack pack = audioFrameQueue.take();
                    // The whole backing array is fed, not only its position-to-limit range, so
                    // each queued buffer must be exactly one frame long.
                    byte[] audioDataSrc = pack.audioDataBuf.array();
                    int inputSize = audioDataSrc.length;
                    inputBuffer.clear();
                    inputBuffer.put(audioDataSrc, 0, inputSize);
                    inputBuffer.clear();
                    // A zero-length frame marks end of stream and is queued with the EOS flag; the
                    // loop ends once an output carries that flag back.
                    if(inputSize > 0) {
                        // MediaCodec takes presentation time in microseconds, hence the factor of
                        // 1000.
                        decoder.queueInputBuffer(inputNo,0,inputSize,pack.timestamp*1000L,0);
                    } else {
                        decoder.queueInputBuffer(inputNo,0,0,0L,MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    }

                    outputNo = decoder.dequeueOutputBuffer(audioInfo, TIMEOUT_US);
                    if (outputNo == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        Log.w(TAG, "MediaCodec.INFO_OUTPUT_FORMAT_CHANGED: " + decoder.getOutputFormat());
                    } else if (outputNo == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        Log.w(TAG, "MediaCodec.INFO_TRY_AGAIN_LATER: dequeueOutputBuffer timed out!");
                    } else if (outputNo >= 0) {
                        ByteBuffer outputBuffer;
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            outputBuffer = decoder.getOutputBuffer(outputNo);
                        } else {
                            outputBuffer = decoder.getOutputBuffers()[outputNo];
                        }
                        final byte[] chunk = new byte[audioInfo.size];
                        outputBuffer.get(chunk); // Read the buffer all at once
                        outputBuffer.clear();
                        // While the track is paused by stopAudioTrack(), chunks are still decoded
                        // but dropped, so resuming plays live data rather than a backlog.
                        if(audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
                            audioTrack.write(chunk, 0, chunk.length); // AudioTrack write data
                        decoder.releaseOutputBuffer(outputNo, false);

                    }

                    if ((audioInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        Log.i(TAG, "Audio stream EOS reported.");
                        isEOS = true; // Received EOS from input stream
                    }
                }
            } catch (InterruptedException e) {
                // An interrupted take() is only logged and the loop goes on; only isEOS or another
                // exception ends it.
                Log.e(TAG, "Cannot take queued buffer from blocking queue: ");
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception ends the loop, including those thrown when stop() has
                // released the codec or set decoder to null during a pass.
                Log.e(TAG, "Other exception: " + e.toString());
                e.printStackTrace();
                break;
            }
        }
        Log.w(TAG, "Audio decoder loop exited!");
    }

    /**
     * Pause plus flush discards the audio already queued in the track, while the decode loop keeps
     * consuming frames.
     */
    public void stopAudioTrack() {
        if(audioTrack != null) {
            audioTrack.pause();//停止播放
            audioTrack.flush();//刷新缓冲区
        }
    }

    public void playAudioTrack(){
        if(audioTrack != null){
            audioTrack.play();
        }
    }


    /**
     * Setting isEOS first lets the loop exit at its next check; the lock keeps the release from
     * racing the track creation in the decode thread.
     */
    public synchronized void stop() {
        isEOS = true;
        if (decoder != null) {
            decoder.stop();
            decoder.release();
            decoder = null;
        }
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
        Log.w(TAG, "Audio decoder stopped!");
    }
}
