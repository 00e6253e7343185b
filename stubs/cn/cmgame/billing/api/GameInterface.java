/*
 * Stand-in for the operator's billing SDK, which can't be had: it bills nothing
 * and answers every billing call at once with its not-paid code.
 */
package cn.cmgame.billing.api;

import android.content.Context;
import android.util.Log;

public class GameInterface {

    public static final int PAID = 1;
    public static final int NOT_PAID = 2;
    /**
     * 计费回答的结果，始终为未支付
     */
    public static int answer = NOT_PAID;

    public interface BillingCallback {
        void onResult(int code, String payCodeId);
    }

    public static void viewMoreGames(Context context) {
        Log.i("GameInterface", "more games asked for by " + context.getPackageName());
    }

    public static void doBilling(Context context, boolean auto, String payCodeId, BillingCallback callback) {
        callback.onResult(answer, payCodeId);
    }
}
