/*
 * Stand-in for TUTK's AV SDK class com.tutk.IOTC.AVAPIs (a native library that no registry serves):
 * called members only. The camera of a session (IOTCAPIs) takes the viewer's account and streams
 * while started: H.264 video frames at 15 per second (a key frame with SPS and PPS every 30) and
 * AAC audio frames behind a 7-byte ADTS header, each with its timestamp in ms in bytes 12..15 of the
 * frame info; no picture is encoded, the bytes only have the stream's shape.
 */
package com.tutk.IOTC;

import com.dordeza.sls.device.RoomHubNetwork;

import java.util.HashMap;
import java.util.Map;

/**
 * AV channels over IOTC sessions. Calls return an error code (negative) or a size or an index.
 */
public class AVAPIs {
    public static final int AV_ER_INVALID_SID = -20010;
    public static final int AV_ER_TIMEOUT = -20011;
    public static final int AV_ER_DATA_NOREADY = -20012;
    public static final int AV_ER_INCOMPLETE_FRAME = -20013;
    public static final int AV_ER_LOSED_THIS_FRAME = -20014;
    public static final int AV_ER_SESSION_CLOSE_BY_REMOTE = -20015;
    public static final int AV_ER_REMOTE_TIMEOUT_DISCONNECT = -20016;
    public static final int AV_ER_WRONG_VIEWACCorPWD = -20020;

    private static final int VIDEO_FPS = 15;
    private static final int KEY_FRAME_INTERVAL = 30;
    private static final long AUDIO_FRAME_US = 1024L * 1000000L / 48000L;
    private static final int AUDIO_PAYLOAD = 96;
    private static final int MAX_AUDIO_BUFFERED = 30;

    /** One viewer's channel to a camera. */
    private static class Channel {
        int sid;
        RoomHubNetwork.Camera camera;
        boolean video;
        boolean audio;
        long videoStart;
        int videoFrames;
        long audioStart;
        int audioFrames;
        byte[] reply;
    }

    private static final Map<Integer, Channel> sChannels = new HashMap<>();
    private static int sNextIndex;

    public static synchronized int avInitialize(int maxChannels) {
        return maxChannels;
    }

    public static synchronized int avDeInitialize() {
        sChannels.clear();
        return 0;
    }

    /** The AV index, or INVALID_SID for a session not connected, WRONG_VIEWACCorPWD for a wrong account. */
    public static int avClientStart2(int sid, String account, String password, long timeoutSec, int[] servType,
            int channel, int[] resend) {
        RoomHubNetwork.Camera camera;
        synchronized (IOTCAPIs.class) {
            camera = IOTCAPIs.sSessions.get(sid);
        }
        synchronized (AVAPIs.class) {
            if (camera == null) {
                return AV_ER_INVALID_SID;
            }
            if (!camera.account.equals(account) || !camera.password.equals(password)) {
                return AV_ER_WRONG_VIEWACCorPWD;
            }
            Channel c = new Channel();
            c.sid = sid;
            c.camera = camera;
            int index = sNextIndex++;
            sChannels.put(index, c);
            servType[0] = 0;
            resend[0] = 0;
            return index;
        }
    }

    public static synchronized void avClientStop(int avIndex) {
        sChannels.remove(avIndex);
    }

    /** 0 when the camera took the command (511 start video, 767 stop, 768 start audio, 769 stop, 8197 options). */
    public static synchronized int avSendIOCtrl(int avIndex, int ioType, byte[] buf, int size) {
        Channel c = sChannels.get(avIndex);
        if (c == null) {
            return AV_ER_INVALID_SID;
        }
        long now = System.nanoTime() / 1000;
        switch (ioType) {
            case 511:
                c.video = true;
                c.videoStart = now;
                c.videoFrames = 0;
                break;
            case 767:
                c.video = false;
                break;
            case 768:
                c.audio = true;
                c.audioStart = now;
                c.audioFrames = 0;
                break;
            case 769:
                c.audio = false;
                break;
            case 8197:
                c.reply = "{\"id\":1,\"status\":\"ok\"}".getBytes();
                break;
            default:
                break;
        }
        return 0;
    }

    /** The size of the camera's answer to the last request, or TIMEOUT. */
    public static synchronized int avRecvIOCtrl(int avIndex, int[] ioType, byte[] buf, int maxSize, int timeoutMs) {
        Channel c = sChannels.get(avIndex);
        if (c == null) {
            return AV_ER_INVALID_SID;
        }
        if (c.reply == null) {
            return AV_ER_TIMEOUT;
        }
        int n = Math.min(maxSize, c.reply.length);
        System.arraycopy(c.reply, 0, buf, 0, n);
        c.reply = null;
        ioType[0] = 8198;
        return n;
    }

    /** The size of the next video frame when one is due, else DATA_NOREADY. */
    public static synchronized int avRecvFrameData2(int avIndex, byte[] buf, int bufSize, int[] outBufSize,
            int[] outFrmSize, byte[] frameInfo, int frameInfoSize, int[] outFrmInfoSize, int[] frameNo) {
        Channel c = sChannels.get(avIndex);
        int error = streamError(c);
        if (error != 0) {
            return error;
        }
        long now = System.nanoTime() / 1000;
        long due = c.videoStart + c.videoFrames * 1000000L / VIDEO_FPS;
        if (!c.video || now < due) {
            return AV_ER_DATA_NOREADY;
        }
        int n = c.videoFrames++;
        int size = 0;
        if (n % KEY_FRAME_INTERVAL == 0) {
            size = nal(buf, size, 0x67, 10, n);
            size = nal(buf, size, 0x68, 4, n);
            size = nal(buf, size, 0x65, 300, n);
        } else {
            size = nal(buf, size, 0x41, 200, n);
        }
        timestamp(frameInfo, n * 1000L / VIDEO_FPS);
        outBufSize[0] = size;
        outFrmSize[0] = size;
        outFrmInfoSize[0] = 16;
        frameNo[0] = n;
        return size;
    }

    /** How many audio frames wait to be read. */
    public static synchronized int avCheckAudioBuf(int avIndex) {
        Channel c = sChannels.get(avIndex);
        int error = streamError(c);
        if (error != 0) {
            return error;
        }
        if (!c.audio) {
            return 0;
        }
        long due = (System.nanoTime() / 1000 - c.audioStart) / AUDIO_FRAME_US + 1;
        return (int) Math.min(MAX_AUDIO_BUFFERED, due - c.audioFrames);
    }

    /** The size of the next audio frame (ADTS header and payload) when one is due, else DATA_NOREADY. */
    public static synchronized int avRecvAudioData(int avIndex, byte[] buf, int bufSize, byte[] frameInfo,
            int frameInfoSize, int[] frameNo) {
        int waiting = avCheckAudioBuf(avIndex);
        if (waiting < 0) {
            return waiting;
        }
        if (waiting == 0) {
            return AV_ER_DATA_NOREADY;
        }
        Channel c = sChannels.get(avIndex);
        int n = c.audioFrames++;
        int size = 7 + AUDIO_PAYLOAD;
        // ADTS: sync word, AAC LC, 48 kHz, 2 channels, frame length
        buf[0] = (byte) 0xff;
        buf[1] = (byte) 0xf1;
        buf[2] = (byte) 0x4c;
        buf[3] = (byte) (0x80 | (size >> 11));
        buf[4] = (byte) (size >> 3);
        buf[5] = (byte) (((size & 7) << 5) | 0x1f);
        buf[6] = (byte) 0xfc;
        for (int i = 7; i < size; i++) {
            buf[i] = (byte) (n + i);
        }
        timestamp(frameInfo, n * AUDIO_FRAME_US / 1000);
        frameNo[0] = n;
        return size;
    }

    /** INVALID_SID once the channel or its session is closed, REMOTE_TIMEOUT_DISCONNECT once the camera left its network. */
    private static int streamError(Channel c) {
        if (c == null) {
            return AV_ER_INVALID_SID;
        }
        synchronized (IOTCAPIs.class) {
            if (IOTCAPIs.sSessions.get(c.sid) != c.camera) {
                return AV_ER_INVALID_SID;
            }
        }
        return c.camera.wifi == null ? AV_ER_REMOTE_TIMEOUT_DISCONNECT : 0;
    }

    /** A NAL unit with its start code and a body of length bytes; returns the new end. */
    private static int nal(byte[] buf, int at, int header, int length, int frame) {
        buf[at] = 0;
        buf[at + 1] = 0;
        buf[at + 2] = 0;
        buf[at + 3] = 1;
        buf[at + 4] = (byte) header;
        for (int i = 0; i < length; i++) {
            buf[at + 5 + i] = (byte) (frame + i | 0x10);
        }
        return at + 5 + length;
    }

    private static void timestamp(byte[] frameInfo, long ms) {
        frameInfo[12] = (byte) ms;
        frameInfo[13] = (byte) (ms >> 8);
        frameInfo[14] = (byte) (ms >> 16);
        frameInfo[15] = (byte) (ms >> 24);
    }
}
