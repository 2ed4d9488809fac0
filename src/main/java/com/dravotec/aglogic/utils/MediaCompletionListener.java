/*
 * Releases a MediaPlayer through AppUtils.releasePlayer as soon as its playback completes.
 */
package com.dravotec.aglogic.utils;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AppUtils.releasePlayer(mediaPlayer);
    }
}
