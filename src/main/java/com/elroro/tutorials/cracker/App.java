/*
 * Application subclass whose startup adds nothing to the default behavior.
 */
package com.elroro.tutorials.cracker;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
