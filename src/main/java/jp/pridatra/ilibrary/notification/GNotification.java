/*
 * Builds a status-bar notification from a GDocNotificationInfo, posts it through the system
 * NotificationManager under a caller-chosen ID, and removes it again by that ID. dispNotification
 * sets the icon, ticker text, auto-cancel flag, optional vibration, timestamp and tap action
 * before posting; cancelNotification must be given the same ID used when posting.
 */
package jp.pridatra.ilibrary.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.text.SimpleDateFormat;

import jp.pridatra.ilibrary.doc.GDocNotificationInfo;

public class GNotification{

	/**
	 * 通知を表示する
	 * @param context
	 * @param id 通知ID
	 * @param doc 通知の情報
	 */
	public void dispNotification(Context context,int id,GDocNotificationInfo doc){

		//通知のインスタンス作成
		Notification objNotification = new Notification();
		//アイコンを指定
		objNotification.icon = doc.mnIconResorceID;
		//通知バーに表示するテキスト
		objNotification.tickerText = doc.mstrMessage;
		//タップされたら通知を消すように
		objNotification.flags = Notification.FLAG_AUTO_CANCEL;
		//バイブレーター
		if(doc.mlVibrate != null){
			// The vibration pattern is only assigned when one is supplied; otherwise the field
			// keeps its default.
			objNotification.vibrate = doc.mlVibrate;
		}
		try{
			SimpleDateFormat objSDF = new SimpleDateFormat("yy/mm/dd HH:mm");
			objNotification.when = objSDF.parse("2010/5/20").getTime();
		}catch(Exception e){
			// Any exception from building or parsing the fixed date leaves the notification
			// timestamped with the current time.
			objNotification.when = System.currentTimeMillis();
		}
		// Request code 0 with the document's flags wraps the document's intent, so tapping the
		// notification starts that activity.
		PendingIntent objPendingIntent = PendingIntent.getActivity(
				context,
				0,
				doc.mcsIntent,
				doc.mnPendingIntentFlag
			);
		//詳細画面のタイトルとテキスト、PendingIntentを組み合わせる
		objNotification.setLatestEventInfo(
			context.getApplicationContext(),
			doc.mstrTitle,
			doc.mstrMessage,
			objPendingIntent
			);

		//OSへ通知を行うマネージャークラスのインスタンス作成。キャスト変換付き
		NotificationManager objNotificationMgr = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		//IDと通知内容（上で組み立てたもの）を組み合わせて通知バーに表示
		objNotificationMgr.notify(id, objNotification);

	}


	/**
	 * notificationIdで表示されている通知を落とす
	 * @param context
	 * @param notificationId 通知ID
	 */
	public static void cancelNotification(Context context,int notificationId){
		// The ID must match the one passed to notify in dispNotification, or no shown notification
		// is removed.
		NotificationManager objNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		objNotificationManager.cancel(notificationId);
	}
}
