/*
 * Declares a disposable video player contract: start playback from a path or URL, draw frames with
 * render(), control and query playback, and register a completion callback.
 */
package com.dordeza.roomhub.ui;

import com.badlogic.gdx.utils.Disposable;

public interface VideoPlayerInterface extends Disposable {
	interface OnCompletionListener {
	    void onCompletion(String pathOrUrl);
	}
	
	void setOnCompletionListener(OnCompletionListener listener);
	boolean play(String pathOrUrl);
	boolean render();
	void resize(int width, int height);
	void pause();
	void resume();
	void stop();
	int getVideoWidth();
	int getVideoHeight();
	boolean isBuffered();
	boolean isPlaying();
	@Override
	void dispose();
}
