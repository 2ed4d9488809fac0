/*
 * Plays or stops an app sound in the background, driven by intents. Callers use the two static
 * starters, which send a PLAY or STOP action to this IntentService. Both actions go through the
 * shared player in AppUtils.
 */
package com.dravotec.aglogic.utils

import android.app.IntentService
import android.content.Context
import android.content.Intent

class AudioPlayService : IntentService("AudioPlayServervice") {
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // Intents with any other action, or a null intent, are ignored.
            if (ACTION_PLAY == action) {
                handleAction()
            }
            else if (ACTION_STOP == action) {
                AppUtils.releasePlayer()
            }
        }
    }

    companion object {
        private const val ACTION_PLAY = "com.dravotec.aglogic.utils.action.PLAY"
        private const val ACTION_STOP = "com.dravotec.aglogic.utils.action.STOP"

        @JvmStatic
        fun startActionAudioPlay(context: Context) {
            val intent = Intent(context, AudioPlayService::class.java)
            intent.action = ACTION_PLAY

            context.startService(intent)
        }

        fun startActionAudioStop(context: Context) {
            val intent = Intent(context, AudioPlayService::class.java)
            intent.action = ACTION_STOP

            context.startService(intent)
        }
    }

    private fun handleAction() {
        // Playback runs on its own named thread, so onHandleIntent returns without waiting for the
        // sound to finish.
        val mPlayer = Thread({ AppUtils.playSound() }, "MplayerService")
        mPlayer.start()
    }

    private fun handleActionBaz(param1: String, param2: String) {
        throw UnsupportedOperationException("Not yet implemented")
    }
}
