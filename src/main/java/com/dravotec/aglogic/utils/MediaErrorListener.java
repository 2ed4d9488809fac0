/*
 * Delegates MediaPlayer errors to AppUtils.onPlaySoundError; returning false makes the player then
 * call its OnCompletionListener.
 */
package com.dravotec.aglogic.utils;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return AppUtils.onPlaySoundError(mediaPlayer, what, extra);
    }
}
