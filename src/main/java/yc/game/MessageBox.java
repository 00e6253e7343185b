/*
 * Immutable message box holding a type, text and position.
 */
package yc.game;

public final class MessageBox {

    final int type;
    final String text;
    final int x;
    final int y;

    public MessageBox(int type, String text, int x, int y) {
        this.type = type;
        this.text = text;
        this.x = x;
        this.y = y;
    }
}
