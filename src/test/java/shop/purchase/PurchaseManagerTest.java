/*
 * Drives PurchaseManager.startPurchase through GameInterface.doBilling, which answers at once with
 * GameInterface.answer. It then checks game state, saved files and PayStatus. Static fields
 * persist between tests, so each test sets or restores the values it relies on.
 */
package shop.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.telrazo.game.zext.JLZGActivuty;
import com.yc.space.core.YCActivity;

import java.io.DataInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import yc.game.GameSession;
import yc.game.GameSettings;
import yc.game.GameWorld;
import yc.game.MessageBox;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {

    @Before
    public void startGame() {
        // A fresh activity per test keeps YCActivity.instance pointing at a live context.
        Robolectric.buildActivity(JLZGActivuty.class).setup();
    }

    @Test
    public void showMoreGamesReachesBilling() {
        PurchaseManager.showMoreGames();
        // viewMoreGames logs the context's package name, so this shows that showMoreGames passes
        // the activity through.
        assertTrue(ShadowLog.getLogsForTag("GameInterface").get(0).msg.contains("com.telrazo.game.zext"));
    }

    @Test
    public void unpaidReturnsToMenu() {
        // Deleting both records first proves that the following purchase writes them.
        YCActivity.instance.deleteFile("RMS_SUN_SMS");
        YCActivity.instance.deleteFile("RMS_SUN_SAVE");
        GameSession.fullVersion = false;
        PurchaseManager.waitingPurchase = false;
        GameWorld.setState((byte) 4);
        // Item 0 with the default not-paid answer is expected to return to menu state 2, leave a
        // purchase pending, save both records and set PayStatus back to 0.
        PurchaseManager.startPurchase(0);
        assertFalse(GameSession.fullVersion);
        assertEquals(2, GameWorld.state);
        assertTrue(PurchaseManager.waitingPurchase);
        assertTrue(YCActivity.instance.getFileStreamPath("RMS_SUN_SMS").exists());
        assertTrue(YCActivity.instance.getFileStreamPath("RMS_SUN_SAVE").exists());
        assertEquals(0, PayStatus.state);

        GameWorld.setState((byte) 4);
        // A type-16 box is added so the test can see that item 9's not-paid path clears the
        // message boxes.
        GameWorld.messageBoxes.addElement(new MessageBox(16, "", 0, 0));
        PurchaseManager.startPurchase(9);
        assertEquals(2, GameWorld.state);
        assertTrue(GameWorld.messageBoxes.isEmpty());
    }

    @Test
    public void paidGrantsItems() throws Exception {
        GameInterface.answer = GameInterface.PAID;
        try {
            int boxes = GameWorld.messageBoxes.size();
            PurchaseManager.startPurchase(2);
            assertFalse(GameSettings.weaponLocked[2]);
            DataInputStream in = new DataInputStream(YCActivity.instance.openFileInput("RMS_SUN_SMS"));
            // Skips fullVersion and swords 0 and 1, so the boolean read is sword 2's unlocked
            // flag.
            in.skipBytes(3);
            assertTrue(in.readBoolean());
            in.close();

            int potions = GameWorld.potionCount;
            PurchaseManager.startPurchase(5);
            assertEquals(potions + 20, GameWorld.potionCount);
            PurchaseManager.startPurchase(6);
            assertTrue(PurchaseManager.doubleAttackFlag);
            int level = GameWorld.player.stats[0];
            PurchaseManager.startPurchase(7);
            assertEquals(level + 5, GameWorld.player.stats[0]);

            // 16384 and 8192 are the dead and near-death bits; item 9 is expected to clear both
            // and refill HP and MP to their caps.
            GameWorld.player.state |= 16384 | 8192;
            GameWorld.player.stats[2] = 0;
            GameWorld.player.stats[4] = 0;
            PurchaseManager.startPurchase(9);
            assertEquals(0, GameWorld.player.state);
            assertEquals(GameWorld.player.stats[3], GameWorld.player.stats[2]);
            assertEquals(GameWorld.player.stats[5], GameWorld.player.stats[4]);

            PurchaseManager.startPurchase(0);
            assertTrue(GameSession.fullVersion);
            assertEquals(1, GameWorld.flags[51]);
            assertEquals(4, GameWorld.state);
            // Item 0 when paid is expected to add six message boxes, set story flag 51, show the
            // notice and keep playing state 4.
            assertEquals(boxes + 6, GameWorld.messageBoxes.size());
            assertTrue(GameWorld.noticeVisible);
        } finally {
            // Restores the not-paid default so later tests don't get paid answers.
            GameInterface.answer = GameInterface.NOT_PAID;
        }
    }

    @Test
    public void busyPaymentBillsNothing() {
        // With a payment already marked in progress, startPurchase is expected to leave state at
        // 1, so no billing completes.
        PayStatus.state = 1;
        PurchaseManager.startPurchase(0);
        assertEquals(1, PayStatus.state);
        PayStatus.state = 0;
    }
}
