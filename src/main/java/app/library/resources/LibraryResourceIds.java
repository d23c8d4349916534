/*
 * Holds integer resource ids for attributes and views, plus styleable arrays of attribute ids. The
 * index fields after each array give each attribute's position in that array, so an array and its
 * index fields must change together.
 */
package app.library.resources;

public final class LibraryResourceIds {

    private LibraryResourceIds() { }

    public static final class LibraryAttrIds {

        private LibraryAttrIds() { }

        /**
         * Each value is the hex number in its name written in decimal, e.g. 0x7f040030 is
         * 2130706432 + 262144 + 48 = 2130968624.
         */
        public static int attr_7f040030  = 2130968624;

        public static int attr_7f040032  = 2130968626;

        public static int attr_7f040049  = 2130968649;

        public static int attr_7f04010b  = 2130968843;

        public static int attr_7f040246  = 2130969158;

        public static int attr_7f040247  = 2130969159;

        public static int attr_7f04046d  = 2130969709;

        public static int attr_7f040489  = 2130969737;

        public static int attr_7f0404e5  = 2130969829;

        public static int attr_7f0404e6  = 2130969830;

        public static int attr_7f04055a  = 2130969946;

        public static int attr_7f04055b  = 2130969947;

        public static int attr_7f04055c  = 2130969948;

        public static int attr_7f04055d  = 2130969949;
    }

    public static final class LibraryIdIds {

        private LibraryIdIds() { }

        public static int id_7f0a006c  = 2131361900;

        public static int id_7f0a037e  = 2131362686;

        public static int id_7f0a0384  = 2131362692;

        public static int id_7f0a0479  = 2131362937;
    }

    public static final class LibraryStyleableIds {

        private LibraryStyleableIds() { }

        public static int[] styleable_7f040030 = { 2130968624, 2130968626 };

        public static int styleable_7f040030_7f040030  = 0;

        public static int styleable_7f040030_7f040032  = 1;

        public static int[] styleable_7f040049 = { 2130968649 };

        public static int styleable_7f040049_7f040049  = 0;

        public static int[] styleable_7f040489 = { 2130969737, 2130969829, 2130969830 };

        public static int styleable_7f040489_7f040489  = 0;

        public static int styleable_7f040489_7f0404e5  = 1;

        public static int styleable_7f040489_7f0404e6  = 2;

        /**
         * Example: styleable_7f04010b_7f040246 is 1, and index 1 here holds 2130969158, the value
         * of attr_7f040246; if the entries are reordered, the index fields point at the wrong
         * attribute.
         */
        public static int[] styleable_7f04010b = {
            2130968843, 2130969158, 2130969159,
            2130969946, 2130969947, 2130969948, 2130969949
        };

        public static int styleable_7f04010b_7f04010b  = 0;

        public static int styleable_7f04010b_7f040246  = 1;

        public static int styleable_7f04010b_7f040247  = 2;

        public static int styleable_7f04010b_7f04055a  = 3;

        public static int styleable_7f04010b_7f04055b  = 4;

        public static int styleable_7f04010b_7f04055c  = 5;

        public static int styleable_7f04010b_7f04055d  = 6;

        /**
         * Reuses the last four attributes of the array above, but at indices 1 to 4 instead of 3
         * to 6, so index fields belong to one array and are not interchangeable.
         */
        public static int[] styleable_7f04046d = {
            2130969709, 2130969946, 2130969947,
            2130969948, 2130969949
        };

        public static int styleable_7f04046d_7f04046d  = 0;

        public static int styleable_7f04046d_7f04055a  = 1;

        public static int styleable_7f04046d_7f04055b  = 2;

        public static int styleable_7f04046d_7f04055c  = 3;

        public static int styleable_7f04046d_7f04055d  = 4;
    }
}
