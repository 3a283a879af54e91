// Stand-in for the video player library's YouTubePlayerView (a video renderer is not rebuilt here):
// an inflatable View drawn as a solid dark block that keeps the player's state (video, playing,
// released).
package com.pierfrancescosoffritti.youtubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View {

    private String videoId;
    private boolean playing;
    private boolean released;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF212121);
    }

    /** Initialises the player; the player is ready at once, so the listener is called. */
    public void initialize(AbstractYouTubeListener listener, boolean handleNetworkEvents) {
        // Calls onReady at once. The library waits for its web player to load first.
        listener.onReady();
    }

    /** Loads the video and starts it at the given second. */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        playing = !released;
    }

    /** Pauses. */
    public void pauseVideo() {
        playing = false;
    }

    /** Releases the player. */
    public void release() {
        playing = false;
        released = true;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isReleased() {
        return released;
    }
}
