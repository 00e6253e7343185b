/*
 * Holds player stats, state bits and the current action. levelUp raises the caps but not the
 * current HP or MP. For example, levelUp(2) from the defaults gives HP cap 140 with HP still 100.
 */
package yc.game;

public final class Player {

    /**
     * 属性：0 等级，1 攻击，2 HP，3 HP 上限，4 MP，5 MP 上限，6 技能点
     */
    public int[] stats = {1, 10, 100, 100, 50, 50, 0};
    /**
     * 状态位：16384 死亡，8192 濒死
     */
    public int state;
    public short action;

    /**
     * 提升等级：每级 HP、MP 上限和攻击提高，并附送技能点
     */
    public void levelUp(int levels) {
        stats[0] += levels;
        stats[1] += levels * 5;
        stats[3] += levels * 20;
        stats[5] += levels * 10;
        stats[6] += levels * 3;
    }

    public void clearState(int flag) {
        // Clears only the given bits, e.g. state 24576 with flag 16384 leaves 8192.
        state &= ~flag;
    }

    public void setAction(short action) {
        this.action = action;
    }
}
