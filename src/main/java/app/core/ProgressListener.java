/*
 * Single callback that receives the new slider value as a float; the implementations here truncate
 * it to an int.
 */
package app.core;

/**
 * Called by CustomSeekBar when its progress changes.
 */
public interface ProgressListener {

    void onProgressChanged(float progress);
}
