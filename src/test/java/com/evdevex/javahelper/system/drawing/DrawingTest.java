/*
 * Checks the drawing helpers: colour conversion between HTML, Win32 and OLE forms, font
 * construction, matrix arithmetic, and the value behaviour of points and sizes. Each test builds
 * values through static factories or constructors and compares them with fixed expectations. Round
 * trips through toHtml/fromHtml and toOle/fromOle check that system colours come back equal after
 * conversion. The tests share no state.
 */
package com.evdevex.javahelper.system.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evdevex.javahelper.system.drawing.drawing2D.MatrixSupport;
import com.evdevex.javahelper.system.drawing.drawing2D.PathPointType;
import com.evdevex.javahelper.system.drawing.text.GenericFontFamilies;

import java.awt.Font;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class DrawingTest
{
	@Test
	public void htmlColours() throws Exception
	{
		ColorSupport red = ColorTranslatorSupport.fromHtml("#FF0000");
		assertEquals(255, red.getR());
		assertEquals(0, red.getG() + red.getB());
		// The three-digit form doubles each digit and gets full alpha: "1AF" becomes 11, AA, FF
		// under alpha FF, which is 0xFF11AAFF.
		assertEquals(0xFF11AAFF, ColorTranslatorSupport.fromHtml("#1AF").toArgb());
		assertSame(KnownColor.Red, ColorTranslatorSupport.fromHtml("Red").toKnownColor());
		assertEquals(ColorSupport.getLightGray(), ColorTranslatorSupport.fromHtml("LightGrey"));
		// An empty string yields the empty colour rather than an exception.
		assertTrue(ColorTranslatorSupport.fromHtml("").getIsEmpty());
		// A colour with no name is written as uppercase #RRGGBB: 255, 0, 128 become FF, 00, 80.
		assertEquals("#FF0080", ColorTranslatorSupport.toHtml(ColorSupport.fromArgb(255, 0, 128)));
		assertEquals("Red", ColorTranslatorSupport.toHtml(ColorConverterSupport.fromKnownColor(KnownColor.Red)));
		assertEquals("LightGrey", ColorTranslatorSupport.toHtml(ColorConverterSupport.fromKnownColor(KnownColor.LightGray)));
		// System colours are written as lowercase system-colour names, not as hex.
		assertEquals("buttonface", ColorTranslatorSupport.toHtml(SystemColorsSupport.getButtonFace()));
		assertEquals("buttonshadow", ColorTranslatorSupport.toHtml(SystemColorsSupport.getButtonShadow()));
		for (ColorSupport colour : new ColorSupport[] { SystemColorsSupport.getDesktop(), SystemColorsSupport.getControlText(), SystemColorsSupport.getInfo(), SystemColorsSupport.getControlDarkDark() })
			assertEquals(colour, ColorTranslatorSupport.fromHtml(ColorTranslatorSupport.toHtml(colour)));
	}

	@Test
	public void win32AndOleColours() throws Exception
	{
		// The Win32 form packs the channels as 0x00BBGGRR, so R=0x12, G=0x34, B=0x56 give
		// 0x00563412.
		assertEquals(0x00563412, ColorTranslatorSupport.toWin32(ColorSupport.fromArgb(0x12, 0x34, 0x56)));
		// Each OLE value used here is paired with one system colour in both directions, so
		// changing the table breaks both the toOle and the fromOle assertions.
		assertSame(KnownColor.Window, ColorTranslatorSupport.fromOle(0x80000005).toKnownColor());
		assertEquals(0x8000000A, ColorTranslatorSupport.toOle(SystemColorsSupport.getActiveBorder()));
		for (ColorSupport colour : new ColorSupport[] { SystemColorsSupport.getMenuBar(), SystemColorsSupport.getMenuHighlight(), SystemColorsSupport.getGradientActiveCaption(), SystemColorsSupport.getGradientInactiveCaption() })
			assertEquals(colour, ColorTranslatorSupport.fromOle(ColorTranslatorSupport.toOle(colour)));
		// These system colours are expected to resolve to fixed ARGB values, so the system colour
		// table is pinned by these numbers.
		assertEquals(0xFFFFFFFF, SystemColorsSupport.getWindow().toArgb());
		assertEquals(0xFF3399FF, SystemColorsSupport.getHighlight().toArgb());
		assertEquals(0xFFA0A0A0, SystemColorsSupport.getControlDark().toArgb());
		assertFalse(ColorConverterSupport.fromKnownColor(KnownColor.valueOf(0)).getIsSystemColor());
		assertTrue(SystemColorsSupport.getMenuHighlight().getIsSystemColor());
		assertEquals(0x8000001A, ColorTranslatorSupport.toOle(SystemColorsSupport.getHotTrack()));
		assertSame(KnownColor.HotTrack, ColorTranslatorSupport.fromOle(0x8000001A).toKnownColor());
		// "threedhighlight" is an alias that must resolve to ControlLight.
		assertSame(KnownColor.ControlLight, ColorTranslatorSupport.fromHtml("threedhighlight").toKnownColor());
	}

	@Test
	public void fonts()
	{
		Font before = new Font("Serif", Font.PLAIN, 12);
		FontSupport font = new FontSupport(new FontFamilySupport("Serif"), 12f, FontStyle.Bold);
		assertEquals("Serif", font.getName());
		assertEquals(12f, font.getSize(), 0);
		assertTrue(font.getBold());
		// Style value 3 must set both the bold and the italic flags.
		FontSupport both = new FontSupport(new FontFamilySupport("Serif"), 10f, FontStyle.valueOf(3));
		assertTrue(both.getBold() && both.getItalic());
		// The generic monospace family must map to a name that java.awt.Font resolves to its
		// "Monospaced" logical family.
		String monospace = new FontFamilySupport(GenericFontFamilies.Monospace).getName();
		assertEquals("Monospaced", new Font(monospace, Font.PLAIN, 10).getFamily());
		assertEquals(before.getFamily(), new Font("Serif", Font.PLAIN, 12).getFamily());
	}

	@Test
	public void matricesAndPoints() throws Exception
	{
		// Elements are m11, m12, m21, m22, dx, dy, so (1, 1) becomes (2*1 + 0*1 + 5, 0*1 + 3*1 +
		// 7) = (7, 10).
		MatrixSupport matrix = new MatrixSupport(new float[] { 2, 0, 0, 3, 5, 7 });
		PointFSupport point = matrix.transform(new PointFSupport(1, 1));
		assertEquals(7f, point.getX(), 0);
		assertEquals(10f, point.getY(), 0);
		// Maps the rectangle's top-left, top-right and bottom-left corners onto the three points:
		// width 100 to 200 and height 50 to 100 both give scale 2, and (10, 20) landing on (0, 0)
		// gives offsets -20 and -40.
		MatrixSupport mapped = new MatrixSupport(new RectangleFSupport(10, 20, 100, 50), new PointFSupport[] { new PointFSupport(0, 0), new PointFSupport(200, 0), new PointFSupport(0, 100) });
		assertArrayEquals(new float[] { 2, 0, 0, 2, -20, -40 }, mapped.getElements(), 1e-4f);
		// The clone must be independent, so translating it leaves mapped unchanged.
		MatrixSupport copy = (MatrixSupport) mapped.clone();
		copy.translate(1, 1);
		assertArrayEquals(new float[] { 2, 0, 0, 2, -20, -40 }, mapped.getElements(), 1e-4f);
		assertEquals("{X=4,Y=6}", PointSupport.add(new PointSupport(1, 2), new SizeSupport(3, 4)).toString());
		MatrixSupport scaled = new MatrixSupport(new float[] { 2, 0, 0, 3, 0, 0 });
		// Each translate adds (m11*1, m22*1) = (2, 3) to the offset, so two calls give (4, 6).
		scaled.translate(1, 1);
		scaled.translate(1, 1);
		assertArrayEquals(new float[] { 2, 0, 0, 3, 4, 6 }, scaled.getElements(), 0);
		// getElements must hand out a copy: writing into it leaves getOffsetX at 4.
		scaled.getElements()[4] = 9;
		assertEquals(4f, scaled.getOffsetX(), 0);
		assertEquals(3, PathPointType.Bezier3.getEnumValue());
	}

	@Test
	public void pointsAndSizesAsKeys()
	{
		// Points and sizes must compare and hash by value, so new equal instances are found in the
		// set.
		Set<Object> keys = new HashSet<Object>(List.of(new PointSupport(1, 2), new PointFSupport(1.5f, 2), new SizeFSupport(1.5f, 2)));
		assertTrue(keys.contains(new PointSupport(1, 2)) && keys.contains(new PointFSupport(1.5f, 2)) && keys.contains(new SizeFSupport(1.5f, 2)));
		assertEquals("{X=1.5, Y=2}", new PointFSupport(1.5f, 2).toString());
		assertEquals("{Width=1.5, Height=2}", new SizeFSupport(1.5f, 2).toString());
		// 2.5 and 0.5 must round to 2 and 0, so the rounding is not half-up.
		assertEquals(new SizeSupport(2, 0), SizeSupport.round(new SizeFSupport(2.5f, 0.5f)));
	}
}
