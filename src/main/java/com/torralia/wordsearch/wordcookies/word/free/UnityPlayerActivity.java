/*
 * Hosts the Unity player as the activity's only view and offers public methods that show ads, run
 * Google Play purchases, log analytics and open mail, web or share intents. Lifecycle, focus,
 * configuration and input events are forwarded to the player, with SDKAgent notified on create,
 * pause, resume and destroy. GooglePlayInit must run before GooglePlayPurchase, and results return
 * through onActivityResult to the billing helper. Many helpers use the static mActivity, so
 * onCreate must have run first.
 */
package com.torralia.wordsearch.wordcookies.word.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.common.util.GooglePlayBillingUtil;
import com.kkzap.lib.ExitListener;
import com.kkzap.lib.SDKAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
	protected UnityPlayer mUnityPlayer;
	/**
	 * Set in onCreate; the banner, analytics, mail, URL and share methods use it instead of this.
	 */
	static UnityPlayerActivity mActivity;

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{	
		SDKAgent.setVersionCheckEnable(false);
		mActivity = this;

		// Must come before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Creates the Unity Player
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		SDKAgent.onCreate(this);
	}
	
	@Override protected void onDestroy ()
	{
		SDKAgent.onDestroy(this);
		mUnityPlayer.quit();
		super.onDestroy();
		GooglePlayBillingUtil.getInstance().onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back never closes the activity directly: SDKAgent shows an exit prompt, only onExit ends
		// the app through SDKAgent.exit, and onNo does nothing.
		SDKAgent.showExit(this, new ExitListener() {

			@Override
			public void onExit() {
				SDKAgent.exit(UnityPlayerActivity.this);
			}

			@Override
			public void onNo() {
			}

		});
	}
	
	public String getOnlineConfigParam(String keyStr){
		return SDKAgent.getOnlineParam(keyStr);
	}

	public void ShowBanner()
	{
		SDKAgent.showBanner(mActivity);
	}

	public void HideBanner()
	{
		SDKAgent.hideBanner(mActivity);
	}

	public void ShowInterstitialBegin()
	{
		SDKAgent.showInterstitial("home");
	}
	
	public void ShowInterstitial() {
		SDKAgent.showInterstitial("success");
	}

	public void ShowInterstitialPause() {
		SDKAgent.showInterstitial("pause");
	}

	/**
	 * skus goes unchanged to the billing helper; each successful purchase sends its SKU id to the
	 * ShopItem1 object's GooglePlaySuccessCallBack method.
	 */
	public void GooglePlayInit(String skus)
	{
		final String GameObjectName = "ShopItem1";
		final String GameObjectFuncName = "GooglePlaySuccessCallBack";

		//base64 encoded public key
		String base64EncodedPublicKey = getString(R.string.PRODUCT_64_KEY);
		GooglePlayBillingUtil.getInstance().init(this, base64EncodedPublicKey, skus, new GooglePlayBillingUtil.PurchaseFinishedListener() {
            @Override
            public void paySuccess(String skuId) {
                UnityPlayer.UnitySendMessage(GameObjectName,GameObjectFuncName,skuId);
            }
        });
	}

	public void GooglePlayPurchase(String skuID)
	{	
		// Depends on GooglePlayInit having set up the helper with this activity.
		GooglePlayBillingUtil.getInstance().callLaunchPurchaseFlow(skuID);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// All results go to the billing helper so a purchase flow started in GooglePlayPurchase
		// can complete.
		GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	public void MyUMPay(String moneyStr,String coinStr,String sourceStr)
	{
		// A non-numeric string throws NumberFormatException before anything is reported; "0.99",
		// "100", "1" report money 0.99, coin 100.0 and source 1.
		double money = Double.parseDouble(moneyStr);
		double coin = Double.parseDouble(coinStr);
		int source = Integer.parseInt(sourceStr);
		UMGameAgent.pay(money, coin, source);
	}
	
	public void onEvent(String pEventId, String pLabel)
	{
		MobclickAgent.onEvent(mActivity, pEventId, pLabel);
	}
	
	public void onEvent(String eventId)
	{
		MobclickAgent.onEvent(mActivity, eventId);
	}
	
	public void startLevel(String level)
	{
		UMGameAgent.startLevel(level); 
	}
	
	public void finishLevel(String level)
	{
		UMGameAgent.finishLevel(level);
	}
	
	public void failLevel(String level)
	{
		UMGameAgent.failLevel(level);
	}
	
	public String getUMengOnlineConfig(String keyStr)
	{
		return SDKAgent.getOnlineParam(keyStr);
	}
	
	/**
	 * Builds the application version name and device model for insertion into the subject line of an EMail action.
	 *
	 * @param caller Specifies a Context for accessing PackageManager
	 */
	public String getMailSubject(Activity caller)
	{
	    String versionName = "";
	    // If the lookup throws, versionName stays empty and the result is just a comma and the
	    // model.
	    try {
	        PackageManager pm = caller.getApplicationContext().getPackageManager();
	        PackageInfo pi = pm.getPackageInfo(caller.getApplicationContext().getPackageName(), 0);
	        versionName = pi.versionName;
	    } catch (Exception e) {
	    }
	        
	    // A version name v and model m give "v,m".
	    return versionName+","+Build.MODEL;
	}
	public void sendEmail(String sendTo)
	{
		Intent data = new Intent(Intent.ACTION_SENDTO);
		data.setData(Uri.parse( "mailto:"+sendTo));
		String mailSubject = getMailSubject(mActivity);
		// The subject then reads "WordPuzzles(v,m)", with an empty body.
		data.putExtra(Intent.EXTRA_SUBJECT, "WordPuzzles("+mailSubject+")");
		data.putExtra(Intent.EXTRA_TEXT, "");
		mActivity.startActivity(data);
	}
	
	public void urlView(String urlPath)
	{
		Uri uri = Uri.parse(urlPath);  
		Intent it = new Intent(Intent.ACTION_VIEW, uri);  
		mActivity.startActivity(it);
	}
	
	public void NormalShare(String text)
	{
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, text);
		sendIntent.setType("text/plain");
		mActivity.startActivity(sendIntent);
	}

	/**
	 * SDKAgent pauses before the activity and the player; onResume runs the same steps in reverse.
	 */
	@Override protected void onPause()   
	{
		SDKAgent.onPause(this);
        super.onPause();
        mUnityPlayer.pause();
	}
	
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		SDKAgent.onResume(this);
	}
		
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override public boolean dispatchKeyEvent(KeyEvent event) { return event.getAction() == KeyEvent.ACTION_MULTIPLE ? mUnityPlayer.injectEvent(event) : super.dispatchKeyEvent(event); }
	/**
	 * Key, touch and generic motion events go straight to the player, whose return value tells
	 * Android whether it used them.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onTouchEvent(MotionEvent event)          { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onGenericMotionEvent(MotionEvent event)  { return mUnityPlayer.injectEvent(event); }
}
