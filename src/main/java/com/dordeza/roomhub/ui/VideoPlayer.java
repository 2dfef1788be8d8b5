/*
 * Plays the camera stream through OpenGL. A SurfaceTexture bound to an external OES texture
 * receives frames written to a Surface that is handed, with the TUTKClient and a handler, to a
 * VideoDecoderThread. render() draws the latest frame on the given mesh with a shader that samples
 * that texture using the camera's combined matrix. The decoder thread is created later on the main
 * looper, so play() waits on a lock until it exists. onFrameAvailable and render() share the
 * frameAvailable flag under the object's monitor, and saveFrame() reads the framebuffer back into
 * a PNG file.
 */
package com.dordeza.roomhub.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.g3d.utils.DefaultTextureBinder;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoPlayer implements VideoPlayerInterface, SurfaceTexture.OnFrameAvailableListener {
	private String TAG = VideoPlayer.class.getSimpleName();
	private SurfaceTexture videoTexture;
	private Camera camera;
	private Mesh mesh;
	private RenderContext renderContext;
	private static final String UNIFORM_CAMERATRANSFORM = "camTransform";
	private static final String UNIFORM_TEXTURE = "texture";
	private static final String VARYING_TEXCOORDINATE = "varTexCoordinate";
	private static final String ATTRIBUTE_TEXCOORDINATE = "a_texCoord0";
	/**
	 * Passes the texture coordinates through and transforms each position by the camera matrix.
	 */
	private String vertexShaderCode =
			"attribute highp vec4 a_position;"
            + "attribute highp vec2 "+ATTRIBUTE_TEXCOORDINATE+";"
            + "uniform highp mat4 "+UNIFORM_CAMERATRANSFORM+";"
            + "varying highp vec2 "+VARYING_TEXCOORDINATE+";"
            + "void main()"
            + "{"
                + " gl_Position = "+UNIFORM_CAMERATRANSFORM+" * a_position;"
                + " "+VARYING_TEXCOORDINATE+" = "+ATTRIBUTE_TEXCOORDINATE+";"
            + "}";
	/**
	 * samplerExternalOES is required because the texture is bound to GL_TEXTURE_EXTERNAL_OES
	 * rather than GL_TEXTURE_2D.
	 */
	private String fragmentShaderCode =
	        "#extension GL_OES_EGL_image_external : require\n"
			+ "uniform samplerExternalOES "+UNIFORM_TEXTURE+";"
	        + "varying highp vec2 "+VARYING_TEXCOORDINATE+";"
	        + "void main()"
	        + "{"
	            + " gl_FragColor = texture2D("+UNIFORM_TEXTURE+", "+VARYING_TEXCOORDINATE+");"
	        + "}";
	private ShaderProgram program;
	private int[] textures = new int[1];
	private int primitiveType = GLES20.GL_TRIANGLES;
	/**
	 * Set by onFrameAvailable, possibly on another thread, and cleared by render(); both read and
	 * write it under synchronized(this).
	 */
	private boolean frameAvailable = false;
	private boolean isPlaying = false;
	/**
	 * Guards the creation of videoDecoderThread and lets play() wait until it exists.
	 */
	private Object lock = new Object();
	private VideoDecoderThread videoDecoderThread;
	private Handler mainHandler;
	private OnCompletionListener onCompletionListener;
	private TUTKClient client;
	private Handler mHandler;

	@Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only marks a frame as pending, because updateTexImage() must run on the GL thread, which
        // render() does.
        synchronized (this) {
            frameAvailable = true;
        }
    }

	/**
	 * Must run on a thread with a current GL context, since SetupRenderTexture generates the
	 * texture here.
	 */
	public VideoPlayer(Camera camera, Mesh mesh, TUTKClient client, Handler handler) {
		this.camera = camera;
		this.mesh = mesh;
		this.program = new ShaderProgram(vertexShaderCode, fragmentShaderCode);
		this.renderContext = new RenderContext(new DefaultTextureBinder(1, 1));
		this.client = client;
		this.mHandler = handler;
		SetupRenderTexture();
		InitVideoDecoder();
	}

	private void SetupRenderTexture() {
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glGenTextures(1, textures, 0);
		GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
		// Attaches the SurfaceTexture to the generated texture name, so frames written to its
		// Surface appear in that texture after updateTexImage().
		videoTexture = new SurfaceTexture(textures[0]);
		videoTexture.setOnFrameAvailableListener(this);
	}
	
	private void InitVideoDecoder() {
		if (mainHandler == null)
			mainHandler = new Handler(Looper.getMainLooper());

		// create the decoder thread on the main looper and wake up a waiting play()
		mainHandler.post(new Runnable() {
			@Override
			public void run () {
				synchronized (lock) {
					videoDecoderThread = new VideoDecoderThread(new Surface(videoTexture), client, mHandler);
	
					// Wakes play() if it is already waiting on the lock.
					lock.notify();
				}
			}
		});
	}

	
	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
	}

	@Override
	public boolean play(String pathOrUrl) {
		boolean status = true;
		if (videoDecoderThread == null) {
			Log.w(TAG, "Waiting for VideoDecoderThread to ready...");
			synchronized (lock) {
				// Rechecked in a loop so that a spurious wakeup does not let play() go on while
				// the thread is still null.
				while (videoDecoderThread == null) {
					try {
						// An interrupt gives up the wait, and play() then returns false without
						// starting the decoder.
						lock.wait();
					} catch (InterruptedException e) {
						Log.e(TAG, "videoDecoderThread not instantiated yet!");
						e.printStackTrace();
						status = false;
						break;
					}
				}			
			}
		}
		
		if (status) {
			Log.i(TAG, "VideoDecoderThread ready, now start to run decoder...");
			isPlaying = true;
			// Thread.start() throws IllegalThreadStateException if play() is called again on the
			// same thread.
			videoDecoderThread.start();
		}
		return status;
	}

	@Override
	public boolean render() {
		
		if (isPlaying) {
			synchronized (this) {
	            if (frameAvailable) {
	            	// Latches the newest frame into the texture; when no new frame has arrived,
	            	// the previous one is drawn again.
	            	videoTexture.updateTexImage();
	                frameAvailable = false;
	            }
	        }
			
			 GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
	 
			 renderContext.begin();
			 renderContext.setDepthTest(GLES20.GL_LEQUAL);
			 renderContext.setCullFace(GLES20.GL_BACK);
			 
			 program.begin();
	         program.setUniformMatrix(UNIFORM_CAMERATRANSFORM, camera.combined);
	         mesh.render(program, primitiveType);
	         renderContext.end();
	         program.end();		
			return true;
		}
		
		// A false return tells the caller nothing was drawn, because play() has not run or stop()
		// was called.
		return false;
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void stop() {
		isPlaying = false;
		// Only signals the decoder thread and does not wait for it to finish.
		if (videoDecoderThread != null && !videoDecoderThread.isInterrupted()) {
			videoDecoderThread.interrupt();
		}
	}

	@Override
	public int getVideoWidth() {
		return 0;
	}

	@Override
	public int getVideoHeight() {
		return 0;
	}

	@Override
	public boolean isBuffered() {
		return false;
	}

	@Override
	public boolean isPlaying() {
		return isPlaying;
	}

	@Override
	public void dispose() {
		stop();
		// Runs after stop() and must be on the GL thread; it detaches the SurfaceTexture before
		// the texture name is deleted.
		videoTexture.detachFromGLContext();
		GLES20.glDeleteTextures(1, textures, 0);
		if (program != null) {
			program.dispose();
		}
		
	}
	
	private static final boolean VERBOSE = true;
	private static final int SCREENSHOT_NUMBER = -1;
	private static final File FILES_DIR = Environment.getExternalStorageDirectory();
	int mWidth = 640, mHeight = 480;
	private ByteBuffer mPixelBuf;
    private boolean first = true;
    private int mCount = 0;
	public void saveFrame(String filename) throws IOException {
        // glReadPixels gives us a ByteBuffer filled with what is essentially big-endian RGBA
        // data (i.e. a byte of red, followed by a byte of green...).  The Bitmap
        // "copy pixels" method wants the same format GL provides.
        //
        // GL output is upside down relative to what appears on screen, so the
        // bitmap is flipped vertically before it is written.
		if (mPixelBuf == null) {
			// Allocated once as 640 x 480 x 4 = 1228800 bytes, and direct so that GL can write
			// into it.
			mPixelBuf = ByteBuffer.allocateDirect(mWidth * mHeight * 4);
		}
	    mPixelBuf.rewind();
	    // Reads from the currently bound framebuffer, starting at its lower-left corner.
	    GLES20.glReadPixels(0, 0, mWidth, mHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mPixelBuf);
	
	    BufferedOutputStream bos = null;
	    try {
	    	
	    	  bos = new BufferedOutputStream(new FileOutputStream(filename));
	          Bitmap bmp = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
	          mPixelBuf.rewind();
	          bmp.copyPixelsFromBuffer(mPixelBuf);
	          // Flip image vertically (a rotation by 180' would mirror it too)
	          Matrix matrix = new Matrix();
	          matrix.postScale(1, -1);
	          Bitmap flipped_bmp = Bitmap.createBitmap(bmp, 0, 0, mWidth, mHeight, matrix, true);					
	          // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
	          flipped_bmp.compress(Bitmap.CompressFormat.PNG, 90, bos);
	          bmp.recycle();
	          flipped_bmp.recycle();
	    } finally {
	        // Closed in finally so the file is released even when compression throws.
	        if (bos != null) bos.close();
	    }
	    Log.d(TAG, "Saved " + mWidth + "x" + mHeight + " frame as '" + filename + "'");
    }
}
