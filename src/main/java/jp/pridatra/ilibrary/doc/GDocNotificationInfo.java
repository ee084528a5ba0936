package jp.pridatra.ilibrary.doc;

import android.content.Intent;

/**
 * 通知の情報
 */
public class GDocNotificationInfo{

	/** アイコンのリソースID */
	public int mnIconResorceID;
	/** タイトル */
	public String mstrTitle;
	/** メッセージ */
	public String mstrMessage;
	/** バイブレーターのパターン(null可) */
	public long[] mlVibrate;
	/** タップで開くIntent */
	public Intent mcsIntent;
	/** PendingIntentのフラグ */
	public int mnPendingIntentFlag;
}
