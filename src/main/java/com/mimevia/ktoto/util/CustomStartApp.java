/*
 * Application subclass whose onCreate only calls the superclass and adds no app-wide setup.
 */
package com.mimevia.ktoto.util;

import android.app.Application;

public class CustomStartApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
