/*
 * Checks that GNotification.dispNotification posts a notification built from a
 * GDocNotificationInfo and that cancelNotification removes only one id. Each test posts through
 * disp under Robolectric, then reads the posted Notification back by id from the shadow manager.
 */
package jp.pridatra.ilibrary.notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import jp.pridatra.ilibrary.doc.GDocNotificationInfo;

@RunWith(RobolectricTestRunner.class)
public class GNotificationTest{

	private final Context mcsContext = RuntimeEnvironment.getApplication();
	/**
	 * The shadow keeps notifications posted to the application's NotificationManager so tests can
	 * fetch them by id.
	 */
	private final ShadowNotificationManager mcsManager = shadowOf(mcsContext.getSystemService(NotificationManager.class));

	private void disp(int id, long[] lVibrate){
		GDocNotificationInfo doc = new GDocNotificationInfo();
		doc.mnIconResorceID = android.R.drawable.star_on;
		doc.mstrTitle = "title";
		doc.mstrMessage = "message";
		doc.mlVibrate = lVibrate;
		// The class name is only a string; the test reads it back from the PendingIntent's saved
		// intent.
		doc.mcsIntent = new Intent().setClassName(mcsContext, "a.Main");
		doc.mnPendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;
		new GNotification().dispNotification(mcsContext, id, doc);
	}

	@Test
	public void dispNotificationShowsDoc(){
		disp(7, new long[]{0, 100});
		Notification n = mcsManager.getNotification(7);
		assertEquals("title", shadowOf(n).getContentTitle());
		assertEquals("message", shadowOf(n).getContentText());
		assertEquals("message", n.tickerText);
		assertEquals(android.R.drawable.star_on, n.icon);
		// This compares with equals, so any flag besides auto-cancel makes it fail.
		assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags);
		assertArrayEquals(new long[]{0, 100}, n.vibrate);
		assertEquals("a.Main", shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void noVibratePatternLeavesVibrateUnset(){
		// A null pattern is allowed by the doc field and must leave vibrate null.
		disp(7, null);
		assertNull(mcsManager.getNotification(7).vibrate);
	}

	@Test
	public void cancelNotificationRemovesOnlyThatId(){
		disp(1, null);
		disp(2, null);
		// Unlike dispNotification, cancelNotification is static.
		GNotification.cancelNotification(mcsContext, 1);
		assertNull(mcsManager.getNotification(1));
		assertNotNull(mcsManager.getNotification(2));
	}
}
