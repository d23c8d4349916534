/*
 * Collects the app's integer resource ids, grouped into nested holder classes by resource kind,
 * plus styleable arrays of attribute ids with index fields into them. Every field name carries the
 * id in hex, and the value is the same number in decimal. App ids start with 0x7f and the next
 * byte gives the kind, while styleable arrays also hold Android framework attribute ids starting
 * with 0x01. Each index field gives the position, within the array named by its first hex part, of
 * the attribute named by its second, so arrays and indices must change together.
 */
package app.resources;

public final class ResourceIds {

    private ResourceIds() { }

    /**
     * Attribute ids share the 0x7f04 prefix; attr_7f040046 is 0x7f040046 = 2130968646, the same
     * value found at index 3 of styleable_7f040046.
     */
    public static final class AttrIds {

        private AttrIds() { }

        public static int attr_7f040046  = 2130968646;

        /**
         * Sits at index 5 of styleable_7f04026b, after five framework attributes that sort below
         * it.
         */
        public static int attr_7f04026b  = 2130969195;

        /**
         * attr_7f04026e through attr_7f040274 make up styleable_7f04026e in order, while 7f040275
         * to 7f040277 belong to styleable_7f04026b instead.
         */
        public static int attr_7f04026e  = 2130969198;

        public static int attr_7f04026f  = 2130969199;

        public static int attr_7f040270  = 2130969200;

        public static int attr_7f040271  = 2130969201;

        public static int attr_7f040272  = 2130969202;

        public static int attr_7f040273  = 2130969203;

        public static int attr_7f040274  = 2130969204;

        public static int attr_7f040275  = 2130969205;

        public static int attr_7f040276  = 2130969206;

        public static int attr_7f040277  = 2130969207;

        public static int attr_7f040311  = 2130969361;

        public static int attr_7f04042f  = 2130969647;

        public static int attr_7f040499  = 2130969753;

        public static int attr_7f040525  = 2130969893;

        public static int attr_7f040652  = 2130970194;
    }

    /**
     * Colour ids use the 0x7f06 prefix: color_7f060033 is 0x7f060000 (2131099648) plus 0x33 (51),
     * giving 2131099699.
     */
    public static final class ColorIds {

        private ColorIds() { }

        public static int color_7f060033  = 2131099699;

        public static int color_7f060034  = 2131099700;

        public static int color_7f060081  = 2131099777;

        public static int color_7f060082  = 2131099778;

        public static int color_7f06045b  = 2131100763;

        public static int color_7f06045c  = 2131100764;
    }

    /**
     * Dimension ids come in two consecutive runs, 0x7f07036a to 0x7f070370 and 0x7f070650 to
     * 0x7f07065e; dimen_7f07036a is 2131165184 + 874 = 2131166058.
     */
    public static final class DimenIds {

        private DimenIds() { }

        public static int dimen_7f07036a  = 2131166058;

        public static int dimen_7f07036b  = 2131166059;

        public static int dimen_7f07036c  = 2131166060;

        public static int dimen_7f07036d  = 2131166061;

        public static int dimen_7f07036e  = 2131166062;

        public static int dimen_7f07036f  = 2131166063;

        public static int dimen_7f070370  = 2131166064;

        public static int dimen_7f070650  = 2131166800;

        public static int dimen_7f070651  = 2131166801;

        public static int dimen_7f070652  = 2131166802;

        public static int dimen_7f070653  = 2131166803;

        public static int dimen_7f070654  = 2131166804;

        public static int dimen_7f070655  = 2131166805;

        public static int dimen_7f070656  = 2131166806;

        public static int dimen_7f070657  = 2131166807;

        public static int dimen_7f070658  = 2131166808;

        public static int dimen_7f070659  = 2131166809;

        public static int dimen_7f07065a  = 2131166810;

        public static int dimen_7f07065b  = 2131166811;

        public static int dimen_7f07065c  = 2131166812;

        public static int dimen_7f07065d  = 2131166813;

        public static int dimen_7f07065e  = 2131166814;
    }

    /**
     * Drawable ids are not one contiguous range: 0x7f080128 is followed by 0x7f08012a, so no id
     * here may be derived from another by adding an offset.
     */
    public static final class DrawableIds {

        private DrawableIds() { }

        public static int drawable_7f080125  = 2131231013;

        public static int drawable_7f080126  = 2131231014;

        public static int drawable_7f080127  = 2131231015;

        public static int drawable_7f080128  = 2131231016;

        public static int drawable_7f08012a  = 2131231018;

        public static int drawable_7f08012b  = 2131231019;

        public static int drawable_7f080266  = 2131231334;

        public static int drawable_7f080267  = 2131231335;

        public static int drawable_7f080268  = 2131231336;

        public static int drawable_7f080269  = 2131231337;

        public static int drawable_7f08026a  = 2131231338;

        public static int drawable_7f08026b  = 2131231339;

        public static int drawable_7f08026c  = 2131231340;

        public static int drawable_7f08026d  = 2131231341;

        public static int drawable_7f08026e  = 2131231342;

        public static int drawable_7f08026f  = 2131231343;

        public static int drawable_7f080270  = 2131231344;

        public static int drawable_7f080271  = 2131231345;
    }

    /**
     * View ids 0x7f0a001a to 0x7f0a003a form an unbroken run of 33 values; from 0x7f0a0046 on they
     * are scattered.
     */
    public static final class IdIds {

        private IdIds() { }

        /**
         * id_7f0a001a is 0x7f0a0000 (2131361792) plus 0x1a (26), giving 2131361818.
         */
        public static int id_7f0a001a  = 2131361818;

        public static int id_7f0a001b  = 2131361819;

        public static int id_7f0a001c  = 2131361820;

        public static int id_7f0a001d  = 2131361821;

        public static int id_7f0a001e  = 2131361822;

        public static int id_7f0a001f  = 2131361823;

        public static int id_7f0a0020  = 2131361824;

        public static int id_7f0a0021  = 2131361825;

        public static int id_7f0a0022  = 2131361826;

        public static int id_7f0a0023  = 2131361827;

        public static int id_7f0a0024  = 2131361828;

        public static int id_7f0a0025  = 2131361829;

        public static int id_7f0a0026  = 2131361830;

        public static int id_7f0a0027  = 2131361831;

        public static int id_7f0a0028  = 2131361832;

        public static int id_7f0a0029  = 2131361833;

        public static int id_7f0a002a  = 2131361834;

        public static int id_7f0a002b  = 2131361835;

        public static int id_7f0a002c  = 2131361836;

        public static int id_7f0a002d  = 2131361837;

        public static int id_7f0a002e  = 2131361838;

        public static int id_7f0a002f  = 2131361839;

        public static int id_7f0a0030  = 2131361840;

        public static int id_7f0a0031  = 2131361841;

        public static int id_7f0a0032  = 2131361842;

        public static int id_7f0a0033  = 2131361843;

        public static int id_7f0a0034  = 2131361844;

        public static int id_7f0a0035  = 2131361845;

        public static int id_7f0a0036  = 2131361846;

        public static int id_7f0a0037  = 2131361847;

        public static int id_7f0a0038  = 2131361848;

        public static int id_7f0a0039  = 2131361849;

        public static int id_7f0a003a  = 2131361850;

        public static int id_7f0a0046  = 2131361862;

        public static int id_7f0a0048  = 2131361864;

        public static int id_7f0a0049  = 2131361865;

        public static int id_7f0a004f  = 2131361871;

        public static int id_7f0a0050  = 2131361872;

        public static int id_7f0a0077  = 2131361911;

        public static int id_7f0a0085  = 2131361925;

        public static int id_7f0a00ee  = 2131362030;

        public static int id_7f0a01c3  = 2131362243;

        public static int id_7f0a020f  = 2131362319;

        public static int id_7f0a0247  = 2131362375;

        public static int id_7f0a0249  = 2131362377;

        public static int id_7f0a0297  = 2131362455;

        public static int id_7f0a029e  = 2131362462;

        public static int id_7f0a0346  = 2131362630;

        public static int id_7f0a0347  = 2131362631;

        public static int id_7f0a0404  = 2131362820;

        public static int id_7f0a0407  = 2131362823;

        public static int id_7f0a0408  = 2131362824;

        public static int id_7f0a0409  = 2131362825;

        public static int id_7f0a046e  = 2131362926;

        public static int id_7f0a046f  = 2131362927;

        /**
         * A second consecutive run, 0x7f0a04ea to 0x7f0a04f6 (13 ids), comes before the jump to
         * 0x7f0a04fc.
         */
        public static int id_7f0a04ea  = 2131363050;

        public static int id_7f0a04eb  = 2131363051;

        public static int id_7f0a04ec  = 2131363052;

        public static int id_7f0a04ed  = 2131363053;

        public static int id_7f0a04ee  = 2131363054;

        public static int id_7f0a04ef  = 2131363055;

        public static int id_7f0a04f0  = 2131363056;

        public static int id_7f0a04f1  = 2131363057;

        public static int id_7f0a04f2  = 2131363058;

        public static int id_7f0a04f3  = 2131363059;

        public static int id_7f0a04f4  = 2131363060;

        public static int id_7f0a04f5  = 2131363061;

        public static int id_7f0a04f6  = 2131363062;

        public static int id_7f0a04fc  = 2131363068;

        public static int id_7f0a04fd  = 2131363069;

        public static int id_7f0a051a  = 2131363098;

        public static int id_7f0a051b  = 2131363099;
    }

    public static final class IntegerIds {

        private IntegerIds() { }

        /**
         * The lone integer id: 0x7f0b0046 is 2131427328 + 70 = 2131427398.
         */
        public static int integer_7f0b0046  = 2131427398;
    }

    public static final class LayoutIds {

        private LayoutIds() { }

        /**
         * Layout ids use 0x7f0d; layout_7f0d005b is 2131558400 + 91 = 2131558491.
         */
        public static int layout_7f0d005b  = 2131558491;

        public static int layout_7f0d011e  = 2131558686;

        public static int layout_7f0d011f  = 2131558687;

        public static int layout_7f0d0126  = 2131558694;

        public static int layout_7f0d0127  = 2131558695;

        public static int layout_7f0d012b  = 2131558699;

        public static int layout_7f0d012c  = 2131558700;
    }

    public static final class StyleIds {

        private StyleIds() { }

        /**
         * Style ids use 0x7f12; 0x7f120072 through 0x7f120078 are consecutive, and 0x7f1203c5
         * stands apart.
         */
        public static int style_7f120072  = 2131886194;

        public static int style_7f120073  = 2131886195;

        public static int style_7f120074  = 2131886196;

        public static int style_7f120075  = 2131886197;

        public static int style_7f120076  = 2131886198;

        public static int style_7f120077  = 2131886199;

        public static int style_7f120078  = 2131886200;

        public static int style_7f1203c5  = 2131887045;
    }

    public static final class StringIds {

        private StringIds() { }

        /**
         * String ids use 0x7f13; string_7f13021f is 2131951616 + 543 = 2131952159.
         */
        public static int string_7f13021f  = 2131952159;

        public static int string_7f130220  = 2131952160;

        public static int string_7f130222  = 2131952162;

        public static int string_7f130225  = 2131952165;

        public static int string_7f130227  = 2131952167;

        public static int string_7f130397  = 2131952535;

        public static int string_7f130398  = 2131952536;
    }

    /**
     * Every array below lists its ids in ascending order, which is why framework ids (0x0101...)
     * come before app ids (0x7f...) wherever both appear.
     */
    public static final class StyleableIds {

        private StyleableIds() { }

        /**
         * styleable_7f040499_7f040525 is 1 because index 1 holds 2130969893, the value of
         * attr_7f040525.
         */
        public static int[] styleable_7f040499 = { 2130969753, 2130969893 };

        public static int styleable_7f040499_7f040499  = 0;

        public static int styleable_7f040499_7f040525  = 1;

        /**
         * The first three entries are framework attributes, e.g. 16843173 is 0x010101a5, so their
         * index fields carry 0101 hex parts and have no matching field in AttrIds.
         */
        public static int[] styleable_7f040046 = {
            16843173, 16843551, 16844359, 2130968646,
            2130969361
        };

        /**
         * Index 0 holds 16843173, the 0x010101a5 named after the underscore; index 4 at the end
         * holds attr_7f040311.
         */
        public static int styleable_7f040046_010101a5  = 0;

        public static int styleable_7f040046_0101031f  = 1;

        public static int styleable_7f040046_01010647  = 2;

        public static int styleable_7f040046_7f040046  = 3;

        public static int styleable_7f040046_7f040311  = 4;

        /**
         * Matches the run attr_7f04026e to attr_7f040274 exactly, so each index is the attribute's
         * offset from 0x7f04026e, e.g. 0x272 - 0x26e gives 4 for styleable_7f04026e_7f040272.
         */
        public static int[] styleable_7f04026e = {
            2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969203, 2130969204
        };

        public static int styleable_7f04026e_7f04026e  = 0;

        public static int styleable_7f04026e_7f04026f  = 1;

        public static int styleable_7f04026e_7f040270  = 2;

        public static int styleable_7f04026e_7f040271  = 3;

        public static int styleable_7f04026e_7f040272  = 4;

        public static int styleable_7f04026e_7f040273  = 5;

        public static int styleable_7f04026e_7f040274  = 6;

        /**
         * Five framework ids come before five app ids, so the first app attribute, attr_7f04026b,
         * lands at index 5 and attr_7f040652 at the end lands at 9.
         */
        public static int[] styleable_7f04026b = {
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130969195, 2130969205, 2130969206, 2130969207, 2130970194
        };

        public static int styleable_7f04026b_01010532  = 0;

        public static int styleable_7f04026b_01010533  = 1;

        public static int styleable_7f04026b_0101053f  = 2;

        public static int styleable_7f04026b_0101056f  = 3;

        public static int styleable_7f04026b_01010570  = 4;

        public static int styleable_7f04026b_7f04026b  = 5;

        public static int styleable_7f04026b_7f040275  = 6;

        public static int styleable_7f04026b_7f040276  = 7;

        public static int styleable_7f04026b_7f040277  = 8;

        public static int styleable_7f04026b_7f040652  = 9;

        /**
         * Holds only framework attributes, twelve of them, and every index field name starts with
         * the id of entry 0, 0x0101019d = 16843165.
         */
        public static int[] styleable_0101019d = {
            16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048, 16844049, 16844050,
            16844051
        };

        public static int styleable_0101019d_0101019d  = 0;

        public static int styleable_0101019d_0101019e  = 1;

        public static int styleable_0101019d_010101a1  = 2;

        public static int styleable_0101019d_010101a2  = 3;

        public static int styleable_0101019d_010101a3  = 4;

        public static int styleable_0101019d_010101a4  = 5;

        public static int styleable_0101019d_01010201  = 6;

        public static int styleable_0101019d_0101020b  = 7;

        public static int styleable_0101019d_01010510  = 8;

        public static int styleable_0101019d_01010511  = 9;

        public static int styleable_0101019d_01010512  = 10;

        public static int styleable_0101019d_01010513  = 11;

        /**
         * 16843173 is also entry 0 of styleable_7f040046; an attribute can sit in several arrays,
         * and its index must be read from the field of the array in use.
         */
        public static int[] styleable_010101a5 = { 16843173, 16844052 };

        public static int styleable_010101a5_010101a5  = 0;

        public static int styleable_010101a5_01010514  = 1;
    }
}
