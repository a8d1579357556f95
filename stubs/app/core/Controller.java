// Stand-in for the media library's player controller (only the player this app stops).
package app.core;

import android.media.MediaPlayer;

public class Controller {
    public MediaPlayer player;

    public Controller(MediaPlayer player) {
        this.player = player;
    }
}
