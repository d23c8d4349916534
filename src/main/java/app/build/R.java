package app.build;

// Resource fields are named after their resource ids.
public final class R {
    private R() {}

    public static final class Attr {
        private Attr() {}

        public static int attr_7f040046 = 0x7f040046;
        public static int attr_7f04018b = 0x7f04018b;
        public static int attr_7f04026b = 0x7f04026b;
        public static int attr_7f04026e = 0x7f04026e;
        public static int attr_7f04026f = 0x7f04026f;
        public static int attr_7f040270 = 0x7f040270;
        public static int attr_7f040271 = 0x7f040271;
        public static int attr_7f040272 = 0x7f040272;
        public static int attr_7f040273 = 0x7f040273;
        public static int attr_7f040275 = 0x7f040275;
        public static int attr_7f040276 = 0x7f040276;
        public static int attr_7f040277 = 0x7f040277;
        public static int attr_7f040310 = 0x7f040310;
        public static int attr_7f04031c = 0x7f04031c;
        public static int attr_7f04031d = 0x7f04031d;
        public static int attr_7f04031e = 0x7f04031e;
        public static int attr_7f04034f = 0x7f04034f;
        public static int attr_7f04035a = 0x7f04035a;
        public static int attr_7f04035b = 0x7f04035b;
        public static int attr_7f040579 = 0x7f040579;
        public static int attr_7f040652 = 0x7f040652;
    }

    public static final class Color2 {
        private Color2() {}

        public static int color_7f06045b = 0x7f06045b;
        public static int color_7f06045c = 0x7f06045c;
        public static int color_7f0604b8 = 0x7f0604b8;
        public static int color_7f0604ba = 0x7f0604ba;
    }

    public static final class Dimen {
        private Dimen() {}

        public static int dimen_7f07036a = 0x7f07036a;
        public static int dimen_7f07036b = 0x7f07036b;
        public static int dimen_7f07036c = 0x7f07036c;
        public static int dimen_7f07036d = 0x7f07036d;
        public static int dimen_7f07036e = 0x7f07036e;
        public static int dimen_7f07036f = 0x7f07036f;
        public static int dimen_7f070370 = 0x7f070370;
        public static int dimen_7f070650 = 0x7f070650;
        public static int dimen_7f070651 = 0x7f070651;
        public static int dimen_7f070652 = 0x7f070652;
        public static int dimen_7f070653 = 0x7f070653;
        public static int dimen_7f070654 = 0x7f070654;
        public static int dimen_7f070655 = 0x7f070655;
        public static int dimen_7f070656 = 0x7f070656;
        public static int dimen_7f070657 = 0x7f070657;
        public static int dimen_7f070658 = 0x7f070658;
        public static int dimen_7f070659 = 0x7f070659;
        public static int dimen_7f07065a = 0x7f07065a;
        public static int dimen_7f07065b = 0x7f07065b;
        public static int dimen_7f07065c = 0x7f07065c;
        public static int dimen_7f07065d = 0x7f07065d;
        public static int dimen_7f07065e = 0x7f07065e;
    }

    public static final class Drawable2 {
        private Drawable2() {}

        public static int drawable_7f080266 = 0x7f080266;
        public static int drawable_7f080267 = 0x7f080267;
        public static int drawable_7f080268 = 0x7f080268;
        public static int drawable_7f080269 = 0x7f080269;
        public static int drawable_7f08026a = 0x7f08026a;
        public static int drawable_7f08026b = 0x7f08026b;
        public static int drawable_7f08026c = 0x7f08026c;
        public static int drawable_7f08026d = 0x7f08026d;
        public static int drawable_7f08026e = 0x7f08026e;
        public static int drawable_7f08026f = 0x7f08026f;
        public static int drawable_7f080270 = 0x7f080270;
        public static int drawable_7f080271 = 0x7f080271;
    }

    public static final class Id {
        private Id() {}

        public static int id_7f0a001a = 0x7f0a001a;
        public static int id_7f0a001b = 0x7f0a001b;
        public static int id_7f0a001c = 0x7f0a001c;
        public static int id_7f0a001d = 0x7f0a001d;
        public static int id_7f0a001e = 0x7f0a001e;
        public static int id_7f0a001f = 0x7f0a001f;
        public static int id_7f0a0020 = 0x7f0a0020;
        public static int id_7f0a0021 = 0x7f0a0021;
        public static int id_7f0a0022 = 0x7f0a0022;
        public static int id_7f0a0023 = 0x7f0a0023;
        public static int id_7f0a0024 = 0x7f0a0024;
        public static int id_7f0a0025 = 0x7f0a0025;
        public static int id_7f0a0026 = 0x7f0a0026;
        public static int id_7f0a0027 = 0x7f0a0027;
        public static int id_7f0a0028 = 0x7f0a0028;
        public static int id_7f0a0029 = 0x7f0a0029;
        public static int id_7f0a002a = 0x7f0a002a;
        public static int id_7f0a002b = 0x7f0a002b;
        public static int id_7f0a002c = 0x7f0a002c;
        public static int id_7f0a002d = 0x7f0a002d;
        public static int id_7f0a002e = 0x7f0a002e;
        public static int id_7f0a002f = 0x7f0a002f;
        public static int id_7f0a0030 = 0x7f0a0030;
        public static int id_7f0a0031 = 0x7f0a0031;
        public static int id_7f0a0032 = 0x7f0a0032;
        public static int id_7f0a0033 = 0x7f0a0033;
        public static int id_7f0a0034 = 0x7f0a0034;
        public static int id_7f0a0035 = 0x7f0a0035;
        public static int id_7f0a0036 = 0x7f0a0036;
        public static int id_7f0a0037 = 0x7f0a0037;
        public static int id_7f0a0038 = 0x7f0a0038;
        public static int id_7f0a0039 = 0x7f0a0039;
        public static int id_7f0a003a = 0x7f0a003a;
        public static int id_7f0a0046 = 0x7f0a0046;
        public static int id_7f0a0048 = 0x7f0a0048;
        public static int id_7f0a0049 = 0x7f0a0049;
        public static int id_7f0a004f = 0x7f0a004f;
        public static int id_7f0a0050 = 0x7f0a0050;
        public static int id_7f0a0077 = 0x7f0a0077;
        public static int id_7f0a0085 = 0x7f0a0085;
        public static int id_7f0a0087 = 0x7f0a0087;
        public static int id_7f0a00ee = 0x7f0a00ee;
        public static int id_7f0a01c3 = 0x7f0a01c3;
        public static int id_7f0a01eb = 0x7f0a01eb;
        public static int id_7f0a020f = 0x7f0a020f;
        public static int id_7f0a0247 = 0x7f0a0247;
        public static int id_7f0a0249 = 0x7f0a0249;
        public static int id_7f0a0297 = 0x7f0a0297;
        public static int id_7f0a029e = 0x7f0a029e;
        public static int id_7f0a0341 = 0x7f0a0341;
        public static int id_7f0a0346 = 0x7f0a0346;
        public static int id_7f0a0347 = 0x7f0a0347;
        public static int id_7f0a0403 = 0x7f0a0403;
        public static int id_7f0a0404 = 0x7f0a0404;
        public static int id_7f0a0407 = 0x7f0a0407;
        public static int id_7f0a0408 = 0x7f0a0408;
        public static int id_7f0a0409 = 0x7f0a0409;
        public static int id_7f0a046c = 0x7f0a046c;
        public static int id_7f0a046e = 0x7f0a046e;
        public static int id_7f0a046f = 0x7f0a046f;
        public static int id_7f0a04d6 = 0x7f0a04d6;
        public static int id_7f0a04ea = 0x7f0a04ea;
        public static int id_7f0a04eb = 0x7f0a04eb;
        public static int id_7f0a04ec = 0x7f0a04ec;
        public static int id_7f0a04ed = 0x7f0a04ed;
        public static int id_7f0a04f1 = 0x7f0a04f1;
        public static int id_7f0a04f3 = 0x7f0a04f3;
        public static int id_7f0a04f4 = 0x7f0a04f4;
        public static int id_7f0a04f5 = 0x7f0a04f5;
        public static int id_7f0a04fc = 0x7f0a04fc;
        public static int id_7f0a04fd = 0x7f0a04fd;
        public static int id_7f0a051a = 0x7f0a051a;
        public static int id_7f0a051b = 0x7f0a051b;
        public static int id_7f0a0524 = 0x7f0a0524;
    }

    public static final class Layout {
        private Layout() {}

        public static int layout_7f0b0008 = 0x7f0b0008;
        public static int layout_7f0b0046 = 0x7f0b0046;
    }

    public static final class Mipmap {
        private Mipmap() {}

        public static int mipmap_7f0d005b = 0x7f0d005b;
        public static int mipmap_7f0d011e = 0x7f0d011e;
        public static int mipmap_7f0d011f = 0x7f0d011f;
        public static int mipmap_7f0d0126 = 0x7f0d0126;
        public static int mipmap_7f0d0127 = 0x7f0d0127;
        public static int mipmap_7f0d012b = 0x7f0d012b;
        public static int mipmap_7f0d012c = 0x7f0d012c;
    }

    public static final class Plurals {
        private Plurals() {}

        public static int plurals_7f110001 = 0x7f110001;
    }

    public static final class String {
        private String() {}

        public static int string_7f1200c1 = 0x7f1200c1;
        public static int string_7f1203c5 = 0x7f1203c5;
    }

    public static final class Style {
        private Style() {}

        public static int style_7f13021f = 0x7f13021f;
        public static int style_7f130220 = 0x7f130220;
        public static int style_7f130222 = 0x7f130222;
        public static int style_7f130225 = 0x7f130225;
        public static int style_7f130227 = 0x7f130227;
        public static int style_7f130397 = 0x7f130397;
        public static int style_7f130398 = 0x7f130398;
        public static int style_7f1304c7 = 0x7f1304c7;
    }

    // Each array is named after its last attribute id; its index fields add the position.
    public static final class Styleable {
        private Styleable() {}

        public static int[] styleable_7f040311 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040046, 0x7f040311 };
        public static int styleable_7f040311_0 = 0;
        public static int styleable_7f040311_1 = 1;
        public static int styleable_7f040311_2 = 2;
        public static int styleable_7f040311_3 = 3;
        public static int styleable_7f040311_4 = 4;
        public static int[] styleable_7f040579 = { 0x7f040310, 0x7f040579 };
        public static int styleable_7f040579_0 = 0;
        public static int styleable_7f040579_1 = 1;
        public static int[] styleable_7f04035b = { 0x010100b3, 0x7f04031c, 0x7f04031d, 0x7f04031e, 0x7f04034f, 0x7f04035a, 0x7f04035b };
        public static int styleable_7f04035b_0 = 0;
        public static int styleable_7f04035b_1 = 1;
        public static int styleable_7f04035b_2 = 2;
        public static int styleable_7f04035b_3 = 3;
        public static int styleable_7f04035b_4 = 4;
        public static int styleable_7f04035b_5 = 5;
        public static int styleable_7f04035b_6 = 6;
        public static int[] styleable_7f040274 = { 0x7f04026e, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f040272, 0x7f040273, 0x7f040274 };
        public static int styleable_7f040274_0 = 0;
        public static int styleable_7f040274_1 = 1;
        public static int styleable_7f040274_2 = 2;
        public static int styleable_7f040274_3 = 3;
        public static int styleable_7f040274_4 = 4;
        public static int styleable_7f040274_5 = 5;
        public static int styleable_7f040274_6 = 6;
        public static int[] styleable_7f040652 = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04026b, 0x7f040275,
                0x7f040276, 0x7f040277, 0x7f040652 };
        public static int styleable_7f040652_0 = 0;
        public static int styleable_7f040652_1 = 1;
        public static int styleable_7f040652_2 = 2;
        public static int styleable_7f040652_3 = 3;
        public static int styleable_7f040652_4 = 4;
        public static int styleable_7f040652_5 = 5;
        public static int styleable_7f040652_6 = 6;
        public static int styleable_7f040652_7 = 7;
        public static int styleable_7f040652_8 = 8;
        public static int styleable_7f040652_9 = 9;
        public static int[] styleable_01010513 = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201,
                0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int styleable_01010513_0 = 0;
        public static int styleable_01010513_1 = 1;
        public static int styleable_01010513_2 = 2;
        public static int styleable_01010513_3 = 3;
        public static int styleable_01010513_4 = 4;
        public static int styleable_01010513_5 = 5;
        public static int styleable_01010513_6 = 6;
        public static int styleable_01010513_7 = 7;
        public static int styleable_01010513_8 = 8;
        public static int styleable_01010513_9 = 9;
        public static int styleable_01010513_10 = 10;
        public static int styleable_01010513_11 = 11;
        public static int[] styleable_01010514 = { 0x010101a5, 0x01010514 };
        public static int styleable_01010514_0 = 0;
        public static int styleable_01010514_1 = 1;
    }
}
