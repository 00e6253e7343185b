/*
 * Application subclass whose onCreate loads the native library megjb when the app process starts.
 */
package com.telrazo.game.zext;

import android.app.Application;

public class CmgameApplication extends Application {
	  public void onCreate() {
	    //将计费代码library引入
	    System.loadLibrary("megjb");
	  }
}
