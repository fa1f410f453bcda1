package com.raltevo.hi;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import e1.b_2;
import e1.c_2;

public class MyApplication extends Application {

	private static AppOpenManager appOpenManager;



	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.b(this, new c_2() {
			@Override
			public void a(b_2 initializationStatus) {}
		});
		// The static field keeps appOpenManager alive as long as the process.
		appOpenManager = new AppOpenManager(this);
	}

}
