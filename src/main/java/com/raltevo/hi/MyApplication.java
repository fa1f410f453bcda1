/*
 * Starts the Mobile Ads SDK when the process starts and keeps an AppOpenManager, built with the
 * application, in a static field for the process's lifetime.
 */
package com.raltevo.hi;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

	private static AppOpenManager appOpenManager;



	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		appOpenManager = new AppOpenManager(this);
	}

}
