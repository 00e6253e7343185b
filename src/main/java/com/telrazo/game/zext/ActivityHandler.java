/*
 * Android Handler holding a JLZGActivuty; handleMessage ignores every message, because its switch
 * has only an empty default.
 */
package com.telrazo.game.zext;

import android.os.Handler;
import android.os.Message;

final class ActivityHandler extends Handler
{
    final JLZGActivuty activity;

    ActivityHandler(final JLZGActivuty jlzgActivuty) {
        this.activity = jlzgActivuty;
    }

    public final void handleMessage(final Message message) {
        switch (message.what) {
        default: {}
        }
    }
}
