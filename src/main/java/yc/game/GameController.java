/*
 * Holds the pressed-key state; reset clears it to zero.
 */
package yc.game;

public final class GameController {

    /**
     * 当前按下的键
     */
    public static int keyState;

    public static void reset() {
        keyState = 0;
    }
}
