/*
 * Writes one named record to the activity's private files. Subclasses override write to choose the
 * content, while the base write stores the purchase state. save calls write and then closes the
 * stream.
 */
package yc.game;

import android.content.Context;

import com.yc.space.core.YCActivity;

import java.io.DataOutputStream;
import java.io.IOException;

import shop.purchase.PurchaseManager;

public class RecordStorage {

    /**
     * 短信购买记录：保存时取当前的购买状态
     */
    public static final RecordStorage smsRecord = new RecordStorage();

    /**
     * 写出记录：硬卡、五把剑是否解锁、双倍攻击、等待购买
     */
    protected void write(DataOutputStream out) throws IOException {
        out.writeBoolean(GameSession.fullVersion);
        for (int i = 0; i < GameSettings.weaponLocked.length; i++) {
            // Stored as unlocked, so true means the sword is usable. The record's bytes are
            // fullVersion first, then the five sword booleans.
            out.writeBoolean(!GameSettings.weaponLocked[i]);
        }
        out.writeBoolean(PurchaseManager.doubleAttackFlag);
        out.writeBoolean(PurchaseManager.waitingPurchase);
    }

    /**
     * 以 name 写入应用私有存储，替换上一条记录
     */
    public static void save(String name, RecordStorage record) {
        try {
            // MODE_PRIVATE truncates an existing file, so each save replaces the record. It needs
            // YCActivity.instance, which is set only once an activity's onCreate has run.
            DataOutputStream out = new DataOutputStream(YCActivity.instance.openFileOutput(name, Context.MODE_PRIVATE));
            record.write(out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
