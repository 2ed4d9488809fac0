/*
 * Builds the ongoing notification for a foreground service once and caches it, so later calls
 * return the same object and ignore their context. The first getNotification call creates the
 * notification channel, then builds a notification whose tap opens JobListActivity in a fresh
 * task. The ID comes from the clock when the object loads.
 */
package com.dravotec.aglogic.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity

object ServiceUtils {
    private const val CHANNEL_ID = "com.dravotec.aglogic"
    private const val CHANNEL_NAME = "Foreground Service Channel"
    /**
     * Clock time truncated to Int, so it stays fixed for the process but can differ between runs.
     */
    val ONGOING_NOTIFICATION_ID = System.currentTimeMillis().toInt()
    private var notification: Notification? = null


    /**
     * Minimum importance and secret lock screen visibility keep the notification as unobtrusive as
     * possible.
     */
    private fun createNotificationChannel(context: Context) {
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_MIN
        )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
        val manager = context.getSystemService(NotificationManager::class.java)
        manager!!.createNotificationChannel(notificationChannel)
    }

    fun getNotification(context: Context): Notification? {
        if (notification == null) {
            createNotificationChannel(context)

            val notificationIntent = Intent(context, JobListActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // From Android S a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
            // there; older versions use FLAG_UPDATE_CURRENT.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            notification = NotificationCompat.Builder(context, CHANNEL_ID)
                // notification title string resource
                .setContentTitle(context.getText(2131886979))
                .setSmallIcon(R.drawable.ic_notification_large)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setAutoCancel(false)
                .build()
        }
        return notification
    }


}
