/*
 * Converts colors between ColorSupport and three outside forms: packed Win32 integers, OLE color
 * values and HTML color strings. The Win32 form keeps red, green and blue in the low three bytes,
 * placed by the shift constants. The OLE form reuses it, except for known system colors, which
 * become 0x80000000 plus a system color index. fromOle undoes both forms, and fromWin32 goes
 * through fromOle, so a Win32 value shaped like a system index comes back as that system color.
 * The HTML side parses #RRGGBB, #RGB and names looked up in the ColorConverterSupport tables, and
 * writes names or uppercase #RRGGBB back.
 */
package com.evdevex.javahelper.system.drawing;

public final class ColorTranslatorSupport {
    /**
     * Bit offsets of each channel in a packed value: red in bits 0-7, green in 8-15 and blue in
     * 16-23. fromOle unpacks with the same offsets.
     */
    private static final int Win32RedShift = 0;

    private static final int Win32GreenShift = 8;

    private static final int Win32BlueShift = 16;

    // ---------------------------------------------------------------------
    // EFFECTS: Converts the specified <i>ColorSupport</i> to
    // <i>The native Windows format</i>.
    public static int toWin32(ColorSupport c) {
        // Example: R=0x12, G=0x34, B=0x56 packs to 0x00563412. Alpha is not stored, so the top
        // byte stays zero for channel values in 0-255.
        return (c.getR() << Win32RedShift) | (c.getG() << Win32GreenShift)
                | (c.getB() << Win32BlueShift);
    }

    // ---------------------------------------------------------------------
    // EFFECTS: Converts the specified <i>ColorSupport</i> to
    // <i>an OLE color value</i>. Known system colors map to their
    // system color index; all others use the Win32 format.
    public static int toOle(ColorSupport c) {
        // Only the known colors named in this chain get a system index; unknown colors, and known
        // colors with no branch here, fall through to the plain Win32 value.
        if (c.getIsKnownColor()) {
            if (c.toKnownColor() == KnownColor.ActiveBorder) {
                // The cast keeps the low 32 bits, so the result has its top bit set and is
                // negative as an int. For ActiveBorder this gives 0x8000000A.
                return (int) 0x80000000L | 10;
            } else if (c.toKnownColor() == KnownColor.ActiveCaption) {
                return (int) 0x80000000L | 2;
            } else if (c.toKnownColor() == KnownColor.ActiveCaptionText) {
                return (int) 0x80000000L | 9;
            } else if (c.toKnownColor() == KnownColor.AppWorkspace) {
                return (int) 0x80000000L | 12;
            } else if (c.toKnownColor() == KnownColor.ButtonFace) {
                // Several colors share one index: ButtonFace and Control (15), ButtonShadow and
                // ControlDark (16), ButtonHighlight and ControlLightLight (20). Converting back
                // with fromOle yields only the name its switch lists for that index.
                return (int) 0x80000000L | 15;
            } else if (c.toKnownColor() == KnownColor.ButtonHighlight) {
                return (int) 0x80000000L | 20;
            } else if (c.toKnownColor() == KnownColor.ButtonShadow) {
                return (int) 0x80000000L | 16;
            } else if (c.toKnownColor() == KnownColor.Control) {
                return (int) 0x80000000L | 15;
            } else if (c.toKnownColor() == KnownColor.ControlDark) {
                return (int) 0x80000000L | 16;
            } else if (c.toKnownColor() == KnownColor.ControlDarkDark) {
                return (int) 0x80000000L | 21;
            } else if (c.toKnownColor() == KnownColor.ControlLight) {
                return (int) 0x80000000L | 22;
            } else if (c.toKnownColor() == KnownColor.ControlLightLight) {
                return (int) 0x80000000L | 20;
            } else if (c.toKnownColor() == KnownColor.ControlText) {
                return (int) 0x80000000L | 18;
            } else if (c.toKnownColor() == KnownColor.Desktop) {
                return (int) 0x80000000L | 1;
            } else if (c.toKnownColor() == KnownColor.GradientActiveCaption) {
                return (int) 0x80000000L | 27;
            } else if (c.toKnownColor() == KnownColor.GradientInactiveCaption) {
                return (int) 0x80000000L | 28;
            } else if (c.toKnownColor() == KnownColor.GrayText) {
                return (int) 0x80000000L | 17;
            } else if (c.toKnownColor() == KnownColor.Highlight) {
                return (int) 0x80000000L | 13;
            } else if (c.toKnownColor() == KnownColor.HighlightText) {
                return (int) 0x80000000L | 14;
            } else if (c.toKnownColor() == KnownColor.HotTrack) {
                return (int) 0x80000000L | 26;
            } else if (c.toKnownColor() == KnownColor.InactiveBorder) {
                return (int) 0x80000000L | 11;
            } else if (c.toKnownColor() == KnownColor.InactiveCaption) {
                return (int) 0x80000000L | 3;
            } else if (c.toKnownColor() == KnownColor.InactiveCaptionText) {
                return (int) 0x80000000L | 19;
            } else if (c.toKnownColor() == KnownColor.Info) {
                return (int) 0x80000000L | 24;
            } else if (c.toKnownColor() == KnownColor.InfoText) {
                return (int) 0x80000000L | 23;
            } else if (c.toKnownColor() == KnownColor.Menu) {
                return (int) 0x80000000L | 4;
            } else if (c.toKnownColor() == KnownColor.MenuBar) {
                return (int) 0x80000000L | 30;
            } else if (c.toKnownColor() == KnownColor.MenuHighlight) {
                return (int) 0x80000000L | 29;
            } else if (c.toKnownColor() == KnownColor.MenuText) {
                return (int) 0x80000000L | 7;
            } else if (c.toKnownColor() == KnownColor.ScrollBar) {
                return (int) 0x80000000L | 0;
            } else if (c.toKnownColor() == KnownColor.Window) {
                return (int) 0x80000000L | 5;
            } else if (c.toKnownColor() == KnownColor.WindowFrame) {
                return (int) 0x80000000L | 6;
            } else if (c.toKnownColor() == KnownColor.WindowText) {
                return (int) 0x80000000L | 8;
            }
        }
        // The int carries only RGB here, so a color's name is not kept through this path.
        return toWin32(c);
    }

    // ---------------------------------------------------------------------
    // EFFECTS: Converts the specified <i>OLE color value</i> to
    // a <i>ColorSupport</i>.
    // @param oleColor An OLE color value.
    public static ColorSupport fromOle(int oleColor) throws Exception {
        // High byte 0x80 with a small index signals a system color.
        if ((oleColor & (int) 0xff000000L) == (int) 0x80000000L
                && (oleColor & 0x00ffffff) <= 30) {
            // Index 25 passes the range check but has no case, so it drops out of the switch and
            // is decoded as RGB below: 0x80000019 becomes red 0x19, green 0, blue 0.
            switch (oleColor) {
                case (int) 0x80000000L | 0:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ScrollBar);
                case (int) 0x80000000L | 1:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Desktop);
                case (int) 0x80000000L | 2:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ActiveCaption);
                case (int) 0x80000000L | 3:
                    return ColorConverterSupport.fromKnownColor(KnownColor.InactiveCaption);
                case (int) 0x80000000L | 4:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Menu);
                case (int) 0x80000000L | 5:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Window);
                case (int) 0x80000000L | 6:
                    return ColorConverterSupport.fromKnownColor(KnownColor.WindowFrame);
                case (int) 0x80000000L | 7:
                    return ColorConverterSupport.fromKnownColor(KnownColor.MenuText);
                case (int) 0x80000000L | 8:
                    return ColorConverterSupport.fromKnownColor(KnownColor.WindowText);
                case (int) 0x80000000L | 9:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ActiveCaptionText);
                case (int) 0x80000000L | 10:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ActiveBorder);
                case (int) 0x80000000L | 11:
                    return ColorConverterSupport.fromKnownColor(KnownColor.InactiveBorder);
                case (int) 0x80000000L | 12:
                    return ColorConverterSupport.fromKnownColor(KnownColor.AppWorkspace);
                case (int) 0x80000000L | 13:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Highlight);
                case (int) 0x80000000L | 14:
                    return ColorConverterSupport.fromKnownColor(KnownColor.HighlightText);
                case (int) 0x80000000L | 15:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Control);
                case (int) 0x80000000L | 16:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ControlDark);
                case (int) 0x80000000L | 17:
                    return ColorConverterSupport.fromKnownColor(KnownColor.GrayText);
                case (int) 0x80000000L | 18:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ControlText);
                case (int) 0x80000000L | 19:
                    return ColorConverterSupport.fromKnownColor(KnownColor.InactiveCaptionText);
                case (int) 0x80000000L | 20:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ControlLightLight);
                case (int) 0x80000000L | 21:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ControlDarkDark);
                case (int) 0x80000000L | 22:
                    return ColorConverterSupport.fromKnownColor(KnownColor.ControlLight);
                case (int) 0x80000000L | 23:
                    return ColorConverterSupport.fromKnownColor(KnownColor.InfoText);
                case (int) 0x80000000L | 24:
                    return ColorConverterSupport.fromKnownColor(KnownColor.Info);
                case (int) 0x80000000L | 26:
                    return ColorConverterSupport.fromKnownColor(KnownColor.HotTrack);
                case (int) 0x80000000L | 27:
                    return ColorConverterSupport.fromKnownColor(KnownColor.GradientActiveCaption);
                case (int) 0x80000000L | 28:
                    return ColorConverterSupport.fromKnownColor(KnownColor.GradientInactiveCaption);
                case (int) 0x80000000L | 29:
                    return ColorConverterSupport.fromKnownColor(KnownColor.MenuHighlight);
                case (int) 0x80000000L | 30:
                    return ColorConverterSupport.fromKnownColor(KnownColor.MenuBar);
            }
        }
        // The top byte is dropped and each channel is masked to 0-255 before the byte cast, so
        // 0x00563412 yields red 0x12, green 0x34, blue 0x56, the inverse of toWin32.
        ColorSupport color = ColorSupport.fromArgb((byte) (oleColor >> Win32RedShift & 0xFF), (byte) (oleColor >> Win32GreenShift & 0xFF), (byte) (oleColor >> Win32BlueShift & 0xFF));
        // The packed ARGB of the decoded color is handed to argbToKnownColor, and the ColorSupport
        // it returns is what the caller receives.
        return KnownColorTableSupport.argbToKnownColor(color.toArgb());
    }

    // ---------------------------------------------------------------------
    // EFFECTS: Converts the specified <i>Win32 color value</i> to
    // a <i>ColorSupport</i>.
    // @param win32Color Win32 color value.
    public static ColorSupport fromWin32(int win32Color) throws Exception {
        // There is no separate Win32 path. A value with top byte 0x80 and low part 0-30 is read as
        // a system color here too. A value whose top byte is 0, as toWin32 gives for 0-255
        // channels, takes the RGB branch.
        return ColorTranslatorSupport.fromOle(win32Color);
    }

    /**
     * Tries the hex forms first, then falls back to names. Null or empty input returns
     * ColorSupport.Empty, and a string that matches nothing also returns Empty rather than
     * throwing. Bad hex digits in a #-form throw NumberFormatException from Integer.parseInt.
     */
    public static ColorSupport fromHtml(String htmlColor) throws Exception {
        ColorSupport color = ColorSupport.Empty;
        if (htmlColor == null || htmlColor.length() == 0)
            return color;

        // A '#' string of any other length skips hex parsing and goes on to the name lookups.
        if (htmlColor.charAt(0) == '#' && (htmlColor.length() == 7 || htmlColor.length() == 4)) {
            if (htmlColor.length() == 7) {
                color = ColorSupport.fromArgb(Integer.parseInt(htmlColor.substring(1, 3), 16), Integer.parseInt(htmlColor.substring(3, 5), 16), Integer.parseInt(htmlColor.substring(5, 7), 16));
            } else {
                String r = Character.toString(htmlColor.charAt(1));
                String g = Character.toString(htmlColor.charAt(2));
                String b = Character.toString(htmlColor.charAt(3));
                // The short form doubles each digit: #abc becomes aa, bb, cc, that is 170, 187,
                // 204.
                color = ColorSupport.fromArgb(Integer.parseInt(r + r, 16), Integer.parseInt(g + g, 16), Integer.parseInt(b + b, 16));
            }


        }
        // If not hex colors, check the defined Html color list.
        if (color.getIsEmpty() && htmlColor.equalsIgnoreCase("LightGrey")) {
            // The match ignores case, so lightgrey and LIGHTGREY also give LightGray.
            color = ColorSupport.getLightGray();
        }
        // Else check whether it is the sys color or Web color.
        if (color.getIsEmpty()) {
            // Keys are looked up lowercased, so names match regardless of case. The web table sits
            // in the else branch, so a name found in the system table is never looked up in the
            // web table, even if its stored value is null.
            if (ColorConverterSupport.getSystemColors().containsKey(htmlColor.toLowerCase())) {
                Object obj = ColorConverterSupport.getSystemColors().get(htmlColor.toLowerCase());
                if (obj != null)
                    color = (ColorSupport) obj;
            }
            // Check in web colors, if not a system color.
            else if (ColorConverterSupport.getColors().containsKey(htmlColor.toLowerCase())) {
                Object obj = ColorConverterSupport.getColors().get(htmlColor.toLowerCase());
                if (obj != null)
                    color = (ColorSupport) obj;
            }
        }
        // Still Empty if neither the hex parse nor any lookup produced a color.
        return color;
    }

    /**
     * Returns an empty string for an empty color. System colors map to lowercase CSS system color
     * names, other named colors use getName, and everything else becomes uppercase #RRGGBB without
     * alpha.
     */
    public static String toHtml(ColorSupport c) throws Exception {

        String colorString = "";
        if (c.getIsEmpty()) {
            return colorString;
        }
        //The given color is system color.
        if (c.getIsSystemColor()) {

            // Switches on the enum's string form, so a system color whose name has no case here
            // leaves the result as the empty string. Several colors share one name, for example
            // Control and ControlLight both give buttonface, so this mapping cannot be reversed
            // one to one.
            switch (c.toKnownColor().toString()) {
                case "ActiveBorder":
                    colorString = "activeborder";
                    break;
                case "GradientActiveCaption":
                case "ActiveCaption":
                    colorString = "activecaption";
                    break;
                case "AppWorkspace":
                    colorString = "appworkspace";
                    break;
                case "Desktop":
                    colorString = "background";
                    break;
                case "ButtonFace":
                case "Control":
                    colorString = "buttonface";
                    break;
                case "ButtonHighlight":
                    colorString = "buttonhighlight";
                    break;
                case "ButtonShadow":
                    colorString = "buttonshadow";
                    break;
                case "ControlLight":
                    colorString = "buttonface";
                    break;
                case "ControlDark":
                    colorString = "buttonshadow";
                    break;
                case "ControlText":
                    colorString = "buttontext";
                    break;
                case "ActiveCaptionText":
                    colorString = "captiontext";
                    break;
                case "GrayText":
                    colorString = "graytext";
                    break;
                case "HotTrack":
                case "Highlight":
                    colorString = "highlight";
                    break;
                case "MenuHighlight":
                case "HighlightText":
                    colorString = "highlighttext";
                    break;
                case "InactiveBorder":
                    colorString = "inactiveborder";
                    break;
                case "GradientInactiveCaption":
                case "InactiveCaption":
                    colorString = "inactivecaption";
                    break;
                case "InactiveCaptionText":
                    colorString = "inactivecaptiontext";
                    break;
                case "Info":
                    colorString = "infobackground";
                    break;
                case "InfoText":
                    colorString = "infotext";
                    break;
                case "MenuBar":
                case "Menu":
                    colorString = "menu";
                    break;
                case "MenuText":
                    colorString = "menutext";
                    break;
                case "ScrollBar":
                    colorString = "scrollbar";
                    break;
                case "ControlDarkDark":
                    colorString = "threeddarkshadow";
                    break;
                case "ControlLightLight":
                    colorString = "buttonhighlight";
                    break;
                case "Window":
                    colorString = "window";
                    break;
                case "WindowFrame":
                    colorString = "windowframe";
                    break;
                case "WindowText":
                    colorString = "windowtext";
                    break;
            }
        }
        //The given color is a known web color.
        else if (c.getIsNamedColor()) {
            if (c.equals(ColorSupport.getLightGray())) {
                // LightGray is written with the spelling LightGrey, which fromHtml matches by
                // name.
                colorString = "LightGrey";
                return colorString;
            }
            colorString = c.getName();
        } else {
            // Example: R=255, G=128, B=0 gives #FF8000. %02X pads each channel to two uppercase
            // hex digits.
            colorString =
                    "#" + String.format("%02X", c.getR()) +
                    String.format("%02X", c.getG()) +
                    String.format("%02X", c.getB());
        }
        return colorString;
    }


    /**
     * Private, so the class cannot be instantiated; all its members are static.
     */
    private ColorTranslatorSupport() {
    }
}
