/*
 * Writes progress to the record RMS_SUN_SAVE, replacing any earlier one. It writes every player
 * stat as an int, then the potion count, then all flag bytes raw, and a reader must follow this
 * order.
 */
package yc.data;

import java.io.DataOutputStream;
import java.io.IOException;

import yc.game.GameWorld;
import yc.game.RecordStorage;

public final class ProgressSaver {

    /**
     * 保存进度：主角属性、药水数量、剧情标记
     */
    public static void save() {
        RecordStorage.save("RMS_SUN_SAVE", new RecordStorage() {
            protected void write(DataOutputStream out) throws IOException {
                for (int i = 0; i < GameWorld.player.stats.length; i++) {
                    out.writeInt(GameWorld.player.stats[i]);
                }
                out.writeInt(GameWorld.potionCount);
                out.write(GameWorld.flags);
            }
        });
    }
}
