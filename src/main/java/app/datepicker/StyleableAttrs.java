package app.datepicker;

/**
 * Holds only public static final int arrays and no methods. In every array the values are strictly
 * ascending with no repeats, and every 0x0101xxxx value comes before every 0x7F03xxxx value. Keep
 * that order when adding or removing an entry. A value's position is its index, so inserting one
 * value shifts the index of every later value in that array by one. The final modifier fixes only
 * the array reference. An element written through any of these fields changes what every other
 * reader of that field sees, so the contents are treated as read-only. Every value is below
 * 0x80000000, so signed and unsigned order agree. A literal such as 0x80000000 would compile to
 * the int -2147483648 and sort before all the others.
 */
public final class StyleableAttrs {

    /** ProgressOverlay's attributes: index 0 is android:clickable. */
    public static final int[] progressOverlayAttrs = new int[]{android.R.attr.clickable};

    /**
     * Holds 29 entries. Its first two values match attrSetE at indices 0 and 1. Index 2 is
     * 0x7F03004D here but 0x7F0300CB in attrSetE, so the two arrays' indices diverge from 2 on.
     * The run 0x7F0300F7 to 0x7F0300FC sits at indices 3 to 8 here but at 5 to 10 in
     * attrSetUpperN1.
     */
    public static final int[] attrSetA = new int[]{
            0x7F030045,//0x7F030045
            0x7F03004C,//0x7F03004C
            0x7F03004D,//0x7F03004D
            0x7F0300F7,//0x7F0300F7
            0x7F0300F8,//0x7F0300F8
            0x7F0300F9,//0x7F0300F9
            0x7F0300FA,//0x7F0300FA
            0x7F0300FB,//0x7F0300FB
            0x7F0300FC,//0x7F0300FC
            0x7F030120,//0x7F030120
            0x7F03013A,//0x7F03013A
            0x7F03013B,//0x7F03013B
            0x7F03015E,//0x7F03015E
            0x7F0301BD,//0x7F0301BD
            0x7F0301C3,//0x7F0301C3
            0x7F0301C9,//0x7F0301C9
            0x7F0301CA,//0x7F0301CA
            0x7F0301CC,//0x7F0301CC
            0x7F0301DF,//0x7F0301DF
            0x7F0301F0,//0x7F0301F0
            0x7F030269,//0x7F030269
            0x7F0302A8,//0x7F0302A8
            0x7F0302D4,//0x7F0302D4
            0x7F0302E2,//0x7F0302E2
            0x7F0302E3,//0x7F0302E3
            0x7F030347,//0x7F030347
            0x7F03034A,//0x7F03034A
            0x7F0303AB,//0x7F0303AB
            0x7F0303B5,//0x7F0303B5
    };

    /**
     * Has a single entry, so only index 0 exists. The same value 0x10100B3 is index 0 of
     * attrSetUpperQ and attrSetX0 as well. Those are separate arrays, so a change here is not
     * reflected there.
     */
    public static final int[] attrSetB = new int[]{
            0x10100B3,//0x010100b3
    };

    /**
     * Has a single entry. The same value 0x101013F is index 0 of attrSetUpperA and index 11 of
     * attrSetUpperJ.
     */
    public static final int[] attrSetC = new int[]{
            0x101013F,//0x0101013f
    };

    /**
     * Has length 0, so there is no index to read, and any element access throws
     * ArrayIndexOutOfBoundsException. attrSetP0, attrSetQ0 and attrSetR0 are empty as well. Each
     * is a distinct array object, so == between any two of them is false even though Arrays.equals
     * is true.
     */
    public static final int[] attrSetD = new int[]{
    };

    /**
     * Holds six values, all in the 0x7F03 range. Its last value, 0x7F0303B5 at index 5, is also
     * the last value of attrSetA, at index 28 there.
     */
    public static final int[] attrSetE = new int[]{
            0x7F030045,//0x7F030045
            0x7F03004C,//0x7F03004C
            0x7F0300CB,//0x7F0300CB
            0x7F0301BD,//0x7F0301BD
            0x7F03034A,//0x7F03034A
            0x7F0303B5,//0x7F0303B5
    };

    public static final int[] attrSetF = new int[]{
            0x7F030175,//0x7F030175
            0x7F0301E2,//0x7F0301E2
    };

    /**
     * One 0x0101 value at index 0 is followed by seven 0x7F03 values at indices 1 to 7.
     */
    public static final int[] attrSetG = new int[]{
            0x10100F2,//0x010100f2
            0x7F030084,//0x7F030084
            0x7F030085,//0x7F030085
            0x7F03025E,//0x7F03025E
            0x7F03025F,//0x7F03025F
            0x7F0302A5,//0x7F0302A5
            0x7F03031D,//0x7F03031D
            0x7F03031F,//0x7F03031F
    };

    /**
     * Holds the same six values in the same order as attrSetUpperA1. They are two arrays, so
     * editing one leaves the other unchanged.
     */
    public static final int[] attrSetH = new int[]{
            0x101011C,//0x0101011c
            0x1010194,//0x01010194
            0x1010195,//0x01010195
            0x1010196,//0x01010196
            0x101030C,//0x0101030c
            0x101030D,//0x0101030d
    };

    /**
     * 0x1010199 is at index 1 here but at index 0 in attrSetJ and attrSetUpperB1.
     */
    public static final int[] attrSetI = new int[]{
            0x10100D0,//0x010100d0
            0x1010199,//0x01010199
    };

    public static final int[] attrSetJ = new int[]{
            0x1010199,//0x01010199
            0x1010449,//0x01010449
            0x101044A,//0x0101044a
            0x101044B,//0x0101044b
    };

    /**
     * Three 0x0101 values fill indices 0 to 2, so the first 0x7F03 value, 0x7F03015E, is at index
     * 3.
     */
    public static final int[] attrSetK = new int[]{
            0x10100D4,//0x010100d4
            0x101048F,//0x0101048f
            0x1010540,//0x01010540
            0x7F03015E,//0x7F03015E
            0x7F030176,//0x7F030176
            0x7F030255,//0x7F030255
            0x7F030256,//0x7F030256
            0x7F030340,//0x7F030340
    };

    /**
     * 0x7F03033C is absent between 0x7F03033B and 0x7F03033D, so index 2 holds 0x7F03033D.
     */
    public static final int[] attrSetL = new int[]{
            0x7F03033A,//0x7F03033A
            0x7F03033B,//0x7F03033B
            0x7F03033D,//0x7F03033D
            0x7F03033E,//0x7F03033E
    };

    public static final int[] attrSetM = new int[]{
            0x7F030252,//0x7F030252
            0x7F030253,//0x7F030253
    };

    public static final int[] attrSetN = new int[]{
            0x1010119,//0x01010119
            0x7F030330,//0x7F030330
            0x7F0303A9,//0x7F0303A9
            0x7F0303AA,//0x7F0303AA
    };

    public static final int[] attrSetO = new int[]{
            0x1010142,//0x01010142
            0x7F0303A6,//0x7F0303A6
            0x7F0303A7,//0x7F0303A7
            0x7F0303A8,//0x7F0303A8
    };

    /**
     * All seven values are in the 0x0101 range, and there is no 0x7F03 entry.
     */
    public static final int[] attrSetP = new int[]{
            0x1010034,//0x01010034
            0x101016D,//0x0101016d
            0x101016E,//0x0101016e
            0x101016F,//0x0101016f
            0x1010170,//0x01010170
            0x1010392,//0x01010392
            0x1010393,//0x01010393
    };

    /**
     * Holds 21 entries. Only 0x1010034, at index 0, is in the 0x0101 range. The 0x7F03 values
     * start at index 1 with 0x7F03003F.
     */
    public static final int[] attrSetQ = new int[]{
            0x1010034,//0x01010034
            0x7F03003F,//0x7F03003F
            0x7F030040,//0x7F030040
            0x7F030041,//0x7F030041
            0x7F030042,//0x7F030042
            0x7F030043,//0x7F030043
            0x7F030144,//0x7F030144
            0x7F030146,//0x7F030146
            0x7F030148,//0x7F030148
            0x7F03014A,//0x7F03014A
            0x7F03014E,//0x7F03014E
            0x7F03014F,//0x7F03014F
            0x7F030151,//0x7F030151
            0x7F030153,//0x7F030153
            0x7F030195,//0x7F030195
            0x7F0301AB,//0x7F0301AB
            0x7F0301B4,//0x7F0301B4
            0x7F030205,//0x7F030205
            0x7F030258,//0x7F030258
            0x7F030375,//0x7F030375
            0x7F030396,//0x7F030396
    };

    /**
     * Holds 128 entries, the largest array in the class. Indices 0 and 1 hold the two 0x0101
     * values, and the 0x7F03 values begin at index 2 with 0x7F030002. The run up to 0x7F03000E is
     * unbroken, but 0x7F03000F is absent. That puts 0x7F030010 at index 15 rather than 16.
     */
    public static final int[] attrSetR = new int[]{
            0x1010057,//0x01010057
            0x10100AE,//0x010100ae
            0x7F030002,//0x7F030002
            0x7F030003,//0x7F030003
            0x7F030004,//0x7F030004
            0x7F030005,//0x7F030005
            0x7F030006,//0x7F030006
            0x7F030007,//0x7F030007
            0x7F030008,//0x7F030008
            0x7F030009,//0x7F030009
            0x7F03000A,//0x7F03000A
            0x7F03000B,//0x7F03000B
            0x7F03000C,//0x7F03000C
            0x7F03000D,//0x7F03000D
            0x7F03000E,//0x7F03000E
            0x7F030010,//0x7F030010
            0x7F030011,//0x7F030011
            0x7F030012,//0x7F030012
            0x7F030013,//0x7F030013
            0x7F030014,//0x7F030014
            0x7F030015,//0x7F030015
            0x7F030016,//0x7F030016
            0x7F030017,//0x7F030017
            0x7F030018,//0x7F030018
            0x7F030019,//0x7F030019
            0x7F03001A,//0x7F03001A
            0x7F03001B,//0x7F03001B
            0x7F03001C,//0x7F03001C
            0x7F03001D,//0x7F03001D
            0x7F03001E,//0x7F03001E
            0x7F03001F,//0x7F03001F
            0x7F030020,//0x7F030020
            0x7F030021,//0x7F030021
            0x7F030022,//0x7F030022
            0x7F030026,//0x7F030026
            0x7F030028,//0x7F030028
            0x7F030029,//0x7F030029
            0x7F03002A,//0x7F03002A
            0x7F03002B,//0x7F03002B
            0x7F03003E,//0x7F03003E
            0x7F03006D,//0x7F03006D
            0x7F03007D,//0x7F03007D
            0x7F03007E,//0x7F03007E
            0x7F03007F,//0x7F03007F
            0x7F030080,//0x7F030080
            0x7F030081,//0x7F030081
            0x7F030087,//0x7F030087
            0x7F030088,//0x7F030088
            0x7F03009F,//0x7F03009F
            0x7F0300A6,//0x7F0300A6
            0x7F0300D1,//0x7F0300D1
            0x7F0300D2,//0x7F0300D2
            0x7F0300D3,//0x7F0300D3
            0x7F0300D4,//0x7F0300D4
            0x7F0300D5,//0x7F0300D5
            0x7F0300D6,//0x7F0300D6
            0x7F0300D7,//0x7F0300D7
            0x7F0300DE,//0x7F0300DE
            0x7F0300DF,//0x7F0300DF
            0x7F0300E6,//0x7F0300E6
            0x7F030104,//0x7F030104
            0x7F030130,//0x7F030130
            0x7F030135,//0x7F030135
            0x7F030136,//0x7F030136
            0x7F03013C,//0x7F03013C
            0x7F03013E,//0x7F03013E
            0x7F030156,//0x7F030156
            0x7F030157,//0x7F030157
            0x7F03015A,//0x7F03015A
            0x7F03015B,//0x7F03015B
            0x7F03015D,//0x7F03015D
            0x7F0301C9,//0x7F0301C9
            0x7F0301DA,//0x7F0301DA
            0x7F03025A,//0x7F03025A
            0x7F03025B,//0x7F03025B
            0x7F03025C,//0x7F03025C
            0x7F03025D,//0x7F03025D
            0x7F030260,//0x7F030260
            0x7F030261,//0x7F030261
            0x7F030262,//0x7F030262
            0x7F030263,//0x7F030263
            0x7F030264,//0x7F030264
            0x7F030265,//0x7F030265
            0x7F030266,//0x7F030266
            0x7F030267,//0x7F030267
            0x7F030268,//0x7F030268
            0x7F0302BF,//0x7F0302BF
            0x7F0302C0,//0x7F0302C0
            0x7F0302C1,//0x7F0302C1
            0x7F0302D3,//0x7F0302D3
            0x7F0302D5,//0x7F0302D5
            0x7F0302EB,//0x7F0302EB
            0x7F0302ED,//0x7F0302ED
            0x7F0302EE,//0x7F0302EE
            0x7F0302EF,//0x7F0302EF
            0x7F030308,//0x7F030308
            0x7F03030B,//0x7F03030B
            0x7F03030D,//0x7F03030D
            0x7F03030E,//0x7F03030E
            0x7F030328,//0x7F030328
            0x7F030329,//0x7F030329
            0x7F030353,//0x7F030353
            0x7F030380,//0x7F030380
            0x7F030382,//0x7F030382
            0x7F030383,//0x7F030383
            0x7F030384,//0x7F030384
            0x7F030386,//0x7F030386
            0x7F030387,//0x7F030387
            0x7F030388,//0x7F030388
            0x7F030389,//0x7F030389
            0x7F030391,//0x7F030391
            0x7F030392,//0x7F030392
            0x7F0303B7,//0x7F0303B7
            0x7F0303B8,//0x7F0303B8
            0x7F0303B9,//0x7F0303B9
            0x7F0303BA,//0x7F0303BA
            0x7F0303D2,//0x7F0303D2
            0x7F0303E1,//0x7F0303E1
            0x7F0303E2,//0x7F0303E2
            0x7F0303E3,//0x7F0303E3
            0x7F0303E4,//0x7F0303E4
            0x7F0303E5,//0x7F0303E5
            0x7F0303E6,//0x7F0303E6
            0x7F0303E7,//0x7F0303E7
            0x7F0303E8,//0x7F0303E8
            0x7F0303E9,//0x7F0303E9
            0x7F0303EA,//0x7F0303EA
    };

    /**
     * Two entries. The 0x7F03030D at index 1 also appears in attrSetR.
     */
    public static final int[] attrSetS = new int[]{
            0x101030E,//0x0101030e
            0x7F03030D,//0x7F03030D
    };

    public static final int[] attrSetT = new int[]{
            0x7F030046,//0x7F030046
            0x7F030050,//0x7F030050
            0x7F030052,//0x7F030052
            0x7F030282,//0x7F030282
            0x7F0302AD,//0x7F0302AD
    };

    /**
     * Shares indices 0 and 1 (0x7F03004E, 0x7F03015E) with attrSetV. From index 2 on they differ:
     * 0x7F030189 here, 0x7F0301E8 there.
     */
    public static final int[] attrSetU = new int[]{
            0x7F03004E,//0x7F03004E
            0x7F03015E,//0x7F03015E
            0x7F030189,//0x7F030189
            0x7F03018A,//0x7F03018A
            0x7F03018B,//0x7F03018B
            0x7F03018C,//0x7F03018C
            0x7F03018D,//0x7F03018D
            0x7F0301C4,//0x7F0301C4
    };

    /**
     * Holds twelve entries. The first two match attrSetU, and the rest differ from it.
     */
    public static final int[] attrSetV = new int[]{
            0x7F03004E,//0x7F03004E
            0x7F03015E,//0x7F03015E
            0x7F0301E8,//0x7F0301E8
            0x7F0301EB,//0x7F0301EB
            0x7F0301ED,//0x7F0301ED
            0x7F0301EE,//0x7F0301EE
            0x7F0301F1,//0x7F0301F1
            0x7F0301FD,//0x7F0301FD
            0x7F0301FE,//0x7F0301FE
            0x7F0301FF,//0x7F0301FF
            0x7F030204,//0x7F030204
            0x7F030288,//0x7F030288
    };

    /**
     * Holds eleven entries, with 0x1010440 at index 0. The pair 0x7F030310 and 0x7F030313 at
     * indices 9 and 10 is also the whole of attrSetUpperL0.
     */
    public static final int[] attrSetW = new int[]{
            0x1010440,//0x01010440
            0x7F03004E,//0x7F03004E
            0x7F030059,//0x7F030059
            0x7F03005A,//0x7F03005A
            0x7F03005B,//0x7F03005B
            0x7F03005C,//0x7F03005C
            0x7F03005E,//0x7F03005E
            0x7F03005F,//0x7F03005F
            0x7F030060,//0x7F030060
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
    };

    /**
     * Eight consecutive values with no gaps, so index i holds 0x7F030061 + i. For example, index 7
     * holds 0x7F030068.
     */
    public static final int[] attrSetX = new int[]{
            0x7F030061,//0x7F030061
            0x7F030062,//0x7F030062
            0x7F030063,//0x7F030063
            0x7F030064,//0x7F030064
            0x7F030065,//0x7F030065
            0x7F030066,//0x7F030066
            0x7F030067,//0x7F030067
            0x7F030068,//0x7F030068
    };

    public static final int[] attrSetY = new int[]{
            0x7F030030,//0x7F030030
    };

    public static final int[] attrSetZ = new int[]{
            0x7F0302EA,//0x7F0302EA
            0x7F030315,//0x7F030315
    };

    /**
     * Holds 13 entries. Two 0x0101 values sit at indices 0 and 1, so the first 0x7F03 value,
     * 0x7F03008B, is at index 2.
     */
    public static final int[] attrSetUpperA = new int[]{
            0x101013F,//0x0101013f
            0x1010140,//0x01010140
            0x7F03008B,//0x7F03008B
            0x7F03008C,//0x7F03008C
            0x7F03008D,//0x7F03008D
            0x7F03008F,//0x7F03008F
            0x7F030090,//0x7F030090
            0x7F030091,//0x7F030091
            0x7F0300FD,//0x7F0300FD
            0x7F0300FE,//0x7F0300FE
            0x7F0300FF,//0x7F0300FF
            0x7F030100,//0x7F030100
            0x7F030101,//0x7F030101
    };

    /**
     * Ten consecutive values, so index i holds 0x7F030093 + i and index 9 holds 0x7F03009C.
     */
    public static final int[] attrSetUpperB = new int[]{
            0x7F030093,//0x7F030093
            0x7F030094,//0x7F030094
            0x7F030095,//0x7F030095
            0x7F030096,//0x7F030096
            0x7F030097,//0x7F030097
            0x7F030098,//0x7F030098
            0x7F030099,//0x7F030099
            0x7F03009A,//0x7F03009A
            0x7F03009B,//0x7F03009B
            0x7F03009C,//0x7F03009C
    };

    /**
     * Its first three values, 0x10101EF to 0x10101F1, match attrSetUpperF1 and attrSetUpperG1.
     * Those two insert 0x101036B and 0x101036C next, so 0x7F030138 is at index 3 here and at index
     * 5 there.
     */
    public static final int[] attrSetUpperC = new int[]{
            0x10101EF,//0x010101ef
            0x10101F0,//0x010101f0
            0x10101F1,//0x010101f1
            0x7F030138,//0x7F030138
            0x7F03034D,//0x7F03034D
            0x7F03034E,//0x7F03034E
    };

    /**
     * Holds 40 entries. Six 0x0101 values fill indices 0 to 5, and the 0x7F03 values start at
     * index 6 with 0x7F0300A2.
     */
    public static final int[] attrSetUpperD = new int[]{
            0x1010034,//0x01010034
            0x1010098,//0x01010098
            0x10100AB,//0x010100ab
            0x101011F,//0x0101011f
            0x101014F,//0x0101014f
            0x10101E5,//0x010101e5
            0x7F0300A2,//0x7F0300A2
            0x7F0300A3,//0x7F0300A3
            0x7F0300A5,//0x7F0300A5
            0x7F0300A7,//0x7F0300A7
            0x7F0300A8,//0x7F0300A8
            0x7F0300A9,//0x7F0300A9
            0x7F0300AB,//0x7F0300AB
            0x7F0300AC,//0x7F0300AC
            0x7F0300AD,//0x7F0300AD
            0x7F0300AE,//0x7F0300AE
            0x7F0300AF,//0x7F0300AF
            0x7F0300B0,//0x7F0300B0
            0x7F0300B1,//0x7F0300B1
            0x7F0300B6,//0x7F0300B6
            0x7F0300B7,//0x7F0300B7
            0x7F0300B8,//0x7F0300B8
            0x7F0300BA,//0x7F0300BA
            0x7F0300C4,//0x7F0300C4
            0x7F0300C5,//0x7F0300C5
            0x7F0300C6,//0x7F0300C6
            0x7F0300C7,//0x7F0300C7
            0x7F0300C8,//0x7F0300C8
            0x7F0300C9,//0x7F0300C9
            0x7F0300CA,//0x7F0300CA
            0x7F03016C,//0x7F03016C
            0x7F0301C2,//0x7F0301C2
            0x7F0301CD,//0x7F0301CD
            0x7F0301D2,//0x7F0301D2
            0x7F0302FA,//0x7F0302FA
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
            0x7F030319,//0x7F030319
            0x7F030393,//0x7F030393
            0x7F03039B,//0x7F03039B
    };

    public static final int[] attrSetUpperE = new int[]{
            0x7F0300A1,//0x7F0300A1
            0x7F0300B2,//0x7F0300B2
            0x7F0300B3,//0x7F0300B3
            0x7F0300B4,//0x7F0300B4
            0x7F030320,//0x7F030320
            0x7F030322,//0x7F030322
    };

    public static final int[] attrSetUpperF = new int[]{
            0x7F0300CE,//0x7F0300CE
            0x7F0300CF,//0x7F0300CF
            0x7F030102,//0x7F030102
            0x7F030177,//0x7F030177
            0x7F030178,//0x7F030178
            0x7F030179,//0x7F030179
            0x7F03017A,//0x7F03017A
            0x7F03017B,//0x7F03017B
            0x7F03017C,//0x7F03017C
            0x7F03017D,//0x7F03017D
            0x7F030303,//0x7F030303
            0x7F030305,//0x7F030305
            0x7F030341,//0x7F030341
            0x7F0303AB,//0x7F0303AB
            0x7F0303AC,//0x7F0303AC
            0x7F0303B6,//0x7F0303B6
    };

    public static final int[] attrSetUpperG = new int[]{
            0x7F03020D,//0x7F03020D
            0x7F03020E,//0x7F03020E
    };

    /**
     * Three 0x0101 values at indices 0 to 2 are followed by two 0x7F03 values at indices 3 and 4.
     */
    public static final int[] attrSetUpperH = new int[]{
            0x10101A5,//0x010101a5
            0x101031F,//0x0101031f
            0x1010647,//0x01010647
            0x7F030031,//0x7F030031
            0x7F030203,//0x7F030203
    };

    public static final int[] attrSetUpperI = new int[]{
            0x1010107,//0x01010107
            0x7F030082,//0x7F030082
            0x7F030089,//0x7F030089
            0x7F03008A,//0x7F03008A
    };

    /**
     * Holds 124 entries. Indices 0 to 26 are 0x0101 values, and index 27 is the first 0x7F03
     * value, 0x7F030034. attrSetUpperN and attrSetUpperO share long runs with this array but are
     * not copies of it. attrSetUpperO inserts 0x10101B5 and 0x10101B6 after 0x1010140 (index 12).
     * As a result, 0x101031F is at index 13 here and at index 15 there, and later shared values
     * are offset by at least two.
     */
    public static final int[] attrSetUpperJ = new int[]{
            0x10100C4,//0x010100c4
            0x10100D0,//0x010100d0
            0x10100DC,//0x010100dc
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x101011F,//0x0101011f
            0x1010120,//0x01010120
            0x101013F,//0x0101013f
            0x1010140,//0x01010140
            0x101031F,//0x0101031f
            0x1010320,//0x01010320
            0x1010321,//0x01010321
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103B5,//0x010103b5
            0x10103B6,//0x010103b6
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030034,//0x7F030034
            0x7F030035,//0x7F030035
            0x7F030054,//0x7F030054
            0x7F030055,//0x7F030055
            0x7F030056,//0x7F030056
            0x7F03009D,//0x7F03009D
            0x7F0300F2,//0x7F0300F2
            0x7F0300F3,//0x7F0300F3
            0x7F030142,//0x7F030142
            0x7F030197,//0x7F030197
            0x7F030198,//0x7F030198
            0x7F030199,//0x7F030199
            0x7F03019A,//0x7F03019A
            0x7F03019B,//0x7F03019B
            0x7F03019C,//0x7F03019C
            0x7F03019D,//0x7F03019D
            0x7F03019E,//0x7F03019E
            0x7F03019F,//0x7F03019F
            0x7F0301A0,//0x7F0301A0
            0x7F0301A1,//0x7F0301A1
            0x7F0301A2,//0x7F0301A2
            0x7F0301A3,//0x7F0301A3
            0x7F0301A5,//0x7F0301A5
            0x7F0301A6,//0x7F0301A6
            0x7F0301A7,//0x7F0301A7
            0x7F0301A8,//0x7F0301A8
            0x7F0301A9,//0x7F0301A9
            0x7F0301BB,//0x7F0301BB
            0x7F030212,//0x7F030212
            0x7F030213,//0x7F030213
            0x7F030214,//0x7F030214
            0x7F030215,//0x7F030215
            0x7F030216,//0x7F030216
            0x7F030217,//0x7F030217
            0x7F030218,//0x7F030218
            0x7F030219,//0x7F030219
            0x7F03021A,//0x7F03021A
            0x7F03021B,//0x7F03021B
            0x7F03021C,//0x7F03021C
            0x7F03021D,//0x7F03021D
            0x7F03021E,//0x7F03021E
            0x7F03021F,//0x7F03021F
            0x7F030220,//0x7F030220
            0x7F030221,//0x7F030221
            0x7F030222,//0x7F030222
            0x7F030223,//0x7F030223
            0x7F030224,//0x7F030224
            0x7F030225,//0x7F030225
            0x7F030226,//0x7F030226
            0x7F030227,//0x7F030227
            0x7F030228,//0x7F030228
            0x7F030229,//0x7F030229
            0x7F03022A,//0x7F03022A
            0x7F03022B,//0x7F03022B
            0x7F03022C,//0x7F03022C
            0x7F03022D,//0x7F03022D
            0x7F03022E,//0x7F03022E
            0x7F03022F,//0x7F03022F
            0x7F030230,//0x7F030230
            0x7F030231,//0x7F030231
            0x7F030232,//0x7F030232
            0x7F030233,//0x7F030233
            0x7F030234,//0x7F030234
            0x7F030235,//0x7F030235
            0x7F030236,//0x7F030236
            0x7F030237,//0x7F030237
            0x7F030238,//0x7F030238
            0x7F030239,//0x7F030239
            0x7F03023A,//0x7F03023A
            0x7F03023B,//0x7F03023B
            0x7F03023C,//0x7F03023C
            0x7F03023D,//0x7F03023D
            0x7F03023E,//0x7F03023E
            0x7F03023F,//0x7F03023F
            0x7F030241,//0x7F030241
            0x7F030242,//0x7F030242
            0x7F030243,//0x7F030243
            0x7F030244,//0x7F030244
            0x7F030245,//0x7F030245
            0x7F030246,//0x7F030246
            0x7F030247,//0x7F030247
            0x7F030248,//0x7F030248
            0x7F030249,//0x7F030249
            0x7F03024D,//0x7F03024D
            0x7F030254,//0x7F030254
            0x7F03029F,//0x7F03029F
            0x7F0302A0,//0x7F0302A0
            0x7F0302C7,//0x7F0302C7
            0x7F0302CF,//0x7F0302CF
            0x7F0302D1,//0x7F0302D1
            0x7F0302E5,//0x7F0302E5
            0x7F0302E6,//0x7F0302E6
            0x7F0302E7,//0x7F0302E7
            0x7F0303C2,//0x7F0303C2
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
            0x7F0303D7,//0x7F0303D7
    };

    /**
     * Holds 115 entries. Twenty-five 0x0101 values fill indices 0 to 24, so 0x7F030054 is at index
     * 25 and 0x7F0300EF at index 34. It has 0x7F03024E between 0x7F03024D and 0x7F030254, which
     * attrSetUpperJ, attrSetUpperN and attrSetUpperO do not.
     */
    public static final int[] attrSetUpperK = new int[]{
            0x10100C4,//0x010100c4
            0x10100D5,//0x010100d5
            0x10100D6,//0x010100d6
            0x10100D7,//0x010100d7
            0x10100D8,//0x010100d8
            0x10100D9,//0x010100d9
            0x10100DC,//0x010100dc
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F6,//0x010100f6
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x101011F,//0x0101011f
            0x1010120,//0x01010120
            0x101013F,//0x0101013f
            0x1010140,//0x01010140
            0x10103B3,//0x010103b3
            0x10103B4,//0x010103b4
            0x10103B5,//0x010103b5
            0x10103B6,//0x010103b6
            0x1010440,//0x01010440
            0x101053B,//0x0101053b
            0x101053C,//0x0101053c
            0x7F030054,//0x7F030054
            0x7F030055,//0x7F030055
            0x7F030056,//0x7F030056
            0x7F03009D,//0x7F03009D
            0x7F0300BD,//0x7F0300BD
            0x7F0300BE,//0x7F0300BE
            0x7F0300BF,//0x7F0300BF
            0x7F0300C0,//0x7F0300C0
            0x7F0300C1,//0x7F0300C1
            0x7F0300EF,//0x7F0300EF
            0x7F0300F2,//0x7F0300F2
            0x7F0300F3,//0x7F0300F3
            0x7F030197,//0x7F030197
            0x7F030198,//0x7F030198
            0x7F030199,//0x7F030199
            0x7F03019A,//0x7F03019A
            0x7F03019B,//0x7F03019B
            0x7F03019C,//0x7F03019C
            0x7F03019D,//0x7F03019D
            0x7F03019E,//0x7F03019E
            0x7F03019F,//0x7F03019F
            0x7F0301A0,//0x7F0301A0
            0x7F0301A1,//0x7F0301A1
            0x7F0301A2,//0x7F0301A2
            0x7F0301A3,//0x7F0301A3
            0x7F0301A5,//0x7F0301A5
            0x7F0301A6,//0x7F0301A6
            0x7F0301A7,//0x7F0301A7
            0x7F0301A8,//0x7F0301A8
            0x7F0301A9,//0x7F0301A9
            0x7F0301BB,//0x7F0301BB
            0x7F030207,//0x7F030207
            0x7F030212,//0x7F030212
            0x7F030213,//0x7F030213
            0x7F030214,//0x7F030214
            0x7F030215,//0x7F030215
            0x7F030216,//0x7F030216
            0x7F030217,//0x7F030217
            0x7F030218,//0x7F030218
            0x7F030219,//0x7F030219
            0x7F03021A,//0x7F03021A
            0x7F03021B,//0x7F03021B
            0x7F03021C,//0x7F03021C
            0x7F03021D,//0x7F03021D
            0x7F03021E,//0x7F03021E
            0x7F03021F,//0x7F03021F
            0x7F030220,//0x7F030220
            0x7F030221,//0x7F030221
            0x7F030222,//0x7F030222
            0x7F030223,//0x7F030223
            0x7F030224,//0x7F030224
            0x7F030225,//0x7F030225
            0x7F030226,//0x7F030226
            0x7F030227,//0x7F030227
            0x7F030228,//0x7F030228
            0x7F030229,//0x7F030229
            0x7F03022A,//0x7F03022A
            0x7F03022B,//0x7F03022B
            0x7F03022C,//0x7F03022C
            0x7F03022D,//0x7F03022D
            0x7F03022E,//0x7F03022E
            0x7F03022F,//0x7F03022F
            0x7F030230,//0x7F030230
            0x7F030231,//0x7F030231
            0x7F030232,//0x7F030232
            0x7F030233,//0x7F030233
            0x7F030234,//0x7F030234
            0x7F030235,//0x7F030235
            0x7F030236,//0x7F030236
            0x7F030237,//0x7F030237
            0x7F030238,//0x7F030238
            0x7F030239,//0x7F030239
            0x7F03023A,//0x7F03023A
            0x7F03023B,//0x7F03023B
            0x7F03023C,//0x7F03023C
            0x7F03023D,//0x7F03023D
            0x7F03023E,//0x7F03023E
            0x7F03023F,//0x7F03023F
            0x7F030241,//0x7F030241
            0x7F030242,//0x7F030242
            0x7F030243,//0x7F030243
            0x7F030244,//0x7F030244
            0x7F030245,//0x7F030245
            0x7F030246,//0x7F030246
            0x7F030247,//0x7F030247
            0x7F030248,//0x7F030248
            0x7F030249,//0x7F030249
            0x7F03024D,//0x7F03024D
            0x7F03024E,//0x7F03024E
            0x7F030254,//0x7F030254
    };

    /**
     * Four consecutive values, 0x7F0302F0 to 0x7F0302F3, at indices 0 to 3.
     */
    public static final int[] attrSetUpperL = new int[]{
            0x7F0302F0,//0x7F0302F0
            0x7F0302F1,//0x7F0302F1
            0x7F0302F2,//0x7F0302F2
            0x7F0302F3,//0x7F0302F3
    };

    public static final int[] attrSetUpperM = new int[]{
            0x7F0300F5,//0x7F0300F5
            0x7F0302D0,//0x7F0302D0
    };

    /**
     * Holds 108 entries. Its first 27 values match the first 27 of attrSetUpperJ. It lacks
     * 0x7F0300F3 and several 0x7F03021x and 0x7F03023x values that attrSetUpperJ has, and it adds
     * 0x7F0302A1. The same value can therefore sit at different indices in the two arrays.
     */
    public static final int[] attrSetUpperN = new int[]{
            0x10100C4,//0x010100c4
            0x10100D0,//0x010100d0
            0x10100DC,//0x010100dc
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x101011F,//0x0101011f
            0x1010120,//0x01010120
            0x101013F,//0x0101013f
            0x1010140,//0x01010140
            0x101031F,//0x0101031f
            0x1010320,//0x01010320
            0x1010321,//0x01010321
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103B5,//0x010103b5
            0x10103B6,//0x010103b6
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030034,//0x7F030034
            0x7F030035,//0x7F030035
            0x7F030054,//0x7F030054
            0x7F030055,//0x7F030055
            0x7F030056,//0x7F030056
            0x7F03009D,//0x7F03009D
            0x7F0300F2,//0x7F0300F2
            0x7F030142,//0x7F030142
            0x7F030197,//0x7F030197
            0x7F030198,//0x7F030198
            0x7F030199,//0x7F030199
            0x7F03019A,//0x7F03019A
            0x7F03019B,//0x7F03019B
            0x7F03019C,//0x7F03019C
            0x7F03019D,//0x7F03019D
            0x7F03019E,//0x7F03019E
            0x7F03019F,//0x7F03019F
            0x7F0301A0,//0x7F0301A0
            0x7F0301A1,//0x7F0301A1
            0x7F0301A2,//0x7F0301A2
            0x7F0301A3,//0x7F0301A3
            0x7F0301A5,//0x7F0301A5
            0x7F0301A6,//0x7F0301A6
            0x7F0301A7,//0x7F0301A7
            0x7F0301A8,//0x7F0301A8
            0x7F0301A9,//0x7F0301A9
            0x7F0301BB,//0x7F0301BB
            0x7F030212,//0x7F030212
            0x7F030213,//0x7F030213
            0x7F030214,//0x7F030214
            0x7F030218,//0x7F030218
            0x7F03021C,//0x7F03021C
            0x7F03021D,//0x7F03021D
            0x7F03021E,//0x7F03021E
            0x7F030221,//0x7F030221
            0x7F030222,//0x7F030222
            0x7F030223,//0x7F030223
            0x7F030224,//0x7F030224
            0x7F030225,//0x7F030225
            0x7F030226,//0x7F030226
            0x7F030227,//0x7F030227
            0x7F030228,//0x7F030228
            0x7F030229,//0x7F030229
            0x7F03022A,//0x7F03022A
            0x7F03022B,//0x7F03022B
            0x7F03022C,//0x7F03022C
            0x7F03022F,//0x7F03022F
            0x7F030234,//0x7F030234
            0x7F030235,//0x7F030235
            0x7F030238,//0x7F030238
            0x7F030239,//0x7F030239
            0x7F03023A,//0x7F03023A
            0x7F03023B,//0x7F03023B
            0x7F03023C,//0x7F03023C
            0x7F03023D,//0x7F03023D
            0x7F03023E,//0x7F03023E
            0x7F03023F,//0x7F03023F
            0x7F030241,//0x7F030241
            0x7F030242,//0x7F030242
            0x7F030243,//0x7F030243
            0x7F030244,//0x7F030244
            0x7F030245,//0x7F030245
            0x7F030246,//0x7F030246
            0x7F030247,//0x7F030247
            0x7F030248,//0x7F030248
            0x7F030249,//0x7F030249
            0x7F03024D,//0x7F03024D
            0x7F030254,//0x7F030254
            0x7F03029F,//0x7F03029F
            0x7F0302A0,//0x7F0302A0
            0x7F0302A1,//0x7F0302A1
            0x7F0302C7,//0x7F0302C7
            0x7F0302CF,//0x7F0302CF
            0x7F0302D1,//0x7F0302D1
            0x7F0302E5,//0x7F0302E5
            0x7F0302E6,//0x7F0302E6
            0x7F0302E7,//0x7F0302E7
            0x7F0303C2,//0x7F0303C2
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
            0x7F0303D7,//0x7F0303D7
    };

    /**
     * Holds 122 entries. Compared with attrSetUpperJ, it adds 0x10101B5, 0x10101B6, 0x7F0300EE and
     * 0x7F03012F. It lacks 0x7F030224 and 0x7F03023B, and after 0x7F0302E7 it ends with only
     * 0x7F0303C4 and 0x7F0303C6.
     */
    public static final int[] attrSetUpperO = new int[]{
            0x10100C4,//0x010100c4
            0x10100D0,//0x010100d0
            0x10100DC,//0x010100dc
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x101011F,//0x0101011f
            0x1010120,//0x01010120
            0x101013F,//0x0101013f
            0x1010140,//0x01010140
            0x10101B5,//0x010101b5
            0x10101B6,//0x010101b6
            0x101031F,//0x0101031f
            0x1010320,//0x01010320
            0x1010321,//0x01010321
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103B5,//0x010103b5
            0x10103B6,//0x010103b6
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030034,//0x7F030034
            0x7F030035,//0x7F030035
            0x7F030054,//0x7F030054
            0x7F030055,//0x7F030055
            0x7F030056,//0x7F030056
            0x7F03009D,//0x7F03009D
            0x7F0300EE,//0x7F0300EE
            0x7F0300F2,//0x7F0300F2
            0x7F0300F3,//0x7F0300F3
            0x7F03012F,//0x7F03012F
            0x7F030142,//0x7F030142
            0x7F030197,//0x7F030197
            0x7F030198,//0x7F030198
            0x7F030199,//0x7F030199
            0x7F03019A,//0x7F03019A
            0x7F03019B,//0x7F03019B
            0x7F03019C,//0x7F03019C
            0x7F03019D,//0x7F03019D
            0x7F03019E,//0x7F03019E
            0x7F03019F,//0x7F03019F
            0x7F0301A0,//0x7F0301A0
            0x7F0301A1,//0x7F0301A1
            0x7F0301A2,//0x7F0301A2
            0x7F0301A3,//0x7F0301A3
            0x7F0301A5,//0x7F0301A5
            0x7F0301A6,//0x7F0301A6
            0x7F0301A7,//0x7F0301A7
            0x7F0301A8,//0x7F0301A8
            0x7F0301A9,//0x7F0301A9
            0x7F0301BB,//0x7F0301BB
            0x7F030212,//0x7F030212
            0x7F030213,//0x7F030213
            0x7F030214,//0x7F030214
            0x7F030215,//0x7F030215
            0x7F030216,//0x7F030216
            0x7F030217,//0x7F030217
            0x7F030218,//0x7F030218
            0x7F030219,//0x7F030219
            0x7F03021A,//0x7F03021A
            0x7F03021B,//0x7F03021B
            0x7F03021C,//0x7F03021C
            0x7F03021D,//0x7F03021D
            0x7F03021E,//0x7F03021E
            0x7F03021F,//0x7F03021F
            0x7F030220,//0x7F030220
            0x7F030221,//0x7F030221
            0x7F030222,//0x7F030222
            0x7F030223,//0x7F030223
            0x7F030225,//0x7F030225
            0x7F030226,//0x7F030226
            0x7F030227,//0x7F030227
            0x7F030228,//0x7F030228
            0x7F030229,//0x7F030229
            0x7F03022A,//0x7F03022A
            0x7F03022B,//0x7F03022B
            0x7F03022C,//0x7F03022C
            0x7F03022D,//0x7F03022D
            0x7F03022E,//0x7F03022E
            0x7F03022F,//0x7F03022F
            0x7F030230,//0x7F030230
            0x7F030231,//0x7F030231
            0x7F030232,//0x7F030232
            0x7F030233,//0x7F030233
            0x7F030234,//0x7F030234
            0x7F030235,//0x7F030235
            0x7F030236,//0x7F030236
            0x7F030237,//0x7F030237
            0x7F030238,//0x7F030238
            0x7F030239,//0x7F030239
            0x7F03023A,//0x7F03023A
            0x7F03023C,//0x7F03023C
            0x7F03023D,//0x7F03023D
            0x7F03023E,//0x7F03023E
            0x7F03023F,//0x7F03023F
            0x7F030241,//0x7F030241
            0x7F030242,//0x7F030242
            0x7F030243,//0x7F030243
            0x7F030244,//0x7F030244
            0x7F030245,//0x7F030245
            0x7F030246,//0x7F030246
            0x7F030247,//0x7F030247
            0x7F030248,//0x7F030248
            0x7F030249,//0x7F030249
            0x7F03024D,//0x7F03024D
            0x7F030254,//0x7F030254
            0x7F03029F,//0x7F03029F
            0x7F0302A0,//0x7F0302A0
            0x7F0302C7,//0x7F0302C7
            0x7F0302CF,//0x7F0302CF
            0x7F0302D1,//0x7F0302D1
            0x7F0302E7,//0x7F0302E7
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
    };

    public static final int[] attrSetUpperP = new int[]{
            0x7F030202,//0x7F030202
            0x7F03033F,//0x7F03033F
    };

    /**
     * 0x10100B3 is at index 0, followed by six 0x7F03 values at indices 1 to 6.
     */
    public static final int[] attrSetUpperQ = new int[]{
            0x10100B3,//0x010100b3
            0x7F03020A,//0x7F03020A
            0x7F03020B,//0x7F03020B
            0x7F03020C,//0x7F03020C
            0x7F030240,//0x7F030240
            0x7F03024B,//0x7F03024B
            0x7F03024C,//0x7F03024C
    };

    /**
     * Holds eleven entries. 0x7F03011A to 0x7F03011F fill indices 1 to 6. 0x7F030120 is absent, so
     * 0x7F030121 is at index 7.
     */
    public static final int[] attrSetUpperR = new int[]{
            0x7F03003C,//0x7F03003C
            0x7F03011A,//0x7F03011A
            0x7F03011B,//0x7F03011B
            0x7F03011C,//0x7F03011C
            0x7F03011D,//0x7F03011D
            0x7F03011E,//0x7F03011E
            0x7F03011F,//0x7F03011F
            0x7F030121,//0x7F030121
            0x7F030122,//0x7F030122
            0x7F030123,//0x7F030123
            0x7F030289,//0x7F030289
    };

    /**
     * Six consecutive 0x0101 values, 0x10101F2 to 0x10101F7, fill indices 0 to 5. The 0x7F03
     * values start at index 6.
     */
    public static final int[] attrSetUpperS = new int[]{
            0x10101F2,//0x010101f2
            0x10101F3,//0x010101f3
            0x10101F4,//0x010101f4
            0x10101F5,//0x010101f5
            0x10101F6,//0x010101f6
            0x10101F7,//0x010101f7
            0x7F030131,//0x7F030131
            0x7F030132,//0x7F030132
            0x7F030133,//0x7F030133
            0x7F030137,//0x7F030137
            0x7F0302AA,//0x7F0302AA
            0x7F0302D6,//0x7F0302D6
    };

    public static final int[] attrSetUpperT = new int[]{
            0x7F03003A,//0x7F03003A
            0x7F03003B,//0x7F03003B
            0x7F030053,//0x7F030053
            0x7F0300D0,//0x7F0300D0
            0x7F03014B,//0x7F03014B
            0x7F0301B9,//0x7F0301B9
            0x7F030327,//0x7F030327
            0x7F0303A2,//0x7F0303A2
    };

    /**
     * Has a single entry. The same 0x7F0303D1 is the last entry of attrSetZ0, at index 4 there.
     */
    public static final int[] attrSetUpperU = new int[]{
            0x7F0303D1,//0x7F0303D1
    };

    /**
     * Eight consecutive values, so index i holds 0x7F03017F + i and index 7 holds 0x7F030186.
     */
    public static final int[] attrSetUpperV = new int[]{
            0x7F03017F,//0x7F03017F
            0x7F030180,//0x7F030180
            0x7F030181,//0x7F030181
            0x7F030182,//0x7F030182
            0x7F030183,//0x7F030183
            0x7F030184,//0x7F030184
            0x7F030185,//0x7F030185
            0x7F030186,//0x7F030186
    };

    /**
     * Has a single entry, 0x7F03017E, which is one below the first value of attrSetUpperV.
     */
    public static final int[] attrSetUpperW = new int[]{
            0x7F03017E,//0x7F03017E
    };

    public static final int[] attrSetUpperX = new int[]{
            0x7F03015E,//0x7F03015E
            0x7F030187,//0x7F030187
            0x7F0301C2,//0x7F0301C2
            0x7F030319,//0x7F030319
            0x7F03031E,//0x7F03031E
    };

    public static final int[] attrSetUpperY = new int[]{
            0x7F030057,//0x7F030057
            0x7F030058,//0x7F030058
    };

    /**
     * Holds the same six values in the same order as attrSetUpperB0. They are separate arrays, so
     * an edit to one is not mirrored in the other. attrSetV0 ends with the last four of these
     * values.
     */
    public static final int[] attrSetUpperZ = new int[]{
            0x7F0301E0,//0x7F0301E0
            0x7F0301E1,//0x7F0301E1
            0x7F030283,//0x7F030283
            0x7F030286,//0x7F030286
            0x7F03028B,//0x7F03028B
            0x7F03028D,//0x7F03028D
    };

    /**
     * Holds 16 entries, all in the 0x7F03 range. 0x7F03015E is at index 3.
     */
    public static final int[] attrSetA0 = new int[]{
            0x7F03004E,//0x7F03004E
            0x7F03004F,//0x7F03004F
            0x7F03006C,//0x7F03006C
            0x7F03015E,//0x7F03015E
            0x7F03016C,//0x7F03016C
            0x7F03018E,//0x7F03018E
            0x7F03018F,//0x7F03018F
            0x7F0301C2,//0x7F0301C2
            0x7F0301CB,//0x7F0301CB
            0x7F030284,//0x7F030284
            0x7F0302E1,//0x7F0302E1
            0x7F0302FA,//0x7F0302FA
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
            0x7F030319,//0x7F030319
            0x7F0303CE,//0x7F0303CE
    };

    /**
     * Has a single entry. 0x7F030057 is also index 0 of attrSetUpperY, which adds 0x7F030058 at
     * index 1.
     */
    public static final int[] attrSetB0 = new int[]{
            0x7F030057,//0x7F030057
    };

    public static final int[] attrSetC0 = new int[]{
            0x7F0301F9,//0x7F0301F9
            0x7F030259,//0x7F030259
    };

    /**
     * Seven consecutive values, so index i holds 0x7F0301AC + i and index 6 holds 0x7F0301B2.
     */
    public static final int[] attrSetD0 = new int[]{
            0x7F0301AC,//0x7F0301AC
            0x7F0301AD,//0x7F0301AD
            0x7F0301AE,//0x7F0301AE
            0x7F0301AF,//0x7F0301AF
            0x7F0301B0,//0x7F0301B0
            0x7F0301B1,//0x7F0301B1
            0x7F0301B2,//0x7F0301B2
    };

    /**
     * Five 0x0101 values fill indices 0 to 4, and five 0x7F03 values fill indices 5 to 9.
     */
    public static final int[] attrSetE0 = new int[]{
            0x1010532,//0x01010532
            0x1010533,//0x01010533
            0x101053F,//0x0101053f
            0x101056F,//0x0101056f
            0x1010570,//0x01010570
            0x7F0301AA,//0x7F0301AA
            0x7F0301B3,//0x7F0301B3
            0x7F0301B4,//0x7F0301B4
            0x7F0301B5,//0x7F0301B5
            0x7F0303CA,//0x7F0303CA
    };

    public static final int[] attrSetF0 = new int[]{
            0x1010109,//0x01010109
            0x1010200,//0x01010200
            0x7F0301B6,//0x7F0301B6
    };

    /**
     * 0x10100D1 is at index 2 here. In attrSetH0, which lacks 0x10100D0, the same value is at
     * index 1.
     */
    public static final int[] attrSetG0 = new int[]{
            0x1010003,//0x01010003
            0x10100D0,//0x010100d0
            0x10100D1,//0x010100d1
    };

    public static final int[] attrSetH0 = new int[]{
            0x1010003,//0x01010003
            0x10100D1,//0x010100d1
    };

    /**
     * All twelve values are in the 0x0101 range.
     */
    public static final int[] attrSetI0 = new int[]{
            0x101019D,//0x0101019d
            0x101019E,//0x0101019e
            0x10101A1,//0x010101a1
            0x10101A2,//0x010101a2
            0x10101A3,//0x010101a3
            0x10101A4,//0x010101a4
            0x1010201,//0x01010201
            0x101020B,//0x0101020b
            0x1010510,//0x01010510
            0x1010511,//0x01010511
            0x1010512,//0x01010512
            0x1010513,//0x01010513
    };

    public static final int[] attrSetJ0 = new int[]{
            0x10101A5,//0x010101a5
            0x1010514,//0x01010514
    };

    public static final int[] attrSetK0 = new int[]{
            0x7F03002C,//0x7F03002C
            0x7F0300EB,//0x7F0300EB
            0x7F0300EC,//0x7F0300EC
            0x7F0302B8,//0x7F0302B8
            0x7F0302FE,//0x7F0302FE
            0x7F0302FF,//0x7F0302FF
            0x7F0303CF,//0x7F0303CF
    };

    public static final int[] attrSetL0 = new int[]{
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F6,//0x010100f6
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x7F03020F,//0x7F03020F
            0x7F030210,//0x7F030210
            0x7F030211,//0x7F030211
            0x7F03024A,//0x7F03024A
            0x7F03024F,//0x7F03024F
            0x7F030250,//0x7F030250
            0x7F030251,//0x7F030251
    };

    public static final int[] attrSetM0 = new int[]{
            0x7F030033,//0x7F030033
            0x7F030069,//0x7F030069
            0x7F03007C,//0x7F03007C
            0x7F030103,//0x7F030103
            0x7F030117,//0x7F030117
            0x7F0301DB,//0x7F0301DB
            0x7F0301DC,//0x7F0301DC
            0x7F0301DD,//0x7F0301DD
            0x7F0301DE,//0x7F0301DE
            0x7F0302BA,//0x7F0302BA
            0x7F0302FC,//0x7F0302FC
            0x7F0302FD,//0x7F0302FD
            0x7F030300,//0x7F030300
            0x7F0303D9,//0x7F0303D9
    };

    /**
     * Holds 19 entries and ends with 0x7F0303C6 at index 18. Unlike attrSetO0 and attrSetT0, it
     * contains 0x1010320, 0x1010321 and 0x7F0303C2.
     */
    public static final int[] attrSetN0 = new int[]{
            0x101031F,//0x0101031f
            0x1010320,//0x01010320
            0x1010321,//0x01010321
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030119,//0x7F030119
            0x7F0301B8,//0x7F0301B8
            0x7F03029F,//0x7F03029F
            0x7F0302A1,//0x7F0302A1
            0x7F0303C2,//0x7F0303C2
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
    };

    /**
     * Holds 21 entries. Indices 0 to 15 match attrSetT0 value for value. Indices 16 to 20 hold
     * 0x7F0303DB to 0x7F0303DF here, while attrSetT0 holds 0x7F0303DA to 0x7F0303DE there. So
     * 0x7F0303DB is index 16 here and index 17 in attrSetT0.
     */
    public static final int[] attrSetO0 = new int[]{
            0x101031F,//0x0101031f
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030119,//0x7F030119
            0x7F0301B8,//0x7F0301B8
            0x7F03029F,//0x7F03029F
            0x7F0302A1,//0x7F0302A1
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
            0x7F0303DB,//0x7F0303DB
            0x7F0303DC,//0x7F0303DC
            0x7F0303DD,//0x7F0303DD
            0x7F0303DE,//0x7F0303DE
            0x7F0303DF,//0x7F0303DF
    };

    /**
     * Has length 0, like attrSetD, attrSetQ0 and attrSetR0, so any element access throws.
     */
    public static final int[] attrSetP0 = new int[]{
    };

    /**
     * Has length 0, so any element access throws.
     */
    public static final int[] attrSetQ0 = new int[]{
    };

    /**
     * Has length 0, so any element access throws.
     */
    public static final int[] attrSetR0 = new int[]{
    };

    /**
     * Holds twelve entries, all in the 0x7F03 range.
     */
    public static final int[] attrSetS0 = new int[]{
            0x7F030119,//0x7F030119
            0x7F030142,//0x7F030142
            0x7F0301B8,//0x7F0301B8
            0x7F030201,//0x7F030201
            0x7F0302A1,//0x7F0302A1
            0x7F0302C7,//0x7F0302C7
            0x7F0302C9,//0x7F0302C9
            0x7F0302CA,//0x7F0302CA
            0x7F0302CB,//0x7F0302CB
            0x7F0302CC,//0x7F0302CC
            0x7F030323,//0x7F030323
            0x7F0303C4,//0x7F0303C4
    };

    /**
     * Holds 21 entries. It matches attrSetO0 at indices 0 to 15, and at indices 16 to 20 its
     * values run one lower.
     */
    public static final int[] attrSetT0 = new int[]{
            0x101031F,//0x0101031f
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F030119,//0x7F030119
            0x7F0301B8,//0x7F0301B8
            0x7F03029F,//0x7F03029F
            0x7F0302A1,//0x7F0302A1
            0x7F0303C4,//0x7F0303C4
            0x7F0303C6,//0x7F0303C6
            0x7F0303DA,//0x7F0303DA
            0x7F0303DB,//0x7F0303DB
            0x7F0303DC,//0x7F0303DC
            0x7F0303DD,//0x7F0303DD
            0x7F0303DE,//0x7F0303DE
    };

    /**
     * Holds thirteen entries, all in the 0x7F03 range.
     */
    public static final int[] attrSetU0 = new int[]{
            0x7F0301B8,//0x7F0301B8
            0x7F0302A1,//0x7F0302A1
            0x7F0302A2,//0x7F0302A2
            0x7F0302A3,//0x7F0302A3
            0x7F0302AF,//0x7F0302AF
            0x7F0302B1,//0x7F0302B1
            0x7F0302B2,//0x7F0302B2
            0x7F0303C7,//0x7F0303C7
            0x7F0303C8,//0x7F0303C8
            0x7F0303C9,//0x7F0303C9
            0x7F0303D4,//0x7F0303D4
            0x7F0303D5,//0x7F0303D5
            0x7F0303D6,//0x7F0303D6
    };

    /**
     * Holds 76 entries. Nine 0x0101 values fill indices 0 to 8, and 0x7F030054 is at index 9.
     * 0x7F030234 is absent between 0x7F030233 and 0x7F030235. The last four values are also the
     * last four of attrSetUpperZ and attrSetUpperB0.
     */
    public static final int[] attrSetV0 = new int[]{
            0x10100C4,//0x010100c4
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x10100F7,//0x010100f7
            0x10100F8,//0x010100f8
            0x10100F9,//0x010100f9
            0x10100FA,//0x010100fa
            0x10103B5,//0x010103b5
            0x10103B6,//0x010103b6
            0x7F030054,//0x7F030054
            0x7F030055,//0x7F030055
            0x7F030056,//0x7F030056
            0x7F03009D,//0x7F03009D
            0x7F0300F2,//0x7F0300F2
            0x7F0300F3,//0x7F0300F3
            0x7F0301BB,//0x7F0301BB
            0x7F030212,//0x7F030212
            0x7F030213,//0x7F030213
            0x7F030214,//0x7F030214
            0x7F030215,//0x7F030215
            0x7F030216,//0x7F030216
            0x7F030217,//0x7F030217
            0x7F030218,//0x7F030218
            0x7F030219,//0x7F030219
            0x7F03021A,//0x7F03021A
            0x7F03021B,//0x7F03021B
            0x7F03021C,//0x7F03021C
            0x7F03021D,//0x7F03021D
            0x7F03021E,//0x7F03021E
            0x7F03021F,//0x7F03021F
            0x7F030220,//0x7F030220
            0x7F030221,//0x7F030221
            0x7F030222,//0x7F030222
            0x7F030223,//0x7F030223
            0x7F030224,//0x7F030224
            0x7F030225,//0x7F030225
            0x7F030226,//0x7F030226
            0x7F030227,//0x7F030227
            0x7F030228,//0x7F030228
            0x7F030229,//0x7F030229
            0x7F03022A,//0x7F03022A
            0x7F03022B,//0x7F03022B
            0x7F03022C,//0x7F03022C
            0x7F03022D,//0x7F03022D
            0x7F03022E,//0x7F03022E
            0x7F03022F,//0x7F03022F
            0x7F030230,//0x7F030230
            0x7F030231,//0x7F030231
            0x7F030232,//0x7F030232
            0x7F030233,//0x7F030233
            0x7F030235,//0x7F030235
            0x7F030236,//0x7F030236
            0x7F030237,//0x7F030237
            0x7F030238,//0x7F030238
            0x7F030239,//0x7F030239
            0x7F03023A,//0x7F03023A
            0x7F03023B,//0x7F03023B
            0x7F03023C,//0x7F03023C
            0x7F03023D,//0x7F03023D
            0x7F03023E,//0x7F03023E
            0x7F03023F,//0x7F03023F
            0x7F030241,//0x7F030241
            0x7F030242,//0x7F030242
            0x7F030243,//0x7F030243
            0x7F030244,//0x7F030244
            0x7F030245,//0x7F030245
            0x7F030246,//0x7F030246
            0x7F030247,//0x7F030247
            0x7F030248,//0x7F030248
            0x7F030249,//0x7F030249
            0x7F03024D,//0x7F03024D
            0x7F030254,//0x7F030254
            0x7F030283,//0x7F030283
            0x7F030286,//0x7F030286
            0x7F03028B,//0x7F03028B
            0x7F03028D,//0x7F03028D
    };

    /**
     * Holds nine entries. Five 0x0101 values fill indices 0 to 4, so 0x7F03013B is at index 5.
     */
    public static final int[] attrSetW0 = new int[]{
            0x10100AF,//0x010100af
            0x10100C4,//0x010100c4
            0x1010126,//0x01010126
            0x1010127,//0x01010127
            0x1010128,//0x01010128
            0x7F03013B,//0x7F03013B
            0x7F03013D,//0x7F03013D
            0x7F030287,//0x7F030287
            0x7F030318,//0x7F030318
    };

    public static final int[] attrSetX0 = new int[]{
            0x10100B3,//0x010100b3
            0x10100F4,//0x010100f4
            0x10100F5,//0x010100f5
            0x1010181,//0x01010181
    };

    public static final int[] attrSetY0 = new int[]{
            0x10102AC,//0x010102ac
            0x10102AD,//0x010102ad
    };

    /**
     * The first four values equal the whole of attrSetUpperZ0, so indices 0 to 3 match there. This
     * array appends 0x7F0303D1 at index 4.
     */
    public static final int[] attrSetZ0 = new int[]{
            0x10100B2,//0x010100b2
            0x10101F8,//0x010101f8
            0x7F03016D,//0x7F03016D
            0x7F03016E,//0x7F03016E
            0x7F0303D1,//0x7F0303D1
    };

    public static final int[] attrSetUpperA0 = new int[]{
            0x7F0300BB,//0x7F0300BB
            0x7F0301D8,//0x7F0301D8
            0x7F0301D9,//0x7F0301D9
    };

    /**
     * Holds the same six values as attrSetUpperZ, in a separate array.
     */
    public static final int[] attrSetUpperB0 = new int[]{
            0x7F0301E0,//0x7F0301E0
            0x7F0301E1,//0x7F0301E1
            0x7F030283,//0x7F030283
            0x7F030286,//0x7F030286
            0x7F03028B,//0x7F03028B
            0x7F03028D,//0x7F03028D
    };

    /**
     * Four consecutive values, 0x7F030047 to 0x7F03004A, at indices 0 to 3.
     */
    public static final int[] attrSetUpperC0 = new int[]{
            0x7F030047,//0x7F030047
            0x7F030048,//0x7F030048
            0x7F030049,//0x7F030049
            0x7F03004A,//0x7F03004A
    };

    /**
     * Five consecutive values, so index i holds 0x7F03026B + i.
     */
    public static final int[] attrSetUpperD0 = new int[]{
            0x7F03026B,//0x7F03026B
            0x7F03026C,//0x7F03026C
            0x7F03026D,//0x7F03026D
            0x7F03026E,//0x7F03026E
            0x7F03026F,//0x7F03026F
    };

    /**
     * Holds 20 entries. Five 0x0101 values fill indices 0 to 4, and 0x7F03004E is at index 5.
     */
    public static final int[] attrSetUpperE0 = new int[]{
            0x10101B7,//0x010101b7
            0x10101B8,//0x010101b8
            0x10101B9,//0x010101b9
            0x10101BA,//0x010101ba
            0x10101E5,//0x010101e5
            0x7F03004E,//0x7F03004E
            0x7F03004F,//0x7F03004F
            0x7F03010B,//0x7F03010B
            0x7F03015E,//0x7F03015E
            0x7F0301CC,//0x7F0301CC
            0x7F0301CE,//0x7F0301CE
            0x7F0301CF,//0x7F0301CF
            0x7F0301D0,//0x7F0301D0
            0x7F0301D3,//0x7F0301D3
            0x7F0301D4,//0x7F0301D4
            0x7F0302FA,//0x7F0302FA
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
            0x7F030342,//0x7F030342
            0x7F030343,//0x7F030343
    };

    public static final int[] attrSetUpperF0 = new int[]{
            0x7F0300A0,//0x7F0300A0
            0x7F030322,//0x7F030322
    };

    /**
     * 0x101020D is at index 0. The last entry, 0x7F0303ED at index 8, is the highest value
     * anywhere in the class.
     */
    public static final int[] attrSetUpperG0 = new int[]{
            0x101020D,//0x0101020d
            0x7F030124,//0x7F030124
            0x7F030125,//0x7F030125
            0x7F030126,//0x7F030126
            0x7F030127,//0x7F030127
            0x7F0302EC,//0x7F0302EC
            0x7F0303EB,//0x7F0303EB
            0x7F0303EC,//0x7F0303EC
            0x7F0303ED,//0x7F0303ED
    };

    public static final int[] attrSetUpperH0 = new int[]{
            0x10101B7,//0x010101b7
            0x10101B8,//0x010101b8
            0x10101B9,//0x010101b9
            0x10101BA,//0x010101ba
            0x7F0301E9,//0x7F0301E9
            0x7F0301F2,//0x7F0301F2
            0x7F0301F3,//0x7F0301F3
            0x7F0301FA,//0x7F0301FA
            0x7F0301FB,//0x7F0301FB
            0x7F0301FF,//0x7F0301FF
    };

    public static final int[] attrSetUpperI0 = new int[]{
            0x10101E5,//0x010101e5
            0x7F03008E,//0x7F03008E
            0x7F0300A2,//0x7F0300A2
            0x7F0300A4,//0x7F0300A4
            0x7F0302FA,//0x7F0302FA
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
            0x7F03033C,//0x7F03033C
            0x7F030342,//0x7F030342
            0x7F030343,//0x7F030343
    };

    /**
     * 0x7F0303D0 is at index 1 here but at index 0 in attrSetUpperK0 and attrSetUpperE1.
     */
    public static final int[] attrSetUpperJ0 = new int[]{
            0x7F030089,//0x7F030089
            0x7F0303D0,//0x7F0303D0
    };

    /**
     * Holds the same single value as attrSetUpperE1, in a separate array.
     */
    public static final int[] attrSetUpperK0 = new int[]{
            0x7F0303D0,//0x7F0303D0
    };

    public static final int[] attrSetUpperL0 = new int[]{
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
    };

    /**
     * 0x7F030258 is at index 1 here. attrSetUpperN0 adds 0x1010034 in front, which moves the same
     * value to index 2 there.
     */
    public static final int[] attrSetUpperM0 = new int[]{
            0x101057F,//0x0101057f
            0x7F030258,//0x7F030258
    };

    public static final int[] attrSetUpperN0 = new int[]{
            0x1010034,//0x01010034
            0x101057F,//0x0101057f
            0x7F030258,//0x7F030258
    };

    public static final int[] attrSetUpperO0 = new int[]{
            0x101000E,//0x0101000e
            0x10100D0,//0x010100d0
            0x1010194,//0x01010194
            0x10101DE,//0x010101de
            0x10101DF,//0x010101df
            0x10101E0,//0x010101e0
    };

    /**
     * Holds 23 entries. Thirteen 0x0101 values fill indices 0 to 12, so 0x7F03000F is at index 13.
     */
    public static final int[] attrSetUpperP0 = new int[]{
            0x1010002,//0x01010002
            0x101000E,//0x0101000e
            0x10100D0,//0x010100d0
            0x1010106,//0x01010106
            0x1010194,//0x01010194
            0x10101DE,//0x010101de
            0x10101DF,//0x010101df
            0x10101E1,//0x010101e1
            0x10101E2,//0x010101e2
            0x10101E3,//0x010101e3
            0x10101E4,//0x010101e4
            0x10101E5,//0x010101e5
            0x101026F,//0x0101026f
            0x7F03000F,//0x7F03000F
            0x7F030023,//0x7F030023
            0x7F030025,//0x7F030025
            0x7F030032,//0x7F030032
            0x7F0300F6,//0x7F0300F6
            0x7F0301D3,//0x7F0301D3
            0x7F0301D4,//0x7F0301D4
            0x7F0302AE,//0x7F0302AE
            0x7F030317,//0x7F030317
            0x7F0303BB,//0x7F0303BB
    };

    public static final int[] attrSetUpperQ0 = new int[]{
            0x10100AE,//0x010100ae
            0x101012C,//0x0101012c
            0x101012D,//0x0101012d
            0x101012E,//0x0101012e
            0x101012F,//0x0101012f
            0x1010130,//0x01010130
            0x1010131,//0x01010131
            0x7F0302E0,//0x7F0302E0
            0x7F030345,//0x7F030345
    };

    /**
     * Six consecutive values, so index i holds 0x7F03028E + i and index 5 holds 0x7F030293.
     */
    public static final int[] attrSetUpperR0 = new int[]{
            0x7F03028E,//0x7F03028E
            0x7F03028F,//0x7F03028F
            0x7F030290,//0x7F030290
            0x7F030291,//0x7F030291
            0x7F030292,//0x7F030292
            0x7F030293,//0x7F030293
    };

    public static final int[] attrSetUpperS0 = new int[]{
            0x7F030034,//0x7F030034
            0x7F030035,//0x7F030035
            0x7F030142,//0x7F030142
            0x7F03029E,//0x7F03029E
            0x7F0302A0,//0x7F0302A0
            0x7F0302C7,//0x7F0302C7
            0x7F0302E5,//0x7F0302E5
            0x7F0302E6,//0x7F0302E6
            0x7F0302E7,//0x7F0302E7
            0x7F0303C4,//0x7F0303C4
    };

    /**
     * Eight consecutive values, so index i holds 0x7F030295 + i and index 7 holds 0x7F03029C.
     */
    public static final int[] attrSetUpperT0 = new int[]{
            0x7F030295,//0x7F030295
            0x7F030296,//0x7F030296
            0x7F030297,//0x7F030297
            0x7F030298,//0x7F030298
            0x7F030299,//0x7F030299
            0x7F03029A,//0x7F03029A
            0x7F03029B,//0x7F03029B
            0x7F03029C,//0x7F03029C
    };

    public static final int[] attrSetUpperU0 = new int[]{
            0x7F0302B0,//0x7F0302B0
            0x7F0302B3,//0x7F0302B3
    };

    /**
     * Holds 25 entries. Nine 0x0101 values fill indices 0 to 8, so 0x7F03006A is at index 9.
     */
    public static final int[] attrSetUpperV0 = new int[]{
            0x1010095,//0x01010095
            0x1010096,//0x01010096
            0x1010097,//0x01010097
            0x1010098,//0x01010098
            0x10100AF,//0x010100af
            0x101014F,//0x0101014f
            0x1010164,//0x01010164
            0x10103AC,//0x010103ac
            0x1010535,//0x01010535
            0x7F03006A,//0x7F03006A
            0x7F03006B,//0x7F03006B
            0x7F030301,//0x7F030301
            0x7F03038C,//0x7F03038C
            0x7F03038D,//0x7F03038D
            0x7F03038E,//0x7F03038E
            0x7F03038F,//0x7F03038F
            0x7F030390,//0x7F030390
            0x7F030397,//0x7F030397
            0x7F030398,//0x7F030398
            0x7F030399,//0x7F030399
            0x7F03039A,//0x7F03039A
            0x7F03039C,//0x7F03039C
            0x7F03039D,//0x7F03039D
            0x7F03039E,//0x7F03039E
            0x7F03039F,//0x7F03039F
    };

    public static final int[] attrSetUpperW0 = new int[]{
            0x7F030038,//0x7F030038
            0x7F030118,//0x7F030118
            0x7F030207,//0x7F030207
            0x7F030294,//0x7F030294
            0x7F03029F,//0x7F03029F
            0x7F03031A,//0x7F03031A
    };

    public static final int[] attrSetUpperX0 = new int[]{
            0x7F030128,//0x7F030128
            0x7F030208,//0x7F030208
    };

    public static final int[] attrSetUpperY0 = new int[]{
            0x7F030372,//0x7F030372
            0x7F030373,//0x7F030373
            0x7F030374,//0x7F030374
    };

    /**
     * Equal to the first four entries of attrSetZ0, which has one more value.
     */
    public static final int[] attrSetUpperZ0 = new int[]{
            0x10100B2,//0x010100b2
            0x10101F8,//0x010101f8
            0x7F03016D,//0x7F03016D
            0x7F03016E,//0x7F03016E
    };

    /**
     * Holds 21 entries. Three 0x0101 values fill indices 0 to 2, and 0x7F03015E is at index 3.
     */
    public static final int[] attrSetA1 = new int[]{
            0x10100D4,//0x010100d4
            0x10100DD,//0x010100dd
            0x101011F,//0x0101011f
            0x7F03015E,//0x7F03015E
            0x7F0301BC,//0x7F0301BC
            0x7F0301E8,//0x7F0301E8
            0x7F0301EA,//0x7F0301EA
            0x7F0301EC,//0x7F0301EC
            0x7F0301ED,//0x7F0301ED
            0x7F0301EE,//0x7F0301EE
            0x7F0301EF,//0x7F0301EF
            0x7F0301F2,//0x7F0301F2
            0x7F0301F3,//0x7F0301F3
            0x7F0301F4,//0x7F0301F4
            0x7F0301F5,//0x7F0301F5
            0x7F0301F6,//0x7F0301F6
            0x7F0301F7,//0x7F0301F7
            0x7F0301F8,//0x7F0301F8
            0x7F0301FC,//0x7F0301FC
            0x7F0301FF,//0x7F0301FF
            0x7F030288,//0x7F030288
    };

    public static final int[] attrSetB1 = new int[]{
            0x7F0300C3,//0x7F0300C3
            0x7F030371,//0x7F030371
    };

    /**
     * Holds 19 entries, all in the 0x7F03 range.
     */
    public static final int[] attrSetC1 = new int[]{
            0x7F03003D,//0x7F03003D
            0x7F03013F,//0x7F03013F
            0x7F030140,//0x7F030140
            0x7F030141,//0x7F030141
            0x7F030257,//0x7F030257
            0x7F03027F,//0x7F03027F
            0x7F030285,//0x7F030285
            0x7F0302A4,//0x7F0302A4
            0x7F0302AB,//0x7F0302AB
            0x7F0302B5,//0x7F0302B5
            0x7F0302FB,//0x7F0302FB
            0x7F03032B,//0x7F03032B
            0x7F03032C,//0x7F03032C
            0x7F03032D,//0x7F03032D
            0x7F03032E,//0x7F03032E
            0x7F03032F,//0x7F03032F
            0x7F0303BC,//0x7F0303BC
            0x7F0303BD,//0x7F0303BD
            0x7F0303BE,//0x7F0303BE
    };

    public static final int[] attrSetD1 = new int[]{
            0x1010176,//0x01010176
            0x10102C9,//0x010102c9
            0x7F0302B9,//0x7F0302B9
    };

    public static final int[] attrSetE1 = new int[]{
            0x7F030339,//0x7F030339
    };

    /**
     * Holds 36 entries. Sixteen 0x0101 values fill indices 0 to 15, and the first 0x7F03 value,
     * 0x7F03002D, is at index 16.
     */
    public static final int[] attrSetF1 = new int[]{
            0x1010002,//0x01010002
            0x101000D,//0x0101000d
            0x101000E,//0x0101000e
            0x10100F2,//0x010100f2
            0x10101E1,//0x010101e1
            0x10101E6,//0x010101e6
            0x10101E8,//0x010101e8
            0x10101E9,//0x010101e9
            0x10101EA,//0x010101ea
            0x10101EB,//0x010101eb
            0x10101EC,//0x010101ec
            0x10101ED,//0x010101ed
            0x10101EE,//0x010101ee
            0x10102E3,//0x010102e3
            0x101055C,//0x0101055c
            0x1010561,//0x01010561
            0x7F03002D,//0x7F03002D
            0x7F03002F,//0x7F03002F
            0x7F03012B,//0x7F03012B
            0x7F03012E,//0x7F03012E
            0x7F030161,//0x7F030161
            0x7F030162,//0x7F030162
            0x7F0301B7,//0x7F0301B7
            0x7F0301CC,//0x7F0301CC
            0x7F0301D1,//0x7F0301D1
            0x7F0301E7,//0x7F0301E7
            0x7F030200,//0x7F030200
            0x7F030206,//0x7F030206
            0x7F0302B6,//0x7F0302B6
            0x7F0302CE,//0x7F0302CE
            0x7F03030C,//0x7F03030C
            0x7F030316,//0x7F030316
            0x7F030321,//0x7F030321
            0x7F03034C,//0x7F03034C
            0x7F0303AB,//0x7F0303AB
            0x7F0303E0,//0x7F0303E0
    };

    /**
     * Holds the same four values in the same order as attrSetH1, in a separate array.
     */
    public static final int[] attrSetG1 = new int[]{
            0x10100F2,//0x010100f2
            0x1010129,//0x01010129
            0x101012A,//0x0101012a
            0x7F03002E,//0x7F03002E
    };

    /**
     * Identical in content to attrSetG1. Changing one does not change the other.
     */
    public static final int[] attrSetH1 = new int[]{
            0x10100F2,//0x010100f2
            0x1010129,//0x01010129
            0x101012A,//0x0101012a
            0x7F03002E,//0x7F03002E
    };

    public static final int[] attrSetI1 = new int[]{
            0x10101E7,//0x010101e7
            0x7F0301E3,//0x7F0301E3
            0x7F0302B7,//0x7F0302B7
    };

    public static final int[] attrSetJ1 = new int[]{
            0x101011F,//0x0101011f
            0x1010120,//0x01010120
            0x7F030283,//0x7F030283
            0x7F030286,//0x7F030286
    };

    /**
     * Holds 16 entries. 0x7F0302D7 to 0x7F0302DF is an unbroken run at indices 4 to 12.
     */
    public static final int[] attrSetK1 = new int[]{
            0x7F03009E,//0x7F03009E
            0x7F030134,//0x7F030134
            0x7F030158,//0x7F030158
            0x7F03015C,//0x7F03015C
            0x7F0302D7,//0x7F0302D7
            0x7F0302D8,//0x7F0302D8
            0x7F0302D9,//0x7F0302D9
            0x7F0302DA,//0x7F0302DA
            0x7F0302DB,//0x7F0302DB
            0x7F0302DC,//0x7F0302DC
            0x7F0302DD,//0x7F0302DD
            0x7F0302DE,//0x7F0302DE
            0x7F0302DF,//0x7F0302DF
            0x7F03030A,//0x7F03030A
            0x7F030351,//0x7F030351
            0x7F030352,//0x7F030352
    };

    public static final int[] attrSetL1 = new int[]{
            0x7F0302E4,//0x7F0302E4
    };

    public static final int[] attrSetM1 = new int[]{
            0x10100DC,//0x010100dc
            0x101031F,//0x0101031f
            0x7F030234,//0x7F030234
            0x7F03029F,//0x7F03029F
            0x7F0303D7,//0x7F0303D7
    };

    public static final int[] attrSetN1 = new int[]{
            0x7F0302BB,//0x7F0302BB
            0x7F0302BE,//0x7F0302BE
    };

    /**
     * Holds twelve entries. Three 0x0101 values fill indices 0 to 2, and 0x7F030190 to 0x7F030194
     * fill indices 3 to 7.
     */
    public static final int[] attrSetO1 = new int[]{
            0x10100C4,//0x010100c4
            0x10100EB,//0x010100eb
            0x10100F1,//0x010100f1
            0x7F030190,//0x7F030190
            0x7F030191,//0x7F030191
            0x7F030192,//0x7F030192
            0x7F030193,//0x7F030193
            0x7F030194,//0x7F030194
            0x7F030209,//0x7F030209
            0x7F0302F9,//0x7F0302F9
            0x7F030326,//0x7F030326
            0x7F030331,//0x7F030331
    };

    public static final int[] attrSetP1 = new int[]{
            0x7F0301E4,//0x7F0301E4
    };

    public static final int[] attrSetQ1 = new int[]{
            0x7F03005D,//0x7F03005D
    };

    /**
     * Holds 17 entries. Four 0x0101 values fill indices 0 to 3, and 0x7F0300C4 is at index 4.
     */
    public static final int[] attrSetR1 = new int[]{
            0x10100DA,//0x010100da
            0x101011F,//0x0101011f
            0x1010220,//0x01010220
            0x1010264,//0x01010264
            0x7F0300C4,//0x7F0300C4
            0x7F0300ED,//0x7F0300ED
            0x7F030129,//0x7F030129
            0x7F0301BA,//0x7F0301BA
            0x7F0301D5,//0x7F0301D5
            0x7F030206,//0x7F030206
            0x7F0302E8,//0x7F0302E8
            0x7F0302E9,//0x7F0302E9
            0x7F030306,//0x7F030306
            0x7F030307,//0x7F030307
            0x7F030346,//0x7F030346
            0x7F03034B,//0x7F03034B
            0x7F0303D8,//0x7F0303D8
    };

    public static final int[] attrSetS1 = new int[]{
            0x10100F2,//0x010100f2
            0x1010136,//0x01010136
            0x7F030027,//0x7F030027
            0x7F03028A,//0x7F03028A
            0x7F030309,//0x7F030309
            0x7F03031B,//0x7F03031B
            0x7F0303CD,//0x7F0303CD
    };

    /**
     * Holds ten entries. 0x7F03010B is absent, so index 5 holds 0x7F03010C rather than 0x7F03010B.
     */
    public static final int[] attrSetT1 = new int[]{
            0x7F030106,//0x7F030106
            0x7F030107,//0x7F030107
            0x7F030108,//0x7F030108
            0x7F030109,//0x7F030109
            0x7F03010A,//0x7F03010A
            0x7F03010C,//0x7F03010C
            0x7F03010D,//0x7F03010D
            0x7F03010E,//0x7F03010E
            0x7F03010F,//0x7F03010F
            0x7F030110,//0x7F030110
    };

    public static final int[] attrSetU1 = new int[]{
            0x7F030086,//0x7F030086
            0x7F0300E2,//0x7F0300E2
            0x7F030302,//0x7F030302
    };

    public static final int[] attrSetV1 = new int[]{
            0x7F0300E7,//0x7F0300E7
            0x7F0300E8,//0x7F0300E8
            0x7F0300E9,//0x7F0300E9
            0x7F0300EA,//0x7F0300EA
            0x7F030159,//0x7F030159
            0x7F030344,//0x7F030344
    };

    public static final int[] attrSetW1 = new int[]{
            0x7F030324,//0x7F030324
            0x7F030325,//0x7F030325
    };

    public static final int[] attrSetX1 = new int[]{
            0x101011F,//0x0101011f
            0x7F030024,//0x7F030024
            0x7F030036,//0x7F030036
            0x7F03004B,//0x7F03004B
            0x7F03015E,//0x7F03015E
            0x7F030280,//0x7F030280
    };

    public static final int[] attrSetY1 = new int[]{
            0x10100B2,//0x010100b2
            0x1010176,//0x01010176
            0x101017B,//0x0101017b
            0x1010262,//0x01010262
            0x7F0302D4,//0x7F0302D4
    };

    public static final int[] attrSetZ1 = new int[]{
            0x10100D0,//0x010100d0
            0x7F0300F4,//0x7F0300F4
    };

    /**
     * Holds the same six values as attrSetH, in a separate array.
     */
    public static final int[] attrSetUpperA1 = new int[]{
            0x101011C,//0x0101011c
            0x1010194,//0x01010194
            0x1010195,//0x01010195
            0x1010196,//0x01010196
            0x101030C,//0x0101030c
            0x101030D,//0x0101030d
    };

    /**
     * Has a single entry. 0x1010199 is index 1 of attrSetI and index 0 of attrSetJ.
     */
    public static final int[] attrSetUpperB1 = new int[]{
            0x1010199,//0x01010199
    };

    public static final int[] attrSetUpperC1 = new int[]{
            0x7F03012A,//0x7F03012A
    };

    /**
     * Holds 14 entries. Three 0x0101 values fill indices 0 to 2, so 0x7F03031C is at index 3.
     */
    public static final int[] attrSetUpperD1 = new int[]{
            0x1010124,//0x01010124
            0x1010125,//0x01010125
            0x1010142,//0x01010142
            0x7F03031C,//0x7F03031C
            0x7F03032A,//0x7F03032A
            0x7F03034F,//0x7F03034F
            0x7F030350,//0x7F030350
            0x7F030354,//0x7F030354
            0x7F0303A3,//0x7F0303A3
            0x7F0303A4,//0x7F0303A4
            0x7F0303A5,//0x7F0303A5
            0x7F0303BF,//0x7F0303BF
            0x7F0303C0,//0x7F0303C0
            0x7F0303C1,//0x7F0303C1
    };

    /**
     * Holds the same single value as attrSetUpperK0, in a separate array.
     */
    public static final int[] attrSetUpperE1 = new int[]{
            0x7F0303D0,//0x7F0303D0
    };

    /**
     * Holds the same ten values in the same order as attrSetUpperG1, in a separate array. The
     * first three values match attrSetUpperC.
     */
    public static final int[] attrSetUpperF1 = new int[]{
            0x10101EF,//0x010101ef
            0x10101F0,//0x010101f0
            0x10101F1,//0x010101f1
            0x101036B,//0x0101036b
            0x101036C,//0x0101036c
            0x7F030138,//0x7F030138
            0x7F03034D,//0x7F03034D
            0x7F03034E,//0x7F03034E
            0x7F030355,//0x7F030355
            0x7F030356,//0x7F030356
    };

    /**
     * Identical in content to attrSetUpperF1. Changing one does not change the other.
     */
    public static final int[] attrSetUpperG1 = new int[]{
            0x10101EF,//0x010101ef
            0x10101F0,//0x010101f0
            0x10101F1,//0x010101f1
            0x101036B,//0x0101036b
            0x101036C,//0x0101036c
            0x7F030138,//0x7F030138
            0x7F03034D,//0x7F03034D
            0x7F03034E,//0x7F03034E
            0x7F030355,//0x7F030355
            0x7F030356,//0x7F030356
    };

    public static final int[] attrSetUpperH1 = new int[]{
            0x1010002,//0x01010002
            0x10100F2,//0x010100f2
            0x101014F,//0x0101014f
    };

    /**
     * Holds 25 entries. 0x7F030357 to 0x7F03036C is unbroken at indices 0 to 21. 0x7F03036D is
     * absent, so index 22 holds 0x7F03036E.
     */
    public static final int[] attrSetUpperI1 = new int[]{
            0x7F030357,//0x7F030357
            0x7F030358,//0x7F030358
            0x7F030359,//0x7F030359
            0x7F03035A,//0x7F03035A
            0x7F03035B,//0x7F03035B
            0x7F03035C,//0x7F03035C
            0x7F03035D,//0x7F03035D
            0x7F03035E,//0x7F03035E
            0x7F03035F,//0x7F03035F
            0x7F030360,//0x7F030360
            0x7F030361,//0x7F030361
            0x7F030362,//0x7F030362
            0x7F030363,//0x7F030363
            0x7F030364,//0x7F030364
            0x7F030365,//0x7F030365
            0x7F030366,//0x7F030366
            0x7F030367,//0x7F030367
            0x7F030368,//0x7F030368
            0x7F030369,//0x7F030369
            0x7F03036A,//0x7F03036A
            0x7F03036B,//0x7F03036B
            0x7F03036C,//0x7F03036C
            0x7F03036E,//0x7F03036E
            0x7F03036F,//0x7F03036F
            0x7F030370,//0x7F030370
    };

    /**
     * Holds 16 entries. Twelve 0x0101 values fill indices 0 to 11, and its last four values also
     * appear in attrSetQ.
     */
    public static final int[] attrSetUpperJ1 = new int[]{
            0x1010095,//0x01010095
            0x1010096,//0x01010096
            0x1010097,//0x01010097
            0x1010098,//0x01010098
            0x101009A,//0x0101009a
            0x101009B,//0x0101009b
            0x1010161,//0x01010161
            0x1010162,//0x01010162
            0x1010163,//0x01010163
            0x1010164,//0x01010164
            0x10103AC,//0x010103ac
            0x1010585,//0x01010585
            0x7F0301AB,//0x7F0301AB
            0x7F0301B4,//0x7F0301B4
            0x7F030375,//0x7F030375
            0x7F030396,//0x7F030396
    };

    /**
     * Holds 14 entries. Nine 0x0101 values fill indices 0 to 8, so 0x7F03006A is at index 9.
     */
    public static final int[] attrSetUpperK1 = new int[]{
            0x1010095,//0x01010095
            0x1010096,//0x01010096
            0x1010097,//0x01010097
            0x101014F,//0x0101014f
            0x1010161,//0x01010161
            0x1010162,//0x01010162
            0x1010163,//0x01010163
            0x1010164,//0x01010164
            0x10103AC,//0x010103ac
            0x7F03006A,//0x7F03006A
            0x7F03006B,//0x7F03006B
            0x7F030394,//0x7F030394
            0x7F030397,//0x7F030397
            0x7F030398,//0x7F030398
    };

    /**
     * Holds 50 entries. Two 0x0101 values sit at indices 0 and 1, and 0x7F030072 to 0x7F03007B
     * fill indices 2 to 11.
     */
    public static final int[] attrSetUpperL1 = new int[]{
            0x101009A,//0x0101009a
            0x1010150,//0x01010150
            0x7F030072,//0x7F030072
            0x7F030073,//0x7F030073
            0x7F030074,//0x7F030074
            0x7F030075,//0x7F030075
            0x7F030076,//0x7F030076
            0x7F030077,//0x7F030077
            0x7F030078,//0x7F030078
            0x7F030079,//0x7F030079
            0x7F03007A,//0x7F03007A
            0x7F03007B,//0x7F03007B
            0x7F030111,//0x7F030111
            0x7F030112,//0x7F030112
            0x7F030113,//0x7F030113
            0x7F030114,//0x7F030114
            0x7F030115,//0x7F030115
            0x7F030116,//0x7F030116
            0x7F030164,//0x7F030164
            0x7F030165,//0x7F030165
            0x7F030166,//0x7F030166
            0x7F030167,//0x7F030167
            0x7F030168,//0x7F030168
            0x7F030169,//0x7F030169
            0x7F03016F,//0x7F03016F
            0x7F030170,//0x7F030170
            0x7F030171,//0x7F030171
            0x7F030172,//0x7F030172
            0x7F030173,//0x7F030173
            0x7F030174,//0x7F030174
            0x7F0301BE,//0x7F0301BE
            0x7F0301BF,//0x7F0301BF
            0x7F0301C0,//0x7F0301C0
            0x7F0301C1,//0x7F0301C1
            0x7F0301C5,//0x7F0301C5
            0x7F0301C6,//0x7F0301C6
            0x7F0301C7,//0x7F0301C7
            0x7F0301C8,//0x7F0301C8
            0x7F0302C2,//0x7F0302C2
            0x7F0302C3,//0x7F0302C3
            0x7F0302C4,//0x7F0302C4
            0x7F0302C5,//0x7F0302C5
            0x7F0302C6,//0x7F0302C6
            0x7F030310,//0x7F030310
            0x7F030313,//0x7F030313
            0x7F030333,//0x7F030333
            0x7F030334,//0x7F030334
            0x7F030335,//0x7F030335
            0x7F030336,//0x7F030336
            0x7F030337,//0x7F030337
    };

    public static final int[] attrSetUpperM1 = new int[]{
            0x1010034,//0x01010034
            0x7F03016A,//0x7F03016A
            0x7F03016B,//0x7F03016B
    };

    /**
     * Holds 30 entries. Two 0x0101 values sit at indices 0 and 1, and 0x7F0300F7 to 0x7F0300FC
     * fill indices 5 to 10.
     */
    public static final int[] attrSetUpperN1 = new int[]{
            0x10100AF,//0x010100af
            0x1010140,//0x01010140
            0x7F030083,//0x7F030083
            0x7F0300CC,//0x7F0300CC
            0x7F0300CD,//0x7F0300CD
            0x7F0300F7,//0x7F0300F7
            0x7F0300F8,//0x7F0300F8
            0x7F0300F9,//0x7F0300F9
            0x7F0300FA,//0x7F0300FA
            0x7F0300FB,//0x7F0300FB
            0x7F0300FC,//0x7F0300FC
            0x7F030269,//0x7F030269
            0x7F03026A,//0x7F03026A
            0x7F030281,//0x7F030281
            0x7F030288,//0x7F030288
            0x7F0302A6,//0x7F0302A6
            0x7F0302A7,//0x7F0302A7
            0x7F0302D4,//0x7F0302D4
            0x7F030347,//0x7F030347
            0x7F030348,//0x7F030348
            0x7F030349,//0x7F030349
            0x7F0303AB,//0x7F0303AB
            0x7F0303AD,//0x7F0303AD
            0x7F0303AE,//0x7F0303AE
            0x7F0303AF,//0x7F0303AF
            0x7F0303B0,//0x7F0303B0
            0x7F0303B1,//0x7F0303B1
            0x7F0303B2,//0x7F0303B2
            0x7F0303B3,//0x7F0303B3
            0x7F0303B4,//0x7F0303B4
    };

    /**
     * Holds twelve entries. Eleven 0x0101 values fill indices 0 to 10, and 0x7F0303C2 is at index
     * 11.
     */
    public static final int[] attrSetUpperO1 = new int[]{
            0x1010320,//0x01010320
            0x1010321,//0x01010321
            0x1010322,//0x01010322
            0x1010323,//0x01010323
            0x1010324,//0x01010324
            0x1010325,//0x01010325
            0x1010326,//0x01010326
            0x1010327,//0x01010327
            0x1010328,//0x01010328
            0x10103FA,//0x010103fa
            0x1010440,//0x01010440
            0x7F0303C2,//0x7F0303C2
    };

    /**
     * 0x10100D0 is at index 0, followed by ten 0x7F03 values at indices 1 to 10.
     */
    public static final int[] attrSetUpperP1 = new int[]{
            0x10100D0,//0x010100d0
            0x7F030044,//0x7F030044
            0x7F0300F0,//0x7F0300F0
            0x7F0300F1,//0x7F0300F1
            0x7F030159,//0x7F030159
            0x7F030208,//0x7F030208
            0x7F03029D,//0x7F03029D
            0x7F0302C7,//0x7F0302C7
            0x7F030332,//0x7F030332
            0x7F0303C3,//0x7F0303C3
            0x7F0303C5,//0x7F0303C5
    };

    public static final int[] attrSetUpperQ1 = new int[]{
            0x7F030139,//0x7F030139
            0x7F030163,//0x7F030163
            0x7F030338,//0x7F030338
            0x7F0303CB,//0x7F0303CB
    };

    public static final int[] attrSetUpperR1 = new int[]{
            0x7F0300F4,//0x7F0300F4
            0x7F0302F5,//0x7F0302F5
            0x7F0302F6,//0x7F0302F6
            0x7F0302F7,//0x7F0302F7
            0x7F0302F8,//0x7F0302F8
    };

    /**
     * Holds nine entries, all in the 0x7F03 range.
     */
    public static final int[] attrSetUpperS1 = new int[]{
            0x7F030143,//0x7F030143
            0x7F030145,//0x7F030145
            0x7F030147,//0x7F030147
            0x7F030149,//0x7F030149
            0x7F03014C,//0x7F03014C
            0x7F03014D,//0x7F03014D
            0x7F030150,//0x7F030150
            0x7F030152,//0x7F030152
            0x7F030154,//0x7F030154
    };

    /**
     * Index 0 holds 0x1010000, the lowest value anywhere in the class.
     */
    public static final int[] attrSetUpperT1 = new int[]{
            0x1010000,//0x01010000
            0x10100DA,//0x010100da
            0x7F0302BC,//0x7F0302BC
            0x7F0302BD,//0x7F0302BD
            0x7F0303A0,//0x7F0303A0
    };

    public static final int[] attrSetUpperU1 = new int[]{
            0x10100D4,//0x010100d4
            0x7F03004E,//0x7F03004E
            0x7F03004F,//0x7F03004F
    };

    public static final int[] attrSetUpperV1 = new int[]{
            0x10100C4,//0x010100c4
    };

    public static final int[] attrSetUpperW1 = new int[]{
            0x10100D0,//0x010100d0
            0x10100F2,//0x010100f2
            0x10100F3,//0x010100f3
    };

    /**
     * Holds 15 entries. 0x7F030000 and 0x7F030001 at indices 1 and 2 are the lowest 0x7F03 values
     * in the class.
     */
    public static final int[] attrSetUpperX1 = new int[]{
            0x10100D0,//0x010100d0
            0x7F030000,//0x7F030000
            0x7F030001,//0x7F030001
            0x7F0300C2,//0x7F0300C2
            0x7F030159,//0x7F030159
            0x7F0301D6,//0x7F0301D6
            0x7F0301D7,//0x7F0301D7
            0x7F03029D,//0x7F03029D
            0x7F0302A1,//0x7F0302A1
            0x7F0302B4,//0x7F0302B4
            0x7F0302C7,//0x7F0302C7
            0x7F03030F,//0x7F03030F
            0x7F0303C3,//0x7F0303C3
            0x7F0303CC,//0x7F0303CC
            0x7F0303D3,//0x7F0303D3
    };

    /**
     * Has a single entry. 0x7F0300EF also sits at index 34 of attrSetUpperK.
     */
    public static final int[] attrSetUpperY1 = new int[]{
            0x7F0300EF,//0x7F0300EF
    };
}
