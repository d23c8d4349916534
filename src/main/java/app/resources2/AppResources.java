/*
 * Holds one public, non-final static int, resourceId, which is set to a fixed value when Id is
 * first initialized.
 */
package app.resources2;

public final class AppResources {
    private AppResources() {}

    public static final class Id {
        private Id() {}

        public static int resourceId;

        static {
            resourceId = 2131363312;
        }
    }
}
