/*
 * Keeps the most recently created activity in a static field, the Context that billing and saving
 * use.
 */
package com.yc.space.core;

import android.app.Activity;
import android.os.Bundle;

public class YCActivity extends Activity {

    public static YCActivity instance;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
}
