/*
 * Starts one billing request and keeps its outcome. pay sets state to 1 while paying. The callback
 * then maps the returned code to 100 or -1 and notifies PurchaseManager.onPurchaseResult. Nothing
 * here sets state back to 0.
 */
package shop.purchase;

import cn.cmgame.billing.api.GameInterface;

import com.yc.space.core.YCActivity;

public final class PayStatus {

    /**
     * 0x00 表示当前没有进行中的支付
     */
    public static int state = 0x00;
    private static int result;

    public static void pay(boolean auto, String payCodeId) {
        state = 0x01;
        GameInterface.doBilling(YCActivity.instance, auto, payCodeId, new GameInterface.BillingCallback() {
            public void onResult(int code, String payCodeId) {
                // Any code other than PAID, including NOT_PAID, becomes -1.
                result = code == GameInterface.PAID ? 100 : -1;
                PurchaseManager.onPurchaseResult();
            }
        });
    }

    /**
     * 支付成功返回 100，未支付返回 -1
     */
    public static int getResult() {
        return result;
    }
}
