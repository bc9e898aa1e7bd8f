/*
 * Holds the app's C2D_MESSAGE permission name as a compile-time constant.
 */
package ui.cards.example.com.amaze;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="ui.cards.example.com.amaze.permission.C2D_MESSAGE";
    }
}
