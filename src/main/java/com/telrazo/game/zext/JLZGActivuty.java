/*
 * Game entry activity; onCreate runs the base setup first, then builds an ActivityHandler for
 * itself.
 */
package com.telrazo.game.zext;

import android.os.Bundle;

import com.yc.space.core.YCActivity;

public class JLZGActivuty extends YCActivity {

    ActivityHandler handler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new ActivityHandler(this);
    }
}
