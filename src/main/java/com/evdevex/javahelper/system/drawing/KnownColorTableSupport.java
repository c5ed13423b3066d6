/*
 * Maps known-colour indexes to names and to packed ARGB ints through two lookup tables of 175
 * slots, each built on first use. knownColorToArgb and knownColorToName each call their ensure
 * method, which fills the table once, and then index it by the colour's enumValue.
 * argbToKnownColor searches the value table the other way, from an ARGB int to a named non-system
 * colour via ColorConverterSupport, and falls back to ColorSupport.fromArgb. encode and
 * fromWin32Value convert into the packed ARGB layout, including from a layout with red in the low
 * byte and no alpha.
 */
package com.evdevex.javahelper.system.drawing;

final class KnownColorTableSupport
{

    /**
     * Bit offsets of the packed ARGB layout, together with BlueShift, GreenShift and RedShift
     * below: alpha in bits 24 to 31, red in 16 to 23, green in 8 to 15, blue in 0 to 7.
     */
    private static final int AlphaShift = 24;

    private static final int BlueShift = 0;

    /**
     * Null until the first name lookup. initColorNameTable assigns it only once every slot is
     * written.
     */
    private static String[] colorNameTable;

    /**
     * Null until the first value lookup or reverse search, then filled once by initColorTable.
     */
    private static int[] colorTable;

    private static final int GreenShift = 8;

    private static final int RedShift = 16;

    /**
     * Offsets of the layout read by fromWin32Value: red in the low byte, green in bits 8 to 15 and
     * blue in bits 16 to 23. This is the reverse of the ARGB order, and the layout has no alpha
     * field.
     */
    private static final int Win32BlueShift = 16;

    private static final int Win32GreenShift = 8;

    private static final int Win32RedShift = 0;
    /**
     * Components are ORed in without masking, so each must lie in 0 to 255 or it spills into the
     * neighbouring byte. Worked: encode(255, 1, 2, 3) gives 0xFF010203, which as a signed int is
     * -16711165, and any alpha of 128 or more makes the result negative.
     */
    private static int encode(int alpha, int red, int green, int blue)
    {
        return blue << BlueShift |
                green << GreenShift |
                red << RedShift |
                alpha << AlphaShift;
    }

    /**
     * Must run before any read of colorNameTable. The null check makes the build happen once, and
     * later calls only pay for the test.
     */
    private static void ensureColorNameTable()
    {
        if (KnownColorTableSupport.colorNameTable == null)
        {
            KnownColorTableSupport.initColorNameTable();
        }
    }

    /**
     * Same once-only build for the value table, required before colorTable is indexed or scanned.
     */
    private static void ensureColorTable()
    {
        if (KnownColorTableSupport.colorTable == null)
        {
            KnownColorTableSupport.initColorTable();
        }
    }

    /**
     * Takes red, green and blue from the low, second and third bytes, ignores the top byte, and
     * forces alpha to 255. Shift binds tighter than &, so each term is (value >> shift) & 0xFF.
     * Worked: 0x00030201 yields red 1, green 2 and blue 3, hence encode(255, 1, 2, 3) =
     * 0xFF010203.
     */
    private static int fromWin32Value(int value)
    {
        return encode(255,
                value >> Win32RedShift & 0xFF,
                value >> Win32GreenShift & 0xFF,
                value >> Win32BlueShift & 0xFF);
    }

    /// <summary>
    /// Initialize known colors list.
    /// </summary>
    private static void initColorNameTable()
    {
        // 175 slots make indexes 0 to 174 valid. Every index from 1 to 174 gets a name below, and
        // slot 0 stays null, so knownColorToName returns null for it.
        String[] colorNameTable = new String[175];
        colorNameTable[1] = "ActiveBorder";
        colorNameTable[2] = "ActiveCaption";
        colorNameTable[3] = "ActiveCaptionText";
        colorNameTable[4] = "AppWorkspace";
        // Indexes 168 to 174 are set among the lower ones rather than in order. Only the index
        // decides the slot, so a new name needs an unused index and a value at the same index in
        // initColorTable.
        colorNameTable[168] = "ButtonFace";
        colorNameTable[169] = "ButtonHighlight";
        colorNameTable[170] = "ButtonShadow";
        colorNameTable[5] = "Control";
        colorNameTable[6] = "ControlDark";
        colorNameTable[7] = "ControlDarkDark";
        colorNameTable[8] = "ControlLight";
        colorNameTable[9] = "ControlLightLight";
        colorNameTable[10] = "ControlText";
        colorNameTable[11] = "Desktop";
        colorNameTable[171] = "GradientActiveCaption";
        colorNameTable[172] = "GradientInactiveCaption";
        colorNameTable[12] = "GrayText";
        colorNameTable[13] = "Highlight";
        colorNameTable[14] = "HighlightText";
        colorNameTable[15] = "HotTrack";
        colorNameTable[16] = "InactiveBorder";
        colorNameTable[17] = "InactiveCaption";
        colorNameTable[18] = "InactiveCaptionText";
        colorNameTable[19] = "Info";
        colorNameTable[20] = "InfoText";
        colorNameTable[21] = "Menu";
        colorNameTable[173] = "MenuBar";
        colorNameTable[174] = "MenuHighlight";
        colorNameTable[22] = "MenuText";
        colorNameTable[23] = "ScrollBar";
        colorNameTable[24] = "Window";
        colorNameTable[25] = "WindowFrame";
        colorNameTable[26] = "WindowText";
        colorNameTable[27] = "Transparent";
        colorNameTable[28] = "AliceBlue";
        colorNameTable[29] = "AntiqueWhite";
        colorNameTable[30] = "Aqua";
        colorNameTable[31] = "Aquamarine";
        colorNameTable[32] = "Azure";
        colorNameTable[33] = "Beige";
        colorNameTable[34] = "Bisque";
        colorNameTable[35] = "Black";
        colorNameTable[36] = "BlanchedAlmond";
        colorNameTable[37] = "Blue";
        colorNameTable[38] = "BlueViolet";
        colorNameTable[39] = "Brown";
        colorNameTable[40] = "BurlyWood";
        colorNameTable[41] = "CadetBlue";
        colorNameTable[42] = "Chartreuse";
        colorNameTable[43] = "Chocolate";
        colorNameTable[44] = "Coral";
        colorNameTable[45] = "CornflowerBlue";
        colorNameTable[46] = "Cornsilk";
        colorNameTable[47] = "Crimson";
        colorNameTable[48] = "Cyan";
        colorNameTable[49] = "DarkBlue";
        colorNameTable[50] = "DarkCyan";
        colorNameTable[51] = "DarkGoldenrod";
        colorNameTable[52] = "DarkGray";
        colorNameTable[53] = "DarkGreen";
        colorNameTable[54] = "DarkKhaki";
        colorNameTable[55] = "DarkMagenta";
        colorNameTable[56] = "DarkOliveGreen";
        colorNameTable[57] = "DarkOrange";
        colorNameTable[58] = "DarkOrchid";
        colorNameTable[59] = "DarkRed";
        colorNameTable[60] = "DarkSalmon";
        colorNameTable[61] = "DarkSeaGreen";
        colorNameTable[62] = "DarkSlateBlue";
        colorNameTable[63] = "DarkSlateGray";
        colorNameTable[64] = "DarkTurquoise";
        colorNameTable[65] = "DarkViolet";
        colorNameTable[66] = "DeepPink";
        colorNameTable[67] = "DeepSkyBlue";
        colorNameTable[68] = "DimGray";
        colorNameTable[69] = "DodgerBlue";
        colorNameTable[70] = "Firebrick";
        colorNameTable[71] = "FloralWhite";
        colorNameTable[72] = "ForestGreen";
        colorNameTable[73] = "Fuchsia";
        colorNameTable[74] = "Gainsboro";
        colorNameTable[75] = "GhostWhite";
        colorNameTable[76] = "Gold";
        colorNameTable[77] = "Goldenrod";
        colorNameTable[78] = "Gray";
        colorNameTable[79] = "Green";
        colorNameTable[80] = "GreenYellow";
        colorNameTable[81] = "Honeydew";
        colorNameTable[82] = "HotPink";
        colorNameTable[83] = "IndianRed";
        colorNameTable[84] = "Indigo";
        colorNameTable[85] = "Ivory";
        colorNameTable[86] = "Khaki";
        colorNameTable[87] = "Lavender";
        colorNameTable[88] = "LavenderBlush";
        colorNameTable[89] = "LawnGreen";
        colorNameTable[90] = "LemonChiffon";
        colorNameTable[91] = "LightBlue";
        colorNameTable[92] = "LightCoral";
        colorNameTable[93] = "LightCyan";
        colorNameTable[94] = "LightGoldenrodYellow";
        colorNameTable[95] = "LightGray";
        colorNameTable[96] = "LightGreen";
        colorNameTable[97] = "LightPink";
        colorNameTable[98] = "LightSalmon";
        colorNameTable[99] = "LightSeaGreen";
        colorNameTable[100] = "LightSkyBlue";
        colorNameTable[101] = "LightSlateGray";
        colorNameTable[102] = "LightSteelBlue";
        colorNameTable[103] = "LightYellow";
        colorNameTable[104] = "Lime";
        colorNameTable[105] = "LimeGreen";
        colorNameTable[106] = "Linen";
        colorNameTable[107] = "Magenta";
        colorNameTable[108] = "Maroon";
        colorNameTable[109] = "MediumAquamarine";
        colorNameTable[110] = "MediumBlue";
        colorNameTable[111] = "MediumOrchid";
        colorNameTable[112] = "MediumPurple";
        colorNameTable[113] = "MediumSeaGreen";
        colorNameTable[114] = "MediumSlateBlue";
        colorNameTable[115] = "MediumSpringGreen";
        colorNameTable[116] = "MediumTurquoise";
        colorNameTable[117] = "MediumVioletRed";
        colorNameTable[118] = "MidnightBlue";
        colorNameTable[119] = "MintCream";
        colorNameTable[120] = "MistyRose";
        colorNameTable[121] = "Moccasin";
        colorNameTable[122] = "NavajoWhite";
        colorNameTable[123] = "Navy";
        colorNameTable[124] = "OldLace";
        colorNameTable[125] = "Olive";
        colorNameTable[126] = "OliveDrab";
        colorNameTable[127] = "Orange";
        colorNameTable[128] = "OrangeRed";
        colorNameTable[129] = "Orchid";
        colorNameTable[130] = "PaleGoldenrod";
        colorNameTable[131] = "PaleGreen";
        colorNameTable[132] = "PaleTurquoise";
        colorNameTable[133] = "PaleVioletRed";
        colorNameTable[134] = "PapayaWhip";
        colorNameTable[135] = "PeachPuff";
        colorNameTable[136] = "Peru";
        colorNameTable[137] = "Pink";
        colorNameTable[138] = "Plum";
        colorNameTable[139] = "PowderBlue";
        colorNameTable[140] = "Purple";
        colorNameTable[141] = "Red";
        colorNameTable[142] = "RosyBrown";
        colorNameTable[143] = "RoyalBlue";
        colorNameTable[144] = "SaddleBrown";
        colorNameTable[145] = "Salmon";
        colorNameTable[146] = "SandyBrown";
        colorNameTable[147] = "SeaGreen";
        colorNameTable[148] = "SeaShell";
        colorNameTable[149] = "Sienna";
        colorNameTable[150] = "Silver";
        colorNameTable[151] = "SkyBlue";
        colorNameTable[152] = "SlateBlue";
        colorNameTable[153] = "SlateGray";
        colorNameTable[154] = "Snow";
        colorNameTable[155] = "SpringGreen";
        colorNameTable[156] = "SteelBlue";
        colorNameTable[157] = "Tan";
        colorNameTable[158] = "Teal";
        colorNameTable[159] = "Thistle";
        colorNameTable[160] = "Tomato";
        colorNameTable[161] = "Turquoise";
        colorNameTable[162] = "Violet";
        colorNameTable[163] = "Wheat";
        colorNameTable[164] = "White";
        colorNameTable[165] = "WhiteSmoke";
        colorNameTable[166] = "Yellow";
        colorNameTable[167] = "YellowGreen";
        // Assigned only after every slot is written, so on this thread the null test in
        // ensureColorNameTable never hands out a half-built table.
        KnownColorTableSupport.colorNameTable = colorNameTable;
    }

    /// <summary>
    /// Initialize known colors list ARGB values.
    /// </summary>
    private static void initColorTable()
    {
        // Every named index gets a value; the system colours take the usual Windows defaults.
        // Slot 0 reads as 0. Several indexes share one value, for example 30 and 48, 73 and 107,
        // and 24 and 164.
        int[] colorTable = new int[175];
        // The order of these assignments doesn't matter. Each line fills the slot its index names,
        // which must pair with the name at that index in initColorNameTable.
        colorTable[25] = -10197916;
        colorTable[2] = -6703919;
        colorTable[1] = -4934476;
        colorTable[3] = -16777216;
        colorTable[5] = -986896;
        colorTable[10] = -16777216;
        colorTable[11] = -16777216;
        colorTable[17] = -4207141;
        colorTable[18] = -16777216;
        colorTable[16] = -722948;
        colorTable[21] = -986896;
        colorTable[22] = -16777216;
        colorTable[23] = -3618616;
        colorTable[19] = -31;
        colorTable[20] = -16777216;
        colorTable[26] = -16777216;
        colorTable[4] = -5526613;
        colorTable[6] = -6250336;
        colorTable[7] = -9868951;
        colorTable[8] = -1842205;
        colorTable[9] = -1;
        colorTable[12] = -9605779;
        colorTable[13] = -13395457;
        colorTable[14] = -1;
        colorTable[15] = -16750900;
        colorTable[168] = -986896;
        colorTable[169] = -1;
        colorTable[170] = -6250336;
        colorTable[171] = -4599318;
        colorTable[172] = -2628366;
        colorTable[173] = -986896;
        colorTable[174] = -13395457;
        colorTable[27] = 16777215;
        colorTable[28] = -984833;
        colorTable[29] = -332841;
        colorTable[30] = -16711681;
        colorTable[31] = -8388652;
        colorTable[24] = -1;
        colorTable[32] = -983041;
        colorTable[33] = -657956;
        colorTable[34] = -6972;
        colorTable[35] = -16777216;
        colorTable[36] = -5171;
        colorTable[37] = -16776961;
        colorTable[38] = -7722014;
        colorTable[39] = -5952982;
        colorTable[40] = -2180985;
        colorTable[41] = -10510688;
        colorTable[42] = -8388864;
        colorTable[43] = -2987746;
        colorTable[44] = -32944;
        colorTable[45] = -10185235;
        colorTable[46] = -1828;
        colorTable[47] = -2354116;
        colorTable[48] = -16711681;
        colorTable[49] = -16777077;
        colorTable[50] = -16741493;
        colorTable[51] = -4684277;
        colorTable[52] = -5658199;
        colorTable[53] = -16751616;
        colorTable[54] = -4343957;
        colorTable[55] = -7667573;
        colorTable[56] = -11179217;
        colorTable[57] = -29696;
        colorTable[58] = -6737204;
        colorTable[59] = -7667712;
        colorTable[60] = -1468806;
        colorTable[61] = -7357301;
        colorTable[62] = -12042869;
        colorTable[63] = -13676721;
        colorTable[64] = -16724271;
        colorTable[65] = -7077677;
        colorTable[66] = -60269;
        colorTable[67] = -16728065;
        colorTable[68] = -9868951;
        colorTable[69] = -14774017;
        colorTable[70] = -5103070;
        colorTable[71] = -1296;
        colorTable[72] = -14513374;
        colorTable[73] = -65281;
        colorTable[74] = -2302756;
        colorTable[75] = -460545;
        colorTable[76] = -10496;
        colorTable[77] = -2448096;
        colorTable[78] = -8355712;
        colorTable[79] = -16744448;
        colorTable[80] = -5374161;
        colorTable[81] = -983056;
        colorTable[82] = -38476;
        colorTable[83] = -3318692;
        colorTable[84] = -11861886;
        colorTable[85] = -16;
        colorTable[86] = -989556;
        colorTable[87] = -1644806;
        colorTable[88] = -3851;
        colorTable[89] = -8586240;
        colorTable[90] = -1331;
        colorTable[91] = -5383962;
        colorTable[92] = -1015680;
        colorTable[93] = -2031617;
        colorTable[94] = -329006;
        colorTable[95] = -2894893;
        colorTable[96] = -7278960;
        colorTable[97] = -18751;
        colorTable[98] = -24454;
        colorTable[99] = -14634326;
        colorTable[100] = -7876870;
        colorTable[101] = -8943463;
        colorTable[102] = -5192482;
        colorTable[103] = -32;
        colorTable[104] = -16711936;
        colorTable[105] = -13447886;
        colorTable[106] = -331546;
        colorTable[107] = -65281;
        colorTable[108] = -8388608;
        colorTable[109] = -10039894;
        colorTable[110] = -16777011;
        colorTable[111] = -4565549;
        colorTable[112] = -7114533;
        colorTable[113] = -12799119;
        colorTable[114] = -8689426;
        colorTable[115] = -16713062;
        colorTable[116] = -12004916;
        colorTable[117] = -3730043;
        colorTable[118] = -15132304;
        colorTable[119] = -655366;
        colorTable[120] = -6943;
        colorTable[121] = -6987;
        colorTable[122] = -8531;
        colorTable[123] = -16777088;
        colorTable[124] = -133658;
        colorTable[125] = -8355840;
        colorTable[126] = -9728477;
        colorTable[127] = -23296;
        colorTable[128] = -47872;
        colorTable[129] = -2461482;
        colorTable[130] = -1120086;
        colorTable[131] = -6751336;
        colorTable[132] = -5247250;
        colorTable[133] = -2396013;
        colorTable[134] = -4139;
        colorTable[135] = -9543;
        colorTable[136] = -3308225;
        colorTable[137] = -16181;
        colorTable[138] = -2252579;
        colorTable[139] = -5185306;
        colorTable[140] = -8388480;
        colorTable[141] = -65536;
        colorTable[142] = -4419697;
        colorTable[143] = -12490271;
        colorTable[144] = -7650029;
        colorTable[145] = -360334;
        colorTable[146] = -744352;
        colorTable[147] = -13726889;
        colorTable[148] = -2578;
        colorTable[149] = -6270419;
        colorTable[150] = -4144960;
        colorTable[151] = -7876885;
        colorTable[152] = -9807155;
        colorTable[153] = -9404272;
        colorTable[154] = -1286;
        colorTable[155] = -16711809;
        colorTable[156] = -12156236;
        colorTable[157] = -2968436;
        colorTable[158] = -16744320;
        colorTable[159] = -2572328;
        colorTable[160] = -40121;
        colorTable[161] = -12525360;
        colorTable[162] = -1146130;
        colorTable[163] = -663885;
        colorTable[164] = -1;
        colorTable[165] = -657931;
        colorTable[166] = -256;
        colorTable[167] = -6632142;
        // Published only after all slots are filled, for the same reason as the name table.
        KnownColorTableSupport.colorTable = colorTable;
    }

    /**
     * Ensures the table exists, then indexes it directly by enumValue. Only an upper bound is
     * checked, against MenuHighlight's enumValue, and anything above it returns 0, the same as
     * slot 0. A null colour throws NullPointerException when enumValue is read.
     */
    public static int knownColorToArgb(KnownColor color)
    {
        ensureColorTable();
        if (color.enumValue <= KnownColor.MenuHighlight.enumValue)
        {
            return colorTable[color.enumValue];
        }
        else
        {
            return 0;
        }
    }

    /**
     * Same lookup over the name table. Values above MenuHighlight's enumValue return null, and so
     * does slot 0.
     */
    public static String knownColorToName(KnownColor color)
    {
        ensureColorNameTable();
        if (color.enumValue <= KnownColor.MenuHighlight.enumValue)
        {
            return colorNameTable[color.enumValue];
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the named colour for an ARGB int when one exists that isn't a system colour;
     * otherwise returns an unnamed colour from ColorSupport.fromArgb. Exceptions thrown by either
     * conversion reach the caller.
     */
    public static ColorSupport argbToKnownColor(int targetARGB) throws Exception
    {
        ensureColorTable();
        // A target of 0 also matches slot 0, the only one without a colour. Each match is converted
        // through KnownColor.valueOf before the system-colour test.
        for (int index = 0; index < colorTable.length; index++)
        {
            int argb = colorTable[index];
            // Compares the whole int, alpha included, so a colour that differs from an entry only
            // in alpha finds no match.
            if (argb == targetARGB)
            {
                // When several indexes hold the same value, the lowest index whose colour isn't a
                // system colour wins. A match that is a system colour is skipped, and the scan
                // goes on.
                ColorSupport color = ColorConverterSupport.fromKnownColor(KnownColor.valueOf(index));
                if (!color.getIsSystemColor())
                {
                    return color;
                }
            }
        }
        // Reached when nothing matched or when every match was a system colour.
        return ColorSupport.fromArgb(targetARGB);
    }

}
