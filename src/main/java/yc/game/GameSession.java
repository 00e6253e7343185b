/*
 * Global flag telling whether the full version was bought.
 */
package yc.game;

public final class GameSession {

    /**
     * 购买硬卡后为 true，此前为试玩
     */
    public static boolean fullVersion = false;
}
