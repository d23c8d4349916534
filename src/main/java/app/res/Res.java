/*
 * Holds fixed int identifiers in three static nested holder classes, so other code can refer to a
 * value by name instead of by a raw number. Nothing here computes anything: each field gets its
 * value from its initializer when its nested class is first initialized, and callers read the
 * fields directly. All values in one holder share the same upper 16 bits (0x7f07 in SizeIds,
 * 0x7f0a in IdIds, 0x7f0d in RawIds), so a value from one holder can never equal a value from
 * another. The fields are public, static and not final, so Java does not treat them as
 * compile-time constants.
 */
package app.res;

/**
 * Final class with only a private constructor and static nested classes, so it works purely as a
 * namespace: code reaches a value as Res.SizeIds.sizeA, Res.IdIds.idA or Res.RawIds.rawA.
 */
public final class Res
{
    /**
     * Private so no code outside Res can create an instance; Res has no instance fields or
     * methods, so an instance would have nothing to hold.
     */
    private Res()
    {
    }
    /**
     * Holder for 660 int fields named "size" plus one letter plus an optional suffix of 0 to 9, a
     * or b; the letter's case matters because Java names are case-sensitive, so sizeA (0x7f070020)
     * and sizea (0x7f070003) are different fields. For each suffix, uppercase names are declared
     * before lowercase ones, but values rise in the order lowercase run, then uppercase run, then
     * the next suffix. For example sizez is 0x7f07001f, sizeA is 0x7f070020, sizeZ is 0x7f07003b
     * and sizea0 is 0x7f07003c, so no two fields here are equal.
     */
    public static final class SizeIds
    {
        /**
         * Private for the same reason as the outer constructor: SizeIds is only a container for
         * static fields.
         */
        private SizeIds()
        {
        }
        /**
         * Declared first but not the smallest value; that is sizea at 0x7f070003. This run of 26
         * names covers 0x7f070020 to 0x7f07003b, 28 numbers, leaving 0x27 unused between sizeG
         * (0x26) and sizeH (0x28), and 0x33 unused between sizeR (0x32) and sizeS (0x34). Not
         * being final, the field is read at run time, so a new value assigned here is seen by
         * readers in other classes without those classes being recompiled.
         */
        public static int sizeA = 0x7f070020;
        public static int sizeB = 0x7f070021;
        public static int sizeC = 0x7f070022;
        public static int sizeD = 0x7f070023;
        public static int sizeE = 0x7f070024;
        public static int sizeF = 0x7f070025;
        public static int sizeG = 0x7f070026;
        public static int sizeH = 0x7f070028;
        public static int sizeI = 0x7f070029;
        public static int sizeJ = 0x7f07002a;
        public static int sizeK = 0x7f07002b;
        public static int sizeL = 0x7f07002c;
        public static int sizeM = 0x7f07002d;
        public static int sizeN = 0x7f07002e;
        public static int sizeO = 0x7f07002f;
        public static int sizeP = 0x7f070030;
        public static int sizeQ = 0x7f070031;
        public static int sizeR = 0x7f070032;
        public static int sizeS = 0x7f070034;
        public static int sizeT = 0x7f070035;
        public static int sizeU = 0x7f070036;
        public static int sizeV = 0x7f070037;
        public static int sizeW = 0x7f070038;
        public static int sizeX = 0x7f070039;
        public static int sizeY = 0x7f07003a;
        public static int sizeZ = 0x7f07003b;
        /**
         * Lowest run in the holder, 0x7f070003 to 0x7f07001f, with 26 names on 29 numbers: 0x04
         * (between sizea and sizeb), 0x0f (between sizek at 0x0e and sizel at 0x10) and 0x1b
         * (between sizev and sizew) are unused. Because these fields are not constant expressions,
         * none of them can appear as a case label in a switch; callers have to compare with if and
         * ==.
         */
        public static int sizea = 0x7f070003;
        public static int sizeb = 0x7f070005;
        public static int sizec = 0x7f070006;
        public static int sized = 0x7f070007;
        public static int sizee = 0x7f070008;
        public static int sizef = 0x7f070009;
        public static int sizeg = 0x7f07000a;
        public static int sizeh = 0x7f07000b;
        public static int sizei = 0x7f07000c;
        public static int sizej = 0x7f07000d;
        public static int sizek = 0x7f07000e;
        public static int sizel = 0x7f070010;
        public static int sizem = 0x7f070011;
        public static int sizen = 0x7f070012;
        public static int sizeo = 0x7f070013;
        public static int sizep = 0x7f070014;
        public static int sizeq = 0x7f070015;
        public static int sizer = 0x7f070016;
        public static int sizes = 0x7f070017;
        public static int sizet = 0x7f070018;
        public static int sizeu = 0x7f070019;
        public static int sizev = 0x7f07001a;
        public static int sizew = 0x7f07001c;
        public static int sizex = 0x7f07001d;
        public static int sizey = 0x7f07001e;
        public static int sizez = 0x7f07001f;
        /**
         * Run with suffix 0 in uppercase, 0x7f070059 to 0x7f070074. It starts one above sizez0
         * (0x58), and it skips 0x63 between sizeJ0 (0x62) and sizeK0 (0x64), and 0x6f between
         * sizeU0 (0x6e) and sizeV0 (0x70).
         */
        public static int sizeA0 = 0x7f070059;
        public static int sizeB0 = 0x7f07005a;
        public static int sizeC0 = 0x7f07005b;
        public static int sizeD0 = 0x7f07005c;
        public static int sizeE0 = 0x7f07005d;
        public static int sizeF0 = 0x7f07005e;
        public static int sizeG0 = 0x7f07005f;
        public static int sizeH0 = 0x7f070060;
        public static int sizeI0 = 0x7f070061;
        public static int sizeJ0 = 0x7f070062;
        public static int sizeK0 = 0x7f070064;
        public static int sizeL0 = 0x7f070065;
        public static int sizeM0 = 0x7f070066;
        public static int sizeN0 = 0x7f070067;
        public static int sizeO0 = 0x7f070068;
        public static int sizeP0 = 0x7f070069;
        public static int sizeQ0 = 0x7f07006a;
        public static int sizeR0 = 0x7f07006b;
        public static int sizeS0 = 0x7f07006c;
        public static int sizeT0 = 0x7f07006d;
        public static int sizeU0 = 0x7f07006e;
        public static int sizeV0 = 0x7f070070;
        public static int sizeW0 = 0x7f070071;
        public static int sizeX0 = 0x7f070072;
        public static int sizeY0 = 0x7f070073;
        public static int sizeZ0 = 0x7f070074;
        /**
         * Lowercase run with suffix 0, 0x7f07003c to 0x7f070058, continuing straight on from sizeZ
         * at 0x3b. Three numbers have no name: 0x3f (between sizec0 and sized0), 0x4b (between
         * sizen0 and sizeo0) and 0x57 (between sizey0 at 0x56 and sizez0 at 0x58).
         */
        public static int sizea0 = 0x7f07003c;
        public static int sizeb0 = 0x7f07003d;
        public static int sizec0 = 0x7f07003e;
        public static int sized0 = 0x7f070040;
        public static int sizee0 = 0x7f070041;
        public static int sizef0 = 0x7f070042;
        public static int sizeg0 = 0x7f070043;
        public static int sizeh0 = 0x7f070044;
        public static int sizei0 = 0x7f070045;
        public static int sizej0 = 0x7f070046;
        public static int sizek0 = 0x7f070047;
        public static int sizel0 = 0x7f070048;
        public static int sizem0 = 0x7f070049;
        public static int sizen0 = 0x7f07004a;
        public static int sizeo0 = 0x7f07004c;
        public static int sizep0 = 0x7f07004d;
        public static int sizeq0 = 0x7f07004e;
        public static int sizer0 = 0x7f07004f;
        public static int sizes0 = 0x7f070050;
        public static int sizet0 = 0x7f070051;
        public static int sizeu0 = 0x7f070052;
        public static int sizev0 = 0x7f070053;
        public static int sizew0 = 0x7f070054;
        public static int sizex0 = 0x7f070055;
        public static int sizey0 = 0x7f070056;
        public static int sizez0 = 0x7f070058;
        /**
         * Uppercase suffix 1 run, 0x7f070092 to 0x7f0700ae, one above sizez1 (0x91). Unused
         * numbers: 0x95 between sizeC1 and sizeD1, 0xa1 between sizeN1 and sizeO1, and 0xad
         * between sizeY1 (0xac) and sizeZ1 (0xae).
         */
        public static int sizeA1 = 0x7f070092;
        public static int sizeB1 = 0x7f070093;
        public static int sizeC1 = 0x7f070094;
        public static int sizeD1 = 0x7f070096;
        public static int sizeE1 = 0x7f070097;
        public static int sizeF1 = 0x7f070098;
        public static int sizeG1 = 0x7f070099;
        public static int sizeH1 = 0x7f07009a;
        public static int sizeI1 = 0x7f07009b;
        public static int sizeJ1 = 0x7f07009c;
        public static int sizeK1 = 0x7f07009d;
        public static int sizeL1 = 0x7f07009e;
        public static int sizeM1 = 0x7f07009f;
        public static int sizeN1 = 0x7f0700a0;
        public static int sizeO1 = 0x7f0700a2;
        public static int sizeP1 = 0x7f0700a3;
        public static int sizeQ1 = 0x7f0700a4;
        public static int sizeR1 = 0x7f0700a5;
        public static int sizeS1 = 0x7f0700a6;
        public static int sizeT1 = 0x7f0700a7;
        public static int sizeU1 = 0x7f0700a8;
        public static int sizeV1 = 0x7f0700a9;
        public static int sizeW1 = 0x7f0700aa;
        public static int sizeX1 = 0x7f0700ab;
        public static int sizeY1 = 0x7f0700ac;
        public static int sizeZ1 = 0x7f0700ae;
        /**
         * Lowercase suffix 1 run, 0x7f070075 to 0x7f070091, following sizeZ0 at 0x74. Here 0x7b
         * and 0x7d both go unnamed, because sizef1 is 0x7a, sizeg1 is 0x7c and sizeh1 is 0x7e. A
         * third unused number, 0x89, lies between sizer1 and sizes1.
         */
        public static int sizea1 = 0x7f070075;
        public static int sizeb1 = 0x7f070076;
        public static int sizec1 = 0x7f070077;
        public static int sized1 = 0x7f070078;
        public static int sizee1 = 0x7f070079;
        public static int sizef1 = 0x7f07007a;
        public static int sizeg1 = 0x7f07007c;
        public static int sizeh1 = 0x7f07007e;
        public static int sizei1 = 0x7f07007f;
        public static int sizej1 = 0x7f070080;
        public static int sizek1 = 0x7f070081;
        public static int sizel1 = 0x7f070082;
        public static int sizem1 = 0x7f070083;
        public static int sizen1 = 0x7f070084;
        public static int sizeo1 = 0x7f070085;
        public static int sizep1 = 0x7f070086;
        public static int sizeq1 = 0x7f070087;
        public static int sizer1 = 0x7f070088;
        public static int sizes1 = 0x7f07008a;
        public static int sizet1 = 0x7f07008b;
        public static int sizeu1 = 0x7f07008c;
        public static int sizev1 = 0x7f07008d;
        public static int sizew1 = 0x7f07008e;
        public static int sizex1 = 0x7f07008f;
        public static int sizey1 = 0x7f070090;
        public static int sizez1 = 0x7f070091;
        /**
         * Uppercase suffix 2 run, 0x7f0700cb to 0x7f0700e6, starting one above sizez2 (0xca). It
         * has gaps at 0xd1 (between sizeF2 and sizeG2) and 0xdd (between sizeQ2 and sizeR2), so 26
         * names span 28 numbers.
         */
        public static int sizeA2 = 0x7f0700cb;
        public static int sizeB2 = 0x7f0700cc;
        public static int sizeC2 = 0x7f0700cd;
        public static int sizeD2 = 0x7f0700ce;
        public static int sizeE2 = 0x7f0700cf;
        public static int sizeF2 = 0x7f0700d0;
        public static int sizeG2 = 0x7f0700d2;
        public static int sizeH2 = 0x7f0700d3;
        public static int sizeI2 = 0x7f0700d4;
        public static int sizeJ2 = 0x7f0700d5;
        public static int sizeK2 = 0x7f0700d6;
        public static int sizeL2 = 0x7f0700d7;
        public static int sizeM2 = 0x7f0700d8;
        public static int sizeN2 = 0x7f0700d9;
        public static int sizeO2 = 0x7f0700da;
        public static int sizeP2 = 0x7f0700db;
        public static int sizeQ2 = 0x7f0700dc;
        public static int sizeR2 = 0x7f0700de;
        public static int sizeS2 = 0x7f0700df;
        public static int sizeT2 = 0x7f0700e0;
        public static int sizeU2 = 0x7f0700e1;
        public static int sizeV2 = 0x7f0700e2;
        public static int sizeW2 = 0x7f0700e3;
        public static int sizeX2 = 0x7f0700e4;
        public static int sizeY2 = 0x7f0700e5;
        public static int sizeZ2 = 0x7f0700e6;
        /**
         * Lowercase suffix 2 run, 0x7f0700af to 0x7f0700ca, directly after sizeZ1 at 0xae. Only
         * 0xb9 (between sizej2 at 0xb8 and sizek2 at 0xba) and 0xc5 (between sizeu2 and sizev2)
         * are unused.
         */
        public static int sizea2 = 0x7f0700af;
        public static int sizeb2 = 0x7f0700b0;
        public static int sizec2 = 0x7f0700b1;
        public static int sized2 = 0x7f0700b2;
        public static int sizee2 = 0x7f0700b3;
        public static int sizef2 = 0x7f0700b4;
        public static int sizeg2 = 0x7f0700b5;
        public static int sizeh2 = 0x7f0700b6;
        public static int sizei2 = 0x7f0700b7;
        public static int sizej2 = 0x7f0700b8;
        public static int sizek2 = 0x7f0700ba;
        public static int sizel2 = 0x7f0700bb;
        public static int sizem2 = 0x7f0700bc;
        public static int sizen2 = 0x7f0700bd;
        public static int sizeo2 = 0x7f0700be;
        public static int sizep2 = 0x7f0700bf;
        public static int sizeq2 = 0x7f0700c0;
        public static int sizer2 = 0x7f0700c1;
        public static int sizes2 = 0x7f0700c2;
        public static int sizet2 = 0x7f0700c3;
        public static int sizeu2 = 0x7f0700c4;
        public static int sizev2 = 0x7f0700c6;
        public static int sizew2 = 0x7f0700c7;
        public static int sizex2 = 0x7f0700c8;
        public static int sizey2 = 0x7f0700c9;
        public static int sizez2 = 0x7f0700ca;
        /**
         * Uppercase suffix 3 run, 0x7f070105 to 0x7f070120, one above sizez3 (0x104). It skips
         * 0x10f between sizeJ3 and sizeK3, and 0x11b between sizeU3 and sizeV3. Counting from
         * 0x105, sizeK3 is therefore the eleventh name but the twelfth number, 0x110.
         */
        public static int sizeA3 = 0x7f070105;
        public static int sizeB3 = 0x7f070106;
        public static int sizeC3 = 0x7f070107;
        public static int sizeD3 = 0x7f070108;
        public static int sizeE3 = 0x7f070109;
        public static int sizeF3 = 0x7f07010a;
        public static int sizeG3 = 0x7f07010b;
        public static int sizeH3 = 0x7f07010c;
        public static int sizeI3 = 0x7f07010d;
        public static int sizeJ3 = 0x7f07010e;
        public static int sizeK3 = 0x7f070110;
        public static int sizeL3 = 0x7f070111;
        public static int sizeM3 = 0x7f070112;
        public static int sizeN3 = 0x7f070113;
        public static int sizeO3 = 0x7f070114;
        public static int sizeP3 = 0x7f070115;
        public static int sizeQ3 = 0x7f070116;
        public static int sizeR3 = 0x7f070117;
        public static int sizeS3 = 0x7f070118;
        public static int sizeT3 = 0x7f070119;
        public static int sizeU3 = 0x7f07011a;
        public static int sizeV3 = 0x7f07011c;
        public static int sizeW3 = 0x7f07011d;
        public static int sizeX3 = 0x7f07011e;
        public static int sizeY3 = 0x7f07011f;
        public static int sizeZ3 = 0x7f070120;
        /**
         * Lowercase suffix 3 run, 0x7f0700e7 to 0x7f070104, with four unused numbers: 0xe9
         * (between sizeb3 and sizec3), 0xf5 and 0xf7 (around sizen3 at 0xf6), and 0x103 (between
         * sizey3 and sizez3). That is why this run is 30 numbers long although it holds 26 names.
         */
        public static int sizea3 = 0x7f0700e7;
        public static int sizeb3 = 0x7f0700e8;
        public static int sizec3 = 0x7f0700ea;
        public static int sized3 = 0x7f0700eb;
        public static int sizee3 = 0x7f0700ec;
        public static int sizef3 = 0x7f0700ed;
        public static int sizeg3 = 0x7f0700ee;
        public static int sizeh3 = 0x7f0700ef;
        public static int sizei3 = 0x7f0700f0;
        public static int sizej3 = 0x7f0700f1;
        public static int sizek3 = 0x7f0700f2;
        public static int sizel3 = 0x7f0700f3;
        public static int sizem3 = 0x7f0700f4;
        public static int sizen3 = 0x7f0700f6;
        public static int sizeo3 = 0x7f0700f8;
        public static int sizep3 = 0x7f0700f9;
        public static int sizeq3 = 0x7f0700fa;
        public static int sizer3 = 0x7f0700fb;
        public static int sizes3 = 0x7f0700fc;
        public static int sizet3 = 0x7f0700fd;
        public static int sizeu3 = 0x7f0700fe;
        public static int sizev3 = 0x7f0700ff;
        public static int sizew3 = 0x7f070100;
        public static int sizex3 = 0x7f070101;
        public static int sizey3 = 0x7f070102;
        public static int sizez3 = 0x7f070104;
        /**
         * Uppercase suffix 4 run, 0x7f07013d to 0x7f070159, one above sizez4 (0x13c). Unused
         * numbers: 0x13f between sizeB4 and sizeC4, 0x14b between sizeM4 and sizeN4, and 0x157
         * between sizeX4 and sizeY4.
         */
        public static int sizeA4 = 0x7f07013d;
        public static int sizeB4 = 0x7f07013e;
        public static int sizeC4 = 0x7f070140;
        public static int sizeD4 = 0x7f070141;
        public static int sizeE4 = 0x7f070142;
        public static int sizeF4 = 0x7f070143;
        public static int sizeG4 = 0x7f070144;
        public static int sizeH4 = 0x7f070145;
        public static int sizeI4 = 0x7f070146;
        public static int sizeJ4 = 0x7f070147;
        public static int sizeK4 = 0x7f070148;
        public static int sizeL4 = 0x7f070149;
        public static int sizeM4 = 0x7f07014a;
        public static int sizeN4 = 0x7f07014c;
        public static int sizeO4 = 0x7f07014d;
        public static int sizeP4 = 0x7f07014e;
        public static int sizeQ4 = 0x7f07014f;
        public static int sizeR4 = 0x7f070150;
        public static int sizeS4 = 0x7f070151;
        public static int sizeT4 = 0x7f070152;
        public static int sizeU4 = 0x7f070153;
        public static int sizeV4 = 0x7f070154;
        public static int sizeW4 = 0x7f070155;
        public static int sizeX4 = 0x7f070156;
        public static int sizeY4 = 0x7f070158;
        public static int sizeZ4 = 0x7f070159;
        /**
         * Lowercase suffix 4 run, 0x7f070121 to 0x7f07013c, following sizeZ3 at 0x120. There are
         * two gaps, at 0x127 (between sizef4 and sizeg4) and 0x133 (between sizeq4 and sizer4).
         */
        public static int sizea4 = 0x7f070121;
        public static int sizeb4 = 0x7f070122;
        public static int sizec4 = 0x7f070123;
        public static int sized4 = 0x7f070124;
        public static int sizee4 = 0x7f070125;
        public static int sizef4 = 0x7f070126;
        public static int sizeg4 = 0x7f070128;
        public static int sizeh4 = 0x7f070129;
        public static int sizei4 = 0x7f07012a;
        public static int sizej4 = 0x7f07012b;
        public static int sizek4 = 0x7f07012c;
        public static int sizel4 = 0x7f07012d;
        public static int sizem4 = 0x7f07012e;
        public static int sizen4 = 0x7f07012f;
        public static int sizeo4 = 0x7f070130;
        public static int sizep4 = 0x7f070131;
        public static int sizeq4 = 0x7f070132;
        public static int sizer4 = 0x7f070134;
        public static int sizes4 = 0x7f070135;
        public static int sizet4 = 0x7f070136;
        public static int sizeu4 = 0x7f070137;
        public static int sizev4 = 0x7f070138;
        public static int sizew4 = 0x7f070139;
        public static int sizex4 = 0x7f07013a;
        public static int sizey4 = 0x7f07013b;
        public static int sizez4 = 0x7f07013c;
        /**
         * Uppercase suffix 5 run, 0x7f070177 to 0x7f070192, one above sizez5 (0x176). It skips
         * 0x17d between sizeF5 and sizeG5, and 0x189 between sizeQ5 and sizeR5.
         */
        public static int sizeA5 = 0x7f070177;
        public static int sizeB5 = 0x7f070178;
        public static int sizeC5 = 0x7f070179;
        public static int sizeD5 = 0x7f07017a;
        public static int sizeE5 = 0x7f07017b;
        public static int sizeF5 = 0x7f07017c;
        public static int sizeG5 = 0x7f07017e;
        public static int sizeH5 = 0x7f07017f;
        public static int sizeI5 = 0x7f070180;
        public static int sizeJ5 = 0x7f070181;
        public static int sizeK5 = 0x7f070182;
        public static int sizeL5 = 0x7f070183;
        public static int sizeM5 = 0x7f070184;
        public static int sizeN5 = 0x7f070185;
        public static int sizeO5 = 0x7f070186;
        public static int sizeP5 = 0x7f070187;
        public static int sizeQ5 = 0x7f070188;
        public static int sizeR5 = 0x7f07018a;
        public static int sizeS5 = 0x7f07018b;
        public static int sizeT5 = 0x7f07018c;
        public static int sizeU5 = 0x7f07018d;
        public static int sizeV5 = 0x7f07018e;
        public static int sizeW5 = 0x7f07018f;
        public static int sizeX5 = 0x7f070190;
        public static int sizeY5 = 0x7f070191;
        public static int sizeZ5 = 0x7f070192;
        /**
         * Lowercase suffix 5 run, 0x7f07015a to 0x7f070176, following sizeZ4 at 0x159. It has gaps
         * at 0x163 (between sizei5 and sizej5), and at 0x16f and 0x171 on either side of sizeu5,
         * which is 0x170.
         */
        public static int sizea5 = 0x7f07015a;
        public static int sizeb5 = 0x7f07015b;
        public static int sizec5 = 0x7f07015c;
        public static int sized5 = 0x7f07015d;
        public static int sizee5 = 0x7f07015e;
        public static int sizef5 = 0x7f07015f;
        public static int sizeg5 = 0x7f070160;
        public static int sizeh5 = 0x7f070161;
        public static int sizei5 = 0x7f070162;
        public static int sizej5 = 0x7f070164;
        public static int sizek5 = 0x7f070165;
        public static int sizel5 = 0x7f070166;
        public static int sizem5 = 0x7f070167;
        public static int sizen5 = 0x7f070168;
        public static int sizeo5 = 0x7f070169;
        public static int sizep5 = 0x7f07016a;
        public static int sizeq5 = 0x7f07016b;
        public static int sizer5 = 0x7f07016c;
        public static int sizes5 = 0x7f07016d;
        public static int sizet5 = 0x7f07016e;
        public static int sizeu5 = 0x7f070170;
        public static int sizev5 = 0x7f070172;
        public static int sizew5 = 0x7f070173;
        public static int sizex5 = 0x7f070174;
        public static int sizey5 = 0x7f070175;
        public static int sizez5 = 0x7f070176;
        /**
         * Uppercase suffix 6 run, 0x7f0701b0 to 0x7f0701cb, one above sizez6 (0x1af). Unused
         * numbers are 0x1b9, between sizeI6 and sizeJ6, and 0x1c5, between sizeT6 and sizeU6.
         */
        public static int sizeA6 = 0x7f0701b0;
        public static int sizeB6 = 0x7f0701b1;
        public static int sizeC6 = 0x7f0701b2;
        public static int sizeD6 = 0x7f0701b3;
        public static int sizeE6 = 0x7f0701b4;
        public static int sizeF6 = 0x7f0701b5;
        public static int sizeG6 = 0x7f0701b6;
        public static int sizeH6 = 0x7f0701b7;
        public static int sizeI6 = 0x7f0701b8;
        public static int sizeJ6 = 0x7f0701ba;
        public static int sizeK6 = 0x7f0701bb;
        public static int sizeL6 = 0x7f0701bc;
        public static int sizeM6 = 0x7f0701bd;
        public static int sizeN6 = 0x7f0701be;
        public static int sizeO6 = 0x7f0701bf;
        public static int sizeP6 = 0x7f0701c0;
        public static int sizeQ6 = 0x7f0701c1;
        public static int sizeR6 = 0x7f0701c2;
        public static int sizeS6 = 0x7f0701c3;
        public static int sizeT6 = 0x7f0701c4;
        public static int sizeU6 = 0x7f0701c6;
        public static int sizeV6 = 0x7f0701c7;
        public static int sizeW6 = 0x7f0701c8;
        public static int sizeX6 = 0x7f0701c9;
        public static int sizeY6 = 0x7f0701ca;
        public static int sizeZ6 = 0x7f0701cb;
        /**
         * Lowercase suffix 6 run, 0x7f070193 to 0x7f0701af, following sizeZ5 at 0x192. It has gaps
         * at 0x195 (between sizeb6 and sizec6), 0x1a1 (between sizem6 and sizen6) and 0x1ad
         * (between sizex6 and sizey6).
         */
        public static int sizea6 = 0x7f070193;
        public static int sizeb6 = 0x7f070194;
        public static int sizec6 = 0x7f070196;
        public static int sized6 = 0x7f070197;
        public static int sizee6 = 0x7f070198;
        public static int sizef6 = 0x7f070199;
        public static int sizeg6 = 0x7f07019a;
        public static int sizeh6 = 0x7f07019b;
        public static int sizei6 = 0x7f07019c;
        public static int sizej6 = 0x7f07019d;
        public static int sizek6 = 0x7f07019e;
        public static int sizel6 = 0x7f07019f;
        public static int sizem6 = 0x7f0701a0;
        public static int sizen6 = 0x7f0701a2;
        public static int sizeo6 = 0x7f0701a3;
        public static int sizep6 = 0x7f0701a4;
        public static int sizeq6 = 0x7f0701a5;
        public static int sizer6 = 0x7f0701a6;
        public static int sizes6 = 0x7f0701a7;
        public static int sizet6 = 0x7f0701a8;
        public static int sizeu6 = 0x7f0701a9;
        public static int sizev6 = 0x7f0701aa;
        public static int sizew6 = 0x7f0701ab;
        public static int sizex6 = 0x7f0701ac;
        public static int sizey6 = 0x7f0701ae;
        public static int sizez6 = 0x7f0701af;
        /**
         * Uppercase suffix 7 run, 0x7f0701e8 to 0x7f070206: 26 names on 31 numbers, the widest
         * spread of any full run. Three numbers go unused around sizeB7 (0x1e9 and 0x1ea before
         * it, 0x1ec after it), and two more later: 0x1f8 between sizeM7 and sizeN7, and 0x204
         * between sizeX7 and sizeY7.
         */
        public static int sizeA7 = 0x7f0701e8;
        public static int sizeB7 = 0x7f0701eb;
        public static int sizeC7 = 0x7f0701ed;
        public static int sizeD7 = 0x7f0701ee;
        public static int sizeE7 = 0x7f0701ef;
        public static int sizeF7 = 0x7f0701f0;
        public static int sizeG7 = 0x7f0701f1;
        public static int sizeH7 = 0x7f0701f2;
        public static int sizeI7 = 0x7f0701f3;
        public static int sizeJ7 = 0x7f0701f4;
        public static int sizeK7 = 0x7f0701f5;
        public static int sizeL7 = 0x7f0701f6;
        public static int sizeM7 = 0x7f0701f7;
        public static int sizeN7 = 0x7f0701f9;
        public static int sizeO7 = 0x7f0701fa;
        public static int sizeP7 = 0x7f0701fb;
        public static int sizeQ7 = 0x7f0701fc;
        public static int sizeR7 = 0x7f0701fd;
        public static int sizeS7 = 0x7f0701fe;
        public static int sizeT7 = 0x7f0701ff;
        public static int sizeU7 = 0x7f070200;
        public static int sizeV7 = 0x7f070201;
        public static int sizeW7 = 0x7f070202;
        public static int sizeX7 = 0x7f070203;
        public static int sizeY7 = 0x7f070205;
        public static int sizeZ7 = 0x7f070206;
        /**
         * Lowercase suffix 7 run, 0x7f0701cc to 0x7f0701e7, following sizeZ6 at 0x1cb. Only 0x1d1
         * (between sizee7 and sizef7) and 0x1dd (between sizep7 and sizeq7) are skipped.
         */
        public static int sizea7 = 0x7f0701cc;
        public static int sizeb7 = 0x7f0701cd;
        public static int sizec7 = 0x7f0701ce;
        public static int sized7 = 0x7f0701cf;
        public static int sizee7 = 0x7f0701d0;
        public static int sizef7 = 0x7f0701d2;
        public static int sizeg7 = 0x7f0701d3;
        public static int sizeh7 = 0x7f0701d4;
        public static int sizei7 = 0x7f0701d5;
        public static int sizej7 = 0x7f0701d6;
        public static int sizek7 = 0x7f0701d7;
        public static int sizel7 = 0x7f0701d8;
        public static int sizem7 = 0x7f0701d9;
        public static int sizen7 = 0x7f0701da;
        public static int sizeo7 = 0x7f0701db;
        public static int sizep7 = 0x7f0701dc;
        public static int sizeq7 = 0x7f0701de;
        public static int sizer7 = 0x7f0701df;
        public static int sizes7 = 0x7f0701e0;
        public static int sizet7 = 0x7f0701e1;
        public static int sizeu7 = 0x7f0701e2;
        public static int sizev7 = 0x7f0701e3;
        public static int sizew7 = 0x7f0701e4;
        public static int sizex7 = 0x7f0701e5;
        public static int sizey7 = 0x7f0701e6;
        public static int sizez7 = 0x7f0701e7;
        /**
         * Uppercase suffix 8 run, 0x7f070223 to 0x7f07023e, one above sizez8 (0x222). It skips
         * 0x228 between sizeE8 and sizeF8, and 0x234 between sizeP8 and sizeQ8.
         */
        public static int sizeA8 = 0x7f070223;
        public static int sizeB8 = 0x7f070224;
        public static int sizeC8 = 0x7f070225;
        public static int sizeD8 = 0x7f070226;
        public static int sizeE8 = 0x7f070227;
        public static int sizeF8 = 0x7f070229;
        public static int sizeG8 = 0x7f07022a;
        public static int sizeH8 = 0x7f07022b;
        public static int sizeI8 = 0x7f07022c;
        public static int sizeJ8 = 0x7f07022d;
        public static int sizeK8 = 0x7f07022e;
        public static int sizeL8 = 0x7f07022f;
        public static int sizeM8 = 0x7f070230;
        public static int sizeN8 = 0x7f070231;
        public static int sizeO8 = 0x7f070232;
        public static int sizeP8 = 0x7f070233;
        public static int sizeQ8 = 0x7f070235;
        public static int sizeR8 = 0x7f070236;
        public static int sizeS8 = 0x7f070237;
        public static int sizeT8 = 0x7f070238;
        public static int sizeU8 = 0x7f070239;
        public static int sizeV8 = 0x7f07023a;
        public static int sizeW8 = 0x7f07023b;
        public static int sizeX8 = 0x7f07023c;
        public static int sizeY8 = 0x7f07023d;
        public static int sizeZ8 = 0x7f07023e;
        /**
         * Lowercase suffix 8 run, 0x7f070207 to 0x7f070222, following sizeZ7 at 0x206. It has gaps
         * at 0x210 (between sizei8 and sizej8) and 0x21c (between sizet8 and sizeu8).
         */
        public static int sizea8 = 0x7f070207;
        public static int sizeb8 = 0x7f070208;
        public static int sizec8 = 0x7f070209;
        public static int sized8 = 0x7f07020a;
        public static int sizee8 = 0x7f07020b;
        public static int sizef8 = 0x7f07020c;
        public static int sizeg8 = 0x7f07020d;
        public static int sizeh8 = 0x7f07020e;
        public static int sizei8 = 0x7f07020f;
        public static int sizej8 = 0x7f070211;
        public static int sizek8 = 0x7f070212;
        public static int sizel8 = 0x7f070213;
        public static int sizem8 = 0x7f070214;
        public static int sizen8 = 0x7f070215;
        public static int sizeo8 = 0x7f070216;
        public static int sizep8 = 0x7f070217;
        public static int sizeq8 = 0x7f070218;
        public static int sizer8 = 0x7f070219;
        public static int sizes8 = 0x7f07021a;
        public static int sizet8 = 0x7f07021b;
        public static int sizeu8 = 0x7f07021d;
        public static int sizev8 = 0x7f07021e;
        public static int sizew8 = 0x7f07021f;
        public static int sizex8 = 0x7f070220;
        public static int sizey8 = 0x7f070221;
        public static int sizez8 = 0x7f070222;
        /**
         * Uppercase suffix 9 run, 0x7f07025c to 0x7f070286. It is consecutive through sizeH9
         * (0x263) and then mostly rises by 2: sizeI9 is 0x265 and sizeJ9 is 0x267, sizeK9 is
         * 0x268, and from sizeL9 (0x26a) every step to sizeZ9 (0x286) is 2. Adding a name in this
         * range therefore means checking both neighbours, not only the next number.
         */
        public static int sizeA9 = 0x7f07025c;
        public static int sizeB9 = 0x7f07025d;
        public static int sizeC9 = 0x7f07025e;
        public static int sizeD9 = 0x7f07025f;
        public static int sizeE9 = 0x7f070260;
        public static int sizeF9 = 0x7f070261;
        public static int sizeG9 = 0x7f070262;
        public static int sizeH9 = 0x7f070263;
        public static int sizeI9 = 0x7f070265;
        public static int sizeJ9 = 0x7f070267;
        public static int sizeK9 = 0x7f070268;
        public static int sizeL9 = 0x7f07026a;
        public static int sizeM9 = 0x7f07026c;
        public static int sizeN9 = 0x7f07026e;
        public static int sizeO9 = 0x7f070270;
        public static int sizeP9 = 0x7f070272;
        public static int sizeQ9 = 0x7f070274;
        public static int sizeR9 = 0x7f070276;
        public static int sizeS9 = 0x7f070278;
        public static int sizeT9 = 0x7f07027a;
        public static int sizeU9 = 0x7f07027c;
        public static int sizeV9 = 0x7f07027e;
        public static int sizeW9 = 0x7f070280;
        public static int sizeX9 = 0x7f070282;
        public static int sizeY9 = 0x7f070284;
        public static int sizeZ9 = 0x7f070286;
        /**
         * Lowercase suffix 9 run, 0x7f07023f to 0x7f07025b, following sizeZ8 at 0x23e. Its unused
         * numbers are 0x240 (between sizea9 and sizeb9), 0x24c (between sizel9 and sizem9) and
         * 0x258 (between sizew9 and sizex9).
         */
        public static int sizea9 = 0x7f07023f;
        public static int sizeb9 = 0x7f070241;
        public static int sizec9 = 0x7f070242;
        public static int sized9 = 0x7f070243;
        public static int sizee9 = 0x7f070244;
        public static int sizef9 = 0x7f070245;
        public static int sizeg9 = 0x7f070246;
        public static int sizeh9 = 0x7f070247;
        public static int sizei9 = 0x7f070248;
        public static int sizej9 = 0x7f070249;
        public static int sizek9 = 0x7f07024a;
        public static int sizel9 = 0x7f07024b;
        public static int sizem9 = 0x7f07024d;
        public static int sizen9 = 0x7f07024e;
        public static int sizeo9 = 0x7f07024f;
        public static int sizep9 = 0x7f070250;
        public static int sizeq9 = 0x7f070251;
        public static int sizer9 = 0x7f070252;
        public static int sizes9 = 0x7f070253;
        public static int sizet9 = 0x7f070254;
        public static int sizeu9 = 0x7f070255;
        public static int sizev9 = 0x7f070256;
        public static int sizew9 = 0x7f070257;
        public static int sizex9 = 0x7f070259;
        public static int sizey9 = 0x7f07025a;
        public static int sizez9 = 0x7f07025b;
        /**
         * Uppercase suffix a run, 0x7f0702bc to 0x7f0702d7. It starts two above sizeza (0x2ba),
         * leaving 0x2bb unused, and skips 0x2bd and 0x2bf around sizeBa (0x2be); from sizeCa at
         * 0x2c0 onward it is consecutive.
         */
        public static int sizeAa = 0x7f0702bc;
        public static int sizeBa = 0x7f0702be;
        public static int sizeCa = 0x7f0702c0;
        public static int sizeDa = 0x7f0702c1;
        public static int sizeEa = 0x7f0702c2;
        public static int sizeFa = 0x7f0702c3;
        public static int sizeGa = 0x7f0702c4;
        public static int sizeHa = 0x7f0702c5;
        public static int sizeIa = 0x7f0702c6;
        public static int sizeJa = 0x7f0702c7;
        public static int sizeKa = 0x7f0702c8;
        public static int sizeLa = 0x7f0702c9;
        public static int sizeMa = 0x7f0702ca;
        public static int sizeNa = 0x7f0702cb;
        public static int sizeOa = 0x7f0702cc;
        public static int sizePa = 0x7f0702cd;
        public static int sizeQa = 0x7f0702ce;
        public static int sizeRa = 0x7f0702cf;
        public static int sizeSa = 0x7f0702d0;
        public static int sizeTa = 0x7f0702d1;
        public static int sizeUa = 0x7f0702d2;
        public static int sizeVa = 0x7f0702d3;
        public static int sizeWa = 0x7f0702d4;
        public static int sizeXa = 0x7f0702d5;
        public static int sizeYa = 0x7f0702d6;
        public static int sizeZa = 0x7f0702d7;
        /**
         * Lowercase suffix a run, rising by exactly 2 for each name: sizeaa is 0x7f070288 and
         * sizeza is 0x288 + 2 × 25 = 0x7f0702ba. It starts two above sizeZ9 (0x286), so 0x287 is
         * also unused.
         */
        public static int sizeaa = 0x7f070288;
        public static int sizeba = 0x7f07028a;
        public static int sizeca = 0x7f07028c;
        public static int sizeda = 0x7f07028e;
        public static int sizeea = 0x7f070290;
        public static int sizefa = 0x7f070292;
        public static int sizega = 0x7f070294;
        public static int sizeha = 0x7f070296;
        public static int sizeia = 0x7f070298;
        public static int sizeja = 0x7f07029a;
        public static int sizeka = 0x7f07029c;
        public static int sizela = 0x7f07029e;
        public static int sizema = 0x7f0702a0;
        public static int sizena = 0x7f0702a2;
        public static int sizeoa = 0x7f0702a4;
        public static int sizepa = 0x7f0702a6;
        public static int sizeqa = 0x7f0702a8;
        public static int sizera = 0x7f0702aa;
        public static int sizesa = 0x7f0702ac;
        public static int sizeta = 0x7f0702ae;
        public static int sizeua = 0x7f0702b0;
        public static int sizeva = 0x7f0702b2;
        public static int sizewa = 0x7f0702b4;
        public static int sizexa = 0x7f0702b6;
        public static int sizeya = 0x7f0702b8;
        public static int sizeza = 0x7f0702ba;
        /**
         * Last and shortest run, ten names sizeAb to sizeJb on consecutive numbers 0x7f0702f2 to
         * 0x7f0702fb; sizeJb is the largest value in the holder. The holder spans sizea (0x003) to
         * sizeJb (0x2fb), which is 0x2f9 = 761 numbers for 660 names, so 101 numbers in that span
         * belong to no field here.
         */
        public static int sizeAb = 0x7f0702f2;
        public static int sizeBb = 0x7f0702f3;
        public static int sizeCb = 0x7f0702f4;
        public static int sizeDb = 0x7f0702f5;
        public static int sizeEb = 0x7f0702f6;
        public static int sizeFb = 0x7f0702f7;
        public static int sizeGb = 0x7f0702f8;
        public static int sizeHb = 0x7f0702f9;
        public static int sizeIb = 0x7f0702fa;
        public static int sizeJb = 0x7f0702fb;
        /**
         * Lowercase suffix b run, 26 names on consecutive numbers from 0x7f0702d8 (one above
         * sizeZa at 0x2d7) to 0x2d8 + 25 = 0x7f0702f1. It is immediately followed by sizeAb at
         * 0x2f2.
         */
        public static int sizeab = 0x7f0702d8;
        public static int sizebb = 0x7f0702d9;
        public static int sizecb = 0x7f0702da;
        public static int sizedb = 0x7f0702db;
        public static int sizeeb = 0x7f0702dc;
        public static int sizefb = 0x7f0702dd;
        public static int sizegb = 0x7f0702de;
        public static int sizehb = 0x7f0702df;
        public static int sizeib = 0x7f0702e0;
        public static int sizejb = 0x7f0702e1;
        public static int sizekb = 0x7f0702e2;
        public static int sizelb = 0x7f0702e3;
        public static int sizemb = 0x7f0702e4;
        public static int sizenb = 0x7f0702e5;
        public static int sizeob = 0x7f0702e6;
        public static int sizepb = 0x7f0702e7;
        public static int sizeqb = 0x7f0702e8;
        public static int sizerb = 0x7f0702e9;
        public static int sizesb = 0x7f0702ea;
        public static int sizetb = 0x7f0702eb;
        public static int sizeub = 0x7f0702ec;
        public static int sizevb = 0x7f0702ed;
        public static int sizewb = 0x7f0702ee;
        public static int sizexb = 0x7f0702ef;
        public static int sizeyb = 0x7f0702f0;
        public static int sizezb = 0x7f0702f1;
    }
    /**
     * Second holder, with four int fields whose upper 16 bits are 0x7f0a. They cannot clash with
     * any SizeIds value, whose upper bits are 0x7f07, even though their lower halves overlap that
     * range.
     */
    public static final class IdIds
    {
        /**
         * Private so IdIds, like its siblings, is never instantiated and only its static fields
         * are used.
         */
        private IdIds()
        {
        }
        /**
         * The four values run consecutively from 0x7f0a021e (idA) to 0x7f0a0221 (idD), in the same
         * order as the letters. Like every field in this file they are mutable statics, so a
         * switch over them is not possible and comparisons must use ==.
         */
        public static int idA = 0x7f0a021e;
        public static int idB = 0x7f0a021f;
        public static int idC = 0x7f0a0220;
        public static int idD = 0x7f0a0221;
    }
    /**
     * Third holder, with two int fields sharing the upper bits 0x7f0d, distinct from both other
     * holders.
     */
    public static final class RawIds
    {
        /**
         * Private constructor, matching the other holders, so RawIds is used only through its
         * static fields.
         */
        private RawIds()
        {
        }
        /**
         * rawA (0x7f0d0088) and rawB (0x7f0d0143) are far apart: 0x143 - 0x88 = 0xbb, which is
         * 187. No other field in this holder falls between them.
         */
        public static int rawA = 0x7f0d0088;
        public static int rawB = 0x7f0d0143;
    }
}
