/*
 * Runs in-game purchases through PayStatus, indexed by item number 0 to 9. startPurchase records
 * the item in pendingItem and starts a payment only while PayStatus.state is 0. onPurchaseResult,
 * called afterwards, reads PayStatus.getResult(). A result of 100 applies that item's reward to
 * the static game state and shows a success message. A result of -1 runs cancellation steps for
 * items 0 and 9. Both outcomes set PayStatus.state back to 0 so that the next purchase can start.
 */
package shop.purchase;

import cn.cmgame.billing.api.GameInterface;

import com.yc.space.core.YCActivity;

import yc.data.ProgressSaver;
import yc.game.GameController;
import yc.game.GameSession;
import yc.game.GameSettings;
import yc.game.GameWorld;
import yc.game.MessageBox;
import yc.game.RecordStorage;

public final class PurchaseManager {

    public static int tickCount;
    /**
     * Five weapon texts; indices 1 to 4 are the weapons that a successful purchase of the same
     * item number unlocks.
     */
    public static final String[] weaponDescriptions = {
            "勇士之剑：&勇者的必备防身利器，是瓦洛兰大陆勇士的象征！", "深渊之刃：无敌的象征，是所有勇者的向往之物，神圣之力使勇士的能量持续加强，一定几率攻击暴击，攻击力 +20！",
            "冰霜之刃：(雪地场景效果翻倍),全身上下通透着刺骨的寒意，与霜之哀伤有着同样的历史，攻击时，一定几率产生冰冻，攻击力 +40!",
            "火焰之刃：(火山场景效果翻倍),谜一样的武器，刀身全年覆盖着离火，使用时一定几率使对方受到灼烧伤害！攻击力+60!",
            "裁决之刃：(沙漠场景效果翻倍),此刀非力大勇猛者不可使用，刀身是一道道的霸气，使用时一定几率使对方眩晕！攻击力 +80!",
    };
    /**
     * Ten item texts, one per item number 0 to 9, in the same order as purchaseMessages, autoFlags
     * and payCodeIds.
     */
    public static final String[] itemDescriptions = {
            "游戏硬卡", "战争之剑，一定几率攻击暴击，攻击力+30！", "死亡之剑，一定几率产生冰冻效果，攻击力+60！", "瘟疫之剑，一定几率定几率使对方受到灼烧伤害！攻击力+90！",
            "饥荒之剑，一定几率使对方眩晕！攻击力+120！", "获得120瓶恢复药水，每瓶恢复30%血量和100%魔法",
            "双倍破坏，没有什么敌人能够抵挡如此攻击！", "立即提升等级5级，属性提高，附送相应的技能点！", "获得1瓶恢复药水，恢复30%血量和100%魔法",
            "游戏中主角死亡时弹出。"
    };
    /**
     * Chosen by pendingItem on success, so it needs an entry for every item number that can be
     * purchased.
     */
    private static final String[] purchaseMessages = {
            "硬卡购买成功", "深渊之刃：购买成功", "冰霜之刃：购买成功", "火焰之刃：购买成功", "裁决之刃：购买成功",
            "药水礼包购买成功", "生数倍攻击购买成功", "恭喜连升5级", "购买成功", "复活啦"
    };
    /**
     * Written by startPurchase and read by onPurchaseResult; it is overwritten on each call, even
     * when no payment starts.
     */
    public static int pendingItem;
    public static String[] crystalPrompts = {
            "神圣晶石：可用于兑换神圣武器和死亡复活的超级晶石，仅需2元即可获得10枚晶石。信息费2元（不含通信费）,是否发送？。",
            "神圣晶石：可用于兑换神圣武器和死亡复活的超级晶石，仅需2元即可获得10枚晶石。信息费2元（不含通信费）,是否发送？。",
            "神圣晶石：可用于兑换神圣武器和死亡复活的超级晶石，仅需2元即可获得10枚晶石。信息费2元（不含通信费）,是否发送？。",
            "神圣晶石：可用于兑换神圣武器和死亡复活的超级晶石，仅需2元即可获得10枚晶石。信息费2元（不含通信费）,是否发送？。",
            "神圣晶石：可用于兑换神圣武器和死亡复活的超级晶石，仅需2元即可获得10枚晶石。信息费2元（不含通信费）,是否发送？。",
            "状态恢复：获得10瓶体力药剂，恢复100%血量和体力!信息费2元。需发送1条短信，2元/条（不含通信费）是否发送？",
            "连升5级：一次性提升当前人物等级5级,轻松虐杀敌人!仅需4元（不含通信费）是否发送？",
            "试玩到此结束，只需动动手指即可开启全部剧情。需发送1条短信，4元/条（不含通信费）是否发送？"};
    /**
     * First argument to PayStatus.pay for each item number; for example, item 5 passes true and
     * item 0 passes false.
     */
    private static final boolean[] autoFlags = {
            false, false, false, false, false, true, false, true, true, true
    };
    /**
     * Second argument to PayStatus.pay; for example, item 0 sends "001" and item 9 sends "006".
     */
    private static final String[] payCodeIds = {
            "001", "007", "008", "009", "010", "004", "003", "002", "005", "006"
    };
    public static final String[] payCodes = new String[]{
            "0211C4404711022180380311022180310501MC099756000000000000000000000000",
            "0311C4404711022180380311022180310601MC099756000000000000000000000000",
            "0411C4404711022180380311022180310701MC099756000000000000000000000000",
            "0511C4404711022180380311022180310801MC099756000000000000000000000000",
            "0411C4404711022180380311022180310401MC099756000000000000000000000000",
            "0411C4404711022180380311022180310401MC099756000000000000000000000000",
            "0411C4404711022180380311022180310401MC099756000000000000000000000000",
            "0411C4404711022180380311022180310401MC099756000000000000000000000000",
            "0411C4404711022180380311022180310401MC099756000000000000000000000000"
    };

    public static String[] purchaseTitles = {
            "购买晶石", "购买晶石", "购买晶石", "购买晶石", "购买晶石", "购买恢复药水", "购买等级", "购买硬卡"
    };
    /**
     * 硬卡购买被取消时置为 true
     */
    public static boolean waitingPurchase = false;
    /**
     * 双倍伤害购买成功，此状态有效
     */
    public static boolean doubleAttackFlag = false;

    /**
     * 显示游戏更多游戏列表
     */
    public static void showMoreGames() {
        GameInterface.viewMoreGames(YCActivity.instance);
    }

    /**
     * index must be 0 to 9, or the autoFlags lookup throws ArrayIndexOutOfBoundsException.
     */
    public static void startPurchase(int index) {
        pendingItem = index;
        //结束一次多次购买情况
        if (PayStatus.state == 0x00) {
            // While a payment is in progress, state is nonzero, so repeated calls start no second
            // payment.
            PayStatus.pay(autoFlags[index], payCodeIds[index]);
        }

    }

    /**
     * 根据支付结果处理购买
     */
    public static void onPurchaseResult() {
        // Success branch: at most one of the item checks below matches, based on pendingItem.
        if (PayStatus.getResult() == 100) {
            // Items 1 to 4 clear the lock flag of the weapon with the same index.
            if (pendingItem > 0 && pendingItem <= 4) {
                GameSettings.weaponLocked[pendingItem] = false;
            }
            // Item 0 unlocks the full version, sets world flag 51 to 1 and switches the world to
            // state 4.
            if (pendingItem == 0) {
                GameSession.fullVersion = true;
                PurchaseManager.waitingPurchase = false;
                GameWorld.flags[51] = 1;
                GameWorld.setState((byte) 4);
            }
            if (pendingItem == 5) {
                // Adds a fixed 20 potions and clears outOfPotions, so the potion count can be used
                // again.
                GameWorld.potionCount += 20;
                GameWorld.outOfPotions = false;
            }
            if (pendingItem == 6) {
                doubleAttackFlag = true;
            }

            if (pendingItem == 7) {
                GameWorld.player.levelUp(5);
            }
            if (pendingItem == 8) {
                ++GameWorld.potionCount;
            }
            // Item 9 revives the player. It clears state bits 16384 and 8192, copies stats 3 and 5
            // into stats 2 and 4, resets the action to 0 and returns to world state 4.
            if (pendingItem == 9) {
                GameWorld.player.clearState(16384);
                GameWorld.player.clearState(8192);
                GameWorld.player.stats[2] = GameWorld.player.stats[3];
                GameWorld.player.stats[4] = GameWorld.player.stats[5];
                GameWorld.player.setAction((short) 0);
                GameWorld.setState((byte) 4);
                GameSettings.loading = false;
            }

            /* 保存短信发送成功的标记*/
            RecordStorage.save("RMS_SUN_SMS", RecordStorage.smsRecord);
            // The box x position follows the camera; for example, with cameraX 100 the message
            // appears at x 360, y 150.
            GameWorld.messageBoxes.addElement(new MessageBox(16, purchaseMessages[pendingItem], GameWorld.cameraX + 260, 150));
            GameWorld.noticeVisible = true;
            GameWorld.noticeText = "恭喜购买成功！！";
            /*复位标记*/
            PayStatus.state = 0;
        }

        // Only items 0 and 9 have cancellation steps. Any result other than 100 or -1 leaves state
        // nonzero, so startPurchase stays blocked until a later call sees one of them.
        if (PayStatus.getResult() == -1) {
            // When item 0 is cancelled, the game goes back to world state 2, sets waitingPurchase
            // and saves both progress and the SMS record.
            if (pendingItem == 0) {
                GameController.reset();
                GameWorld.setState((byte) 2);
                waitingPurchase = true;
                ProgressSaver.save();
                RecordStorage.save("RMS_SUN_SMS", RecordStorage.smsRecord);
            }
            // When item 9 is cancelled, resources are released and progress is saved before the
            // game returns to world state 2.
            if (pendingItem == 9) {
                GameController.reset();
                GameWorld.releaseResources();
                System.gc();
                ProgressSaver.save();
                GameWorld.setState((byte) 2);
            }
            /*复位标记*/
            PayStatus.state = 0;
        }
    }

}
