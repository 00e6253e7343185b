/*
 * Holds the whole game state in static fields that purchase, saving and tests read and change
 * directly. A value set here stays until some code changes it, even across activities.
 */
package yc.game;

import java.util.Vector;

public final class GameWorld {

    /**
     * 剧情标记
     */
    public static byte[] flags = new byte[64];
    /**
     * 游戏状态：2 返回菜单，4 游戏中
     */
    public static byte state;
    public static int potionCount;
    public static boolean outOfPotions;
    public static Player player = new Player();
    public static Vector messageBoxes = new Vector();
    public static int cameraX;
    public static boolean noticeVisible;
    public static String noticeText;

    public static void setState(byte newState) {
        state = newState;
    }

    /**
     * 释放当前关卡占用的资源：消息框和提示
     */
    public static void releaseResources() {
        // Clears the message boxes and the notice together, so no stale notice text remains once
        // the level's resources are released.
        messageBoxes.removeAllElements();
        noticeVisible = false;
        noticeText = null;
    }
}
