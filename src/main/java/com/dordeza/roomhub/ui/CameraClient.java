/*
 * Connects to a camera by UID through the IOTC and AV APIs, starts its video stream and hands each
 * received H.264 frame to a CameraVideoDecoder. start() blocks its caller: it sets up the session,
 * sends the start commands, runs VideoThread and joins it, then sends a stop command and tears
 * everything down in reverse order. All state is static and shared by start(), the video loop and
 * the static setters. stop() clears vtIsRunning to end the loop, mAvIndex lets changeResolution()
 * reach the running channel, and mSurface must be set before the first key frame, because that is
 * when the decoder is initialized.
 */
package com.dordeza.roomhub.ui;

import android.util.Log;
import android.view.Surface;

import com.tutk.IOTC.AVAPIs;
import com.tutk.IOTC.IOTCAPIs;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraClient {

    private static final String TAG = "CameraClient";
    /**
     * Channel index from the latest start(); it is negative when that start failed, and stale once
     * start() has returned.
     */
    private static int mAvIndex;
    private static Surface mSurface = null;
    private static CameraVideoDecoder mVideoDecoder = null;
    /**
     * Volatile because stop() writes it from another thread while the video loop reads it on every
     * pass.
     */
    private static volatile boolean vtIsRunning = true;

    public static void setSurface(Surface surface) {
        mSurface = surface;
    }

    /**
     * Blocks until the video loop ends, so it must be called from a worker thread and ended with
     * stop(). Each failure path undoes, in reverse order, only the steps already done.
     */
    public static void start(String UID, CameraVideoDecoder videoDecoder) {
        System.out.println("StreamClient start...");

        mVideoDecoder = videoDecoder;

        int ret = IOTCAPIs.IOTC_Initialize2(0);
        System.out.printf("IOTC_Initialize() ret = %d\n", ret);
        if (ret != IOTCAPIs.IOTC_ER_NoERROR) {
            System.out.printf("IOTCAPIs_Device exit...!!\n");
            return;
        }

        AVAPIs.avInitialize(3);

        // The session ID is reserved first and then handed to the parallel connect; on failure
        // here only the two libraries need deinitializing.
        int SID = IOTCAPIs.IOTC_Get_SessionID();
        if (SID < 0) {
            System.out.printf("IOTC_Get_SessionID error code [%d]\n", SID);
            AVAPIs.avDeInitialize();
            IOTCAPIs.IOTC_DeInitialize();
            return;
        }

        IOTCAPIs.IOTC_Connect_ByUID_Parallel(UID, SID);

        System.out.printf("Step 2: call IOTC_Connect_ByUID_Parallel(%s).......\n", UID);
        int[] resend = new int[1];
        // The result is the channel index for every later AV call; it is stored in mAvIndex before
        // being checked, so a failure leaves a negative value there.
        int AvIndex = AVAPIs.avClientStart2(SID, "admin", "<password>", 5, new int[1], 0, resend);

        mAvIndex = AvIndex;

        System.out.printf("Step 2: call avClientStart(%d).......\n", AvIndex);

        if (AvIndex < 0) {
            System.out.printf("avClientStart failed[%d]\n", AvIndex);
            IOTCAPIs.IOTC_Session_Close(SID);
            AVAPIs.avDeInitialize();
            IOTCAPIs.IOTC_DeInitialize();
            return;
        }

        boolean bStreamOn;
        if (AvIndex >= 0) {
            bStreamOn = startIpcamStream(AvIndex);
            if (bStreamOn) {
                Thread videoThread = new Thread(new VideoThread(AvIndex, videoDecoder), "Video Thread");
                videoThread.start();
                try {
                    // join() keeps start() blocked, and the teardown below waiting, until the
                    // video loop exits.
                    videoThread.join();
                } catch (InterruptedException e) {
                    System.out.println(e.getMessage());
                    vtIsRunning = false;
                }
            }

            // Reached after the video loop ends, whether by stop() or by a session error, and also
            // when starting the stream failed or the wait for the loop was interrupted (the loop
            // then ends at its next check, or once the client below is stopped).
            final int IOTYPE_USER_IPCAM_STOP = 767;
            // Sends IOTYPE_USER_IPCAM_STOP with an 8-byte zero payload, like the start command; a
            // failure is only logged and teardown continues.
            ret = AVAPIs.avSendIOCtrl(AvIndex, IOTYPE_USER_IPCAM_STOP, new byte[8], 8);
            if (ret < 0) {
                System.out.printf("stop_ipcam_stream failed[%d]\n", ret);
            }
            //stop device
            AVAPIs.avClientStop(AvIndex);
            System.out.printf("avClientStop OK\n");
        }
        //turn off session
        IOTCAPIs.IOTC_Session_Close(SID);
        System.out.printf("IOTC_Session_Close OK\n");
        //unload avapis
        AVAPIs.avDeInitialize();
        IOTCAPIs.IOTC_DeInitialize();
        System.out.printf("StreamClient exit...\n");
    }

    /**
     * Only clears the flag; start() does the teardown once the loop sees it.
     */
    public static void stop() {
        vtIsRunning = false;
    }

    /**
     * Sends IOTYPE_INNER_SND_DATA_DELAY with two zero bytes, then the video quality, then
     * IOTYPE_USER_IPCAM_START; returns false if either IOCtrl send fails. The quality result is
     * ignored, so a rejected setOptions does not keep the stream from starting.
     */
    public static boolean startIpcamStream(int avIndex) {
        final int IOTYPE_INNER_SND_DATA_DELAY = 255;
        int ret = AVAPIs.avSendIOCtrl(avIndex, IOTYPE_INNER_SND_DATA_DELAY, new byte[2], 2);
        if (ret < 0) {
            System.out.printf("start_ipcam_stream failed[%d]\n", ret);
            return false;
        }
        // Needs mVideoDecoder set, as start() does beforehand; a width of 1280 picks 1280x720 at
        // 1024, any other width 640x360 at 512, both at 30 fps.
        int width = mVideoDecoder.getWidth();
        // set video quality according to video format
        if (width == 1280) {
            setVideoQuality(avIndex, 1280, 720, 30, 1024);
        } else {
            setVideoQuality(avIndex, 640, 360, 30, 512);
        }
        final int IOTYPE_USER_IPCAM_START = 511;
        ret = AVAPIs.avSendIOCtrl(avIndex, IOTYPE_USER_IPCAM_START, new byte[8], 8);
        if (ret < 0) {
            System.out.printf("start_ipcam_stream failed[%d]\n", ret);
            return false;
        }
        return true;
    }

    /**
     * State 0 selects 640x360 at 512 and any other value 1280x720 at 1024; it uses mAvIndex from
     * the last start(), and the send result is dropped.
     */
    public static void changeResolution(int state) {
        if(state == 0) {
            setVideoQuality(mAvIndex, 640, 360, 30, 512);
        } else {
            setVideoQuality(mAvIndex, 1280, 720, 30, 1024);
        }
    }

    /**
     * Builds a request like
     * {"name":"camera.setOptions","id":1,"parameters":{"options":{"previewFormat":{"width":640,"height":360,"framerate":30,"_bitrate":512}}}}
     * and sends it as CPEYES_CAMERA_CONTROL_REQ.
     */
    private static boolean setVideoQuality(int avIndex, int width, int height, int framerate, int bitrate) {
        // set framerate & width & height
        JSONObject setCameraOption = new JSONObject();
        try {
            JSONObject previewFormat = new JSONObject();
            previewFormat.put("width", width);
            previewFormat.put("height", height);
            previewFormat.put("framerate", framerate);
            previewFormat.put("_bitrate", bitrate);
            JSONObject options = new JSONObject();
            options.put("previewFormat", previewFormat);
            JSONObject parameters = new JSONObject();
            parameters.put("options", options);
            setCameraOption.put("name", "camera.setOptions");
            setCameraOption.put("id", 1);
            setCameraOption.put("parameters", parameters);
        } catch (JSONException e) {
            e.printStackTrace();
            return  false;
        }
        final int CPEYES_CAMERA_CONTROL_REQ = 8197;
        return sendIOCtrlCmd(avIndex, CPEYES_CAMERA_CONTROL_REQ, setCameraOption);
    }

    /**
     * Sends the JSON as US-ASCII text, then waits on the same channel for a reply; returns true
     * only when the send returns exactly 0 and some reply arrives within the timeout.
     */
    private static boolean sendIOCtrlCmd(int avIndex, int ioCtrlType, JSONObject IOCtrlMsg) {
        try {
            Log.i(TAG, "sendIOCtrlCmd: \n" + IOCtrlMsg.toString(4));
        } catch (JSONException e) {
            e.printStackTrace();
            return  false;
        }
        byte[] out_buf = new byte[0];
        int ret;
        try {
            // US-ASCII is a charset every Java runtime supports, so the empty fallback array is
            // not reached in practice.
            out_buf = IOCtrlMsg.toString().getBytes("US-ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ret = AVAPIs.avSendIOCtrl(avIndex, ioCtrlType, out_buf, out_buf.length);
        if (ret != 0) {
            System.out.printf("avSendIOCtrl failed[%d]\n", ret);
            return false;
        } else {
            // Receive IO CTRL
            final int MAX_RESP_BUFFER_SIZE = 1024*1024;
            byte []in_buf = new byte[MAX_RESP_BUFFER_SIZE];
            int []pnType = new int[1];
            final int timeout = 5000; // 5 seconds
            // Takes whichever control message arrives first, up to 1 MiB, without comparing its
            // type in pnType to the request; a non-negative ret is its byte count.
            ret = AVAPIs.avRecvIOCtrl(avIndex, pnType, in_buf, MAX_RESP_BUFFER_SIZE, timeout);
            if (ret < 0) {
                System.out.printf("Receiving IO ctrl resp failed[%d]\n", ret);
                return false;
            } else {
                // Only the ret bytes received are decoded; a reply that is not valid JSON is
                // logged and still counts as success.
                String responseStr = new String(in_buf, 0, ret, StandardCharsets.US_ASCII);
                try {
                    JSONObject response = new JSONObject(responseStr);
                    Log.i(TAG, "sendIOCtrlCmd: Receive IOCtrl response:\n" + response.toString(4));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }

        }
    }

    /**
     * Polls the channel's audio buffer and receives frames into a reused 1024-byte buffer. It has
     * no stop flag and ends only on a failed buffer check, a session error or an interrupt during
     * its sleep.
     */
    public static class AudioThread implements Runnable {
        final static int AUDIO_BUF_SIZE = 1024;
        final static int FRAME_INFO_SIZE = 16;

        private int avIndex;

        public AudioThread(int index) {
            this.avIndex = index;
        }

        public void run() {
            int ret;
            System.out.printf("[%s] Start\n", Thread.currentThread().getName());

            AVAPIs avapis = new AVAPIs();
            byte[] frameInfo = new byte[FRAME_INFO_SIZE];
            byte[] audioBuffer = new byte[AUDIO_BUF_SIZE];

            while (true) {
                //获取缓冲段数
                ret = AVAPIs.avCheckAudioBuf(avIndex);
                if(ret < 0) {
                    System.out.printf("[%s] avCheckAudioBuf() failed: %d\n", Thread.currentThread().getName(), ret);
                    break;
                }
                // With fewer than three frames buffered it waits 120 ms and checks again, so
                // reading starts only once some frames have built up.
                if(ret < 3) {
                    try {
                        Thread.sleep(120);
                    } catch (InterruptedException e) {
                        System.out.println(e.getMessage());
                        break;
                    }
                    continue;
                }
                int[] frmNo = new int[1];

                ret = avapis.avRecvAudioData(avIndex, audioBuffer, AUDIO_BUF_SIZE,
                        frameInfo, FRAME_INFO_SIZE, frmNo);
                // Frame-level errors go straight to the next pass without sleeping, while the
                // three session errors end the thread.
                if(ret == AVAPIs.AV_ER_DATA_NOREADY) {
                    continue;
                } else if(ret == AVAPIs.AV_ER_LOSED_THIS_FRAME) {
                    continue;
                } else if(ret == AVAPIs.AV_ER_INCOMPLETE_FRAME) {
                    continue;
                } else if(ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
                    System.out.printf("[%s] AV_ER_SESSION_CLOSE_BY_REMOTE\n", Thread.currentThread().getName());
                    break;
                } else if(ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
                    System.out.printf("[%s] AV_ER_REMOTE_TIMEOUT_DISCONNECT\n", Thread.currentThread().getName());
                    break;
                } else if(ret == AVAPIs.AV_ER_INVALID_SID) {
                    System.out.printf("[%s] Session cant be used anymore\n", Thread.currentThread().getName());
                    break;
                }
            }

            System.out.printf("[%s] Exit\n", Thread.currentThread().getName());
        }
    }


    /**
     * Receives video frames until stop() clears vtIsRunning or the session fails. It drops frames
     * until one holding SPS, PPS and an IDR slice has initialized the decoder, then forwards every
     * frame. firstIframe belongs to the instance, so a new VideoThread waits for a key frame
     * again.
     */
    public static class VideoThread implements Runnable {

        final static int VIDEO_BUF_SIZE = 100000;
        final static int FRAME_INFO_SIZE = 16;

        int firstIframe = 0;
        private int avIndex;
        private CameraVideoDecoder mVideoDecoder;

        public VideoThread(int index, CameraVideoDecoder videoDecoder) {
            this.avIndex = index;
            this.mVideoDecoder = videoDecoder;
        }

        public void run() {
            System.out.printf("[%s] Start\n", Thread.currentThread().getName());
            AVAPIs avapis = new AVAPIs();
            byte[] frameInfo = new byte[FRAME_INFO_SIZE];
            byte[] videoBuffer = new byte[VIDEO_BUF_SIZE];
            int[] outBufSize = new int[1];
            int[] outFrmSize = new int[1];
            int[] outFrmInfoBufSize = new int[1];
            int[] outFrmNo = new int[1];
            // Set here, so only a stop() made after this line ends the new loop.
            vtIsRunning = true;

            int ret = 0;
            while (vtIsRunning) {
                ret = avapis.avRecvFrameData2(avIndex, videoBuffer, VIDEO_BUF_SIZE,
                        outBufSize, outFrmSize, frameInfo, FRAME_INFO_SIZE,
                        outFrmInfoBufSize, outFrmNo);
                // No data yet: it sleeps 30 ms before polling again, and an interrupt during that
                // sleep ends the loop.
                if (ret == AVAPIs.AV_ER_DATA_NOREADY) {
                    try {
                        Thread.sleep(30);
                    } catch (InterruptedException e) {
                        System.out.println(e.getMessage());
                        break;
                    }
                    continue;
                } else if (ret == AVAPIs.AV_ER_LOSED_THIS_FRAME) {
                    System.out.printf("[%s] Lost video frame number[%d]\n", Thread.currentThread().getName(), outFrmNo[0]);
                    continue;
                } else if (ret == AVAPIs.AV_ER_INCOMPLETE_FRAME) {
                    System.out.printf("[%s] Incomplete video frame number[%d]\n", Thread.currentThread().getName(), outFrmNo[0]);
                    continue;
                } else if (ret == AVAPIs.AV_ER_SESSION_CLOSE_BY_REMOTE) {
                    System.out.printf("[%s] AV_ER_SESSION_CLOSE_BY_REMOTE\n", Thread.currentThread().getName());
                    break;
                } else if (ret == AVAPIs.AV_ER_REMOTE_TIMEOUT_DISCONNECT) {
                    System.out.printf("[%s] AV_ER_REMOTE_TIMEOUT_DISCONNECT\n", Thread.currentThread().getName());
                    break;
                } else if (ret == AVAPIs.AV_ER_INVALID_SID) {
                    System.out.printf("[%s] Session cant be used anymore\n", Thread.currentThread().getName());
                    break;
                } else if (ret < 0) {
                    continue;
                }
                // ret is the frame's size: only those bytes of the buffer are this frame.
                byte[] frame = Arrays.copyOf(videoBuffer, ret);
                // Until the decoder is set up, frames without SPS, PPS and an IDR slice are
                // dropped; the frame that succeeds is sent right after init.
                if (firstIframe == 0) {
                    Log.e("MyTag","go to find I frame");
                    try {
                        if (DecodeIframeAndSet(frame) == 0) {
                            firstIframe = 1;
                            Log.e("MyTag", "I frame is found");
                            mVideoDecoder.sendMediaSampleToThread(frame);
                        }
                    } catch (IOException e){
                        e.printStackTrace();
                    }
                } else {
                    mVideoDecoder.sendMediaSampleToThread(frame);
                }
            }

            System.out.printf("[%s] Exit\n", Thread.currentThread().getName());
        }

        /**
         * Scans for 4-byte start codes 00 00 00 01 and reads the NAL header byte after each: low
         * five bits 7 mean SPS, 8 PPS and 5 IDR slice, and the two accepted bytes for each type
         * differ only in nal_ref_idc. The last start of each kind is kept. Returns 0 after init
         * when all three are found, -1 otherwise.
         */
        public int DecodeIframeAndSet(byte[] decodeData) throws IOException {
            int result = -1;
            int i = 0, sps_start = -1, pps_start = -1, slice_start = -1;
            // Stops five bytes short of the end, so i+4 stays inside the array.
            for(i=0;i<decodeData.length-5;i++){
                if((decodeData[i]==0) && (decodeData[i+1]==0) && (decodeData[i+2]==0) && (decodeData[i+3]==1)){
                    if((decodeData[i+4]==0x67)||(decodeData[i+4]==0x27))
                        sps_start=i;
                    else if((decodeData[i+4]==0x68)||(decodeData[i+4]==0x28))
                        pps_start=i;
                    else if((decodeData[i+4]==0x65)||(decodeData[i+4]==0x25)) {
                        slice_start = i;
                    }
                }
            }
            // Each part runs from its start code up to the next part's start, so the parts must
            // come in the order SPS, PPS, slice. Starts at 0, 14 and 22, for example, give a
            // 14-byte SPS and an 8-byte PPS, start codes included.
            if((sps_start!=-1)&&(pps_start!=-1)&&(slice_start!=-1)) {
                byte[] sps, pps, slice;
                Log.e("MyTag","sps size "+(pps_start-sps_start)+"pps size "+(slice_start-pps_start));
                Log.e("MyTag","sps start "+sps_start+"pps start "+pps_start+"slice start"+slice_start);
                sps = new byte[pps_start - sps_start];
                pps = new byte[slice_start - pps_start];
                slice = new byte[decodeData.length - slice_start];
                for (int j = 0; j < pps_start - sps_start; j++) {
                    sps[j] = decodeData[sps_start + j];
                }
                for (int j = 0; j < slice_start - pps_start; j++) {
                    pps[j] = decodeData[pps_start + j];
                }
                for (int j = 0; j < decodeData.length - slice_start; j++) {
                    slice[j] = decodeData[slice_start + j];
                }
                // Passes the current mSurface, so setSurface() must have run before the first key
                // frame arrives.
                mVideoDecoder.init(mSurface, sps, pps);
                result = 0;
            }
            else
                result = -1;
            return result;
        }
    }


}
