/*
 * Gives each known colour number one shared object, kept in a static array whose slot index is
 * that number. Each constructor call for a number from 0 to 174 stores the new object in its slot,
 * so class initialisation fills the slots as the constants below are built, and valueOf afterwards
 * hands back the stored object. The number is all an instance carries: ColorSupport reads
 * enumValue to decide whether a colour is a system colour, and toString turns the number into a
 * name through KnownColorTableSupport. ColorConverterSupport walks the number ranges with valueOf
 * and keys its maps by the lower-cased toString.
 */
package com.evdevex.javahelper.system.drawing;

/**
 * Enum-like class of the known colours: the system colours 1 to 26 and 168 to 174, Transparent 27
 * and the web colours 28 to 167. The values index KnownColorTableSupport's tables. valueOf(int)
 * returns the shared constant, so constants compare by identity.
 */
public class KnownColor {
    /**
     * Filled by the constructor, so it must be created before the constants.
     */
    private static final KnownColor[] constants = new KnownColor[175];

    /**
     * Numbering starts at 1, so slot 0 of the array holds no constant after class initialisation.
     * Each number is also the index into KnownColorTableSupport's tables, so changing a constant's
     * number changes which name and ARGB value it reads.
     */
    public static final KnownColor ActiveBorder = new KnownColor(1);

    public static final KnownColor ActiveCaption = new KnownColor(2);

    public static final KnownColor ActiveCaptionText = new KnownColor(3);

    public static final KnownColor AppWorkspace = new KnownColor(4);

    /**
     * ColorConverterSupport.getSystemColors maps both CSS names buttonface and threedface to this
     * constant, so a lookup of either gives Control.
     */
    public static final KnownColor Control = new KnownColor(5);

    public static final KnownColor ControlDark = new KnownColor(6);

    public static final KnownColor ControlDarkDark = new KnownColor(7);

    public static final KnownColor ControlLight = new KnownColor(8);

    public static final KnownColor ControlLightLight = new KnownColor(9);

    public static final KnownColor ControlText = new KnownColor(10);

    /**
     * The CSS name background maps to this constant in ColorConverterSupport.getSystemColors.
     */
    public static final KnownColor Desktop = new KnownColor(11);

    public static final KnownColor GrayText = new KnownColor(12);

    public static final KnownColor Highlight = new KnownColor(13);

    public static final KnownColor HighlightText = new KnownColor(14);

    public static final KnownColor HotTrack = new KnownColor(15);

    public static final KnownColor InactiveBorder = new KnownColor(16);

    public static final KnownColor InactiveCaption = new KnownColor(17);

    public static final KnownColor InactiveCaptionText = new KnownColor(18);

    public static final KnownColor Info = new KnownColor(19);

    public static final KnownColor InfoText = new KnownColor(20);

    public static final KnownColor Menu = new KnownColor(21);

    public static final KnownColor MenuText = new KnownColor(22);

    public static final KnownColor ScrollBar = new KnownColor(23);

    public static final KnownColor Window = new KnownColor(24);

    public static final KnownColor WindowFrame = new KnownColor(25);

    /**
     * Last of the first system range. ColorSupport.getIsSystemColor tests 1 to 26, and the loop in
     * ColorConverterSupport.getSystemColors jumps from 26 straight to 168, so a constant numbered
     * between here and 168 would land in getColors instead of getSystemColors.
     */
    public static final KnownColor WindowText = new KnownColor(26);

    /**
     * By getIsSystemColor's ranges Transparent is not a system colour, and getColors starts its
     * loop at 27, so it sits in the web colour map.
     */
    public static final KnownColor Transparent = new KnownColor(27);

    /**
     * The web colours run from here to 167; getColors covers all of them, and getIsSystemColor
     * returns false for every one.
     */
    public static final KnownColor AliceBlue = new KnownColor(28);

    public static final KnownColor AntiqueWhite = new KnownColor(29);

    public static final KnownColor Aqua = new KnownColor(30);

    public static final KnownColor Aquamarine = new KnownColor(31);

    public static final KnownColor Azure = new KnownColor(32);

    public static final KnownColor Beige = new KnownColor(33);

    public static final KnownColor Bisque = new KnownColor(34);

    public static final KnownColor Black = new KnownColor(35);

    public static final KnownColor BlanchedAlmond = new KnownColor(36);

    public static final KnownColor Blue = new KnownColor(37);

    public static final KnownColor BlueViolet = new KnownColor(38);

    public static final KnownColor Brown = new KnownColor(39);

    public static final KnownColor BurlyWood = new KnownColor(40);

    public static final KnownColor CadetBlue = new KnownColor(41);

    public static final KnownColor Chartreuse = new KnownColor(42);

    public static final KnownColor Chocolate = new KnownColor(43);

    public static final KnownColor Coral = new KnownColor(44);

    public static final KnownColor CornflowerBlue = new KnownColor(45);

    public static final KnownColor Cornsilk = new KnownColor(46);

    public static final KnownColor Crimson = new KnownColor(47);

    public static final KnownColor Cyan = new KnownColor(48);

    public static final KnownColor DarkBlue = new KnownColor(49);

    public static final KnownColor DarkCyan = new KnownColor(50);

    public static final KnownColor DarkGoldenrod = new KnownColor(51);

    public static final KnownColor DarkGray = new KnownColor(52);

    public static final KnownColor DarkGreen = new KnownColor(53);

    public static final KnownColor DarkKhaki = new KnownColor(54);

    public static final KnownColor DarkMagenta = new KnownColor(55);

    public static final KnownColor DarkOliveGreen = new KnownColor(56);

    public static final KnownColor DarkOrange = new KnownColor(57);

    public static final KnownColor DarkOrchid = new KnownColor(58);

    public static final KnownColor DarkRed = new KnownColor(59);

    public static final KnownColor DarkSalmon = new KnownColor(60);

    public static final KnownColor DarkSeaGreen = new KnownColor(61);

    public static final KnownColor DarkSlateBlue = new KnownColor(62);

    public static final KnownColor DarkSlateGray = new KnownColor(63);

    public static final KnownColor DarkTurquoise = new KnownColor(64);

    public static final KnownColor DarkViolet = new KnownColor(65);

    public static final KnownColor DeepPink = new KnownColor(66);

    public static final KnownColor DeepSkyBlue = new KnownColor(67);

    public static final KnownColor DimGray = new KnownColor(68);

    public static final KnownColor DodgerBlue = new KnownColor(69);

    public static final KnownColor Firebrick = new KnownColor(70);

    public static final KnownColor FloralWhite = new KnownColor(71);

    public static final KnownColor ForestGreen = new KnownColor(72);

    public static final KnownColor Fuchsia = new KnownColor(73);

    public static final KnownColor Gainsboro = new KnownColor(74);

    public static final KnownColor GhostWhite = new KnownColor(75);

    public static final KnownColor Gold = new KnownColor(76);

    public static final KnownColor Goldenrod = new KnownColor(77);

    public static final KnownColor Gray = new KnownColor(78);

    public static final KnownColor Green = new KnownColor(79);

    public static final KnownColor GreenYellow = new KnownColor(80);

    public static final KnownColor Honeydew = new KnownColor(81);

    public static final KnownColor HotPink = new KnownColor(82);

    public static final KnownColor IndianRed = new KnownColor(83);

    public static final KnownColor Indigo = new KnownColor(84);

    public static final KnownColor Ivory = new KnownColor(85);

    public static final KnownColor Khaki = new KnownColor(86);

    public static final KnownColor Lavender = new KnownColor(87);

    public static final KnownColor LavenderBlush = new KnownColor(88);

    public static final KnownColor LawnGreen = new KnownColor(89);

    public static final KnownColor LemonChiffon = new KnownColor(90);

    public static final KnownColor LightBlue = new KnownColor(91);

    public static final KnownColor LightCoral = new KnownColor(92);

    public static final KnownColor LightCyan = new KnownColor(93);

    public static final KnownColor LightGoldenrodYellow = new KnownColor(94);

    /**
     * ColorSupport.getLightGray builds its colour from this constant.
     */
    public static final KnownColor LightGray = new KnownColor(95);

    public static final KnownColor LightGreen = new KnownColor(96);

    public static final KnownColor LightPink = new KnownColor(97);

    public static final KnownColor LightSalmon = new KnownColor(98);

    public static final KnownColor LightSeaGreen = new KnownColor(99);

    public static final KnownColor LightSkyBlue = new KnownColor(100);

    public static final KnownColor LightSlateGray = new KnownColor(101);

    public static final KnownColor LightSteelBlue = new KnownColor(102);

    public static final KnownColor LightYellow = new KnownColor(103);

    public static final KnownColor Lime = new KnownColor(104);

    public static final KnownColor LimeGreen = new KnownColor(105);

    public static final KnownColor Linen = new KnownColor(106);

    public static final KnownColor Magenta = new KnownColor(107);

    public static final KnownColor Maroon = new KnownColor(108);

    public static final KnownColor MediumAquamarine = new KnownColor(109);

    public static final KnownColor MediumBlue = new KnownColor(110);

    public static final KnownColor MediumOrchid = new KnownColor(111);

    public static final KnownColor MediumPurple = new KnownColor(112);

    public static final KnownColor MediumSeaGreen = new KnownColor(113);

    public static final KnownColor MediumSlateBlue = new KnownColor(114);

    public static final KnownColor MediumSpringGreen = new KnownColor(115);

    public static final KnownColor MediumTurquoise = new KnownColor(116);

    public static final KnownColor MediumVioletRed = new KnownColor(117);

    public static final KnownColor MidnightBlue = new KnownColor(118);

    public static final KnownColor MintCream = new KnownColor(119);

    public static final KnownColor MistyRose = new KnownColor(120);

    public static final KnownColor Moccasin = new KnownColor(121);

    public static final KnownColor NavajoWhite = new KnownColor(122);

    public static final KnownColor Navy = new KnownColor(123);

    public static final KnownColor OldLace = new KnownColor(124);

    public static final KnownColor Olive = new KnownColor(125);

    public static final KnownColor OliveDrab = new KnownColor(126);

    public static final KnownColor Orange = new KnownColor(127);

    public static final KnownColor OrangeRed = new KnownColor(128);

    public static final KnownColor Orchid = new KnownColor(129);

    public static final KnownColor PaleGoldenrod = new KnownColor(130);

    public static final KnownColor PaleGreen = new KnownColor(131);

    public static final KnownColor PaleTurquoise = new KnownColor(132);

    public static final KnownColor PaleVioletRed = new KnownColor(133);

    public static final KnownColor PapayaWhip = new KnownColor(134);

    public static final KnownColor PeachPuff = new KnownColor(135);

    public static final KnownColor Peru = new KnownColor(136);

    public static final KnownColor Pink = new KnownColor(137);

    public static final KnownColor Plum = new KnownColor(138);

    public static final KnownColor PowderBlue = new KnownColor(139);

    public static final KnownColor Purple = new KnownColor(140);

    public static final KnownColor Red = new KnownColor(141);

    public static final KnownColor RosyBrown = new KnownColor(142);

    public static final KnownColor RoyalBlue = new KnownColor(143);

    public static final KnownColor SaddleBrown = new KnownColor(144);

    public static final KnownColor Salmon = new KnownColor(145);

    public static final KnownColor SandyBrown = new KnownColor(146);

    public static final KnownColor SeaGreen = new KnownColor(147);

    public static final KnownColor SeaShell = new KnownColor(148);

    public static final KnownColor Sienna = new KnownColor(149);

    public static final KnownColor Silver = new KnownColor(150);

    public static final KnownColor SkyBlue = new KnownColor(151);

    public static final KnownColor SlateBlue = new KnownColor(152);

    public static final KnownColor SlateGray = new KnownColor(153);

    public static final KnownColor Snow = new KnownColor(154);

    public static final KnownColor SpringGreen = new KnownColor(155);

    public static final KnownColor SteelBlue = new KnownColor(156);

    public static final KnownColor Tan = new KnownColor(157);

    public static final KnownColor Teal = new KnownColor(158);

    public static final KnownColor Thistle = new KnownColor(159);

    public static final KnownColor Tomato = new KnownColor(160);

    public static final KnownColor Turquoise = new KnownColor(161);

    public static final KnownColor Violet = new KnownColor(162);

    public static final KnownColor Wheat = new KnownColor(163);

    public static final KnownColor White = new KnownColor(164);

    public static final KnownColor WhiteSmoke = new KnownColor(165);

    public static final KnownColor Yellow = new KnownColor(166);

    /**
     * 167 is the upper bound of the getColors loop; ColorSupport.getIsSystemColor counts every
     * number from 168 up as a system colour.
     */
    public static final KnownColor YellowGreen = new KnownColor(167);

    /**
     * Start of the second system range. getSystemColors adds its CSS aliases after the loop, so an
     * alias whose lower-case name equals a loop entry's key replaces that entry in the map.
     */
    public static final KnownColor ButtonFace = new KnownColor(168);

    public static final KnownColor ButtonHighlight = new KnownColor(169);

    public static final KnownColor ButtonShadow = new KnownColor(170);

    public static final KnownColor GradientActiveCaption = new KnownColor(171);

    public static final KnownColor GradientInactiveCaption = new KnownColor(172);

    public static final KnownColor MenuBar = new KnownColor(173);

    /**
     * 174 is the last slot of the 175-entry array and the end of the getSystemColors loop; a
     * constant numbered above 174 would need both raised, otherwise the constructor leaves it
     * unregistered and valueOf returns a new object for its number.
     */
    public static final KnownColor MenuHighlight = new KnownColor(174);

    /**
     * Package-private so that ColorSupport.getIsSystemColor can read it directly.
     */
    int enumValue;

    /**
     * The object stores itself into the array as it is built, so the slot order follows the
     * numbers passed in, not the order of the fields.
     */
    private KnownColor(int value) {
        enumValue = value;
        // The bound check lets valueOf build objects for negative or too large numbers, such as
        // valueOf(200), without indexing outside the array; those objects are never stored.
        if (value >= 0 && value < constants.length) {
            constants[value] = this;
        }
    }

    /**
     * Same number as enumValue; ColorSupport reads the field itself rather than this getter.
     */
    public int getEnumValue() {
        return enumValue;
    }

    /**
     * Any number without a constant, such as 0, gets an instance of its own that prints as its
     * number.
     */
    public static KnownColor valueOf(int value) {
        // A slot is null only where no constant has that number. For example valueOf(37) finds
        // slot 37 filled by Blue, so valueOf(37) == KnownColor.Blue holds.
        if (value >= 0 && value < constants.length && constants[value] != null) {
            return constants[value];
        }
        // For 0 the constructor stores this new object in slot 0, so the first valueOf(0) fills
        // the slot and each later valueOf(0) returns that same object. Numbers outside 0 to 174
        // get a new object on every call, so two calls with the same such number give objects that
        // == and ColorSupport.equals both treat as different.
        return new KnownColor(value);
    }

    /**
     * The constant's name, from the name table.
     */
    @Override
    public String toString() {
        // Negative numbers skip the name lookup; when it is skipped or gives null, the number
        // itself is printed, so valueOf(-3).toString() gives "-3". ColorConverterSupport
        // lower-cases this string to build its map keys.
        String name = enumValue >= 0 ? KnownColorTableSupport.knownColorToName(this) : null;
        return name != null ? name : String.valueOf(enumValue);
    }
}
