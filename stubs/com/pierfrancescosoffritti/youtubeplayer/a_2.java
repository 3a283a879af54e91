// Stand-in for the video player library's ready listener, under the name the app calls it by.
package com.pierfrancescosoffritti.youtubeplayer;

public interface a_2 {
    /** Called once the player is ready to take a video. */
    void a();
}
