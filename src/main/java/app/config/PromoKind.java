/*
 * Maps promo kind numbers 1 to 4 to their names; any other number throws a NullPointerException
 * via throw null.
 */
package app.config;

public final class PromoKind {
    public static String nameOf(int kind) {
        if (kind == 1) {
            return "DIALOG";
        }
        if (kind == 2) {
            return "SLIDER";
        }
        if (kind == 3) {
            return "NOTIFICATION";
        }
        if (kind == 4) {
            return "WEB_VIEW";
        }
        throw null;
    }
}
