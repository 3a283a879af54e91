// Stand-in for the video player library's player listener: the one callback the app overrides.
package com.pierfrancescosoffritti.youtubeplayer;

public abstract class AbstractYouTubeListener {
    /** Called once the player is ready to take a video. */
    public void onReady() {
    }
}
