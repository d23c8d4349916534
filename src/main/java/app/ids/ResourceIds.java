/*
 * Groups integer Android resource IDs into one nested holder class per resource type, plus integer
 * arrays and index positions for styled attributes. Each holder has a private constructor and only
 * static fields, so it serves purely as a namespace. The fields are static but not final, which
 * means they are not compile-time constants: readers load the current value at run time, and
 * switch statements cannot use them as case labels. Several styleable arrays repeat AttrIds values
 * as literals instead of referring to those fields, so changing one place does not change the
 * other.
 */
package app.ids;

/**
 * Resource IDs, grouped by resource type.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Prevent instantiation
    }

    // ---------------------------------------------------------------------------------------------
    // ATTRIBUTES
    // ---------------------------------------------------------------------------------------------
    public static final class AttrIds {
        private AttrIds() {
        }

        /**
         * attrR is the only AttrIds value that appears in none of the styleable arrays; every
         * other field here reappears as a literal in at least one array.
         */
        public static int attrA = 2130968646;
        public static int attrB = 2130969153;
        public static int attrC = 2130969154;
        public static int attrD = 2130969155;
        public static int attrE = 2130969156;
        public static int attrF = 2130969157;
        public static int attrG = 2130969195;
        public static int attrH = 2130969198;
        public static int attrI = 2130969199;
        public static int attrJ = 2130969200;
        public static int attrK = 2130969201;
        public static int attrL = 2130969202;
        public static int attrM = 2130969203;
        public static int attrN = 2130969205;
        public static int attrO = 2130969206;
        public static int attrP = 2130969207;
        public static int attrQ = 2130969371;
        public static int attrR = 2130969775;
        public static int attrS = 2130969781;
        public static int attrT = 2130969941;
        public static int attrU = 2130969957;
        public static int attrV = 2130970194;
    }

    // ---------------------------------------------------------------------------------------------
    // COLORS
    // ---------------------------------------------------------------------------------------------
    public static final class ColorIds {
        private ColorIds() {
        }

        public static int colorA = 2131100763;
        public static int colorB = 2131100764;
        public static int colorC = 2131100856;
        public static int colorD = 2131100858;
    }

    // ---------------------------------------------------------------------------------------------
    // DIMENSIONS
    // ---------------------------------------------------------------------------------------------
    public static final class DimenIds {
        private DimenIds() {
        }

        /**
         * dimenUpperA and dimenUpperB are declared first, but their values, 2131166813 and
         * 2131166814, come right after dimenZ at 2131166812, so declaration order here does not
         * follow numeric order.
         */
        public static int dimenUpperA = 2131166813;
        public static int dimenUpperB = 2131166814;

        /**
         * dimenA to dimenG are consecutive from 2131166058 to 2131166064, followed by two runs of
         * three, dimenH to dimenJ and dimenK to dimenM, and then dimenN to dimenZ, consecutive
         * from 2131166800.
         */
        public static int dimenA = 2131166058;
        public static int dimenB = 2131166059;
        public static int dimenC = 2131166060;
        public static int dimenD = 2131166061;
        public static int dimenE = 2131166062;
        public static int dimenF = 2131166063;
        public static int dimenG = 2131166064;
        public static int dimenH = 2131166116;
        public static int dimenI = 2131166117;
        public static int dimenJ = 2131166118;
        public static int dimenK = 2131166126;
        public static int dimenL = 2131166127;
        public static int dimenM = 2131166128;
        public static int dimenN = 2131166800;
        public static int dimenO = 2131166801;
        public static int dimenP = 2131166802;
        public static int dimenQ = 2131166803;
        public static int dimenR = 2131166804;
        public static int dimenS = 2131166805;
        public static int dimenT = 2131166806;
        public static int dimenU = 2131166807;
        public static int dimenV = 2131166808;
        public static int dimenW = 2131166809;
        public static int dimenX = 2131166810;
        public static int dimenY = 2131166811;
        public static int dimenZ = 2131166812;
    }

    // ---------------------------------------------------------------------------------------------
    // DRAWABLES
    // ---------------------------------------------------------------------------------------------
    public static final class DrawableIds {
        private DrawableIds() {
        }

        /**
         * Twelve consecutive values from 2131231334 to 2131231345, one for each letter A to L.
         */
        public static int drawableA = 2131231334;
        public static int drawableB = 2131231335;
        public static int drawableC = 2131231336;
        public static int drawableD = 2131231337;
        public static int drawableE = 2131231338;
        public static int drawableF = 2131231339;
        public static int drawableG = 2131231340;
        public static int drawableH = 2131231341;
        public static int drawableI = 2131231342;
        public static int drawableJ = 2131231343;
        public static int drawableK = 2131231344;
        public static int drawableL = 2131231345;
    }

    // ---------------------------------------------------------------------------------------------
    // IDS (Generic)
    // ---------------------------------------------------------------------------------------------
    public static final class ViewIds {
        private ViewIds() {
        }

        /**
         * viewA to viewZ are consecutive from 2131361818 to 2131361843, and viewLa below continues
         * the run at 2131361844.
         */
        public static int viewA = 2131361818;
        public static int viewB = 2131361819;
        public static int viewC = 2131361820;
        public static int viewD = 2131361821;
        public static int viewE = 2131361822;
        public static int viewF = 2131361823;
        public static int viewG = 2131361824;
        public static int viewH = 2131361825;
        public static int viewI = 2131361826;
        public static int viewJ = 2131361827;
        public static int viewK = 2131361828;
        public static int viewL = 2131361829;
        public static int viewM = 2131361830;
        public static int viewN = 2131361831;
        public static int viewO = 2131361832;
        public static int viewP = 2131361833;
        public static int viewQ = 2131361834;
        public static int viewR = 2131361835;
        public static int viewS = 2131361836;
        public static int viewT = 2131361837;
        public static int viewU = 2131361838;
        public static int viewV = 2131361839;
        public static int viewW = 2131361840;
        public static int viewX = 2131361841;
        public static int viewY = 2131361842;
        public static int viewZ = 2131361843;

        /**
         * Each of viewLa to viewLp is declared next to a field with the same name plus 0, but the
         * two values in a pair are not adjacent: viewLa is 2131361844 while viewLa0 is 2131362824.
         * viewLq to viewLz have no such partner.
         */
        public static int viewLa = 2131361844;
        public static int viewLa0 = 2131362824;
        public static int viewLb = 2131361845;
        public static int viewLb0 = 2131362825;
        public static int viewLc = 2131361846;
        public static int viewLc0 = 2131362926;
        public static int viewLd = 2131361847;
        public static int viewLd0 = 2131362927;
        public static int viewLe = 2131361848;
        public static int viewLe0 = 2131363050;
        public static int viewLf = 2131361849;
        public static int viewLf0 = 2131363051;
        public static int viewLg = 2131361850;
        public static int viewLg0 = 2131363052;
        public static int viewLh = 2131361862;
        public static int viewLh0 = 2131363053;
        public static int viewLi = 2131361864;
        public static int viewLi0 = 2131363057;
        public static int viewLj = 2131361865;
        public static int viewLj0 = 2131363059;
        public static int viewLk = 2131361871;
        public static int viewLk0 = 2131363060;
        public static int viewLl = 2131361872;
        public static int viewLl0 = 2131363061;
        public static int viewLm = 2131361911;
        public static int viewLm0 = 2131363068;
        public static int viewLn = 2131361925;
        public static int viewLn0 = 2131363069;
        public static int viewLo = 2131362030;
        public static int viewLo0 = 2131363098;
        public static int viewLp = 2131362243;
        public static int viewLp0 = 2131363099;
        public static int viewLq = 2131362319;
        public static int viewLr = 2131362375;
        public static int viewLs = 2131362377;
        public static int viewLt = 2131362455;
        public static int viewLu = 2131362462;
        public static int viewLv = 2131362463;
        public static int viewLw = 2131362630;
        public static int viewLx = 2131362631;
        public static int viewLy = 2131362820;
        public static int viewLz = 2131362823;
    }

    // ---------------------------------------------------------------------------------------------
    // LAYOUTS
    // ---------------------------------------------------------------------------------------------
    public static final class LayoutIds {
        private LayoutIds() {
        }

        public static int layoutA = 2131427398;
    }

    // ---------------------------------------------------------------------------------------------
    // MENUS
    // ---------------------------------------------------------------------------------------------
    public static final class MenuIds {
        private MenuIds() {
        }

        public static int menuA = 2131558491;
        public static int menuB = 2131558686;
        public static int menuC = 2131558687;
        public static int menuD = 2131558694;
        public static int menuE = 2131558695;
        public static int menuF = 2131558699;
        public static int menuG = 2131558700;
    }

    // ---------------------------------------------------------------------------------------------
    // STRINGS
    // ---------------------------------------------------------------------------------------------
    public static final class StringIds {
        private StringIds() {
        }

        public static int stringA = 2131887045;
    }

    // ---------------------------------------------------------------------------------------------
    // STYLES
    // ---------------------------------------------------------------------------------------------
    public static final class StyleIds {
        private StyleIds() {
        }

        public static int styleA = 2131952159;
        public static int styleB = 2131952160;
        public static int styleC = 2131952162;
        public static int styleD = 2131952165;
        public static int styleE = 2131952167;
        public static int styleF = 2131952535;
        public static int styleG = 2131952536;
    }

    // ---------------------------------------------------------------------------------------------
    // STYLEABLES (Index and Array Items)
    // ---------------------------------------------------------------------------------------------
    public static final class StyleableIds {
        private StyleableIds() {
        }

        // Indices into styleableAttrsA
        public static int[] styleableAttrsA = {16843173, 16843551, 16844359, 2130968646, 2130969361};
        /**
         * Has no initializer, so Java gives it the default value 0, the first position in
         * styleableAttrsA; with the four fields after it, this covers positions 0 to 4, one for
         * each of the array's five entries. If a TypedArray is obtained with this array, the value
         * for 16843551 sits at styleableIndexC2, which is 1. In every array in this class, the
         * entries are in ascending numeric order.
         */
        public static int styleableIndexB2;
        public static int styleableIndexC2 = 1;
        public static int styleableIndexD2 = 2;
        public static int styleableIndexE2 = 3;
        public static int styleableIndexF2 = 4;

        // Indices into styleableAttrsG
        public static int[] styleableAttrsG = {2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
                2130969203, 2130969204};
        /**
         * Defaults to 0; with the six fields after it, indices 0 to 6 match the seven entries of
         * styleableAttrsG, whose first six values equal attrH to attrM, while the last,
         * 2130969204, has no AttrIds field.
         */
        public static int styleableIndexH2;
        public static int styleableIndexI2 = 1;
        public static int styleableIndexJ2 = 2;
        public static int styleableIndexK2 = 3;
        public static int styleableIndexL2 = 4;
        public static int styleableIndexM2 = 5;
        public static int styleableIndexN2 = 6;

        // Indices into styleableAttrsO
        public static int[] styleableAttrsO = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969195,
                2130969205, 2130969206, 2130969207, 2130970194};
        /**
         * Defaults to 0; indices 0 to 9 cover all ten entries of styleableAttrsO, and positions 5
         * to 9 hold the same values as attrG, attrN, attrO, attrP and attrV.
         */
        public static int styleableIndexP2;
        public static int styleableIndexQ2 = 1;
        public static int styleableIndexR2 = 2;
        public static int styleableIndexS2 = 3;
        public static int styleableIndexT2 = 4;
        public static int styleableIndexU2 = 5;
        public static int styleableIndexV2 = 6;
        public static int styleableIndexW2 = 7;
        public static int styleableIndexX2 = 8;
        public static int styleableIndexY2 = 9;

        // Indices into styleableAttrsZ
        public static int[] styleableAttrsZ = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Defaults to 0; the twelve indices 0 to 11 match the twelve entries of styleableAttrsZ,
         * none of which equals an AttrIds value.
         */
        public static int styleableIndexA;
        public static int styleableIndexB = 1;
        public static int styleableIndexC = 2;
        public static int styleableIndexD = 3;
        public static int styleableIndexE = 4;
        public static int styleableIndexF = 5;
        public static int styleableIndexG = 6;
        public static int styleableIndexH = 7;
        public static int styleableIndexI = 8;
        public static int styleableIndexJ = 9;
        public static int styleableIndexK = 10;
        public static int styleableIndexL = 11;

        // Indices into styleableAttrsUpperM
        public static int[] styleableAttrsUpperM = {16843173, 16844052};
        /**
         * Defaults to 0 and, with styleableIndexO at 1, covers both entries of
         * styleableAttrsUpperM.
         */
        public static int styleableIndexN;
        public static int styleableIndexO = 1;

        // Indices into styleableAttrsUpperP
        public static int[] styleableAttrsUpperP = {16842948, 16842987, 16842993, 2130969153, 2130969154,
                2130969155, 2130969156, 2130969157, 2130969371, 2130969781, 2130969941, 2130969957};
        /**
         * Defaults to 0; indices run up to styleableIndexB0 at 11 for the twelve entries of
         * styleableAttrsUpperP, so a new attribute needs both a new array literal and a new index,
         * and inserting one mid-array shifts every later index by one.
         */
        public static int styleableIndexQ;
        public static int styleableIndexR = 1;
        public static int styleableIndexS = 2;
        public static int styleableIndexT = 3;
        public static int styleableIndexU = 4;
        public static int styleableIndexV = 5;
        public static int styleableIndexW = 6;
        public static int styleableIndexX = 7;
        public static int styleableIndexY = 8;
        public static int styleableIndexZ = 9;
        public static int styleableIndexA0 = 10;
        public static int styleableIndexB0 = 11;
    }

}
