package com.evdevex.javahelper.system.drawing;

///<summary>
///Each property of the SystemColors class is a System.Drawing.ColorSupport structure that
///is the color of a Windows display element.
///</summary>


public class SystemColorsSupport
{
	/**
	 * The constructor is private and every member is static, so this class is only used through
	 * its static getters.
	 */
	private SystemColorsSupport()
	{
	}

	///Gets a ColorSupport structure that is the color of the active window's
	///border.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getActiveBorder()
	{
		// Every getter builds a new ColorSupport from its KnownColor on each call. Two results are
		// never the same object, so compare them with equals, not ==.
		return new ColorSupport(KnownColor.ActiveBorder);
	}
	///Gets a ColorSupport structure that is the background color for the active
	///window's title bar caption.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getActiveCaption()
	{
		return new ColorSupport(KnownColor.ActiveCaption);
	}

	///Gets a ColorSupport structure that is the color of the text in an active
	///window's title bar caption.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getActiveCaptionText()
	{
		return new ColorSupport(KnownColor.ActiveCaptionText);
	}

	///Gets a ColorSupport structure that is the background color in the
	///multiple-document interface (MDI) area.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getAppWorkspace()
	{
		return new ColorSupport(KnownColor.AppWorkspace);
	}

	///Gets a ColorSupport structure that is the face shading color of a
	///button.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getButtonFace()
	{
		return new ColorSupport(KnownColor.ButtonFace);
	}

	///Gets a ColorSupport structure that is the color of a button's highlight
	///area.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getButtonHighlight()
	{
		return new ColorSupport(KnownColor.ButtonHighlight);
	}

	///Gets a ColorSupport structure that is the color of a button's shadow
	///area.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getButtonShadow()
	{
		return new ColorSupport(KnownColor.ButtonShadow);
	}

	///Gets a ColorSupport structure that is the color of the face shading on a
	///3-D element or control.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControl()
	{
		return new ColorSupport(KnownColor.Control);
	}

	///Gets a ColorSupport structure that is the color of the shadow on a 3-D
	///element.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControlDark()
	{
		return new ColorSupport(KnownColor.ControlDark);
	}

	///Gets a ColorSupport structure that is the dark shadow color of a 3-D
	///element.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControlDarkDark()
	{
		return new ColorSupport(KnownColor.ControlDarkDark);
	}

	///Gets a ColorSupport structure that is the light color of a 3-D element.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControlLight()
	{
		return new ColorSupport(KnownColor.ControlLight);
	}

	///Gets a ColorSupport structure that is the color, which is the lightest
	///color, of a 3-D element.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControlLightLight()
	{
		return new ColorSupport(KnownColor.ControlLightLight);
	}

	///Gets a ColorSupport structure that is the color of text on a 3-D element
	///or a control.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getControlText()
	{
		return new ColorSupport(KnownColor.ControlText);
	}

	///Gets a ColorSupport structure that is the color of the desktop.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getDesktop()
	{
		return new ColorSupport(KnownColor.Desktop);
	}

	///Gets a ColorSupport structure that is the color of the starting point of
	///the active window's gradient title bar.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getGradientActiveCaption()
	{
		return new ColorSupport(KnownColor.GradientActiveCaption);
	}

	///Gets a ColorSupport structure that is the color of the starting point of
	///the inactive window's gradient title bar.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getGradientInactiveCaption()
	{
		return new ColorSupport(KnownColor.GradientInactiveCaption);
	}

	///Gets a ColorSupport structure that is the color of grayed (disabled)
	///text.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getGrayText()
	{
		return new ColorSupport(KnownColor.GrayText);
	}

	///Gets a ColorSupport structure that is the color of the background of
	///selected items.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getHighlight()
	{
		return new ColorSupport(KnownColor.Highlight);
	}

	///Gets a ColorSupport structure that is the color of the text of selected
	///items.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getHighlightText()
	{
		return new ColorSupport(KnownColor.HighlightText);
	}

	///Gets a ColorSupport structure that is the color used to designate a
	///hot-tracked item.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getHotTrack()
	{
		return new ColorSupport(KnownColor.HotTrack);
	}

	///Gets a ColorSupport structure that is the color of an inactive window's
	///border.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getInactiveBorder()
	{
		return new ColorSupport(KnownColor.InactiveBorder);
	}

	///Gets a ColorSupport structure that is the color of the background of an
	///inactive window's title bar.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getInactiveCaption()
	{
		return new ColorSupport(KnownColor.InactiveCaption);
	}

	///Gets a ColorSupport structure that is the color of the text in an
	///inactive window's caption.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getInactiveCaptionText()
	{
		return new ColorSupport(KnownColor.InactiveCaptionText);
	}

	///Gets a ColorSupport structure that is the background color for ToolTip
	///controls.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getInfo()
	{
		return new ColorSupport(KnownColor.Info);
	}

	///Gets a ColorSupport structure that is the text color for ToolTip
	///controls.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getInfoText()
	{
		return new ColorSupport(KnownColor.InfoText);
	}

	///Gets a ColorSupport structure that is the background color of menu
	///items.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getMenu()
	{
		return new ColorSupport(KnownColor.Menu);
	}

	///Gets a ColorSupport structure that is the background color for the menu
	///bar of menus.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getMenuBar()
	{
		return new ColorSupport(KnownColor.MenuBar);
	}

	///Gets a ColorSupport structure that is the background color of a
	///selected menu item.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getMenuHighlight()
	{
		return new ColorSupport(KnownColor.MenuHighlight);
	}

	///Gets a ColorSupport structure that is the text color of menu items.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getMenuText()
	{
		return new ColorSupport(KnownColor.MenuText);
	}

	///Gets a ColorSupport structure that is the scroll bar gray area color.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getScrollBar()
	{
		return new ColorSupport(KnownColor.ScrollBar);
	}

	///Gets a ColorSupport structure that is the window background color.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getWindow()
	{
		return new ColorSupport(KnownColor.Window);
	}

	///Gets a ColorSupport structure that is the window frame color.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getWindowFrame()
	{
		return new ColorSupport(KnownColor.WindowFrame);
	}

	///Gets a ColorSupport structure that is the color of the text in the
	///client area of a window.
	///<returns>A ColorSupport structure.</returns>
	public static ColorSupport getWindowText()
	{
		return new ColorSupport(KnownColor.WindowText);
	}
}
