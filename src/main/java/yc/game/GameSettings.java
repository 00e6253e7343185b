/*
 * Global sword locks and loading flag; RecordStorage saves the locks inverted.
 */
package yc.game;

public final class GameSettings {

    /**
     * 五把剑是否锁定：第一把勇士之剑初始可用，其余需购买
     */
    public static boolean[] weaponLocked = {false, true, true, true, true};
    public static boolean loading;
}
