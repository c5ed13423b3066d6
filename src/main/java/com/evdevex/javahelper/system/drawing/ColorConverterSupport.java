package com.evdevex.javahelper.system.drawing;

import java.util.HashMap;
import java.util.Map;

/**
 * Known colours by lower-case name: the web colours, and the system colours together with the CSS
 * system colour names that ColorTranslatorSupport.toHtml writes.
 */
public final class ColorConverterSupport {
    private static Map<String, ColorSupport> colors;
    private static Map<String, ColorSupport> systemColors;

    private ColorConverterSupport() {
    }

    public static ColorSupport fromKnownColor(KnownColor color) {
        return new ColorSupport(color);
    }

    /**
     * Transparent and the web colours, 27 to 167.
     */
    public static Map<String, ColorSupport> getColors() {
        if (colors == null) {
            Map<String, ColorSupport> map = new HashMap<String, ColorSupport>();
            for (int i = 27; i <= 167; i++) {
                put(map, KnownColor.valueOf(i).toString(), KnownColor.valueOf(i));
            }
            colors = map;
        }
        return colors;
    }

    public static Map<String, ColorSupport> getSystemColors() {
        if (systemColors == null) {
            Map<String, ColorSupport> map = new HashMap<String, ColorSupport>();
            for (int i = 1; i <= 174; i = i == 26 ? 168 : i + 1) {
                put(map, KnownColor.valueOf(i).toString(), KnownColor.valueOf(i));
            }
            // The CSS names that differ from the colour names; where toHtml writes one for several
            // colours, it maps to the first of them.
            put(map, "background", KnownColor.Desktop);
            put(map, "buttonface", KnownColor.Control);
            put(map, "buttonhighlight", KnownColor.ControlLightLight);
            put(map, "buttonshadow", KnownColor.ControlDark);
            put(map, "buttontext", KnownColor.ControlText);
            put(map, "captiontext", KnownColor.ActiveCaptionText);
            put(map, "infobackground", KnownColor.Info);
            put(map, "threeddarkshadow", KnownColor.ControlDarkDark);
            put(map, "threedface", KnownColor.Control);
            put(map, "threedhighlight", KnownColor.ControlLight);
            put(map, "threedlightshadow", KnownColor.ControlLightLight);
            systemColors = map;
        }
        return systemColors;
    }

    private static void put(Map<String, ColorSupport> map, String name, KnownColor knownColor) {
        map.put(name.toLowerCase(), fromKnownColor(knownColor));
    }
}
